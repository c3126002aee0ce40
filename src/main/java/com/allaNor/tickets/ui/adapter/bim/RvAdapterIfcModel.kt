/*
 * Binds IFC model entries into multi-selection rows, with checkbox handling passed to
 * BaseMultiSelectionAdapter through addCheckBoxChangedListener.
 */
package com.allaNor.tickets.ui.adapter.bim

import android.view.LayoutInflater
import android.view.ViewGroup

import com.core.base.adapter.BaseMultiSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.dbViews.ViewBimIFCModel
import com.lorsarix.databinding.LayoutSelectionItemListBinding

class RvAdapterIfcModel : BaseMultiSelectionAdapter<ViewBimIFCModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<ViewBimIFCModel> {
        return Holder(LayoutSelectionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(val binding: LayoutSelectionItemListBinding) : SelectableHolder<ViewBimIFCModel>(binding) {

        /**
         * An entry whose model reports an error gets the error flag and a non-clickable layout.
         * multiSelection is set to true for every row regardless of the entry.
         */
        override fun bind(value: ViewBimIFCModel, position: Int, selected: Boolean) {
            binding.title = value.title(itemView.context)
            binding.subtitle = value.subtitle(itemView.context)
            binding.selected = selected
            binding.hasError = value.hasError()
            binding.constraint.isClickable = !value.hasError()
            binding.multiSelection = true

            // An icon is set only for a positive resource id; otherwise the icon is cleared.
            if (value.icon() > 0) {
                binding.icon = value.icon()
                binding.iconImageView.setResource(value.icon())
            } else {
                binding.icon = null
                binding.iconImageView.setResource(0)
            }

            // This is registered after the row already reflects the selected value, and it passes
            // the entry and its bound position to the base adapter's checkbox handling.
            addCheckBoxChangedListener(binding.checker, value, position)
        }
    }
}
