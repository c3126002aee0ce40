package com.allaNor.ui.ticketDetails

import androidx.databinding.DataBindingUtil
import com.allaNor.AppShell
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 10: a comment written in a ticket's details reaches the server. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketCommentJobTest {
    @Test
    fun commentIsSentToTheServer() {
        val shell = AppShell()
        val details = shell.ticketsPage().openTicket("Crack in wall")
        val sheet = DataBindingUtil.getBinding<FragmentTicketDetailsBinding>(details.requireView())!!.detailsBottomSheet
        sheet.commentEditText.setText("Checked on site")
        sheet.sendCommentButton.performClick()
        settle(); Thread.sleep(1000); settle()
        val stored = shell.server.list("zb/projects/rp/tickets/$CRACK/comment").map { it.getAsJsonObject("attributes").get("comment").asString }
        shell.server.stop()
        assertEquals(listOf("Checked on site"), stored)
    }
}
