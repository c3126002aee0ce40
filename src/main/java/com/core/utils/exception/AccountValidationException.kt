/*
 * Exception that carries only the message resource notice_user_is_not_active_in_any_customer and
 * has no dialog of its own.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class AccountValidationException :
    BaseException(R.string.notice_user_is_not_active_in_any_customer)
