/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The toolkit's stored user settings (the annotation author name). */
public final class PSPDFKitPreferences {
    private static final String KEY_CREATOR = "annotation_creator";
    private final SharedPreferences prefs;

    private PSPDFKitPreferences(Context context) { prefs = context.getApplicationContext().getSharedPreferences("PSPDFKit", Context.MODE_PRIVATE); }

    public static PSPDFKitPreferences get(Context context) { return new PSPDFKitPreferences(context); }

    public boolean isAnnotationCreatorSet() { return prefs.contains(KEY_CREATOR); }
    public String getAnnotationCreator() { return prefs.getString(KEY_CREATOR, null); }
    public void setAnnotationCreator(String creator) { prefs.edit().putString(KEY_CREATOR, creator).apply(); }
    public void resetAnnotationCreator() { prefs.edit().remove(KEY_CREATOR).apply(); }
}
