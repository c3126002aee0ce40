/*
 * Signals that a site report reached its attached-ticket limit, using an error title; `report`
 * defaults to a fresh SiteReport().
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.core.dto.tables.SiteReport
import com.lorsarix.R

@Keep
class ProjectReportAttachedTicketsLimitException(
    val report: SiteReport = SiteReport()
) : BaseException(
    unlocalizedMessage = R.string.site_report_tickets_limit_reached,
    titleRes = R.string.error,
)
