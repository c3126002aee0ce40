/*
 * A ticket that is being created or edited on the device. It also implements PinInfo so it can be
 * shown as a marker in the model view, and BaseEntity supplies its created and updated dates.
 * Editing code fills it from a layout's static defaults (setStaticDefaultValue), from another
 * draft (copyFrom) or from ticket details (the secondary constructor). The userInput list records
 * which fields the user set by hand. isEqual compares the draft with a copy to detect changes, and
 * toTicket turns it into a Tickets row. writeToParcel and Creator are written by hand, so they
 * must read and write fields in exactly the same order.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.CellType
import com.core.dto.MetaOptions
import com.core.dto.toVector3
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewTicketLayout
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.StaticFieldType
import com.core.dto.embedded.ValueInfo
import com.core.dto.enums.ScreenshotUrl
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.info.TicketDetailsInfo
import com.core.utils.extension.hasData
import com.core.utils.extension.toStringList
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus

import java.util.Date

import allanor.bim.dto.PinInfo
import allanor.unity.android.Marker
import allanor.unity.android.Vector3
import allanor.unity.android.getMarkerType

import timber.log.Timber

@Keep
data class TempTicket(
        var localId: Long = 0L,
        var serverId: String = "",
        var uuid: String,
        var subject: String? = "",
        var errors: MutableList<String>? = null,
        var lat: Double? = 0.0,
        var lng: Double? = 0.0,
        var hasChanged: Boolean = false,
        var syncable: Boolean = true,
        var parent_uuid: String? = "",
        val extUri: String? = "",
        var isLocked: Boolean = false,
        var statusId: TicketStatus? = null,
        var priorityId: TicketPriority? = null,
        var customerId: String = "",
        val projectId: String = "",
        val sequentialId: Int = 0,
        var layerId: String = "",
        var formId: String? = "",
        var authorId: String? = "",
        var updatedUserId: String? = "",
        var assignedUserId: String? = null,
        var assigneeType: InvolveType? = null,
        var dueDate: Date? = null,
        var extensionDate: Date? = null,
        val serverUpdatedAt: Date? = null,
        val dueDateChangeCount: Int? = 0,
        var progress: Int? = 0,
        var planX: Double? = 0.0,
        var planY: Double? = 0.0,
        var planZ: Double? = 0.0,
        var ifcEntityUUID: String? = null,
        var bimIfcModelId: String? = null,
        var metaOptions: MetaOptions? = null,
        var readStatus: TicketReadStatus = TicketReadStatus.HAS_NO_STATUS,
        var typedValues: MutableList<ValueInfo> = mutableListOf(),
        var subscribers: MutableList<ViewTicketSubscribers> = mutableListOf(),
        var collapsedGroups: List<String>? = emptyList(),
        val userInput: MutableList<String> = mutableListOf(), //if this contains a key, the user set the value manually (don't set defaults again)
        val siteViewThumb: String? = null,
) : BaseEntity(), PinInfo {
    companion object {
        /**
         * Marks a ticket built from TicketDetailsInfo that has no server id yet. isInteractiveMode
         * tests serverId against it, and toTicket swaps in the uuid when it finds it.
         */
        const val INTERACTIVE_TICKET = "interactive_ticket"

        @JvmField
        val CREATOR: Parcelable.Creator<TempTicket> = Creator()
    }

    override fun title(context: Context): String {
        return this.subject ?: ""
    }

    override fun position(): Vector3? {
        // The !! cannot fail right after the check: hasPosition returns false when planX, planY or
        // planZ is null.
        return if (hasPosition()) Vector3(this.planX!!.toFloat(), this.planY!!.toFloat(), this.planZ!!.toFloat()) else null
    }

    override fun modelId(): String? {
        return this.bimIfcModelId
    }

    override fun sequentialId(): String? {
        return this.sequentialId.toString()
    }

    override fun markerType(): Marker.MarkerType {
        // The first argument is always false for a draft. Status and assignee decide the rest of
        // the marker type.
        return getMarkerType(false, this.statusId, this.assignedUserId)
    }

    override fun hasMetaOptions(): Boolean {
        return this.metaOptions != null
    }

    // Keys are added without checking for duplicates, so repeated calls store the same key several
    // times. contains still works, but one removeUserInput call drops only one copy.
    fun setUserInput(key: String) {
        Timber.e(":::: SETTING USER INPUT FOR KEY: $key")
        this.userInput.add(key)
    }

    fun isUserInput(key: String): Boolean {
        return this.userInput.contains(key)
    }

    fun removeUserInput(key: String) {
        this.userInput.remove(key)
    }

    fun clearUserInput() {
        this.userInput.clear()
    }

    // Needs only X and Y. Null and 0.0 both count as unset, so a pin at exactly 0.0 on either axis
    // counts as no plan position.
    fun hasPlanPosition(): Boolean {
        return if ((this.planX == null || this.planX == 0.0) || (this.planY == null || this.planY == 0.0))
            false
        else
            true
    }

    // Stricter than hasPlanPosition: planZ must also be non-null, though 0.0 is allowed for it.
    // With planX=1.5, planY=2.0 and planZ=null, hasPlanPosition is true but hasPosition is false,
    // so position() returns null.
    fun hasPosition(): Boolean {
        return if (this.planZ == null || (this.planX ?: 0.0) == 0.0 || (this.planY ?: 0.0) == 0.0)
            false
        else
            true
    }

    // Both coordinates must be non-zero, so a zero or null lat or lng counts as no location.
    fun hasLocation(): Boolean {
        return if ((this.lat ?: 0.0) != 0.0 && (this.lng ?: 0.0) != 0.0)
            true
        else
            false
    }

    fun isInteractiveMode(): Boolean {
        // True only while serverId still holds the INTERACTIVE_TICKET marker.
        return this.serverId == INTERACTIVE_TICKET
    }

    fun isCreated(): Boolean {
        // Counts as created when a form is chosen, the uuid differs from serverId and the ticket
        // is not interactive. A serverId equal to the uuid is treated as not created.
        return (!this.formId.isNullOrEmpty() && (this.uuid != this.serverId)) && !this.isInteractiveMode()
    }

    // Builds a change key from the subscribers, in list order. Each entry is serverId followed by
    // type with no separator, and the list's own toString goes into the result, e.g.
    // "subscribers_[...]".
    fun subscriberKeys(): String {
        val subscriberIds = subscribers.map {
            it.serverId + it.type
        }

        return "subscribers_$subscriberIds"
    }

    fun planPositionKeys(): String {
        // Nulls appear literally. With layerId "L", planX 1.0, planY 2.0 and planZ null the key is
        // "plan_position_L_1.0_2.0_null".
        return "plan_position_${layerId}_${planX}_${planY}_$planZ"
    }

    fun locationKeys(): String {
        return "location_${lat}_$lng"
    }

    // Both typed values and subscribers are compared as sorted lists, so order does not matter.
    // Typed values are matched by value only, not by fieldId.
    fun isEqual(copiedTicket: TempTicket): Boolean {
        val typedValues = typedValues.map { it.value }.sorted()
        val copiedTypedValues = copiedTicket.typedValues.map { it.value }.sorted()
        val localSubscribers = subscribers.map { it.serverId + "," + it.type }.sorted()
        val copiedSubscribers = copiedTicket.subscribers.map { it.serverId + "," + it.type }.sorted()

        val dataEqual = dueDate == copiedTicket.dueDate &&
                typedValues == copiedTypedValues &&
                localSubscribers == copiedSubscribers &&
                subject == copiedTicket.subject &&
                extensionDate == copiedTicket.extensionDate &&
                progress == copiedTicket.progress &&
                priorityId == copiedTicket.priorityId &&
                statusId == copiedTicket.statusId &&
                customerId == copiedTicket.customerId &&
                formId == copiedTicket.formId &&
                assignedUserId == copiedTicket.assignedUserId &&
                assigneeType == copiedTicket.assigneeType &&
                parent_uuid == copiedTicket.parent_uuid

        // Any difference in position, model link, author or layer makes isEqual false, even when
        // dataEqual holds.
        val doPostChanges = planX != copiedTicket.planX ||
                planY != copiedTicket.planY ||
                planZ != copiedTicket.planZ ||
                lat != copiedTicket.lat ||
                lng != copiedTicket.lng ||
                metaOptions != copiedTicket.metaOptions ||
                ifcEntityUUID != copiedTicket.ifcEntityUUID ||
                authorId != copiedTicket.authorId ||
                layerId != copiedTicket.layerId

        // Both tickets are logged in full through the data class toString.
        Timber.d(":::::::::::::::: isEqual -- $this")
        Timber.d(":::::::::::::::: isEqual to $copiedTicket")

        // true only when the data matches and no position-related field differs
        return dataEqual && !doPostChanges
    }

    // Replaces this ticket's lists and main fields with those of temp, and records a userInput key
    // for each field it copies.
    fun copyFrom(temp: TempTicket) {
        this.subscribers.clear()
        this.typedValues.clear()

        // The subscriber objects are moved, not copied: localId and uuid are changed on temp's own
        // items before they are added here, so temp sees the changes too.
        temp.subscribers.forEach {
            it.localId = 0L
            it.uuid = this.uuid

            this.subscribers.add(it)
        }

        // Typed values are taken over the same way and re-pointed at this ticket's uuid.
        temp.typedValues.forEach {
            it.uuid = this.uuid

            // a non-empty value counts as user input
            if (!it.value.isNullOrEmpty()) {
                this.setUserInput(it.fieldId)
            }

            this.typedValues.add(it)
        }

        this.subject = temp.subject
        if (!this.subject.isNullOrEmpty()) {
            this.setUserInput(CellType.Subject.value)
        }

        // Reset after copying, so the copied draft starts out as unchanged.
        this.hasChanged = false
        this.parent_uuid = temp.parent_uuid
        if (!this.parent_uuid.isNullOrEmpty()) {
            this.setUserInput(CellType.ParentTicket.value)
        }

        // Status, priority and progress are always marked as user input, even when null, so later
        // defaults will not overwrite them.
        this.statusId = temp.statusId
        this.setUserInput(CellType.Status.value)

        this.priorityId = temp.priorityId
        this.setUserInput(CellType.Priority.value)

        // customerId and formId are copied without being marked as user input.
        this.customerId = temp.customerId
        this.formId = temp.formId
        this.assignedUserId = temp.assignedUserId
        this.assigneeType = temp.assigneeType
        if (!this.assignedUserId.isNullOrEmpty()) {
            this.setUserInput(CellType.UserAssignee.value)
        }

        this.dueDate = temp.dueDate
        if (this.dueDate != null) {
            this.setUserInput(CellType.DueDate.value)
        }

        this.extensionDate = temp.extensionDate
        if (this.extensionDate != null) {
            this.setUserInput(CellType.ExtensionDate.value)
        }

        this.progress = temp.progress
        this.setUserInput(CellType.Progress.value)
    }

    fun isAuthorOrAssignee(userIdentity: String): Boolean {
        return this.assignedUserId == userIdentity || this.authorId == userIdentity
    }

    // Uses the first ValueInfo whose fieldId equals uniqueKey and passes its value to toStringList
    // with ',' as separator. It returns an empty list when no field matches or the value is null.
    fun typedValues(uniqueKey: String): List<String> {
        return this.typedValues.find {
            it.fieldId == uniqueKey
        }?.value?.toStringList(',') ?: emptyList()
    }

    // An interactive ticket has no real server id yet, so its uuid is used as serverId.
    fun toTicket(): Tickets {
        val serverID = if (this.isInteractiveMode()) this.uuid else this.serverId

        // The field names differ between the two types: layerId becomes componentId and formId
        // becomes ticketTypeId. readStatus, collapsedGroups, userInput and errors are not carried
        // over, and screenshotsUrl starts empty.
        return Tickets(
                serverId = serverID,
                uuid = this.uuid,
                authorId = this.authorId,
                priorityId = this.priorityId,
                progress = this.progress,
                statusId = this.statusId,
                assignedUserId = this.assignedUserId,
                assigneeType = this.assigneeType,
                projectId = this.projectId,
                componentId = this.layerId,
                customerId = this.customerId,
                subject = this.subject,
                parent_uuid = this.parent_uuid,
                dueDate = this.dueDate,
                dueDateChangeCount = this.dueDateChangeCount,
                extensionDate = this.extensionDate,
                serverUpdatedAt = this.serverUpdatedAt,
                lat = this.lat,
                lng = this.lng,
                extUri = this.extUri,
                ticketTypeId = this.formId,
                sequentialId = this.sequentialId,
                hasChanged = this.hasChanged,
                planX = this.planX,
                planY = this.planY,
                planZ = this.planZ,
                bimIfcModelId = this.bimIfcModelId,
                ifcEntityUUID = this.ifcEntityUUID,
                metaOptions = this.metaOptions,
                screenshotsUrl = ScreenshotUrl(),
                isLocked = this.isLocked,
                updatedUserId = this.updatedUserId,
                syncable = this.syncable,
                siteViewThumb = this.siteViewThumb
        ).apply {
            // The lists are assigned by reference, so the Tickets object and this draft share the
            // same typedValues and subscribers lists.
            this.typedValues = this@TempTicket.typedValues
            this.subscribers = this@TempTicket.subscribers
            this.createdDate = this@TempTicket.createdDate
            this.updatedDate = this@TempTicket.updatedDate
        }
    }

    // A null layout leaves the ticket as it is. Each of the four handled static fields is set
    // whenever its default has data, whatever userInput holds.
    fun setStaticDefaultValue(layout: ViewTicketLayout?) {
        layout ?: return

        layout.staticFields.fields.forEach {
            when (it.type) {
                StaticFieldType.Priority -> {
                    if (it.defaultValue.hasData())
                        this@TempTicket.priorityId = TicketPriority[it.defaultValue]
                }

                StaticFieldType.Status -> {
                    if (it.defaultValue.hasData())
                        this@TempTicket.statusId = TicketStatus[it.defaultValue]
                }

                StaticFieldType.Progress -> {
                    if (it.defaultValue.hasData())
                        // hasData has already passed, but toInt still throws NumberFormatException
                        // if the default is not a whole number.
                        this@TempTicket.progress = it.defaultValue?.toInt() ?: 0
                }

                StaticFieldType.Subject -> {
                    if (it.defaultValue.hasData())
                        this@TempTicket.subject = it.defaultValue
                }

                else -> {}
            }
        }
    }

    fun hasParent(): Boolean {
        return !this.parent_uuid.isNullOrEmpty()
    }

    override fun camPosition(): Vector3? {
        // camPosition, lookAt and rotation read the camera's eye, look and up vectors from
        // metaOptions. They return null when metaOptions, the camera or that vector is missing.
        val c = metaOptions?.camera?.eye

        return if (c != null) c.toVector3() else null
    }

    override fun lookAt(): Vector3? {
        val c = metaOptions?.camera?.look

        return if (c != null) c.toVector3() else null
    };

    override fun rotation(): Vector3? {
        val c = metaOptions?.camera?.up

        return if (c != null) c.toVector3() else null
    }

    override fun ifcElementName(): String? {
        return this.ifcEntityUUID
    }

    override fun id(): String {
        return this.uuid
    }

    // Builds an interactive draft from ticket details: serverId is the INTERACTIVE_TICKET marker,
    // with OPEN status and MEDIUM priority. Plan X and Y prefer the camera values and fall back to
    // positionX and positionY. planZ, the IFC entity and the model id come only from the camera,
    // so without a camera hasPosition is false.
    constructor(ticketInfo: TicketDetailsInfo, authorId: String) : this(
            localId = 0L,
            serverId = INTERACTIVE_TICKET,
            uuid = ticketInfo.ticket_uuid,
            subject = "",
            errors = null,
            lat = 0.0,
            lng = 0.0,
            hasChanged = false,
            syncable = true,
            parent_uuid = ticketInfo.parent_uuid,
            extUri = "",
            isLocked = false,
            statusId = TicketStatus.OPEN,
            priorityId = TicketPriority.MEDIUM,
            customerId = ticketInfo.customerId,
            projectId = ticketInfo.projectId,
            sequentialId = 0,
            layerId = ticketInfo.componentId,
            formId = ticketInfo.ticketLayoutId,
            authorId = authorId,
            updatedUserId = "",
            assignedUserId = null,
            assigneeType = null,
            dueDate = null,
            extensionDate = null,
            serverUpdatedAt = null,
            dueDateChangeCount = 0,
            progress = 0,
            planX = ticketInfo.camera?.planX ?: ticketInfo.positionX,
            planY = ticketInfo.camera?.planY ?: ticketInfo.positionY,
            planZ = ticketInfo.camera?.planZ,
            ifcEntityUUID = ticketInfo.camera?.ifcEntity,
            bimIfcModelId = ticketInfo.camera?.bimModelId,
            metaOptions = ticketInfo.camera?.toMetaOptions(),
            readStatus = TicketReadStatus.HAS_NO_STATUS,
            typedValues = mutableListOf(),
            subscribers = mutableListOf(),
            collapsedGroups = emptyList(),
            userInput = mutableListOf(),
            siteViewThumb = null
    )

    // Nullable scalars and nested parcelables are written as a 1/0 presence flag followed by the
    // value. Creator checks the same flag before reading, so the two sequences must stay in step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(uuid)
        parcel.writeString(subject)
        // writeStringList accepts a null list, and createStringArrayList gives null back for it.
        parcel.writeStringList(errors)
        lat?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        lng?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (hasChanged) 1 else 0)
        parcel.writeInt(if (syncable) 1 else 0)
        parcel.writeString(parent_uuid)
        parcel.writeString(extUri)
        parcel.writeInt(if (isLocked) 1 else 0)
        statusId?.let {
            parcel.writeInt(1)
            // Enums travel by name. Renaming a constant breaks valueOf when an older parcel is
            // read.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        priorityId?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeInt(sequentialId)
        parcel.writeString(layerId)
        parcel.writeString(formId)
        parcel.writeString(authorId)
        parcel.writeString(updatedUserId)
        parcel.writeString(assignedUserId)
        assigneeType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Dates use Java serialization, and a null Date is written and read back as null.
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(extensionDate)
        parcel.writeSerializable(serverUpdatedAt)
        dueDateChangeCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        progress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        planX?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        planY?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        planZ?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(ifcEntityUUID)
        parcel.writeString(bimIfcModelId)
        metaOptions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(readStatus.name)
        // Each list is written as its size followed by its items, and Creator reads it back with
        // repeat.
        parcel.writeInt(typedValues.size)
        typedValues.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(subscribers.size)
        subscribers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(collapsedGroups)
        parcel.writeStringList(userInput)
        parcel.writeString(siteViewThumb)
    }

    class Creator : Parcelable.Creator<TempTicket> {
        /**
         * Arguments are positional and follow the primary constructor's order, which is also the
         * order of writeToParcel. The !! reads on non-null String fields assume a parcel written
         * by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TempTicket {
            return TempTicket(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else TicketStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else TicketPriority.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<InvolveType>().createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<MetaOptions>().createFromParcel(parcel) else null,
                    TicketReadStatus.valueOf(parcel.readString()!!),
                    mutableListOf<ValueInfo>().apply {
                        // The size read here must be the one written just before the items.
                        // Otherwise every field after this point is read from the wrong offset.
                        repeat(parcel.readInt()) {
                            add(ValueInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<ViewTicketSubscribers>().apply {
                        repeat(parcel.readInt()) {
                            add(ViewTicketSubscribers.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TempTicket?> {
            // Parcelable.Creator requires this method. It only allocates an empty array of the
            // requested size.
            return arrayOfNulls(size)
        }
    }
}
