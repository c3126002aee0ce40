/*
 * Tells the user a sync is required, using a dedicated title and message with isCustomException
 * set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class SyncRequiredException : BaseException(
    unlocalizedMessage = R.string.sync_required_message,
    titleRes = R.string.sync_required_title,
    isCustomException = true
)
