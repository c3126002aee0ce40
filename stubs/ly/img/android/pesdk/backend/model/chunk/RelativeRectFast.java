// Stand-in for the editor kit's RelativeRectFast (img.ly PE/VE SDK): a rect in relative units.
package ly.img.android.pesdk.backend.model.chunk;

public class RelativeRectFast {
    private final double left, top, right, bottom;

    public RelativeRectFast(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rect of the inner aspect centred inside the outer one, relative to the outer size. */
    public static RelativeRectFast getRelativeRectCenterInside(float outerWidth, float outerHeight, float innerWidth, float innerHeight) {
        MultiRect r = MultiRect.generateCenteredRect(innerWidth, innerHeight, outerWidth, outerHeight);
        return new RelativeRectFast(r.left / outerWidth, r.top / outerHeight, r.right / outerWidth, r.bottom / outerHeight);
    }

    public MultiRect obtainMultiRect(android.graphics.Rect reference) {
        float w = reference.width(), h = reference.height();
        return MultiRect.obtain((float) (reference.left + left * w), (float) (reference.top + top * h), (float) (reference.left + right * w), (float) (reference.top + bottom * h));
    }
}
