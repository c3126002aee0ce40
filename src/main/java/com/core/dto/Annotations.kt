/*
 * Holds PDF annotations and turns them into one JSON object keyed by annotation id, or moves them
 * through a Parcel as a count followed by each entry, which reading consumes in the same order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.PsPdfAnnotation
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import timber.log.Timber

@Keep
data class Annotations(
    @Keep val annotations: List<PsPdfAnnotation> = emptyList()
) : Parcelable {

    fun toJson(): JsonObject {
        val json = JsonObject()
        val gson = Gson()
        annotations.forEach {
            // Empty blend modes are filled in on the stored annotation itself, so serialising
            // changes the list.
            if (it.blendMode.isEmpty()) {
                it.blendMode = "normal"
            }
            try {
                // Gson output is reparsed into a tree; a repeated id replaces the earlier entry,
                // and a failing annotation is logged and skipped.
                json.add(it.id, JsonParser.parseString(gson.toJson(it)).asJsonObject)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return json
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(annotations.size)
        annotations.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Annotations> {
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
