/*
 * Gives each image size an int code and a name string. Gson reads small, medium and large by name.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class SiteReportImageSize(val value: Int, val size: String) {
    UNDEFINE(0, "undefine"),
    @SerializedName("small")
    SMALL(1, "small"),
    @SerializedName("medium")
    MEDIUM(2, "medium"),
    @SerializedName("large")
    LARGE(3, "large");

    companion object {
        /**
         * Does a linear scan on the int code. An unmatched code such as 7 gives UNDEFINE, and so
         * does 0.
         */
        fun get(value: Int): SiteReportImageSize {
            SiteReportImageSize.values().forEach {
                if (value == it.value) {
                    return it
                }
            }

            return UNDEFINE
        }
    }
}
