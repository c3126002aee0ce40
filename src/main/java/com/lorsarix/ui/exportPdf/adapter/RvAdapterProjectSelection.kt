/*
 * Shows a paged list of projects as rows where at most one can be selected at a time. Rows count
 * as the same item when their serverId matches, and are redrawn when their name changes. The
 * selection is kept only as a row index in mCheckedIndex. check changes that index, tells the
 * listener, and redraws the rows involved. Holder.bind then reads the index to mark its row as
 * selected.
 */
package com.lorsarix.ui.exportPdf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.CellPositionType
import com.core.dto.enums.CellPositionType.Companion.background
import com.core.dto.tables.Project
import com.lorsarix.databinding.LayoutItemSelectableTitleBinding

/**
 * Items match by serverId, but contents are compared only by name, so a change to any other field
 * does not rebind the row.
 */
class RvAdapterProjectSelection: PagingDataAdapter<Project, RvAdapterProjectSelection.Holder>(
    diffCallback = object : DiffUtil.ItemCallback<Project>() {
        override fun areItemsTheSame(oldItem: Project, newItem: Project): Boolean {
            return oldItem.serverId == newItem.serverId
        }
        override fun areContentsTheSame(oldItem: Project, newItem: Project): Boolean {
            return oldItem.name == newItem.name
        }
    }) {

    private var onSelectedItemListener: ((value: Project?) -> Unit)? = null
    // Holds a single listener: each call replaces the previous one instead of adding another.
    fun addSelectItemListener(listener: (value: Project?) -> Unit) { onSelectedItemListener = listener }

    // Returns null when nothing is checked; otherwise returns the item at the checked index, which
    // can itself be null for a page that is not loaded yet.
    fun getSelectedItem() = if (mCheckedIndex == -1) null else getItem(mCheckedIndex)
    fun clearSelection() {
        val checkedIndex = mCheckedIndex
        // The index is reset before notifying so the rebound row reads -1 and draws as unselected;
        // the listener is not called here.
        mCheckedIndex = -1
        if (checkedIndex > -1) {
            notifyItemChanged(checkedIndex)
        }
    }



    /** будет фиксировать только одно значение */
    private var mCheckedIndex: Int = -1
    // Selecting the row that is already checked does nothing. Example: moving from 2 to 5 sets the
    // index to 5, passes item 5 to the listener, then rebinds rows 5 and 2.
    internal fun check(position: Int) {
        if (position == mCheckedIndex) return
        val checkedIndex = mCheckedIndex
        mCheckedIndex = position
        onSelectedItemListener?.invoke(getSelectedItem())
        notifyItemChanged(position)
        notifyItemChanged(checkedIndex)
    }



    inner class Holder(private val binding: LayoutItemSelectableTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: Project, position: Int) {
            // The background is chosen from the row's place among itemCount rows, so edge rows can
            // look different from middle ones.
            val positionType = CellPositionType.get(position, itemCount)
            val backgroundResId = positionType.background()
            binding.layoutItemSelectableBackground.setBackgroundResource(backgroundResId)

            binding.constraint.setOnDelayClickListener {
                check(position)
            }

            binding.setTitle(value.name)
            // The selected look is only set during bind, which is why check and clearSelection
            // must call notifyItemChanged.
            binding.setIsSelected(position == mCheckedIndex)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutItemSelectableTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Rows whose item is still null are left unbound.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }
}
