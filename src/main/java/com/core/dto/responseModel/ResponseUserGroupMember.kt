/*
 * Pairs a group id with a user id, read from the lorsarix_group_id and user_id JSON keys.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseUserGroupMember(
        @SerializedName("lorsarix_group_id")
        @Keep
        val groupId: Long,
        @SerializedName("user_id")
        @Keep
        val userId: Long
)
