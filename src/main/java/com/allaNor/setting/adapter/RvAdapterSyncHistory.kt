/*
 * Shows sync-track entries in a RecyclerView list that diffs rows by syncId and by full equality.
 * Each row binds its entry to the layout and picks a background from its position in the list. A
 * long press on an entry whose end is 0 opens a delete popup menu, and choosing a menu item hands
 * that entry to the constructor callback.
 */
package com.allaNor.setting.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.dbViews.ViewSyncTrack
import com.core.dto.enums.CellPositionType
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemSyncHistoryBinding

class RvAdapterSyncHistory(private val listener: (ViewSyncTrack) -> Unit) :
    ListAdapter<ViewSyncTrack, RvAdapterSyncHistory.Holder>(
        object : DiffUtil.ItemCallback<ViewSyncTrack>() {
            /**
             * Rows count as the same entry when their syncId matches, so an edited entry is
             * updated in place rather than removed and reinserted.
             */
            override fun areItemsTheSame(
                oldItem: ViewSyncTrack,
                newItem: ViewSyncTrack
            ): Boolean = oldItem.syncId == newItem.syncId

            /**
             * Relies on ViewSyncTrack equality, which for a data class compares every property.
             */
            override fun areContentsTheSame(
                oldItem: ViewSyncTrack,
                newItem: ViewSyncTrack
            ): Boolean = oldItem == newItem
        }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutItemSyncHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class Holder(val binding: LayoutItemSyncHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: ViewSyncTrack, position: Int) {
            binding.data = info
            // The cell type depends on both the position and the current item count, so the same
            // entry can get a different background when the list length changes.
            val type = CellPositionType.get(position, itemCount)
            binding.syncHistoryConstraint.setBackgroundResource(
                with(CellPositionType) { type.background() }
            )
            binding.syncHistoryConstraint.setOnLongClickListener {
                // Only entries with end equal to 0L get the menu; returning false leaves every
                // other long press unconsumed.
                if (info.end == 0L) {
                    showingMenu(binding.root, info)
                    true
                } else false
            }
        }


        private fun showingMenu(it: View, info: ViewSyncTrack) {
            val popup = PopupMenu(ContextThemeWrapper(it.context, R.style.PopupMenuBlack), it)
            popup.menuInflater.inflate(
                R.menu.menu_delete,
                popup.menu
            )
            // Every menu item calls the listener with the entry captured when this row was bound.
            popup.setOnMenuItemClickListener {
                listener.invoke(info)
                true
            }
            popup.show()
        }
    }
}
