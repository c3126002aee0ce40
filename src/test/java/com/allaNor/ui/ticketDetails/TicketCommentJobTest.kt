/*
 * Checks two things on the demo ticket's details, each with a fresh AppShell and its stub server.
 * First, a comment typed in the bottom sheet is stored under the ticket's comment path and listed
 * in the journal dialog. Second, photos the server links to the ticket show as decoded, square
 * cells in the gallery dialog. Both tests stop the server before asserting, so a failed assertion
 * doesn't leave it running.
 */
package com.allaNor.ui.ticketDetails

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.AppShell
import com.allaNor.siteView.SiteViewStart
import com.allaNor.ui.imageViewer.GalleryViewerFragmentDialog
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.allaNor.ui.ticketDetails.dialogs.journal.TicketJournalDialogFragment
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.databinding.LayoutItemTicketGalleryMediaViewBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A comment written in a ticket's details reaches the server and shows in the journal; the gallery shows the ticket's photos. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketCommentJobTest {
    @Test
    fun commentIsSentToTheServer() {
        val shell = AppShell()
        val details = shell.ticketsPage().openTicket("Crack in wall")
        // getBinding on the fragment's root gives its FragmentTicketDetailsBinding, or null, which
        // the !! turns into an immediate failure.
        val sheet = DataBindingUtil.getBinding<FragmentTicketDetailsBinding>(details.requireView())!!.detailsBottomSheet
        sheet.commentEditText.setText("Checked on site")
        // Lets the text change reach the screen so the send button is laid out, since touch aims
        // at the middle of its current bounds.
        settle()
        touch(sheet.sendCommentButton) // shown once there is a comment to send
        // Nothing awaits the upload here, so about a second of real time passes between two
        // settles before the server's comment list is read.
        settle(); Thread.sleep(1000); settle()
        val stored = shell.server.list("zb/projects/rp/tickets/$CRACK/comment").map { it.getAsJsonObject("attributes").get("comment").asString }
        // the journal, opened from the details' toolbar, shows the comment as the server has it
        details.requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar).menu.performIdentifierAction(R.id.menu_ticket_details_journal, 0)
        settle()
        val journal = details.requireActivity().fragments().filterIsInstance<TicketJournalDialogFragment>().single()
        // rowTexts reads only rows already laid out, and nothing scrolls here, so the comment must
        // be among the first rows.
        val messages = journal.requireView().findViewById<RecyclerView>(R.id.ticket_journal_messages_list).rowTexts()
        shell.server.stop()
        assertEquals(listOf("Checked on site"), stored)
        assertTrue(messages.toString(), "Checked on site" in messages)
    }

    @Test
    fun galleryShowsTheTicketsPhotos() {
        val shell = AppShell()
        listOf("901", "902").forEach { id ->
            shell.server.files["photos/$id.jpg"] = SiteViewStart.JPEG
            shell.server.put("zb/projects/rp/project_images", "lorsarix-issue-images", id, "uuid" to "9d0e1f2a-3b4c-4d5e-8f6a-7b8c9d0e1$id", "ticket-uuid" to CRACK,
                "image-url" to "${shell.server.url}files/photos/$id.jpg", "project-id" to "rp", "customer-id" to "zb")
        }
        val details = shell.ticketsPage().openTicket("Crack in wall")
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        cells.scrollToText("Show all 2")
        tapText(cells, "Show all 2")
        val grid = details.requireActivity().fragments().filterIsInstance<GalleryViewerFragmentDialog>().single()
            .requireView().findViewById<RecyclerView>(R.id.gallery_viewer_recycler_view)
        // Counts grid cells whose image has a size, is square and holds a BitmapDrawable, meaning
        // a photo was decoded and set.
        fun shown() = (0 until grid.childCount).map { DataBindingUtil.getBinding<LayoutItemTicketGalleryMediaViewBinding>(grid.getChildAt(it))!!.assetImageView }
            .count { it.width > 0 && it.height == it.width && it.drawable is BitmapDrawable }
        // Each settle sleeps about a second of real time, so this polls for up to about ten
        // seconds and stops settling once both photos show.
        repeat(10) { if (shown() < 2) settle() }
        shell.server.stop()
        assertEquals(2, shown())
    }
}
