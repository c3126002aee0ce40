/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    private ThemeUtils() {}

    /** The colour the context's theme sets for the attribute (0 when unset). */
    public static int getThemeColor(Context context, int attr) {
        TypedValue v = new TypedValue();
        return context.getTheme().resolveAttribute(attr, v, true) ? (v.resourceId != 0 ? context.getColor(v.resourceId) : v.data) : 0;
    }

    /** The style resource the theme sets for the attribute, or defaultResId when it sets none. */
    public static int getThemeResourceId(Context context, int attr, int defaultResId) {
        TypedValue v = new TypedValue();
        return context.getTheme().resolveAttribute(attr, v, true) && v.resourceId != 0 ? v.resourceId : defaultResId;
    }
}
