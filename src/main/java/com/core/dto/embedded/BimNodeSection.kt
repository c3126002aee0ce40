/*
 * Describes a named section of a BIM node and its list of attributes. The SerializedName keys map
 * it to JSON through Gson. The parcel code writes the id, the name, then the attribute count
 * followed by each attribute.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BimNodeSection(
    @field:Keep @SerializedName("id") var id: String,
    @field:Keep @SerializedName("name") var name: String,
    @SerializedName("attributes") var attributes: List<BimNodeSectionAttribute> = listOf()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BimNodeSection> {
            // The count read here sizes the list and bounds the loop, so it must match the number
            // of attributes writeToParcel wrote. A count of 0 gives an empty list.
            override fun createFromParcel(parcel: Parcel): BimNodeSection {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val size = parcel.readInt()
                val list = ArrayList<BimNodeSectionAttribute>(size)
                repeat(size) {
                    list.add(BimNodeSectionAttribute.CREATOR.createFromParcel(parcel))
                }
                return BimNodeSection(id, name, list)
            }

            override fun newArray(size: Int): Array<BimNodeSection?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)

        out.writeInt(attributes.size)
        attributes.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
