/*
 * Tests the editor's licence manager after the kit is initialised in @Before. With no licence
 * supplied, checkLicenses applies the demo licence. It turns the watermark on, gives
 * product-specific features and branding, and counts each saved edit in shared preferences. A
 * licence string whose signature cannot be verified is refused with AuthorizationException. That
 * test swaps and restores the manager's static licence field by reflection, so later tests see the
 * default. licenceRules builds License objects directly from JSON made by licence() and checks
 * expiry, app-identifier matching, feature lists and the version rule.
 */
package ly.img.android

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The editor's licence path as the editor starts it (IMGLY init, then checkLicenses): the app
 * ships no licence, so the demo licence applies. License.finalize() ends the process, so every
 * License made here is kept reachable, and no case makes one that the code then drops (a
 * licence whose constructor throws, or one of the wrong product).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationManagerTest {
    private val application: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun initKit() {
        IMGLY.initSDK(application)
    }

    @Test
    fun withoutLicenceTheDemoLicenceGivesEveryToolWithWatermarkAndCountsExports() {
        // The queries below read the licence that checkLicenses sets up on this shared manager.
        val manager = AuthorizationManager.getInstance()
        manager.checkLicenses(application)

        assertTrue(manager.hasWatermark(Product.PESDK))
        assertTrue(PESDK.hasWatermark())
        assertTrue(VESDK.hasWatermark())
        assertTrue(IMGLYProduct.PESDK.hasFeature(Feature.TEXT))
        assertTrue(IMGLYProduct.PESDK.hasFeature(Feature.BRUSH))
        // Feature sets differ by product: under the same demo licence TRIM is off for PESDK but on
        // for VESDK.
        assertFalse("trim is a video tool", IMGLYProduct.PESDK.hasFeature(Feature.TRIM))
        assertTrue(IMGLYProduct.VESDK.hasFeature(Feature.TRIM))
        assertTrue("the demo is not white-label", IMGLYProduct.PESDK.hasBranding())
        assertFalse(IMGLYProduct.UNKNOWN.hasFeature(Feature.TEXT))

        // Each export is counted; the demo licence has no NO_EXPORT_TRACKING.
        val prefs = application.getSharedPreferences(application.packageName + "_authorization_preferences", Context.MODE_PRIVATE)
        val before = prefs.getInt("edit_count", 0)
        IMGLYProduct.PESDK.saveEdit()
        IMGLYProduct.PESDK.saveEdit()
        assertEquals(before + 2, prefs.getInt("edit_count", 0))
    }

    @Test
    fun signedLicenceIsRefused() {
        // Keeps the static field holding the active licence, so the finally block can put it back
        // for later tests.
        val pesdkField = AuthorizationManager::class.java.getDeclaredField("pesdkLicense").apply { isAccessible = true }
        val default = pesdkField.get(null)
        try {
            // Well-formed licence JSON for this app, whose signature field does not verify.
            AuthorizationManager.pesdkLicenseString = licence("PESDK", application.packageName)
            try {
                AuthorizationManager.getInstance().checkLicenses(application)
                fail("a signed licence must not pass without the vendor key")
            } catch (e: AuthorizationException) {
                assertEquals("The license signature could not be verified.", e.message)
            }
            // The field may now hold a License built from the refused string; adding it to kept
            // keeps it reachable.
            kept.add(pesdkField.get(null))
        } finally {
            AuthorizationManager.pesdkLicenseString = null
            pesdkField.set(null, default)
        }
    }

    @Test
    fun licenceRules() {
        // The test expects a licence with this expiresAt to be expired: it gets a watermark and
        // matches any app identifier.
        val expired = License(licence("PESDK", "com.other", expiresAt = 1000L)).also { kept.add(it) }
        assertTrue("an expired licence is watermarked", expired.hasWatermark())
        assertTrue("a watermarked licence matches any app", expired.matchesAppIdentifier("com.any"))

        val valid = License(licence("PESDK", "com.app")).also { kept.add(it) }
        assertFalse(valid.hasWatermark())
        // Case is ignored, so COM.APP.test matches com.app, yet com.app.other does not, so not
        // every suffix is accepted.
        assertTrue(valid.matchesAppIdentifier("COM.APP.test"))
        assertFalse(valid.matchesAppIdentifier("com.app.other"))
        assertTrue(valid.hasFeature(Feature.TEXT))
        // Only features listed in the JSON are present: text is, trim is not.
        assertFalse(valid.hasFeature(Feature.TRIM))

        val old = License(licence("PESDK", "com.app", version = "2.1")).also { kept.add(it) }
        assertTrue("licences before 2.4 get custom assets implicitly", old.hasFeature(Feature.ALLOW_CUSTOM_ASSET))

        // features = null drops the key entirely; hasFeature then throws instead of returning
        // false.
        val noFeatures = License(licence("PESDK", "com.app", features = null)).also { kept.add(it) }
        try {
            noFeatures.hasFeature(Feature.TEXT)
            fail("a licence without features is outdated")
        } catch (e: AuthorizationException) {
            assertEquals("Please update your Licence version", e.message)
        }
    }

    /**
     * Builds licence JSON with fixed fields. expiresAt and features appear only when non-null,
     * each with its own trailing comma, so products always follows a comma.
     */
    private fun licence(
        product: String,
        appId: String,
        expiresAt: Long? = null,
        version: String = "3.0",
        features: String? = "[\"text\",\"brush\"]"
    ): String =
        "{\"owner\":\"Test\",\"version\":\"$version\",\"platform\":\"android\",\"api_token\":\"token\"," +
            "\"enterprise_license\":false,\"app_identifiers\":[\"$appId\"],\"domains\":[\"http://127.0.0.1:9\"]," +
            (if (expiresAt != null) "\"expires_at\":$expiresAt," else "") +
            (if (features != null) "\"features\":$features," else "") +
            "\"products\":[\"$product\"],\"signature\":\"c2lnbmF0dXJl\"}"

    companion object {
        /** Licences must never be collected: their finalizer exits the process. */
        @JvmStatic
        val kept = ArrayList<Any?>()
    }
}
