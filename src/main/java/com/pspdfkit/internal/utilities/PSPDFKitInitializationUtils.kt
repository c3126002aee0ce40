package com.pspdfkit.internal.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.CheckResult
import com.pspdfkit.PSPDFKit
import com.pspdfkit.exceptions.PSPDFKitNotInitializedException
import com.pspdfkit.initialization.InitializationOptions
import com.pspdfkit.utils.getMetaData
import com.pspdfkit.utils.PdfLog
import io.reactivex.rxjava3.core.Completable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object PSPDFKitInitializationUtils {
    /**
     * Name of the metadata containing the custom font paths.
     */
    private const val FONT_PATH_ARG = ""

    /**
     * Name of the metadata field holding the license string.
     */
    private const val LICENSE_ARG = ""

    /**
     * Name of the metadata field holding auto-initialize setting.
     */
    private const val AUTO_INIT_ARG = "pspdfkit_automatic_initialize"

    /**
     * Directory where the assets files should go in the app internal storage.
     */
    private const val EXTRACTION_FOLDER = ""

    /**
     * Supported font file extensions.
     */
    private val supportedFontFileExtensions = listOf(
            "",
            ""
    )

    const val LOG_TAG = "PSPDFKitInitializationUtils"

    /**
     * @param context The application context.
     * @return `true` if the app should automatically initialize.
     */
    @JvmStatic
    fun isAutoInitializeEnabled(context: Context): Boolean = suppress {
        val metaData = metadata(context)
        metaData?.getBoolean(AUTO_INIT_ARG, true) ?: true
    } ?: true

    /**
     * Checks if custom fonts are declared in the app metadata.
     *
     * @param context The current context to retrieve and parse meda data.
     * @return `true` if custom fonts are specified.
     */
    @JvmStatic
    fun useCustomFonts(context: Context): Boolean =
            getCustomFontsPaths(context).let {
                !it.isNullOrEmpty()
            }

    /**
     * @param context The application context.
     * @return custom fonts paths from the application meta data.
     * */
    @JvmStatic
    fun getCustomFontsPaths(context: Context): String? = suppress {
        metadata(context)?.getString(FONT_PATH_ARG)
    }

    /**
     * Checks if PSPDFKit is already initialized and tries to initialize it if not.
     * To be used in initialization entry points and to prevent crashes when PSPDFKit
     * has not been initialized already.
     */
    @JvmStatic
    fun checkInitialization(context: Context) {
        if (!PSPDFKit.isInitialized()) {
            // the following may throw if the key can't get extracted
            // or if it is not set in the first place
            extractLicenseAndInitialize(context)
                    // ignore any internal error during the initialization of PSPDFKit
                    .onErrorComplete()
                    .blockingAwait()

            // After trying to auto-initialize, we check again the state
            // and if PSPDFKit is still not initialized, we throw.
            if (!PSPDFKit.isInitialized()) {
                throw PSPDFKitNotInitializedException("PSPDFKit is not initialized!")
            }
        }
    }

    /**
     * Tries to initialize PSPDFKit using automatic initialization by extracting the
     * license key from the `AndroidManifest.xml` file.
     *
     * @param context The application context
     * @return A `Completable`, completing when the initialization is done.
     */
    @JvmStatic
    @CheckResult
    fun extractLicenseAndInitialize(context: Context): Completable = Completable.fromAction {
        // here, we may throw a PSPDFKitNotInitializedException
        // if the flag is false in the manifest and no license key is set

        var licenseKey: String? = null

        try {
            val metaData = metadata(context)
            licenseKey = metaData?.getString(LICENSE_ARG)
        } catch (t: Throwable) {
            PdfLog.e(LOG_TAG, t, "Error trying to extract PSPDFKit license from AndroidManifest.xml")
        }

        if (licenseKey.isNullOrEmpty()) {
            val metaData = metadata(context)
            val isPresent = metaData?.containsKey(AUTO_INIT_ARG) ?: false

            if (isPresent) {
                val metaData = metadata(context)
                val isAutomaticInitializationEnabled = metaData?.getBoolean(AUTO_INIT_ARG) ?: true

                if (isAutomaticInitializationEnabled == false) {
                    val message = "Error: `pspdfkit_automatic_initialize` set to `false` in `AndroidManifest.xml`, but we are trying to auto-initialize without a license key. Please call `PSPDFKit.initialize` explicitely, or use auto-initialization."
                    PdfLog.e(LOG_TAG, message)
                    throw PSPDFKitNotInitializedException(message)
                }
            }
        }

        val fontAssetPathsString = getCustomFontsPaths(context)
        val fontAssetPaths = processFontPaths(context, fontAssetPathsString)

        PSPDFKit.initialize(context, InitializationOptions(licenseKey, fontAssetPaths))
    }

    @Throws(IOException::class)
    private fun processFontPaths(context: Context, fontPathsString: String?): List<String> {
        if (fontPathsString.isNullOrEmpty()) {
            return emptyList()
        }

        val fontAssets = fontPathsString.split(*charArrayOf(), ignoreCase = true)
        return fontAssets
                .mapNotNull { asset ->
                    val chunks = asset.trim().split(*charArrayOf()).toMutableList()
                    val assetIdentifier = chunks.firstOrNull()

                    when {
                        // if the value is null, probably there is a line break in the manifest -> ignore
                        assetIdentifier.isNullOrEmpty() -> null
                        // custom asset path
                        assetIdentifier == "assets" -> {
                            chunks.removeFirst()
                            val assetsPath = chunks.joinToString("/")

                            // copy the font assets to app storage
                            extractAssetFontsToAppStorage(context, assetsPath)
                        }
                        // any other entry is used as given
                        else -> asset
                    }
                }
                .distinct()
    }

    /**
     * Extracts the assets font from the `assets` folder if the file
     * is a valid font in the `assets` directory.
     *
     * @param context the application context to get access to the internal storage.
     *
     * @return the folder where the font files were extracted or `null` if that
     * folder is empty.
     */
    @Throws(IOException::class)
    private fun extractAssetFontsToAppStorage(context: Context, assetsFontPath: String): String? {
        val fontsDirInAppStorage = context.getDir(EXTRACTION_FOLDER, Context.MODE_PRIVATE)

        // list the supported font files in the assets folder
        val fontFiles = context.resources.assets.list(assetsFontPath)?.filter { fontFile ->
            val fontFileExtension = File(fontFile).extension
            supportedFontFileExtensions.contains(fontFileExtension)
        }

        fontFiles?.forEach { fontAsset ->
            val fontInAppStorage = File(fontsDirInAppStorage.resolve(fontAsset).absolutePath)
            val shouldCopyFont =
                    // The font does not exist in the internal storage
                    // or it is an empty file.
                    !fontInAppStorage.exists() || (fontInAppStorage.length() == 0L)

            if (!shouldCopyFont) {
                return@forEach
            }

            val fontAssetFullPath = "$assetsFontPath${File.separator}$fontAsset"
            try {
                FileOutputStream(fontInAppStorage).use { output ->
                    context.resources.assets
                            .open(fontAssetFullPath)
                            .use { it.copyTo(output) }
                }
            } catch (e: FileNotFoundException) {
                // if we could not copy the asset to internal storage, try the next one
                PdfLog.e(LOG_TAG, e, "Error copying custom font from assets '$fontAssetFullPath' to app storage '$fontInAppStorage'.")
                return@forEach
            }
        }

        // here, we list the content in the destination folder (internal storage)
        // in order to check if it contains any font file, not the original assets folder.
        val fontPath = fontsDirInAppStorage.absolutePath
        val storedFiles = fontsDirInAppStorage.list()

        // only if the assets are not empty, we share the internal font path
        return if (storedFiles.isNullOrEmpty()) {
            null
        } else {
            fontPath
        }
    }

    /**
     * Extracts the metadata from the application context if any.
     *
     * @param context The current application context
     * @return extracted metadata or `null`.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun metadata(context: Context): Bundle? = context.packageManager.getMetaData(context.packageName)
}
