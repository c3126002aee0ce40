package com.pspdfkit.internal.ui.inspector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pspdfkit.R
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.ui.fonts.Font
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView

/** Adapter for displaying and selecting fonts from the [FontPickerInspectorView].  */
internal open class FontInspectorAdapter(
    val context: Context,
    private val parent: RecyclerView,
    initialFonts: List<Font>,
    defaultFont: Font,
    private val listener: FontPickerInspectorView.FontPickerListener
) : RecyclerView.Adapter<FontInspectorAdapter.FontInspectorViewHolder>() {

    private val availableFonts: MutableList<Font>
    private var selectedFont: Font
    private val inflater: LayoutInflater

    fun getFontAtPosition(position: Int): Font? {
        return availableFonts.getOrNull(position)
    }

    init {
        this.inflater = LayoutInflater.from(context)
        // The list is copied so that removing items later does not change the caller's list.
        this.availableFonts = initialFonts.toMutableList()
        this.selectedFont = defaultFont
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontInspectorViewHolder {
        val view = inflater.inflate(R.layout.pspdf__view_inspector_font_list_item, parent, false)
        return FontInspectorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return availableFonts.size
    }

    /**
     * Checks whether item is enabled or not. An item is enabled when its font has a default typeface.
     *
     * @param font The font which need to update the item views.
     * @return True if item is enabled, False otherwise.
     */
    open fun isItemEnabled(font: Font): Boolean {
        return font.defaultTypeface != null
    }

    override fun onBindViewHolder(viewHolder: FontInspectorViewHolder, position: Int) {
        val font = availableFonts[position]
        viewHolder.fontText.typeface = font.defaultTypeface
        val isFontEnabled = isItemEnabled(font)

        enableViewHolderItem(viewHolder, isFontEnabled, font)

        // Rows are compared to the selected font with equals, so exactly one bound row shows the
        // checkmark when font instances are distinct.
        viewHolder.fontCheckmark.visibility = if (font == selectedFont) View.VISIBLE else View.INVISIBLE

        if (isFontEnabled) {
            // Disabled rows get no click listener here, but a recycled holder may still carry one
            // from an earlier enabled binding; itemView.isEnabled = false is what blocks clicks
            // there.
            viewHolder.itemView.setOnClickListener {
                listener.onFontSelected(font)

                // An index of -1 means the previously selected font is no longer in the list; the
                // lookup then finds no holder and falls through to notifyItemChanged(-1).
                val oldFontIndex = availableFonts.indexOf(selectedFont)
                val oldViewHolder = parent.findViewHolderForAdapterPosition(oldFontIndex) as? FontInspectorViewHolder
                // When the old row is visible its checkmark is cleared in place. An off-screen row
                // is instead refreshed through notifyItemChanged, so its checkmark is cleared on
                // the next bind.
                if (oldViewHolder != null) {
                    oldViewHolder.fontCheckmark.visibility = View.INVISIBLE
                } else {
                    notifyItemChanged(oldFontIndex)
                }
                // Removal happens whether or not the old row is visible.
                if (oldFontIndex >= 0 && shouldRemoveUnselectedItem(oldFontIndex)) {
                    removeItem(oldFontIndex)
                }

                // The selection is updated only after the old index has been looked up, since that
                // lookup depends on the previous value.
                selectedFont = font

                viewHolder.fontCheckmark.visibility = View.VISIBLE
            }
        }
        viewHolder.itemView.tag = font
    }

    /**
     * Removes an item from available fonts. This method is useful when specific font need to be removed from
     * available fonts from the [FontInspectorAdapter].
     *
     * @param position The position of an item which need to be removed from available fonts.
     */
    private fun removeItem(position: Int) {
        // Exceptions such as an out-of-range position are swallowed, leaving the list and the
        // adapter untouched.
        try {
            availableFonts.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            // Failures while removing the item are ignored.
        }
    }

    /** Enables item views in the item based on the font availability.  */
    open fun enableViewHolderItem(viewHolder: FontInspectorViewHolder, isFontEnabled: Boolean, font: Font) {
        if (isFontEnabled) {
            viewHolder.fontText.text = font.name
            viewHolder.fontText.alpha = 1.0f
            viewHolder.itemView.isEnabled = true
        } else {
            viewHolder.fontText.text = getUnsupportedFontText(viewHolder.fontText, font)
            viewHolder.fontText.alpha = 0.5f
            viewHolder.itemView.isEnabled = false
        }
    }

    open fun getUnsupportedFontText(view: View, font: Font): String {
        // The text view is passed along with the font name when formatting the localized "font
        // missing" message.
        return LocalizationUtils.getString(context, R.string.pspdf__font_missing, view, font.name)
    }

    /** Whether the item at the given position should be removed from the list once it gets unselected.  */
    open fun shouldRemoveUnselectedItem(position: Int): Boolean {
        return false
    }

    /** View holder item that binds the data for each font object in the variants.  */
    class FontInspectorViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val fontText: TextView = root.findViewById(R.id.pspdf__font_view)
        val fontCheckmark: View = root.findViewById(R.id.pspdf__font_checkmark)
        val fontImage: ImageView = root.findViewById(R.id.pspdf__fontname_image)
    }
}
