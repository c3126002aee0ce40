/*
 * Draws one row of a signature list: the signature drawing and, when the signature's signer
 * identifier is found in SignatureManager's signers, a signer chip. A click and a long click are
 * reported to separate callbacks, and the row is highlighted with a theme color while isChecked is
 * true. Both views are created in AndroidView factories, so their content is set once, when the
 * row first enters composition.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.pspdfkit.R
import com.pspdfkit.internal.ui.dialog.signatures.SignatureView
import com.pspdfkit.internal.ui.dialog.signatures.SignerChip
import com.pspdfkit.internal.utilities.ThemeUtils
import com.pspdfkit.signatures.Signature
import com.pspdfkit.signatures.SignatureManager

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SignatureListItem(
    signature: Signature,
    onSignatureClick: () -> Unit,
    onSignatureLongClick: () -> Unit,
    isChecked: Boolean,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // The theme color is looked up again on each recomposition and wrapped as a Compose Color so
    // the background modifier can use it.
    val checkedBackgroundColor = Color(getCheckedBackgroundColor(context = context))
    Row(
        modifier = modifier
            .combinedClickable(onClick = onSignatureClick, onLongClick = onSignatureLongClick)
            .background(if (isChecked) checkedBackgroundColor else Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights of 1f give the drawing and the chip the same share of the row width.
        AndroidView(
            factory = { context ->
                SignatureView(context).apply {
                    id = R.id.pspdf__signature_view
                    setSignature(signature)
                }
            },
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        )
        AndroidView(
            factory = { context ->
                SignerChip(context).apply {
                    id = R.id.pspdf__signer_chip
                    // If signerIdentifier is null, or the signers map has no entry for it, signer
                    // stays null and the chip is set to GONE.
                    val signer = signature.signerIdentifier?.let {
                        SignatureManager.getSigners()[it]
                    }
                    if (signer != null) {
                        setSigner(signer)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            },
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        )
    }
}

/**
 * Reads the selected-item background attribute from the context's theme, falling back to the
 * translucent color resource.
 */
@ColorInt
private fun getCheckedBackgroundColor(context: Context): Int {
    return ThemeUtils.getThemeColor(
        context,
        R.attr.pspdf__signatureListSelectedItemBackground,
        R.color.pspdf__color_translucent,
    )
}
