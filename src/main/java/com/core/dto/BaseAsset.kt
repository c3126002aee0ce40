/*
 * Adds optional coordinates, a uuid and sync flags to a file record, with a location check and a
 * Parcel round-trip in which createFromParcel reads fields in exactly the order writeToParcel
 * writes them.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseAsset(
    @Keep @SerializedName("lat") var latitude: Double? = null,
    @Keep @SerializedName("lon") var longitude: Double? = null,
    @Keep @SerializedName("uuid") var uuid: String = "",
    @Keep @Transient var syncable: Boolean = true,
    @Keep @Transient var updated: Boolean = false,
) : BaseFile() {
    fun hasLocation(): Boolean {
        // A missing coordinate counts as 0.0, so latitude 0.0 with longitude 12.5, or a null
        // latitude, gives false.
        return (latitude ?: 0.0) != 0.0 && (longitude ?: 0.0) != 0.0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker goes before each nullable double so createFromParcel can restore null
        // instead of reading a number.
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(uuid)
        // Booleans travel as ints and read back as true for any non-zero value.
        parcel.writeInt(if (syncable) 1 else 0)
        parcel.writeInt(if (updated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BaseAsset> {
        override fun createFromParcel(parcel: Parcel): BaseAsset {
            return BaseAsset(
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                uuid = parcel.readString()!!,
                syncable = parcel.readInt() != 0,
                updated = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BaseAsset?> {
            return arrayOfNulls(size)
        }
    }
}
