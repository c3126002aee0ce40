/*
 * Logout reply, where data holds the server's result text.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep

@Keep
data class Logout(
    @Keep
    val data: String,
    @Keep
    var resetData: Boolean = false
) {
    /**
     * Case-insensitive, so "SUCCESS" and "Success" both return true.
     */
    fun isSuccess() = data.lowercase() == "success"
}
