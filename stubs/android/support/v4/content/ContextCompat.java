// Stand-in for the pre-AndroidX support library class of the same name, which the material-dialogs
// 0.9 library (built before AndroidX) calls and which no served artifact holds; Jetifier would map
// it to AndroidX in a Gradle build. Delegates to the AndroidX class.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
