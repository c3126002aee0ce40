/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.annotations.drawing;

import com.pspdfkit.annotations.StampAnnotation;

public final class StampDrawableUtils {
    private StampDrawableUtils() {}

    /** A stamp is drawn in its annotation colour. */
    public static int getStampColor(StampAnnotation stamp) { return stamp.getColor(); }
}
