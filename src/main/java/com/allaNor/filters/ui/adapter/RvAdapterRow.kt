/*
 * Shows SelectionItemModel entries as single-selectable cells, each with a title, a subtitle and a
 * selected flag.
 */
package com.allaNor.filters.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.lorsarix.databinding.LayoutItemCellSingleSelectableBinding
import com.lorsarix.ui.dialog.dto.SelectionItemModel

class RvAdapterRow : BaseSingleSelectionAdapter<SelectionItemModel>() {


    inner class RowHolder(
        val binding: LayoutItemCellSingleSelectableBinding
    ) : SelectableHolder<SelectionItemModel>(binding) {

        override fun bind(value: SelectionItemModel, position: Int, selected: Boolean) {
            // The title is resolved through the item view's Context, while the subtitle is read
            // directly as a property.
            binding.title = value.getTitle(itemView.context)
            binding.subtitle = value.subtitle
            binding.isSelected = selected
        }

    }

    /**
     * Every view type gets the same RowHolder, because this adapter has only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<SelectionItemModel> {
        return RowHolder(
            LayoutItemCellSingleSelectableBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

}
