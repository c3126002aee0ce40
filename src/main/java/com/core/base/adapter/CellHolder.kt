/*
 * Base holder for data binding rows whose subclasses fill the row from one CellItem.
 */
package com.core.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.CellItem

abstract class CellHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(value: CellItem)

}
