/*
 * Saves each telemetry chunk for a run as its own JSON file in a per-run directory, then merges
 * them into one telemetry.json and offers that file as a multipart part for upload.
 * savePartialTelemetryData is called during a run, mergeTelemetryFiles once start and end
 * timestamps are known, and getTelemetryFile afterwards. All three use the directory from getDir,
 * which creates it if it is missing.
 */
package com.allaNor.siteView.useCases

import com.core.dto.enums.AssetType
import com.core.dto.requestModel.GpsData
import com.core.dto.requestModel.PedometerData
import com.core.dto.requestModel.RequestRunTelemetry
import com.core.dto.requestModel.Telemetry
import com.core.utils.extension.multiPartBody
import com.google.gson.Gson
import com.allaNor.siteView.camera.entity.telemtry.GpsTelemetry
import com.allaNor.siteView.camera.entity.telemtry.Step
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import timber.log.Timber

class UseCaseRunTelemetryImpl(private val basePath: String) :
    UseCaseRunTelemetry {
    companion object {
        private const val TELEMETRY_FILE_NAME = "telemetry.json"
        private const val TELEMETRY_FILE_MEDIA_TYPE = "application/octet-stream"
        /**
         * Form field name given to the multipart part built in getTelemetryFile.
         */
        private const val TELEMETRY_FILE_API_KEY = "telemetry_file"
    }

    override suspend fun savePartialTelemetryData(
        runUUID: String,
        telemetry: Telemetry
    ): File? {
        return withContext(Dispatchers.IO) {
            try {
                val dir = getDir(runUUID)

                // The random UUID prefix stops one save from overwriting another, and the "_"
                // before the name is the suffix the merge step filters on.
                val file =
                    File(dir, "${UUID.randomUUID()}_$TELEMETRY_FILE_NAME")

                file.writeText(Gson().toJson(telemetry))

                Timber.d("The new partial telemetry file saved at: ${file.path}")

                file
            } catch (e: Exception) {
                Timber.e("Error while saving partial telemetry file: ${e.localizedMessage}")
                null
            }
        }
    }

    override suspend fun mergeTelemetryFiles(
        runUUID: String,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): File? {
        return try {
            val dir = getDir(runUUID)

            val gson = Gson()

            val steps = mutableListOf<Step>()

            val gps = mutableListOf<GpsTelemetry>()

            // Names like "<uuid>_telemetry.json" match, but the merged "telemetry.json" does not,
            // so an earlier merge result is never read back in. A null listing (for example an
            // unreadable directory) leads to an empty merged file.
            dir.listFiles { file: File -> file.name.endsWith("_$TELEMETRY_FILE_NAME") }?.forEach {
                val telemetryFile = gson.fromJson(
                    it.readText(),
                    Telemetry::class.java
                )

                // A chunk with a null pedometer or gps list adds nothing. Lists are appended in
                // the order listFiles returns the files.
                steps.addAll(telemetryFile.pedometer.orEmpty())

                gps.addAll(telemetryFile.gps ?: listOf())
            }

            val requestRunTelemetry =
                RequestRunTelemetry(
                    recordingStartTimestamp = startTimeStamp,
                    recordingEndTimestamp = endTimeStamp,
                    pedometer = PedometerData(
                        steps
                    ),
                    gps = GpsData(gps)
                )

            // The fixed name means a later merge replaces the earlier merged file.
            val file = File(dir, TELEMETRY_FILE_NAME)

            file.writeText(gson.toJson(requestRunTelemetry))

            Timber.d("The new telemetry file saved at: ${file.path}")

            file
        } catch (e: Exception) {
            Timber.e("Error while merging telemetry files: ${e.localizedMessage}")
            null
        }
    }

    override fun getDir(runUUID: String): File {
        val dirPath =
            "$basePath/${AssetType.SiteViewVideo.path}/$runUUID"

        val dir = File(dirPath)

        // If mkdirs returns false but the path is now a directory, it was created in the meantime
        // and is still returned.
        return if (dir.exists() && dir.isDirectory) {
            dir
        } else {
            Timber.e("Telemetry directory does not exist for runUUID: $runUUID")
            // Throws if the directory still cannot be created (for example a file already holds
            // that path).
            if (!dir.mkdirs() && !dir.isDirectory) {
                throw IllegalStateException("Telemetry directory could not be created for runUUID: $runUUID")
            }
            dir
        }

    }

    /**
     * filePath is treated as the run directory, and the result is null when no merged
     * telemetry.json exists there.
     */
    override fun getTelemetryFile(filePath: String): MultipartBody.Part? {

        val file = File(filePath, TELEMETRY_FILE_NAME)

        return if (file.exists()) {
            file.multiPartBody(
                mediaType = TELEMETRY_FILE_MEDIA_TYPE.toMediaType(),
                key = TELEMETRY_FILE_API_KEY
            )
        } else null
    }
}
