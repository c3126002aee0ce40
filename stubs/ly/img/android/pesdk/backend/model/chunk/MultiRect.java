// Stand-in for the editor kit's MultiRect (img.ly PE/VE SDK): a float rectangle that can be
// pooled and chained for recycling.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Matrix;
import android.graphics.RectF;

public class MultiRect extends RectF implements Recyclable {
    private Recyclable alsoRecyclable;

    public MultiRect() {
    }

    public MultiRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * Each obtain here allocates a new rect, and recycle() only unlinks the chain without
     * returning anything to a pool, unlike the kit, which hands out and takes back pooled rects.
     */
    public static MultiRect obtain() {
        return new MultiRect();
    }

    public static MultiRect obtainEmpty() {
        return new MultiRect();
    }

    public static MultiRect obtain(RectF rect) {
        return new MultiRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static MultiRect obtain(float left, float top, float right, float bottom) {
        return new MultiRect(left, top, right, bottom);
    }

    public static MultiRect obtain(int left, int top, int right, int bottom) {
        return new MultiRect(left, top, right, bottom);
    }

    public static MultiRect obtainIn(RecyclerMark mark, float left, float top, float right, float bottom) {
        MultiRect rect = new MultiRect(left, top, right, bottom);
        mark.getLast().setAlsoRecyclable(rect);
        mark.setLast(rect);
        return rect;
    }

    public static MultiRect obtainIn(RecyclerMark mark, int left, int top, int right, int bottom) {
        return obtainIn(mark, (float) left, (float) top, (float) right, (float) bottom);
    }

    public static MultiRect permanent(float left, float top, float right, float bottom) {
        return new MultiRect(left, top, right, bottom);
    }

    /** A rect of the source aspect that fits (or fills) the given size, centred at 0,0 offset. */
    public static MultiRect generateCenteredRect(double sourceWidth, double sourceHeight, double destWidth, double destHeight) {
        return generateCenteredRect(obtain(), sourceWidth, sourceHeight, destWidth, destHeight, false);
    }

    public static MultiRect generateCenteredRect(float sourceWidth, float sourceHeight, float destWidth, float destHeight) {
        return generateCenteredRect(obtain(), sourceWidth, sourceHeight, destWidth, destHeight, false);
    }

    public static MultiRect generateCenteredRect(MultiRect out, double sourceWidth, double sourceHeight, double destWidth, double destHeight, boolean fill) {
        double scale = fill ? Math.max(destWidth / sourceWidth, destHeight / sourceHeight) : Math.min(destWidth / sourceWidth, destHeight / sourceHeight);
        double w = sourceWidth * scale;
        double h = sourceHeight * scale;
        double l = (destWidth - w) / 2.0;
        double t = (destHeight - h) / 2.0;
        out.set((float) l, (float) t, (float) (l + w), (float) (t + h));
        return out;
    }

    public float getWidth() {
        return width();
    }

    public float getHeight() {
        return height();
    }

    /**
     * The pivot argument is ignored in this stub: the size always changes from the left-top
     * corner, as in setSize(width, height).
     */
    public MultiRect setSize(float width, float height, Object pivot) {
        return setSize(width, height);
    }

    public void roundOut() {
        left = (float) Math.floor(left);
        top = (float) Math.floor(top);
        right = (float) Math.ceil(right);
        bottom = (float) Math.ceil(bottom);
    }

    public void scaleSize(float factor) {
        right = left + width() * factor;
        bottom = top + height() * factor;
    }

    public static MultiRect generateCenteredRect(MultiRect out, double sourceWidth, double sourceHeight, float destWidth, float destHeight, boolean fill) {
        return generateCenteredRect(out, sourceWidth, sourceHeight, (double) destWidth, (double) destHeight, fill);
    }

    public static MultiRect generateCenteredRect(float sourceWidth, float sourceHeight, int destWidth, int destHeight) {
        return generateCenteredRect(obtain(), sourceWidth, sourceHeight, destWidth, destHeight, false);
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float getAspect() {
        return height() == 0f ? 0f : width() / height();
    }

    public MultiRect setCenter(float x, float y) {
        offset(x - centerX(), y - centerY());
        return this;
    }

    public MultiRect setSize(float width, float height) {
        right = left + width;
        bottom = top + height;
        return this;
    }

    public void flipVertical() {
        float t = top;
        top = bottom;
        bottom = t;
    }

    public void mapRectWith(Matrix matrix) {
        matrix.mapRect(this);
    }

    /** The four corners: left-top, left-bottom, right-top, right-bottom. */
    public float[] getEdges(float[] out) {
        out[0] = left; out[1] = top;
        out[2] = left; out[3] = bottom;
        out[4] = right; out[5] = top;
        out[6] = right; out[7] = bottom;
        return out;
    }

    @Override
    public Recyclable getAlsoRecyclable() {
        return alsoRecyclable;
    }

    @Override
    public void setAlsoRecyclable(Recyclable value) {
        alsoRecyclable = value;
    }

    @Override
    public void recycle() {
        Recyclable next = alsoRecyclable;
        alsoRecyclable = null;
        if (next != null) next.recycle();
    }
}
