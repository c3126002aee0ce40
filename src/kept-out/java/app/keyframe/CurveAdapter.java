/*
 * Presents a PointFactory as a Curve with no point list: both ends are factory scalars of 0.0,
 * adding and removing do nothing, and interpolate hands all its arguments to the factory.
 */
package app.keyframe;

import app.path.keyframe.PointFactory;
import app.path.keyframe.ScalarPointFactory;

public class CurveAdapter implements Curve {
    public transient PointFactory factory;

    public CurveAdapter(PointFactory factory, double lowerBound, double upperBound) {
        this.factory = factory;
    }

    @Override
    public void removeLast() {

    }

    @Override
    public ClipTransform getLast() {
        return factory.ofScalar(0.0);
    }

    @Override
    public ClipTransform interpolate(double time, double startTime, double endTime, double step) {
        // The factory must be a ScalarPointFactory, or this cast throws ClassCastException.
        return ((ScalarPointFactory) factory).create(time, startTime, endTime, step);
    }

    @Override
    public void addPoint(ClipTransform point) {
    }

    @Override
    public ClipTransform getFirst() {
        return factory.ofScalar(0.0);
    }
}
