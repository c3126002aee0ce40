/*
 * Contract for saving a ticket's map position with a snapshot image and locating that image.
 */
package com.allaNor.ui.geoLocation

import android.graphics.Bitmap

import com.google.android.gms.maps.model.LatLng

import java.io.File

interface UseCaseSaveTicketLocation {

    suspend operator fun invoke(uuid: String, position: LatLng, bitmap: Bitmap): Result<Unit>

    suspend fun file(uuid: String): File
}
