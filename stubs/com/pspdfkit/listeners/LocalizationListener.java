/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.listeners;

import android.content.Context;
import java.util.Locale;

/** Supplies the toolkit's texts, so an app can replace them. */
public interface LocalizationListener {
    String getLocalizedString(Context context, int resId, Locale locale);
    String getLocalizedQuantityString(Context context, int resId, Locale locale, int quantity, Object... args);
}
