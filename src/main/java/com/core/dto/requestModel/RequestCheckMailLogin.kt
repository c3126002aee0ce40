/*
 * Carries one login string, which RequestCheckMail places under its user field.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestCheckMailLogin(
    @Keep
    val login: String
)
