/*
 * Asks the user to select a layer, using select_layer as the title and isCustomException set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class SiteViewNoLayerException : BaseException(
    unlocalizedMessage = R.string.select_layer_error,
    isCustomException = true,
    titleRes = R.string.select_layer
)
