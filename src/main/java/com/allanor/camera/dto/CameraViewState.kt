/*
 * Holds the camera screen's state (captured media, mode, zoom level and the lens in use) and
 * parcels it by hand. The secondary constructor must read values in exactly the order
 * writeToParcel writes them: list size, each CameraMedia, mode name, zoom, capture state name.
 */
package com.allanor.camera.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.allanor.camera.enums.CameraMode
import com.allanor.camera.enums.CaptureState

data class CameraViewState(
    val imagesList: MutableList<CameraMedia> = mutableListOf(),
    var cameraMode: CameraMode = CameraMode.PHOTO,
    var zoomLevel: Int = 2,
    var captureState: CaptureState = CaptureState.BACK,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<CameraMedia>().apply {
            // The stored count tells how many CameraMedia to rebuild, and a count of 0 gives an
            // empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<CameraMedia>().createFromParcel(parcel))
            }
        },
        CameraMode.valueOf(parcel.readString()!!),
        parcel.readInt(),
        CaptureState.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imagesList.size)
        imagesList.forEach {
            it.writeToParcel(parcel, flags)
        }

        // Enums are stored by name, so reading back throws if the name is null or not a constant
        // of the current enum.
        parcel.writeString(cameraMode.name)

        parcel.writeInt(zoomLevel)

        parcel.writeString(captureState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CameraViewState> {
        override fun createFromParcel(parcel: Parcel): CameraViewState {
            return CameraViewState(parcel)
        }

        override fun newArray(size: Int): Array<CameraViewState?> {
            return arrayOfNulls(size)
        }
    }
}
