/*
 * Connects the ticket details list adapter to the fragment and its view model. Cell values and
 * error messages are read from the view model on each request. onItemClickListener maps each
 * CellTypeActions value to a view-model call or to opening another ticket. The untyped value
 * argument is used only when it casts to the type that action expects, and a value of any other
 * type makes that branch do nothing. Actions without their own branch fall through to generic cell
 * navigation.
 */
package com.allaNor.ui.ticketDetails

import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.DocumentAsset
import com.core.utils.extension.isNetworkAvailable
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allaNor.ui.ticketDetails.dto.RvAdapterCellListener

class TicketDetailsCellListener(private val fragment: TicketDetailsFragment) : RvAdapterCellListener {

    /**
     * Values are looked up in the view model on every call; nothing is cached here.
     */
    override fun getValue(item: CellItem) = fragment.viewModel.values(item)

    override fun onItemClickListener(item: CellItem, action: CellTypeActions, value: Any?) {
        when(action) {
            CellTypeActions.ShowMedia -> {
                // A missing or non-Int value becomes position -1 instead of skipping navigation.
                val pos = (value as? Int) ?: -1
                fragment.viewModel.navigation(
                    NavigationTicketDetails.ShowMedia(pos),
                    fragment.isNetworkAvailable()
                )
            }
            CellTypeActions.PasteFromClipboard -> {
                fragment.viewModel.requestPaste()
            }
            CellTypeActions.Camera -> {
                fragment.viewModel.navigation(
                    NavigationTicketDetails.AddPhoto(),
                    fragment.isNetworkAvailable()
                )
            }
            CellTypeActions.ShowSubTicket -> {
                (value as? ViewTicketMarker)?.let {
                    // The analytics event is sent only when the value is a ViewTicketMarker;
                    // sub-tickets open with true, the parent ticket below with false.
                    fragment.submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_OPENED)
                    TicketDetailsFragment.show(it.uuid, true, fragment.parentFragmentManager)
                }
            }
            CellTypeActions.ShowParentTicket -> {
                (value as? ViewTicketMarker)?.let {
                    TicketDetailsFragment.show(it.uuid, false, fragment.parentFragmentManager)
                }
            }
            CellTypeActions.ShowDocuments -> {
                (value as? DocumentAsset)?.let {
                    fragment.viewModel.showDocument(it)
                }
            }
            CellTypeActions.ShowSubTickets -> {
                fragment.viewModel.subTicket()
            }
            CellTypeActions.PlayRecording -> {
                fragment.viewModel.playerRequestStart()
            }
            // An Int value seeks to that position, and a null or non-Int value pauses the player
            // instead.
            CellTypeActions.PlayerSeek -> {

                (value as? Int)?.let {
                    fragment.viewModel.playerRequestSeekTo(it)
                } ?: run {
                    fragment.viewModel.playerRequestPause()
                }

            }
            CellTypeActions.ToggleGroup -> {
                // A null isExpanded is passed as true.
                fragment.viewModel.toggleGroupExpansion(item.key, item.isExpanded ?: true)
            }
            CellTypeActions.ShowSiteViewThumb -> {
                (value as? String)?.let {
                    fragment.viewModel.navigation(
                        NavigationTicketDetails.ShowSiteViewThumb(it),
                        fragment.isNetworkAvailable()
                    )
                }
            }
            else -> {
                // Generic navigation receives the cell, its localized title, the raw value and the
                // current network state.
                fragment.viewModel.navigation(
                    item,
                    item.getTitle(fragment.requireContext()),
                    value,
                    fragment.isNetworkAvailable()
                )
            }
        }
    }

    override fun onSiteViewThumbLoadError(item: CellItem) {
        // Any thumbnail load failure is answered by reloading the ticket, whichever cell reported
        // it.
        fragment.viewModel.reloadTicketForNewSiteViewThumbnail()
    }

    override fun errorMessage(key: String) = fragment.viewModel.errors(key)
}
