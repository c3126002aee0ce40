/*
 * Run is one capture record that Gson fills from the fields marked with SerializedName, plus local
 * file and upload bookkeeping fields marked @Transient, which Gson skips by default. Storage paths
 * for the capture are built from uuid under the SiteViewVideo asset path. Parcelable support is
 * written by hand: writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order. Each nullable value is sent as a 0/1 flag, followed by the value only when the flag
 * is 1. Each list is sent as its size followed by its elements.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.AssetType
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * As a data class, equals and hashCode compare every constructor property. Adding or reordering a
 * constructor property also means updating the positional arguments in createFromParcel and the
 * write order in writeToParcel.
 */
@Keep
data class Run(
    val localId: Long = 0,
    @SerializedName("capture_id") var id: String = "",
    @SerializedName("layer_id") var layerId: String = "",
    @SerializedName("uuid")
    @Keep var uuid: String = "",
    @Keep @Transient var componentId: String = "",
    @Keep @Transient var projectId: String = "",
    @Keep @Transient var customerId: String = "",
    @SerializedName("name") var title: String = "",
    @SerializedName("path") var path: String = "",
    @SerializedName("resolution") var resolution: List<Double>? = listOf(),
    @SerializedName("start_point") var startPoint: List<Double> = listOf(),
    @SerializedName("fps") var fps: Double = 0.0,
    @SerializedName("is_valid") var isValid: Boolean = true,
    @SerializedName("is_outdoor") var isOutdoor: Boolean = false,
    @SerializedName("start_ts") val startTs: Date = Date(),
    @SerializedName("end_ts") var endRecordingTime: Long? = 0,
    @SerializedName("start_angle_rad") val startAngleRad: Double = 0.0,
    @SerializedName("video_duration") var durationInSeconds: Double? = 0.0,
    @SerializedName("state") var state: RunState = RunState.UNDEFINED,
    @Keep @Transient var fileUUID: String = "",
    @Keep @Transient var fileOnCam: String = "",
    @Keep @Transient var fileSize: Long = 0,
    @Keep @Transient var filePath: String = "",
    @Keep @Transient var fileName: String = "",
    @Keep @Transient var fileChecksum: String? = null,
    @Keep @Transient var startTime: Long = 0L,
    @Keep @Transient var isUploaded: Boolean = false,
    @Keep @Transient var isFailed: Boolean = false,
    @Keep @Transient var chunksUploaded: Int = 0,
    @Keep @Transient var chunksCount: Int = 0,
    @Keep @Transient var bytesUploaded: Long = 0L,
    @Keep @Transient var uploadingTime: Int = 0,
    @Keep @Transient var cellularEnabled: Boolean = false,
    @Keep @Transient var cameraSpaceAvailableForRun: Long? = null,
    @SerializedName("meta") var userMeta: UserMeta = UserMeta()
) : BaseEntity() {

    // The result ends with a separator. For an asset path P and uuid u it is P, separator, u,
    // separator, so callers append names directly.
    override fun folder(): String {
        return AssetType.SiteViewVideo.path + File.separator + uuid + File.separator
    }

    // This is false whenever id still equals uuid, including when both keep their default values.
    fun isCreated(): Boolean {
        return id != uuid
    }

    // The panorama file sits inside videoDir and is named after uuid with the PANORAMA_FORMAT
    // extension.
    fun panoramaFile(basePath: String): String {
        return "$basePath/${folder()}/$uuid$PANORAMA_FORMAT"
    }

    // This is the same directory that panoramaFile places its file in, so both stay consistent
    // when folder() changes.
    fun videoDir(basePath: String): String {
        return "$basePath/${folder()}"
    }

    // Unlike data-class equality, this checks only a chosen subset of fields. Two runs that differ
    // only in fileSize, bytesUploaded, isUploaded, isFailed or userMeta still count as the same.
    fun isSame(run: Run): Boolean {
        return run.id == this.id
                && run.title == this.title
                && run.startTs == this.startTs
                && run.type == this.type
                && run.state == this.state
                && run.path == this.path
                && run.chunksCount == this.chunksCount
                && run.chunksUploaded == this.chunksUploaded
                && run.startPoint == this.startPoint
                && run.cellularEnabled == this.cellularEnabled
    }

    // A null duration is treated as zero; 90.0 seconds gives 1.5.
    fun durationInMinutes() = (durationInSeconds ?: 0.0) / 60.0

    // This returns false if startPoint has fewer than two entries, which includes the default empty list.
    // The position counts as missing if either coordinate is exactly 0.0.
    fun hasPlanPosition(): Boolean {
        return startPoint.size >= 2 && startPoint[0] != 0.0 && startPoint[1] != 0.0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Run> {
            override fun createFromParcel(parcel: Parcel): Run {
                // Arguments are positional and read in writeToParcel's order. Every readString()!!
                // throws if that slot held null, so only fileChecksum may come back null.
                return Run(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else {
                        // The flag read just before was 1, so a size follows, then exactly that
                        // many doubles.
                        val size = parcel.readInt()
                        ArrayList<Double>(size).apply {
                            repeat(size) { add(parcel.readDouble()) }
                        }
                    },
                    parcel.readInt().let { count ->
                        ArrayList<Double>(count).apply {
                            // startPoint is never null, so it has no flag; the count is read
                            // first, then that many doubles.
                            repeat(count) { add(parcel.readDouble()) }
                        }
                    },
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    RunState.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    UserMeta.CREATOR.createFromParcel(parcel)
                )
            }

            // Android uses this to size arrays of Run when it unparcels a list.
            override fun newArray(size: Int): Array<Run?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * With this pattern, a date is formatted as eight digits for year, month and day, an
         * underscore, then hours and minutes joined by a hyphen.
         */
        const val FULL_DATETIME_FORMAT = "yyyyMMdd_HH-mm"
        const val PANORAMA_FORMAT = ".insv"
        const val MP4_FORMAT = ".mp4"
        const val POINT_IMAGE_FORMAT = ".jpg"
    }

    // Every write here must match a read in createFromParcel at the same position, otherwise all
    // later fields are misread.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(id)
        out.writeString(layerId)
        out.writeString(uuid)
        out.writeString(componentId)
        out.writeString(projectId)
        out.writeString(customerId)
        out.writeString(title)
        out.writeString(path)
        // The 0 or 1 flag lets createFromParcel return null instead of an empty list.
        resolution.let { resolutionData ->
            if (resolutionData == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(resolutionData.size)
                resolutionData.forEach { out.writeDouble(it) }
            }
        }
        // startPoint is non-null, so only its size precedes the doubles.
        out.writeInt(startPoint.size)
        startPoint.forEach { out.writeDouble(it) }
        out.writeDouble(fps)
        out.writeInt(if (isValid) 1 else 0)
        out.writeInt(if (isOutdoor) 1 else 0)
        // The Date is written with Java serialization and cast back to Date when read.
        out.writeSerializable(startTs)
        // The !! is needed because a mutable property cannot be smart-cast after the null check.
        if (endRecordingTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endRecordingTime!!)
        }
        out.writeDouble(startAngleRad)
        if (durationInSeconds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(durationInSeconds!!)
        }
        // The state is written by constant name, and RunState.valueOf throws on the read side if
        // that name is not a RunState constant.
        out.writeString(state.name)
        out.writeString(fileUUID)
        out.writeString(fileOnCam)
        out.writeLong(fileSize)
        out.writeString(filePath)
        out.writeString(fileName)
        // fileChecksum may be null. writeString accepts null and the read side has no !!, so null
        // survives the round trip.
        out.writeString(fileChecksum)
        out.writeLong(startTime)
        out.writeInt(if (isUploaded) 1 else 0)
        out.writeInt(if (isFailed) 1 else 0)
        out.writeInt(chunksUploaded)
        out.writeInt(chunksCount)
        out.writeLong(bytesUploaded)
        out.writeInt(uploadingTime)
        out.writeInt(if (cellularEnabled) 1 else 0)
        if (cameraSpaceAvailableForRun == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cameraSpaceAvailableForRun!!)
        }
        // userMeta is written last, and the same flags are passed on. UserMeta.CREATOR reads it
        // back from the same position.
        userMeta.writeToParcel(out, flags)
    }

}
