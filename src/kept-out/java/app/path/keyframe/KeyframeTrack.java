/*
 * A PathSource with fixed values: start and end are 0, the mode is VIEWFINDER, and both ends are
 * points built by createPoints on each call with time, fov and distance at zero. getErrorCode
 * reports -10006 only when failed is set.
 */
package app.path.keyframe;

import app.keyframe.ClipTransform;

import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.ArrayList;
import java.util.List;

public class KeyframeTrack implements PathSource {
    static {
        MediaLogger.getLogger(KeyframeTrack.class.getSimpleName());
    }

    public boolean failed;

    /**
     * Get error code if any.
     *
     * @return error code
     */
    public int getErrorCode() {
        // Zero means no failure.
        if (!failed) {
            return 0;
        }

        return -10006;
    }
    public final List<ClipTransform> createPoints() {
        List<ClipTransform> points = new ArrayList<>();
        // Both points are filled identically, so getFirst, which takes the last element, and
        // getLast, which takes the first, return equal values; each call yields new objects.
        ClipTransform point0 = new ClipTransform();
        point0.time = 0.0;
        point0.fov = 0.0f;
        point0.distance = 0.0f;
        points.add(point0);
        ClipTransform point1 = new ClipTransform();
        point1.time = 0.0;
        point1.fov = 0.0f;
        point1.distance = 0.0f;
        points.add(point1);

        return points;
    }

    @Override
    public ClipTransform getFirst() {
        List<ClipTransform> points = createPoints();

        return points.get(points.size() - 1);
    }

    @Override
    public ClipTransform getLast() {
        List<ClipTransform> points = createPoints();

        return points.get(0);
    }

    @Override
    public double getStart() {
        return 0;
    }

    @Override
    public double getEnd() {
        return 0;
    }

    @Override
    public TrackMode getMode() {
        return TrackMode.VIEWFINDER;
    }
}
