/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.utils;

/** Free-text sizing modes: keep the box, let it grow, or fit it to the text. */
public final class FreeTextAnnotationUtils {
    public enum ScaleMode { FIXED, EXPAND, SCALE }
    private FreeTextAnnotationUtils() {}
}
