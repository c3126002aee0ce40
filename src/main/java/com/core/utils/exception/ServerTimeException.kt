/*
 * Signals a server and client time mismatch with both the error_timecheck string and a fixed
 * English msg.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class ServerTimeException : BaseException(
    unlocalizedMessage = R.string.error_timecheck,
    msg = "Server Time Exception is not match with the client.",
)
