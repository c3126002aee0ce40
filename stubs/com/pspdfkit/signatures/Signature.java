/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.signatures;

import android.graphics.PointF;
import android.graphics.RectF;
import com.pspdfkit.annotations.InkAnnotation;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.utils.Size;
import java.util.ArrayList;
import java.util.List;

/** A drawn signature: lines in a box with y growing downwards, as drawn on screen. */
public class Signature {
    private final List<List<PointF>> lines;
    private final int inkColor;
    private final float lineWidth;
    private final String signerIdentifier;

    public Signature(List<List<PointF>> lines, int inkColor, float lineWidth, String signerIdentifier) {
        this.lines = lines; this.inkColor = inkColor; this.lineWidth = lineWidth; this.signerIdentifier = signerIdentifier;
    }

    /**
     * An ink annotation of this signature on the page, its top-left corner at the given point (PDF
     * coordinates), scaled to at most a quarter of the page width and kept inside the page.
     */
    public InkAnnotation toInkAnnotation(PdfDocument document, int pageIndex, PointF touchPoint) {
        Size page = document.getPageSize(pageIndex);
        RectF bounds = null;
        for (List<PointF> l : lines) for (PointF p : l) { if (bounds == null) bounds = new RectF(p.x, p.y, p.x, p.y); else bounds.union(p.x, p.y); }
        if (bounds == null) bounds = new RectF(0, 0, 1, 1);
        float scale = Math.min(1f, page.width / 4f / Math.max(1f, bounds.width()));
        float left = Math.min(touchPoint.x, page.width - bounds.width() * scale);
        float top = Math.max(Math.min(touchPoint.y, page.height), bounds.height() * scale);
        List<List<PointF>> out = new ArrayList<>();
        for (List<PointF> l : lines) {
            List<PointF> o = new ArrayList<>();
            for (PointF p : l) o.add(new PointF(left + (p.x - bounds.left) * scale, top - (p.y - bounds.top) * scale));
            out.add(o);
        }
        InkAnnotation ink = new InkAnnotation(pageIndex);
        ink.setColor(inkColor);
        ink.setLineWidth(lineWidth * scale);
        ink.setIsSignature(true);
        ink.setLines(out);
        return ink;
    }
}
