package allanor.unity.android

/**
 * Nullable float screen ratios, one for each of a UI element's four corners.
 */
interface UIElementScreenRatios {
    fun getTopLeft(): Float?
    fun getTopRight(): Float?
    fun getBottomLeft(): Float?
    fun getBottomRight(): Float?
}
