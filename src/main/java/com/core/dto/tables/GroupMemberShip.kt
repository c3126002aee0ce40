package com.core.dto.tables

import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * A user's membership in a group of one customer, as the server lists group members.
 */
@Keep
data class GroupMemberShip(
    @Keep
    var localId: Long = 0,
    @SerializedName("id")
    @Keep var serverId: String = "",
    @SerializedName("customer-id")
    @Keep var customerId: String = "",
    @SerializedName("group-id")
    @Keep val groupId: String = "",
    @SerializedName("user-id")
    @Keep val userId: String = "",
) : BaseEntity()
