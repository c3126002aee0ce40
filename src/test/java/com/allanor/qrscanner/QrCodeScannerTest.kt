/*
 * Tests how the QR scanner handles codes that are already decoded, with no camera or native
 * decoder. barcode wraps a hand-written BarcodeSource in an ML Kit Barcode. TestScannerDialog
 * supplies a surface provider that declines to give a surface, plus an overlay. frame hands codes
 * straight to the scanner's onScanResult as its analyzer would. The listener collects reports in
 * scanned and link requests in linked, and rejections show up in the dialog model's errorState,
 * which the tests reset between frames.
 */
package com.allanor.qrscanner

import android.graphics.Point
import android.graphics.Rect
import androidx.camera.core.Preview
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.allanor.qrscanner.code.QrCodeScannerHelper
import com.allanor.qrscanner.interfaces.QrCodeScannerListener
import com.allanor.qrscanner.ui.dialog.QrCodeScannerDialog
import com.allanor.qrscanner.ui.overlay.GraphicOverlay
import com.allanor.qrscanner.util.qrCodeNotSupported
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A code as ML Kit's decoder reports it (the native decoder does not run here). */
private fun barcode(valueType: Int, value: String) = Barcode(object : BarcodeSource {
    // Only format, value type and values are filled; geometry and structured payloads are null
    // because the scanner's decisions here rest on type and value.
    override fun getFormat() = Barcode.FORMAT_QR_CODE
    override fun getValueType() = valueType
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
    override fun getDisplayValue() = value
    override fun getRawValue() = value
    // The raw bytes are the value's UTF-8 encoding.
    override fun getRawBytes() = value.toByteArray()
    override fun getCornerPoints(): Array<Point>? = null
})

class TestScannerDialog : QrCodeScannerDialog<ViewDataBinding>() {
    // willNotProvideSurface answers CameraX's surface request at once, so no real preview view is
    // needed.
    override val surfaceProviderView = Preview.SurfaceProvider { it.willNotProvideSurface() }
    // As a getter, this creates a new overlay on each access.
    override val graphicOverlayView: GraphicOverlay get() = GraphicOverlay(requireContext())
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeScannerTest {

    private val uuid = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"
    private val scanned = mutableListOf<Pair<String, Boolean>>()
    private val linked = mutableListOf<String>()
    private lateinit var dialog: TestScannerDialog
    private lateinit var scanner: QrCodeScannerInteraction

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog = TestScannerDialog()
        // The dialog and listener are attached before build, so every frame below reports into
        // this test's lists and dialog.
        scanner = QrCodeScanner.builder(activity)
            .setScanningDialog(dialog)
            .setOnBarcodeScannerListener(object : QrCodeScannerListener {
                override fun onNewBarcodeScanned(uuid: String, hasToRequest: Boolean) {
                    scanned += uuid to hasToRequest
                }

                override fun onLinkQrCode(uuid: String) {
                    linked += uuid
                }
            })
            .build()
    }

    /** What the scanner's analyzer hands over for each camera frame. */
    private fun frame(vararg codes: Barcode) = (scanner as QrCodeScannerHelper.ScannerInterface).onScanResult(codes.toList())

    @Test
    fun ticketLinkCodeIsReportedOnceAndLinkedOnRequest() {
        val code = barcode(Barcode.TYPE_URL, "https://www.scanhost.example/qr/codeuuid/$uuid")
        frame(code)
        // The second frame carries the same code and must not add another report.
        frame(code)

        assertEquals(listOf(uuid to false), scanned)
        // A code that was accepted leaves no error on the dialog.
        assertNull(dialog.model.errorState.get())

        // The success view's click links the code that was reported.
        scanner.onSuccessViewClick()
        assertEquals(listOf(uuid), linked)
    }

    @Test
    fun foreignLinksAndNonLinkCodesAreNotSupported() {
        // The same path shape on another host is rejected.
        frame(barcode(Barcode.TYPE_URL, "https://www.example.org/qr/codeuuid/$uuid"))
        assertEquals(qrCodeNotSupported(), dialog.model.errorState.get())

        // Cleared so the next assert sees only the second frame's error.
        dialog.model.errorState.set(null)
        // A bare uuid without a link is rejected as well.
        frame(barcode(Barcode.TYPE_TEXT, uuid))
        assertEquals(qrCodeNotSupported(), dialog.model.errorState.get())

        // Rejected codes never reach the listener.
        assertEquals(emptyList<Pair<String, Boolean>>(), scanned)
    }
}
