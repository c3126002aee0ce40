/*
 * Request body that sends user ticket ids under the user_tickets_ids JSON key.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncUserTickets (
    @SerializedName("user_tickets_ids")
    @Keep
    val ids: List<String>
)
