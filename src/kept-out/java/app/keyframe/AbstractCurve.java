/*
 * Holds a curve's keyframe points in a list and supplies the list operations that curves share;
 * subclasses supply interpolate. The list is the shared state: addPoint appends, getFirst and
 * getLast read its ends, removeLast drops the tail, and SmoothCurve builds and caches a spline
 * from it.
 */
package app.keyframe;

import android.view.animation.Interpolator;

import com.melsatra.algorithm.SmoothPoints;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Basic, reusable AbstractCurve methods
 *
 */
public abstract class AbstractCurve implements Curve, Serializable {
    /**
     * Transient, so Java serialization skips it and it comes back null; SmoothCurve treats null as
     * the signal to rebuild the spline from points.
     */
    public transient SmoothPoints spline;
    public Interpolator interpolator;
    public boolean looping;
    public List<ClipTransform> points = new ArrayList<ClipTransform>();

    public AbstractCurve() {
    }

    @Override
    public void removeLast() {
        // Needs at least one point; on an empty list remove(-1) throws IndexOutOfBoundsException,
        // and getLast and getFirst throw the same way.
        points.remove(points.size() - 1);
    }

    @Override
    public ClipTransform getLast() {
        return points.get(points.size() - 1);
    }

    @Override
    public void addPoint(ClipTransform point) {
        points.add(point);
    }

    @Override
    public ClipTransform getFirst() {
        return points.get(0);
    }

    @Override
    public int hashCode() {
        String hash = new String();

        for (int i = 0; i < points.size(); i++) {
            ClipTransform point = points.get(i);

            hash = point.getDistance() +
                   point.getFov() +
                   point.getPitch() +
                   Arrays.toString(point.getMatrix()) +
                   point.getRoll() +
                   point.getTime() +
                   point.getYaw();
        }

        return hash.hashCode();
    }
}
