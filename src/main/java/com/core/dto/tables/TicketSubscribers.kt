/*
 * Room entity and Parcelable describing one party attached to a ticket, stored once per uuid
 * because of the unique index. Rows are built either from a ViewTicketSubscribers row or from the
 * parcel, and toJson turns one into the small id/type object sent outward. The parcel writer and
 * the Creator must keep the same field order, because Parcel reads values back by position only.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.google.gson.JsonObject

@Keep
@Entity(indices = [Index(value = ["uuid"], unique = true)])
data class TicketSubscribers(
    @PrimaryKey(autoGenerate = true)
    var localId: Long = 0L,
    val uuid: String = "",
    val serverId: String = "",
    val type: InvolveType = InvolveType.NONE,
    val deleted: Boolean = false,
    @ColumnInfo(name = "customerId", index = true)
    val customerId: String = ""
) : Parcelable {
    /**
     * Copies every column from the view, including its customerId.
     */
    constructor(view: ViewTicketSubscribers) : this(view.localId, view.uuid, view.serverId, view.type, view.deleted, view.customerId)

    /**
     * Same copy as the view constructor, but the customerId passed in replaces the one held by the
     * view.
     */
    constructor(customerId: String, view: ViewTicketSubscribers) : this(view.localId, view.uuid, view.serverId, view.type, view.deleted, customerId)

    /**
     * Only serverId and the type's value go into the JSON; localId, uuid, deleted and customerId
     * are left out.
     */
    fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("id", serverId)
        obj.addProperty("type", type.value)
        return obj
    }

    /**
     * Gives serverId only for USER entries; any other type, including NONE, yields an empty
     * string.
     */
    val userId: String
        get() = if (type == InvolveType.USER) serverId else ""

    /**
     * Field order here is the wire format that Creator.createFromParcel reads back; the boolean is
     * written as 1 or 0 because it is read back as readInt() != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(localId)
            writeString(uuid)
            writeString(serverId)
            type.writeToParcel(this, flags)
            writeInt(if (deleted) 1 else 0)
            writeString(customerId)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TicketSubscribers> {
        /**
         * The `!!` on the three strings matches the non-null properties; the InvolveType is read
         * in place through its own parcelize creator, so it must sit exactly between serverId and
         * the deleted flag.
         */
        override fun createFromParcel(parcel: Parcel): TicketSubscribers =
            TicketSubscribers(parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                parcelableCreator<InvolveType>().createFromParcel(parcel), parcel.readInt() != 0, parcel.readString()!!)

        override fun newArray(size: Int): Array<TicketSubscribers?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSubscribers> = Creator()
    }
}
