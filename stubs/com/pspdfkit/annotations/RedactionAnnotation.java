/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** Marks an area to redact: outline colour and an overlay text, optionally repeated. */
public class RedactionAnnotation extends Annotation {
    private int outlineColor;
    private String overlayText;
    private boolean repeatOverlayText;

    public RedactionAnnotation(int pageIndex) { super(pageIndex); }

    @Override public AnnotationType getType() { return AnnotationType.REDACT; }
    public int getOutlineColor() { return outlineColor; }
    public void setOutlineColor(int outlineColor) { this.outlineColor = outlineColor; }
    public String getOverlayText() { return overlayText; }
    public void setOverlayText(String overlayText) { this.overlayText = overlayText; }
    public boolean shouldRepeatOverlayText() { return repeatOverlayText; }
    public void setRepeatOverlayText(boolean repeat) { repeatOverlayText = repeat; }
}
