// Stand-in for the editor kit's Transformation (img.ly PE/VE SDK): a pooled matrix with the
// mapping helpers the editor code calls.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformation extends Matrix implements Recyclable {
    private Recyclable alsoRecyclable;

    /**
     * Each obtain allocates a new matrix, and recycle() only resets it and walks the chain, unlike
     * the kit, which reuses pooled transformations.
     */
    public static Transformation obtain() {
        return new Transformation();
    }

    public static Transformation permanent() {
        return new Transformation();
    }

    public Transformation obtainInverted() {
        Transformation t = new Transformation();
        invert(t);
        return t;
    }

    public Transformation obtainInvertedIn(RecyclerMark mark) {
        Transformation t = obtainInverted();
        mark.getLast().setAlsoRecyclable(t);
        mark.setLast(t);
        return t;
    }

    public float getScale() {
        float[] v = new float[9];
        getValues(v);
        return (float) Math.hypot(v[MSCALE_X], v[MSKEW_Y]);
    }

    public float mapRadius(float radius) {
        return super.mapRadius(radius);
    }

    /** Maps an angle in degrees through the rotation part of this matrix. */
    public float mapRotation(float rotation) {
        float[] pts = {0f, 0f, 1f, 0f};
        mapPoints(pts);
        return rotation + (float) Math.toDegrees(Math.atan2(pts[3] - pts[1], pts[2] - pts[0]));
    }

    public MultiRect mapRect(MultiRect rect) {
        super.mapRect(rect);
        return rect;
    }

    public boolean mapRect(RectF rect) {
        return super.mapRect(rect);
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
        reset();
        if (next != null) next.recycle();
    }
}
