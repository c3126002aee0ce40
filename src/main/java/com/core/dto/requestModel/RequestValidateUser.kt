/*
 * Holds the login and password pair submitted to validate a user.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestValidateUser(

    @Keep
    val login: String,

    @Keep
    val password: String,
)
