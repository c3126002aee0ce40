/*
 * Parcelable UI state for a report ticket, holding a display status, an attachment flag and the
 * report's state, which alone decides whether editing is allowed.
 */
package com.allaNor.siteReports.dto.uiState

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.ReportState
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.NoStatus
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProjectReportTicketUIState(
    val status: BaseStatus = NoStatus,
    val allowAttachment: Boolean = false,
    val reportState: ReportState = ReportState.Draft
): Parcelable{
    /**
     * Only a Draft report is editable; every other ReportState gives false.
     */
    fun editable(): Boolean{
        return reportState == ReportState.Draft
    }
}
