/*
 * Carries a customer's account flags and a Permissions object, and answers permission checks by
 * delegating to that object. It can be built from a CustomerPermissionParser or restored from a
 * Parcel, and equals and hashCode cover all six fields.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.PermissionType

@Keep
data class CustomerPermission(
    @Keep val active: Boolean = false,
    @Keep val watcher: Boolean = false,
    @Keep val licensed: Boolean = false,
    @Keep val permissions: Permissions = Permissions(),
    @Keep val permissionType: String = "",
    @Keep val subcontractor: Boolean = false
) : Parcelable {

    fun isAllowed(type: PermissionType): Boolean {
        return permissions.isAllowed(type)
    }

    /**
     * A null permissionType from the parser becomes "no_permission", so this field is never null
     * here.
     */
    constructor(permission: CustomerPermissionParser): this(
        permission.active,
        permission.watcher,
        permission.licensed,
        permission.permissions,
        permission.permissionType ?: "no_permission",
        permission.subcontractor
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerPermission> {
            // Reads fields in exactly the order writeToParcel writes them. Booleans are stored as
            // ints where any non-zero value means true, and Permissions is read inline through its
            // own CREATOR.
            override fun createFromParcel(source: Parcel): CustomerPermission {
                return CustomerPermission(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    Permissions.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CustomerPermission?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerPermission) return false
        if (active != other.active) return false
        if (watcher != other.watcher) return false
        if (licensed != other.licensed) return false
        if (permissions != other.permissions) return false
        if (permissionType != other.permissionType) return false
        return subcontractor == other.subcontractor
    }

    /**
     * Folds each field in with a factor of 31 in the same order equals checks them, so equal
     * objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = if (active) 1 else 0
        result = 31 * result + (if (watcher) 1 else 0)
        result = 31 * result + (if (licensed) 1 else 0)
        result = 31 * result + permissions.hashCode()
        result = 31 * result + permissionType.hashCode()
        result = 31 * result + (if (subcontractor) 1 else 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (active) 1 else 0)
        out.writeInt(if (watcher) 1 else 0)
        out.writeInt(if (licensed) 1 else 0)
        // Permissions is written inline rather than as a Parcelable, so createFromParcel must read
        // it at the same position.
        this.permissions.writeToParcel(out, flags)
        out.writeString(this.permissionType)
        out.writeInt(if (subcontractor) 1 else 0)
    }
}
