/*
 * Exception holding a site report, a fresh SiteReport by default, with a toast-flagged
 * wait-for-upload warning.
 */
package com.core.utils.exception

import com.core.dto.tables.SiteReport
import com.lorsarix.R

class ProjectReportSubmittedPhotoException(val report: SiteReport = SiteReport()) :
    BaseException(messageRes = R.string.site_report_wait_for_upload, toast = true, titleRes = R.string.warning)
