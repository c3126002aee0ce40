/*
 * Shared access to the main toolbar style: one function obtains its styled attributes, and the
 * other reads the toolbar theme from them.
 */
@file:JvmName("MainToolbarStyleKt")

package com.pspdfkit.internal.configuration.theming

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import com.pspdfkit.R

/** Returns the theme resource for the toolbar. */
@StyleRes
internal fun getToolbarTheme(context: Context): Int {
  val styledAttributes = getMainToolbarStyleAttributes(context)
  val resourceId =
      styledAttributes.getResourceId(
          R.styleable.pspdf__MainToolbar_pspdf__toolbarTheme,
          androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark_ActionBar)
  // The id is read before recycling, because the array cannot be used afterwards.
  styledAttributes.recycle()
  return resourceId
}

/** Returns the styled attributes of the main toolbar style. */
internal fun getMainToolbarStyleAttributes(context: Context): TypedArray {
  // The caller owns the returned array and must recycle it.
  return context.theme.obtainStyledAttributes(
      null, R.styleable.pspdf__MainToolbar, R.attr.pspdf__mainToolbarStyle, R.style.PSPDFKit_MainToolbar)
}
