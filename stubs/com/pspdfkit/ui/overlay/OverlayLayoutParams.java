/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.overlay;

import android.graphics.RectF;
import android.view.ViewGroup;
import com.pspdfkit.utils.PageRect;

/** Layout params of a view placed over a page at a rectangle in PDF coordinates. */
public class OverlayLayoutParams extends ViewGroup.LayoutParams {
    public final PageRect pageRect;

    public OverlayLayoutParams(RectF pdfRect) { super(WRAP_CONTENT, WRAP_CONTENT); pageRect = new PageRect(pdfRect); }
}
