/*
 * Pairs an ExportTicketFilter with a template id, which Gson writes under the key template-id.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExportTickets(
    @Keep
    val filter : ExportTicketFilter,
    @SerializedName("template-id")
    @Keep
    val templateId: String
)
