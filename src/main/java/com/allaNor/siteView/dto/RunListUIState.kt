/*
 * Holds the run-list screen state and derives two answers from it: which empty-page status to
 * show, and where the create action should lead. Both status() and navigation() read the same
 * fields and share the creation and filter checks. In each, the order of the when branches sets
 * the precedence. navigation() can throw rather than return a destination, so callers must handle
 * its exceptions.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.SiteViewPaymentPlan
import com.core.dto.enums.UserType
import com.core.dto.tables.Project
import com.core.utils.exception.SiteViewConnectionException
import com.core.utils.exception.SiteViewDemoLayerException
import com.core.utils.exception.SiteViewQuotaLimitException
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.allaNor.siteView.camera.entity.status.CameraStatus

@Keep
data class RunListUIState(
        val layerId: String = "",
        val cameraState: CameraStatus = CameraStatus.DISCONNECTED,
        val showTips:Boolean = false,
        val isDemo: Boolean = false,
        val loading: Boolean = false,
        val listSize: Int = 0,
        val searchMode: Boolean = false,
        val userQuery:String = "",
        val userType: UserType = UserType.NormalUser,
        val project: Project = Project(),
        val filter: Int = 0,
        val quota: SiteViewPaymentPlan? = null
) {

    fun permission(): Boolean{
        return canCreateRun()
    }

    // Watchers and subcontractors never create runs; others need creation mode 1 on the project
    private fun canCreateRun(): Boolean {
        return when (userType) {
            UserType.Watcher  -> false
            UserType.SubContractor  -> false
            else -> project.permission.site_view_creation_mode == 1
        }
    }

    fun layerSelected(): Boolean{ return layerId.isNotEmpty() }

    fun hasFilter() : Boolean{ return filter != 0 }

    /**
     * The first matching branch wins, and any nonzero listSize falls through to NoStatus. For
     * example, loading=false, listSize=0, layerId="L1", filter=2, userQuery="" gives the
     * filter-empty page with a deactivate button.
     */
    fun status(): BaseStatus {

        return when {
            // The spinner shows only while the list is empty, so reloading over existing items
            // keeps them visible.
            loading && listSize == 0 -> LoadingStatus()
            !loading && listSize == 0 && layerId.isEmpty() -> {
                val button = Action(ActionType.Select, R.string.select_layers)
                EmptyStatus(title = R.string.select_layer_title, icon = R.drawable.icon_no_layers_selected, action = button)
            }
            // The create button is offered only when canCreateRun passes; otherwise the action is
            // null.
            !loading && listSize == 0 && !searchMode && !hasFilter() -> EmptyStatus(title = R.string.no_runs_captured, icon = R.drawable.empty_folder, action = if (canCreateRun()) Action(ActionType.Create, R.string.create_run, R.drawable.icon_add) else null)
            !loading && listSize == 0 && hasFilter() && userQuery.isEmpty() -> {
                val button = Action(ActionType.Ghost, R.string.filter_deactivate_filter)
                EmptyStatus(title = R.string.filter_search_no_result_title, icon = R.drawable.icon_empty_ticket, content = R.string.filter_search_no_result_content, action = button)
            }
            // Search mode with an empty query and no filter matches no branch and yields NoStatus.
            !loading && listSize == 0 && searchMode && userQuery.isNotEmpty() -> {
                EmptyStatus(title = R.string.filter_search_no_result_title, icon = R.drawable.icon_empty_search, content = R.string.filter_search_no_result_subtitle)
            }
            else -> NoStatus
        }
    }

    /**
     * A missing layer, and then an active filter with an empty query, are resolved before the
     * quota and demo checks, so those exceptions arise only once a layer is chosen.
     */
    @Throws(SiteViewQuotaLimitException::class, SiteViewConnectionException::class, SiteViewDemoLayerException::class)
    fun navigation(customerId:String, projectId:String): NavigationRuns {
        return when {
            layerId.isEmpty() -> NavigationRuns.LayerSelection(customerId,projectId)
            hasFilter() && userQuery.isEmpty() -> NavigationRuns.DeactivateFilter()
            // A null quota skips this check, and zero or negative remaining minutes block
            // creation.
            quota != null && quota.remainingPackageMinutes <= 0 -> throw SiteViewQuotaLimitException()
            isDemo -> throw SiteViewDemoLayerException()
            showTips -> NavigationRuns.ShowCreateRunTips(customerId, projectId, layerId = layerId)
            else -> NavigationRuns.CreateRun(customerId,projectId, layerId = layerId)
        }
    }

    /**
     * loading() maps to LoadingStatus in status() because listSize defaults to 0.
     */
    companion object{
        fun loading() = RunListUIState(loading = true)
        fun noLayer() = RunListUIState(layerId = "")
    }
}
