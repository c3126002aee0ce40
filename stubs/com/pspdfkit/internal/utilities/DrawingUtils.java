/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

import android.content.Context;

/** Drawing helpers: image sizes are kept within the largest bitmap the renderer draws. */
public final class DrawingUtils {
    /** Largest bitmap side used when no maximum is given. */
    static final int DEFAULT_MAX_TEXTURE_SIZE = 4096;
    private DrawingUtils() {}

    /** The colour with red, green and blue inverted; alpha kept. */
    public static int invertColor(int color) { return (color & 0xFF000000) | (~color & 0x00FFFFFF); }

    public static int clampImageWidthToMaximum(int width, int maxWidth, Context context) {
        return Math.min(width, maxWidth > 0 ? maxWidth : DEFAULT_MAX_TEXTURE_SIZE);
    }

    public static int clampImageHeightToMaximum(int height, int maxHeight, Context context) {
        return Math.min(height, maxHeight > 0 ? maxHeight : DEFAULT_MAX_TEXTURE_SIZE);
    }

    /** Writes src transformed by matrix into dst. */
    public static void transformPath(android.graphics.Path src, android.graphics.Path dst, android.graphics.Matrix matrix) {
        src.transform(matrix, dst);
    }
}
