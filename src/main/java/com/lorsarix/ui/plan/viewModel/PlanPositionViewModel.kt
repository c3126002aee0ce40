/*
 * Abstract contract for the plan-position screen's view model, combining BaseViewModel with
 * MapManagerViewModel. Screen state, navigation events and errors go out as LiveData. Commands
 * come in as plain calls: selecting a component, updating a position, uploading the plan, saving
 * and creating annotations.
 */
package com.lorsarix.ui.plan.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewComponents
import com.lorsarix.ui.plan.dto.NavigationPlanPosition
import com.lorsarix.ui.plan.dto.PlanPositionUIState
import com.lorsarix.ui.plan.dto.PositionData
import com.allaNor.tickets.viewModels.MapManagerViewModel
import com.allanor.mediaPicker.dto.Media

abstract class PlanPositionViewModel : BaseViewModel(), MapManagerViewModel {
    abstract fun uploadPlan(isAddSnapshot: Boolean)
    /**
     * lat and lng are nullable, so an annotation can be requested without a coordinate.
     */
    abstract fun createAnnotation(medias: List<Media>, lat: Double?, lng: Double?)
    abstract fun observableUIState(): LiveData<PlanPositionUIState>
    /**
     * Takes a nullable PositionData, so implementations must accept null.
     */
    abstract fun updatePosition(position: PositionData?)
    abstract fun selectComponent(value: ViewComponents?)
    abstract fun navigation(): LiveData<NavigationPlanPosition>
    abstract fun error(): LiveData<Throwable>
    abstract fun requestSave()
    abstract fun navigate(value: NavigationPlanPosition)
}
