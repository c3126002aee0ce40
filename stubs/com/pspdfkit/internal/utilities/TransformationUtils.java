/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

import android.graphics.Matrix;
import android.graphics.PointF;

/** Conversions between view and PDF coordinates. */
public final class TransformationUtils {
    private TransformationUtils() {}

    /** Maps a view point of the unzoomed page (divided by the zoom scale) through the view-to-PDF matrix. */
    public static PointF getUnscaledViewPointAsPdfPoint(PointF viewPoint, Matrix viewToPdf, float zoomScale) {
        float[] p = { viewPoint.x / zoomScale, viewPoint.y / zoomScale };
        viewToPdf.mapPoints(p);
        return new PointF(p[0], p[1]);
    }
}
