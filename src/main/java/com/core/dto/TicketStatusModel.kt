/*
 * Maps a ticket status from JSON through Gson's serialized names and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order, because a
 * Parcel gives values back by position, not by name.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class TicketStatusModel(
    @Keep
    @SerializedName("id") var serverId: String = "",
    @Keep
    val position: Int,
    @Keep
    @SerializedName("is-closed")
    val isClosed: Boolean,
    @Keep
    @SerializedName("is-default")
    val isDefault: Boolean,
    @Keep
    @SerializedName("status-alias")
    val statusAlias: String? = "",
    @Keep
    @SerializedName("default-done-ratio")
    val defaultDoneRatio: String? = null,
) : BaseEntity(){
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serverId)
        out.writeInt(position)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        out.writeInt(if (this.isClosed) 1 else 0)
        out.writeInt(if (this.isDefault) 1 else 0)
        out.writeString(statusAlias)
        out.writeString(defaultDoneRatio)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TicketStatusModel> = object : Parcelable.Creator<TicketStatusModel> {
            override fun createFromParcel(parcel: Parcel): TicketStatusModel {
                // Reads values in the order writeToParcel wrote them. serverId is asserted
                // non-null because it was written from a non-null String, while the last two
                // strings may come back as null.
                return TicketStatusModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                    )
            }

            override fun newArray(size: Int): Array<TicketStatusModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
