/*
 * Shows a project's runs as a list and a map and drives the connection flow for a site-view
 * camera. On tablets both views are added side by side; on phones they sit in a two-page pager
 * switched by a bottom navigation bar. LiveData from the view model and from SiteViewManager feed
 * back into the data binding, the toolbar's filter marks, navigation actions, dialogs and the
 * start of a camera connection. A connection attempt checks that location, Bluetooth and Wi-Fi are
 * on, then checks runtime permissions, then starts the manager's flow. One shared permission
 * launcher re-enters that flow once nothing blocking is denied. A host activity that implements
 * NavigationListener is linked in onAttach and unlinked in onDetach; it receives filter, search
 * and page changes and calls back into this fragment.
 */
package com.allaNor.siteView.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.RunState
import com.core.utils.extension.contains
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setColor
import com.core.utils.extension.setTransition
import com.core.utils.extension.showAlertDialog
import com.core.utils.extension.showCancelOkDialog
import com.core.utils.extension.showDiscardDialog
import com.core.utils.extension.showInfoDialog
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.learnMore.LearnMoreAbout
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunsBinding
import com.lorsarix.ui.SettingManager
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.dto.RunPage
import com.allaNor.siteView.dto.RunPageInfo
import com.allaNor.siteView.dto.RunsPageUIState
import com.allaNor.siteView.dto.toTicketPageInfo
import com.allaNor.siteView.interfaces.RunListInteractionListener
import com.allaNor.siteView.interfaces.RunPointInteractionListener
import com.allaNor.siteView.viewmodels.RunsViewModel
import com.allaNor.siteView.viewmodels.RunsViewModelImpl
import com.allaNor.tickets.dto.TicketPage
import com.allaNor.tickets.dto.TicketPageInfo
import com.thanosfisherman.wifiutils.WifiUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

const val bundle_run_page = "bundle_run_page_key"

@AndroidEntryPoint
class RunsFragment : Hilt_RunsFragment<FragmentRunsBinding>(), RunListInteractionListener,
    RunPointInteractionListener {
    companion object {

        /**
         * Matched as a substring of permission names in the result map, so it picks out
         * android.permission.ACTIVITY_RECOGNITION.
         */
        const val ACTIVITY_TAG = "ACTIVITY"
        /**
         * Prefix for the debug log line written for each permission result.
         */
        const val PERMISSION_TAG = "PERMISSION"
        /**
         * Substring match that covers both ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION in the
         * permission result map.
         */
        const val LOCATION_TAG = "LOCATION"
        /**
         * Fallback camera name for the disconnect dialog title when the camera model reports no
         * name.
         */
        const val CAMERA_NAME_TAG = "Insta360"
        /**
         * Log prefix used when the manager signals that the user must act on Wi-Fi.
         */
        const val ACTION_TAG = "ACTION REQUIRED"

        /**
         * Built once when the class loads, so its size depends on the SDK level. On API 31 and up
         * it holds 7 entries (4 base, FOREGROUND_SERVICE, 2 Bluetooth). On API 29–30 it holds 5,
         * and below 29 it holds 4.
         */
        val REQUIRED_PERMISSIONS = buildList {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            add(Manifest.permission.ACCESS_WIFI_STATE)
            add(Manifest.permission.CHANGE_WIFI_STATE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.FOREGROUND_SERVICE)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }.toTypedArray()
    }


    /**
     * Scoped to this fragment and typed by its interface. It is also registered as a lifecycle
     * observer so it can react to the fragment's lifecycle.
     */
    val viewModel: RunsViewModel by viewModels<RunsViewModelImpl>()


    override val resourceLayoutId: Int get() {
        return R.layout.fragment_runs
    }

    /**
     * Set only when the host context implements NavigationListener. Every use goes through ?., so
     * with any other host, filter, search, page and drawer calls do nothing.
     */
    private var _navigationListener: NavigationListener? = null

    /**
     * Latest state pushed by the view model. It is read later by the layer click listener and by
     * setupToolbar. Because setupToolbar runs before any observer fires, it sees the default
     * RunsPageUIState.
     */
    private var _uiState by mutableStateOf(RunsPageUIState())

    @Inject
    lateinit var siteViewManager: SiteViewManager
    /**
     * Set when the user cancels the activity-recognition rationale. It lives only in memory, so a
     * recreated fragment starts at false again.
     */
    private var userDeclinedActivityPermission = false

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Built on first use. It points at the layer selection layout, and a click on the highlight
     * tells the view model to hide it.
     */
    private val highlight: LearnMoreAbout by lazy {
        LearnMoreAbout.Builder(requireActivity())
            .setTargetView(dataBinding.fragmentLayersView.layerLayout)
            .setDescription(R.layout.layout_run_layer_selection_highlight)
            .setOnViewClickListener {
                viewModel.hideHighlight()
            }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered against the fragment lifecycle rather than the view lifecycle, so the view
        // model sees events from creation to destruction.
        lifecycle.addObserver(viewModel)

        // Asked before any view exists, so a recording in progress can be detected early.
        viewModel.checkIfCurrentlyRecording()

        setTransition()
    }

    /**
     * The toolbar menu is inflated before the observers are set, so filter items exist when the
     * first UI state arrives and marks one of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The camera model object is bound directly, so camera fields update the layout without
        // going through the view model.
        val model = siteViewManager.cameraModel
        dataBinding.setListener(viewModel)
        dataBinding.setModel(model)
        dataBinding.cameraComposeLayout.setEnabled(true)
        setObservers()
    }

    /**
     * Every observer uses viewLifecycleOwner, so each is removed when the view is destroyed and
     * re-added when the view is recreated.
     */
    private fun setObservers() {
        // The same observer is already registered in onCreate; LifecycleRegistry ignores adding an
        // observer it already holds.
        lifecycle.addObserver(viewModel)
        viewModel.initLayout().observe(viewLifecycleOwner, ::initLayout)
        viewModel.navigation().observe(viewLifecycleOwner, ::onNavigate)
        // The event's value is not used; each emission starts a fresh connection attempt.
        viewModel.onCameraConnectPressed()
            .observe(viewLifecycleOwner) { onStartConnectionFlow() }
        viewModel.onCameraDisconnectPressed().observe(viewLifecycleOwner, ::showDisconnectDialog)
        viewModel.observableUIState().observe(viewLifecycleOwner, ::updateUiState)
        viewModel.observableHighlight().observe(viewLifecycleOwner, ::showHighlightDialog)
        viewModel.observableSelectLayer().observe(viewLifecycleOwner) {
            showLayerSelectionDialog()
        }
        viewModel.error().observe(viewLifecycleOwner) { dataBinding.showMessage(it) }
        // These three streams come from the shared camera manager, not the view model, so they
        // carry camera-level errors and requests.
        siteViewManager.onCameraErrorHappened().observe(viewLifecycleOwner, ::showErrorDialog)
        siteViewManager.onUserActionRequired().observe(viewLifecycleOwner, ::showWiFiDisabledDialog)
        siteViewManager.onBluConnectRequired()
            .observe(viewLifecycleOwner, ::onStartInitialBleConnectionFlow)
    }


    /**
     * Offers layer selection when a layer is needed. Confirming goes through viewModel.navigate,
     * which returns through navigation() to onNavigate and opens the LayerSelection dialog.
     */
    private fun showLayerSelectionDialog() {
        requireContext().showInfoDialog(
            R.string.select_layer_error,
            R.string.select_layer,
            R.string.document_component,
            onPositive = { viewModel.navigate(NavigationRuns.LayerSelection()) }
        )

    }

    /**
     * Stores the state first, so later reads of _uiState see it, then copies derived values into
     * the binding. Every update that reports CONNECTED re-checks recording and may prompt for
     * activity recognition again, until it is granted or the user declines.
     */
    private fun updateUiState(state: RunsPageUIState) {
        _uiState = state
        dataBinding.setLayer(_uiState.layerName(requireContext()))
        dataBinding.setHasLayer(_uiState.hasLayer)
        dataBinding.setSearchMode(_uiState.searchMode)
        dataBinding.setCreateRunPermission(_uiState.permission())
        setProjectFilters(_uiState.project.runsFilter)
        if (_uiState.cameraState == CameraStatus.CONNECTED) {
            viewModel.checkIfCurrentlyRecording()
            requestPhysicalActivityPermission()
        }
    }


    /**
     * 0 means show all, and other values are RunState codes. For example, a filter equal to
     * RunState.FAILED.value marks action_failed and clears the other three. null or an unknown
     * value leaves every mark as it is. The filter icon itself is not changed here.
     */
    private fun setProjectFilters(projectFilters: Int?) {
        when (projectFilters) {
            0 -> {
                val checked = dataBinding.fragmentRunsToolbar.menu?.findItem(R.id.action_show_all)
                checked?.setIcon(R.drawable.marked)
                clearIconsFromItems(R.id.action_show_all)

            }

            RunState.SUCCESS.value -> {
                val checked =
                    dataBinding.fragmentRunsToolbar.menu?.findItem(R.id.action_processed)
                checked?.setIcon(R.drawable.marked)
                clearIconsFromItems(R.id.action_processed)
            }

            RunState.REQUIRE_UPLOAD.value -> {
                val checked = dataBinding.fragmentRunsToolbar.menu?.findItem(R.id.action_pending)
                checked?.setIcon(R.drawable.marked)
                clearIconsFromItems(R.id.action_pending)

            }

            RunState.FAILED.value -> {
                val checked = dataBinding.fragmentRunsToolbar.menu?.findItem(R.id.action_failed)
                checked?.setIcon(R.drawable.marked)
                clearIconsFromItems(R.id.action_failed)

            }
        }
    }

    /**
     * Only true acts; false does not dismiss an open highlight. The 500 ms delay lets the layout
     * settle first.
     */
    private fun showHighlightDialog(show: Boolean) {
        if (show) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The runnable can fire after the fragment is removed or its view destroyed, and
                // requireActivity and the binding would then fail.
                if (!isAdded || view == null) return@postDelayed
                // Attached to the window's decor view so it overlays the whole screen, and the
                // drawer is closed so it does not cover the target.
                highlight.show(requireActivity().window.decorView as ViewGroup)
                _navigationListener?.closeDrawer()
            }, 500)
        }
    }

    /**
     * && short-circuits, so only the first disabled service shows its dialog. For example, with
     * location off, the Bluetooth and Wi-Fi checks never run.
     */
    private fun servicesEnabled(): Boolean {
        return (checkLocationEnabled() && checkBluetoothEnabled() && checkWiFiEnabled())
    }

    /**
     * Returns quietly when a service is off, since the check has already shown a dialog. When
     * permissions are missing, the launcher's callback calls this method again, so granting them
     * continues straight into startConnectionFlow.
     */
    private fun onStartConnectionFlow() {
        if (servicesEnabled()) {
            if (checkPermissionsGranted(REQUIRED_PERMISSIONS)) {
                siteViewManager.startConnectionFlow()
            } else {
                requestMultiplePermissions.launch(REQUIRED_PERMISSIONS)
            }
        }
    }

    /**
     * Permissions are requested only when some are missing. The scan screen opens only when
     * navigateToScan is true and all are granted.
     */
    private fun onStartInitialBleConnectionFlow(navigateToScan: Boolean) {
        if (servicesEnabled()) {
            if (checkPermissionsGranted(REQUIRED_PERMISSIONS)) {
                if (navigateToScan) {
                    viewModel.navigate(NavigationRuns.ScanForCameras)
                }
            } else {
                requestMultiplePermissions.launch(REQUIRED_PERMISSIONS)
            }
        }
    }

    /**
     * Called on every state update that reports the camera CONNECTED; it asks only while the
     * permission is not granted. Cancelling the rationale sets a flag that stops further requests
     * for the life of this fragment instance, because the flag is not saved.
     */
    private fun requestPhysicalActivityPermission() {
        val permission = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29 (Q), so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !userDeclinedActivityPermission && !checkPermissionsGranted(permission)) {
            // True after an earlier denial that was not permanent, so the rationale dialog is
            // shown before asking again.
            val shouldShowPermissionRationale =
                shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)

            if (shouldShowPermissionRationale) {
                requireContext().showCancelOkDialog(
                    titleRes = R.string.site_view_physical_activity_permission_rationale,
                    onPositive = { requestMultiplePermissions.launch(permission) },
                    onNegative = {
                        userDeclinedActivityPermission = true
                    },
                )
            } else {
                requestMultiplePermissions.launch(permission)
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Three callers share it: the connection flow, the initial
     * BLE flow and the activity-recognition request. Each result maps a permission name to whether
     * it was granted.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val filteredPermissions = permissions.toMutableMap()

            permissions.forEach { entry ->
                Timber.d("$PERMISSION_TAG ${entry.key} = ${entry.value}")
            }

            // Any denied location entry; a granted one is ignored.
            val shouldRequestLocation =
                permissions.entries.firstOrNull { it.key.contains(LOCATION_TAG) && !it.value }
            // A denied activity-recognition entry is removed from the copy, so it does not block
            // the camera connection. For example, {FINE=true, COARSE=true,
            // ACTIVITY_RECOGNITION=false} leaves only true values and reaches
            // onStartConnectionFlow.
            val shouldRequestActivity =
                permissions.entries.firstOrNull { it.key.contains(ACTIVITY_TAG) && !it.value }?.also {
                    filteredPermissions.remove(it.key)
                }


            // Location denial wins over every other outcome. Its dialog leads to app settings or
            // navigates back.
            if (shouldRequestLocation != null) {
                buildAlertMessageNoLocationPermissions()
            } else {
                // Any other denial is reported to the manager as NO_PERMISSIONS_ERROR, and the
                // connection is not retried.
                if (filteredPermissions.values.any { !it }) {
                    siteViewManager.onErrorHappened(SiteViewError.NO_PERMISSIONS_ERROR)
                    return@registerForActivityResult
                }
                // Reached by every result with nothing blocking denied, including a grant from the
                // activity-only request and a result from the initial BLE flow. Both therefore
                // continue into the connection flow, not to the scan screen.
                onStartConnectionFlow()
            }
        }

    /**
     * The error enum supplies both the title and the message resources.
     */
    private fun showErrorDialog(error: SiteViewError) {
        requireContext().showAlertDialog(
            titleRes = error.title,
            content = getString(error.message),
            positiveRes = R.string.dialog_ok,
        )
    }

    /**
     * false is only logged and opens no dialog. Choosing cancel disconnects the camera, passing
     * true.
     */
    private fun showWiFiDisabledDialog(show: Boolean) {
        Timber.d("$ACTION_TAG: $show")
        if (show) {
            requireContext().showYesOrNoDialog(
                R.string.camera_wifi_disabled,
                R.string.camera_wifi_enable_request,
                R.string.action_settings,
                R.string.dialog_cancel,
                onPositive = {
                    openSettingsForWiFI()
                },
                onNegative = {
                    siteViewManager.cameraDisconnect(true)
                },

                )
        }
    }

    /**
     * The show flag matters only while a camera is connected. When nothing is connected, the
     * manager is asked to re-check after its timer, whatever the flag.
     */
    private fun showDisconnectDialog(show: Boolean) {
        if (siteViewManager.isConnectedToCamera) {
            // Read from an observable field; a null name falls back to CAMERA_NAME_TAG.
            val cameraName =
                siteViewManager.cameraModel.cameraName.get() ?: CAMERA_NAME_TAG
            if (show)
                requireContext().showDiscardDialog(
                    getString(R.string.camera_disconnect_title, cameraName),
                    R.string.camera_disconnect_message,
                    R.string.camera_disconnect_button,
                    onAction = {
                        siteViewManager.cameraDisconnect(
                            true
                        )
                    }
                )
        } else
            siteViewManager.checkConnectionAfterTimer()
    }

    private fun openSettingsForWiFI() {
        // Started as a new task, so the settings screen opens in its own task stack.
        requireContext().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Opens this app's system details page, built from a package URI of the form
     * package:<packageName>, so location access can be granted by hand.
     */
    private fun openSettingsForPermissions() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Picks the layout for the device. The layer click listener then reads the state current at
     * click time: with no layer it goes to layer management, otherwise to layer selection.
     */
    private fun initLayout(info: RunPageInfo) {
        if (isTablet()) {
            tabletLayout(info)
        } else {
            phoneLayout(info)
        }

        dataBinding.fragmentLayersView.layoutSelectedLayerConstraint.setOnDelayClickListener {
            if (!_uiState.hasLayer) viewModel.navigate(NavigationRuns.LayerManagement())
            else viewModel.navigate(NavigationRuns.LayerSelection())
        }
    }

    /**
     * These binding fields are nullable and exist only in the tablet layout; the chain is skipped
     * when they are absent. The analytics event fires only when the panel opens, but the binding's
     * open flag follows every toggle.
     */
    private fun tabletLayout(info: RunPageInfo) {
        dataBinding.mapSeparator?.mapSeparatorClickable?.let { view ->
            dataBinding.ticketsSlidingPanel?.setSwitchButton(view) { open ->
                if (open) submitEvent(AnalyticEvent.EVENT_PRESSED_SHOW_LIST)
                dataBinding.setOpen(open)
            }
        }

        // Both child fragments get the same page info and are shown at once in separate
        // containers.
        addFragment(
            R.id.fragment_runs_map_container,
            RunsMapFragment.newInstance(info.toTicketPageInfo())
        )
        addFragment(
            R.id.fragment_runs_container,
            RunListFragment.newInstance(info.toTicketPageInfo())
        )
    }

    /**
     * NavigationRuns.RunDetails, CreateRun, RunTransfer, ShowCreateRunTips, ScanForCameras and
     * RunRecording use the navigation graph. LayerSelection and LayerManagement are shown as
     * dialogs on the parent fragment manager. Any other destination is ignored.
     */
    private fun onNavigate(destination: NavigationRuns) {
        when (destination) {
            is NavigationRuns.RunDetails -> {
                findNavController().safeNavigate(
                    RunsFragmentDirections.navigateToRunDetailsFragment(
                        customerIdKey = destination.customerId,
                        projectIdKey = destination.projectId,
                        runKey = destination.uuid
                    )
                )
            }

            is NavigationRuns.CreateRun -> {
                // The same tracking event is also sent for ShowCreateRunTips, so both routes into
                // run creation count alike.
                submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_CREATE_RUN)
                findNavController().safeNavigate(
                    RunsFragmentDirections.navigateToRunCreation(
                        customerIdKey = destination.customerId,
                        projectIdKey = destination.projectId,
                        bundleComponentKey = destination.layerId
                    )
                )
            }

            is NavigationRuns.RunTransfer -> {
                findNavController().safeNavigate(
                    RunsFragmentDirections.navigateToRunTransferFragment(
                        customerIdKey = destination.customerId,
                        projectIdKey = destination.projectId,
                        runKey = destination.uuid
                    )
                )
            }

            is NavigationRuns.LayerSelection -> {
                LayerSelectionDialogFragment.show(
                    destination.customerId,
                    destination.projectId,
                    LayerInfoPage.FeatureRuns(),
                    parentFragmentManager
                )
            }

            is NavigationRuns.ShowCreateRunTips -> {
                submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_CREATE_RUN)
                findNavController().safeNavigate(
                    RunsFragmentDirections.navigateToRunStartingTipsFragment(
                        customerIdKey = destination.customerId,
                        projectIdKey = destination.projectId,
                        bundleComponentKey = destination.layerId
                    )
                )
            }

            is NavigationRuns.LayerManagement -> {
                NavigationReact.Layers(destination.customerId, destination.projectId)
                    .show(parentFragmentManager)
            }

            is NavigationRuns.ScanForCameras -> {
                findNavController().safeNavigate(
                    RunsFragmentDirections.navigateToCameraScanAndConnectFragment()
                )
            }

            is NavigationRuns.RunRecording -> {
                findNavController().safeNavigate(RunsFragmentDirections.navigateToRecordRunVideoFragment())
            }

            else -> {}
        }

    }

    /**
     * Bottom navigation and the pager are nullable binding fields that exist only in the phone
     * layout. The bar's first selection comes from the page info's resource id.
     */
    private fun phoneLayout(info: RunPageInfo) {

        dataBinding.fragmentRunsBottomNavigation?.let { view ->
            view.selectedItemId = info.pageInfo.resource
            view.setOnItemSelectedListener {
                when (it.itemId) {
                    // The list page is index 0 and restores the runs menu. Any other item selects
                    // the map at index 1 and empties the toolbar menu.
                    R.id.bottom_menu_run_list -> {
                        submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_LIST_VIEW_SELECTED)
                        _navigationListener?.setTicketPage(TicketPage.List)
                        dataBinding.fragmentRunsPager?.setCurrentItem(0, true)
                        updateMenu(R.menu.menu_runs)
                    }

                    else -> {
                        submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_PLAN_VIEW_SELECTED)
                        _navigationListener?.setTicketPage(TicketPage.Map)
                        dataBinding.fragmentRunsPager?.setCurrentItem(1, true)
                        dataBinding.fragmentRunsToolbar.menu.clear()
                    }
                }
                // Returning true accepts the selection so the bar shows the item as selected.
                true
            }
        }


        // Swiping is disabled, so only the bottom bar changes pages. offscreenPageLimit 1 keeps
        // the other of the two pages alive.
        dataBinding.fragmentRunsPager?.let { viewPager ->
            viewPager.adapter = PageAdapterPhone(this, info.toTicketPageInfo())
            viewPager.offscreenPageLimit = 1
            viewPager.isUserInputEnabled = false
            // Posted so the jump happens after the adapter is attached. RunPage.Map opens at index
            // 1, anything else at index 0, with no animation.
            viewPager.post {
                viewPager.setCurrentItem(if (info.pageInfo == RunPage.Map) 1 else 0, false)
            }
        }
    }

    /**
     * Filter items follow one pattern: mark the tapped item, clear the other three, send the
     * filter value to the host, then set the filter icon. The icon is inactive only for show all.
     */
    private fun setupToolbar() {

        val toolbar = dataBinding.fragmentRunsToolbar
        _navigationListener?.projectMenuToolbarHandler(toolbar, R.color.white)
        toolbar.inflateToolbarMenu(
            R.menu.menu_runs,
            R.color.white
        ) {
            when (it.itemId) {
                R.id.action_show_all -> {
                    it.setIcon(R.drawable.marked)
                    clearIconsFromItems(R.id.action_show_all)
                    _navigationListener?.onRunTypeSelected(0)
                    updateFilterIcon(R.drawable.icon_filter)

                }

                R.id.action_failed -> {
                    it.setIcon(R.drawable.marked)
                    clearIconsFromItems(R.id.action_failed)
                    _navigationListener?.onRunTypeSelected(RunState.FAILED.value)
                    updateFilterIcon(R.drawable.icon_filter_active)


                }

                R.id.action_processed -> {
                    it.setIcon(R.drawable.marked)
                    clearIconsFromItems(R.id.action_processed)
                    _navigationListener?.onRunTypeSelected(RunState.SUCCESS.value)
                    updateFilterIcon(R.drawable.icon_filter_active)

                }

                R.id.action_pending -> {
                    it.setIcon(R.drawable.marked)
                    clearIconsFromItems(R.id.action_pending)
                    _navigationListener?.onRunTypeSelected(RunState.REQUIRE_UPLOAD.value)
                    updateFilterIcon(R.drawable.icon_filter_active)

                }

                // Search enable toggles and query text go to both the host and the view model, so
                // both track the same search state.
                R.id.runs_search -> {

                    it.handleSearchEnabled(isEnabled = { enable ->
                        _navigationListener?.searchModeRunsEnabled(enable)
                        viewModel.searchStatus(enable)
                    })
                    it.handleSearchView(onTextChanged = { newText ->
                        _navigationListener?.searchQueryHasChanged(newText)
                        viewModel.updateQuery(newText)
                    })
                    // The action view is recoloured only when it really is a SearchView.
                    if (it.actionView is SearchView) {
                        (it.actionView as SearchView).setColor(R.color.white, R.color.white, R.color.white)
                    }
                }

            }
            true
        }

        // Runs before any state arrives, so it reads the default state's runsFilter to choose the
        // first filter icon.
        if (_uiState.project.runsFilter == 0) {
            updateFilterIcon(R.drawable.icon_filter)
        } else
            updateFilterIcon(R.drawable.icon_filter_active)

    }

    /**
     * Leaves the selected item's icon alone; callers set it. For example, selectedId =
     * action_failed clears show_all, processed and pending.
     */
    private fun clearIconsFromItems(selectedId: Int) {

        val menuItems = listOf(
            R.id.action_show_all,
            R.id.action_processed,
            R.id.action_pending,
            R.id.action_failed
        )

        val menu = dataBinding.fragmentRunsToolbar.menu

        menu?.let { menu ->
            menuItems.forEach { id ->
                if (id != selectedId) {
                    menu.findItem(id)?.setIcon(null)
                }
            }
        }
    }

    /**
     * Registers this fragment as the host's run page listener and run list listener, so the host
     * can call back into it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            _navigationListener = context
            context.setRunPageListener(this)
            context.setRunListInteractionListener(this)
        }
    }

    /**
     * Dismisses the highlight and drops the host reference, so nothing calls into a detached host.
     */
    override fun onDetach() {
        super.onDetach()
        highlight.dismiss()
        _navigationListener = null
    }


    override fun onDrawerOpened(isOpened: Boolean) {
        //EMPTY
    }


    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    /**
     * Fixed two-page adapter: position 1 is the map, and any other position is the list. Both
     * pages get the same page info.
     */
    class PageAdapterPhone(
        fragment: Fragment,
        private val pageInfo: TicketPageInfo
    ) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> RunsMapFragment.newInstance(pageInfo)
                else -> RunListFragment.newInstance(pageInfo)
            }
        }
    }

    /**
     * The menu is cleared first because inflating adds items to those already present.
     */
    private fun updateMenu(@MenuRes menuRes: Int) {
        dataBinding.fragmentRunsToolbar.menu.clear()
        dataBinding.fragmentRunsToolbar.inflateMenu(menuRes)
    }

    /**
     * Updates only the filter menu item's icon; it does nothing when the menu or the item is
     * missing.
     */
    private fun updateFilterIcon(@DrawableRes drawable: Int) {
        val menuItem = dataBinding.fragmentRunsToolbar.menu?.findItem(R.id.menu_runs_filter)
        menuItem?.setIcon(drawable)
    }

    /**
     * Lets other components route a destination through the view model, and back into onNavigate.
     */
    fun navigate(destination: NavigationRuns) {
        viewModel.navigate(destination)
    }

    /**
     * On phones, a non-empty id (a point is selected) hides the layer selector, camera controls
     * and bottom bar; an empty id shows them again. Tablets are not changed.
     */
    override fun onPointSelected(id: String) {
        if (!isTablet()) {
            val viewVisibility = if (id.isEmpty()) View.VISIBLE else View.GONE
            dataBinding.fragmentLayersView.layoutSelectionContainer?.visibility = viewVisibility
            dataBinding.cameraComposeLayout.cameraComposeLayout.visibility = viewVisibility
            dataBinding.fragmentRunsBottomNavigation?.visibility = viewVisibility
        }
    }

    /**
     * Cancel disconnects the camera through cameraDisconnect without arguments, while confirm
     * opens the location source settings.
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
     * Cancel leaves this screen through onBackPressed; confirm opens the app's details page.
     */
    private fun buildAlertMessageNoLocationPermissions() {
        requireContext().showCancelOkDialog(
            titleRes = R.string.location_permission_disabled_title,
            onPositive = { openSettingsForPermissions() },
            onNegative = { onBackPressed() },
        )
    }

    /**
     * Uses the GPS provider when the device has one, otherwise the network provider. A disabled
     * provider also shows the location dialog.
     */
    private fun checkLocationEnabled(): Boolean {
        val manager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isEnabled =
            if (manager.allProviders.contains(LocationManager.GPS_PROVIDER))
                manager.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) else
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!isEnabled) buildAlertMessageNoGps()
        return isEnabled
    }

    private fun checkBluetoothEnabled(): Boolean {
        val bluetoothManager: BluetoothManager =
            requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val isEnabled = bluetoothManager.adapter.isEnabled
        if (!isEnabled) buildAlertMessageNoBluetooth()
        return isEnabled
    }

    /**
     * When Wi-Fi is off, WifiUtils is asked to turn it on. Its callback stores the outcome and
     * shows the Wi-Fi dialog when enabling failed.
     */
    private fun checkWiFiEnabled(): Boolean {
        val manager: WifiManager =
            requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        var isEnabled = manager.isWifiEnabled
        if (!isEnabled) {
            WifiUtils
                .withContext(requireContext()).enableWifi {
                    isEnabled = it
                    showWiFiDisabledDialog(!it)
                }
        }
        return isEnabled
    }

    /**
     * Always resets to show all: show_all is marked, the inactive filter icon is restored and the
     * other marks are cleared.
     */
    override fun onDeactivateFilter(filter: Int) {
        dataBinding.fragmentRunsToolbar.menu?.findItem(R.id.action_show_all)?.setIcon(
            R.drawable.marked
        )
        updateFilterIcon(R.drawable.icon_filter)
        clearIconsFromItems(R.id.action_show_all)
    }
}
