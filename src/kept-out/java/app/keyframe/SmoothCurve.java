package app.keyframe;

import com.melsatra.algorithm.SmoothPoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Interpolate through the given points
 */
public class SmoothCurve extends AbstractCurve {
    @Override
    public void addPoint(ClipTransform point) {
        points.add(point);
        Collections.sort(this.points, new PointTimeComparator(this));
        spline = null;
    }

    @Override
    public ClipTransform interpolate(double time, double startTime, double endTime, double duration) {
        ClipTransform tpoint = null;

        // A single point matches only its exact time and gives null otherwise.
        if (points.size() == 1) {
            if (points.get(0).getTime() == time) {
                return points.get(0);
            } else {
                return null;
            }
        }

        // The spline is built once and cached; it is rebuilt after points are added.
        if (spline == null) {
            List<SmoothPoints.Point> splinePoints = new ArrayList<>();

            for (int p = 0; p < points.size(); p++) {
                SmoothPoints.Point point = new SmoothPoints.Point();

                // Points are kept in timeline order
                point.setFov(points.get(p).getFov());
                point.setDistance(points.get(p).getDistance());
                point.setTime(points.get(p).getTime());
                point.setRoll(points.get(p).getRoll());
                point.setPitch(points.get(p).getPitch());
                point.setYaw(points.get(p).getYaw());
                // The point duration is carried in the preRoll slot and read back on line 315.
                point.setPreRoll(points.get(p).getDuration());

                splinePoints.add(point);
            }

            spline = new SmoothPoints(null, splinePoints);
            spline.prepare();
        }

        double left = points.get(0).getTime();
        double right = points.get(points.size() - 1).getTime();

        // Only draw times that fall between the first and the last point.
        // Do not extrapolate.
        if (points.size() > 1 && time >= left && time <= right) {
            double span = right - left;
            // Example: left 0, right 10, time 2.5 gives 0.25.
            float percent = (float) ((time - left) * 1.0 / span);

            // The interpolator maps the linear fraction onto another
            // position on the spline.
            if (interpolator != null) {
                percent = interpolator.getInterpolation(percent);
            }

            // Clamp the timeline to the ends after interpolation
            double splineTime = Math.max(left, Math.min(right, (percent * span) + left));

            SmoothPoints.Point point = spline.getPoint(splineTime);

            tpoint = new ClipTransform();
            tpoint.distance = point.getDistance();
            tpoint.time = time;
            tpoint.fov = point.getFov();
            tpoint.yaw = point.getYaw();
            tpoint.pitch = point.getPitch();
            // Roll is always reset to 0 and not taken from the spline.
            tpoint.roll = 0f;
            tpoint.duration = point.getPreRoll();
        }

        return tpoint;
    }
}
