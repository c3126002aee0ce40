/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.ui.dialog.signatures.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** One row of the signature font list: the text in the row's font, selectable by a tap. */
@Composable
internal fun FontItem(
    text: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
    style: TextStyle,
    height: TextUnit,
    fontSize: TextUnit,
) {
    val rowHeight = with(LocalDensity.current) { height.toDp() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight + 16.dp)
            .background(if (isSelected) Color.LightGray.copy(alpha = 0.3f) else Color.Transparent)
            .clickable(onClick = onSelect)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(text = text, style = style.copy(fontSize = fontSize))
    }
}
