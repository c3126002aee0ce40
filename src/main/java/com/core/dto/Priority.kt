/*
 * Holds a priority's alias, position and default flag, which Gson maps from the hyphenated JSON
 * keys. It is parcelable through BaseEntity. writeToParcel and Creator handle the fields in the
 * same order, so reordering one requires reordering the other.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class Priority (
    @Keep @SerializedName("priority-alias") val priorityAlias: String,
    @Keep @SerializedName("position") val position: String,
    @Keep @SerializedName("is-default") val isDefault: Boolean
) : BaseEntity() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(priorityAlias)
        out.writeString(position)
        // The boolean travels as an int, either 1 or 0. createFromParcel treats any nonzero value
        // as true.
        out.writeInt(if (isDefault) 1 else 0)
    }

    class Creator : Parcelable.Creator<Priority> {
        override fun createFromParcel(parcel: Parcel): Priority {
            // Either !! throws if the matching string was written as null.
            return Priority(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0);
        }

        override fun newArray(size: Int): Array<Priority?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Priority> = Creator()
    }
}
