package com.pspdfkit.internal.views.page.handler.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import com.pspdfkit.R
import com.pspdfkit.internal.utilities.MathUtils
import com.pspdfkit.internal.views.page.handler.styling.ShapeDrawingHelpersStyle
import com.pspdfkit.preferences.PSPDFKitPreferences
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Draws helper guidelines when drawing lines so that the lines easily snap to common angles. */
internal class AngularGuidesHelper(val context: Context) {

    /** Set to `true` to enable the drawing of guided angular lines based on the current path. */
    var isGuidedPathVisible = false

    /**
     * The helper that controls shape drawing helpers thickness and color, and dash length.
     */
    private val shapeDrawingHelpersStyle = ShapeDrawingHelpersStyle(context)

    /**
     * The actual path to be drawn when `isGuidedPathVisible == true`. If `isGuidedPathVisible ==
     * false` this path should be empty. Constructed by [drawGuides].
     */
    private val guidePath = Path()

    private val pspdfKitPreferences = PSPDFKitPreferences.get(context)

    /**
     * The snapping point for the first pass of the line snapping, different from
     * [selfSnappingPoint] in that it snaps to pre-determined angles.
     */
    private var snappingPoint: PointF? = null

    /**
     * The second pass of the snapping, and is a self-referencing snapping, meaning that this snaps to
     * previous points of the same path.
     */
    private var selfSnappingPoint: PointF? = null

    /** The angles to where the snapping should occur when drawing a line, it's in degrees.  */
    private var supportedAngles: List<Double> =
        listOf(0.0, 45.0, 90.0, 135.0, 180.0, 225.0, 270.0, 315.0, 360.0)
    /**
     * Self guides snap only to horizontal and vertical alignment with earlier points; 360 is
     * listed so angles just below 360 match too.
     */
    private var selfGuideAngles = listOf(0.0, 90.0, 180.0, 270.0, 360.0)

    /** The helper lines need to be long enough to always extend past the current view.  */
    private val helperLinePadding = 2500

    /** How far a line should be from an angle in order to snap to it.  */
    private val guideSnapAllowance: Int = context.resources.getDimensionPixelSize(
        R.dimen.pspdf__measurement_snapping_threshold,
    )

    /** A paint object for the guides.  */
    private val guidePaint: Paint = Paint().apply {
        color = shapeDrawingHelpersStyle.helperLineColor
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimensionPixelSize(
            R.dimen.pspdf__shape_drawing_helpers_width,
        ).toFloat()
    }

    fun getSnappingPointForHelperLines(pointF: PointF): PointF {
        return getSnappingPointForHelperLinesWithOffset(pointF, 0F, 0F)
    }

    /**
     * Calculates the distance between two points.
     *
     * @return The distance between the two points.
     */
    private fun distance(point1: PointF, point2: PointF): Double {
        return sqrt(
            (point1.x - point2.x).toDouble().pow(2.0) +
                (point1.y - point2.y).toDouble().pow(2.0),
        )
    }

    /**
     * @param pointF The point to snap.
     * @return The original point if this point does not have any guidelines it can snap to, or the
     * point that it could snap to.
     */
    fun getSnappingPointForHelperLinesWithOffset(
        pointF: PointF,
        xOffset: Float,
        yOffset: Float,
    ): PointF {
        // If the preference isn't checked don't modify the point.
        if (!pspdfKitPreferences.isSmartGuidesEnabled) {
            return pointF
        }

        // If it would snap to the guide or to itself, set the line end to the snapping point.
        if (snappingPoint != null && selfSnappingPoint != null) {
            // Both points are offset before being compared, so the comparison uses the shifted
            // positions; the offset changes the stored points, so repeated calls keep adding
            // offsets until drawGuides or drawSelfGuides replaces them.
            snappingPoint!!.offset(xOffset, yOffset)
            selfSnappingPoint!!.offset(xOffset, yOffset)

            // Determine which is closer, the helper lines, or the self snapping.
            val pointToCheck =
                if (distance(snappingPoint!!, pointF) < distance(selfSnappingPoint!!, pointF))
                    snappingPoint!!
                else
                    selfSnappingPoint!!

            // Make sure that the point is within an acceptable range.
            return if (distance(pointToCheck, pointF) > guideSnapAllowance)
                pointF
            else
                pointToCheck
        }

        if (snappingPoint != null) {
            snappingPoint!!.offset(xOffset, yOffset)
            return if (distance(
                    snappingPoint!!,
                    pointF,
                ) > guideSnapAllowance
            ) pointF else snappingPoint!!
        }

        return if (selfSnappingPoint != null) {
            selfSnappingPoint!!.offset(xOffset, yOffset)
            if (distance(selfSnappingPoint!!, pointF) > guideSnapAllowance) {
                pointF
            } else {
                selfSnappingPoint!!
            }
        } else pointF
    }

    /** Draws guidelines when the line is close to a supported angle.  */
    fun drawGuides(startValues: PointF, endValues: PointF) {
        // If we don't need alignment helpers abort now.
        if (!pspdfKitPreferences.isSmartGuidesEnabled) {
            return
        }

        // If the guided path is not visible then clear the helper points and return.
        if (!isGuidedPathVisible) {
            // Both snappingPoint and selfSnappingPoint are cleared.
            snappingPoint = null
            selfSnappingPoint = null
            return
        }

        // Calculate the angle of the start and end points.
        val angle = getAngle(startValues, endValues)

        // Determine if there is a supported angle close to the current angle.
        for (supportedAngle in supportedAngles) {
            // The window is ±5 degrees, so an angle of 357 matches 360 but not 0; the first
            // matching angle in the list ends the loop.
            if (supportedAngle < angle + 5.0 && supportedAngle > angle - 5.0) {
                val distance = sqrt(
                    (endValues.x - startValues.x).toDouble()
                        .pow(2.0) + (endValues.y - startValues.y).toDouble()
                        .pow(2.0),
                )
                // The guide runs helperLinePadding back past the start and helperLinePadding
                // beyond the current length, so it crosses the whole view. For example, at 90
                // degrees with a length of 100, it spans from start.y - 2500 to start.y + 2600 in
                // the getAngle convention.
                val newStartX =
                    startValues.x - (helperLinePadding * cos(Math.toRadians(supportedAngle))).toFloat()
                val newStartY =
                    startValues.y - (helperLinePadding * sin(Math.toRadians(supportedAngle))).toFloat()
                val newEndX = startValues.x +
                    ((helperLinePadding + distance) * cos(Math.toRadians(supportedAngle))).toFloat()
                val newEndY = startValues.y +
                    ((helperLinePadding + distance) * sin(Math.toRadians(supportedAngle))).toFloat()

                val lineDistance =
                    MathUtils.getDistanceBetweenPointAndLine(
                        endValues.x,
                        endValues.y,
                        newStartX,
                        newStartY,
                        newEndX,
                        newEndY,
                    )

                // Reset the guide path.
                guidePath.reset()

                // Draw the line if it is close enough to the snapping angle.
                snappingPoint = if (lineDistance < guideSnapAllowance) {
                    guidePath.moveTo(newStartX, newStartY)
                    guidePath.lineTo(newEndX, newEndY)

                    // The snap point keeps the current line length but rotates it onto the
                    // supported angle.
                    PointF(
                        startValues.x + (distance * cos(Math.toRadians(supportedAngle))).toFloat(),
                        startValues.y + (distance * sin(Math.toRadians(supportedAngle))).toFloat(),
                    )
                } else {
                    null
                }
                return
            } else {
                // Reset the guide path.
                snappingPoint = null
                // A miss only clears state; the loop goes on checking the remaining angles.
                guidePath.reset()
            }
        }
    }

    /**
     * This method is used to call [drawSelfGuides] with a modified list of points that takes
     * into account the current zoom of the document.
     */
    fun drawScaleAdjustedSelfGuides(
        startPoint: PointF,
        endPoint: PointF,
        points: List<PointF>,
        documentZoom: Float,
    ) {
        val selfGuidePointsAdjusted: MutableList<PointF> = ArrayList(points.size)
        for (point in points) {
            val adjustedPoint = PointF()
            // Points are scaled by documentZoom so they share the same coordinate space as the
            // start and end points.
            adjustedPoint.x = point.x * documentZoom
            adjustedPoint.y = point.y * documentZoom
            selfGuidePointsAdjusted.add(adjustedPoint)
        }
        drawSelfGuides(startPoint, endPoint, selfGuidePointsAdjusted)
    }

    /**
     * Draws guidelines when the line is aligned close to a TOP, Right, Bottom, or Left orientation
     * with the previous line(s) endpoints.
     */
    fun drawSelfGuides(startPoint: PointF, endPoint: PointF, points: List<PointF>) {
        // If we don't need alignment helpers abort now.
        if (!pspdfKitPreferences.isSmartGuidesEnabled) {
            return
        }

        // If guides aren't wanted abort now.
        if (!isGuidedPathVisible) {
            return
        }

        // Three or more points are needed, and the last point is skipped by the loop below, since
        // it is the one being drawn.
        if (points.size <= 2) {
            // Abort if we don't have at least 3 points to check.
            return
        }

        for (i in 0..points.size - 2) {
            val endpoint = points[i]

            // Don't snap to the endpoint that is filling the role as startPoint.
            if (startPoint == endpoint) {
                continue
            }

            // Calculate the angle from the current point to the current source of guiding lines.
            val angleToTargetEndpoint = getAngle(endPoint, endpoint)

            var matchingAngle: Double? = null
            // Loop through the supported angles and find if there is an angle that matches.
            for (selfGuideAngle in selfGuideAngles) {
                if (selfGuideAngle < angleToTargetEndpoint + 5.0 &&
                    selfGuideAngle > angleToTargetEndpoint - 5.0
                ) {
                    matchingAngle = selfGuideAngle
                    break
                }
            }

            // If there's an angle to snap to don't look any further. The first point in points
            // wins if there's an angle close enough.
            if (matchingAngle != null) {
                // Draw the guide line based on the selfGuideAngle and our current endpoint.
                val distance = distance(endPoint, endpoint)
                // The endpoint is projected from the earlier point back along the matched axis by
                // the same distance, which gives the aligned position for the current end.
                val endX =
                    endpoint.x - (distance * cos(Math.toRadians(matchingAngle))).toFloat()
                val endY =
                    endpoint.y - (distance * sin(Math.toRadians(matchingAngle))).toFloat()

                // The path is not reset here, so this self guide is added to any guide already
                // drawn by drawGuides.
                selfSnappingPoint =
                    if (distance(PointF(endX, endY), endPoint) < guideSnapAllowance) {
                        guidePath.moveTo(endpoint.x, endpoint.y)
                        guidePath.lineTo(endX, endY)
                        PointF(endX, endY)
                    } else {
                        null
                    }
                return
            }
        }
    }

    /** Clears the guide lines by resetting the drawing surface.  */
    fun hideGuides() {
        guidePath.reset()
    }

    /**
     * Draws the path of the guide lines on the canvas passed in.
     *
     * @param canvas The canvas to draw on.
     * @param localVisibleRect The visible rect of the fragment in view coordinates.
     */
    fun onDraw(canvas: Canvas, localVisibleRect: Rect) {
        if (!guidePath.isEmpty) {
            canvas.save()
            canvas.clipRect(localVisibleRect)
            canvas.drawPath(guidePath, guidePaint)
            canvas.restore()
        }
    }

    /**
     * Returns the angle in the compass direction (East is 0 degrees and moving counterclockwise
     * increases the angle). All angles returned are positive.
     *
     * @param startPoint The starting point the angle is measured from.
     * @param endPoint The ending point the angle is measured to.
     * @return The angle in degrees between the two points.
     */
    private fun getAngle(startPoint: PointF, endPoint: PointF): Double {
        val diffX = (endPoint.x - startPoint.x).toDouble()
        val diffY = (endPoint.y - startPoint.y).toDouble()
        // atan2 receives -diffY because view y grows downward. Negative results map to |θ| and
        // positive ones to 2π - θ, so the range is [0, 360]; for example, a point straight below
        // the start (diffY > 0) gives 90.
        return Math.toDegrees(
            atan2(-diffY, diffX).let {
                // For example, with diffX = 1 and diffY = 0, atan2 returns 0, which this maps to
                // 360 rather than 0, so the 360 entries in the angle lists are what catch
                // horizontal lines.
                if (it < 0) {
                    abs(it)
                } else {
                    (2 * Math.PI) - it
                }
            },
        )
    }
}
