@file:JvmName("CloudyBorderPathFactory")

package com.pspdfkit.internal.annotations.shapes

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.pspdfkit.internal.utilities.MathUtils
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

// Overlap added to each arc's sweep angle, about 17 degrees in radians.
private const val CLOUD_BORDER_OVERLAP = 0.3f
private const val PI = 3.1415927f
private const val CLOUD_BORDER_EFFECT_BASE_RADIUS = 4.25f

// Consecutive arc centers are placed 1.75 radii apart.
private const val CLOUD_BORDER_EFFECT_STEP_RATIO = 1.75f

/**
 * Creates the path for a rectangle shaped cloudy border.
 *
 * @param rect The rectangle shape's boundary.
 * @param borderWidth The path's stroke width.
 * @param pathToOverwrite If not null, this path is reset and used as the one to build on. If
 * null, a new path will be created.
 * @return The path representing the cloud effect applied with the given params.
 */
fun createCloudyBorderPathForRectangle(rect: RectF, borderWidth: Float, pathToOverwrite: Path?): Path {
    // Insetting by the arc radius keeps the outer edge of the bumps near the original bounds. The
    // caller's rect is modified in place.
    val radius = getArcRadius(borderWidth)
    rect.inset(radius, radius)

    // Create the rectangle's corner points.
    val borderPoints = ArrayList<PointF>(4)
    borderPoints.add(PointF(rect.left, rect.top))
    borderPoints.add(PointF(rect.right, rect.top))
    borderPoints.add(PointF(rect.right, rect.bottom))
    borderPoints.add(PointF(rect.left, rect.bottom))
    return createCloudyBorderPathForPolygon(borderPoints, borderWidth, pathToOverwrite, true)
}

/**
 * Creates the path for a ellipse shaped cloudy border.
 *
 * @param rect The ellipse shape's boundary.
 * @param borderWidth The path's stroke width.
 * @param pathToOverwrite If not null, this path is reset and used as the one to build on. If
 * null, a new path will be created.
 * @return The path representing the cloud effect applied with the given params.
 */
fun createCloudyBorderPathForEllipse(rect: RectF, borderWidth: Float, pathToOverwrite: Path?): Path {
    val path = pathToOverwrite ?: Path()
    path.reset()

    // The caller's rect is modified in place here as well.
    val radius = getArcRadius(borderWidth)
    rect.inset(radius, radius)
    val eRadiusX = rect.width() / 2
    val eRadiusY = rect.height() / 2

    // A zero-width or zero-height ellipse yields an empty path.
    if (eRadiusX == 0f || eRadiusY == 0f) {
        path.reset()
        return path
    }

    // The radius is capped to the smaller semi-axis, so small ellipses get smaller bumps.
    val finalRadius = min(radius, min(eRadiusX, eRadiusY))

    // Generate 1 point per degree along the ellipse.
    val pointStep = 2 * PI / 360
    val resolution = 360

    val borderPoints = ArrayList<PointF>(resolution + 1)
    val cx = rect.left + eRadiusX
    val cy = rect.top + eRadiusY

    var t = 0f
    // resolution + 1 samples, so the last point repeats the first at angle 2 * PI and closes the
    // outline.
    for (i in 0 until resolution + 1) {
        val x = cx + eRadiusX * cos(t.toDouble()).toFloat()
        val y = cy + eRadiusY * sin(t.toDouble()).toFloat()
        borderPoints.add(PointF(x, y))
        t += pointStep
    }

    val ellipsePerimeter = calculatePolygonPerimeter(borderPoints)
    val step = finalRadius * CLOUD_BORDER_EFFECT_STEP_RATIO
    // Adjust the perimeter, so we will have an integer number of clouds on our border.
    val stepDiff = ellipsePerimeter % step

    // Truncating to whole arcs and spreading the remainder over them gives a step length that
    // divides the perimeter evenly. For example, a perimeter of 100 with a step of 7 gives 14 arcs
    // and a step of 7 + 2/14.
    val arcs = (ellipsePerimeter / step).toInt().toFloat()
    val additionalAdjustment = if (arcs > 0) stepDiff / arcs else 0f

    val clockwise = true
    val closed = true

    val arcCenters = computeEllipticArcCenterPoints(step + additionalAdjustment, borderPoints, resolution)
    return computeCloudPolygonPath(arcCenters, finalRadius, clockwise, closed, path)
}

/**
 * Creates the path for a polygon shaped cloudy border.
 *
 * @param polygonPoints The polygon shape's border points defined in this list.
 * @param borderWidth The path's stroke width.
 * @param pathToOverwrite If not null, this path is reset and used as the one to build on. If
 * null, a new path will be created.
 * @param isClosed Is the polygon closed.
 * @return The path representing the cloud effect applied with the given params.
 */
fun createCloudyBorderPathForPolygon(
    polygonPoints: List<PointF>,
    borderWidth: Float,
    pathToOverwrite: Path?,
    isClosed: Boolean = true
): Path {
    val path = pathToOverwrite ?: Path()
    path.reset()

    val radius = getArcRadius(borderWidth)
    val step = radius * CLOUD_BORDER_EFFECT_STEP_RATIO
    // Fewer than three points cannot enclose an area, so such input is always treated as open.
    val closed = isClosed && polygonPoints.size >= 3

    val clockwise = arePointsInClockwiseOrder(polygonPoints)
    val arcCenters = computeArcCenterPoints(polygonPoints, step, closed)
    return computeCloudPolygonPath(arcCenters, radius, clockwise, closed, path)
}

/** Calculates the points where the polygon's border will have the inner part of the arcs. */
private fun computeArcCenterPoints(polygonPoints: List<PointF>, step: Float, closed: Boolean): List<PointF> {
    val arcCenterPoints = ArrayList<PointF>()

    // For a closed shape one extra segment runs from the last point back to the first.
    val resolution = if (closed) polygonPoints.size + 1 else polygonPoints.size

    for (i in 1 until resolution) {
        val p1 = polygonPoints[i - 1]
        val p2 = if (i == polygonPoints.size) polygonPoints.first() else polygonPoints[i]

        if (p1.equalTo(p2)) {
            continue
        }

        // The + 1 keeps dx and dy at most one step long. For example, a length of 10 with a step
        // of 4 gives 3 intervals of about 3.33.
        val pointCount = (p1.distanceTo(p2) / step).toInt() + 1

        var x = p1.x
        var y = p1.y

        val dx = (p2.x - p1.x) / pointCount
        val dy = (p2.y - p1.y) / pointCount

        // Inclusive of pointCount, so p2 is added too; it is then repeated as the first point of
        // the next edge, and those duplicates are skipped later.
        for (j in 0..pointCount) {
            arcCenterPoints.add(PointF(x, y))
            x += dx
            y += dy
        }
    }

    return arcCenterPoints
}

/**
 * Calculates the points where the ellipse's border will have the inner part of the arcs.
 * The offset left over at the end of each segment is carried into the next one, so the arcs
 * stay equally spaced along the whole border.
 */
private fun computeEllipticArcCenterPoints(step: Float, ellipsePoints: List<PointF>, resolution: Int): List<PointF> {
    val points = ArrayList<PointF>(resolution)
    var stepOffset = 0f

    for (i in 1..resolution) {
        val p1 = ellipsePoints[i - 1]
        val p2 = ellipsePoints[i % resolution]

        // A fractional count, so dx and dy are exactly one step long along this segment rather
        // than a whole-number split of it.
        val pointCount = p1.distanceTo(p2) / step
        val dx = (p2.x - p1.x) / pointCount
        val dy = (p2.y - p1.y) / pointCount
        var x = p1.x + dx / step * stepOffset
        var y = p1.y + dy / step * stepOffset
        // Walks from the carried offset toward p2 while both coordinates still lie between p1 and
        // p2; the sign checks let the same test work for every direction of travel around the
        // ellipse.
        while (((dx <= 0f && x >= p2.x) || (dx >= 0f && x <= p2.x)) && ((dy <= 0f && y >= p2.y) || (dy >= 0f && y <= p2.y))) {
            points.add(PointF(x, y))

            x += dx
            y += dy
        }

        // The distance left between the last placed point and p2, rescaled from x units into
        // path-length units, becomes the starting offset of the next segment. If dx is zero this
        // divides by zero and the result is not finite.
        stepOffset = step / abs(dx) * abs(p2.x - x)
    }

    return points
}

/** Computes the cloud border path based on the calculated arc points and polygon rotation. */
private fun computeCloudPolygonPath(
    arcCenterPoints: List<PointF>,
    radius: Float,
    clockwise: Boolean,
    closed: Boolean,
    pathToOverwrite: Path
): Path {
    val centerCount = arcCenterPoints.size
    // At least two distinct centers are needed to form any arc.
    if (centerCount < 2) {
        return pathToOverwrite
    }

    // Starting from the last center makes the first arc join up with the closing arc of a closed
    // shape.
    var p1 = arcCenterPoints.last()

    var i = 0
    while (i < centerCount) {
        val p2 = arcCenterPoints[i]
        if (p2.equalTo(p1)) {
            ++i
            continue
        }

        var lastSameCenterIndex = i
        var p3 = arcCenterPoints[(i + 1) % centerCount]

        // Make a draw loop for corners
        while (p2.equalTo(p3)) {
            lastSameCenterIndex++
            if (i == lastSameCenterIndex % centerCount) {
                // Whole path is a complete circle
                return pathToOverwrite
            }
            p3 = arcCenterPoints[(lastSameCenterIndex + 1) % centerCount]
        }

        // Open paths get no arcs at their end points.
        if (closed || (!p2.equalTo(arcCenterPoints.first()) && !p2.equalTo(arcCenterPoints.last()))) {
            // The circles of radius r around neighbouring centers meet where the arcs join; with
            // centers 1.75 radii apart the half distance over r is 0.875, so acos gives about
            // 0.505 radians on each side of the direction to the neighbour.
            var angle1 = rotationForCirclesIntersection(p2, p1, radius, clockwise)
            var angle2 = rotationForCirclesIntersection(p2, p3, radius, !clockwise)

            // Both angles are NaN only when both neighbours are more than two radii away, so no
            // circles meet and a straight line is drawn instead of an arc.
            if (isNaN(angle1) && isNaN(angle2)) {
                // case for a straight line, simpler to break here
                pathToOverwrite.lineTo(p3.x, p3.y)
                i = lastSameCenterIndex
                ++i
                continue
            }

            // Without an intersection on one side, use the direction opposite to the other side.
            if (isNaN(angle1)) {
                angle1 = angle2 + PI
            }
            if (isNaN(angle2)) {
                angle2 = angle1 + PI
            }

            val startAng = if (clockwise) angle1 else angle2
            // The overlap extends each arc past the joining point so neighbouring arcs meet
            // without a visible gap.
            val sweepAng = calculateSweepAngle(clockwise, angle1, angle2) + CLOUD_BORDER_OVERLAP
            addArcToPath(pathToOverwrite, p2, radius, startAng, sweepAng, clockwise)
        }

        p1 = p2
        i = lastSameCenterIndex
        ++i
    }

    if (closed && centerCount >= 3) {
        pathToOverwrite.close()
    }

    return pathToOverwrite
}

/** Adds additional arc segments to the path that is being created for the cloud effect. */
private fun addArcToPath(
    path: Path,
    center: PointF,
    radius: Float,
    startAngle: Float,
    sweepAngle: Float,
    clockwise: Boolean
) {
    // Counter-clockwise arcs are drawn with explicit bezier curves; clockwise arcs use Path.arcTo.
    if (!clockwise) {
        addBezierArc(path, center, radius, startAngle, sweepAngle, clockwise)
    } else {
        // Make an oval
        val x = center.x
        val y = center.y
        val oval = RectF(x - radius, y - radius, x + radius, y + radius)
        path.arcTo(oval, Math.toDegrees(startAngle.toDouble()).toFloat(), Math.toDegrees(sweepAngle.toDouble()).toFloat())
    }
}

/** Adds an arc using a special algorithm to approximate an arc using bezier curves. */
fun addBezierArc(path: Path, center: PointF, radius: Float, startAngle: Float, sweepAngle: Float, clockwise: Boolean) {
    val fragmentSweep = calculateCurveFragmentAngle(sweepAngle)
    val anticlockwise = fragmentSweep > 0
    // half of the alfa angle
    val halfFragmentSweep = fragmentSweep / 2
    var isStartPointNeeded = true

    // Approximate the arc using bezier curves
    val fragments = numberOfCurveFragments(sweepAngle)
    // Relative control point distance for a bezier curve spanning one fragment.
    val handleLengthFactor = abs(1.333333333333f * (1 - cos(halfFragmentSweep.toDouble())) / sin(halfFragmentSweep.toDouble())).toFloat()
    // For counter-clockwise arcs the fragments are visited in reverse, and each curve is drawn
    // from its end back to its start.
    val range = if (clockwise) 0 until fragments else (0 until fragments).reversed()
    for (i in range) {
        val angle1 = startAngle + i * fragmentSweep
        val angle2 = (startAngle + (i + 1) * fragmentSweep)

        val sinA1 = sin(angle1.toDouble()).toFloat()
        val sinA2 = sin(angle2.toDouble()).toFloat()
        val cosA1 = cos(angle1.toDouble()).toFloat()
        val cosA2 = cos(angle2.toDouble()).toFloat()

        // Formulas for a Bezier curve
        val start = PointF(center.x + radius * cosA1, center.y + radius * sinA1)

        val control1 = PointF(
            center.x + radius * (if (anticlockwise) cosA1 - handleLengthFactor * sinA1 else cosA1 + handleLengthFactor * sinA1),
            center.y + radius * (if (anticlockwise) sinA1 + handleLengthFactor * cosA1 else sinA1 - handleLengthFactor * cosA1)
        )

        val control2 = PointF(
            center.x + radius * (if (anticlockwise) cosA2 + handleLengthFactor * sinA2 else cosA2 - handleLengthFactor * sinA2),
            center.y + radius * (if (anticlockwise) sinA2 - handleLengthFactor * cosA2 else sinA2 + handleLengthFactor * cosA2)
        )

        val end = PointF(center.x + radius * cosA2, center.y + radius * sinA2)

        if (clockwise) {
            if (isStartPointNeeded) {
                // Start from the first point.
                if (path.isEmpty) {
                    path.moveTo(start.x, start.y)
                } else {
                    path.lineTo(start.x, start.y)
                }

                isStartPointNeeded = false
            }

            path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y)
        } else {
            if (isStartPointNeeded) {
                // Start from the last point.
                if (path.isEmpty) {
                    path.moveTo(end.x, end.y)
                } else {
                    path.lineTo(end.x, end.y)
                }

                isStartPointNeeded = false
            }

            path.cubicTo(control2.x, control2.y, control1.x, control1.y, start.x, start.y)
        }
    }
}

/**
 * Calculates how many curve segments needed to be used to approximate a given angle.
 *
 * @param angle Angle of curve.
 * @return Number of fragments needed to approximate angle by using cubic bezier curve.
 */
private fun numberOfCurveFragments(angle: Float): Int {
    val maxAngle = PI / 2
    val angleAbs = abs(angle)

    var fragments = 1
    if (angleAbs <= maxAngle) {
        return fragments
    }

    // Truncated, so each fragment may be slightly larger than PI / 2. For example, 2.5 radians
    // gives 1 fragment, and 4 radians gives 2 fragments of 2 radians each.
    val minFragments = (angleAbs / maxAngle)
    fragments = minFragments.toInt()

    return fragments
}

/**
 * Calculates angle of one curve fragment (one bezier curve used to approximate angle).
 *
 * @param angle Angle of curve.
 * @return Exact angle to construct bezier curves.
 */
private fun calculateCurveFragmentAngle(angle: Float): Float {
    val maxAngle = PI / 2
    val angleAbs = abs(angle)

    if (angleAbs <= maxAngle) {
        return angle
    }

    return angle / numberOfCurveFragments(angle)
}

private fun arePointsInClockwiseOrder(polygonPoints: List<PointF>): Boolean {
    var area = 0f
    if (polygonPoints.isNotEmpty()) {
        var oldPoint = polygonPoints[0]
        val size = polygonPoints.size
        for (pointIndex in 1..size) {
            val newPoint = if (pointIndex == size) polygonPoints[0] else polygonPoints[pointIndex]
            // Shoelace sum, which is twice the signed area. In Android's y-down coordinates a
            // non-negative value means the points go clockwise on screen; degenerate input counts
            // as clockwise.
            area += oldPoint.x * newPoint.y - oldPoint.y * newPoint.x
            oldPoint = newPoint
        }
    }

    return (area >= 0f)
}

/** Returns the perimeter of a polygon assuming that the points are defined in an order. */
private fun calculatePolygonPerimeter(polygonPoints: List<PointF>): Float {
    var result = 0f
    if (polygonPoints.isNotEmpty()) {
        var oldPoint = polygonPoints[0]
        val size = polygonPoints.size
        // The sum includes the closing edge from the last point back to the first.
        for (pointIndex in 1..size) {
            val newPoint = if (pointIndex == size) polygonPoints[0] else polygonPoints[pointIndex]
            result += oldPoint.distanceTo(newPoint)
            oldPoint = newPoint
        }
    }

    return result
}

private fun rotationForCirclesIntersection(point1: PointF, point2: PointF, radius: Float, clockwise: Boolean): Float {
    // Yields NaN when the centers are more than 2 * radius apart, because the acos argument goes
    // above 1; callers check for NaN.
    val a = acos(sqrt(((point1.x - point2.x) * (point1.x - point2.x) + (point1.y - point2.y) * (point1.y - point2.y)).toDouble()) * 0.5f / radius)

    // Keep the direction angle within [0, 2 * PI).
    var b = atan2((point2.y - point1.y).toDouble(), (point2.x - point1.x).toDouble())
    if (b < 0) {
        b += (2 * PI)
    }

    return if (clockwise) (b + a).toFloat() else (b - a).toFloat()
}

/**
 * The 0.01 tolerance absorbs float drift from the repeated additions used to place the arc
 * centers.
 */
private fun PointF.equalTo(other: PointF, threshold: Float = 0.01f): Boolean {
    return abs(x - other.x) <= threshold && abs(y - other.y) <= threshold
}

private fun PointF.distanceTo(to: PointF): Float {
    return MathUtils.getDistanceBetweenPoints(x, y, to.x, to.y)
}

/**
 * Sweep from start to end, wrapped by 2 * PI so it is never negative. For example, clockwise from
 * 5.5 to 0.5 gives 2 * PI - 5.5 + 0.5, about 1.28.
 */
private fun calculateSweepAngle(clockwise: Boolean, pStartAngle: Float, pEndAngle: Float): Float {
    val sweep: Float
    if (clockwise) {
        if (pStartAngle - pEndAngle > 0) {
            sweep = 2 * PI - pStartAngle + pEndAngle
        } else {
            sweep = pEndAngle - pStartAngle
        }
    } else {
        if ((pStartAngle - pEndAngle) > 0.0) {
            sweep = pStartAngle - pEndAngle
        } else {
            sweep = 2 * PI - pEndAngle + pStartAngle
        }
    }
    return sweep
}

private fun isNaN(f: Float): Boolean {
    return java.lang.Float.isNaN(f)
}

/**
 * The bump radius grows with stroke width. For example, a width of 2 gives a radius of 8.5 and an
 * arc step of 14.875.
 */
fun getArcRadius(borderWidth: Float): Float {
    return borderWidth * CLOUD_BORDER_EFFECT_BASE_RADIUS
}
