/*
 * Fuses a source bitmap with a mask of the same size in native code and returns the resulting
 * bitmap.
 */
package com.melsatra.algorithm;

import android.graphics.Bitmap;

import com.melsatra.arvbmg.util.ARVBMGLibsLoader;

public class ImageFusion {

    private static final String TAG = "ImageFusion";

    static {
        ARVBMGLibsLoader.load();
    }

    public Bitmap ProcessImageFusion(Bitmap src, Bitmap mask) {
        // On a size mismatch this returns null without calling native; otherwise native gets the
        // source size and ARGB_8888.
        if ((src.getHeight() != mask.getHeight()) || (src.getWidth() != mask.getWidth())) {
            return null;
        }

        Bitmap result = nativeProcessImageFusion(src, mask, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        return result;
    }

    private native Bitmap nativeProcessImageFusion(Bitmap src, Bitmap mask, int width, int height, Bitmap.Config config);
}
