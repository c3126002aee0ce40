/*
 * Lists line spacing values in a RecyclerView with a checkmark on the selected one, optionally
 * headed by a disabled row holding an initial value outside the supported set. Unlike the font
 * size adapter, that value is stored in the list itself, and rows are matched to it by equality.
 * Binding sets the check state, enabled look and two-decimal text. A click reports the value,
 * clears the previous checkmark, drops the unsupported row when it was the previous selection, and
 * records the new one.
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
import com.pspdfkit.ui.inspector.views.ContentEditingLineSpacingPickerView
import java.text.DecimalFormat

internal class LineSpacingInspectorAdapter(
    private val context: Context,
    private val parent: RecyclerView,
    supportedLineSpacings: List<Float>,
    private var selectedLineSpacing: Float?,
    private val unsupportedInitialValue: Float?,
    private val listener: ContentEditingLineSpacingPickerView.LineSpacingPickerListener
) : RecyclerView.Adapter<LineSpacingInspectorAdapter.LineSpacingInspectorViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Built on first use, which is the first getItemCount or bind. Example: supported [1.0, 1.5,
     * 2.0] with an unsupported value of 1.2 give [1.2, 1.0, 1.5, 2.0].
     */
    private val availableLineSpacings: MutableList<Float> by lazy {
        (if (unsupportedInitialValue != null) listOf(unsupportedInitialValue) + supportedLineSpacings
        else supportedLineSpacings).toMutableList()
    }

    /**
     * Shows up to two fraction digits with no trailing zeros: 1.5f shows as "1.5" and 2.0f as "2".
     */
    private val formatter = DecimalFormat("#.##")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineSpacingInspectorViewHolder {
        val view = inflater.inflate(R.layout.pspdf__view_inspector_font_list_item, parent, false)
        return LineSpacingInspectorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return availableLineSpacings.size
    }

    override fun onBindViewHolder(viewHolder: LineSpacingInspectorViewHolder, position: Int) {
        val item = availableLineSpacings[position]
        if (item != selectedLineSpacing && !(item == unsupportedInitialValue && position == 0)) {
            viewHolder.fontSizeCheckmark.visibility = View.INVISIBLE
        } else {
            viewHolder.fontSizeCheckmark.visibility = View.VISIBLE
        }
        // Any row equal to the unsupported value is disabled, including a supported entry that
        // happens to match it.
        viewHolder.setEnabled(item != unsupportedInitialValue)
        viewHolder.fontSizeText.text = formatter.format(item)
        viewHolder.itemView.setOnClickListener {
            listener.onLineSpacingSelected(item)

            // This is 0 when nothing was selected, or -1 if the old value is not in the list, in
            // which case no removal is attempted.
            val itemToRemoveIndex = selectedLineSpacing?.let { availableLineSpacings.indexOf(it) } ?: 0

            val holder = parent.findViewHolderForAdapterPosition(itemToRemoveIndex) as? LineSpacingInspectorViewHolder
            // The elvis branch runs only when no holder is bound, so an off-screen previous row is
            // rebound instead.
            holder?.apply {
                fontSizeCheckmark.visibility = View.INVISIBLE
            } ?: notifyItemChanged(itemToRemoveIndex)
            // Removal happens whether or not that row's holder is on screen.
            if (itemToRemoveIndex >= 0 && shouldRemoveUnselectedItem(itemToRemoveIndex)) removeItem(itemToRemoveIndex)

            // Example: from [1.2, 1.0, 1.5, 2.0] with 1.2 selected, clicking 1.5 removes index 0
            // and stores 1.5.
            selectedLineSpacing = item
            viewHolder.fontSizeCheckmark.visibility = View.VISIBLE
        }
        viewHolder.itemView.tag = item
    }

    /**
     * @return true if the unselected item at given position is unsupported line spacing value
     */
    fun shouldRemoveUnselectedItem(position: Int): Boolean {
        // The position must be inside the list, or the lookup throws IndexOutOfBoundsException
        // instead of returning false.
        return availableLineSpacings[position] == unsupportedInitialValue
    }

    private fun removeItem(position: Int) {
        try {
            availableLineSpacings.removeAt(position)
            notifyItemRemoved(position)
        } catch (ex: Exception) {
            // Failures to remove the item are ignored.
        }
    }

    private fun applyEnabledStateToViewHolder(holder: LineSpacingInspectorViewHolder, enabled: Boolean) {
        holder.setEnabled(enabled)
    }

    class LineSpacingInspectorViewHolder internal constructor(root: View) : RecyclerView.ViewHolder(root) {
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
