/*
 * Thrown by Save.signature() when no bitmap was drawn, passing handled = false.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException

@Keep
class SignatureEmptyBitmap : BaseException(
    handled = false,
)
