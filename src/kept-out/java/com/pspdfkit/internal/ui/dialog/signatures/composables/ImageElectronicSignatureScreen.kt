/*
 * Builds the screen for an image-based electronic signature by hosting a caller-supplied Android
 * canvas view above a row that holds a save-signature chip and an accept button. The canvas view
 * gets its background and both listeners once, when it is embedded, and reports back through them.
 * The chip and button are shown according to state flags the caller passes in, and they report
 * taps through the given callbacks. Whether the device is in landscape or has room for a dialog
 * picks a split layout, which adds a divider and centers the controls vertically.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.pspdfkit.R
import com.pspdfkit.internal.document.image.IntentChooserImagePickerFragment
import com.pspdfkit.internal.ui.dialog.signatures.ImageElectronicSignatureCanvasView
import com.pspdfkit.internal.ui.dialog.signatures.SignatureCanvasView

@Composable
internal fun ImageElectronicSignatureScreen(
    imageElectronicSignatureCanvasView: ImageElectronicSignatureCanvasView,
    canvasListener: SignatureCanvasView.Listener,
    imagePickerListener: IntentChooserImagePickerFragment.OnImagePickedListener,
    onAcceptSignatureClicked: () -> Unit,
    isAcceptFabVisible: Boolean,
    isSaveChipVisible: Boolean,
    isSaveChipSelected: Boolean,
    onSignatureSaveStateChange: (Boolean) -> Unit,
    isDeviceInLandscape: Boolean,
    hasSpaceForDialog: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Split layout applies if either flag is true. For example, a portrait phone without dialog
    // space gives false, so there is no divider and the controls sit at the bottom of their row.
    val isSplitLayout = isDeviceInLandscape || hasSpaceForDialog

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The factory runs only when the view is first created, so the background color and
        // listeners are set once. New listener instances passed in on later recompositions are not
        // attached to the view.
        AndroidView(
            factory = {
                imageElectronicSignatureCanvasView.apply {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.pspdf__color_white))
                    setListener(canvasListener)
                    setOnImagePickedListener(imagePickerListener)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .weight(
                    weight = 1f,
                ),
        )
        // The divider only separates the canvas from the controls row in the split layout.
        if (isSplitLayout) {
            Divider(
                color = Color(0xFFA9A9AB),
                thickness = dimensionResource(id = R.dimen.pspdf__signatures_divider_height),
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The chip takes its visibility, selection and change callback from the parameters. It
            // sits at the start edge, centered in the split layout and bottom-aligned otherwise.
            SaveSignature(
                isSaveChipVisible,
                isSaveChipSelected,
                onSignatureSaveStateChange,
                Modifier
                    .padding(dimensionResource(id = R.dimen.pspdf__electronic_signature_save_signature_chip_padding))
                    .align(if (isSplitLayout) Alignment.CenterStart else Alignment.BottomStart),
            )
            // The accept button animates in and out whenever isAcceptFabVisible changes. It is
            // placed at the end edge, opposite the chip, using the same split-layout rule for its
            // vertical position.
            AnimatedVisibility(
                visible = isAcceptFabVisible,
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.pspdf__signatures_fab_margin))
                    .align(if (isSplitLayout) Alignment.CenterEnd else Alignment.BottomEnd),
            ) {
                SignaturesFab(
                    imageVectorId = R.drawable.pspdf__ic_done,
                    tintColor = colorResource(R.color.pspdf__color_black),
                    backgroundColor = colorResource(R.color.pspdf__color_teal),
                    elevation = dimensionResource(R.dimen.pspdf__signatures_fab_elevation),
                    onClick = onAcceptSignatureClicked,
                )
            }
        }
    }
}
