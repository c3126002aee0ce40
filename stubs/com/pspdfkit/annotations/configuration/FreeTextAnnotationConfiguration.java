/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.configuration;

/** Free-text settings: whether the box grows with its text horizontally and vertically. */
public class FreeTextAnnotationConfiguration {
    private final boolean horizontalResizing, verticalResizing;

    public FreeTextAnnotationConfiguration(boolean horizontalResizing, boolean verticalResizing) {
        this.horizontalResizing = horizontalResizing; this.verticalResizing = verticalResizing;
    }
    public boolean isHorizontalResizingEnabled() { return horizontalResizing; }
    public boolean isVerticalResizingEnabled() { return verticalResizing; }
}
