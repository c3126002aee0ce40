/*
 * Exception with the forbidden message resource, whose CODE 403 the HTTP helpers match against
 * status codes.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class ForbiddenException : BaseException(R.string.forbidden) {
    companion object {
        const val CODE = 403
    }
}
