/*
 * Lays out the screen where the user draws an electronic signature: the canvas view passed in by
 * the caller, hosted through AndroidView, plus ink color buttons, a save-signature chip and an
 * accept FAB. The chosen ink color lives in one saveable int state, seeded from option1 of the
 * configured color options. Each color listener writes that state and pushes the color to the
 * canvas, and the view factories read it. With room for a dialog or in landscape, the canvas sits
 * above a divider with a horizontal color bar; otherwise the canvas fills the box and a vertical
 * color bar overlays its bottom-start corner. Save and accept state belong to the caller and are
 * reported only through the callbacks.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.pspdfkit.R
import com.pspdfkit.internal.ui.dialog.signatures.DrawElectronicSignatureCanvasView
import com.pspdfkit.internal.ui.dialog.signatures.ElectronicSignatureControllerView
import com.pspdfkit.internal.ui.dialog.signatures.SignatureCanvasView
import com.pspdfkit.ui.signatures.ElectronicSignatureOptions

@Composable
internal fun DrawElectronicSignatureScreen(
    drawElectronicSignatureCanvasView: DrawElectronicSignatureCanvasView,
    isSaveChipSelected: Boolean,
    isSaveChipVisible: Boolean,
    isAcceptSignatureFabVisible: Boolean,
    isDeviceInLandscape: Boolean,
    hasSpaceForDialog: Boolean,
    canvasListener: SignatureCanvasView.Listener,
    @SuppressLint("ProhibitedClassFromStateParameterInspection")
    signatureOptions: ElectronicSignatureOptions,
    onSignatureSaveStateChange: (Boolean) -> Unit,
    onAcceptSignatureClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Because rememberSaveable keeps this state across recreation, factories that run again start
    // from the last picked color instead of falling back to option1.
    val colorInk = rememberSaveable { mutableIntStateOf(signatureOptions.signatureColorOptions.option1(context)) }

    Box(
        modifier = modifier.background(colorResource(R.color.pspdf__electronic_signature_bg_color)),
        contentAlignment = Alignment.TopStart
    ) {
        // Either condition picks the stacked layout. Only a portrait screen without space for a
        // dialog gets the overlay layout in the else branch.
        if (hasSpaceForDialog || isDeviceInLandscape) {
            Column(
                modifier = Modifier
            ) {
                // The factory returns the caller's existing view instead of building one, so
                // listener, ink color and white background are set on that shared instance
                // whenever the factory runs.
                AndroidView(
                    factory = { context ->
                        drawElectronicSignatureCanvasView.setListener(canvasListener)
                        drawElectronicSignatureCanvasView.setInkColor(colorInk.intValue)
                        drawElectronicSignatureCanvasView.setBackgroundColor(ContextCompat.getColor(context, R.color.pspdf__color_white))
                        drawElectronicSignatureCanvasView
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                )
                // Thin line between the drawing area and the controls below it; height comes from
                // a dimension resource.
                Divider(
                    thickness = dimensionResource(R.dimen.pspdf__signatures_divider_height),
                    color = Color(0xFFA9A9AB)
                )
                // Box lets the color bar and save chip share one strip: the bar is pinned
                // bottom-start and the chip bottom-center.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    AndroidView(
                        factory = { context ->
                            val colorView = ElectronicSignatureControllerView(context)
                            colorView.setListener { color ->
                                colorInk.intValue = color
                                // Updating the state alone would not recolor the canvas, since
                                // these AndroidViews have no update block, so the color is also
                                // pushed to the canvas directly.
                                drawElectronicSignatureCanvasView.setInkColor(color)
                            }
                            colorView.initColorButtons(signatureOptions.signatureColorOptions)
                            colorView.setOrientation(ElectronicSignatureControllerView.Orientation.HORIZONTAL)
                            colorView.setCurrentlySelectedColor(colorInk.intValue)
                            colorView
                        },
                        modifier = Modifier.align(Alignment.BottomStart)
                    )
                    // Visibility and selection come straight from the caller; toggling only calls
                    // onSignatureSaveStateChange, and the caller must pass back the new value.
                    SaveSignature(
                        isSaveChipVisible = isSaveChipVisible,
                        isSaveChipSelected = isSaveChipSelected,
                        onSignatureSaveStateChange = onSignatureSaveStateChange,
                        modifier = Modifier
                            .padding(bottom = dimensionResource(R.dimen.pspdf__signatures_save_chip_bottom_margin))
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        } else {
            // This factory ignores its own context parameter and uses the LocalContext value
            // captured above to resolve the white background.
            AndroidView(
                factory = {
                    drawElectronicSignatureCanvasView.setListener(canvasListener)
                    drawElectronicSignatureCanvasView.setInkColor(colorInk.intValue)
                    drawElectronicSignatureCanvasView.setBackgroundColor(ContextCompat.getColor(context, R.color.pspdf__color_white))
                    drawElectronicSignatureCanvasView
                },
                modifier = Modifier
                    .fillMaxSize()
            )
            // Box draws later children on top, so this row overlays the bottom of the full-size
            // canvas instead of taking space from it.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Vertical orientation keeps the buttons in a narrow column so they cover less of
                // the drawing area in this layout.
                AndroidView(
                    factory = { context ->
                        val colorView = ElectronicSignatureControllerView(context)
                        colorView.setListener { color ->
                            colorInk.intValue = color
                            drawElectronicSignatureCanvasView.setInkColor(color)
                        }
                        colorView.initColorButtons(signatureOptions.signatureColorOptions)
                        colorView.setOrientation(ElectronicSignatureControllerView.Orientation.VERTICAL)
                        colorView.setCurrentlySelectedColor(colorInk.intValue)
                        colorView
                    }
                )
                // Start padding separates the chip from the color column; the same bottom margin
                // as the stacked layout keeps the chip at a consistent height.
                SaveSignature(
                    isSaveChipVisible = isSaveChipVisible,
                    isSaveChipSelected = isSaveChipSelected,
                    onSignatureSaveStateChange = onSignatureSaveStateChange,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.pspdf__electronic_signature_save_signature_chip_padding),
                            bottom = dimensionResource(R.dimen.pspdf__signatures_save_chip_bottom_margin)
                        )
                )
            }
        }
        // FAB that accepts the drawn signature.
        AnimatedVisibility(
            visible = isAcceptSignatureFabVisible,
            Modifier.align(Alignment.BottomEnd)
        ) {
            // Icon, colors and elevation are resolved inside AnimatedVisibility, so they are read
            // only while the FAB is shown or animating.
            val drawableId = R.drawable.pspdf__ic_done
            val fabIconColor = colorResource(R.color.pspdf__color_black)
            val fabColor = colorResource(R.color.pspdf__color_teal)
            val fabElevation = dimensionResource(R.dimen.pspdf__signatures_fab_elevation)
            // As the last child of the outer Box, the FAB is drawn above the canvas and controls
            // in both layouts, inset by the same margin from the end and bottom edges.
            SignaturesFab(
                Modifier.padding(
                    end = dimensionResource(R.dimen.pspdf__signatures_fab_margin),
                    bottom = dimensionResource(R.dimen.pspdf__signatures_fab_margin)
                ),
                drawableId,
                fabIconColor,
                fabColor,
                fabElevation,
                onAcceptSignatureClick,
            )
        }
    }
}
