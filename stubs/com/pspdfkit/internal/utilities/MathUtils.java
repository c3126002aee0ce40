/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

public final class MathUtils {
    private MathUtils() {}

    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
    public static int clamp(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }
    public static float getDistanceBetweenPointsSqr(float x1, float y1, float x2, float y2) { float dx = x2 - x1, dy = y2 - y1; return dx * dx + dy * dy; }
    public static float getDistanceBetweenPoints(float x1, float y1, float x2, float y2) { return (float) Math.sqrt(getDistanceBetweenPointsSqr(x1, y1, x2, y2)); }

    /** The smallest power of two not below value (1 for values below 1). */
    public static int ceilToPowerOf2(int value) {
        int p = 1;
        while (p < value) p <<= 1;
        return p;
    }

    /** Distance from the point (px, py) to the line through (x1, y1) and (x2, y2). */
    public static float getDistanceBetweenPointAndLine(float px, float py, float x1, float y1, float x2, float y2) {
        float dx = x2 - x1, dy = y2 - y1;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        if (length == 0f) return getDistanceBetweenPoints(px, py, x1, y1);
        return Math.abs(dy * px - dx * py + x2 * y1 - y2 * x1) / length;
    }
}
