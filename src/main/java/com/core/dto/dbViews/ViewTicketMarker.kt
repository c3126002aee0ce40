/*
 * ViewTicketMarker holds a flat copy of one ticket, used for list rows and as a pin through the
 * PinInfo overrides. Each secondary constructor maps a different source record onto the primary
 * constructor and leaves unmapped fields at their defaults. The object crosses Android component
 * boundaries as a Parcel, so writeToParcel and the private Parcel constructor must keep the same
 * field order and the same null-flag encoding. Pin geometry comes from the plan coordinates, and
 * camera vectors are read lazily from metaOptions.
 */
package com.core.dto.dbViews

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.MetaOptions
import com.core.dto.toVector3
import com.core.dto.embedded.InvolveType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.TempTicket
import com.core.utils.extension.toShortString
import com.lorsarix.R
import com.allaNor.siteView.dto.PlanRunInfo
import com.allaNor.ui.ticketDetails.dto.PlanScreenshotInfo
import java.util.Date
import allanor.bim.dto.PinInfo
import allanor.unity.android.Marker
import allanor.unity.android.Vector3
import allanor.unity.android.getMarkerType

/**
 * Plan and geo coordinates default to 0.0 rather than null, and the position checks treat 0.0 like
 * null. A marker built with default coordinates therefore counts as unplaced.
 */
@Keep
data class ViewTicketMarker(
        var localId: Long = 0,
        val serverId: String = "",
        val customerId: String = "",
        val projectId: String = "",
        val componentId: String = "",
        val ticketLayoutId: String? = null,
        val uuid: String = "",
        val parentId: String? = null,
        val subject: String? = "",
        val ticketLayout: String? = null,
        var planX: Double? = 0.0,
        var planY: Double? = 0.0,
        var planZ: Double? = 0.0,
        var lat:Double? = 0.0,
        var lng:Double? = 0.0,
        val isLocked: Boolean = false,
        val statusId: TicketStatus = TicketStatus.UNDEFINE,
        val priority: TicketPriority = TicketPriority.UNDEFINE,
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
        var bimIFCModel: String? = null,
        var syncable: Boolean = true,
        val extUri: String? = "",
        val serverUpdatedAt: Date? = null,
        var deleted: Boolean = false
) : Parcelable,PinInfo {


    // Fields are read back in exactly the order writeToParcel writes them. A nullable number or
    // parcelable is preceded by an int flag, where 0 means null. Booleans are stored as ints, and
    // enums are restored by name through valueOf, which throws if the stored name matches no
    // constant.
    private constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() == 0) null else parcelableCreator<MetaOptions>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0
    )

    // Returns the subject when it is non-empty, and otherwise builds a fallback from the layout
    // name. For example, a null subject with ticketLayout "Fire door" gives "Fire door  -  "
    // followed by the defect type string. A null or empty layout gives the no-title text.
    override fun title(context: Context): String {
        // A null subject is turned into an empty string so that it takes the same fallback path as
        // an empty one.
        var subject: String = this.subject ?: ""

        if (subject.isEmpty()) {
            //non subject template
            subject = if (ticketLayout.isNullOrEmpty())
                context.resources.getString(R.string.no_title_default_text)
            else
                ticketLayout + "  -  " + context.resources.getString(R.string.defect_ticket_type)
        }
        return subject
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Reads the camera eye from metaOptions and yields null when metaOptions, its camera or the
    // eye is missing.
    override fun camPosition(): Vector3? = metaOptions?.camera?.eye?.toVector3()

    // The local authorName shadows the property and falls back to the no-author text when the name
    // is null or empty. A null createdDate is passed to the format as a null argument.
    fun getSubtitle(context: Context): String {

        val authorName = if (authorName.isNullOrEmpty())
            context.getString(R.string.no_author_default_text)
        else
            this.authorName

        return String.format(context.getString(R.string.defect_item_created_by_on),
            authorName,
            createdDate?.toShortString("."))
    }

    /**
     * Compares the fields shown in the ticket list item.
     * @return true when none of them differs from [newItem]
     */
    fun isTheSame(newItem: ViewTicketMarker): Boolean {
        // Only the fields shown in a list row take part in this comparison. Two markers that
        // differ only in priority, progress or lat/lng still count as the same, so a change to one
        // of those alone is not seen by whatever relies on this check.
        return subject == newItem.subject
                && createdDate == newItem.createdDate
                && dueDate == newItem.dueDate
                && assignedUserId == newItem.assignedUserId
                && authorUserId == newItem.authorUserId
                && sequentialId == newItem.sequentialId
                && ticketHasChanged == newItem.ticketHasChanged
                && statusId == newItem.statusId
                && hasPlanPosition() == newItem.hasPlanPosition()
    }

    /**
     * @return true if this ticket has plan position
     */
    fun hasPlanPosition() = (this.planX ?: 0.0) != 0.0 && (this.planY ?: 0.0) != 0.0

    /**
     * @return true if this ticket has lat and lng
     */
    fun hasLocation() = (this.lat ?: 0.0) != 0.0 && (this.lng ?: 0.0) != 0.0

    // Prefixes the subject with the sequential id when there is a subject. For example, id 42 with
    // subject "Leak" gives "42 - Leak", and id 42 with a null or empty subject gives "42".
    fun getTicketAndId(): String {
        return if (subject.isNullOrEmpty()) sequentialId.toString() else sequentialId.toString() + " - " + subject
    }


    // Only null-checks the container. A non-null metaOptions can still lack camera data, in which
    // case the camera getters return null.
    override fun hasMetaOptions() = metaOptions != null

    // Stricter than hasPlanPosition, because planZ must also be non-null. A planZ of 0.0 is
    // accepted. For example, planX 1.5, planY 2.0, planZ null gives false, and planX 1.5, planY
    // 0.0 gives false whatever planZ is.
    fun hasPosition(): Boolean {
        return this.planZ != null && (this.planX ?: 0.0) != 0.0 && (this.planY ?: 0.0) != 0.0
    }

    // The pin style depends only on the changed flag, the status and the assigned user.
    override fun markerType(): Marker.MarkerType =
        getMarkerType(ticketHasChanged, statusId, assignedUserId)

    // Uses the camera look target from metaOptions, or null when any part of the chain is missing.
    override fun lookAt(): Vector3? = metaOptions?.camera?.look?.toVector3()

    // The rotation reported to the pin consumer is the camera up vector, not an angle.
    override fun rotation(): Vector3? = metaOptions?.camera?.up?.toVector3()

    // The non-null assertions hold because hasPosition has just checked that planZ is non-null and
    // that planX and planY are non-zero, and a non-zero value cannot be null. The doubles are
    // narrowed to floats for the Vector3.
    override fun position() =
        if (hasPosition()) Vector3(planX!!.toFloat(), planY!!.toFloat(), planZ!!.toFloat()) else null

    // Exposes the BIM model reference. It stays null for every secondary constructor here, because
    // none of them sets it.
    override fun modelId() = bimIFCModel
    // Returns the numeric sequential id as text, for example 7 becomes "7".
    override fun sequentialId(): String {
        return sequentialId.toString()
    }

    /**
     * Attachments are not looked up here, so this is always false.
     */
    fun hasAttachment(): Boolean {
        return false
    }

    // Returns the IFC entity UUID itself as the element name.
    override fun ifcElementName(): String? = ifcEntityUUID

    // Hand-written, so any field added to the primary constructor must also be added here to
    // appear in the output.
    override fun toString(): String {
        return "ViewTicketMarker(localId=$localId, serverId=$serverId, customerId=$customerId, projectId=$projectId, componentId=$componentId, ticketLayoutId=$ticketLayoutId, uuid=$uuid, parentId=$parentId, subject=$subject, ticketLayout=$ticketLayout, planX=$planX, planY=$planY, planZ=$planZ, lat=$lat, lng=$lng, isLocked=$isLocked, statusId=$statusId, priority=$priority, progress=$progress, ticketHasChanged=$ticketHasChanged, dueDateChangeCount=$dueDateChangeCount, assignedUserId=$assignedUserId, assigneeType=$assigneeType, assignedName=$assignedName, authorUserId=$authorUserId, authorName=$authorName, sequentialId=$sequentialId, hasAccess=$hasAccess, updatedDate=$updatedDate, createdDate=$createdDate, updatedByUserId=$updatedByUserId, dueDate=$dueDate, extensionDate=$extensionDate, ifcEntityUUID=$ifcEntityUUID, metaOptions=$metaOptions, bimIFCModel=$bimIFCModel, syncable=$syncable, extUri=$extUri, serverUpdatedAt=$serverUpdatedAt, deleted=$deleted)"
    }

    // Pins are identified by uuid, not by localId or serverId.
    override fun id(): String = uuid

    // The write order here is a contract with the private Parcel constructor. Adding, removing or
    // reordering a field must be done in both places, or every later field is read from the wrong
    // position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeString(componentId)
        parcel.writeString(ticketLayoutId)
        parcel.writeString(uuid)
        parcel.writeString(parentId)
        parcel.writeString(subject)
        parcel.writeString(ticketLayout)
        // The 1 flag is written only in the non-null branch, so the let call that follows always
        // writes the double. The reader then consumes exactly one flag and one double.
        if (planX == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (planX)?.let { parcel.writeDouble(it) }
        }
        if (planY == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (planY)?.let { parcel.writeDouble(it) }
        }
        if (planZ == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (planZ)?.let { parcel.writeDouble(it) }
        }

        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (lat)?.let { parcel.writeDouble(it) }
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (lng)?.let { parcel.writeDouble(it) }
        }

        parcel.writeInt(if (isLocked) 1 else 0)
        // Enums are written by name, so the reader depends on the constant names, not on their
        // ordinal positions.
        parcel.writeString(statusId.name)
        parcel.writeString(priority.name)
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (progress)?.let { parcel.writeInt(it) }
        }
        parcel.writeInt(if (ticketHasChanged) 1 else 0)
        if (dueDateChangeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (dueDateChangeCount)?.let { parcel.writeInt(it) }
        }
        parcel.writeString(assignedUserId)
        if (assigneeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // InvolveType writes itself inline after its flag, and the reader restores it with
            // parcelableCreator<InvolveType>.
            assigneeType?.writeToParcel(parcel, flags)
        }
        parcel.writeString(assignedName)
        parcel.writeString(authorUserId)
        parcel.writeString(authorName)
        parcel.writeInt(sequentialId)
        parcel.writeInt(if (hasAccess) 1 else 0)
        // Dates travel as Serializable. A null date is written as a null serializable, and the
        // reader casts it back to Date?.
        parcel.writeSerializable(updatedDate)
        parcel.writeSerializable(createdDate)
        parcel.writeString(updatedByUserId)
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(extensionDate)
        parcel.writeString(ifcEntityUUID)
        if (metaOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // MetaOptions is written inline after its flag, mirroring how assigneeType is written.
            metaOptions?.writeToParcel(parcel, flags)
        }
        parcel.writeString(bimIFCModel)
        parcel.writeInt(if (syncable) 1 else 0)
        parcel.writeString(extUri)
        parcel.writeSerializable(serverUpdatedAt)
        parcel.writeInt(if (deleted) 1 else 0)
    }


    // Android looks up this static CREATOR to rebuild markers. newArray returns nulls that the
    // framework fills in.
    companion object CREATOR : Parcelable.Creator<ViewTicketMarker> {
        override fun createFromParcel(parcel: Parcel): ViewTicketMarker = ViewTicketMarker(parcel)
        override fun newArray(size: Int): Array<ViewTicketMarker?> = arrayOfNulls(size)
    }

    // The arguments are positional, so they must follow the primary constructor's parameter order.
    // parentUUID fills parentId and ticketLayoutName fills ticketLayout. The trailing fields keep
    // their defaults: bimIFCModel null, syncable true, extUri "", serverUpdatedAt null and deleted
    // false.
    constructor(view: ViewTicketWithSubTickets) : this(
        view.localId,
        view.serverId,
        view.customerId,
        view.projectId,
        view.componentId,
        view.ticketLayoutId,
        view.uuid,
        view.parentUUID,
        view.subject,
        view.ticketLayoutName,
        view.planX,
        view.planY,
        view.planZ,
        view.lat,
        view.lng,
        view.isLocked,
        view.statusId,
        view.priority,
        view.progress,
        view.ticketHasChanged,
        view.dueDateChangeCount,
        view.assignedUserId,
        view.assigneeType,
        view.assignedName,
        view.authorUserId,
        view.authorName,
        view.sequentialId,
        view.hasAccess,
        view.updatedDate,
        view.createdDate,
        view.updatedByUserId,
        view.dueDate,
        view.extensionDate,
        view.ifcEntityUUID,
        view.metaOptions
    )

    // layerId maps to componentId, formId to ticketLayoutId, and layerName to ticketLayout. A null
    // planX or planY becomes 0.0, which hasPlanPosition reads as no position. assignedName and
    // authorName stay "", so getSubtitle shows the no-author text, and localId stays 0.
    constructor(planInfo: PlanScreenshotInfo) : this(
        serverId = planInfo.ticket.serverId,
        customerId = planInfo.ticket.customerId,
        projectId = planInfo.ticket.projectId,
        componentId = planInfo.ticket.layerId,
        ticketLayoutId = planInfo.ticket.formId,
        uuid = planInfo.ticket.uuid,
        parentId = planInfo.ticket.parent_uuid,
        subject = planInfo.ticket.subject,
        ticketLayout = planInfo.layerName,
        planX = planInfo.ticket.planX ?: 0.0,
        planY = planInfo.ticket.planY ?: 0.0,
        planZ = planInfo.ticket.planZ,
        lat = planInfo.ticket.lat,
        lng = planInfo.ticket.lng,
        statusId = planInfo.ticket.statusId ?: TicketStatus.UNDEFINE,
        priority = planInfo.ticket.priorityId ?: TicketPriority.UNDEFINE,
        progress = planInfo.ticket.progress,
        ticketHasChanged = planInfo.ticket.hasChanged,
        assignedUserId = planInfo.ticket.assignedUserId,
        assigneeType = planInfo.ticket.assigneeType,
        authorUserId =planInfo.ticket.authorId,
        sequentialId = planInfo.ticket.sequentialId,
        hasAccess = true,
        updatedDate = planInfo.ticket.updatedDate,
        createdDate = planInfo.ticket.createdDate,
        updatedByUserId = planInfo.ticket.updatedUserId,
        dueDate = planInfo.ticket.dueDate,
        extensionDate = planInfo.ticket.extensionDate,
        ifcEntityUUID = planInfo.ticket.ifcEntityUUID,
        metaOptions =  planInfo.ticket.metaOptions
    )

    // Sets only the plan X and Y from the first two entries of the run's start point, so
    // startPoint needs at least two elements. planZ keeps its 0.0 default, so hasPosition depends
    // only on whether X and Y are non-zero.
    constructor(planRunInfo: PlanRunInfo) : this(
        planX = planRunInfo.run.startPoint[0].toDouble(),
        planY = planRunInfo.run.startPoint[1].toDouble()
    )


    // The schedule's taskableId becomes serverId, and a missing id, component or ticket UUID
    // becomes "". parentId is "" here, not null. ticketHasChanged is fixed to false, so markerType
    // never shows the changed state for these markers.
    constructor(schedule: ViewSchedule) : this(
        serverId = schedule.taskableId ?: "",
        customerId = schedule.customerId,
        projectId = schedule.projectId,
        componentId = schedule.componentId ?: "",
        ticketLayoutId = schedule.ticketTypeId,
        uuid = schedule.ticketUUID ?: "",
        parentId = "",
        subject = schedule.subject ?: "",
        ticketLayout = schedule.ticketLayoutName,
        planX = schedule.planX,
        planY = schedule.planY,
        planZ = schedule.planZ,
        lat = schedule.lat,
        lng = schedule.lng,
        statusId = schedule.status_id ?: TicketStatus.UNDEFINE,
        priority = schedule.priorityId,
        progress = schedule.progress,
        ticketHasChanged = false,
        assignedUserId = schedule.assigneeUserId,
        assigneeType = schedule.assigneeType,
        assignedName = schedule.assigneeUserName,
        authorUserId = schedule.authorUserId,
        authorName = schedule.authorUserName,
        sequentialId = schedule.sequential_id,
        hasAccess = true,
        updatedDate = null,
        createdDate = schedule.ticket_created_date,
        updatedByUserId = null,
        dueDate = schedule.due_date,
        extensionDate = null,
        ifcEntityUUID = null,
        metaOptions = null
    )


    // The form, assignee and author names are passed in already resolved, because the ticket
    // provides only ids. This is the only secondary constructor that carries over syncable, extUri
    // and serverUpdatedAt. localId and deleted keep their defaults.
    constructor(ticket: TempTicket,form:String,assignee:String,author:String) : this(
        serverId = ticket.serverId,
        customerId = ticket.customerId,
        projectId = ticket.projectId,
        componentId = ticket.layerId,
        ticketLayoutId = ticket.formId,
        uuid = ticket.uuid,
        parentId = ticket.parent_uuid,
        subject = ticket.subject,
        ticketLayout = form,
        planX = ticket.planX ?: 0.0,
        planY = ticket.planY ?: 0.0,
        planZ = ticket.planZ,
        lat = ticket.lat,
        lng = ticket.lng,
        isLocked = ticket.isLocked,
        statusId = ticket.statusId ?: TicketStatus.UNDEFINE,
        priority = ticket.priorityId ?: TicketPriority.UNDEFINE,
        progress = ticket.progress,
        ticketHasChanged = ticket.hasChanged,
        assignedUserId = ticket.assignedUserId,
        assigneeType = ticket.assigneeType,
        assignedName = assignee,
        authorUserId =ticket.authorId,
        authorName =author,
        sequentialId = ticket.sequentialId,
        hasAccess = true,
        updatedDate = ticket.updatedDate,
        createdDate = ticket.createdDate,
        updatedByUserId = ticket.updatedUserId,
        dueDate = ticket.dueDate,
        extensionDate = ticket.extensionDate,
        ifcEntityUUID = ticket.ifcEntityUUID,
        metaOptions =  ticket.metaOptions,
        syncable = ticket.syncable,
        extUri =  ticket.extUri,
        serverUpdatedAt = ticket.serverUpdatedAt
    )
    
    // Plain string equality: a null assignee or author never matches a non-null userIdentity, and
    // a match on either field is enough.
    fun isAuthorOrAssignee(userIdentity: String): Boolean {
        return assignedUserId == userIdentity || authorUserId == userIdentity
    }
}
