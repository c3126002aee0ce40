/* Stand-in for the PDF toolkit's annotation selection view (not in the project, not served): called members only. */
package com.pspdfkit.internal.views.annotations;

/** The frame around selected annotations; its handles scale from a side or corner, or rotate. */
public class AnnotationSelectionLayout {
    public enum ScaleHandle { TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, ROTATION }
}
