/*
 * Describes one row of a bottom-sheet list (an id, an image, a title and a subtitle, each with a
 * color resource) and lets it travel inside a Bundle as a Parcelable. ListDialogFragment puts an
 * array of these into its arguments and sends the chosen one back in a fragment result.
 */
package com.allaNor.ui.bottomSheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorsarix.R

@Keep
data class BottomDialogModel(
        @Keep val uniqueId: Int = 0,
        @Keep val imageResource: Int = 0,
        @Keep val imageResourceColor: Int = R.color.blue_active,
        @Keep val title: String = "",
        @Keep val titleColor: Int = R.color.black,
        @Keep val subtitle: String = "",
        @Keep val subtitleColor: Int = R.color.gray


) : Parcelable {
    constructor(uniqueId: Int,
                imageResource: Int,
                title: String) : this(uniqueId, imageResource, R.color.blue_active, title, R.color.black, "", R.color.gray)

    constructor(uniqueId: Int,
                imageResource: Int,
                title: String,
                subtitle: String) : this(uniqueId, imageResource, R.color.blue_active, title, R.color.black, subtitle, R.color.gray)

    /**
     * Sets no image (0) and an empty subtitle. Unlike the primary defaults, subtitleColor here is
     * R.color.black.
     */
    constructor(uniqueId: Int,
                title: String,
                titleColor: Int = R.color.black) : this(uniqueId, 0, R.color.blue_active, title, titleColor, "", R.color.black)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. createFromParcel must read them back in exactly this
     * order and with the same types, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uniqueId)
        parcel.writeInt(imageResource)
        parcel.writeInt(imageResourceColor)
        parcel.writeString(title)
        parcel.writeInt(titleColor)
        parcel.writeString(subtitle)
        parcel.writeInt(subtitleColor)
    }

    companion object CREATOR : Parcelable.Creator<BottomDialogModel> {
        override fun createFromParcel(parcel: Parcel): BottomDialogModel {
            // The !! cannot fail for data written by writeToParcel, because title and subtitle are
            // non-null Strings.
            return BottomDialogModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<BottomDialogModel?> {
            return arrayOfNulls(size)
        }
    }

}
