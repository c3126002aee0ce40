/*
 * Loads the history of one run point once the lifecycle owner is created, using ids read from the
 * saved navigation arguments, and delivers the result as a one-shot list event. A status flow
 * starts as loading with index 0 and turns into an error when the fetch fails. setStatus can later
 * overwrite that status with paging load states.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import com.core.dto.tables.RunPoint
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.ErrorStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
import com.allaNor.siteView.useCases.UseCasePoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class RunPointHistoryViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCasePoint: UseCasePoint
) : RunPointHistoryViewModel() {

    /**
     * A missing argument becomes an empty string, so the fetch still runs with blank ids.
     */
    private var componentId = handle.get<String>("bundle_component_key").orEmpty()
    private var pointId = handle.get<String>("run_point_key").orEmpty()
    private var projectId = handle.get<String>("project_id_key").orEmpty()
    private var customerId = handle.get<String>("customer_id_key").orEmpty()

    private val _status = MutableStateFlow<BaseStatus>(LoadingStatus(0))
    private val _list = SingleLiveEvent<List<RunPoint>>()
    private var _queryFlow = MutableStateFlow("")

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception, so the catch below handles
                // both returned and thrown failures.
                _list.postValue(useCasePoint.fetchPointHistory(customerId,projectId, componentId, pointId).getOrThrow())
            } catch (e: Exception) {
                _status.update { ErrorStatus(e) }
            }
        }
    }

    override fun search(query: String) {
        viewModelScope.launch { _queryFlow.emit(query) }
    }

     override fun setStatus(
        index: Int,
        state: LoadState,
    ) {
        // Replaces whatever status was set before, including an earlier fetch error.
        _status.update { state.status(index) }
    }

    override fun status(): LiveData<BaseStatus> = _status.asLiveData()
    override fun list(): LiveData<List<RunPoint>>  = _list
}
