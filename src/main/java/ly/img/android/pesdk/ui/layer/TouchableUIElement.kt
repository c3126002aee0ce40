/*
 * Decides whether a screen touch hits an element. A screen point is wrapped in a pooled
 * TransformedVector built from the element's transformation, and the subclass measures the
 * distance in local units. That distance is then scaled to pixels and compared with
 * TOUCH_TOLERANCE_IN_DP. The overloads that take x and y obtain the vector, run the query and
 * recycle it.
 */
package ly.img.android.pesdk.ui.layer

import ly.img.android.pesdk.utils.TransformedVector

abstract class TouchableUIElement : UIElement() {
    var touchable = false
    var id: Int = -1

    /**
     * Subclasses return the distance from the touch to their shape in local units, and the pixel
     * helpers rescale it.
     */
    internal abstract fun getTouchDistance(vectorPos: TransformedVector): Float

    internal open fun canRespondToTouchAt(vectorPos: TransformedVector): Boolean {
        // Both conditions must hold, so an element that is not touchable never responds, even when
        // the point lies on it.
        return touchable && isTouchInsideTolerance(vectorPos)
    }

    internal open fun isTouchInsideTolerance(vectorPos: TransformedVector): Boolean {
        // With a density of 2 the tolerance is 40 pixels, so a distance of 35 passes and 45 fails.
        return TOUCH_TOLERANCE_IN_DP * uiDensity >= getTouchDistanceInPixel(vectorPos)
    }

    internal open fun getTouchDistanceInPixel(vectorPos: TransformedVector): Float {
        // A non-touchable element reports Float.MAX_VALUE, which exceeds any finite tolerance.
        return if (touchable) invertedLocalTransformation.mapRadius(getTouchDistance(vectorPos))
        else Float.MAX_VALUE
    }

    fun getTouchDistanceInPixel(x: Float, y: Float): Float {
        val vector = obtainLocalToWorldTransformedVector()
        vector.setDestinationPosition(x, y)
        val dist = getTouchDistanceInPixel(vector)
        // The vector goes back to its pool only after the distance has been read.
        vector.recycle()
        return dist
    }


    fun getTouchDistanceInPixel(screenPos: FloatArray): Float {
        // Index 0 is read as x and index 1 as y.
        return getTouchDistanceInPixel(screenPos[0], screenPos[1])
    }

    fun canRespondToTouchAt(x: Float, y: Float): Boolean {
        val vector = obtainLocalToWorldTransformedVector()
        vector.setDestinationPosition(x, y)
        val canRespond = canRespondToTouchAt(vector)
        vector.recycle()
        return canRespond
    }

    open fun isTouchInsideTolerance(x: Float, y: Float): Boolean {
        val vector = obtainLocalToWorldTransformedVector()
        vector.setDestinationPosition(x, y)
        val canRespond = isTouchInsideTolerance(vector)
        vector.recycle()
        return canRespond
    }

    fun isTouchInsideTolerance(screenPos: FloatArray): Boolean {
        return isTouchInsideTolerance(screenPos[0], screenPos[1])
    }

    fun canRespondToTouchAt(screenPos: FloatArray): Boolean {
        return canRespondToTouchAt(screenPos[0], screenPos[1])
    }

    companion object {
        @JvmField
        var TOUCH_TOLERANCE_IN_DP = 20f
    }
}
