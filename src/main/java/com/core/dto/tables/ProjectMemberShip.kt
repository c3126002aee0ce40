/*
 * Models a user's membership in a project, read from JSON by Gson through the hyphenated keys and
 * passed as a Parcelable. The nine constructor fields go through the parcel, written by
 * writeToParcel and rebuilt by CREATOR in the same positional order. The permissions object is set
 * separately and gives the user type.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.embedded.CustomerPermissionParser
import com.core.dto.enums.UserType
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

@Keep
data class ProjectMemberShip constructor(
    @Keep
    var localId: Long = 0,
    @SerializedName("id")
    @Keep var serverId: String,
    @SerializedName("customer-id")
    @Keep var customerId: String = "",
    @SerializedName("lorsarix-role-id")
    @Keep val roleId: String = "",
    @SerializedName("project-id")
    @Keep val projectId: String,
    @SerializedName("user-id")
    @Keep val userId: String,
    @SerializedName("is-mobile-sync")
    @Keep val isMobileSync: Boolean = false,
    @SerializedName("project-status")
    @Keep val projectStatus: Int = 0,
    @Keep
    @Transient
    var isEnable: Boolean = true
) : BaseEntity() {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and the parcel; an instance rebuilt by CREATOR or from a view starts with it null.
     */
    @SerializedName("customer-permissions")
    var customerPermission: CustomerPermissionParser? = null

    /**
     * Recomputed on each read from the current permissions, passing null to UserType.parse when
     * none are set.
     */
    val userType: UserType
        get() = UserType.parse(customerPermission?.permissionType)

    /**
     * Leaves localId at 0 and turns a null roleId into an empty string, since the primary
     * constructor needs a non-null one.
     */
    constructor(view: ViewProjectMemberShip) : this(
        serverId = view.serverId,
        customerId = view.customerId,
        roleId = view.roleId ?: "",
        projectId = view.projectId,
        userId = view.userId,
        isMobileSync = view.isMobileSync,
        projectStatus = view.projectStatus,
        isEnable = view.isEnable
    )

    /**
     * Booleans go out as 1 or 0 ints; any change to this order must be matched in
     * createFromParcel, which reads by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(customerId)
        parcel.writeString(roleId)
        parcel.writeString(projectId)
        parcel.writeString(userId)
        parcel.writeInt(if (isMobileSync) 1 else 0)
        parcel.writeInt(projectStatus)
        parcel.writeInt(if (isEnable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectMemberShip> =
            object : Parcelable.Creator<ProjectMemberShip> {
                override fun createFromParcel(parcel: Parcel): ProjectMemberShip {
                    return ProjectMemberShip(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ProjectMemberShip?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
