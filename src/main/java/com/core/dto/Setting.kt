/*
 * Holds twelve boolean report options that Gson fills from JSON using the hyphenated keys in
 * @SerializedName, and that Android can pass between components as a Parcelable. writeToParcel
 * stores each flag as an Int, and the nested Creator rebuilds a Setting by reading those Ints back
 * one per constructor parameter. No names or tags go into the parcel. Only position ties a stored
 * value to its field, so the write order, the read order and the parameter order must all stay the
 * same.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so Kotlin also emits a no-arg constructor. Gson can build an
 * instance through it, which leaves any flag whose key is absent from the JSON false.
 */
@Keep
data class Setting(
        @SerializedName("has-index")
        @Keep
        val hasIndex : Boolean = false,
        @SerializedName("include-map")
        @Keep
        val includeMap : Boolean = false,
        @SerializedName("low-quality")
        @Keep
        val lowQuality : Boolean = false,
        @SerializedName("show-filter")
        @Keep
        val showFilter : Boolean = false,
        @SerializedName("transposed-data")
        @Keep
        val transposedData : Boolean = false,
        @SerializedName("show-ticket-link")
        @Keep
        val showTicketLink : Boolean = false,
        @SerializedName("display-extension")
        @Keep
        val displayExtension: Boolean = false,
        @SerializedName("disable-page-break")
        @Keep
        val disablePageBreak: Boolean = false,
        @SerializedName("show-photo-details")
        @Keep
        val showPhotoDetails: Boolean = false,
        @SerializedName("show-project-details")
        @Keep
        val showProjectDetails: Boolean = false,
        @SerializedName("include-plan-annotations")
        @Keep
        val includePlanAnnotations : Boolean = false,
        @SerializedName("sort-with-respect-to-parent-ticket")
        @Keep
        val sortWithRespectToParentTicket : Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 for true and 0 for false, in constructor order. Adding, removing or reordering a
     * flag here without the same change in createFromParcel shifts every later value into the
     * wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasIndex) 1 else 0)
        out.writeInt(if (includeMap) 1 else 0)
        out.writeInt(if (lowQuality) 1 else 0)
        out.writeInt(if (showFilter) 1 else 0)
        out.writeInt(if (transposedData) 1 else 0)
        out.writeInt(if (showTicketLink) 1 else 0)
        out.writeInt(if (displayExtension) 1 else 0)
        out.writeInt(if (disablePageBreak) 1 else 0)
        out.writeInt(if (showPhotoDetails) 1 else 0)
        out.writeInt(if (showProjectDetails) 1 else 0)
        out.writeInt(if (includePlanAnnotations) 1 else 0)
        out.writeInt(if (sortWithRespectToParentTicket) 1 else 0)
    }

    class Creator : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            // Arguments are positional, so the n-th readInt fills the n-th parameter; for example,
            // the fifth read sets transposedData. Any nonzero Int counts as true.
            return Setting(
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
            )
        }

        /**
         * Returns a nulls-only array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Setting> = Creator()
    }
}
