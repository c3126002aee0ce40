/*
 * Drives a screen where a ticket's position in a BIM model is set, cleared and saved, turning
 * use-case flows into LiveData and sending marker and UI commands to a Unity view. onCreate starts
 * collectors for the loadable IFC files and the component name. updateUnityUIConfig switches the
 * Unity UI and loads the ticket into the shared _details state flow. updatePosition and
 * removePosition then edit that ticket and mirror it as Unity markers, and savePosition persists
 * it. Failures go to one error stream.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.CameraModelParser
import com.core.dto.MetaOptions
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.BimIFCFile
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.main.dto.TicketDetailsInfo
import com.allaNor.tickets.useCases.UseCaseMap
import com.allaNor.ui.ticketDetails.useCases.UseCaseBimPosition
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import allanor.unity.android.UnityCallback
import allanor.unity.android.UnityCallbackManger

internal class BimPositionViewModelImpl(
    val handle: SavedStateHandle,
    private val useCaseBimPosition: UseCaseBimPosition,
    private val useCaseMap: UseCaseMap,
    private val useCaseTicketDetails: UseCaseTicketDetails,
) : BimPositionViewModel() {

    /**
     * May be null. Every Unity call below uses a safe call, so without a listener only the
     * LiveData side runs.
     */
    private val _unityCallback: UnityCallback? = UnityCallbackManger.getCallBackListener()

    /**
     * Read from the saved state on each access. A missing key yields an empty string, which is
     * passed to the use cases as is.
     */
    val customerId: String get() = handle.get<String>("customer_id_key") ?: ""
    val projectId: String get() = handle.get<String>("project_id_key") ?: ""
    val componentId: String get() = handle.get<String>("bundle_component_key") ?: ""
    val ticketUUID: String get() = handle.get<String>("bundle_ticket_uuid_key") ?: ""

    private val _title = MutableLiveData<String>()
    private val _component = MutableLiveData<String>()
    /**
     * _title and _component keep the latest value. The rest are SingleLiveEvent instances, posted
     * once per action result.
     */
    private val _error = SingleLiveEvent<Throwable>()
    private val _hasPlanPos = SingleLiveEvent<Boolean>()
    private val _remove = SingleLiveEvent<Boolean>()
    private val _close = SingleLiveEvent<Boolean>()
    private val _ifcFiles = SingleLiveEvent<List<BimIFCFile>>()

    /**
     * The ticket being edited. It stays a default TicketDetails until updateUnityUIConfig loads
     * one, so calls before that work on the default ticket.
     */
    private var _details = MutableStateFlow(TicketDetails())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        viewModelScope.launch {
            // Two child coroutines let both flows collect at once. Collecting them one after the
            // other would hold the second until the first flow completes.
            launch {
                useCaseMap.bimLoadableIFC(customerId, componentId)
                    .collect { result ->
                        try {
                            // getOrThrow rethrows a failed Result, so the catch below handles both
                            // thrown and wrapped failures.
                            result.getOrThrow().also { modelIds ->
                                _ifcFiles.postValue(modelIds)
                            }
                        } catch (ex: Exception) {
                            _error.postValue(ex)
                        }
                    }
            }
            launch {
                useCaseBimPosition.componentName(customerId = customerId, componentId = componentId)
                    .collect { result ->
                        try {
                            val componentName = result.getOrThrow()
                            _component.postValue(componentName)
                        } catch (ex: Exception) {
                            _error.postValue(ex)
                        }
                    }
            }
        }
    }

    override fun savePosition() {
        viewModelScope.launch {
            // Saves whatever ticket _details holds when this is called. Each emission closes the
            // screen on success or posts the failure's exception.
            useCaseBimPosition.savePosition(_details.value.ticket)
                .collect { result ->
                    if (result.isSuccess) {
                        _close.postValue(true)
                    } else {
                        _error.postValue(result.exceptionOrNull())
                    }
                }
        }
    }

    override fun removePosition() {
        viewModelScope.launch {
            try {
                _details.apply {
                    // The ticket's position fields are cleared, and hasChanged is set to true so a
                    // later save carries the removal.
                    update {
                        it.copy().apply {
                            ticket.planX = null
                            ticket.planY = null
                            ticket.planZ = null
                            ticket.metaOptions = null
                            ticket.ifcEntityUUID = null
                            ticket.bimIfcModelId = null
                            ticket.hasChanged = true
                        }
                    }
                }
                // The Unity markers are cleared after the state, then the UI is told there is no
                // plan position and that a removal happened.
                _unityCallback?.removeAllTickets()
                _hasPlanPos.postValue(false)
                _remove.postValue(true)
            } catch (ex: Exception) {
                _error.postValue(ex)
            }
        }
    }

    override fun updatePosition(camera: CameraModelParser) {
        // Runs on the caller's thread, not in a coroutine. The camera's plan coordinates, IFC
        // entity and model id are written into the ticket, and MetaOptions pairs the entity with
        // the camera model.
        _details.update {
            it.copy().apply {
                ticket.planX = camera.planX
                ticket.planY = camera.planY
                ticket.planZ = camera.planZ
                ticket.metaOptions = MetaOptions(camera.ifcEntity, camera.toCameraModel())
                ticket.ifcEntityUUID = camera.ifcEntity
                ticket.bimIfcModelId = camera.bimModelId
                ticket.hasChanged = true
            }
        }
        // Reads _details after the update, so the marker carries the new coordinates.
        _unityCallback?.addTickets(arrayOf(_details.value.ticket.toUnityMarker()))
        _hasPlanPos.postValue(true)
    }

    override fun updateUnityUIConfig(show: Boolean) {
        viewModelScope.launch {
            // When showing, UI and tools appear and occluded pins are hidden. When hiding, the
            // reverse happens and all markers are removed. In both cases the ticket is then
            // reloaded.
            if (show) {
                _unityCallback?.showUI()
                _unityCallback?.showTools()
                _unityCallback?.showOccludedPins(false)
            } else {
                _unityCallback?.hideUI()
                _unityCallback?.hideTools()
                _unityCallback?.removeAllTickets()
                _unityCallback?.showOccludedPins(true)
            }
            useCaseTicketDetails
                .fetchTicketDetails(TicketDetailsInfo(ticketUUID)).collectLatest { result ->
                    try {
                        val tmpDetails = result.getOrThrow().apply {
                            // Ties the ticket to this component and marks it changed before it is
                            // stored.
                            ticket.layerId = componentId
                            ticket.hasChanged = true
                        }
                        // The marker depends on hasPosition, while the plan-position flag uses
                        // hasPlanPosition, a separate check.
                        if (tmpDetails.ticket.hasPosition())
                            _unityCallback?.addTickets(arrayOf(tmpDetails.ticket.toUnityMarker()))
                        _details.update { tmpDetails }
                        // A null subject shows as an empty title.
                        _title.postValue(tmpDetails.ticket.subject ?: "")
                        _hasPlanPos.postValue(tmpDetails.ticket.hasPlanPosition())
                    } catch (error: Exception) {
                        _error.postValue(error)
                    }
                }
        }
    }

    /**
     * Exposes the mutable holders only as read-only LiveData.
     */
    override fun observableTitle(): LiveData<String> = _title
    override fun observableHasPlanPosition(): LiveData<Boolean> = _hasPlanPos
    override fun observableErrorHandler(): LiveData<Throwable> = _error
    override fun observableComponentName(): LiveData<String> = _component
    override fun observableRemovePosition(): LiveData<Boolean> = _remove
    override fun observableClose(): LiveData<Boolean> = _close
    override fun observableIFCFiles(): LiveData<List<BimIFCFile>> = _ifcFiles
}
