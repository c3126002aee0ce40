/*
 * Reads the system locale to pick a language tag for the viewer, and decides from the screen size
 * class whether the device counts as a tablet.
 */
package com.allanor.unityViewer.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

import java.util.Locale

import timber.log.Timber

internal fun getLanguageFor3rdParty(): String {
    // Uses the system configuration rather than the app's. A missing first locale gives English,
    // and an exception retries through the platform locale list before falling back to English.
    val primaryLocale = try {
        ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
            ?: Locale.forLanguageTag("en")

    } catch (e: Exception) {
        try {
            Resources.getSystem().configuration.locales.get(0)
        } catch (e1: Exception) {
            Timber.e(e1)
            Locale.forLanguageTag("en")
        }
    }

    // Maps a few languages to fixed tags, e.g. pt with country BR gives pt-BR, pt with PT gives
    // pt, nb gives no; any other language returns its bare code.
    return when (primaryLocale.language) {
        // application specific
        "en" -> if (primaryLocale.country == "US") "en-US" else "en"
        "pt" -> if (primaryLocale.country == "BR") "pt-BR" else "pt"
        "no", "nb" -> "no"
        "az" -> "az-Latn-AZ"
        "sk" -> "sk-SK"
        "zh" -> "zh-HK"
        else -> primaryLocale.language
    }
}

/**
 * Large and extra-large screens get the viewer's tablet layout.
 */
internal fun isUnityTablet(context: Context): Boolean =
    (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
