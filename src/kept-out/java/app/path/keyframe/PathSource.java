/*
 * Source of a path: its first and last ClipTransform, start and end values, and a TrackMode.
 */
package app.path.keyframe;

public interface PathSource {
    app.keyframe.ClipTransform getFirst();
    app.keyframe.ClipTransform getLast();

    double getStart();
    double getEnd();

    enum TrackMode {
        PIVOTPOINT,
        SMARTTRACK,
        VIEWFINDER,
        EMPTY
    }

    TrackMode getMode();
}
