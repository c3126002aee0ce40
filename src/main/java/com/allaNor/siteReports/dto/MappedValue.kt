/*
 * Pairs a mapped field key with a single string value.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep
import com.core.dto.enums.MappedField

@Keep
data class MappedValue(
    val value: String,
    val key: MappedField
)
