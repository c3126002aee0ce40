/*
 * Bundles the mini-map's plan, layer status, current and previous pin coordinates and display
 * flags, and maps the layer status to the empty-page widget's BaseStatus. The MutableStateFlow
 * extensions replace this state by copy, and isLoading and status() then read its status to choose
 * a loading overlay, an empty-page overlay or none.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep
import com.core.dto.tables.Plan
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.PositionData

/**
 * Presentation state for the run-screen mini-map.
 */
@Keep
data class RunPositionUIState(
    val hasError: Boolean = false,

    var plan: Plan? = null,

    val status: LayerStatus = LayerStatus.NotSelected(R.string.all_runs_no_layer_content),

    var planPosition: PositionData = PositionData(),

    var showMiniMap: Boolean = true,
    var positionX: Double = 0.0,
    var positionY: Double = 0.0,
    var oldPositionX: Double = 0.0,
    var oldPositionY: Double = 0.0,
    var isReset: Boolean = false,
    var isBadRun: Boolean = false,
    var oldPinAdded: Boolean = false,
    var isOutdoor: Boolean = false,

    val positioningStarted: Boolean = false
) {
    /**
     * Zero means unset, and both axes must be nonzero, so (0.0, 5.0) counts as no position.
     */
    fun hasPosition() = positionX != 0.0 && positionY != 0.0
    /**
     * The previous pin coordinates follow the same zero-means-unset rule.
     */
    fun hasOldPosition() = oldPositionX != 0.0 && oldPositionY != 0.0

    /**
     * The button is shown only once the plan layer has reached Loaded.
     */
    fun showMagnifyButton() = status == LayerStatus.Loaded

    private fun showPlanIcons() = status == LayerStatus.Loaded

    /**
     * Initializing and Downloading are compared by equality and Loading by type, so any Loading
     * instance counts whatever it contains.
     */
    val isLoading: Boolean
        get() = status == LayerStatus.Initializing ||
                status == LayerStatus.Downloading ||
                status is LayerStatus.Loading


    /**
     * Branches are tried in order, so loading wins over every other case. Actions appear only when
     * the status grants permission. Loaded, or any status not listed, yields NoStatus, so no
     * overlay is shown. Example: Empty(permission = false) gives the no-plan page with a null
     * action.
     */
    fun status(): BaseStatus =
        if (isLoading) LoadingStatus()
        else if (status is LayerStatus.NotSelected) EmptyStatus(
            title = R.string.select_layer_title,
            content = status.content,
            icon = R.drawable.icon_no_layers_selected,
            action = Action(ActionType.Ghost, R.string.document_component)
        )
            else if (status is LayerStatus.NoLayer) EmptyStatus(
                title = R.string.no_layer,
                content = R.string.no_layer_description,
                icon = R.drawable.icon_no_layers_selected,
                action = if (status.permission) Action(
                    ActionType.Select,
                    R.string.manage_layers
                ) else null
            )
            else if (status is LayerStatus.Empty) EmptyStatus(
                title = R.string.no_plan_title,
                content = R.string.no_plan_content,
                icon = R.drawable.icon_empty_plan,
                action = if (status.permission) Action(
                    ActionType.Select,
                    R.string.add_plan_title
                ) else null
            )
                else if (status is LayerStatus.Processing) EmptyStatus(
                    title = R.string.processing_plan,
                    content = R.string.processing_plan_desc,
                    icon = 0
                )
                else if (status is LayerStatus.Error) EmptyStatus(
                    title = R.string.bim_model_loading_error,
                    content = R.string.bim_mode_loading_error_desc,
                    icon = R.drawable.icon_loading_map_error
                )
                    else NoStatus

    /**
     * Ignores the current fields and returns the defaults, whose status is NotSelected.
     */
    fun notSelected() = RunPositionUIState()
}
