/*
 * Loads the detail cells for the schedule uuid from saved state when onCreate runs, collecting
 * useCase.scheduleDetails in viewModelScope. Each non-loading result is unwrapped into the list,
 * or on failure into the error event, and every result also updates the loading flag.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.base.BaseResult
import com.core.dto.CellItem
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.collector
import com.allaNor.schedule.useCases.UseCaseSchedule
import kotlinx.coroutines.launch
import javax.inject.Inject

class ScheduleDetailsViewModelImpl @Inject constructor(handle: SavedStateHandle, private val useCase:UseCaseSchedule): ScheduleDetailsViewModel() {

    /**
     * An absent key gives an empty uuid, which is still passed to the use case.
     */
    val uuid = handle.get<String>("bundle_data_value_key") ?: ""

    private val _list = SingleLiveEvent<List<CellItem>>()
    private val _loading = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<Throwable>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            collector(useCase.scheduleDetails(uuid), this, BaseResult.loading()) { result ->
                with(result) {
                    if (!isLoading) {
                        try {
                            // getOrThrow throws for a failed result, and the catch sends any
                            // Exception to _error instead of ending the collection.
                            _list.postValue(this.getOrThrow())
                        } catch (th: Exception) {
                            _error.postValue(th)

                        }
                    }
                    // Posted after the list or error, so loading turns false only after the
                    // outcome has been posted.
                    _loading.postValue(isLoading)
                }
            }


        }
    }

    override fun observableLoading(): LiveData<Boolean> {
        return _loading
    }

    override fun observableErrorHandler(): LiveData<Throwable> {
        return _error
    }

    override fun observableDetails(): LiveData<List<CellItem>> {
        return _list
    }
}
