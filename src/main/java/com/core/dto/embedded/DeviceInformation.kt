/*
 * Carries a device's identity and build details as an immutable value that Gson maps to and from
 * JSON and that Android can pass between components as a Parcel. The Parcel form has no field
 * names: writeToParcel and CREATOR.createFromParcel must keep the same field order, so adding or
 * reordering a constructor property means changing both methods together.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceInformation(
    @Keep val product: String,
    @Keep val os_version: String,
    @Keep val android_version: Int,
    @Keep @SerializedName("manufactor") val manufacture: String,
    @Keep val device_property: String,
    @Keep val roModel: String? = null,
    @Keep val hostname: String? = null,
    @Keep val device_name: String,
    @Keep @SerializedName("persistname") val persist_name: String? = null,
    @Keep val rooted: String,
    @Keep val model: String,
    @Keep val android_id: String,
    @Keep val device: String,
) : Parcelable {
    /**
     * Writes all thirteen fields in constructor order, with android_version the only int; nullable
     * strings are written as they are, so the reader can return null for them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeString(os_version)
        parcel.writeInt(android_version)
        parcel.writeString(manufacture)
        parcel.writeString(device_property)
        parcel.writeString(roModel)
        parcel.writeString(hostname)
        parcel.writeString(device_name)
        parcel.writeString(persist_name)
        parcel.writeString(rooted)
        parcel.writeString(model)
        parcel.writeString(android_id)
        parcel.writeString(device)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceInformation> {
        override fun createFromParcel(parcel: Parcel): DeviceInformation {
            // Reads back by position in the same order. The !! matches the non-null constructor
            // types, while the sixth, seventh and ninth reads (roModel, hostname, persist_name)
            // stay nullable.
            return DeviceInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DeviceInformation?> {
            return arrayOfNulls(size)
        }
    }
}
