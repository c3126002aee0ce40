package com.core.utils.widget.photoview;

/**
 * OnGestureListener
 * ========================
 *  Callbacks for drag, scale and fling gestures on the photo
 */
public interface OnGestureListener {

    /**
     * Callback for when the photo is experiencing a drag event. This cannot be
     * used to determine the finger location/type on the screen
     *
     * @param dx The change in the x coordinate
     * @param dy The change in the y coordinate
     */
    void onDrag(float dx, float dy);

    /**
     * Callback for when the photo's scale changes
     *
     * @param scaleFactor the factor of this scale change
     * @param focusX      focused x location
     * @param focusY      focused y location
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * Callback when the user flings the photo
     *
     * @param startX
     * @param startY
     * @param velocityX
     * @param velocityY
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
