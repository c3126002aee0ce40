/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The toolkit's stored user settings (the annotation author name). */
public final class PSPDFKitPreferences {
    private static final String KEY_CREATOR = "annotation_creator";
    private static final String KEY_COLORS = "recently_used_colors";
    private final SharedPreferences prefs;

    private PSPDFKitPreferences(Context context) { prefs = context.getApplicationContext().getSharedPreferences("PSPDFKit", Context.MODE_PRIVATE); }

    public static PSPDFKitPreferences get(Context context) { return new PSPDFKitPreferences(context); }

    public boolean isAnnotationCreatorSet() { return prefs.contains(KEY_CREATOR); }
    public String getAnnotationCreator() { return prefs.getString(KEY_CREATOR, null); }
    public void setAnnotationCreator(String creator) { prefs.edit().putString(KEY_CREATOR, creator).apply(); }
    /** Recently used colours, most recent first. */
    public java.util.List<Integer> getRecentlyUsedColors() {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (String s : prefs.getString(KEY_COLORS, "").split(",")) if (!s.isEmpty()) out.add(Integer.parseInt(s));
        return out;
    }
    public void setRecentlyUsedColors(java.util.List<Integer> colors) {
        StringBuilder b = new StringBuilder();
        for (Integer c : colors) { if (b.length() > 0) b.append(','); b.append(c); }
        prefs.edit().putString(KEY_COLORS, b.toString()).apply();
    }
    /** Smart guides while drawing lines (on unless the user turned them off). */
    public boolean isSmartGuidesEnabled() { return prefs.getBoolean("smart_guides_enabled", true); }
    /** Closing a polygonal shape by snapping to its first point. */
    public boolean isSnapToSelfEnabled() { return prefs.getBoolean("snap_to_self_enabled", true); }
    /** Snapping measurement points to page content. */
    public boolean isMeasurementSnappingEnabled() { return prefs.getBoolean("measurement_snapping_enabled", true); }
}
