/*
 * Receives layer-selector visibility, layer management and layer selection requests.
 */
package com.allaNor.navigation.listeners

interface TicketsListener {
    fun displayLayerSelector(display: Boolean)
    fun layerManagement()
    fun selectLayer(selectLayer: Boolean)
}
