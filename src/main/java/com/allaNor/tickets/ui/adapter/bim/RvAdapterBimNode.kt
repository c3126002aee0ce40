/*
 * Shows one BIM node section as a collapsible list. Row 0 is a header with the section name and an
 * arrow, and rows 1 to n are the section's attributes. The isExpanded flag drives both the row
 * count and the arrow. A header click flips the flag, then notifies the attribute range and row 0.
 * When isNoConnection is set, or the section has no attributes, row 0 is a plain item row built
 * from the section name instead.
 */
package com.allaNor.tickets.ui.adapter.bim

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.core.dto.embedded.BimNodeSection
import com.core.dto.embedded.BimNodeSectionAttribute
import com.lorsarix.R

class RvAdapterBimNode(
    private val bimNode: BimNodeSection,
    private var isNoConnection: Boolean = false
) : RecyclerView.Adapter<RvAdapterBimNode.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_NO_CONNECTION = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
        /**
         * Expanded leaves the arrow unrotated, and collapsed turns it half a turn.
         */
        private const val IC_EXPANDED_ROTATION_DEG = 0f
        private const val IC_COLLAPSED_ROTATION_DEG = 180f
    }

    /**
     * getItemCount reads this flag, and onHeaderClicked pairs each change with matching notify
     * calls so the adapter's row count and the RecyclerView stay in step.
     */
    var isExpanded = false

    /**
     * isNoConnection takes precedence, so no header appears then. A section without attributes
     * also gets a plain item at row 0, so it has nothing to expand.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isNoConnection -> VIEW_TYPE_NO_CONNECTION
            position == 0 && bimNode.attributes.isNotEmpty() -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Collapsed gives just row 0. Expanded with 3 attributes gives 1 + 3 = 4 rows.
     */
    override fun getItemCount(): Int = if (isExpanded) 1 + bimNode.attributes.size else 1

    /**
     * Both the no-connection and item view types inflate the item layout, and only the header type
     * gets the parent layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return with(LayoutInflater.from(parent.context)) {
            if (viewType == VIEW_TYPE_HEADER) {
                val view = inflate(R.layout.adapter_row_bim_element_parent, parent, false)
                return@with ViewHolder.HeaderViewHolder(view)
            } else {
                val view = inflate(R.layout.adapter_row_bim_element, parent, false)
                return@with ViewHolder.ItemViewHolder(view)
            }
        }
    }

    /**
     * Each header bind creates a new listener. The range size is the attribute count, the same
     * number of rows getItemCount adds or drops. Row 0 is then rebound so its arrow rotation
     * follows the new state.
     */
    private fun onHeaderClicked() = View.OnClickListener {
        isExpanded = !isExpanded
        if (isExpanded) {
            notifyItemRangeInserted(1, bimNode.attributes.size)
            notifyItemChanged(0)
        } else {
            notifyItemRangeRemoved(1, bimNode.attributes.size)
            notifyItemChanged(0)
        }
    }

    sealed class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
            private val headerTextView = itemView.findViewById<TextView>(R.id.bimElemenTitle)
            internal val icExpand = itemView.findViewById<ImageView>(R.id.icArrow)

            fun onBind(header: BimNodeSection, expanded: Boolean, onClickListener: View.OnClickListener) {
                headerTextView.text = header.name
                icExpand.rotation = if (expanded) IC_EXPANDED_ROTATION_DEG else IC_COLLAPSED_ROTATION_DEG
                itemView.setOnClickListener { onClickListener.onClick(it) }
            }
        }

        class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
            private val itemTextView = itemView.findViewById<TextView>(R.id.bimElemenTitle)
            private val itemValueTextView = itemView.findViewById<TextView>(R.id.bimElemenValue)

            fun onBind(item: BimNodeSectionAttribute) {
                itemTextView.text = item.name
                itemValueTextView.text = item.value
            }
        }
    }

    /**
     * For example, when expanded with 3 attributes, position 2 binds attributes[1] and position 3
     * binds attributes[2].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.HeaderViewHolder)
            holder.onBind(bimNode, isExpanded, onHeaderClicked())
        else if (holder is ViewHolder.ItemViewHolder) {
            // Attribute rows start at position 1, so the header offset is subtracted. With no
            // attributes, or when row 0 is a plain item, it is built from the section name.
            if (bimNode.attributes.isNotEmpty() && position > 0) holder.onBind(bimNode.attributes[position - 1])
            else holder.onBind(BimNodeSectionAttribute(bimNode.name))
        }
    }
}
