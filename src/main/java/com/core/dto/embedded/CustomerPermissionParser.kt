/*
 * Holds one customer's permission flags as parsed from server JSON by Gson, which accepts either
 * the hyphenated or the underscored key for the id and permission type, and flattens them into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order: id,
 * three flags, nested Permissions, permission type, subcontractor flag.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * This class should contain all the customer permission related data, which we get from the server
 * */
@Keep
data class CustomerPermissionParser(
    @SerializedName(value = "customer-id", alternate = ["customer_id"])
    @Keep val customerId: String = "",
    @Keep val active: Boolean = false,
    @Keep val watcher: Boolean = false,
    @Keep val licensed: Boolean = false,
    @Keep val permissions: Permissions = Permissions(),
    @SerializedName(value = "permission_type", alternate = ["permission-type"])
    @Keep val permissionType: String? = "",
    @SerializedName("subcontractor")
    @Keep val subcontractor: Boolean = false
):BaseEntity() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        // Booleans are stored as 1 or 0 ints, and any nonzero value reads back as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (watcher) 1 else 0)
        parcel.writeInt(if (licensed) 1 else 0)
        // Permissions writes its fields inline here, so the reader calls Permissions.CREATOR at
        // this same position.
        permissions.writeToParcel(parcel, flags)
        parcel.writeString(permissionType)
        parcel.writeInt(if (subcontractor) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerPermissionParser> {
            override fun createFromParcel(parcel: Parcel): CustomerPermissionParser {
                // permissionType may be null and is passed on as read, while customerId is
                // asserted non-null.
                return CustomerPermissionParser(
                    customerId = parcel.readString()!!,
                    active = parcel.readInt() != 0,
                    watcher = parcel.readInt() != 0,
                    licensed = parcel.readInt() != 0,
                    permissions = Permissions.CREATOR.createFromParcel(parcel),
                    permissionType = parcel.readString(),
                    subcontractor = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CustomerPermissionParser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
