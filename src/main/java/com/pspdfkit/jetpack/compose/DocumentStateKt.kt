@file:JvmName("DocumentStateKt")

package com.pspdfkit.jetpack.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

/**
 * Document state to store the document configuration and to save and restore the current
 * page.
 *
 * @param documentUri: [Uri] of the document to display.
 * @param configuration: [PdfActivityConfiguration] to customize the UI and the configuration
 *                       of the document.
 * @param page: Page shown when the state is first created.
 */
@Composable
fun rememberDocumentState(
    documentUri: Uri,
    configuration: PdfActivityConfiguration =
        PdfActivityConfiguration.Builder(LocalContext.current).build(),
    page: Int = 0,
): DocumentState {
    // Keyed on documentUri and configuration: changing either drops the saved state and starts
    // again at page. Changing only page after the state first exists has no effect.
    return rememberSaveable(documentUri, configuration, saver = DocumentState.Saver) {
        DocumentState(documentUri, configuration, page)
    }
}
