/*
 * Carries eight feature flags that Gson maps from hyphenated JSON keys, and passes them between
 * Android components as a Parcelable. writeToParcel stores each flag as an int, 1 or 0, in
 * declaration order. The private Parcel constructor reads the eight ints back in that same order,
 * so adding, removing or reordering a flag means changing both together. The public hasSignature
 * is not parsed: it is derived from two stored flags, and callers read it instead of the raw
 * signature field.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Capabilities(
    @SerializedName("has-media")
    @Keep
    val hasMedia: Boolean = false,

    @SerializedName("has-plan-position")
    @Keep
    val hasPlanPosition: Boolean = false,

    @SerializedName("has-comments")
    @Keep
    val hasComments: Boolean = false,

    @SerializedName("has-recurring-reminders")
    @Keep
    val hasRecurringReminders: Boolean = false,


    @SerializedName("store-geolocation-data")
    @Keep
    val storeGeolocationData: Boolean = false,

    @SerializedName("has-locking")
    @Keep
    val hasLocking: Boolean = false,


    @SerializedName("has-signature")
    @Keep
    val signature: Boolean = false,


    @SerializedName("has-sign-as-someone-else")
    @Keep
    val hasSignAsSomeoneElse: Boolean = false,
) : Parcelable {
    /**
     * Any nonzero int reads as true, and the position of each read decides which flag it fills.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    // Signing is only available when locking is enabled as well
    val hasSignature: Boolean get() {
        // Example: hasLocking true with signature false gives false. Only both flags true gives
        // true.
        return hasLocking && signature
    }

    companion object CREATOR : Parcelable.Creator<Capabilities> {
        override fun createFromParcel(parcel: Parcel): Capabilities {
            return Capabilities(parcel)
        }

        override fun newArray(size: Int): Array<Capabilities?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (this.hasMedia == true) 1 else 0)
        out.writeInt(if (this.hasPlanPosition == true) 1 else 0)
        out.writeInt(if (this.hasComments == true) 1 else 0)
        out.writeInt(if (this.hasRecurringReminders == true) 1 else 0)
        out.writeInt(if (this.storeGeolocationData == true) 1 else 0)
        out.writeInt(if (this.hasLocking == true) 1 else 0)
        out.writeInt(if (this.signature == true) 1 else 0)
        out.writeInt(if (this.hasSignAsSomeoneElse == true) 1 else 0)
    }
}
