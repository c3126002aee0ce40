/*
 * Holds one selectable-list definition for a ticket layout field. Gson fills it from hyphenated
 * JSON keys, and it is passed between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the eleven fields in the same order, with the three booleans
 * carried as ints. CREATOR routes unparceling through that constructor.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class TicketLayoutList(
    val localId: Long = 0,

    @SerializedName("id")
    val serverId: String = "",

    var customerId: String = "",

    @SerializedName("list-id")
    var listId: String? = "",

    @SerializedName("is-hierarchy")
    val isHierarchy: Boolean = false,

    @SerializedName("field-name")
    val fieldName: String = "",

    @SerializedName("list-items")
    var listItems: List<String> = emptyList(),

    @SerializedName("project-id")
    val projectId: String = "",

    @SerializedName("ticket-type-id")
    val ticketLayoutId: String = "",

    @SerializedName("allow-extra-options")
    val allowExtraOptions: Boolean = false,

    @SerializedName("allow-multiple-selection")
    val allowMultipleSelection: Boolean = false

) : BaseEntity(), Parcelable {

    /**
     * Missing strings become empty through orEmpty. The exception is listId, which stays nullable,
     * so a null written by writeToParcel comes back as null. Any reordering here must be mirrored
     * in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        localId = parcel.readLong(),
        serverId = parcel.readString().orEmpty(),
        customerId = parcel.readString().orEmpty(),
        listId = parcel.readString(),
        isHierarchy = parcel.readInt() != 0,
        fieldName = parcel.readString().orEmpty(),
        listItems = parcel.createStringArrayList().orEmpty(),
        projectId = parcel.readString().orEmpty(),
        ticketLayoutId = parcel.readString().orEmpty(),
        allowExtraOptions = parcel.readInt() != 0,
        allowMultipleSelection = parcel.readInt() != 0
    )

    /**
     * Quotes each item and joins them with the default comma-space separator, so ["a", "b"] yields
     * 'a', 'b'. An empty list gives an empty string.
     */
    fun stringItems(): String {
        return if (listItems.isEmpty()) "" else listItems.joinToString { "'$it'" }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(customerId)
        parcel.writeString(listId)
        // Writes 1 for true and 0 for false. The Parcel constructor treats any nonzero int as
        // true.
        parcel.writeInt(if (isHierarchy) 1 else 0)
        parcel.writeString(fieldName)
        parcel.writeStringList(listItems)
        parcel.writeString(projectId)
        parcel.writeString(ticketLayoutId)
        parcel.writeInt(if (allowExtraOptions) 1 else 0)
        parcel.writeInt(if (allowMultipleSelection) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TicketLayoutList> {
        override fun createFromParcel(parcel: Parcel): TicketLayoutList {
            return TicketLayoutList(parcel)
        }

        override fun newArray(size: Int): Array<TicketLayoutList?> {
            return arrayOfNulls(size)
        }
    }

}
