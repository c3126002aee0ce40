/*
 * Project report change message with a warning title and isCustomException set, so the caller can
 * ask for confirmation.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class ProjectReportConfirmException : BaseException(
    unlocalizedMessage = R.string.project_report_has_changed,
    isCustomException = true,
    titleRes = R.string.warning,
)
