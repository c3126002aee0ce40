/*
 * Declares the contract between the ticket-details screen and its logic. The view observes
 * LiveData getters for UI state, loading, navigation, errors, the cell list, player status, seen
 * status and removal progress, and calls command methods for edits, media, comments, export,
 * clipboard and QR linking. The class holds no state or behaviour; subclasses of BaseViewModel
 * supply it. Kotlin passes the default arguments declared here on to every override, and overrides
 * may not declare their own.
 */
package com.allaNor.ui.ticketDetails.viewModel

import android.net.Uri
import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.CellItem
import com.core.dto.ReportTemplate
import com.core.dto.enums.PopupActions
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.DocumentAsset
import com.core.utils.audio.PlayerStatus
import com.allaNor.ui.ticketDetails.LoadingType
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState
import com.allanor.mediaPicker.dto.Media
import java.util.Date

abstract class TicketDetailsViewModel : BaseViewModel() {

    // activity states
    abstract fun uiStatus() : LiveData<TicketDetailsUIState>
    abstract fun loading() : LiveData<LoadingType>
    abstract fun navigation() : LiveData<NavigationTicketDetails>
    abstract fun errorHandler() : LiveData<Throwable>
    abstract fun observableItems() : LiveData<List<CellItem>>
    abstract fun observerTicketDetails() : LiveData<TicketDetails>
    /**
     * Returns a plain value read at call time, unlike observerTicketDetails, which delivers
     * changes to observers.
     */
    abstract fun details() : TicketDetails
    abstract fun observableRemoveTicket() : LiveData<Any>
    abstract fun observableRemoveTicketProgress() : LiveData<Boolean>
    abstract fun observableSiteViewThumbnail() : LiveData<String>
    abstract fun observableSeenStatus() : LiveData<Pair<Boolean, Boolean>>
    abstract fun playerObservableStatus() : LiveData<PlayerStatus>
    abstract fun playerRequestStart()
    abstract fun playerRequestPause()
    abstract fun playerRequestSeekTo(seek: Int)
    abstract fun loadingComment() : LiveData<Boolean>
    // for dialog behaviors.
    abstract fun closeDialog(withResult: Boolean = false)
    abstract fun addSubTicket(isNew: Boolean)
    abstract fun lock()
    /**
     * confirmed defaults to false, so callers must pass true explicitly once the discard has been
     * confirmed.
     */
    abstract fun cancel(confirmed: Boolean = false)
    abstract fun subTicket()
    abstract fun errors(tag: String) : String?

    // logic ticket details
    abstract fun values(item: CellItem): Any?
    abstract fun updateLayer(layer: String)
    /**
     * Overloads the no-argument navigation() getter, and Kotlin picks between them by parameters.
     * The caller supplies connectivity through networkAvailable.
     */
    abstract fun navigation(nav: NavigationTicketDetails, networkAvailable: Boolean)
    abstract fun navigation(item: CellItem, title: String, value: Any?, networkAvailable: Boolean)
    abstract fun showDocument(doc: DocumentAsset)
    /**
     * A call with only the cell passes a null date.
     */
    abstract fun setDateValue(cell: CellItem, date: Date? = null)
    /**
     * A call with only the cell passes an empty string as the value.
     */
    abstract fun setNumberValue(cell: CellItem, value: String = "")

    /**
     * Coordinates are optional and are null when omitted.
     */
    abstract fun requestImagesCreate(
        media: List<Media>,
        latitude: Double? = null,
        longitude: Double? = null
    )
    /**
     * When only path and uri are given, fromCamera is false and thumbnails is null.
     */
    abstract fun requestVideoCreate(
        path: String,
        uri: Uri,
        latitude: Double? = null,
        longitude: Double? = null,
        fromCamera: Boolean = false,
        thumbnails: List<Uri>? = null
    )
    abstract fun reloadTicketForNewSiteViewThumbnail()
    abstract fun requestSendComment(comment: String)
    /**
     * A call with no arguments passes a null template and an empty title.
     */
    abstract fun requestExportTicket(template: ReportTemplate? = null, title: String = "")
    abstract fun toggleGroupExpansion(groupId: String, isCollapsed: Boolean)
    abstract fun popupMenu(popupAction: PopupActions, status: Boolean)
    abstract fun requestSave()
    /**
     * Like cancel, a call without arguments passes confirmed as false.
     */
    abstract fun requestRemove(confirmed: Boolean = false)
    abstract fun requestCopy()
    abstract fun requestPaste()
    abstract fun requestSeenStatus(ticket: TicketDetails)
    abstract fun requestLinkQRCode(content: String)
    abstract fun requestUnLinkQRCode()
}
