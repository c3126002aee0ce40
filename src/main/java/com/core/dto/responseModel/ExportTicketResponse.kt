package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to a PDF export request: the id of the export job that is then polled until the PDF is
 * ready.
 */
@Keep
data class ExportTicketResponse(
    @Keep
    @SerializedName("id")
    val id: String = ""
)
