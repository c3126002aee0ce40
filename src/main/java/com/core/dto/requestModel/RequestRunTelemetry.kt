/*
 * Bundles one run's pedometer and GPS readings with recording start and end timestamps into a
 * Parcelable object, so it can travel in a Bundle or Intent, tagged with the platform name.
 */
package com.core.dto.requestModel

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RequestRunTelemetry(

    @Keep
    val platform: String = "Android",
	
    @Keep
    var recordingStartTimestamp: Long? = 0L,

    @Keep
    var recordingEndTimestamp: Long? = 0L,

    @Keep
    var pedometer: PedometerData,

    @Keep
    var gps: GpsData,
) : Parcelable
