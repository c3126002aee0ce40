/*
 * Holds a node's name, elevation, composition type and placement as strings plus a list of
 * BimNodeSection, mapped from JSON by Gson and passed through Android Parcels. Sections are
 * written as a count followed by each section, and Creator reads them back the same way.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NodeData(
    @SerializedName(value = "Name", alternate = ["name"])
    var name: String? = "",
    @SerializedName(value = "Elevation")
    var elevation: String? = "",
    @SerializedName(value = "CompositionType")
    var compositionType: String? = "",
    @SerializedName(value = "ObjectPlacement")
    var objectPlacement: String? = "",
    @SerializedName(value = "sections")
    var sections: List<BimNodeSection> = listOf()
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(elevation)
        out.writeString(compositionType)
        out.writeString(objectPlacement)
        // The count goes first so createFromParcel knows how many sections follow; for example,
        // two sections write the int 2 and then each section's own data.
        out.writeInt(sections.size)
        sections.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NodeData> = Creator()
    }

    class Creator : Parcelable.Creator<NodeData> {
        override fun createFromParcel(parcel: Parcel): NodeData = NodeData(
            name = parcel.readString(),
            elevation = parcel.readString(),
            compositionType = parcel.readString(),
            objectPlacement = parcel.readString(),
            sections = List(parcel.readInt()) { BimNodeSection.CREATOR.createFromParcel(parcel) },
        )
        override fun newArray(size: Int): Array<NodeData?> = arrayOfNulls(size)
    }
}
