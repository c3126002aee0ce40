/*
 * Shows a save-signature chip that animates in and out with isSaveChipVisible. The chip is a
 * classic View embedded through AndroidView, and each click flips the chip's own selected flag and
 * passes the new value to onSignatureSaveStateChange.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pspdfkit.R
import com.pspdfkit.internal.ui.dialog.signatures.SaveSignatureChip

@Composable
fun SaveSignature(
    isSaveChipVisible: Boolean,
    isSaveChipSelected: Boolean,
    onSignatureSaveStateChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    AnimatedVisibility(
        visible = isSaveChipVisible,
        modifier = modifier,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            AndroidView(
                factory = { context ->
                    SaveSignatureChip(context).apply {
                        text = context.getString(R.string.pspdf__electronic_signature_save_signature)
                        // The factory runs once, so isSaveChipSelected only sets the starting
                        // state. After that the view keeps its own selection, and the caller
                        // learns of changes only through the callback.
                        this.isSelected = isSaveChipSelected
                        setOnClickListener {
                            this.isSelected = !this.isSelected
                            onSignatureSaveStateChange(this.isSelected)
                        }
                    }
                },
            )
        }
    }
}
