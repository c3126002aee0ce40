/*
 * Serves as the application base class. On creation it loads the stored user name and device key,
 * installs a global RxJava error handler and, outside testing mode, sets up crash reporting, push,
 * high-security checks, Firebase user properties and Adjust. Adjust starts only in production when
 * no user is logged in, and its callbacks feed saveAdjustData, which merges the attribution with
 * key/value pairs read from the Play install referrer and passes both to pushAdjustData. The
 * companion flags referrerWorks, adjustEnabled, customerIdForAdjust and newUserCreated are the
 * state shared between the referrer listener, the Adjust callbacks and newUserCreated().
 */
package com.core.base

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.databinding.ViewDataBinding
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.Glide
import com.core.repository.local.LocalRepositoryAssetImage
import com.core.repository.local.LocalRepositoryAssetVideo
import com.core.repository.local.LocalRepositoryCustomers
import com.core.repository.remote.RepositoryAccount
import com.core.repository.remote.RepositoryAsset
import com.core.repository.remote.RepositoryPush
import com.core.useCase.UseCaseCustomer
import com.core.utils.exception.isIntentConnectionIssue
import com.core.utils.extension.baseFolder
import com.core.utils.helper.ErrorHandler
import com.core.utils.helper.FileHelper
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.signIn.SignInActivity
import com.facebook.soloader.SoLoader
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.plugins.RxJavaPlugins
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

abstract class BaseApp : Application(), ApplicationListener, BaseObserver {

    @JvmField
    var currentActivity: BaseActivity<out ViewDataBinding>? = null
    /**
     * basePath, username and tokenId are filled once in onCreate from baseFolder() and
     * settingManager, and are not refreshed when the settings change later.
     */
    var basePath: String = ""
    var username: String = ""
    var tokenId: String = ""
    /**
     * Read in onCreate. A subclass must set this before BaseApp.onCreate runs to skip the
     * production setup.
     */
    var testingMode = false
    /**
     * Stays null in testing mode, or if FirebaseAnalytics setup throws.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var foregroundMode: Boolean = true

    /**
     * These lateinit fields are read in onCreate after super.onCreate(), so a subclass must inject
     * them before calling BaseApp.onCreate, or the first read of settingManager throws.
     */
    @Inject
    lateinit var fileHelper: FileHelper
    @Inject
    lateinit var settingManager: SettingManager
    @Inject
    lateinit var localRepositoryCustomers: LocalRepositoryCustomers
    @Inject
    lateinit var repoAccount: RepositoryAccount
    @Inject
    lateinit var repoPush: RepositoryPush
    @Inject
    lateinit var repoAssets: RepositoryAsset
    @Inject
    lateinit var localAssetVideo: LocalRepositoryAssetVideo
    @Inject
    lateinit var localAssetImage: LocalRepositoryAssetImage
    @Inject
    lateinit var useCaseCustomer: UseCaseCustomer

    // get the referrer client
    private val mReferrerClient: InstallReferrerClient by lazy {
        // Built on first access. Other reads are guarded by referrerWorks, so without a successful
        // connection saveAdjustData and optDisableAdjust never touch the client.
        InstallReferrerClient.newBuilder(applicationContext).build()
    }


    /*
    CALL THIS METHOD AFTER THE CUSTOMER ID IS AVAILABLE
     */
    open fun saveAdjustData(attribution: AdjustAttribution? = null) {
        // The API-key check comes first, so without a key nothing is recorded and Adjust is not
        // disabled either.
        if (settingManager.apiKey.isEmpty() ) {
            Timber.e("::: DO NOTHING IN SAVE ADJUST DATA, AS NO API KEY:::::")
            return
        }

        // A missing attribution or customer id returns quietly, so a later Adjust callback can try
        // again. With both present but no user created in this process, Adjust and the referrer
        // are turned off for the rest of the run.
        if ( attribution == null || customerIdForAdjust.isNullOrEmpty() ) {
            Timber.e ( "::: ATTRIBUTION OR CUSTOMER ID IS EMPTY::::" +
                    " ${attribution}  ${customerIdForAdjust}" )
            return
        } else if ( !newUserCreated ) {
            Timber.e ( ":::: DISABLE ADJUST AS NO NEW USER WAS REGISTERED::::" )
            optDisableAdjust()
            return
        }

        //COLLECT THE INSTALL REFERRER PARAMETERS
        val data = HashMap<String, String>()

        // referrerWorks is true only after the connection listener reported OK.
        if ( referrerWorks && mReferrerClient.installReferrer != null ) {

            var instReferrer = mReferrerClient.installReferrer.installReferrer ?: ""

            Timber.d ( ":::::: WOULD HAVE SOURCE: $instReferrer" )
            if ( instReferrer.isNotEmpty() ) {
                // The text is split on the first "=" of each "&" piece. For example,
                // "utm_source=google&utm_medium=cpc" gives {utm_source=google, utm_medium=cpc},
                // and "a=b=c" gives key a with value "b=c". Pieces without "=" are dropped, and
                // for a repeated key the last one wins.
                val separate = instReferrer.split ( "&" )
                if ( separate.isNotEmpty() ) {
                    for ( s in separate ) {
                        val separatorIndex = s.indexOf ( "=" )
                        if ( separatorIndex != -1 ) {
                            data [ s.substring ( 0, separatorIndex ) ] = s.substring ( separatorIndex + 1 )
                        }
                    }
                }
            }
        }

        pushAdjustData ( attribution, data )
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed right after the base context is attached, before other application
        // code runs.
        MultiDex.install(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Timber.e("onTrimMemory ::: $level")
        // The Glide memory cache is cleared at every trim level, not only at the severe ones.
        Glide.get(this).clearMemory()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Timber.e("onLowMemory :::")
        Glide.get(this).clearMemory()
    }

    override fun onCreate() {
        super.onCreate()

        basePath = baseFolder()
        username = settingManager.userName
        // Errors that reach RxJava's global handler are recorded unless isIntentConnectionIssue
        // matches them; a null error is ignored.
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            if (e != null && !e.isIntentConnectionIssue()) {
                ErrorHandler.saveException(e)
            }
        }

        tokenId = settingManager.deviceKey
        // The device key is generated once and stored, then read back, so tokenId always matches
        // what settingManager holds.
        if (tokenId.isEmpty()) {
            val tokenGen = UUID.randomUUID().toString()
            settingManager.deviceKey = tokenGen
            tokenId = settingManager.deviceKey
        }

        println(":::: testing mode " + testingMode + " ")
        // Both setup calls run only when not in testing mode; SoLoader below is set up in both
        // modes.
        if ( !testingMode ) {
            setupDebugMode()
            setupProductionMode()
            Timber.d("::::::::::::::: The Application is running on debug mode")
        } else {
            Timber.d("::::::::::::::: The Application is running on test mode")
        }
        SoLoader.init(this, false)
    }

    private fun setupDebugMode() {
    }

    private fun setupProductionMode() {
        // The exception handler is installed before highSecurityCustomers, because
        // changeHighSecurity(true) may disable it again straight away.
        ErrorHandler.initExceptionHandler ( settingManager )
        handlePush ( settingManager.pushNotKey )

        //some users / customers are set as high-security ones
        highSecurityCustomers()

        //CHOOSE HERE OUR ANALITICS SYSTEM
        try {
            val fb = FirebaseAnalytics.getInstance(this)
            // The comparison ignores case, so "Trial" or "TRIAL" both set the property to "true".
            val trialUser = if ( settingManager.paymentPlan.equals ("trial", true) ) "true" else "false"

            fb.setUserProperty ( "usertype" , settingManager.userType )
            fb.setUserProperty ( "trial" , trialUser )
            fb.setUserProperty ( "locale" , Locale.getDefault().language )

            firebaseAnalytics = fb

        } catch ( e : Exception ) {
            ErrorHandler.saveException("", e)
        }

        configAdjust ( settingManager.loggedIn )
    }

    /**
     * High security turns data collection off and removes the exception handler. Turning it off
     * only clears the two flags and does not reinstall the handler.
     */
    open fun changeHighSecurity(highSecurity: Boolean) {
        if ( highSecurity ) {
            settingManager.isHighSecurity = true
            settingManager.isDataCollectionDisabled = true
            ErrorHandler.disableExceptionHandler()
        } else {
            settingManager.isHighSecurity = false
            settingManager.isDataCollectionDisabled = false
        }
    }

    open fun highSecurityCustomers() {
        // The callback calls changeHighSecurity only when the stored flag differs from the query
        // result.
        localRepositoryCustomers.anyHighSecurityCustomers (
            { onNext ->
                if ( settingManager.isHighSecurity != onNext) {
                    changeHighSecurity(onNext)
                }
            },
            { onError ->
                onError.message?.contains("integrity")
                Timber.e (onError,"Error while searching any high-security customer")
            }
        )
        // Applies the stored flag right away, so the handler state matches the settings whatever
        // the query reports later.
        changeHighSecurity(settingManager.isHighSecurity)
    }

    override fun newUserCreated() {
        Timber.e(":::: NEW USER CREATED ::::" )
        newUserCreated = true
    }

    //returns if is on foreground or not
    open fun isForeground(): Boolean  = foregroundMode

    open fun configAdjust ( loggedIn: Boolean ) {
        // Adjust is started only in production for a user who is not logged in; otherwise
        // adjustEnabled keeps its previous value.
        if ( productionEnvironment() && !loggedIn ) {
            Timber.e("::: ENABLING ADJUST AS NO USER LOGIN :::::" )
            try {
                // The referrer connection reports back through its listener. A SecurityException
                // is caught here so that Adjust still starts.
                enableInstallReferrer()
            } catch (e: SecurityException) {
                ErrorHandler.saveException(e)
            }
            adjustEnabled = true
            val trialToken = "ADJUST_APP_TOKEN"

            val adjToken = trialToken

            // substring(0,9) needs a token of at least nine characters, or this log line throws.
            Timber.d(":::: INIT ADJUST WITH TOKEN: ${adjToken.substring(0,9)}... AND ENV: production")
            val config = AdjustConfig(this, adjToken, "production" )

            config.setLogLevel(LogLevel.ERROR)
            // Both listeners go through saveAdjustData. After a tracked event, the current
            // attribution from Adjust is passed instead of an event value.
            config.setOnAttributionChangedListener {
                saveAdjustData ( it )
            }
            config.setOnEventTrackingSucceededListener {
                saveAdjustData (Adjust.getAttribution())
            }
            Adjust.onCreate(config)
        } else {
            Timber.e("::: :DONT ENABLE ADJUST - USER WAS LOGIN:::::" )
        }
    }

    ///////////////////////////////REFERRER CODE///////////////////////////////////
    companion object {
        const val enableStethoWhenDebugging = true

        const val productionStandard = "com.lorsarix"
        /**
         * Shared bitmap decode options. RGB_565 uses two bytes per pixel and has no alpha channel.
         */
        var OPTIONS: BitmapFactory.Options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
        }
            private set
        //ADJUST
        var adjustEnabled = false
            private set
        var referrerWorks = false
        var customerIdForAdjust: String? = null
        /**
         * Held in the companion object, so the flag lasts for the life of the process and is set
         * only by newUserCreated().
         */
        private var newUserCreated = false
        private var preventBackgroundForcePin = false
    }

    /**
     * Subclasses can return false so that configAdjust never starts Adjust.
     */
    open fun productionEnvironment () : Boolean  = true

    open fun doNotAskForPinAfterOneBackground() {
        preventBackgroundForcePin = true
    }

    open fun optDisableAdjust () {
        // The client is disconnected only when it was connected and is still ready. referrerWorks
        // is cleared in any case, so saveAdjustData stops reading the referrer.
        if ( referrerWorks && mReferrerClient.isReady ) {
            try {
                mReferrerClient.endConnection()
            } catch ( e : Exception ) {
                ErrorHandler.saveException(e)
            }
        }
        referrerWorks = false

        try {
            // Adjust is disabled only when this class enabled it and the SDK reports that it is
            // on.
            if ( adjustEnabled && Adjust.isEnabled() ) {
                Adjust.setEnabled(false)
                Timber.d("::::::::::::::::::::: DISABLED ADJUST::::::::::::::::::::::::")
            }
        } catch ( e : Exception ) {
            ErrorHandler.saveException(e)
        }
        adjustEnabled = false
    }

    open fun getSyncAccount(): Account {
        // Create the account type and default account
        val newAccount = Account ( "syncaccount", getString(com.lorsarix.R.string.account_type) )

        // Get an instance of the Android account manager
        val accountManager = getSystemService ( Context.ACCOUNT_SERVICE ) as AccountManager

        // The boolean result is ignored. If the account already exists, the same Account value is
        // still returned.
        accountManager.addAccountExplicitly (newAccount, null, null)

        return newAccount
    }

    override fun optEnablePinLock() {

        //WE PREVENT USER TO LEAVE APP WITH MORE THAN ONE HOUR
        try {
            // The lock applies only after time in the background, skips SignInActivity, and uses a
            // timeout of 3600000 ms = 60 × 60 × 1000, which is one hour.
            LockCompatManager.getInstance().let { lockManager ->
                lockManager.enableAppLock( this@BaseApp, CustomPinCompatActivity::class.java)
                lockManager.appLock.addIgnoredActivity ( SignInActivity::class.java )
                lockManager.appLock.isOnlyBackgroundTimeout = true

                //ONE HOUR
                lockManager.appLock.timeout = 3600000L
            }
        } catch ( e : Exception ) {
            ErrorHandler.saveException(e)
        }
    }

    open fun optDisablePinLock() {
        try {
            // The safe calls make this a no-op when there is no manager or app lock.
            LockCompatManager.getInstance()?.appLock?.disableAndRemoveConfiguration()
        } catch (e: Exception) {
            ErrorHandler.saveException(e)
        }
    }

    private fun enableInstallReferrer () {
        // ConnectionStateListener listener
        mReferrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Only OK sets referrerWorks to true. Every other response code and a disconnect
                // clear it, so no referrer fields are collected.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        Timber.d ( ":::::::::::::::::: REFERRER ACTIVATED!" )
                        referrerWorks = true
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        //error
                        referrerWorks = false
                        Timber.d ( ":::::::::::::::::: REFERRER NOT SUPPORTED!" )
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        referrerWorks = false
                        Timber.d ( ":::::::::::::::::: REFERRER SERVICE UNAVAILABLE!" )
                    }
                    else -> {
                        referrerWorks = false
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                referrerWorks = false
                Timber.d ( ":::::::::::::::::: REFERRER DISCONNECTED!" )
            }
        })
    }
}
