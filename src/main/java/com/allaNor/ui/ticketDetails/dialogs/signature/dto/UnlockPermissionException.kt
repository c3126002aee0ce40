/*
 * Dialog-shown error for missing unlock permission, with fixed title and message resources and no
 * extra data.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class UnlockPermissionException : BaseException(
    content = R.string.unlock_permission_error_message,
    showDialog = true,
    title = R.string.unlock_permission_error_title
)
