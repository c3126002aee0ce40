/*
 * Tells a RecyclerView's DiffUtil when two ticket rows are the same row and when that row must be
 * redrawn. Row identity comes from the ticket uuid. Content equality compares selected ticket
 * fields, the media count, the plan-position and attachment flags, and each media item's
 * downloaded flag.
 */
package com.allaNor.tickets.dto

import androidx.recyclerview.widget.DiffUtil
import com.core.dto.relation.TicketListInfo

class TicketListInfoDiff : DiffUtil.ItemCallback<TicketListInfo>() {
    /**
     * Matching uuids let DiffUtil treat an edited ticket as a change to the same row rather than a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: TicketListInfo, newItem: TicketListInfo): Boolean =
        oldItem.ticketView().uuid == newItem.ticketView().uuid

    override fun areContentsTheSame(oldItem: TicketListInfo, newItem: TicketListInfo): Boolean =
        oldItem.ticketView().subject == newItem.ticketView().subject &&
                oldItem.ticketView().createdDate == newItem.ticketView().createdDate &&
                oldItem.ticketView().dueDate == newItem.ticketView().dueDate &&
                oldItem.ticketView().assignedUserId == newItem.ticketView().assignedUserId &&
                oldItem.ticketView().authorUserId == newItem.ticketView().authorUserId &&
                oldItem.ticketView().sequentialId == newItem.ticketView().sequentialId &&
                oldItem.ticketView().ticketHasChanged == newItem.ticketView().ticketHasChanged &&
                oldItem.ticketView().statusId == newItem.ticketView().statusId &&
                oldItem.mediaList().size == newItem.mediaList().size &&
                oldItem.hasPlanPosition() == newItem.hasPlanPosition() &&
                oldItem.hasAttachment() == newItem.hasAttachment() &&
                if (oldItem.mediaList().size == newItem.mediaList().size) {
                    // Media are compared pairwise by index, so a single download finishing marks
                    // the row changed. For example, with three items where item 1 goes from not
                    // downloaded to downloaded, this returns false from areContentsTheSame.
                    for (i in oldItem.mediaList().indices)
                        if (oldItem.mediaList()[i].downloaded != newItem.mediaList()[i].downloaded)
                            return false

                    true
                } else {
                    true
                }
}
