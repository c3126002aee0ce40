/*
 * Collects each TicketDetails into one list for a LiveData scope. It builds the cell items with
 * the view model's fileHelper and settingManager and the showPaste flag. It then appends the
 * schedule items from useCaseSchedule for the view model's customerId and projectId.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveDataScope
import com.core.dto.CellItem
import com.core.dto.relation.TicketDetails
import com.allaNor.ui.ticketDetails.toCellItems
import kotlinx.coroutines.flow.FlowCollector

// Emits the ticket's cells followed by its schedule items.
internal class CellItemsCollector(
    private val viewModel: TicketDetailsViewModelImpl,
    private val showPaste: Boolean,
    private val scope: LiveDataScope<List<CellItem>>
) : FlowCollector<TicketDetails> {

    override suspend fun emit(value: TicketDetails) {
        val list = value.toCellItems(fileHelper = viewModel.fileHelper, settingManager= viewModel.settingManager, showPasteFromClipboard = showPaste).toMutableList()
        // The number of ticket cells is passed to the schedule use case as the position, so 5
        // cells give position 5.
        val position = list.size
        list.addAll(viewModel.useCaseSchedule.ticketDetails(viewModel.customerId, viewModel.projectId, position))
        scope.emit(list)
    }
}
