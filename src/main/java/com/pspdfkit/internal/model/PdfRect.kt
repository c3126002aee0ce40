/*
 * Mutable four-float rectangle that can be filled from, or converted to, an Android RectF.
 */
package com.pspdfkit.internal.model

import android.graphics.RectF

/** A simple struct wrapping floating point rect with four float values. */
data class PdfRect(
    var left: Float = 0f,
    var top: Float = 0f,
    var right: Float = 0f,
    var bottom: Float = 0f
) {
    fun set(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    /**
     * Returns a new RectF, so later changes to this PdfRect do not affect it.
     */
    fun toRectF(): RectF {
        return RectF(left, top, right, bottom)
    }

    fun set(src: RectF) {
        left = src.left
        top = src.top
        right = src.right
        bottom = src.bottom
    }

    /**
     * Unlike RectF.height(), this is top minus bottom, so it is positive when top lies above
     * bottom in y-up coordinates; top 700 and bottom 100 give 600.
     */
    fun height(): Float = top - bottom

    fun width(): Float = right - left
}
