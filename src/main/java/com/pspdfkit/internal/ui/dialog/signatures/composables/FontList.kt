/*
 * Renders a scrolling list in which every font previews the same signature text, and keeps the
 * current selection in local Compose state. Tapping a row updates that state, then reports the
 * font through the callback. The selected row uses the full font color, while the other rows fade
 * toward the list background.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.pspdfkit.R
import com.pspdfkit.ui.fonts.Font

/**
 * Blend ratio toward the font color for unselected rows: 0.3 keeps 70% of the background, so black
 * text on white becomes a gray of about 178 per channel.
 */
private const val UNSELECTED_FONT_ALPHA = 0.3f

/**
 * List of [Font]s, each previewed with the signature text.
 *
 * @param onFontSelected Called when a font is selected.
 * @param fontColor Color of the font text.
 * @param typedSignature The text to display in the font list; a default signature label is used when it is null or blank.
 */
@Composable
fun FontList(
    fonts: List<Font>,
    onFontSelected: (Font) -> Unit,
    modifier: Modifier = Modifier,
    fontColor: Int,
    typedSignature: String?,
) {
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current
    // Uses the same resource as the list background, resolved to an int so unselected text fades
    // toward the color actually drawn behind it.
    val backgroundColor = ContextCompat.getColor(context, R.color.pspdf__electronic_signature_font_select_bg_color)
    // Starts on the first font, so the list must not be empty; onFontSelected is not called for
    // this initial choice, and the selection survives recomposition.
    var selectedFont by remember { mutableStateOf(fonts.first()) }
    val textToDisplay by remember(typedSignature) {
        val typedText = typedSignature
        // Whitespace-only input counts as blank because of the trim.
        val text = if (typedText != null && typedText.trim().isNotEmpty()) {
            typedText
        } else {
            context.getString(R.string.pspdf__signature)
        }
        mutableStateOf(text)
    }
    LazyColumn(
        modifier = modifier
            .background(colorResource(R.color.pspdf__electronic_signature_font_select_bg_color))
            .padding(
                bottom = dimensionResource(R.dimen.pspdf__signatures_font_list_bottom_padding),
            ),
        state = lazyListState,
    ) {
        items(fonts.size) { index ->
            val font = fonts[index]
            val fontColorIfSelected = if (selectedFont == font) {
                fontColor
            } else {
                ColorUtils.blendARGB(backgroundColor, fontColor, UNSELECTED_FONT_ALPHA)
            }
            FontItem(
                text = textToDisplay,
                isSelected = selectedFont == font,
                onSelect = {
                    selectedFont = font
                    onFontSelected(font)
                },
                style = TextStyle(
                    color = Color(fontColorIfSelected),
                    fontFamily = font.defaultTypeface?.let { FontFamily(it) },
                ),
                height = 30.sp,
                fontSize = 12.sp,
            )

            // Each row is followed by a divider, including the last.
            Divider()
        }
    }
}
