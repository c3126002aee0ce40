/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.datastructures;

import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;

/** Text of a page: its character range, its rectangles and the text itself. */
public class TextBlock {
    public final int pageIndex;
    public final Range range;
    public final List<RectF> pageRects;
    public final String text;

    private TextBlock(int pageIndex, Range range, List<RectF> pageRects, String text) {
        this.pageIndex = pageIndex; this.range = range; this.pageRects = new ArrayList<>(pageRects); this.text = text;
    }
    public static TextBlock create(int pageIndex, Range range, List<RectF> pageRects, String text) { return new TextBlock(pageIndex, range, pageRects, text); }
}
