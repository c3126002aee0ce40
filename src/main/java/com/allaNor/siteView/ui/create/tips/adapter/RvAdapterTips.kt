/*
 * Renders the tips list in a RecyclerView, mapping each model's type to one of four holders and
 * layouts. getItemViewType reports the model's RunTipsViewType ordinal, and onCreateViewHolder
 * turns it back into the enum to pick the holder. Diffing goes through RunTipsDiffUtil. The
 * checkbox and button holders receive the presenter, and the title and item holders do not.
 */
package com.allaNor.siteView.ui.create.tips.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.core.base.adapter.BaseRegularRecyclerListAdapter
import com.core.base.adapter.BaseRegularViewHolder
import com.lorsarix.R
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel
import com.allaNor.siteView.ui.create.tips.holder.RunTipButtonHolder
import com.allaNor.siteView.ui.create.tips.holder.RunTipCheckBoxHolder
import com.allaNor.siteView.ui.create.tips.holder.RunTipItemHolder
import com.allaNor.siteView.ui.create.tips.holder.RunTipTitleHolder
import com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter

class RvAdapterTips(val presenter: RunStartingPresenter) : BaseRegularRecyclerListAdapter<RunTipModel>(RunTipsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRegularViewHolder<RunTipModel, out ViewDataBinding> {
      // This relies on viewType being an ordinal from getItemViewType, and an int outside the
      // enum's range throws ArrayIndexOutOfBoundsException. Reordering the enum constants changes
      // the numbers but stays consistent, because both sides use the ordinal.
      return when(RunTipsViewType.values()[viewType]) {
        RunTipsViewType.ADAPTER_TIPS_TITLE -> RunTipTitleHolder(inflate(parent, R.layout.layout_item_create_run_tips_title))
        RunTipsViewType.ADAPTER_TIPS_LIST_ITEM -> RunTipItemHolder(inflate(parent, R.layout.layout_item_create_run_tip))
        RunTipsViewType.ADAPTER_TIPS_LIST_SHOW_AGAIN_CHECKBOX -> RunTipCheckBoxHolder(presenter, inflate(parent, R.layout.layout_item_create_run_tips_checkbox))
        RunTipsViewType.ADAPTER_TIPS_BUTTON -> RunTipButtonHolder(presenter, inflate(parent, R.layout.layout_item_create_run_tips_button))
      }

    }

    override fun getItemViewType(position: Int): Int = getItem(position).getModelType().ordinal

  }
