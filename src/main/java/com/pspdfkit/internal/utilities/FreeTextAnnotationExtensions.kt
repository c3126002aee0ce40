@file:JvmName("FreeTextAnnotationExtensions")

package com.pspdfkit.internal.utilities

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.annotations.FreeTextAnnotation.FreeTextAnnotationIntent
import com.pspdfkit.annotations.configuration.AnnotationConfigurationRegistry
import com.pspdfkit.annotations.configuration.FreeTextAnnotationConfiguration
import com.pspdfkit.internal.Modules
import com.pspdfkit.utils.EdgeInsets
import com.pspdfkit.utils.FreeTextAnnotationUtils
import com.pspdfkit.utils.FreeTextAnnotationUtils.ScaleMode
import com.pspdfkit.utils.Size

/**
 * Resizes the annotation to fit its text following the resizing configuration and, for callouts,
 * repositions the callout points.
 */
fun FreeTextAnnotation.updateFollowingConfiguration(
    annotationConfigurationRegistry: AnnotationConfigurationRegistry,
    pageSize: Size,
    paint: TextPaint? = null
) {
    // A missing configuration leaves both axes fixed unless the annotation is a callout.
    val configuration = annotationConfigurationRegistry.get(
        type, FreeTextAnnotationConfiguration::class.java
    )

    // Fixed on both axes means resizeAnnotationToFitText returns without touching the bounds.
    var widthScaling = ScaleMode.FIXED
    var heightScaling = ScaleMode.FIXED
    // Callouts always scale on both axes and ignore the configuration's resizing flags.
    if (intent == FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
        widthScaling = ScaleMode.SCALE
        heightScaling = ScaleMode.SCALE
    } else if (configuration != null) {
        if (configuration.isHorizontalResizingEnabled) {
            widthScaling = ScaleMode.SCALE
        }
        if (configuration.isVerticalResizingEnabled) {
            heightScaling = ScaleMode.SCALE
        }
    }

    resizeAnnotationToFitText(pageSize, widthScaling, heightScaling, paint)

    // Runs after the resize because the callout points are placed from the new text box.
    if (intent == FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
        positionCallOutPoints()
    }
}

/**
 * Computes the text's size at the allowed wrap width, caps it at the page size and writes the new
 * bounds.
 */
internal fun FreeTextAnnotation.resizeAnnotationToFitText(
    pageSize: Size,
    widthScaleMode: FreeTextAnnotationUtils.ScaleMode,
    heightScaleMode: FreeTextAnnotationUtils.ScaleMode,
    paint: TextPaint? = null
) {
    // Early exit if there is nothing to do.
    if (widthScaleMode === ScaleMode.FIXED && heightScaleMode === ScaleMode.FIXED) {
        return
    }

    val bbox = boundingBox
    // Only 90 and 270 swap the axes; any other value is treated as unrotated.
    val isRotated = rotation == 90 || rotation == 270
    // In case we allow for width scaling, we use maximum page size,
    // otherwise just the size of the current annotation.
    val maxHorizontal = if (isRotated) pageSize.height else pageSize.width

    val totalTextInsets = textInsets

    // Insets and padding that are subtracted from the available content width.
    val insetsAndPadding: Float = if (isRotated) {
        totalTextInsets.top + totalTextInsets.bottom + getPadding() * 2
    } else {
        totalTextInsets.left + totalTextInsets.right + getPadding() * 2
    }
    // If the width scale mode is fixed we use the width of the current bounding box.
    val contentForWidth: Float = if (widthScaleMode === ScaleMode.FIXED) bbox.width() - insetsAndPadding else maxHorizontal - insetsAndPadding
    // The wrap width is the available width minus insets and padding, so the measured text fits
    // inside the box.
    val contentSize: Size = getContentsSize(contentForWidth, paint)

    // Calculate new width and height values based on the provided ScaleMode.
    val newWidth = calculateSize(widthScaleMode, contentSize.width, bbox.width())
    // Don't exceed the page size but allow expanding beyond the current bounding box.
    val finalWidth = Math.min(pageSize.width, newWidth)

    val newHeight = calculateSize(heightScaleMode, contentSize.height, bbox.height())
    val finalHeight = Math.min(pageSize.height, newHeight)

    if (intent == FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
        applyFinalBoundsForCallout(finalWidth, finalHeight, bbox, pageSize)
    } else {
        applyFinalBoundsForFreetext(finalWidth, finalHeight, bbox, pageSize)
    }
}

/**
 * Calculates the new size based on the provided scale mode.
 *
 * @param scaleMode     The scale mode to be used.
 * @param contentSize   The size needed to fit the annotation's text, based on its text wrapping.
 * @param boundingSize  The current size of the FreeText annotation.
 */
private fun calculateSize(
    scaleMode: FreeTextAnnotationUtils.ScaleMode,
    contentSize: Float,
    boundingSize: Float
): Float {
    // FIXED keeps the current size, SCALE takes the text size even if it is smaller, and EXPAND
    // only grows. Example: content 80 with a box of 120 gives 120 for EXPAND and 80 for SCALE.
    return when (scaleMode) {
        ScaleMode.FIXED -> boundingSize
        // The absolute value covers boxes whose height is negative because top is above bottom in
        // page coordinates.
        ScaleMode.EXPAND -> Math.max(contentSize, Math.abs(boundingSize))
        ScaleMode.SCALE -> contentSize
    }
}

/**
 * Applies the final bounds to the FreeText annotation.
 */
private fun FreeTextAnnotation.applyFinalBoundsForFreetext(
    finalWidth: Float,
    finalHeight: Float,
    originalBounds: RectF,
    pageSize: Size
) {
    // Set the bounding box and adjust the position so that the FreeText annotation is resized upwards.
    setContentSize(RectF(0f, finalHeight, finalWidth, 0f), false)
    // Runs before the page-fit step so that step sees the rotated width and height.
    adjustBoundsForRotation()
    // Adjust the bounding box to fit within the page.
    val calculatedBounds = boundingBox
    val currentBbox = calculateBoundsFittingInPage(
        calculatedBounds.width(),
        calculatedBounds.height(),
        originalBounds,
        pageSize
    )
    // If the left edge is outside the left page boundary, move the bounding box to fit.
    if (currentBbox.left < 0) {
        // Shifts the whole box right by the overflow so its width is kept.
        val diff = 0 - currentBbox.left
        currentBbox.left += diff
        currentBbox.right += diff
    }
    boundingBox = currentBbox
}

/**
 * Callout bounds include the text insets around the text box, so they are added to the text size
 * here.
 */
private fun FreeTextAnnotation.applyFinalBoundsForCallout(
    finalWidth: Float,
    finalHeight: Float,
    originalBounds: RectF,
    pageSize: Size
) {
    val totalTextInsets = textInsets
    val isRotated = rotation == 90 || rotation == 270
    // Account for the possible rotation of the callout.
    val newHeight = (if (isRotated) finalWidth else finalHeight) + totalTextInsets.top + totalTextInsets.bottom
    val newWidth = (if (isRotated) finalHeight else finalWidth) + totalTextInsets.left + totalTextInsets.right
    boundingBox = calculateBoundsFittingInPage(newWidth, newHeight, originalBounds, pageSize)
}

/**
 * Calculates the bounds for the FreeText annotation that will fit within the page.
 *
 * @param newWidth        The new width of the annotation.
 * @param newHeight       The new height of the annotation.
 * @param fallbackBounds  The current bounds the new bounds are anchored to.
 * @param pageSize        The size of the page where the annotation resides.
 * @return                The calculated bounds that fit within the page.
 */
private fun calculateBoundsFittingInPage(
    newWidth: Float,
    newHeight: Float,
    fallbackBounds: RectF,
    pageSize: Size
): RectF {
    // Grow from the current left edge, or towards the left if that would exceed the page width.
    val left: Float
    val right: Float
    // Example: left 500, width 200 on a 595-wide page overflows, so the box keeps its right edge
    // and grows leftward.
    if (fallbackBounds.left + newWidth > pageSize.width) {
        left = fallbackBounds.right - newWidth
        right = fallbackBounds.right
    } else {
        left = fallbackBounds.left
        right = fallbackBounds.left + newWidth
    }

    // Grow downwards from the current top edge, or upwards from the page bottom if that would leave the page.
    val top: Float
    val bottom: Float
    // Page y grows upwards, so bottom = top - height; a negative bottom pins the box to the page
    // bottom at 0.
    if (fallbackBounds.top - Math.abs(newHeight) < 0) {
        top = Math.abs(newHeight)
        bottom = 0f
    } else {
        top = fallbackBounds.top
        bottom = fallbackBounds.top - Math.abs(newHeight)
    }

    return RectF(left, top, right, bottom)
}

/**
 * Gets the size needed to fit the given annotations text.
 *
 * @param width         The maximum width which can be used.
 * @param paint         Optional TextPaint instance to be used for the calculations, if not provided, one is created from the annotation's font and text size.
 */
fun FreeTextAnnotation.getContentsSize(
    width: Float = Float.MAX_VALUE,
    paint: TextPaint? = null
): Size {
    // A paint passed in is used as it is and its typeface and size are not changed.
    var workingPaint = paint
    // Create the paint settings from the annotation if none were provided.
    if (workingPaint == null) {
        workingPaint = TextPaint()

        this.fontName?.also { fontName ->
            val systemFontManager = Modules.getSystemFontManager()
            val font = systemFontManager.getFontByName(fontName)
            if (font != null && font.defaultTypeface != null) {
                workingPaint.typeface = font.defaultTypeface
            } else {
                // This blocks the calling thread until the default annotation font is available.
                workingPaint.typeface = systemFontManager.defaultAnnotationFont.blockingGet().defaultTypeface
            }
        }
        workingPaint.textSize = this.textSize
        workingPaint.isAntiAlias = true
    }

    // Read the text metrics from our platform specific text layout.
    val contents = this.contents ?: ""
    // Null contents are measured as an empty string, which still gives one line and a nonzero
    // height.
    val textLayout = getTextLayout(contents, workingPaint, width.toInt())
    // Index lineCount - 1 is valid because a layout always has at least one line, even for empty
    // text.
    val totalTextHeight = (textLayout.getLineBottom(textLayout.lineCount - 1)
            - textLayout.getLineTop(0))
    var maxLineWidth = (textLayout.getLineRight(0)
            - textLayout.getLineLeft(0)).toFloat()
    for (line in 1 until textLayout.lineCount) {
        val lineWidth = (textLayout.getLineRight(line) - textLayout.getLineLeft(line)).toFloat()
        maxLineWidth = Math.max(maxLineWidth, lineWidth)
    }

    var contentWidth = maxLineWidth
    var contentHeight = totalTextHeight.toFloat()

    val padding = getPadding()

    // Apply paddings
    contentWidth += 2 * padding
    // Padding is added on both sides, so each axis grows by twice getPadding().
    contentHeight += 2 * padding
    // For multiline text make height bigger to avoid line being cut off.
    contentHeight += getCoreTopPadding(
        textLayout.lineCount > 1,
        textLayout.getLineBottom(0).toFloat(),
        this.textSize
    )

    return Size(contentWidth, contentHeight)
}

/**
 * Repositions the callout points so that the callout line ends in the middle of the text box side
 * facing the line start, and grows the bounds so that the line start lies inside them.
 *
 * If the line start (the first point) is above the textbox the line ends in the middle of the top side.
 * If it is left of the textbox the line ends in the middle of the left side.
 * If it is below the textbox the line ends in the middle of the bottom side, otherwise in the middle of
 * the right side. A mid point, if present, is placed halfway between the line end and the line start
 * along the axis of that side.
 */
fun FreeTextAnnotation.positionCallOutPoints() {
    // Without points there is no line to align, so the bounds and insets stay as they are.
    if (callOutPoints.isEmpty()) {
        return
    }

    val points = callOutPoints
    val tempTextBoxRect = RectF()
    val tempTextBoxRect2 = RectF()

    // Get the text box of the annotation.
    val textBox = getTextBoxRect(tempTextBoxRect)
    // Center of textbox.
    val centerPoint = PointF(textBox.centerX(), textBox.centerY())
    // Start point of line.
    val linePoint = points[0]
    val linePoint2: PointF?
    val linePoint3: PointF
    // Line end can be two or three points, depending on the number of existing points.
    if (points.size == 3) {
        linePoint2 = points[1]
        linePoint3 = points[2]
    } else {
        linePoint3 = points[1]
        linePoint2 = null
    }

    // Get the angle between the line origin and the center of the text box.
    val angle = Math.toDegrees(
        Math.atan2(
            (linePoint.y - centerPoint.y).toDouble(),
            (linePoint.x - centerPoint.x).toDouble()
        )
    )
    // Folds atan2's -180..180 range into 0..360 so the quadrant tests below need no negative
    // cases.
    val normalizedAngle = (angle + 360) % 360

    // Move the line end onto the text box side facing the line start.
    if (normalizedAngle > 45 && normalizedAngle <= 135) {
        // Line start is above the text box, so the line ends on the center of the top side.
        linePoint3.set(centerPoint.x, textBox.top)
        // Move mid point halfway towards the line start.
        linePoint2?.set(
            linePoint3.x,
            linePoint3.y - (linePoint3.y - linePoint.y) / 2
        )
    } else if (normalizedAngle > 135 && normalizedAngle <= 225) {
        // Line start is left of the text box, so the line ends on the center of the left side.
        linePoint3.set(textBox.left, centerPoint.y)
        // Move mid point halfway towards the line start.
        linePoint2?.set(
            linePoint3.x - (linePoint3.x - linePoint.x) / 2,
            linePoint3.y
        )
    } else if (normalizedAngle > 225 && normalizedAngle <= 315) {
        // Line start is below the text box, so the line ends on the center of the bottom side.
        linePoint3.set(centerPoint.x, textBox.bottom)
        // Move mid point halfway towards the line start.
        linePoint2?.set(
            linePoint3.x,
            linePoint3.y - (linePoint3.y - linePoint.y) / 2
        )
    } else {
        // Line start is right of the text box, so the line ends on the center of the right side.
        linePoint3.set(textBox.right, centerPoint.y)
        // Move mid point halfway towards the line start.
        linePoint2?.set(
            linePoint3.x - (linePoint3.x - linePoint.x) / 2,
            linePoint3.y
        )
    }

    // Generate the bounds for annotation so that the line start plus a fixed distance and the
    // free text margin lies inside them.
    val lineStartDistance = 15 + getFreeTextMargin(borderWidth)
    // Each side grows only as far as needed to hold the line start plus lineStartDistance; sides
    // already covering it add 0.
    val spaceLeft = Math.max(textBox.left - (linePoint.x - lineStartDistance), 0f)
    val spaceTop = Math.max(linePoint.y + lineStartDistance - textBox.top, 0f)
    val spaceBottom = Math.max(textBox.bottom - (linePoint.y - lineStartDistance), 0f)
    val spaceRight = Math.max(linePoint.x + lineStartDistance - textBox.right, 0f)
    val newBbox = tempTextBoxRect2
    newBbox.left = textBox.left - spaceLeft
    newBbox.top = textBox.top + spaceTop
    newBbox.right = textBox.right + spaceRight
    newBbox.bottom = textBox.bottom - spaceBottom

    // The added space around the text box becomes the text insets, so the text box stays in place.
    boundingBox = newBbox
    // The insets equal the added space, so the text box rectangle keeps its position in the page.
    textInsets = EdgeInsets(
        spaceTop,
        spaceLeft,
        spaceBottom,
        spaceRight
    )
    // Writes the list back so the point changes made above are stored on the annotation.
    callOutPoints = points
}

/**
 * Rotates the text box of the freetext callout annotation around its center and adjusts the bounds
 * and text insets of the annotation accordingly. Only angles multiple of 90 degrees can be used.
 *
 * @param angle Angle in 90 degree multiple to rotate the callout annotation.
 */
fun FreeTextAnnotation.rotateCallout(angle: Int) {
    if (intent != FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
        return
    }
    // Throws IllegalArgumentException for angles that are not multiples of 90, but only for
    // callouts.
    require(angle % 90 == 0) { "Callout annotations can only be rotated in 90° increments." }
    if (rotation == angle) {
        return
    }

    // Recompute angle to always be positive
    val newAngle = (angle - rotation + 360) % 360
    val textInsets = this.textInsets

    // Get original bbox.
    val originalBox = RectF()
    val originalTextBox = getTextBoxRect(originalBox)

    // Rotate the bbox
    val rotatedTextBox = RectF()
    val matrix = Matrix()
    matrix.setRotate(
        newAngle.toFloat(),
        originalTextBox.centerX(),
        originalTextBox.centerY()
    )
    // mapRect returns the axis-aligned bounds of the rotated rectangle, which is exact for quarter
    // turns.
    matrix.mapRect(rotatedTextBox, originalTextBox)

    // Make sure data is sorted after rotation, otherwise the below code breaks
    if (rotatedTextBox.bottom > rotatedTextBox.top) {
        val temp = rotatedTextBox.top
        rotatedTextBox.top = rotatedTextBox.bottom
        rotatedTextBox.bottom = temp
    }

    // Sides without insets take the rotated text box edge, sides with insets grow to include it.
    val newLeft =
        if (textInsets.left.toInt() == 0) rotatedTextBox.left else Math.min(
            originalBox.left,
            rotatedTextBox.left
        )
    val newRight =
        if (textInsets.right.toInt() == 0) rotatedTextBox.right else Math.max(
            originalBox.right,
            rotatedTextBox.right
        )
    val newTop =
        if (textInsets.top.toInt() == 0) rotatedTextBox.top else Math.max(
            originalBox.top,
            rotatedTextBox.top
        )
    val newBottom =
        if (textInsets.bottom.toInt() == 0) rotatedTextBox.bottom else Math.min(
            originalBox.bottom,
            rotatedTextBox.bottom
        )
    originalBox.left = newLeft
    originalBox.right = newRight
    originalBox.top = newTop
    originalBox.bottom = newBottom

    // Now figure out what insets to use so text box stays in the same place
    val leftInset = Math.abs(originalBox.left - rotatedTextBox.left)
    val rightInset = Math.abs(rotatedTextBox.right - originalBox.right)
    val topInset = Math.abs(originalBox.top - rotatedTextBox.top)
    val bottomInset = Math.abs(rotatedTextBox.bottom - originalBox.bottom)

    // And finally set the new bbox and insets.
    boundingBox = originalBox
    this.textInsets = EdgeInsets(
        topInset,
        leftInset,
        bottomInset,
        rightInset
    )

    // Reposition the callout points since the text box was moved
    positionCallOutPoints()
}

/**
 * Platform specific way to get a text layout object.
 *
 * @param contents      The text to be included in the layout.
 * @param textPaint     The paint to be used.
 * @param width         The maximum width the layout can take.
 */
internal fun FreeTextAnnotation.getTextLayout(
    contents: CharSequence,
    textPaint: TextPaint,
    width: Int
): DynamicLayout {
    // Clamps to at least 1 because layouts reject a zero or negative width. The default of
    // Float.MAX_VALUE turns into Int.MAX_VALUE through toInt.
    val maxTextWidth = Math.max(1, width)
    val textLayout: DynamicLayout
    // The builder on P and above uses fallback line spacing; older versions use the constructor
    // with the same factor and no include-pad.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        textLayout = DynamicLayout.Builder.obtain(contents, textPaint, maxTextWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTextDirection(TextDirectionHeuristics.LTR)
            .setLineSpacing(0f, getCoreLineHeightFactor(this))
            .setIncludePad(false)
            .setUseLineSpacingFromFallbacks(true)
            .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL)
            .setJustificationMode(Layout.JUSTIFICATION_MODE_NONE)
            .setEllipsize(null)
            .build()
    } else {
        textLayout = DynamicLayout(
            contents,
            textPaint,
            maxTextWidth,
            Layout.Alignment.ALIGN_NORMAL,
            getCoreLineHeightFactor(this),
            0f,
            false
        )
    }
    return textLayout
}

/**
 * Returns the dimensions of the annotation's text box.
 *
 * @param reuseBbox A RectF that is reused to avoid allocations on repeated calls.
 */
fun FreeTextAnnotation.getTextBoxSize(reuseBbox: RectF): Size {
    val boundingBox = getBoundingBox(reuseBbox)
    val textInsets = this.textInsets
    // Sorted first so width and height are not negative for boxes whose top is above their bottom.
    boundingBox.sort()

    val textBoxWidth = boundingBox.width() - (textInsets.left + textInsets.right)
    val textBoxHeight = boundingBox.height() - (textInsets.top + textInsets.bottom)
    return Size(textBoxWidth, textBoxHeight)
}

/**
 * Returns a rectangle representing the annotation's text box.
 *
 * @param reuseBbox A RectF that is reused to avoid allocations on repeated calls.
 */
fun FreeTextAnnotation.getTextBoxRect(reuseBbox: RectF): RectF {
    val textInsets = this.textInsets
    val bbox = getBoundingBox(reuseBbox)
    // Page y grows upwards, so the top inset is subtracted and the bottom inset is added.
    return RectF(
        bbox.left + textInsets.left,
        bbox.top - textInsets.top,
        bbox.right - textInsets.right,
        bbox.bottom + textInsets.bottom
    )
}

/**
 * The padding, used to make sure that no text is cut off.
 */
fun FreeTextAnnotation.getPadding(): Float {
    return getFreeTextPadding(borderWidth)
}

/**
 * Adds padding on both sides. Example: border 2 and content 50 give 50 + 4 * 2 = 58.
 */
fun getMinimalFreeTextSize(borderWidth: Float, contentSize: Float): Float {
    return contentSize + getFreeTextPadding(borderWidth) * 2
}

/**
 * Margin plus half the border. Example: border 2 gives 3 + 1 = 4.
 */
private fun getFreeTextPadding(borderWidth: Float): Float {
    return getFreeTextMargin(borderWidth) + borderWidth / 2
}

/**
 * Borders thinner than 1 still get a margin of 1.5. Example: border 2 gives 3.
 */
fun getFreeTextMargin(borderWidth: Float): Float {
    return 1.5f * Math.max(borderWidth, 1f)
}

fun getCoreLineHeightFactor(annotation: Annotation): Float {
    val lineHeightFactor: Float? = annotation.internal?.nativeAnnotation?.lineHeightFactor
    // Scales the native factor by 0.86. Example: 1.2 gives 1.032; without native data the factor
    // is 1.
    return if (lineHeightFactor != null) 0.86f * lineHeightFactor else 1f
}

/**
 * Returns a fixed 5 for multiline text and 0 otherwise.
 */
fun getCoreTopPadding(hasMultipleLines: Boolean, lineBottom: Float, textSize: Float): Float {
    // For multiline text make height bigger to avoid line being cut off.
    if (hasMultipleLines) {
        return 5f
    }
    return 0f
}
