/*
 * Lists SelectionItemModel rows in single-selection or multi-selection mode, keeping the selection
 * in each item's isSelected flag. Clicking a row's constraint view sets that flag through check()
 * and rebinds the row. In multi-selection mode the checkbox also writes its state to the item.
 * Both diff callbacks return false, so a submitted list never matches an earlier item.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.lorsarix.ui.dialog.dto.SelectionItemModel

class RvAdapterSelectionList(private val multiSelection: Boolean = false) :
    ListAdapter<SelectionItemModel, RvAdapterSelectionList.Holder>(object :
        DiffUtil.ItemCallback<SelectionItemModel>() {
        /**
         * Because no item is ever matched, each submit replaces every row instead of moving or
         * updating rows in place.
         */
        override fun areItemsTheSame(oldItem: SelectionItemModel, newItem: SelectionItemModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: SelectionItemModel, newItem: SelectionItemModel): Boolean {
            return false
        }

    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        val binding =
            LayoutSelectionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class Holder(val dataBinding: LayoutSelectionItemListBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(item: SelectionItemModel, position: Int) {
            dataBinding.constraint.setOnDelayClickListener {
                // The new state is the opposite of what the checkbox currently shows.
                check(position, item, !dataBinding.checker.isChecked)
            }

            if (multiSelection)
                dataBinding.checker.setOnCheckedChangeListener { compoundButton, value ->
                    item.isSelected = value
                }

            dataBinding.setSelected(item.isSelected)
            dataBinding.subtitle = item.subtitle
            dataBinding.icon = item.icon
            // A positive titleStr is treated as a string resource id. Zero or below falls back to
            // the plain title, for example titleStr 0 shows item.title.
            dataBinding.title = if (item.titleStr > 0) itemView.context.getString(item.titleStr) else item.title
            dataBinding.multiSelection = multiSelection
            dataBinding.checker.isChecked = item.isSelected

            // An empty subtitle hides the subtitle view and centres the title vertically.
            // Otherwise the title sits at the bottom of its view.
            if (item.subtitle.isEmpty()) {
                dataBinding.titleTextView.gravity = Gravity.CENTER_VERTICAL
                dataBinding.subTitleTextView.visibility = View.GONE
            } else {
                dataBinding.titleTextView.gravity = Gravity.BOTTOM
                dataBinding.subTitleTextView.visibility = View.VISIBLE
            }


            item.icon?.let {
                dataBinding.iconImageView.setResource(it.toInt())
            }

        }
    }

    fun check(position: Int, selectionItem: SelectionItemModel, selected: Boolean) {

        // The entry is found by the item's index field, not by position, so index must equal the
        // item's place in currentList. The row at position is then rebound.
        currentList[selectionItem.index].isSelected = selected
        notifyItemChanged(position)
    }

    fun clearSelection() {

        // The flags are cleared in place on the same item objects.
        currentList.forEach {
            it.isSelected = false
        }

        // Submits a copy, as ListAdapter ignores a submit of the same list; every row then counts
        // as replaced and is rebound with its cleared flag.
        submitList(currentList.toList())
    }

    // This returns every item in the current list. isSelected marks which items are chosen.
    fun getSelectedItems(): List<SelectionItemModel> {
        return currentList
    }

}
