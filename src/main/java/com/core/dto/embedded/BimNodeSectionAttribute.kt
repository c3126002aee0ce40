/*
 * Holds a name and an optional value, which Gson maps from the JSON keys "name" and "value", and
 * passes them between Android components as a Parcelable. writeToParcel writes the two strings in
 * a fixed order. The private Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BimNodeSectionAttribute(
    @SerializedName("name")
    var name: String,

    @SerializedName("value")
    var value: String? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. The !! throws a NullPointerException if the first
     * string read is null, while value may stay null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BimNodeSectionAttribute) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BimNodeSectionAttribute> {
            override fun createFromParcel(parcel: Parcel): BimNodeSectionAttribute {
                return BimNodeSectionAttribute(parcel)
            }

            override fun newArray(size: Int): Array<BimNodeSectionAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
