// Stand-in for the editor kit's activity layer (img.ly PE/VE SDK): the launch intent builder, the
// base editor activity (checks the licence, builds the state handler from the settings list) and
// the photo/video editor activities.
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import ly.img.android.AuthorizationManager
import ly.img.android.IMGLY
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.utils.PermissionRequest

interface StateHandlerAware {
    val stateHandler: StateHandler
}

/** Builds the intent that starts an editor activity with a settings list. */
abstract class ImgLyIntent : Parcelable {
    val intent: Intent
    private val activityClass: Class<*>

    constructor(intent: Intent, activityClass: Class<*>) {
        this.intent = intent.setClassName(intent.component?.packageName ?: IMGLY.appContextOrNull()?.packageName ?: "", activityClass.name)
        this.activityClass = activityClass
    }

    constructor(activity: Activity, activityClass: Class<*>) {
        this.intent = Intent(activity, activityClass)
        this.activityClass = activityClass
    }

    constructor(parcel: Parcel) {
        intent = parcel.readParcelable(Intent::class.java.classLoader)!!
        activityClass = Class.forName(parcel.readString()!!)
    }

    /** The intent holds its own copy of the settings, parcelled as Android hands on an intent's extras. */
    fun setSettingsList(settingsList: SettingsList) {
        val parcel = Parcel.obtain()
        settingsList.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        intent.putExtra(SETTINGS_LIST, SettingsList.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    open fun startActivityForResult(context: Activity, requestCode: Int) =
        startActivityForResult(ResultDelegator(context), requestCode, PermissionRequest.NEEDED_EDITOR_PERMISSIONS)

    open fun startActivityForResult(fragment: android.app.Fragment, requestCode: Int) =
        startActivityForResult(ResultDelegator(fragment), requestCode, PermissionRequest.NEEDED_EDITOR_PERMISSIONS)

    /** Asks for [permissions] first; the editor starts only when they are granted. */
    fun startActivityForResult(delegator: ResultDelegator, requestCode: Int, permissions: Array<String>) {
        PermissionRequest.getPermission(delegator, permissions, object : PermissionRequest.Response {
            override fun permissionGranted() = delegator.startActivityForResult(intent, requestCode)
            override fun permissionDenied() {}
        })
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intent, flags)
        dest.writeString(activityClass.name)
    }

    override fun describeContents(): Int = 0

    /** Starts activities and asks permissions for an activity or a fragment. */
    class ResultDelegator private constructor(
        private val activity: Activity?,
        private val fragment: android.app.Fragment?,
        private val supportFragment: androidx.fragment.app.Fragment?
    ) {
        constructor(activity: Activity) : this(activity, null, null)
        constructor(fragment: android.app.Fragment) : this(null, fragment, null)
        constructor(fragment: androidx.fragment.app.Fragment) : this(null, null, fragment)

        val context: Context
            get() = activity ?: fragment?.activity ?: supportFragment!!.requireContext()

        @Suppress("DEPRECATION")
        fun startActivityForResult(intent: Intent, requestCode: Int) {
            when {
                activity != null -> activity.startActivityForResult(intent, requestCode)
                fragment != null -> fragment.startActivityForResult(intent, requestCode)
                else -> supportFragment!!.startActivityForResult(intent, requestCode)
            }
        }

        @Suppress("DEPRECATION")
        fun requestPermissions(permissions: Array<String>, requestCode: Int) {
            when {
                activity != null -> activity.requestPermissions(permissions, requestCode)
                fragment != null -> fragment.requestPermissions(permissions, requestCode)
                else -> supportFragment!!.requestPermissions(permissions, requestCode)
            }
        }
    }

    companion object {
        const val SETTINGS_LIST = "SETTINGS_LIST"
    }
}

/**
 * Base editor activity: reads the settings list from the intent, checks the licences and makes
 * the state handler the editor's parts share.
 */
open class ImgLyActivity : AppCompatActivity(), StateHandlerAware {
    private var handler: StateHandler? = null

    override val stateHandler: StateHandler
        get() = handler ?: throw IllegalStateException("readStateHandler was not called")

    val product: IMGLYProduct get() = stateHandler.product

    var resultBroadcastAction: String? = null
    var resultBroadcastPermission: String? = null

    fun readStateHandler(savedInstanceState: Bundle?) {
        if (handler != null) return
        AuthorizationManager.getInstance().checkLicenses(this)
        @Suppress("DEPRECATION")
        val settingsList = (savedInstanceState?.getParcelable(ImgLyIntent.SETTINGS_LIST)
            ?: intent.getParcelableExtra<Parcelable>(ImgLyIntent.SETTINGS_LIST)) as? SettingsList
            ?: SettingsList(defaultProduct)
        resultBroadcastAction = intent.getStringExtra(RESULT_BROADCAST_ACTION)
        resultBroadcastPermission = intent.getStringExtra(RESULT_BROADCAST_PERMISSION)
        handler = StateHandler(this, settingsList)
    }

    protected open val defaultProduct: IMGLYProduct get() = IMGLYProduct.PESDK

    override fun onCreate(savedInstanceState: Bundle?) {
        readStateHandler(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        handler?.settingsList?.let { outState.putParcelable(ImgLyIntent.SETTINGS_LIST, it) }
    }

    companion object {
        const val RESULT_BROADCAST_ACTION = "RESULT_BROADCAST_ACTION"
        const val RESULT_BROADCAST_PERMISSION = "RESULT_BROADCAST_PERMISSION"
    }
}

open class PhotoEditorActivity : EditorActivity()

open class VideoEditorActivity : EditorActivity() {
    override val defaultProduct: IMGLYProduct get() = IMGLYProduct.VESDK
}
