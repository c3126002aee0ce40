/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** The annotations of a document, page by page. */
public interface AnnotationProvider {
    Annotation createAnnotationFromInstantJson(String json);

    /** Instant JSON parsing shared by the document's provider. */
    static Annotation parseInstantJson(String json) {
        try {
            org.json.JSONObject o = new org.json.JSONObject(json);
            String type = o.optString("type");
            if ("pspdfkit/ink".equals(type)) return InkAnnotation.fromInstantJson(o);
            throw new IllegalArgumentException("Unsupported annotation type: " + type);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("Invalid Instant JSON", e);
        }
    }
}
