/*
 * Lets the user pick a run's starting position on a plan, with an optional outdoor GPS check. The
 * view model drives the screen through LiveData. UI state rebuilds the map and its markers.
 * Navigation events open recording or layer selection, or close the screen. A permission flag
 * either starts the GPS check or falls back to manual positioning. The GPS check asks for a fix
 * every second and locationCallback grades each fix by accuracy: it proceeds at once on 3 m or
 * better, and otherwise, once 30 s have passed since the first fix, asks the user through a
 * dialog. The callback, startCheckingGps, the dialogs and disableGpsSearchingAnimation all share
 * startGpCheckingTime and the two accuracy flags, so each new check must reset them before it
 * requests updates again.
 */
package com.allaNor.siteView.ui.create.position

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.Plan
import com.core.services.PlanProcessingService
import com.core.utils.extension.createMultipleChoosesDialog
import com.core.utils.extension.handleCancelable
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.learnMore.LearnMoreAbout
import com.core.utils.tile.MapManager
import com.core.utils.tile.PlanMapManagerImpl
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentStartPositionBinding
import com.lorsarix.ui.plan.dto.MarkerType
import com.lorsarix.ui.plan.dto.MarkerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.siteView.dto.RunPositionUIState
import com.allaNor.siteView.interfaces.OutdoorRunOptionsListener
import com.allaNor.siteView.ui.RunPositionBottomSheet
import com.allaNor.siteView.viewmodels.RunPositionViewModel
import com.allaNor.siteView.viewmodels.RunPositionViewModelImpl
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.MapListener
import com.allaNor.tickets.dto.MapViewListener
import com.allaNor.tickets.dto.NavigationMap
import dagger.hilt.android.AndroidEntryPoint
import ly.img.android.pesdk.utils.ThreadUtils
import timber.log.Timber

/**
 * The fragment listens to map events, map view events and the outdoor bottom sheet, and all of
 * them are routed to the view model or to the GPS check below.
 */
@AndroidEntryPoint
class RunPositionFragment : Hilt_RunPositionFragment<FragmentStartPositionBinding>(),
    MapListener, MapViewListener, OutdoorRunOptionsListener {

    override val resourceLayoutId: Int get() = R.layout.fragment_start_position

    val viewModel: RunPositionViewModel by viewModels<RunPositionViewModelImpl>()

    /**
     * Set as soon as the bottom sheet reports an option. onDialogDismissed uses it to tell a real
     * choice from a plain dismissal.
     */
    private var isPositionSet = false

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Time of the first fix in the current check, or 0 until that fix arrives. The 30 s window
     * counts from this fix, not from the moment updates were requested.
     */
    private var startGpCheckingTime: Long = 0
    /**
     * Set by a fix of 3 m or better. Cleared when a check starts and whenever the searching
     * animation is turned off.
     */
    private var isHighAccuracyFound = false
    /**
     * Set by a fix above 3 m and up to 15 m. After the timeout it picks the low-accuracy dialog
     * over the no-GPS dialog.
     */
    private var isLowAccuracyFound = false

    /**
     * Markers handed to the map. New run markers are rebuilt on each loaded UI state, while
     * old-position pins survive until a new old position replaces them.
     */
    private var markers = mutableListOf<MarkerView>()

    /**
     * Receives every batch of fixes while a check runs. It ends the check early on a good fix, or
     * after the timeout it hands over to a dialog.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val currentTime = System.currentTimeMillis()
            // Example: if the first batch arrives at 10,000 ms, that value is stored, and the
            // timeout test below first passes on a batch at 40,000 ms or later.
            if (startGpCheckingTime == 0L) {
                startGpCheckingTime = currentTime
            }

            for (location in locationResult.locations) {
                val accuracy = location.accuracy
                Timber.d("GPS Accuracy: $accuracy meters")

                // 1. If GPS accuracy is 3 meters or better, proceed immediately.
                if (accuracy <= GPS_HIGH_ACCURACY_THRESHOLD) {
                    isHighAccuracyFound = true
                    proceedWithCurrentAccuracySignal() // Proceed as soon as 3m or better is found
                    return // Stop handling this result once a high accuracy is found
                } else if (accuracy.toDouble() in GPS_HIGH_ACCURACY_THRESHOLD..GPS_LOW_ACCURACY_THRESHOLD) {
                    isLowAccuracyFound = true // Store signal between 3 and 15
                }
            }

            // 2. After 30 seconds, if we still haven't found 3m or better, proceed with the scenarios.
            val timeElapsed = currentTime - startGpCheckingTime
            // This test runs only when a batch arrives, so the alert opens on the first batch at
            // or past 30 s. Example: fixes of 8 m and 6 m until then open the low-accuracy dialog,
            // while fixes all worse than 15 m open the no-GPS dialog.
            if (timeElapsed >= GPS_CHECK_TIMEOUT) { // 30 seconds
                if (isLowAccuracyFound) {
                    // Scenario 2: Found a signal between 3 and 15 during the 30-second window.
                    showLowAccuracyAlert()
                } else if (!isHighAccuracyFound) {
                    // Scenario 3: Searched for 30s and got no signal at all.
                    showNoGpsAlert()
                }
            }
        }
    }

    companion object {

        /**
         * The progress bar counts down from 100 to 0, so it drains while the check runs.
         */
        const val GPS_ACQUIRING_ANIM_COMPLETED = 0
        const val GPS_ACQUIRING_ANIM_STARTING = 100

        /**
         * One update per second is used as both the requested and the fastest interval, so the
         * timeout is checked about once a second.
         */
        const val LOCATION_CHECK_INTERVAL = 1000L
        const val GPS_HIGH_ACCURACY_THRESHOLD = 3.0
        const val GPS_LOW_ACCURACY_THRESHOLD = 15.0
        const val GPS_CHECK_TIMEOUT = 30000L // 30 seconds

        @JvmStatic
        fun show(customerId: String, projectId: String, fragmentManager: FragmentManager) {
            RunPositionFragment().apply {
                arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                }
            }.show(fragmentManager, this::class.java.simpleName)
        }


        /**
         * One request object is shared by every check. High-accuracy priority asks for the most
         * precise fixes, spaced 1 s apart.
         */
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = LOCATION_CHECK_INTERVAL
            fastestInterval = LOCATION_CHECK_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        /**
         * Both location permissions are required. checkPermissionsGranted and the launcher below
         * both use this array.
         */
        val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Registered as a property so the launcher exists before the fragment starts, as the Activity
     * Result API requires. The result counts as granted only when both fine and coarse are true,
     * so a partial grant counts as denied.
     */
    private val requestLocationPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // The result goes to the view model. The permission observer in setObservers then starts
        // the GPS check on true or falls back to manual positioning on false, if the view model
        // publishes it there.
        viewModel.updateLocationPermission(granted)

        permissions.entries.forEach {
            Timber.d("PERMISSION ${it.key} = ${it.value}")

        }

    }

    @SuppressLint("MissingPermission")
    private fun startCheckingGps() {
        // Drops any running session first, so a restart from the switch, the bottom sheet or a
        // dialog begins with fresh timing and flags.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        if (checkPermissionsGranted(REQUIRED_PERMISSIONS)) {
            dataBinding.isGpsChecking = true
            // If the switch was off, this change also runs the switch listener set in
            // onViewCreated.
            dataBinding.switchOutdoor.isChecked = true
            dataBinding.showRecording = true

            // Reset state for a new check
            startGpCheckingTime = 0
            isHighAccuracyFound = false
            isLowAccuracyFound = false

            // Passes a null looper. Fixes keep arriving in locationCallback until one of the
            // removeLocationUpdates calls runs.
            fusedLocationClient.requestLocationUpdates(
                locationRequest, locationCallback, null
            )

            startGpsSearchingAnimation()
        } else {
            // On the denied path the launcher's result reaches the view model, and the outdoor
            // switch is turned back off here.
            requestLocationPermissions.launch(REQUIRED_PERMISSIONS)
            disableOutdoor()
        }
    }

    /**
     * Reached from a fix of 3 m or better, or from the neutral choice in the low-accuracy dialog.
     * Updates stop first so no later fix can reopen a dialog.
     */
    private fun proceedWithCurrentAccuracySignal() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        disableGpsSearchingAnimation()
        viewModel.updateOutdoorRun(true)
        dataBinding.gpsEstablished = true
        dataBinding.switchOutdoor.isChecked = true
    }

    /**
     * Turning the switch off also runs its listener, which stops updates too. The remove call
     * below covers the case where the switch was already off.
     */
    private fun disableOutdoor() {
        dataBinding.gpsEstablished = false
        dataBinding.isGpsChecking = false
        dataBinding.switchOutdoor.isChecked = false
        fusedLocationClient.removeLocationUpdates(locationCallback)
        disableGpsSearchingAnimation()
    }

    /**
     * Created on first use. That happens in onViewCreated, because the manager needs the binding's
     * map container.
     */
    private val mapManager: MapManager by lazy {
        PlanMapManagerImpl(
            viewGroup = dataBinding.mapContainer.containerMap,
            viewModel = viewModel,
            application = activity?.application,
            shouldShowMarkerLayout = true
        )
    }

    /**
     * Set only while the host activity implements NavigationListener, and cleared on detach.
     */
    private var _navigationListener: NavigationListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment itself as owner, so they outlive view recreation.
        // LiveData delivers only once the fragment is started, which is after fusedLocationClient
        // is set below.
        setObservers()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

    }


    @SuppressLint("MissingPermission")
    private fun setObservers() {
        lifecycle.addObserver(viewModel)
        viewModel.observableNavigation().observe(this) {
            when (it) {
                is NavigationMap.StartRecording -> {
                    // The plan falls back to an empty Plan when the event has none. Both positions
                    // are narrowed to Float for the action.
                    val action = RunPositionFragmentDirections.navigateToRecordRunVideoFragment(
                        it.customerId,
                        it.projectId,
                        it.componentId,
                        it.uuid,
                        it.plan ?: Plan(),
                        it.positionX.toFloat(),
                        it.positionY.toFloat(),
                        it.previousRuns,
                        false
                    )
                    findNavController().safeNavigate(action)
                }
                is NavigationMap.LayerSelection -> {
                    LayerSelectionDialogFragment.show(
                        it.customerId,
                        it.projectId,
                        LayerInfoPage.FeatureRuns(true),
                        parentFragmentManager
                    )
                }
                NavigationMap.Finish -> {
                    // On tablets the screen is a dialog and is dismissed allowing state loss. On
                    // phones it is popped off the back stack.
                    if (isTablet()) this.dismissAllowingStateLoss()
                    else this.findNavController().popBackStack()
                }
                NavigationMap.ResetPosition -> {
                    dataBinding.showRecording = true
                }
                else -> {}
            }
        }
        viewModel.observableClearLayer().observe(this) {
            if (it == true)
                // Clears the map only on an explicit true. A null or false value leaves the map
                // unchanged.
                mapManager.clear()
        }

        viewModel.observeLocationPermissionGranted().observe(this) {
            if (it) {
                startCheckingGps()
            } else {
                redirectToSetPosition()
            }
        }

        // Opens the outdoor bottom sheet on true. showBottomSheet still skips it while a position
        // is being reset.
        viewModel.observeshowingOutdoorBottomSheet().observe(this) {
            if (it) {
                showBottomSheet()
            }
        }

    }

    /**
     * Returns the screen to manual positioning: all GPS and recording flags are turned off, map
     * markers are cleared, and the view model is told to start positioning. It does not itself
     * stop location updates.
     */
    private fun redirectToSetPosition() {
        dataBinding.isGpsChecking = false
        dataBinding.gpsEstablished = false
        dataBinding.showError = false
        dataBinding.showRecording = false
        mapManager.removeMarkers()
        viewModel.setStartPositioning()
        disableGpsSearchingAnimation()
    }

    /**
     * Keeps only old-position pins in the local list. For example, [new run marker, old pin]
     * becomes [old pin]. The map's own markers are handled separately by mapManager.removeMarkers.
     */
    private fun removeMarkers() {
        val markersToRemove = mutableListOf<MarkerView>()
        for (i in markers) {
            if (!i.oldPin) {
                markersToRemove.add(i)
            }
        }
        markers.removeAll(markersToRemove)
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map manager receives the fragment's lifecycle events from here on.
        lifecycle.addObserver(mapManager)
        setupToolbar()
        // Cancelling the dialog goes through the view model's finish, and the lambda returns false
        // to handleCancelable.
        dialog?.handleCancelable {
            viewModel.finish()
            false
        }
        viewModel.observableUIState().observe(viewLifecycleOwner) {
            updateUI(it)
        }

        viewModel.observableErrorHandler().observe(viewLifecycleOwner) {
            dataBinding.showMessage(it)
        }

        viewModel.observableLayerName().observe(viewLifecycleOwner) {
            dataBinding.layerName.text = it
        }

        viewModel.startPositioning().observe(viewLifecycleOwner) {
            mapManager.startPositioning()
        }

        dataBinding.mapContainer.planMagnifyButton.setOnClickListener {
            mapManager.zoomOut()
        }

        // A true value hides the outdoor layout. A later false does not make it visible again;
        // only the title and the binding flag follow the value.
        viewModel.isBadRun().observe(viewLifecycleOwner) {
            if (it) dataBinding.outdoorLayout.visibility = View.GONE
            dataBinding.fragmentRunsToolbar.title =
                getString(if (it) R.string.starting_position else R.string.starting_position_title)
            dataBinding.isBadRun = it
        }

        // Checking the switch starts a GPS check. Unchecking it only stops updates and clears the
        // established flag.
        dataBinding.switchOutdoor.setOnCheckedChangeListener { buttonView, isChecked ->
            dataBinding.isGpsChecking = isChecked
            if (isChecked) {
                startCheckingGps()
            } else {
                dataBinding.gpsEstablished = false
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        }

        dataBinding.startRecording.setOnClickListener {
            // Stops GPS before finishing, so no fix can open a dialog while the recording screen
            // is reached.
            fusedLocationClient.removeLocationUpdates(locationCallback)
            viewModel.finish(true)
        }

        dataBinding.layerLayout.setOnClickListener {
            viewModel.navigation(NavigationMap.LayerSelection())
        }

        // The highlight appears only when the view model allows it, and showHighlight records that
        // it was shown.
        if (viewModel.showHighlight()) showHighlight()

    }

    // Runs the block on the main thread.
    private inline fun runOnUIThread(crossinline block: () -> Unit) {
        object : ThreadUtils.MainThreadRunnable() {
            override fun run() {
                block()
            }
        }.invoke()
    }

    /**
     * Also clears both accuracy flags, so every path that ends a check leaves them reset.
     */
    private fun disableGpsSearchingAnimation() = runOnUIThread {
        dataBinding.checkingGpsProgressBar.visibility = View.GONE
        dataBinding.isGpsChecking = false
        isHighAccuracyFound = false
        isLowAccuracyFound = false
    }

    /**
     * Updates stop before the dialog opens because every later batch would pass the 30 s test
     * again and open another dialog.
     */
    private fun showLowAccuracyAlert(): Unit = runOnUIThread {
        disableGpsSearchingAnimation()
        fusedLocationClient.removeLocationUpdates(locationCallback)

        requireContext().createMultipleChoosesDialog(
            titleRes = R.string.site_view_gps_signal_quality,
            contentRes = R.string.site_view_no_accurate_gps_position_available,
            // Option 1: Continue searching
            positiveRes = R.string.site_view_continue_searching_gps,
            // Option 2: Use the current low-accuracy signal
            neutralRes = R.string.site_view_use_inaccurate_gps,
            // Option 3: Cancel and go back
            negativeRes = R.string.dialog_cancel,
            // If the user wants to continue searching, restart the check.
            onPositive = { startCheckingGps() },
            // If the user is okay with the current signal, proceed.
            onNeutral = { proceedWithCurrentAccuracySignal() },
            // If the user cancels, go back to setting the position manually.
            onNegative = { redirectToSetPosition() }
        ).show()
    }

    /**
     * Same flow with two choices: search again with a fresh window, or cancel to manual
     * positioning.
     */
    private fun showNoGpsAlert(): Unit = runOnUIThread {
        disableGpsSearchingAnimation()
        fusedLocationClient.removeLocationUpdates(locationCallback)

        requireContext().showYesOrNoDialog(
            title = R.string.site_view_gps_signal_quality,
            content = R.string.site_view_no_gps_available_message,
            positiveRes = R.string.site_view_continue_searching_gps,
            negativeRes = R.string.dialog_cancel,
            onNegative = {
                redirectToSetPosition()
            },
            onPositive = {
                startCheckingGps()
            }
        )
    }

    /**
     * The bar drains from 100 to 0 over GPS_CHECK_TIMEOUT. This only roughly matches the 30 s
     * window, which starts at the first fix rather than here.
     */
    private fun startGpsSearchingAnimation() = runOnUIThread {
        dataBinding.showRecording = true
        dataBinding.checkingGpsProgressBar.progress = GPS_ACQUIRING_ANIM_STARTING
        dataBinding.checkingGpsProgressBar.visibility = View.VISIBLE
        ObjectAnimator.ofInt(
            dataBinding.checkingGpsProgressBar,
            "progress", GPS_ACQUIRING_ANIM_STARTING, GPS_ACQUIRING_ANIM_COMPLETED
        ).apply {
            start()
            duration = GPS_CHECK_TIMEOUT
        }
    }

    override fun dialogStyle(): DialogStyle {
        // The tablet end-panel style is used only when resetting a position on a tablet. Every
        // other case is full screen.
        return if (isTablet() && viewModel.isResetPosition()) DialogStyle.TabletEnd else DialogStyle.FullScreen
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    /**
     * The sheet reports back through onOptionSelected and onDialogDismissed on this fragment. It
     * is not shown while a position is being reset.
     */
    private fun showBottomSheet() {
        if (!viewModel.isResetPosition())
            RunPositionBottomSheet.show(
                "callBack",
                parentFragmentManager,
                this,
            )
    }

    /**
     * Attaches the highlight to the root view of the dialog window, then records in the view model
     * that it was shown.
     */
    private fun showHighlight() {
        LearnMoreAbout.Builder(requireActivity())
            .setTargetView(dataBinding.targetView)
            .setDescription(R.layout.layout_run_highlight)
            .build()
            .show(dialog?.window?.decorView as ViewGroup)
        viewModel.saveShowHighlight()
    }

    private fun setupToolbar() = dataBinding.fragmentRunsToolbar.apply {
        setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        setNavigationOnClickListener { viewModel.finish() }
    }

    /**
     * Rebuilds the binding flags, the map settings and the markers from one state.
     */
    private fun updateUI(state: RunPositionUIState) {
        with(dataBinding.mapContainer) {
            dataBinding.isReset = viewModel.isResetPosition()
            // Both plan coordinates must be nonzero and there must be no old position. For
            // example, planPosition (120, 0) gives false. The loaded branch below overwrites this
            // value.
            dataBinding.showRecording =
                state.planPosition.x != 0 && state.planPosition.y != 0 && !state.hasOldPosition()
            planMagnifyButton.visibility =
                if (state.showMagnifyButton()) View.VISIBLE else View.GONE
            planMagnifyButton.setBackgroundResource(R.color.white)
            mapPlanVersionsButton.visibility = View.GONE
            loaded = state.status == LayerStatus.Loaded
            // On phones the map container's margins are zeroed. Assigning layoutParams back makes
            // the view apply the change.
            if (!isTablet()) {
                (containerMap.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    0
                )
                containerMap.layoutParams = containerMap.layoutParams
            }

            mapManager.apply {
                setEnableLongClick(true)
                setEnableMiniMap(true)
                setEnableCallOut(true)
            }

            // While the plan is processing, the service is started with the customer, project and
            // plan ids, and the map is not loaded.
            if (state.status is LayerStatus.Processing) {
                requireActivity().startService(
                    Intent(requireContext(), PlanProcessingService::class.java).apply {
                        putExtra(
                            "customer_id_key",
                            state.status.customerId
                        )
                        putExtra(
                            "project_id_key",
                            state.status.projectId
                        )
                        putStringArrayListExtra(
                            "plan_id_key",
                            ArrayList<String>().apply { addAll(state.status.ids) }
                        )
                    }
                )
            } else {
                mapManager.load(state.plan, state.planPosition)
                // New run markers are cleared before they are re-added, so repeated states do not
                // stack duplicates.
                removeMarkers()
                state.plan?.let {
                    // Both coordinates must be nonzero; a position at 0.0 on either axis adds no
                    // marker. Markers are added only when the state has a plan.
                    if (state.positionX != 0.0 && state.positionY != 0.0) {
                        markers.add(
                            MarkerView(
                                MarkerType.RUN, state.positionX, state.positionY
                            )
                        )
                    }
                    if (state.hasOldPosition()) {
                        // Replaces any earlier old pin, so at most one old pin remains.
                        markers.removeAll { it.oldPin }
                        markers.add(
                            MarkerView(
                                MarkerType.RUN,
                                state.oldPositionX,
                                state.oldPositionY,
                                oldPin = true
                            )
                        )
                    }
                }
                // Passes the whole list, including old pins kept from earlier states.
                mapManager.addMarkers(markers)
                // The error shows only when there is no position and positioning has not started.
                dataBinding.showError = !state.hasPosition() && !state.positioningStarted
                dataBinding.showRecording = state.hasPosition()
            }

        }
    }

    override fun onAddMarker() {
        // Logs the analytics event before the view model starts positioning.
        submitEvent(AnalyticEvent.EVENT_CREATED_TICKET_ON_PLAN)
        viewModel.requestPositioning()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            _navigationListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        _navigationListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is a field of this fragment, so updates are removed once the fragment is
        // destroyed.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onLayerManagement() {
        viewModel.navigation(NavigationMap.LayerManagement())
    }

    override fun onLayerSelection() {
        viewModel.navigation(NavigationMap.LayerSelection())
    }

    override fun uploadPlan() {
        viewModel.navigation(NavigationMap.PlanUpload(true))
    }

    override fun closeBimDetails() {}

    @SuppressLint("MissingPermission")
    override fun onOptionSelected(option: Int) {
        isPositionSet = true
        when (option) {
            0 -> disableOutdoor()
            1 -> {
                startCheckingGps()
            }
        }
    }

    override fun onDialogDismissed() {
        // If no option was chosen, dismissing the sheet falls back to manual positioning.
        if (!isPositionSet) {
            redirectToSetPosition()
        }

    }
}
