/*
 * Exception that carries only the message resource the caller passes in.
 */
package com.core.utils.exception

import androidx.annotation.Keep

@Keep
class ErrorException(resource: Int) : BaseException(resource)
