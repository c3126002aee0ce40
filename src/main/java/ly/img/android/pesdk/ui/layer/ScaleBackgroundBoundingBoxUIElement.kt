/*
 * Adds two arrow thumbs to a bounding box, centered above and below it, which
 * enableBackgroundAdjustThumbs shows and makes touchable together. setSize records the requested
 * size before the base class runs, and onSize uses that size to place the thumbs.
 */
package ly.img.android.pesdk.ui.layer

import ly.img.android.pesdk.kotlin_extension.butMin
import kotlin.math.max

class ScaleBackgroundBoundingBoxUIElement(id: Int) : BoundingBoxUIElement() {

    var enableBackgroundAdjustThumbs = false
        set(value) {
            // Visibility and touchability change only on a real toggle; the thumbs start hidden
            // because this property is initialized before them.
            if (field != value) {
                arrowThumbs.forEach {
                    it.visible = value
                    it.touchable = value
                }
            }
            field = value
        }

    val arrowThumbs = (0 until 2).map {
        ArrowThumbUIElement(ArrowThumbUIElement.THUMB_ALIGNMENT.CENTER, id).apply {
            width = LINE_LENGTH_IN_DP * uiDensity

            touchable = enableBackgroundAdjustThumbs
            visible = enableBackgroundAdjustThumbs
        }
    }.alsoAddTo(elements)

    var actualWidth = 0f
    var actualHeight = 0f

    init {
        // Adds one thumb length in pixels to the minimum height, and onSize also uses minHeight
        // for the thumb offset.
        minHeight += LINE_LENGTH_IN_DP * uiDensity
        arrowThumbs.forEach {
            it.id = ELEMENT_ADJUST_BACKGROUND
        }
    }

    var relativeBackgroundSize = 0.1f

    override fun setSize(width: Float, height: Float) {
        actualWidth = width
        actualHeight = height
        super.setSize(width, height)
    }

    override fun onSize(width: Float, height: Float) {
        super.onSize(width, height)

        // The longer side drives the offset: a 400 by 300 box with relativeBackgroundSize 0.1
        // gives 40 before butMin with minHeight.
        val thumbOffset = butMin(max(actualWidth, actualHeight) * relativeBackgroundSize, minHeight)

        arrowThumbs.first().apply {
            x = width / 2f
            y = 0f - thumbOffset
        }

        arrowThumbs.last().apply {
            x = width / 2f
            y = height + thumbOffset
            // Turns the bottom thumb half a turn relative to the top one.
            rotation = 180f
        }
    }

    companion object {
        @JvmField
        var LINE_LENGTH_IN_DP = 28f

        @JvmStatic
        val ELEMENT_ADJUST_BACKGROUND = UIGroupElement.generateID()
    }
}
