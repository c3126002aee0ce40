/*
 * Models a ticket record that Gson reads from JSON through the SerializedName keys, that is passed
 * between Android components as a Parcel, and that can be turned into a Unity marker or a
 * TempTicket copy. The primary constructor lists the synced fields, while typedValues and
 * subscribers live in the class body and are left out of equality, hashing and parcelling.
 * writeToParcel and the private Parcel constructor must list the fields in the same order and with
 * the same null-flag encoding, because the reader has no field names to go by. equals and hashCode
 * are written by hand over exactly the constructor properties, so both must be edited together
 * when a field is added.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.base.dto.SelectableItem
import com.core.dto.BaseEntity
import com.core.dto.MetaOptions
import com.core.dto.toVector3
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.interfaces.SearchableModel
import com.core.utils.extension.toShortString
import com.core.dto.enums.FileType
import com.core.dto.info.TicketDetailsInfo
import com.google.gson.annotations.SerializedName
import com.core.dto.embedded.ValueInfo
import java.io.File
import java.util.Date
import allanor.bim.dto.Marker
import allanor.unity.android.Vector3
import com.core.dto.toVector3
import timber.log.Timber

/**
 * Gson skips transient fields by default, so hasChanged, syncable, is_deleted and hasAccess are
 * never read from or written to JSON. uuid has no default, so every construction path must supply
 * it.
 */
@Keep
data class Ticket(
    var localId: Long = 0,
    @SerializedName("id") var serverId: String = "",
    var uuid : String,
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
    @SerializedName("status-id") var statusId: TicketStatus? = null,
    @SerializedName("priority-id") var priorityId: TicketPriority? = null,
    @SerializedName("customer-id") var customerId: String = "",
    @SerializedName("project-id")val projectId: String = "",
    @SerializedName("sequential-id")val sequentialId: Int = 0,
    @SerializedName("component-id") var componentId: String = "",
    @SerializedName("ticket-type-id") var ticketTypeId: String?= "",
    @SerializedName("author-id") var authorId: String?= "",
    @SerializedName("updated-by-id") var updatedUserId: String?= "",
    @SerializedName("assigned-to-id") var assignedUserId: String?= "",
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
    @SerializedName("screenshots-url") val screenshotsUrl:ScreenshotUrl = ScreenshotUrl(),

    ) : BaseEntity(), SelectableItem, SearchableModel {

    // This list is declared in the body, so it is not in equals, hashCode, toString or the Parcel,
    // and a Ticket restored from a Parcel starts with an empty list.
    @Transient
    @Keep
    var typedValues:List<ValueInfo> = arrayListOf()

    // Like typedValues, this list is not parcelled or compared.
    @Transient
    @Keep
    var subscribers: List<ViewTicketSubscribers> = arrayListOf()

    // Gives an empty uuid and every other field its default, so isCreated() returns false because
    // serverId and uuid are both empty.
    constructor():this(uuid = "") {

    }
    // serverId and uuid both take ticket_uuid, so isCreated() stays false until serverId changes,
    // unless it is "interactive_ticket". hasChanged starts true, status and priority start at
    // UNDEFINE, and z becomes syncable. Plan X and Y prefer the camera values and fall back to
    // positionX and positionY. For example, a null camera with positionX 4.5 gives planX 4.5.
    // planZ, the IFC entity, the model id and the meta options come only from the camera and stay
    // null without one.
    constructor(
        ticketInfo: TicketDetailsInfo,
        z:Boolean = true
    ):this(
        serverId = ticketInfo.ticket_uuid,
        uuid = ticketInfo.ticket_uuid,
        hasChanged = true,
        syncable = z,
        parent_uuid = ticketInfo.parent_uuid,
        statusId = TicketStatus.UNDEFINE,
        priorityId = TicketPriority.UNDEFINE,
        customerId = ticketInfo.customerId,
        projectId = ticketInfo.projectId,
        componentId = ticketInfo.componentId,
        ticketTypeId = ticketInfo.ticketLayoutId,
        planX = (ticketInfo.camera?.planX ?: ticketInfo.positionX),
        planY = (ticketInfo.camera?.planY ?: ticketInfo.positionY),
        planZ = (ticketInfo.camera?.planZ),
        ifcEntityUUID = ticketInfo.camera?.ifcEntity,
        bimIfcModelId = (ticketInfo.camera?.bimModelId),
        metaOptions = (ticketInfo.camera?.toMetaOptions()),
        screenshotsUrl = ScreenshotUrl()
    )
    
    // Reads the fields by position, in the exact order writeToParcel wrote them. Each nullable
    // number, enum or MetaOptions is preceded by an int flag, where 0 means null and no value
    // follows. serverId, uuid, customerId, projectId and componentId are read with !!, to match
    // their non-null types. Enums are rebuilt with valueOf on the stored name, which throws if the
    // name no longer matches a constant.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.run { if (readInt() == 0) null; else readDouble() },
        parcel.run { if (readInt() == 0) null; else readDouble() },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null; else TicketStatus.valueOf(readString()!!) },
        parcel.run { if (readInt() == 0) null; else TicketPriority.valueOf(readString()!!) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.run { if (readInt() == 0) null; else readInt() },
        parcel.run { if (readInt() == 0) null; else readInt() },
        parcel.run { if (readInt() == 0) null; else readDouble() },
        parcel.run { if (readInt() == 0) null; else readDouble() },
        parcel.run { if (readInt() == 0) null; else readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null; else parcelableCreator<MetaOptions>().createFromParcel(this) },
        ScreenshotUrl.CREATOR.createFromParcel(parcel)

    ) {


    }

    override fun uniqueId()= uuid

    // contentKey and comparable use the display label, while itemKey, uniqueKey and uniqueId all
    // resolve to uuid. Two tickets with equal uuid therefore count as the same item even when
    // their content differs.
    override fun contentKey(): String = getTicketAndId()
    override fun itemKey(): String = uuid
    override fun uniqueKey(): String = uuid
    override fun comparable(): String = getTicketAndId()

    // Needs both planX and planY to be non-zero, with null counting as zero. For example, planX
    // 3.0 with planY 0.0 gives false. planZ is not checked.
    fun hasPlanPosition():Boolean = (this.planX?:0.0) != 0.0 && (this.planY?:0.0) != 0.0
    // True only when both lat and lng are non-zero; null or zero values give false.
    fun hasLocation():Boolean = ((this.lat?:0.0) != 0.0) && ((this.lng?:0.0) != 0.0)

    // Always fills the IFC element, id, sequential id and title. Target, look-at, position,
    // rotation and camera position are set only when metaOptions is present. lookAt, rotation and
    // camPosition come from the camera's look, up and eye vectors, and they stay null when the
    // camera is absent.
    fun toUnityMarker(): Marker {
        val marker = Marker()
        marker.ifcElementName = ifcEntityUUID
        marker.id = uuid
        marker.sequencialId = sequentialId.toString()
        marker.title = subject
        metaOptions?.let { metaOptions->
            marker.target = ifcEntityUUID
            marker.lookAt = metaOptions.camera?.look?.toVector3()
            // When metaOptions is non-null, planX, planY and planZ must all be non-null, or the !!
            // throws a NullPointerException.
            marker.position = Vector3(planX!!.toFloat(), planY!!.toFloat(), planZ!!.toFloat())
            marker.rotation = metaOptions.camera?.up?.toVector3()
            marker.camPosition = metaOptions.camera?.eye?.toVector3()
        }
        Timber.d(":::: CONVERTED UNITY MARKER: $marker")
        return marker
    }
    // sequentialId 12 with subject "Leak" gives "12 - Leak". A null or empty subject gives just
    // "12".
    fun getTicketAndId() = if(subject.isNullOrEmpty()) sequentialId.toString() else "$sequentialId - $subject"
    // True when serverId differs from uuid, or when serverId is the literal "interactive_ticket".
    // Tickets built from TicketDetailsInfo or from the no-arg constructor start with equal values,
    // so they return false.
    fun isCreated(): Boolean = serverId != uuid || serverId=="interactive_ticket"

    // The screenshot path depends on serverId as well as the fixed file name, so changing serverId
    // changes which file is looked up.
    fun fileIsometric(context: Context): File = FileType.ScreenShots.file(context, serverId, "isometric.jpg")
    fun fileTop(context: Context): File = FileType.ScreenShots.file(context, serverId, "top.jpg")
    
    fun title(): String = subject ?: ""
    // createdDate comes from BaseEntity. When it is null, the current time is formatted instead.
    fun subtitle(): String = (createdDate ?: Date()).toShortString()


    // Compares exactly the constructor properties one by one, including local flags such as
    // hasChanged, and ignores typedValues, subscribers and BaseEntity fields. A field added to the
    // constructor must also be added here, in hashCode, in toString and in both parcel methods.
    override fun equals(other: Any?) = other is Ticket
            && localId == other.localId
            && serverId == other.serverId
            && uuid == other.uuid
            && subject == other.subject
            && errors == other.errors
            && lat == other.lat
            && lng == other.lng
            && hasChanged == other.hasChanged
            && syncable == other.syncable
            && is_deleted == other.is_deleted
            && hasAccess == other.hasAccess
            && parent_uuid == other.parent_uuid
            && extUri == other.extUri
            && statusId == other.statusId
            && priorityId == other.priorityId
            && customerId == other.customerId
            && projectId == other.projectId
            && sequentialId == other.sequentialId
            && componentId == other.componentId
            && ticketTypeId == other.ticketTypeId
            && authorId == other.authorId
            && updatedUserId == other.updatedUserId
            && assignedUserId == other.assignedUserId
            && dueDate == other.dueDate
            && extensionDate == other.extensionDate
            && serverUpdatedAt == other.serverUpdatedAt
            && dueDateChangeCount == other.dueDateChangeCount
            && progress == other.progress
            && planX == other.planX
            && planY == other.planY
            && planZ == other.planZ
            && ifcEntityUUID == other.ifcEntityUUID
            && bimIfcModelId == other.bimIfcModelId
            && metaOptions == other.metaOptions
            && screenshotsUrl == other.screenshotsUrl


    // Mirrors equals with a fold that multiplies by 31, where nulls add 0 and booleans add 1 or 0,
    // so objects that are equal under equals hash alike. Int overflow wraps, as usual for hash
    // folds.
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
        return result
    }

    // Lists every constructor property in declaration order and leaves out the body properties.
    override fun toString(): String {
        return "Ticket(localId=$localId, serverId=$serverId, uuid=$uuid, subject=$subject, errors=$errors, lat=$lat, lng=$lng, hasChanged=$hasChanged, syncable=$syncable, is_deleted=$is_deleted, hasAccess=$hasAccess, parent_uuid=$parent_uuid, extUri=$extUri, statusId=$statusId, priorityId=$priorityId, customerId=$customerId, projectId=$projectId, sequentialId=$sequentialId, componentId=$componentId, ticketTypeId=$ticketTypeId, authorId=$authorId, updatedUserId=$updatedUserId, assignedUserId=$assignedUserId, dueDate=$dueDate, extensionDate=$extensionDate, serverUpdatedAt=$serverUpdatedAt, dueDateChangeCount=$dueDateChangeCount, progress=$progress, planX=$planX, planY=$planY, planZ=$planZ, ifcEntityUUID=$ifcEntityUUID, bimIfcModelId=$bimIfcModelId, metaOptions=$metaOptions, screenshotsUrl=$screenshotsUrl)"
    }

    // Nullable Double, Int, enum and MetaOptions values are written as 1 followed by the value, or
    // as a lone 0 when null. For example, lat 52.1 becomes int 1 then double 52.1, and a null lat
    // becomes just int 0. Strings rely on writeString accepting null, and dates go through
    // writeSerializable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(uuid)
        parcel.writeString(subject)
        parcel.writeStringList(errors)
        lat?.let { parcel.writeInt(1);parcel.writeDouble(it) }?:parcel.writeInt(0)
        lng?.let { parcel.writeInt(1);parcel.writeDouble(it) }?:parcel.writeInt(0)
        parcel.writeInt(if(hasChanged) 1 else 0)
        parcel.writeInt(if(syncable) 1 else 0)
        parcel.writeInt(if(is_deleted) 1 else 0)
        parcel.writeInt(if(hasAccess) 1 else 0)
        parcel.writeString(parent_uuid)
        parcel.writeString(extUri)
        // Enums travel as their name, not their ordinal, so reordering constants keeps restored
        // values intact but renaming one breaks valueOf on read.
        statusId?.let { parcel.writeInt(1);parcel.writeString(it.name) }?:parcel.writeInt(0)
        priorityId?.let { parcel.writeInt(1);parcel.writeString(it.name) }?:parcel.writeInt(0)
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeInt(sequentialId)
        parcel.writeString(componentId)
        parcel.writeString(ticketTypeId)
        parcel.writeString(authorId)
        parcel.writeString(updatedUserId)
        parcel.writeString(assignedUserId)
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(extensionDate)
        parcel.writeSerializable(serverUpdatedAt)
        dueDateChangeCount?.let { parcel.writeInt(1);parcel.writeInt(it) }?:parcel.writeInt(0)
        progress?.let { parcel.writeInt(1);parcel.writeInt(it) }?:parcel.writeInt(0)
        planX?.let { parcel.writeInt(1);parcel.writeDouble(it) }?:parcel.writeInt(0)
        planY?.let { parcel.writeInt(1);parcel.writeDouble(it) }?:parcel.writeInt(0)
        planZ?.let { parcel.writeInt(1);parcel.writeDouble(it) }?:parcel.writeInt(0)
        parcel.writeString(ifcEntityUUID)
        parcel.writeString(bimIfcModelId)
        // MetaOptions writes its own layout after the flag, and the reader gets the matching
        // creator through parcelableCreator.
        metaOptions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
        // Written last and without a flag because the field is non-null, and read back through
        // ScreenshotUrl.CREATOR.
        screenshotsUrl.writeToParcel(parcel, flags)
    }

    // A companion named CREATOR is exposed as the static CREATOR field that the Android Parcel
    // machinery looks up. It delegates to the private Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(parcel)
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Copies the ticket into a TempTicket, renaming componentId to layerId and ticketTypeId to formId.
 * localId, is_deleted, hasAccess and screenshotsUrl are not passed along. errors, typedValues and
 * subscribers go into new mutable lists, so adding or removing items on the copy leaves the source
 * lists unchanged, though the elements themselves are shared.
 */
fun Ticket.toTemp(): TempTicket {
    val newTempTicket = TempTicket(
        serverId = this.serverId,
        uuid = this.uuid,
        subject = this.subject,
        errors = this.errors?.toMutableList(),
        lat = this.lat,
        lng = this.lng,
        hasChanged = this.hasChanged,
        syncable = this.syncable,
        parent_uuid = this.parent_uuid,
        extUri = this.extUri,
        statusId = this.statusId,
        priorityId = this.priorityId,
        customerId = this.customerId,
        projectId = this.projectId,
        sequentialId = this.sequentialId,
        layerId = this.componentId,
        formId = this.ticketTypeId,
        authorId = this.authorId,
        updatedUserId = this.updatedUserId,
        assignedUserId = this.assignedUserId,
        dueDate = this.dueDate,
        extensionDate = this.extensionDate,
        serverUpdatedAt = this.serverUpdatedAt,
        dueDateChangeCount = this.dueDateChangeCount,
        progress = this.progress,
        planX = this.planX,
        planY = this.planY,
        planZ = this.planZ,
        ifcEntityUUID = this.ifcEntityUUID,
        bimIfcModelId = this.bimIfcModelId,
        metaOptions = this.metaOptions
    )

    newTempTicket.typedValues = this.typedValues.toMutableList()
    newTempTicket.subscribers = this.subscribers.toMutableList()
    // The BaseEntity timestamps are carried over so that the copy keeps the original created and
    // updated dates.
    newTempTicket.createdDate = this.createdDate
    newTempTicket.updatedDate = this.updatedDate

    return newTempTicket
}
