/*
 * Interpolates a pose between time-ordered ClipTransform keyframes and builds poses from rotation
 * quaternions. interpolateKeyframes finds the neighbouring pair of keyframes whose times bracket
 * the requested time and turns the position inside that pair into a 0..1 factor. It optionally
 * reshapes that factor with an Android Interpolator and blends z and pivot linearly. Rotation is
 * either blended linearly per component, or converted with toQuaternion, slerped, and turned back
 * into angles by createKeyframe2d or createKeyframe3d through AssetLoader.
 */
package app.keyframe;

import android.view.animation.Interpolator;

import app.media.engine.render.math.AssetLoader;

import com.melsatra.insbase.joml.Quaternionf;
import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.List;

public class KeyframeInterpolator {
    public static final MediaLogger LOG = MediaLogger.getLogger(KeyframeInterpolator.class);

    /**
     * Keyframes must be non-empty, since the last one is read first, and sorted by time. When time
     * equals the last keyframe's time, that stored keyframe itself is returned rather than a new
     * one.
     */
    public static ClipTransform interpolateKeyframes(List<ClipTransform> keyframes, double time, Interpolator interpolator, boolean isLookAtRotate) {
        // When the time parameter is equal to the time of the last
        // keyframe, return the last keyframe.
        if (time == keyframes.get(keyframes.size() - 1).getTime()) {
            return keyframes.get(keyframes.size() - 1);
        }

        for (int i = 0, j = 1; j < keyframes.size(); ++i, ++j) {
            ClipTransform startFrame = keyframes.get(i);
            ClipTransform endFrame = keyframes.get(j);

            // Each segment is half-open, from start inclusive to end exclusive, so a time lying on
            // an inner keyframe belongs to the segment that starts there; a null end frame skips
            // that pair.
            if (endFrame != null && time >= startFrame.getTime() && time < endFrame.getTime()) {
                // Example: with keyframes at times 100 and 300, time 150 gives (150 - 100) / (300
                // - 100) = 0.25, computed in float.
                float factor = startFrame == endFrame ? 1 :
                        (float) (time - startFrame.getTime())
                                / (float) (endFrame.getTime() - startFrame.getTime());

                if (interpolator != null) {
                    // The remapped factor feeds every blend below, so z, pivots and rotation all
                    // follow the same easing curve.
                    factor = interpolator.getInterpolation(factor);
                }

                // With factor 0.25 and z going from 2 to 6, z becomes 2 + 0.25 * 4 = 3.
                final double z = startFrame.getZ() + factor * (endFrame.getZ() - startFrame.getZ());
                final double pivotX = startFrame.getPivotX() + factor * (endFrame.getPivotX() - startFrame.getPivotX());
                final double pivotY = startFrame.getPivotY() + factor * (endFrame.getPivotY() - startFrame.getPivotY());

                if (isLookAtRotate) {
                    Quaternionf tmpq1 = toQuaternion(startFrame);
                    Quaternionf tmpq2 = toQuaternion(endFrame);

                    // Slerp blends the whole rotation along one path instead of mixing x, y and
                    // angle separately.
                    final Quaternionf q1 = tmpq1.slerp(tmpq2, (float) factor, new Quaternionf());
                    // When both keyframes have a zero angle, the 2D conversion is used, and it
                    // keeps the result's angle at zero.
                    if (startFrame.getAngle() == 0 && endFrame.getAngle() == 0) {
                        return createKeyframe2d(q1, (float) z, (float) pivotX, (float) pivotY, time, null);
                    } else {
                        return createKeyframe3d(q1, (float) z, (float) pivotX, (float) pivotY, time, null);
                    }
                } else {
                    final float x = (float) (startFrame.getX() + factor * (endFrame.getX() - startFrame.getX()));
                    final float y = (float) (startFrame.getY() + factor * (endFrame.getY() - startFrame.getY()));
                    final float angle = (float) (startFrame.getAngle() + factor * (endFrame.getAngle() - startFrame.getAngle()));

                    // This branch builds a fresh ClipTransform, so the input keyframes are left
                    // unchanged.
                    ClipTransform keyframe = new ClipTransform();
                    keyframe.x = x;
                    keyframe.y = y;
                    keyframe.angle = angle;

                    keyframe.z = (float) z;
                    keyframe.pivotX = (float) pivotX;
                    keyframe.pivotY = (float) pivotY;
                    keyframe.time = time;
                    keyframe.extras = null;
                    return keyframe;
                }
            }
        }

        // Reached when time is before the first keyframe or after the last one.
        return null;
    }

    public static ClipTransform createKeyframe2d(Quaternionf rotation, float z, float pivotX, float pivotY, double time, double[] extras) {
        ClipTransform keyframe = new ClipTransform();
        keyframe.time = time;
        keyframe.pivotX = pivotX;
        keyframe.pivotY = pivotY;
        keyframe.extras = extras;
        // The 2D conversion supplies only x and y, so angle is set to zero below.
        float[] angles = AssetLoader.quaternionToAngles2d(rotation);
        keyframe.x = angles[0];
        keyframe.y = angles[1];
        keyframe.angle = 0.0F;
        keyframe.z = z;
        return keyframe;
    }

    public static ClipTransform createKeyframe3d(Quaternionf rotation, float z, float pivotX, float pivotY, double time, double[] extras) {
        ClipTransform keyframe = new ClipTransform();
        keyframe.time = time;
        keyframe.pivotX = pivotX;
        keyframe.pivotY = pivotY;
        keyframe.extras = extras;
        // The 3D conversion fills all three rotation fields: x, y and angle.
        float[] angles = AssetLoader.quaternionToAngles3d(rotation);
        keyframe.x = angles[0];
        keyframe.y = angles[1];
        keyframe.angle = angles[2];
        keyframe.z = z;
        return keyframe;
    }

    public static Quaternionf toQuaternion(ClipTransform keyframe) {
        new Quaternionf();
        return AssetLoader.quaternionFromAngles(keyframe.getX(), keyframe.getY(), keyframe.getAngle());
    }
}
