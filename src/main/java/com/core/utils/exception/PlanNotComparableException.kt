/*
 * Signals that plans cannot be compared, passing the plancompare_differentsize_error_msg string to
 * BaseException.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class PlanNotComparableException : BaseException(
    unlocalizedMessage = R.string.plancompare_differentsize_error_msg,
)
