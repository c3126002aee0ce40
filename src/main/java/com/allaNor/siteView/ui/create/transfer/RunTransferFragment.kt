/*
 * Runs the camera run-transfer dialog screen. It binds the camera manager's live streams and the
 * view model's state, errors and navigation events to the layout. Before any connection attempt it
 * checks location, Bluetooth and Wi-Fi in that order and stops at the first one that is off. If
 * all are on, it either starts the manager's connection flow or requests the permissions listed by
 * RunsFragment, and the permission result decides the next step. Closing while a transfer is
 * running asks for confirmation and cancels through the view model.
 */
package com.allaNor.siteView.ui.create.transfer

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.contains
import com.core.utils.extension.feedback
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setMenuItemColor
import com.core.utils.extension.showCancelOkDialog
import com.core.utils.extension.showInputDialogOkCancel
import com.core.utils.extension.showMessage
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTransferRunsBinding
import com.lorsarix.ui.SettingManager
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.dto.NavigationRunTransfer
import com.allaNor.siteView.ui.RunsFragment
import com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel
import com.allaNor.siteView.ui.create.transfer.interfaces.RunTransferInteractionListener
import com.allaNor.siteView.viewmodels.RunTransferViewModel
import com.allaNor.siteView.viewmodels.RunTransferViewModelImpl
import com.thanosfisherman.wifiutils.WifiUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects the two manager fields; the generated base class supplies the data binding, dialog
 * style and status bar hooks that are overridden below.
 */
@AndroidEntryPoint
class RunTransferFragment :
    Hilt_RunTransferFragment<FragmentTransferRunsBinding>(),
    RunTransferInteractionListener {

    @Inject
    lateinit var siteViewManager: SiteViewManager

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Declared as the interface but created as RunTransferViewModelImpl and scoped to this
     * fragment, so it survives view recreation.
     */
    val viewModel: RunTransferViewModel by viewModels<RunTransferViewModelImpl>()

    override fun dialogStyle() = DialogStyle.TabletEnd

    override val resourceLayoutId: Int get() = R.layout.fragment_transfer_runs

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment is started. In the callback a denied location permission takes precedence:
     * {FINE_LOCATION=false, BLUETOOTH_SCAN=false} shows only the location dialog, while
     * {FINE_LOCATION=true, BLUETOOTH_SCAN=false} reports NO_PERMISSIONS_ERROR.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                Timber.d("PERMISSION ${it.key} = ${it.value}")
            }
            val locationPermissionDenied =
                permissions.entries.firstOrNull { it.key.contains("LOCATION") && !it.value }
            if (locationPermissionDenied != null) {
                buildAlertMessageNoLocationPermissions()
            } else if (permissions.values.any { granted -> !granted }) {
                siteViewManager.onErrorHappened(SiteViewError.NO_PERMISSIONS_ERROR)
            } else {
                // With every permission granted, this re-enters the full flow, which checks the
                // services and permissions again before starting the connection.
                onStartConnectionFlow()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        siteViewManager.connectionStatus
        // Observes the fragment's own lifecycle, not the view's, so the view model sees every
        // lifecycle event of this fragment.
        lifecycle.addObserver(viewModel)

        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // are not registered twice when it is recreated.
        siteViewManager.onCameraStateChanged().observe(viewLifecycleOwner) { status ->
            viewModel.onConnectionStateChanged(status)
        }
        siteViewManager.onBluConnectRequired().observe(viewLifecycleOwner) { connectRequired ->
            onStartInitialBleConnectionFlow(connectRequired)
        }
        siteViewManager.onUserActionRequired().observe(viewLifecycleOwner) { actionRequired ->
            showWiFiDisabledDialog(actionRequired)
        }
        viewModel.uiState().observe(viewLifecycleOwner) { state ->
            dataBinding.fragmentRunTransferToolbar.title = state.title.ifEmpty {
                getString(R.string.no_title_default_text)
            }
            dataBinding.status = state.status()
            dataBinding.transferring = state.transferring
        }

        viewModel.error().observe(viewLifecycleOwner) { error -> dataBinding.showMessage(error) }

        viewModel.navigation().observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is NavigationRunTransfer.TransferRun -> viewModel.requestFileTransfer(navigation)
                // Back and Finish both just pop this destination.
                NavigationRunTransfer.Back -> findNavController().popBackStack()
                NavigationRunTransfer.Connect -> onStartConnectionFlow()
                NavigationRunTransfer.Finish -> findNavController().popBackStack()
                NavigationRunTransfer.GetSupport -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_GET_SUPPORT)
                    feedback(settingManager)
                }
                NavigationRunTransfer.Ignore -> Unit
                is NavigationRunTransfer.DeleteRun -> showDeleteTransferredVideoDialog(navigation.url)
            }
        }

        // Status-page actions go to the view model, which answers through the navigation stream
        // above.
        dataBinding.runTransferStatusPage.setActionClickListener { action -> viewModel.actionClicked(action) }

        // The camera model belongs to the manager and is shared, so a fresh RunTransferModel is
        // set on it each time the view is created, before it is bound.
        dataBinding.model = siteViewManager.cameraModel.apply {
            runTransferModel.set(RunTransferModel())
        }
        // Lets the layout call the RunTransferInteractionListener overrides below.
        dataBinding.listener = this
    }

    private fun setupToolbar() {
        dataBinding.fragmentRunTransferToolbar.apply {
            setNavigationIcon(R.drawable.ic_close)
            navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
            // The menu is cleared before inflating so that a recreated view does not end up with
            // duplicate items.
            menu.clear()
            // The handler returns true for every item, so taps on unmatched ids are also treated
            // as consumed.
            inflateToolbarMenu(R.menu.menu_run_transfere, R.color.white) { item ->
                when (item.itemId) {
                    R.id.action_delete -> {
                        requireContext().showYesOrNoDialog(
                            title = R.string.site_view_transferring_delete_run_button,
                            content = R.string.site_view_delete_run_desc,
                            positiveRes = R.string.delete,
                            negativeRes = R.string.dialog_cancel,
                            positiveColor = R.color.red_text,
                            negativeColor = R.color.blue_plan_radar,
                            onPositive = viewModel::deleteRun,
                        )
                    }

                    R.id.action_rename -> {
                        requireContext().showInputDialogOkCancel(
                            titleRes = R.string.rename,
                            string = dataBinding.fragmentRunTransferToolbar.title.toString(),
                            onPositive = viewModel::renameRun,
                        )
                    }
                }
                true
            }
            menu.setMenuItemColor(context, R.id.action_delete, R.color.red)
            navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
            setNavigationOnClickListener {
                onCloseButtonPressed()
            }
        }
    }

    /**
     * System back and the toolbar close icon share one path, so both ask for confirmation during a
     * transfer.
     */
    override fun onBackPressed() {
        onCloseButtonPressed()
    }

    /**
     * Finish dismisses at once, with no transfer check.
     */
    override fun onFinishPressed() {
        dismissAllowingStateLoss()
    }

    private fun onCloseButtonPressed() {
        // Transfer state is read from the manager at the moment of the press. When a transfer is
        // running, confirming cancels it, but the dialog itself does not dismiss the screen.
        if (siteViewManager.isTransferring) {
            showCancelTransferDialog()
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun showCancelTransferDialog() {
        requireContext().showRemoveCancelDialog(
            R.string.site_view_transferring_cancel_dialog_title,
            getString(R.string.site_view_transferring_cancel_dialog_message),
            R.string.site_view_transferring_cancel_dialog_proceed,
        ) {
            cancelTransferring()
        }.show()
    }

    private fun showDeleteTransferredVideoDialog(videoUrl: String) {
        requireContext().showRemoveCancelDialog(
            R.string.site_view_transferring_delete_run_button,
            getString(R.string.site_view_transferring_completed_dialog_message),
            R.string.delete,
        ) {
            onDeleteRunPressed(videoUrl)
        }.show()
    }

    private fun cancelTransferring() {
        viewModel.cancelFileTransfer()
    }

    override fun onDeleteRunPressed(url: String) {
        viewModel.deleteRun()
    }

    /**
     * The remaining listener callbacks do nothing on this screen.
     */
    override fun onConnectPressed() = Unit // ignore

    override fun onCreateNewRunPressed() = Unit // ignore

    override fun onContactSupportPressed() = Unit // ignore

    override fun onDisconnectPressed() = Unit // ignore

    /**
     * The && short-circuits. With location off, Bluetooth and Wi-Fi are not checked, so only the
     * location dialog appears; with location on and Bluetooth off, only the Bluetooth dialog
     * appears.
     */
    private fun servicesEnabled(): Boolean = checkLocationEnabled() && checkBluetoothEnabled() && checkWiFiEnabled()

    /**
     * Reached from the Connect navigation event and from a fully granted permission result.
     */
    private fun onStartConnectionFlow() {
        if (!servicesEnabled()) return
        if (checkPermissionsGranted(RunsFragment.REQUIRED_PERMISSIONS)) {
            siteViewManager.startConnectionFlow()
        } else {
            requestMultiplePermissions.launch(RunsFragment.REQUIRED_PERMISSIONS)
        }
    }

    /**
     * Driven by the manager's BLE-required stream. It navigates to the scan screen only when the
     * flag is true and the services and permissions are ready. Any exception is caught and printed
     * so that it does not escape the observer.
     */
    private fun onStartInitialBleConnectionFlow(shouldNavigate: Boolean) {
        try {
            if (!servicesEnabled()) return
            // When permissions are missing, the permission request is launched; its result then
            // goes through the general connection flow, not this navigation.
            if (checkPermissionsGranted(RunsFragment.REQUIRED_PERMISSIONS)) {
                if (shouldNavigate) {
                    findNavController().safeNavigate(RunTransferFragmentDirections.navigateToCameraScanAndConnectFragment())
                }
            } else {
                requestMultiplePermissions.launch(RunsFragment.REQUIRED_PERMISSIONS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A false flag only logs. On cancel the camera is disconnected with true; on the positive
     * button the Wi-Fi settings open.
     */
    private fun showWiFiDisabledDialog(actionRequired: Boolean) {
        Timber.d("ACTION REQUIRED: $actionRequired")
        if (actionRequired) {
            requireContext().showYesOrNoDialog(
                title = R.string.camera_wifi_disabled,
                content = R.string.camera_wifi_enable_request,
                positiveRes = R.string.action_settings,
                negativeRes = R.string.dialog_cancel,
                onNegative = {
                    siteViewManager.cameraDisconnect(true)
                },
                onPositive = { openSettingsForWiFI() },
            )
        }
    }

    private fun openSettingsForWiFI() {
        // The activity is started from a context rather than from the fragment, hence the new-task
        // flag.
        requireContext().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    private fun openSettingsForPermissions() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The package URI points the settings screen at this app's own details page.
            data = Uri.fromParts("package", requireContext().packageName, null)
        }.also {
            startActivity(it)
        }
    }

    private fun checkLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager
        // The GPS provider is preferred when the device has one; otherwise the network provider
        // decides. For example, a device without GPS but with network location on counts as
        // enabled.
        val enabled: Boolean = if (locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)) {
            locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER,
            )
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        if (!enabled) {
            buildAlertMessageNoGps()
        }
        return enabled
    }

    private fun checkBluetoothEnabled(): Boolean {
        val bluetoothManager =
            requireContext().getSystemService(AppCompatActivity.BLUETOOTH_SERVICE) as BluetoothManager
        val enabled = bluetoothManager.adapter.isEnabled
        if (!enabled) {
            buildAlertMessageNoBluetooth()
        }
        return enabled
    }

    private fun checkWiFiEnabled(): Boolean {
        val wifiManager = requireContext().getSystemService(AppCompatActivity.WIFI_SERVICE) as WifiManager
        // When Wi-Fi is off, an enable request is made. Its callback stores the result and shows
        // the Wi-Fi dialog when enabling fails.
        var enabled = wifiManager.isWifiEnabled
        if (!enabled) {
            WifiUtils.withContext(requireContext()).enableWifi { result ->
                enabled = result
                showWiFiDisabledDialog(!result)
            }
        }
        return enabled
    }

    /**
     * Location and Bluetooth alerts share one shape: OK opens the matching system settings, and
     * cancel disconnects the camera with the default argument.
     */
    private fun buildAlertMessageNoGps() {
        requireContext().showCancelOkDialog(
            titleRes = R.string.enable_location_alert_title,
            onPositive = { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
            onNegative = { siteViewManager.cameraDisconnect() },
        )
    }

    private fun buildAlertMessageNoBluetooth() {
        requireContext().showCancelOkDialog(
            titleRes = R.string.enable_bluetooth_alert_title,
            onPositive = { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) },
            onNegative = { siteViewManager.cameraDisconnect() },
        )
    }

    /**
     * Cancel goes through onBackPressed, so leaving during a transfer still asks for confirmation.
     */
    private fun buildAlertMessageNoLocationPermissions() {
        requireContext().showCancelOkDialog(
            titleRes = R.string.location_permission_disabled_title,
            onPositive = { openSettingsForPermissions() },
            onNegative = { onBackPressed() },
        )
    }
}
