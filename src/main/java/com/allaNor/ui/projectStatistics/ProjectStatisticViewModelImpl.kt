/*
 * Loads ticket-status and asset statistics for one project and exposes them as observable events.
 * Both IDs are read from the saved-state handle at construction, and onCreate starts both loads.
 * Each load collects its use-case flow, posting successes to its own event and any thrown failure
 * to one shared error event.
 */
package com.allaNor.ui.projectStatistics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewProjectAssetsInfo
import com.core.dto.dbViews.ViewProjectTicketsStatus
import com.core.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectStatisticViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseProjectStatisticsImpl
) : ProjectStatisticViewModel() {

    /**
     * A missing key yields an empty string, which is passed to the use case unchanged; projectId
     * below follows the same rule.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""

    val projectId: String = handle.get<String>("project_id_key") ?: ""

    private val _projectInfo = SingleLiveEvent<List<ViewProjectTicketsStatus>>()
    private val _projectAssets = SingleLiveEvent<ViewProjectAssetsInfo>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each call launches its own coroutine and returns at once, so both loads run side by
        // side; another onCreate call starts a second pair of collections.
        viewModelScope.launch {
            getProjectTicketsInfo()
            getProjectAssetsInfo()
        }
    }

    override fun getProjectTicketsInfo() {
        viewModelScope.launch {
            try {
                // A failed result thrown by getOrThrow ends this collection and lands in the catch
                // below.
                useCase.projectStatic(customerId, projectId).collect { result ->
                    _projectInfo.postValue(result.getOrThrow())
                }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun observeProjectTicketsInfo(): LiveData<List<ViewProjectTicketsStatus>> {
        return _projectInfo
    }

    override fun getProjectAssetsInfo() {
        viewModelScope.launch {
            try {
                // As with tickets, a failed assets result is thrown, which ends collection and is
                // reported through the error event.
                useCase.projectAssetsInfo(customerId, projectId).collect { result ->
                    _projectAssets.postValue(result.getOrThrow())
                }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun observeProjectAssets(): LiveData<ViewProjectAssetsInfo> {
        return _projectAssets
    }

    /**
     * Both loaders post failures here, so the event alone does not show which load failed.
     */
    override fun observableErrorHandler(): LiveData<Throwable> {
        return _error

    }

}
