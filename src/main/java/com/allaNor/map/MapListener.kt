/*
 * Callbacks a map host exposes: its current layer status and three actions.
 */
package com.allaNor.map

import com.allaNor.tickets.dto.LayerStatus

interface MapListener {
    val currentStatus: LayerStatus?

    fun onAddMarker()
    fun closeBimDetails()

    fun refreshUnityPlayer()

}
