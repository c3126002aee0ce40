/*
 * Shows ticket layouts as selectable rows: onCreateViewHolder inflates one
 * LayoutItemSelectableFormBinding per row, and Holder.bind copies the layout's name and
 * description, plus the selected flag supplied by the base single-selection adapter, into that
 * binding.
 */
package com.allaNor.dialogs.ticketForm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.dbViews.ViewTicketLayout
import com.lorsarix.databinding.LayoutItemSelectableFormBinding

class RvAdapterTicketForm : BaseSingleSelectionAdapter<ViewTicketLayout>() {

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableHolder<ViewTicketLayout> = Holder(
        LayoutItemSelectableFormBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class Holder(
        private val binding: LayoutItemSelectableFormBinding
    ) : SelectableHolder<ViewTicketLayout>(binding) {

        override fun bind(value: ViewTicketLayout, i: Int, isSelected: Boolean) {
            binding.title = value.name
            binding.isSelected = isSelected
            binding.description = value.description
            // Hands the base holder this row's constraint view together with its position i.
            addViewCheckListener(binding.selectableFormConstraint, i)

        }
    }
}
