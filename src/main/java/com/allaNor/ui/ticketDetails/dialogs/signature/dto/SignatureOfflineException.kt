/*
 * Offline exception with the offline title. Its content resource can be overridden by callers.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class SignatureOfflineException(
    val content: Int = R.string.signature_feature_only_online_content,
) : BaseException(
    content,
    "",
    null,
    true,
    R.string.offline_title,
)
