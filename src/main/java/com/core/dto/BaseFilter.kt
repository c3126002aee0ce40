/*
 * Describes a filter keyed by a hyphenated field name and sorts that key into groups. columnName
 * turns it into a ticket column, getPredicateType returns a sample object for the key's value
 * kind, and the boolean checks mark special, static and date keys. Subclasses can override only
 * the three open checks.
 */
package com.core.dto

import androidx.annotation.Keep
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.utils.Utils
import java.util.Date

open class BaseFilter {
    @Keep
    var key: String = ""
    @Keep
    var isSelected: Boolean = true

    /**
     * Listed keys map to fixed columns, and any other key just has its hyphens turned into
     * underscores, so "created-at" gives "ticket.created_date" and "site-report-ticket" gives
     * "ticket.site_report_ticket".
     */
    fun columnName(): String {
        return "ticket." + when (key) {
            "author-id", "creator_id" -> "author_user_id"
            "assigned-to-id" -> "assigned_to_user_id"
            "updated-by-id" -> "updated_by_user_id"
            "status-id" -> "status_id"
            "created-at" -> "created_date"
            "updated-at" -> "updated_date"
            "due-by" -> "due_date"
            "customer-id" -> "customer_id"
            "project-id" -> "project_id"
            "ticket-type-id" -> "ticket_type_id"
            "priority-id" -> "priority_id"
            "sequential-id" -> "sequential_id"
            "ticket-has-changed", "has-children" -> "ticket_has_changed"
            "component-id" -> "component_id"
            "due-date-change-count" -> "due_date_change_count"
            else -> key.replace('-', '_')
        }
    }

    /**
     * Returns a marker, not a value: a new Date for date keys, the TicketStatus or TicketPriority
     * reference for their ids, and String.Companion for every other key.
     */
    fun getPredicateType(): Any {
        return when (key) {
            "created-at", "updated-at", "due-date" -> Date()
            "status-id" -> TicketStatus
            "priority-id" -> TicketPriority
            else -> String.Companion
        }
    }

    open fun isSpecialField(): Boolean {
        return when (key) {
            "subscribers", "involved-user", "comments",
            "document", "audio", "video",
            "picture", "attachments", "site-report-ticket",
            "company", "recurring-reminder" -> true
            else -> false
        }
    }

    open fun isStatic(): Boolean {
        return when (key) {
            "status-id", "project-id", "subject", "due-by", "overdue",
            "progress", "component-id", "updated-at", "due-date-change-count",
            "extension-date", "ticket-type-id", "priority-id", "plan-position",
            "assigned-to-id", "updated-by-id", "created-at", "author-id",
            "sequential-id", "due-date" -> true
            else -> false
        }
    }

    /**
     * Known date keys are true whatever the value; for other keys an empty value is false, a
     * nonempty one goes to Utils.isDateFormat, and a null result counts as false.
     */
    open fun isDateFormat(value: String = ""): Boolean =
        when (key) {
            "created-at", "updated-at", "due-date",
            "due-by", "extension-date" -> true
            else -> (if (value.isEmpty()) false else Utils.isDateFormat(value)) ?: false
        }
}
