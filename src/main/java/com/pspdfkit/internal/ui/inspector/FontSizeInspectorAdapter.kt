/*
 * Backs a RecyclerView list of font sizes with a checkmark on the current one, optionally headed
 * by a disabled row that shows a size the list cannot represent. The list is built once, with an
 * integer sentinel standing in for that row at index 0. Binding sets each row's check state,
 * enabled look and text. A row click reports the size to the listener, clears the previous
 * checkmark, drops the sentinel row if it was the one selected, and records the new selection.
 */
package com.pspdfkit.internal.ui.inspector

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pspdfkit.R
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView

internal class FontSizeInspectorAdapter(
    context: Context,
    private val parent: RecyclerView,
    initialFontSizes: List<Int>,
    private var selectedFontSize: Int?,
    private val unsupportedInitialValue: String?,
    private val listener: FontPickerInspectorView.FontSizePickerListener
) : RecyclerView.Adapter<FontSizeInspectorAdapter.FontSizeInspectorViewHolder>() {

    companion object {
        /**
         * Sentinel stored in the list for the unsupported row; any -1 passed in initialFontSizes
         * is shown the same way, disabled and with the unsupported text.
         */
        const val UNSUPPORTED_VALUE = -1
    }

    private val inflater = LayoutInflater.from(context)
    private val availableFontSizes: MutableList<Int>

    init {
        // Example: sizes [8, 10, 12] with an unsupported value of "7.5" give [-1, 8, 10, 12]; with
        // a null value the list is just a copy of the sizes.
        availableFontSizes =
            (if (unsupportedInitialValue != null) listOf(UNSUPPORTED_VALUE) + initialFontSizes
            else initialFontSizes).toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontSizeInspectorViewHolder {
        val view = inflater.inflate(R.layout.pspdf__view_inspector_font_list_item, parent, false)
        return FontSizeInspectorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return availableFontSizes.size
    }

    override fun onBindViewHolder(viewHolder: FontSizeInspectorViewHolder, position: Int) {
        val item = availableFontSizes[position]
        // A row is checked when it holds the selected size, or when it is the sentinel row at
        // index 0, which counts as selected until another size is picked.
        if (item != selectedFontSize && !(item == UNSUPPORTED_VALUE && position == 0)) {
            viewHolder.fontSizeCheckmark.visibility = View.INVISIBLE
        } else {
            viewHolder.fontSizeCheckmark.visibility = View.VISIBLE
        }
        viewHolder.setEnabled(item != UNSUPPORTED_VALUE)
        viewHolder.fontSizeText.text =
            if (item == UNSUPPORTED_VALUE) unsupportedInitialValue else item.toString()
        viewHolder.itemView.setOnClickListener {
            listener.onFontSelected(item)

            // Index of the previous selection: 0 when nothing was selected, which is the sentinel
            // row if there is one, or -1 when the old size is not in the list, which skips
            // removal.
            val itemToRemoveIndex =
                selectedFontSize?.let { availableFontSizes.indexOf(it) }
                    ?: 0

            val holder = parent.findViewHolderForAdapterPosition(itemToRemoveIndex)
                    as? FontSizeInspectorViewHolder
            holder?.fontSizeCheckmark?.visibility = View.INVISIBLE
            // The unsupported row is removed whether or not its holder is on screen.
            if (itemToRemoveIndex >= 0 && shouldRemoveUnselectedItem(itemToRemoveIndex)) {
                removeItem(itemToRemoveIndex)
            } else if (holder == null) {
                // An off-screen row is rebound later, so its checkmark is hidden at that point.
                notifyItemChanged(itemToRemoveIndex)
            }

            // Example: from [-1, 8, 10, 12] with no selection, clicking 10 removes index 0,
            // leaving [8, 10, 12], and stores 10.
            selectedFontSize = item
            viewHolder.fontSizeCheckmark.visibility = View.VISIBLE
        }
        viewHolder.itemView.tag = item
    }

    /**
     * @return true if the unselected item at given position is unsupported font size value
     */
    fun shouldRemoveUnselectedItem(position: Int): Boolean {
        return availableFontSizes[position] == UNSUPPORTED_VALUE
    }

    private fun removeItem(position: Int) {
        try {
            // If removeAt throws, notifyItemRemoved is skipped, so the adapter is never told of a
            // removal that did not happen.
            availableFontSizes.removeAt(position)
            notifyItemRemoved(position)
        } catch (ex: Exception) {
            // Failures to remove the item are ignored.
        }
    }

    private fun applyEnabledStateToViewHolder(holder: FontSizeInspectorViewHolder, enabled: Boolean) {
        holder.setEnabled(enabled)
    }

    class FontSizeInspectorViewHolder internal constructor(root: View) : RecyclerView.ViewHolder(root) {
        val fontSizeText: TextView = root.findViewById(R.id.pspdf__font_view)
        val fontSizeCheckmark: ImageView = root.findViewById(R.id.pspdf__font_checkmark)

        val isEnabled: Boolean
            get() = itemView.isEnabled

        fun setEnabled(enabled: Boolean) {
            itemView.isEnabled = enabled
            if (enabled) {
                // Enabled state.
                fontSizeText.setTypeface(null, Typeface.NORMAL)
                fontSizeText.alpha = 1f
                fontSizeCheckmark.alpha = 1f
            } else {
                // Disabled state.
                fontSizeText.setTypeface(null, Typeface.ITALIC)
                fontSizeText.alpha = .5f
                fontSizeCheckmark.alpha = .5f
            }
        }
    }
}
