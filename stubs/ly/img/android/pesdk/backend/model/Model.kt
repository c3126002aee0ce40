// Stand-in for the editor kit's model classes (img.ly PE/VE SDK): the editor result, image sizes,
// event accessors and Android configuration flags.
package ly.img.android.pesdk.backend.model

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

interface EventAccessorInterface {
    fun interface Call {
        fun call(rootState: StateHandler, handler: Any, params: Boolean)
    }

    val synchronyCalls: Map<String, Call>
    val mainThreadCalls: Map<String, Call>
    val workerThreadCalls: Map<String, Call>
    val initCall: Call?
}

object AndroidConfiguration {
    @JvmStatic
    val askNotificationPermission: Boolean = true
}

data class ImageSize @JvmOverloads constructor(@JvmField val width: Int, @JvmField val height: Int, @JvmField val rotation: Int = 0) {
    val isZero: Boolean @JvmName("isZeroValue") get() = width == 0 || height == 0
    fun isZero(): Boolean = width == 0 || height == 0
    val realWidth: Int get() = if (rotation % 180 == 0) width else height
    val realHeight: Int get() = if (rotation % 180 == 0) height else width
    val aspect: Double get() = if (realHeight == 0) 0.0 else realWidth.toDouble() / realHeight
    val pixelCount: Int get() = width * height

    companion object {
        @JvmField
        val ZERO = ImageSize(0, 0)
    }
}

/** The editor's result, read from the result intent. */
open class EditorSDKResult(private val intent: Intent) {
    enum class Status { CANCELED, DONE_WITHOUT_EXPORT, EXPORT_DONE, EXPORT_STARTED }

    val resultStatus: Status
        get() = (intent.getSerializableExtra(STATUS) as? Status) ?: Status.CANCELED
    val resultUri: Uri? get() = intent.getParcelableExtra(RESULT_URI)
    val product: IMGLYProduct get() = (intent.getSerializableExtra(PRODUCT) as? IMGLYProduct) ?: IMGLYProduct.UNKNOWN
    val settingsList: SettingsList
        get() = intent.getParcelableExtra<Parcelable>(SETTINGS_LIST) as? SettingsList ?: SettingsList(product)

    class Builder(status: Status) {
        val intent = Intent()

        init {
            intent.putExtra(STATUS, status)
        }

        val status: Status get() = intent.getSerializableExtra(STATUS) as Status
        var product: IMGLYProduct
            get() = intent.getSerializableExtra(PRODUCT) as? IMGLYProduct ?: IMGLYProduct.UNKNOWN
            set(value) { intent.putExtra(PRODUCT, value) }
        var sourceUri: Uri?
            get() = intent.getParcelableExtra(SOURCE_URI)
            set(value) { intent.putExtra(SOURCE_URI, value) }
        var resultUri: Uri?
            get() = intent.getParcelableExtra(RESULT_URI)
            set(value) { intent.putExtra(RESULT_URI, value) }
        var settingsList: SettingsList?
            get() = intent.getParcelableExtra(SETTINGS_LIST)
            set(value) { intent.putExtra(SETTINGS_LIST, value) }
    }

    companion object {
        const val STATUS = "ly.img.android.EditorSDKResult.STATUS"
        const val PRODUCT = "ly.img.android.EditorSDKResult.PRODUCT"
        const val SOURCE_URI = "ly.img.android.EditorSDKResult.SOURCE_URI"
        const val RESULT_URI = "ly.img.android.EditorSDKResult.RESULT_URI"
        const val SETTINGS_LIST = "ly.img.android.EditorSDKResult.SETTINGS_LIST"
    }
}
