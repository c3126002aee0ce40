/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.listeners;

import android.content.Context;
import java.util.Locale;

/** Takes the texts from the app's resources. */
public class DefaultLocalizationListener implements LocalizationListener {
    @Override public String getLocalizedString(Context context, int resId, Locale locale) { return context.getString(resId); }
    @Override public String getLocalizedQuantityString(Context context, int resId, Locale locale, int quantity, Object... args) {
        return context.getResources().getQuantityString(resId, quantity, args);
    }
}
