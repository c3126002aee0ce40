/*
 * Holds identifiers, a content kind, a retry count and two flags, plus mutable status, code and
 * error fields, and converts itself to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and encoding, so a change to one needs the
 * same change to the other.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.PushContent

@Keep
data class PushLog(
    var localId: Long = 0,
    val customerId: String = "",
    val projectId: String = "",
    val uniqueId: String = "",
    val parent: String? = "",
    val isCreated: Boolean = false,
    val content: PushContent = PushContent.UndefineContent,
    val retry: Int = 0,
    val reported: Boolean = false,

    var status: LogStatus = LogStatus.Pending,
    var code: Int = 0,
    var errors: String = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints and content as its enum name, so the reader can compare
     * ints and call valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(uniqueId)
        out.writeString(parent)
        out.writeInt(if (isCreated) 1 else 0)
        out.writeString(content.name)
        out.writeInt(retry)
        out.writeInt(if (reported) 1 else 0)
        // Status is written as a nested Parcelable, so LogStatus must itself implement Parcelable.
        out.writeParcelable(status, flags)
        out.writeInt(code)
        out.writeString(errors)
    }

    companion object CREATOR : Parcelable.Creator<PushLog> {
        /**
         * Reads the fields back in write order. The !! on each non-null string throws if null was
         * written, and parent is the one string allowed to be null. PushContent.valueOf throws
         * IllegalArgumentException for a name it lacks.
         */
        override fun createFromParcel(parcel: Parcel): PushLog {
            return PushLog(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                PushContent.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable<LogStatus>(PushLog::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Required by the Parcelable.Creator contract.
         */
        override fun newArray(size: Int): Array<PushLog?> {
            return arrayOfNulls(size)
        }
    }
}
