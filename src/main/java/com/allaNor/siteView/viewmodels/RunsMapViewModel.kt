/*
 * Declares the contract for a view model behind a map of run points. Observers read map and UI
 * state from StateFlow, and points, errors, navigation events, viewer yaw and point UI state from
 * LiveData. The screen drives it through commands for stepping, zooming, selection and reloading.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.allaNor.siteView.dto.NavigationRunMap
import com.allaNor.siteView.dto.PointViewerUIState
import com.allaNor.siteView.dto.RunsMapUIState
import kotlinx.coroutines.flow.StateFlow
import ovh.plrapps.mapcompose.ui.state.MapState

abstract class RunsMapViewModel: BaseViewModel() {
    abstract fun reloadPoints()

    abstract fun mapState(): StateFlow<MapState?>
    abstract fun uiState(): StateFlow<RunsMapUIState>
    abstract fun point(): LiveData<DataRequest>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun navigation(): LiveData<NavigationRunMap>
    abstract fun navigate(navigationRunMap: NavigationRunMap)

    /**
     * Implementations keep this null default but Kotlin does not let them declare their own, so
     * callers can always leave the angle out.
     */
    abstract fun updatePointAngle(angle: Float? = null)

    abstract fun prevPoint()
    abstract fun nextPoint()
    abstract fun zoomOut()
    abstract fun unSelectPoint()
    abstract fun updateViewerYaw(): LiveData<Float>
    abstract fun refreshPoint()

    abstract fun pointUiState(): LiveData<PointViewerUIState>
    abstract fun viewerFinishedLoading()
}
