// Stand-in for the editor kit's RectRecycler (img.ly PE/VE SDK): integer rects from a pool.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;

public final class RectRecycler {

    public static Rect obtain(int left, int top, int right, int bottom) {
        return new Rect(left, top, right, bottom);
    }

    public static void recycle(Rect rect) {
    }
}
