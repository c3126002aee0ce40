/*
 * Holds one schedule entry read from JSON, with Gson's SerializedName mapping the hyphenated keys
 * onto the properties, and passes it between Android components as a Parcelable. The selection
 * interface methods key each item by its uuid and its title. days() returns the stored duration,
 * or, when duration is -1, the day difference between startDate and endDate, falling back to 0 if
 * either date is null. writeToParcel and Creator.createFromParcel must handle all nineteen fields
 * in the same order, because a Parcel is read back by position.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.TaskableType
import com.core.utils.extension.diffDays
import com.google.gson.annotations.SerializedName
import com.allaNor.core.SelectableBase

import java.util.Date

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments.
 * Duration then starts at -1, the value days() treats as derived from the dates.
 */
@Keep
data class Schedule(
    @Keep
    var localId: Long = 0,

    @SerializedName("id")
    @Keep
    var serverId: String = "",

    @SerializedName("customer-id")
    @Keep
    var customerId: String = "",

    @SerializedName("project-id")
    @Keep
    var projectId: String = "",

    @SerializedName("user-id")
    @Keep
    var userId: String = "",

    @SerializedName("title")
    @Keep
    var title: String? = "",

    @SerializedName("uuid")
    @Keep
    var uuid: String = "",

    @SerializedName("path")
    @Keep
    var path: String = "",

    @SerializedName("start-date")
    @Keep
    var startDate: Date? = null,

    @SerializedName("end-date")
    @Keep
    var endDate: Date? = null,

    @SerializedName("task-order")
    @Keep
    var order: Int = 0,

    @SerializedName("taskable-id")
    @Keep
    var taskableId: String? = "",

    @SerializedName("taskable-type")
    @Keep
    var taskableType: TaskableType? = TaskableType.Phase,

    @SerializedName("parent-id")
    @Keep
    var parentId: String? = "",

    @SerializedName("depth")
    @Keep
    var depth: Int = 0,

    @SerializedName("progress")
    @Keep
    var progress: Int = 0,

    @SerializedName("has-custom-progress")
    @Keep
    var customProgress: Boolean = false,

    @SerializedName("auto")
    @Keep
    var isAuto: Boolean = false,

    @SerializedName("duration")
    @Keep
    var duration: Int = -1
) : BaseEntity(), SelectableBase, Parcelable {

    /**
     * uniqueId and itemKey both return uuid, so two entries with the same uuid count as the same
     * item in selection.
     */
    override fun uniqueId() = uuid

    /**
     * A null title yields an empty content key rather than null.
     */
    override fun contentKey() = title ?: ""

    override fun itemKey() = uuid

    // A duration of -1 means it is derived from the start and end dates
    fun days(): Long =
        if (duration == -1) startDate?.let { start -> endDate?.let { end -> diffDays(start, end) } } ?: 0L
        else duration.toLong()

    /**
     * Compares all nineteen constructor properties, including localId. Two copies of one server
     * record, stored under different local ids, are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Schedule) return false

        if (localId != other.localId) return false
        if (serverId != other.serverId) return false
        if (customerId != other.customerId) return false
        if (projectId != other.projectId) return false
        if (userId != other.userId) return false
        if (title != other.title) return false
        if (uuid != other.uuid) return false
        if (path != other.path) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (order != other.order) return false
        if (taskableId != other.taskableId) return false
        if (taskableType != other.taskableType) return false
        if (parentId != other.parentId) return false
        if (depth != other.depth) return false
        if (progress != other.progress) return false
        if (customProgress != other.customProgress) return false
        if (isAuto != other.isAuto) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * Mixes the same nineteen properties with the multiplier 31, which keeps it consistent with
     * equals. A null property adds 0, and each Boolean adds 1 for true and 0 for false. Starting
     * from localId 0 and an empty serverId, the second step is 31 * 0 + "".hashCode() = 0.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + uuid.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + order.hashCode()
        result = 31 * result + (taskableId?.hashCode() ?: 0)
        result = 31 * result + (taskableType?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + depth.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + (if (customProgress) 1 else 0)
        result = 31 * result + (if (isAuto) 1 else 0)
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "Schedule(localId=$localId, serverId=$serverId, customerId=$customerId, projectId=$projectId, userId=$userId, title=$title, uuid=$uuid, path=$path, startDate=$startDate, endDate=$endDate, order=$order, taskableId=$taskableId, taskableType=$taskableType, parentId=$parentId, depth=$depth, progress=$progress, customProgress=$customProgress, isAuto=$isAuto, duration=$duration)"
    }

    /**
     * The write order here is the order of the constructor arguments in createFromParcel. Adding,
     * removing or reordering a field on one side only shifts every later read and corrupts the
     * rebuilt object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(userId)
        out.writeString(title)
        out.writeString(uuid)
        out.writeString(path)
        // The Date values are written as Serializable objects, so each date, including a null one,
        // is recovered by readSerializable and a cast.
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeInt(order)
        out.writeString(taskableId)
        // A 0 or 1 flag goes first so that a null taskableType can be told apart. When the flag is
        // 1, the enum's name follows and is turned back into the constant with valueOf.
        if (taskableType == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(taskableType!!.name)
        }
        out.writeString(parentId)
        out.writeInt(depth)
        out.writeInt(progress)
        // The Boolean fields are stored as ints, 1 for true and 0 for false, and read back as true
        // for any nonzero value.
        out.writeInt(if (customProgress) 1 else 0)
        out.writeInt(if (isAuto) 1 else 0)
        out.writeInt(duration)
    }

    class Creator : Parcelable.Creator<Schedule> {
        /**
         * The reads follow writeToParcel exactly. The non-null String properties use !!, which
         * holds because their written values could not be null. The nullable title, taskableId and
         * parentId are read without it.
         */
        override fun createFromParcel(parcel: Parcel) = Schedule(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TaskableType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt()
        )

        /**
         * Returns an array of nulls of the requested size, for the Parcelable framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Schedule?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = Creator()
    }
}
