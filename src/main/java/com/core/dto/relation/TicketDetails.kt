/*
 * Bundles one ticket with its related records (customer, project, layout, layer, users, assets,
 * sub-tickets, signatures, server errors) and answers permission questions by combining the user
 * type, the project's permission modes, the layout's capabilities and the lock state.
 * ticketSavable runs ordered checks and returns the first failure as a Result. The key functions
 * build strings from the ids of the attached items. Serialisation is hand-written: writeToParcel
 * and Creator.createFromParcel must read and write the same fields in the same order. The values
 * declared in the class body are computed from ticket once, at construction.
 */
package com.core.dto.relation

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.CellType
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewTicketLayout
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.embedded.CapabilitiesType
import com.core.dto.embedded.StaticFieldType
import com.core.dto.embedded.ValueInfo
import com.core.dto.enums.PermissionType
import com.core.dto.enums.UserType
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Component
import com.core.dto.tables.Customer
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.ListEntry
import com.core.dto.tables.Plan
import com.core.dto.tables.Project
import com.core.dto.tables.QRCode
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.Signatures
import com.core.dto.tables.TempTicket
import com.core.dto.tables.TicketSubscribers
import com.core.dto.tables.TypedValues
import com.core.utils.exception.RequiredFieldsException
import com.core.utils.exception.TicketLayerException
import com.core.utils.exception.TicketLayoutException
import com.allaNor.ui.ticketDetails.isEditable
import com.allaNor.ui.ticketDetails.mandatoryStaticField
import com.allaNor.ui.ticketDetails.mandatoryTypedField
import com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee
import java.util.Date

/**
 * The default ticket has an empty uuid, and each default instance gets its own createdDate.
 */
@Keep
data class TicketDetails(
    var ticket: TempTicket = TempTicket(uuid = "").also {
        it.createdDate = Date()
    },
    val listEntries: List<ListEntry> = emptyList(),
    val customer: Customer = Customer(),
    var project: Project = Project(),
    var userType: UserType = UserType.Watcher,
    val userIdentity: String = "",
    var component: Component? = null,
    var ticketLayout: ViewTicketLayout? = null,
    var assignedUser: AuthorOrAssignee? = null,
    var authorUser: AuthorOrAssignee? = null,
    var media: List<MediaAsset> = emptyList(),
    var audioAsset: AudioAsset? = null,
    val documents: List<DocumentAsset> = emptyList(),
    var parentTicket: ViewTicketMarker? = null,
    var plan: Plan? = null,
    var recurringReminders: RecurringReminders? = null,
    var subTickets: List<ViewTicketMarker> = emptyList(),
    var links: QRCode? = null,
    var ticketSeen: Boolean = false,
    var creationMode: Boolean = false,
    var canNavigateToParent: Boolean = true,
    val signatures: List<Signatures> = emptyList(),
    var errorCode: Int = 0,
    var errors: Map<String, String> = emptyMap(),
    @Keep var canCreateSubTickets: Boolean = false,
    @Keep var siteViewThumb: String? = null,
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Android Parcelable machinery looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketDetails> = Creator()

        // Applies the typed values and the layout's form id before delegating to the primary constructor
        private fun prepareTicket(tempTicket: TempTicket, typedValues: List<ValueInfo>, layout: ViewTicketLayout?): TempTicket {
            // Copies the values into a new mutable list, so later changes to the caller's list do
            // not reach the ticket.
            tempTicket.typedValues = typedValues.toMutableList()
            // The ticket passed in is changed in place, so the caller's TempTicket object also
            // gets the new typedValues and formId.
            tempTicket.formId = layout?.serverId ?: ""
            return tempTicket
        }
    }

    // Renames arguments onto the primary properties: assignee to assignedUser, marker to
    // parentTicket, reminders to recurringReminders and code to links. A null errors map becomes
    // empty. media, documents, subTickets and signatures keep their empty defaults. The same
    // layout feeds both ticketLayout and the ticket's formId, so the two stay in step.
    constructor(
        userType: UserType,
        userIdentity: String,
        tempTicket: TempTicket,
        typedValues: List<ValueInfo>,
        listEntries: List<ListEntry> = emptyList(),
        customer: Customer,
        project: Project,
        component: Component? = null,
        layout: ViewTicketLayout? = null,
        assignee: AuthorOrAssignee?,
        authorUser: AuthorOrAssignee?,
        plan: Plan?,
        marker: ViewTicketMarker? = null,
        reminders: RecurringReminders?,
        code: QRCode? = null,
        creationMode: Boolean,
        errorCode: Int,
        errors: Map<String, String>?,
        canCreateSubTickets: Boolean = false,
        siteViewThumb: String? = null,
    ) : this(
        prepareTicket(tempTicket, typedValues, layout),
        listEntries,
        customer,
        project,
        userType,
        userIdentity,
        component,
        layout,
        assignee,
        authorUser,
        parentTicket = marker,
        plan = plan,
        recurringReminders = reminders,
        links = code,
        creationMode = creationMode,
        errorCode = errorCode,
        errors = errors ?: emptyMap(),
        canCreateSubTickets = canCreateSubTickets,
        siteViewThumb = siteViewThumb,
    )

    // Set only by cancelChanges. Like imageLoading and errorPosition, it is not written to the
    // Parcel, so it is false again after a round trip.
    var canceled: Boolean = false
    // Stored through setErrorPosition and read back through firstErrorPosition. Nothing in this
    // class computes it.
    private var errorPosition: Int = 0
    fun setErrorPosition(position: Int) { errorPosition = position }

    // While true, mediaAssets puts a loading placeholder at index 0, which shifts every real asset
    // up by one.
    var imageLoading: Boolean = false

    val firstErrorPosition: Int
        get() = errorPosition
    val mediaAssets: List<MediaAsset>
        get() {
            // The placeholder uses the ticket's current customer and project ids, not the snapshot
            // values below.
            val listAsset = if (imageLoading) listOf(
                MediaAsset.createLoadingMediaAsset(ticket.customerId, ticket.projectId)
            ) else emptyList()
            // Newest first. For example, with imageLoading true and two media, the list is the
            // placeholder, then the newer asset, then the older one.
            val sortedMedia = media.sortedByDescending { it.createdDate }
            return listAsset + sortedMedia
        }

    // Counts only real media. The loading placeholder is never included, so hasAttachments and the
    // media check in ticketSavable ignore it.
    val mediaAssetsSize: Int
        get() {
            return media.size
        }

    // These initialisers run once, from the ticket given at construction. Assigning a new ticket
    // later, or calling updateTicket, does not refresh them. copy() builds a new instance, so it
    // does recompute them.
    val customerId: String = ticket.customerId
    val projectId: String = ticket.projectId
    val uuid: String = ticket.uuid
    val formId: String = ticket.formId ?: ""
    // Wraps each ValueInfo in a new TypedValues. isHierarchy reads ticket.typedValues directly
    // instead of this snapshot.
    val typedValues: List<TypedValues> =
        ticket.typedValues.map { it -> TypedValues(it) }
    val subscribers: List<TicketSubscribers> =
        ticket.subscribers.map { it -> TicketSubscribers(it) }
    // Holds hasChanged as it was at construction. cancelChanges and updateTicket change only the
    // ticket's flag, not this value.
    val updated: Boolean = ticket.hasChanged

    // Unlike the primary defaults, it sets a non-null empty Component. ticketSavable's layer check
    // therefore fails only when that component reports isDeleted.
    constructor() : this(
        ticket = TempTicket(uuid = "").also {
            it.createdDate = Date()
        },
        customer = Customer(),
        project = Project(),
        userType = UserType.Watcher,
        userIdentity = "",
        component = Component(),
        documents = arrayListOf(),
    )

    fun hasAttachments(): Boolean {
        return mediaAssetsSize > 0 || audioAsset != null || documents.isNotEmpty()
    }

    fun isInteractiveMode(): Boolean {
        return ticket.isInteractiveMode()
    }

    // Not created when the local uuid equals the serverId, or in interactive mode. deletableTicket
    // treats every such ticket as deletable.
    fun isCreated(): Boolean {
        @Suppress("RedundantIf")
        return if (ticket.uuid == ticket.serverId || isInteractiveMode()) false
        else true
    }

    fun isVideo(index: Int): Boolean {
        // Index 0 returns false without reading the list only while the loading placeholder
        // holds that position or there is no media.
        return if (index > 0 || (!imageLoading && media.isNotEmpty())) {
            // When index is 1 or more, it must be below mediaAssets.size or the list lookup
            // throws. For example, with loading on and one medium, index 1 reads that medium.
            mediaAssets[index].isVideo()
        } else {
            false
        }
    }

    // Clears the ticket's change flag and records the cancellation. The updated snapshot keeps its
    // construction-time value.
    fun cancelChanges() {
        ticket.hasChanged = false
        canceled = true
    }

    fun updateTicket() {
        ticket.hasChanged = true
    }

    // True only when someone is assigned, the ticket is not yet marked seen, and serverId differs
    // from uuid.
    fun checkTicketSeen(): Boolean {
        return ticket.assignedUserId.isNullOrEmpty().not() &&
                !ticketSeen &&
                ticket.serverId != ticket.uuid
    }

    // A null coordinate counts as 0.0. Both this check and hasBimPosition need non-zero X and Y,
    // and Z decides between them. For example, (X 1.0, Y 2.0, Z null) is a plan position, while Z
    // 3.0 makes it a BIM position. The two can never both be true.
    fun hasPlanPosition(): Boolean = (ticket.planY ?: 0.0) != 0.0 &&
            (ticket.planX ?: 0.0) != 0.0 &&
            (ticket.planZ ?: 0.0) == 0.0

    fun hasBimPosition(): Boolean = (ticket.planY ?: 0.0) != 0.0 &&
            (ticket.planX ?: 0.0) != 0.0 &&
            (ticket.planZ ?: 0.0) != 0.0

    // The trailing !isLocked() applies to the result of the whole when. A SubContractor may create
    // documents whatever the layout says, but only while the ticket is unlocked.
    fun hasDocumentCreationPermission(): Boolean {
        val permission = project.permission
        return when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> true
            else -> ticketLayout?.hasMedia == true && permission.document_creation_mode > 0
        } && !isLocked()
    }

    // This check does not consult the lock state. Edit mode 4 also requires the user to be the
    // ticket's author or assignee, using TempTicket's own check.
    fun hasDocumentEditPermission(): Boolean {
        val permission = project.permission
        return when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> false
            else -> {
                if ((ticketLayout?.hasMedia == true).not()) false
                else {
                    if (permission.issue_edit_mode == 4) {
                        ticket.isAuthorOrAssignee(userIdentity) && permission.document_edit_mode > 0
                    } else {
                        permission.document_edit_mode > 0
                    }
                }
            }
        }
    }

    fun canCreateMedia(): Boolean {
        val permission = project.permission
        return when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> ticketLayout?.hasMedia ?: false
            else -> {
                if (ticketLayout?.hasMedia == true) {
                    if (permission.issue_edit_mode != 4) {
                        true
                    } else {
                        // In edit mode 4, being author or assignee or being in interactive mode is
                        // enough. As above, the final !isLocked() covers every user type.
                        ticket.isAuthorOrAssignee(userIdentity) || isInteractiveMode()
                    }
                } else {
                    false
                }
            }
        } && !isLocked()
    }

    // Comments are never allowed in creation mode. Otherwise edit modes 1 and 3 allow them, mode 4
    // needs author or assignee, and any other mode denies them. The lock state is not checked.
    fun hasCommentPermission(): Boolean =
        if (creationMode) false
        else when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> ticketLayout?.hasComments ?: false
            else -> if (ticketLayout?.hasComments == true) {
                when (project.permission.issue_edit_mode) {
                    1, 3 -> true
                    4 -> ticket.isAuthorOrAssignee(userIdentity)
                    else -> false
                }
            } else {
                false
            }
        }

    fun hasSubTicket(): Boolean = subTickets.isNotEmpty()

    // An uncreated ticket is always deletable. Otherwise only a NormalUser with issue_delete_mode
    // 1 may delete, and edit mode 4 also requires author or assignee.
    fun deletableTicket(): Boolean {
        return if (!isCreated()) true
        else {
            val permission = project.permission
            when (permission.issue_edit_mode) {
                4 -> {
                    ticket.isAuthorOrAssignee(userIdentity) &&
                            userType == UserType.NormalUser &&
                            permission.issue_delete_mode == 1
                }

                else -> {
                    userType == UserType.NormalUser &&
                            permission.issue_delete_mode == 1
                }
            }
        }
    }

    // Only user types other than Watcher and SubContractor may create tickets, and only when
    // issue_creation_mode is exactly 1.
    fun canCreateTicket(): Boolean {
        return when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> false
            else -> when (project.permission.issue_creation_mode) {
                1 -> true
                else -> false
            }
        }
    }

    // There must be a layout. The edit-mode result is then combined with the layout's hasLocking,
    // so a layout without locking denies everyone.
    fun canLockTicket(): Boolean {
        return when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> false
            else -> ticketLayout?.let {
                val permission = project.permission
                when (permission.issue_edit_mode) {
                    1, 3 -> true
                    4 -> ticket.isAuthorOrAssignee(userIdentity)
                    else -> false
                } && it.hasLocking
            } ?: false
        }
    }

    fun canSignTicket(): Boolean {
        return when (userType) {
            UserType.Watcher -> false
            // A SubContractor needs only a layout and a locked ticket. The hasLocking and
            // hasSignature flags are checked only on the other branch.
            UserType.SubContractor -> ticketLayout != null && ticket.isLocked
            else -> ticketLayout?.let {
                val permission = project.permission
                when (permission.issue_edit_mode) {
                    1, 3 -> true

                    4 -> ticket.isAuthorOrAssignee(userIdentity)
                    else -> ticket.isLocked
                } && it.hasLocking && it.hasSignature
            } ?: false
        }
    }

    // Depends only on the layout's hasLocking and the user type's isInHouse, not on the project's
    // permission modes.
    fun showLockMenu(): Boolean {
        return ticketLayout?.let {
            userType.isInHouse() && it.hasLocking
        } ?: false
    }

    fun canUnlockTicket(): Boolean {
        return when (userType) {
            UserType.Watcher, UserType.SubContractor -> false
            else -> {
                // The customer's owner, or anyone whose customer permissions allow Accounts, may
                // unlock. Neither the layout nor the current lock state is consulted.
                customer.run {
                    ownerId == userIdentity || customerPermission.isAllowed(PermissionType.Accounts)
                }
            }
        }
    }

    // Sub-tickets can be added only to tickets that have no parent, so nesting stops after one
    // level.
    fun canCreateNewSubTicket(): Boolean = parentTicket == null && canCreateTicket()

    fun canAddNewSubTicket(): Boolean = parentTicket == null

    // A null layout makes isDeleted != false true. So the layer can change in creation mode, when
    // no layout is set, or when the layout is deleted.
    fun canChangeLayer(): Boolean {
        return creationMode || ticketLayout?.isDeleted != false
    }

    // In edit mode 4, author or assignee decides regardless of user type. Otherwise only a
    // NormalUser may delete media. In both cases the ticket must be unlocked.
    fun canDeleteMedia(): Boolean {
        @Suppress("RedundantIf")
        return if (project.permission.issue_edit_mode == 4) {
            ticket.isAuthorOrAssignee(userIdentity)
        } else {
            userType == UserType.NormalUser
        } && !isLocked()
    }

    // Only the SubContractor branch checks the lock. Other non-Watcher users may edit captions on
    // locked tickets.
    fun canEditMediaCaption(): Boolean {
        return when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> !isLocked()
            else -> if (project.permission.issue_edit_mode == 4)
                ticket.isAuthorOrAssignee(userIdentity)
            else
                true
        }
    }

    // A blank or null subject uses noTitle. A positive sequentialId is put in front, so 12 with
    // "Leak" gives "12 - Leak".
    fun title(noTitle: String): String {
        var title = if (ticket.subject.isNullOrBlank()) noTitle else ticket.subject!!

        if (ticket.sequentialId > 0)
            title = "${ticket.sequentialId} - $title"

        return title
    }

    // runCatching turns the first exception thrown into Result.failure, so only the first failing
    // check is reported. The checks run in this order: layer, layout, server errors, media, then
    // each required field in layout order.
    fun ticketSavable(): Result<Unit> {
        return runCatching {
            // When the component exists and is not deleted, the let returns Unit, which is not
            // null. The elvis throw therefore fires only for a null component.
            component?.let { component ->
                if (component.isDeleted)
                    throw TicketLayerException(uuid, ticket.layerId)
            } ?: throw TicketLayerException(uuid, ticket.layerId)

            ticketLayout?.let { viewTicketLayout ->
                if (viewTicketLayout.isDeleted)
                    throw TicketLayoutException(uuid, ticket.formId)
            } ?: throw TicketLayoutException(uuid, ticket.formId)

            // The required-field checks run only when the layout lists at least one required
            // field. Otherwise the Result is a success.
            ticketLayout?.let { viewTicketLayout ->
                viewTicketLayout.requiredFields.takeIf { it.isNotEmpty() }?.let {
                    val required: HashSet<String> = it.toHashSet()
                    // Maps each field id to the id of the decorator group that contains it. If an
                    // id appears in several groups, the last one wins in toMap. Ids with no group
                    // give null in the exceptions.
                    val decorators = viewTicketLayout.formDecorators?.fields?.run {
                        flatMap { requiredFieldInfo -> requiredFieldInfo.fields.map { it to requiredFieldInfo.id } }.toMap()
                    } ?: emptyMap()

                    if (errors.isNotEmpty()) {
                        errors.keys.forEach { error ->
                            var field = error.replace("_", "-")
                            if (ticket.userInput.contains(field).not())
                                throw RequiredFieldsException(uuid, formId, field, decorators[field])
                        }
                    }

                    // Static fields are keyed by their type value and typed fields by their id. A
                    // typed field with the same key overwrites the static entry.
                    val orderMap = mutableMapOf<String, Int>()
                    viewTicketLayout.staticFields.fields.forEach {
                        orderMap[it.type.value] = it.order
                    }

                    viewTicketLayout.typedFields.fields.forEach {
                        orderMap[it.id] = it.order
                    }

                    // Ids with no known order sort last. For example, required {a, b, x} with b=1,
                    // a=2 and x unknown is checked as b, a, x.
                    val sortedRequired = required.sortedBy { orderMap[it] ?: Integer.MAX_VALUE }

                    // Throws whenever "has media" differs from isEditable(CellType.MEDIA). This
                    // happens both with no media on an editable cell and with media on a
                    // non-editable one.
                    if (required.contains(CapabilitiesType.Media.value) &&
                        ((mediaAssetsSize > 0) != isEditable(CellType.MEDIA))
                    ) throw RequiredFieldsException(uuid, formId, CapabilitiesType.Media.value, null)

                    // Ids that StaticFieldType does not recognise (UNDEFINE) are checked as typed
                    // fields. All others are checked as static fields. The loop stops at the first
                    // missing field.
                    sortedRequired.forEach { requiredFiledId ->
                        if (StaticFieldType.get(requiredFiledId) == StaticFieldType.UNDEFINE) {
                            if (!mandatoryTypedField(requiredFiledId))
                                throw RequiredFieldsException(uuid, formId, requiredFiledId, decorators[requiredFiledId])
                        } else {
                            if (!mandatoryStaticField(StaticFieldType.get(requiredFiledId)))
                                throw RequiredFieldsException(uuid, formId, requiredFiledId, decorators[requiredFiledId])
                        }
                    }
                }
            }
        }
    }

    // The ids are joined with no separator, and a null layout id prints as "null". For example,
    // layout L with assets a and b gives "media_Lab". While loading, the placeholder's serverId is
    // included too.
    fun mediaKeys(): String {
        return "media_" + ticketLayout?.serverId + mediaAssets.joinToString("") {
            "${it.serverId}"
        }
    }

    // The layout's serverId follows the prefix, or "null" when there is no layout.
    fun siteViewThumbKey(): String {
        return "site_view_" + ticketLayout?.serverId
    }

    fun documentKeys(): String {
        return "document_" + documents.joinToString("") {
            "${it.serverId}"
        }
    }

    // With no audio asset, the result is just the prefix.
    fun audioKeys(): String {
        return "audio_" + (audioAsset?.run { serverId } ?: "")
    }

    fun recurringKeys(): String {
        return recurringReminders?.key() ?: "RecurringReminder"
    }

    // Built from the two dates' toString output. A null date appears as "null".
    fun createdDateKey(): String {
        return "created_date_" + ticket.createdDate + "_" + ticket.updatedDate
    }

    // Uses "no_parent" when the ticket has no parent, followed by the sub-tickets' serverIds with
    // no separator.
    fun subTicketKeys(): String {
        return "sub_ticket_" + (parentTicket?.uuid ?: "no_parent") + "_" + subTickets.joinToString("") {
            it.serverId
        }
    }

    // Concatenates the List's toString, so two signatures give a result such as "signature_[k1,
    // k2]".
    fun signatureKeys(): String {
        return "signature_" + signatures.map { it.key() }
    }

    // Reads the live ticket.typedValues and uses the first value whose fieldId matches. It is
    // false when there is no match or when isHierarchy is null.
    fun isHierarchy(uniqueId: String): Boolean {
        return ticket.typedValues.firstOrNull { field -> field.fieldId == uniqueId }?.isHierarchy ?: false
    }

    fun layerName(): String {
        return component?.name ?: ""
    }

    fun hasLinks(): Boolean {
        return linkedKey().isNotEmpty()
    }

    // Whenever links is set, the key contains "_" and is never empty, so hasLinks is true exactly
    // when links is non-null.
    fun linkedKey(): String {
        return links?.let { "${it.uuid}_${it.linkedId}" } ?: ""
    }

    fun subscriberKey(): String {
        return ticket.subscribers.joinToString(",") {
            it.id
        }
    }

    // Converts dashes to underscores, the reverse of the mapping in ticketSavable. It returns ""
    // when there is no error or when the user has already edited the field.
    fun getError(key: String): String {
        val tmpKey = key.replace("-", "_")
        val error = errors[tmpKey] ?: ""

        return if (error.isNotEmpty() && !ticket.isUserInput(key)) {
            val index = error.indexOf("__")
            // When the message contains "__" with text after it, everything up to and including
            // "__" is dropped, then a leading [" and a trailing "] are removed. For example,
            // x__["Required"] becomes Required.
            if (index != -1 && error.length > index + 2) error.removeRange(0, index + 2)
                .toString().removePrefix("[\"").removeSuffix("\"]") else error
        } else ""
    }

    // True only when there are server errors and the user has entered nothing.
    fun hasError(): Boolean {
        //423 is locked
        return errorCode != 423 && ticket.userInput.isEmpty() && errors.isNotEmpty()
    }

    // Any signature counts as a lock, even if the ticket's own lock flag is off.
    fun isLocked(): Boolean {
        return ticket.isLocked || isSigned()
    }

    fun isSigned(): Boolean {
        return signatures.isNotEmpty()
    }

    // Compares against the attached user objects. The permission checks in this class call
    // TempTicket's isAuthorOrAssignee instead.
    fun isAuthorOrAssignee(userIdentity: String): Boolean {
        return (assignedUser?.id == userIdentity) || authorUser?.id == userIdentity
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable object is written as a 1/0 flag followed by the object, each list as a size
    // followed by its items, and each boolean as an int. The Creator reads them back in exactly
    // this order, so both sides must change together. The class-body values are not written; they
    // are recomputed from the restored ticket.
    override fun writeToParcel(
        dest: Parcel, flags: Int
    ) {
        ticket.writeToParcel(dest, flags)

        dest.writeInt(listEntries.size)
        for (item in listEntries) {
            item.writeToParcel(dest, flags)
        }
        customer.writeToParcel(dest, flags)
        project.writeToParcel(dest, flags)

        dest.writeString(userType.name)
        dest.writeString(userIdentity)

        dest.writeInt(component?.run { 1 } ?: 0)
        component?.writeToParcel(dest, flags)

        dest.writeInt(ticketLayout?.run { 1 } ?: 0)
        ticketLayout?.writeToParcel(dest, flags)

        dest.writeInt(assignedUser?.run { 1 } ?: 0)
        assignedUser?.writeToParcel(dest, flags)

        dest.writeInt(authorUser?.run { 1 } ?: 0)
        authorUser?.writeToParcel(dest, flags)

        dest.writeInt(media.size)
        for (item in media) {
            // Media are written with writeParcelable, which also records the class, so they are
            // read back with readParcelable rather than a fixed creator. The other items are
            // written directly and read with their concrete creators.
            dest.writeParcelable(item, flags)
        }

        dest.writeInt(audioAsset?.run { 1 } ?: 0)
        audioAsset?.writeToParcel(dest, flags)

        dest.writeInt(documents.size)
        for (item in documents) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(parentTicket?.run { 1 } ?: 0)
        parentTicket?.writeToParcel(dest, flags)

        dest.writeInt(plan?.run { 1 } ?: 0)
        plan?.writeToParcel(dest, flags)

        dest.writeInt(recurringReminders?.run { 1 } ?: 0)
        recurringReminders?.writeToParcel(dest, flags)

        dest.writeInt(subTickets.size)
        for (item in subTickets) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(links?.run { 1 } ?: 0)
        links?.writeToParcel(dest, flags)

        dest.writeInt(ticketSeen.run { if (this) 1 else 0 })
        dest.writeInt(creationMode.run { if (this) 1 else 0 })

        dest.writeInt(canNavigateToParent.run { if (this) 1 else 0 })

        dest.writeInt(signatures.size)
        for (item in signatures) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(errorCode)
        // The entry count comes first, then key and value pairs. The Creator rebuilds them into a
        // LinkedHashMap, which keeps their order.
        dest.writeInt(errors.size)
        for (item in errors.entries) {
            dest.writeString(item.key)
            dest.writeString(item.value)
        }

        dest.writeInt(canCreateSubTickets.run { if (this) 1 else 0 })
        // A null siteViewThumb is written as a null string and read back as null.
        dest.writeString(siteViewThumb)
    }

    class Creator : Parcelable.Creator<TicketDetails> {
        /**
         * Each argument reads the Parcel in turn, so their order here is the read order.
         * UserType.valueOf throws on an unknown name, and the !! reads throw when a non-null
         * string comes back null.
         */
        override fun createFromParcel(source: Parcel): TicketDetails =
            TicketDetails(
                ticket = parcelableCreator<TempTicket>().createFromParcel(source),
                listEntries = MutableList(source.readInt()) {
                    parcelableCreator<ListEntry>().createFromParcel(source)
                },
                customer = parcelableCreator<Customer>().createFromParcel(source),
                project = parcelableCreator<Project>().createFromParcel(source),
                userType = UserType.valueOf(source.readString()!!),
                userIdentity = source.readString()!!,
                component = if (source.readInt() != 0) parcelableCreator<Component>().createFromParcel(source) else null,
                ticketLayout = if (source.readInt() != 0) parcelableCreator<ViewTicketLayout>().createFromParcel(
                    source
                ) else null,
                assignedUser = if (source.readInt() != 0) parcelableCreator<AuthorOrAssignee>().createFromParcel(source) else null,
                authorUser = if (source.readInt() != 0) parcelableCreator<AuthorOrAssignee>().createFromParcel(source) else null,
                media = MutableList(source.readInt()) {
                    // The !! relies on writeToParcel writing only non-null media.
                    source.readParcelable<MediaAsset>(TicketDetails::class.java.classLoader)!!
                },
                audioAsset = if (source.readInt() != 0) parcelableCreator<AudioAsset>().createFromParcel(source) else null,
                documents = MutableList(source.readInt()) {
                    parcelableCreator<DocumentAsset>().createFromParcel(source)
                },
                parentTicket = if (source.readInt() != 0) ViewTicketMarker.createFromParcel(source) else null,
                plan = if (source.readInt() != 0) parcelableCreator<Plan>().createFromParcel(source) else null,
                recurringReminders = if (source.readInt() != 0) parcelableCreator<RecurringReminders>().createFromParcel(
                    source
                ) else null,
                subTickets = MutableList(source.readInt()) {
                    ViewTicketMarker.createFromParcel(source)
                },
                links = if (source.readInt() != 0) QRCode.createFromParcel(source) else null,
                ticketSeen = source.readInt() != 0,
                creationMode = source.readInt() != 0,
                canNavigateToParent = source.readInt() != 0,
                signatures = MutableList(source.readInt()) {
                    parcelableCreator<Signatures>().createFromParcel(source)
                },
                errorCode = source.readInt(),
                errors = source.readInt().let { size ->
                    LinkedHashMap<String, String>(size).also { map ->
                        repeat(size) { map.put(source.readString()!!, source.readString()!!) }
                    }
                },
                canCreateSubTickets = source.readInt() != 0,
                siteViewThumb = source.readString()
            )

        /**
         * Creates an empty array of the requested size for Parcelable array reads.
         */
        override fun newArray(size: Int): Array<TicketDetails?> {
            return arrayOfNulls(size)
        }
    }
}
