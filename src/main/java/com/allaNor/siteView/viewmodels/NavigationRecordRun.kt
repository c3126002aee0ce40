/*
 * Navigation events for a recorded run: transfer it with its identifiers and optional earlier
 * runs, or finish.
 */
package com.allaNor.siteView.viewmodels

sealed class NavigationRecordRun {
    data class TransferRun(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
        val previousRuns: Array<String>? = null,
    ) : NavigationRecordRun()

    object Finish : NavigationRecordRun()
}
