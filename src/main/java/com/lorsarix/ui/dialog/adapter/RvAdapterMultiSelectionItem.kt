/*
 * Shows SelectionItemModel items as multi-selection checkbox rows, using the same row layout and
 * base adapter as the Selectable version. The item supplies title, subtitle and a nullable icon
 * that is converted with toInt. On every bind the adapter reports allItemsSelected() to the
 * allItemSelected callback passed to its constructor. Each bind detaches the checkbox listener
 * before it refills the row and attaches it again at the end.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.base.adapter.BaseMultiSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.lorsarix.ui.dialog.dto.SelectionItemModel

class RvAdapterMultiSelectionItem(val allItemSelected: (Boolean) -> Unit) :
    BaseMultiSelectionAdapter<SelectionItemModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableHolder<SelectionItemModel> {

        val binding =
            LayoutSelectionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    inner class Holder(val binding: LayoutSelectionItemListBinding) :
        SelectableHolder<SelectionItemModel>(binding) {
        override fun bind(value: SelectionItemModel, position: Int, selected: Boolean) {

            // The checkbox listener from the row's earlier binding is detached here, while this
            // row's values are applied. It is attached again at the end with the new item and
            // position.
            removeCheckBoxChangedListener(binding.checker)

            binding.title = value.title
            binding.subtitle = value.subtitle
            binding.selected = selected
            binding.multiSelection = true
            // This runs once for every row bound, including rows rebound while scrolling, so the
            // callback can fire many times with the same value.
            allItemSelected(allItemsSelected())

            // A null icon hides the icon view, so a recycled row does not keep the previous icon.
            val icon = value.icon
            if (icon != null) {
                binding.icon = icon.toInt()
                binding.iconImageView.visibility = View.VISIBLE
                binding.iconImageView.setResource(icon.toInt())
            } else {
                binding.icon = null
                binding.iconImageView.visibility = View.GONE
            }

            addCheckBoxChangedListener(binding.checker, value, position)
        }
    }
}
