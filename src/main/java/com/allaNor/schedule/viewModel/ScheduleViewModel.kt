/*
 * Declares the contract for a schedule screen's ViewModel. Request methods push parameters in, and
 * paired observable methods stream the results back as paging data, flows or LiveData. Each
 * implementation decides how a request reaches its stream.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewSchedule
import com.core.dto.enums.TaskableType
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import kotlinx.coroutines.flow.Flow

abstract class ScheduleViewModel : BaseViewModel() {

    abstract fun observableSchedules(): Flow<PagingData<ScheduleDetails>>
    /**
     * Nothing is returned here; results arrive through observableSchedules.
     */
    abstract fun requestSchedules(
        customerId: String,
        projectId: String,
        phasePath: String = "",
    )

    abstract fun requestScheduleItems(
        item: ViewSchedule,
        type: TaskableType = TaskableType.All,
        query: String = "",
    )

    abstract fun filter(text: String)

    /**
     * Paired with requestRootPhaseMinMax, which needs only the customer and project ids.
     */
    abstract fun observableRootPhaseMinMax(): Flow<MinMaxDate>
    abstract fun requestRootPhaseMinMax(
        customerId: String,
        projectId: String,
    )

    abstract fun observableShowChartView(): LiveData<DataRequest>
    abstract fun chartView(viewMode: ViewModeSchedule, options: OptionsScheduleModel?)

    /**
     * The caller supplies the key, and the implementation decides what it selects.
     */
    abstract fun observableSchedulingMode(key: String): LiveData<Boolean>
}
