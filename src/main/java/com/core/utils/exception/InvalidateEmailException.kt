/*
 * Exception with the login_u_pw_wrong message resource, which the context-aware lookup resolves
 * before its BaseException branch.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class InvalidateEmailException :
    BaseException(R.string.login_u_pw_wrong, "", "")
