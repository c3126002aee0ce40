/*
 * Parcelable camera pose made of three KeyValueList values: eye, look and up. Each value is
 * written and read through KeyValueList's own parcel code and CREATOR, in a fixed order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CameraModel(
    @Keep
    val eye: KeyValueList,

    @Keep
    val look: KeyValueList,

    @Keep
    val up: KeyValueList
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraModel> =
            object : Parcelable.Creator<CameraModel> {
                override fun createFromParcel(dest: Parcel): CameraModel {
                    // Reads eye, look and up back in the order writeToParcel writes them. Changing
                    // either order alone would swap the vectors.
                    return CameraModel(
                        KeyValueList.CREATOR.createFromParcel(dest),
                        KeyValueList.CREATOR.createFromParcel(dest),
                        KeyValueList.CREATOR.createFromParcel(dest)
                    )
                }

                override fun newArray(size: Int): Array<CameraModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            eye.writeToParcel(this, flags)
            look.writeToParcel(this, flags)
            up.writeToParcel(this, flags)
        }
    }
}
