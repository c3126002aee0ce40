/*
 * Carries a user's site-report permissions as mode integers plus a view mode and user type,
 * derives delete, edit and create rights from them, and travels between components as a
 * Parcelable.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.enums.ProjectReportViewMode
import com.core.dto.enums.UserType

@Keep
data class ProjectReportPermission(
    val viewMode: ProjectReportViewMode = ProjectReportViewMode.CreatedByMe,
    val createMode: Int = 0,
    val editMode: Int = 0,
    val deleteMode: Int = 0,
    val userType: UserType = UserType.Watcher
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectReportPermission> {
            // Reads fields in the exact order writeToParcel writes them, and valueOf throws if a
            // stored enum name no longer exists.
            override fun createFromParcel(parcel: Parcel) = ProjectReportPermission(
                ProjectReportViewMode.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                UserType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<ProjectReportPermission>(size)
        }
    }

    /**
     * userType is not passed here, so it stays Watcher, which makes create() false and the
     * editable fallback false.
     */
    constructor(permission: ProjectPermission) : this(
        permission.siteReportsViewMode,
        permission.site_reports_create_mode,
        permission.site_reports_edit_mode,
        permission.site_reports_delete_mode
    )

    // Mode 1 follows the caller's ownership, mode 2 allows everyone.
    fun deletable(owner: Boolean) = when (deleteMode) {
        1 -> owner
        2 -> true
        else -> false
    }

    /**
     * Unlike deleteMode, any other edit mode still lets an owner edit when the user is a
     * SubContractor.
     */
    fun editable(owner: Boolean) = when (editMode) {
        1 -> owner
        2 -> true
        else -> owner && userType == UserType.SubContractor
    }

    /**
     * Example: createMode 1 with a Watcher gives false, and with a SubContractor gives true.
     */
    fun create() = (createMode == 1 && userType != UserType.Watcher)


    override fun describeContents() = 0x0
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.apply {
            writeString(viewMode.name)
            writeInt(createMode)
            writeInt(editMode)
            writeInt(deleteMode)
            writeString(userType.name)
        }
    }
}
