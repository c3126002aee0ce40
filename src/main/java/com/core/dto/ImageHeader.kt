/*
 * Describes an image region's position and size plus the original image, read from JSON through
 * Gson and passed between components as a Parcel. All five values stay nullable strings, and
 * writeToParcel and the Parcel constructor use the same field order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImageHeader(
    @SerializedName("position-x")
    @Keep
    val position_x:String? = null,

    @SerializedName("position-y")
    @Keep
    val position_y:String? = null,

    @SerializedName("width")
    @Keep
    val width: String? = null,

    @SerializedName("height")
    @Keep
    val height:String? = null,

    @SerializedName("original-image")
    @Keep
    val originalImage: String? = null

):Parcelable {
    /**
     * readString returns null where null was written, so absent values survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position_x)
        parcel.writeString(position_y)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeString(originalImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageHeader> {
        override fun createFromParcel(parcel: Parcel): ImageHeader {
            return ImageHeader(parcel)
        }

        override fun newArray(size: Int): Array<ImageHeader?> {
            return arrayOfNulls(size)
        }
    }
}
