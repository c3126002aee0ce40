/*
 * Shows project menu entries, each with a title and icon taken from its type, in a
 * single-selection list. The first row is drawn as a stand-alone cell and the remaining rows as
 * one block, so each row's background shape comes from its index in that block.
 */
package com.allaNor.navigation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.CellPositionType
import com.lorsarix.databinding.LayoutItemProjectMenuInfoBinding
import com.allaNor.navigation.dto.MenuInfo

/**
 * Adapter used for the project menu
 * Can enable / disable selectable based on
 * the boolean [isTablet]
 */

class RvAdapterProjectsMenu(
    val isTablet: Boolean = false
) : BaseSingleSelectionAdapter<MenuInfo>() {

    override fun enableSelectable() = isTablet

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableHolder<MenuInfo> = Holder(
        LayoutItemProjectMenuInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class Holder(
        val binding: LayoutItemProjectMenuInfoBinding
    ): SelectableHolder<MenuInfo>(binding) {

        override fun bind(value: MenuInfo, position: Int, isSelected: Boolean) {
            // Example: with 5 rows, position 0 is Single, and position 3 becomes index 2 of a
            // 4-row block.
            val type = if (position ==  0) CellPositionType.Single
            else CellPositionType.get(position - 1, itemCount - 1)

            binding.info = value
            binding.title = itemView.context.getString(value.type.title)
            // The bottom margin is applied to every Single-position cell, which always includes
            // the first row.
            binding.bottomMargin = type == CellPositionType.Single
            // The selection requires both a selected row and a tablet, so on phones no row appears
            // selected.
            binding.isSelected = isSelected && isTablet
            binding.projectMenuInfoIcon.setImageResource(value.type.icon)

            addViewCheckListener(binding.projectMenuInfoConstraint, position)

            binding.projectMenuShowSelected.setBackgroundResource(with(CellPositionType) { type.selectedBackground() })
            // The same selected-and-tablet condition drives the background, keeping it consistent
            // with binding.isSelected.
            binding.projectMenuInfoBackground.setBackgroundResource(with(CellPositionType) { type.background(isSelected && isTablet) })
        }
    }
}
