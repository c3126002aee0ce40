package com.pspdfkit.internal.ui.inspector

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pspdfkit.internal.fonts.InternalFont
import com.pspdfkit.internal.utilities.ViewUtils
import com.pspdfkit.ui.fonts.Font
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView

/**
 * Font adapter used for content editing. Internal fonts need to be handled differently from normal fonts,
 * because they are displayed as an image instead of text.
 * Unlike the normal text [FontInspectorAdapter], fonts that can't be displayed are removed once unselected.
 */
internal class ContentEditingFontInspectorAdapter(
    context: Context,
    parent: RecyclerView,
    availableFonts: List<Font>,
    defaultFont: Font,
    listener: FontPickerInspectorView.FontPickerListener
) :
    FontInspectorAdapter(context, parent, availableFonts, defaultFont, listener) {
    /** If an item is an internal font, always return true - it's a drawable instead of a text view.  */
    override fun isItemEnabled(font: Font): Boolean {
        // Internal fonts render as an image rather than with a typeface, so a missing default
        // typeface does not disable them.
        if (font is InternalFont) {
            return true
        }
        return super.isItemEnabled(font)
    }

    override fun enableViewHolderItem(viewHolder: FontInspectorViewHolder, enabled: Boolean, font: Font) {
        // The base call runs first so it sets text, alpha and enabled state; the image and italic
        // styling below override only the visibility and typeface it leaves.
        super.enableViewHolderItem(viewHolder, enabled, font)
        if (font is InternalFont) {
            // Internal fonts are shown as a drawable tinted with the text color instead of as text.
            viewHolder.fontText.visibility = View.GONE

            val fontDrawable = ContextCompat.getDrawable(context, font.fontDrawable)
            if (fontDrawable != null) {
                viewHolder.fontImage.visibility = View.VISIBLE
                // The tint reads the text view's current color, so internal fonts follow the same
                // color as the text rows even though the text view itself is hidden.
                viewHolder.fontImage.setImageDrawable(ViewUtils.tintDrawable(fontDrawable, viewHolder.fontText.currentTextColor))
            }
        } else {
            viewHolder.fontText.visibility = View.VISIBLE
            viewHolder.fontImage.visibility = View.GONE
            if (!enabled) {
                // Disabled fonts have no default typeface, so italic is applied to the fallback
                // typeface to mark them as unavailable.
                viewHolder.fontText.setTypeface(null, Typeface.ITALIC)
            }
        }
        // Keeps the checkmark at the same alpha as the text, so a disabled row's checkmark is
        // dimmed to 0.5 as well.
        viewHolder.fontCheckmark.alpha = viewHolder.fontText.alpha
    }

    override fun getUnsupportedFontText(view: View, font: Font): String {
        // Shows the bare font name for unsupported fonts instead of the base class's localized
        // "missing" text.
        return font.name
    }

    override fun shouldRemoveUnselectedItem(position: Int): Boolean {
        val unselectedFont = getFontAtPosition(position)
        // Only fonts that cannot be displayed are dropped once unselected; an out-of-range
        // position yields no font and is never removed.
        return unselectedFont?.let { !isItemEnabled(it) } ?: false
    }
}
