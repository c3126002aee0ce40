/*
 * Exception carrying the signature limit dialog string, with no title resource passed.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class SignatureLimitationException : BaseException(
    R.string.signature_limit_dialog, // Message
    "",
    null,
    true,
)
