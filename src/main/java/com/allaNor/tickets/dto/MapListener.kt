/*
 * Callbacks for adding a marker and closing BIM details.
 */
package com.allaNor.tickets.dto

interface MapListener {
    fun onAddMarker()
    fun closeBimDetails()
}
