/*
 * Holds a list of BaseKeyValue entries, turns them into a Gson JsonObject keyed by each entry's
 * key, and carries them across an Android Parcel. writeToParcel writes a count followed by each
 * entry as a Parcelable. The private Parcel constructor reads them back in that same order.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

@Keep
data class KeyValues(val keyValues: List<BaseKeyValue> = emptyList()) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        mutableListOf<BaseKeyValue?>().apply {
            // This reads the count that writeToParcel wrote first, then that many entries in
            // order. A count of zero gives an empty list.
            val keyValuesCount = parcel.readInt()
            for (index in 0 until keyValuesCount) {
                add(parcel.readParcelable(KeyValues::class.java.classLoader))
            }
        } as List<BaseKeyValue>)

    /**
     * Each entry becomes one property. Checkbox and string-list values are serialized by Gson and
     * reparsed as an object or an array, and string values are added as is. Any other entry is
     * stored under its name with an empty string. A later entry with the same key replaces an
     * earlier one.
     */
    fun toJson(): JsonObject {
        val json = JsonObject()
        val gson = Gson()
        keyValues.forEach {
            when (it) {
                is CheckBoxBaseValue -> json.add(
                    it.key,
                    JsonParser.parseString(gson.toJson(it.value)).asJsonObject
                )
                is StringListBaseValue -> json.add(
                    it.key,
                    JsonParser.parseString(gson.toJson(it.value)).asJsonArray
                )
                is StringBaseValue -> json.addProperty(it.key, it.value)
                else -> json.addProperty(it.name, "")
            }
        }
        return json
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size must come first so the constructor knows how many entries to read.
        out.writeInt(keyValues.size)
        keyValues.forEach {
            out.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KeyValues> {
        override fun createFromParcel(parcel: Parcel): KeyValues = KeyValues(parcel)
        override fun newArray(size: Int): Array<KeyValues?> = arrayOfNulls(size)
    }
}
