/*
 * Animates the camera from one Transform to another over a fixed one second. start records both
 * ends and the start time, getProgress turns elapsed wall-clock time into progress, and
 * interpolate turns progress into an in-between Transform, clearing all state once progress
 * reaches 1.
 */
package app.camera.transition;

import android.view.animation.Interpolator;

import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insta360.basemedia.log.MediaLogger;

public class TransformTween {

    private static final MediaLogger LOG = MediaLogger.getLogger(TransformTween.class);

    /**
     * -1 marks that no tween is running.
     */
    public long startTime = -1;
    public Transform startTransform;
    public Transform endTransform;
    public Interpolator interpolator;

    public void start(Transform t1, Transform t2, Interpolator interpolator) {
        startTime = System.currentTimeMillis();
        startTransform = t1;
        endTransform = t2;
        this.interpolator = interpolator;
    }

    /**
     * 每次调用返回一个当前的插值进度 [0, 1]，未开始或者结束返回 -1
     */
    public float getProgress() {
        if (startTime == -1) {
            return -1;
        }
        long deltaTime = System.currentTimeMillis() - startTime;
        // Duration is fixed at 1000 ms, so 250 ms elapsed gives 0.25. Progress is not capped, and
        // a late call can return 1.2; that call also ends the tween, so the next returns -1.
        float progress = 1.0f * deltaTime / 1000;
        if (progress >= 1.0f) {
            startTime = -1;
        }
        return progress;
    }

    /**
     * 根据传入的进度 [0, 1] 计算当前的插值 transform
     */
    public Transform interpolate(float progress) {
        Transform transform;
        // Each component is linear between the ends: yaw 0 to 90 at interpolated 0.5 gives 45. Yaw
        // is not wrapped, so 350 to 10 sweeps down through 180.
        if (progress < 1.0f) {
            float interpolatedProgress = interpolator.getInterpolation(progress);
            transform = new Transform(
                    startTransform.getYaw() + (endTransform.getYaw() - startTransform.getYaw()) * interpolatedProgress,
                    startTransform.getPitch() + (endTransform.getPitch() - startTransform.getPitch()) * interpolatedProgress,
                    startTransform.getRoll() + (endTransform.getRoll() - startTransform.getRoll()) * interpolatedProgress,
                    startTransform.getDistance() + (endTransform.getDistance() - startTransform.getDistance()) * interpolatedProgress,
                    startTransform.getFov() + (endTransform.getFov() - startTransform.getFov()) * interpolatedProgress
            );
        } else {
            // At 1 or more the exact end values are used and the tween is reset, so start must be
            // called again before another interpolation.
            transform = new Transform(
                    endTransform.getYaw(),
                    endTransform.getPitch(),
                    endTransform.getRoll(),
                    endTransform.getDistance(),
                    endTransform.getFov()
            );
            startTime = -1;
            startTransform = null;
            endTransform = null;
            interpolator = null;
        }
        return transform;
    }

}
