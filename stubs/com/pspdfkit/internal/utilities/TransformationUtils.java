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

    /** A length in view pixels as PDF points under the PDF-to-view matrix. */
    public static float convertViewSizeToPdfSize(float viewSize, Matrix pdfToView) {
        float[] v = new float[9];
        pdfToView.getValues(v);
        float scale = (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
        return scale == 0f ? viewSize : viewSize / scale;
    }

    public static float convertViewSizeToPdfSize(int viewSize, Matrix pdfToView) { return convertViewSizeToPdfSize((float) viewSize, pdfToView); }

    /** Maps a view point to PDF coordinates in place. */
    public static void convertViewPointToPdfPoint(PointF point, Matrix pdfToView) {
        Matrix viewToPdf = new Matrix();
        if (!pdfToView.invert(viewToPdf)) return;
        float[] p = { point.x, point.y };
        viewToPdf.mapPoints(p);
        point.set(p[0], p[1]);
    }

    /** Maps a PDF point to view coordinates in place. */
    public static void convertPdfPointToViewPoint(PointF point, Matrix pdfToView) {
        float[] p = { point.x, point.y };
        pdfToView.mapPoints(p);
        point.set(p[0], p[1]);
    }
}
