/*
 * Helpers that turn a Vector3 into an indexed key-value list, pick a marker type from ticket
 * status and assignment, and build a ticket marker's title.
 */
@file:JvmName("BimUtilsKt")

package allanor.unity.android

import android.content.Context
import com.core.dto.KeyValueList
import com.core.dto.KeyValueString
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.TicketStatus
import com.lorsarix.R
import allanor.unity.android.Marker.MarkerType

/**
 * Keys "0", "1", "2" hold x, y, z as strings, e.g. (1.5, 0.0, -2.0) gives 0→"1.5", 1→"0.0",
 * 2→"-2.0".
 */
fun Vector3.convert(): KeyValueList {
    val xyz: MutableList<KeyValueString> = ArrayList()

    xyz.add(KeyValueString("0", x.toString()))
    xyz.add(KeyValueString("1", y.toString()))
    xyz.add(KeyValueString("2", z.toString()))
    return KeyValueList(xyz)
}

/**
 * isIdeaLight overrides status; otherwise a null or empty assignmentId counts as unassigned, e.g.
 * OPEN with null gives OpenPinUnassigned, while UNDEFINE, null or any unlisted status gives
 * NoStatusPinUnassigned whatever the assignment.
 */
fun getMarkerType(isIdeaLight: Boolean, status: TicketStatus?, assignmentId: String?): MarkerType =
    if (isIdeaLight) MarkerType.PinUnsynced
    else {
        val assigneeNull = assignmentId.isNullOrEmpty()

        when (status) {
            TicketStatus.UNDEFINE -> MarkerType.NoStatusPinUnassigned
            TicketStatus.OPEN -> if (assigneeNull) MarkerType.OpenPinUnassigned else MarkerType.OpenPinAssigned
            TicketStatus.IN_PROGRESS -> if (assigneeNull) MarkerType.InProgressPinUnassigned else MarkerType.InProgressPinAssigned
            TicketStatus.CLOSED -> if (assigneeNull) MarkerType.ClosedPinUnassigned else MarkerType.ClosedPinAssigned
            TicketStatus.RESOLVED -> if (assigneeNull) MarkerType.ResolvedPinUnassigned else MarkerType.ResolvedPinAssigned
            TicketStatus.REJECTED -> if (assigneeNull) MarkerType.RejectedPinUnassigned else MarkerType.RejectedPinAssigned
            TicketStatus.FEEDBACK -> if (assigneeNull) MarkerType.ToBeTestedPinUnassigned else MarkerType.ToBeTestedPinAssigned
            else -> MarkerType.NoStatusPinUnassigned
        }
    }

/**
 * Uses the subject when non-empty, else the ticket layout plus the localized ticket-type text, or
 * the default no-title text when the layout is null or empty.
 */
fun ViewTicketMarker.getTitle(context: Context) : String {
    var title: String = this.subject ?: ""
    if(title.isEmpty()) {
        title = if(this.ticketLayout.isNullOrEmpty())
            context.resources.getString(R.string.no_title_default_text)
        else
            this.ticketLayout + "  -  " + context.resources.getString(R.string.defect_ticket_type)
    }

    return title
}
