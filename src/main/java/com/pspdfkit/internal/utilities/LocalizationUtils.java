/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

import android.content.Context;
import android.view.View;
import java.util.Locale;

/** Texts of the toolkit, through the configured localization listener. */
public final class LocalizationUtils {
    private LocalizationUtils() {}

    private static Locale locale(Context context) { return context.getResources().getConfiguration().getLocales().get(0); }

    public static String getString(Context context, int resId) {
        return LocalizationListenerProvider.INSTANCE.getLocalizationListener().getLocalizedString(context, resId, locale(context));
    }

    public static String getString(Context context, int resId, View view) { return getString(context, resId); }

    /** The text with the format arguments filled in. */
    public static String getString(Context context, int resId, View view, Object... args) { return String.format(locale(context), getString(context, resId), args); }

    public static String getQuantityString(Context context, int resId, View view, int quantity, Object... args) {
        return LocalizationListenerProvider.INSTANCE.getLocalizationListener().getLocalizedQuantityString(context, resId, locale(context), quantity, args);
    }
}
