/*
 * Builds delegated properties that report only real changes to a callback.
 */
@file:JvmName("PropertyUtilsKt")

package com.pspdfkit.internal.utilities

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Helper function that executes [onChange] when the property is modified.
 */
internal inline fun <T> onChange(initialValue: T, crossinline onChange: (new: T) -> Unit): ReadWriteProperty<Any?, T> = object : ObservableProperty<T>(initialValue) {
  override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
    // An assigned value equal to the current one is still stored, but the callback is skipped.
    if (oldValue != newValue) {
      onChange(newValue)
    }
  }
}
