// Stand-in for the pre-AndroidX support library class of the same name, which the material-dialogs
// 0.9 library (built before AndroidX) calls and which no served artifact holds; Jetifier would map
// it to AndroidX in a Gradle build. Delegates to the AndroidX class.
package android.support.v4.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
    }
}
