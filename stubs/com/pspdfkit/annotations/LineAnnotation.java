/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

import android.graphics.PointF;
import androidx.core.util.Pair;

/** A straight line between two points; a calibration line sets a measurement scale. */
public class LineAnnotation extends BaseLineAnnotation {
    private PointF start = new PointF(), end = new PointF();
    private boolean calibration;

    public LineAnnotation(int pageIndex, PointF start, PointF end) { super(pageIndex); setPoints(start, end); }

    @Override public AnnotationType getType() { return AnnotationType.LINE; }
    public Pair<PointF, PointF> getPoints() { return new Pair<>(start, end); }
    public void setPoints(PointF start, PointF end) {
        this.start = new PointF(start.x, start.y); this.end = new PointF(end.x, end.y);
        setBoundingBox(new android.graphics.RectF(Math.min(start.x, end.x), Math.max(start.y, end.y), Math.max(start.x, end.x), Math.min(start.y, end.y)));
    }
    public boolean isCalibration() { return calibration; }
}
