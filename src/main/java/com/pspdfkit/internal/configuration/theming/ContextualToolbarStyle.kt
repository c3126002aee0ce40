/*
 * Resolves the contextual toolbar's colors once, when the object is built, from the theme's styled
 * attributes for the contextual toolbar. Each color goes through the TypedArray.getColor
 * extensions. A color set in the style wins. For the background, border and submenu colors, an
 * appcompat theme attribute is tried next. A library color resource is the last resort. If the
 * theme yields no attributes, every color comes straight from the resources.
 */
package com.pspdfkit.internal.configuration.theming

import android.content.Context
import android.content.res.TypedArray
import androidx.core.content.ContextCompat
import com.pspdfkit.R

internal class ContextualToolbarStyle(val context: Context) {
  val backgroundColor: Int
  val borderColor: Int
  val submenuBackgroundColor: Int
  val submenuBorderColor: Int
  val iconsColor: Int
  var iconsColorActivated: Int
  val alternateBackgroundColor: Int

  init {
    // No attribute set is passed, so values come from the theme's pspdf__contextualToolbarStyle
    // attribute, or from PSPDFKit_ContextualToolbar when the theme does not set it. The safe call
    // gives null when the context has no theme.
    val styledAttributes: TypedArray? =
        context
            .theme
            ?.obtainStyledAttributes(
                null,
                R.styleable.pspdf__ContextualToolbar,
                R.attr.pspdf__contextualToolbarStyle,
                R.style.PSPDFKit_ContextualToolbar)

    if (styledAttributes != null) {
      backgroundColor = styledAttributes.getColor(
          context,
          R.styleable.pspdf__ContextualToolbar_pspdf__backgroundColor,
          androidx.appcompat.R.attr.colorPrimaryDark,
          R.color.pspdf__color_dark)
      borderColor = styledAttributes.getColor(
          context,
          R.styleable.pspdf__ContextualToolbar_pspdf__borderColor,
          androidx.appcompat.R.attr.colorPrimaryDark,
          R.color.pspdf__color_dark)
      submenuBackgroundColor = styledAttributes.getColor(
          context,
          R.styleable.pspdf__ContextualToolbar_pspdf__submenuBackgroundColor,
          androidx.appcompat.R.attr.colorPrimary,
          R.color.pspdf__color)
      submenuBorderColor = styledAttributes.getColor(
          context,
          R.styleable.pspdf__ContextualToolbar_pspdf__submenuBorderColor,
          androidx.appcompat.R.attr.colorPrimary,
          R.color.pspdf__color)
      // Icon and alternate background colors skip the theme attribute step: a style value that is
      // not a color goes straight to the resource.
      iconsColor = styledAttributes.getColor(
          context,
          R.styleable.pspdf__ContextualToolbar_pspdf__iconsColor,
          R.color.pspdf__color_white)
      iconsColorActivated = styledAttributes.getColor(
          context,
          R.styleable.pspdf__ContextualToolbar_pspdf__iconsColorActivated,
          R.color.pspdf__color_white)
      alternateBackgroundColor = styledAttributes.getColor(
          context,
          R.styleable.pspdf__ContextualToolbar_pspdf__alternateBackgroundColor,
          R.color.pspdf__gray_10)
      // This runs only after every read, since the array must not be used once recycled.
      styledAttributes.recycle()
    } else {
      // Fall back.
      backgroundColor = ContextCompat.getColor(context, R.color.pspdf__color_dark)
      // In the fallback, borders reuse their background colors, while the styled path reads each
      // border separately.
      borderColor = backgroundColor
      submenuBackgroundColor = ContextCompat.getColor(context, R.color.pspdf__color)
      submenuBorderColor = submenuBackgroundColor
      iconsColor = ContextCompat.getColor(context, R.color.pspdf__color_white)
      iconsColorActivated = ContextCompat.getColor(context, R.color.pspdf__color_white)
      alternateBackgroundColor = ContextCompat.getColor(context, R.color.pspdf__gray_10)
    }
  }
}
