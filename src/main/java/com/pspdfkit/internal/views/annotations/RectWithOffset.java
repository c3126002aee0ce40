package com.pspdfkit.internal.views.annotations;

import android.graphics.RectF;

/**
 * Special rect with an offset with respect to the rect.
 */
final public class RectWithOffset {
    private RectF rect = new RectF();
    private RectF offsetRect = new RectF();

    public RectWithOffset() {
    }

    public RectWithOffset(RectF rect, RectF offsetRect) {
        set(rect, offsetRect);
    }

    /**
     * Set the full rect information. Keep in mind that this is not a copy but an assignment in order to avoid reallocations.
     * The rect passed in into this class shouldn't be changed either during the lifetime of this class.
     */
    public void set(RectF rect, RectF offsetRect) {
        // Keeps the caller's instances, so later changes to either rect show up in every computed
        // edge.
        this.rect = rect;
        this.offsetRect = offsetRect;
    }

    /**
     * Returns the total width of the full rect.
     */
    public float width() {
        // The offset's right is added to the rect's right, so the offset rect holds per-edge
        // deltas rather than a second rect. Example: rect 10..50 with offset left -2, right 3
        // gives edges 8 and 53, width 45.
        return Math.abs((getRect().right + getOffsetRect().right) - (getRect().left + getOffsetRect().left));
    }

    /**
     * Returns the total height of the full rect.
     */
    public float height() {
        // Math.abs makes the height positive whether top is above or below bottom, as with PDF
        // coordinates where top is the larger value.
        return Math.abs((getRect().top + getOffsetRect().top) - (getRect().bottom + getOffsetRect().bottom));
    }

    /**
     * Returns left with included offset.
     */
    public float left() {
        return getRect().left + getOffsetRect().left;
    }

    /**
     * Returns right with included offset.
     */
    public float right() {
        return getRect().right + getOffsetRect().right;
    }

    /**
     * Returns top with included offset.
     */
    public float top() {
        return getRect().top + getOffsetRect().top;
    }

    /**
     * Returns bottom with included offset.
     */
    public float bottom() {
        return getRect().bottom + getOffsetRect().bottom;
    }

    /**
     * Returns the strict defined rect, without the offset.
     */
    public RectF getRect() {
        return rect;
    }


    /**
     * Returns the offset rect which is relative to the strict rect returned by {@link #getRect()}.
     */
    public RectF getOffsetRect() {
        return offsetRect;
    }
}
