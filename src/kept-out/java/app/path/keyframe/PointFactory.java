/*
 * Creates ClipTransform points for a KeyframeTrack given at construction.
 */
package app.path.keyframe;

import app.keyframe.ClipTransform;

public class PointFactory implements ScalarPointFactory {
    public final KeyframeTrack factory;

    public PointFactory(KeyframeTrack keysEditTrack) {
        this.factory = keysEditTrack;
    }

    public ClipTransform create(double d, double d2, double d3, double d4) {
        // The result holds d as its value, with both handles set to zero.
        ClipTransform keyframeSpan = new ClipTransform();
        keyframeSpan.value = d;
        keyframeSpan.inHandle = 0.0f;
        keyframeSpan.outHandle = 0.0f;
        return keyframeSpan;
    }
}
