/*
 * Decides from numeric ticket modes whether a user may create, edit or delete a ticket.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.core.dto.enums.UserType

@Keep
data class PermissionTickets(
    val viewMode: Int = 0,
    val creationMode: Int = 0,
    val editMode: Int = 0,
    val deleteMode: Int = 0
) {
    fun create(): Boolean = creationMode == 1

    /**
     * A Gantt assignee never edits; otherwise watchers never can, subcontractors always can, and
     * others can unless editMode is 4 and the user is not a preview user.
     */
    fun editable(type: UserType, isGanttAssignee: Boolean, isPreviewUser: Boolean = false): Boolean =
        when (type) {
            UserType.Watcher -> false
            UserType.SubContractor -> true
            else -> editMode != 4 || isPreviewUser
        } && isGanttAssignee.not()

    /**
     * A Gantt assignee never deletes; otherwise editMode 4 allows only preview users, and any
     * other mode allows only in-house types.
     */
    fun deletable(type: UserType, isGanttAssignee: Boolean, isPreviewUser: Boolean = false): Boolean =
        (if (editMode != 4) type.isInHouse() else isPreviewUser) && isGanttAssignee.not()
}
