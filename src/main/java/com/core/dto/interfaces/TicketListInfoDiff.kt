/*
 * Tells DiffUtil how to compare TicketListInfo rows. Items match on the ticket uuid. Contents
 * match only when the listed ticket view fields, the media count, the plan-position and attachment
 * flags, and every media item's downloaded flag are all equal.
 */
package com.core.dto.interfaces

import androidx.recyclerview.widget.DiffUtil
import com.core.dto.relation.TicketListInfo

class TicketListInfoDiff : DiffUtil.ItemCallback<TicketListInfo>() {
    override fun areItemsTheSame(oldItem: TicketListInfo, newItem: TicketListInfo): Boolean {
        // Only the uuid decides identity, so edits to any other field reach areContentsTheSame and
        // count as a change to the same row.
        return oldItem.ticketView().uuid == newItem.ticketView().uuid
    }

    override fun areContentsTheSame(oldItem: TicketListInfo, newItem: TicketListInfo): Boolean {
        return oldItem.ticketView().subject == newItem.ticketView().subject
                && oldItem.ticketView().createdDate == newItem.ticketView().createdDate
                && oldItem.ticketView().dueDate == newItem.ticketView().dueDate
                && oldItem.ticketView().assignedUserId == newItem.ticketView().assignedUserId
                && oldItem.ticketView().authorUserId == newItem.ticketView().authorUserId
                && oldItem.ticketView().sequentialId == newItem.ticketView().sequentialId
                && oldItem.ticketView().ticketHasChanged == newItem.ticketView().ticketHasChanged
                && oldItem.ticketView().statusId == newItem.ticketView().statusId
                && oldItem.mediaList().size == newItem.mediaList().size
                && oldItem.hasPlanPosition() == newItem.hasPlanPosition()
                && oldItem.hasAttachment() == newItem.hasAttachment()
                && if (oldItem.mediaList().size == newItem.mediaList().size) {
            //then check inner diff
            val innerEquals =
                oldItem.mediaList().withIndex().all { (i, item) -> item.downloaded == newItem.mediaList()[i].downloaded }
            // Pairs media by position, so the same flags in a different order still count as a
            // change. Indexing newItem stays in range because the sizes are equal inside this
            // branch.
            innerEquals
        } else {
            true
        }
    }
}
