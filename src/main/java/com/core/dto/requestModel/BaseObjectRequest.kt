/*
 * Holds a single BaseAttribute in a data field, unlike BaseArrayRequest's list.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class BaseObjectRequest(
    @Keep
    val data: BaseAttribute
)
