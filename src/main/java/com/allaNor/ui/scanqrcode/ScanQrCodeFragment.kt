/*
 * Binds the scan-QR layout to inherited scanner behaviour: the base class gets the camera preview
 * surface provider and graphic overlay from the layout binding. Once the view exists, the
 * presenter and model are attached to the binding for the layout to use.
 */
package com.allaNor.ui.scanqrcode

import android.os.Bundle
import android.view.View
import androidx.camera.core.Preview
import com.lorsarix.R
import com.lorsarix.databinding.FragmentScanQrcodeBinding
import com.allanor.qrscanner.ui.overlay.GraphicOverlay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanQrCodeFragment : Hilt_ScanQrCodeFragment<FragmentScanQrcodeBinding>() {

    /**
     * The getter reads binding on each access rather than caching the provider.
     */
    override val surfaceProviderView: Preview.SurfaceProvider
        get() = binding.surfaceView.surfaceProvider

    override val graphicOverlayView: GraphicOverlay
        get() = binding.graphicOverlay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = scannerInteractionPresenter
        binding.model = scannerModel
    }

    override fun getResourceLayoutId() = R.layout.fragment_scan_qrcode
}
