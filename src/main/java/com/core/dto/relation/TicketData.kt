/*
 * Pairs a ticket row with its typed values and subscribers, and turns them into a JsonObject whose
 * content depends on the user's type, the project permission and an optional layout. toJson always
 * writes the type, component and uuid. It adds the lock state only when lockPermission allows it.
 * When a layout is given, each static field and typed value is emitted only if it is editable for
 * this user, and position data only when the layout's capabilities allow it. Timestamps come last;
 * isBim, isCreateMode and syncable derive state from the same ticket.
 */
package com.core.dto.relation

import androidx.annotation.Keep

import com.core.db.Converters
import com.core.dto.embedded.ProjectPermission
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.UserType
import com.core.dto.tables.TicketLayout
import com.core.dto.tables.TicketSubscribers
import com.core.dto.tables.Tickets
import com.core.dto.tables.TypedValues
import com.core.utils.extension.optFormat
import com.core.utils.extension.toStringZ
import com.google.gson.JsonArray
import com.google.gson.JsonObject

@Keep
data class TicketData(
    @Keep val ticket: Tickets,
    @Keep val typedValue: List<TypedValues>,
    @Keep val subscribers: List<TicketSubscribers> = emptyList()
) {
    /**
     * Builds from a TicketDetails by converting its ticket with toTicket and reusing its typed
     * values and subscribers.
     */
    constructor(details: TicketDetails) : this(details.ticket.toTicket(), details.typedValues, details.subscribers)

    val customerId get() = ticket.customerId
    val projectId get() = ticket.projectId
    val uuid get() = ticket.uuid

    /**
     * Gives an empty string when the ticket has no type id, so callers never receive null.
     */
    val formId get() = ticket.ticketTypeId ?: ""

    /**
     * True only when ifcEntityUUID is non-null and non-empty; toJson then also sends the z
     * coordinate and the model fields.
     */
    val isBim get() = ticket.ifcEntityUUID.isNullOrEmpty().not()
    /**
     * A ticket counts as new when its serverId equals its own uuid or the literal
     * "interactive_ticket".
     */
    val isCreateMode get() = ticket.serverId == ticket.uuid || ticket.serverId == "interactive_ticket"
    /**
     * Requires the ticket's own syncable flag plus either pending changes or create mode, so an
     * unchanged ticket in create mode with syncable true still syncs.
     */
    fun syncable() = (ticket.hasChanged || isCreateMode) && ticket.syncable

    /**
     * Only in-house users may send the lock flag, and then issue_edit_mode decides: 0 gives false,
     * 4 requires the given identity to be author or assignee, and any other mode gives true.
     */
    private fun lockPermission(type: UserType, s: String, permission: ProjectPermission): Boolean {
        return when (type.isInHouse()) {
            true -> when (permission.issue_edit_mode) {
                0 -> false
                4 -> ticket.isAuthorOrAssignee(s)
                else -> true
            }
            false -> false
        }
    }

    fun toJson(
        userType: UserType,
        userIdentity: String,
        permission: ProjectPermission,
        layout: TicketLayout? = null
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("ticket-type-id", ticket.ticketTypeId)
        json.addProperty("component-id", ticket.componentId)
        json.addProperty("uuid", ticket.uuid)

        // The key is written only when this is permitted and the ticket is locked, so an unlocked
        // or unpermitted ticket has no is-locked key rather than false.
        if (lockPermission(userType, userIdentity, permission)) {
            if (ticket.isLocked) json.addProperty("is-locked", true)
        }

        // Without a layout, the payload holds only ids, lock state and timestamps.
        layout?.let { layout ->

            if (layout.capabilities.storeGeolocationData) {
                json.addProperty("lat", ticket.lat)
                json.addProperty("lon", ticket.lng)
            }

            for (field in layout.staticFields.fields) {
                // Each static field is gated by its own editability for this user and permission,
                // so a read-only field is left out of the payload entirely.
                val editable = field.isEditable(userType, permission)
                val type = field.type

                when (type) {
                    StaticFieldType.Subject -> {
                        if (editable) {
                            json.addProperty("subject", ticket.subject)
                        }
                    }

                    StaticFieldType.DueDate -> {
                        if (editable) {
                            json.addProperty("due-date", ticket.dueDate.optFormat(addZ = true))
                        }
                    }

                    StaticFieldType.ExtensionDate -> {
                        if (editable) {
                            json.addProperty("extension-date", ticket.extensionDate.optFormat(addZ = true))
                        }
                    }

                    StaticFieldType.Progress -> {
                        if (editable) {
                            json.addProperty("progress", ticket.progress)
                        }
                    }

                    StaticFieldType.ParentTicket -> {
                        if (editable) {
                            // A null parent is sent as an empty string rather than omitted; status
                            // and priority below do the same.
                            json.addProperty("parent-id", ticket.parent_uuid ?: "")
                        }
                    }

                    StaticFieldType.Status -> {
                        if (editable) {
                            json.addProperty("status-id", ticket.statusId?.value ?: "")
                        }
                    }

                    StaticFieldType.Priority -> {
                        if (editable) {
                            json.addProperty("priority-id", ticket.priorityId?.value ?: "")
                        }
                    }

                    StaticFieldType.Subscribers -> {
                        if (editable) {
                            // The whole subscriber list is serialized, and an empty list yields an
                            // empty array.
                            val array = JsonArray()
                            for (sub in subscribers) {
                                array.add(sub.toJson())
                            }
                            json.add("subscribers", array)
                        }
                    }

                    StaticFieldType.Assigned -> {
                        if (editable) {
                            val assigned = JsonObject()
                            assigned.addProperty("id", ticket.assignedUserId)
                            assigned.addProperty("type", ticket.assigneeType?.value ?: "")
                            json.add("assigned-to-id", assigned)
                        }
                    }

                    else -> {}
                }
            }

            if (layout.capabilities.hasPlanPosition) {
                // When the layout has plan positions, missing coordinates are sent as 0.0.
                json.addProperty("plan-x", ticket.planX ?: 0.0)
                json.addProperty("plan-y", ticket.planY ?: 0.0)
                if (isBim){
                    json.addProperty("plan-z", ticket.planZ ?: 0.0)
                    json.addProperty("ifc_entity_uuid", ticket.ifcEntityUUID)
                    json.addProperty("bim-ifc-model-id", ticket.bimIfcModelId)
                }
            }

            // Typed Data
            if (typedValue.isNotEmpty()) {
                val typedJson = JsonObject()

                // Build editability map
                val editabilityMap = mutableMapOf<String, Boolean>()
                // Maps field id to editability; a typed value whose field is absent from the
                // layout gets null here and is dropped by the ?: false below.
                for (field in layout.typedFields.fields) {
                    editabilityMap[field.id] = field.isEditable(userType, permission)
                }

                // Process typed values
                for (value in typedValue) {
                    if (editabilityMap[value.fieldId] ?: false) {
                        // A value starting with "[" is parsed as a JSON list of strings and sent
                        // as an array; a null parse result gives an empty array.
                        if (value.value?.startsWith("[")==true){
                            val list = Converters.convertFromJson<List<String>>(value.value) ?: emptyList()
                            typedJson.add(value.fieldId, JsonArray().apply { list.forEach { add(it) } })
                        }
                        else{
                            // Any other value is sent as a plain string, with null becoming "".
                            typedJson.addProperty(value.fieldId, value.value ?: "")

                        }
                    }
                }

                // Added whenever the ticket has typed values, even if none were editable, in which
                // case it is an empty object.
                json.add("typed-values", typedJson)
            }

            ticket.metaOptions?.let { json.add("meta-options", it.toJson()) }

        }

        // Each timestamp is added only when the date exists and formats to a non-empty string.
        ticket.updatedDate?.toStringZ().orEmpty().let {
            if (it.isNotEmpty()) {
                json.addProperty("updated-at", it)
            }
        }

        ticket.createdDate?.toStringZ().orEmpty().let {
            if (it.isNotEmpty()) {
                json.addProperty("created-at", it)
            }
        }

        return json
    }
}
