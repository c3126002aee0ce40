/*
 * Builds single-selection lists on a plain RecyclerView.Adapter, keeping the full list in
 * arrayItems and the rows on screen in showItems. The selection is tracked both as a shown
 * position and as the item's itemKey. Rows are drawn as selected by key, so after filtering the
 * highlight follows the item rather than its old position. Clicks go through check, which moves
 * the selection, refreshes the old and new rows and calls the listener. The submitList variants
 * select through check's init mode, which skips the listener.
 */
package com.core.base.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.core.utils.extension.setOnDelayClickListener
import com.allaNor.core.SelectableBase

abstract class BaseSingleSelectionAdapter<T : SelectableBase> : RecyclerView.Adapter<Selectable<T>>() {

    private var onSelectedItemListener: ((item: T) -> Unit)? = null

    private var mCheckedIndex: Int = -1
    private var mCheckedKey: String = ""

    open fun addSelectItemListener(listener: (item: T) -> Unit) {
        this.onSelectedItemListener = listener
    }

    open fun enableSelectable(): Boolean = true

    /**
     * Returns true only when the selection moves; hitting the already selected row, with the same
     * position and key, returns false and notifies nothing. Any exception, such as getItem(-1), is
     * caught and gives false, so submitList's default index -1 leaves nothing selected.
     */
    private fun check(position: Int, isInit: Boolean = false): Boolean =
        try {
            if (enableSelectable()) {
                val item = getItem(position)
                if (position == mCheckedIndex && mCheckedKey == item.itemKey()) false
                else {
                    val previous = mCheckedIndex
                    mCheckedIndex = position
                    mCheckedKey = item.itemKey()
                    if (isInit.not()) {
                        onSelectedItemListener?.invoke(item)
                    }
                    // Both the new and the previous row are refreshed, so the old highlight is
                    // cleared.
                    notifyItemChanged(position)
                    notifyItemChanged(previous)
                    true
                }
            } else {
                // With selection disabled, clicks still reach the listener, but no selection state
                // changes.
                if (isInit.not()) {
                    onSelectedItemListener?.invoke(getItem(position))
                }
                false
            }
        } catch (e: Exception) {
            false
        }

    @JvmField
    protected val arrayItems = mutableListOf<T>()
    private val showItems = mutableListOf<T>()

    @SuppressLint("NotifyDataSetChanged")
    open fun submitList(list: Collection<T>?, index: Int = -1) {
        showItems.clear()
        showItems.addAll(list.orEmpty())
        notifyDataSetChanged()

        arrayItems.clear()
        arrayItems.addAll(list.orEmpty())
        // Selection is reset before check, so an init check on the same index as before is not
        // skipped as a repeat.
        mCheckedIndex = -1
        mCheckedKey = ""

        if (enableSelectable()) {
            // isInit keeps the listener silent; an index outside showItems is caught inside check
            // and selects nothing.
            check(index, true)
        }
    }

    /**
     * delete all current item in adapter and showViewWithAction new list of data
     * select item in the list based on condition [default]
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun submitList(list: Collection<T>?, default: (T) -> Boolean) {
        showItems.clear()
        showItems.addAll(list.orEmpty())
        notifyDataSetChanged()
        arrayItems.clear()
        arrayItems.addAll(list.orEmpty())
        // Only the first item matching default is selected, again without calling the listener.
        for ((i, v) in list.orEmpty().withIndex()) {
            if (default(v)) {
                check(i, isInit = true)
                return
            }
        }
    }

    fun getArrayItems() = arrayItems

    open fun getItem(position: Int) = showItems[position]

    open fun getSelectedItem(): T? =
        if (mCheckedIndex > -1)
            /**
             * Looks up by key in the full list, so a selected item hidden by a filter is still
             * returned.
             */
            arrayItems.firstOrNull { it.itemKey() == mCheckedKey }
        else null

    @SuppressLint("NotifyDataSetChanged")
    open fun clearSelection() {
        val previousIndex = mCheckedIndex
        mCheckedIndex = -1
        mCheckedKey = ""
        // Refreshes the row at the old index so its highlight is dropped.
        notifyItemChanged(previousIndex)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun filter(condition: (T) -> Boolean): Int {
        showItems.clear()
        val filterList = mutableListOf<T>().also {
            arrayItems.forEach { item ->
                if (condition(item)) {
                    it.add(item)
                }
            }
        }
        showItems.addAll(filterList)
        notifyDataSetChanged()
        return showItems.size
    }

    override fun getItemCount() = showItems.size

    open fun addViewCheckListener(view: View, position: Int) {
        // Wires a delayed click that selects the given position, for views other than the holder's
        // root.
        view.setOnDelayClickListener({ check(position) })
    }

    override fun onBindViewHolder(holder: Selectable<T>, position: Int) {
        val item = getItem(position)
        // The selected state is decided by key, not by mCheckedIndex.
        holder.bind(item, position, item.itemKey() == mCheckedKey)
        // Each bind sets a new listener that captures this bind's position.
        holder.itemView.setOnClickListener {
            check(position)
        }
    }

}
