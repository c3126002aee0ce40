/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.views.page.handler.styling;

import android.content.Context;
import android.util.TypedValue;

/** Colour of the helper lines drawn while shapes are drawn: the theme's accent colour. */
public final class ShapeDrawingHelpersStyle {
    private final int helperLineColor;

    public ShapeDrawingHelpersStyle(Context context) {
        TypedValue value = new TypedValue();
        helperLineColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : 0xFF2196F3;
    }

    public int getHelperLineColor() { return helperLineColor; }
}
