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
     * Builds a MapState for the plan; runPoint and scale are shared Compose state, so changes made
     * here are visible to the caller.
     */
    fun initMapState(
        scope: CoroutineScope,
        plan: Plan,
        runPoint: MutableState<RunPoint>,
        scale : MutableFloatState,
        function: (String) -> Boolean,
        onResult: (String) -> Unit
    ) : MapState


    /**
     * Returns a MapState for planId holding the given runPoints.
     */
    suspend fun loadPointIntoMap(
        state: MapState,
        planId: String,
        runPoints: List<RunPoint>,
        runPoint: MutableState<RunPoint>,
        scale : MutableFloatState
    ): MapState

    fun getTileStreamProvider(plan: Plan): TileStreamProvider



}
