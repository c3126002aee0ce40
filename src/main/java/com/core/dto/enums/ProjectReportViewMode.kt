/*
 * Report list filter, which Gson reads from the strings "0" or "1".
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class ProjectReportViewMode(val value: Int) {
    @SerializedName(value = "0")
    CreatedByMe(0),

    @SerializedName(value = "1")
    All(1);

    companion object {
        /**
         * Only 1 yields All; null, 0 and any other number, such as 5, yield CreatedByMe.
         */
        fun get(integer: Int?): ProjectReportViewMode {
            integer ?: return CreatedByMe

            return when (integer) {
                All.value -> All
                else -> CreatedByMe
            }
        }
    }
}
