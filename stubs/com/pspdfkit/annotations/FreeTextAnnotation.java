/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

import android.graphics.PointF;
import android.graphics.RectF;
import com.pspdfkit.utils.EdgeInsets;
import java.util.ArrayList;
import java.util.List;

/** Text in a box; a callout also has a line pointing at a spot on the page. */
public class FreeTextAnnotation extends Annotation {
    public enum FreeTextAnnotationIntent { FREE_TEXT, FREE_TEXT_CALLOUT, FREE_TEXT_TYPE_WRITER }
    public enum FreeTextTextJustification { LEFT, CENTER, RIGHT }

    private FreeTextAnnotationIntent intent = FreeTextAnnotationIntent.FREE_TEXT;
    private float textSize = 18f;
    private String fontName;
    private List<PointF> callOutPoints = new ArrayList<>();
    private LineEndType lineEnd = LineEndType.NONE;
    private EdgeInsets textInsets = new EdgeInsets(0, 0, 0, 0);
    private int rotation;

    public FreeTextAnnotation(int pageIndex, RectF rect, String contents) { super(pageIndex); setBoundingBox(rect); setContents(contents); }

    @Override public AnnotationType getType() { return AnnotationType.FREETEXT; }
    public FreeTextAnnotationIntent getIntent() { return intent; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }
    public List<PointF> getCallOutPoints() { return new ArrayList<>(callOutPoints); }
    public void setCallOutPoints(List<PointF> points) { callOutPoints = new ArrayList<>(points); }
    public LineEndType getLineEnd() { return lineEnd; }
    public void setLineEnd(LineEndType lineEnd) { this.lineEnd = lineEnd; }
    public EdgeInsets getTextInsets() { return textInsets; }
    public void setTextInsets(EdgeInsets textInsets) { this.textInsets = textInsets; }
    public int getRotation() { return rotation; }

    /** Sets the size of the unrotated content box; the bounding box keeps its top-left corner. */
    public void setContentSize(RectF contentSize, boolean keepCenter) {
        RectF box = getBoundingBox();
        float w = Math.abs(contentSize.width()), h = Math.abs(contentSize.height());
        if (keepCenter) {
            float cx = box.centerX(), cy = box.centerY();
            setBoundingBox(new RectF(cx - w / 2, cy + h / 2, cx + w / 2, cy - h / 2));
        } else {
            setBoundingBox(new RectF(box.left, box.top, box.left + w, box.top - h));
        }
    }

    /** Swaps the box's width and height around its centre for a rotation of 90 or 270 degrees. */
    public void adjustBoundsForRotation() {
        if (rotation != 90 && rotation != 270) return;
        RectF box = getBoundingBox();
        float w = Math.abs(box.width()), h = Math.abs(box.height()), cx = box.centerX(), cy = box.centerY();
        setBoundingBox(new RectF(cx - h / 2, cy + w / 2, cx + h / 2, cy - w / 2));
    }
}
