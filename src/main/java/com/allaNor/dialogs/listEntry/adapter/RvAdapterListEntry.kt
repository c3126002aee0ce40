/*
 * Shows paged ListEntry items as plain title rows and hands the tapped entry to onClickListener.
 * Paging diffs incoming pages with the callback below, so rows are moved or rebound instead of
 * redrawn wholesale.
 */
package com.allaNor.dialogs.listEntry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.tables.ListEntry
import com.lorsarix.databinding.LayoutSelectionItemListBinding

class RvAdapterListEntry(
    val onClickListener: (ListEntry) -> Unit
) : PagingDataAdapter<ListEntry, RvAdapterListEntry.ListHolder>(diff) {

    companion object {
        /**
         * Two entries count as the same row when their key() matches, and that row is redrawn only
         * when contentKey() differs. If key() were used for both checks, a changed title under an
         * unchanged key would never be rebound.
         */
        private val diff = object: DiffUtil.ItemCallback<ListEntry>(){
            override fun areItemsTheSame(
                oldItem: ListEntry,
                newItem: ListEntry
            ): Boolean { return oldItem.key() == newItem.key() }

            override fun areContentsTheSame(
                oldItem: ListEntry,
                newItem: ListEntry
            ): Boolean { return  oldItem.contentKey() == newItem.contentKey() }
        }
    }

    override
    fun onBindViewHolder(
        holder: ListHolder,
        position: Int
    ) = holder.bind(getItem(position), position)

    override
    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ListHolder(LayoutSelectionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ListHolder(
        val binding: LayoutSelectionItemListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListEntry?,
                 pos: Int
        ) {
            // getItem can return null for a placeholder that Paging has not loaded yet, so the row
            // then gets a null title.
            binding.title = item?.title(itemView.context)
            // This adapter only ever shows single-selection rows.
            binding.multiSelection = false
            // A null placeholder item makes run skip the callback, so tapping an unloaded row does
            // nothing.
            binding.constraint.setOnDelayClickListener { item?.run(onClickListener) }
        }
    }
}
