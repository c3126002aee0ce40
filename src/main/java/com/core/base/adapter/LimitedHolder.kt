/*
 * Base holder for data binding rows whose subclasses bind from the row position alone.
 */
package com.core.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class LimitedHolder(
    binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(position: Int)
}
