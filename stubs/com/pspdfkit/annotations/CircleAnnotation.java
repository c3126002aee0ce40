/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

import android.graphics.RectF;

/** A circle shape filling its bounding box. */
public class CircleAnnotation extends ShapeAnnotation {
    public CircleAnnotation(int pageIndex, RectF rect) { super(pageIndex); setBoundingBox(rect); }
    @Override public AnnotationType getType() { return AnnotationType.CIRCLE; }
}
