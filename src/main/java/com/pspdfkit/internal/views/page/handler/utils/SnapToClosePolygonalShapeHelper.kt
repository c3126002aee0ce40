/*
 * Draws an X-shaped hint centered on a point given in unscaled page coordinates, so that it keeps
 * the same on-screen size at any zoom. Paint styling is fixed once at construction. Each onDraw
 * call rebuilds the reused paths, returns early when the preference is off, and also exposes a
 * pixel threshold for callers.
 */
package com.pspdfkit.internal.views.page.handler.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import com.pspdfkit.R
import com.pspdfkit.internal.utilities.DrawingUtils
import com.pspdfkit.internal.views.page.handler.styling.ShapeDrawingHelpersStyle
import com.pspdfkit.preferences.PSPDFKitPreferences

/**
 * Draws a cross hint at the point where a polygonal shape can be closed, when snapping to self is enabled.
 */
class SnapToClosePolygonalShapeHelper(context: Context) {

    private val crossShapeSize =
        context.resources.getDimensionPixelSize(R.dimen.pspdf__measurement_snapping_cross_size)
    /**
     * Reused across draws and reset at the start of onDraw, so earlier crosses never accumulate.
     */
    private val crossHintPaint = Paint()
    private val crossHintPath = Path()
    private val transformationMatrix = Matrix()
    private val crossScaledPath = Path()

    /**
     * Pixel distance from a dimension resource; it is only exposed here, not used.
     */
    val snappingThreshold =
        context.resources.getDimensionPixelSize(R.dimen.pspdf__measurement_snapping_threshold)

    private val shapeDrawingHelpersStyle: ShapeDrawingHelpersStyle = ShapeDrawingHelpersStyle(context)
    private val pspdfKitPreferences: PSPDFKitPreferences = PSPDFKitPreferences.get(context)

    val isSnapToSelfEnabled: Boolean?
        get() = pspdfKitPreferences.isSnapToSelfEnabled

    init {
        crossHintPaint.color = shapeDrawingHelpersStyle.helperLineColor
        crossHintPaint.strokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.pspdf__shape_drawing_helpers_width)
                .toFloat()
        crossHintPaint.style = Paint.Style.STROKE
    }

    fun onDraw(canvas: Canvas, point: PointF, scale: Float) {

        // Read on every draw, so toggling the preference takes effect on the next frame.
        if (!pspdfKitPreferences.isSnapToSelfEnabled) {
            return
        }

        crossHintPath.reset()
        crossScaledPath.reset()

        // Cross size in unscaled coordinates, so it keeps its on-screen size after scaling.
        val crossSize = crossShapeSize / scale
        // Separate moveTo calls keep the two diagonals unjoined.
        crossHintPath.moveTo(point.x - crossSize, point.y - crossSize)
        crossHintPath.lineTo(point.x + crossSize, point.y + crossSize)
        crossHintPath.moveTo(point.x + crossSize, point.y - crossSize)
        crossHintPath.lineTo(point.x - crossSize, point.y + crossSize)
        // Scaling moves the center and lengthens the arms; for example, size 12 and scale 2 give
        // arms of ±6, drawn as ±12 pixels around point×2.
        if (scale != 1.0f) {
            transformationMatrix.setScale(scale, scale)
            DrawingUtils.transformPath(crossHintPath, crossScaledPath, transformationMatrix)
            canvas.drawPath(crossScaledPath, crossHintPaint)
        } else {
            canvas.drawPath(crossHintPath, crossHintPaint)
        }
    }
}
