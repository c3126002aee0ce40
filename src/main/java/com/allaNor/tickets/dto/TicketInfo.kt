/*
 * Holds one ticket row for display: identity, status, people, dates, a latitude/longitude and a
 * position on a plan. The companion's SQL selects columns in the same order as the constructor
 * parameters. Helpers turn nullable fields into display text and yes/no checks, treating a zero
 * coordinate as absent.
 */
package com.allaNor.tickets.dto

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.enums.TicketStatus
import com.lorsarix.R
import java.util.Date

@Keep
data class TicketInfo(
    var localId: Long = 0,
    var serverId: String = "",
    val uuid: String = "",
    val subject: String? = null,
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val sequentialId: Int = 0,
    val parent_uuid: String? = "",
    val statusId: TicketStatus = TicketStatus.UNDEFINE,
    val hasChanges:Boolean = false,
    val authorId: String? = "",
    val author: String? = "",
    val assigneeId: String? = "",
    val assignee: String? = "",
    val dueDate: Date? = null,
    val createdDate: Date? = null,
    var planX: Double? = 0.0,
    var planY: Double? = 0.0,
    var planZ: Double? = 0.0,
) {


    fun title(context: Context): String {
        // An empty subject is returned as is; only null gets the localized default.
        return subject ?: context.getString(R.string.no_title_default_text)
    }
    // A missing coordinate counts as 0.0
    fun hasPin(): Boolean {
        // planX 12.5 with planY 0.0 gives false; planZ is not checked.
        return (this.planX ?: 0.0) != 0.0 && (this.planY ?: 0.0) != 0.0
    }

    fun hasLocation(): Boolean {
        // A point exactly on the equator or the prime meridian counts as having no location.
        return (this.lat ?: 0.0) != 0.0 && (this.lng ?: 0.0) != 0.0
    }

    /**
     * Kept out of Java serialization; written only by isSubTicketOf, which also reads the parent's
     * value.
     */
    @Transient
    private var viewSubTicket = false

    fun isSubTicketOf(parent: TicketInfo, changeParentTicketId: Boolean = false): Boolean {
        // The result equals plain parent_uuid equality, so two null or two empty values also
        // match.
        viewSubTicket = (this.parent_uuid == parent.parent_uuid && !this.parent_uuid.isNullOrEmpty() && (parent.viewSubTicket || changeParentTicketId) || this.parent_uuid == parent.parent_uuid)
        return viewSubTicket
    }

    fun hasAttachment(): Boolean {
        return true
    }

    fun hasQrCode(): Boolean {
        return true
    }

    companion object {
        fun query(): String {
            // Author and assignee names are "first last" from USERS, matched on server id and the
            // same customer_id.
            return "SELECT tickets.local_id, " +
                    " tickets.server_id, uuid, subject, lat, lng, sequential_id, parent_id, status_id, ticket_has_changed, " +
                    " author_user_id, " +
                    " (SELECT author.first_name || ' ' || author.last_name from USERS " +
                    " author WHERE tickets.author_user_id = author.server_id and tickets.customer_id = author.customer_id) as author_user, assigned_to_user_id, (SELECT assignee.first_name || ' ' || assignee.last_name from USERS " +
                    " assignee WHERE tickets.assigned_to_user_id = assignee.server_id and tickets.customer_id = assignee.customer_id) as assigned_to_user, due_date, tickets.created_date, plan_x, plan_y, plan_z " +
                    " from tickets "
        }
    }

}
