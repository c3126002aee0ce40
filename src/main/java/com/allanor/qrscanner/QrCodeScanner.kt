/*
 * Drives a QR scanning dialog. The builder injects a dialog and a listener, and startScanner shows
 * the dialog and wires up a QrCodeScannerHelper that calls onScanResult with each frame's
 * barcodes. Each result picks one barcode and draws its overlay. URLs that match a fixed path with
 * a UUID notify the listener once per new UUID; anything else switches the dialog model to an
 * error state. Empty frames start a 1.8 second timer that resets the model, the overlay and the
 * remembered UUID, while success or error states cancel that timer. A dialog must be set before
 * startScanner, because every model access unwraps it.
 */
package com.allanor.qrscanner

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.google.mlkit.vision.barcode.common.Barcode
import com.allanor.haptic.VibrationManager
import com.allanor.haptic.VibrationManagerImpl
import com.allanor.qrscanner.code.QrCodeScannerHelper
import com.allanor.qrscanner.entity.QrCodeScannerError
import com.allanor.qrscanner.entity.QrCodeScannerSuccess
import com.allanor.qrscanner.interfaces.QrCodeScannerListener
import com.allanor.qrscanner.ui.dialog.QrCodeScannerDialog
import com.allanor.qrscanner.util.isFlashAvailable
import com.allanor.qrscanner.util.qrCodeNotSupported
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Holds the activity only weakly, so calls that need it do nothing once the activity has been
 * collected.
 */
class QrCodeScanner private constructor(
    private val activity: WeakReference<FragmentActivity>,
    private var dialog: QrCodeScannerDialog<*>? = null,
    private var qrCodeScannerListener: QrCodeScannerListener? = null,
) : QrCodeScannerInteraction, QrCodeScannerHelper.ScannerInterface {

    private var vibrationManager: VibrationManager? = null
    private var qrCodeScannerHelper: QrCodeScannerHelper? = null

    /**
     * Last UUID passed to the listener. It blocks repeat notifications for the same code until the
     * default-state timer clears it, and it is what stopScanner returns.
     */
    private var fetchUUID: String = ""
    /**
     * Barcode whose overlay is shown, used to keep following the same code when a frame holds
     * several.
     */
    private var currentBarcodeOverlayDisplaying: Barcode? = null

    /**
     * True from scheduling the reset timer until it finishes or a success or error state cancels
     * it.
     */
    private var isDefaultStateTimerTicking: Boolean = false
    private var stateChangeTimer: CountDownTimer? = null

    override fun startScanner(isSearching: Boolean) {
        try {
            activity.get()?.supportFragmentManager?.let {
                // A null dialog makes this false, so nothing is shown; an already added dialog is
                // not shown again.
                if (dialog?.isAdded == false) {
                    //Display QR code scanner dialog:
                    dialog().show(it, "ScannerDialog")
                    dialog().setBarcodeScannerInteraction(this)
                    setDefaultUIData(isSearching)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flash availability defaults to false without an activity. Without an application the method
     * returns before the helper is created, and later helper calls are then skipped.
     */
    private fun setDefaultUIData(isSearching: Boolean) {
        model().isQRCodeSearching = isSearching

        //Flash:
        model().isFlashAvailable.set(activity.get()?.let { it.isFlashAvailable() }?:false)

        //Vibration manager:
        vibrationManager = VibrationManagerImpl(activity.get()?.application ?: return)

        //Barcode Scanner:
        qrCodeScannerHelper = QrCodeScannerHelper(dialog(), this)
    }

    /**
     * For an empty frame the current state is kept until the reset timer fires, so brief gaps in
     * detection do not clear the screen.
     */
    override fun onScanResult(barcodes: List<Barcode>) {
        if (barcodes.isNotEmpty()) {
            val firstBarcode = retrieveCorrectBarcodeFromResult(barcodes)
            qrCodeScannerHelper?.let {
                it.setupBarcodeOverlay(barcodes,firstBarcode)
            }
            currentBarcodeOverlayDisplaying = firstBarcode
            handleBarcodeType(firstBarcode)
        } else {
            displayDefaultState()
        }
    }

    private fun handleBarcodeType(barcode: Barcode) {
        when (barcode.valueType) {
            Barcode.TYPE_URL -> {
                onBarcodeUrlResult(barcode)
            }
            else ->  displayErrorState(qrCodeNotSupported())
        }
    }

    /**
     * The pattern needs the fixed path followed by a lowercase UUID in 8-4-4-4-12 hex groups.
     * Group 1 captures the UUID, and find() lets the match sit anywhere in the value.
     */
    private fun onBarcodeUrlResult(barcode: Barcode) {
        val pattern =
            Pattern.compile("\\/www.scanhost.example\\/qr\\/codeuuid\\/([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})")
        val matcher = pattern.matcher(barcode.displayValue.toString())
        if (matcher.find()) {
            val urlScannedResult = barcode.displayValue ?: ""
            val uuid = matcher.group(1) ?: return
            Timber.e("URL RESULT:  $urlScannedResult, UUID:  $uuid")
            // The same code seen in consecutive frames yields a single onNewBarcodeScanned call.
            if (uuid != fetchUUID) {
                fetchUUID = uuid
                qrCodeScannerListener?.onNewBarcodeScanned(uuid, model().isQRCodeSearching)
            }
        }else{
            displayErrorState(qrCodeNotSupported())
        }
    }

    /**
     * It can happen that multiple barcodes can be scanned in a single frame. Retrieve the
     * barcode associated with [currentBarcodeOverlayDisplaying].
     * If the barcode associated with [currentBarcodeOverlayDisplaying] does not exist,
     * return the first barcode in the [List].
     *
     * @param barcodes list of scanned barcodes from result.
     *
     * @return The correct barcode to be processed.
     */
    private fun retrieveCorrectBarcodeFromResult(
        barcodes: List<Barcode>
    ): Barcode {
        // List of barcodes may contain the barcode currently displayed,
        // default to the first barcode otherwise.
        val defaultBarcode = barcodes[0]

        // Matching is by displayed value. For example, a frame [A, B] while B's overlay is shown
        // returns B, which keeps the overlay from jumping to A.
        return barcodes.find { barcode -> barcode.displayValue == currentBarcodeOverlayDisplaying?.displayValue }
                ?: defaultBarcode
    }

    /**
     * Toggles the stored flash state whatever the argument, and does nothing when the device has
     * no flash; the icon follows the new state.
     */
    override fun switchFlash(enabled: Boolean) {
        model().apply {
            if (isFlashAvailable.get()) {
                val isNewFlashStateOn = isFlashOn.get().not()
                qrCodeScannerHelper?.enableTorch(isNewFlashStateOn)
                isFlashOn.set(isNewFlashStateOn)
                val iconRes =
                    if (isNewFlashStateOn) R.drawable.ic_light_bulb_on else R.drawable.ic_light_bulb_off
                flashIcon.set(iconRes)
            }
        }
    }

    override fun onCloseButtonClick() {
        stopScanner()
    }

    override fun onSuccessViewClick() {
        qrCodeScannerListener?.onLinkQrCode(fetchUUID)
        stopScanner()
    }

    /**
     * Ignored while an error is shown or when the same success is already displayed, so repeated
     * calls neither vibrate again nor change the model.
     */
    override fun displaySuccessState(success: QrCodeScannerSuccess) {
        val model = model()
        if (success != model.successState.get() &&
            model.errorState.get() == null
        ) {
            // Cancelling the pending reset and clearing its flag lets the next empty frame
            // schedule a fresh 1.8 second reset.
            stateChangeTimer?.cancel()
            with(model) {
                scannerImage.set(R.drawable.scanner_green)
                errorState.set(null)
                successState.set(success)
                surfaceColor.set(R.color.green)
            }
            vibrationManager?.success()
            changeTimerFlag(false)
        }
    }

    /**
     * Replaces any success state. Repeated identical errors, such as one unsupported code seen in
     * every frame, vibrate only once.
     */
    override fun displayErrorState(error: QrCodeScannerError) {
        val model = model()
        if (error != model.errorState.get()) {
            stateChangeTimer?.cancel()
            with(model) {
                scannerImage.set(R.drawable.scanner_red)
                errorState.set(error)
                successState.set(null)
                surfaceColor.set(R.color.white)
            }
            vibrationManager?.failure()
            changeTimerFlag(false)
        }
    }

    /**
     * Only one reset can be pending. Calls while it runs are ignored, so a run of empty frames
     * does not keep postponing it.
     */
    override fun displayDefaultState() {
        if (!isTimerTicking()) {
            changeTimerFlag(true)
            stateChangeTimer = object :
                CountDownTimer(1800L, 1800L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    model().apply {
                        scannerImage.set(R.drawable.scanner)
                        errorState.set(null)
                        successState.set(null)
                        surfaceColor.set(R.color.white)
                    }
                    // Clearing the UUID lets the same code notify the listener again after the
                    // reset.
                    fetchUUID = ""
                    currentBarcodeOverlayDisplaying = null
                    qrCodeScannerHelper?.clearOverlay()
                    changeTimerFlag(false)
                }
            }
            stateChangeTimer?.start()
        }
    }

    private fun changeTimerFlag(isTicking: Boolean) {
        isDefaultStateTimerTicking = isTicking
    }

    private fun isTimerTicking(): Boolean {
        return isDefaultStateTimerTicking
    }

    /**
     * Returns the last notified UUID, or an empty string if dismissing throws.
     */
    override fun stopScanner(): String {
        return try {
            activity.get()?.supportFragmentManager?.let {
                if (dialog?.isAdded == true) {
                    dialog?.dismissAllowingStateLoss()
                }
            }
            fetchUUID
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun model() = dialog().model
    /**
     * Throws if no dialog was set through the builder.
     */
    private fun dialog() = dialog!!

    companion object {
        fun builder(activity: FragmentActivity) = Builder(activity)
    }

    /**
     * Creates the scanner up front; the setters mutate it and build returns that same instance, so
     * build belongs after setting the dialog and listener.
     */
    class Builder(activity: FragmentActivity) {

        private val qrCodeScanner = QrCodeScanner(WeakReference(activity))

        fun setScanningDialog(dialog: QrCodeScannerDialog<*>) = apply {
            qrCodeScanner.dialog = dialog
        }

        fun setOnBarcodeScannerListener(listener: QrCodeScannerListener) = apply {
            qrCodeScanner.qrCodeScannerListener = listener
        }

        fun build(): QrCodeScannerInteraction {
            return qrCodeScanner
        }
    }
}
