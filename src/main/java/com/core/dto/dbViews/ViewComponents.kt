package com.core.dto.dbViews

import com.allaNor.core.SelectableBase
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.LayerType

/**
 * A row of `component_view`: one layer (component) of a project with the counts and plan state
 * that the layer lists show. The constructor order is the order the DAOs' cursor mapping passes
 * the view's columns in.
 */
@Keep
data class ViewComponents(
    val parentId: String? = null,
    val customerId: String = "",
    val projectId: String = "",
    val componentId: String = "",
    val componentName: String? = "",
    val componentType: LayerType = LayerType.Plan,
    var isSelected: Boolean = false,
    var runSelected: Boolean = false,
    val isDeleted: Boolean = false,
    var isExpanded: Boolean = false,
    val planFileName: String? = "",
    val children: Int = 0,
    val plans: Int = 0,
    val activePlan: String? = "",
    val isDownloadedPlan: Boolean? = false,
    val hasFailed: Boolean? = false,
    val hasInactiveProcessedPlans: Boolean? = false,
    val isProcessed: Boolean? = false,
    val ticketCount: Int = 0,
    val runCount: Int = 0,
    val closedTicket: Int = 0,
    val rootNode: Int = 0,
    val orderIndex: Int = 0,
    val mluuid: String? = "",
) : BaseEntity(), SelectableBase {

    // The layer picker selects one component at a time, keyed by its component id.
    override fun uniqueId() = componentId
    override fun contentKey() = componentName ?: ""
    override fun itemKey() = componentId

    fun hasBimModel(): Boolean = componentType == LayerType.Bim

    /**
     * A single plan that has no active version yet, is not processed and has no processed
     * inactive version is still being processed on the server.
     */
    fun isProcessing(): Boolean =
        activePlan.isNullOrEmpty() && plans == 1 && isProcessed != true && hasInactiveProcessedPlans == false

    fun hasError(): Boolean = (hasFailed ?: false) || (hasInactiveProcessedPlans ?: false)

    override fun key() = "${customerId}_${projectId}_${componentId}"

    class DiffUtils : DiffUtil.ItemCallback<ViewComponents>() {
        override fun areItemsTheSame(oldItem: ViewComponents, newItem: ViewComponents) =
            oldItem.key() == newItem.key()

        override fun areContentsTheSame(oldItem: ViewComponents, newItem: ViewComponents) =
            oldItem == newItem
    }
}
