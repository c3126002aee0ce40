/*
 * Holds a ticket's map-location screen state, seeded from saved-state arguments, and publishes it
 * as LiveData. Marker moves update the coordinates, snapshots are written to the ticket's GEO
 * image file, and loadMarker ends the loading status. save hands the current coordinates and
 * bitmap to the use case, then fires either the one-shot close event or the error event.
 */
package com.allaNor.ui.geoLocation

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.dto.enums.FileType
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.writeToFile
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.google.android.gms.maps.model.LatLng

import java.io.File

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class TicketLocationViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val basePath: String,
    private val useCase: UseCaseSaveTicketLocation,
) : TicketLocationViewModel() {

    /**
     * A missing argument falls back to 0.0, an empty uuid or read-only mode, and the initial state
     * is built from these values.
     */
    val lat = handle.get<Double>("latitude_key") ?: 0.0
    val lon = handle.get<Double>("longitude_key") ?: 0.0
    val uuid = handle.get<String>("bundle_ticket_uuid_key") ?: ""
    val editable = handle.get<Boolean>("bundle_is_editable_mode_key") ?: false
    /**
     * The screen starts in loading with progress 0 until loadMarker switches it to NoStatus.
     */
    private val _uiState = MutableStateFlow(TicketLocationUiState(LoadingStatus(0), lat, lon, editable))

    private val _close = SingleLiveEvent<Any>()
    private val _error = SingleLiveEvent<Throwable>()

    // Snapshot image of the ticket location stored under the ticket's GEO folder
    val file: File get() = FileType.GEO.file(basePath, uuid, "$uuid.jpg")

    override fun save(bitmap: Bitmap) {
        viewModelScope.launch {
            try {
                val loc = _uiState.value
                val latLng = LatLng(loc.lat, loc.lon)
                // getOrThrow turns a failed Result into an exception, so a failure reaches the
                // catch below and posts to _error instead of _close.
                useCase(uuid, latLng, bitmap).getOrThrow()
                _close.postValue(Any())
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun updateSnapshot(bitmap: Bitmap) {
        viewModelScope.launch {
            // The bitmap is written before the state changes, so observers receiving the new file
            // can already read it.
            bitmap.writeToFile(file)
            _uiState.update { it.copy(file = file) }
        }
    }

    override fun loadMarker() {
        viewModelScope.launch {
            // The file is attached only if a snapshot already exists on disk; otherwise it is
            // null.
            _uiState.update { it.copy(status = NoStatus, file = if(file.exists()) file else null) }
        }
    }

    override fun updateMarker(location: LatLng) {
        viewModelScope.launch {
            val loc = _uiState.value
            // Only emit a new state when the position actually changed
            if (location.latitude != loc.lat || location.longitude != loc.lon) {
                _uiState.update { it.copy(lat = location.latitude, lon = location.longitude) }
            }
        }
    }

    /**
     * Each call wraps the flow in a new LiveData.
     */
    override fun uiState(): LiveData<TicketLocationUiState> = _uiState.asLiveData()

    override fun error(): LiveData<Throwable> = _error

    override fun close(): LiveData<Any> = _close
}
