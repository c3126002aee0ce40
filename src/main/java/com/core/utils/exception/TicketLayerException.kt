/*
 * Carries the ticket uuid and an optional layerId, which default to empty and null, together with
 * the no_layer_selected message.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class TicketLayerException(
    val uuid: String = "",
    val layerId: String? = null,
) : BaseException(
    unlocalizedMessage = R.string.no_layer_selected,
)
