/*
 * A Parcelable key-value entry that carries a label alongside its value and displays both joined
 * together; the CREATOR reads the three strings in the same order writeToParcel writes them.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProjectTypedBaseValue(
        @Keep val key: String,
        @Keep val label: String,
        @Keep val value: String
) : BaseKeyValue(key) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectTypedBaseValue> {
            override fun createFromParcel(parcel: Parcel) = ProjectTypedBaseValue(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<out ProjectTypedBaseValue?> = arrayOfNulls(size)

        }
    }


    /**
     * For label "Size" and value "10", this returns "Size - 10".
     */
    override fun value() = "$label - $value"

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.apply {
            writeString(key)
            writeString(label)
            writeString(value)
        }
    }
}
