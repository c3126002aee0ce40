/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

import androidx.core.util.Pair;

/** Annotations drawn with a line: width and the two line ends. */
public abstract class BaseLineAnnotation extends ShapeAnnotation {
    private float lineWidth = 1f;
    private LineEndType lineEnd1 = LineEndType.NONE, lineEnd2 = LineEndType.NONE;

    protected BaseLineAnnotation(int pageIndex) { super(pageIndex); }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public Pair<LineEndType, LineEndType> getLineEnds() { return new Pair<>(lineEnd1, lineEnd2); }
    public void setLineEnds(LineEndType start, LineEndType end) { lineEnd1 = start; lineEnd2 = end; }
}
