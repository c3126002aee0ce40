/*
 * A flat record describing one scheduled item (a phase or a ticket, per taskableType), with a
 * default for every field, that can cross Android process and component boundaries as a
 * Parcelable. writeToParcel writes each field in constructor order, and CREATOR.createFromParcel
 * reads them back positionally in that same order, so both lists must change together. Nullable
 * numbers and enums are preceded by an int flag, enums travel as their name strings, and dates use
 * Java serialization.
 */
package com.core.dto.dbViews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.TaskableType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import java.util.Date

@Keep
data class ViewScheduleNoOverdue(
	@Keep val localId: Long = 0,
	@Keep val itemKey: String = "",
	@Keep val serverId: String = "",
	@Keep val customerId: String = "",
	@Keep val projectId: String = "",
	@Keep val userId: String = "",
	@Keep val parentId: String? = "",
	@Keep val title: String? = "",
	@Keep val uuid: String = "",
	@Keep val path: String = "",
	@Keep val depth: Int = 0,
	@Keep val progress_phase: Int = 0,
	@Keep val customProgress: Boolean = false,
	@Keep val startDate: Date? = null,
	@Keep var endDate: Date? = null,
	@Keep val order: Int = 0,
	@Keep val taskableId: String? = "",
	@Keep val taskableType: TaskableType? = TaskableType.Phase,
	@Keep val phases: Int = 0,
	@Keep val tickets: Int = 0,
	@Keep val ticketUUID: String? = "",
	@Keep val componentId: String? = "",
	@Keep val ticketTypeId: String? = "",
	@Keep val ticketLayoutName: String? = "",
	@Keep val planX: Double? = 0.0,
	@Keep val planY: Double? = 0.0,
	@Keep val planZ: Double? = 0.0,
	@Keep val sequential_id: Int = 0,
	@Keep var status_id: TicketStatus? = TicketStatus.UNDEFINE,
	@Keep val progress: Int? = 0,
	@Keep val ticketHasChanged: Boolean = false,
	@Keep val priorityId: TicketPriority = TicketPriority.UNDEFINE,
	@Keep val lat: Double? = 0.0,
	@Keep val lng: Double? = 0.0,
	@Keep val authorUserId: String? = "",
	@Keep val authorUserName: String? = "",
	@Keep val assigneeUserId: String? = "",
	@Keep val assigneeUserName: String? = "",
	@Keep val ticket_created_date: Date? = null,
	@Keep val subject: String? = "",
	@Keep val due_date: Date? = null,
	@Keep val isAuto: Boolean = false,
	@Keep val duration: Int = -1
	) : Parcelable {

	// Zero means the parcel carries no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Every write here has a matching read at the same position in createFromParcel. Inserting,
	// removing or reordering a write shifts all later reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(localId)
		out.writeString(itemKey)
		out.writeString(serverId)
		out.writeString(customerId)
		out.writeString(projectId)
		out.writeString(userId)
		out.writeString(parentId)
		out.writeString(title)
		out.writeString(uuid)
		out.writeString(path)
		out.writeInt(depth)
		out.writeInt(progress_phase)
		// Booleans go in as 1 or 0, and the reader treats any nonzero int as true.
		out.writeInt(if (customProgress) 1 else 0)
		// writeSerializable accepts null, and readSerializable then returns null, so nullable
		// dates need no flag.
		out.writeSerializable(startDate)
		out.writeSerializable(endDate)
		out.writeInt(order)
		out.writeString(taskableId)
		// The flag 0 means null and nothing follows. The flag 1 is followed by the enum name,
		// which valueOf resolves on read and which throws if the name is no longer a constant.
		if(taskableType == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeString(taskableType.name)
		}
		out.writeInt(phases)
		out.writeInt(tickets)
		out.writeString(ticketUUID)
		out.writeString(componentId)
		out.writeString(ticketTypeId)
		out.writeString(ticketLayoutName)
		// For example, planX = 2.5 writes 1 then 2.5, while null writes only 0. The reader must
		// check the flag before reading a double.
		if(planX == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(planX)
		}
		if(planY == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(planY)
		}
		if(planZ == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(planZ)
		}
		out.writeInt(sequential_id)
		if(status_id == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// status_id is a var property, so the compiler cannot smart-cast it after the null
			// check, hence the explicit !!.
			out.writeString(status_id!!.name)
		}
		if(progress == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(progress)
		}
		out.writeInt(if (ticketHasChanged) 1 else 0)
		// priorityId is non-null, so its name is written without a flag and read straight into
		// valueOf.
		out.writeString(priorityId.name)
		if (lat == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(lat)
		}
		if (lng == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(lng)
		}
		out.writeString(authorUserId)
		out.writeString(authorUserName)
		out.writeString(assigneeUserId)
		out.writeString(assigneeUserName)
		out.writeSerializable(ticket_created_date)
		out.writeString(subject)
		out.writeSerializable(due_date)
		out.writeInt(if (isAuto) 1 else 0)
		// duration defaults to -1 and is written as-is, so -1 survives the round trip unchanged.
		out.writeInt(duration)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ViewScheduleNoOverdue> = object : Parcelable.Creator<ViewScheduleNoOverdue> {
			// Strings for non-null properties are read with !!, so a parcel that holds null in one
			// of those slots throws NullPointerException here.
			override fun createFromParcel(parcel: Parcel): ViewScheduleNoOverdue {
				return ViewScheduleNoOverdue(
					parcel.readLong(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt() != 0,
					parcel.readSerializable() as Date?,
					parcel.readSerializable() as Date?,
					parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else TaskableType.valueOf(parcel.readString()!!),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if(parcel.readInt() == 0) null else parcel.readDouble(),
					if(parcel.readInt() == 0) null else parcel.readDouble(),
					if(parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readInt(),
					if(parcel.readInt() == 0) null else TicketStatus.valueOf(parcel.readString()!!),
					if(parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readInt() != 0,
					TicketPriority.valueOf(parcel.readString()!!),
					if(parcel.readInt() == 0) null else parcel.readDouble(),
					if(parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readSerializable() as Date?,
					parcel.readString(),
					parcel.readSerializable() as Date?,
					parcel.readInt() != 0,
					parcel.readInt(),
				)
			}

			// Used by the framework to allocate typed arrays; the slots start null and are filled
			// later.
			override fun newArray(size: Int): Array<ViewScheduleNoOverdue?> {
				return arrayOfNulls(size)
			}
		}
	}
}
