/*
 * A mutable record for a local report template file: an id, a version that defaults to 1, a path,
 * and two download flags. Parcelling is written by hand, field by field in declaration order, with
 * the booleans stored as ints. CREATOR reads the fields back in that same order.
 */
package com.core.dto.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReportTemplateFile(
    var localId: Long = 0,
    @Keep
    var version: Int = 1,
    @Keep
    var localFile: String = "",
    @Keep
    var downloaded: Boolean = false,
    @Keep
    var downloading: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(localId)
        dest.writeInt(version)
        dest.writeString(localFile)
        // Booleans go out as 1 or 0, and any nonzero int is read back as true.
        dest.writeInt(if (downloaded) 1 else 0)
        dest.writeInt(if (downloading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReportTemplateFile> {
        override fun createFromParcel(parcel: Parcel): ReportTemplateFile {
            // Reads must follow writeToParcel exactly: a long, an int, a string, then two ints.
            // The string is asserted non-null, which holds for parcels written above because
            // localFile is a non-null String.
            return ReportTemplateFile(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportTemplateFile?> {
            return arrayOfNulls(size)
        }
    }
}
