/*
 * Sealed set of navigation targets for run details. Every member has @Keep, which tells the
 * Android code shrinker not to remove or rename it. Every data-class field has a default, so each
 * member can be built with no arguments.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep
import com.allaNor.siteView.worker.dto.RunWorkType

sealed interface NavigationRunDetails {
    /**
     * Called without an argument, it builds a new RunWorkType.OnlyPush() on each call.
     */
    @Keep
    data class RetryUpload(val type: RunWorkType = RunWorkType.OnlyPush()) : NavigationRunDetails
    @Keep
    data class Map(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = ""
    ) : NavigationRunDetails

    @Keep
    object Back : NavigationRunDetails

    @Keep
    data class ResetPosition(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = ""
    ) : NavigationRunDetails

    @Keep
    object Ignore : NavigationRunDetails

    @Keep
    data class RenameDialog(val title: String = "") : NavigationRunDetails

    @Keep
    object ConnectWiFi : NavigationRunDetails

    @Keep
    object UploadByData : NavigationRunDetails

    @Keep
    object NoInternetConnectionDialog : NavigationRunDetails

    @Keep
    data class DeleteRun(val url: String = "") : NavigationRunDetails

    @Keep
    object GetSupport : NavigationRunDetails
}
