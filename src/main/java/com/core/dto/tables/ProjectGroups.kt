/*
 * Links a project to a group with an optional role, keeping a local id alongside the server ids.
 * It extends BaseEntity and adds parcel writing and a CREATOR. A secondary constructor builds an
 * instance from a Group by copying the group's serverId and userInGroup. customerId is @Transient,
 * so Gson skips it, and it is set only through the constructors and the parcel.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class ProjectGroups(@Keep var localId: Long = 0,//локальный id
                         @SerializedName("id") @Keep var serverId: String = "",//серверный id
                         @SerializedName("project-id") @Keep var projectId: String,//серверный id проекта
                         @SerializedName("group-id") @Keep var groupId: String,//серверный id группы
                         @SerializedName("role-id") @Keep var roleId: String? = "",//серверный id роли
                         @Transient @Keep var customerId: String,//id заказчика
                         @SerializedName("users-in-group") @Keep var userInGroup: Int = 0):BaseEntity() {

    companion object {
        /**
         * Rebuilds instances from a parcel through the private constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<ProjectGroups> = object : Parcelable.Creator<ProjectGroups> {
            override fun createFromParcel(parcel: Parcel) = ProjectGroups(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProjectGroups>(size)
        }
    }

    /**
     * localId keeps its default of 0 here. groupId and userInGroup are copied from the group.
     */
    constructor(customerId:String, projectId:String, serverId:String, roleId:String?, group:Group):this(customerId = customerId, projectId = projectId, serverId = serverId, groupId = group.serverId, roleId = roleId, userInGroup = group.userInGroup)

    /**
     * Reads in writeToParcel order. roleId is the only string read without !!, so a null role
     * survives the round trip, while any other string read as null throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readInt()) {
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(localId)
        dest.writeString(serverId)
        dest.writeString(projectId)
        dest.writeString(groupId)
        // writeString accepts null, and the nullable read in the private constructor matches it.
        dest.writeString(roleId)
        dest.writeString(customerId)
        dest.writeInt(userInGroup)
    }
}
