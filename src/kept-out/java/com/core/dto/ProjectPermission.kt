/*
 * Holds one project's access levels as integer modes per area (issues, Gantt tasks, project
 * view/edit, documents, site reports, DMS, approval requests) plus a nullable role id. Instances
 * come from JSON through Gson, from a ViewProjectInfo row through the secondary constructor, or
 * from a Parcel through Creator. writeToParcel and createFromParcel both go by position: 23 ints
 * in constructor order, then the role string. Adding or reordering a field means changing the
 * primary constructor, the ViewProjectInfo constructor, writeToParcel and createFromParcel
 * together.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.dbViews.ViewProjectInfo
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Missing JSON keys
 * then keep these defaults: 0 for every mode except site_reports_view_mode, which is 1, and null
 * for role_id. The site report, DMS and approval modes are var and can be changed after
 * construction; the rest are val.
 */
@Keep
data class ProjectPermission(
    @Keep @SerializedName("issue_view_mode") val issue_view_mode: Int = 0,
    @Keep @SerializedName("issue_creation_mode") val issue_creation_mode: Int = 0,
    @Keep @SerializedName("issue_edit_mode") val issue_edit_mode: Int = 0,
    @Keep @SerializedName("issue_delete_mode") val issue_delete_mode: Int = 0,
    @Keep @SerializedName("gantt_task_view_mode") val gantt_task_view_mode: Int = 0,
    @Keep @SerializedName("gantt_task_manage_mode") val gantt_task_manage_mode: Int = 0,
    @Keep @SerializedName("project_view_edit_mode") val project_view_edit_mode: Int = 0,
    @Keep @SerializedName("document_view_mode") val document_view_mode: Int = 0,
    @Keep @SerializedName("document_creation_mode") val document_creation_mode: Int = 0,
    @Keep @SerializedName("document_edit_mode") val document_edit_mode: Int = 0,
    @Keep @SerializedName("document_delete_mode") val document_delete_mode: Int = 0,
    @Keep @SerializedName("site_reports_view_mode") var site_reports_view_mode: Int = 1,
    @Keep @SerializedName("site_reports_create_mode") var site_reports_create_mode: Int = 0,
    @Keep @SerializedName("site_reports_edit_mode") var site_reports_edit_mode: Int = 0,
    @Keep @SerializedName("site_reports_delete_mode") var site_reports_delete_mode: Int = 0,
    @Keep @SerializedName("dms_view_mode") var dms_view_mode: Int = 0,
    @Keep @SerializedName("dms_creation_mode") var dms_creation_mode: Int = 0,
    @Keep @SerializedName("dms_edit_mode") var dms_edit_mode: Int = 0,
    @Keep @SerializedName("dms_delete_mode") var dms_delete_mode: Int = 0,
    @Keep @SerializedName("approval_requests_view_mode") var approval_requests_view_mode: Int = 0,
    @Keep @SerializedName("approval_requests_creation_mode") var approval_requests_creation_mode: Int = 0,
    @Keep @SerializedName("approval_requests_edit_mode") var approval_requests_edit_mode: Int = 0,
    @Keep @SerializedName("approval_requests_delete_mode") var approval_requests_delete_mode: Int = 0,
    @Keep @SerializedName("role_id") val role_id:String? = null,
) : Parcelable {
    // Copies each mode by position into the primary constructor, so the argument order must match
    // the parameter list exactly. A null projectInfo.role_id becomes defaultRoleId, so objects
    // built here never hold a null role_id, unlike those from JSON or a Parcel.
    constructor(projectInfo: ViewProjectInfo) : this(
        projectInfo.issue_view_mode,
        projectInfo.issue_creation_mode,
        projectInfo.issue_edit_mode,
        projectInfo.issue_delete_mode,
        projectInfo.gantt_task_view_mode,
        projectInfo.gantt_task_manage_mode,
        projectInfo.project_view_edit_mode,
        projectInfo.document_view_mode,
        projectInfo.document_creation_mode,
        projectInfo.document_edit_mode,
        projectInfo.document_delete_mode,
        projectInfo.site_reports_view_mode,
        projectInfo.site_reports_create_mode,
        projectInfo.site_reports_edit_mode,
        projectInfo.site_reports_delete_mode,
        projectInfo.dms_view_mode,
        projectInfo.dms_creation_mode,
        projectInfo.dms_edit_mode,
        projectInfo.dms_delete_mode,
        projectInfo.approval_requests_view_mode,
        projectInfo.approval_requests_creation_mode,
        projectInfo.approval_requests_edit_mode,
        projectInfo.approval_requests_delete_mode,
        projectInfo.role_id ?: defaultRoleId,
    )

    // Writes the 23 modes in declaration order, then role_id last. Parcel.writeString accepts
    // null, so a null role_id survives the round trip as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(issue_view_mode)
        parcel.writeInt(issue_creation_mode)
        parcel.writeInt(issue_edit_mode)
        parcel.writeInt(issue_delete_mode)
        parcel.writeInt(gantt_task_view_mode)
        parcel.writeInt(gantt_task_manage_mode)
        parcel.writeInt(project_view_edit_mode)
        parcel.writeInt(document_view_mode)
        parcel.writeInt(document_creation_mode)
        parcel.writeInt(document_edit_mode)
        parcel.writeInt(document_delete_mode)
        parcel.writeInt(site_reports_view_mode)
        parcel.writeInt(site_reports_create_mode)
        parcel.writeInt(site_reports_edit_mode)
        parcel.writeInt(site_reports_delete_mode)
        parcel.writeInt(dms_view_mode)
        parcel.writeInt(dms_creation_mode)
        parcel.writeInt(dms_edit_mode)
        parcel.writeInt(dms_delete_mode)
        parcel.writeInt(approval_requests_view_mode)
        parcel.writeInt(approval_requests_creation_mode)
        parcel.writeInt(approval_requests_edit_mode)
        parcel.writeInt(approval_requests_delete_mode)
        parcel.writeString(role_id)
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Exposed to Android through the CREATOR field in the companion object.
    class Creator : Parcelable.Creator<ProjectPermission> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ProjectPermission {
            // All mode fields are Int, so a mismatch between this read order and the write order
            // would not fail; values would just land in the wrong permission. For example,
            // swapping two writes would silently swap those two modes.
            return ProjectPermission(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Part of the Parcelable.Creator contract, which lets Parcel allocate typed arrays of this
         * class before filling them.
         */
        override fun newArray(size: Int): Array<ProjectPermission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The only use shown is as the fallback role id in the ViewProjectInfo constructor.
         */
        const val defaultRoleId = "yn"

        @JvmField
        val CREATOR: Parcelable.Creator<ProjectPermission> = Creator()
    }
}
