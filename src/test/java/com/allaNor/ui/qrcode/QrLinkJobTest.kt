package com.allaNor.ui.qrcode

import android.graphics.Point
import android.graphics.Rect
import android.view.MenuItem
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.media.MediaJobApp
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import org.robolectric.shadows.ShadowDialog
import com.allaNor.ui.scanqrcode.ScanQrCodeFragment
import com.allanor.qrscanner.code.QrCodeScannerHelper
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem

@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class QrLinkJobTest {
    private val code = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"

    /** The sticker's code as ML Kit's decoder reports it (the native decoder does not run here). */
    private fun sticker() = Barcode(object : BarcodeSource {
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
        override fun getRawValue() = getDisplayValue()
        override fun getRawBytes() = getDisplayValue().toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    })

    private fun TicketDetailsFragment.unlink(app: MediaJobApp) {
        onMenuItemClick(RoboMenuItem(R.id.menu_ticket_details_unlink) as MenuItem)
        app.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
    }

    @Test
    fun scannedStickerIsLinkedToTheTicketOnServerAndDeviceAndUnlinkRemovesIt() {
        val app = MediaJobApp()
        val details = app.details(app.openTicket().get())

        // Ticket menu "link": the scanner opens; its analyzer hands over the sticker's code.
        details.onMenuItemClick(RoboMenuItem(R.id.menu_ticket_details_link) as MenuItem)
        app.idle()
        val scanner = details.parentFragmentManager.fragments.filterIsInstance<ScanQrCodeFragment>().single()
        (scanner.scannerInteraction as QrCodeScannerHelper.ScannerInterface).onScanResult(listOf(sticker()))
        scanner.scannerInteraction!!.onSuccessViewClick()
        app.idle(40)

        val links = app.server.list("zb/qr_codes")
        assertEquals(listOf(code to app.ticket), links.map { it["attributes"].asJsonObject.let { a -> a["uuid"].asString to a["linked-to-id"].asString } })
        assertEquals(app.ticket, app.db.daoLinks().fetchQRCode("1_zb", code, app.ticket, "Ticket")!!.linkedId)

        // Ticket menu "unlink", confirmed with "yes".
        details.unlink(app)
        app.idle(40)
        assertTrue(app.server.list("zb/qr_codes").isEmpty())
        assertTrue(app.server.requests.any { it.method == "DELETE" && it.path.endsWith("/qr_codes/$code/Ticket/${app.ticket}") })
        assertNull(app.db.daoLinks().fetchQRCode("1_zb", code, app.ticket, "Ticket"))
    }

    @Test
    fun withoutTheServerTheLinkIsKeptOnTheDeviceAndUnlinkingItNeedsNoServer() {
        val app = MediaJobApp()
        val details = app.details(app.openTicket().get())
        app.server.stop()

        details.onMenuItemClick(RoboMenuItem(R.id.menu_ticket_details_link) as MenuItem)
        app.idle()
        val scanner = details.parentFragmentManager.fragments.filterIsInstance<ScanQrCodeFragment>().single()
        (scanner.scannerInteraction as QrCodeScannerHelper.ScannerInterface).onScanResult(listOf(sticker()))
        scanner.scannerInteraction!!.onSuccessViewClick()
        app.idle(40)
        assertEquals("", app.db.daoLinks().fetchQRCode("1_zb", code, app.ticket, "Ticket")!!.serverId)

        val sent = app.server.requests.size
        details.unlink(app)
        app.idle(40)
        assertNull(app.db.daoLinks().fetchQRCode("1_zb", code, app.ticket, "Ticket"))
        assertEquals(sent, app.server.requests.size)
    }
}
