/*
 * Shows Selectable items in a single-selection list built on BaseSingleSelectionAdapter. It uses
 * the shared row layout with multiSelection set to false. Each bind fills icon, title, subtitle
 * and selected state from the item and the base adapter. It also gives the row a background chosen
 * by CellPositionType from the row's position and itemCount.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.CellPositionType
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.allaNor.core.Selectable

class RvAdapterSingleSelectionItem() : BaseSingleSelectionAdapter<Selectable>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableHolder<Selectable> {

        val binding =
            LayoutSelectionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    inner class Holder(val binding: LayoutSelectionItemListBinding) : SelectableHolder<Selectable>(binding) {
        override fun bind(value: Selectable, position: Int, selected: Boolean) {
            binding.icon = value.icon()
            binding.title = value.title(itemView.context)
            binding.subtitle = value.subtitle(itemView.context)
            binding.selected = selected
            binding.multiSelection = false


            // The background depends on both position and itemCount, so a row at the same position
            // can get a different background when the list length changes and the row is rebound.
            binding.constraint.setBackgroundResource(
                CellPositionType.run {
                    get(position, itemCount).background()
                }
            )
            binding.iconImageView.setResource(value.icon())
        }
    }
}
