/*
 * Site view quota limit message with a matching title and isCustomException set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class SiteViewQuotaLimitException : BaseException(
    unlocalizedMessage = R.string.site_view_quota_limit_desc,
    isCustomException = true,
    titleRes = R.string.site_view_quota_limit_title
)
