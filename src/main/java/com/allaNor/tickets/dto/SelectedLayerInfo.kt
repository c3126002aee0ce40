/*
 * Describes the selected layer and its plans, deriving menu visibility, error and processing
 * state, and a key; layerPermission is mutable and set after construction.
 */
package com.allaNor.tickets.dto

data class SelectedLayerInfo(val customerId: String, val projectId: String, val componentId: String,
                             val layerName: String? = "", val layerType: Int = 0, val planSize: Int = 0,
                             val activePlan: String? = "", val hasFailed: Boolean? = false,
                             val isProcessed: Boolean? = false, val hasInactiveProcessedPlans: Boolean? = false) {

    var layerPermission: Boolean = false

    fun showUpdatePlanMenu(): Boolean {
        return layerPermission && planSize == 1
    }

    fun hasError(): Boolean {
        // A null flag counts as false, so this is true when either flag is true; for example,
        // hasFailed=null with hasInactiveProcessedPlans=true gives true.
        return !(hasFailed?.not() ?: true && hasInactiveProcessedPlans?.not() ?: true)
    }

    // No active plan, a single plan, and neither it nor any inactive plan has been processed yet
    fun isProcessing(): Boolean {
        // A null isProcessed or hasInactiveProcessedPlans makes this false, unlike hasError, which
        // tolerates nulls.
        return activePlan.isNullOrEmpty() && planSize == 1 && isProcessed == false && hasInactiveProcessedPlans == false
    }

    fun key(): String {
        // A null activePlan appears as the text null in the key.
        return "${customerId}_${componentId}_${activePlan}_${layerType}_${isProcessed}_${hasError()}"
    }

}
