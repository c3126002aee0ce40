/*
 * Date callback that passes the received date, possibly null, to setDateValue together with the
 * modal's item, read at call time.
 */
package com.allaNor.ui.ticketDetails

import com.lorsarix.ui.dialog.date.DateModal
import java.util.Date

internal class SetDateValueListener(
    private val fragment: TicketDetailsFragment,
    private val modal: DateModal
) : (Date?) -> Unit {

    override operator fun invoke(date: Date?) {
        fragment.viewModel.setDateValue(modal.item, date)
    }
}
