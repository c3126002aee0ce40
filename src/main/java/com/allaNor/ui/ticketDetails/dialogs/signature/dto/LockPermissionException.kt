/*
 * Exception for a lock error, built from the lock error message and the signature permission error
 * title string resources.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class LockPermissionException : BaseException(
    R.string.lock_error_message, // Message
    "",
    null,
    true,
    R.string.signature_permission_error_title,
)
