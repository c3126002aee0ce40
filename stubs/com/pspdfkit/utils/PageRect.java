/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.utils;

import android.graphics.RectF;

/** A rectangle on a page, in PDF coordinates and in screen coordinates. */
public class PageRect {
    private final RectF pageRect;
    private final RectF screenRect = new RectF();

    public PageRect(RectF pageRect) { this.pageRect = new RectF(pageRect); }
    public RectF getScreenRect() { return screenRect; }
}
