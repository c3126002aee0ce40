/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** Drawn shapes: lines, polylines, polygons, rectangles and ellipses. */
public abstract class ShapeAnnotation extends Annotation {
    protected ShapeAnnotation(int pageIndex) { super(pageIndex); }
}
