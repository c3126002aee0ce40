/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

import android.graphics.PointF;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Free-hand lines; a signature is an ink annotation marked as such. */
public class InkAnnotation extends Annotation {
    private List<List<PointF>> lines = new ArrayList<>();
    private float lineWidth = 2f;
    private boolean signature;

    public InkAnnotation(int pageIndex) { super(pageIndex); }

    @Override public AnnotationType getType() { return AnnotationType.INK; }

    public List<List<PointF>> getLines() { return lines; }

    /** Sets the lines and fits the bounding box around them. */
    public void setLines(List<List<PointF>> lines) {
        this.lines = new ArrayList<>(lines);
        RectF box = null;
        for (List<PointF> line : lines) for (PointF p : line) {
            if (box == null) box = new RectF(p.x, p.y, p.x, p.y); else box.union(p.x, p.y);
        }
        if (box != null) { box.inset(-lineWidth, -lineWidth); setBoundingBox(box); }
    }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    @Override public boolean isSignature() { return signature; }
    public void setIsSignature(boolean signature) { this.signature = signature; }

    /**
     * In this stub toInstantJson returns a JSONObject, whereas the library's
     * Annotation.toInstantJson returns the Instant JSON as a String.
     */
    @Override public JSONObject toInstantJson() {
        JSONObject o = super.toInstantJson();
        try {
            JSONArray points = new JSONArray(), intensities = new JSONArray();
            for (List<PointF> line : lines) {
                JSONArray l = new JSONArray(), in = new JSONArray();
                for (PointF p : line) { l.put(new JSONArray().put((double) p.x).put((double) p.y)); in.put(1.0); }
                points.put(l); intensities.put(in);
            }
            o.put("lines", new JSONObject().put("points", points).put("intensities", intensities));
            o.put("lineWidth", (double) lineWidth);
            o.put("strokeColor", colorHex(getColor()));
            o.put("isSignature", signature);
            o.put("isDrawnNaturally", false);
            o.put("blendMode", "normal");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    @Override protected void readInstantJson(JSONObject o) {
        super.readInstantJson(o);
        lineWidth = (float) o.optDouble("lineWidth", lineWidth);
        signature = o.optBoolean("isSignature", false);
        String stroke = o.optString("strokeColor", "");
        if (stroke.startsWith("#")) setColor(0xFF000000 | Integer.parseInt(stroke.substring(1), 16));
        JSONObject l = o.optJSONObject("lines");
        JSONArray pts = l == null ? null : l.optJSONArray("points");
        if (pts != null) {
            List<List<PointF>> read = new ArrayList<>();
            for (int i = 0; i < pts.length(); i++) {
                JSONArray line = pts.optJSONArray(i);
                List<PointF> out = new ArrayList<>();
                for (int j = 0; line != null && j < line.length(); j++) {
                    JSONArray p = line.optJSONArray(j);
                    if (p != null) out.add(new PointF((float) p.optDouble(0), (float) p.optDouble(1)));
                }
                read.add(out);
            }
            lines = read;
        }
    }

    /** Makes an annotation from Instant JSON of type pspdfkit/ink. */
    static InkAnnotation fromInstantJson(JSONObject o) {
        InkAnnotation a = new InkAnnotation(o.optInt("pageIndex"));
        a.readInstantJson(o);
        return a;
    }
}
