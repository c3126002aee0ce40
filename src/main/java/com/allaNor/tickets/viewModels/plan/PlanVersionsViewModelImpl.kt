/*
 * Drives a plan-versions screen from ids held in the saved state, and exposes its results only as
 * LiveData streams. When the lifecycle owner is created, it posts whether the compare title shows.
 * It then runs the upload check and the collection of plan versions one after the other in a
 * single coroutine, so the update-button flag is posted before any version list. Navigation
 * requests pass through unchanged, except plan uploads, which are rebuilt with this view model's
 * ids.
 */
package com.allaNor.tickets.viewModels.plan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.base.BaseResult
import com.core.dto.info.PlanInfo
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.collector
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.useCases.UseCasePlanVersions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class PlanVersionsViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCasePlanVersions
) : PlanVersionsViewModel() {

    /**
     * A missing key falls back to an empty string; an empty planId is what lets the update button
     * show and keeps the compare title hidden.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    val layerId: String = handle.get<String>("bundle_component_key") ?: ""
    val planId: String = handle.get<String>("plan_id_key") ?: ""

    private val _error = SingleLiveEvent<Throwable>()
    private val _plans = SingleLiveEvent<List<PlanInfo>>()
    private val _navigation = SingleLiveEvent<NavigationMap>()
    private val _showUpdateButton = SingleLiveEvent<Boolean>()
    private val _showCompareTitle = SingleLiveEvent<Boolean>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _showCompareTitle.postValue(planId.isNotEmpty())
        viewModelScope.launch {
            uploadPlan()
            getPlanVersions(this)
        }
    }

    // The update button is shown only when uploading is allowed and no specific plan is selected
    private suspend fun uploadPlan() {
        // A failed upload check makes getOrNull return null, which counts as false, so the button
        // stays hidden.
        _showUpdateButton.postValue(
            (useCase.uploadPlan(customerId, projectId, layerId).getOrNull() ?: false) &&
                    planId.isEmpty()
        )
    }

    private suspend fun getPlanVersions(scope: CoroutineScope) {
        collector(useCase.plans(customerId, projectId, layerId, planId),
            scope, BaseResult.loading()) {
                // Loading results are skipped; a failed result throws in getOrThrow and goes to
                // the error stream instead of the list.
                if (!it.isLoading) {
                    try {
                        _plans.postValue(it.getOrThrow())
                    } catch (e: Exception) {
                        _error.postValue(e)
                    }
                }
            }
    }

    override fun navigation(nav: NavigationMap) {
        _navigation.postValue(when (nav) {
            is NavigationMap.PlanUpload -> {
                // Any ids carried by the incoming request are dropped in favour of the ones read
                // from saved state.
                NavigationMap.PlanUpload(customerId, projectId, layerId)
            }
            else -> {
                nav
            }
        })
    }

    override fun observableNavigation(): LiveData<NavigationMap> {
        return _navigation
    }

    override fun showComparePlansTitle(): LiveData<Boolean> {
        return _showCompareTitle
    }

    override fun showUpdateButton(): LiveData<Boolean> {
        return _showUpdateButton
    }

    override fun observableVersion(): LiveData<List<PlanInfo>> {
        return _plans
    }

    override fun observableError(): LiveData<Throwable> {
        return _error
    }
}
