/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import android.graphics.PointF;
import android.graphics.RectF;
import com.pspdfkit.datastructures.Range;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Text of a page. The stand-in's document engine reads pages, sizes and forms but does not
 * extract page text, so every page reads as a page without text: empty text, no rectangles.
 */
public class NativeTextParser {
    private final String text;

    public NativeTextParser(String text) { this.text = text; }

    public String text() { return text; }
    public int count() { return text.length(); }
    public String textForRange(int start, int length) {
        int s = Math.max(0, Math.min(start, text.length()));
        return text.substring(s, Math.max(s, Math.min(text.length(), s + length)));
    }
    public String getTextForRect(RectF rect) { return ""; }
    public String getTextForRanges(List<Range> ranges) {
        StringBuilder b = new StringBuilder();
        for (Range r : ranges) b.append(textForRange(r.getStartPosition(), r.getLength()));
        return b.toString();
    }
    public NativeTextRange textRectsForRange(int start, int length) { return empty(); }
    public NativeTextRange textRects() { return empty(); }
    public ArrayList<NativeRectDescriptor> textRectsBoundedByRect(RectF rect, boolean ordered, boolean includePartial, boolean markup) { return new ArrayList<>(); }
    public NativeTextRange textRectsBetweenPoints(PointF first, PointF last) { return empty(); }
    public ArrayList<NativeTextRange> wordsAt(PointF point, float tolerance) { return new ArrayList<>(); }
    public int charIndexAt(PointF point, float tolerance) { return -1; }
    public NativeRectDescriptor textRectAt(PointF point, float tolerance) { return null; }

    private static NativeTextRange empty() { return new NativeTextRange(Collections.emptyList(), Collections.emptyList(), ""); }
}
