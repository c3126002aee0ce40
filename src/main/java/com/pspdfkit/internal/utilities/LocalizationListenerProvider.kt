package com.pspdfkit.internal.utilities

import androidx.annotation.NonNull
import com.pspdfkit.listeners.DefaultLocalizationListener
import com.pspdfkit.listeners.LocalizationListener

/**
 * A singleton object providing access to the configured [LocalizationListener].
 */
object LocalizationListenerProvider {
    private var localizationListener: LocalizationListener? = null

    /**
     * Set a custom [LocalizationListener].
     *
     * @param localizationListener your custom listener
     */
    fun setLocalizationListener(@NonNull localizationListener: LocalizationListener) {
        this.localizationListener = localizationListener
    }

    /**
     * Returns the configured [LocalizationListener]. If not set, a [DefaultLocalizationListener] will be returned.
     *
     * @return a [LocalizationListener].
     */
    @NonNull
    @Synchronized
    fun getLocalizationListener(): LocalizationListener {
        // Set the default localization listener, if none already set.
        if (localizationListener == null) {
            localizationListener = DefaultLocalizationListener()
        }

        return localizationListener!!
    }
}
