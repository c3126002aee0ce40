/*
 * Shows a project map as either a 2D plan drawn by a plan map manager or a BIM model drawn by a
 * Unity player, with a view model deciding which one through its UI state and LiveData streams.
 * onViewCreated builds the plan manager for the current view and registers this fragment as every
 * Unity listener on the adapter. It then feeds uiState into updateUI and routes models, plans and
 * tickets either to the plan manager or to the Unity adapter, depending on isBim. Navigation
 * requests from the view model end in navigateTo, and BIM menu choices end in
 * navigateToBIMDetails. Unity callbacks such as errors, low memory, new pins and finished loading
 * go back to the view model as status changes or analytic events. The Unity view is only attached
 * when the host activity implements NavigationListener.
 */
package com.allaNor.tickets.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.core.base.BaseFragment
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.TempFilter
import com.core.services.BimProcessingService
import com.core.services.PlanProcessingService
import com.core.utils.Utils
import com.core.utils.extension.*
import com.core.utils.tile.MapManager
import com.core.utils.tile.PlanMapManagerImpl
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentMapBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.navigation.listeners.UnityViewInteractionListener
import com.allaNor.reactNative.dto.show
import com.allaNor.tickets.TicketsFragmentDirections
import com.allaNor.tickets.dto.BimMenuItemAction
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.tickets.ui.bim.BimDetailsNavFragment
import com.allaNor.tickets.ui.plan.PlanComparisonDialogFragment
import com.allaNor.tickets.ui.plan.PlanVersionsDialogFragment
import com.allaNor.tickets.viewModels.map.MapViewModel
import com.allaNor.tickets.viewModels.map.MapViewModelImpl
import com.allanor.unityViewer.UnityAdapter
import com.allanor.unityViewer.UnityViewController
import com.allanor.unityViewer.dto.LoadingState
import com.allanor.unityViewer.dto.UnityAction
import com.allanor.unityViewer.dto.UnityError
import com.allanor.unityViewer.dto.UnityListener
import com.allanor.unityViewer.errors.LoadingModelException
import com.unity3d.player.UnityPlayer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

import allanor.unity.android.PinData
import allanor.unity.android.UIElementScreenRatios

import timber.log.Timber

/**
 * The fragment implements all four Unity listener interfaces, so the single instance is passed for
 * each role in setUnityListeners.
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding>(), UnityViewInteractionListener, UnityListener.Core,
    UnityListener.Menu, UnityListener.Extended, UnityListener.Extra {

    companion object {
        const val TAG = "MapFragment-debug"

        @JvmStatic
        fun newInstance(info: TicketPageInfo): MapFragment {
            // bundleOf throws IllegalArgumentException for values it cannot store, so
            // TicketPageInfo must be a type a Bundle accepts, such as Parcelable or Serializable.
            return MapFragment().apply {
                arguments = bundleOf(
                    "customer_id_key" to info.customerId,
                    "project_id_key" to info.projectId,
                    "bundle_ticket_page_key" to info
                )
            }
        }
    }

    /**
     * Only set on tablets in onCreateView; on phones it stays null, so every _navHost?. call below
     * does nothing.
     */
    private var _navHost: NavHostFragment? = null // Hold BIM details nav host
    /**
     * Set in onAttach only when the host activity implements NavigationListener, and cleared in
     * onDetach; while it is null addBimUnityView adds no Unity view and layer-selector or menu
     * requests are dropped.
     */
    private var _navigationListener: NavigationListener? = null
    private val _viewModel: MapViewModel by viewModels<MapViewModelImpl>()
    /**
     * Built in onViewCreated because it needs dataBinding, which only exists once the view is
     * created. A new one is built for each new view.
     */
    private lateinit var _planMapManager: MapManager
    /**
     * The same key is given to the plan versions dialog and to the result listener in navigateTo,
     * so a result is only accepted when both use this value.
     */
    private val _callBackPlanVersions = "plan_versions_call_back"

    @Inject
    lateinit var unityAdapter: UnityAdapter

    @Inject
    lateinit var unityController: UnityViewController

    override val resourceLayoutId: Int
        get() = R.layout.fragment_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(TAG).d("On create")
    }

    override fun onResume() {
        super.onResume()
        Timber.tag(TAG).d("On resume")
    }

    override fun onPause() {
        super.onPause()
        Timber.tag(TAG).d("On pause")
    }

    override fun onStop() {
        super.onStop()
        Timber.tag(TAG).d("On stop")
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.Ignore
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On tablets a nav host for the BIM details graph is created in bim_details_container
        // before the view is inflated; phones show BIM details as a separate fragment instead.
        if (isTablet()) {
            _navHost = setNavigationController(
                R.navigation.bim_details_graph, R.id.bim_details_container, Bundle(), false
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(TAG).d("View created")

        // The map manager is built for this view and registered as a lifecycle observer before
        // the observers below use it.
        if (::_planMapManager.isInitialized) lifecycle.removeObserver(_planMapManager)
        _planMapManager = PlanMapManagerImpl(
            dataBinding.mapContainer.containerMap, _viewModel, activity?.application
        )
        lifecycle.addObserver(_planMapManager)
        // The same fragment serves as the Core, Menu, Extended and Extra listener.
        unityAdapter.setUnityListeners(this, this, this, this)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.uiState().collectLatest {
                updateUI(it)
            }
        }

        // Init map button
        dataBinding.mapContainer.apply {
            planMagnifyButton.setOnClickListener {
                _planMapManager.zoomOut().getOrShowError(dataBinding, requireContext())
            }
            mapPlanVersionsButton.setOnDelayClickListener {
                // With at least one plan the versions dialog opens; with zero plans the upload
                // screen opens with false, whereas uploadPlan from the empty page passes true.
                if (_viewModel.planSize() > 0)
                    _viewModel.navigation(NavigationMap.PlanVersion())
                else
                    _viewModel.navigation(NavigationMap.PlanUpload(false))
            }
            mapPlanVersionsButton.setOnDelayClickListener {
                if (_viewModel.planSize() > 0)
                    _viewModel.navigation(NavigationMap.PlanVersion())
                else
                    _viewModel.navigation(NavigationMap.PlanUpload(false))
            }
            Timber.tag(TAG).d("Add bim view")
            // The Unity view goes into the same container as the plan map, which is why
            // onDestroyView empties that container.
            addBimUnityView(dataBinding.mapContainer.containerMap)
        }

        // LifecycleRegistry ignores an observer that is already registered, so repeating this for
        // each new view registers the view model only once.
        lifecycle.addObserver(_viewModel)
        initViewModel(_viewModel)

        // -- Register listeners
        // Represents single fab button
        dataBinding.singleMapFab?.setSingleClickListener {
            onAddMarker()
        }
        // Represents the fab of fab menu
        dataBinding.mapFabButton.setSingleClickListener {
            onAddMarker()
        }
        // Represents the fab of fab menu
        dataBinding.createTicketFab?.setSingleClickListener {
            // A TicketDetails with no id opens ticket creation directly; the menu is closed so it
            // is not left open behind the next screen.
            _viewModel.navigation(NavigationMap.TicketDetails())
            dataBinding.mapFabMenu?.close(true)
        }
        // Represents single fab button to create ticket directly
        dataBinding.singleCreateTicketFab?.setSingleClickListener {
            _viewModel.navigation(NavigationMap.TicketDetails())
            dataBinding.mapFabMenu?.close(true)
        }

        _viewModel.models().observe(viewLifecycleOwner) {
            Timber.tag(TAG).d("Load models $it")
            // Each emitted model list is passed on together with the device's available memory at
            // that moment.
            unityAdapter.loadModels(it, requireContext().getAvailableMemory())
        }
        _viewModel.observableError().observe(viewLifecycleOwner) {
            dataBinding.showMessage(it)
        }
        _viewModel.clearLayer().observe(viewLifecycleOwner) {
            // Only an explicit true clears the plan layer; false or null leave it untouched.
            if (it == true) {
                _planMapManager.clear()
            }
        }
        _viewModel.observablePositioningStarted().observe(viewLifecycleOwner) {
            // While positioning has started the host hides its layer selector, and it shows it
            // again when positioning ends.
            _navigationListener?.displayLayerSelector(!it)
        }

        _viewModel.plan().observe(viewLifecycleOwner) {
            // A tablet BIM filter screen would no longer match a newly loaded plan, so it is
            // hidden before the plan is loaded.
            hideBIMFilterScreenIfOpen()
            _planMapManager.load(it.first, it.second)
        }
        _viewModel.bimLayerSelected().observe(viewLifecycleOwner) {
            hideBIMFilterScreenIfOpen()
            val container = dataBinding.mapContainer.containerMap
            Timber.tag(TAG).d("Selected bim layer: $it")
            _navigationListener?.let { listener ->
                if (listener.unityView().view(requireActivity())?.parent == null) {
                    Timber.tag(TAG).d("Add bim view on layer selected")
                    addBimUnityView(container)
                }
            }
        }
        _viewModel.observableNavigation().observe(viewLifecycleOwner) { navigateTo(it) }
        _viewModel.bimMenuNavigation().observe(viewLifecycleOwner) {
            navigateToBIMDetails(it)
        }
        _viewModel.tickets().observe(viewLifecycleOwner) {
            // In plan mode tickets become plan markers; in BIM mode they become Unity pins, so the
            // same list never goes to both.
            if (!_viewModel.isBim())
                _planMapManager.addTickets(it)
            else {
                Timber.d("Add tickets as well......")
                unityAdapter.setPins(requireActivity(), it)
            }
        }
    }

    override fun onDestroyView() {
        // Emptying the container detaches the Unity view, so the next view's container can add it
        // again without a parent conflict.
        dataBinding.mapContainer.containerMap.removeAllViews()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag(TAG).d("On destroy")
        dataBinding.mapContainer.containerMap.removeAllViews()
        // _planMapManager is the one built in onViewCreated for the last view.
        _navigationListener?.setMapPosition(_planMapManager.getReferentialData())
        unityAdapter.clearCachedModels()
        unityAdapter.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a NavigationListener host receives this fragment as its map view listener; any
        // other host leaves _navigationListener null.
        if (context is NavigationListener) {
            _navigationListener = context
            context.setMapViewListener(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        _navigationListener = null
    }

    /**@see updateUI
     * @see MapViewUIState
     */
    internal fun onLayerManagement() {
        _viewModel.navigation(NavigationMap.LayerManagement())
    }

    internal fun onLayerSelection() {
        _viewModel.navigation(NavigationMap.LayerSelection())
    }

    internal fun uploadPlan() {
        _viewModel.navigation(NavigationMap.PlanUpload(true))
    }

    private fun onAddMarker() {
        // The menu is closed in both modes, but only plan mode starts positioning and logs the
        // event; in BIM mode a new pin arrives later through pinCreated.
        dataBinding.mapFabMenu?.close(true)
        if (!_viewModel.isBim()) {
            submitEvent(AnalyticEvent.EVENT_CREATED_TICKET_ON_PLAN)
            _planMapManager.startPositioning()
        }
    }

    fun closeBimDetails() {
        _navHost?.hideFragment(childFragmentManager)
    }

    @Suppress("NestedBlockDepth")
    internal fun updateUI(state: MapViewUIState) {
        Timber.tag(TAG).d("Update UI: ${state.status}")
        dataBinding.mapContainer.apply {
            planMagnifyButton.apply {
                visibility = if (state.showMagnifyButton()) View.VISIBLE else View.GONE
                setBackgroundResource(R.color.white)
            }
            state.setPlanButtonStyle(mapPlanVersionsButton)
            composeEmptyPageStatusLayout.setPageStatus(state.status())
            // The click listener is replaced on every state, so the action follows the latest
            // status: NotSelected opens layer selection, NoLayer opens layer management, Empty
            // opens plan upload, and any other status does nothing.
            composeEmptyPageStatusLayout.setActionClickListener {
                when (state.status) {
                    is LayerStatus.NotSelected -> onLayerSelection()
                    is LayerStatus.NoLayer -> onLayerManagement()
                    is LayerStatus.Empty -> uploadPlan()
                    else -> {}
                }
            }
            setLoaded(state.status == LayerStatus.Loaded)
            // On phones the map container gets an 80dp top margin in BIM mode and none in plan
            // mode; tablets keep their layout margins.
            if (!isTablet()) {
                val params = containerMap.layoutParams as ConstraintLayout.LayoutParams
                val top = if (state.isBim) Utils.dpToPx(requireContext(), 80f) else 0
                params.setMargins(0, top, 0, 0)
                containerMap.layoutParams = params
            }
        }
        dataBinding.apply {
            _planMapManager.apply {
                setEnableLongClick(enable = state.canCreateTicket)
                setEnableMiniMap(enable = state.showMiniMap)
                setEnableCallOut(true)
            }
            // For example, files = 2 with isBim = false gives true, while files = 2 with isBim =
            // true or files = 0 gives false.
            hasPlan = state.files > 0 && !state.isBim
            permission = state.canCreateTicket()
            showCreateTicket = state.showCreateTicketButton()
        }
        // Processing restarts a service every time such a state arrives, not only on the first
        // one.
        if (state.status is LayerStatus.Processing) {
            processing(state)
        }
    }

    /**
     * Stopping before starting means the service always restarts with the ids from the latest
     * state; BIM models go under bundle_bim_model_id and plans under plan_id_key, with the ids
     * copied into the ArrayList that putStringArrayListExtra requires.
     */
    private fun processing(state: MapViewUIState) {
        val context = requireActivity()
        val status = (state.status as LayerStatus.Processing)
        if (state.isBim) {
            context.stopService(Intent(context, BimProcessingService::class.java))
            context.startService(Intent(context, BimProcessingService::class.java).apply {
                putExtra("customer_id_key", status.customerId)
                putExtra("project_id_key", status.projectId)
                val list = ArrayList<String>()
                list.addAll(status.ids)
                putStringArrayListExtra("bundle_bim_model_id", list)
            })
        } else {
            context.stopService(Intent(context, PlanProcessingService::class.java))
            context.startService(Intent(requireContext(), PlanProcessingService::class.java).apply {
                putExtra("customer_id_key", status.customerId)
                putExtra("project_id_key", status.projectId)
                val list = ArrayList<String>()
                list.addAll(status.ids)
                putStringArrayListExtra("plan_id_key", list)
            })
        }
    }

    private fun navigateToBIMDetails(details: NavigationBIMDetails) {
        if (!isTablet()) {
            // Phones show BIM details as their own fragment; tablets hide the host menu, reveal
            // the embedded nav host and navigate it to the item's destination.
            BimDetailsNavFragment.show(details, childFragmentManager)
        } else {
            _navigationListener?.hideMenu()
            _navHost?.showFragment(childFragmentManager)
            _navHost?.navController?.navigate(details.navId, BimDetailsNavFragment.bundle(details))
        }
    }

    override fun searchModeEnabled(enabled: Boolean) {
        _viewModel.searchModeEnabled(enabled)
    }

    override fun queryHasChanged(query: String) {
        _viewModel.filter(query)
    }

    override fun onFilterSelected(filter: TempFilter?) {
        _viewModel.filter(filter)
    }

    override fun onUnityFragmentDismissed() {
        // The Unity view returns to this container and the data is reloaded with false once the
        // Unity fragment closes.
        addBimUnityView(dataBinding.mapContainer.containerMap)
        _viewModel.loadData(false)
    }

    override fun centerElement(modelId: String, elementId: String) {
        unityAdapter.perform(UnityAction.CenterElement(modelId, elementId))
    }

    override fun isolateElement(modelId: String, elementId: String) {
        unityAdapter.perform(UnityAction.IsolateElement(modelId, elementId))
    }

    override fun isolationFlow(): Flow<Boolean> = unityAdapter.isolationFlow()

    // It is important to have the UnityViewer to be LOADED to make the move to the ticket
    override fun flyToTicket(ticketUUID: String, showCallout: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() reads one status value; if that value is not Loaded, the fly request is
            // dropped rather than retried later.
            if (unityAdapter.statusFlow().first() == LoadingState.Loaded) {
                _viewModel.flyToTicket(ticketUUID, showCallout)
            }
        }
    }

    override fun finishedLoadingAllModels() {
        Timber.tag(TAG).d("Finished loading all models")
        // Setting Loaded flows back through uiState into updateUI, where setLoaded receives true.
        _viewModel.setStatus(LayerStatus.Loaded)
    }

    override fun pinClicked(uniqueId: String) {
        // A pin tap opens ticket details for that pin's id, bypassing the view model's navigation
        // stream.
        navigateTo(NavigationMap.TicketDetails(uniqueId))
    }

    override fun logs(log: String) {
        Timber.tag(TAG).d("Log from unity: $log")
    }

    override fun lowMemoryReceived() {
        Timber.tag(TAG).d("Low memory from unity")
        // Low memory becomes a memory error state only in BIM mode; in plan mode it is just
        // logged.
        if (isBimLayerSelected()) {
            _viewModel.setStatus(LayerStatus.Error(isBim = true, isMemoryError = true))
        }
    }

    override fun onError(unityError: UnityError) {
        // Errors are shown only while the fragment is visible in BIM mode; otherwise they are just
        // logged. The checks run in order (resource id, then message, then throwable), and only
        // the first match is handled.
        if (isVisible && isBimLayerSelected()) {
            when {
                unityError.resource != 0 -> {
                    Timber.tag(TAG).e("Error from unity: ${getString(unityError.resource)}")
                    dataBinding.showMessage(unityError.resource)
                }

                unityError.error != null -> {
                    Timber.tag(TAG).e("Error from unity: ${unityError.error}")
                    unityError.error?.let {
                        dataBinding.showMessage(it)
                    }
                }

                unityError.throwable != null -> {
                    // An OutOfMemoryError sets a memory error state, a LoadingModelException sets
                    // a plain BIM error state, and any other throwable is shown as a message. If
                    // all three fields are empty, nothing happens.
                    when (unityError.throwable) {
                        is OutOfMemoryError -> {
                            Timber.tag(TAG).e("Error from unity: Out of memory")
                            _viewModel.setStatus(LayerStatus.Error(isBim = true, isMemoryError = true))
                        }

                        is LoadingModelException -> {
                            Timber.tag(TAG).e("Error from unity: Loading model exception")
                             _viewModel.setStatus(LayerStatus.Error(isBim = true))
                        }

                        else -> {
                            Timber.tag(TAG).e("Error from unity: ${unityError.throwable}")
                            dataBinding.showMessage(unityError.throwable)
                        }
                    }
                }
            }
        } else {
            Timber.tag(TAG).e("NOT VISIBLE Error from unity: $unityError")
        }
    }

    private fun isBimLayerSelected(): Boolean {
        // Reads the current state value instead of subscribing, so it reflects whatever state the
        // view model holds at the moment of the callback.
        return _viewModel.uiState().value.isBim
    }

    /*
    * Called when modifying the screen
    */
    override fun onUiChanged(ratios: UIElementScreenRatios?) {
        Timber.tag(TAG).d("Unity View UI Changed -- new screen ratios $ratios")
    }

    /*
     * Called when a pin is created
     */
    override fun pinCreated(pin: PinData) {
        Timber.tag(TAG).d(
            "Created pin for: ifc element: ${pin.ifcElementName} modelId: ${pin.modelId} id: ${pin.id} "
        )
        // A pin created in Unity logs the same analytic event as starting plan positioning, so
        // ticket creation is counted the same way in both modes.
        submitEvent(AnalyticEvent.EVENT_CREATED_TICKET_ON_PLAN)
        _viewModel.pinCreated(pin)
    }

    override fun submitPerformance(bundle: Bundle) {
        Timber.tag(TAG).d("==== Unity View Submit Performance -- $bundle")
        submitEvent(AnalyticEvent.TRACKING_UNITY_FPS, bundle)
    }

    override fun trackEvent(event: String, bundle: Bundle?) {
        Timber.tag(TAG).d("==== Unity View Track Event -- $event bundle: $bundle")
        // A missing bundle is replaced with an empty one, so submitEvent always receives a Bundle.
        submitEvent(event, bundle ?: Bundle())
    }

    override fun finishedLoadingModel(uniqueId: String, modelId: String?) {
    }

    override fun onResetHiddenIsCalled() {
        Timber.tag(TAG).d("On reset hidden is called")
    }

    override fun onVisibilityChanged(modelId: String?, elements: Array<out String>?) {
        Timber.tag(TAG).d("On visibility changed: $modelId")
        Timber.tag(TAG).d("On visibility changed elements: ${elements?.toList()}")
    }

    override fun walkModeChanged(walkMode: Boolean) {
        // Currently Not used
    }

    /*
   * Called when an element is selected or deselected
   */
    override fun elementSelected(
        modelId: String?,
        elementId: String?,
        elementName: String?,
        isSelected: Boolean,
        isStructureElement: Boolean,
        unityTreeIndex: Int
    ) {
        // Currently Not used
    }

    override fun floorsMenuClick() {
        _viewModel.bimMenuSelected(BimMenuItemAction.Floors)
    }

    override fun modelsMenuClick() {
        _viewModel.bimMenuSelected(BimMenuItemAction.Models)
    }

    override fun objectsMenuClick() {
        _viewModel.bimMenuSelected(BimMenuItemAction.Objects)
    }

    override fun showElementInfo(modelId: String, elementId: String) {
        submitEvent(AnalyticEvent.TRACKING_EVENT_BIM_IFC_ELEMENT_SELECTED.value)
        _viewModel.bimMenuSelected(BimMenuItemAction.ElementInfo(modelId, elementId))
    }

    private fun hideBIMFilterScreenIfOpen() {
        // Only on tablets, and only when the nav host currently shows one of these four BIM filter
        // screens, is the host hidden; any other destination stays visible.
        if (isTablet()) {
            _navHost?.navController?.currentBackStackEntry?.let {
                if (it.destination.id == R.id.bimFloorPlanFragment ||
                    it.destination.id == R.id.bimIFCModelsFragment ||
                    it.destination.id == R.id.bimIFCModelTreeFragment ||
                    it.destination.id == R.id.bimNodeFragment
                ) {
                    _navHost?.hideFragment(childFragmentManager)
                }
            }
        }
    }

    private fun addBimUnityView(container: ViewGroup, clear: Boolean = false) {
        // Nothing happens without a NavigationListener. Otherwise the host hooks the adapter and
        // returns the Unity view, which is added full size, resumed, and then has its active and
        // IFC filters applied again.
        _navigationListener?.let { navigator ->
            Timber.d("Add bim unity view")
            if (clear) {
                Timber.d("Clear unity adapter")
                unityAdapter.clear()
            }
            val unityView = navigator.hookAdapterAndGetUnityView(unityAdapter, this)?.view(requireActivity())
            container.addView(unityView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            unityAdapter.onResume(this)
            (unityView as UnityPlayer).apply {
                unityController.reApplyAllActiveFilters()
                unityAdapter.reApplyIfcFilters()
            }
        }
    }

    private fun navigateTo(nav: NavigationMap) {
        when (nav) {
            is NavigationMap.PlanVersion -> {
                submitEvent(AnalyticEvent.EVENT_SHOW_PLAN_VERSIONS)
                PlanVersionsDialogFragment.show(
                    _callBackPlanVersions, nav.customerId, nav.projectId, nav.componentId,
                    fragmentManager = parentFragmentManager
                )
                // Fragment.setFragmentResultListener uses the parent fragment manager, the same
                // one that shows the dialog. Registering again with the same key replaces the
                // earlier listener, and a missing plan id turns into an empty string.
                setFragmentResultListener(_callBackPlanVersions) { requestKey, bundle ->
                    if (requestKey == _callBackPlanVersions) _viewModel.navigation(NavigationMap.PlanComparison(planId =
                        bundle.getString("plan_id_key").orEmpty()
                    ))
                }
            }

            is NavigationMap.PlanUpload -> {
                // The upload flow is shown as a layer details screen from the React navigation
                // types rather than as a nav graph destination.
                com.allaNor.reactNative.dto.NavigationReact.LayerDetails(
                    nav.customerId, nav.projectId, nav.componentId
                ).show(parentFragmentManager)
            }

            is NavigationMap.TicketDetails ->
                findNavController().safeNavigate(
                    TicketsFragmentDirections.navigateToTicketDetailsFragment(nav.toInfo())
                )

            is NavigationMap.LayerSelection -> {
                // Layer selection is delegated to the host, which receives only the page's
                // create-mode flag.
                _navigationListener?.selectLayer(nav.page.isCreateMode)
            }

            is NavigationMap.LayerManagement -> {
                com.allaNor.reactNative.dto.NavigationReact.Layers(
                    nav.customerId, nav.projectId
                ).show(parentFragmentManager)
            }

            is NavigationMap.PlanComparison -> {
                PlanComparisonDialogFragment.show(
                    nav.customerId,
                    nav.projectId,
                    nav.layerId,
                    nav.planId,
                    parentFragmentManager
                )
            }
            else -> Unit
        }
    }
}
