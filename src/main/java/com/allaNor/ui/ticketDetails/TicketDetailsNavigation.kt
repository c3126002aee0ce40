/*
 * Routes a tap on a ticket-details cell to the dialog or callback for that cell's type, and opens
 * a ticket's media. For most types, handleTicketDetailsClick calls onAction straight from the
 * dialog's callback. Time, short-text, long-text and linked dialogs are given the
 * "ticket_details_request_key" result key, and the listener registered at the end of the click
 * turns their returned bundle into an onAction call. The caller supplies the ticket through the
 * value lambda, which only the Plan, Audios, GeoLocation, Reminder and Bim branches read.
 * showTicketImages picks between the whole gallery and a single item.
 */
package com.allaNor.ui.ticketDetails

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener

import com.core.base.BaseDialogFragment
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.enums.AnalyticEvent
import com.core.dto.relation.TicketDetails
import com.core.dto.enums.cellType
import com.core.utils.extension.showMessage
import com.core.utils.extension.toDate
import com.lorsarix.R
import com.lorsarix.ui.dialog.date.DateDialog
import com.lorsarix.ui.plan.PlanPositionDialogFragment
import com.lorsarix.ui.recurringReminder.ui.RecurringReminderFragment
import com.lorsarix.ui.recurringReminder.dialog.DialogInputNumber
import com.allaNor.dialogs.longText.LongTextDialogFragment
import com.allaNor.dialogs.text.ShortTextDialogFragment
import com.allaNor.dialogs.time.TimeDialogFragment
import com.allaNor.ui.bottomSheet.BottomDialogModel
import com.allaNor.ui.bottomSheet.ListDialogFragment
import com.allaNor.ui.changeLayer.ProjectLayerDialogFragment
import com.allaNor.ui.geoLocation.GeoDialogFragment
import com.allaNor.ui.imageViewer.GalleryViewerFragmentDialog
import com.allaNor.ui.imageViewer.MediaViewerDialogFragment
import com.allaNor.ui.imageViewer.dto.MediaPermission
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.BimPositionDialogFragment
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

import java.util.Date

import timber.log.Timber

fun CellItem.handleTicketDetailsClick(
    fragment: BaseDialogFragment<*>,
    onAction: (CellType, String, Any?) -> Unit,
    onEvent: ((AnalyticEvent) -> Unit)? = null,
    value: () -> Any?,
    hasSuggestionData: Boolean = true
) {

    // A Predicate cell is routed by the type derived from its dataType. The onAction calls below
    // that pass this.type still send the item's own type, so a Predicate item reports Predicate,
    // not the resolved type.
    var type:CellType = if(this.type == CellType.Predicate) dataType.cellType()
    else this.type

    val editable = isEditable
    Timber.d("---------------- handleTicketDetailsClick $type ----- ${editable}")
    val context = fragment.requireContext()
    // these types can still be opened when the item is read-only
    val checkPermission = when (type) {
        CellType.LongText , CellType.GeoLocation, CellType.Documents, CellType.Audios, CellType.Plan-> true
        else -> false
    }

    // A read-only item of any type outside the list above only gets the permission message. The
    // result listener further down is still registered in that case.
    if (!isEditable && !checkPermission) {
        fragment.dataBinding.showMessage(context.getString(R.string.error_permission))
    } else {
        when (type) {
            CellType.Plan -> {
                val ticketDetails = value() as? TicketDetails
                if (ticketDetails != null) {
                    // The condition holds when the component is null or deleted and the item is
                    // editable, and then the user picks a layer. For example, a null component on
                    // an editable item opens the layer dialog. The same null component on a
                    // read-only item opens the plan position view with editable = false.
                    if (ticketDetails.component?.isDeleted != false && isEditable) {
                        ProjectLayerDialogFragment.show(
                            ticketDetails.ticket.customerId, ticketDetails.ticket.projectId,
                            { viewComponent ->
                                onAction(
                                    CellType.Plan, "", viewComponent
                                )
                            }, fragment.parentFragmentManager
                        )
                    } else {
                        // The analytics event fires only for the position view, not for the layer
                        // pick.
                        onEvent?.invoke(AnalyticEvent.EVENT_SHOW_TICKET_PLAN_POS_IN_DETAILS)
                        PlanPositionDialogFragment.show(
                            NavigationTicketDetails.Plan(
                                ticketDetails.ticket.customerId,
                                ticketDetails.ticket.projectId,
                                ticketDetails.ticket.uuid,
                                editable = isEditable
                            ), fragment.parentFragmentManager
                        )
                    }
                }
            }
            CellType.Audios -> {
                val ticketDetails = value() as? TicketDetails
                // A read-only item still opens audio if an audio asset already exists. It gets the
                // permission message when there is no asset or value() does not return
                // TicketDetails.
                if (ticketDetails != null && (ticketDetails.audioAsset != null || isEditable)) {
                    onAction(this.type, "", null)
                } else {
                    fragment.dataBinding.showMessage(fragment.getString(R.string.error_permission))
                }
            }
            CellType.GeoLocation -> {
                val ticketDetails = value() as? TicketDetails
                if (ticketDetails != null) {
                    // A missing coordinate is sent to the dialog as 0.0.
                    GeoDialogFragment.show(
                        ticketDetails.ticket.lat ?: 0.0,
                        ticketDetails.ticket.lng ?: 0.0,
                        ticketDetails.ticket.uuid,
                        isEditable
                    ) { lat, lng ->
                        ticketDetails.ticket.lat = lat
                        // The ticket is changed in place, and then the whole TicketDetails is
                        // passed on under this cell's key, not just the coordinates.
                        ticketDetails.ticket.lng = lng
                        onAction(this.type, key, ticketDetails)
                    }.show(fragment.parentFragmentManager, GeoDialogFragment::class.java.simpleName)
                }
            }
            CellType.Linked -> {
                // This list has a single unlink option with id 0. Its choice comes back through
                // the result key, not through onAction directly.
                ListDialogFragment.show(
                    "ticket_details_request_key", CellType.Linked.value,
                    listOf(
                        BottomDialogModel(
                            0,
                            R.drawable.icon_qr_code_black,
                            R.color.black,
                            context.getString(R.string.cell_item_qr_code_unlink_title),
                            R.color.black
                        )
                    ), fragment.parentFragmentManager
                )
            }
            CellType.Integer, CellType.FloatType -> {
                DialogInputNumber(
                    context,
                    getTitle(context),
                    data,
                    { result ->
                        onAction(this.type, key, result)
                        // The keyboard is hidden on both save and cancel, so the dialog never
                        // leaves it open.
                        fragment.hideKeyboard()
                    }, {
                        fragment.hideKeyboard()
                    }, this.type
                ).show()
            }
            CellType.Date -> {
                // If data does not convert to a date, the picker starts at the current time.
                DateDialog.newInstance(
                    context,
                    getTitle(context),
                    data.toDate() ?: Date(),
                    onSaveTime = {
                        onAction(this.type, key, it)
                    })
            }
            CellType.Time -> {
                TimeDialogFragment.show(
                    Bundle().apply {
                        // No direct callback here: the time dialog's result comes back through the
                        // listener registered at the end of this function.
                        putString("bundle_callback_key", "ticket_details_request_key")
                        putString("bundle_unique_value_key", uniqueId)
                        putString("bundle_data_value_key", data)
                    }, fragment.parentFragmentManager
                )
            }
            CellType.ShortText -> {
                ShortTextDialogFragment.show(
                    Bundle().apply {
                        putString("bundle_callback_key", "ticket_details_request_key")
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                        // uniqueId is sent both as the ticket uuid and as the unique value key.
                        // The listener below reads the unique value key back as the onAction key.
                        putString("bundle_ticket_uuid_key", uniqueId)
                        putString("bundle_unique_value_key", uniqueId)
                        putString("bundle_title_value_key", getTitle(context))
                        putString("bundle_data_value_key", data)
                        putBoolean("bundle_is_editable_mode_key", isEditable)
                        // hasSuggestionData is forwarded only to the short-text dialog.
                        putBoolean("bundle_has_suggestion_data_key", hasSuggestionData)
                    }, fragment.parentFragmentManager
                )
            }
            CellType.LongText -> {
                LongTextDialogFragment.show(
                    Bundle().apply {
                        putString("bundle_callback_key", "ticket_details_request_key")
                        putString("bundle_title_value_key", getTitle(context))
                        putString("bundle_data_value_key", data)
                        putString("bundle_ticket_uuid_key", uniqueId)
                        putString("bundle_unique_value_key", uniqueId)
                        putBoolean("bundle_is_editable_mode_key", isEditable)
                    }, fragment.parentFragmentManager
                )
            }
            CellType.Reminder -> {
                val ticketDetails = value() as? TicketDetails
                if (ticketDetails != null) {
                    // Reminders are addressed by the ticket's serverId, whereas the plan, geo and
                    // BIM views use its uuid.
                    RecurringReminderFragment.show(
                        ticketDetails.ticket.customerId,
                        ticketDetails.ticket.projectId,
                        ticketDetails.ticket.serverId,
                        fragment.parentFragmentManager)
                }
            }
            CellType.Bim -> {
                val ticketDetails = value() as? TicketDetails
                if (ticketDetails != null) {
                    // Same rule as the Plan branch. A layer picked here is still reported to
                    // onAction as CellType.Plan.
                    if (ticketDetails.component?.isDeleted != false && isEditable) {
                        ProjectLayerDialogFragment.show(
                            ticketDetails.ticket.customerId, ticketDetails.ticket.projectId,
                            { viewComponent ->
                                onAction(
                                    CellType.Plan, "", viewComponent
                                )
                            }, fragment.parentFragmentManager
                        )
                    } else {
                        // The tracking event is sent only when the BIM position view opens, not
                        // for the layer pick.
                        onEvent?.invoke(AnalyticEvent.TRACKING_EVENT_BIM_OPEN_TICKET)
                        BimPositionDialogFragment.show(
                            ticketDetails.ticket.customerId,
                            ticketDetails.ticket.projectId,
                            ticketDetails.ticket.layerId,
                            ticketDetails.ticket.uuid,
                            fragmentManager = fragment.parentFragmentManager
                        )
                    }
                }
            }
            else -> {
                // Types with no branch only log the request, and nothing opens.
                println("request to open ${this.type}")
            }
        }
    }
    // The listener is registered on every click, after the dialog is shown and whichever branch
    // ran. Setting a listener again for the same key on the same fragment replaces the earlier
    // one, so the latest onAction receives the results.
    val callbackKey = "ticket_details_request_key"
    fragment.setFragmentResultListener(callbackKey
    ) { _, bundle ->
        val typeValue = bundle.getString("type_passing_key").orEmpty()
        // A missing or unmatched type name falls back to ShortText.
        val type = CellType.values().firstOrNull { it.value == typeValue } ?: CellType.ShortText
        // This key is the uniqueId the dialogs were given, so onAction can find the edited cell.
        val key = bundle.getString("bundle_unique_value_key").orEmpty()
        // The value is read untyped from the bundle, so onAction gets it as Any? and must cast it
        // for the cell type.
        onAction(type, key, bundle.get("bundle_data_value_key"))
        Timber.d(":::::::::::::::::: $callbackKey setFragmentResultListener $callbackKey :::: $bundle" )
    }
}

/**
 * A selectedIndex of -1, the default, means no item is chosen.
 */
fun TicketDetails.showTicketImages(
    selectedIndex: Int = -1,
    fragmentManager: FragmentManager,
    onEvent: (AnalyticEvent) -> Unit
) {
    if (selectedIndex == -1) {
        // With no index, the whole gallery opens, and MediaPermission is built from this
        // TicketDetails.
        onEvent.invoke(AnalyticEvent.EVENT_MEDIA_GALLERY_VIEW)
        GalleryViewerFragmentDialog.show(
            ticket.customerId,
            ticket.projectId,
            ticket.serverId,
            ticket.uuid,
            MediaPermission(this),
            fragmentManager
        )
    } else {
        // With an index, only the ticket's media viewer opens, positioned at that index. The index
        // is not range-checked here.
        onEvent.invoke(AnalyticEvent.EVENT_SHOW_ATTACHMENTS)
        MediaViewerDialogFragment.showMedia(
            ticket.uuid,
            selectedIndex,
            MediaSourceType.Ticket,
            fragmentManager
        )
    }
}
