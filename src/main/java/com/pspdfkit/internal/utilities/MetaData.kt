package com.pspdfkit.internal.utilities

import android.content.Context
import android.content.pm.PackageManager
import com.pspdfkit.utils.getMetaData
import com.pspdfkit.utils.PdfLog

/**
 * Utility methods for reading application metadata.
 *
 * Fields are lazily loaded from the manifest and cached once loaded.
 */
class MetaData {

    private val forceLegacySignaturesFlagName = "pspdfkit_force_use_legacy_signing_feature"
    private val youTubeApiKeyName = "youtube_api_key"

    private var forceLegacySignaturesFlagValue: Boolean? = null
    private var youTubeApiKeyValue: String? = null

    /**
     * Returns the meta data flag set at `forceLegacySignaturesFlagName`, which tells whether
     * the legacy signing feature must be used.
     */
    fun getForceLegacySignaturesFlag(): Boolean {
        // Get 'forceLegacySignaturesFlag' value loaded by initializeForceLegacySignaturesFlag.
        return forceLegacySignaturesFlagValue ?: run {
            PdfLog.w("", "Signature feature availability has not been initialized correctly.")
            false
        }
    }

    /**
     * Loads (if necessary) the meta data flag set at `forceLegacySignaturesFlagName`.
     *
     *
     * Fetches an boolean meta data flag specifying if the legacy signing feature must be used.
     * @param context The application context.
     */
    fun initializeForceLegacySignaturesFlag(context: Context) {
        if (this.forceLegacySignaturesFlagValue == null) {
            this.forceLegacySignaturesFlagValue = false
            try {
                val metaData = context.packageManager.getMetaData(context.packageName)
                metaData?.run {
                    this@MetaData.forceLegacySignaturesFlagValue = getBoolean(forceLegacySignaturesFlagName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
    }

    fun setForceLegacySignaturesFlag(forceLegacySignaturesFlagValue: Boolean) {
        this.forceLegacySignaturesFlagValue = forceLegacySignaturesFlagValue
    }

    /**
     * Loads (if necessary) and returns the YouTube API key.
     *
     * @param context The application context.
     * @return youtube key or null
     */
    fun getYouTubeApiKey(context: Context): String? {
        if (youTubeApiKeyValue == null) {
            try {
                val metaData = context.packageManager.getMetaData(context.packageName)
                youTubeApiKeyValue = metaData?.getString(youTubeApiKeyName)
            } catch (e: PackageManager.NameNotFoundException) {
                PdfLog.e("", "YouTube API key not found in AndroidManifest.")
            }
        }
        return youTubeApiKeyValue
    }
}
