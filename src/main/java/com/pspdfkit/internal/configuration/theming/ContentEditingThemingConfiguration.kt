package com.pspdfkit.internal.configuration.theming

import android.content.Context
import com.pspdfkit.R
import com.pspdfkit.internal.utilities.DrawingUtils
import com.pspdfkit.internal.utilities.ThemeUtils

/** Styling for content editing UI elements. */
class ContentEditingThemingConfiguration(context: Context) {
  /** The color used for a text block frame. */
  val blockFrameColor: Int

  /** The color used for an edited text block frame. */
  val editedBlockFrameColor: Int

  /** The color used for a text block frame when the app is in inverted mode. */
  val blockFrameColorInvertedMode: Int

  /** The color used for an edited text block frame when the app is in inverted mode. */
  val editedBlockFrameColorInvertedMode: Int

  /**
   * The theme style attribute is applied first and the PSPDFKit default style fills any attribute
   * it leaves unset.
   */
  init {
    val styledAttributes =
        context
            .theme
            .obtainStyledAttributes(
                null,
                R.styleable.pspdf__ContentEditing,
                R.attr.pspdf__contentEditingStyle,
                R.style.PSPDFKit_ContentEditing)
    // Both frame colors fall back to the theme's colorPrimary.
    blockFrameColor =
        styledAttributes.getColor(
            R.styleable.pspdf__ContentEditing_pspdf__textBlockFrameColor,
            ThemeUtils.getThemeColor(context, R.attr.colorPrimary))
    editedBlockFrameColor =
        styledAttributes.getColor(
            R.styleable.pspdf__ContentEditing_pspdf__editedTextBlockFrameColor,
            ThemeUtils.getThemeColor(context, R.attr.colorPrimary))
    // The inverted-mode colors default to inverted versions of the normal colors, so those must be
    // read first.
    blockFrameColorInvertedMode =
        styledAttributes.getColor(
            R.styleable.pspdf__ContentEditing_pspdf__textBlockFrameColorInvertedMode,
            DrawingUtils.invertColor(blockFrameColor))
    editedBlockFrameColorInvertedMode =
        styledAttributes.getColor(
            R.styleable.pspdf__ContentEditing_pspdf__editedTextBlockFrameColorInvertedMode,
            DrawingUtils.invertColor(editedBlockFrameColor))
    // TypedArray must be recycled once all values are read; nothing may read styledAttributes
    // after this.
    styledAttributes.recycle()
  }
}
