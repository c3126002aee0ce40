/*
 * Saves a ticket's location on the IO dispatcher by updating the stored coordinates and then
 * replacing the GEO snapshot image. Any throwable is returned as a failed Result instead of being
 * thrown.
 */
package com.allaNor.ui.geoLocation

import android.graphics.Bitmap

import com.core.db.DaoTicket
import com.core.dto.enums.FileType
import com.core.utils.extension.deleteIfExists
import com.core.utils.extension.writeToFile
import com.google.android.gms.maps.model.LatLng

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseSaveTicketLocationImpl(
    val basePath: String,
    val daoTicket: DaoTicket,
) : UseCaseSaveTicketLocation {

    override suspend fun invoke(uuid: String, position: LatLng, bitmap: Bitmap): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // The coordinates are updated first, so if the image write fails afterwards they
                // stay stored while a failure is still returned.
                daoTicket.updateTempLocation(uuid, position.latitude, position.longitude)

                val file = file(uuid)

                // Any old snapshot is removed before the new bitmap is written.
                file.deleteIfExists()
                bitmap.writeToFile(file)

                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    override suspend fun file(uuid: String): File = FileType.GEO.file(basePath, uuid, "$uuid.jpg")
}
