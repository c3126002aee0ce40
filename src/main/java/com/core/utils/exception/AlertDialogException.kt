/*
 * Exception that is always shown in a dialog, with a title and message resource both chosen by the
 * caller.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
class AlertDialogException(@StringRes title: Int, @StringRes resource: Int) :
    BaseException(resource, showDialog = true, title = title)
