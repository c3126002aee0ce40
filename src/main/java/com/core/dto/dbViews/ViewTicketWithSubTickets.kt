/*
 * Holds one ticket row from a database view together with its count of sub-tickets, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * form a pair that must write and read the same fields in the same order, since a Parcel has no
 * field names. Nullable numbers and nested objects are prefixed by an int marker, enums travel by
 * name, and dates travel as Serializable. A few read-only helpers answer ownership and state
 * questions from the stored ids.
 */
package com.core.dto.dbViews

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.MetaOptions
import com.core.dto.embedded.InvolveType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.utils.extension.containsIgnoreCase
import java.util.Date

/**
 * isLocked, statusId and priority have no defaults, so every caller must pass them; the other
 * fields fall back to empty strings, zeros or null.
 */
@Keep
data class ViewTicketWithSubTickets constructor(

    var localId: Long = 0,

    val serverId: String = "",

    val customerId: String = "",

    val projectId: String = "",

    val componentId: String = "",

    val ticketLayoutId: String? = null,

    val uuid: String = "",

    val parentUUID: String? = null,

    val subject: String? = "",

    val ticketLayoutName: String? = null,

    val parentTicketEditable: String? = null,

    val parentTicketVisible: String? = null,

    var planX: Double? = 0.0,

    var planY: Double? = 0.0,

    var planZ: Double? = 0.0,

    var lat: Double? = 0.0,

    var lng: Double? = 0.0,

    val isLocked: Boolean,

    val statusId: TicketStatus,

    val priority: TicketPriority,

    var progress: Int? = 0,

    val ticketHasChanged: Boolean = false,

    val dueDateChangeCount: Int? = 0,

    val assignedUserId: String? = null,

    var assigneeType: InvolveType? = null,

    val assignedName: String? = "",

    val authorUserId: String? = "",

    val authorName: String? = "",

    val sequentialId: Int = 0,

    val hasAccess: Boolean = true,

    val updatedDate: Date? = null,

    val createdDate: Date? = null,

    val updatedByUserId: String? = null,

    val dueDate: Date? = null,

    val extensionDate: Date? = null,

    val ifcEntityUUID: String? = null,

    var metaOptions: MetaOptions? = null,

    val subTickets : Int = 0,

    ) : Parcelable {

    /**
     * True only when uuid and serverId differ and serverId is not the literal
     * "interactive_ticket"; for example uuid "a" with serverId "a" gives false, and uuid "a" with
     * serverId "b" gives true.
     */
    val isCreated: Boolean
        get() = uuid != serverId && serverId != "interactive_ticket"

    /**
     * Does a case-insensitive containment check of roleId inside parentTicketEditable; a null
     * parentTicketEditable yields false instead of throwing.
     */
    fun editableParent(roleId: String = ""): Boolean {
        return parentTicketEditable?.containsIgnoreCase(roleId) ?: false
    }

    /**
     * Matches the given identity against either the assignee or the author id; because the
     * argument is non-null, a null id field never matches.
     */
    fun isAuthorOrAssignee(userIdentity: String): Boolean {
        return assignedUserId == userIdentity || authorUserId == userIdentity
    }

    /**
     * Every write here has a matching read at the same position in createFromParcel, so adding,
     * removing or reordering a field means changing both in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeString(componentId)
        parcel.writeString(ticketLayoutId)
        parcel.writeString(uuid)
        parcel.writeString(parentUUID)
        parcel.writeString(subject)
        parcel.writeString(ticketLayoutName)
        parcel.writeString(parentTicketEditable)
        parcel.writeString(parentTicketVisible)
        // Nullable values use a presence marker: 0 alone for null, or 1 followed by the value;
        // planX = 2.5 writes 1 then 2.5, and the reader turns a 0 back into null.
        if (planX == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planX!!)
        }
        if (planY == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planY!!)
        }
        if (planZ == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planZ!!)
        }
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        }
        parcel.writeInt(if (isLocked) 1 else 0)
        // Enums are stored by constant name and rebuilt with valueOf, which throws if the name
        // read is not a constant of that enum.
        parcel.writeString(statusId.name)
        parcel.writeString(priority.name)
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progress!!)
        }
        parcel.writeInt(if (ticketHasChanged) 1 else 0)
        // dueDateChangeCount is a val, so the smart cast after the null check allows writing it
        // without !!.
        if (dueDateChangeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dueDateChangeCount)
        }
        parcel.writeString(assignedUserId)
        // InvolveType writes itself after the marker and is rebuilt with parcelableCreator on the
        // reading side.
        if (assigneeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            assigneeType!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(assignedName)
        parcel.writeString(authorUserId)
        parcel.writeString(authorName)
        parcel.writeInt(sequentialId)
        parcel.writeInt(if (hasAccess) 1 else 0)
        // Dates go through Java serialization, which handles null directly, so no presence marker
        // is needed.
        parcel.writeSerializable(updatedDate)
        parcel.writeSerializable(createdDate)
        parcel.writeString(updatedByUserId)
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(extensionDate)
        parcel.writeString(ifcEntityUUID)
        // Same marker scheme as above; the reader tests != 0 rather than == 0, which gives the
        // same split.
        if (metaOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaOptions!!.writeToParcel(parcel, flags)
        }
        // subTickets is the last value written and must stay the last value read.
        parcel.writeInt(subTickets)
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewTicketWithSubTickets> {
            // Arguments are positional, so their order is the write order; the !! on readString
            // matches fields that are declared non-null and so are never written as null.
            override fun createFromParcel(parcel: Parcel): ViewTicketWithSubTickets {
                return ViewTicketWithSubTickets(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    TicketStatus.valueOf(parcel.readString()!!),
                    TicketPriority.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<InvolveType>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<MetaOptions>().createFromParcel(parcel) else null,
                    parcel.readInt(),
                )
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<ViewTicketWithSubTickets?> {
                return arrayOfNulls(size)
            }
        }
    }
}
