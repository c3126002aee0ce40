/*
 * Turns tickets into rows for a multi-selection list. onCreateViewHolder inflates the selectable
 * item layout and wraps it in Holder. Holder.bind puts the ticket and its selected flag into the
 * data binding, then hands the row container and the checkbox, with the value and position, to the
 * base holder's listener helpers.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseMultiSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.relation.TicketListInfoWithSubTickets
import com.lorsarix.databinding.LayoutItemTicketSelectableBinding

class RvAdapterTicketSelectable : BaseMultiSelectionAdapter<TicketListInfoWithSubTickets>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableHolder<TicketListInfoWithSubTickets> {
        val binding = LayoutItemTicketSelectableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }


    inner class Holder(val binding: LayoutItemTicketSelectableBinding) :
        SelectableHolder<TicketListInfoWithSubTickets>(binding) {

        override fun bind(
            value: TicketListInfoWithSubTickets,
            position: Int,
            isSelected: Boolean
        ) {
            binding.ticket = value
            binding.isSelected = isSelected

            // These calls run on every bind, because RecyclerView reuses a holder for other
            // tickets and positions, and each listener must carry the current value and position.
            addViewChangeListener(binding.ticketMenuConstraint, value, position)
            addCheckBoxChangedListener(binding.ticketMenuCheckBox, value, position)

        }
    }
}
