/*
 * Holds a code string linked by id and type to another record. Secondary constructors build it
 * from ticket data, and the code also turns it into a Gson JsonObject and into a Parcel. uniqueId
 * joins customerId and serverId, itemKey reuses that value, and contentKey uses serverId alone.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.LinkedToType
import com.core.dto.relation.TicketDetails
import com.core.utils.Utils
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.allaNor.core.SelectableBase

@Keep
data class QRCode(
        var localId: Long = 0,

        @SerializedName("id")
        var serverId: String = "",

        val uuid: String,

        @SerializedName("customer-id")
        var customerId: String = "",

        @SerializedName("project-id")
        val projectId: String = "",

        @SerializedName("linked-to-id")
        val linkedId: String,

        @SerializedName("linked-to-type")
        val linkedToType: LinkedToType,

        @Transient
        var syncable: Boolean = true): BaseEntity(), SelectableBase {

    /**
     * The scanned qrCode becomes uuid, and the ticket's own uuid becomes linkedId. Syncable is
     * copied from the ticket's isCreated().
     */
    constructor(it: Tickets, qrCode: String) : this(0, "", qrCode, it.customerId, it.projectId, it.uuid, LinkedToType.Ticket, it.isCreated())

    /**
     * Here syncable is the inverse of creationMode, so a ticket still being created gives false.
     */
    constructor(it: TicketDetails, qrCode: String) : this(0, "", qrCode, it.ticket.customerId, it.ticket.projectId, it.ticket.uuid, LinkedToType.Ticket, it.creationMode.not())

    /**
     * For example, customerId "c1" and serverId "42" give "c1_42". Before any server id is set,
     * the result is "c1_".
     */
    override fun uniqueId(): String = customerId + "_" + serverId
    override fun itemKey(): String = uniqueId()
    override fun contentKey(): String = serverId

    /**
     * JSON keys use underscores, unlike the dashed SerializedName keys, and the JSON omits
     * serverId and customerId. created_at appears only when createdDate from BaseEntity is
     * non-null.
     */
    fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("uuid", uuid)
        json.addProperty("linked_to_type",linkedToType.toString())
        json.addProperty("linked_to_id",linkedId)
        json.addProperty("project_id", projectId)
        createdDate?.let {
            json.addProperty("created_at", Utils.optFormatDate(it, false, true))
        }
        return json
    }

    /**
     * True once serverId holds any non-empty string.
     */
    fun syncedWithServer(): Boolean = serverId.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(uuid)
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(linkedId)
        out.writeString(linkedToType.name)
        out.writeInt(if (syncable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QRCode> {
        /**
         * Reads in the order written, and !! throws if any string was null.
         */
        override fun createFromParcel(parcel: Parcel): QRCode {
            return QRCode(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                LinkedToType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QRCode?> {
            return arrayOfNulls(size)
        }
    }
}
