/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import com.pspdfkit.utils.Size;

/** One page of a document: its box and a plain drawing (white page, no content drawn). */
public class NativePage {
    private final Size size;

    public NativePage(Size size) { this.size = size; }

    public NativeTextParserResult getTextParser() { return new NativeTextParserResult(new NativeTextParser(""), null); }

    /** Every box is the page's media box (the stand-in reads only /MediaBox). */
    public RectF getBox(NativePDFBoxType box) { return new RectF(0, size.height, size.width, 0); }

    public NativeRenderResult renderPage(Bitmap bitmap, int drawX, int drawY, int width, int height, NativePageRenderingConfig config, int fillColor) {
        Canvas c = new Canvas(bitmap);
        c.clipRect(drawX, drawY, drawX + width, drawY + height);
        c.drawColor(fillColor);
        return new NativeRenderResult(null);
    }

    public NativeRenderResult renderPageWithCache(Bitmap bitmap, NativePageCache cache, String key, NativePageRenderingConfig config, int fillColor) {
        Bitmap cached = cache.get(key);
        if (cached != null && cached.getWidth() == bitmap.getWidth() && cached.getHeight() == bitmap.getHeight()) {
            new Canvas(bitmap).drawBitmap(cached, 0, 0, null);
            return new NativeRenderResult(null);
        }
        NativeRenderResult r = renderPage(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), config, fillColor);
        cache.put(key, bitmap.copy(bitmap.getConfig(), false));
        return r;
    }
}
