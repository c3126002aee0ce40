/*
 * Pairs the user and device login parts into one sign-in request.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestSignIn(

    @Keep
    val user: RequestLoginUser,

    @Keep
    val device: RequestLoginDevice,

    )
