/*
 * Settings screen that turns a settings view model's LiveData events into UI actions: a license
 * dialog, a feedback email, PIN lock toggling, a full re-sync, mailing exported assets and a store
 * review. onCreate registers the view model as a lifecycle observer, subscribes its
 * settings-specific streams, and calls initViewModel for the streams shared by base view models.
 * Progress display goes through showProgress and hideProgress, which keep isBusy and the binding's
 * loading flag in step. While an export is loading, touches are blocked through window flags until
 * loading ends.
 */
package com.allaNor.setting.ui

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.core.base.ApplicationListener
import com.core.base.BaseApp
import com.core.base.BaseViewModel
import com.core.base.CustomPinCompatActivity
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.Status
import com.core.utils.extension.initActionBar
import com.core.utils.extension.openLinkInExternalBrowser
import com.core.utils.extension.playStoreReview
import com.core.utils.extension.setMenuTintColor
import com.core.utils.extension.showMessage
import com.core.utils.extension.showAlertDialog
import com.core.utils.extension.sendMail
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.lorsarix.databinding.ActivitySettingsBinding
import com.lorsarix.ui.SettingManager
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
import com.allaNor.setting.dto.NavigationSettings
import com.allaNor.setting.viewModel.SettingsViewModel
import com.allaNor.setting.viewModel.SettingsViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<ActivitySettingsBinding>() {

    /**
     * Typed as the SettingsViewModel interface but created by viewModels as SettingsViewModelImpl,
     * so the same instance survives configuration changes.
     */
    val viewModel: SettingsViewModel by viewModels<SettingsViewModelImpl>()

    private var applicationListener: ApplicationListener? = null
    /**
     * True from a showProgress call until the next hideProgress call.
     */
    private var isBusy: Boolean = false

    @Inject
    lateinit var settingManager: SettingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)
        submitEvent(AnalyticEvent.EVENT_OPENED_SETTINGS)
        dataBinding.settingsToolbar.apply {
            initActionBar(
                toolbar = this,
                iconRes = R.mipmap.icon_close,
                colorRes = R.color.blue_idle
            )
            setMenuTintColor(R.color.blue_idle)
        }

        // The safe cast leaves this null when the Application does not implement
        // ApplicationListener, so the enable call below is then skipped.
        applicationListener = (application as? ApplicationListener)
        initViewModel(viewModel)
        // Built from fixed values, giving "Version: 12.5.2 (120521)".
        val ver =
            String.format("Version: %s (%s)", "12.5.2", 120521)
        dataBinding.setVersion(ver)

        viewModel.showingLicense.observe(this) { LicenseShowDialogFragment.show(supportFragmentManager) }
        viewModel.feedbackRequest.observe(this) { feedback() }
        // True enables PIN lock and, if no passcode exists yet, starts the PIN activity with type
        // 0 and request code 13 to create one. False casts the application to BaseApp to disable
        // the lock.
        viewModel.pinResponse.observe(this) { enable ->
            if (enable) {

                applicationListener?.optEnablePinLock()

                // no passcode set yet, ask the user to create one
                if (!LockCompatManager.getInstance().appLock.isPasscodeSet) {
                    val intent = Intent(this, CustomPinCompatActivity::class.java).apply {
                        putExtra("type", 0)
                    }
                    startActivityForResult(intent, 13)
                }
            } else {
                (application as BaseApp).optDisablePinLock()
            }
        }

        // FullSync runs only with a network: it starts the full re-sync worker and closes this
        // screen. Otherwise it clears progress and shows an error dialog. Logout passes -1.
        viewModel.navigation().observe(this) { nav ->
            when (nav) {
                is NavigationSettings.Logout -> logout(-1)
                is NavigationSettings.Message -> dataBinding.showMessage(nav.res)
                is NavigationSettings.Ignore -> {}
                is NavigationSettings.FullSync ->
                    if (isNetworkAvailable()) {
                        SyncWorker.startSyncWorker(this, SyncType.FullReSync)
                        finish()
                    } else {
                        hideProgress("")
                        showAlertDialog(
                            R.string.error,
                            getString(R.string.error_sync_internet_connection),
                            R.string.dialog_ok
                        )
                    }
            }
        }

        // Progress is hidden for every emission. A null export sends nothing; a non-null one is
        // mailed to the stored user email.
        viewModel.observableExportAssets().observe(this) {
            hideProgress("")
            if (it != null) {
                it.sendMail(application, settingManager.userEmail, false)
            }
        }

        viewModel.observableExportLoading().observe(this) { setLoadingWithUserInteraction(it) }

        viewModel.errorHandler().observe(this) { error -> dataBinding.showMessage(error) }

        viewModel.reviewClick.observe(this) {
            submitEvent(AnalyticEvent.EVENT_RATE_APP_FROM_SETTINGS)
            playStoreReview()
        }
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        isBusy = true
        dataBinding.setLoading(true)
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        isBusy = false
        dataBinding.setLoading(false)
    }

    /**
     * Network status RUNNING shows progress and SUCCESS hides it. Any other status goes to
     * handleFailureStatus, whose callback hides progress and shows a message only when the error
     * text is non-empty.
     */
    fun initViewModel(viewModel: BaseViewModel) {
        viewModel.openUrlInExternalBrowser.observe(this) { url ->
            openLinkInExternalBrowser(url!!)
        }
        viewModel.eventSubmit.observe(this) { nav ->
            submitEvent(nav.first, nav.second)
        }
        viewModel.networkStatus.observe(this) { result ->
            when (result.status) {
                Status.RUNNING -> showProgress(result.tag)
                Status.SUCCESS -> hideProgress(result.tag)
                else -> handleFailureStatus(result) { error ->
                    hideProgress(result.tag)
                    if (error.isNotEmpty()) dataBinding.showMessage(error)
                }
            }
        }
    }

    override fun getStatusBar(): StatusBarStyle = StatusBarStyle.WhiteStyle

    /**
     * Send the app feedback to support email.
     */
    private fun feedback() {
        // Returns early during automated monkey runs so random input cannot open the mail chooser.
        if (ActivityManager.isUserAMonkey()) {
            return
        }
        val mail = settingManager.userEmail

        val intent =
            Intent(Intent.ACTION_SENDTO).apply {
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(
                        "${getString(R.string.app_name)} Support <support@helpdesk.example>"
                    )
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    "${getString(R.string.app_name)} ${getString(R.string.feedback_subject)}"
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.sent_from, mail).trimIndent()
                )
                // A bare mailto URI with ACTION_SENDTO limits the chooser to mail apps. The
                // recipient comes from EXTRA_EMAIL, not from the URI.
                data = Uri.Builder().scheme("mailto").build()
            }

        startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.send_mail)
            )
        )
    }

    override fun getResourceLayoutId(): Int = R.layout.activity_settings

    /**
     * Loading shows progress, then blocks touches. Finishing undoes these steps in the reverse
     * order.
     */
    private fun setLoadingWithUserInteraction(loading: Boolean) {
        if (loading) {
            showProgress("")
            blockUserInteraction()
        } else {
            enableUserInteraction()
            hideProgress("")
        }
    }

    private fun blockUserInteraction() {
        // FLAG_NOT_TOUCHABLE makes the window ignore touch events until enableUserInteraction
        // clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // The back-pressed callback stays enabled only while touches are blocked.
        setOnBackPressedCallbackEnabled(true)
    }

    private fun enableUserInteraction() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        setOnBackPressedCallbackEnabled(false)
    }
}
