/*
 * Implements the attach-ticket view model around a CreateDocument taken from saved state, or a new
 * one if none is stored. On create it loads the document's current ticket, and each selection
 * rebuilds the UI state from the document and the fetched ticket. Navigation requests are mapped
 * to events; a save is checked first and then finishes with the document.
 */
package com.lorsarix.ui.exportPdf.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.useCase.UseCaseTicket
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.ErrorException
import com.lorsarix.R
import com.lorsarix.ui.exportPdf.dto.ExportAttachTicketUIState
import com.lorsarix.ui.exportPdf.dto.NavigationAttachTicket
import com.lorsarix.ui.main.dto.CreateDocument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ExportAttachTicketViewModelImpl @Inject constructor(
	handle: SavedStateHandle,
	private val useCase: UseCaseTicket
) : ExportAttachTicketViewModel() {

	// Parameter
	private val document: CreateDocument = handle["bundle_data_value_key"]
		?: CreateDocument()

	// State
	private val _state = MutableStateFlow(
		ExportAttachTicketUIState()
	)
	private val _error = SingleLiveEvent<Throwable>()
	private val _navigate = SingleLiveEvent<NavigationAttachTicket>()

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		viewModelScope.launch {
			ticketSelected(document.ticketUUID)
		}
	}


	/**
	 * Get detail of selected ticket and update [_state]
	 */
	override fun ticketSelected(uuid: String) {
		viewModelScope.launch {
			// A failed fetch gives null, so the state still updates, with no ticket, instead of
			// throwing.
			val ticket = useCase.fetchView(uuid).getOrNull()
			document.ticketUUID = uuid

			// The previous state is ignored; the new one is built entirely from the document's
			// filename and title and the fetched ticket.
			_state.update {
				ExportAttachTicketUIState(
					name = document.filename,
					title = document.title,
					ticket = ticket
				)
			}
		}
	}

	/**
	 * Click event with params.
	 * Set [document] data and post Event to fragment
	 */
	override fun navigate(navigation: NavigationAttachTicket) {
		viewModelScope.launch {
			try {
				val nav = when (navigation) {
					is NavigationAttachTicket.TicketList -> NavigationAttachTicket.TicketList(document)

					is NavigationAttachTicket.SaveButton -> {
						if (navigation.title.isEmpty()) throw ErrorException(
							R.string.report_error_empty_fields
						)
						// Checks the UUID stored on the document by ticketSelected, not anything
						// in the request; null or empty stops the save.
						if (document.ticketUUID.isNullOrEmpty()) throw ErrorException(R.string.no_ticket_selected)
						document.title = navigation.title

						NavigationAttachTicket.Finish(document)
					}
					else -> navigation
				}
				// If either check throws, this post is skipped and the exception goes to the error
				// stream instead.
				_navigate.postValue(nav)
			} catch (e: Exception) {
				_error.postValue(e)
			}
		}
	}

	override fun navigation(): LiveData<NavigationAttachTicket> = _navigate
	/**
	 * Each call wraps the state flow in a new LiveData.
	 */
	override fun uiState(): LiveData<ExportAttachTicketUIState> = _state.asLiveData()
	override fun error(): LiveData<Throwable> = _error
}
