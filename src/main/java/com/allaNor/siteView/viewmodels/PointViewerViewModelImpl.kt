/*
 * Drives the viewer for a single point, using ids read from the saved state. Posting the point id
 * into _point, on create or from requestDownload, restarts the uiState pipeline. That pipeline
 * fetches the point, downloads its assets when needed and stores the result in _uiState. The angle
 * pipeline reads that stored state to turn each viewer angle into an arrow heading, so headings
 * use the PointViewerUIState defaults until a point has loaded. Navigation and errors go out on
 * their own streams.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.core.dto.tables.RunPoint
import com.core.useCase.UseCaseAssets
import com.core.utils.SingleLiveEvent
import com.allaNor.siteView.dto.NavigationRunPoint
import com.allaNor.siteView.dto.PointViewerUIState
import com.allaNor.siteView.useCases.UseCasePoint

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

class PointViewerViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCasePoint: UseCasePoint,
    private val useCaseAssets: UseCaseAssets
) : PointViewerViewModel() {


    /**
     * Each missing key falls back to an empty string, and these vars are not reassigned anywhere
     * in this class.
     */
    private var customerId = handle.get<String>("customer_id_key") ?: ""
    private var projectId = handle.get<String>("project_id_key") ?: ""
    private var componentId = handle.get<String>("bundle_component_key") ?: ""
    private var runUUID = handle.get<String>("run_key") ?: ""
    private var pointId = handle.get<String>("run_point_key") ?: ""


    /**
     * Holds the last loaded state; only uiState() writes it, and angle() reads its viewAngel and
     * angelRad.
     */
    private val _uiState = MutableStateFlow(PointViewerUIState())
    private val _point = SingleLiveEvent<String>()
    private val _angle = SingleLiveEvent<Double>()
    private val _nav = SingleLiveEvent<NavigationRunPoint>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Seeds _point so that an observer of uiState() starts loading this point.
        _point.postValue(pointId)
    }

    override fun navigate(nav: NavigationRunPoint) {
        viewModelScope.launch {
            try {
                when (nav) {
                    is NavigationRunPoint.RunDetails -> {
                        // The fields of the incoming RunDetails are not used; the run id comes
                        // from the fetched point, and a failed fetch throws into the catch below.
                        val pointResult = useCasePoint.fetchPoint(customerId, projectId, componentId, pointId)
                        val point = pointResult.getOrThrow()

                        // check runs exist
                        val runResult = useCasePoint.fetchRun(customerId, projectId, point.runId)
                        // If the run lookup fails or finds nothing, the sync dialog is sent
                        // instead of the run details.
                        val run = runResult.getOrNull()
                        if (run != null) {
                            _nav.postValue(NavigationRunPoint.RunDetails(customerId, projectId, point.runId))
                        } else {
                            _nav.postValue(NavigationRunPoint.SyncDialog)
                        }
                    }
                    else -> _nav.postValue(nav)
                }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun navigation(): LiveData<NavigationRunPoint> {
        return _nav
    }

    override fun requestDownload() {
        _point.postValue(pointId)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Posting null makes angle() emit the empty pair ("", 0f).
        _angle.postValue(null)
    }

    override fun updatePointAngle(angle: Float?) {
        _angle.postValue(angle?.toDouble())
    }

    override fun angle(): LiveData<Pair<String, Float>> =
        _angle.switchMap { angle ->
            liveData {
                angle?.let { viewAngel ->
                    // adjust to normal for arrows
                    var vAngle = (-(viewAngel - _uiState.value.viewAngel + _uiState.value.angelRad + 1.5708))
                    var nvAngle = (((vAngle * 180 / Math.PI) % 360))
                    // Kotlin's % keeps the sign of the dividend, so negative results are raised
                    // into [0, 360); the example above becomes about 269.9998.
                    if (nvAngle < 0) {
                        nvAngle += 360
                    }
                    Timber.d("updatePointAngle::(${_uiState.value.viewAngel}): raw: ${viewAngel} -- vAngle: ${vAngle} -- nvAngle: ${nvAngle}")
                    emit(Pair(pointId, nvAngle.toFloat()))
                } ?: emit(Pair("", 0.0f))
            }
        }

    override fun uiState(): LiveData<PointViewerUIState> =
        _point.switchMap { current ->
            liveData {
                try {
                    // A null point id ends the block without emitting anything.
                    current ?: return@liveData

                    // The loading state is emitted first, so the screen has a state while the
                    // fetch and any download run.
                    emit(PointViewerUIState(loading = true, error = false))

                    val pointResult = useCasePoint.fetchPoint(customerId, projectId, componentId, current)
                    val point = pointResult.getOrThrow()

                    if (point.downloaded) {
                        _uiState.value = PointViewerUIState.status(point, runUUID)
                        emit(_uiState.value)
                    } else {
                        // Assets not yet on the device are downloaded first; if the result is not
                        // a RunPoint, nothing is emitted after the loading state.
                        val newPoint = useCaseAssets.download(point, true, true).getOrThrow()
                        if (newPoint is RunPoint) {
                            _uiState.value = PointViewerUIState.status(newPoint, runUUID)
                            emit(_uiState.value)
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    // A failure in the fetch or the download is logged and ends in a non-loading
                    // error state; it is not posted to _error.
                    emit(PointViewerUIState(loading = false, error = true))
                }
            }
        }

    override fun error(): LiveData<Throwable> {
        return _error
    }


}
