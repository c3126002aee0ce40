/*
 * Marker type for run-comparison navigation destinations; @Keep stops shrinking from removing
 * these classes.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep

interface NavigationRunCompare {


    @Keep
    data class RunDetails(
        val customerId: String = "",
        val projectId: String = "",
        val runId: String = ""
    ) :
        NavigationRunCompare

    @Keep
    object TopRunDetails :
        NavigationRunCompare

    @Keep
    object BottomRunDetails :
        NavigationRunCompare

    @Keep
    data class PointHistory(
        val topView: String = "",
        val bottomView: String = "",
        val comingFromBottom: Boolean = true
    ) : NavigationRunCompare
}
