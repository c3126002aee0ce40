/*
 * Holds the site report that has empty fields and shows the report_error_empty_fields text under a
 * warning title with isCustomException set; `report` defaults to SiteReport().
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.core.dto.tables.SiteReport
import com.lorsarix.R

@Keep
class ProjectReportSubmitEmptyFieldsException(
    val report: SiteReport = SiteReport()
) : BaseException(
    unlocalizedMessage = R.string.report_error_empty_fields,
    titleRes = R.string.warning,
    isCustomException = true
)
