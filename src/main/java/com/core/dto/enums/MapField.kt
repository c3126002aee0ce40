/*
 * Describes how a source field is mapped: the target key, optional list and field ids, and an
 * optional field type. It is Parcelable, and MappedField writes and reads it inside its own
 * parcel. Enums are stored by name, and the nullable type is stored behind a presence flag.
 */
package com.core.dto.enums

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.TypedFieldType

@Keep
data class MapField(
    @Keep
    val mapped_to: MappedKeys = MappedKeys.Undefine,
    @Keep
    val list_id: String? = "",
    @Keep
    val field_id: String? = null,
    @Keep
    var type: TypedFieldType? = null
) : Parcelable {

    /**
     * Mirrors writeToParcel's order; valueOf throws if the stored name is not a current MappedKeys
     * or TypedFieldType constant.
     */
    constructor(parcel: Parcel) : this(
        MappedKeys.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TypedFieldType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mapped_to.name)
        parcel.writeString(list_id)
        parcel.writeString(field_id)
        // Writes 1 and then the name, or 0 alone, so the reader knows whether a name string
        // follows.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapField> {
        override fun createFromParcel(parcel: Parcel): MapField {
            return MapField(parcel)
        }

        override fun newArray(size: Int): Array<MapField?> {
            return arrayOfNulls(size)
        }
    }
}
