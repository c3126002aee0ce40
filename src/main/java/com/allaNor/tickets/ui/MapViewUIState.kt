/*
 * Immutable map-screen state describing the chosen layer, whether it is BIM, its plan file count
 * and search mode, from which button visibility rules are derived. setStatus rebuilds the state
 * from a SelectedLayerInfo, and setPlanButtonStyle writes those flags onto a RoundButtonCard's
 * visibility, colours and text.
 */
package com.allaNor.tickets.ui

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.Keep
import com.core.dto.info.SelectedLayerInfo
import com.core.utils.widget.RoundButtonCard
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.status

@Keep
data class MapViewUIState(
    val status: LayerStatus = LayerStatus.NotSelected(),
    val layerId: String = "",
    val isBim: Boolean = false,
    val searchMode: Boolean = false,
    val canCreateTicket: Boolean = false,
    val hasError: Boolean = false,
    val files: Int = 0,
    val showMiniMap: Boolean = true
){
    // Plans need at least one file to place a ticket on; BIM layers don't.
    fun canCreateTicket(): Boolean = !searchMode && canCreateTicket && (!isBim && files > 0 || isBim)
    fun showMagnifyButton(): Boolean = !isBim && status == LayerStatus.Loaded && files > 0 && !searchMode
    /**
     * Unlike canCreateTicket(), this ignores search mode and file count and also accepts Empty and
     * NotSelected.
     */
    fun showCreateTicketButton(): Boolean =
        !isBim && (status is LayerStatus.Loaded || status is LayerStatus.Empty || status is LayerStatus.NotSelected) && canCreateTicket

    fun setPlanButtonStyle(button: RoundButtonCard){
        // Shown only when showPlanIcons holds; an error state switches the button to an alert icon
        // on red.
        button.visibility = if (showPlanIcons){
            if (hasError) {
                button.setStartDrawable(R.mipmap.icon_alert)
                with(RoundButtonCard) { button.setTextColor(R.color.white) }
                button.setBackgroundResource(R.color.red)
            } else {
                with(RoundButtonCard) { button.setTextColor(R.color.blue_idle) }
                button.setBackgroundResource(R.color.white)
            }
            val title = if(!isBim && files > 0)
                R.string.plan_version_title else R.string.update_plan
            with(RoundButtonCard) { button.setText(button.context.getString(title)) }
            VISIBLE
        } else GONE
    }

    val isLoading: Boolean get() = status.status() is LoadingStatus

    /**
     * Returns a copy built from the layer; a null layer yields empty layerId, isBim false and
     * files 0, and search mode is always cleared.
     */
    fun setStatus(canCreateTicket: Boolean,
                  layer: SelectedLayerInfo? = null,
                  showMiniMap: Boolean
    ) = copy(
        status = layer?.takeIf { it.hasError() }?.run { LayerStatus.Error(isBim()) } ?: layer?.run {
            // An erroring layer becomes Error before this point; any other layer starts
            // Initializing, while a null layer ends at NotSelected.
            LayerStatus.Initializing
        } ?: LayerStatus.NotSelected(),
        canCreateTicket = canCreateTicket,
        layerId = layer?.componentId.orEmpty(),
        isBim = layer?.isBim() == true,
        searchMode = false,
        hasError = layer?.hasError() == true,
        files = layer?.planSize ?: 0,
        showMiniMap = showMiniMap
    )

    fun status(): BaseStatus = status.status()

    /**
     * Needs more than one file: a loaded plan with files=1 leaves the plan button GONE, files=2
     * makes it VISIBLE.
     */
    private val showPlanIcons: Boolean get() = !isBim && status == LayerStatus.Loaded && (files > 1 && !searchMode)

    /**
     * Logs canCreateTicket under the name permission and leaves out layerId and showMiniMap.
     */
    override fun toString(): String =
        "MapViewUIState(permission=$canCreateTicket, searchMode=$searchMode, isBim=$isBim, hasError=$hasError, files=$files, status=$status)"
}
