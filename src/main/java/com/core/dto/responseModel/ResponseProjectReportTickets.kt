/*
 * Holds a ticket report reply: a count, plus message and job id read from the msg and job_id keys.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseProjectReportTickets(
        val count: Int = 0,
        @SerializedName("msg")
        val message: String = "",
        @SerializedName("job_id")
        val jobId: String = ""
)
