/*
 * Shows a placeholder page whose content is picked from a string key in the fragment arguments,
 * with a toolbar icon that asks the host activity to slide the project menu. The page is set in
 * onCreate, before onViewCreated reads it. The listener is held only between attach and detach.
 */
package com.allaNor.navigation.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.core.base.BaseFragment
import com.core.utils.extension.initToolbar
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentEmptyStateBinding
import com.allaNor.navigation.dto.EmptyStatePage
import com.allaNor.navigation.dto.emptyStatus
import com.allaNor.navigation.listeners.NavigationListener

class EmptyStateFragment : BaseFragment<FragmentEmptyStateBinding>() {

    var page = EmptyStatePage.Accounts

    private var listener: NavigationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key passes an empty string to EmptyStatePage.get, so that
        // method alone decides which page results.
        page = EmptyStatePage.get(
            arguments?.getString("bundle_empty_navigation_key").orEmpty()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavigationListener, listener stays null and tapping the
        // toolbar does nothing; onDetach clears it again.
        if (context is NavigationListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_empty_state

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BackgroundStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.emptyStateToolbar.apply {
            initToolbar(
                iconRes = R.drawable.icon_sidebar,
                color = R.color.blue_idle
            ) {
                listener?.projectMenuSlideHandler()
            }
        }
        dataBinding.emptyStatePage.setPageStatus(page.emptyStatus())
    }

}
