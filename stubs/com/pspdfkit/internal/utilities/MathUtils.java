/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

public final class MathUtils {
    private MathUtils() {}

    /** The smallest power of two not below value (1 for values below 1). */
    public static int ceilToPowerOf2(int value) {
        int p = 1;
        while (p < value) p <<= 1;
        return p;
    }
}
