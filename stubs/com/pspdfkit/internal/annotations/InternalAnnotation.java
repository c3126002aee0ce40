/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.annotations;

import android.graphics.PointF;
import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.annotations.PolygonAnnotation;
import com.pspdfkit.annotations.PolylineAnnotation;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The toolkit side of an annotation: raw properties by id, the tool variant, Instant comments. */
public class InternalAnnotation {
    private final Annotation annotation;
    private final Map<Integer, Object> properties = new HashMap<>();
    private AnnotationToolVariant variant = AnnotationToolVariant.defaultVariant();
    private final NativeAnnotation nativeAnnotation = new NativeAnnotation();

    private final Map<com.pspdfkit.annotations.actions.AnnotationTriggerEvent, com.pspdfkit.annotations.actions.Action> additionalActions = new HashMap<>();

    public InternalAnnotation(Annotation annotation) { this.annotation = annotation; }

    /** The action the annotation runs on the given event; null when it has none. */
    public com.pspdfkit.annotations.actions.Action getAdditionalAction(com.pspdfkit.annotations.actions.AnnotationTriggerEvent event) { return additionalActions.get(event); }

    private com.pspdfkit.internal.model.InternalPdfDocument internalDocument;
    /** The document the annotation is on; null while it is on none. */
    public com.pspdfkit.internal.model.InternalPdfDocument getInternalDocument() { return internalDocument; }
    public void setInternalDocument(com.pspdfkit.internal.model.InternalPdfDocument document) { this.internalDocument = document; }

    public Map<Integer, Object> getProperties() { return properties; }
    public AnnotationToolVariant getVariant() { return variant; }
    /** Instant comments come from a collaboration server; the stand-in has none. */
    public boolean hasInstantComments() { return false; }
    /** The native side of the annotation; the stand-in keeps no native object. */
    public NativeAnnotation getNativeAnnotation() { return nativeAnnotation; }

    /** Sets the points of a polygon or polyline (no native copy to keep in step here). */
    public void setPointsWithoutCoreSync(List<PointF> points) {
        if (annotation instanceof PolygonAnnotation) ((PolygonAnnotation) annotation).setPoints(new ArrayList<>(points));
        else if (annotation instanceof PolylineAnnotation) ((PolylineAnnotation) annotation).setPoints(new ArrayList<>(points));
    }

    /** Native annotation data; no line-height factor is set, so callers use their default. */
    public static class NativeAnnotation {
        public Float getLineHeightFactor() { return null; }
    }
}
