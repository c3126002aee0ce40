/*
 * Describes a keyed entry with a label and a value, shown as one display string and passed between
 * components as a Parcelable by writing its three strings in order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProjectTypedBaseValue (
    @Keep
    val key: String,
    @Keep
    val label: String,
    @Keep
    val value: String
) : BaseKeyValue(key) {

    /**
     * For example, label "Floor" and value "3" give "Floor - 3".
     */
    override fun value() = "$label - $value"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(label)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ProjectTypedBaseValue> {
        override fun createFromParcel(parcel: Parcel): ProjectTypedBaseValue {
            // The !! throws if a null string is read, and the read order must match the order in
            // writeToParcel.
            return ProjectTypedBaseValue(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProjectTypedBaseValue?> = arrayOfNulls(size)
    }
}
