/*
 * Lists the built-in field kinds, each with its wire string and a string resource id for its
 * title. Lookups go either by the wire string or by a CellType. Anything unmatched falls back to
 * UNDEFINE.
 */
package com.core.dto.embedded

import androidx.annotation.Keep

import com.core.dto.CellType
import com.lorsarix.R

@Keep
enum class StaticFieldType(val value: String, val title: Int) {
    UNDEFINE("undefine", R.string.no_title_default_text),
    Subject("subject", R.string.defect_edit_title),
    DueDate("due-date", R.string.defect_edit_due),
    ExtensionDate("extension-date", R.string.defect_edit_ext),
    Progress("progress", R.string.defect_edit_progress),
    ParentTicket("parent-id", R.string.defect_parent),
    Status("status-id", R.string.defect_edit_title),
    Priority("priority-id", R.string.defect_edit_prio),
    Subscribers("subscribers", R.string.defect_edit_subscribers),
    Assigned("assigned-to-id", R.string.defect_edit_assignee);

    companion object {
        /**
         * Scans values() in declaration order and needs an exact, case-sensitive match. For
         * example, "due-date" gives DueDate, while "Due-Date" gives UNDEFINE.
         */
        fun get(value: String): StaticFieldType {
            for (item in values()) {
                if (value == item.value) return item
            }
            return UNDEFINE
        }

        /**
         * Uses the same matching and the same UNDEFINE fallback as get(String).
         */
        fun parse(value: String): StaticFieldType {
            for (item in values()) {
                if (value == item.value) return item
            }
            return UNDEFINE
        }

        /**
         * Maps nine CellType constants, with UserAssignee giving Assigned and UserSubscribers
         * giving Subscribers. Every other CellType gives UNDEFINE.
         */
        fun get(value: CellType): StaticFieldType {
            return when (value) {
                CellType.Subject -> Subject
                CellType.Progress -> Progress
                CellType.Status -> Status
                CellType.ParentTicket -> ParentTicket
                CellType.Priority -> Priority
                CellType.ExtensionDate -> ExtensionDate
                CellType.DueDate -> DueDate
                CellType.UserAssignee -> Assigned
                CellType.UserSubscribers -> Subscribers
                else -> UNDEFINE
            }
        }
    }
}
