/*
 * Signature permission exception carrying the permission error message and title string resources.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class SignatureExceptions : BaseException(
    R.string.signature_permission_error_message, // Message
    "",
    null,
    true,
    R.string.signature_permission_error_title,
)
