/*
 * Signature pad states passed through signing(), numbered 0 for Clear to 2 for Signed.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep

@Keep
enum class SignatureStatus(val value: Int) {
    Clear(0),
    Signing(1),
    Signed(2),
}
