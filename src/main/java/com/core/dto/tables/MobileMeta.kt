/*
 * Carries device metadata: firmware version plus GPS and pedometer permission flags. Gson reads
 * and writes it with snake_case keys, and it is Parcelable so it can be passed through Android
 * intents.
 */
package com.core.dto.tables

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MobileMeta(
    @SerializedName("firmware_version") var firmwareVersion: String = "",
    @SerializedName("has_gps_permission") var hasGpsPermission: Boolean = false,
    @SerializedName("has_pedometer_permission") var hasPedometerPermission: Boolean = false
) : Parcelable
