/*
 * Contract for a keyframe curve: append and drop points, read the first and last, and produce a
 * point for a given time.
 */
package app.keyframe;

public interface Curve {
    public void removeLast();
    public ClipTransform getLast();
    public ClipTransform interpolate(double time,
                                     double startTime,
                                     double endTime,
                                     double step);
    public void addPoint(ClipTransform point);
    public ClipTransform getFirst();
}
