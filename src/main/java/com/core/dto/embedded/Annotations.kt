/*
 * Wraps a list of PDF annotations. It can be parcelled as a count followed by each element, or
 * turned into a Gson JsonObject keyed by annotation id.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import timber.log.Timber

@Keep
data class Annotations(
    @field:Keep
    val annotations: List<PsPdfAnnotation> = listOf()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Annotations> {
            override fun createFromParcel(parcel: Parcel): Annotations {
                val size = parcel.readInt()
                val list = ArrayList<PsPdfAnnotation>(size)
                repeat(size) {
                    list.add(PsPdfAnnotation.CREATOR.createFromParcel(parcel))
                }
                return Annotations(list)
            }

            override fun newArray(size: Int): Array<Annotations?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each annotation is serialized to a JSON string and parsed back into a JsonObject. One that
     * fails is logged and left out, and a later annotation with the same id replaces an earlier
     * one.
     */
    fun toJson(): JsonObject {
        val root = JsonObject()
        val gson = Gson()

        annotations.forEach {
            // This sets the blend mode on the annotation itself, so the change lasts after this
            // call returns.
            if (it.blendMode.isEmpty())
                it.blendMode = "normal"

            try {
                root.add(it.id, JsonParser.parseString(gson.toJson(it)).asJsonObject)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return root
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(annotations.size)
        annotations.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
