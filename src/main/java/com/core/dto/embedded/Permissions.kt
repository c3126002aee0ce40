/*
 * Wraps a list of Permission entries that answers allow checks by type and is parcelled as a count
 * followed by each entry.
 */
package com.core.dto.embedded

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.PermissionType

@Keep
data class Permissions(
        val permissions: List<Permission> = listOf()
) : Parcelable {

    /**
     * The first match wins, so later entries with a duplicate key are ignored, and isAllowed
     * treats a missing type as false.
     */
    private fun getPermission(type: PermissionType): Permission? {
        return permissions.find { it.key == type }
    }

    fun isAllowed(perm: PermissionType): Boolean = getPermission(type = perm)?.value ?: false

    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel): Permissions {
            // Reads the count written by writeToParcel, then that many entries in order; a count
            // of 0 gives the empty range 1..0 and so an empty list.
            return Permissions((1..parcel.readInt()).map { parcelableCreator<Permission>().createFromParcel(parcel) })
        }

        override fun newArray(p0: Int): Array<Permissions?> {
            return arrayOfNulls(p0)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(permissions) {
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        }
    }
}
