/*
 * Shows pageable list entries as selectable rows and reports each toggle to the callback with the
 * entry and its requested new selection state. PagingDataAdapter diffs rows by key() for identity
 * and by full equality for content, so an entry whose fields change under the same key is rebound
 * in place rather than treated as a new row. Each bind reads allowMultiSelection, so changing the
 * flag only affects rows bound afterwards.
 */
package com.allaNor.dialogs.hierarchyList.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.info.ListEntryInfo
import com.lorsarix.R
import com.lorsarix.databinding.LayoutHierarchyListItemBinding

class RvAdapterHierarchyList(
    val onClickListener: ((ListEntryInfo, Boolean) -> Unit)
) : PagingDataAdapter<ListEntryInfo, RvAdapterHierarchyList.Holder>(
    object : DiffUtil.ItemCallback<ListEntryInfo>() {
        override fun areItemsTheSame(
            oldItem: ListEntryInfo,
            newItem: ListEntryInfo
        ): Boolean = oldItem.key() == newItem.key()

        override fun areContentsTheSame(
            oldItem: ListEntryInfo,
            newItem: ListEntryInfo
        ): Boolean = oldItem == newItem
    }
) {

    var allowMultiSelection: Boolean = false

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutHierarchyListItemBinding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    inner class Holder(val binding: LayoutHierarchyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(info: ListEntryInfo?) {
            binding.info = info
            // A null item is a paging placeholder; both listeners are cleared so a recycled row
            // cannot fire a callback for the entry it showed before.
            if (info == null) {
                binding.hierarchyListCheckBox.setOnCheckedChangeListener(null)
                binding.hierarchyListConstraint.setOnClickListener(null)
                return
            }
            binding.selectable = true
            binding.allowMultiSelection = allowMultiSelection
            // Only a checkbox state that disagrees with info.isSelected is reported, and the
            // callback gets the negation of the current selection, e.g. isSelected false and the
            // box checked gives (info, true).
            binding.hierarchyListCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (info.isSelected != isChecked)
                    onClickListener.invoke(info, info.isSelected.not())
            }

            binding.hierarchyListNameTextView.setTextAppearance(
                if (info.isSelected)
                    R.style.subtitle2
                else
                    R.style.body2
            )
            binding.hierarchyListConstraint.setOnClickListener {
                onClickListener.invoke(info, info.isSelected.not())
            }
        }
    }
}
