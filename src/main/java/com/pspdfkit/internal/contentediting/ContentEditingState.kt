/*
 * Parcelable holder for the page index of a content editing session. writeToParcel writes only
 * that int and the Parcel constructor reads it back, so the two must stay in the same order.
 */
package com.pspdfkit.internal.contentediting

import android.os.Parcel
import android.os.Parcelable

internal class ContentEditingState private constructor() : Parcelable {
    var pageIndex = 0

    constructor(pageIndex: Int) : this() {
        this.pageIndex = pageIndex
    }

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, as Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ContentEditingState> {
        override fun createFromParcel(parcel: Parcel): ContentEditingState {
            return ContentEditingState(parcel)
        }

        override fun newArray(size: Int): Array<ContentEditingState?> {
            return arrayOfNulls(size)
        }
    }
}
