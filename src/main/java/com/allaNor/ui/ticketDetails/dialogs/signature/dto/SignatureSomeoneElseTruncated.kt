/*
 * Thrown by Save.name() when the trimmed name exceeds SIGNATURE_INPUT_MAX_LENGTH characters.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class SignatureSomeoneElseTruncated : BaseException(
    R.string.signature_input_name_truncated,
    "",
    null,
    true,
)
