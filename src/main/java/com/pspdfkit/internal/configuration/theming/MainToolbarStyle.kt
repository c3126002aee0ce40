/*
 * Reads the main toolbar's background color, text color and popup theme from the shared main
 * toolbar style attributes, and recycles them after all three reads.
 */
package com.pspdfkit.internal.configuration.theming

import android.content.Context
import com.pspdfkit.R

internal class MainToolbarStyle(val context: Context) {
  val backgroundColor: Int
  val textColor: Int
  val popupTheme: Int

  init {
    val styledAttributes = getMainToolbarStyleAttributes(context)
    backgroundColor =
        styledAttributes.getColor(
            context,
            R.styleable.pspdf__MainToolbar_pspdf__backgroundColor,
            androidx.appcompat.R.attr.colorPrimary,
            R.color.pspdf__color)
    textColor =
        styledAttributes.getColor(
            context, R.styleable.pspdf__MainToolbar_pspdf__textColor, R.color.pspdf__color_white)
    // Falls back to the light AppCompat overlay when the style sets no popup theme.
    popupTheme =
        styledAttributes.getResourceId(
            R.styleable.pspdf__MainToolbar_pspdf__toolbarPopupTheme,
            androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light)
    styledAttributes.recycle()
  }
}
