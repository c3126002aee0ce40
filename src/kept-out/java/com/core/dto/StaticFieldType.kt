/*
 * Lists the static ticket fields, pairing each wire key with a title string resource and, for
 * every entry but UNDEFINE, a CellType. Lookups run from a wire key or from a CellType, and each
 * returns UNDEFINE instead of null when nothing matches.
 */
package com.core.dto

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
enum class StaticFieldType(val value: String, val title: Int, val cellType: CellType? = null) {

    UNDEFINE("undefine", R.string.no_title_default_text),
    Subject("subject", R.string.defect_edit_title, CellType.Subject),
    DueDate("due-date", R.string.defect_edit_due, CellType.DueDate),
    ExtensionDate("extension-date", R.string.defect_edit_ext, CellType.ExtensionDate),
    Progress("progress", R.string.defect_edit_progress, CellType.Progress),
    ParentTicket("parent-id", R.string.defect_parent, CellType.ParentTicket),
    Status("status-id", R.string.defect_edit_title, CellType.Status),
    Priority("priority-id", R.string.defect_edit_prio, CellType.Priority),
    Subscribers("subscribers", R.string.defect_edit_subscribers, CellType.UserSubscribers),
    Assigned("assigned-to-id", R.string.defect_edit_assignee, CellType.UserAssignee)
    ;

    /**
     * Prefers the CellType's value, so only UNDEFINE, which has no CellType, falls back to its own
     * key.
     */
    fun getKey() = cellType?.value ?: value
    companion object {
        /**
         * Exact match on value, not on the enum name: "due-date" gives DueDate, while "DueDate"
         * gives UNDEFINE.
         */
        fun get(value: String): StaticFieldType {
            values().forEach {
                if (value == it.value) {
                    return it
                }
            }
            return UNDEFINE
        }

        /**
         * Same lookup and same fallback as get(String).
         */
        fun parse(value: String): StaticFieldType {
            values().forEach {
                if (value == it.value) {
                    return it
                }
            }
            return UNDEFINE
        }

        /**
         * Reverse of the cellType column; any other CellType gives UNDEFINE.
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
