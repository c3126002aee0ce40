/*
 * Describes a field mapping: a MappedKeys target, list and field ids, and an optional DataType.
 * Enums are parceled by their name, and the nullable type is written behind a 0/1 presence flag.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.DataType
import com.core.dto.enums.MappedKeys

@Keep
data class MapField(
    @field:Keep val mapped_to: MappedKeys = MappedKeys.Undefine,
    @field:Keep val list_id: String? = "",
    @field:Keep val field_id: String? = null,
    @field:Keep var type: DataType? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        MappedKeys.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            DataType.valueOf(parcel.readString()!!)
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mapped_to.name)
        out.writeString(list_id)
        out.writeString(field_id)
        // Inside run, this is the nullable type, so name is the enum constant's name.
        type.run {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(name)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MapField> {
        override fun createFromParcel(parcel: Parcel): MapField = MapField(parcel)
        override fun newArray(size: Int): Array<MapField?> = arrayOfNulls(size)
    }
}
