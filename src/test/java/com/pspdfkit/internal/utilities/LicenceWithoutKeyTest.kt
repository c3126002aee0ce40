/*
 * Runs the toolkit's initialisation with Robolectric's package manager and edited manifest
 * meta-data. With no meta-data at all, automatic initialisation still succeeds. Every native
 * licence feature is then missing, and each permission check built on them returns false, even
 * where the configuration enables the feature. With automatic initialisation switched off and no
 * key, explicit licence extraction fails with an exception whose message names the meta-data flag.
 * Setting the flag back to true is read as enabled.
 */
package com.pspdfkit.internal.utilities

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.pspdfkit.PSPDFKit
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.InkAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.exceptions.PSPDFKitNotInitializedException
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.jni.NativeLicenseFeatures
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The toolkit's licence path as the app reaches it: no key in the manifest, automatic initialisation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenceWithoutKeyTest {
    private val application: Application = ApplicationProvider.getApplicationContext()

    /**
     * Replaces the application's manifest meta-data in Robolectric's package info; null removes
     * every entry, a licence key included.
     */
    private fun setManifestMetaData(metaData: Bundle?) {
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName)
            .applicationInfo!!.metaData = metaData
    }

    @Test
    fun initialisationWithoutKeyLeavesEveryFeatureUnlicensed() {
        setManifestMetaData(null)
        PSPDFKitInitializationUtils.checkInitialization(application)
        assertTrue(PSPDFKit.isInitialized())

        val features = Modules.getFeatures()
        // Every feature value is checked, and its name is the failure message, so a failing run
        // names the feature.
        NativeLicenseFeatures.values().forEach { assertFalse(it.name, features.hasLicenseFeature(it)) }
        val configuration = PdfConfiguration()
        // Editing is switched on in the configuration, yet the missing licence turns it off.
        assertTrue(configuration.isAnnotationEditingEnabled)
        assertFalse(features.canEditAnnotationsAndIsEnabled(configuration))
        assertFalse(features.canEditAnnotationType(configuration, AnnotationType.INK))
        // An ink annotation marked as a signature is still not editable without a licence.
        assertFalse(features.canEditAnnotation(configuration, InkAnnotation(0).apply { setIsSignature(true) }))
        // Even the NONE tool is refused, as is the signature tool below.
        assertFalse(features.canUseAnnotationTool(configuration, AnnotationTool.NONE))
        assertFalse(features.canUseAnnotationTool(configuration, AnnotationTool.SIGNATURE))
        assertFalse(features.hasFormsLicenseAndIsEnabled(configuration))
        assertFalse(features.isElectronicSignaturesAvailable())
        assertFalse(features.hasElectronicSignaturesButNotAnnotations())
    }

    @Test
    fun automaticInitialisationSwitchedOffWithoutKeyIsRefused() {
        setManifestMetaData(Bundle().apply { putBoolean("pspdfkit_automatic_initialize", false) })
        assertFalse(PSPDFKitInitializationUtils.isAutoInitializeEnabled(application))
        val error = assertThrows(PSPDFKitNotInitializedException::class.java) {
            // blockingAwait rethrows the completable's error, which assertThrows then catches and
            // returns.
            PSPDFKitInitializationUtils.extractLicenseAndInitialize(application).blockingAwait()
        }
        assertTrue(error.message!!.contains("pspdfkit_automatic_initialize"))

        setManifestMetaData(Bundle().apply { putBoolean("pspdfkit_automatic_initialize", true) })
        // With the flag set to true the reading flips, so the flag's value decides, not merely
        // whether the entry exists.
        assertEquals(true, PSPDFKitInitializationUtils.isAutoInitializeEnabled(application))
    }
}
