/*
 * Holds one project row of a customer for display and passes it between Android components as a
 * Parcelable. Instances come from a ViewProjectInfo or from rows of the SQL built by query(), and
 * key() uses projectId. writeToParcel and Creator.createFromParcel must handle the ten fields in
 * the same order as the primary constructor, or values land in the wrong fields.
 */
package com.allaNor.navigation.dto

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.core.dto.BaseInfo
import com.core.dto.dbViews.ViewProjectInfo

data class ProjectInfo(
    val customerId: String = "",
    val companyName: String = "",
    val projectId: String = "",
    val name: String = "",
    val imageUrl: String? = "",
    val downloaded: Boolean = false,
    val imagePath: String = "",
    val ticketSize: Int = 0,
    val isSelected: Boolean = false,
    val isEnable: Boolean = false
) : BaseInfo(), Parcelable {

    /**
     * Passes project.isEnable as isEnable by name, so isSelected takes its default false; the
     * image is treated as downloaded with an empty local path.
     */
    constructor(project: ViewProjectInfo, companyName: String = "") : this(
        project.customerId,
        companyName,
        project.projectId,
        project.name,
        "",
        true,
        "",
        project.ticketCount,
        isEnable = project.isEnable
    )

    companion object {
        // Android finds the creator through a static field named CREATOR, and JvmField exposes it
        // as such a field rather than a getter.
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectInfo> = Creator()

        /**
         * Builds the SQL query listing the projects of a customer, optionally narrowed to one
         * project and to names containing [filter].
         */
        fun query(
            customerId: String,
            projectId: String = "",
            excludeGkStatus: Boolean = false,
            filter: String = ""
        ): String {
            // A correlated subquery counting tickets of the same customer and project; when
            // excludeGkStatus is true, tickets whose status_id is 'gk' are left out of the count.
            val ticketSize =
                "(SELECT count(*) from tickets WHERE tickets.customer_id = projects.customer_id and tickets.project_id = projects.server_id ${if (excludeGkStatus) "and status_id != 'gk'" else ""}) as ticket_size "
            val query = "SELECT " +
                    "customer_id, " +
                    "(SELECT company_name from customers WHERE customers.server_id == customer_id) as company_name, " +
                    "server_id as project_id, " +
                    "name as project_name, project_image, image_downloaded, image_path, " +
                    "$ticketSize, is_selected, enable from projects "
            val sqlBuilder = StringBuilder(query)
            // Single quotes are doubled so a value such as O'Neil becomes 'O''Neil' and the SQL
            // literal stays closed.
            sqlBuilder.append(" WHERE customer_id='${customerId.replace("'", "''")}' ")
            if (projectId.isNotEmpty())
                sqlBuilder.append("  and  server_id='${projectId.replace("'", "''")}' ")
            if (filter.isNotEmpty())
                // The % on both sides matches the filter anywhere in the name, so "ab" matches
                // "Lab"; SQLite's NOCASE folds only ASCII letters.
                sqlBuilder.append("  and  name like '%${filter.replace("'", "''")}%' COLLATE NOCASE ")
            sqlBuilder.append(" ORDER BY name ASC ")
            return sqlBuilder.toString()
        }
    }

    override fun key(): String = projectId

    override fun content(): String = toString()

    /**
     * True only when imageUrl is neither null nor empty.
     */
    fun hasImage(): Boolean = !TextUtils.isEmpty(imageUrl)

    /**
     * Returns the remote image URL while the image is not downloaded, otherwise the local path.
     */
    fun image(): String = if (!downloaded && imageUrl != null) imageUrl else imagePath

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 and read back with != 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerId)
        dest.writeString(companyName)
        dest.writeString(projectId)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeInt(if (downloaded) 1 else 0)
        dest.writeString(imagePath)
        dest.writeInt(ticketSize)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isEnable) 1 else 0)
    }

    class Creator : Parcelable.Creator<ProjectInfo> {
        override fun createFromParcel(parcel: Parcel): ProjectInfo {
            // Every string except imageUrl is asserted non-null, matching the non-null field
            // types; imageUrl alone may come back null.
            return ProjectInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProjectInfo?> {
            return arrayOfNulls(size)
        }
    }
}
