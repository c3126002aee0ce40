package com.core.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ErrorType
import com.core.dto.enums.NetworkState
import com.core.dto.enums.getMessage
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.core.utils.widget.setActivity
import com.core.utils.widget.setNavigationBar
import com.github.omadahealth.lollipin.lib.managers.AppLock
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
import com.lorsarix.R
import com.lorsarix.ui.signIn.dialogFagments.PrivacyPolicyDialogFragment
import timber.log.Timber

/**
 * Forwards the enum's string value to the String overload.
 */
fun Activity.submitEvent(event: AnalyticEvent, bundle: Bundle = Bundle()) {
    submitEvent(event.value, bundle)
}

/**
 * Casts application to BaseApp, so this throws ClassCastException in any app whose Application is
 * not a BaseApp.
 */
fun Activity.submitEvent(event: String, bundle: Bundle) {
    Timber.v("::::::::: LOGGING EVENT BEFORE SUBMIT IN BASEACTIVITY: $event")
    (application as BaseApp).submitEvent(event, bundle)
}

/**
 * Base of every screen activity: inflates its data-bound layout, applies its status bar style,
 * turns failed network states into messages and relays the permission requests of its dialogs.
 */
abstract class BaseActivity<E : ViewDataBinding> : AppCompatActivity(), BaseResultHandler {

    @get:JvmName("dataBindingValue")
    lateinit var dataBinding: E
        private set

    fun getDataBinding(): E = dataBinding

    abstract fun getResourceLayoutId(): Int

    abstract fun getStatusBar(): StatusBarStyle

    /** False while the app has no connection; the navigation bar turns dark then. */
    var isAlive: Boolean = true
        private set

    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressedHandler()
        }
    }

    private var nextPermissionRequest = 1
    private val permissionRequests = mutableMapOf<Int, (Map<String, Boolean>) -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, getResourceLayoutId())
        dataBinding.lifecycleOwner = this
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        getStatusBar().setActivity(this)
    }

    open fun isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

    /**
     * Called with the connection state; offline darkens the navigation bar.
     */
    open fun aliveStatus(isAlive: Boolean) {
        this.isAlive = isAlive
        if (getStatusBar() != StatusBarStyle.Ignore) {
            setNavigationBar(getStatusBar(), !isAlive)
        }
    }

    /**
     * While enabled, the back key goes to [onBackPressedHandler] instead of closing the screen.
     */
    open fun setOnBackPressedCallbackEnabled(enabled: Boolean) {
        backPressedCallback.isEnabled = enabled
    }

    /** What the back key does while the callback is enabled; by default nothing. */
    open fun onBackPressedHandler() {}

    /**
     * Each time the app comes back to the foreground (and at once, when it is in front already),
     * asks for the PIN if the app lock says so; stops when this activity ends.
     */
    open fun backgroundObserver() {
        val processObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val lockManager = LockCompatManager.getInstance()
                val appLock = lockManager.appLock
                if (lockManager.isAppLockEnabled && appLock != null && appLock.shouldLockScreen(this@BaseActivity)) {
                    startActivity(
                        Intent(this@BaseActivity, appLock.lockActivity)
                            .putExtra("type", AppLock.UNLOCK_PIN)
                    )
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(processObserver)
            }
        })
    }

    /**
     * Turns a failed state into the text to show and hands it to [onMessage]. An expired session
     * logs out and a new privacy policy opens its dialog; both hand on an empty text.
     */
    open fun handleFailureStatus(network: NetworkState, onMessage: (String) -> Unit) {
        when (network.type) {
            ErrorType.Authorization -> {
                logout(LOGOUT_AUTHORIZATION)
                onMessage("")
            }

            ErrorType.PrivacyPolicy -> {
                (network.data as? PrivacyPolicyException)?.let { privacyPolicy(it) }
                onMessage("")
            }

            else -> onMessage(network.getMessage(this))
        }
    }

    /**
     * Keeps the callback of a fragment's permission request and returns the request code to ask
     * with; the answer comes back through onRequestPermissionsResult.
     */
    open fun registerFragmentPermissionRequest(
        fragment: Fragment,
        onResult: (Map<String, Boolean>) -> Unit,
    ): Int {
        val requestCode = nextPermissionRequest++
        permissionRequests[requestCode] = onResult
        Timber.d("permission request $requestCode for ${fragment.javaClass.simpleName}")
        return requestCode
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequests.remove(requestCode)?.let { onResult ->
            onResult(permissions.mapIndexed { index, permission ->
                permission to (grantResults.getOrNull(index) == android.content.pm.PackageManager.PERMISSION_GRANTED)
            }.toMap())
        }
    }

    override fun showProgress(tag: String) {}

    override fun hideProgress(tag: String) {}

    override fun handleException(throwable: Throwable, msg: String) {
        hideProgress()
        dataBinding.showMessage(msg, false)
    }

    override fun logout(reason: Int) {
        (application as BaseApp).logoutApp(this, reason)
    }

    override fun privacyPolicy(data: PrivacyPolicyException) {
        PrivacyPolicyDialogFragment.show(data, supportFragmentManager)
    }

    open fun submitEvent(event: AnalyticEvent, bundle: Bundle = Bundle()) {
        (application as BaseApp).submitEvent(event.value, bundle)
    }

    open fun submitEvent(event: String, bundle: Bundle = Bundle()) {
        (application as BaseApp).submitEvent(event, bundle)
    }

    companion object {
        /** The logout reason handleBaseResult uses for an expired session. */
        const val LOGOUT_AUTHORIZATION = 1027
    }
}
