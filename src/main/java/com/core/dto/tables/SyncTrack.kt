/*
 * Holds one sync run's record (ids, type, start and end in seconds, retry count, debug-upload flag
 * and time) and carries it across Android parcels by hand. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order and types. The Boolean
 * travels as an Int, 1 or 0. The companion's create builds a new record with a random UUID syncId
 * and a start stamped by time().
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.worker.syncDb.dto.SyncType
import java.util.UUID
import java.util.concurrent.TimeUnit

@Keep
data class SyncTrack(
    val localId: Long = 0,
    val syncId: String = "",
    val type: SyncType = SyncType.NormalSync,
    val start: Long = 0,
    val end: Long = 0,
    val retry: Long = 0,
    val debugUploaded: Boolean = false,
    val debugUploadTime: Long = 0
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here is the parcel format, so any change must be mirrored in
     * Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(localId)
        writeString(syncId)
        writeParcelable(type, flags)
        writeLong(start)
        writeLong(end)
        writeLong(retry)
        writeInt(if (debugUploaded) 1 else 0)
        writeLong(debugUploadTime)
    }

    /**
     * Leaves out localId, syncId and both debug fields.
     */
    override fun toString() = " type : $type - start time : $start - end time : $end - retry : $retry"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyncTrack> = Creator()

        // Current time in seconds
        fun time(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        /**
         * localId stays 0. For example, a call at 1,700,000,000,500 ms gives start 1,700,000,000
         * because time() truncates to whole seconds.
         */
        fun create(
            type: SyncType,
            end: Long = 0,
            retry: Long = 0,
            debugUploaded: Boolean = false,
            debugUploadTime: Long = 0
        ): SyncTrack {
            return SyncTrack(
                syncId = UUID.randomUUID().toString(),
                type = type,
                start = time(),
                end = end,
                retry = retry,
                debugUploaded = debugUploaded,
                debugUploadTime = debugUploadTime
            )
        }
    }

    class Creator : Parcelable.Creator<SyncTrack> {
        override fun createFromParcel(parcel: Parcel): SyncTrack = parcel.run {
            // Reads in writeToParcel order. The !! on syncId and type throws if the parcel holds
            // null in either place.
            return SyncTrack(
                readLong(),
                readString()!!,
                readParcelable<SyncType>(
                    SyncTrack::class.java.classLoader
                )!!,
                readLong(),
                readLong(),
                readLong(),
                readInt() != 0,
                readLong()
            )
        }

        override fun newArray(size: Int): Array<SyncTrack?> = arrayOfNulls(size)
    }
}
