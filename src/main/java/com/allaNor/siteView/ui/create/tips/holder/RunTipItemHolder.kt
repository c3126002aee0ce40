/*
 * Binds a single tip row of the run-tips list by giving the current item to its layout binding,
 * with no presenter involved.
 */
package com.allaNor.siteView.ui.create.tips.holder

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.core.base.adapter.BaseRegularViewHolder
import com.lorsarix.databinding.LayoutItemCreateRunTipBinding
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel

class RunTipItemHolder(
    binding: ViewDataBinding
) : BaseRegularViewHolder<RunTipModel, LayoutItemCreateRunTipBinding>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindView(position: Int) {
        // The item stays typed as RunTipModel, with no cast to RunTip.
        binding.model = item
    }
}
