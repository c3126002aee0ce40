/*
 * List adapter for CellItem rows, diffed with CellItem.diffUtils(), in which each item's view type
 * is the ordinal of its CellType. onCreateViewHolder turns that ordinal back into a CellType
 * through CellType.get and has the subclass build the holder, and binding passes the item straight
 * to that holder.
 */
package com.core.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.core.dto.CellItem
import com.core.dto.CellType

abstract class BaseCellAdapter : ListAdapter<CellItem, CellHolder>(CellItem.diffUtils()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellType = CellType.get(viewType)
        return holder(cellType, inflater, parent)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    abstract fun holder(cellType: CellType, inflater: LayoutInflater, parent: ViewGroup): CellHolder
}
