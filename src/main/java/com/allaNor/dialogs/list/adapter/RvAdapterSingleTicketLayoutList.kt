/*
 * Shows paged ListEntry rows as a single-select list and reports a tapped entry to onItemSelected
 * without any selection flag. The item and content comparison works as in the multi-select
 * adapter: itemKey decides identity and contentKey decides whether a row is redrawn. Each row's
 * background comes from CellPositionType, using the row's adapter position and the total item
 * count at the time the row is bound.
 */
package com.allaNor.dialogs.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.CellPositionType
import com.core.dto.tables.ListEntry
import com.lorsarix.databinding.LayoutItemSelectableTitleBinding

class RvAdapterSingleTicketLayoutList
(
    val onItemSelected: (ListEntry) -> Unit
) : PagingDataAdapter<ListEntry, RvAdapterSingleTicketLayoutList.Holder>(
    object : DiffUtil.ItemCallback<ListEntry>() {
        override fun areItemsTheSame(oldItem: ListEntry, newItem: ListEntry): Boolean {
            return oldItem.itemKey() == newItem.itemKey()
        }

        override fun areContentsTheSame(oldItem: ListEntry, newItem: ListEntry): Boolean {
            return oldItem.contentKey() == newItem.contentKey()
        }
    }
) {

    override fun onBindViewHolder(holder: RvAdapterSingleTicketLayoutList.Holder, position: Int) {
        // Passes the position because the background depends on where the row sits in the list.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RvAdapterSingleTicketLayoutList.Holder {
        return Holder(
            LayoutItemSelectableTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class Holder(private val binding: LayoutItemSelectableTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entry: ListEntry?, position: Int) {
            entry?.let {
                println("------------------------------- entry ${entry}")
                binding.title = entry.name
                binding.titleTextView.isSingleLine = false
                // The position type is computed from the current itemCount. A row that is not
                // rebound after the count changes keeps the background it was given at its last
                // bind.
                val positionType = CellPositionType.get(position, itemCount)
                val background = with(CellPositionType) { positionType.background() }
                binding.layoutItemSelectableBackground.setBackgroundResource(background)

                // Entries flagged fromMachineLearning are capped at 5 lines and other entries at
                // 100. Text past the cap is cut off with an ellipsis at the end.
                binding.titleTextView.maxLines = if (entry.fromMachineLearning) 5 else 100
                binding.titleTextView.ellipsize = TextUtils.TruncateAt.END
                binding.isSelected = it.isSelected
                binding.constraint.setOnDelayClickListener {
                    onItemSelected(entry)
                }
            }
        }
    }
}
