/*
 * Holds one drawn annotation's fields as an Android Parcelable data class and can turn them into
 * JSON with Gson. It also supplies a key and a comparison string for SearchableModel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, so any
 * field added or moved needs matching changes in both.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.allaNor.core.SearchableModel

@Keep
data class PsPdfAnnotation(
    @Keep val v: Int = 0,
    @Keep val id: String = "",
    @Keep val bbox: List<Double> = emptyList(),
    @Keep val name: String = "",
    @Keep val type: String = "",
    @Keep val lines: Lines = Lines(),
    @Keep val opacity: Float = 0f,
    @Keep var blendMode: String = "",
    @Keep val createdAt: String = "",
    @Keep val lineWidth: Double = 0.0,
    @Keep var pageIndex: Int = 0,
    @Keep val updatedAt: String = "",
    @Keep val isSignature: Boolean = true,
    @Keep val strokeColor: String = "",
    @Keep val isDrawnNaturally: Boolean = false
) : SearchableModel, Parcelable {
    override fun uniqueKey(): String {
        // The key is the name alone, so two annotations with the same name but different ids give
        // the same key.
        return name
    }

    override fun comparable(): String {
        // Only bbox, opacity and lineWidth go into this string, and the trailing dollar sign is a
        // literal character; for example, bbox [1.0, 2.0], opacity 0.5 and lineWidth 2.0 give
        // "[1.0, 2.0] 0.5 2.0 $".
        return "$bbox $opacity $lineWidth $"
    }


    /**
     * Function to convert object data class to json from object
     * @param gson Reference to GSON pass if you have else it will take within method
     * @return JSON String
     */
    fun toJson(gson: Gson? = null): String {
        // An empty blendMode is overwritten on this instance itself, so the change stays after
        // toJson returns and affects later equals, hashCode and parcel output.
        if (this.blendMode.isEmpty()) {
            this.blendMode = "normal"
        }
        return gson?.toJson(this) ?: Gson().toJson(this)
    }

    override fun toString(): String {
        // Each bbox value is truncated toward zero, so 12.7 prints as 12.
        val data = bbox?.map { it.toInt() }
        val str = "v=$v, id=$id, bbox=$data, name=$name, type=$type , opacity=$opacity, lineWidth=$lineWidth, pageIndex=$pageIndex, isSignature=$isSignature, strokeColor=$strokeColor, isDrawnNaturally=$isDrawnNaturally"
        // The whole string is lowercased, including id and strokeColor, and lines, blendMode,
        // createdAt and updatedAt are left out.
        return str.lowercase()
    }


    companion object CREATOR : Parcelable.Creator<PsPdfAnnotation> {
        override fun createFromParcel(parcel: Parcel): PsPdfAnnotation {
            // Arguments follow constructor order, which matches the write order, and each !!
            // throws if a string slot was written as null.
            return PsPdfAnnotation(
                parcel.readInt(),
                parcel.readString()!!,
                arrayListOf<Double>().apply {
                    // Reads the count written before the bbox values, then exactly that many
                    // doubles.
                    val size = parcel.readInt()
                    repeat(size) {
                        parcel.readDouble().apply { add(this) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                Lines.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PsPdfAnnotation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(v)
        dest.writeString(id)
        dest.writeInt(bbox.size)
        bbox.forEach {
            dest.writeDouble(it)
        }
        dest.writeString(name)
        dest.writeString(type)
        // Lines writes its own part here, between type and opacity, and Lines.createFromParcel
        // reads it back at the same point.
        lines.writeToParcel(dest, flags)
        dest.writeFloat(opacity)
        dest.writeString(blendMode)
        dest.writeString(createdAt)
        dest.writeDouble(lineWidth)
        dest.writeInt(pageIndex)
        dest.writeString(updatedAt)
        // Booleans are stored as 1 or 0 and read back as nonzero means true.
        dest.writeInt(if (isSignature) 1 else 0)
        dest.writeString(strokeColor)
        dest.writeInt(if (isDrawnNaturally) 1 else 0)
    }
}
