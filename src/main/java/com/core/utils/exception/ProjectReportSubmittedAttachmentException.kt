/*
 * Holds the site report whose attachments are still waiting to upload and shows the
 * site_report_wait_for_upload text under a warning title with isCustomException set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.core.dto.tables.SiteReport
import com.lorsarix.R

@Keep
class ProjectReportSubmittedAttachmentException(
    val report: SiteReport = SiteReport()
) : BaseException(
    unlocalizedMessage = R.string.site_report_wait_for_upload,
    titleRes = R.string.warning,
    isCustomException = true
)
