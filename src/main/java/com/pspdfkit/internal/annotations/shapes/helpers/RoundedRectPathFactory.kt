package com.pspdfkit.internal.annotations.shapes.helpers

import android.graphics.Path
import android.graphics.RectF
import com.pspdfkit.internal.utilities.MathUtils

object RoundedRectPathFactory {
    /**
     * Creates a rounded rectangle [Path].
     *
     * @param rect The rectangle bounds that will be used.
     * @param rx The x radius of the rounded corners.
     * @param ry The y radius of the rounded corners.
     * @param path If provided, this will be used for the created path. If null, a new [Path] instance will be used.
     * @return The created [Path].
     */
    @JvmStatic
    fun createRoundedRectPath(rect: RectF, rx: Float, ry: Float, path: Path?): Path {
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom

        // Clamp rx, ry so that they don't exceed half the width and height of the rectangle
        val clampedRX = MathUtils.clamp(rx, 0f, (right - left) / 2)
        val clampedRY = MathUtils.clamp(ry, 0f, (bottom - top) / 2)

        // A passed-in path is appended to, not reset, so any existing contours stay in it.
        val result = path ?: Path()

        // The plain rectangle is used only when both radii are zero. If just one is zero, the
        // curved branch runs with flat corners.
        if (clampedRX == 0f && clampedRY == 0f) {
            // No rounding, draw a plain rectangle.
            result.moveTo(left, bottom)
            result.lineTo(left, top)
            result.lineTo(right, top)
            result.lineTo(right, bottom)
            result.close()
        } else {
            // Subtracting from 1 turns the tangent length into the distance of the control point
            // from the rectangle edge. For rx 10, the control point sits 10 × 0.4477 ≈ 4.48 in
            // from the left edge.
            val magicNumber = 1 - 0.5522847f // Control point offset factor for approximating a quarter ellipse with a cubic Bezier curve
            val controlOffsetX = clampedRX * magicNumber
            val controlOffsetY = clampedRY * magicNumber
            val leftControlX = left + controlOffsetX
            val rightControlX = right - controlOffsetX
            val leftInsetX = left + clampedRX
            val rightInsetX = right - clampedRX
            val topInsetY = top + clampedRY
            val bottomInsetY = bottom - clampedRY

            // Starts just right of the bottom-left corner. The path then runs up the left side,
            // across the top and down the right side, and each straight segment ends where the
            // next corner curve begins.
            result.moveTo(leftInsetX, bottom)
            result.cubicTo(leftControlX, bottom, left, (bottom - controlOffsetY), left, bottomInsetY)
            result.lineTo(left, topInsetY)
            result.cubicTo(left, (top + controlOffsetY), leftControlX, top, leftInsetX, top)
            result.lineTo(rightInsetX, top)
            result.cubicTo(rightControlX, top, right, (top + controlOffsetY), right, topInsetY)
            result.lineTo(right, bottomInsetY)
            result.cubicTo(right, (bottom - controlOffsetY), rightControlX, bottom, rightInsetX, bottom)
            result.lineTo(leftInsetX, bottom)
            result.close()
        }

        return result
    }
}
