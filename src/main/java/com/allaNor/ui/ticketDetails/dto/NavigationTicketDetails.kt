/*
 * Describes each navigation request the ticket details screen can raise, as one interface whose
 * implementations carry what the target needs. Requests with no arguments are singleton objects,
 * while data classes hold ids, flags or whole records. Many of them also offer a toBundle (or
 * bundle) method that flattens their fields into an Android Bundle under fixed string keys.
 * Whoever reads those bundles must use the same keys and value types. ShowOnBoarding pairs an
 * onboarding entry with a further request of this same interface.
 */
package com.allaNor.ui.ticketDetails.dto

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.core.dto.CellItem
import com.core.dto.embedded.DocumentPermissions
import com.core.dto.enums.DocumentType
import com.core.dto.enums.Feature
import com.core.dto.enums.UserType
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.ExportPdf
import com.core.dto.tables.Signatures
import com.core.dto.tables.Tickets
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.dialog.date.DateModal
import com.allaNor.ui.imageViewer.dto.MediaPermission
import java.io.File

/**
 * Plain rather than sealed, so a `when` over it used as an expression needs an else branch, and
 * new subtypes may be declared outside this file.
 */
interface NavigationTicketDetails {
    @Keep
    data class HierarchyList(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val title: String,
        val uniqueKey: String,
        val editable: Boolean = false,
    ) : NavigationTicketDetails {
        /**
         * The requested type is the fixed string "Ticket" and the uuid goes under
         * "selected_id_key"; no multi-selection flag is written, unlike the three selection
         * variants below.
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "selected_id_key" to uuid,
            "bundle_title_value_key" to title,
            "bundle_unique_value_key" to uniqueKey,
            "bundle_is_editable_mode_key" to editable,
            "bundle_feature_requested_type_key" to "Ticket",
        )
    }

    @Keep
    data class SingleSelection(
        val customerId: String,
        val projectId: String,
        val subject: String,
        val component: String,
        val uuid: String,
        val title: String,
        val uniqueKey: String,
    ) : NavigationTicketDetails {
        /**
         * Writes "bundle_allowed_multi_selection_key" as false, where MultiSelection writes true.
         * The subject key is spelled with a capital K and must be read back with exactly that
         * spelling.
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_component_key" to component,
            "bundle_subject_Key" to subject,
            "bundle_ticket_uuid_key" to uuid,
            "bundle_title_value_key" to title,
            "bundle_allowed_multi_selection_key" to false,
            "bundle_unique_value_key" to uniqueKey,
            "bundle_feature_requested_type_key" to "Ticket",
        )
    }

    @Keep
    data class MultiSelection(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val title: String,
        val uniqueKey: String,
    ) : NavigationTicketDetails {
        /**
         * Uses the same keys as SingleSelection, without subject and component, and fixes the
         * multi-selection flag to true.
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_ticket_uuid_key" to uuid,
            "bundle_title_value_key" to title,
            "bundle_allowed_multi_selection_key" to true,
            "bundle_unique_value_key" to uniqueKey,
            "bundle_feature_requested_type_key" to "Ticket",
        )
    }

    @Keep
    data class HierarchySelected(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val title: String,
        val uniqueKey: String,
        val editable: Boolean = false,
        val feature: Feature = Feature.Undefine,
    ) : NavigationTicketDetails {
        /**
         * The requested type comes from feature.name, the enum constant's name. With the default
         * Feature.Undefine the bundle carries "Undefine" rather than the "Ticket" the other
         * variants send.
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "selected_id_key" to uuid,
            "bundle_title_value_key" to title,
            "bundle_unique_value_key" to uniqueKey,
            "bundle_is_editable_mode_key" to editable,
            "bundle_allowed_multi_selection_key" to true,
            "bundle_feature_requested_type_key" to feature.name,
        )
    }

    @Keep
    data class Status(
        val customerId: String,
        val projectId: String,
        val uuid: String,
    ) : NavigationTicketDetails {
        /**
         * Writes the same three keys as ParentTicket and SubTicketCreate, so the receiver cannot
         * tell these requests apart by bundle content alone.
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_ticket_uuid_key" to uuid,
        )
    }

    /**
     * Every field defaults to an empty string or false, so Form() can be built with no arguments;
     * empty ids are still written to the bundle as they are.
     */
    @Keep
    data class Form(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
        val formId: String = "",
        val isSubTicket: Boolean = false,
    ) : NavigationTicketDetails {
        /**
         * formId shares "selected_id_key" with the hierarchy variants, so that key's meaning
         * depends on which destination reads it.
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_ticket_uuid_key" to uuid,
            "selected_id_key" to formId,
            "is_sub_ticket_key" to isSubTicket,
        )
    }

    @Keep
    data class ParentTicket(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
    ) : NavigationTicketDetails {
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_ticket_uuid_key" to uuid,
        )
    }

    @Keep
    data class NFC(
        val msg: String,
    ) : NavigationTicketDetails

    /**
     * Both permission flags default to false, so a request built without them carries neither.
     */
    @Keep
    data class SubTickets(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
        val canCreateNewSubTicket: Boolean = false,
        val canAddNewSubTicket: Boolean = false,
    ) : NavigationTicketDetails

    @Keep
    data class AddSubTickets(
        val canCreateNewSubTicket: Boolean = false,
        val canAddNewSubTicket: Boolean = false,
    ) : NavigationTicketDetails

    @Keep
    @Suppress("UNUSED")
    object AddSignature : NavigationTicketDetails

    /**
     * Holds a java.io.File directly and has no bundle conversion, so it is consumed as an object.
     */
    @Keep
    data class Document(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val title: String,
        val type: DocumentType,
        val file: File,
    ) : NavigationTicketDetails

    @Keep
    data class Documents(
        val customerId: String,
        val projectId: String,
        val layerId: String,
        val uuid: String,
        val permission: DocumentPermissions,
    ) : NavigationTicketDetails {

        /**
         * Builds the Bundle with explicit puts instead of bundleOf. layerId travels under
         * "bundle_component_key", the key SingleSelection uses for component. putParcelable
         * compiles only because DocumentPermissions is Parcelable.
         */
        fun toBundle() = Bundle().apply {
            putString("customer_id_key", customerId)
            putString("project_id_key", projectId)
            putString("bundle_component_key", layerId)
            putString("bundle_ticket_uuid_key", uuid)
            putParcelable("bundle_permission_key", permission)
        }
    }

    @Keep
    data class UserAssignee(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val assigneeId: String? = null,
    ) : NavigationTicketDetails {

        fun toBundle() = Bundle().apply {
            putString("customer_id_key", customerId)
            putString("project_id_key", projectId)
            putString("bundle_ticket_uuid_key", uuid)
            // arrayListOf(assigneeId) always builds a one-element list. A null assigneeId is
            // therefore sent as a list holding a single null, not as an empty list.
            putStringArrayList("bundle_data_value_key", arrayListOf(assigneeId))
        }
    }

    @Keep
    data class Receiver(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val ids: ArrayList<String>,
    ) : NavigationTicketDetails {

        fun toBundle() = Bundle().apply {
            putString("customer_id_key", customerId)
            putString("project_id_key", projectId)
            putString("bundle_ticket_uuid_key", uuid)
            putStringArrayList("bundle_data_value_key", ids)
            // Both display flags are always written as true for this request; only the ids, the
            // list and the ticket uuid vary.
            putBoolean("bundle_show_watcher_key", true)
            putBoolean("bundle_show_is_me_key", true)
        }
    }

    @Keep
    data class DatePicker(
        val data: DateModal,
    ) : NavigationTicketDetails

    @Keep
    data class LongText(
        val item: CellItem,
        val uuid: String = "",
    ) : NavigationTicketDetails {

        /**
         * Needs a Context because the title comes from item.getTitle(context). The data, key and
         * editable flag are read straight from the CellItem.
         */
        fun toBundle(context: Context) = Bundle().apply {
            putString("bundle_title_value_key", item.getTitle(context))
            putString("bundle_data_value_key", item.data)
            putString("bundle_unique_value_key", item.key)
            putBoolean("bundle_is_editable_mode_key", item.isEditable)
            // uuid defaults to an empty string, so a LongText built without it still writes the
            // key with an empty value.
            putString("bundle_ticket_uuid_key", uuid)
        }
    }

    @Keep
    data class ShortText(
        val customerId: String = "",
        val projectId: String = "",
        val item: CellItem,
        val uuid: String = "",
        val hasSuggestion: Boolean = true,
    ) : NavigationTicketDetails {

        /**
         * Writes the same five values as LongText, plus the customer and project ids and the
         * suggestion flag.
         */
        fun toBundle(context: Context) = Bundle().apply {
            putString("bundle_title_value_key", item.getTitle(context))
            putString("bundle_data_value_key", item.data)
            putString("bundle_unique_value_key", item.key)
            putBoolean("bundle_is_editable_mode_key", item.isEditable)
            putString("bundle_ticket_uuid_key", uuid)
            putString("customer_id_key", customerId)
            putString("project_id_key", projectId)
            // hasSuggestion defaults to true, so the flag is sent as true unless the caller passes
            // false.
            putBoolean("bundle_has_suggestion_data_key", hasSuggestion)
        }
    }

    @Keep
    data class Time(
        val uuid: String,
        val uniqueId: String,
        val value: String,
    ) : NavigationTicketDetails {

        /**
         * uniqueId goes under "bundle_unique_value_key" and the time value under
         * "bundle_data_value_key", the same keys the text variants use for their key and data.
         */
        fun toBundle() = Bundle().apply {
            putString("bundle_ticket_uuid_key", uuid)
            putString("bundle_unique_value_key", uniqueId)
            putString("bundle_data_value_key", value)
        }
    }

    @Keep
    data class Number(
        val item: CellItem,
    ) : NavigationTicketDetails

    @Keep
    data class SubTicketCreate(
        val customerId: String,
        val projectId: String,
        val parentId: String,
    ) : NavigationTicketDetails {
        /**
         * parentId is written under "bundle_ticket_uuid_key", so the receiver finds the parent's
         * id where most other requests place the current ticket's uuid.
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_ticket_uuid_key" to parentId,
        )
    }

    @Keep
    data class Create(
        val customerId: String,
        val projectId: String,
        val layerId: String,
        val parentId: String,
    ) : NavigationTicketDetails {
        /**
         * Same as SubTicketCreate, plus layerId under "bundle_component_key".
         */
        fun toBundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_component_key" to layerId,
            "bundle_ticket_uuid_key" to parentId,
        )
    }

    @Keep
    data class Close(
        val customerId: String = "",
        val uuid: String = "",
    ) : NavigationTicketDetails

    @Keep
    @Suppress("UNUSED")
    data class Signature(
        val customerId: String = "",
        val projectId: String = "",
        val ticketId: String = "",
        val uuid: String = "",
        val serverId: String = "",
        val signatureName: String = "",
        val signatureDate: String = "",
        val signAsSomeone: Boolean = false,
        val someoneElseName: String? = "",
    ) : NavigationTicketDetails {

        /**
         * Builds the request from a Signatures row. ticketUUID becomes ticketId and date becomes
         * signatureDate; the remaining fields copy across by name.
         */
        constructor(value: Signatures) : this(
            customerId = value.customerId,
            projectId = value.projectId,
            ticketId = value.ticketUUID,
            uuid = value.uuid,
            serverId = value.serverId,
            signatureName = value.signatureName,
            signatureDate = value.date,
            signAsSomeone = value.signAsSomeone,
            someoneElseName = value.someoneElseName,
        )

        /**
         * Named bundle() rather than toBundle(). signatureName and signatureDate travel under
         * "customer_name_key" and "customer_last_sync_time_key". someoneElseName may be null, and
         * bundleOf then stores a null string under its key.
         */
        fun bundle() = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_ticket_uuid_key" to ticketId,
            "bundle_unique_value_key" to uuid,
            "bundle_server_id" to serverId,
            "customer_name_key" to signatureName,
            "customer_last_sync_time_key" to signatureDate,
            "bundle_sign_as_someone_key" to signAsSomeone,
            "bundle_someone_else_name_key" to someoneElseName,
        )
    }

    @Keep
    data class AddPhoto(
        val serverId: String = "",
        val uuid: String = "",
    ) : NavigationTicketDetails

    @Keep
    data class Discard(
        val uuid: String,
    ) : NavigationTicketDetails

    /**
     * index is the only required value. permission defaults to a MediaPermission built from its
     * own defaults.
     */
    @Keep
    data class ShowMedia(
        val index: Int,
        val customerId: String = "",
        val projectId: String = "",
        val ticketId: String = "",
        val uuid: String = "",
        val permission: MediaPermission = MediaPermission(),
    ) : NavigationTicketDetails

    @Keep
    data class CreatePdfReport(
        val customerId: String = "",
        val projectId: String = "",
        val name: String = "",
    ) : NavigationTicketDetails

    @Keep
    data class Journal(
        val customerId: String = "",
        val projectId: String = "",
        val ticketUUID: String = "",
        val userId: String = "",
        val commentPermission: Boolean = false,
    ) : NavigationTicketDetails

    /**
     * Every field has a default (a Watcher user, a fresh Tickets(), no audio asset, not editable),
     * so Voice() can be built with no arguments.
     */
    @Keep
    data class Voice(
        val userType: UserType = UserType.Watcher,
        val ticket: Tickets = Tickets(),
        val audioAsset: AudioAsset? = null,
        val editable: Boolean = false,
    ) : NavigationTicketDetails

    @Keep
    data class Recurring(
        val customerId: String,
        val projectId: String,
        val ticketId: String,
    ) : NavigationTicketDetails

    @Keep
    object Unlink : NavigationTicketDetails

    /**
     * Both flags default to false, so UnLock() with no arguments carries neither flag set.
     */
    @Keep
    data class UnLock(
        val confirmed: Boolean = false,
        val clearPushLog: Boolean = false,
    ) : NavigationTicketDetails

    @Keep
    data class Layer(
        val customerId: String,
        val projectId: String,
        val uuid: String,
    ) : NavigationTicketDetails

    /**
     * isEditable defaults to false, so the caller must pass true explicitly for an editable
     * request.
     */
    @Keep
    data class BIM(
        val customerId: String,
        val projectId: String,
        val layerId: String,
        val uuid: String,
        val isEditable: Boolean = false,
    ) : NavigationTicketDetails

    /**
     * Both isLocked and editable default to false, so the caller must set them explicitly.
     */
    @Keep
    data class Plan(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val isLocked: Boolean = false,
        val editable: Boolean = false,
    ) : NavigationTicketDetails

    /**
     * Coordinates are required Doubles with no defaults; only isEditable may be omitted, in which
     * case it is false.
     */
    @Keep
    data class Location(
        val latitude: Double,
        val longitude: Double,
        val ticketUUID: String,
        val isEditable: Boolean = false,
    ) : NavigationTicketDetails

    @Keep
    data class Sync(
        val confirmed: Boolean = false,
        val type: SyncType,
    ) : NavigationTicketDetails {
        /**
         * The primary constructor lists confirmed first, so a positional call with only a SyncType
         * would not compile. This constructor lets callers write Sync(type), with confirmed set to
         * false.
         */
        constructor(type: SyncType) : this(false, type)
    }

    @Keep
    data class PdfViewer(
        val export: ExportPdf,
    ) : NavigationTicketDetails

    object BackPressed : NavigationTicketDetails

    @Keep
    object StartCamera : NavigationTicketDetails

    @Keep
    object Ignore : NavigationTicketDetails

    @Keep
    object LockedTicket : NavigationTicketDetails

    @Keep
    object Lock : NavigationTicketDetails

    /**
     * navigation may be any request of this interface, including another ShowOnBoarding, so
     * requests can nest.
     */
    @Keep
    data class ShowOnBoarding(
        val onBoarding: TicketDetailsOnBoarding,
        val navigation: NavigationTicketDetails,
    ) : NavigationTicketDetails {
        /**
         * Both getters read through to onBoarding on every access, so they always match the
         * wrapped entry; they return Int values, not text.
         */
        val title: Int get() = onBoarding.title
        val description: Int get() = onBoarding.description
    }

    @Keep
    data class LockedTicketDialog(
        val ticket: TicketDetails,
    ) : NavigationTicketDetails

    /**
     * Carries the thumb only as a string, with no bundle conversion.
     */
    @Keep
    data class ShowSiteViewThumb(
        val thumb: String,
    ) : NavigationTicketDetails
}
