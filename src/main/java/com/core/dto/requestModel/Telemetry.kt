/*
 * Carries pedometer steps and GPS samples across a Parcel, writing and reading both lists by hand
 * in the same fixed order: pedometer first, then gps. Each list is framed by a presence flag and,
 * when present, its size followed by its items.
 */
package com.core.dto.requestModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allaNor.siteView.camera.entity.telemtry.GpsTelemetry
import com.allaNor.siteView.camera.entity.telemtry.Step

@Keep
data class Telemetry(@Keep var pedometer: List<Step>? = emptyList(),
                     @Keep var gps: List<GpsTelemetry>? = emptyList()) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Telemetry?> = object : Parcelable.Creator<Telemetry?> {
            override fun createFromParcel(`in`: Parcel): Telemetry {
                var pedometer: MutableList<Step>? = null
                // A 0 flag means the list was null. Otherwise a size follows, then that many
                // items.
                if (`in`.readInt() != 0) {
                    val size = `in`.readInt()
                    pedometer = ArrayList(size)
                    // Items are rebuilt with the element CREATOR, so each element's writeToParcel
                    // must consume exactly what it writes, or the gps list that follows is
                    // misread.
                    repeat(size) { pedometer!!.add(Step.CREATOR.createFromParcel(`in`)) }
                }
                var gps: MutableList<GpsTelemetry>? = null
                if (`in`.readInt() != 0) {
                    val size = `in`.readInt()
                    gps = ArrayList(size)
                    repeat(size) { gps!!.add(GpsTelemetry.CREATOR.createFromParcel(`in`)) }
                }
                // A 0 flag yields null rather than the emptyList default, so a null list stays
                // null after a round trip.
                return Telemetry(pedometer = pedometer,
                    gps = gps)
            }

            override fun newArray(size: Int): Array<Telemetry?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Pedometer
        pedometer?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { value -> value.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)

        // Gps
        gps?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { value -> value.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)

    }
}
