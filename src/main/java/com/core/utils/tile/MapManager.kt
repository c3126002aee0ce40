/*
 * Declares what a plan map component must offer: loading a plan with position data, loading tiles
 * for a plan comparison, placing ticket and marker overlays, toggling the mini map, long clicks
 * and callouts, and starting annotation or positioning. Because it extends LifecycleObserver, an
 * implementation can be registered with a lifecycle to receive its events.
 */
package com.core.utils.tile

import androidx.lifecycle.LifecycleObserver

import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.NetworkState
import com.core.dto.tables.Plan
import com.lorsarix.ui.plan.dto.MarkerView
import com.allaNor.tickets.dto.PlanCompareInfo
import com.allaNor.tickets.dto.PositionData

import java.io.File

interface MapManager : LifecycleObserver {
    fun getReferentialData(): PositionData
    /**
     * Callers may omit data, and a fresh PositionData is then passed.
     */
    fun load(plan: Plan?, data: PositionData = PositionData())
    fun loadTile(planCompareInfo: PlanCompareInfo, callback: (Int) -> Unit)
    fun setMarkerLayoutVisibility(visible: Boolean)

    fun addTickets(ticketMarker: ViewTicketMarker, isMini: Boolean = false)
    fun addTickets(tickets: Collection<ViewTicketMarker>)
    fun removeTickets()

    fun addMarkers(markers: Collection<MarkerView>)
    fun removeMarkers()

    fun setEnableMiniMap(enable: Boolean)
    fun setEnableLongClick(enable: Boolean)
    fun setEnableCallOut(enable: Boolean)

    fun startPlanAnnotation(onSaveScreenshot: (file: File) -> Unit, onError: (NetworkState) -> Unit)
    fun startPositioning()
    fun zoomOut(): Result<Unit>
    fun clear()
}
