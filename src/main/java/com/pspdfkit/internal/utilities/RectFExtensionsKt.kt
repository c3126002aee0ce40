@file:JvmName("RectFExtensionsKt")

package com.pspdfkit.internal.utilities

import android.graphics.PointF
import android.graphics.RectF
import com.pspdfkit.internal.model.PdfRect

/** Returns a converted [RectF] into a [PdfRect]. */
fun RectF.toPdfRect(): PdfRect = PdfRect(left, top, right, bottom)

/**
 * Flips [RectF] upside down.
 *
 * Change the top = bottom and bottom = top values.
 *
 */
fun RectF.flipVertical() {
  val temp = top
  top = bottom
  bottom = temp
}

/**
 * Sorts PDF [RectF] and flips it vertically if its top ends up below its bottom.
 */
fun RectF.sortPdfRect() {
  // sort() leaves top <= bottom and the flip then gives top >= bottom. Equal top and bottom stay
  // as they are.
  sort()
  if (top < bottom) {
    flipVertical()
  }
}

/**
 * For example, (0, 0, 10, 4) gives a center of (5, 2).
 */
val RectF.center: PointF
  get() = PointF((left + right) / 2.0f, (top + bottom) / 2.0f)
