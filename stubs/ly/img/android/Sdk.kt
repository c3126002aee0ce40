// Stand-in for the photo/video editor kit's (img.ly PE/VE SDK) top-level classes that the project
// calls: app context holder, products and features, licence exceptions and the licence verifier.
// The licence check stays in force: no licence is shipped, and the verifier holds no vendor key.
package ly.img.android

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.sdk._IMGLYInternalConfig_

/** Products a licence can name. */
enum class Product {
    PESDK, VESDK;

    companion object {
        @JvmStatic
        fun parse(name: String): Product = valueOf(name.trim().uppercase())
    }
}

/** Features a licence can grant; [parse] answers null for a name it does not know. */
enum class Feature {
    TEXT, BRUSH, FOCUS, FRAME, MAGIC, CAMERA, FILTER, STICKER, OVERLAY, TRANSFORM, ADJUSTMENTS,
    TEXT_DESIGN, ALLOW_CUSTOM_ASSET, TRIM, AUDIO, VIDEO_LIBRARY, COMPOSITION, NO_EXPORT_TRACKING,
    WHITE_LABEL;

    companion object {
        @JvmStatic
        fun parse(name: String): Feature? = values().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }
    }
}

/** The product an editor runs as; features come from that product's licence. */
enum class IMGLYProduct(private val product: Product?) {
    UNKNOWN(null), PESDK(Product.PESDK), VESDK(Product.VESDK);

    fun hasFeature(feature: Feature): Boolean =
        product != null && AuthorizationManager.getInstance().hasFeature(product, feature)

    /** The editor shows the kit's branding unless the licence is white-label. */
    fun hasBranding(): Boolean = !hasFeature(Feature.WHITE_LABEL)

    /** Counts an export of this product (usage tracking of the licence). */
    fun saveEdit() {
        if (product != null) AuthorizationManager.getInstance().trackUsage(product)
    }
}

/** Holds the application context; [initSDK] runs when the editor starts (as the kit's auto-init does). */
object IMGLY {
    private var context: Context? = null

    @JvmStatic
    fun appContextOrNull(): Context? = context

    @JvmStatic
    fun initSDK(context: Context) {
        this.context = context.applicationContext ?: context
        // A licence file is read only when the app ships one in its assets.
        val assets = try { this.context!!.assets.list("")?.toList() ?: emptyList() } catch (e: Exception) { emptyList() }
        if (_IMGLYInternalConfig_.pesdkLicensePath in assets) AuthorizationManager.pesdkLicenseAsset = _IMGLYInternalConfig_.pesdkLicensePath
        if (_IMGLYInternalConfig_.vesdkLicensePath in assets) AuthorizationManager.vesdkLicenseAsset = _IMGLYInternalConfig_.vesdkLicensePath
    }

    val appContext: Context
        @JvmName("appContextValue") get() = context ?: throw IllegalStateException("IMGLY.initSDK(context) was not called")

    val appResource: Resources
        @JvmName("appResourceValue") get() = appContext.resources

    @JvmStatic
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getAppResource(): Resources = appResource
}

object PESDK {
    val appContext: Context @JvmName("appContextValue") get() = IMGLY.appContext

    val appResource: Resources @JvmName("appResourceValue") get() = IMGLY.appResource

    @JvmStatic
    fun getAppContext(): Context = IMGLY.appContext

    @JvmStatic
    fun getAppResource(): Resources = IMGLY.appResource

    @JvmStatic
    fun getAppSystemService(name: String): Any? = appContext.getSystemService(name)

    @JvmStatic
    fun hasWatermark(): Boolean = AuthorizationManager.getInstance().hasWatermark(Product.PESDK)

    /**
     * Draws the demo watermark into [bitmap] (a plain translucent mark over the given area) and
     * returns it. Set pixel by pixel, as the host's canvas (Robolectric's legacy graphics) draws no
     * pixels.
     */
    @JvmStatic
    fun checkFitting(bitmap: Bitmap, rect: MultiRect, x: Float, y: Float): Bitmap {
        val left = (x + rect.left).toInt()
        val top = (y + rect.top).toInt()
        val width = (x + rect.right).toInt() - left
        val height = (y + rect.bottom / 4f).toInt() - top
        bitmap.setPixels(IntArray(width * height) { Color.argb(96, 255, 255, 255) }, 0, width, left, top, width, height)
        return bitmap
    }
}

object VESDK {
    @JvmStatic
    fun hasWatermark(): Boolean = AuthorizationManager.getInstance().hasWatermark(Product.VESDK)
}

object SdkHelper {
    @JvmStatic
    fun getPackageName2(): String = IMGLY.appContext.packageName

    @JvmStatic
    fun getResources(): Resources = IMGLY.appResource

    @JvmStatic
    fun getSharedPreferences2(name: String, mode: Int): SharedPreferences = IMGLY.appContext.getSharedPreferences(name, mode)

    @JvmStatic
    fun getVersion(): String = _IMGLYInternalConfig_.versionName

    /** Answers the watermark state of the product's licence, the value checkLicenses compares it with. */
    @JvmStatic
    fun isLicensed(product: Product): Boolean = AuthorizationManager.getInstance().hasWatermark(product)
}

class AuthorizationException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

class LicenseInvalidException(message: String?, cause: Throwable?) : Exception(message, cause)

/** Thrown when the licence state disagrees with itself; reports it to the vendor like the kit does. */
class LicenseException(context: Context) : RuntimeException("The editor licence is invalid") {
    init {
        Thread(PingTask(this, context)).start()
    }
}

/**
 * Checks a licence before it is used. A licence without a signature is only the demo licence
 * (watermarked). A signed licence must be for Android and this app, and its signature must verify
 * against the vendor key, which this stand-in does not hold: signed licences are refused.
 */
class LicenseVerifier {
    class VerificationResult(private val valid: Boolean, private val message: String?) {
        fun isValid() = valid
        fun getMessage() = message
    }

    fun verify(license: License): VerificationResult {
        if (license.signature == null) {
            return if (license.hasWatermark()) VerificationResult(true, null)
            else VerificationResult(false, "The license is not signed.")
        }
        if (!"android".equals(license.platform, ignoreCase = true)) {
            return VerificationResult(false, "The license is not valid for the android platform.")
        }
        if (!license.matchesAppIdentifier(SdkHelper.getPackageName2())) {
            return VerificationResult(false, "The license is not valid for this app identifier.")
        }
        return VerificationResult(false, "The license signature could not be verified.")
    }
}
