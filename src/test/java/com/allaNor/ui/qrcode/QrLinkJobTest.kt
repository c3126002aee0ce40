/*
 * Links, unlinks and looks up a QR sticker through the scanner without a real camera or decoder: a
 * back camera is registered with the camera service, and a scan is simulated by handing a built
 * Barcode to the scanner fragment's result callback. Linking goes through the ticket's toolbar
 * menu and the scanner's success card; unlinking goes through the overflow popup and the
 * confirmation dialog. Each test then checks the server's qr_codes list, its recorded requests or
 * the device's links table; with the server stopped, the link lives only on the device.
 */
package com.allaNor.ui.qrcode

import com.allaNor.ui.qrcode.LinkedQrCodeDialog
import com.allaNor.ui.ticketDetails.leak
import com.allaNor.ui.ticketDetails.touch
import com.allaNor.ui.ticketDetails.touchText
import com.allaNor.ui.ticketDetails.views
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.allaNor.tickets.TicketsFragment
import com.allaNor.ui.scanqrcode.ScanQrCodeFragment
import com.allaNor.ui.ticketDetails.CRACK
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.openTicket
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.ticketsPage
import com.allanor.qrscanner.code.QrCodeScannerHelper
import com.core.db.AllaNorDatabase
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A QR sticker linked to a ticket from its menu, unlinked by finger with the confirmation, and found again from the tickets page's scanner. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class QrLinkJobTest {
    /**
     * The sticker's uuid; it ends the scanned value and is what the server and the links table are
     * keyed on.
     */
    private val code = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"

    /** The sticker's code as ML Kit's decoder reports it (the native decoder does not run here). */
    private fun sticker() = Barcode(object : BarcodeSource {
        // Only format, value type and the value strings are set; every structured field is null.
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_URL
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = "https://www.scanhost.example/qr/codeuuid/$code"
        // Raw value and raw bytes come from the display value, so all three forms of the scan
        // agree.
        override fun getRawValue() = getDisplayValue()
        override fun getRawBytes() = getDisplayValue().toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    })

    /**
     * A back-facing camera with id "0" is registered while the shell is built, before any test
     * opens the scanner.
     */
    private val shell = AppShell().also {
        // the device's back camera, as the camera service lists it
        val back = ShadowCameraCharacteristics.newCameraCharacteristics().also { c -> shadowOf(c).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK) }
        shadowOf(it.app.getSystemService(CameraManager::class.java)).addCamera("0", back)
    }
    @After fun stop() = shell.server.stop()

    /**
     * A getter, so each read goes to the device database as it is now.
     */
    private val links get() = AllaNorDatabase.getInstance(shell.app, false).daoLinks()

    /** The ticket's toolbar menu entry [id]. */
    private fun TicketDetailsFragment.menu(id: Int) {
        requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar).menu.performIdentifierAction(id, 0)
        // Settling lets the menu action's screen or dialog appear before the caller goes on.
        settle()
    }

    /** The scanner open: the camera's analyzer hands over the sticker; where the scanner shows its success card (linking), a finger touches its "Link ticket". */
    private fun FragmentActivity.scan(tapSuccessCard: Boolean = true) {
        // Exactly one scanner must be open; single throws otherwise.
        val scanner = fragments().filterIsInstance<ScanQrCodeFragment>().single()
        (scanner.scannerInteraction as QrCodeScannerHelper.ScannerInterface).onScanResult(listOf(sticker()))
        settle()
        // The success card shows only when linking; a search scan skips the tap.
        if (tapSuccessCard) touchText(scanner.requireView(), getString(R.string.link_ticket))
    }

    private fun TicketDetailsFragment.link() {
        // Link from the ticket's menu opens the scanner that scan then drives.
        menu(R.id.menu_ticket_details_link)
        requireActivity().scan()
    }

    /** Once the ticket's details have settled, a finger on the toolbar's More options and on Unlink as the menu shows it, then Yes in the confirmation. */
    private fun TicketDetailsFragment.unlink() {
        settle()
        // The overflow button is found by appcompat's content description, as a finger would find
        // it.
        touch(views(requireView().findViewById<Toolbar>(R.id.ticket_details_toolbar)).single { it.contentDescription == getString(androidx.appcompat.R.string.abc_action_menu_overflow_description) })
        // Unlink is touched by the text the popup shows, then the confirmation's positive button
        // is pressed.
        touchText(shadowOf(requireActivity().application).latestPopupWindow.contentView, "Ticket details unlink")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        settle()
    }

    @Test
    fun scannedStickerIsLinkedToTheTicketOnServerAndDeviceAndUnlinkRemovesIt() {
        val details = shell.ticketsPage().openTicket("Crack in wall")
        details.link()
        // Exactly one server link, pairing the sticker's uuid with the "Crack in wall" ticket.
        assertEquals(listOf(code to CRACK), shell.server.list("zb/qr_codes").map { it["attributes"].asJsonObject.let { a -> a["uuid"].asString to a["linked-to-id"].asString } })
        details.unlink()
        assertTrue(shell.server.list("zb/qr_codes").isEmpty())
        // Unlinking sent a DELETE naming the code, the type Ticket and the ticket's uuid.
        assertTrue(shell.server.requests.any { it.method == "DELETE" && it.path.endsWith("/qr_codes/$code/Ticket/$CRACK") })
    }

    @Test
    fun withoutTheServerTheLinkIsKeptOnTheDeviceAndUnlinkingItNeedsNoServer() {
        val details = shell.ticketsPage().openTicket("Crack in wall")
        // The server stops only after the ticket is open, so the details have loaded before
        // linking.
        shell.server.stop()
        details.link()
        // The device keeps the link with an empty serverId, as the server never answered.
        assertEquals("", links.fetchQRCode("1_zb", code, CRACK, "Ticket")!!.serverId)
        val sent = shell.server.requests.size
        details.unlink()
        assertNull(links.fetchQRCode("1_zb", code, CRACK, "Ticket"))
        // No request was added while unlinking, so the local-only link was removed without the
        // server.
        assertEquals(sent, shell.server.requests.size)
    }

    @Test
    fun aLinkedStickerScannedOnTheTicketsPageOpensItsTicketAndAFingerUnlinksIt() {
        // The link already sits on the server before the tickets page syncs.
        shell.server.put("zb/qr_codes", "qrcode-links", "901", "uuid" to code, "linked-to-id" to CRACK, "linked-to-type" to "Ticket", "customer-id" to "zb", "project-id" to "rp")
        val activity = shell.ticketsPage()
        activity.fragments().filterIsInstance<TicketsFragment>().single().requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_qr_code_search, 0)
        settle()
        // searching, the scan itself opens the linked ticket (no success card is shown)
        activity.scan(tapSuccessCard = false)
        // The scan alone opened one ticket's details, with no card to tap.
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        assertEquals(CRACK, details.requireArguments().getString("bundle_ticket_uuid_key"))
        // its ticket offers Unlink, and unlinking removes the server's link
        details.unlink()
        assertTrue(shell.server.list("zb/qr_codes").isEmpty())
    }

    @Test
    fun aStickerLinkedToTwoTicketsListsBothAndAFingerOnOneOpensIt() {
        shell.leak()
        // Two server links share the one sticker uuid, with ids "901" and "902", one per ticket.
        listOf("901" to CRACK, "902" to LEAK).forEach { (id, ticket) ->
            shell.server.put("zb/qr_codes", "qrcode-links", id, "uuid" to code, "linked-to-id" to ticket, "linked-to-type" to "Ticket", "customer-id" to "zb", "project-id" to "rp")
        }
        val activity = shell.ticketsPage()
        activity.fragments().filterIsInstance<TicketsFragment>().single().requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_qr_code_search, 0)
        settle()
        activity.scan(tapSuccessCard = false)
        // the scan lists both linked tickets; a finger on the second row opens its ticket
        val list = activity.fragments().filterIsInstance<LinkedQrCodeDialog>().single()
        // The row is touched by its shown text in the dialog's window.
        touchText(list.requireDialog().window!!.decorView, "#0 - Leak")
        assertEquals(LEAK, activity.fragments().filterIsInstance<TicketDetailsFragment>().single().requireArguments().getString("bundle_ticket_uuid_key"))
    }

    /**
     * The uuid is the server's second ticket's, added by shell.leak().
     */
    private companion object {
        /** The uuid of the server's second ticket, "Leak". */
        const val LEAK = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a02"
    }
}
