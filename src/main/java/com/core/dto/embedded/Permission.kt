/*
 * Pairs one permission type with a granted flag, and parcels it as the enum constant's name
 * followed by a 1 or 0 int, which createFromParcel reads back in that order.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.enums.PermissionType

@Keep
data class Permission(

    val key: PermissionType,

    val value: Boolean,

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {//should be same order reading and writing
        out.writeString(key.name)
        out.writeInt( if (value) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Permission> = object : Parcelable.Creator<Permission> {
            override fun createFromParcel(parcel: Parcel): Permission {
                // valueOf throws if the stored name matches no current constant, and !! throws on
                // a null string.
                return Permission(PermissionType.valueOf(parcel.readString()!!),parcel.readInt() != 0)
            }
            override fun newArray(size: Int): Array<Permission?> {
                return arrayOfNulls(size)
            }
        }
    }
}
