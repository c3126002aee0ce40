@file:JvmName("TextToBitmapUtilsKt")

package com.pspdfkit.internal.utilities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Creates a bitmap from the given text using the passed paint parameters.
 *
 * @param text The text to write on the bitmap.
 * @param textSize The size of the text in pixels.
 * @param textColor The color of the text.
 * @param font The typeface to use to draw the text.
 * @param textAlpha The alpha of the text.
 *
 * @return The bitmap of the text with alpha values.
 */
internal fun textAsBitmap(
    text: String,
    textSize: Float,
    textColor: Int,
    font: Typeface,
    textAlpha: Float
): Bitmap {
  require(textAlpha in 0.0..1.0) { "TextToBitmapUtils: Text alpha must be between 0 and 1." }

  val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  paint.textSize = textSize
  paint.color = textColor
  paint.typeface = font
  // Set after color, because setting color also overwrites alpha. For example, 0.5 gives 127.
  paint.alpha = (textAlpha * 255).toInt()

  // ascent() is negative, so baseline is the distance from the top edge to the baseline.
  val baseline = -paint.ascent()
  // Adding 0.5 rounds to the nearest pixel, and a zero width makes createBitmap throw.
  val width = (paint.measureText(text) + 0.5f).toInt().coerceAtLeast(1)
  val height = (baseline + paint.descent() + 0.5f).toInt()

  val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  val canvas = Canvas(bitmap)
  val preShiftY = 0f
  val preShiftX = 0f
  canvas.drawText(text, preShiftX, baseline + preShiftY, paint)

  return bitmap
}
