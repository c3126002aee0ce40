/*
 * Holds one customer record with a default for every field. It answers two permission checks and
 * gives SearchableModel a key and a comparison string. It can be sent through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.core.dto.dbViews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.PaymentPlan
import com.core.dto.embedded.Permissions
import com.core.dto.enums.PermissionType
import com.core.dto.enums.UserType
import com.allaNor.core.SearchableModel

@Keep
data class ViewCustomers(
    @Keep val serverId: String = "",
    @Keep val platform_path: String = "",
    @Keep val platform_id: Int = 0,
    @Keep val compareUrl: String = "",
    @Keep val company_name: String = "",
    @Keep val active: Int = 0,
    @Keep val watcher: Int = 0,
    @Keep val licensed: Int = 0,
    @Keep val permissions: Permissions = Permissions(),
    @Keep val permissionType: String = "",
    @Keep val subContractor: Int = 0,
    @Keep val isEnable: Boolean = true,
    @Keep val projects: Int = 0,
    @Keep val templates: Int = 0,
    @Keep val expired: Boolean = false,
    @Keep val trial: Boolean = true,
    @Keep val paymentPlan: PaymentPlan = PaymentPlan()
) : Parcelable, SearchableModel {

    /**
     * Returns false only when UserType resolves this customer to Watcher or SubContractor, and
     * true for every other type.
     */
    fun layerManagementPermission() = when (UserType[this]) {
        UserType.Watcher, UserType.SubContractor -> false
        else -> true
    }

    fun inHouseUserProjectPermission() = permissions.isAllowed(PermissionType.Projects)

    override fun uniqueKey(): String = serverId

    /**
     * Joins four values with underscores, for example company name, 3 projects and not expired
     * gives "name_3_false_" followed by the permissions' string form, so changes to fields such as
     * active or trial leave it unchanged.
     */
    override fun comparable(): String = company_name + "_" + projects + "_" + expired + "_" + permissions


    //<editor-fold desc="Parcelable">
    class Creator : Parcelable.Creator<ViewCustomers> {
        /**
         * Reads values in exactly the order writeToParcel writes them, and each readString()!!
         * throws if a null string comes back.
         */
        override fun createFromParcel(parcel: Parcel) = ViewCustomers(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            Permissions.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            PaymentPlan.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ViewCustomers>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ViewCustomers> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel,
                               flags: Int) = with(out) {
        writeString(serverId)
        writeString(platform_path)
        writeInt(platform_id)
        writeString(compareUrl)
        writeString(company_name)
        writeInt(active)
        writeInt(watcher)
        writeInt(licensed)
        // Writes the nested Permissions inline, so Permissions.CREATOR must read it back at this
        // same position.
        permissions.writeToParcel(out, flags)
        writeString(permissionType)
        writeInt(subContractor)
        // Booleans are written as 1 or 0 and read back as nonzero equals true.
        writeInt(if(isEnable) 1 else 0)
        writeInt(projects)
        writeInt(templates)
        writeInt(if(expired) 1 else 0)
        writeInt(if(trial) 1 else 0)
        paymentPlan.writeToParcel(out, flags)
    }
    //</editor-fold>
}
