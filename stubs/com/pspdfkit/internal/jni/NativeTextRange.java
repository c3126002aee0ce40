/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import java.util.ArrayList;
import java.util.List;

/** Text rectangles of a run of text, plain and as used for markup. */
public class NativeTextRange {
    private final ArrayList<NativeRectDescriptor> rects, markupRects;
    private final String text;
    public NativeTextRange(List<NativeRectDescriptor> rects, List<NativeRectDescriptor> markupRects, String text) {
        this.rects = new ArrayList<>(rects); this.markupRects = new ArrayList<>(markupRects); this.text = text;
    }
    public ArrayList<NativeRectDescriptor> getRects() { return rects; }
    public ArrayList<NativeRectDescriptor> getMarkupRects() { return markupRects; }
    public String getText() { return text; }
}
