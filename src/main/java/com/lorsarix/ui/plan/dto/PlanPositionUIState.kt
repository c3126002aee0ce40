/*
 * Holds the screen state for placing a ticket marker on a plan. From its flags it works out which
 * floating action buttons apply, whether there are unsaved changes and which empty-page status to
 * show. Buttons that apply get View.INVISIBLE and the rest get View.GONE, and showFab checks all
 * four.
 */
package com.lorsarix.ui.plan.dto

import android.content.Context
import android.view.View
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.Plan
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R

data class PlanPositionUIState(
    val status: BaseStatus = LoadingStatus(0),
    val componentName: String = "",
    val position: PositionData? = null,
    val permission: Boolean = false,
    val isLocked: Boolean = false,
    val isEditable: Boolean = false,
    val plan: Plan? = null,
    val positionChanged: Boolean = false,
    val planChanged: Boolean = false,
    val imageAdded: Boolean = false,
    val isAnnotationAvailable: Boolean = false,
    val layerManagementPermission: Boolean = false,
    val marker: ViewTicketMarker = ViewTicketMarker()
) {
    /**
     * Falls back to 0.0 without a position, which is the same value hasPosition treats as
     * unplaced.
     */
    val x: Double
        get() = position?.x ?: 0.0
    val y: Double
        get() = position?.y ?: 0.0

    fun title(context: Context) = marker.title(context)
    /**
     * True once any of the three change flags is set.
     */
    fun hasChanges() = positionChanged || planChanged || imageAdded

    fun editable() = isEditable && !isLocked
    /**
     * A zero on either axis counts as no position, so (0.0, 5.0) is unplaced and the placement
     * button stays available while the state is editable.
     */
    fun hasPosition() = position != null && position.x != 0.0 && position.y != 0.0

    fun fabChangeLayer() = if (isEditable && !isLocked) View.INVISIBLE else View.GONE
    fun planPositionFab() =
        if (status !is EmptyStatus && isEditable && !isLocked && !hasPosition()) View.INVISIBLE else View.GONE
    fun planAnnotationFab() =
        if (status !is EmptyStatus && !isLocked && isAnnotationAvailable) View.INVISIBLE else View.GONE
    fun planDeleteFab() = if (status !is EmptyStatus && isEditable) View.INVISIBLE else View.GONE
    /**
     * The empty page offers an upload action only with layerManagementPermission; otherwise the
     * action is null.
     */
    fun emptyStatus() = EmptyStatus(
        R.string.there_is_no_plan_for_selected_layer,
        0,
        R.drawable.icon_empty_plan,
        if (layerManagementPermission) Action(ActionType.Create, R.string.upload_plan) else null,
    )

    fun processingStatus() = EmptyStatus(R.string.processing_plan, R.string.processing_plan_desc, 0)

    fun showFab() = fabChangeLayer() != View.GONE || planPositionFab() != View.GONE
            || planDeleteFab() != View.GONE || planAnnotationFab() != View.GONE
}
