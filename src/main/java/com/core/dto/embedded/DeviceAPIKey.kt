package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity

import java.util.ArrayList
import java.util.Date

@Keep
/**
 * API key assigned to devices
 *
 * @property key - the key value
 * @property key_created_at - the date on which the key was created
 * @property is_active - whether the key is active or not
 * @property device_id - device id
 * @property maximum_allowed_devices - how many devices can share one apikey
 * @property used_devices_count - currently how many devices are using the same key
 * @property devices_data - devices which are using this key
* */
data class DeviceAPIKey (
    @Keep val key : String,
    @Keep val key_created_at : Date,
    @Keep val is_active : Boolean,
    @Keep val device_id : String,
    @Keep val maximum_allowed_devices : Int,
    @Keep val used_devices_count : Int,
    @Keep val devices_data : List<DeviceData>
) : BaseEntity(){
    override fun toString(): String {
        return "key $key -- active $is_active -- max device $maximum_allowed_devices -- used device count $used_devices_count"
    }

    /**
     * Write order must match createFromParcel exactly; the date goes through writeSerializable, so
     * it is read back with readSerializable and cast to Date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeSerializable(key_created_at)
        parcel.writeInt(if (is_active) 1 else 0)
        parcel.writeString(device_id)
        parcel.writeInt(maximum_allowed_devices)
        parcel.writeInt(used_devices_count)
        
        // Write device data list
        parcel.writeInt(devices_data.size)
        // Each entry is written inline, not as a Parcelable with a class name, so the reader must
        // know the element type and rebuild each one through DeviceData.CREATOR.
        devices_data.forEach { deviceData ->
            deviceData.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceAPIKey> {
            override fun createFromParcel(parcel: Parcel): DeviceAPIKey {
                val key = parcel.readString()!!
                val key_created_at = parcel.readSerializable() as Date
                val is_active = parcel.readInt() != 0
                val device_id = parcel.readString()!!
                val maximum_allowed_devices = parcel.readInt()
                val used_devices_count = parcel.readInt()
                
                // Read device data list
                val devices_data_size = parcel.readInt()
                // The list is pre-sized to the count so adding the entries does not need to grow
                // it.
                val devices_data = ArrayList<DeviceData>(devices_data_size)
                repeat(devices_data_size) {
                    devices_data.add(DeviceData.CREATOR.createFromParcel(parcel))
                }
                
                return DeviceAPIKey(
                    key = key,
                    key_created_at = key_created_at,
                    is_active = is_active,
                    device_id = device_id,
                    maximum_allowed_devices = maximum_allowed_devices,
                    used_devices_count = used_devices_count,
                    devices_data = devices_data
                )
            }

            override fun newArray(size: Int): Array<DeviceAPIKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
