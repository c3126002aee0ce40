/*
 * Exception for unauthorized access, whose ERROR_CODE 401 the HTTP helpers match against status
 * codes.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class AuthorizationException : BaseException(R.string.authorization) {

    companion object {
        const val ERROR_CODE = 401
    }

}
