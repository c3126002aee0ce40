/*
 * Exception holding a site report, a fresh SiteReport by default, with a toast-flagged
 * empty-fields warning.
 */
package com.core.utils.exception

import com.core.dto.tables.SiteReport
import com.lorsarix.R

class ProjectReportSubmitEmptyFields(val report: SiteReport = SiteReport()) : BaseException(
    messageRes = R.string.report_error_empty_fields,
    toast = true,
    titleRes = R.string.warning
)
