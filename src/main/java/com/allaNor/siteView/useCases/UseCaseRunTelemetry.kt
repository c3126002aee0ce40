/*
 * Telemetry storage per run, covering partial saves, merging files over a time range, the run's
 * directory and a multipart upload part.
 */
package com.allaNor.siteView.useCases

import com.core.dto.requestModel.Telemetry
import java.io.File
import okhttp3.MultipartBody

interface UseCaseRunTelemetry {
    suspend fun savePartialTelemetryData(runId:String, telemetry: Telemetry):File?
    suspend fun mergeTelemetryFiles(runId: String, startTimestamp: Long, endTimestamp: Long): File?
    fun getDir(runId:String):File
    fun getTelemetryFile(runId:String): MultipartBody.Part?
}
