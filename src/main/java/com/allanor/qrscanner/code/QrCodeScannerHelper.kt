package com.allanor.qrscanner.code

import android.annotation.SuppressLint
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.ResolutionInfo
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.allanor.qrscanner.ui.anim.QrCodeScannerAnimation
import com.allanor.qrscanner.ui.dialog.QrCodeScannerDialog
import com.allanor.qrscanner.ui.overlay.GraphicOverlay
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Observes the dialog's lifecycle: the camera is bound on resume, the torch is switched off on
 * pause and the scan animation is cancelled on destroy.
 */
class QrCodeScannerHelper(dialog: QrCodeScannerDialog<*>,
                          private val scannerListener: ScannerInterface) : DefaultLifecycleObserver {

    interface ScannerInterface {
        fun onScanResult(barcodes: List<Barcode>)
    }

    /**
     * A weak reference keeps this helper from holding the dialog alive; once the dialog is
     * collected, the dialog getter throws.
     */
    private val dialogRef:WeakReference<QrCodeScannerDialog<*>> = WeakReference(dialog)

    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var cameraXViewModel: CameraXViewModel? = null
    private var cameraSelector: CameraSelector? = null
    private var camera: Camera? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    private val dialog: QrCodeScannerDialog<*>
        get() = dialogRef.get()!!

    init {
        dialog.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The selector is rebuilt on each resume from lensFacing, so a changed lens takes effect
        // the next time the dialog resumes.
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        cameraXViewModel =
            ViewModelProvider(this.dialog)[CameraXViewModel::class.java]
        // The observer is tied to the dialog's lifecycle, so it is removed on destroy; each resume
        // adds another one, and each of them rebinds the use cases.
        cameraXViewModel?.processCameraProvider?.observe(this.dialog, ::initCameraProvider)
    }

    private fun initCameraProvider(cameraProvider: ProcessCameraProvider) {
        this.cameraProvider = cameraProvider
        bindAllCameraUseCases()
    }

    private fun bindAllCameraUseCases() {
        // Unbinding everything first keeps use cases from a previous bind from being attached
        // twice.
        cameraProvider?.unbindAll()
        bindPreviewUseCase()
        bindAnalysisUseCase()
    }

    @SuppressLint("RestrictedApi")
    private fun bindPreviewUseCase() {
        try {
            val provider = cameraProvider ?: return

            provider.unbind(previewUseCase)

            previewUseCase = Preview.Builder()
                .build()

            previewUseCase?.setSurfaceProvider(dialog.surfaceProviderView)
            // The preview and the analysis are bound in separate calls; both stay attached because
            // bindToLifecycle adds to what is already bound.
            camera = cameraProvider?.bindToLifecycle(dialog, cameraSelector!!, previewUseCase)
        }
        catch (e: NullPointerException){
            e.printStackTrace()
        }
    }

    private fun bindAnalysisUseCase() {
        val provider = cameraProvider ?: return

        try {
            provider.unbind(analysisUseCase)

            // The default ImageAnalysis backpressure keeps only the latest frame, so frames that
            // arrive while a scan is running are dropped.
            analysisUseCase = ImageAnalysis.Builder().build()
            val executor = ContextCompat.getMainExecutor(dialog.requireContext())

            // Build barcode scanner options to scan QR codes only
            val scannerOptions = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()

            // Create a barcode scanner using the defined options
            val client = BarcodeScanning.getClient(scannerOptions)

            // Define the analyzer for barcode scanning
            val barcodeAnalyzer = MlKitAnalyzer(
                listOf(client),  // List of barcode clients
                ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL,  // Coordinate system
                executor  // Executor for analysis
            ) { result: MlKitAnalyzer.Result? ->
                // Handle the analysis result when barcodes are scanned
                val barcodeResults = result?.getValue(client)
                // A null result, or a missing value for this client, ends in onScanned returning
                // early without notifying the listener.
                onScanned(barcodeResults)
            }

            // Set the analyzer for the analysis use case
            analysisUseCase?.setAnalyzer(
                // Use the main executor for UI updates.
                executor,
                // Set the barcode analyzer for scanning QR codes.
                barcodeAnalyzer
            )

            // Check if the camera selector is not null before binding the camera.
            if (cameraSelector == null) {
                return
            }
            // Bind the camera to the lifecycle owner with the specified camera selector and analysis use case.
            camera = cameraProvider?.bindToLifecycle(
                this.dialog,
                cameraSelector!!,
                analysisUseCase
            )
        } catch (e: NullPointerException) {
            // Log an error if binding the camera fails.
            Timber.e("Failed to bind camera to lifecycle. Error: " + e.localizedMessage)
        }
    }

    /**
     * Handles the successful scanning of barcodes by performing various actions.
     *
     * @param barcodes A list of barcodes that were successfully scanned.
     */
    private fun onScanned(barcodes: List<Barcode>?) {
        // Check if the barcodes list is null, and if so, exit the function.
        if (barcodes == null) {
            return
        }
        // The listener is called with every successful analysis, including an empty list when no
        // QR code is in view.
        scannerListener.onScanResult(barcodes)

        // Update graphic overlay with image source information.
        analysisUseCase?.resolutionInfo?.let {
            updateGraphicOverlayImageSourceInfo(it)
        }
    }

    /**
     * Updates the graphic overlay with image source information based on the provided resolution info.
     *
     * @param info The resolution information for the image source.
     */
    private fun updateGraphicOverlayImageSourceInfo(info: ResolutionInfo?) {
        // Only update when resolution information is present.
        if (info != null) {
            // Determine the rotation of the image source.
            val rotation: Int = info.rotationDegrees

            // Calculate the width and height of the image source.
            val width = if (isRotated(rotation)) info.resolution.width else info.resolution.height
            // With 0 or 180 degrees the sides are passed unchanged, and with 90 or 270 they are
            // swapped; a 640x480 buffer at 90 degrees gives the overlay 480x640.
            val height = if (isRotated(rotation)) info.resolution.height else info.resolution.width

            // Update the graphic overlay with the image source information.
            dialog.graphicOverlayView.setImageSourceInfo(
                width,
                height,
                false  // Assuming the image source is not mirrored horizontally.
            )
        }
    }

    // Draws the barcode graphic on the overlay; only passes a barcode when more than one was found
    fun setupBarcodeOverlay(barcodes: List<Barcode>, barcodeToDisplay: Barcode) {
        // With one or zero barcodes the overlay receives null, so a lone code gets no highlight.
        if (barcodes.size > 1) {
            // More than one barcode found, add the one to display
            GraphicOverlay.addBarcodeGraphic(dialog.graphicOverlayView, barcodeToDisplay)
        } else {
            // Otherwise pass no barcode to the overlay
            GraphicOverlay.addBarcodeGraphic(dialog.graphicOverlayView, null)
        }
    }

    // Removes all graphics from the overlay
    fun clearOverlay() {
        // Throws if the dialog has already been collected, like every access through the dialog
        // getter.
        dialog.graphicOverlayView.clear()
    }

    /**
     * Checks if the provided rotation degree is 0 or 180.
     *
     * @param rotationDegree The rotation degree value to be checked
     * @return `true` if the rotation is 0 or 180 degrees, indicating no rotation
     */
    private fun isRotated(rotationDegree: Int): Boolean {
        // Check if the rotation is 0 or 180 degrees
        return rotationDegree == 0 || rotationDegree == 180
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Turning the torch off on pause keeps the flash from staying lit while the dialog is in
        // the background.
        enableTorch(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        QrCodeScannerAnimation.cancelAnimation()
    }

    /**
     * Enable or disable the flashlight/torch.
     *
     * @param enable True to enable the torch, false to disable.
     */
    fun enableTorch(enable: Boolean) {
        // Before the first bind, camera is null and the call does nothing.
        camera?.cameraControl?.let {
            it.enableTorch(enable)
        }
    }
}
