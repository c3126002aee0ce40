package com.allaNor.ui.ticketDetails

import android.app.Application
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.AudioAsset
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The value each ticket-details cell reads (getValue, handed to the cells by the view model):
 * a missing date reads as null, so the cell shows it unset; audio reads as present or not;
 * the media cell gets the whole ticket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketDetailsValuesTest {

    private fun cell(type: CellType) = CellItem(type = type)

    @Test
    fun dueDateCellReadsNullUntilADueDateIsSet() {
        val details = TicketDetails()
        assertNull(details.getValue(cell(CellType.DueDate)))
        val due = Date(1_700_000_000_000)
        details.ticket.dueDate = due
        assertEquals(due, details.getValue(cell(CellType.DueDate)))
    }

    @Test
    fun audioCellReadsWhetherAudioIsAttachedAndMediaCellTheTicket() {
        val details = TicketDetails()
        assertEquals(false, details.getValue(cell(CellType.Audios)))
        details.audioAsset = AudioAsset()
        assertEquals(true, details.getValue(cell(CellType.Audios)))
        assertSame(details, details.getValue(cell(CellType.MEDIA)))
    }
}
