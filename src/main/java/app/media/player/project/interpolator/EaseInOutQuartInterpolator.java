/*
 * Maps input in [0, 1] with a quartic ease: 0.25 gives 0.03125, 0.5 gives 0.5 from either branch,
 * and 0.75 gives 0.96875. Other inputs are returned unchanged.
 */
package app.media.player.project.interpolator;

import android.view.animation.Interpolator;

/**
 * 四次方缓动效果
 */
public class EaseInOutQuartInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        if (input >= 0 && input < 0.5) {
            return (float) (8 * Math.pow(input, 4));
        } else if (input >= 0.5 && input <= 1) {
            return (float) (-8 * Math.pow(input - 1, 4) + 1);
        } else {
            return input;
        }
    }
}
