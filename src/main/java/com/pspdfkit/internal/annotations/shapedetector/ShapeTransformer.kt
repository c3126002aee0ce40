/*
 * Turns a recognised ink drawing into a square, circle or line annotation on the ink's page, or
 * returns null when the template or the strokes don't fit. Rectangles and circles reuse the ink's
 * bounding box and need exactly one stroke of at least two points. Lines take their endpoints from
 * the strokes.
 */
@file:JvmName("ShapeTransformer")

package com.pspdfkit.internal.annotations.shapedetector

import android.graphics.PointF
import com.pspdfkit.annotations.CircleAnnotation
import com.pspdfkit.annotations.InkAnnotation
import com.pspdfkit.annotations.LineAnnotation
import com.pspdfkit.annotations.LineEndType
import com.pspdfkit.annotations.ShapeAnnotation
import com.pspdfkit.annotations.SquareAnnotation

@Suppress("RedundantVisibilityModifier")
public fun transformInkAnnotation(annotation: InkAnnotation, shapeTemplateIdentifier: ShapeTemplateIdentifier): ShapeAnnotation? =
    when (shapeTemplateIdentifier) {
        // Templates not listed here produce null, so callers must handle a missing shape.
        ShapeTemplateIdentifier.RECTANGLE, ShapeTemplateIdentifier.CIRCLE -> transformSimpleShape(annotation, shapeTemplateIdentifier)
        ShapeTemplateIdentifier.LINE, ShapeTemplateIdentifier.LINE_ARROW_START, ShapeTemplateIdentifier.LINE_ARROW_END -> transformLine(annotation, shapeTemplateIdentifier)
        else -> null
    }

private fun transformSimpleShape(annotation: InkAnnotation, identifier: ShapeTemplateIdentifier): ShapeAnnotation? {
    val allLines = annotation.lines
    if (allLines.size != 1) {
        return null
    }

    val firstLine = allLines.firstOrNull()
    if (firstLine == null || firstLine.size < 2) {
        return null
    }

    return when (identifier) {
        ShapeTemplateIdentifier.RECTANGLE -> SquareAnnotation(annotation.pageIndex, annotation.boundingBox)
        ShapeTemplateIdentifier.CIRCLE -> CircleAnnotation(annotation.pageIndex, annotation.boundingBox)
        else -> null
    }
}

private fun transformLine(annotation: InkAnnotation, identifier: ShapeTemplateIdentifier): LineAnnotation? {
    val lines = annotation.lines

    if (lines.isEmpty()) {
        return null
    }

    val partStart = lines.first()
    val partEnd = lines.last()

    // Arrows are only drawn when the ink consists of more than one stroke.
    val hasMultipleLines = lines.size >= 2
    // With two or more strokes, LINE_ARROW_END selects the first stroke and LINE_ARROW_START the
    // last. With a single stroke both flags stay false.
    val isLineStartedArrow = hasMultipleLines && identifier == ShapeTemplateIdentifier.LINE_ARROW_END
    val isLineEndArrow = hasMultipleLines && identifier == ShapeTemplateIdentifier.LINE_ARROW_START

    if (partStart.isEmpty() || partEnd.isEmpty()) {
        return null
    }

    var lineStart: PointF = partStart.first()
    var lineEnd: PointF = partEnd.last()

    // For example, three strokes with LINE_ARROW_START give a line from the first to the last
    // point of the third stroke. Two strokes with the LINE template reach the else branch and
    // return null.
    if (isLineStartedArrow or isLineEndArrow) {
        val lineRelevantArrow = if (isLineStartedArrow) partStart else partEnd
        // A chosen stroke with fewer than two points yields null.
        if (lineRelevantArrow.size < 2) return null

        lineStart = lineRelevantArrow.first()
        lineEnd = lineRelevantArrow.last()
    } else if (lines.size != 1) {
        return null
    }

    val lineAnnotation = LineAnnotation(annotation.pageIndex, lineStart, lineEnd)

    when {
        // Line ends are passed as NONE then OPEN_ARROW here, and reversed in the next case.
        isLineStartedArrow -> lineAnnotation.setLineEnds(LineEndType.NONE, LineEndType.OPEN_ARROW)
        isLineEndArrow -> lineAnnotation.setLineEnds(LineEndType.OPEN_ARROW, LineEndType.NONE)
    }

    return lineAnnotation
}
