/*
 * Holds the state the layer selection list renders: load status, layers, filter, project, view
 * type and page, plus facts derived from page.
 */
package com.allaNor.layerSelection.ui.dto

import android.content.Context
import com.core.dto.info.LayerInfo
import com.core.dto.info.ProjectInfo
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.dto.LayerView

data class LayerSelectionUIState(
    val status: BaseStatus = LoadingStatus(0),
    val layers: List<LayerInfo> = emptyList(),
    val filter: String = "",
    val projectInfo: ProjectInfo = ProjectInfo(),
    val viewType: LayerView = LayerView.DetailsView,
    var page: LayerInfoPage = LayerInfoPage.FeatureTickets()
) {
    fun getItem(position: Int): LayerInfo = layers.get(position)

    /**
     * Builds the extra "show all" row from the project's ticket and run counts, labelled for runs
     * on a FeatureRuns page and for tickets otherwise. Its two flags are true only when no layer
     * is selected for tickets or for runs, so an empty list makes both true.
     */
    fun allTickets(context: Context): LayerInfo {
        return LayerInfo(
            projectInfo.ticketSize, projectInfo.runSize,
            if (page is LayerInfoPage.FeatureRuns) context.getString(R.string.show_all_runs) else
                context.getString(R.string.show_all_tickets),
            layers.none { it.isSelected },
            layers.none { it.runSelected }
        )
    }

    fun isTicketView() = page is LayerInfoPage.FeatureTickets

    fun showAllTickets(): Boolean = !(page.isCreateMode)

    override fun toString(): String {
        return "isLoading isLoading - filter $filter - layers ${layers.size} - project name ${projectInfo.name}" +
                " - viewType $viewType"
    }
}
