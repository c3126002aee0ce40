/*
 * Immutable snapshot of the ticket-detail screen flags, usually built from TicketDetails through
 * the secondary constructor. Menu visibility, FAB visibility and status colour are derived in
 * property initializers, once per instance, including instances made by copy.
 */
package com.allaNor.ui.ticketDetails.dto

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.Keep

import com.core.dto.enums.PopupActions
import com.core.dto.enums.TicketStatus
import com.core.dto.relation.TicketDetails
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.lorsarix.ui.SettingManager

@Keep
data class TicketDetailsUIState(
    val interactive: Boolean = false,
    val hasLink: Boolean = false,
    val signatures: Int = 0,
    val canLock: Boolean = false,
    val canUnlock: Boolean = false,
    val isLocked: Boolean = false,
    val isQrEnabled: Boolean = false,
    val canCreateTicket: Boolean = false,
    val canDeleteTicket: Boolean = false,
    val canCreateMedia: Boolean = false,
    val status: BaseStatus = NoStatus,
    val ticketStatus: TicketStatus = TicketStatus.UNDEFINE,
    val popup: List<PopupActions> = emptyList(),
    val siteViewThumb: String? = null
) {
    val hasAction:Boolean = popup.isNotEmpty()
    /**
     * The delete and copy menus appear only outside interactive mode.
     */
    val menuDelete:Boolean = !interactive && canDeleteTicket
    val menuCopy:Boolean = !interactive && canCreateTicket
    val menuLink:Boolean = !hasLink && isQrEnabled
    val menuUnLink:Boolean = hasLink && isQrEnabled && !interactive
    /**
     * Locking needs zero signatures, so signatures=1 hides the lock menu even when canLock is
     * true.
     */
    val menuLock:Boolean = signatures == 0 && canLock && !isLocked  && !interactive
    /**
     * Unlocking appears when the ticket is signed or locked; for example, signatures=2,
     * isLocked=false, canUnlock=true and interactive=false give true.
     */
    val menuUnlock:Boolean = canUnlock && (signatures>0 || isLocked) && !interactive
    val showFab: Int = if(!canCreateMedia || !interactive) View.GONE else View.VISIBLE
    /**
     * Interactive mode overrides the ticket's status colour with the primary colour.
     */
    @ColorRes val colorStatus:Int = if (interactive) R.color.color_primary else ticketStatus.colorStatus

    /**
     * QR is enabled only if the customer has QR access and the setting manager, given that access
     * flag, also allows it. A null status id falls back to UNDEFINE.
     */
    constructor(details: TicketDetails, popup: List<PopupActions>,settingManager: SettingManager):this(
        interactive = details.isInteractiveMode(),
        hasLink = details.hasLinks(),
        signatures = details.signatures.size,
        canLock = details.showLockMenu(),
        canUnlock = details.userType.isInHouse(),
        isLocked = details.ticket.isLocked,
        isQrEnabled = details.customer.hasQRAccess() && settingManager.getQREnable(details.customer.hasQRAccess()),
        canCreateTicket = details.canCreateTicket(),
        canDeleteTicket = details.deletableTicket(),
        canCreateMedia = details.canCreateMedia(),
        status = NoStatus,
        ticketStatus = details.ticket.statusId ?: TicketStatus.UNDEFINE,
        popup = popup,
        siteViewThumb = details.siteViewThumb
    )
}
