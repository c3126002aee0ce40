/*
 * Rotates points by the given degrees around a centre point using an Android Matrix and returns
 * new PointF objects; an empty input list is returned as is.
 */
@file:JvmName("DrawingUtilsKt")

package com.pspdfkit.internal.utilities

import android.graphics.Matrix
import android.graphics.PointF

internal fun rotatePoints(pointsToRotate: List<PointF>, centrePoint: PointF, degrees: Float): List<PointF> {
    if (pointsToRotate.isEmpty()) return pointsToRotate

    val matrix = Matrix().apply {
        postRotate(degrees, centrePoint.x, centrePoint.y)
    }
    return pointsToRotate.mapTo(ArrayList(pointsToRotate.size)) { point ->
        val values = floatArrayOf(point.x, point.y)
        matrix.mapPoints(values)
        PointF(values[0], values[1])
    }
}
