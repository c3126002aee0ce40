/*
 * Describes one configurable field: its name, order, values and the role ids that may see or edit
 * it, mapped from JSON by Gson, plus runtime state that Gson skips. setProjectRole works out
 * visibility and editability from a role and a user type and stores them in visible and editable.
 * The isVisible and isEditable methods apply the same rules but return the result instead of
 * storing it.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.core.dto.enums.UserType
import com.core.dto.tables.ListEntry
import com.google.gson.annotations.SerializedName

@Keep
open class Fields(
    @Keep var name: String = "",
    @Keep var order: Int = 0,
    @Keep var description: String = "",
    @Keep @SerializedName("default-value") var defaultValue: String? = null,
    @Keep @SerializedName("value") var value: String = "",
    @Keep @SerializedName("visible-to") var visibleTo: List<String> = emptyList(),
    @Keep @SerializedName("editable-by") var editableTo: List<String> = emptyList(),
) {
    // Runtime state, not serialized
    @Keep @Transient var visible: Boolean = false
    @Keep @Transient var editable: Boolean = false
    /**
     * No method here sets required; it stays false until a caller assigns it.
     */
    @Keep @Transient var required: Boolean = false
    @Keep @Transient var ticketTypedValue: Any? = null
    @Keep @Transient var list: List<ListEntry> = emptyList()

    /**
     * Must run before visible or editable are read. Watchers get visible true and editable false.
     * Other users can edit only if editableTo lists their role id, and can see the field only if
     * visibleTo lists it, so an empty visibleTo hides the field. For example, visibleTo ["2"] with
     * role_id "3" gives visible false.
     */
    fun setProjectRole(projectPermission: ProjectPermission, userType: UserType) {
        editable = when (userType) {
            UserType.Watcher -> false
            else -> {
                if (editableTo.isNotEmpty()) {
                    editableTo.contains(projectPermission.role_id)
                } else {
                    false
                }
            }
        }

        visible = when (userType) {
            UserType.Watcher -> true
            else -> {
                visibleTo.contains(projectPermission.role_id)
            }
        }
    }

    /**
     * Adds a project-level gate. When supportVisibilityByFieldPermission is true, the role result
     * is ANDed with canProjectLevel, so even a Watcher is hidden if canProjectLevel is false;
     * otherwise only the role check counts.
     */
    fun isVisible(
        supportVisibilityByFieldPermission: Boolean, canProjectLevel: Boolean, roleId: String, userType: UserType
    ): Boolean {
        val roleLevel = when (userType) {
            UserType.Watcher -> true
            else -> {
                visibleTo.contains(roleId)
            }
        }
        return if (supportVisibilityByFieldPermission) {
            roleLevel && canProjectLevel
        } else {
            roleLevel
        }
    }

    /**
     * Applies the same rule as editable in setProjectRole but returns it; the isNotEmpty branch
     * means an empty editableTo lets no one edit.
     */
    fun isEditable(userType: UserType, projectPermission: ProjectPermission): Boolean {
        return when (userType) {
            UserType.Watcher -> false
            else -> if (editableTo.isNotEmpty()) {
                editableTo.contains(projectPermission.role_id)
            } else {
                false
            }

        }
    }

    /**
     * Applies the same visibility rule as setProjectRole, without the project-level gate of the
     * other overload.
     */
    fun isVisible(projectPermission: ProjectPermission, userType: UserType): Boolean {
        return when (userType) {
            UserType.Watcher -> true
            else -> visibleTo.contains(projectPermission.role_id)
        }
    }
}
