/*
 * Turns a popup menu choice into a view-model call. Photo, voice and document additions become
 * navigation, the two sub-ticket entries call addSubTicket, and every other action goes to
 * popupMenu. The details bottom sheet is collapsed afterwards whichever branch ran.
 */
package com.allaNor.ui.ticketDetails

import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.enums.PopupActions
import com.core.utils.extension.isNetworkAvailable
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

internal class PopupActionsListener(
    private val fragment: TicketDetailsFragment
) : (PopupActions) -> Unit {

    override operator fun invoke(action: PopupActions) {

        fragment.apply {

            // Network state is sampled once here for the document and fallback branches, while the
            // photo and voice branches query it again.
            val networkAvailable = isNetworkAvailable()

            when (action) {
                PopupActions.AddPhoto -> {
                    viewModel.navigation(
                        NavigationTicketDetails.AddPhoto(),
                        fragment.isNetworkAvailable()
                    )
                }
                PopupActions.AddDocument -> {
                    // Documents reuse the generic cell navigation path, with a freshly built
                    // Documents cell and a placeholder value object.
                    CellItem(type = CellType.Documents).let { item ->
                        viewModel.navigation(
                            item,
                            item.getTitle(fragment.requireContext()),
                            Any(),
                            networkAvailable
                        )
                    }
                }
                PopupActions.AddVoice -> {
                    viewModel.navigation(
                        NavigationTicketDetails.Voice(),
                        fragment.isNetworkAvailable()
                    )
                }
                PopupActions.CreateSubTicket -> {
                    // The flag separates CreateSubTicket (true) from AddSubTicket (false) for the
                    // same view-model call.
                    viewModel.addSubTicket(true)
                }
                PopupActions.AddSubTicket -> {
                    viewModel.addSubTicket(false)
                }
                else -> {
                    viewModel.popupMenu(action, networkAvailable)
                }
            }

            dataBinding.detailsBottomSheet.root.run {
                collapseBottomSheet(this)
            }
        }

    }
}
