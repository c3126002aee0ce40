/*
 * A flat record for one schedule entry, either a phase or a ticket, carrying its tree position,
 * dates, plan and map coordinates, status, priority and assignee, plus a hand-written Parcelable
 * implementation. writeToParcel and the private Parcel constructor must walk the fields in the
 * same order, since a parcel holds no field names. Booleans travel as 1 or 0 ints. Nullable enums,
 * doubles, progress and assigneeType are preceded by an int marker, and the value follows only
 * when the marker is non-zero. The helper methods derive display dates, a day count, overdue state
 * and whether the entry has children.
 */
package com.core.dto.dbViews

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.InvolveType
import com.core.dto.enums.TaskableType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.utils.extension.defaultIfNull
import com.core.utils.extension.diffDays
import com.core.utils.extension.isPassed
import com.core.utils.extension.toShortString
import java.util.Date

@Keep
data class ViewSchedule(
    val localId: Long = 0,
    val itemKey: String = "",
    val serverId: String = "",
    val customerId: String = "",
    val projectId: String = "",
    val userId: String = "",
    val parentId: String? = "",
    val title: String? = "",
    val uuid: String = "",
    val path: String = "",
    val depth: Int = 0,
    val progress_phase: Int = 0,
    val customProgress: Boolean = false,
    val startDate: Date? = null,
    var endDate: Date? = null,
    val order: Int = 0,
    val taskableId: String? = "",
    val taskableType: TaskableType? = TaskableType.Phase,
    val phases: Int = 0,
    val tickets: Int = 0,
    val ticketUUID: String? = "",
    val componentId: String? = "",
    val ticketTypeId: String? = "",
    val ticketLayoutName: String? = "",
    val planX: Double? = 0.0,
    val planY: Double? = 0.0,
    val planZ: Double? = 0.0,
    val sequential_id: Int = 0,
    var status_id: TicketStatus? = TicketStatus.UNDEFINE,
    val progress: Int? = 0,
    val ticketHasChanged: Boolean = false,
    val priorityId: TicketPriority = TicketPriority.UNDEFINE,
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val authorUserId: String? = "",
    val authorUserName: String? = "",
    val assigneeUserId: String? = null,
    var assigneeType: InvolveType? = null,
    val assigneeUserName: String? = "",
    val ticket_created_date: Date? = null,
    val subject: String? = "",
    val due_date: Date? = null,
    val overDueChildren: Boolean = false,
    val isAuto: Boolean = false,
    val duration: Int = -1,
) :
    Parcelable {
    // Reads values in exactly the order writeToParcel wrote them, so any field added, removed or
    // reordered must change both places together. Fields declared as non-null String use !!, which
    // throws if the parcel holds null there. Enums are rebuilt with valueOf on the written name,
    // which throws IllegalArgumentException for a name the receiving enum does not have.
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        1 == source.readInt(),
        source.readSerializable() as Date?,
        source.readSerializable() as Date?,
        source.readInt(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { TaskableType.valueOf(source.readString()!!) },
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
        source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
        source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
        source.readInt(),
        source.readInt().takeIf { it != 0 }?.let { TicketStatus.valueOf(source.readString()!!) },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        1 == source.readInt(),
        TicketPriority.valueOf(source.readString()!!),
        source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
        source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { parcelableCreator<InvolveType>().createFromParcel(source) },
        source.readString(),
        source.readSerializable() as Date?,
        source.readString(),
        source.readSerializable() as Date?,
        1 == source.readInt(),
        1 == source.readInt(),
        source.readInt()
    )

    // Yields an empty string when startDate is null.
    fun shortStartDate() = startDate?.toShortString(".").orEmpty()

    fun shortEndDate() = endDate?.toShortString(".").orEmpty()

    // A duration of -1 means no stored duration, so the count comes from diffDays(startDate,
    // endDate), falling back to 0 when either date is null. For example, duration 5 gives 5
    // whatever the dates are, and duration -1 with a null endDate gives 0.
    fun days() = if (duration == -1) startDate?.let { start -> endDate?.let { end -> diffDays(start, end) } } ?: 0L else duration.toLong()

    fun isOverDue() = when (taskableType) {
        // A null status_id counts as not closed. endDate takes precedence, and due_date is checked
        // only when endDate is null.
        TaskableType.Ticket -> !(status_id?.isClosed() ?: false) && (endDate ?: due_date).isPassed()
        // A phase is overdue only when its own end date has passed and the overDueChildren flag is
        // also set. Any other type, including a null taskableType, is never overdue.
        TaskableType.Phase -> endDate.isPassed() && overDueChildren
        else -> false
    }

    // True if the entry has at least one child phase or at least one child ticket.
    fun hasChild() = phases > 0 || tickets > 0

    fun toTicketView() = ViewTicketMarker(this)

    override fun describeContents(): Int = 0

    // The write order here is the contract the private constructor reads back, and writing these
    // fields in any other order corrupts every value that follows.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(localId)
        writeString(itemKey)
        writeString(serverId)
        writeString(customerId)
        writeString(projectId)
        writeString(userId)
        writeString(parentId)
        writeString(title)
        writeString(uuid)
        writeString(path)
        writeInt(depth)
        writeInt(progress_phase)
        writeInt((if (customProgress) 1 else 0))
        writeSerializable(startDate)
        writeSerializable(endDate)
        writeInt(order)
        writeString(taskableId)
        // The 1 marker goes before the name, and the constructor reads the name only after seeing
        // a non-zero marker.
        taskableType?.run {
            writeInt(1)
            writeString(taskableType?.name)
        }.defaultIfNull { writeInt(0) }
        writeInt(phases)
        writeInt(tickets)
        writeString(ticketUUID)
        writeString(componentId)
        writeString(ticketTypeId)
        writeString(ticketLayoutName)
        // planX, planY, planZ, lat and lng each use the same marker-then-double layout, so a null
        // value costs only the int marker.
        planX?.run {
            writeInt(1)
            writeDouble(planX)
        }.defaultIfNull { writeInt(0) }
        planY?.run {
            writeInt(1)
            writeDouble(planY)
        }.defaultIfNull { writeInt(0) }
        planZ?.run {
            writeInt(1)
            writeDouble(planZ)
        }.defaultIfNull { writeInt(0) }
        writeInt(sequential_id)
        status_id?.run {
            writeInt(1)
            writeString(status_id?.name)
        }.defaultIfNull { writeInt(0) }
        progress?.run {
            writeInt(1)
            writeInt(progress!!)
        }.defaultIfNull { writeInt(0) }
        writeInt((if (ticketHasChanged) 1 else 0))
        // priorityId is non-null, so it is written by name with no marker, and the constructor
        // reads it directly with valueOf.
        writeString(priorityId.name)
        lat?.run {
            writeInt(1)
            writeDouble(lat)
        }.defaultIfNull { writeInt(0) }
        lng?.run {
            writeInt(1)
            writeDouble(lng)
        }.defaultIfNull { writeInt(0) }
        writeString(authorUserId)
        writeString(authorUserName)
        writeString(assigneeUserId)
        assigneeType?.run {
            writeInt(1)
            // InvolveType writes its own layout here, and the constructor reads it back through
            // parcelableCreator<InvolveType>(), so both sides depend on that type's format staying
            // in step.
            assigneeType!!.writeToParcel(dest, flags)
        }.defaultIfNull { writeInt(0) }
        writeString(assigneeUserName)
        writeSerializable(ticket_created_date)
        writeString(subject)
        writeSerializable(due_date)
        writeInt((if (overDueChildren) 1 else 0))
        writeInt((if (isAuto) 1 else 0))
        // duration is the last value written, and it keeps its -1 sentinel on the way through so
        // that days() behaves the same after unparcelling.
        writeInt(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewSchedule> = object : Parcelable.Creator<ViewSchedule> {
            override fun createFromParcel(source: Parcel): ViewSchedule =
                ViewSchedule(source)

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<ViewSchedule?> = arrayOfNulls(size)
        }
    }
}
