/*
 * Listens to a PriorityGroup and, when the checked priority differs from the last one seen,
 * updates the holder's binding, stores the priority's value in the CellItem and notifies the cell
 * listener.
 */
package com.allaNor.ui.ticketDetails.adapter

import com.core.dto.CellItem
import com.core.dto.enums.TicketPriority
import com.core.utils.widget.PriorityGroup

class HolderPriorityChangeListener(
    private val currentPriority: TicketPriority,
    private val holder: RvAdapterCell.HolderPriority,
    private val data: CellItem,
    private val cell: RvAdapterCell
) : PriorityGroup.OnCheckedChangeListener {
    private var lastPriority: TicketPriority = currentPriority

    override fun onCheckedChanged(group: PriorityGroup?, priority: TicketPriority) {

        // Callbacks repeating the current priority are dropped; since lastPriority starts at the
        // bound priority, rechecking it after binding fires nothing.
        if (lastPriority != priority) {

            lastPriority = priority
            holder.binding.priority = priority

            data.data = priority.value

            cell.listener.onItemClickListener(data)

        }

    }
}
