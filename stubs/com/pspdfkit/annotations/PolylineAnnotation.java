/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

/** A polyline through a list of points. */
public class PolylineAnnotation extends BaseLineAnnotation {
    private List<PointF> points = new ArrayList<>();

    public PolylineAnnotation(int pageIndex, List<PointF> points) { super(pageIndex); setPoints(points); }

    @Override public AnnotationType getType() { return AnnotationType.POLYLINE; }
    public List<PointF> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<PointF> points) { this.points = new ArrayList<>(points); }
}
