/*
 * Callbacks for choosing layers, managing layers and uploading a plan.
 */
package com.allaNor.tickets.dto

interface MapViewListener {
    fun onLayerSelection()
    fun onLayerManagement()
    fun uploadPlan()
}
