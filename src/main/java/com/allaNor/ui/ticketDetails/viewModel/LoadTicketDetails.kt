package com.allaNor.ui.ticketDetails.viewModel

import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R
import com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs once per emission of the fetch flow, so a later emission repeats the saved-state writes and
 * relaunches the popup and lock checks.
 */
internal suspend fun TicketDetailsViewModelImpl.loadTicketDetails(scope: CoroutineScope) {
  // show loading
  _uiState.update { it.copy(status = LoadingStatus()) }

  useCase.fetchTicketDetails(_info).collect { result ->
    try {
      // A failed result throws here and ends as the not-found empty page instead of a crash.
      val details = result.getOrThrow()
      // keep the ticket ids in the saved state
      handle["customer_id_key"] = details.ticket.customerId
      handle["project_id_key"] = details.ticket.projectId
      handle["bundle_component_key"] = details.ticket.layerId
      handle["bundle_ticket_uuid_key"] = details.ticket.uuid
      ticketInfo.postValue(_info)

      _details.update { details.apply { canNavigateToParent = subTicket } }
      // get popup menu
      scope.launch {
        val actions = popupMenu(details.ticket).getOrNull() ?: emptyList()
        // Replaces the whole UI state, which also clears the loading status; an empty action list
        // is used when the popup menu fails. Built from the details as they stand now, which hold
        // the links and signatures the extra loads may have written meanwhile.
        _uiState.update { TicketDetailsUIState(_details.value, actions, settingManager) }
      }

      // load extra data
      loadInfo(uuid, details.ticket.serverId)

      // check lock error
      scope.launch {
        try {
          // An empty ticket uuid skips the lock check.
          if (_info.ticket_uuid.isNotEmpty()) {
            useCase.hasLockError(_info.ticket_uuid).getOrThrow()
          }
        } catch (e: Exception) {
          // A lock error goes to the error stream, not the empty page, so the loaded details stay
          // visible.
          _error.postValue(e)
        }
      }
    } catch (e: Exception) {
      Timber.e(e)
      _uiState.update {
        it.copy(
          status = EmptyStatus(
            R.string.ticket_detail_issue_not_found,
            0,
            action = Action(ActionType.Select, R.string.menu_close)
          )
        )
      }
    }
  }
}
