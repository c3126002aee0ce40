/*
 * Parcelable GPS sample. writeToParcel and CREATOR must agree field by field on order and type,
 * because a parcel carries values only by position. Adding, removing or reordering a property
 * means changing both places together.
 */
package com.allaNor.siteView.camera.entity.telemtry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One GPS fix recorded during a run, as the platform location reported it.
 */
@Keep
data class GpsTelemetry(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val bearing: Float,
    val bearingAccuracyDegrees: Float,
    val time: Long,
    val accuracy: Float,
    val verticalAccuracyMeters: Float,
    val speed: Float,
    val speedAccuracyMetersPerSecond: Float,
) : Parcelable {

    /**
     * The object holds no file descriptors, so it reports no special contents.
     */
    override fun describeContents(): Int = 0

    /**
     * The written sequence is three doubles, two floats, one long, then four floats;
     * createFromParcel reads back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(altitude)
        parcel.writeFloat(bearing)
        parcel.writeFloat(bearingAccuracyDegrees)
        parcel.writeLong(time)
        parcel.writeFloat(accuracy)
        parcel.writeFloat(verticalAccuracyMeters)
        parcel.writeFloat(speed)
        parcel.writeFloat(speedAccuracyMetersPerSecond)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GpsTelemetry> = object : Parcelable.Creator<GpsTelemetry> {
            // The positional reads follow the constructor order. time is the only long, at the
            // sixth position.
            override fun createFromParcel(parcel: Parcel): GpsTelemetry = GpsTelemetry(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
            )

            // Unfilled slots start as null.
            override fun newArray(size: Int): Array<GpsTelemetry?> = arrayOfNulls(size)
        }
    }
}
