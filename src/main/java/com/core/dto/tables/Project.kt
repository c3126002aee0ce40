/*
 * A project serves as both a Gson model and a Parcelable. Server JSON fills the annotated fields,
 * and the alternate names accept dash, underscore and shorter spellings of the same key. Before a
 * parsed project is written over its stored row, update copies that row's local state across and
 * reports whether the view modes changed. writeToParcel and CREATOR share one fixed field order,
 * so adding, removing or moving a field means changing both at once. The BaseEntity overrides give
 * serverId as the key, "projects" as the folder and the project image as the file URL, and setFile
 * records the local path once it is known.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.ProjectPermission
import com.core.dto.embedded.ProjectTypedValues
import com.core.dto.embedded.TypedField
import com.core.dto.embedded.TypedFields
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Row of the `projects` table. The column order of the DAOs' cursor mapping is the constructor
 * order; [permission] is embedded (its columns are the `*_mode` columns and `role_id`).
 * Transient fields are local state that the server never sends.
 */
@Keep
data class Project(
    @Keep var localId: Long = 0,
    @SerializedName("id")
    @Keep var serverId: String = "",
    @SerializedName("name")
    @Keep var name: String = "",
    @SerializedName("city")
    @Keep var city: String? = "",
    @SerializedName("street")
    @Keep var street: String? = "",
    @SerializedName("country")
    @Keep var country: String? = "",
    @SerializedName("description")
    @Keep var description: String? = "",
    @SerializedName("status")
    @Keep var status: Int = 0,
    @Keep @Transient var customerId: String = "",
    @SerializedName("homepage", alternate = ["home-page", "home_page"])
    @Keep var homePage: String? = "",
    @SerializedName("project-image", alternate = ["project_image", "image"])
    @Keep var projectImage: String? = "",
    @Keep @Transient var imageDownloaded: Boolean = false,
    @Keep @Transient var imagePath: String = "",
    @SerializedName("is-public", alternate = ["is_public", "public"])
    @Keep var isPublic: Boolean = false,
    @SerializedName("is-customer", alternate = ["is_customer"])
    @Keep var isCustomer: Boolean = false,
    @SerializedName("identifier")
    @Keep var identifier: String? = "",
    @SerializedName("typed-fields", alternate = ["typed_fields"])
    @Keep var typedFields: TypedFields = TypedFields(),
    @SerializedName("running-number", alternate = ["running_number"])
    @Keep var runningNumber: Int = 0,
    @SerializedName("project-number", alternate = ["project_number"])
    @Keep var projectNumber: String? = "",
    @SerializedName("zip-code", alternate = ["zip_code", "zipcode"])
    @Keep var zipCode: String? = "",
    @SerializedName("access-token", alternate = ["access_token"])
    @Keep var accessToken: String? = "",
    @SerializedName("dr-start-date", alternate = ["dr_start_date"])
    @Keep var drStartDate: Date? = null,
    @SerializedName("dr-end-date", alternate = ["dr_end_date"])
    @Keep var drEndDate: Date? = null,
    @SerializedName("typed-values", alternate = ["typed_values"])
    @Keep var projectTypedValues: ProjectTypedValues? = ProjectTypedValues(),
    @Keep @Transient var syncTime: Long = 0L,
    @Keep @Transient var ticketsSyncTime: Long = 0L,
    @Keep @Transient var documentsSyncTime: Long = 0L,
    @Keep @Transient var isSelected: Boolean = false,
    @Keep @Transient var enable: Boolean = true,
    @SerializedName("permission", alternate = ["permissions"])
    @Keep var permission: ProjectPermission = ProjectPermission(),
    @SerializedName("author-id", alternate = ["author_id"])
    @Keep var authorId: String? = "",
    @Keep @Transient var runsFilter: Int = 0,
) : BaseEntity() {

    /**
     * Takes over the stored row's identity and local-only state (selection, image, sync times) so
     * the update by localId keeps them; true when the ticket or document view mode differs from
     * the stored one.
     */
    fun update(old: ProjectUpdate): Boolean {
        // A project parsed from the server starts with localId 0. Without this line the stored
        // row's id would be lost.
        localId = old.localId
        isSelected = old.isSelected
        imagePath = old.imagePath
        imageDownloaded = old.imageDownloaded
        syncTime = old.syncTime
        ticketsSyncTime = old.ticketsSyncTime
        documentsSyncTime = old.documentsSyncTime
        // A difference in either mode is enough. A stored issue view mode that differs from the
        // parsed one returns true even when the document modes match.
        return permission.issue_view_mode != old.issueViewMode ||
            permission.document_view_mode != old.documentViewMode
    }

    /**
     * The values this project holds for the customer's project fields, by field id.
     */
    fun typedValueHashMap(): HashMap<String, TypedField> {
        // The map is keyed by TypedField.id. If two values share an id, the later one in the list
        // wins. A null projectTypedValues or a null values list gives an empty map.
        val map = HashMap<String, TypedField>()
        projectTypedValues?.values?.forEach { map[it.id] = it }
        return map
    }

    // The key is the server id alone; customerId is not part of it.
    override fun key() = serverId

    override fun folder() = "projects"

    // A null projectImage becomes an empty string here.
    override fun fileUrl() = projectImage.orEmpty()

    // The path and the downloaded flag are set together, and update later copies both from the
    // stored row into a parsed project.
    override fun setFile(path: String) {
        imagePath = path
        imageDownloaded = true
    }

    override fun toString() = name

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The base fields go first because CREATOR reads two serializable dates before any Project
        // field. Moving this call would shift every later read.
        super.writeToParcel(out, flags)
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(name)
        out.writeString(city)
        out.writeString(street)
        out.writeString(country)
        out.writeString(description)
        out.writeInt(status)
        out.writeString(customerId)
        out.writeString(homePage)
        out.writeString(projectImage)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (imageDownloaded) 1 else 0)
        out.writeString(imagePath)
        out.writeInt(if (isPublic) 1 else 0)
        out.writeInt(if (isCustomer) 1 else 0)
        out.writeString(identifier)
        // typedFields is non-null, so it is written with no presence flag, and TypedFields.CREATOR
        // reads it straight back at the same spot.
        typedFields.writeToParcel(out, flags)
        out.writeInt(runningNumber)
        out.writeString(projectNumber)
        out.writeString(zipCode)
        out.writeString(accessToken)
        // writeSerializable accepts null, and readSerializable then returns null, so an unset date
        // survives the round trip.
        out.writeSerializable(drStartDate)
        out.writeSerializable(drEndDate)
        // projectTypedValues is nullable, so a 1 or 0 flag comes before it. The reader builds a
        // ProjectTypedValues only when the flag is nonzero, which keeps the stream aligned when
        // the value is null.
        out.writeInt(if (projectTypedValues == null) 0 else 1)
        projectTypedValues?.writeToParcel(out, flags)
        out.writeLong(syncTime)
        out.writeLong(ticketsSyncTime)
        out.writeLong(documentsSyncTime)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (enable) 1 else 0)
        permission.writeToParcel(out, flags)
        out.writeString(authorId)
        out.writeInt(runsFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Project> = object : Parcelable.Creator<Project> {
            // Reads follow writeToParcel's order one for one, the two base dates first.
            override fun createFromParcel(parcel: Parcel): Project {
                // These two reads match what super.writeToParcel writes and must come before the
                // constructor arguments. The readString()!! calls sit where the properties are
                // non-null Strings (serverId, name, customerId, imagePath), so whatever was
                // written there is never null.
                val created = parcel.readSerializable() as Date?
                val updated = parcel.readSerializable() as Date?
                return Project(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    TypedFields.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else ProjectTypedValues.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    ProjectPermission.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt(),
                ).apply {
                    // The base dates are not constructor parameters, so they are set after
                    // construction from the two values read first.
                    createdDate = created
                    updatedDate = updated
                }
            }

            override fun newArray(size: Int): Array<Project?> = arrayOfNulls(size)
        }
    }
}
