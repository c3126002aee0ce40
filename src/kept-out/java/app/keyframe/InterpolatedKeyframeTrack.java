/*
 * Keyframe track whose interpolation hands its points, interpolator and looping flag (used as the
 * slerp switch) to interpolateKeyframes.
 */
package app.keyframe;

public class InterpolatedKeyframeTrack extends AbstractCurve {
    @Override
    public ClipTransform interpolate(double time, double z, double pivotX, double pivotY) {
        return KeyframeInterpolator.interpolateKeyframes(this.points, time, this.interpolator, this.looping);
    }
}
