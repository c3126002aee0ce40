/*
 * Drives the screen that places a ticket's marker on a plan layer. onCreate loads the ticket view,
 * writes its ids back into the SavedStateHandle, reads the user type and layer permission, builds
 * the first UI state and then selects the ticket's own layer. selectComponent does one of three
 * things: it redirects to BIM positioning, shows a processing or empty status, or puts the loaded
 * plan into state. Position edits change the marker and set positionChanged, and requestSave reads
 * these flags to send analytics, persist and close. The UI sees the state as LiveData over a
 * StateFlow, while navigation and errors go out through SingleLiveEvent.
 */
package com.lorsarix.ui.plan.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewComponents
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ImageType
import com.core.dto.enums.UserType
import com.core.dto.tables.Plan
import com.core.useCase.UseCaseAssets
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.ui.main.dto.toCreateImageAsset
import com.lorsarix.ui.plan.dto.NavigationPlanPosition
import com.lorsarix.ui.plan.dto.PlanPositionUIState
import com.lorsarix.ui.plan.dto.PositionData
import com.lorsarix.ui.plan.useCases.UseCasePlanPosition
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationMap
import com.allanor.mediaPicker.dto.Media
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PlanPositionViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCase: UseCasePlanPosition,
    private val useCaseAssets: UseCaseAssets
) : PlanPositionViewModel() {

    /**
     * Holds the component id the ticket had when it loaded, and selectComponent compares against
     * it to set planChanged. It stays empty until the fetch in onCreate succeeds.
     */
    private val _originalLayer: MutableStateFlow<String> = MutableStateFlow("")
    private var _uiState: MutableStateFlow<PlanPositionUIState> = MutableStateFlow(PlanPositionUIState())
    private val _nav: SingleLiveEvent<NavigationPlanPosition> = SingleLiveEvent<NavigationPlanPosition>()
    private val _error = SingleLiveEvent<Throwable>()

    /**
     * Read once at construction, so a missing key gives false and later handle writes don't change
     * it.
     */
    val isLocked = handle.get<Boolean>("bundle_is_locked_key") == true
    val isEditable = handle.get<Boolean>("bundle_is_editable_mode_key") == true

    /**
     * These getters read the handle on every access, so once onCreate writes the marker's ids they
     * return those values; before that, a missing key gives an empty string.
     */
    val customerId: String
        get() = handle.get<String>("customer_id_key") ?: ""
    val projectId: String
        get() = handle.get<String>("project_id_key") ?: ""
    val layerId: String
        get() = handle.get<String>("bundle_component_key") ?: ""
    val ticketUUID: String
        get() = handle.get<String>("bundle_ticket_uuid_key") ?: ""
    val ticketId: String
        get() = handle.get<String>("bundle_ticket_id_key") ?: ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // Only ticketUUID is needed to start. The fetched marker then overwrites all five
                // keys, so the getters used below already reflect the ticket. A failing getOrThrow
                // stops the remaining steps and posts the exception, leaving the state unchanged.
                val marker = useCase.fetchTicketView(ticketUUID).getOrThrow()
                handle["customer_id_key"] = marker.customerId
                handle["project_id_key"] = marker.projectId
                handle["bundle_component_key"] = marker.componentId
                handle["bundle_ticket_uuid_key"] = marker.uuid
                handle["bundle_ticket_id_key"] = marker.serverId
                _originalLayer.value = marker.componentId
                val type = useCase.userType(customerId).getOrThrow()
                val isAllowExtendedPP = useCase.layerPermission(customerId, projectId).getOrThrow()
                // The permission flag is false only for UserType.Watcher. The status starts as
                // LoadingStatus(0) until selectComponent replaces it.
                _uiState.value = _uiState.value.copy(
                    marker = marker,
                    status = LoadingStatus(0),
                    position = PositionData(marker),
                    isLocked = isLocked,
                    isEditable = isEditable,
                    permission = type != UserType.Watcher,
                    layerManagementPermission = isAllowExtendedPP
                )
                // layerId now equals the marker's componentId, so this first selection is the
                // original layer and sets planChanged to false.
                selectComponent(useCase.layer(customerId, layerId).getOrThrow())
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun download(plan: Plan) {
    }

    override fun createAnnotation(list: List<Media>, latitude: Double?, longitude: Double?) {
        viewModelScope.launch {
            try {
                // isOffline is true whenever the server id and the local uuid differ.
                val isOffline = ticketId != ticketUUID
                val models  = list.toCreateImageAsset(customerId,projectId,ticketId,ticketUUID,"",ImageType.PLAN_ANNOTATION,isOffline,latitude,longitude)
                useCaseAssets.createImages(models).getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun updatePosition(position: PositionData?) {
        Timber.d("================== update position called ${position}")
        val state = _uiState.value
        // Changes the marker object held by the current state in place, then copies the state with
        // that same reference. A null position sets planX and planY to null.
        state.marker.planX = position?.x
        state.marker.planY = position?.y
        _uiState.value = state.copy(
            position = position,
            positionChanged = true,
            marker = state.marker
        )
    }

    override fun selectComponent(component: ViewComponents?) {
        viewModelScope.launch {
            try {
                if (component == null) return@launch
                // BIM components leave the state alone and only post navigation that carries the
                // current ticketUUID.
                if (component.hasBimModel()) {
                    _nav.postValue(NavigationPlanPosition.BimPosition(component.customerId,component.projectId,component.componentId,ticketUUID))
                    return@launch
                }
                // While a layer is processing, the coordinates reset to 0.0 and the plan is
                // cleared. planChanged is forced to false and the handle's component key is not
                // updated.
                if (component.isProcessing()) {
                    val state = _uiState.value
                    val status = state.processingStatus()
                    state.marker.planX = 0.0
                    state.marker.planY = 0.0
                    _uiState.value = state.copy(
                        status = status,
                        componentName = component.planFileName ?: "",
                        position = null,
                        plan = null,
                        planChanged = false,
                        marker = state.marker
                    )
                    return@launch
                }

                val plan = useCase.load(component.customerId, component.projectId, component.componentId).getOrThrow()
                // True when the selected component differs from the ticket's original layer. For
                // example, original "A" and selected "B" give true, which later triggers the
                // changed-layer analytics event on save.
                val isOriginalLayerSelected = (_originalLayer.value != component.componentId)
                // Written before the null check, so layerId follows the selection even for a layer
                // without a plan. It is used by requestSave and by later navigation.
                handle["bundle_component_key"] = component.componentId
                if (plan == null) {
                    val state = _uiState.value
                    state.marker.planX = 0.0
                    state.marker.planY = 0.0
                    _uiState.value = state.copy(
                        status = state.emptyStatus(),
                        componentName = component.planFileName ?: "",
                        position = null,
                        plan = null,
                        planChanged = isOriginalLayerSelected,
                        marker = state.marker
                    )
                    return@launch
                }

                // Reselecting the same plan keeps the earlier status and planChanged, because
                // nothing is written.
                if (plan.isTheSame(_uiState.value.plan)) return@launch
                _uiState.value = _uiState.value.copy(
                    plan = plan,
                    planChanged = isOriginalLayerSelected,
                    status = NoStatus,
                    componentName = component.planFileName ?: ""
                )
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun positioningState(isActive: Boolean) = Unit
    override fun setStatus(status: LayerStatus) = Unit
    override fun uploadPlan(isAddSnapshot: Boolean) {
        _nav.postValue(NavigationPlanPosition.PlanUpload(customerId, projectId, layerId,isAddSnapshot))
    }

    override fun navigation(navigation: NavigationMap) {
        // Only TicketDetails is handled and every other navigation is ignored. Unlike
        // updatePosition, this builds a new marker copy instead of changing the shared one.
        if (navigation !is NavigationMap.TicketDetails)  return
        Timber.d("================== update navigation called ${navigation}")
        val state = _uiState.value
        val marker = state.marker.copy(
            planX= navigation.positionX,
            planY=navigation.positionY
        )
        _uiState.value = state.copy(position = navigation.toPosition(),marker = marker, positionChanged = true)
    }

    override fun requestSave() {
        viewModelScope.launch {
            try {
                val state = _uiState.value
                // This event is sent on save only when the layer was changed.
                if (state.planChanged) {
                    submitEvent(AnalyticEvent.EVENT_CHANGED_LAYER_OF_TICKET)
                }
                if (state.imageAdded) {
                    submitEvent(AnalyticEvent.EVENT_PLAN_SNAPSHOT_CREATED)
                }
                // A position that was changed to exactly (0.0, 0.0) counts as removing the plan
                // position.
                if (state.positionChanged && state.x == 0.0 && state.y == 0.0) {
                    submitEvent(AnalyticEvent.EVENT_DELETED_PLAN_POS)
                }
                // The analytics events above are sent before persisting. Close is posted even when
                // there is nothing to save, but on any failure only the error is posted and the
                // screen stays open.
                if (state.hasChanges()) useCase.updatePlanPosition(ticketUUID, layerId, state.x, state.y).getOrThrow()
                _nav.postValue(NavigationPlanPosition.Close)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun navigate(navigation: NavigationPlanPosition) {
        // For these three destinations, the ids come from the current handle values and the ids
        // inside the passed object are ignored. Other destinations pass through unchanged.
        val nav = when (navigation) {
            is NavigationPlanPosition.LayerDetails -> NavigationPlanPosition.LayerDetails(customerId, projectId, layerId)
            is NavigationPlanPosition.LayerSelection -> NavigationPlanPosition.LayerSelection(customerId, projectId)
            is NavigationPlanPosition.BimPosition -> NavigationPlanPosition.BimPosition(customerId,projectId,layerId,ticketUUID)
            else -> navigation
        }
        _nav.postValue(nav)
    }

    override fun observableUIState(): LiveData<PlanPositionUIState> {
        // Each call wraps the same StateFlow in a new LiveData.
        return _uiState.asLiveData()
    }

    override fun navigation(): LiveData<NavigationPlanPosition> {
        return _nav
    }
    override fun error(): LiveData<Throwable> {
        return _error
    }
}
