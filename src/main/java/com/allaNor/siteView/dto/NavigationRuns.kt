/*
 * Defines a closed set of navigation requests for the runs screens, each carrying the identifiers
 * its destination needs, with every string defaulting to empty and RunState to UNDEFINED.
 */
package com.allaNor.siteView.dto

import com.core.dto.tables.RunState

/**
 * Being sealed, a when over these subtypes can be exhaustive without an else branch.
 */
sealed interface NavigationRuns {
    data class LayerSelection(val customerId: String = "", val projectId: String = "") : NavigationRuns

    data class LayerManagement(val customerId: String = "", val projectId: String = "") : NavigationRuns

    data class RunPosition(val customerId: String = "", val projectId: String = "") : NavigationRuns

    data class CreateRun(val customerId: String = "", val projectId: String = "", val layerId: String = "") : NavigationRuns

    data class ShowCreateRunTips(val customerId: String = "", val projectId: String = "", val layerId: String = ""): NavigationRuns

    /**
     * Along with RunRecording, this is the only case that pairs a run uuid with a RunState.
     */
    data class RunDetails(val customerId: String = "", val projectId: String = "", val uuid: String = "", val type: RunState = RunState.UNDEFINED) : NavigationRuns

    data class RunTransfer(val customerId: String = "", val projectId: String = "", val uuid: String = "") : NavigationRuns

    data class RunRecording(val customerId: String = "", val projectId: String = "", val uuid: String = "", val type: RunState = RunState.UNDEFINED) : NavigationRuns

    data class DeactivateFilter(val customerId: String = "", val projectId: String = "", val layerId: String = ""): NavigationRuns

    /**
     * These objects carry no data, so each exists as a single instance.
     */
    object ScanForCameras : NavigationRuns

    object BackPressed : NavigationRuns

    object Ignore : NavigationRuns
}
