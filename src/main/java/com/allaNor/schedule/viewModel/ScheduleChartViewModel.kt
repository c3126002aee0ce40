/*
 * Declares the chart screen's view model: callers push a view mode and options through updateMode,
 * observe the resulting chart data, and request the settings screen, whose mode arrives through
 * observableSetting.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.schedule.dto.ScheduleChart
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import com.allaNor.schedule.dto.settings.ViewModeSchedule

abstract class ScheduleChartViewModel:  BaseViewModel() {

    abstract fun updateMode(modeSchedule: ViewModeSchedule,options: OptionsScheduleModel)

    abstract fun observableChartInfo(): LiveData<ScheduleChart>

    abstract fun navigateSetting()

    abstract fun observableSetting(): LiveData<ViewModeSchedule>


}
