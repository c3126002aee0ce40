/*
 * Mutable record of a model's state at one timestamp. It holds a field of view, yaw, pitch,
 * distance, a quaternion and preRoll, plus a rectangle stored as doubles. A float copy of the
 * rectangle is built lazily by getRect and thrown away by setRect, so the two arrays stay
 * consistent only when the rectangle is replaced through setRect. valueType takes one of the
 * ModelStateType constants. toString prints null arrays as "null", while toString2 leaves out a
 * null quat or rect.
 */
package com.melsatra.arvbmg.common;

import java.util.Arrays;

public class ModelState {
    /**
     * Starts as NORMAL (0) until setValueType changes it.
     */
    public int valueType = ModelStateType.NORMAL;
    public double timestampMs;
    public float fov;
    public float yaw;
    public float pitch;
    public float distance;
    public double[] quat;
    public float preRoll;
    public double[] rect;
    public float[] floatRect;

    private void setTimestampMs(double ms) {
        this.timestampMs = ms;
    }

    private void setFov(float fov) {
        this.fov = fov;
    }

    private void setDistance(float distance) {
        this.distance = distance;
    }

    private void setQuat(double[] quat) {
        this.quat = quat;
    }

    private void setPreRoll(float preRoll) {
        this.preRoll = preRoll;
    }

    private void setPitch(float pitch) {
        this.pitch = pitch;
    }

    private void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setRect(double[] rect) {
        this.rect = rect;
        // Clears the cached float copy so the next getRect converts the new array.
        this.floatRect = null;
    }

    public void setValueType(int type) {
        this.valueType = type;
    }

    /**
     * Converts rect to floats once and caches the result until setRect() is called, so later
     * in-place changes to rect are not reflected. Throws if rect is null on the first call.
     */
    public float[] getRect() {
        if (floatRect == null) {
            floatRect = new float[rect.length];
            for (int i = 0; i < rect.length && i < floatRect.length; i++) {
                floatRect[i] = (float) rect[i];
            }
        }

        return floatRect;
    }

    @Override
    public String toString() {
        return "ModelState{" +
                "valueType=" + valueType +
                ", timestampMs=" + timestampMs +
                ", fov=" + fov +
                ", distance=" + distance +
                ", quat=" + Arrays.toString(quat) +
                ", preRoll=" + preRoll +
                ", rect=" + Arrays.toString(rect) +
                '}';
    }

    public String toString2() {
        String str = "ModelState{" +
                "valueType=" + valueType +
                ", timestampMs=" + timestampMs +
                ", fov=" + fov +
                ", distance=" + distance;
        // Unlike toString, a null quaternion is left out entirely instead of printed as "null".
        if (quat != null)
            str = str + ", quat=" + Arrays.toString(quat);
        str = str + ", preRoll=" + preRoll;
        if (rect != null)
            str = str + ", rect=" + Arrays.toString(rect);

        return str;
    }

    /**
     * Integer codes for valueType: 0 normal, 1 orientation only, 2 track.
     */
    public static class ModelStateType {
        public static final int NORMAL = 0;
        public static final int ONLYORIENTATION = 1;
        public static final int TRACK = 2;
    }
}
