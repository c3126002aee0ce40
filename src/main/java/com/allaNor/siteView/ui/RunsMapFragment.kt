/*
 * Shows a map of run points, a point viewer panel and status or empty-page views, all driven by
 * flows from a fragment-scoped view model. The view model is registered as a lifecycle observer in
 * onCreate, and onViewCreated subscribes to four streams: page state, selected point, navigation
 * events and map state. Point selections add or remove a child viewer in the point container and
 * are passed to a host NavigationListener when this fragment sits inside RunsFragment. Navigation
 * events open dialogs on the parent fragment manager, and the host's drawer callbacks toggle the
 * point container.
 */
package com.allaNor.siteView.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.core.base.BaseFragment
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.showInfoDialog
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunsMapBinding
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.siteView.dto.NavigationRunMap
import com.allaNor.siteView.interfaces.RunPointInteractionListener
import com.allaNor.siteView.viewmodels.RunsMapViewModel
import com.allaNor.siteView.viewmodels.RunsMapViewModelImpl
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.TicketPageInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ovh.plrapps.mapcompose.ui.MapUI

@AndroidEntryPoint
class RunsMapFragment : Hilt_RunsMapFragment<FragmentRunsMapBinding>(), RunPointInteractionListener {

    /**
     * The field is typed as the RunsMapViewModel interface, but the instance is created as
     * RunsMapViewModelImpl and scoped to this fragment.
     */
    internal val viewModel: RunsMapViewModel by viewModels<RunsMapViewModelImpl>()

    /**
     * Set in onAttach only when the host context implements NavigationListener, and cleared in
     * onDetach, so every use goes through a null-safe call.
     */
    private var navigationListener: NavigationListener? = null
    override val resourceLayoutId: Int get() = R.layout.fragment_runs_map
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle
    /**
     * Holds the layerSelected value from the latest state the collector received.
     */
    var isLayerSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addObserver needs a LifecycleObserver, so the view model gets the fragment's lifecycle
        // events, not the view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.planMagnifyButton.setOnClickListener {
            viewModel.zoomOut()
        }

        // A tap on the loader container asks the view model to load the points again.
        dataBinding.pointsLoaderContainer.setOnClickListener {
            viewModel.reloadPoints()
        }

        val runPageFlow = viewModel.uiState()
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, and collectLatest cancels handling of an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                runPageFlow.collectLatest { state ->
                    dataBinding.composeEmptyPageStatusLayout.setPageStatus(state.status())
                    // Only LayerStatus.Loaded counts as loaded; every other status sets it to
                    // false.
                    dataBinding.setLoaded(state.status == LayerStatus.Loaded)
                    dataBinding.planMagnifyButton.visibility =
                        if (state.layerSelected) View.VISIBLE else View.GONE
                    isLayerSelected = state.layerSelected
                    dataBinding.pointsLoaded = state.pointsLoaded
                    dataBinding.pointsFailed = state.pointsFailed
                    // The listener is set again for each state so it acts on the current status:
                    // NotSelected opens layer selection, NoLayer opens layer management, and any
                    // other status does nothing.
                    dataBinding.composeEmptyPageStatusLayout.setActionClickListener {
                        if (state.status is LayerStatus.NotSelected) {
                            viewModel.navigate(NavigationRunMap.LayerSelection())
                        } else if (state.status is LayerStatus.NoLayer) {
                            viewModel.navigate(NavigationRunMap.LayerManagement())
                        }
                    }
                }
            }
        }

        val pointFlow = viewModel.point()
        pointFlow.observe(viewLifecycleOwner) { data ->
            val runId = data.extraValue2 as String
            val pointId = data.extraValue as String

            // Every selection is forwarded, including an empty id.
            if (parentFragment is RunsFragment) {
                navigationListener?.onPointSelected(pointId)
            }

            // An empty pointId means no point is selected: the container is hidden and the viewer
            // is removed by its class simple name tag.
            if (pointId.isEmpty()) {
                dataBinding.pointContainer.visibility = View.GONE
                removeFragment(
                    R.id.point_container,
                    PointViewerDialogFragment::class.java.simpleName
                )
            } else {
                submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_POINT_SELECTED)
                // The viewer receives the point together with the run, customer, project and
                // component ids, and the container is shown after the fragment is added.
                addFragment(
                    R.id.point_container, PointViewerDialogFragment.newInstance(
                        customerId = data.customerId,
                        projectId = data.projectId,
                        componentId = data.componentId,
                        pointId = pointId,
                        runUUID = runId
                    )
                )
                dataBinding.pointContainer.visibility = View.VISIBLE
                if (isTablet()) {
                    navigationListener?.hideMenu()
                }
            }
        }

        val navigationFlow = viewModel.navigation()
        // Each event opens its screen on the parent fragment manager, not on this fragment's child
        // manager.
        navigationFlow.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is NavigationRunMap.LayerManagement -> NavigationReact.Layers(
                    customerId = navigation.customerId,
                    projectId = navigation.projectId
                ).show(parentFragmentManager)

                is NavigationRunMap.LayerSelection -> LayerSelectionDialogFragment.show(
                    customerId = navigation.customerId,
                    projectId = navigation.projectId,
                    LayerInfoPage.FeatureRuns(),
                    parentFragmentManager
                )

                is NavigationRunMap.RunDetails -> RunDetailsFragment.show(
                    customerId = navigation.customerId,
                    projectId = navigation.projectId,
                    runUUID = navigation.runId,
                    fragmentManager = parentFragmentManager
                )

                is NavigationRunMap.RunPointCompare -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_COMPARE_PRESSED)
                    RunCompareDialogFragment.show(
                        customerId = navigation.customerId,
                        projectId = navigation.projectId,
                        componentId = navigation.componentId,
                        pointId = navigation.pointId,
                        runUUID = navigation.runId,
                        fragmentManager = parentFragmentManager
                    )
                }

                // Shows a not-synced message with an error title, and its callback does nothing.
                NavigationRunMap.SyncDialog -> {
                    requireContext().showInfoDialog(
                        contentRes = R.string.alert_message_run_not_synced,
                        titleRes = R.string.error
                    ) {}
                }

                NavigationRunMap.Undefine -> {}
            }
        }

        val mapFlow = viewModel.mapState()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null map state is skipped, and each non-null state replaces the Compose
                // content with a new MapUI.
                mapFlow.collectLatest { map ->
                    map?.let {
                        with(dataBinding.composeView) {
                            // The composition is disposed when the view tree lifecycle is
                            // destroyed, not when the view detaches.
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent {
                                MapUI(modifier = Modifier, state = it)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            info: TicketPageInfo,
            runUUID: String = ""
        ): RunsMapFragment = RunsMapFragment().apply {
            // runUUID defaults to an empty string, and the whole TicketPageInfo is also stored as
            // a Parcelable.
            arguments = Bundle().apply {
                putString("customer_id_key", info.customerId)
                putString("project_id_key", info.projectId)
                putString("run_key", runUUID)
                putParcelable("bundle_run_page_key", info)
            }
        }
    }

    /**
     * Intentionally empty; point selection reaches this fragment through the view model's point
     * stream.
     */
    override fun onPointSelected(id: String) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            navigationListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume, so the host sends drawer callbacks to this fragment.
        navigationListener?.setRunMapListener(this)
    }

    /**
     * The container is shown or hidden to match the drawer, even when no point is selected.
     */
    override fun onDrawerOpened(opened: Boolean) {
        if (opened) {
            dataBinding.pointContainer.visibility = View.VISIBLE
        } else {
            dataBinding.pointContainer.visibility = View.GONE
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Sends an empty id so the host clears its selection before the reference is dropped.
        if (parentFragment is RunsFragment) {
            navigationListener?.onPointSelected("")
        }
        navigationListener = null
    }

}
