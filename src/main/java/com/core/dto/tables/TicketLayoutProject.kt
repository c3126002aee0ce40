/*
 * Links a ticket type to a project, recording which fields are required and whether the entry can
 * be changed. It is carried across Android components as a Parcelable. Gson fills the annotated
 * fields from hyphenated JSON keys. customerId and collapsedGroups are marked transient, so Gson's
 * default handling leaves them out, yet they still travel through the Parcel. Reads in the Parcel
 * constructor follow the write order in writeToParcel exactly.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class TicketLayoutProject(
    @Keep
    var localId: Long = 0,

    @SerializedName("id")
    @Keep
    var serverId: String = "",

    @Keep
    @Transient
    var customerId: String = "",

    @SerializedName("ticket-type-id")
    @Keep
    val ticketTypeId: String = "",

    @SerializedName("project-id")
    @Keep
    val projectId: String = "",

    @SerializedName("required-fields")
    @Keep
    val requiredFields: List<String> = emptyList(),

    @SerializedName("can-change")
    @Keep
    val canChange: Boolean = false,

    @Keep
    @Transient
    var collapsedGroups: List<String>? = emptyList()
) : BaseEntity(), Parcelable {

    /**
     * collapsedGroups keeps a null list as null, unlike requiredFields, which falls back to an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
        localId = parcel.readLong(),
        serverId = parcel.readString().orEmpty(),
        customerId = parcel.readString().orEmpty(),
        ticketTypeId = parcel.readString().orEmpty(),
        projectId = parcel.readString().orEmpty(),
        requiredFields = parcel.createStringArrayList().orEmpty(),
        canChange = parcel.readInt() != 0,
        collapsedGroups = parcel.createStringArrayList(),
    )

    /**
     * Joins the customer, project and ticket type ids with underscores, so c1, p9 and t3 give
     * c1_p9_t3.
     */
    override fun uniqueId(): String {
        return "${customerId}_${projectId}_$ticketTypeId"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(customerId)
        parcel.writeString(ticketTypeId)
        parcel.writeString(projectId)
        parcel.writeStringList(requiredFields)
        parcel.writeInt(if (canChange) 1 else 0)
        parcel.writeStringList(collapsedGroups)
    }

    companion object CREATOR : Parcelable.Creator<TicketLayoutProject> {
        override fun createFromParcel(parcel: Parcel): TicketLayoutProject {
            return TicketLayoutProject(parcel)
        }

        override fun newArray(size: Int): Array<TicketLayoutProject?> {
            return arrayOfNulls(size)
        }
    }

}
