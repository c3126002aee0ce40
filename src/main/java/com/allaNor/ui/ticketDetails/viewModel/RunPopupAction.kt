/*
 * Turns a chosen popup action into navigation; only AddSignature acts, passing networkAvailable
 * along, and other actions do nothing.
 */
package com.allaNor.ui.ticketDetails.viewModel

import com.core.dto.enums.PopupActions
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

internal suspend fun TicketDetailsViewModelImpl.runPopupAction(
  action: PopupActions,
  networkAvailable: Boolean,
) {
  try {
    when (action) {
      PopupActions.AddSignature -> navigation(NavigationTicketDetails.AddSignature, networkAvailable)
      else -> Unit
    }
  } catch (e: Exception) {
    // Errors go to _error, not to the caller.
    _error.postValue(e)
  }
}
