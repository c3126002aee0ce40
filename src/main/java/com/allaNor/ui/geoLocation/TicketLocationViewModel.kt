/*
 * Declares the ticket location view model's contract: the screen observes UI state, errors and a
 * close signal, and sends marker positions, map snapshots and save requests.
 */
package com.allaNor.ui.geoLocation

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng

abstract class TicketLocationViewModel : BaseViewModel() {
    abstract fun uiState(): LiveData<TicketLocationUiState>
    abstract fun loadMarker()
    abstract fun updateMarker(latLng: LatLng)
    abstract fun updateSnapshot(bitmap: Bitmap)
    abstract fun save(bitmap: Bitmap)
    abstract fun error(): LiveData<Throwable>
    abstract fun close(): LiveData<Any>
}
