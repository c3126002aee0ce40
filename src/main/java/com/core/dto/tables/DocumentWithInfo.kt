/*
 * Pairs a DocumentAsset with an addedToContent string so both can travel in one parcel, with the
 * asset's own layout nested ahead of the string.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocumentWithInfo(val documentAsset: DocumentAsset,
                            val addedToContent: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentWithInfo> = object : Parcelable.Creator<DocumentWithInfo> {
            override fun createFromParcel(source: Parcel) = DocumentWithInfo(
                documentAsset = DocumentAsset.CREATOR.createFromParcel(source),
                addedToContent = source.readString()!!
            )

            override fun newArray(size: Int): Array<DocumentWithInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The asset must come first, because CREATOR reads it through DocumentAsset.CREATOR before
        // it reads the string.
        documentAsset.writeToParcel(dest, flags)
        dest.writeString(addedToContent)
    }
}
