package com.allanor.mediaPicker.core.utils

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder class for RecyclerView ViewHolders with data binding support.
 *
 * This abstract class provides a common structure for RecyclerView ViewHolders
 * that use data binding, ensuring consistency across different item types.
 *
 * @param T The type of data item this holder will display
 * @param binding The ViewDataBinding whose root is this holder's view
 */
abstract class BaseHolder<T>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds data to the view holder.
     * Subclasses should implement this method to bind data to their specific views.
     *
     * @param item The data item to bind
     * @param position The adapter position of the item
     * @param isSelected Whether the item is currently selected
     */
    abstract fun bind(item: T, position: Int, isSelected: Boolean)
}
