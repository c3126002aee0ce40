/*
 * Carries one QR code record and the id and type of what it is linked to, so it can be passed
 * between Android components in a Parcel and used in search. The Parcel constructor reads back the
 * five values in the order writeToParcel writes them. The enum travels as its name and is restored
 * with valueOf. For the SearchableModel interface, serverId is the unique key and a combined
 * string is the comparison value.
 */
package com.core.dto.dbViews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.LinkedToType
import com.allaNor.core.SearchableModel

@Keep
data class ViewQRCode(
    @Keep
    val serverId: String,
    @Keep
    val qrCodeUUID: String,
    @Keep
    val title: String,
    @Keep
    val linkedId: String,
    @Keep
    val linkedToType: LinkedToType
) : Parcelable, SearchableModel {

    /**
     * Reads must stay in the same order as writeToParcel; a null string in the parcel, or an
     * unknown enum name, throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        LinkedToType.valueOf(parcel.readString()!!)
    )

    override fun uniqueKey(): String {
        return serverId
    }

    override fun comparable(): String {
        // For example, qrCodeUUID "a", linkedId "b" and a type printing as "N" give "a_b_N";
        // serverId and title take no part in it.
        return "${qrCodeUUID}_${linkedId}_$linkedToType"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serverId)
        parcel.writeString(qrCodeUUID)
        parcel.writeString(title)
        parcel.writeString(linkedId)
        parcel.writeString(linkedToType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewQRCode> {
        override fun createFromParcel(parcel: Parcel): ViewQRCode {
            return ViewQRCode(parcel)
        }

        override fun newArray(size: Int): Array<ViewQRCode?> {
            return arrayOfNulls(size)
        }
    }
}
