/*
 * Drives the sign-in screen. It hosts the login navigation graph, observes the SignInViewModel
 * streams, and turns each login result into either a dialog or a launch of NavigationActivity.
 * handleIntent parses incoming intents (web links, enterprise app links, notification taps, NFC
 * tags and ticket extras) into fields. startMainActivity later copies those fields into the launch
 * intent and clears them. A login response passes a notice check, an update check and a device-key
 * check before startMainActivity runs. Network and HTTP failures lead to offline login or
 * onboarding, depending on whether the user is already logged in. While a notification tap is
 * being resolved, startMainActivity only records the customer id, and the notificationId observer
 * does the launch.
 */
package com.lorsarix.ui.signIn

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.activity.viewModels
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.core.base.ApplicationListener
import com.core.base.handleBaseResult
import com.core.dto.embedded.DeviceData
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.Status
import com.core.dto.enums.UpdateApplication
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.Customer
import com.core.dto.tables.User
import com.core.utils.extension.openLinkInExternalBrowser
import com.core.utils.extension.showMessage
import com.core.utils.extension.toHashId
import com.core.utils.widget.StatusBarStyle
import com.core.worker.mergeDb.MergeDatabases
import com.lorsarix.R
import com.lorsarix.databinding.ActivitySignInBinding
import com.lorsarix.databinding.DialogLayoutConfirmationDevicesBinding
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.signIn.adapter.DeviceAdapter
import com.lorsarix.ui.signIn.viewModel.SignInViewModel
import com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
import com.allaNor.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

const val keyEmailCheck = "email_check"
const val keyEmail = "email_key"
const val keyUserName = "user_name"
const val KeyJournalAction = "JOURNAL_ACTIVITY"
const val KeyJournalMessageId = "JOURNAL_MESSAGE_ID"

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity<ActivitySignInBinding>() {

    override fun getResourceLayoutId() = R.layout.activity_sign_in

    override fun getStatusBar(): StatusBarStyle = StatusBarStyle.WhiteStyle

    /**
     * Resolved as SignInViewModelImpl and registered as a lifecycle observer at the start of
     * onCreate.
     */
    val viewModel: SignInViewModel by viewModels<SignInViewModelImpl>()

    private lateinit var appBar: AppBarConfiguration
    /**
     * These link values, together with qrCodeUUID, stay set until startMainActivity copies each
     * one into the launch intent and resets it to null. So a parsed link is forwarded at most
     * once.
     */
    private var appLinkCustomer: String? = null
    private var appLinkProject: String? = null
    private var appLinkTicketUUID: String? = null
    private var appLinkDMSApproval: String? = null
    private var appLinkHost: String? = null
    private var qrCodeUUID: String? = null

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var mergeDatabases: MergeDatabases

    /**
     * True while the view model reports the back button as hidden. onBackPressed then does
     * nothing.
     */
    private var preventBack: Boolean = false

    /**
     * Set when a notification tap's extras are passed to the view model. While it is true,
     * startMainActivity only stores the customer id in usedCustomerId, and the notificationId
     * observer launches later with that id.
     */
    private var notificationClicked = false
    private var usedCustomerId: String? = null
    /**
     * Holds the REASON_FOR_LOGOUT extra, and stays -1 when no such extra arrived.
     */
    private var logoutReasonCode: Int = -1

    /**
     * First assigned by the device adapter's callback. That is why the positive handler checks
     * isInitialized before reading it.
     */
    private lateinit var selectedDevices: List<DeviceData>
    /**
     * Assigned in showConfirmationDevices before the dialog is shown, so the adapter callback can
     * enable or disable its positive button.
     */
    lateinit var dialog: MaterialDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Runs before any observer below is registered, so fields set from the intent are already
        // in place when an observed result reaches startMainActivity.
        intent?.apply { handleIntent(this) }

        setSupportActionBar(dataBinding.signInToolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
        }
        permissionsRequest(permissions)
        val host = (supportFragmentManager.findFragmentById(R.id.sign_in_navHost) as NavHostFragment).navController
        host.apply {
            setGraph(R.navigation.login_nav_graph)
        }
        // Built from the graph, so only the start destination counts as top level. If navigating
        // up fails, the fallback listener returns false.
        appBar = AppBarConfiguration.Builder(host.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        dataBinding.apply {

            signInToolbar.setupWithNavController(host, appBar)

        }

        viewModel.observableBackButtonVisibility().observe(this) {
            // Null counts as visible. With null or true, back is allowed and the toolbar is shown.
            // With false, preventBack becomes true and the toolbar is GONE.
            preventBack = !(it ?: true)
            dataBinding.signInToolbar.visibility = if (it != null) {
                if (it) View.VISIBLE else View.GONE
            } else View.VISIBLE
        }

        viewModel.baseResponse.observe(this, {
            // A response carrying a notice goes back to the view model and is not treated as a
            // login. Otherwise meta.min_api.update picks the path, and a missing meta or min_api
            // counts as None.
            it.handleBaseResult(this) { response ->
                if (response.notice != null) {
                    viewModel.requestHandleNotice(response.notice, isTablet())
                } else {
                    val updateApplication = response.meta?.min_api?.update ?: UpdateApplication.None

                    when (updateApplication) {
                        UpdateApplication.None -> handleLoginResponse(response)
                        UpdateApplication.WarningUpdate -> showWarningUpdate(response)
                        UpdateApplication.ForceUpdate -> showForceUpdateWarning()
                    }
                }

            }
        })

        viewModel.openUrlInExternalBrowser.observe(this) {
            openLinkInExternalBrowser(it!!)
        }

        viewModel.eventSubmit.observe(this) {
            submitEvent(it.first, it.second)
        }

        // RUNNING and SUCCESS show and hide the progress for the state's tag. On failure, an empty
        // message from handleFailureStatus only hides that tag's progress, and a non-empty one is
        // shown to the user.
        viewModel.networkStatus.observe(this, { networkState ->
            when (networkState.status) {
                Status.RUNNING -> showProgress(networkState.tag)
                Status.SUCCESS -> hideProgress(networkState.tag)
                else -> {
                    handleFailureStatus(networkState) {
                        if (it.isEmpty()) {
                            hideProgress(networkState.tag)
                        } else {
                            dataBinding.showMessage(it)
                        }
                    }
                }
            }
        })

        // A non-null value offers to continue offline. Null sends the user to onboarding.
        viewModel.offlineLoggin.observe(this, {
            if (it != null) {
                showingOfflineLogin()
            } else {
                viewModel.requestShowOnBoarding()
            }
        })

        viewModel.offlineError.observe(this) {
            showingOfflineError()
        }

        // Finishes a deferred launch. Clearing notificationClicked first lets startMainActivity
        // proceed with the customer id saved while the flag was set, and with this notification
        // id.
        viewModel.notificationId.observe(this) { notificationId ->
            notificationClicked = false
            startMainActivity(usedCustomerId ?: "", notificationMessageId = notificationId)
        }

        // The callback ignores its success flag. After a full or partial merge it marks the merge
        // done, clears syncOnLogin and requests validation again. The onError handler calls no
        // callback, so an error requests no validation.
        viewModel.mergeDatabaseObservable().observe(this) {
            submitEvent(AnalyticEvent.TRACKING_EVENT_MIGRATE_DB_START)
            startMergeDatabase {
                submitEvent(AnalyticEvent.TRACKING_EVENT_MIGRATE_DB_DONE)
                settingManager.syncOnLogin = false
                settingManager.setMergeDatabase(true)
                viewModel.requestValidate(isTablet())
            }
        }
    }

    override fun onBackPressed() {
        if (!preventBack) {
            super.onBackPressed()
        }
    }

    /**
     * Once the user has ticked the don't-show-again box, apiUpdateWarning stays true and later
     * warnings go straight to handleLoginResponse. Either way the login continues.
     */
    private fun showWarningUpdate(response: BaseObjectResult) {
        if (!settingManager.apiUpdateWarning) {

            MaterialDialog.Builder(this)
                    .title(R.string.api_warning_title)
                    .content(R.string.api_warning_text)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .positiveText(R.string.dialog_ok)
                    .checkBoxPromptRes(R.string.dont_show_again, false, null)
                    .onPositive { dialog, _ ->
                        if (dialog.isPromptCheckBoxChecked) {
                            // The checkbox is read only when OK is pressed, which is the only way
                            // to close this dialog because it cannot be cancelled.
                            settingManager.apiUpdateWarning = true
                        }
                        dialog.dismiss()
                        handleLoginResponse(response)
                    }
                    .build()
                    .show()
        } else {
            handleLoginResponse(response)
        }
    }

    /**
     * Blocks the login. The dialog cannot be cancelled, OK opens the app's store listing, and Exit
     * finishes this activity. handleLoginResponse is never reached from here.
     */
    private fun showForceUpdateWarning() {
        MaterialDialog.Builder(this)
                .title(R.string.api_error_title)
                .content(R.string.api_error_text)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.api_goto_market)
                .negativeText(R.string.api_exit_application)
                .onPositive { _, _ ->
                    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorsarix"))
                    startActivity(marketIntent)
                }
                .onNegative { _, _ ->
                    finish()
                }
                .show()
    }

    /**
     * Lets the user pick which devices on the inactive device key to log out. The positive button
     * starts disabled and is enabled only while at least one device is selected.
     */
    private fun showConfirmationDevices(user: User) {
        val devices = user.deviceApiKey?.devices_data ?: mutableListOf()
        val binding = DialogLayoutConfirmationDevicesBinding.inflate(layoutInflater)
        binding.title = getString(R.string.device_many, devices.size)
        binding.confirmationDevicesRecyclerView.adapter = DeviceAdapter(devices) {
            // Recomputed from the whole list on each toggle, because DeviceAdapter writes each
            // checkbox state into its DeviceData's selected field. For example, ticking two
            // devices and then unticking one leaves one device selected and the button enabled.
            selectedDevices = devices.filter { device -> device.selected == true }
            dialog.getActionButton(DialogAction.POSITIVE).isEnabled = selectedDevices.isNotEmpty()
        }

        dialog = MaterialDialog.Builder(this)
                .cancelable(false)
                .positiveText(R.string.device_many_logout)
                .negativeText(R.string.dialog_cancel)
                .title(R.string.device_many_title)
                .customView(binding.root, false)
                .onPositive { dialog, _ ->
                    if (::selectedDevices.isInitialized) {
                        viewModel.requestConfirmationDevices(selectedDevices)
                    }
                    dialog.dismiss()
                }.onNegative { dialog, _ ->
                    viewModel.requestClearPreviousData()
                    // Cancelling clears the previous data and blanks the stored API key, then asks
                    // for validation again.
                    settingManager.apiKey = ""
                    viewModel.requestValidate(isTablet())
                    dialog.dismiss()
                }
                .build()
        // Disabled before the dialog is shown, so OK can only be pressed after the adapter
        // callback has assigned selectedDevices with at least one entry.
        dialog.getActionButton(DialogAction.POSITIVE).isEnabled = false
        dialog.show()
    }

    private fun handleLoginResponse(response: BaseObjectResult) {
        // This is an unchecked cast: response data of any other type throws ClassCastException.
        val user = response.data as User
        var customerId: String? = null
        // Only the first Customer among the included relationships supplies the customer id. Later
        // ones are skipped, and with no Customer the id stays null.
        if (response.included != null) {
            response.included.forEach { relationship ->
                when (relationship) {
                    is Customer -> if (customerId == null) {
                        customerId = relationship.unmaskId
                    }
                }
            }
        }

        // An inactive device key stops the launch. With listed devices the confirmation dialog
        // appears; with an empty list nothing is shown. A null or active key starts the main
        // activity with the found customer id.
        val startMainApp = if (user.deviceApiKey != null && !user.deviceApiKey.is_active) {
            if (user.deviceApiKey.devices_data.isNotEmpty()) {
                showConfirmationDevices(user)
            }
            false
        } else {
            true
        }

        if (startMainApp) {
            startMainActivity(customerId)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Handles enterprise app links whose scheme equals the com.allanor.enterprisehost manifest
     * meta-data value. First, as many leading characters as that value has are dropped. From the
     * rest, the text from index 3 up to the first underscore is the device id. The remainder is
     * split at its next underscore, e.g. "xyzD1_A_B" gives device "D1", apiKeyEnd "A" and
     * apiKeyStart "B". Any exception, such as substring failing when there is no underscore, is
     * logged and returns false.
     */
    private fun extractAPIKeyAndDeviceIdFromAPPLink(uri: Uri): Boolean {
        try {
            val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val host = info.metaData?.getString("com.allanor.enterprisehost")
            if (uri.scheme == host) {
                val apiKeyWithDeviceID = uri.toString().substring(host!!.length)
                val index = apiKeyWithDeviceID.indexOf("_")
                val deviceID = apiKeyWithDeviceID.substring(3, index)
                val apiKey = apiKeyWithDeviceID.substring(index + 1)
                val seperator = apiKey.indexOf("_")
                val apiKeyStart = apiKey.substring(seperator + 1)
                val apiKeyEnd = apiKey.substring(0, seperator)

                viewModel.handlerExternalEnterpriseLogin(apiKeyEnd, deviceID, apiKeyStart, this.isTablet())
                return true
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        return false
    }

    /**
     * VIEW, MAIN and NFC-discovered intents each return from their own branch. Only other actions,
     * including a null action, reach the ticket-extra check at the end.
     */
    private fun handleIntent(intent: Intent) {

        Timber.d("--------------------- handleIntent ${intent.action} -- ${intent.data} ")
        var ticketUUID = ""
        intent.extras?.keySet()?.forEach {
            val extra: Any = intent.extras?.get(it) ?: ""
            Timber.d("--------------------- handleIntent Extras $it -- $extra ")
        }

        when (intent.action) {
            Intent.ACTION_VIEW -> {
                intent.data?.let {
                    if (extractAPIKeyAndDeviceIdFromAPPLink(uri = it)) {
                        return
                    }
                    // The link is lowercased before matching, so upper-case UUIDs also match the
                    // hex classes. Patterns are tried in order (ticket, then QR code, then DMS
                    // approval), and the first match wins.
                    val regexPattern = "\\/(\\d{1,}|[a-z]{2,})\\/(\\d{1,}|[a-z]{2,})\\/defects\\/([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})"
                    val lowercaseLink = it.toString().lowercase()
                    val patternTicketWebLink = Pattern.compile(regexPattern)
                    val patternQRCodeLink = Pattern.compile("\\/qr\\/codeuuid\\/([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})")
                    val patternDMSWebLink = Pattern.compile("\\/dr\\/(\\d{1,}|[a-z]{2,})\\/(\\d{1,}|[a-z]{2,})\\/dms\\/file_approvals\\?approval_request=([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})")
                    val matcherTicketLink = patternTicketWebLink.matcher(lowercaseLink)
                    val matcherQRCode = patternQRCodeLink.matcher(lowercaseLink)
                    val matcherDMSLink = patternDMSWebLink.matcher(lowercaseLink)

                    when {
                        matcherTicketLink.find() && matcherTicketLink.groupCount() == 3 -> {
                            // Customer and project segments, whether numeric or alphabetic, go
                            // through toHashId. The host keeps the link's own scheme and
                            // authority.
                            appLinkCustomer = matcherTicketLink.group(1)?.toHashId()
                            appLinkProject = matcherTicketLink.group(2)?.toHashId()
                            appLinkTicketUUID = matcherTicketLink.group(3)
                            appLinkHost = "${it.scheme}://${it.authority}"
                        }
                        matcherQRCode.find() -> {
                            qrCodeUUID = matcherQRCode.group(1)
                        }
                        matcherDMSLink.find() -> {
                            appLinkCustomer = matcherDMSLink.group(1)?.toHashId()
                            appLinkProject = matcherDMSLink.group(2)?.toHashId()
                            appLinkHost = "${it.scheme}://${it.authority}"
                            appLinkDMSApproval = matcherDMSLink.group(3)
                        }
                    }
                    // A host that does not start with http gets an https prefix, and one without a
                    // trailing slash gets "/" appended.
                    if (!appLinkHost.isNullOrEmpty()) {
                        if (appLinkHost?.startsWith("http") != true) {
                            appLinkHost = "https://$appLinkHost"
                        }
                        if (appLinkHost?.endsWith("/") != true) {
                            appLinkHost = "$appLinkHost/"
                        }
                    }
                }
                return
            }
            Intent.ACTION_MAIN -> {
                // A logout reason ends handling at once. Removing the extra means a later pass
                // over this intent no longer sees it.
                if (intent.hasExtra("REASON_FOR_LOGOUT")) {
                    Timber.d("---------------- signInActivity with Reason")
                    logoutReasonCode = intent.getIntExtra("REASON_FOR_LOGOUT", -1)
                    intent.removeExtra("REASON_FOR_LOGOUT")
                    return
                }
                // For a notification tap, each non-null extra is copied into the map as a string
                // and removed from the intent. notificationClicked is set, so startMainActivity
                // waits for the view model's notificationId answer.
                if (intent.hasExtra("notification_id")) {
                    Timber.d("---------------- signInActivity with action JOURNAL_ACTIVITY")

                    val extras = intent.extras
                    if (extras != null) {
                        notificationClicked = true
                        val map: MutableMap<String, String> = HashMap()
                        for (key in extras.keySet()) {
                            val value: Any? = extras.get(key)
                            if (value != null) {
                                val valueClass = value?.javaClass
                                Timber.w("<<<<<>>>>> " + key + " == " + value + "   " + valueClass)
                                map[key] = value.toString()
                                intent.removeExtra(key)
                            }
                        }
                        viewModel.requestNotificationId(map)
                    }

                } else if (intent.getLongExtra("JOURNAL_MESSAGE_ID", -1) > 0) {
                    // This branch runs for a journal message id above zero; a missing extra reads
                    // as -1. If remove-on-click was set, the notification with tag com.lorsarix
                    // and this id is cancelled. All delegator extras are then stripped from the
                    // intent.
                    val notifId = intent.getIntExtra("REAL_INTENT_DELEGATOR_NOTIFID", -1)
                    Timber.d("---------------- signInActivity with Journal id $notifId")
                    val groupName = intent.getStringExtra("REAL_INTENT_DELEGATOR_GROUPNAME")
                    val onClickRemove = intent.getBooleanExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", false)
                    val groupleader = intent.getBooleanExtra("REAL_INTENT_DELEGATOR_GROUPLEADER", false)
                    val remoteMessageId = intent.getLongExtra("REAL_INTENT_REMOTE_MESSAGE_ID", -1)
                    // remove notification
                    if (onClickRemove) {
                        NotificationManagerCompat.from(this).cancel("com.lorsarix", notifId)
                    }
                    // remove data
                    intent.removeExtra("JOURNAL_MESSAGE_ID")
                    intent.removeExtra("REAL_INTENT_DELEGATOR_NOTIFID")
                    intent.removeExtra("REAL_INTENT_DELEGATOR_GROUPNAME")
                    intent.removeExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK")
                    intent.removeExtra("REAL_INTENT_DELEGATOR_GROUPLEADER")
                    intent.removeExtra("REAL_INTENT_REMOTE_MESSAGE_ID")
                }
                return
            }

            "android.nfc.action.NDEF_DISCOVERED" -> {
                // The ticket UUID is the text after the last slash of the tag's data, and the main
                // activity starts at once.
                ticketUUID = intent.data.toString().substringAfterLast('/')
                Timber.d("--------------------- handleIntent start with uuid $ticketUUID")
                startMainActivity(ticket = ticketUUID)
                return
            }

        }

        // An empty or missing extra starts nothing.
        ticketUUID = intent.getStringExtra("bundle_ticket_uuid_key") ?: ""
        if (ticketUUID.isNotEmpty()) {
            startMainActivity(ticket = ticketUUID)
        }
    }

    /**
     * HTTP 500 and above, unknown hosts and timeouts are treated as offline. A logged-in user gets
     * the offline-login check with no message; anyone else gets onboarding plus the message. Other
     * HTTP codes, such as 404, and other throwables only show the message.
     */
    override fun handleException(throwable: Throwable, msg: String) {
        if (throwable is HttpException) {
            if (throwable.code() >= 500) {
                if (settingManager.loggedIn) {
                    viewModel.requestCheckOfflineLogin()
                } else {
                    viewModel.requestShowOnBoarding()
                    dataBinding.showMessage(msg)
                }
            } else {
                dataBinding.showMessage(msg)
            }
        } else {
            when (throwable) {
                is UnknownHostException,
                is SocketTimeoutException -> {
                    if (settingManager.loggedIn) {
                        viewModel.requestCheckOfflineLogin()
                    } else {
                        viewModel.requestShowOnBoarding()
                        dataBinding.showMessage(msg)
                    }
                }
                else -> {
                    dataBinding.showMessage(msg)
                }
            }
        }
    }

    /**
     * OK launches the main activity with no customer id, so loginAppConfig receives an empty
     * string.
     */
    private fun showingOfflineLogin() {
        MaterialDialog.Builder(this)
                .title(getString(R.string.warning_offline))
                .content(getString(R.string.error_offline_mode_message))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.dialog_ok)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    startMainActivity()
                }
                .build()
                .show()
    }

    /**
     * No handler is attached, so pressing OK starts no navigation.
     */
    private fun showingOfflineError() {
        val message = getString(R.string.error_offline_mode_login_message)
        MaterialDialog.Builder(this)
                .title(getString(R.string.error))
                .content(message)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.dialog_ok)
                .show()
    }

    /**
     * Launches NavigationActivity and finishes this activity, unless a notification tap is
     * pending. In that case it only remembers the customer id for the later launch.
     */
    private fun startMainActivity(customerId: String? = null, ticket: String = "", notificationMessageId: Long = -1) {
        if (notificationClicked) {
            // a notification click is pending: keep the customer id until its notification id arrives
            usedCustomerId = customerId
            return
        }

        //Add app configuration
        (application as? ApplicationListener)?.apply {
            // A null customer id reaches the app configuration as an empty string.
            loginAppConfig(customerId ?: "")
        }

        //Config for application lock
        LockCompatManager.getInstance()?.apply {
            if (isAppLockEnabled) {
                // Sets the lock's last-active time to one hour and two seconds (3,600,000 + 2,000
                // ms) before now.
                appLock.lastActiveTimeMills = System.currentTimeMillis() - 3600 * 1000 - 2000
            }
        }

        //Start the main activity
        val startMainIntent = Intent(this@SignInActivity, NavigationActivity::class.java)
        if (appLinkCustomer != null) {
            startMainIntent.putExtra("customer_id_key", appLinkCustomer)
            appLinkCustomer = null
        }
        if (appLinkProject != null) {
            startMainIntent.putExtra("project_id_key", appLinkProject)
            appLinkProject = null
        }
        if (appLinkTicketUUID != null) {
            startMainIntent.putExtra("bundle_ticket_uuid_key", appLinkTicketUUID)
            appLinkTicketUUID = null
        }
        if (appLinkDMSApproval != null) {
            startMainIntent.putExtra("bundle_dms_approval_uuid_key", appLinkDMSApproval)
            appLinkDMSApproval = null
        }
        if (appLinkHost != null) {
            startMainIntent.putExtra("bundle_host_value_key", appLinkHost)
            appLinkHost = null
        }
        if (qrCodeUUID != null) {
            startMainIntent.putExtra("bundle_qr_code_uuid_key", qrCodeUUID)
            qrCodeUUID = null
        }
        if (notificationMessageId != -1L) {
            startMainIntent.putExtra("NOTIF_MSG_CLICKED", notificationMessageId)
        }
        // This uses the same key as appLinkTicketUUID and is put afterwards, so an explicit ticket
        // replaces a link's ticket UUID.
        if (ticket.isNotEmpty()) {
            startMainIntent.putExtra("bundle_ticket_uuid_key", ticket)
        }
        // This flag suppresses onUserLeaveHint for this activity during the switch. finish()
        // removes sign-in from the back stack.
        startMainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        startActivity(startMainIntent)
        finish()
    }

    /**
     * Restarts validation once privacy terms are accepted.
     */
    override fun privacyAccepted() {
        viewModel.requestValidate(isTablet())
    }

    /**
     * An empty failed list reports true and then clears showUploadOldDb. A non-empty list sets
     * syncOnLogin and showUploadOldDb before reporting false.
     */
    private fun startMergeDatabase(callback: ((Boolean) -> Unit)?) {
        Timber.d("::::::::::::: merge database started")
        mergeDatabases.start(
                onSuccess = { failedList ->
                    if (failedList.isEmpty()) {
                        callback?.invoke(true)
                        settingManager.showUploadOldDb = false
                    } else {
                        settingManager.syncOnLogin = true
                        settingManager.showUploadOldDb = true
                        callback?.invoke(false)
                    }
                },
                onError = {
                    // merge errors are ignored
                }
        )
    }
}
