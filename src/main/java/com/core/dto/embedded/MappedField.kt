/*
 * Pairs a string key with an optional MapField. The MapField's fields are written inline into the
 * same parcel after a presence flag.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MappedField(@field:Keep val key: String, @field:Keep val data: MapField? = null) :
    Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // This reads the MapField fields directly rather than through readParcelable, which
            // matches the direct write below.
            MapField.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        data.run {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Inside run the receiver is the MapField, so this calls MapField.writeToParcel,
                // not this class's own.
                writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MappedField> {
        override fun createFromParcel(parcel: Parcel): MappedField = MappedField(parcel)
        override fun newArray(size: Int): Array<MappedField?> = arrayOfNulls(size)
    }
}
