/*
 * Maps a Gson-deserialized customer entry and turns it into a Customer tied to a given Platform.
 * toCustomer copies this entry's flags and permissions into the nested customer, along with the
 * platform's id, path, main flag and compare URL, and derives a permission type string. The class
 * is also Parcelable: writeToParcel and CREATOR handle the same fields in the same order, so the
 * two must change together.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.CustomerPermission
import com.core.dto.embedded.Permissions
import com.core.utils.extension.toHashId
import com.google.gson.annotations.SerializedName

@Keep
data class CrossCustomer(
    @Keep @SerializedName("customer_id") val customer_id: String = "",
    @Keep @SerializedName("subcontractor") val subcontractor: Boolean = false,
    @Keep @SerializedName("active") val active: Boolean = false,
    @Keep @SerializedName("watcher") val watcher: Boolean = false,
    @Keep @SerializedName("permissions") val permissions: Permissions = Permissions(),
    @Keep @SerializedName("lorsarix_customer") var customer: Customer = Customer()
) : Parcelable {
    /**
     * Mutates the nested customer in place and returns that same instance, so calling it again
     * with another platform overwrites the values set by the earlier call.
     */
    fun toCustomer(platform: com.core.dto.tables.Platform): Customer {
        customer.unmaskId = customer_id.toHashId()
        customer.platform_id = platform.id
        customer.serverId = customer.generateServerId()
        customer.platform_is_main = platform.is_main
        customer.platform_path = platform.path
        customer.compareUrl = platform.compareUrl
        customer.customerPermission = CustomerPermission(
            active = active,
            watcher = watcher,
            permissions = permissions,
            permissionType = permissionType(),
            subcontractor = subcontractor
        )
        return customer
    }

    /**
     * Watcher takes priority over subcontractor: watcher=true with subcontractor=true gives
     * "watcher", and both false gives "inhouse".
     */
    fun permissionType(): String {
        return when {
            watcher -> "watcher"
            subcontractor -> "subcontractor"
            else -> "inhouse"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        // Booleans are written as ints, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (subcontractor) 1 else 0)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (watcher) 1 else 0)
        permissions.writeToParcel(parcel, flags)
        customer.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CrossCustomer> {
        override fun createFromParcel(parcel: Parcel) = CrossCustomer(
            customer_id = parcel.readString()!!,
            subcontractor = parcel.readInt() != 0,
            active = parcel.readInt() != 0,
            watcher = parcel.readInt() != 0,
            permissions = Permissions.CREATOR.createFromParcel(parcel),
            customer = Customer.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<CrossCustomer?> = arrayOfNulls(size)
    }
}
