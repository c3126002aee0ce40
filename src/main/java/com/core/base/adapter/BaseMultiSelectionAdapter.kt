/*
 * Keeps a multi-selection state for a RecyclerView list, keyed by each item's uniqueId(), beside a
 * full source list and a possibly filtered showing list. submitList, filter and clearFilter
 * replace the showing list and add restored selections. They then fire the empty and all-selected
 * callbacks and pass the list, plus an optional bottom item, to ListAdapter's differ. Row and
 * checkbox clicks go through onCheckedChange, which updates the map, calls the listeners and
 * rebinds that row with a Boolean payload. While the computing callback returns true, the row
 * notifications from onCheckedChange and selectAll are skipped.
 */
package com.core.base.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.allaNor.core.SelectableBase

/**
 * Unchecked casts are needed because the ListAdapter holds SelectableBase while binding works with
 * T, so getItem results are cast back to T.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseMultiSelectionAdapter<T : SelectableBase> :
    ListAdapter<SelectableBase, SelectableHolder<T>>(
        object : DiffUtil.ItemCallback<SelectableBase>() {
            /**
             * Rows whose itemKey() matches are treated as the same item, so the differ can rebind
             * or move them instead of removing and inserting.
             */
            override fun areItemsTheSame(oldItem: SelectableBase, newItem: SelectableBase): Boolean {
                return oldItem.itemKey() == newItem.itemKey()
            }

            /**
             * Checked only for rows already matched by itemKey(); a different contentKey() makes
             * the differ rebind that row.
             */
            override fun areContentsTheSame(oldItem: SelectableBase, newItem: SelectableBase): Boolean {
                return oldItem.contentKey() == newItem.contentKey()
            }

        }
    ) {

    companion object {
        /**
         * View type the sectional subclass returns for rows that start a new section.
         */
        const val SECTIONAL_HEADER_TYPE = 100
    }

    // Selected items keyed by uniqueId(); submitList and filter only add entries, so an entry
    // stays even when its item is filtered out of showingItems.
    val selectedItems = HashMap<String, T>()


    // Only one listener of each kind is held, and the add methods replace it rather than append.
    private var onItemSelectionHasChanged: ((item: T, position: Int, select: Boolean) -> Unit)? = null
    private var onSelectionHasChanged: ((allSelected: Boolean) -> Unit)? = null
    // The map is updated first so allItemsSelected() in the second callback sees the new state;
    // with 3 showing items and 2 selected, checking the third reports true.
    open fun onCheckedChange(item: T, isChecked: Boolean, position: Int) {
        if (isChecked) selectedItems[item.uniqueId()] = item else selectedItems.remove(item.uniqueId())
        onItemSelectionHasChanged?.invoke(item, position, isChecked)
        onSelectionHasChanged?.invoke(allItemsSelected())
        if (isAllowedToNotify())
            notifyItemChanged(position, isChecked)
    }


    open fun addOnItemSelectionHasChangedListener(listener: (item: T, position: Int, select: Boolean) -> Unit) {
        onItemSelectionHasChanged = listener
    }

    open fun addOnSelectionHasChangedListener(listener: (allSelected: Boolean) -> Unit) {
        onSelectionHasChanged = listener
    }

    open fun removeCheckBoxChangedListener(checkBox: CheckBox) {
        checkBox.setOnCheckedChangeListener(null)
    }

    open fun addCheckBoxChangedListener(checkBox: CheckBox, item: T, position: Int) {

        // A click listener is used instead of a checked-change one, so setChecked during binding
        // does not change selection; the box's state is read after the click has toggled it.
        checkBox.setOnClickListener {
            onCheckedChange(item, (it as CheckBox).isChecked, position)
        }
    }

    open fun addViewChangeListener(view: View, item: T, position: Int) {

        view.setOnClickListener {
            // The new state is the opposite of current membership, so a second tap deselects.
            onCheckedChange(item, !isItemSelected(item), position)
        }
    }


    private var onEmptyStatusListener: ((isEmpty: Boolean) -> Unit)? = null
    open fun setOnEmptyStatusListener(listener: (isEmpty: Boolean) -> Unit) {
        onEmptyStatusListener = listener
    }


    // Preselection keys are kept so later submitList calls without a predicate also apply them.
    private val selectedKeys = mutableSetOf<String>()
    open fun setSelectedKeys(keys: Set<String>) {
        selectedKeys.clear()
        selectedKeys.addAll(keys)
        // Keys only add to the selection and never deselect; the callback compares counts, so
        // selected items that are no longer showing still count.
        if (showingItems.isNotEmpty()) {
            showingItems.forEach {
                if (selectedKeys.contains(it.uniqueId()))
                    selectedItems[it.uniqueId()] = it
            }

            onSelectionHasChanged?.invoke(showingItems.size == selectedItems.size)
        }
    }

    open fun clearSelection() {
        // Notifies neither rows nor listeners, so visible rows keep their shown state until they
        // are next bound.
        selectedItems.clear()
    }

    private var sourceItems = listOf<T>()
    // sourceItems is the last submitted list; showingItems is that list or a filtered subset of
    // it, and it never holds the bottom item.
    private var showingItems = listOf<T>()
    // A non-null predicate takes precedence over selectedKeys, and either way items are only added
    // to the selection; a null list is treated as empty.
    open fun submitList(items: List<T>?, isSelected: ((item: T) -> Boolean)? = null) {
        showingItems = items ?: listOf()
        sourceItems = showingItems
        if (isSelected != null) {
            showingItems.forEach {
                if (isSelected(it)) {
                    selectedItems[it.uniqueId()] = it
                }
            }
        } else {
            if (selectedKeys.isNotEmpty()) {
                showingItems.forEach {
                    if (selectedKeys.contains(it.uniqueId()))
                        selectedItems[it.uniqueId()] = it
                }
            }
        }
        // The empty status fires before the differ gets the list, and the all-selected callback is
        // skipped for an empty list.
        onEmptyStatusListener?.invoke(showingItems.isEmpty())
        if (showingItems.isNotEmpty())
            onSelectionHasChanged?.invoke(showingItems.size == selectedItems.size)
        super.submitList(listWithExtraView(showingItems))
    }

    open fun deselectAll() {
        selectedItems.clear()
        // Rebinds every showing row with a false payload, whatever isAllowedToNotify() reports;
        // the bottom row's position is past this range.
        notifyItemRangeChanged(0, showingItems.size, false)
        onSelectionHasChanged?.invoke(false)
    }

    open fun viewBottomType() = -1

    // The last position gets the bottom view type when a bottom item exists; otherwise the position is the type.
    override fun getItemViewType(position: Int): Int {
        // With 5 showing items and a bottom item, itemCount is 6: position 5 gets
        // viewBottomType(), and positions 0 to 4 return their own index.
        return if (position + 1 == itemCount && viewBottomRecycler() != null) viewBottomType()
        else position
    }

    // A non-null result makes listWithExtraView append this item after every list handed to the
    // differ.
    open fun viewBottomRecycler(): T? {
        return null
    }

    open fun getSelectedItemList() = selectedItems.values.toList()
    open fun getSelectedIds() = selectedItems.values.map { it.uniqueId() }.toMutableList()

    open fun getUnSelectedItems(): List<T> {
        // Compares with equals and hashCode rather than uniqueId(), keeps the order of
        // showingItems and drops duplicates.
        return showingItems.toSet().minus(getSelectedItemList().toSet()).toList()
    }


    // Excludes the bottom item.
    open val allItems get() = showingItems
    open fun selectAll() {
        showingItems.forEachIndexed { index, it ->
            selectedItems[it.uniqueId()] = it
            if (isAllowedToNotify())
                notifyItemChanged(index, true)
        }
        onSelectionHasChanged?.invoke(allItemsSelected())
    }

    // Always filters the full sourceItems, so filters do not stack; the result counts matching
    // items without the bottom item.
    open fun filter(condition: (item: T) -> Boolean): Int {
        showingItems = sourceItems.filter(condition)
        onEmptyStatusListener?.invoke(showingItems.isEmpty())
        onSelectionHasChanged?.invoke(allItemsSelected())
        super.submitList(listWithExtraView(showingItems))

        return showingItems.size
    }

    open fun clearFilter() {
        // Reports whether the source list is empty.
        onEmptyStatusListener?.invoke(sourceItems.isEmpty())
        showingItems = sourceItems
        // Compares counts, unlike filter, which uses allItemsSelected().
        onSelectionHasChanged?.invoke(showingItems.size == selectedItems.size)
        super.submitList(listWithExtraView(sourceItems))
    }

    // Membership is by uniqueId(), so a new instance with the same id counts as selected.
    open fun isItemSelected(item: T) = selectedItems[item.uniqueId()] != null


    open fun getSelectedItemSize() = selectedItems.size


    // False for an empty or fully filtered-out list.
    open fun allItemsSelected() = showingItems.isNotEmpty() && showingItems.all { isItemSelected(it) }

    private var computingListener: (() -> Boolean)? = null
    open fun setRecyclerComputing(listener: () -> Boolean) {
        computingListener = listener
    }

    open fun clearRecyclerComputing() {
        computingListener = null
    }

    private fun isAllowedToNotify(): Boolean {
        // With no listener set, notifications proceed.
        return computingListener?.invoke()?.not() ?: true
    }

    override fun onBindViewHolder(holder: SelectableHolder<T>, position: Int) {
        val item = getItem(position) as T
        // Selection state comes from the map, and the click listener is reattached on each full
        // bind with the current position.
        holder.bind(item, position, selectedItems.containsKey(item.uniqueId()))
        addViewChangeListener(holder.itemView, item, position)

    }

    override fun onBindViewHolder(
        holder: SelectableHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read; a Boolean payload rebinds with that state and keeps the
        // click listener set at the last full bind.
        if (payloads.isNotEmpty()) {
            val payload = payloads.first()
            if (payload is Boolean) {
                val item = getItem(position) as T
                holder.bind(item, position, payload)
                return
            }
        }
        onBindViewHolder(holder, position)
    }

    // Copies the items and appends the optional bottom item.
    private fun listWithExtraView(list: Collection<T>? = null): List<T> {
        // A null list yields a list holding only the bottom item, or an empty list.
        return (list?.toMutableList()
            ?: mutableListOf<T>()).apply {
            val view = viewBottomRecycler()
            view?.let { add(it) }
        }
    }

}
