// Stand-in for the pre-AndroidX support library class of the same name, which the material-dialogs
// 0.9 library (built before AndroidX) calls and which no served artifact holds; Jetifier would map
// it to AndroidX in a Gradle build. Delegates to the AndroidX class.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
