/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities.bitmap;

import android.graphics.Bitmap;

/** Encoded image bytes with their size and format. */
public class BitmapData {
    private final byte[] bytes;
    private final int width, height;
    private final Bitmap.CompressFormat format;

    public BitmapData(byte[] bytes, int width, int height, Bitmap.CompressFormat format) {
        this.bytes = bytes; this.width = width; this.height = height; this.format = format;
    }
}
