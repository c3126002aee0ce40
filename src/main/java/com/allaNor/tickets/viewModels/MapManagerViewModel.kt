/*
 * Declares the map screen's actions: setting a layer status, downloading a plan, navigating, and
 * switching positioning on or off.
 */
package com.allaNor.tickets.viewModels

import com.core.dto.tables.Plan
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationMap

interface MapManagerViewModel {
    fun setStatus(uiStatus: LayerStatus)
    fun download(plan: Plan)
    fun navigation(navigationMap: NavigationMap)
    fun positioningState(state: Boolean)
}
