/*
 * Report states with numeric values; the HEADER constants reuse the draft and submitted type
 * strings under negative values.
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class ReportState(val value: Int, val type: String) {
    @SerializedName(value = "draft")
    Draft(0, "draft"),

    @SerializedName(value = "submitted")
    Submitted(1, "submitted"),

    HEADER_DRAFTS(-2, "draft"),

    HEADER_SUBMITTED(-3, "submitted");

    companion object {
        /**
         * Unknown values fall back to Draft, so get(-1) gives Draft, while get(-2) gives
         * HEADER_DRAFTS.
         */
        fun get(value: Int): ReportState {
            return values().find { it.value == value } ?: Draft
        }
    }
}
