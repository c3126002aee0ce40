/*
 * Holds the state of the runs map screen: the loaded plan, its position, the points and whether
 * the mini map and the layer selection are shown. Each factory method builds a fresh state from
 * constructor defaults rather than copying the receiver, so any field a factory does not set
 * (search mode, points, position) goes back to its default. The layer status is reduced to a
 * shared BaseStatus through the imported status() extension, and isLoading() tests that result.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.Plan
import com.core.dto.tables.RunPoint
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.dto.RunLayerStatus
import com.allaNor.tickets.dto.status

@Keep
data class RunsMapUIState(
    var searchMode: Boolean = false,
    val hasError: Boolean = false,
    val planSize: Int = 0,
    var plan: Plan? = null,
    val status: RunLayerStatus = LayerStatus.Initializing,
    var planPosition: PositionData = PositionData(),
    var showMiniMap: Boolean = true,
    var points: List<RunPoint> = listOf(),
    var layerSelected: Boolean = true,
    val pointsLoaded: Boolean = false,
    val pointsFailed: Boolean = false,
) {
    /**
     * The status is Loaded when the plan is already downloaded and Downloading otherwise. The mini
     * map is shown only when online, and searchMode and points fall back to their defaults.
     */
    fun plan(plan: Plan, isOnline: Boolean, position: PositionData = PositionData()): RunsMapUIState {
        val status = if (plan.downloaded) LayerStatus.Loaded else LayerStatus.Downloading
        return RunsMapUIState(
            plan = plan,
            status = status,
            planPosition = position,
            showMiniMap = isOnline,
            layerSelected = true,
        )
    }

    /**
     * With the default empty ids array, Processing carries only the customer and project ids.
     * Points count as loaded, so the map does not wait on them while processing.
     */
    fun processing(info: SelectedLayerInfo, ids: Array<String> = arrayOf()) = RunsMapUIState(
        hasError = info.hasError(),
        planSize = info.planSize,
        status = LayerStatus.Processing(
            info.customerId,
            info.projectId,
            ids
        ),
        showMiniMap = false,
        layerSelected = false,
        pointsLoaded = true,
    )

    /**
     * The Error flag is true only when layerType equals 2; any other layer type gives false.
     */
    fun error(info: SelectedLayerInfo) = RunsMapUIState(
        hasError = info.hasError(),
        planSize = info.planSize,
        status = LayerStatus.Error(info.layerType == 2),
        showMiniMap = false,
        pointsLoaded = true
    )

    fun error() = RunsMapUIState(
        status = LayerStatus.Error(),
        showMiniMap = false,
        pointsLoaded = true
    )

    fun noLayer(hasLoading: Boolean = false) = RunsMapUIState(
        status = LayerStatus.NoLayer(hasLoading),
        layerSelected = false,
        pointsLoaded = true
    )

    fun notSelected() = RunsMapUIState(
        status = LayerStatus.NotSelected(R.string.all_runs_no_layer_content),
        layerSelected = false,
        pointsLoaded = true
    )

    fun emptyState(hasLoading: Boolean = false) = RunsMapUIState(
        status = LayerStatus.Empty(hasLoading),
        showMiniMap = false,
        pointsLoaded = true
    )

    /**
     * True only when the reduced status is a LoadingStatus, whatever the other fields hold.
     */
    fun isLoading() = status.status() is LoadingStatus

    fun status(): BaseStatus = status.status()

    /**
     * Prints only the plan's name, which shows as "null" when there is no plan, and leaves out the
     * points, position and flags after status.
     */
    override fun toString(): String = "RunsMapUIState(" +
            "searchMode=$searchMode, " +
            "hasError=$hasError, " +
            "planSize=$planSize, " +
            "plan=${plan?.name}, " +
            "status=$status" +
            ")"
}
