/*
 * Sealed set of layer display states, each tagged with an integer code from -1 for an error to 7
 * for loaded. Some states carry a permission flag, processing identifiers or error details.
 */
package com.allaNor.tickets.dto

import com.lorsarix.R

sealed class LayerStatus(val value: Int) : RunLayerStatus {
    data class NoLayer(val permission: Boolean = false) : LayerStatus(0)
    data class NotSelected(val content: Int = R.string.all_ticket_no_layer_content) : LayerStatus(1)
    object Downloading : LayerStatus(2)
    /**
     * A plain class, not a data class, so two instances are equal only if they are the same
     * object.
     */
    class Processing(
        val customerId: String = "",
        val projectId: String = "",
        val ids: Array<String> = arrayOf(),
        val isBim: Boolean = false,
    ) : LayerStatus(3)
    data class Empty(val permission: Boolean = false) : LayerStatus(4)
    object Initializing : LayerStatus(5)
    object Loading : LayerStatus(6)
    object Loaded : LayerStatus(7)

    // -1 error
    data class Error(
        val isBim: Boolean = false,
        val isMemoryError: Boolean = false,
        val error: Throwable? = null,
    ) : LayerStatus(-1) {
        /**
         * Wraps a throwable and leaves isBim and isMemoryError false.
         */
        constructor(throwable: Throwable) : this(error = throwable)
    }
}
