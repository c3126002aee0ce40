/*
 * Extension functions on TicketDetails that turn a ticket, its layout and the user's permissions
 * into the ordered CellItem rows of a ticket details screen, and answer per-cell questions about
 * those rows. toCellItems is the entry point: it adds a few fixed rows, then walks the requested
 * sections in list order, filling each row from getStaticValue, getTypedValue and isEditable and
 * placing it at a running index plus the field's own order. isEditable combines the user type, the
 * project's permission modes and the field's own rules, and the mandatory checks reuse it so a
 * field the user cannot edit never blocks saving. key builds a string from a type prefix plus the
 * current value, so the same cell yields a different key once its value changes.
 */
package com.allaNor.ui.ticketDetails

import com.core.dto.embedded.CapabilitiesType
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.embedded.Fields
import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFieldType
import com.core.dto.embedded.TypedField
import com.core.dto.enums.DataType
import com.core.dto.enums.UserType
import com.core.dto.enums.TicketDetailsSections
import com.core.dto.enums.TicketStatus
import com.core.dto.relation.TicketDetails
import com.core.utils.extension.toShortString
import com.core.utils.helper.FileHelper
import com.core.dto.enums.FileType
import com.core.dto.enums.LayerType
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.allaNor.ui.ticketDetails.dto.PlanInfo

/**
 * Maps a static field type to the ticket's current value as text. A missing value becomes an empty
 * string, except Progress, which becomes "0". Status and Priority give their enum's value string,
 * and unknown types give "".
 */
fun TicketDetails.getStaticValue(
    type: StaticFieldType
) = when (type) {
    StaticFieldType.Subject -> ticket.subject ?: ""
    StaticFieldType.DueDate -> ticket.dueDate?.toString() ?: ""
    StaticFieldType.ExtensionDate -> ticket.extensionDate?.toString() ?: ""
    StaticFieldType.Progress -> ticket.progress?.toString() ?: "0"
    StaticFieldType.ParentTicket -> ticket.parent_uuid ?: ""
    StaticFieldType.Status -> ticket.statusId?.value ?: ""
    StaticFieldType.Priority -> ticket.priorityId?.value ?: ""
    // Subscribers are not read from a ticket field here; the string comes from subscriberKey().
    StaticFieldType.Subscribers -> subscriberKey()
    StaticFieldType.Assigned -> ticket.assignedUserId ?: ""
    else -> ""
}

/**
 * Gives each date cell its counterpart date: DueDate returns the extension date and ExtensionDate
 * returns the due date. Every other type returns "".
 */
fun TicketDetails.getStaticExtraValue(
    type: StaticFieldType
) = when (type) {
    StaticFieldType.DueDate -> ticket.extensionDate?.toString() ?: ""
    StaticFieldType.ExtensionDate -> ticket.dueDate?.toString() ?: ""
    else -> ""
}

/**
 * Returns the value of the first typed value whose fieldId equals uniqueKey exactly, with no
 * trimming, or "" when there is no match or the value is null.
 */
fun TicketDetails.getTypedValue(
    uniqueKey: String
) = ticket.typedValues.find { it.fieldId == uniqueKey }?.value ?: ""

/**
 * Builds a cell identity string as a type-specific prefix followed by an optional suffix taken
 * from the current value. For example, a Subject cell with subject "Leak" gives the Subject static
 * type's value followed by "Leak", and a ShortText cell gives the ShortText type value followed by
 * that field's typed value.
 */
fun TicketDetails.key(
    type: CellType,
    uniqueKey: String
) : String {
    // Branches that never assign sub leave it empty, so their key is the prefix alone.
    var sub = ""
    val key = when(type) {
        // When there is no layout the Form key is an empty string.
        CellType.Form -> ticketLayout?.serverId ?: ""
        CellType.Progress,
        CellType.ParentTicket,
        CellType.Status,
        CellType.Priority,
        CellType.UserSubscribers,
        CellType.UserAssignee,
        CellType.Subject,
        CellType.DueDate,
        CellType.ExtensionDate -> {
            // The static field type is derived from the cell type, so its value is both the prefix
            // and the selector for the suffix value.
            val staticType = StaticFieldType.get(type)
            sub = getStaticValue(staticType)
            staticType.value
        }
        CellType.Date,
        CellType.Time,
        CellType.List,
        CellType.ListMulti,
        CellType.Integer,
        CellType.FloatType,
        CellType.Boolean,
        CellType.LongText,
        CellType.ShortText -> {
            sub = getTypedValue(uniqueKey)
            type.value
        }
        CellType.Bim,
        CellType.Plan -> ticket.planPositionKeys()
        // The fallback literal is used when the ticket has no recurring reminders.
        CellType.Reminder -> recurringReminders?.key() ?: "RecurringReminder"
        CellType.GeoLocation -> ticket.locationKeys()
        CellType.NFC -> "nfc"
        // Without an audio asset the key is just "audio_".
        CellType.Audios -> "audio_" + (audioAsset?.serverId ?: "")
        CellType.MEDIA -> mediaKeys()
        CellType.Documents -> documentKeys()
        CellType.Separator -> {
            // The separator's uniqueKey becomes the suffix, so separators that share a type still
            // get distinct keys.
            sub = uniqueKey
            type.value
        }
        CellType.SubTicket -> subTicketKeys()
        // Phase keeps an empty suffix, so its key is the type value alone.
        CellType.Phase -> {
            sub = ""
            type.value
        }
        CellType.Linked -> {
            sub = linkedKey()
            type.value
        }
        else -> {
            type.value
        }
    }
    return "${key}${sub}"
}

/**
 * Decides whether the current user may edit a cell of the given type. It first derives two flags,
 * canEditMode for regular cells and editDocument for documents, and then chooses per type. When no
 * field is passed, a default Fields() is used for the field-level check.
 */
fun TicketDetails.isEditable(
    type: CellType,
    field: Fields = Fields()
) : Boolean {
    val permission = project.permission

    // Field-level rule, which only affects static and typed form cells further down.
    val editable = field.isEditable(userType, permission)
    // A Watcher gets false from both flags. Form, Project, ClipboardCell, Phase and SubTicket do
    // not use these flags, so a Watcher's result for them comes from those branches alone.
    val canNotEdit = userType == UserType.Watcher
    //assigned, author, or server id equal to uuid
    val createOrOwnerUser = ticket.assignedUserId == userIdentity
            || ticket.authorId == userIdentity
            || ticket.serverId == ticket.uuid

    // The branch order matters: Watcher is checked first, then SubContractor, and only then the
    // project's issue_edit_mode. Modes 1 and 3 allow every type, and mode 4 depends on creation
    // and ownership.
    val canEditMode = when {
        canNotEdit -> false
        // A SubContractor may edit only Progress, Audios, MEDIA and Status, and Status only while
        // the ticket is not CLOSED.
        userType == UserType.SubContractor -> when(type) {
            CellType.Progress,
            CellType.Audios,
            CellType.MEDIA -> true
            CellType.Status -> ticket.statusId != TicketStatus.CLOSED
            else -> false
        }
        permission.issue_edit_mode == 1
                || permission.issue_edit_mode == 3 -> true
        permission.issue_edit_mode == 4 -> {
            // In mode 4 anyone may edit while a ticket is being created. Afterwards only the
            // assignee, the author, or the creator of a ticket whose serverId still equals its
            // uuid may edit.
            if (creationMode)
                true
            else
                createOrOwnerUser
        }

        else -> when(type) {
            // Any other issue_edit_mode value, such as 0 or 2, still allows this fixed set
            // together with MEDIA, NFC and Linked, and denies everything else, including static
            // and typed form fields.
            CellType.Progress,
            CellType.Status,
            CellType.Plan,
            CellType.Bim,
            CellType.Audios -> true
            // further editable types
            else -> type == CellType.MEDIA || type == CellType.NFC || type == CellType.Linked
        }
    }
    // Document editing is decided apart from canEditMode, using document_creation_mode while
    // creating and document_edit_mode afterwards. In mode 4 a non-owner can add documents only
    // during creation.
    val editDocument = when {
        canNotEdit -> false
        userType == UserType.SubContractor -> true
        permission.issue_edit_mode == 4 -> {
            if (createOrOwnerUser) {
                if (creationMode)
                    permission.document_creation_mode > 0
                else
                    permission.document_edit_mode > 0
            } else{
                if (creationMode)
                    permission.document_creation_mode > 0
                else
                    false
            }
        }
        else -> if (creationMode)
            permission.document_creation_mode > 0
        else
            permission.document_edit_mode > 0
    }
    // This is true when the asset's serverId equals its uuid. It is also true when there is no
    // audio asset, because both sides are then null.
    val notRecorderAudio = audioAsset?.serverId == audioAsset?.uuid
    // Final decision per cell type. Form-like cells defer to canChangeLayer(), Phase is always
    // editable, and unlisted types are never editable.
    return when(type) {
        CellType.Form,
        CellType.ClipboardCell,
        CellType.Project -> canChangeLayer()
        CellType.Bim,
        CellType.Plan,
        CellType.Reminder,
        CellType.GeoLocation,
        CellType.NFC,
        CellType.MEDIA,
        CellType.Signature,
        CellType.Linked -> canEditMode

        // Audio additionally needs the asset condition computed above.
        CellType.Audios -> canEditMode && notRecorderAudio

        // Static and typed form fields need both the mode-level permission and the field's own
        // editability.
        CellType.Progress,
        CellType.ParentTicket,
        CellType.Status,
        CellType.Priority,
        CellType.UserSubscribers,
        CellType.UserAssignee,
        CellType.Subject,
        CellType.DueDate,
        CellType.ExtensionDate -> canEditMode && editable

        CellType.Date,
        CellType.Time,
        CellType.List,
        CellType.ListMulti,
        CellType.Integer,
        CellType.FloatType,
        CellType.Boolean,
        CellType.LongText,
        CellType.ShortText -> canEditMode && editable

        // Documents ignore canEditMode completely and use only editDocument.
        CellType.Documents -> editDocument
        CellType.SubTicket -> canCreateNewSubTicket()
        CellType.Phase -> true
        else -> false
    }
}

/**
 * Records the first row whose key is a prefix of the ticket's first error key. Once
 * firstErrorPosition is non-zero, later calls do nothing. An empty error key never matches. For
 * example, an error key "abc123" matches a field key "abc".
 */
fun TicketDetails.checkErrorPosition(firstErrorKey: String, fieldKey:String, position:Int) {
    if (firstErrorKey.isNotEmpty() && firstErrorPosition == 0 && firstErrorKey.startsWith(fieldKey)) {
        setErrorPosition(position)
    }
}

/**
 * A required typed field counts as satisfied when its value is non-empty and not "false", ignoring
 * case, or when the user cannot edit it. Because && binds tighter than ||, a Boolean field stored
 * as "FALSE" is unsatisfied only if it is editable. The value lookup trims fieldIds, but the
 * layout lookup compares ids exactly and falls back to a default TypedField().
 */
fun TicketDetails.mandatoryTypedField(fieldId: String) : Boolean {
    val value = ticket.typedValues.find { it.fieldId.trim() == fieldId.trim() }?.value ?: ""
    val field = ticketLayout?.typedFields?.fields?.find { it.id == fieldId } ?: TypedField()
    return !value.equals("false", true) && value.isNotEmpty() || !isEditable(
        CellType.get(field.type),
        field
    )
}

/**
 * Checks whether a static field has a value; if not, the field still counts as satisfied when the
 * user cannot edit it. Progress and Priority always count as filled, and unknown types never do.
 */
fun TicketDetails.mandatoryStaticField(type: StaticFieldType) : Boolean {
    val infoFilled = when(type) {
        StaticFieldType.Subject -> !ticket.subject.isNullOrEmpty()
        StaticFieldType.DueDate -> ticket.dueDate != null
        StaticFieldType.ExtensionDate -> ticket.extensionDate != null
        StaticFieldType.Progress -> true
        StaticFieldType.ParentTicket -> !ticket.parent_uuid.isNullOrEmpty()
        // A status of UNDEFINE counts the same as no status.
        StaticFieldType.Status -> ticket.statusId != null && ticket.statusId != TicketStatus.UNDEFINE
        StaticFieldType.Priority -> true
        StaticFieldType.Subscribers -> ticket.subscribers.isNotEmpty()
        StaticFieldType.Assigned -> !ticket.assignedUserId.isNullOrEmpty()
        else -> false
    }
    if (infoFilled)
        return true

    // If the layout has no field of this type, an UNDEFINE placeholder is used, so editability
    // then rests only on the cell type and the user's permissions.
    val field = ticketLayout?.staticFields?.fields?.find { it.type == type } ?: StaticField(StaticFieldType.UNDEFINE)
    return !isEditable(
        CellType.get(type),
        field
    )
}

/**
 * Returns the payload a cell of the given type binds to. Several types return the whole
 * TicketDetails, Audios returns a Boolean saying whether an asset exists, and Subject returns the
 * literal "subject" rather than the subject text.
 */
fun TicketDetails.getValue(item: CellItem): Any? = when(item.type) {
    CellType.MEDIA -> this
    CellType.Audios -> audioAsset != null
    CellType.Documents -> documents
    CellType.Bim -> hasBimPosition()
    // Plan cells get a PlanInfo bundle with the layer name, whether a position is set, the ticket
    // and its plan.
    CellType.Plan -> PlanInfo(
        layerName = layerName(),
        hasPosition = hasPlanPosition(),
        ticket = ticket,
        plan = plan
    )

    CellType.SubTicket -> subTickets
    CellType.GeoLocation -> this
    CellType.NFC -> this

    CellType.Reminder -> recurringReminders
    CellType.Progress -> ticket.progress
    CellType.Status -> ticket.statusId
    CellType.Priority -> ticket.priorityId
    CellType.UserSubscribers -> ticket.subscribers
    CellType.UserAssignee -> this
    CellType.Subject -> "subject"
    CellType.DueDate -> ticket.dueDate
    CellType.ExtensionDate -> ticket.extensionDate
    CellType.ParentTicket -> ticket
    else -> this
}

/**
 * Builds the screen rows. Fixed rows come first, then each requested section in list order, and
 * the result is sorted by each row's order. currentIndex is the base order for the next row, and
 * most sections advance it by one for each row they add.
 */
fun TicketDetails.toCellItems(
    fileHelper: FileHelper,
    settingManager: SettingManager,
    showPasteFromClipboard: Boolean = false,
    sections: List<TicketDetailsSections> = listOf(
            TicketDetailsSections.MediaAssets,
            TicketDetailsSections.FormFields,
            TicketDetailsSections.NFC,
            TicketDetailsSections.Linked,
            TicketDetailsSections.CapabilityHeader,
            TicketDetailsSections.PlanPosition,
            TicketDetailsSections.Documents,
            TicketDetailsSections.Audio,
            TicketDetailsSections.GeoLocation,
            TicketDetailsSections.RecurringReminder,
            TicketDetailsSections.CreatedDate,
            TicketDetailsSections.SubTicket
    )
) : List<CellItem> {
    // With clipboard and project rows both shown, they take orders 0 and 1, and the Form row takes
    // 2.
    var currentIndex = 0
    val items: ArrayList<CellItem> = arrayListOf()
    val permission = project.permission

    val layout = ticketLayout
    val layoutKey = layout?.serverId ?: ""
    // The paste-from-clipboard row appears only while creating a ticket and only when the caller
    // asks for it.
    if (creationMode && showPasteFromClipboard) {
        CellItem.Builder(CellType.ClipboardCell,currentIndex).addTo(ticket.uuid, items)
        currentIndex += 1
    }

    if (settingManager.shouldShowProjectName()) {
        CellItem.Builder(CellType.Project,currentIndex).setEditable(false).addTo(ticket.uuid, items)
        currentIndex += 1
    }
    // The Form row is always added, even with no layout; its key and texts are then empty.
    CellItem.Builder(CellType.Form,currentIndex)
            .setEditable(isEditable(CellType.Form))
            .setKey(layoutKey)
            .setData(layout?.name ?: "")
            .setDescription(layout?.description ?: "")
            .addTo(ticket.uuid, items)

    currentIndex += 1


    // Only the first error is used to pick a scroll target; with a null or empty error list the
    // key is "", which matches nothing.
    val firstErrorKey = ticket.errors?.let {
        if (it.isNotEmpty()) it.first() else ""
    } ?: ""


    val requiredFields = layout?.requiredFields ?: listOf()
    // Without a layout no section is produced, and the list holds only the leading rows.
    layout?.let { layout ->
        sections.forEach {
            // The order of the sections list decides the running index, so reordering the list
            // changes row order. In the default list MediaAssets comes before FormFields.
            when (it) {
                TicketDetailsSections.MediaAssets -> {
                    if (layout.hasMedia) {
                        // Media is marked mandatory when the layout's required list contains the
                        // Media capability value.
                        val required = requiredFields.contains(CapabilitiesType.Media.value)
                        CellItem.Builder(CellType.MEDIA, currentIndex)
                                .setEditable(isEditable(CellType.MEDIA))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey(mediaKeys())
                                .setMandatory(required)
                                .addTo(ticket.uuid, items)

                        currentIndex += 1
                    }
                }
                TicketDetailsSections.FormFields -> {
                    layout.staticFields.fields.forEach { field ->
                        checkErrorPosition(firstErrorKey, field.type.value, field.order + currentIndex)
                        // Form fields are placed at their layout order offset by the current base,
                        // without advancing currentIndex one by one. For example, base 4 and order
                        // 2 give position 6.
                        val position = field.order + currentIndex
                        val cellType = CellType.get(field.type)
                        val staticType = StaticFieldType.get(cellType)
                        val data = getStaticValue(staticType)
                        val key = staticType.value
                        // Editability is computed before the visibility check because isVisible
                        // takes it as an input.
                        val editable = isEditable(cellType, field)

                        if (field.isVisible(creationMode, editable, permission.role_id ?: "", userType)) {
                            // A ticket that already has sub-tickets shows its parent-ticket field
                            // as a read-only info row instead of an input.
                            if (cellType == CellType.ParentTicket && hasSubTicket()) {
                                CellItem.Builder(CellType.Info, position)
                                        .setTitle(field.type.title)
                                        .setDescription(field.description)
                                        .setShown(settingManager.isFieldDescriptionEnable)
                                        .setSubtitle(R.string.ticket_has_subticket)
                                        .setProjectInfo(project.customerId, project.serverId)
                                        .setKey(key)
                                        .addTo(ticket.uuid, items)
                            } else {
                                val extraValue = getStaticExtraValue(staticType)
                                // A static field is mandatory when its type value is listed in the
                                // layout's required fields.
                                val mandatory = requiredFields.contains(field.type.value)
                                CellItem.Builder(cellType, position)
                                        .setTitle(field.type.title)
                                        .setDescription(field.description)
                                        .setShown(settingManager.isFieldDescriptionEnable)
                                        .setExtraValue(extraValue)
                                        .setData(data)
                                        .setEditable(editable)
                                        .setMandatory(mandatory)
                                        .setProjectInfo(project.customerId, project.serverId)
                                        .setKey(key)
                                        .addTo(ticket.uuid, items)
                            }
                        }
                    }
                    // decorators
                    layout.formDecorators.fields.forEach { field ->
                        checkErrorPosition(firstErrorKey, field.id, field.order + currentIndex)
                        // Decorators share the base offset with the static and typed fields; their
                        // key joins the id and the name with "_".
                        val position = field.order + currentIndex
                        val cellType = CellType.get(field.type)
                        if (field.isVisible(permission, userType)) {
                            CellItem.Builder(cellType, position)
                                    .setTitle(field.name)
                                    .setDescription(field.description)
                                    .setShown(settingManager.isFieldDescriptionEnable)
                                    .setProjectInfo(project.customerId, project.serverId)
                                    .setKey(field.id + "_" + field.name)
                                    .addTo(ticket.uuid, items)
                        }
                    }

                    //userdefined…
                    layout.typedFields.fields.forEach { field ->
                        checkErrorPosition(firstErrorKey, field.id, field.order + currentIndex)
                        val key = field.id
                        // The typed field id serves as both the value lookup key and the row key.
                        val data = getTypedValue(key)
                        // Single or multi selection for a list is read from the ticket's stored
                        // typed value, not from the layout; with no stored value the list is
                        // single-select.
                        val cellType = if (field.type == DataType.ListType) {
                            val allowedMulti = ticket.typedValues.find { it.fieldId == field.id }?.allowMultiSelection
                                    ?: false
                            if (allowedMulti)
                                CellType.ListMulti
                            else
                                CellType.List

                        } else {
                            CellType.get(field.type)
                        }
                        val editable = isEditable(
                                cellType,
                                field
                        )
                        if (field.isVisible(creationMode, editable, permission.role_id ?: "", userType)) {
                            // A field the user cannot edit is never shown as mandatory.
                            val canNotEdit = !editable
                            val mandatory = requiredFields.contains(field.id)
                            val index = field.order + currentIndex

                            CellItem.Builder(cellType, index)
                                    .setTitle(field.name)
                                    .setData(data)
                                    .setDescription(field.description)
                                    .setShown(settingManager.isFieldDescriptionEnable)
                                    .setEditable(editable)
                                    .setMandatory(mandatory && !canNotEdit)
                                    .setMappedValue(listEntries.find { it.serverId == data }?.name ?: "")
                                    .setListOf(listEntries)
                                    .setProjectInfo(project.customerId, project.serverId)
                                    .setKey(key)
                                    .addTo(ticket.uuid, items)
                        }
                    }
                    // After the form fields the base jumps to the number of rows built so far.
                    // With clipboard, project, form and media rows (4) and five fields of order 0
                    // to 4 at positions 4 to 8, items.size is 9, so the next row goes to 9. Orders
                    // that have gaps or repeats in the layout make these positions diverge from
                    // the count.
                    currentIndex = items.size
                }
                TicketDetailsSections.PlanPosition -> {
                    if (layout.hasPlanPosition) {
                        // a BIM component is shown as a BIM cell
                        if (component?.componentType?.value ?: LayerType.Plan.value == LayerType.Bim.value) {
                            // Elvis binds tighter than ==, so a missing component or type is
                            // treated as a Plan layer. The BIM preview prefers the top.jpg
                            // screenshot, falls back to isometric.jpg, and is an empty path when
                            // neither file exists.
                            val topFile = fileHelper.generateFile(FileType.ScreenShots, ticket.serverId, "top.jpg")
                            val bimFile = if (topFile.exists()) {
                                topFile.absolutePath
                            } else {
                                val isometricFile = fileHelper.generateFile(FileType.ScreenShots, ticket.serverId, "isometric.jpg")
                                if (isometricFile.exists()) isometricFile.absolutePath else ""
                            }

                            CellItem.Builder(CellType.Bim,currentIndex)
                                    .setEditable(isEditable(CellType.Bim))
                                    .setProjectInfo(project.customerId, project.serverId)
                                    .setData(bimFile)
                                    .setKey(ticket.planPositionKeys())
                                    .addTo(ticket.uuid, items)

                            currentIndex += 1
                        } else {
                            CellItem.Builder(CellType.Plan,currentIndex)
                                    .setEditable(isEditable(CellType.Plan))
                                    .setProjectInfo(project.customerId, project.serverId)
                                    .setKey(ticket.planPositionKeys())
                                    .addTo(ticket.uuid, items)

                            currentIndex += 1
                        }

                    }
                }
                TicketDetailsSections.Documents -> {
                    // Documents need media support in the layout and a document_view_mode above
                    // zero.
                    if (layout.hasMedia && permission.document_view_mode > 0) {
                        CellItem.Builder(CellType.Documents, currentIndex)
                                .setEditable(isEditable(CellType.Documents))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey(documentKeys())
                                .addTo(ticket.uuid, items)

                        currentIndex += 1
                    }
                }
                TicketDetailsSections.Audio -> {
                    if (layout.hasMedia) {
                        CellItem.Builder(CellType.Audios,currentIndex)
                                .setEditable(isEditable(CellType.Audios))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey(audioKeys())
                                .addTo(ticket.uuid, items)

                        currentIndex += 1
                    }
                }
                TicketDetailsSections.GeoLocation -> {
                    if (layout.storeGeolocationData) {
                        val subKey = ticket.uuid
                        // The map snapshot is looked up by the ticket's uuid; if the file is
                        // missing, the row gets an empty path.
                        val file = fileHelper.generateFile(FileType.GEO, subKey, "$subKey.jpg")
                        val path = if (file.exists()) file.absolutePath else ""
                        CellItem.Builder(CellType.GeoLocation,currentIndex)
                                .setEditable(isEditable(CellType.GeoLocation))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setData(path)
                                .setGPSEnabled(settingManager.saveGPS)
                                .setKey(ticket.locationKeys())
                                .addTo(ticket.uuid, items)

                        currentIndex += 1
                    }
                }
                TicketDetailsSections.NFC -> {
                    // NFC is offered only for existing tickets, and only when the setting is on
                    // and the customer has NFC access.
                    if (settingManager.nfcEnable && !creationMode && customer.hasNFCAccess()) {
                        CellItem.Builder(CellType.NFC,currentIndex)
                                .setEditable(isEditable(CellType.NFC))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey("nfc")
                                .addTo(ticket.uuid, items)

                        currentIndex += 1
                    }
                }

                TicketDetailsSections.Linked -> {
                    // The Linked row needs both existing links and QR access for the customer.
                    if (hasLinks() && customer.hasQRAccess()) {
                        CellItem.Builder(CellType.Linked,currentIndex)
                                .setEditable(isEditable(CellType.Linked))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey(linkedKey())
                                .addTo(ticket.uuid, items)

                        currentIndex += 1
                    }
                }

                TicketDetailsSections.RecurringReminder -> {
                    // Recurring reminders are shown only after the ticket exists.
                    if (layout.hasRecurringReminders && !creationMode) {
                        CellItem.Builder(CellType.Reminder,currentIndex)
                                .setEditable(isEditable(CellType.Reminder))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey(recurringKeys())
                                .addTo(ticket.uuid, items)

                        currentIndex += 1
                    }
                }
                TicketDetailsSections.CreatedDate -> {
                    // Unlike the sections above, this one pre-increments, so the base is raised
                    // before use and the previous value is left empty. A base of 9 places this row
                    // at 10.
                    CellItem.Builder(CellType.CreatedDateInfo, ++currentIndex)
                            .setData(ticket.createdDate?.toShortString("/").orEmpty())
                            .setData2(ticket.updatedDate?.toShortString("/").orEmpty())
                            .setProjectInfo(project.customerId, project.serverId)
                            .setKey(createdDateKey())
                            .addTo(ticket.uuid, items)
                }
                TicketDetailsSections.SubTicket -> {
                    // Only a top-level ticket, with no parent_uuid, gets the sub-ticket row; a
                    // child ticket gets an info row saying it already has a parent.
                    if (ticket.parent_uuid.isNullOrEmpty()) {
                        CellItem.Builder(CellType.SubTicket, ++currentIndex)
                                .setEditable(isEditable(CellType.SubTicket))
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey(subTicketKeys())
                                .addTo(ticket.uuid, items)
                    } else {
                        CellItem.Builder(CellType.Info, ++currentIndex)
                                .setTitle(R.string.subticket_title)
                                .setSubtitle(R.string.ticket_already_has_parent_ticket)
                                .setProjectInfo(project.customerId, project.serverId)
                                .setKey(subTicketKeys())
                                .addTo(ticket.uuid, items)
                    }

                }
                TicketDetailsSections.CapabilityHeader -> {
                    // The header also pre-increments. In the default list it sits after Linked and
                    // before the plan position.
                    CellItem.Builder(CellType.Separator, ++currentIndex)
                            .setTitle(R.string.form_fields)
                            .setProjectInfo(project.customerId, project.serverId)
                            .setKey("CapabilityHeader")
                            .addTo(ticket.uuid, items)

                }
                else -> {}
            }
        }
    }
    // sortedBy is stable, so rows that share an order keep the order in which they were added.
    return items.sortedBy { it.order }
}

/**
 * Returns an unfinished builder for a single cell, so the caller must still add it. The ticket's
 * uuid is passed as uniqueKey, so typed types look up a typed value keyed by that uuid, and a
 * Separator uses the uuid as its key suffix.
 */
fun TicketDetails.toCellItem(type: CellType, currentIndex: Int) : CellItem.Builder {
    return CellItem.Builder(type, currentIndex)
            .setEditable(isEditable(type))
            .setKey(key(type, ticket.uuid))
            .setUniqueId(ticket.uuid)
}
