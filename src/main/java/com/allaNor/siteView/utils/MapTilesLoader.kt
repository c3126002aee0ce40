package com.allaNor.siteView.utils

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import com.core.dto.tables.Plan
import com.core.dto.tables.RunPoint

import kotlinx.coroutines.CoroutineScope

import ovh.plrapps.mapcompose.core.TileStreamProvider
import ovh.plrapps.mapcompose.ui.state.MapState

interface MapTilesLoader {

    /**
     * Builds a MapState for the plan; selectedPoint and selectedPointAngle are shared Compose state, so changes made
     * here are visible to the caller.
     */
    fun initMapState(
        scope: CoroutineScope,
        plan: Plan,
        selectedPoint: MutableState<RunPoint?>,
        selectedPointAngle: MutableFloatState,
        isRunningPoint: (String) -> Boolean,
        onPointSelected: (String) -> Unit
    ) : MapState


    /**
     * Adds the run's points to mapState (and the run's path when runId is set) and returns it.
     */
    suspend fun loadPointIntoMap(
        mapState: MapState,
        runId: String,
        sortedPointsList: List<RunPoint>,
        selectedPoint: MutableState<RunPoint?>,
        selectedPointAngle: MutableFloatState
    ): MapState

    fun getTileStreamProvider(plan: Plan): TileStreamProvider



}
