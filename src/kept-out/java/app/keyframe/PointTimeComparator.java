package app.keyframe;

import java.util.Comparator;

/**
 * Orders points by time.
 */
public class PointTimeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ClipTransform tpoint1 = (ClipTransform) o1;
        ClipTransform tpoint2 = (ClipTransform) o2;

        // Compares the times directly, so times less than 1.0 apart still sort in order.
        return Double.compare(tpoint1.getTime(), tpoint2.getTime());
    }

    /**
     * The curve argument is ignored.
     */
    public PointTimeComparator(SmoothCurve curve) {
    }
}
