/*
 * ViewHolder base that casts its binding to B and stores the bound item before calling the
 * subclass's position-only bindView.
 */
package com.core.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRegularViewHolder<T : Any, B : ViewDataBinding>(_binding: ViewDataBinding) : RecyclerView.ViewHolder(_binding.root) {
    val binding = _binding as B
    open fun onAttachToWindow() {}
    open fun onDetachFromWindow() {}
    /**
     * Set only by bindView(position, item); reading it before the first bind throws.
     */
    lateinit var item: T
        private set

    fun bindView(position: Int, item: T) {
        this.item = item
        bindView(position)
    }

    abstract fun bindView(position: Int)
}
