/*
 * Exception that copies its content, title and icon resources from an EmptyStatus, which defaults
 * to a fresh EmptyStatus().
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.core.widget.emptyPage.EmptyStatus

@Keep
class EmptyStatusException(status: EmptyStatus = EmptyStatus()) :
    BaseException(status.content, title = status.title, icon = status.icon)
