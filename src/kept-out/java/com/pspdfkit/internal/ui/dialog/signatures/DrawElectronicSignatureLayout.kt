/*
 * Hosts a Compose screen for drawing an electronic signature and hands the finished drawing to the
 * layout's listener. The canvas view reports stroke changes through the listener callbacks. Those
 * callbacks set observable state that the composable reads, so the accept button appears once a
 * stroke is long enough. Pressing accept reads the drawing from the canvas and passes it to the
 * listener, together with its UI data and the save-chip choice.
 */
package com.pspdfkit.internal.ui.dialog.signatures

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.pspdfkit.R
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy
import com.pspdfkit.internal.ui.composables.createComposeView
import com.pspdfkit.internal.ui.dialog.signatures.composables.DrawElectronicSignatureScreen
import com.pspdfkit.internal.utilities.DeviceUtils
import com.pspdfkit.ui.signatures.ElectronicSignatureOptions

internal class DrawElectronicSignatureLayout : ElectronicSignatureLayout, SignatureCanvasView.Listener {

    /**
     * Created during field initialization with the view's context, before any constructor runs
     * init, so the composable content set up in init can use it.
     */
    private val drawElectronicSignatureCanvasView = DrawElectronicSignatureCanvasView(context)
    override val canvasView: SignatureCanvasView
      get() = drawElectronicSignatureCanvasView

    /**
     * Compose state, so each write from a canvas callback recomposes the screen and shows or hides
     * the accept button.
     */
    private val isAcceptSignatureFabVisible = mutableStateOf(false)
    /**
     * Written by the screen's save chip through onSignatureSaveStateChange and read when the
     * signature is accepted.
     */
    internal val isSaveSignatureChipSelected = mutableStateOf(false)

    /**
     * Only assigned in init, so it keeps the value measured at construction.
     */
    private var hasSpaceForDialog = false

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        signatureOptions: ElectronicSignatureOptions
    ) : super(context, attrs, defStyleAttr) {
        // Every constructor ends in init, so each one gets the same id, space check and Compose
        // content.
        init(context, signatureOptions)
    }

    constructor(context: Context, attrs: AttributeSet?, signatureOptions: ElectronicSignatureOptions) : super(context, attrs) {
        init(context, signatureOptions)
    }

    constructor(context: Context, signatureOptions: ElectronicSignatureOptions) : super(context) {
        init(context, signatureOptions)
    }

    private fun init(context: Context, signatureOptions: ElectronicSignatureOptions) {
        id = R.id.pspdf__electronic_signatures_draw_signature

        // Passed to the screen, which uses it together with the landscape flag when laying itself
        // out.
        hasSpaceForDialog = DeviceUtils.hasSpaceForDialog(
            context.resources,
            R.dimen.pspdf__electronic_signature_dialog_width,
            R.dimen.pspdf__electronic_signature_dialog_height
        )

        val composeView = context.createComposeView()
        composeView.setContent {
            // The save chip is shown only for the SAVE_IF_SELECTED strategy; rememberSaveable
            // keeps this flag across saved-state restoration.
            val saveSignatureChipVisibility = rememberSaveable {
                mutableStateOf(signatureOptions.signatureSavingStrategy == SignatureSavingStrategy.SAVE_IF_SELECTED)
            }

            val isSaveChipSelected = isSaveSignatureChipSelected
            val canvasView = drawElectronicSignatureCanvasView

            DrawElectronicSignatureScreen(
                drawElectronicSignatureCanvasView = canvasView,
                isSaveChipSelected = isSaveChipSelected.value,
                isSaveChipVisible = saveSignatureChipVisibility.value,
                isAcceptSignatureFabVisible = isAcceptSignatureFabVisible.value,
                isDeviceInLandscape = composeView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
                hasSpaceForDialog = hasSpaceForDialog,
                this@DrawElectronicSignatureLayout,
                onAcceptSignatureClick = ::onAcceptSignatureClick,
                signatureOptions = signatureOptions,
                onSignatureSaveStateChange = { isSaveSignatureChipSelected.value = it }

            )
        }
        // The Compose view fills the whole layout.
        addView(
            composeView,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
    }

    internal fun onAcceptSignatureClick() {
        val currentlyDrawnSignature = drawElectronicSignatureCanvasView.getCurrentlyDrawnSignature(null)
        // Nothing is reported without a listener or when the canvas returns no signature. UI data
        // is delivered before onSignatureCreated.
        electronicSignatureLayoutListener?.let {
            if (currentlyDrawnSignature != null) {
                it.onSignatureUiDataCollected(currentlyDrawnSignature, drawElectronicSignatureCanvasView.createCurrentlyDrawnSignatureUiData())
                it.onSignatureCreated(currentlyDrawnSignature, isSaveSignatureChipSelected.value)
            }
        }
    }

    override fun onSignatureCanvasCleared() {
        // Clearing is the only callback here that hides the accept button.
        isAcceptSignatureFabVisible.value = false
    }

    override fun onDrawingStart() {
        // No action needed
    }

    override fun onDrawingUpdated() {
        // This callback can only show the button, never hide it, so the button stays visible until
        // the canvas is cleared.
        if (showAcceptButton()) {
            isAcceptSignatureFabVisible.value = true
        }
    }

    override fun onSignatureRestored() {
        if (showAcceptButton()) {
            isAcceptSignatureFabVisible.value = true
        }
    }

    /**
     * True when any stroke has at least MINIMUM_VALID_LINE_POINTS points. For example, strokes of
     * 3 and 12 points enable the button, but a lone 9-point stroke does not. Null lines give
     * false.
     */
    private fun showAcceptButton(): Boolean {
        return drawElectronicSignatureCanvasView.currentLines?.any { it.pointCount >= MINIMUM_VALID_LINE_POINTS } == true
    }

    override fun reset() {
        drawElectronicSignatureCanvasView.clearCanvas()
    }

    companion object {
        private const val MINIMUM_VALID_LINE_POINTS = 10
    }
}
