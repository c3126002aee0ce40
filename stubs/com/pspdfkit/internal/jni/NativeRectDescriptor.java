/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import android.graphics.RectF;
import com.pspdfkit.datastructures.Range;

/** A text rectangle and the characters it holds. */
public class NativeRectDescriptor {
    private final RectF rect;
    private final Range range;
    public NativeRectDescriptor(RectF rect, Range range) { this.rect = rect; this.range = range; }
    public RectF getRect() { return rect; }
    public Range getRange() { return range; }
}
