package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
/**
 * Device related information is captured in this class
 *
 * @property serverId id of the device on the server
 * @property selected whether the device is selected
 * @property isTablet is tablet device or mobile device
 * @property deviceType platform type of the device, e.g.: android
 * @property deviceInformation details of the device
* */
data class DeviceData (
    @SerializedName("id")
    @Keep var serverId :String = "",
    var selected : Boolean? = false,
    @SerializedName("is_tablet")
    @Keep val isTablet : Boolean,
    @SerializedName("device_type")
    @Keep val deviceType: String,
    @SerializedName("device_information")
    @Keep val deviceInformation : DeviceInformation
): BaseEntity() {
    /**
     * The name is built on each read from deviceInformation, for example "Pixel ( Google: P7)"
     * when those three fields hold those values.
     */
    val deviceName : String get() =  "${deviceInformation.device_name} ( ${deviceInformation.manufacture}: ${deviceInformation.model})"
    /**
     * Only an "android" type, in any letter case, gives a description; any other type gives an
     * empty string.
     */
    val typeDesc : String get() {
       return if("android".equals(deviceType, true)){
            if ("android".equals(deviceType, true)) {
                "Android: ${deviceInformation.android_version}"
            } else {
                ""
            }
        }else{
            ""
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serverId)
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        val currentSelected = selected
        if (currentSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (currentSelected) 1 else 0)
        }
        parcel.writeInt(if (isTablet) 1 else 0)
        parcel.writeString(deviceType)
        deviceInformation.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceData> {
            // Reads must mirror writeToParcel; for selected, the first int is a presence flag and
            // a second int is read only when that flag is non-zero, so a null value uses one int
            // and a set value uses two.
            override fun createFromParcel(parcel: Parcel): DeviceData {
                return DeviceData(
                    serverId = parcel.readString()!!,
                    selected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isTablet = parcel.readInt() != 0,
                    deviceType = parcel.readString()!!,
                    deviceInformation = DeviceInformation.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DeviceData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
