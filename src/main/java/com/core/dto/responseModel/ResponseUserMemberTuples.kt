/*
 * Pairs a user id with a project id, read from the user_id and project_id JSON keys.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseUserMemberTuples(
        @SerializedName("user_id")
        @Keep
        val userId: Long,
        @SerializedName("project_id")
        @Keep
        val projectId: Long
)
