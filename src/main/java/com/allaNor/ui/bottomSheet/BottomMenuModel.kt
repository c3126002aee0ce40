package com.allaNor.ui.bottomSheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.PopupActions
import com.lorsarix.R

/**
 * For rendering bottom dialog items list
 *
 * @param uniqueId possible for comparision
 * @param imageResource possible icon attached to the item list
 * @param imageResourceColor possible icon tinting
 * @param title possible main title of the list item
 * @param titleColor possible tittle color selection
 * @param subtitle optional subtitle info about the list item
 * @param subtitleColor optional subtitle color
 *
 */
@Keep
open class BottomMenuModel(
    val uniqueId: Int = 0,
    val imageResource: Int = 0,
    val imageResourceColor: Int = R.color.blue_active,
    val title: Int = 0,
    val titleColor: Int = R.color.black,
    val subtitle: String = "",
    val subtitleColor: Int = R.color.gray,
    val titleExtension: String = "",
) : Parcelable {
    /**
     * @param action menu action enum
     */
    constructor(action: PopupActions) : this(
        uniqueId = action.value,
        imageResource = action.icon,
        title = action.resource,
        titleColor = R.color.blue_idle
    )

    /**
     * No file descriptors are held, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel exactly. A mismatch would
     * shift every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(uniqueId)
        out.writeInt(imageResource)
        out.writeInt(imageResourceColor)
        out.writeInt(title)
        out.writeInt(titleColor)
        out.writeString(subtitle)
        out.writeInt(subtitleColor)
        out.writeString(titleExtension)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomMenuModel> = object : Parcelable.Creator<BottomMenuModel> {
            // Both strings are written from non-null properties, so reading them back with !!
            // holds for parcels written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): BottomMenuModel =
                BottomMenuModel(
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<BottomMenuModel?> = arrayOfNulls(size)
        }
    }
}
