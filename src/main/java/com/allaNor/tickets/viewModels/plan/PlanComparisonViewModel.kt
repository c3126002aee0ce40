/*
 * Declares what a plan-comparison screen observes: comparison info, errors, navigation, ticket
 * markers and positioning state. It also takes a color switch and adds the MapManagerViewModel
 * contract.
 */
package com.allaNor.tickets.viewModels.plan

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewTicketMarker
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.PlanCompareInfo
import com.allaNor.tickets.viewModels.MapManagerViewModel

abstract class PlanComparisonViewModel : BaseViewModel(), MapManagerViewModel {

    abstract fun changeColor(color: String)

    abstract fun observableComparePlan(): LiveData<PlanCompareInfo>

    abstract fun observableErrorHandler(): LiveData<Throwable>

    abstract fun observableNavigation(): LiveData<NavigationMap>

    abstract fun observableTickets(): LiveData<List<ViewTicketMarker>>

    abstract fun observablePositioningStopped(): LiveData<Boolean?>

    /**
     * The first entry is the default overlay color that the implementation's load falls back to.
     */
    fun colors(): List<String> = listOf("red", "green", "purple", "cyan", "magenta", "yellow")
}
