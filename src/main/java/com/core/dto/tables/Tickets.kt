/*
 * Ticket model that is parsed from server JSON through Gson names, shown in lists through the
 * selectable and searchable keys, and passed between components as a Parcelable. Fields marked
 * @Transient are local sync and access state and are skipped by Gson. The hand-written equals,
 * hashCode and toString cover only the constructor properties, so typedValues, subscribers and any
 * inherited BaseEntity state never affect equality. writeToParcel and Creator form one positional
 * format that must change together, and toTemp copies a ticket into a TempTicket along with its
 * lists and dates.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.MetaOptions
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.ValueInfo
import com.core.dto.enums.ScreenshotUrl
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.info.TicketDetailsInfo
import com.core.utils.extension.toShortString
import com.google.gson.annotations.SerializedName
import com.allaNor.core.SearchableModel
import com.allaNor.core.SelectableBase
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.Transient

/**
 * Most fields are var, so a ticket is edited in place; sequentialId, projectId, extUri,
 * serverUpdatedAt, dueDateChangeCount, screenshotsUrl and siteViewThumb are val and are fixed once
 * built.
 */
@Keep
data class Tickets(
	var localId: Long = 0L,
	@SerializedName("id") var serverId: String = "",
	var uuid: String,
	var subject: String? = "",
	var errors: List<String>? = null,
	@SerializedName("lat") var lat: Double? = 0.0,
	@SerializedName("lon") var lng: Double? = 0.0,
	@Transient var hasChanged: Boolean = false,
	@Transient var syncable: Boolean = true,
	@Transient var is_deleted: Boolean = false,
	@Transient var hasAccess: Boolean = true,
	@SerializedName("parent-id") var parent_uuid: String? = "",
	@SerializedName("ext-uri") val extUri: String? = "",
	@SerializedName("is-locked") var isLocked: Boolean = false,
	@SerializedName("status-id") var statusId: TicketStatus? = null,
	@SerializedName("priority-id") var priorityId: TicketPriority? = null,
	@SerializedName("customer-id") var customerId: String = "",
	@SerializedName("project-id") val projectId: String = "",
	@SerializedName("sequential-id") val sequentialId: Int = 0,
	@SerializedName("component-id") var componentId: String = "",
	@SerializedName("ticket-type-id") var ticketTypeId: String? = "",
	@SerializedName("author-id") var authorId: String? = "",
	@SerializedName("updated-by-id") var updatedUserId: String? = "",
	@SerializedName("assigned-to-id") var assignedUserId: String? = "",
	@SerializedName("assignee-type") var assigneeType: InvolveType? = null,
	@SerializedName("due-date") var dueDate: Date? = null,
	@SerializedName("extension-date") var extensionDate: Date? = null,
	@SerializedName("server-updated-at") val serverUpdatedAt: Date? = null,
	@SerializedName("due-date-change-count") val dueDateChangeCount: Int? = 0,
	@SerializedName("progress") var progress: Int? = 0,
	@SerializedName("plan-x") var planX: Double? = 0.0,
	@SerializedName("plan-y") var planY: Double? = 0.0,
	@SerializedName("plan-z") var planZ: Double? = 0.0,
	@SerializedName("ifc-entity-uuid") var ifcEntityUUID: String? = null,
	@SerializedName("bim-ifc-model-id") var bimIfcModelId: String? = null,
	@SerializedName("meta-options") var metaOptions: MetaOptions? = null,
	@SerializedName("screenshots-url") val screenshotsUrl: ScreenshotUrl = ScreenshotUrl(),
	@SerializedName("site-view-attachment-thumbnail") val siteViewThumb: String? = null
) : BaseEntity(), SelectableBase, SearchableModel {

	// No-argument form that leaves every field at its default, with an empty uuid.
	constructor() : this(uuid = "")

	// Builds a new local ticket from details info: serverId is set equal to uuid, which makes
	// isCreated() return false, and hasChanged is true. planX and planY fall back to positionX and
	// positionY when camera is null, while planZ, the IFC ids and metaOptions become null in that
	// case.
	constructor(ticketInfo: TicketDetailsInfo, syncable: Boolean = true) : this(
		uuid = ticketInfo.ticket_uuid,
		serverId = ticketInfo.ticket_uuid,
		hasChanged = true,
		syncable = syncable,
		parent_uuid = ticketInfo.parent_uuid,
		statusId = TicketStatus.UNDEFINE,
		priorityId = TicketPriority.UNDEFINE,
		customerId = ticketInfo.customerId,
		projectId = ticketInfo.projectId,
		componentId = ticketInfo.componentId,
		ticketTypeId = ticketInfo.ticketLayoutId,
		planX = ticketInfo.camera?.planX ?: ticketInfo.positionX,
		planY = ticketInfo.camera?.planY ?: ticketInfo.positionY,
		planZ = ticketInfo.camera?.planZ,
		ifcEntityUUID = ticketInfo.camera?.ifcEntity,
		bimIfcModelId = ticketInfo.camera?.bimModelId,
		metaOptions = ticketInfo.camera?.toMetaOptions()
	)

	// Declared in the body, so it is outside the data-class component functions and outside the
	// overridden equals and hashCode; writeToParcel does not write it, so a parceled copy comes
	// back with an empty list.
	@Transient
	@Keep
	var typedValues: List<ValueInfo> = ArrayList()

	// Like typedValues, this list is not compared, hashed or parceled; toTemp copies it.
	@Transient
	@Keep
	var subscribers: List<ViewTicketSubscribers> = ArrayList()

	// Turns a null ticketTypeId into an empty string.
	val formId: String
		get() = ticketTypeId ?: ""

	// Three of the keys use uuid, so two objects for the same ticket match even when their other
	// fields differ.
	override fun uniqueId(): String = uuid

	// contentKey and comparable use the display label, so they change when subject or sequentialId
	// change.
	override fun contentKey(): String = ticketAndId

	override fun itemKey(): String = uuid

	override fun uniqueKey(): String = uuid

	override fun comparable(): String = ticketAndId

	// Null counts as 0.0 and both axes must be non-zero; for example planX = 0.0 and planY = 4.2
	// gives false.
	fun hasPlanPosition(): Boolean =
		(planX ?: 0.0) != 0.0 && (planY ?: 0.0) != 0.0

	// Same rule for latitude and longitude: a point with lat exactly 0.0 counts as no location.
	fun hasLocation(): Boolean =
		(lat ?: 0.0) != 0.0 && (lng ?: 0.0) != 0.0

	// For sequentialId 12 and subject "Leak" this gives "12 - Leak"; with a null or empty subject
	// it gives just "12".
	val ticketAndId: String
		get() =
			if (subject.isNullOrEmpty())
				"${sequentialId}"
			else
				"${sequentialId} - ${subject}"

	// False while serverId still equals uuid, as set by the details-info constructor, or when it
	// holds the literal "interactive_ticket"; any other serverId counts as created.
	fun isCreated(): Boolean = serverId != uuid && serverId != "interactive_ticket"

	fun title(): String = subject ?: ""

	// Falls back to the current time when createdDate is null, so the subtitle is never empty.
	fun subtitle(): String = (createdDate ?: Date()).toShortString()

	// Matches on either role, without checking assigneeType.
	fun isAuthorOrAssignee(userIdentity: String): Boolean =
		assignedUserId == userIdentity || authorId == userIdentity

	// The assignee id and the type must both match; the default type is USER, so an id that
	// belongs to a non-user assignee returns false unless that type is passed.
	fun isAssignee(uniqueId: String, type: InvolveType = InvolveType.USER): Boolean =
		assignedUserId == uniqueId && assigneeType == type

	// Compares every constructor property one at a time, including the @Transient flags, so a
	// change to hasChanged or syncable alone makes two tickets unequal.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Tickets) return false

		if (localId != other.localId) return false
		if (serverId != other.serverId) return false
		if (uuid != other.uuid) return false
		if (subject != other.subject) return false
		if (errors != other.errors) return false
		if (lat != other.lat) return false
		if (lng != other.lng) return false
		if (hasChanged != other.hasChanged) return false
		if (syncable != other.syncable) return false
		if (is_deleted != other.is_deleted) return false
		if (hasAccess != other.hasAccess) return false
		if (parent_uuid != other.parent_uuid) return false
		if (extUri != other.extUri) return false
		if (isLocked != other.isLocked) return false
		if (statusId != other.statusId) return false
		if (priorityId != other.priorityId) return false
		if (customerId != other.customerId) return false
		if (projectId != other.projectId) return false
		if (sequentialId != other.sequentialId) return false
		if (componentId != other.componentId) return false
		if (ticketTypeId != other.ticketTypeId) return false
		if (authorId != other.authorId) return false
		if (updatedUserId != other.updatedUserId) return false
		if (assignedUserId != other.assignedUserId) return false
		if (assigneeType != other.assigneeType) return false
		if (dueDate != other.dueDate) return false
		if (extensionDate != other.extensionDate) return false
		if (serverUpdatedAt != other.serverUpdatedAt) return false
		if (dueDateChangeCount != other.dueDateChangeCount) return false
		if (progress != other.progress) return false
		if (planX != other.planX) return false
		if (planY != other.planY) return false
		if (planZ != other.planZ) return false
		if (ifcEntityUUID != other.ifcEntityUUID) return false
		if (bimIfcModelId != other.bimIfcModelId) return false
		if (metaOptions != other.metaOptions) return false
		if (screenshotsUrl != other.screenshotsUrl) return false
		if (siteViewThumb != other.siteViewThumb) return false

		return true
	}

	// Uses the same properties as equals with the usual 31 multiplier; null maps to 0 and booleans
	// to 1 or 0, so equal tickets always hash the same.
	override fun hashCode(): Int {
		var result = localId.hashCode()
		result = 31 * result + serverId.hashCode()
		result = 31 * result + uuid.hashCode()
		result = 31 * result + (subject?.hashCode() ?: 0)
		result = 31 * result + (errors?.hashCode() ?: 0)
		result = 31 * result + (lat?.hashCode() ?: 0)
		result = 31 * result + (lng?.hashCode() ?: 0)
		result = 31 * result + (if (hasChanged) 1 else 0)
		result = 31 * result + (if (syncable) 1 else 0)
		result = 31 * result + (if (is_deleted) 1 else 0)
		result = 31 * result + (if (hasAccess) 1 else 0)
		result = 31 * result + (parent_uuid?.hashCode() ?: 0)
		result = 31 * result + (extUri?.hashCode() ?: 0)
		result = 31 * result + (if (isLocked) 1 else 0)
		result = 31 * result + (statusId?.hashCode() ?: 0)
		result = 31 * result + (priorityId?.hashCode() ?: 0)
		result = 31 * result + customerId.hashCode()
		result = 31 * result + projectId.hashCode()
		result = 31 * result + sequentialId.hashCode()
		result = 31 * result + componentId.hashCode()
		result = 31 * result + (ticketTypeId?.hashCode() ?: 0)
		result = 31 * result + (authorId?.hashCode() ?: 0)
		result = 31 * result + (updatedUserId?.hashCode() ?: 0)
		result = 31 * result + (assignedUserId?.hashCode() ?: 0)
		result = 31 * result + (assigneeType?.hashCode() ?: 0)
		result = 31 * result + (dueDate?.hashCode() ?: 0)
		result = 31 * result + (extensionDate?.hashCode() ?: 0)
		result = 31 * result + (serverUpdatedAt?.hashCode() ?: 0)
		result = 31 * result + (dueDateChangeCount?.hashCode() ?: 0)
		result = 31 * result + (progress?.hashCode() ?: 0)
		result = 31 * result + (planX?.hashCode() ?: 0)
		result = 31 * result + (planY?.hashCode() ?: 0)
		result = 31 * result + (planZ?.hashCode() ?: 0)
		result = 31 * result + (ifcEntityUUID?.hashCode() ?: 0)
		result = 31 * result + (bimIfcModelId?.hashCode() ?: 0)
		result = 31 * result + (metaOptions?.hashCode() ?: 0)
		result = 31 * result + screenshotsUrl.hashCode()
		result = 31 * result + (siteViewThumb?.hashCode() ?: 0)
		return result
	}

	// Lists only constructor properties; typedValues and subscribers do not appear.
	override fun toString(): String {
		return "Tickets(localId=$localId, serverId=$serverId, uuid=$uuid, subject=$subject, errors=$errors, lat=$lat," +
			" lng=$lng, hasChanged=$hasChanged, syncable=$syncable, is_deleted=$is_deleted, hasAccess=$hasAccess," +
			" parent_uuid=$parent_uuid, extUri=$extUri, isLocked=$isLocked, statusId=$statusId, priorityId=$priorityId," +
			" customerId=$customerId, projectId=$projectId, sequentialId=$sequentialId, componentId=$componentId," +
			" ticketTypeId=$ticketTypeId, authorId=$authorId, updatedUserId=$updatedUserId, assignedUserId=$assignedUserId," +
			" assigneeType=$assigneeType, dueDate=$dueDate, extensionDate=$extensionDate, serverUpdatedAt=$serverUpdatedAt," +
			" dueDateChangeCount=$dueDateChangeCount, progress=$progress, planX=$planX, planY=$planY, planZ=$planZ," +
			" ifcEntityUUID=$ifcEntityUUID, bimIfcModelId=$bimIfcModelId, metaOptions=$metaOptions, screenshotsUrl=$screenshotsUrl," +
			" siteViewThumb=$siteViewThumb)"
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Tickets> = Creator()
	}

	// Nullable values are preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(out: Parcel, flags: Int) {
		// Every write below has a matching read at the same position in Creator.createFromParcel;
		// adding, removing or reordering one side alone shifts every later value.
		out.writeLong(localId)
		out.writeString(serverId)
		out.writeString(uuid)
		// writeString and readString carry null themselves, so nullable strings such as subject
		// need no presence flag.
		out.writeString(subject)
		// A null list is written as a null marker, and createStringArrayList gives null back for
		// it.
		out.writeStringList(errors)
		val lat = this.lat
		if (lat == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(lat)
		}
		val lng = this.lng
		if (lng == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(lng)
		}
		out.writeInt((if (hasChanged) 1 else 0))
		out.writeInt((if (syncable) 1 else 0))
		out.writeInt((if (is_deleted) 1 else 0))
		out.writeInt((if (hasAccess) 1 else 0))
		out.writeString(parent_uuid)
		out.writeString(extUri)
		out.writeInt((if (isLocked) 1 else 0))
		val statusId = this.statusId
		if (statusId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Enums are stored by constant name and rebuilt with valueOf, so renaming a
			// TicketStatus or TicketPriority constant makes reading an older parcel throw.
			out.writeString(statusId.name)
		}
		val priorityId = this.priorityId
		if (priorityId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeString(priorityId.name)
		}
		out.writeString(customerId)
		out.writeString(projectId)
		out.writeInt(sequentialId)
		out.writeString(componentId)
		out.writeString(ticketTypeId)
		out.writeString(authorId)
		out.writeString(updatedUserId)
		out.writeString(assignedUserId)
		val assigneeType = this.assigneeType
		if (assigneeType == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			assigneeType.writeToParcel(out, flags)
		}
		// Dates go through Java serialization, which also carries null; the reader casts back with
		// `as Date?`.
		out.writeSerializable(dueDate)
		out.writeSerializable(extensionDate)
		out.writeSerializable(serverUpdatedAt)
		val dueDateChangeCount = this.dueDateChangeCount
		if (dueDateChangeCount == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(dueDateChangeCount)
		}
		val progress = this.progress
		if (progress == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(progress)
		}
		val planX = this.planX
		if (planX == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(planX)
		}
		val planY = this.planY
		if (planY == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(planY)
		}
		val planZ = this.planZ
		if (planZ == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(planZ)
		}
		out.writeString(ifcEntityUUID)
		out.writeString(bimIfcModelId)
		val metaOptions = this.metaOptions
		if (metaOptions == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			metaOptions.writeToParcel(out, flags)
		}
		// screenshotsUrl is non-null, so it gets no flag and is read straight through
		// ScreenshotUrl.CREATOR.
		screenshotsUrl.writeToParcel(out, flags)
		out.writeString(siteViewThumb)
	}

	class Creator : Parcelable.Creator<Tickets> {
		/**
		 * Reads in exactly the write order. The `!!` calls match the non-null properties serverId,
		 * uuid, customerId, projectId and componentId. Each `readInt() == 0` check consumes the
		 * presence flag before the optional value, and metaOptions tests the same flag with `!=
		 * 0`.
		 */
		override fun createFromParcel(parcel: Parcel): Tickets = Tickets(
			localId = parcel.readLong(),
			serverId = parcel.readString()!!,
			uuid = parcel.readString()!!,
			subject = parcel.readString(),
			errors = parcel.createStringArrayList(),
			lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
			lng = if (parcel.readInt() == 0) null else parcel.readDouble(),
			hasChanged = parcel.readInt() != 0,
			syncable = parcel.readInt() != 0,
			is_deleted = parcel.readInt() != 0,
			hasAccess = parcel.readInt() != 0,
			parent_uuid = parcel.readString(),
			extUri = parcel.readString(),
			isLocked = parcel.readInt() != 0,
			statusId = if (parcel.readInt() == 0) null else TicketStatus.valueOf(parcel.readString()!!),
			priorityId = if (parcel.readInt() == 0) null else TicketPriority.valueOf(parcel.readString()!!),
			customerId = parcel.readString()!!,
			projectId = parcel.readString()!!,
			sequentialId = parcel.readInt(),
			componentId = parcel.readString()!!,
			ticketTypeId = parcel.readString(),
			authorId = parcel.readString(),
			updatedUserId = parcel.readString(),
			assignedUserId = parcel.readString(),
			assigneeType = if (parcel.readInt() == 0) null else parcelableCreator<InvolveType>().createFromParcel(parcel),
			dueDate = parcel.readSerializable() as Date?,
			extensionDate = parcel.readSerializable() as Date?,
			serverUpdatedAt = parcel.readSerializable() as Date?,
			dueDateChangeCount = if (parcel.readInt() == 0) null else parcel.readInt(),
			progress = if (parcel.readInt() == 0) null else parcel.readInt(),
			planX = if (parcel.readInt() == 0) null else parcel.readDouble(),
			planY = if (parcel.readInt() == 0) null else parcel.readDouble(),
			planZ = if (parcel.readInt() == 0) null else parcel.readDouble(),
			ifcEntityUUID = parcel.readString(),
			bimIfcModelId = parcel.readString(),
			metaOptions = if (parcel.readInt() != 0) parcelableCreator<MetaOptions>().createFromParcel(parcel) else null,
			screenshotsUrl = ScreenshotUrl.CREATOR.createFromParcel(parcel),
			siteViewThumb = parcel.readString(),
		)

		/**
		 * Gives a null-filled array of the requested size, as the Parcelable contract expects.
		 */
		override fun newArray(size: Int): Array<Tickets?> = arrayOfNulls(size)
	}
}

/**
 * Arguments are positional and must follow the TempTicket constructor order; localId is reset to 0
 * and errors to null, while is_deleted, hasAccess and screenshotsUrl are not passed at all.
 */
fun Tickets.toTemp(): TempTicket {
    return TempTicket(
        0L, serverId, uuid, subject, null, lat, lng, hasChanged, syncable, parent_uuid, extUri, isLocked,
        statusId, priorityId, customerId, projectId, sequentialId, componentId, ticketTypeId, authorId, updatedUserId,
        assignedUserId, assigneeType, dueDate, extensionDate, serverUpdatedAt, dueDateChangeCount, progress, planX, planY, planZ,
        ifcEntityUUID, bimIfcModelId, metaOptions, siteViewThumb = siteViewThumb
    ).also {
        // toMutableList makes new lists, so adding to or removing from the temp's lists leaves
        // this ticket's lists unchanged, though the elements themselves are shared.
        it.typedValues = typedValues.toMutableList()
        it.subscribers = subscribers.toMutableList()
        // The dates are not constructor parameters, so they are copied after construction.
        it.createdDate = createdDate
        it.updatedDate = updatedDate
    }
}
