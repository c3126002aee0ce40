/*
 * Shows a paged list of ticket markers as rows where at most one can be selected at a time. Rows
 * are matched by uuid, and their contents are compared with isTheSame. A selection can also be
 * requested by uuid before the row is loaded: setSelectedItem stores the uuid, and the first bind
 * of the matching row takes that row's position as the checked index. Clicks read the row position
 * when they happen, not when the row was bound.
 */
package com.lorsarix.ui.exportPdf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.dbViews.ViewTicketMarker
import com.lorsarix.databinding.LayoutItemSelectableTicketBinding

class RvAdapterTicketSelection: PagingDataAdapter<ViewTicketMarker, RvAdapterTicketSelection.Holder>(
    diffCallback = object : DiffUtil.ItemCallback<ViewTicketMarker>() {
        override fun areItemsTheSame(oldItem: ViewTicketMarker, newItem: ViewTicketMarker)
        = oldItem.uuid == newItem.uuid
        override fun areContentsTheSame(oldItem: ViewTicketMarker, newItem: ViewTicketMarker)
        = oldItem.isTheSame(newItem)
    }) {

    private var onSelectedItemListener: ((value: ViewTicketMarker?) -> Unit)? = null
    fun addSelectItemListener(listener: (value: ViewTicketMarker?) -> Unit) { onSelectedItemListener = listener }
    fun getSelectedItem() = if (mCheckedIndex == -1) null else getItem(mCheckedIndex)
    fun clearSelection() {
        val checkedIndex = mCheckedIndex
        mCheckedIndex = -1
        // Also drops the pending uuid, so a later bind cannot select that row again.
        _selectedItem = ""
        if (checkedIndex > -1) {
            notifyItemChanged(checkedIndex)
        }
    }


    private var _selectedItem = ""
    // Does not redraw anything or touch mCheckedIndex; it only takes effect when the matching row
    // is next bound while nothing is checked.
    fun setSelectedItem(uuid: String) {
        _selectedItem = uuid
    }


    /** будет фиксировать только одно значение */
    private var mCheckedIndex: Int = -1
    // Works like a plain index swap, but only notifies the old row if one existed. Example: moving
    // from -1 to 3 rebinds only row 3.
    internal fun check(position: Int) {
        if (position == mCheckedIndex) return
        val checkedIndex = mCheckedIndex
        mCheckedIndex = position
        onSelectedItemListener?.invoke(getSelectedItem())
        notifyItemChanged(position)
        if (checkedIndex > -1) notifyItemChanged(checkedIndex)
    }



    inner class Holder(private val binding: LayoutItemSelectableTicketBinding) : RecyclerView.ViewHolder(
        binding.root) {
        fun bind(value: ViewTicketMarker, position: Int) {
            binding.constraint.setOnDelayClickListener {
                // Reading the position at click time keeps it correct after rows shift; clicks on
                // rows already removed from the adapter are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) check(bindingAdapterPosition)
            }

            binding.setTicket(value)

            // Restores a selection requested by uuid without calling the listener. Example: after
            // setSelectedItem("a"), binding row 4 with uuid "a" sets the index to 4 and shows that
            // row as selected.
            if (mCheckedIndex == -1 && _selectedItem == value.uuid) {
                mCheckedIndex = position
            }
            binding.setIsSelected(position == mCheckedIndex)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutItemSelectableTicketBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: Holder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }
}
