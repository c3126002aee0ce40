/*
 * Wraps a RequestLoginDevice under a device field, adding one level of nesting.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestMigrateLogin(
    @Keep
    val device: RequestLoginDevice
)
