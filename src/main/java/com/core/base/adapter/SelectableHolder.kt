package com.core.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row of the selection adapters: binds one item and whether it is selected.
 */
abstract class SelectableHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(value: T, position: Int, selected: Boolean)
}
