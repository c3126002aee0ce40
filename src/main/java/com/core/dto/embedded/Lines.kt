/*
 * Holds line geometry as length-prefixed nested lists of doubles. points is a list of lines, each
 * line a list of points, and each point a list of coordinates. intensities is a list of double
 * lists. writeToParcel writes points fully before intensities, and the Parcel constructor must
 * read them back in exactly that order.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Lines(@field:Keep val points: List<List<List<Double>>> = emptyList(),
                 @field:Keep val intensities: List<List<Double>> = emptyList()) : Parcelable {


    private constructor(parcel: Parcel) : this(
        mutableListOf<List<List<Double>>>().apply {
            // The until range is built once, so each count is read a single time before its
            // elements. For example, points [[[1.0, 2.0]]] is read as 1, 1, 2, 1.0, 2.0.
            for (index in 0 until parcel.readInt()) {
                val list = mutableListOf<List<Double>>()
                // Inner counts are read afresh for each outer element, because every list carries
                // its own size.
                for (index2 in 0 until parcel.readInt()) {
                    val list2 = mutableListOf<Double>()
                    for (index3 in 0 until parcel.readInt()) {
                        list2.add(parcel.readDouble())
                    }
                    list.add(list2)
                }
                add(list)
            }
        },
        mutableListOf<List<Double>>().apply {
            // The intensities block only starts after every points value has been consumed.
            for (index in 0 until parcel.readInt()) {
                val list = mutableListOf<Double>()
                for (index2 in 0 until parcel.readInt()) {
                    list.add(parcel.readDouble())
                }
                add(list)
            }
        })

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Every list is preceded by its size, so empty lists still write a 0 count and read back
        // as empty.
        out.writeInt(points.size)
        points.forEach { pointList ->
            out.writeInt(pointList.size)
            pointList.forEach { doubles ->
                out.writeInt(doubles.size)
                doubles.forEach { double ->
                    out.writeDouble(double)
                }
            }
        }
        out.writeInt(intensities.size)
        intensities.forEach { doubles ->
            out.writeInt(doubles.size)
            doubles.forEach { double ->
                out.writeDouble(double)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Lines> {
        override fun createFromParcel(parcel: Parcel): Lines = Lines(parcel)
        override fun newArray(size: Int): Array<Lines?> = arrayOfNulls(size)
    }
}
