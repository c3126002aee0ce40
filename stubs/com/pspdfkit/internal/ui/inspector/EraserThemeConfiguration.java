/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.ui.inspector;

import android.content.Context;

/** The eraser tool's look: the outline colour of the eraser circle. */
public final class EraserThemeConfiguration {
    private static final int DEFAULT_OUTLINE_COLOR = 0x80808080;

    public EraserThemeConfiguration(Context context) {}

    public int getEraserOutlineColor() { return DEFAULT_OUTLINE_COLOR; }
}
