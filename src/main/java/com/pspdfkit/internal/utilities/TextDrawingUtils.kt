package com.pspdfkit.internal.utilities

import android.graphics.Paint
import android.text.BoringLayout
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

object TextDrawingUtils {

  /**
   * Must stay ascending, because the binary search assumes larger indices mean larger text.
   */
  @JvmField
  val FONT_SIZE_STEPS = floatArrayOf(1f, 2f, 3f, 4f, 6f, 8f, 9f, 10f, 12f, 14f, 16f, 18f, 20f, 25f, 30f, 35f, 40f, 45f, 50f, 55f, 60f, 70f, 80f, 90f, 100f, 110f, 120f, 130f, 144f)

  /** Index of the smallest font size returned unless ellipsized text is allowed. */
  private const val MINIMUM_SIZE_INDEX = 3

  /**
   * Calculates the font size to use to fill in a given box with a given text. Binary search is
   * used to find the matching font size.
   *
   * @param text The text to fill into the box.
   * @param paint The paint that is being used for text drawing.
   * @param boxWidth The width of the box in pixels.
   * @param boxHeight The height of the box in pixels.
   * @param marquee If true, the widest line of the wrapped text and the wrapped text height are measured.
   * @param ellipsizedText If true, sizes below the minimum size index may be returned.
   * @param findMax If true together with [marquee], only the first quarter of [fontSizes] is searched.
   * @param fontSizes An array of font sizes to use.
   *
   * @return The size in pixels that can be used.
   */
  @JvmStatic
  @JvmOverloads
  fun calculateFittedTextSize(
      text: String,
      paint: Paint,
      boxWidth: Float,
      boxHeight: Float,
      marquee: Boolean = false,
      ellipsizedText: Boolean = false,
      findMax: Boolean = true,
      fontSizes: FloatArray = FONT_SIZE_STEPS
  ): Float {
    // Abort if we have an invalid box size to fill in.
    if (boxWidth <= 0 || boxHeight <= 0) return 0f

    // If marquee and findMax are both enabled, only the first quarter of the font sizes is searched
    val wrappingSize = if (marquee && findMax) fontSizes.size / 4 else fontSizes.size

    var low = 0
    var high = wrappingSize - 1
    // With the 29 default sizes the first probe is index 14 (30f). With marquee and findMax only
    // indices 0 to 6 (1f to 9f) are searched.
    var mid = wrappingSize / 2
    var best = 0

    // A copy, so the caller's paint keeps its text size.
    val customTextPaint = TextPaint(paint)

    while (low <= high) {
      customTextPaint.textSize = fontSizes[mid]

      // Calculate the layout of the text with given font size so we can see how it would fit
      val layout = createStaticLayout(text, customTextPaint, boxWidth)

      val lineWidths = when {
        // Wrapped line widths are capped at boxWidth, so in marquee mode only height can reject a
        // size. Otherwise the unwrapped width is checked.
        marquee -> minOf(boxWidth, (0 until layout.lineCount).map { layout.getLineWidth(it) }.maxOrNull()!!)
        else -> Layout.getDesiredWidth(text, customTextPaint)
      }

      val boringDesc = BoringLayout.isBoring(text, customTextPaint)

      // Single-line text outside marquee is measured as a one-line BoringLayout.
      val textHeight = if (marquee || boringDesc == null) {
        layout.height.toFloat()
      } else {
        @Suppress("DEPRECATION")
        BoringLayout(text, customTextPaint, boxWidth.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, boringDesc, false).height.toFloat()
      }

      // Text too wide or too high?
      if (lineWidths > boxWidth || textHeight > boxHeight) {
        high = mid - 1
        // Too big: continue with the smaller sizes
        mid = (low + high) / 2
      } else {
        low = mid + 1
        // best stays 0 when no size fits, so the result is then fontSizes[0] with ellipsizedText
        // and fontSizes[3] (4f) without it.
        best = mid

        // Fits: continue with the larger sizes
        mid = (low + high) / 2
      }
    }

    // Don't go below minimum font sizes
    return if (ellipsizedText) fontSizes[best] else fontSizes[best.coerceAtLeast(MINIMUM_SIZE_INDEX)]
  }

  private fun createStaticLayout(
      text: String,
      paint: Paint,
      width: Float
  ) =
    StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(paint), width.toInt())
      .build()
}
