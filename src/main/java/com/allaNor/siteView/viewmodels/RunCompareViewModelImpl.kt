/*
 * Drives a screen that compares two run points of one component. On creation it loads the point
 * history and then the original point, and loadComparePoint fills either the compare slot or the
 * original slot. The customer, project, component and point ids come from the SavedStateHandle and
 * are shared by every fetch. Navigation requests become run details or point history events. While
 * locked, a view angle change on one point is converted into the other point's alignment and
 * published through viewAngle.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melsatra.graphicpath.render.engine.Transform
import com.core.dto.tables.RunPoint
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.code
import com.allaNor.siteView.dto.NavigationRunCompare
import com.allaNor.siteView.useCases.UseCasePoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class RunCompareViewModelImpl @Inject constructor(val handle: SavedStateHandle, private val useCasePoint: UseCasePoint):RunCompareViewModel() {

    /**
     * Held so that a new compare request cancels the previous one, and only the latest load posts
     * a point.
     */
    private var loadingComparedPointJob: Job?=null
    /**
     * Each id defaults to an empty string when its key is missing from the saved state.
     */
    private var customerId:String = handle.get("customer_id_key") ?: ""
    private var projectId:String  = handle.get("project_id_key") ?: ""
    private var componentId:String = handle.get("bundle_component_key") ?: ""
    private var pointId:String = handle.get("run_point_key") ?: ""


    /**
     * Set by a PointHistory navigation and read by the next loadComparePoint: true posts the
     * loaded point to the compare slot, and false replaces the original point. It is reset to true
     * after each successful load.
     */
    private var comingFromBottom = true

    private val selectedPointAngle = MutableStateFlow(true to null as Transform?)

    private val _originalPoint = SingleLiveEvent<RunPoint>()
    private val _nav = SingleLiveEvent<NavigationRunCompare>()
    private val _locked = SingleLiveEvent<Boolean>()
    private val _comparePoint = SingleLiveEvent<RunPoint?>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _locked.value = true
        viewModelScope.launch {
            try {
                // The history fetch runs first and only its failure matters: if it fails, the
                // point fetch is skipped and control goes to the catch.
                useCasePoint.fetchPointHistory(customerId,projectId,componentId,pointId).getOrThrow()
                val point =  useCasePoint.fetchPointOrDownload(customerId,projectId,componentId,pointId).getOrThrow()
                _originalPoint.postValue(point)
            } catch (e: Exception) {
                // A 404 clears the original point, and the error is posted in every failing case.
                if (e.code() == 404)
                    _originalPoint.postValue(null)

                _error.postValue(e)
            }
        }
    }



    override fun loadComparePoint(pointId:String) {
        loadingComparedPointJob?.cancel()
        loadingComparedPointJob = viewModelScope.launch {
            try {
                val point =  useCasePoint.fetchPointOrDownload(customerId,projectId,componentId,pointId).getOrThrow()
                if(comingFromBottom)
                    _comparePoint.postValue(point)
                else
                    _originalPoint.postValue(point)
                comingFromBottom=true
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun navigate(nav: NavigationRunCompare) {
        viewModelScope.launch {
            try {
                when (nav) {
                    NavigationRunCompare.TopRunDetails -> postRunResult(useCasePoint.fetchPoint(customerId,projectId,componentId,pointId))
                    // With no compare point loaded, the coroutine returns without posting
                    // anything.
                    NavigationRunCompare.BottomRunDetails -> postRunResult(useCasePoint.fetchPoint(customerId,projectId,componentId,_comparePoint.value?.serverId ?: return@launch))
                    is NavigationRunCompare.PointHistory -> {
                        comingFromBottom = nav.comingFromBottom
                        // The original id falls back to the saved-state pointId, and the compare
                        // id falls back to an empty string when no compare point is loaded.
                        _nav.postValue(NavigationRunCompare.PointHistory(_originalPoint.value?.serverId ?: pointId, _comparePoint.value?.serverId ?: "",nav.comingFromBottom))

                    }
                    else -> _nav.postValue(nav)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e)
            }

        }
    }

    /**
     * On success, posts RunDetails navigation with the fetched point's runId; on failure, logs the
     * message and posts the error.
     */
    private fun postRunResult(result:Result<RunPoint>){
        result.onSuccess {
            _nav.postValue(NavigationRunCompare.RunDetails(customerId,projectId,it.runId))
        }.onFailure {
            Timber.e(it.message.toString())
            _error.postValue(it)
        }
    }

    override fun switchLock() {
        // A null lock state counts as unlocked, so toggling it yields true.
        _locked.value = !(_locked.value ?: false)
    }

    override fun updateAngel(original: Boolean, transform: Transform?) {
        // When unlocked, the call is ignored and viewAngle keeps its last value.
        if (_locked.value == true) {
            transform?.apply {
                // The new yaw is yaw plus the source alignedAngle minus the other point's
                // alignedAngle, with a missing angle taken as 0: yaw 10, source 30 and other 50
                // give -10.
                val originPoint = (if (original) _originalPoint else _comparePoint).value
                val comparePoint = (if (original) _comparePoint else _originalPoint).value
                // If either point is missing, the transform is left unchanged but is still
                // published below.
                if (originPoint == null || comparePoint == null) return@apply
                // Move the yaw from the source point's alignment into the other point's alignment
                yaw = (this.yaw - -(originPoint.alignedAngle ?: 0.0) + -(comparePoint.alignedAngle ?: 0.0)).toFloat()
            }
            // The transform is changed in place, so the caller's instance also carries the
            // converted yaw.
            selectedPointAngle.value = original to transform
        }
    }

    override fun error(): LiveData<Throwable> {
        return _error
    }

    override fun navigation(): LiveData<NavigationRunCompare> {
        return _nav
    }

    override fun locked(): LiveData<Boolean> {
        return _locked
    }

    override fun originalPoint(): LiveData<RunPoint> {
        return _originalPoint
    }

    override fun comparePoint(): LiveData<RunPoint?> {
        return _comparePoint
    }

    override fun viewAngle(): LiveData<Pair<Boolean, Transform?>> {
        return selectedPointAngle.asLiveData()
    }
}
