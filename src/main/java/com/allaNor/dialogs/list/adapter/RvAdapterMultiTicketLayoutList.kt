/*
 * Shows paged ListEntry rows as multi-select rows. DiffUtil treats two entries as the same row
 * when itemKey matches, and redraws the row when contentKey differs. A tap on the row or on its
 * checker sends the entry and the opposite of its current isSelected to onItemSelected. The
 * adapter never writes isSelected itself, so a row's checked state changes only when the caller
 * submits new paging data whose contentKey has changed.
 */
package com.allaNor.dialogs.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.tables.ListEntry
import com.lorsarix.databinding.LayoutSelectionItemListBinding

class RvAdapterMultiTicketLayoutList(
    val onItemSelected: (ListEntry, Boolean) -> Unit
) : PagingDataAdapter<ListEntry, RvAdapterMultiTicketLayoutList.Holder>(
    object : DiffUtil.ItemCallback<ListEntry>() {
        override fun areItemsTheSame(oldItem: ListEntry, newItem: ListEntry): Boolean {
            return oldItem.itemKey() == newItem.itemKey()
        }

        override fun areContentsTheSame(oldItem: ListEntry, newItem: ListEntry): Boolean {
            return oldItem.contentKey() == newItem.contentKey()
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutSelectionItemListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet. In that case bind
        // changes nothing in the recycled view.
        holder.bind(getItem(position))
    }

    inner class Holder(private val binding: LayoutSelectionItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entry: ListEntry?) {
            entry?.let {
                binding.title = entry.name
                binding.selected = it.isSelected
                binding.multiSelection = true
                binding.titleTextView.isSingleLine = false
                binding.titleTextView.ellipsize = TextUtils.TruncateAt.END
                // Both listeners compute the new state from the entry captured at bind time. If
                // that entry is stale, repeated taps send the same value until the row is rebound.
                binding.constraint.setOnDelayClickListener {
                    onItemSelected(entry, !entry.isSelected)
                }
                binding.checker.setOnClickListener {
                    onItemSelected(entry, !entry.isSelected)
                }
            }
        }
    }

}
