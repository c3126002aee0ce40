/*
 * Binds a button row of the run-tips list to its data-binding layout, handing it the presenter,
 * the current item and a tablet flag.
 */
package com.allaNor.siteView.ui.create.tips.holder

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.core.base.adapter.BaseRegularViewHolder
import com.lorsarix.databinding.LayoutItemCreateRunTipsButtonBinding
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel
import com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter

class RunTipButtonHolder(
    private val presenter: RunStartingPresenter,
    binding: ViewDataBinding
) : BaseRegularViewHolder<RunTipModel, LayoutItemCreateRunTipsButtonBinding>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindView(position: Int) {
        binding.presenter = presenter
        binding.model = item
        // The tablet flag is read from the presenter on each bind, so it reflects the presenter's
        // state at bind time.
        binding.isTablet = presenter.isTabletView()
    }
}
