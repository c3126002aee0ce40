/*
 * Acts as the process-wide Application: it tracks whether the app is in the foreground, remembers
 * the current activity, and forwards resume and pause to Adjust, using both ProcessLifecycleOwner
 * events and per-activity callbacks. Logout clears session state and shows a notice when it can.
 * It then restarts into SignInActivity and kills the process. Push state follows handlePush:
 * enabling fetches a Firebase token, disabling swaps in a random UUID, and refreshTokenId stores
 * either one, revalidates the customer and re-subscribes or unsubscribes. It also filters
 * analytics events, backdates the pin-lock clock on background, and hands out the Unity player.
 */
package com.allaNor

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.android.installreferrer.api.InstallReferrerClient
import com.melsatra.sdkcamera.InstaCameraSDK
import com.melsatra.sdkmedia.InstaMediaSDK
import com.core.base.BaseActivity
import com.core.base.BaseApp
import com.core.dto.enums.AnalyticEvent
import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.UserHasNoAccountsException
import com.core.utils.extension.isUUID
import com.core.utils.extension.showLogoutMessage
import com.core.worker.syncDb.SyncWorker
import com.lorsarix.BuildConfig
import com.lorsarix.R
import com.lorsarix.ui.signIn.SignInActivity
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
import com.google.android.gms.tasks.Task
import com.google.firebase.appdistribution.FirebaseAppDistribution
import com.google.firebase.appdistribution.UpdateProgress
import com.google.firebase.messaging.FirebaseMessaging
import com.allaNor.core.ExtrasKeys
import com.allaNor.reactNative.ReactNativeApplication
import com.allanor.camera.handlers.CameraEventHandler
import com.allanor.unityViewer.ui.UnityPlayerHolder
import com.allanor.unityViewer.ui.UnityPlayerProvider
import com.unity3d.player.UnityPlayer
import timber.log.Timber
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.system.exitProcess

/**
 * Equals 3,602,000 ms, one hour plus two seconds; onEnterBackground subtracts 1.5 times this,
 * 5,403,000 ms, from the current time.
 */
const val LOCK_THRESHOLD = 60L * 60L * 1000L + 2000L

open class AllaNorApplication : ReactNativeApplication(), Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver, CameraEventHandler, UnityPlayerProvider {

    /**
     * unityPlayer delegates every request to this one holder, so all activities are served through
     * the same instance of it.
     */
    private val _unityViewHolder = UnityPlayerHolder()

    override fun unityPlayer(activity: Activity): UnityPlayer {
        return _unityViewHolder.unityPlayer(activity)
    }

    /**
     * Counts activities started but not yet stopped: +1 in onActivityStarted, -1 in
     * onActivityStopped, so zero means none is visible.
     */
    private var activitiesStarted = 0

    /**
     * Set when the started count drops to zero and never cleared here; it only gates the
     * foreground log line in onActivityStarted.
     */
    private var wasInBackground = false
    private var locationAsked = false
    /**
     * Assigned at the top of onCreate, before super.onCreate, so it is ready when this class
     * registers itself as its observer.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * When true, the next onEnterBackground with app lock enabled skips backdating the lock time;
     * that call then resets it, so the skip applies once.
     */
    private var preventBackgroundForcePin: Boolean = false

    override fun onCreate() {

        // Using ProcessLifecycleOwner approach to know when app enter foreground/background
        lifecycleOwner = ProcessLifecycleOwner.get()

        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // After this, onStateChanged receives process-level events and maps ON_RESUME and ON_STOP
        // to onEnterForeground and onEnterBackground.
        lifecycleOwner.lifecycle.addObserver(this)

        // Using ActivityLifecycle approach to get current running activity.
        registerActivityLifecycleCallbacks(this)

        // Show pin if we already set it
        if (settingManager.hasPinSet()) {
            optEnablePinLock()
        }

        // Preload default settings (only at first execution, checked by framework)
        PreferenceManager.setDefaultValues(this, R.xml.settings_preferences, false)

        // Only UnsatisfiedLinkError is caught, so a missing native library is logged instead of
        // crashing startup; any other throwable still propagates.
        try {
            InstaCameraSDK.init(this)
        } catch (e: UnsatisfiedLinkError) {
            Timber.e(e)
        }

        try {
            InstaMediaSDK.init(this)
        } catch (e: UnsatisfiedLinkError) {
            Timber.e(e)
        }

        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Stores the customer id that pushAdjustData needs; attribution is saved now only when the app
     * flag and the Adjust SDK are both enabled and the build is production.
     */
    override fun loginAppConfig(customerId: String) {
        customerIdForAdjust = customerId
        if (adjustEnabled && Adjust.isEnabled()) {
            if (BuildConfig.isProductionEnvironment) {
                saveAdjustData(Adjust.getAttribution())
            }
        }
    }

    /**
     * Throws on a null attribution. Nothing is saved until loginAppConfig has recorded a customer
     * id, and a successful save disables Adjust through optDisableAdjust.
     */
    override fun pushAdjustData(
        attribution: AdjustAttribution?,
        extraOptions: MutableMap<String, String>,
    ) {
        attribution!!
        customerIdForAdjust?.let {
            Timber.e("::: BEFORE SAVING ADJUST DATA:::::")
            repoAccount.saveAdjustRegistrationData(
                it,
                attribution.trackerToken,
                attribution.trackerName,
                attribution.network,
                attribution.campaign,
                attribution.adgroup,
                attribution.creative,
                attribution.clickLabel,
                extraOptions,
                onSuccess = { optDisableAdjust() })
        }
    }

    /**
     * A reason of -1 restarts without a notice. Otherwise the notice is shown on the given
     * activity, or else on currentActivity, and the restart follows. With neither available, the
     * reason is passed to SignInActivity as an extra; for example, reason 1030 with no activity
     * becomes restart(null, 1030).
     */
    override fun logoutApp(activity: Activity?, reason: Int) {
        if (settingManager.loggedIn) {
            settingManager.loggedIn = false
            //Before making logout, be save to stop all syncWorker task
            SyncWorker.cancelSyncWorker(this)
        }
        // Runs on every call, even when the user is already logged out.
        repoPush.unsubscribeToAllCustomers()
        settingManager.logout()

        if (reason != -1) {
            if (activity != null) {
                activity.showLogoutMessage(reason) {
                    restart(activity)
                }
            } else {
                // No activity passed, show the message on the current one
                currentActivity?.let {
                    it.showLogoutMessage(reason) {
                        this@AllaNorApplication.restart(currentActivity)
                    }
                }
                    ?: run {
                        // If no active activity to show the Message, logout as usual
                        restart(null, reason)
                    }
            }
        } else {
            restart(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Only logging reads activitiesStarted and wasInBackground here; the count is incremented
     * after the check, so a count of 0 means this is the first visible activity.
     */
    override fun onActivityStarted(activity: Activity) {
        Timber.w(":: ACTIVITY STARTED:: %s -- %s", activity, activitiesStarted)
        if (activitiesStarted == 0 && wasInBackground) {
            Timber.e(":: APP IN FOREGROUND ::")
        }

        activitiesStarted++
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.w(":: ACTIVITY RESUMED:: %s", activity)
        if (activity is BaseActivity<*>) {
            // Only BaseActivity instances are recorded; any other activity leaves currentActivity
            // as it was, which is null after a pause.
            currentActivity = activity
            Timber.w(":: CURRENT ACTIVITY IS: $activity")
        }

        if (adjustEnabled) {
            if (BuildConfig.isProductionEnvironment) {
                Adjust.onResume()
            }
        }
        // Lets force to update app on SignInActivity and also in Home activity
        initFirebaseInAppUpdate()
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.w(":: ACTIVITY PAUSED: %s", activity)
        // Cleared on every pause, so between a pause and the next resume logoutApp finds no
        // activity and restarts without a notice.
        currentActivity = null

        if (adjustEnabled) {
            if (BuildConfig.isProductionEnvironment) {
                Adjust.onPause()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.w(":: ACTIVITY STOPPED: %s", activity)

        // decrement the number of started activities
        activitiesStarted--

        // if the number of started activities becomes 0, it means we went from
        // foreground to background
        if (activitiesStarted == 0) {
            // so flip the flag
            wasInBackground = true

            // App went to background
            Timber.e(":::APP IN BACKGROUND::: ")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * Events are dropped when undefined or empty, when data collection is disabled, or under a
     * monkey or test harness. Otherwise the name is normalised before logging, e.g. "Sign In"
     * becomes "sign_in".
     */
    override fun submitEvent(event: String, bundle: Bundle) {
        if (event == AnalyticEvent.EVENT_UNDEFINE.value) return

        if (settingManager.isDataCollectionDisabled || ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness()) {
            Timber.v(
                "::::::::: LOGGING EVENT NOT!!: %s ${ActivityManager.isUserAMonkey()} ${ActivityManager.isRunningInTestHarness()}", event
            )
        } else {
            if (event.isNotEmpty()) {
                firebaseAnalytics?.run {
                    this.logEvent(event.replace(" ", "_").lowercase(Locale.ROOT), bundle)
                }
                Timber.v(
                    "::::::::: LOGGING EVENT TO FIREBASE: %s %s ${ActivityManager.isUserAMonkey()} ${ActivityManager.isRunningInTestHarness()}",
                    event,
                    bundle
                )
            }
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_RESUME when the first activity resumes and ON_STOP, after a
     * short delay, once the last one stops; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // From ProcessLifecycleOwner
                onEnterForeground()
            }

            Lifecycle.Event.ON_STOP -> {
                onEnterBackground()
            }

            else -> {
            }
        }
    }

    /**
     * Enabling turns on Firebase auto-init and fetches the token asynchronously, refreshing only
     * on success with a non-null result. Disabling drops local subscriptions, logs rather than
     * rethrows a failure, and may replace the token with a random UUID.
     */
    override fun handlePush(enable: Boolean) {
        Timber.e(":::::: PUSH PUSH::: $enable")
        if (enable) {
            if (!FirebaseMessaging.getInstance().isAutoInitEnabled) {
                Timber.d(":: ENABLE AUTO INIT ::")
                FirebaseMessaging.getInstance().isAutoInitEnabled = true
            }
            Timber.d("::::: IS FIREBASE: $isFirebaseToken - tokenId : $tokenId")
            // New Firebase Token
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                if (task.isSuccessful) {
                    task.result?.let { dToken ->
                        refreshTokenId(dToken)
                    }
                }
            }
        } else {
            try {
                // disable local push subscriptions
                repoPush.unsubscribeToAllCustomers(true)
            } catch (e: Exception) {
                Timber.e(e)
            }
            // So we generate always new UUID
            if (tokenId.isNotEmpty() || !Pattern.matches(
                    "[a-f0-9]{8}-[a-f0-9]{4}-4[a-f0-9]{3}-[89aAbB][a-f0-9]{3}-[a-f0-9]{12}",
                    tokenId
                )
            ) {
                // refreshTokenId later tests deviceKey.isUUID() to choose between unsubscribing
                // and subscribing.
                val newToken = UUID.randomUUID().toString()
                refreshTokenId(newToken)
            }
        }
    }

    /**
     * Only a changed token is stored in deviceKey and tokenId and, when logged in, triggers
     * customer validation. The subscribe or unsubscribe step below runs on every call while logged
     * in.
     */
    open fun refreshTokenId(dToken: String) {
        Timber.d("::: HANDLE TOKEN:: $dToken AND OLD: $tokenId")
        if (tokenId.isNullOrEmpty() ||  // Execute only if have differences!
            tokenId != dToken
        ) {
            settingManager.deviceKey = dToken
            Timber.e("::: GOT NEW TOKEN, OLD ONE WAS: %s", tokenId)
            this.tokenId = dToken

            if (settingManager.loggedIn) {
                useCaseCustomer.validate(true).onFailure {
                    if (it is AuthorizationException) {
                        // A null activity makes logoutApp use the current one. The failure hook runs
                        // on the validation's IO thread, so the logout (its notice) is run on the
                        // main thread.
                        Handler(Looper.getMainLooper()).post { logoutApp(null, ExtrasKeys.LOGOUT_NO_API_KEY) }
                    } else {
                        Timber.e(":::: ERROR VALIDATION:::: " + it?.message)
                    }
                }
            }

        } // Else check if is non fbToken (but random UUID) to unsubscribeToAll
        // Runs whether or not the token changed.
        if (settingManager.loggedIn) {
            if (settingManager.deviceKey.isUUID()) {
                repoPush.unsubscribeToAllCustomers()
            } else {
                repoPush.subscribeToAllCustomers()
            }
        }
    }

    /**
     * Validation runs only when logged in, isForeground() is false and the current activity is a
     * NavigationActivity. Its failure type chooses the logout reason, and a privacy-policy failure
     * is ignored.
     */
    open fun onEnterForeground() {
        Timber.w(":::::::::::::::::::::::::::: ON_START ::::::::::::::::::::::::::::::::::::::")
        if (settingManager.loggedIn) {
            if (locationAsked) {
                locationAsked = false
            }
            if (!isForeground()) {
                val activity = currentActivity
                if (activity != null && activity is NavigationActivity) {
                    useCaseCustomer.validate(true).onFailure {
                        // The failure hook runs on the validation's IO thread; the logout (its
                        // notice) runs on the main thread.
                        Handler(Looper.getMainLooper()).post { when (it) {
                            is AuthorizationException -> {
                                logoutApp(null, ExtrasKeys.LOGOUT_NO_API_KEY)
                            }

                            is UserHasNoAccountsException -> {
                                // Passes this class's own code 1030 as the logout reason.
                                logoutApp(null, LOGOUT_NO_ACTIVE_ACCOUNTS)
                            }

                            is PrivacyPolicyException -> {
                                // Nothing to do
                            }

                            else -> {
                                Timber.e(":::: ERROR VALIDATION:::: " + it?.message)
                            }
                        } }
                    }
                }
            }
        }
        // Set after the validation check, whatever its outcome.
        foregroundMode = true
        Timber.e(":::: HAVE FOREGROUND ACTIVITY:::: $currentActivity")
    }

    open fun onEnterBackground() {
        Timber.w(":::::::::::::::::::::::::::: ON_STOP ::::::::::::::::::::::::::::::::::::::")
        // Cleared before the lock check, so it happens even when no lock manager exists.
        foregroundMode = false
        LockCompatManager.getInstance()?.run {
            if (isAppLockEnabled) {
                if (!preventBackgroundForcePin) {
                    // Backdate the last active time so the pin lock is required on return
                    appLock.lastActiveTimeMills = (
                            System.currentTimeMillis() - LOCK_THRESHOLD * 1.5
                            ).toLong()
                } else {
                    Timber.d(":::: PREVENT AUTO-TIMEOUT-ON-BACKGROUND:::")
                }
                // Reset only while app lock is enabled; if it is disabled, the flag stays as it
                // was.
                preventBackgroundForcePin = false
            }
        }
    }

    /**
     * True for a non-empty tokenId that fails the lowercase version-4 UUID pattern, so a random
     * UUID from handlePush gives false. It is read only in handlePush's log line.
     */
    private val isFirebaseToken: Boolean
        get() = tokenId.isNotEmpty() && !Pattern.matches(
            "[a-f0-9]{8}-[a-f0-9]{4}-4[a-f0-9]{3}-[89aAbB][a-f0-9]{3}-[a-f0-9]{12}",
            tokenId
        )

    /**
     * Lets handle when user have session login to update app version
     */
    private var inAppUpdatedCanceled: Boolean = false
    private var mReferrerClient: InstallReferrerClient? = null

    /**
     * Skipped in production builds and in testingMode. Because && binds tighter than ||, a check
     * runs on SignInActivity only when logged out, or on NavigationActivity in any state.
     */
    private fun initFirebaseInAppUpdate() {
        if (BuildConfig.isProductionEnvironment) return

        if ((currentActivity is SignInActivity && !settingManager.loggedIn || currentActivity is NavigationActivity) && !inAppUpdatedCanceled && !testingMode) {
            FirebaseAppDistribution.getInstance().updateIfNewReleaseAvailable()
                .addOnProgressListener { updateProgress: UpdateProgress ->
                    Timber.d(updateProgress.toString())
                }
                .addOnFailureListener { e: Exception ->
                    /*
                  There are some scenarios where checking for/downloading the latest release may
                  fail, leaving the tester unable to proceed with using the app.
                  e.g. there is not enough device storage to download the new release.
                */
                    Timber.e(e)
                    inAppUpdatedCanceled = true
                }
                .addOnCanceledListener {
                    Timber.e(":::: CANCELLED :::::")
                    inAppUpdatedCanceled = true
                }
        }
    }

    /**
     * Waits 1000 ms on the main thread, then starts SignInActivity in a fresh task that clears the
     * old one and finishes the given activity's affinity. exitProcess(0) then kills the process,
     * so everything is rebuilt on relaunch. The default -1 adds no reason extra.
     */
    private fun restart(activity: Activity?, reason: Int = -1) {
        Handler(Looper.getMainLooper()).postDelayed({
            val mStartActivity = Intent(this, SignInActivity::class.java)
            mStartActivity.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Add reason to (Signin) action
            if (reason != -1) {
                mStartActivity.putExtra(REASON_FOR_LOGOUT, reason)
            }

            startActivity(mStartActivity)
            if (activity != null) {
                activity.finishAffinity()
            }
            exitProcess(0)
        }, 1000)
    }


    override fun onTerminate() {
        // Unregister install referrer client
        if (BaseApp.referrerWorks) {
            // The connection is ended only when the client exists and reports ready; a failure is
            // logged and termination continues.
            mReferrerClient?.let {
                if (it.isReady) {
                    try {
                        Timber.d("::::::::::::::::::::: DISABLE GOOGLEINSTALLREF IN TERMINATE::::::::::::::::::::::::")
                        it.endConnection()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
        super.onTerminate()
    }

    companion object {
        /**
         * Intent extra key under which restart passes the logout reason to SignInActivity.
         */
        const val REASON_FOR_LOGOUT = "REASON_FOR_LOGOUT"
        const val LOGOUT_NO_ACTIVE_ACCOUNTS = 1030
    }
}
