package com.pspdfkit.internal.contentediting.models

import com.pspdfkit.internal.utilities.MathUtils
import com.pspdfkit.utils.PageRect
import com.pspdfkit.utils.Size

/**
 * A base class for UI info abstractions, used for representing basic information about UI
 * elements, based on extracted states.
 *
 * This base class represents an information set that we are able to calculate without the complete
 * TextBlock model. This can be calculated relatively cheaply from only an extracted state. This
 * data set is enough to cover the most rudimentary needs of the UI for rendering editable content
 * placeholders and derivatives.
 */
abstract class UpdateInfoBase {
    /**
     * This field contains a reference to the content rect of the model object. Depending on the
     * model object type, this may be either the content edit rect or the page text block content
     * rect.
     */
    abstract val contentRect: ContentRect

    /**
     * A reference to the calculated max width of a single character in the text block.
     */
    @Transient
    open val maxCharWidth: Float = 0f

    /**
     * A reference to the text of the block.
     */
    abstract val text: String?

    /**
     * A width correction value, used for maintaining correct alignment of text blocks. This value
     * is added to the X-axis position of the box which we are drawing on the canvas.
     */
    var marginCorrectionForTextBlockPosition: Float = 0f
        /**
         * Only this class assigns it, while computing the page rect, so the offset it applies
         * always matches the rect built there.
         */
        private set

    /**
     * The block PageRect, representing the rendering rectangle of the text block.
     */
    @Transient
    val pageRect = PageRect()

    /**
     * Calculates the PageRect coordinates for the editing box, depending on the details gathered
     * from the extracted state.
     *
     * @param pageSize a size of the page this update info belongs to.
     * @param state the extracted state data.
     */
    fun calculatePageRectFromInstantJsonCoordinates(
        pageSize: Size,
        state: TextBlockStateBase
    ) {
        val extractedTextLeft: Float
        // The rect starts at the origin with a negative bottom, so it extends downward in y-up
        // page space. Its width is at least one character (maxCharWidth) even when maxWidth or the
        // content width is smaller.
        pageRect.set(
            0f,
            0f,
            MathUtils.max(
                // Minimal box width, 1 character.
                maxCharWidth,
                // Overall minimal box width, expanded with the content rect.
                state.maxWidth?.toFloat() ?: contentRect.size.x
            ),
            -contentRect.size.y
        )

        // The baseline of the first line, defined by the anchor point.
        val baselineLeft = contentRect.offset.x + state.anchor.x
        val maxWidth = state.maxWidth
        // The left edge is recomputed only when the state's maxWidth is wider than the content
        // rect. Otherwise the correction is reset to zero.
        if (maxWidth != null && maxWidth.toFloat() > contentRect.size.x) {
            val maxWidthFloat = maxWidth.toFloat()
            // END and CENTER anchors sit at the right edge or middle of the wide box, so the box's
            // left edge is the anchor minus all or half of maxWidth. For example, END with
            // anchor.x 300 and maxWidth 200 gives 100.
            extractedTextLeft = when (state.alignment) {
                Alignment.END -> {
                    state.anchor.x - maxWidthFloat
                }
                Alignment.CENTER -> {
                    state.anchor.x - maxWidthFloat / 2.0f
                }
                else -> state.anchor.x
            }

            // Here we add/subtract from the left point of the box, so that it will always render
            // at the same visual position of the text block.
            marginCorrectionForTextBlockPosition = extractedTextLeft - baselineLeft
        } else {
            marginCorrectionForTextBlockPosition = 0f
        }
        // Adding the correction to baselineLeft puts the box's left at extractedTextLeft. The y
        // value flips to bottom-up coordinates: page height 800, anchor.y 100 and offset.y 20 give
        // 680.
        pageRect.pageRect
            .offset(
                baselineLeft + marginCorrectionForTextBlockPosition,
                pageSize.height - state.anchor.y - contentRect.offset.y
            )
    }
}
