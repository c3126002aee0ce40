/*
 * Shows Selectable items as checkbox rows in a multi-selection list that builds on
 * BaseMultiSelectionAdapter. onCreateViewHolder inflates one row layout per holder, and
 * Holder.bind fills it from the item, resolving title and subtitle with the row's context. The
 * base adapter passes in whether the row is selected. Checkbox changes go back to the base adapter
 * through addCheckBoxChangedListener, which receives the item and its position.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.base.adapter.BaseMultiSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.allaNor.core.Selectable

class RvAdapterMultiSelectable : BaseMultiSelectionAdapter<Selectable>() {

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
            binding.title = value.title(itemView.context)
            binding.subtitle = value.subtitle(itemView.context)
            binding.selected = selected
            // This flag is set to true on every bind, so the shared row layout is always shown in
            // its multi-selection form.
            binding.multiSelection = true

            // Only a positive icon value is applied, so zero or negative means no icon. A recycled
            // row hides the icon it showed before.
            if (value.icon() > 0) {
                binding.icon = value.icon()
                binding.iconImageView.setResource(value.icon())
                binding.iconImageView.visibility = View.VISIBLE
            } else {
                binding.icon = null
                binding.iconImageView.visibility = View.GONE
            }

            // The listener is attached only after the row's selected state is set, and it is given
            // this bind's item and position.
            addCheckBoxChangedListener(binding.checker, value, position)
        }
    }

}
