/*
 * Backs the ticket details screen: it keeps the current ticket in the `_details` state flow and
 * turns each user action into a use-case call, reporting the outcome through one-shot
 * `SingleLiveEvent` streams for navigation, errors, loading and removal progress. Most actions
 * launch in `viewModelScope`, read `_details.value` as a snapshot, unwrap a `Result` with
 * `getOrThrow`, and post any exception to `_error`. Customer, project, layer and ticket ids come
 * from the `SavedStateHandle`. `onCreate` starts `loadTicketDetails`, and `loadInfo` starts the
 * per-section loaders. Cell taps are mapped to a `NavigationTicketDetails` destination by cell
 * type, and the audio cell is driven through the injected `AudioPlayer`.
 */
package com.allaNor.ui.ticketDetails.viewModel

import com.allaNor.ui.ticketDetails.viewModel.navigation as navigationJob
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.ReportTemplate
import com.core.dto.embedded.DocumentPermissions
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.Feature
import com.core.dto.enums.FileType
import com.core.dto.enums.PopupActions
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.Comment
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.QRCode
import com.core.dto.tables.Signatures
import com.core.repository.remote.RepositoryTickets
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseExportPdf
import com.core.useCase.UseCaseLinks
import com.core.utils.SingleLiveEvent
import com.core.utils.audio.AudioPlayer
import com.core.utils.audio.AudioStatus
import com.core.utils.audio.PlayerStatus
import com.core.utils.exception.ErrorException
import com.core.utils.exception.ParentTicketDeleteException
import com.core.utils.exception.PermissionException
import com.core.utils.extension.toDate
import com.core.utils.helper.FileHelper
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R as UR
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.dialog.date.DateModal
import com.lorsarix.ui.main.dto.CreateVideoAsset
import com.lorsarix.ui.main.dto.toCreateImageAsset
import com.allaNor.schedule.useCases.UseCaseSchedule
import com.allaNor.ui.ticketDetails.LoadingType
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureOfflineException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.UnlockPermissionException
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState
import com.allaNor.ui.ticketDetails.getValue
import com.allaNor.ui.ticketDetails.isEditable
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsAssets
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsPopupMenu
import com.allanor.mediaPicker.dto.Media
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import javax.inject.Inject

/**
 * Every dependency is injected. `basePath` is used only to find a signature's local file, and
 * `audioPlayer` is released in `onDestroy` once it has been used.
 */
class TicketDetailsViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    val basePath: String,
    internal val useCase: UseCaseTicketDetails,
    internal val assets: UseCaseTicketDetailsAssets,
    internal val popupMenu: UseCaseTicketDetailsPopupMenu,
    internal val fileHelper: FileHelper,
    internal val settingManager: SettingManager,
    internal val useCaseSchedule: UseCaseSchedule,
    private val useCaseExportPdf: UseCaseExportPdf,
    private var repositoryTickets: RepositoryTickets,
    internal val useCaseAssets: UseCaseAssets,
    private val useCaseLinks: UseCaseLinks,
    private val audioPlayer: AudioPlayer,
) : TicketDetailsViewModel() {

    internal var ticketInfo = SingleLiveEvent<TicketDetailsInfo>()
    /**
     * `requestSeenStatus` feeds this event only for tickets whose `checkTicketSeen()` is true.
     */
    private var ticketSeen = SingleLiveEvent<TicketDetails>()
    /**
     * Each posted ticket is passed to `fetchTicketHasSeen`, which returns a LiveData. The `map`
     * runs only while `observableSeenStatus` has an active observer.
     */
    private val repoTicketSeen = ticketSeen.map {
        repositoryTickets.fetchTicketHasSeen(it)
    }

    /**
     * These ids are read from the saved state on every access. A missing key gives an empty
     * string, so later calls still run, but with "" as the id.
     */
    internal val customerId: String
        get() = handle["customer_id_key"] ?: ""
    internal val projectId: String
        get() = handle["project_id_key"] ?: ""
    internal val layerId: String
        get() = handle["bundle_component_key"] ?: ""
    internal val uuid: String
        get() = handle["bundle_ticket_uuid_key"] ?: ""
    /**
     * This is true only when the stored value is the Boolean true. A missing key or false both
     * give false.
     */
    internal val subTicket: Boolean
        get() = handle.get<Boolean>("key_ticket_details_show_center_screen") == true

    /**
     * This is read once at construction, and a default `TicketDetailsInfo` is used when the key is
     * absent. Its `createMode` decides how `closeDialog` and `observableItems` behave.
     */
    internal val _info: TicketDetailsInfo = handle["key_ticket_details_info"] ?: TicketDetailsInfo()
    /**
     * This holds the ticket the screen shows. Actions read `.value` once and work on that
     * snapshot, and `observableItems` rebuilds the cells on every new value.
     */
    internal var _details: MutableStateFlow<TicketDetails> = MutableStateFlow(TicketDetails())
    internal val _uiState: MutableStateFlow<TicketDetailsUIState> =
        MutableStateFlow(TicketDetailsUIState())
    /**
     * These events are posted with `postValue` because they are set from coroutines. Each emission
     * is delivered as a single event.
     */
    internal val _loading = SingleLiveEvent<LoadingType>()
    internal val _error = SingleLiveEvent<Throwable>()
    private val _removeTicket = SingleLiveEvent<Any>()
    private var _commentSend = SingleLiveEvent<Boolean>()
    private val _removeProgress = SingleLiveEvent<Boolean>()
    internal val _navigation = SingleLiveEvent<NavigationTicketDetails>()
    private val _updateSiteViewThumbnail = SingleLiveEvent<String>()

    /**
     * Each call builds a new `MediatorLiveData` that forwards every value of `_details`.
     */
    override fun observerTicketDetails(): LiveData<TicketDetails> {
        return MediatorLiveData<TicketDetails>().apply {
            addSource(_details.asLiveData()) { details ->
                value = details
            }
        }
    }

    /**
     * The media list is turned into image assets carrying the optional coordinates before they are
     * created. A sync push is requested only for a ticket that `isCreated()`. If creation fails,
     * no sync is posted and the error goes to `_error`.
     */
    override fun requestImagesCreate(
        list: List<Media>,
        latitude: Double?,
        longitude: Double?,
    ) {
        viewModelScope.launch {
            try {
                val details = _details.value
                // The snapshot is taken before creation, so both the assets and the sync push use
                // the ticket as it was at the call.
                val image = list.toCreateImageAsset(details, latitude, longitude)
                useCaseAssets.createImages(image).getOrThrow()
                if (details.isCreated()) {
                    val push = SyncType.PushTicket(details.uuid, true)
                    _navigation.postValue(NavigationTicketDetails.Sync(push))
                }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Works like `requestImagesCreate`, but for one video. The `urisToDelete` are passed on inside
     * `CreateVideoAsset`.
     */
    override fun requestVideoCreate(
        caption: String,
        uri: Uri,
        latitude: Double?,
        longitude: Double?,
        duration: Boolean,
        urisToDelete: List<Uri>?,
    ) {
        viewModelScope.launch {
            try {
                val details = _details.value
                val video = CreateVideoAsset(
                    details,
                    caption,
                    uri,
                    latitude,
                    longitude,
                    urisToDelete
                )
                useCaseAssets.createVideo(video).getOrThrow()
                if (details.isCreated()) {
                    val push = SyncType.PushTicket(details.uuid, true)
                    _navigation.postValue(NavigationTicketDetails.Sync(push))
                }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun showDocument(asset: DocumentAsset) {
        viewModelScope.launch {
            showDocumentAsset(asset)
        }
    }

    /**
     * The export uses the ids from the saved state, not from `_details`. The resulting pdf is
     * opened through a `PdfViewer` navigation event.
     */
    override fun requestExportTicket(template: ReportTemplate?, fileName: String) {
        viewModelScope.launch {
            try {
                val pdf = useCaseExportPdf.exportTicket(
                    customerId,
                    projectId,
                    fileName,
                    uuid,
                    template
                ).getOrThrow()
                _navigation.postValue(NavigationTicketDetails.PdfViewer(pdf))
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Runs synchronously and posts nothing when `checkTicketSeen()` is false.
     */
    override fun requestSeenStatus(details: TicketDetails) {
        if (details.checkTicketSeen()) {
            ticketSeen.postValue(details)
        }
    }

    /**
     * The QR code is linked to the current ticket snapshot. The analytic event is submitted only
     * after the link succeeds.
     */
    override fun requestLinkQRCode(qrCode: String) {
        viewModelScope.launch {
            try {
                useCaseLinks.linkQRCode(QRCode(_details.value, qrCode)).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_SAVED_TICKET_TO_QR_CODE)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun requestUnLinkQRCode() {
        viewModelScope.launch {
            try {
                // If the ticket has no link, the method returns quietly, with no event and no
                // error.
                val link = _details.value.links ?: return@launch
                // The event is submitted before unlinking, so it is recorded even when the unlink
                // then fails.
                submitEvent(AnalyticEvent.TRACKING_EVENT_UNLINK_TICKET_FROM_QR_CODE)
                useCaseLinks.unlinkQRCode(link).getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Each call creates a new `switchMap` over the LiveData that `fetchTicketHasSeen` returned for
     * the latest ticket.
     */
    override fun observableSeenStatus(): LiveData<Pair<Boolean, Boolean>> {
        return repoTicketSeen.switchMap { it }
    }

    override fun  observableSiteViewThumbnail(): LiveData<String> = _updateSiteViewThumbnail

    /**
     * The parameter shadows the `layerId` property. The ticket uuid still comes from the saved
     * state.
     */
    override fun updateLayer(layerId: String) {
        viewModelScope.launch {
            try {
                useCase.updateLayer(uuid, layerId).getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Acts as a play/pause toggle. From `UNDEFINE` it starts playback, from `PAUSE` it resumes,
     * and any other status pauses.
     */
    override fun playerRequestStart() {
        val asset = _details.value.audioAsset
        val path = asset?.localFile
        when (audioPlayer.playingStatus()) {
            AudioStatus.UNDEFINE -> {
                try {
                    // It plays the asset's local file, or the temporary audio path when the asset
                    // or its path is missing or empty. A failure to start is only logged and never
                    // reaches `_error`.
                    audioPlayer.play(
                        if (path.isNullOrEmpty()) fileHelper.getFileTypePath(FileType.AudioTemp) else path,
                        0,
                        0,
                        false
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            AudioStatus.PAUSE -> {
                audioPlayer.resume()
            }

            else -> {
                audioPlayer.pause()
            }
        }
    }

    override fun playerRequestPause() {
        audioPlayer.pause()
    }

    override fun playerRequestSeekTo(position: Int) {
        audioPlayer.seekTo(position)
    }

    /**
     * The status LiveData comes straight from the player.
     */
    override fun playerObservableStatus(): LiveData<PlayerStatus> = audioPlayer.getStatus()

    /**
     * The progress flag is set before the comment is created and cleared after. A failed creation
     * is posted to _error, and the flag is cleared either way.
     */
    override fun requestSendComment(comment: String) {
        viewModelScope.launch {
            // The analytic event is sent before the comment is created, so it is recorded even if
            // creation fails.
            submitEvent(AnalyticEvent.EVENT_SUBMIT_COMMENT)
            _commentSend.postValue(true)
            // The comment is addressed with the ids from the saved state, not from the `_details`
            // snapshot.
            val createComment = Comment(
                customerId,
                projectId,
                uuid,
                comment
            )
            useCase.createComment(createComment).onFailure { _error.postValue(it) }
            _commentSend.postValue(false)
        }
    }


    /**
     * After the analytic event, `loadTicketDetails` receives the inner coroutine's scope. Anything
     * it launches there is a child of that coroutine and is cancelled with `viewModelScope`.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        submitEvent(AnalyticEvent.EVENT_SHOW_TICKET_OVERVIEW)
        viewModelScope.launch {
            launch { loadTicketDetails(this) }
        }
    }

    /**
     * The popup action and its confirmation flag are handed to `runPopupAction` in a new
     * coroutine.
     */
    override fun popupMenu(action: PopupActions, confirmed: Boolean) {
        viewModelScope.launch {
            runPopupAction(action, confirmed)
        }
    }

    override fun reloadTicketForNewSiteViewThumbnail() {
        viewModelScope.launch {
            try {
                // The returned string is posted to `_updateSiteViewThumbnail`, where
                // `observableSiteViewThumbnail` observers receive it.
                val encoded = useCase.updateTicketForThumb(
                    customerId,
                    projectId,
                    uuid
                ).getOrThrow()
                _updateSiteViewThumbnail.postValue(encoded)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * These three readers run synchronously against whatever `_details` holds at the moment of the
     * call.
     */
    override fun values(item: CellItem): Any? {
        return _details.value.getValue(item)
    }

    override fun errors(key: String): String? {
        return _details.value.getError(key)
    }

    override fun details(): TicketDetails {
        return _details.value
    }

    /**
     * Runs the imported `navigation` job in a new coroutine. The signature branch below also calls
     * this overload to start adding a signature.
     */
    override fun navigation(nav: NavigationTicketDetails, networkAvailable: Boolean) {
        viewModelScope.launch {
            navigationJob(nav, networkAvailable)
        }
    }

    /**
     * Maps a tapped cell to a destination, using the ticket's own customer, project and uuid from
     * one snapshot. Branches that throw (`PermissionException`, `SignatureOfflineException`,
     * `UnlockPermissionException`, a failed cast) end up in the catch, which posts the error and
     * no navigation. Some branches post an error themselves and return `Ignore`.
     */
    override fun navigation(
        item: CellItem,
        title: String,
        value: Any?,
        networkAvailable: Boolean,
    ) {
        viewModelScope.launch {
            try {
                val details = _details.value
                val cus = details.ticket.customerId
                val tic = details.ticket.uuid
                val pro = details.ticket.projectId
                val nav = when (item.type) {
                    // A single-choice list opens only when the cell is editable, and the cell is
                    // marked selected first. Hierarchical keys open the hierarchy list, and all
                    // others open single selection.
                    CellType.List -> {
                        if (item.isEditable) {
                            useCase.markAsSelected(cus, item.key, tic)
                            if (details.isHierarchy(item.key)) {
                                NavigationTicketDetails.HierarchyList(cus, pro, tic, title, item.key, item.isEditable)
                            } else {
                                NavigationTicketDetails.SingleSelection(
                                    cus,
                                    pro,
                                    details.ticket.subject.orEmpty(),
                                    details.layerName(),
                                    tic,
                                    title,
                                    item.key
                                )
                            }
                        } else NavigationTicketDetails.Ignore
                    }

                    // Unlike `List`, the cell is marked selected even when it is read-only. For a
                    // hierarchy key, existing data opens `HierarchySelected` whether or not the
                    // cell is editable. With no data, it opens `HierarchyList` only when editable
                    // and is otherwise ignored. A non-hierarchy key opens `MultiSelection` only
                    // when editable.
                    CellType.ListMulti -> {
                        useCase.markAsSelected(cus, item.key, tic)
                        if (details.isHierarchy(item.key)) {
                            if (item.data.isNotEmpty()) {
                                NavigationTicketDetails.HierarchySelected(
                                    cus, pro, tic, title, item.key, item.isEditable, Feature.Ticket
                                )
                            } else if (item.isEditable) {
                                NavigationTicketDetails.HierarchyList(
                                    cus, pro, tic, title, item.key, item.isEditable
                                )
                            } else NavigationTicketDetails.Ignore
                        } else if (item.isEditable) {
                            NavigationTicketDetails.MultiSelection(cus, pro, tic, title, item.key)
                        } else NavigationTicketDetails.Ignore
                    }

                    CellType.NFC -> {
                        NavigationTicketDetails.NFC(details.ticket.uuid)
                    }

                    CellType.Status -> {
                        NavigationTicketDetails.Status(cus, pro, tic)
                    }

                    CellType.Form -> {
                        // A missing form id is passed on as an empty string.
                        val fid = details.ticket.formId.orEmpty()
                        val pid = details.ticket.parent_uuid
                        // isSubTicket is true when the ticket has a parent_uuid, which means the
                        // ticket is itself a sub-ticket.
                        val isSubTicket = !(pid.isNullOrEmpty())
                        NavigationTicketDetails.Form(cus, pro, tic, fid, isSubTicket)
                    }

                    CellType.ParentTicket -> NavigationTicketDetails.ParentTicket(cus, pro, tic)

                    // Each of the two sub-ticket options is offered only when its own check
                    // passes, and at least one must pass. For example, `newTicket` true with
                    // `addTicket` false gives `AddSubTickets(true, false)`, while both false
                    // throws `PermissionException`.
                    CellType.SubTicket -> {
                        val newTicket = details.canCreateNewSubTicket()
                        val addTicket = details.canAddNewSubTicket()
                        if (!newTicket && !addTicket) throw PermissionException()
                        NavigationTicketDetails.AddSubTickets(newTicket, addTicket)
                    }

                    CellType.Documents -> {
                        // Document permissions are built from the current snapshot. The layer id
                        // comes from the saved state, not from the ticket.
                        val documentPermission = DocumentPermissions(_details.value)
                        NavigationTicketDetails.Documents(cus, pro, layerId, tic, documentPermission)
                    }

                    CellType.UserAssignee -> {
                        val details = _details.value
                        // The assignee picker opens only for in-house users, and any other user
                        // type gets `Ignore`.
                        if (details.userType.isInHouse()) {
                            NavigationTicketDetails.UserAssignee(cus, pro, tic, details.ticket.assignedUserId)
                        } else NavigationTicketDetails.Ignore
                    }

                    CellType.UserSubscribers -> {
                        // The subscriber ids are copied into an `ArrayList` for the navigation
                        // event.
                        val userIds = ArrayList(_details.value.ticket.subscribers.map { it.id })

                        NavigationTicketDetails.Receiver(
                            cus,
                            pro,
                            tic,
                            userIds
                        )
                    }

                    // No screen opens here. `item.data` is written at once as a temporary static
                    // field whose type is derived from the cell type.
                    CellType.Priority -> {
                        useCase.updateTempStaticField(
                            tic,
                            StaticFieldType.get(item.type),
                            item.data
                        )
                        NavigationTicketDetails.Ignore
                    }

                    CellType.Progress -> {
                        useCase.updateTempStaticField(tic, StaticFieldType.Progress, item.data)
                        NavigationTicketDetails.Ignore
                    }

                    // The picker starts at the due date and also receives the extension date. The
                    // fifth argument is true only when no extension date is set.
                    CellType.DueDate -> {
                        val extensionDate = _details.value.ticket.extensionDate
                        val dueDate = _details.value.ticket.dueDate
                        NavigationTicketDetails.DatePicker(
                            DateModal(
                                item,
                                dueDate,
                                null,
                                extensionDate,
                                extensionDate == null,
                            )
                        )
                    }

                    CellType.Date -> {
                        NavigationTicketDetails.DatePicker(
                            DateModal(
                                item,
                                item.data.toDate()
                            )
                        )
                    }

                    // An extension date needs a due date. When one exists, the picker preselects
                    // the current extension date and receives the due date as its third argument.
                    // Without a due date, a `no_due_date_set` error is posted and the tap is
                    // ignored.
                    CellType.ExtensionDate -> {
                        val dueDate = _details.value.ticket.dueDate
                        if (dueDate != null) {
                            val selectedDate = _details.value.ticket.extensionDate
                            NavigationTicketDetails.DatePicker(
                                DateModal(
                                    item,
                                    selectedDate,
                                    dueDate,
                                    minDateCanBeInFuture = true
                                )
                            )
                        } else {
                            _error.postValue(ErrorException(UR.string.no_due_date_set))
                            NavigationTicketDetails.Ignore
                        }
                    }

                    // `ShortText` and `Subject` open the same editor, differing only in the last
                    // flag: false here and true for the subject.
                    CellType.ShortText -> NavigationTicketDetails.ShortText(
                        cus,
                        pro,
                        item,
                        tic,
                        false
                    )


                    CellType.Subject -> NavigationTicketDetails.ShortText(
                        cus,
                        pro,
                        item,
                        tic,
                        true
                    )


                    // A `Signatures` value with no local file under `basePath` can be opened only
                    // with a network. Offline, it throws `SignatureOfflineException`. Any other
                    // value starts the add-signature flow in a separate coroutine and posts
                    // `Ignore`.
                    CellType.Signature -> {
                        if (value is Signatures) {
                            val f = value.file(basePath)
                            if (!f.exists() && !networkAvailable) {
                                throw SignatureOfflineException()
                            }
                            NavigationTicketDetails.Signature(value)
                        } else {
                            navigation(NavigationTicketDetails.AddSignature, networkAvailable)
                            NavigationTicketDetails.Ignore
                        }
                    }

                    CellType.LongText -> {
                        NavigationTicketDetails.LongText(item, tic)
                    }


                    CellType.Time -> {
                        NavigationTicketDetails.Time(tic, item.key, item.data)
                    }


                    CellType.Integer, CellType.FloatType -> {
                        NavigationTicketDetails.Number(item)
                    }


                    // A boolean cell is written immediately as a temporary typed field, and no
                    // screen opens.
                    CellType.Boolean -> {
                        useCase.updateTempTypedField(tic, item.key, item.data)
                        NavigationTicketDetails.Ignore
                    }


                    CellType.Linked -> {
                        NavigationTicketDetails.Unlink
                    }

                    // The voice screen opens when an audio asset exists, even on a read-only cell,
                    // or when the cell is editable. Otherwise a `PermissionException` is posted
                    // directly and the tap is ignored.
                    CellType.Audios -> {
                        val detailsTem = _details.value
                        if (detailsTem.audioAsset != null || item.isEditable) {
                            NavigationTicketDetails.Voice(
                                detailsTem.userType,
                                detailsTem.ticket.toTicket(),
                                detailsTem.audioAsset,
                                detailsTem.isEditable(CellType.Audios),
                            )
                        } else {
                            _error.postValue(PermissionException())
                            NavigationTicketDetails.Ignore
                        }
                    }

                    CellType.Reminder -> {
                        NavigationTicketDetails.Recurring(cus, pro, _details.value.ticket.serverId)
                    }

                    CellType.Locked -> {
                        // On a read-only locked cell this throws, and the catch below turns it
                        // into an error.
                        if (!item.isEditable) throw UnlockPermissionException()
                        NavigationTicketDetails.UnLock(false)
                    }

                    // For both `Bim` and `Plan`, a deleted component leads to the `Layer`
                    // navigation instead of the viewer.
                    CellType.Bim -> {
                        val details = _details.value
                        if (details.component?.isDeleted == true) {
                            NavigationTicketDetails.Layer(cus, pro, tic)
                        } else {
                            val permissions =
                                details.isEditable(CellType.Bim)
                            NavigationTicketDetails.BIM(
                                cus,
                                pro,
                                layerId,
                                tic,
                                permissions,
                            )
                        }
                    }

                    CellType.Plan -> {
                        val details = _details.value
                        if (details.component?.isDeleted == true) {
                            NavigationTicketDetails.Layer(cus, pro, tic)
                        } else {
                            val permissions = details.isEditable(CellType.Plan)
                            NavigationTicketDetails.Plan(
                                cus, pro, tic, details.isLocked(),
                                permissions
                            )
                        }
                    }

                    CellType.GeoLocation -> {
                        val ticket = _details.value.ticket
                        // Missing coordinates default to 0.0.
                        val lat = ticket.lat ?: 0.0
                        val lng = ticket.lng ?: 0.0
                        NavigationTicketDetails.Location(lat, lng, tic, item.isEditable)
                    }

                    CellType.SiteViewThumb ->  {
                        Timber.d("SITE VIEW IMAGE THUMB: TicketDetailsViewModelImpl nav ${value as? String}")
                        // A value that is not a String makes this cast throw. The catch then posts
                        // the exception, while the log line above prints null for it.
                        NavigationTicketDetails.ShowSiteViewThumb(value as String)

                    }

                    else -> {
                        // Any cell type not listed above sends a back-press navigation.
                        NavigationTicketDetails.BackPressed
                    }
                }
                // This is posted even when the result is `Ignore`.
                _navigation.postValue(nav)
            } catch (e: Throwable) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Saving the date is handed to `saveDateValue` in a new coroutine, and a null date is passed
     * through as is.
     */
    override fun setDateValue(item: CellItem, date: Date?) {
        viewModelScope.launch {
            saveDateValue(item, date)
        }
    }

    override fun setNumberValue(item: CellItem, number: String) {
        viewModelScope.launch {
            try {
                // The number is stored as the raw string the user entered, keyed by the cell key
                // on the saved-state uuid.
                useCase.updateTempTypedField(uuid, item.key, number).getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Runs synchronously. Each option needs both its own check and `canCreateSubTickets`. For
     * example, `canCreateNewSubTicket()` true with `canCreateSubTickets` false gives `addNew`
     * false.
     */
    override fun subTicket() {
        val details = _details.value
        val cus = details.ticket.customerId
        val pro = details.ticket.projectId
        val tic = details.ticket.uuid
        val addNew = details.canCreateNewSubTicket() && _details.value.canCreateSubTickets
        val addExisting = details.canAddNewSubTicket() && _details.value.canCreateSubTickets
        _navigation.postValue(NavigationTicketDetails.SubTickets(cus, pro, tic, addNew, addExisting))
    }

    override fun lock() {
        viewModelScope.launch {
            try {
                // Loading switches to `Locking` and returns to `Default` on both success and
                // failure. The analytic event is recorded only on success.
                _loading.postValue(LoadingType.Locking)
                val details = _details.value
                useCase.lock(details).getOrThrow()
                submitEvent(AnalyticEvent.TICKETS_LOCKED)
                _loading.postValue(LoadingType.Default)
            } catch (e: Exception) {
                _loading.postValue(LoadingType.Default)
                _error.postValue(e)
            }
        }
    }

    override fun requestSave() {
        viewModelScope.launch {
            try {
                val details = _details.value
                // A non-empty `parent_uuid` marks a sub-ticket, which gets its own analytic event
                // before saving.
                val isSubTicket = details.ticket.parent_uuid.isNullOrEmpty().not()
                if (isSubTicket) {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_ADD_NEW_TICKET)
                }
                // The ticket in the current snapshot is flagged as changed before
                // `createOrUpdate`, whose returned navigation is then posted.
                details.ticket.hasChanged = true
                val nav = useCase.createOrUpdate(details).getOrThrow()
                _navigation.postValue(nav)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun requestRemove(confirmed: Boolean) {
        viewModelScope.launch {
            try {
                val details = _details.value
                // A ticket that still has sub-tickets is never removed. The parent-delete error is
                // posted and nothing else happens.
                if (details.subTickets.isNotEmpty()) {
                    _error.postValue(ParentTicketDeleteException())
                    return@launch
                }
                if (confirmed) {
                    _removeProgress.postValue(true)
                    // If remove fails, _removeProgress is reset and the exception reaches
                    // _error.
                    useCase.remove(details.ticket).onFailure { _removeProgress.postValue(false) }.getOrThrow()
                    _removeProgress.postValue(false)
                    _navigation.postValue(NavigationTicketDetails.Close())
                } else {
                    // An unconfirmed request only posts a new object to `_removeTicket`, which
                    // `observableRemoveTicket` exposes.
                    _removeTicket.postValue(Any())
                }

            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun requestCopy() {
        viewModelScope.launch {
            try {
                // A successful copy is reported through `_error` as an `ErrorException` carrying
                // the `copyied_issue` string, so `errorHandler` observers receive success messages
                // too.
                useCase.copyTicket(uuid).getOrThrow()
                //show success message
                _error.postValue(ErrorException(UR.string.copyied_issue))
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun requestPaste() {
        viewModelScope.launch {
            // The ticket is read before the analytic event, and the event is sent even if pasting
            // fails.
            val ticket = _details.value.ticket
            submitEvent(AnalyticEvent.EVENT_COPY_PASTED_TICKET)
            try {
                useCase.pasteTicket(ticket).getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun addSubTicket(isNew: Boolean) {
        // The snapshot is taken before the coroutine starts, so the sub-ticket flow uses the
        // ticket as it was at the call.
        val details = _details.value
        viewModelScope.launch {
            addSubTicketNavigation(isNew, details)
        }
    }

    override fun closeDialog(confirmed: Boolean) {
        val details = _details.value
        viewModelScope.launch {
            try {
                // In create mode, a ticket with sub-tickets throws. One with attachments or
                // changes asks for a discard until `confirmed` is true. Otherwise the draft is
                // removed and the dialog closes. Outside create mode, a ticket without a layout
                // closes directly, and any other ticket is saved, with the navigation that
                // `createOrUpdate` returns.
                val nav = if (_info.createMode) {
                    if (details.subTickets.isNotEmpty()) throw ParentTicketDeleteException()
                    if ((details.hasAttachments() || details.ticket.hasChanged) && !confirmed) {
                        NavigationTicketDetails.Discard(details.uuid)
                    } else {
                        // Close is posted only when removal succeeds. A failure goes to
                        // _error.
                        useCase.remove(details.ticket).getOrThrow()
                        NavigationTicketDetails.Close(details.customerId, details.uuid)
                    }
                } else {
                    if (details.ticketLayout == null)
                        NavigationTicketDetails.Close(details.customerId, details.uuid)
                    else
                        useCase.createOrUpdate(details).getOrThrow()
                }
                _navigation.postValue(nav)
            } catch (e: Exception) {
                Timber.e(e, "Error closing dialog")
                _error.postValue(e)
            }
        }
    }

    override fun cancel(confirmed: Boolean) {
        viewModelScope.launch {
            try {
                val details = _details.value
                val ticket = details.ticket
                // Cancelling proceeds when it is confirmed or the ticket has no changes, and
                // `useCase.cancel` supplies the navigation. Otherwise a discard prompt is posted
                // for the saved-state uuid.
                val nav = if (confirmed || ticket.hasChanged.not()) {
                    useCase.cancel(ticket).getOrThrow()
                } else {
                    NavigationTicketDetails.Discard(uuid)
                }
                _navigation.postValue(nav)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        try {
            // The player is released only if it left `UNDEFINE`, and a failure while releasing is
            // only logged.
            if (audioPlayer.playingStatus() != AudioStatus.UNDEFINE) {
                audioPlayer.onDestroy()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun observableRemoveTicketProgress(): LiveData<Boolean> = _removeProgress

    /**
     * These getters expose the private events as read-only LiveData, without creating new streams.
     */
    override fun navigation(): LiveData<NavigationTicketDetails> = _navigation

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun loadingComment(): LiveData<Boolean> = _commentSend

    override fun observableRemoveTicket(): LiveData<Any> = _removeTicket


    override fun observableItems(): LiveData<List<CellItem>> {
        // `hasCopiedTicket` is worked out once each time the builder starts, and a failed lookup
        // counts as false. Every later `_details` value is then sent to a new `CellItemsCollector`
        // that emits into this LiveData's scope. Collection stops when the LiveData has had no
        // active observer for the builder's timeout.
        return liveData<List<CellItem>> {
            // A copied ticket can only be pasted while creating a new ticket
            val hasCopiedTicket = if (!_info.createMode) {
                false
            } else {
                useCase.hasCopiedTicket().getOrNull() == true
            }
            _details.collect { details ->
                CellItemsCollector(this@TicketDetailsViewModelImpl, hasCopiedTicket, this).emit(details)
            }
        }
    }

    override fun toggleGroupExpansion(groupId: String, isExpanded: Boolean) {
        viewModelScope.launch {
            try {
                val detail = _details.value
                // A missing collapsedGroups list is treated as empty. isExpanded is the group's
                // state before the toggle, so an expanded group is added and a collapsed one removed.
                val updatedCollapsedGroups = (detail.ticket.collapsedGroups ?: emptyList()).toMutableList().apply {
                    // `remove` drops only the first match and does nothing when the id is absent.
                    if (isExpanded) add(groupId) else remove(groupId)
                }.toList()
                useCase.toggleGroupExpansion(
                    detail.ticket.uuid,
                    updatedCollapsedGroups
                )
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Each call returns a new LiveData adapter over `_uiState`.
     */
    override fun uiStatus(): LiveData<TicketDetailsUIState> = _uiState.asLiveData()

    override fun loading(): LiveData<LoadingType> = _loading

    /**
     * The seven loaders run concurrently as children of one coroutine, so they complete in no
     * fixed order. loadReminders takes the server id and the others take the local uuid.
     */
    internal fun loadInfo(uuid: String, serverId: String) {
        viewModelScope.launch {
            launch { loadMedia(uuid) }
            launch { loadReminders(serverId) }
            launch { loadAudio(uuid) }
            launch { loadDocuments(uuid) }
            launch { loadSignatures(uuid) }
            // The sub-ticket and QR-code loaders receive this view model itself and run under the
            // same parent coroutine as the loaders above.
            launch { LoadSubTickets(this@TicketDetailsViewModelImpl, uuid).run() }
            launch { LoadQrCode(this@TicketDetailsViewModelImpl, uuid).run() }
        }
    }
}
