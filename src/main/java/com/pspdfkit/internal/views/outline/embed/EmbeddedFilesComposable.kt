/*
 * Renders a list of a document's embedded files from an EmbeddedFilesState, or shows a message
 * when there are none. EmbeddedFilesComposable reads the state, builds one EmbeddedFileItem row
 * per file and passes row taps to the caller's onFileClick. getHumanReadableFileSize supplies each
 * row's size text.
 */
package com.pspdfkit.internal.views.outline.embed

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import com.pspdfkit.R
import com.pspdfkit.document.files.EmbeddedFile

@Composable
internal fun EmbeddedFilesComposable(
    state: EmbeddedFilesState,
    onFileClick: (file: EmbeddedFile) -> Unit,
    modifier: Modifier,
) {
    // The context is needed both for string resources and for formatting sizes.
    val context = LocalContext.current
    val embeddedFiles = state.embeddedFiles
    // Nothing is drawn without a theme configuration.
    val themeConfiguration = state.themeConfiguration ?: return

    // Padding comes before background in the chain, so the side padding stays uncoloured and only
    // the inner area takes the theme background colour.
    Box(
        modifier = modifier
            .padding(
                start = dimensionResource(id = R.dimen.pspdf__embedded_padding),
                end = dimensionResource(id = R.dimen.pspdf__embedded_padding),
            )
            .background(color = Color(themeConfiguration.backgroundColor)),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null list and an empty list are handled the same way, with the message centred in the
        // box.
        if (embeddedFiles.isNullOrEmpty()) {
            Text(
                text = context.getString(R.string.pspdf__embedded_files_empty),
                modifier = Modifier.align(Alignment.Center),
            )
        } else {
            LazyColumn {
                // Each row's second line reads "<size label>: <formatted size>". Tapping anywhere
                // on the full-width row passes that file to onFileClick.
                items(embeddedFiles) { file ->
                    EmbeddedFileItem(
                        name = file.fileName,
                        size = "${context.getString(R.string.pspdf__size)}: ${getHumanReadableFileSize(context, file.fileSize)}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onFileClick(file) },
                    )
                    // A divider follows every row, including the last one.
                    Divider()
                }
            }
        }
    }
}

@Composable
internal fun EmbeddedFileItem(
    name: String,
    size: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.pspdf__embedded_item_padding),
                bottom = dimensionResource(id = R.dimen.pspdf__embedded_item_padding),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                style = TextStyle(color = Color.Black),
            )
            // The size line uses black at 40% alpha, so it reads as secondary to the name above
            // it.
            Text(
                text = size,
                style = TextStyle(color = Color.Black.copy(alpha = 0.4f)),
            )
        }
    }
}

internal fun getHumanReadableFileSize(context: Context, size: Long): String {
    // A size of -1, compared after conversion to Int, shows the unknown text instead of a
    // formatted value.
    if (size.toInt() == -1) return context.getString(R.string.pspdf__page_binding_unknown)
    // Otherwise the platform formatter returns a short, rounded size with a unit, formatted for
    // the context's locale.
    return Formatter.formatShortFileSize(context, size)
}
