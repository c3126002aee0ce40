/*
 * Describes the plan screen's navigation targets as implementations of one interface, each
 * carrying the ids its target needs; every field has a default, so any target builds with no
 * arguments.
 */
package com.lorsarix.ui.plan.dto

interface NavigationPlanPosition {
    data class BimPosition(
        val customerId: String = "",
        val projectId: String = "",
        val componentId: String = "",
        val ticketUUID: String = "",
        val isEditable: Boolean = false,
    ) : NavigationPlanPosition

    data class LayerSelection(
        val customerId: String = "",
        val projectId: String = "",
        val layerId: String = "",
    ) : NavigationPlanPosition

    data class PlanUpload(
        val customerId: String = "",
        val projectId: String = "",
        val componentId: String = "",
        val chooseFile: Boolean = false,
    ) : NavigationPlanPosition

    /**
     * Has the same fields as PlanUpload, but as a separate data class it never compares equal to
     * one.
     */
    data class LayerDetails(
        val customerId: String = "",
        val projectId: String = "",
        val componentId: String = "",
        val chooseFile: Boolean = false,
    ) : NavigationPlanPosition

    /**
     * Carries no data, so a single shared instance serves every close request.
     */
    object Close : NavigationPlanPosition
}
