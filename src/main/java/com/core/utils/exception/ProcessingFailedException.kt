/*
 * Carries the failed ids and passes generic_error as BaseException's first positional argument.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class ProcessingFailedException(val ids: Array<String>) : BaseException(
    R.string.generic_error
)
