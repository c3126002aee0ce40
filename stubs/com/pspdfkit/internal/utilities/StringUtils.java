/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

/** Text helpers. */
public final class StringUtils {
    private StringUtils() {}

    /** The colour as hex digits (RRGGBB, or AARRGGBB with alpha), with a leading '#' if asked. */
    public static String colorToHexColor(int color, boolean withHash, boolean withAlpha) {
        String hex = withAlpha ? String.format("%08X", color) : String.format("%06X", color & 0xFFFFFF);
        return withHash ? "#" + hex : hex;
    }
}
