package com.allanor.qrscanner.ui.dialog

import android.os.Bundle
import androidx.camera.core.Preview
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.allanor.qrscanner.QrCodeScannerInteraction
import com.allanor.qrscanner.entity.QrCodeScannerModel
import com.allanor.qrscanner.ui.overlay.GraphicOverlay

/**
 * Full-screen scanner screen shown by [com.allanor.qrscanner.QrCodeScanner]. The host app supplies
 * the layout (binding [T]); the scanner reads and writes [model], draws found codes on
 * [graphicOverlayView] and streams the camera preview into [surfaceProviderView].
 */
abstract class QrCodeScannerDialog<T : ViewDataBinding> : DialogFragment() {

    val model: QrCodeScannerModel = QrCodeScannerModel()

    /** Buttons of the layout call back into the scanner through this. */
    var scannerInteraction: QrCodeScannerInteraction? = null
        private set

    abstract val surfaceProviderView: Preview.SurfaceProvider

    abstract val graphicOverlayView: GraphicOverlay

    fun setBarcodeScannerInteraction(interaction: QrCodeScannerInteraction) {
        scannerInteraction = interaction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }
}
