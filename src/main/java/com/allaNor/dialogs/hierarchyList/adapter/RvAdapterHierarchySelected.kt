/*
 * Shows pageable, already selected entries as read-only rows with their path, and lets the user
 * remove one through a long-press popup menu. Rows are diffed by key() for identity and by full
 * equality for content. Removal is not applied here: the adapter only sends
 * NavigationHierarchySelected.Delete with the entry to the action callback, and the row goes away
 * only when updated paging data is submitted.
 */
package com.allaNor.dialogs.hierarchyList.adapter

import android.annotation.SuppressLint
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.info.ListEntryInfo
import com.lorsarix.R
import com.lorsarix.databinding.LayoutHierarchyListItemBinding
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchySelected

class RvAdapterHierarchySelected(
    val action: ((NavigationHierarchySelected) -> Unit)
) : PagingDataAdapter<ListEntryInfo, RvAdapterHierarchySelected.Holder>(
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

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutHierarchyListItemBinding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    inner class Holder(val binding: LayoutHierarchyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("RestrictedApi", "ClickableViewAccessibility")
        fun bind(info: ListEntryInfo?, position: Int) {
            binding.info = info
            binding.selectable = false
            binding.showPath = true
            // Cleared before the null check so a recycled row now showing a placeholder keeps no
            // long-press handler for its previous entry.
            binding.hierarchyListConstraint.setOnLongClickListener(null)
            if (info == null) return
            // Text style follows isSelected, subtitle2 when selected and body2 otherwise, the same
            // rule as the other hierarchy list adapter.
            binding.hierarchyListNameTextView.setTextAppearance(
                if (info.isSelected)
                    R.style.subtitle2
                else
                    R.style.body2
            )
            // The popup is themed through a ContextThemeWrapper around the row's context; only the
            // delete item is handled, other items return false, and returning true consumes the
            // long press so no plain click follows.
            binding.hierarchyListConstraint.setOnLongClickListener { v ->
                PopupMenu(ContextThemeWrapper(v.context, R.style.PopupMenuBlack), v).apply {
                    menuInflater?.inflate(R.menu.menu_hierarchy_selected, menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.hierarchy_menu_delete -> {
                                action.invoke(NavigationHierarchySelected.Delete(info))
                                true
                            }
                            else -> false
                        }
                    }
                }.show()
                return@setOnLongClickListener true
            }
        }
    }
}
