/*
 * Holds one user's platform together with the customers listed under it, and carries them through
 * an Android Parcel. The customer list is written as a count followed by each CrossCustomer, and
 * it is read back in that same order.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CrossPlatform(
    @Keep val user_id: String,
    @Keep val platform: Platform,
    @Keep val customers: List<CrossCustomer>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        platform.writeToParcel(parcel, flags)
        // The size prefix tells createFromParcel how many entries to read; an empty list writes 0
        // and comes back as an empty ArrayList.
        parcel.writeInt(customers.size)
        for (customer in customers) {
            customer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CrossPlatform> {
        override fun createFromParcel(parcel: Parcel) = CrossPlatform(
            user_id = parcel.readString()!!,
            platform = Platform.CREATOR.createFromParcel(parcel),
            customers = ArrayList<CrossCustomer>().apply {
                repeat(parcel.readInt()) {
                    add(CrossCustomer.createFromParcel(parcel))
                }
            },
        )

        override fun newArray(size: Int): Array<CrossPlatform?> = arrayOfNulls(size)
    }
}
