/*
 * Holds login credentials, where otp_attempt defaults to null and remember_me to the string "0".
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestLoginUser(
    @Keep
    val login: String,
    @Keep
    val password: String,
    @Keep
    val otp_attempt: String? = null,
    @Keep
    val remember_me: String? = "0",
)
