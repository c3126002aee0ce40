/*
 * Holds one captured point of a run: its server and run ids, image paths, position, timestamp,
 * history flags and several angles in radians. Gson fills it from JSON, and Android components
 * pass it to each other as a Parcelable. Fields marked @Transient are skipped by Gson and set
 * locally, yet they still travel through the parcel. The BaseAsset overrides build the storage
 * folder and file name from runId and serverId. getAngle combines the stored angles with a camera
 * yaw to give a heading in degrees.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseAsset
import com.core.dto.enums.AssetType
import com.core.utils.jsonDeserializer.adapters.RunPointDateAdapter
import com.lorsarix.R
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.allaNor.core.Selectable
import java.io.File
import java.util.Date
import kotlin.math.PI

/**
 * Every constructor property is a var with a default, so an instance can be built with no
 * arguments and filled field by field afterwards. idx defaults to -1, and alignedAngle is the only
 * nullable field.
 */
@Keep
data class RunPoint(

    var localId: Long = 0,

    @SerializedName("point_id")
    var serverId: String = "",

    @SerializedName("capture_id")
    var runId: String = "",

    @SerializedName("path_s3")
    @Keep
    var path: String = "",

    @SerializedName("path_thumbnail_s3")
    @Keep
    var pathThumb: String = "",

    @Keep
    @Transient
    var componentId: String = "",

    @Keep
    @Transient
    var projectId: String = "",

    @Keep
    @Transient
    var customerId: String = "",

    @Keep
    @Transient
    var localPath: String = "",

    @Keep
    @Transient
    var failed: Boolean = false,

    @Keep
    @Transient
    var selected: Boolean = false,

    @SerializedName("idx")
    var idx: Int = -1,

    @SerializedName("x")
    var x: Double = 0.0,

    @SerializedName("y")
    var y: Double = 0.0,

    @SerializedName("ts")
    @JsonAdapter(RunPointDateAdapter::class)
    var timestamp: Date = Date(),

    @SerializedName("has_history")
    var hasHistory: Boolean = false,

    @SerializedName("recent_in_history")
    var recentInHistory: Boolean = false,

    @SerializedName("angle_rad")
    var angle: Double = 0.0,

    @SerializedName("view_angle_rad")
    var viewAngle: Double = 0.0,

    @SerializedName("current_angle_rad")
    var currentAngle: Double = 0.0,

    @SerializedName("aligned_angle_rad")
    var alignedAngle: Double? = 0.0

) : BaseAsset(
), Selectable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RunPoint> {
            // Reads values in exactly the order writeToParcel writes them, turning ints back into
            // booleans. The last double is read only when the flag int before it is non-zero;
            // otherwise alignedAngle is restored as null. Any change to the fields must update
            // both methods together, or every later value is read from the wrong position.
            override fun createFromParcel(parcel: Parcel) = RunPoint(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readSerializable() as Date,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        if (parcel.readInt() != 0) parcel.readDouble() else null
                    )

            override fun newArray(size: Int) = arrayOfNulls<RunPoint>(size)
        }
    }

    /**
     * Negates the camera yaw, subtracts viewAngle, and adds angle less the constant 4.71239. The
     * sum is converted from radians to degrees and reduced modulo 360. Kotlin's % keeps the sign
     * of the dividend, so results lie in (-360, 360) and can be negative. Example: cameraYaw
     * -1.5708, viewAngle 0 and angle 4.71239 give about 1.5708 rad, roughly 90 degrees.
     */
    fun getAngle(cameraYaw: Float): Float {
        val deltaViewAngle = (-cameraYaw - this.viewAngle)
        val totalAngle = deltaViewAngle + (this.angle - 4.71239f)
        // Radians to degrees, reduced modulo 360:
        val normalizedAngle = (totalAngle * 180.0 / PI) % 360.0
        return normalizedAngle.toFloat()
    }

    /**
     * The trailing separator lets nameFile be appended directly: runId r1 and serverId p7 end in
     * .../r1/p7.jpg.
     */
    override fun folder(): String {
        return AssetType.SiteViewVideo.path + File.separator + runId + File.separator
    }

    override fun nameFile()= "$serverId.jpg"

    override fun fileUrl() = path

    /**
     * Marks the asset as downloaded at the given local path and clears failed, so a point that
     * failed earlier shows as available after a later successful download.
     */
    override fun setFile(path: String) {
        this.downloaded = true
        this.localFile = path
        this.failed = false
    }

    /**
     * Includes selected, so toggling selection yields a new content key. itemKey, built only from
     * customer, project and serverId, stays the same.
     */
    override fun contentKey(): String =
        "${this.customerId}_${this.projectId}_${this.componentId}_${this.selected}_${this.serverId}"

    override fun itemKey(): String =
        "${this.customerId}_${this.projectId}_${this.serverId}"

    override fun getSectionHeader(context: Context) = ""

    override fun getSectionType() = ""

    override fun icon() = R.drawable.ic_run_point

    override fun title(context: Context) = ""

    override fun subtitle(context: Context) = ""

    /**
     * Compares every constructor property, transient ones included, but no state inherited from
     * BaseAsset. Doubles use compareTo, so NaN equals NaN and 0.0 differs from -0.0, matching
     * Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RunPoint) return false

        if (localId != other.localId) return false
        if (serverId != other.serverId) return false
        if (runId != other.runId) return false
        if (path != other.path) return false
        if (pathThumb != other.pathThumb) return false
        if (componentId != other.componentId) return false
        if (projectId != other.projectId) return false
        if (customerId != other.customerId) return false
        if (localPath != other.localPath) return false
        if (failed != other.failed) return false
        if (selected != other.selected) return false
        if (idx != other.idx) return false
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false
        if (timestamp != other.timestamp) return false
        if (hasHistory != other.hasHistory) return false
        if (recentInHistory != other.recentInHistory) return false
        if (angle.compareTo(other.angle) != 0) return false
        if (viewAngle.compareTo(other.viewAngle) != 0) return false
        if (currentAngle.compareTo(other.currentAngle) != 0) return false
        if (alignedAngle != other.alignedAngle) return false

        return true
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31, so equal points hash
     * alike. Booleans add 1 or 0, and a null alignedAngle adds 0.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + runId.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + pathThumb.hashCode()
        result = 31 * result + componentId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + localPath.hashCode()
        result = 31 * result + (if (failed) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + idx.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (hasHistory) 1 else 0)
        result = 31 * result + (if (recentInHistory) 1 else 0)
        result = 31 * result + angle.hashCode()
        result = 31 * result + viewAngle.hashCode()
        result = 31 * result + currentAngle.hashCode()
        result = 31 * result + (alignedAngle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RunPoint(localId=$localId, serverId=$serverId, runId=$runId, path=$path, pathThumb=$pathThumb, componentId=$componentId, projectId=$projectId, customerId=$customerId, localPath=$localPath, failed=$failed, selected=$selected, idx=$idx, x=$x, y=$y, timestamp=$timestamp, hasHistory=$hasHistory, recentInHistory=$recentInHistory, angle=$angle, viewAngle=$viewAngle, currentAngle=$currentAngle, alignedAngle=$alignedAngle)"
    }

    /**
     * Writes the layout that createFromParcel reads. timestamp goes through writeSerializable, and
     * alignedAngle is preceded by a 1/0 presence flag because Parcel has no nullable double.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.localId)
        out.writeString(this.serverId)
        out.writeString(this.runId)
        out.writeString(this.path)
        out.writeString(this.pathThumb)
        out.writeString(this.componentId)
        out.writeString(this.projectId)
        out.writeString(this.customerId)
        out.writeString(this.localPath)
        out.writeInt(if(this.failed) 1 else 0)
        out.writeInt(if(this.selected) 1 else 0)
        out.writeInt(this.idx)
        out.writeDouble(this.x)
        out.writeDouble(this.y)
        out.writeSerializable(this.timestamp)
        out.writeInt(if(this.hasHistory) 1 else 0)
        out.writeInt(if(this.recentInHistory) 1 else 0)
        out.writeDouble(this.angle)
        out.writeDouble(this.viewAngle)
        out.writeDouble(this.currentAngle)
        // Copied to a local so the smart cast to non-null Double works on the mutable property.
        val alignedAngle = this.alignedAngle
        if(alignedAngle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(alignedAngle)
        }
    }
}
