/*
 * Holds the title row of the run-tips list.
 */
package com.allaNor.siteView.ui.create.tips.holder

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.core.base.adapter.BaseRegularViewHolder
import com.lorsarix.databinding.LayoutItemCreateRunTipsTitleBinding
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel

class RunTipTitleHolder(
    binding: ViewDataBinding
) : BaseRegularViewHolder<RunTipModel, LayoutItemCreateRunTipsTitleBinding>(binding) {

    /**
     * bindView sets nothing on the binding, so this holder passes the title layout neither the
     * item nor a presenter.
     */
    @SuppressLint("SetTextI18n")
    override fun bindView(position: Int) {}
}
