/*
 * Carries one list-mapped value with its customer, title and field key, and makes it Parcelable by
 * hand by writing three strings followed by the key's own parcel data.
 */
package com.allaNor.siteReports.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.MappedField

@Keep
data class MappedLists(
        val customerId: String,
        val title: String,
        val value: String,
        val key: MappedField
):Parcelable{
    /**
     * Falls back to an empty string when the key has no data or the id inside it is null.
     */
    fun listId() = key.data?.list_id?: ""
    fun fieldId() = key.data?.field_id?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(title)
        parcel.writeString(value)
        key.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MappedLists> {
        override fun createFromParcel(parcel: Parcel): MappedLists {
            // Reads in the exact order that writeToParcel writes: three strings, then the key.
            return MappedLists(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    MappedField.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MappedLists?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MappedLists> = Creator()
    }
}
