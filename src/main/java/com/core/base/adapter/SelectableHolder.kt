package com.core.base.adapter

import androidx.viewbinding.ViewBinding

/**
 * Row of the selection adapters built on a view binding: binds one item and whether it is
 * selected (see [Selectable]).
 */
abstract class SelectableHolder<T>(binding: ViewBinding) : Selectable<T>(binding.root)
