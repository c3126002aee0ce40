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
    private int start = -1, length;
    /** A run of text given by its start and length, with its plain and markup rectangles. */
    public NativeTextRange(int start, int length, List<android.graphics.RectF> rects, List<android.graphics.RectF> markupRects) {
        this(descriptors(rects, start, length), descriptors(markupRects, start, length), null);
        this.start = start; this.length = length;
    }
    private static List<NativeRectDescriptor> descriptors(List<android.graphics.RectF> rects, int start, int length) {
        List<NativeRectDescriptor> out = new ArrayList<>();
        for (android.graphics.RectF r : rects) out.add(new NativeRectDescriptor(r, new com.pspdfkit.datastructures.Range(start, length)));
        return out;
    }
    /** Start and length of the run (-1 and 0 when it was given by rectangles only). */
    public int getStart() { return start; }
    public int getLength() { return length; }
    public ArrayList<NativeRectDescriptor> getRects() { return rects; }
    public ArrayList<NativeRectDescriptor> getMarkupRects() { return markupRects; }
}
