/*
 * Base ListAdapter for data-bound lists. The items property mirrors the list it last submitted,
 * and each bind hands the item and position to a BaseRegularViewHolder. Attach and detach events
 * reach the holder before RecyclerView's own handling.
 */
package com.core.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseRegularRecyclerListAdapter<T : Any> : ListAdapter<T, BaseRegularViewHolder<T, *>> {


    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)
    constructor(config: AsyncDifferConfig<T>) : super(config)


    /**
     * Setting items submits it, but a direct submitList call leaves items unchanged, and removeAt
     * works on items.
     */
    var items = listOf<T>()
        set(value) {
            field = value
            submitList(value)
        }

    fun inflate(parent: ViewGroup, layoutResId: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false)
    }

    override fun onViewAttachedToWindow(holder: BaseRegularViewHolder<T, *>) {
        holder.onAttachToWindow()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseRegularViewHolder<T, *>) {
        holder.onDetachFromWindow()
        super.onViewDetachedFromWindow(holder)
    }


    override fun onBindViewHolder(holder: BaseRegularViewHolder<T, *>, position: Int) {
        val item = getItem(position)
        holder.bindView(position, item)
    }

    fun removeAt(position: Int) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < items.size) {
            items = items.toMutableList().apply {
                removeAt(position)
            }
            // Rebinds from the removed position to the new end so position-based bindings refresh:
            // removing index 1 from 5 items rebinds positions 1 to 3.
            notifyItemRangeChanged(position, items.size - position)
        }
    }


}
