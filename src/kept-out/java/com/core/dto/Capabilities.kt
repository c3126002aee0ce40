/*
 * Holds five feature flags that Gson fills from hyphenated JSON keys, each false when absent, and
 * carries them across Android Parcels as ints. The parcel stores values only by position, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Capabilities(
        @Keep @SerializedName("has-media")
        val hasMedia: Boolean = false,
        @Keep @SerializedName("has-plan-position")
        val hasPlanPosition: Boolean = false,
        @Keep @SerializedName("has-comments")
        val hasComments: Boolean = false,
        @Keep @SerializedName("has-recurring-reminders")
        val hasRecurringReminders: Boolean = false,
        @Keep @SerializedName("store-geolocation-data")
        val storeGeolocationData: Boolean = false
) : Parcelable {

    /**
     * Each flag becomes 1 or 0; hasMedia true with the rest false writes 1, 0, 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasMedia) 1 else 0)
        out.writeInt(if (hasPlanPosition) 1 else 0)
        out.writeInt(if (hasComments) 1 else 0)
        out.writeInt(if (hasRecurringReminders) 1 else 0)
        out.writeInt(if (storeGeolocationData) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Capabilities> {

            // Arguments are read in the write order above, and any nonzero int counts as true.
            override fun createFromParcel(parcel: Parcel) = Capabilities(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            override fun newArray(size: Int): Array<Capabilities?> = arrayOfNulls(size)
        }
    }
}
