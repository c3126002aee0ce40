/*
 * Holds one user's permission modes for a project's modules as plain integers, plus an enum for
 * how site reports are shown and an optional role id. An instance comes from one of three sources:
 * Gson builds it from JSON using the @SerializedName keys, the secondary constructor copies it
 * from a ViewProjectInfo row, or CREATOR rebuilds it from a Parcel. Parcel transport is
 * positional, so writeToParcel and createFromParcel must list the fields in exactly the same
 * order. The role id can arrive as null from JSON or a Parcel, but the ViewProjectInfo path
 * replaces null with defaultRoleId.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.dbViews.ViewProjectInfo
import com.core.dto.enums.ProjectReportViewMode
import com.google.gson.annotations.SerializedName

/**
 * класс, описывающий права пользователя на управление модулями проекта
 * [gantt_task_manage_mode] ж. - управление диаграммой Гантта (Создание/Редактирование всех задач; заполнение отчётов)
 * [project_view_edit_mode] ж. - просмотр/редактирование параметров проекта
 */
@Keep
data class ProjectPermission(@SerializedName("issue_view_mode") @Keep val issue_view_mode: Int = 0,
                             @SerializedName("issue_creation_mode") @Keep val issue_creation_mode: Int = 0,
                             @SerializedName("issue_edit_mode") @Keep val issue_edit_mode: Int = 0,
                             @SerializedName("issue_delete_mode") @Keep val issue_delete_mode: Int = 0,

                             @SerializedName("gantt_task_view_mode") @Keep val gantt_task_view_mode: Int = 0,
                             @SerializedName("gantt_task_manage_mode") @Keep val gantt_task_manage_mode: Int = 0,

                             @SerializedName("project_view_edit_mode") @Keep val project_view_edit_mode: Int = 0,

                             @SerializedName("document_view_mode") @Keep val document_view_mode: Int = 0,

                             @SerializedName("document_creation_mode") @Keep val document_creation_mode: Int = 0,
                             @SerializedName("document_edit_mode") @Keep val document_edit_mode: Int = 0,
                             @SerializedName("document_delete_mode") @Keep val document_delete_mode: Int = 0,

                             @SerializedName("site_reports_view_mode") val siteReportsViewMode: ProjectReportViewMode = ProjectReportViewMode.CreatedByMe,

                @SerializedName("site_reports_create_mode") @Keep var site_reports_create_mode: Int = 0,
                @SerializedName("site_reports_edit_mode") @Keep var site_reports_edit_mode: Int = 0,
                @SerializedName("site_reports_delete_mode") @Keep var site_reports_delete_mode: Int = 0,

                @SerializedName("dms_view_mode") @Keep var dms_view_mode: Int = 0,
                @SerializedName("dms_creation_mode") @Keep var dms_creation_mode: Int = 0,
                @SerializedName("dms_edit_mode") @Keep var dms_edit_mode: Int = 0,
                @SerializedName("dms_delete_mode") @Keep var dms_delete_mode: Int = 0,

                @SerializedName("approval_requests_view_mode") @Keep var approval_requests_view_mode: Int = 0,
                @SerializedName("approval_requests_creation_mode") @Keep var approval_requests_creation_mode: Int = 0,
                @SerializedName("approval_requests_edit_mode") @Keep var approval_requests_edit_mode: Int = 0,
                @SerializedName("approval_requests_delete_mode") @Keep var approval_requests_delete_mode: Int = 0,

                @SerializedName("site_view_creation_mode") @Keep var site_view_creation_mode: Int = 0,
                @SerializedName("site_view_view_mode") @Keep var site_view_view_mode: Int = 0,
                @SerializedName("site_view_edit_mode") @Keep var site_view_edit_mode: Int = 0,
                @SerializedName("site_view_delete_mode") @Keep var site_view_delete_mode: Int = 0,
                @SerializedName("role_id") @Keep val role_id: String? = null
) : Parcelable {

    // Copies each mode one to one from the ViewProjectInfo row. Only role_id is changed: a null
    // there becomes defaultRoleId, so objects built here never carry a null role_id, unlike those
    // built by Gson or from a Parcel.
    constructor(projectInfo: ViewProjectInfo): this (
            issue_view_mode = projectInfo.issue_view_mode,
            issue_creation_mode = projectInfo.issue_creation_mode,
            issue_edit_mode = projectInfo.issue_edit_mode,
            issue_delete_mode = projectInfo.issue_delete_mode,

            gantt_task_view_mode = projectInfo.gantt_task_view_mode,
            gantt_task_manage_mode = projectInfo.gantt_task_manage_mode,

            project_view_edit_mode = projectInfo.project_view_edit_mode,

            document_view_mode = projectInfo.document_view_mode,
            document_creation_mode = projectInfo.document_creation_mode,
            document_edit_mode = projectInfo.document_edit_mode,
            document_delete_mode = projectInfo.document_delete_mode,

            siteReportsViewMode = projectInfo.siteReportsViewMode,
            site_reports_create_mode = projectInfo.site_reports_create_mode,
            site_reports_edit_mode = projectInfo.site_reports_edit_mode,
            site_reports_delete_mode = projectInfo.site_reports_delete_mode,

            dms_view_mode = projectInfo.dms_view_mode,
            dms_creation_mode = projectInfo.dms_creation_mode,
            dms_edit_mode = projectInfo.dms_edit_mode,
            dms_delete_mode = projectInfo.dms_delete_mode,

            approval_requests_view_mode = projectInfo.approval_requests_view_mode,
            approval_requests_creation_mode = projectInfo.approval_requests_creation_mode,
            approval_requests_edit_mode = projectInfo.approval_requests_edit_mode,
            approval_requests_delete_mode = projectInfo.approval_requests_delete_mode,

            site_view_creation_mode = projectInfo.site_view_creation_mode,
            site_view_view_mode = projectInfo.site_view_view_mode,
            site_view_edit_mode = projectInfo.site_view_edit_mode,
            site_view_delete_mode = projectInfo.site_view_delete_mode,

            role_id = projectInfo.role_id ?: defaultRoleId
    )

    // Zero means the parcel holds no file descriptors, since only ints and strings are written.
    override fun describeContents(): Int {
        return 0
    }

    // Each value is written in a fixed sequence with no keys, and createFromParcel reads them back
    // by position. A new field must be added at the same position in both methods, or every later
    // value shifts into the wrong property. The flags argument i is not used.
    override fun writeToParcel(out: Parcel, i: Int) {

        // Issue group: view, creation, edit, delete, in the same order as the reader.
        out.writeInt(issue_view_mode)
        out.writeInt(issue_creation_mode)
        out.writeInt(issue_edit_mode)
        out.writeInt(issue_delete_mode)

        out.writeInt(gantt_task_view_mode)
        out.writeInt(gantt_task_manage_mode)

        out.writeInt(project_view_edit_mode)

        out.writeInt(document_view_mode)
        out.writeInt(document_creation_mode)
        out.writeInt(document_edit_mode)
        out.writeInt(document_delete_mode)

        // The enum travels as its constant name, and the reader turns it back with valueOf. A name
        // with no matching constant at read time makes valueOf throw IllegalArgumentException.
        out.writeString(siteReportsViewMode.name)

        // Site reports have no int view mode here, because their view mode is the enum written
        // just above, so this group has only create, edit and delete.
        out.writeInt(site_reports_create_mode)
        out.writeInt(site_reports_edit_mode)
        out.writeInt(site_reports_delete_mode)

        out.writeInt(dms_view_mode)
        out.writeInt(dms_creation_mode)
        out.writeInt(dms_edit_mode)
        out.writeInt(dms_delete_mode)

        out.writeInt(approval_requests_view_mode)
        out.writeInt(approval_requests_creation_mode)
        out.writeInt(approval_requests_edit_mode)
        out.writeInt(approval_requests_delete_mode)

        // This group is written as creation, view, edit, delete, which differs from the other
        // groups where view comes first. The reader uses the same order, so the two must change
        // together.
        out.writeInt(site_view_creation_mode)
        out.writeInt(site_view_view_mode)
        out.writeInt(site_view_edit_mode)
        out.writeInt(site_view_delete_mode)

        // writeString accepts null, and readString returns it as null again. A null role_id
        // therefore survives the round trip without being replaced by defaultRoleId.
        out.writeString(role_id)
    }

    companion object {
        /**
         * Fallback role id, applied only by the ViewProjectInfo constructor when that row has no
         * role_id.
         */
        const val defaultRoleId = "yn"

        @JvmField
        val CREATOR: Parcelable.Creator<ProjectPermission> = object : Parcelable.Creator<ProjectPermission> {
            // Rebuilds the object by reading the parcel in the order writeToParcel wrote it.
            override fun createFromParcel(`in`: Parcel): ProjectPermission {

                // Kotlin evaluates named arguments in the order they are written at the call site,
                // so each readInt takes the next value in sequence. For example, the sixth int
                // read becomes gantt_task_manage_mode, matching the sixth writeInt. The !! on the
                // enum name assumes the string is present. That holds for parcels from
                // writeToParcel, because siteReportsViewMode is non-null and its name is always
                // written.
                return ProjectPermission(issue_view_mode =  `in`.readInt(),
                        issue_creation_mode = `in`.readInt(),
                        issue_edit_mode =  `in`.readInt(),
                        issue_delete_mode =  `in`.readInt(),

                        gantt_task_view_mode =  `in`.readInt(),
                        gantt_task_manage_mode =  `in`.readInt(),

                        project_view_edit_mode = `in`.readInt(),

                        document_view_mode = `in`.readInt(),
                        document_creation_mode = `in`.readInt(),
                        document_edit_mode = `in`.readInt(),
                        document_delete_mode = `in`.readInt(),

                        siteReportsViewMode = ProjectReportViewMode.valueOf(`in`.readString()!!),

                        site_reports_create_mode = `in`.readInt(),
                        site_reports_edit_mode = `in`.readInt(),
                        site_reports_delete_mode = `in`.readInt(),

                        dms_view_mode = `in`.readInt(),
                        dms_creation_mode = `in`.readInt(),
                        dms_edit_mode = `in`.readInt(),
                        dms_delete_mode = `in`.readInt(),

                        approval_requests_view_mode = `in`.readInt(),
                        approval_requests_creation_mode = `in`.readInt(),
                        approval_requests_edit_mode = `in`.readInt(),
                        approval_requests_delete_mode = `in`.readInt(),

                        site_view_creation_mode = `in`.readInt(),
                        site_view_view_mode = `in`.readInt(),
                        site_view_edit_mode = `in`.readInt(),
                        site_view_delete_mode = `in`.readInt(),

                        role_id = `in`.readString())
            }

            // Returns an array of i null slots, which the platform fills when it unparcels a list
            // of these objects.
            override fun newArray(i: Int): Array<ProjectPermission?> {
                return arrayOfNulls(i)
            }
        }
    }
}
