/*
 * Adapts SyncHistoryUseCase for the UI by launching removals in viewModelScope and exposing the
 * history flow as LiveData.
 */
package com.allaNor.setting.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewSyncTrack
import com.core.utils.SingleLiveEvent
import com.allaNor.setting.useCase.SyncHistoryUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class SyncHistoryViewModelImpl @Inject constructor(
    private val useCase: SyncHistoryUseCase,
) : SyncHistoryViewModel() {

    private val _error = SingleLiveEvent<Throwable>()

    override fun remove(it: ViewSyncTrack) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception so the catch below reaches
                // errorHandler; postValue may be called off the main thread.
                useCase.remove(it).getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun errorHandler(): LiveData<Throwable> = _error
    /**
     * Each call wraps the flow in a new LiveData, which collects only while it has active
     * observers.
     */
    override fun history(): LiveData<List<ViewSyncTrack>> = useCase.history().asLiveData()
}
