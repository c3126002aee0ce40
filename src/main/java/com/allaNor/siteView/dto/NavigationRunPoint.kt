/*
 * Lists navigation targets under an open interface, so a when over it needs an else branch.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep

interface NavigationRunPoint {

    @Keep
    data class RunDetails(
        val customerId: String = "",
        val projectId: String = "",
        val runId: String = ""
    ) : NavigationRunPoint

    @Keep
    object SyncDialog : NavigationRunPoint

    @Keep
    object RunPointCompare : NavigationRunPoint
}
