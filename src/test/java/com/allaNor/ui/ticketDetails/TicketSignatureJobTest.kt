/*
 * Drives the app from its tickets page to a signed ticket and checks that the fake server holds
 * exactly one signature, for that ticket. It first edits the server's single ticket type so
 * signing is offered. It then taps through the actions sheet and two confirmation dialogs, draws a
 * stroke on the pad, and presses sign. It waits for the upload and reads the stored signatures.
 */
package com.allaNor.ui.ticketDetails

import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.ui.ticketDetails.dialogs.signature.SignatureDialogFragment
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** A ticket signed from its actions: the drawing reaches the server. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketSignatureJobTest {
    @Test
    fun signatureIsSentToTheServer() {
        val shell = AppShell()
        // the ticket form lets its tickets be locked and signed
        shell.server.list("zb/ticket_types").single().getAsJsonObject("attributes").getAsJsonObject("capabilities").apply { addProperty("has-locking", true); addProperty("has-signature", true) }
        val activity = shell.ticketsPage()
        val details = activity.openTicket("Crack in wall")
        // the ticket's actions sheet: "add signature"; the first time the app explains signing, then locking
        val sheet = (details.dataBinding as FragmentTicketDetailsBinding).detailsBottomSheet
        touch(sheet.extraActionButton)
        touchText(sheet.root, activity.getString(R.string.add_signature))
        // Each pass confirms whichever MaterialDialog is newest. Settling between passes lets the
        // second dialog appear before the next getLatestDialog call.
        repeat(2) { (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick(); settle() }
        val dialog = activity.fragments().filterIsInstance<SignatureDialogFragment>().single()
        // a stroke on the pad, then the toolbar's sign button
        val pad = dialog.dataBinding.signaturePad
        // Four events, 20 ms apart: x runs 10→40→70 and y runs 5→20→35. The up event repeats the
        // last point, so the pad gets one continuous stroke.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 70f, MotionEvent.ACTION_UP to 70f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 20L * i, action, x, x / 2, 0))
        }
        views(dialog.requireView()).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.menu_sign_button, 0)
        // The sleep gives work outside the main looper a real second. The settles run whatever it
        // queued on the main thread before and after.
        settle(); Thread.sleep(1000); settle()
        val stored = shell.server.list("zb/projects/rp/signatures").map { it.getAsJsonObject("attributes") }
        // The server is stopped before the assertion, so a failing check still leaves it stopped.
        shell.server.stop()
        assertEquals(listOf(CRACK), stored.map { it.get("ticket-uuid").asString })
    }
}
