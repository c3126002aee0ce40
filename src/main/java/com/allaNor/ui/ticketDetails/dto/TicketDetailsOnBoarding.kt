/*
 * Onboarding entries, each pairing a title string resource with a description string resource: one
 * for locking and one for signatures.
 */
package com.allaNor.ui.ticketDetails.dto

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.lorsarix.R

@Keep
enum class TicketDetailsOnBoarding(@StringRes val title: Int, @StringRes val description:Int) {
    LockTicket(R.string.locking,R.string.locking_on_boarding),
    Signatures(R.string.signatures, R.string.signatures_on_boarding)
}
