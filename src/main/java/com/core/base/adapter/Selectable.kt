/*
 * A RecyclerView holder whose bind also gets the row position and whether it is selected.
 */
package com.core.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class Selectable<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(value: T, position: Int, isSelected: Boolean)
}
