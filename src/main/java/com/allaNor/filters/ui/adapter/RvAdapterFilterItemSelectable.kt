/*
 * Shows Selectable items as multi-selection rows with a title, a subtitle, an optional icon and a
 * checkbox, followed by a single button row that calls the removeCriteria callback.
 * onCreateViewHolder compares the view type with viewBottomType() from the base class. It picks
 * ButtonHolder for that bottom type and Holder for any other type. The bottom row's item comes
 * from viewBottomRecycler, and its holder ignores that item.
 */
package com.allaNor.filters.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.core.base.adapter.BaseMultiSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.TicketPriority
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemCellButtonBinding
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.allaNor.core.Selectable

/**
 * removeCriteria takes no arguments and returns nothing, and the button row calls it when clicked.
 */
class RvAdapterFilterItemSelectable(val removeCriteria: () -> Unit) : BaseMultiSelectionAdapter<Selectable>() {

    // Placeholder item for the "remove criteria" button row at the bottom
    override fun viewBottomRecycler(): Selectable = TicketPriority.UNDEFINE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<Selectable> {
        val inflate = LayoutInflater.from(parent.context)
        return if (viewBottomType() == viewType) {
            ButtonHolder(binding = LayoutItemCellButtonBinding.inflate(inflate, parent, false))
        } else {
            Holder(binding = LayoutSelectionItemListBinding.inflate(inflate, parent, false))
        }
    }

    inner class Holder(
        val binding: LayoutSelectionItemListBinding
    ) : SelectableHolder<Selectable>(binding) {
        override fun bind(value: Selectable, position: Int, selected: Boolean) {
            // The white background is reset on every bind, so a recycled row does not keep an
            // earlier background.
            binding.root.setBackgroundResource(R.color.white)
            binding.title = value.title(itemView.context)
            binding.subtitle = value.subtitle(itemView.context)
            binding.selected = selected
            // This is fixed to true, unlike RvAdapterPredicate, which sets false for its
            // single-selection rows.
            binding.multiSelection = true
            // An icon of zero or less means none; the icon is then cleared, so a recycled
            // holder does not keep an earlier row's icon.
            if (value.icon() > 0) {
                binding.icon = value.icon()
                binding.iconImageView.setResource(value.icon())
            } else {
                binding.icon = null
                binding.iconImageView.setImageDrawable(null)
            }
            addCheckBoxChangedListener(binding.checker, value, position)
        }
    }

    inner class ButtonHolder(
        private val binding: LayoutItemCellButtonBinding
    ) : SelectableHolder<Selectable>(binding) {

        override fun bind(value: Selectable, position: Int, selected: Boolean) {
            // The title comes from a string resource rather than from value, so the placeholder
            // item's own title is never shown.
            binding.title = itemView.context.getString(R.string.remove_criteria)

            binding.cellItemButtonButton.setBackgroundResource(R.color.red_text_background)
            binding.cellItemButtonButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_text))

            // This click handler is the only place in the shown code that calls the adapter's
            // removeCriteria.
            binding.cellItemButtonButton.setOnDelayClickListener {
                removeCriteria()
            }
        }

    }
}
