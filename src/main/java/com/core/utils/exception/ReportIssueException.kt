/*
 * Exposes the given text as a public field and also passes it to BaseException as msg.
 */
package com.core.utils.exception

import androidx.annotation.Keep

@Keep
class ReportIssueException(val text: String) : BaseException(
    msg = text
)
