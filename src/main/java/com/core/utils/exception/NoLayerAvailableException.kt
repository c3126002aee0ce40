/*
 * Signals that no layer is available, passing only the no_available_layer string to BaseException.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class NoLayerAvailableException : BaseException(
    unlocalizedMessage = R.string.no_available_layer
)
