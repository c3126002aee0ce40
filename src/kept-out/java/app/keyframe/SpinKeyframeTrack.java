package app.keyframe;

import com.melsatra.insbase.joml.Quaternionf;

/**
 * Eases only between the first and last points; any middle points are ignored.
 */
public class SpinKeyframeTrack extends AbstractCurve {

    @Override
    public ClipTransform interpolate(double time, double z, double pivotX, double pivotY) {
        ClipTransform start = points.get(0);
        ClipTransform end = points.get(points.size() - 1);
        double totalMs = end.getTime() - start.getTime();
        // Cosine ease-in-out from 0 at the first keyframe to 1 at the last one
        double factor = (float) (Math.cos(((float) (time - start.getTime()) * 1.0F / (float) totalMs + 1.0F) * Math.PI) / 2.0) + 0.5F;
        float startZ = start.getZ();
        // Number of whole turns between start and end z, e.g. a difference of 13 rounds to 2
        // turns.
        int dzNum = (int) Math.round((end.getZ() - startZ) / (Math.PI * 2));
        // Shift the start z by whole turns so it lies within half a turn of the end z.
        float startZUnwrapped = startZ + dzNum * 2 * (float) Math.PI;
        double zCycle = (startZUnwrapped + factor * (end.getZ() - startZUnwrapped));
        double px = start.getPivotX() + factor * (end.getPivotX() - start.getPivotX());
        double py = start.getPivotY() + factor * (end.getPivotY() - start.getPivotY());
        Quaternionf q1 = KeyframeInterpolator.toQuaternion(start).slerp(KeyframeInterpolator.toQuaternion(end), (float) factor, new Quaternionf());

        if (start.getAngle() == 0 && end.getAngle() == 0) {
            return KeyframeInterpolator.createKeyframe2d(q1, (float) zCycle, (float) px, (float) py, time, null);
        } else {
            return KeyframeInterpolator.createKeyframe3d(q1, (float) zCycle, (float) px, (float) py, time, null);
        }
    }
}
