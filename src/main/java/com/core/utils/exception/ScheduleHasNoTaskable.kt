/*
 * Reports a schedule without a taskable, showing only the generic_error string.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class ScheduleHasNoTaskable : BaseException(
    unlocalizedMessage = R.string.generic_error,
)
