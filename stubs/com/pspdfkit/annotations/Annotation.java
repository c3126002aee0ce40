/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

import android.graphics.RectF;
import java.util.Date;
import java.util.EnumSet;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An annotation on a page; the document keeps it in memory and writes it back as Instant JSON. */
public abstract class Annotation {
    private int pageIndex;
    private final RectF boundingBox = new RectF();
    private String creator;
    private String contents;
    private String name = UUID.randomUUID().toString();
    private int color = 0xFF000000;
    private int fillColor;
    private float alpha = 1f;
    private float borderWidth = 1f;
    private EnumSet<AnnotationFlags> flags = EnumSet.noneOf(AnnotationFlags.class);
    private Date createdDate = new Date();
    private Date modifiedDate = new Date();

    protected Annotation(int pageIndex) { this.pageIndex = pageIndex; }

    public abstract AnnotationType getType();

    public int getPageIndex() { return pageIndex; }
    public RectF getBoundingBox() { return new RectF(boundingBox); }
    public RectF getBoundingBox(RectF out) { out.set(boundingBox); return out; }
    public void setBoundingBox(RectF box) { boundingBox.set(box); touch(); }
    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; touch(); }
    public String getContents() { return contents; }
    public void setContents(String contents) { this.contents = contents; touch(); }
    public String getName() { return name; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; touch(); }
    public int getFillColor() { return fillColor; }
    public float getAlpha() { return alpha; }
    public float getBorderWidth() { return borderWidth; }
    public void setBorderWidth(float borderWidth) { this.borderWidth = borderWidth; touch(); }
    public EnumSet<AnnotationFlags> getFlags() { return EnumSet.copyOf(flags); }
    public boolean hasFlag(AnnotationFlags flag) { return flags.contains(flag); }
    public boolean isMeasurement() { return false; }
    /** The size in PDF points below which a resize stops; the stand-in keeps no per-type minimum (the engine's), so none. */
    public com.pspdfkit.utils.Size getMinimumSize() { return new com.pspdfkit.utils.Size(0f, 0f); }
    /** Resizable unless it is a note or a sound annotation (those keep a fixed icon size). */
    public boolean isResizable() { return getType() != AnnotationType.NOTE && getType() != AnnotationType.SOUND; }
    /** Replies are notes that point at another annotation; the stand-in keeps no reply threads. */
    public boolean isReply() { return false; }
    private boolean attached;
    /** Whether the annotation is on a document's page (set by the document when it is added or removed). */
    public boolean isAttached() { return attached; }
    public void setAttached(boolean attached) { this.attached = attached; }
    private int objectNumber = Integer.MIN_VALUE;
    /** The annotation's PDF object number, given by the document when the annotation is added (MIN_VALUE until then). */
    public int getObjectNumber() { return objectNumber; }
    public void setObjectNumber(int objectNumber) { this.objectNumber = objectNumber; }
    public boolean hasLockedContents() { return flags.contains(AnnotationFlags.LOCKEDCONTENTS); }
    private final com.pspdfkit.internal.annotations.InternalAnnotation internal = new com.pspdfkit.internal.annotations.InternalAnnotation(this);
    /** The toolkit-side state of the annotation (properties by id, tool variant, comments). */
    public com.pspdfkit.internal.annotations.InternalAnnotation getInternal() { return internal; }
    public boolean isSignature() { return false; }
    private void touch() { modifiedDate = new Date(); }

    /** Instant JSON of the fields every annotation has; subclasses add their own. */
    public JSONObject toInstantJson() {
        try {
            JSONObject o = new JSONObject();
            o.put("v", 1);
            o.put("id", name);
            o.put("name", name);
            o.put("type", "pspdfkit/" + getType().name().toLowerCase());
            o.put("pageIndex", pageIndex);
            o.put("bbox", new JSONArray().put((double) boundingBox.left).put((double) boundingBox.top).put((double) boundingBox.width()).put((double) boundingBox.height()));
            o.put("opacity", (double) alpha);
            if (creator != null) o.put("creatorName", creator);
            if (contents != null) o.put("note", contents);
            o.put("createdAt", iso(createdDate));
            o.put("updatedAt", iso(modifiedDate));
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads back the fields written by toInstantJson. */
    protected void readInstantJson(JSONObject o) {
        name = o.optString("name", name);
        pageIndex = o.optInt("pageIndex", pageIndex);
        JSONArray b = o.optJSONArray("bbox");
        if (b != null && b.length() == 4) {
            float x = (float) b.optDouble(0), y = (float) b.optDouble(1);
            boundingBox.set(x, y, x + (float) b.optDouble(2), y + (float) b.optDouble(3));
        }
        alpha = (float) o.optDouble("opacity", alpha);
        if (o.has("creatorName")) creator = o.optString("creatorName");
        if (o.has("note")) contents = o.optString("note");
    }

    protected static String colorHex(int color) { return String.format("#%06X", color & 0xFFFFFF); }

    private static String iso(Date d) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }
}
