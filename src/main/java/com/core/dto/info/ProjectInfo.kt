/*
 * Holds one project row for lists and parceling, with a SQL builder that produces the rows it is
 * filled from. The secondary constructor copies a ViewProjectInfo. The companion's query selects
 * project columns plus a company name and ticket and run counts, filtered by customer and
 * optionally by project id and name. writeToParcel and CREATOR share one eleven-field order, so
 * changing either means changing both.
 */
package com.core.dto.info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseInfo
import com.core.dto.dbViews.ViewProjectInfo

@Keep
data class ProjectInfo(val customerId: String = "",
                       val companyName: String = "",
                       val projectId: String = "",
                       val name: String = "",
                       val imageUrl: String? = "",
                       val downloaded: Boolean = false,
                       val imagePath: String = "",
                       val ticketSize: Int = 0,
                       val runSize: Int = 0,
                       val isSelected: Boolean = false,
                       val isEnable: Boolean = false) : BaseInfo() {

    /**
     * Treats a view row as already downloaded with empty image fields, so image() returns
     * imagePath and hasImage() is false; isSelected starts false.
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
            project.runCount,
            false,
            project.isEnable
    )

    override fun key() = projectId

    /**
     * content is the data-class toString, so it changes whenever any constructor field does.
     */
    override fun content() = "$this"

    fun hasImage() = !imageUrl.isNullOrEmpty()

    /**
     * Uses the remote URL only while the image is not downloaded and the URL is non-null;
     * downloaded=true, or imageUrl=null, falls back to imagePath.
     */
    fun image(): String? = if (!downloaded && imageUrl != null) imageUrl else imagePath

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeString(companyName)
        out.writeString(projectId)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeInt(if (downloaded) 1 else 0)
        out.writeString(imagePath)
        out.writeInt(ticketSize)
        out.writeInt(runSize)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isEnable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectInfo> = object : Parcelable.Creator<ProjectInfo> {
            override fun createFromParcel(parcel: Parcel): ProjectInfo {
                // Null strings read back as empty, except imageUrl, which keeps null so image()
                // can fall back to imagePath.
                return ProjectInfo(parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString() ?: "",
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProjectInfo?> {
                return arrayOfNulls(size)
            }
        }

        // Builds the raw SQL for project rows with their ticket and run counts; quotes in values are escaped.
        fun query(customerId: String, projectId: String = "",
                  myDevicesOnly: Boolean = false,
                  filter: String = ""): String {

            // ORDER BY is appended after all WHERE clauses, so rows always come back sorted by
            // name.
            return StringBuilder().apply {
                // ticket_size counts the customer's accessible tickets for this project, also
                // skipping status_id 'gk' rows when myDevicesOnly is set; run_size counts the
                // project's runs whose state is neither -1 nor 1.
                append(
                        "SELECT customer_id, " +
                        "(SELECT company_name from customers WHERE customers.server_id == customer_id) as company_name, " +
                        "server_id as project_id, " +
                        "name as project_name, " +
                        "project_image, " +
                        "image_downloaded, " +
                        "image_path, " +
                         "(SELECT count(*) from tickets WHERE tickets.customer_id = projects.customer_id and " +
                         "tickets.project_id = projects.server_id and " +
                         "has_access = 1 " + (if (myDevicesOnly) "and status_id != 'gk'" else "") + ") as ticket_size " +
                         ", (SELECT count(*) from runs WHERE runs.project_id = projects.server_id and " +
                         "runs.state not in (-1, 1 )) as run_size " +
                         ", is_selected, enable ")
                append("from projects ")

                // Doubling single quotes keeps a value inside its SQL literal, e.g. O'Hara becomes
                // 'O''Hara'.
                append(" WHERE customer_id='${customerId.replace("'", "''")}' ")

                // An empty projectId skips this clause, returning every project of the customer.
                if (!projectId.isEmpty()) append("  and  server_id='${projectId.replace("'", "''")}' ")
                // Matches the filter anywhere in the name, ignoring case: filter ab gives name
                // like '%ab%'.
                if (filter.isNotEmpty()) append("  and  name like '%${filter.replace("'", "''")}%' COLLATE NOCASE ")

            }.append(" ORDER BY name ASC ").toString()
        }
    }
}
