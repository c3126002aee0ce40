/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import android.graphics.PointF;
import java.util.ArrayList;

/** Lengths and areas of PDF point geometry, in the world units of a scale. */
public final class NativeMeasurementCalculator {
    private NativeMeasurementCalculator() {}

    /** Length of the polyline through the points. */
    public static double getMeasurementDistance(ArrayList<PointF> points, NativeMeasurementScale scale) {
        double d = 0;
        for (int i = 1; i < points.size(); i++) d += Math.hypot(points.get(i).x - points.get(i - 1).x, points.get(i).y - points.get(i - 1).y);
        return d * scale.unitsPerPoint;
    }

    /** Area of the polygon through the points (shoelace formula). */
    public static double getMeasurementArea(ArrayList<PointF> points, NativeMeasurementScale scale) {
        double a = 0;
        for (int i = 0, n = points.size(); i < n; i++) {
            PointF p = points.get(i), q = points.get((i + 1) % n);
            a += (double) p.x * q.y - (double) q.x * p.y;
        }
        return Math.abs(a) / 2 * scale.unitsPerPoint * scale.unitsPerPoint;
    }

    /** Area of the ellipse that fills a width by height box. */
    public static double getMeasurementCircularArea(double width, double height, NativeMeasurementScale scale) {
        return Math.PI * (width / 2) * (height / 2) * scale.unitsPerPoint * scale.unitsPerPoint;
    }
}
