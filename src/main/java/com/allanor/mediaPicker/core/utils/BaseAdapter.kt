/*
 * A RecyclerView ListAdapter base whose DiffUtil treats rows as the same when itemKey matches and
 * as unchanged when contentKey matches. submitList can append an optional extra bottom item from
 * viewBottomRecycler, and getItemViewType gives that last row viewBottomType. The adapter keeps
 * one selected position. updateSelection changes it and rebinds the affected rows. Binding passes
 * the selection flag to the holder. A Boolean payload is bound as that flag directly, without
 * running the click-listener setup again.
 */
package com.allanor.mediaPicker.core.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter<T : Item> internal constructor() :
    ListAdapter<Item, BaseHolder<T>>(object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.itemKey() == newItem.itemKey()

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.contentKey() == newItem.contentKey()
    }) {

    private var selectedPosition = -1
    private var selectedItem: T? = null

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        val item = getItem(position) as T
        // A row is shown as selected only when the list holds more than two rows, so with two rows
        // none is highlighted.
        holder.bind(item, position, position == selectedPosition && itemCount > 2)
        addViewClickListener(holder.itemView, item, position)
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int, payloads: MutableList<Any>) =
        if (payloads.isNotEmpty() && payloads.first() is Boolean) {
            holder.bind(
                getItem(position) as T,
                position,
                payloads.first() as Boolean,
            )
        } else {
            onBindViewHolder(holder, position)
        }


    // A null list starts empty; when a bottom item exists it is always appended last, so [a, b]
    // becomes [a, b, bottom].
    private fun listWithExtraView(initList: Collection<T>? = null): MutableList<T> {

        val list = if (initList != null) {
            initList.toMutableList()
        } else {
            mutableListOf()
        }

        viewBottomRecycler()?.let {
            list.add(it)
        }

        return list
    }

    open fun submitList(list: List<T>?, selectedItem: ((T) -> Boolean)? = null) {
        super.submitList(listWithExtraView(list ?: emptyList()) as List<Item>)
    }

    // Every row except the bottom item uses its position as its view type, so position 3 gets type
    // 3.
    override fun getItemViewType(position: Int) =
        if (position + 1 == itemCount && viewBottomRecycler() != null) viewBottomType() else position


    open fun addViewClickListener(view: View, item: T, position: Int) = Unit

    open fun viewBottomRecycler(): T? = null

    open fun viewBottomType(): Int = -1

    fun updateSelection(newSelectedPosition: Int, delay: Long = 200) {
        if (selectedPosition == newSelectedPosition) {
            notifyItemChanged(newSelectedPosition)
        } else {
            // When the position is unchanged, the row is rebound at once; otherwise the change
            // waits for the delay and runs on the main thread, reading itemCount at that time.
            Handler(Looper.getMainLooper()).postDelayed({
                var position = newSelectedPosition
                val lastPosition = selectedPosition

                if (position == 0) {
                    position = 0
                } else if (viewBottomRecycler() != null && position == itemCount - 1) {
                    // The extra bottom view is not selectable
                    position = itemCount - 2
                }

                // The bottom row is never selected: with a bottom item and six rows, asking for 5
                // selects 4.
                selectedPosition = position

                notifyItemChanged(lastPosition)
                notifyItemChanged(selectedPosition)
            }, delay)
        }
    }
}
