/*
 * Declares what the schedule details screen observes: the detail cells, a loading flag and errors
 * raised while fetching them.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.CellItem

abstract class ScheduleDetailsViewModel : BaseViewModel() {

    abstract fun observableDetails(): LiveData<List<CellItem>>

    abstract fun observableLoading(): LiveData<Boolean>

    abstract fun observableErrorHandler(): LiveData<Throwable>
}
