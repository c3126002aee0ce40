/*
 * Holds a status record made of a local numeric id, a server id, a name and a closed flag, and
 * lets it travel through an Android Parcel.
 */
package com.core.dto.enums

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StatusTable(
    @Keep var localId: Long = 0,
    @Keep var serverId: String = "",
    @Keep var name: String = "",
    @Keep var closed: Boolean = false,
) : Parcelable  {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string here would
     * throw on the non-null assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusTable) return false

        if (localId != other.localId) return false
        if (serverId != other.serverId) return false
        if (name != other.name) return false
        if (closed != other.closed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + name.hashCode()
        // The Boolean adds 1 or 0 as the last step, so records differing only in closed get hashes
        // one apart.
        result = 31 * result + (if (closed) 1 else 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(name)
        // Written as an int because the Parcel constructor reads it back with readInt() != 0.
        parcel.writeInt(if (closed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StatusTable> {
        override fun createFromParcel(parcel: Parcel): StatusTable = StatusTable(parcel)
        override fun newArray(size: Int): Array<StatusTable?> = arrayOfNulls(size)
    }
}
