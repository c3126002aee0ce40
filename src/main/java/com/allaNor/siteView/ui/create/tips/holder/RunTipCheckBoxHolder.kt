/*
 * Binds the show-again checkbox row of the run-tips list to its layout, together with the
 * presenter.
 */
package com.allaNor.siteView.ui.create.tips.holder

import androidx.databinding.ViewDataBinding
import com.core.base.adapter.BaseRegularViewHolder
import com.lorsarix.databinding.LayoutItemCreateRunTipsCheckboxBinding
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel
import com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter

class RunTipCheckBoxHolder(
    private val presenter: RunStartingPresenter,
    binding: ViewDataBinding
) : BaseRegularViewHolder<RunTipModel, LayoutItemCreateRunTipsCheckboxBinding>(binding) {

    override fun bindView(position: Int) {
        // This cast throws ClassCastException if any other RunTipModel subclass reaches this
        // holder, so only checkbox items may be routed here.
        binding.model = item as RunTipModel.RunTipShowAgainCheckBox
        binding.presenter = presenter
    }
}
