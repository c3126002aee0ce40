/*
 * Defines a closed set of navigation destinations, each carrying the string ids it needs, with
 * empty-string defaults; because the class is sealed, a when over it can be exhaustive.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep

sealed class NavigationRunMap {
    @Keep
    object Undefine : NavigationRunMap()

    @Keep
    class LayerManagement(
        val customerId: String = "",
        val projectId: String = ""
    ) : NavigationRunMap()

    @Keep
    data class LayerSelection(
        val customerId: String = "",
        val projectId: String = "",
        val createMode: Boolean = false,
    ) : NavigationRunMap()

    @Keep
    data class RunDetails(
        val customerId: String = "",
        val projectId: String = "",
        val runId: String = ""
    ) : NavigationRunMap()

    @Keep
    object SyncDialog : NavigationRunMap()

    @Keep
    data class RunPointCompare(
        val customerId: String = "",
        val projectId: String = "",
        val componentId: String = "",
        val runId: String = "",
        val pointId: String = ""
    ) : NavigationRunMap()
}
