@file:JvmName("ActivityThemeKt")

package com.pspdfkit.internal.configuration.theming

import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Equivalent to [TypedArray.getColor] except it will handle the case when the color is defined
 * within a theme as well as when it's defined in-place.
 */
internal fun TypedArray.getColor(
    context: Context,
    index: Int,
    @AttrRes themeAttr: Int,
    @ColorRes defaultColorRes: Int
): Int {
  // An inline color value wins; otherwise the theme attribute is tried before the fixed default
  // resource.
  return if (hasValue(index) && isColorType(index)) {
    getColor(index, 0)
  } else {
    val value = TypedValue()
    // The true argument resolves references, so value.data holds the final color rather than a
    // reference to it.
    if (context.theme.resolveAttribute(themeAttr, value, true)) {
      value.data
    } else {
      ContextCompat.getColor(context, defaultColorRes)
    }
  }
}

/**
 * Equivalent to [TypedArray.getColor] except it will handle the case when the color is defined
 * within a styled resource.
 */
internal fun TypedArray.getColor(
    context: Context,
    index: Int,
    @ColorRes defaultColorRes: Int
): Int {
  // Unlike the overload above, no theme attribute is consulted; a missing or non-color value goes
  // straight to the default resource.
  return if (hasValue(index) && isColorType(index)) {
    getColor(index, 0)
  } else {
    ContextCompat.getColor(context, defaultColorRes)
  }
}

/** Returns `true` if the value of a given attribute is color type. */
internal fun TypedArray.isColorType(index: Int): Boolean {
  val value = TypedValue()
  if (getValue(index, value)) {
    // Null, integer-typed colors and string values such as color state list paths all count as
    // color-like, while references and dimensions do not.
    if (value.type == TypedValue.TYPE_NULL
        || value.type in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT
        || value.type == TypedValue.TYPE_STRING) {
      return true
    }
  }
  return false
}
