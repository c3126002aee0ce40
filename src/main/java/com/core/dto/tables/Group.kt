/*
 * Group holds a user group record whose fields map to JSON keys through Gson, and it is parcelled
 * by hand. writeToParcel and Creator share one field order, so a change to one must be mirrored in
 * the other.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class Group(
    @Keep
    var localId: Long = 0,

    @Keep
    @SerializedName("id")
    var serverId: String,

    @Keep
    var name: String,

    @Keep
    @SerializedName("customer-id")
    var customerId: String,

    @Keep
    @SerializedName("leader-id")
    var leaderId: String? = "",

    @Keep
    @SerializedName("created-by")
    var createdBy: String = "",

    @Keep
    @SerializedName("users-in-group")
    var userInGroup: Int = 0,

    @Keep
    @SerializedName("assigned-to-project")
    var assignedToProject: Boolean = true
) : BaseEntity() {

    /**
     * The no-argument constructor sets the four required fields to 0 or empty strings and keeps
     * the other defaults, such as assignedToProject being true.
     */
    constructor() : this(localId = 0, serverId = "", name = "", customerId = "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(name)
        parcel.writeString(customerId)
        // leaderId is nullable and written as it is. Creator reads it back without !!, so a null
        // value survives the round trip.
        parcel.writeString(leaderId)
        parcel.writeString(createdBy)
        parcel.writeInt(userInGroup)
        parcel.writeInt(if (assignedToProject) 1 else 0)
    }

    class Creator : Parcelable.Creator<Group> {
        /**
         * Reads the fields in the order writeToParcel writes them. The non-null strings use !!, so
         * a null read throws, and assignedToProject is true for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(
                localId = parcel.readLong(),
                serverId = parcel.readString()!!,
                name = parcel.readString()!!,
                customerId = parcel.readString()!!,
                leaderId = parcel.readString(),
                createdBy = parcel.readString()!!,
                userInGroup = parcel.readInt(),
                assignedToProject = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = Creator()
    }
}
