/*
 * Holds a list of BaseAttribute values in one data field.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class BaseArrayRequest(
    @Keep
    val data: List<BaseAttribute>
)
