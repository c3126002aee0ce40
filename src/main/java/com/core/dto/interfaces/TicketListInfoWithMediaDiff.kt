/*
 * Gives DiffUtil the same ticket comparison as the TicketListInfo callback, but for
 * TicketListInfoWithMedia rows. It also requires the QR-code-linked flag to match before the
 * contents count as equal.
 */
package com.core.dto.interfaces

import androidx.recyclerview.widget.DiffUtil
import com.core.dto.relation.TicketListInfoWithMedia

class TicketListInfoWithMediaDiff : DiffUtil.ItemCallback<TicketListInfoWithMedia>() {
    override fun areItemsTheSame(oldItem: TicketListInfoWithMedia, newItem: TicketListInfoWithMedia): Boolean {
        // Identity rests on the ticket uuid alone. DiffUtil calls areContentsTheSame only for
        // pairs that pass this check.
        return oldItem.ticketView().uuid == newItem.ticketView().uuid
    }

    override fun areContentsTheSame(oldItem: TicketListInfoWithMedia, newItem: TicketListInfoWithMedia): Boolean {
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
                && oldItem.hasQrCodeLinked() == newItem.hasQrCodeLinked()
                && oldItem.hasAttachment() == newItem.hasAttachment()
                && if (oldItem.mediaList().size == newItem.mediaList().size) {
            //then check inner diff
            val innerEquals =
                oldItem.mediaList().withIndex().all { (i, item) -> item.downloaded == newItem.mediaList()[i].downloaded }
            // True only if every media item at the same index has the same downloaded flag. For
            // example, old [true,false] against new [true,true] gives false, so a finished
            // download is reported as a content change.
            innerEquals
        } else {
            true
        }
    }
}
