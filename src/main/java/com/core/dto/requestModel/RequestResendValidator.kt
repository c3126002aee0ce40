/*
 * Wraps a RequestValidateUser under a user field, adding one level of nesting.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestResendValidator(
    @Keep
    val user: RequestValidateUser
)
