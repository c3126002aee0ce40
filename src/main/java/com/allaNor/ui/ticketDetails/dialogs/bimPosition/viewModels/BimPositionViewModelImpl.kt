/*
 * Backs a dialog that places a ticket's position pin on a building model. Creating the view model
 * loads the component's model files into a LiveData and moves the layer status from Loading to
 * Error if that load fails. loadTicket fills the UI state flow with the fetched ticket, and
 * pinAdded, removePosition and savePosition then change and store its position. Each change to the
 * position is also pushed to the pin LiveData. Failures are logged and sent to the view as
 * one-shot error events.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.utils.SingleLiveEvent
import com.core.utils.extension.toCameraModelParser
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.useCases.UseCaseMap
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.dto.BimPositionUIState
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.useCases.UseCaseBimPosition
import com.allanor.unityViewer.dto.BIMViewerFile

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import allanor.bim.dto.PinInfo
import allanor.unity.android.PinData

import timber.log.Timber
import javax.inject.Inject

class BimPositionViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCaseMap: UseCaseMap,
    private val useCase: UseCaseBimPosition,
    private val _basePath: String,
) : BimPositionViewModel() {

    /**
     * Holds the ticket as the pin to show, or null once the position is removed.
     */
    internal val _pin = MutableLiveData<PinInfo?>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _close = SingleLiveEvent<Boolean>()

    private val _models = MutableLiveData<List<BIMViewerFile>>()
    private val _layerStatus = MutableLiveData<LayerStatus>(LayerStatus.Initializing)
    /**
     * The single source for ticket, layer name and edit mode, exposed to the view through
     * uiState().
     */
    internal val _uiState = MutableStateFlow(BimPositionUIState())

    /**
     * Each id is read from the saved state on every access and falls back to an empty string when
     * the key is absent.
     */
    val customerId: String
        get() = handle.get<String>("customer_id_key") ?: ""
    val projectId: String
        get() = handle.get<String>("project_id_key") ?: ""
    val componentId: String
        get() = handle.get<String>("bundle_component_key") ?: ""
    val ticketUUID: String
        get() = handle.get<String>("bundle_ticket_uuid_key") ?: ""

    val isEditable: Boolean
        get() = handle.get<Boolean>("bundle_is_editable_mode_key") ?: false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // A failure here is reported twice: as the layer status Error and as an error event.
        viewModelScope.launch {
            _layerStatus.postValue(LayerStatus.Loading)
            try {
                delay(200)
                loadModels()
            } catch (e: Exception) {
                Timber.tag(TAG).e(
                    e,
                    "Load files, bim for layer:$componentId and customer:$customerId",
                )
                _layerStatus.postValue(LayerStatus.Error(e))
                _error.postValue(e)
            }
        }
    }

    /**
     * asLiveData creates a new LiveData on each call, so the view should observe one instance.
     */
    override fun uiState(): LiveData<BimPositionUIState> =
        _uiState.asLiveData()

    override fun models(): LiveData<List<BIMViewerFile>> =
        _models
    override fun layerStatus(): LiveData<LayerStatus> =
        _layerStatus


    override fun savePosition() {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into the exception caught below, so close is
                // posted only after a successful save.
                useCase.savePosition(_uiState.value.ticket).getOrThrow()
                _close.postValue(true)
            } catch (e: Exception) {
                _error.postValue(e)

            }
        }
    }

    override fun removePosition() {
        viewModelScope.launch {
            _uiState.update { it.removePosition() }
            _pin.postValue(null)
        }
    }

    override fun loadTicket() {
        viewModelScope.launch {
            try {
                val ticket = useCase.fetchTicket(ticketUUID).getOrThrow()
                // The layer id is overwritten with this dialog's component id, and the ticket is
                // marked changed before it enters the state.
                ticket.layerId = componentId
                ticket.hasChanged = true
                // A ticket without a position leaves the pin LiveData unchanged.
                if (ticket.hasPosition()) {
                    _pin.postValue(ticket)
                }

                // a missing layer name falls back to an empty one
                val layerName = useCase.layerName(customerId, componentId).getOrNull() ?: ""
                // The whole state is rebuilt, so earlier pin edits in the state are discarded.
                _uiState.update {
                    BimPositionUIState(
                        ticket = ticket,
                        layerName = layerName,
                        isEditable = isEditable,
                    )
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(
                    e,
                    "Load ticket for layer:$componentId and customer:$customerId failed",
                )
                _error.postValue(e)
            }
        }
    }

    override fun setStatus(status: LayerStatus) {
        viewModelScope.launch {
            _layerStatus.postValue(status)
        }
    }

    override fun pinAdded(pin: PinData) {
        viewModelScope.launch {
            _uiState.update { it.addPin(pin.toCameraModelParser()) }
            // The value is read after the update, so the pin reflects the ticket with the new
            // position.
            _pin.postValue(_uiState.value.ticket)
        }
    }

    override fun errorHandler(): LiveData<Throwable> =
        _error
    override fun close(): LiveData<Boolean> =
        _close
    override fun pin(): LiveData<PinInfo?> =
        _pin


    /**
     * Only the first emission of the flow is used; a failed result throws into the catch in
     * onCreate.
     */
    private suspend fun loadModels() {
        // here layer means components
        val files =
            useCaseMap.loadableIFCIgnoringSelectedStateUpdates(customerId, componentId)
                .first()
                .getOrThrow()
        // Each file is converted against the injected base path before being posted to the viewer.
        val models = files.map { it.toBIMUnityFile(_basePath) }
        _models.postValue(models)
    }

    companion object {
        const val TAG = "BimPosViewModel-debug"
    }
}
