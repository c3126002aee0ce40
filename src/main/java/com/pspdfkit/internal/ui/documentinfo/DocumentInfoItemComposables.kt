/* Written for the project (the toolkit's composables are not in it): rows and edit button of the document info view. */
package com.pspdfkit.internal.ui.documentinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pspdfkit.R
import com.pspdfkit.document.PageBinding
import com.pspdfkit.internal.documentinfo.DocumentInfoState
import com.pspdfkit.internal.documentinfo.DocumentInfoValues

/**
 * The title row shared by both item composables; with no theme configuration its colour falls back
 * to opaque black, 0xFF000000.
 */
@Composable
private fun ItemTitle(item: DocumentInfoItem, state: DocumentInfoState, dimens: DocumentInfoValues) {
    Text(
        text = item.title,
        fontSize = dimens.itemTitleTextSize,
        color = Color(state.themeConfiguration?.documentInfoItemTitleTextColor ?: 0xFF000000.toInt())
    )
}

/** A title with its value; editable items become a text field in editing mode. */
@Composable
internal fun DocumentInfoItemComposable(item: DocumentInfoItem, state: DocumentInfoState, dimens: DocumentInfoValues) {
    val theme = state.themeConfiguration
    Column {
        ItemTitle(item, state, dimens)
        // Only editable items turn into a text field, and only in editing mode; read-only items
        // stay plain text while editing.
        if (state.isInEditingMode && item.isEditable) {
            // The write goes to the item's mutableStateOf value, so the field recomposes with the
            // typed text; without it the field would keep showing the old value.
            TextField(value = item.value, onValueChange = { item.value = it })
        } else {
            Text(
                text = item.value,
                fontSize = dimens.itemValueTextSize,
                color = Color(theme?.documentInfoItemValueTextColor ?: 0xFF000000.toInt())
            )
        }
    }
}

/** The page binding row: its label, or in editing mode a choice of left or right edge. */
@Composable
internal fun DocumentIntoPageBindingItemComposable(item: PageBindingDocumentInfoItem, state: DocumentInfoState, dimens: DocumentInfoValues) {
    val context = LocalContext.current
    Column {
        ItemTitle(item, state, dimens)
        if (state.isInEditingMode) {
            // Only LEFT_EDGE and RIGHT_EDGE are offered, so a pick always leaves UNKNOWN and the
            // item stops being hidden.
            for ((binding, label) in listOf(
                PageBinding.LEFT_EDGE to R.string.pspdf__page_binding_left_edge,
                PageBinding.RIGHT_EDGE to R.string.pspdf__page_binding_right_edge
            )) {
                // Tapping anywhere on the row and tapping the radio button both set the same
                // binding.
                Row(
                    modifier = Modifier.clickable { item.currentPageBinding = binding },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is read from currentPageBinding state, so choosing one edge clears
                    // the other on the next recomposition.
                    RadioButton(selected = item.currentPageBinding == binding, onClick = { item.currentPageBinding = binding })
                    Text(text = context.getString(label), fontSize = dimens.itemValueTextSize)
                }
            }
        } else {
            // Outside editing, getLabelValue turns any binding other than the two edges into the
            // unknown-binding text.
            Text(
                text = item.getLabelValue(context),
                fontSize = dimens.itemValueTextSize,
                color = Color(state.themeConfiguration?.documentInfoItemValueTextColor ?: 0xFF000000.toInt())
            )
        }
    }
}

/** Enters or leaves (and saves) editing mode; not shown for read-only documents. */
@Composable
internal fun DocumentInfoFab(state: DocumentInfoState, modifier: Modifier, onClick: () -> Unit) {
    // With no theme configuration the button is not drawn at all; this check comes before the
    // read-only one.
    val theme = state.themeConfiguration ?: return
    if (state.isReadOnly) return
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.padding(16.dp),
        backgroundColor = Color(theme.documentInfoFabBackgroundColor)
    ) {
        // Shows the done icon while editing and the edit icon otherwise; the mode change itself
        // happens in the caller's onClick.
        Icon(
            painter = painterResource(if (state.isInEditingMode) R.drawable.pspdf__ic_done else R.drawable.pspdf__ic_edit),
            contentDescription = null
        )
    }
}
