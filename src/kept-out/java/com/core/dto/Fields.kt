/*
 * Holds one form field's server-sent definition (name, order, description, values and the role ids
 * allowed to see or edit it) plus client-only state. Gson maps the hyphenated JSON keys through
 * SerializedName, and the Transient properties are left out of serialization. Every role check
 * compares projectPermission.role_id against visibleTo or editableTo. A Watcher can always see a
 * field and can never edit it. setProjectRole stores these results in visible and editable, while
 * isVisible and isEditable compute the same rules and return them without storing anything.
 */
package com.core.dto

import androidx.annotation.Keep

import com.core.dto.tables.ListEntry
import com.google.gson.annotations.SerializedName

@Keep
open class Fields(
    @Keep var name: String = "",
    @Keep var order: Int = 0,
    @Keep var description: String = "",
    @SerializedName("default-value")
    @Keep var defaultValue: String? = null,
    @SerializedName("value")
    @Keep var value: String = "",
    @SerializedName("visible-to")
    @Keep var visibleTo: List<String> = emptyList(),
    @SerializedName("editable-by")
    @Keep var editableTo: List<String> = emptyList()
) {

    /**
     * Stays false until setProjectRole runs, so read it only after that call.
     */
    @Keep
    @Transient
    var visible: Boolean = false

    @Keep
    @Transient
    var required: Boolean = false

    @Keep
    @Transient
    var ticketTypedValue: Any? = null

    @Keep
    @Transient
    var editable: Boolean = false

    @Keep
    @Transient
    var list: List<ListEntry> = emptyList()

    fun setProjectRole(projectPermission: ProjectPermission, userType: UserType) {
        // Non-Watchers can edit only when editableTo lists their role id. An empty editableTo
        // gives false, so no one can edit.
        editable = when (userType) {
            UserType.Watcher -> false
            else -> editableTo.takeIf { it.isNotEmpty() }
                ?.contains(projectPermission.role_id) ?: false
        }

        // A Watcher sees the field even when visibleTo is empty. Other users need their role id to
        // be listed.
        visible = when (userType) {
            UserType.Watcher -> true
            else -> visibleTo.contains(projectPermission.role_id)
        }
    }


    /**
     * Applies the same role visibility as setProjectRole, then lets the timesheet flags hide the
     * field.
     */
    fun isVisible(
        isTimesheetHidden: Boolean,
        multiDayTimeSheetHidden: Boolean,
        projectPermission: ProjectPermission,
        userType: UserType
    ): Boolean {
        val isNotHiddenValue = when (userType) {
            UserType.Watcher -> true
            else -> visibleTo.contains(projectPermission.role_id)
        }
        // When the first flag is set, the second flag must also be set for the field to show
        return if (isTimesheetHidden) {
            // For example, isTimesheetHidden=true and multiDayTimeSheetHidden=false return false
            // even for a listed role.
            isNotHiddenValue && multiDayTimeSheetHidden
        } else {
            isNotHiddenValue
        }
    }

    /**
     * Uses the same rule as setProjectRole, without changing the editable property.
     */
    fun isEditable(userType: UserType, projectPermission: ProjectPermission): Boolean {
        return when (userType) {
            UserType.Watcher -> false
            else -> editableTo.takeIf { it.isNotEmpty() }
                ?.contains(projectPermission.role_id) ?: false
        }
    }

    /**
     * Has no timesheet gating, so it can return true where the four-argument overload returns
     * false.
     */
    fun isVisible(projectPermission: ProjectPermission, userType: UserType): Boolean {
        return when (userType) {
            UserType.Watcher -> true
            else -> visibleTo.contains(projectPermission.role_id)
        }
    }

}
