/*
 * Builds ScheduleChart values from the customer and project ids, view mode and options read from
 * saved state, and posts them to the chart stream. onResume emits the chart again with the current
 * mode and options, updateMode replaces both and emits at once, and navigateSetting posts the
 * current mode for the settings screen. Missing ids become empty strings, and missing options fall
 * back to a default OptionsScheduleModel.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.SettingManager
import com.allaNor.schedule.dto.ScheduleChart
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import javax.inject.Inject

class ScheduleChartViewModelImpl @Inject constructor(handle: SavedStateHandle, val settingManager: SettingManager):
    ScheduleChartViewModel() {

    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""


    /**
     * ViewModeSchedule.get receives the raw string, which is null when the key is absent.
     */
    private var viewMode = ViewModeSchedule.get(handle.get<String>("bundle_data_value_key"))
    private var options  = handle.get<OptionsScheduleModel>("bundle_subject_Key") ?: OptionsScheduleModel()


    private val _chart = SingleLiveEvent<ScheduleChart>()
    private val _setting = SingleLiveEvent<ViewModeSchedule>()


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Uses the options last stored by updateMode, or those saved at construction.
        _chart.postValue(ScheduleChart(settingManager, customerId,projectId,viewMode,options.showPathOption,options.showDependenciesOption, options.hideClosedTicketsOption))
    }


   /**
    * Both the mode and the passed options are kept for later emissions.
    */
   override fun updateMode(modeSchedule: ViewModeSchedule,options: OptionsScheduleModel) {
       viewMode = modeSchedule
       this.options = options
       // Reads the options parameter, which is the same object as this.options after the
       // assignment above.
       _chart.postValue(ScheduleChart(settingManager, customerId,projectId,viewMode,options.showPathOption,options.showDependenciesOption, options.hideClosedTicketsOption))
    }

    override fun observableChartInfo(): LiveData<ScheduleChart> {
        return _chart
    }

    override fun navigateSetting() {
        // Posts the mode as last set by updateMode, or the one read from saved state if updateMode
        // was never called.
        _setting.postValue(viewMode)
    }

    override fun observableSetting(): LiveData<ViewModeSchedule> {
        return _setting
    }


}
