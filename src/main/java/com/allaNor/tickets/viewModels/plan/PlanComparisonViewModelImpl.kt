/*
 * Reads its ids from saved state, resolves the user identity once on create, then loads a single
 * plan or a two-plan comparison and posts the result. Ticket markers are collected only after the
 * map reports its layer as Loaded, and a new Loaded status cancels the previous collection before
 * starting another. Failures from loading and from each ticket result are posted to the shared
 * error event.
 */
package com.allaNor.tickets.viewModels.plan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.Plan
import com.core.utils.SingleLiveEvent
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.PlanCompareInfo
import com.allaNor.tickets.useCases.UseCaseComparison
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PlanComparisonViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseComparison
) : PlanComparisonViewModel() {

    /**
     * Missing arguments become empty strings rather than null; an empty comparePlanId puts load
     * into single-plan mode.
     */
    private val projectId = handle.get<String>("project_id_key").orEmpty()

    private val layerId = handle.get<String>("bundle_component_key").orEmpty()

    private val customerId = handle.get<String>("customer_id_key").orEmpty()

    private val firstPlanId = handle.get<String>("plan_id_key").orEmpty()

    private val comparePlanId = handle.get<String>("compare_plan_id_key").orEmpty()

    /**
     * Set asynchronously in onCreate; a ticket collection started before that finishes receives
     * the empty string.
     */
    private var userIdentity: String = ""

    private val _error = SingleLiveEvent<Throwable>()

    private val _info = SingleLiveEvent<PlanCompareInfo>()

    private val _ticket = SingleLiveEvent<List<ViewTicketMarker>>()

    private val _navigation = SingleLiveEvent<NavigationMap>()


    private val _positioningState = SingleLiveEvent<Boolean?>()

    /**
     * Kept so that a repeated Loaded status can cancel the running collection instead of running
     * two at once.
     */
    private var tickets: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        viewModelScope.launch {
            // A failed or null lookup falls back to an empty identity rather than an error, and
            // load runs only after this assignment.
            userIdentity = useCase.userIdentity(customerId).getOrNull().orEmpty()
            load()
        }
    }

    override fun changeColor(color: String) {
        // Keeps download false; the color only reaches the comparison branch, so in single-plan
        // mode this just reloads.
        load(color = color)
    }

    // Without a plan to compare against only the first plan is shown; otherwise both plans are overlaid in the given color.
    private fun load(download: Boolean = false, color: String = colors().first()) {
        viewModelScope.launch {
            try {

                if (comparePlanId.isEmpty())
                    // getOrThrow turns a failed result into an exception caught below, so both
                    // branches report through _error; only this branch uses the download flag.
                    _info.postValue(PlanCompareInfo(useCase.load(customerId, firstPlanId, download).getOrThrow()))
                else
                    _info.postValue(useCase.compare(customerId, projectId, firstPlanId, comparePlanId, color).getOrThrow())

            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun setStatus(status: LayerStatus) {
        Timber.d("--------------------------- setStatus ${status}")

        when (status) {
            LayerStatus.Loaded -> {
                // Only Loaded starts work; other statuses leave any running collection untouched.
                tickets?.cancel()
                tickets = viewModelScope.launch {
                    useCase.tickets(customerId, projectId, layerId, userIdentity).collect {
                        try {
                            // A failed emission is posted to _error and collection carries on with
                            // later emissions.
                            it.getOrThrow().let { markers ->
                                Timber.d("--------------------------- loading tickets ${markers.size}")
                                _ticket.postValue(markers)
                            }
                        } catch (e: Exception) {
                            _error.postValue(e)
                        }
                    }
                }
            }
            else -> {}
        }

    }

    override fun download(plan: Plan) {
        // Forces download in the single-plan branch; the color resets to the first entry of
        // colors.
        load(download = true)
    }

    override fun positioningState(positioning: Boolean) {
        _positioningState.postValue(positioning)
    }

    override fun observablePositioningStopped(): LiveData<Boolean?> {
        return _positioningState
    }

    override fun navigation(navigation: NavigationMap) {

        (navigation as? NavigationMap.PlanComparison)?.let {
            // A PlanComparison request is rebuilt from this screen's own customer, project, layer
            // and first plan ids. Since postValue returns Unit, the elvis branch runs only when
            // the cast fails, forwarding other destinations unchanged.
            _navigation.postValue(NavigationMap.PlanComparison(customerId, projectId, layerId, firstPlanId))
        } ?: _navigation.postValue(navigation)

        Timber.d("----------------------- navigation ${navigation}")
    }

    override fun observableTickets(): LiveData<List<ViewTicketMarker>> = _ticket

    override fun observableNavigation(): LiveData<NavigationMap> = _navigation

    override fun observableComparePlan(): LiveData<PlanCompareInfo> {
        return _info
    }

    override fun observableErrorHandler(): LiveData<Throwable> = _error
}
