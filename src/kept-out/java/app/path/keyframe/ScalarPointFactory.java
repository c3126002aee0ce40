/*
 * Turns a single number into a point through PointFactory.create, with the other arguments set to
 * zero.
 */
package app.path.keyframe;

import app.keyframe.ClipTransform;

public interface ScalarPointFactory {
    default ClipTransform ofScalar(double d) {
        return ((PointFactory) this).create(d, 0.0d, 0.0d, 0.0d);
    }
}
