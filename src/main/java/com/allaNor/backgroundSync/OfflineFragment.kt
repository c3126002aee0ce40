/*
 * A fragment that only supplies its offline layout and the Ignore status bar style, relying on
 * BaseFragment for everything else.
 */
package com.allaNor.backgroundSync

import com.core.base.BaseFragment
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentOfflineBinding

class OfflineFragment : BaseFragment<FragmentOfflineBinding>() {

    companion object {
        fun newInstance() = OfflineFragment()
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_offline

    override val statusBar: StatusBarStyle get() = StatusBarStyle.Ignore

}
