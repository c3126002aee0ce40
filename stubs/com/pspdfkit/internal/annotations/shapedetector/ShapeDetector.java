/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.annotations.shapedetector;

/** Magic ink turns strokes into shapes with the native shape detector, which the stand-in does not have. */
public final class ShapeDetector {
    private ShapeDetector() {}
    public static boolean isSupported() { return false; }
}
