/*
 * Nests a login wrapper under a user field, adding one level of structure.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestCheckMail(
    @Keep
    val user: RequestCheckMailLogin,
)
