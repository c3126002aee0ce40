/*
 * Dialog fragment that shows a React Native root view running the "Allanor" component on the
 * application's shared ReactNativeHost. onCreate adds the subclass's view model as a lifecycle
 * observer, passes it to initViewModel and registers it with ReactNativeApplication. Resume, pause
 * and destroy are forwarded to the host's ReactInstanceManager when an instance exists. Back
 * presses go to React first, which may return them through invokeDefaultOnBackPressed. The
 * activity's application must be a ReactNativeApplication, or the host getter's cast throws.
 */
package com.allaNor.reactNative

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.core.base.BaseDialogFragment
import com.core.utils.extension.handleCancelable
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.EmptyBaseActivityBinding
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.reactNative.viewModel.BaseReactViewModel
import timber.log.Timber

abstract class ReactNativeFragment<T : BaseReactViewModel> : BaseDialogFragment<EmptyBaseActivityBinding>(),
    DefaultHardwareBackBtnHandler, PermissionAwareActivity {


    /**
     * The delegate is obtained while the base class is being constructed, so implementations must
     * not rely on subclass fields initialised in the subclass's own constructor.
     */
    abstract fun lazyFactory(): Lazy<T>

    val viewModel: T by lazyFactory()


    var listener: NavigationListener? = null

    private lateinit var mReactRootView: ReactRootView
    /**
     * Re-evaluated on every access, so it throws if the fragment is not attached to an activity.
     */
    private val reactNativeHost: ReactNativeHost
        get() = (requireActivity().application as ReactNativeApplication).reactNativeHost

    override val statusBar: StatusBarStyle get() = StatusBarStyle.Ignore

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass receives null rather than the saved state.
        super.onCreate(null)
        // This is the first read of viewModel, which creates it through the lazy delegate.
        lifecycle.addObserver(viewModel)
        initViewModel(viewModel)
        (requireActivity().application as ReactNativeApplication).setReactNativeViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new root view is created on each onCreateView and attached to the shared instance
        // manager.
        mReactRootView = MyReactRootView(requireContext())
        // "Allanor" must match the component name registered on the JS side.
        mReactRootView.startReactApplication(reactNativeHost.reactInstanceManager, "Allanor")
        return mReactRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // The handler routes the event to onBackPressed, so React sees it first, and returns
            // true.
            handleCancelable {
                Timber.e("::: handleCancelable")
                this@ReactNativeFragment.onBackPressed()
                true
            }
        }
    }

    /**
     * Not an override, so the hosting activity must forward key events for this to run; only the
     * menu key is consumed, and only while an instance exists.
     */
    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU && reactNativeHost.hasInstance()) {
            reactNativeHost.reactInstanceManager.showDevOptionsDialog()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        if (reactNativeHost.hasInstance()) {
            reactNativeHost.reactInstanceManager.onHostResume(requireActivity())
        }
    }

    override fun onPause() {
        super.onPause()
        if (reactNativeHost.hasInstance()) {
            reactNativeHost.reactInstanceManager.onHostPause(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Requires onCreateView to have run, since mReactRootView is lateinit, and unmounts before
        // the host can be torn down below.
        mReactRootView.unmountReactApplication()

        if (reactNativeHost.hasInstance()) {
            val state = reactNativeHost.reactInstanceManager.lifecycleState
            // If the shared manager is currently RESUMED, the instance is kept; otherwise it is
            // destroyed and the host is cleared, so the next user builds a fresh one.
            if (state != LifecycleState.RESUMED) {
                reactNativeHost.reactInstanceManager.onHostDestroy(requireActivity())
                reactNativeHost.clear()
            }
        }

    }

    override fun onBackPressed() {
        // Posting defers the call to a later turn of the main loop instead of running it inside
        // the current callback.
        Handler(Looper.getMainLooper()).post {
            reactNativeHost.reactInstanceManager.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * -1 means no request is pending; only one request is tracked, and a new one overwrites the
     * old.
     */
    var requestCode: Int = -1
    private var permListener: PermissionListener? = null

    /**
     * With null permissions nothing is stored or requested, and the listener is never called.
     */
    override fun requestPermissions(permissions: Array<out String>?, requestCode: Int, listener: PermissionListener?) {
        if (permissions != null) {
            this.requestCode = requestCode
            this.permListener = listener
            requestPermissions(permissions, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // For example, with 5 stored, a result for code 7 goes to super and the listener is not
        // called.
        if (permListener == null || this.requestCode == -1 || this.requestCode != requestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            // The cast adapts the array to the listener's nullable-element signature.
            permListener!!.onRequestPermissionsResult(requestCode, permissions as Array<String?>?, grantResults)
        }
    }

    override val resourceLayoutId: Int get() = R.layout.empty_base_activity

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletCenter
    }

    abstract val viewModelClass: Class<T>


    /*
       ********************************
     ******* Overridden Functions ****
       ********************************
     */

    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        return requireActivity().checkPermission(permission, pid, uid)
    }

    override fun checkSelfPermission(permission: String): Int {
        return requireActivity().checkSelfPermission(permission)
    }

    /**
     * Called when React does not handle a back press; it passes the press to the activity's
     * dispatcher.
     */
    override fun invokeDefaultOnBackPressed() {
        Timber.e("::: I AM IN invokeDefaultOnBackPressed ::")
        // Hands the back press to the activity's dispatcher on the main thread.
        Handler(Looper.getMainLooper()).post {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }


}
