/*
 * Describes one ticket export by method, type and id; customerId is transient, so serialization
 * skips it.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import kotlin.jvm.Transient

@Keep
data class SingleExportTicket(
        @Transient
        @Keep
        var customerId: String,
        @Keep
        val method: String,
        @Keep
        val type: String,
        @Keep
        val id: String
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy.
     */
    var fileName: String = ""
}
