/*
 * Wraps a list of permission entries that can be looked up by type and passed between Android
 * components as a Parcelable. writeToParcel stores a count followed by each entry, and
 * createFromParcel reads them back in that same order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.enums.PermissionType

@Keep
data class Permissions(
    val permissions: List<Permission> = emptyList()
) : Parcelable {
    private fun getPermission(type: PermissionType): Permission? {
        // If several entries share a key, only the first one counts.
        return permissions.firstOrNull {
            it.key == type
        }
    }

    fun isAllowed(
        perm: PermissionType
    ) : Boolean {
        // A type with no entry is denied.
        return getPermission(perm)?.value ?: false
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must be written first, because createFromParcel reads it to size the list
        // before reading any entries.
        out.writeInt(this.permissions.size)
        this.permissions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel): Permissions {
            return Permissions(
                List(parcel.readInt()) {
                    Permission.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
    }
}
