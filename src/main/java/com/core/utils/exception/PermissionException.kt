/*
 * Signals a permission problem with the error_permission string and default BaseException
 * arguments.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class PermissionException : BaseException(
    unlocalizedMessage = R.string.error_permission,
)
