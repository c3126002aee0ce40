/*
 * Shows one ticket in a dialog fragment. It either opens an existing ticket by uuid or starts a
 * new one from the customer, project, parent or plan-position data packed into its arguments.
 * onCreate reads those arguments, hands this fragment's lifecycle to TicketDetailsViewModel and
 * subscribes to its LiveData streams. The view model sends UI state, cell lists, errors and
 * NavigationTicketDetails events, and the fragment turns each event into a dialog, activity,
 * service or worker. User input flows back as view model requests: cell taps go through
 * RvAdapterCell's listener, toolbar items through onMenuItemClick, and bottom-sheet buttons
 * through handlers set in onViewCreated. The host activity must implement TicketDetailsListener,
 * which receives NFC writes and close notifications.
 */
package com.allaNor.ui.ticketDetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.core.dto.CameraModelParser
import com.core.dto.CellType
import com.core.dto.ReportTemplate
import com.core.dto.embedded.DocumentPermissions
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.DataType
import com.core.dto.enums.DocumentType
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.TicketDetails
import com.core.services.PdfDownloadCheckerService
import com.core.utils.exception.RequiredFieldsException
import com.core.utils.extension.DialogButton
import com.core.utils.extension.createMultilineButtonsDialog
import com.core.utils.extension.getCancelableIndeterminateLoadingDialog
import com.core.utils.extension.handleCancelable
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.extension.isVisible
import com.core.utils.extension.openFileExternal
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.showAlertDialog
import com.core.utils.extension.showMessage
import com.core.utils.extension.showOperateOrCancelDialog
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.setStatusBarColor
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.ui.dialog.date.DateDialog
import com.lorsarix.ui.plan.PlanPositionDialogFragment
import com.lorsarix.ui.recurringReminder.ui.RecurringReminderFragment
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputNumber
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allaNor.dialogs.hierarchyList.HierarchyListDialogFragment
import com.allaNor.dialogs.hierarchyList.HierarchySelectDialogFragment
import com.allaNor.dialogs.list.TicketLayoutListMultiDialogFragment
import com.allaNor.dialogs.list.TicketLayoutListSingleDialogFragment
import com.allaNor.dialogs.longText.LongTextDialogFragment
import com.allaNor.dialogs.shortText.ShortTextDialogFragment
import com.allaNor.dialogs.ticketForm.TicketFormDialogFragment
import com.allaNor.dialogs.ticketStatus.StatusDialogFragment
import com.allaNor.dialogs.time.TimeDialogFragment
import com.allaNor.template.ui.ReportTemplateDialogFragment
import com.allaNor.ui.bottomSheet.BottomListDialogListener
import com.allaNor.ui.bottomSheet.BottomMenuModel
import com.allaNor.ui.bottomSheet.ListEndDialogFragment
import com.allaNor.ui.changeLayer.ProjectLayerDialogFragment
import com.allaNor.ui.documents.document.DocumentsFragment
import com.allaNor.ui.geoLocation.TicketLocationDialogFragment
import com.allaNor.ui.imageViewer.GalleryViewerFragmentDialog
import com.allaNor.ui.imageViewer.ImageViewerDialogFragment
import com.allaNor.ui.imageViewer.MediaViewerDialogFragment
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import com.allaNor.ui.pdf.PdfViewerActivity
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.allaNor.ui.scanqrcode.ScanQrCodeFragment
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.allaNor.ui.ticketDetails.adapter.RvAdapterPopupActions
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.BimPositionDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.journal.TicketJournalDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.parent.TicketParentDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.signature.SignatureDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.TicketLockedException
import com.allaNor.ui.ticketDetails.dialogs.subtickets.SubTicketAddDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.subtickets.SubTicketsListDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.TicketAssigneeDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.TicketSubscribersDialogFragment
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allaNor.ui.ticketDetails.dto.TicketDetailsListener
import com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState
import com.allaNor.ui.ticketDetails.viewModel.TicketDetailsViewModel
import com.allaNor.ui.ticketDetails.viewModel.TicketDetailsViewModelImpl
import com.allaNor.ui.voice.VoiceDialogFragment
import com.allanor.mediaPicker.dto.Media
import com.allanor.qrscanner.QrCodeScanner
import com.allanor.qrscanner.QrCodeScannerInteraction
import com.allanor.qrscanner.entity.QrCodeScannerSuccess
import com.allanor.qrscanner.interfaces.QrCodeScannerListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import timber.log.Timber

/**
 * These keys are shared with TicketDetailsFragmentArgs, while the companion builders below write
 * the same strings as literals; renaming a key here means changing those literals too, or
 * fromBundle will not find the entries. The first constant holds the key of the centre-screen flag
 * that onCreate reads into mShowSubTicket.
 */
const val bundle_is_sub_tickets = "key_ticket_details_show_center_screen"
const val ticketDetailsInfoCheckedKey = "key_ticket_details_info_has_checked"
const val ticketDetailsInfoKey = "key_ticket_details_info"

@AndroidEntryPoint
class TicketDetailsFragment : Hilt_TicketDetailsFragment<FragmentTicketDetailsBinding>(),
    Toolbar.OnMenuItemClickListener, QrCodeScannerListener {

    /**
     * Request key for the fragment result that carries the chosen report template; the
     * CreatePdfReport branch hands it to ReportTemplateDialogFragment.show, and the listener
     * registered in onCreate waits on it.
     */
    private val exportPdfCallBack = "ticket_details_export_pdf_callback"
    /**
     * Guards ticketOneTimeTask so the seen-status request runs once per instance; onCreate seeds
     * it from the arguments, which every companion builder sets to false.
     */
    private var mTicketInfoChecked = false
    /**
     * Read from the centre-screen argument; when true, dialogStyle returns TabletCenter instead of
     * TabletEnd.
     */
    private var mShowSubTicket = false
    private var listener: TicketDetailsListener? = null

    /**
     * Built on first use because the builder needs requireActivity(); scan results come back to
     * this fragment through the QrCodeScannerListener methods further down.
     */
    private val qrCodeScanner: QrCodeScannerInteraction by lazy {
        QrCodeScanner.builder(requireActivity())
            .setScanningDialog(ScanQrCodeFragment())
            .setOnBarcodeScannerListener(this)
            .build()
    }
    /**
     * Holds the most recent lock or unlock progress dialog so that a later LoadingType.Default can
     * dismiss it.
     */
    private var indeterminateDialog: MaterialDialog? = null
    /**
     * The computing lambda lets the adapter ask whether rvTicketDetails is in the middle of a
     * layout pass; onDetach clears it so the adapter no longer reaches into this fragment's
     * binding once detached.
     */
    private val adapter: RvAdapterCell by lazy {
        val adapter = RvAdapterCell(TicketDetailsCellListener(this))
        adapter.setRecyclerComputing { dataBinding.rvTicketDetails.isComputingLayout }
        adapter
    }
    /**
     * Backs the extra-action list in the bottom sheet; the uiStatus observer replaces its items
     * with uiState.popup on every state change.
     */
    private val adapterActions: RvAdapterPopupActions by lazy {
        RvAdapterPopupActions(PopupActionsListener(this))
    }

    override val resourceLayoutId get() = R.layout.fragment_ticket_details
    /**
     * Typed as the interface but created as TicketDetailsViewModelImpl, scoped to this fragment's
     * own view model store.
     */
    val viewModel: TicketDetailsViewModel by viewModels<TicketDetailsViewModelImpl>()
    override val statusBar get() = StatusBarStyle.Ignore
    override fun allowVideo() = true
    override fun dialogStyle() =
        if (mShowSubTicket) DialogStyle.TabletCenter else DialogStyle.TabletEnd

    companion object {
        @JvmStatic
        fun show(
            ticketUUID: String,
            isDisplayTablesAsDialog: Boolean = false,
            fragmentManager: FragmentManager
        ): TicketDetailsFragment = TicketDetailsFragment().also {
            // Besides the info parcel, the raw uuid is also stored under bundle_ticket_uuid_key, a
            // key that TicketDetailsFragmentArgs does not read.
            val args = Bundle()
            args.putString("bundle_ticket_uuid_key", ticketUUID)
            args.putParcelable("key_ticket_details_info", TicketDetailsInfo(ticketUUID))
            args.putBoolean("key_ticket_details_info_has_checked", false)
            args.putBoolean(
                "key_ticket_details_show_center_screen",
                isDisplayTablesAsDialog
            )
            it.arguments = args
            // In table-dialog mode the tag contains the ticket uuid, so one dialog per ticket can
            // be open; a second call for the same uuid finds the existing fragment, shows nothing
            // and returns an instance that is never shown. Otherwise the tag is fixed and no
            // lookup is made, so each call shows a new fragment.
            if (isDisplayTablesAsDialog) {
                fragmentManager.findFragmentByTag(
                    "${TicketDetailsFragment::class.java.simpleName}_$ticketUUID"
                )?.also { } ?: it.show(
                    fragmentManager,
                    "${TicketDetailsFragment::class.java.simpleName}_$ticketUUID"
                )
            } else it.show(fragmentManager, "${TicketDetailsFragment::class.java.simpleName}_ticket_details")
        }

        /**
         * Starts a new ticket (optionally under a parent) with no uuid. The lookup uses the same
         * tag as show, so a second call while one is open does nothing.
         */
        @JvmStatic
        fun create(
            customerId: String,
            projectId: String = "",
            componentId: String = "",
            parentTicket: String = "",
            fragmentManager: FragmentManager
        ): TicketDetailsFragment = TicketDetailsFragment().also {
            val args = Bundle()
            // TicketDetailsInfo is built positionally here with only parent_uuid named; no ticket
            // uuid and no createMode flag are passed, unlike the two overloads below.
            args.putParcelable(
                "key_ticket_details_info", TicketDetailsInfo(
                    customerId, projectId, componentId,
                    parent_uuid = parentTicket
                )
            )
            args.putBoolean("key_ticket_details_info_has_checked", false)
            args.putBoolean(
                "key_ticket_details_show_center_screen",
                false
            )
            it.arguments = args
            fragmentManager.findFragmentByTag(TicketDetailsFragment::class.java.simpleName)
                ?.also { } ?: it.show(
                    fragmentManager,
                    TicketDetailsFragment::class.java.simpleName
                )
        }

        @JvmStatic
        fun create(
            customerId: String,
            projectId: String = "",
            componentId: String = "",
            parentTicket: String = "",
            positionX: Double = 0.0,
            positionY: Double = 0.0,
            layer: CameraModelParser? = null,
            fragmentManager: FragmentManager
        ): TicketDetailsFragment = TicketDetailsFragment().also {
            val args = Bundle()
            // createMode is set, and the plan position and camera layer travel with the info; no
            // ticket uuid is passed, whereas create(info) below generates one.
            args.putParcelable(
                "key_ticket_details_info",
                TicketDetailsInfo(
                    customerId = customerId,
                    projectId = projectId,
                    componentId = componentId,
                    parent_uuid = parentTicket,
                    positionX = positionX,
                    positionY = positionY,
                    camera = layer,
                    createMode = true
                )
            )
            args.putBoolean("key_ticket_details_info_has_checked", false)
            args.putBoolean(
                "key_ticket_details_show_center_screen",
                false
            )
            it.arguments = args
            fragmentManager.findFragmentByTag("${TicketDetailsFragment::class.java.simpleName}_ticket_create_sub_ticket")
                ?.also { } ?: it.show(
                    fragmentManager,
                    TicketDetailsFragment::class.java.simpleName
                )
        }

        @JvmStatic
        fun create(info: TicketDetailsInfo, fragmentManager: FragmentManager): TicketDetailsFragment = TicketDetailsFragment().also {
            // Copies the caller's info field by field but replaces any ticket uuid with a fresh
            // random one, so each call starts a distinct ticket; fields not listed here are not
            // carried over.
            val args = Bundle()
            args.putParcelable(
                "key_ticket_details_info",
                TicketDetailsInfo(
                    customerId = info.customerId,
                    projectId = info.projectId,
                    componentId = info.componentId,
                    ticket_uuid = UUID.randomUUID().toString(),
                    parent_uuid = info.parent_uuid,
                    positionX = info.positionX,
                    positionY = info.positionY,
                    camera = info.camera,
                    createMode = true
                )
            )
            args.putBoolean("key_ticket_details_info_has_checked", false)
            args.putBoolean(
                "key_ticket_details_show_center_screen",
                false
            )
            it.arguments = args
            fragmentManager.findFragmentByTag("${TicketDetailsFragment::class.java.simpleName}_ticket_create_sub_ticket")
                ?.also { } ?: it.show(
                fragmentManager,
                TicketDetailsFragment::class.java.simpleName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments are present, both flags keep their initial false.
        arguments?.also {
            mTicketInfoChecked =
                it.getBoolean("key_ticket_details_info_has_checked", false)
            mShowSubTicket =
                it.getBoolean("key_ticket_details_show_center_screen", false)
        }
        // The template read from the result may be null; the export is requested anyway, with an
        // empty file name when none was sent.
        parentFragmentManager.setFragmentResultListener(exportPdfCallBack, this) { _, result ->
            result.getParcelable<ReportTemplate?>("bundle_template_id_key").also {
                viewModel.requestExportTicket(
                    it,
                    result.getString("bundle_file_name_key") ?: ""
                )
            }
        }
        // Adds the view model as an observer of this fragment's lifecycle, so it receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        initViewModel(viewModel)

        // Each new state updates the menu and the bottom-sheet drag state before the binding
        // receives it, and then replaces the popup actions list.
        viewModel.uiStatus().observe(this) { uiState ->
            handleMenu(uiState)
            handleUI(uiState)

            dataBinding.uiState = uiState
            adapterActions.submitList(uiState.popup)
        }
        // Only Default dismisses the progress dialog; loading types not listed leave it as it is.
        viewModel.loading().observe(this) {
            when (it) {
                LoadingType.Default -> indeterminateDialog?.dismiss()
                LoadingType.Locking -> showIndeterminate(R.string.locking_ticket)
                LoadingType.Unlocking -> showIndeterminate(R.string.unlocking_ticket)
                else -> {}
            }
        }

        viewModel.navigation().observe(this) {
            // Each event opens one screen or triggers one action; any event without a branch here
            // falls to else, which acts like a back press (collapse the sheet or ask the view
            // model to close).
            when (it) {
                is NavigationTicketDetails.Create -> create(
                    it.customerId,
                    it.projectId,
                    it.layerId,
                    it.parentId,
                    parentFragmentManager
                )

                is NavigationTicketDetails.LongText ->
                    LongTextDialogFragment.show(it.toBundle(requireContext()), parentFragmentManager)

                is NavigationTicketDetails.ShortText ->
                    ShortTextDialogFragment.show(it.toBundle(requireContext()), parentFragmentManager)

                is NavigationTicketDetails.Number -> {
                    // The entered value is written back through SetNumberValueListener, which is
                    // bound to this cell; cancelling only hides the keyboard, and the cell's type
                    // is converted with DataType.get before being passed to the dialog.
                    val item = it.item
                    DialogInputNumber(
                        requireContext(),
                        item.getTitle(requireContext()),
                        currentValue = item.data,
                        inputNumber = SetNumberValueListener(this, item),
                        onCancel = { hideKeyboard() },
                        type = DataType.get(item.type)
                    ).show()
                }

                is NavigationTicketDetails.Time ->
                    TimeDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.DatePicker -> {
                    // Passes the current value, the allowed minimum and maximum dates, whether the
                    // minimum may lie in the future and whether clearing is permitted; the chosen
                    // date goes back through SetDateValueListener.
                    val item = it.data
                    DateDialog.newInstance(
                        requireContext(), item.item.getTitle(requireContext()),
                        item.value,
                        item.minDate,
                        item.maxDate,
                        item.minDateCanBeInFuture,
                        item.canClear
                    , SetDateValueListener(this, item))
                }

                is NavigationTicketDetails.Receiver ->
                    TicketSubscribersDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.UserAssignee ->
                    TicketAssigneeDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.Documents ->
                    DocumentsFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.Document ->
                    showDocument(it)

                is NavigationTicketDetails.AddSubTickets -> addSubTicket(
                    it.canCreateNewSubTicket,
                    it.canAddNewSubTicket
                )

                is NavigationTicketDetails.SubTicketCreate -> {
                    Timber.d("::::::::::::::: observableAddSubTickets $it")
                    SubTicketAddDialogFragment.show(it, parentFragmentManager)
                }

                is NavigationTicketDetails.SubTickets -> SubTicketsListDialogFragment.show(
                    it.customerId,
                    it.projectId,
                    it.uuid,
                    it.canCreateNewSubTicket,
                    { viewModel.addSubTicket(it.canCreateNewSubTicket) },
                    parentFragmentManager
                )

                is NavigationTicketDetails.ParentTicket ->
                    TicketParentDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.Form ->
                    TicketFormDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.Status ->
                    StatusDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.NFC ->
                    listener?.startNFCWriter(it.msg) ?: Unit

                is NavigationTicketDetails.SingleSelection ->
                    TicketLayoutListSingleDialogFragment.newInstance(it, parentFragmentManager)

                is NavigationTicketDetails.MultiSelection ->
                    TicketLayoutListMultiDialogFragment.newInstance(it, parentFragmentManager)

                is NavigationTicketDetails.HierarchySelected ->
                    HierarchySelectDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.HierarchyList ->
                    HierarchyListDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.ShowOnBoarding ->
                    requireContext().also { context ->
                        context.showAlertDialog(
                            it.title, it.description
                        ) { _ ->
                            viewModel.navigation(it.navigation, context.isNetworkAvailable())
                        }
                    }

                is NavigationTicketDetails.Close -> {
                    // Only a ticket that has a uuid is reported to the host before dismissing;
                    // with an empty uuid the dialog just closes.
                    if (it.uuid.isNotEmpty()) {
                        listener?.closeTicketDetails(it.customerId, it.uuid)
                    }
                    dismissAllowingStateLoss()
                }

                is NavigationTicketDetails.Signature ->
                    SignatureDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.Ignore -> {
                    // do nothing
                }

                is NavigationTicketDetails.CreatePdfReport -> {
                    // The request key handed over here is exportPdfCallBack, the same key the
                    // result listener in onCreate waits on before calling requestExportTicket.
                    ReportTemplateDialogFragment.show(
                        exportPdfCallBack,
                        it.customerId,
                        it.projectId,
                        it.name,
                        parentFragmentManager
                    )
                }

                is NavigationTicketDetails.PdfViewer -> {
                    val item = it.export
                    // An export already on the device opens in PdfViewerActivity; otherwise
                    // PdfDownloadCheckerService is started with the PDF-export flag, and nothing
                    // opens right away.
                    if (item.downloaded) {
                        PdfViewerActivity.showPdf(
                            requireContext(),
                            PdfViewerData(item)
                        )
                    } else {
                        requireActivity().startService(
                            Intent(requireContext(), PdfDownloadCheckerService::class.java).also { service ->
                                service.putExtra("bundle_pdf_export_key", true)
                            }
                        )
                    }
                }

                is NavigationTicketDetails.Journal ->
                    TicketJournalDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.Voice -> VoiceDialogFragment.newInstance(
                    it.userType, it.ticket, it.editable, it.audioAsset, parentFragmentManager
                )

                is NavigationTicketDetails.Recurring ->
                    RecurringReminderFragment.show(
                        it.customerId,
                        it.projectId,
                        it.ticketId,
                        parentFragmentManager
                    )

                is NavigationTicketDetails.AddPhoto ->
                    onOpenGallerySelected(
                        Bundle().also { bundle ->
                            bundle.putString("IMGLY_ISSUE_ID", it.serverId)
                            bundle.putString("IMGLY_ISSUE_UUID", it.uuid)
                        }
                    )

                is NavigationTicketDetails.ShowMedia -> {
                    // An index of -1 opens the whole gallery for the ticket; any other index opens
                    // the single media item at that position, and each path logs its own analytics
                    // event.
                    if (it.index == -1) {
                        submitEvent(AnalyticEvent.EVENT_MEDIA_GALLERY_VIEW)
                        GalleryViewerFragmentDialog.show(
                            it.customerId,
                            it.projectId,
                            it.ticketId,
                            it.uuid,
                            it.permission,
                            parentFragmentManager
                        )
                    } else {
                        submitEvent(AnalyticEvent.EVENT_SHOW_ATTACHMENTS)
                        MediaViewerDialogFragment.showMedia(
                            it.uuid,
                            it.index,
                            MediaSourceType.Ticket,
                            parentFragmentManager
                        )
                    }
                }

                is NavigationTicketDetails.StartCamera ->
                    startCamera()

                // A draft's close (interactive) confirms by closing it, a synced ticket's Cancel by cancelling it.
                is NavigationTicketDetails.Discard ->
                    requireContext().also { context -> closeWithAlertDialog(context, if (dataBinding.interactiveMode == true) { { viewModel.closeDialog(true) } } else CancelAction(this)) }

                is NavigationTicketDetails.Unlink -> {
                    // Asks before unlinking; only the positive answer calls requestUnLinkQRCode.
                    requireContext().showYesOrNoDialog(
                        R.string.cell_item_qr_code_unlink_title,
                        content = getString(R.string.unlink_qr_code_action),
                        onPositive = { viewModel.requestUnLinkQRCode() }
                    )
                }

                is NavigationTicketDetails.UnLock ->
                    requireContext().also { context ->
                        context.showOperateOrCancelDialog(
                            R.string.ticket_unlock_title,
                            R.string.ticket_unlock_description,
                            R.string.confirm
                        ) {
                            // Confirming re-sends UnLock with true, the same event that the
                            // locked-ticket error dialog sends directly; the toolbar's unlock item
                            // starts with UnLock(false).
                            viewModel.navigation(
                                NavigationTicketDetails.UnLock(true),
                                context.isNetworkAvailable()
                            )
                        }
                    }

                is NavigationTicketDetails.Layer ->
                    ProjectLayerDialogFragment.show(
                        it.customerId,
                        it.projectId,
                        UpdateLayerListener(this),
                        parentFragmentManager
                    )

                is NavigationTicketDetails.Plan -> {
                    submitEvent(AnalyticEvent.EVENT_SHOW_TICKET_PLAN_POS_IN_DETAILS)
                    PlanPositionDialogFragment.show(it, parentFragmentManager)
                }

                is NavigationTicketDetails.BIM -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_BIM_OPEN_TICKET)
                    BimPositionDialogFragment.show(it, parentFragmentManager)
                }

                is NavigationTicketDetails.Location ->
                    TicketLocationDialogFragment.show(it, parentFragmentManager)

                is NavigationTicketDetails.Sync ->
                    SyncWorker.startSyncWorker(requireContext(), it.type)

                is NavigationTicketDetails.ShowSiteViewThumb -> {
                    Timber.d("SITE VIEW IMAGE THUMB: TicketDetailsFragment nav ${it.thumb}")
                    ImageViewerDialogFragment.show(it.thumb, parentFragmentManager)
                }

                else -> backPressed()
            }.also { }
        }
        // The toolbar calls requestRemove() with no argument; once the user confirms in this
        // dialog, the call is repeated with true.
        viewModel.observableRemoveTicket().observe(this) {
            requireContext().ticketDeleteDialog { viewModel.requestRemove(true) }
        }

        // Redraws the toolbar each time removal progress changes.
        viewModel.observableRemoveTicketProgress().observe(this) {
            dataBinding.ticketDetailsToolbar.invalidate()
        }

        viewModel.errorHandler().observe(this) {
            // A locked ticket that the user may unlock gets a two-button dialog whose first button
            // sends UnLock(true) and whose cancel does nothing. A RequiredFieldsException shows
            // its message and scrolls to the missing field. Any other error only shows a message.
            if (it is TicketLockedException && it.canUnLock) {
                listOf(
                    DialogButton(R.string.ticket_unlock_title, 0) {
                        viewModel.navigation(NavigationTicketDetails.UnLock(true), isNetworkAvailable())
                    },
                    DialogButton(R.string.dialog_cancel, 1) {}
                ).let { buttons ->
                    requireContext().createMultilineButtonsDialog(
                        titleRes = it.title,
                        contentRes = it.content,
                        buttons = buttons
                    ).show()
                }
            } else if (it is RequiredFieldsException) {
                // A null groupId is passed as an empty string; the scroll is skipped when the
                // recycler's adapter is not an RvAdapterCell.
                dataBinding.showMessage(it)
                (dataBinding.rvTicketDetails.adapter as? RvAdapterCell)?.scrollToItem(
                    lifecycleScope,
                    it.groupId ?: "", it.field, dataBinding
                ) ?: Unit
            } else dataBinding.showMessage(it)
        }

        // Null details are ignored, so the screen keeps showing the last ticket it received.
        viewModel.observerTicketDetails().observe(this) { details ->
            details?.also { setDetailsInfo(it) }
        }

        viewModel.observableItems().observe(this) { items ->
            adapter.submitList(items)
        }

        // These targeted row updates avoid resubmitting the whole cell list: audio playback
        // status, the assignee row only when the seen flag comes back true, and the site-view
        // thumbnail URL.
        viewModel.playerObservableStatus().observe(this) { status ->
            adapter.updateRow(CellType.Audios, status)
        }

        viewModel.observableSeenStatus().observe(this) { pair ->
            if (pair?.first == true) adapter.updateRow(CellType.UserAssignee)
        }

        viewModel.observableSiteViewThumbnail().observe(this) { url ->
            adapter.updateRow(CellType.SiteViewThumb, url)
        }

        // While a comment uploads, the binding shows the sending state. On true, the input is
        // cleared, which also fires the onTextChange handler and so resets hasComment and the
        // sheet's peek height.
        viewModel.loadingComment().observe(this) {
            dataBinding.sendingComment = it
            if (it == true) {
                dataBinding.detailsBottomSheet.commentEditText.setText("")
                hideKeyboard()
                dataBinding.showMessage(getString(R.string.uploadcomment_dialog_message), true)
            }
        }

        // Analytics events raised in the view model arrive as an event and payload pair and are
        // forwarded to submitEvent.
        viewModel.eventSubmit.observe(this) {
            submitEvent(it.first, it.second)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.rvTicketDetails.also {
            it.isNestedScrollingEnabled = true
            // Keeps up to 20 off-screen cell views cached, so scrolling back to them does not
            // rebind.
            it.setItemViewCacheSize(20)
            it.adapter = adapter
        }
        dataBinding.detailsBottomSheet.commentEditText.onTextChange {
            // hasComment is true exactly when the text is non-empty.
            dataBinding.hasComment = it.isNotEmpty()
            // resize this after text change
            BottomSheetBehavior.from(dataBinding.detailsBottomSheet.bottomSheetContainer)
                .setPeekHeight(dataBinding.detailsBottomSheet.bottomLayout.measuredHeight)
        }
        // The camera button sends StartCamera through viewModel.navigation together with the
        // network state, whereas the FAB below calls startCamera directly.
        dataBinding.detailsBottomSheet.addMediaImageView.setOnDelayClickListener {
            viewModel.navigation(NavigationTicketDetails.StartCamera, isNetworkAvailable())
        }
        dataBinding.detailsBottomSheet.sendCommentButton.setOnDelayClickListener {
            val message = dataBinding.detailsBottomSheet.commentEditText.text?.toString() ?: ""
            // Empty text is rejected locally with a message; non-empty text is sent as is, without
            // trimming.
            if (message.isNotEmpty()) {
                viewModel.requestSendComment(message)
            } else {
                dataBinding.showMessage(getString(R.string.error_comment_empty), true)
            }
        }
        dataBinding.detailsBottomSheet.extraActionRecycler.adapter = adapterActions
        dataBinding.ticketDetailsEditToolbar.collapseToolbarLayout.setSingleClickListener {
            // Tapping the collapsing toolbar selects the Subject cell in the adapter.
            adapter.onSelectItem(CellType.Subject)
        }
        dataBinding.ticketDetailsToolbar.setNavigationOnClickListener {
            backPressed()
        }
        dataBinding.ticketDetailsEmptyStateView.setOnClickListener {
            // The empty-state view closes the dialog directly, without going through the view
            // model.
            dismissAllowingStateLoss()
        }
        setBottomSheet(dataBinding)
        collapseBottomSheet(dataBinding.detailsBottomSheet.root)
        dataBinding.fabImage.setSingleClickListener {
            startCamera()
        }
        // backPressed always returns false, so both lambdas yield true after its collapse-or-close
        // step has run.
        indeterminateDialog?.handleCancelable { !backPressed() }
        dialog?.handleCancelable { !backPressed() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement TicketDetailsListener; otherwise attaching fails with
        // IllegalArgumentException.
        listener = if (context is TicketDetailsListener) context
        else throw IllegalArgumentException("The Parent of this activity should use [${TicketDetailsListener::class.java.simpleName}]")
    }

    override fun onDetach() {
        super.onDetach()
        adapter.clearRecyclerComputing()
        listener = null
    }

    override fun onMenuItemClick(item: MenuItem?) =
        item?.let {
            // Save, cancel, copy and delete call view model requests directly; lock, unlock,
            // journal, PDF report and unlink go through viewModel.navigation together with the
            // current network state.
            when (it.itemId) {
                R.id.menu_ticket_details_save -> viewModel.requestSave()
                R.id.menu_ticket_details_cancel -> viewModel.cancel()
                R.id.menu_ticket_details_copy -> viewModel.requestCopy()
                R.id.menu_ticket_details_delete -> viewModel.requestRemove()
                R.id.menu_ticket_details_lock -> viewModel.navigation(
                    NavigationTicketDetails.Lock, isNetworkAvailable()
                )

                R.id.menu_ticket_details_unlock -> viewModel.navigation(
                    NavigationTicketDetails.UnLock(false), isNetworkAvailable()
                )

                R.id.menu_ticket_details_journal -> viewModel.navigation(
                    NavigationTicketDetails.Journal(), isNetworkAvailable()
                )

                R.id.menu_ticket_details_create_pdf_report -> viewModel.navigation(
                    NavigationTicketDetails.CreatePdfReport(), isNetworkAvailable()
                )

                // Linking only starts the scanner; the result returns through the
                // QrCodeScannerListener methods below.
                R.id.menu_ticket_details_link -> qrCodeScanner.startScanner(false)
                R.id.menu_ticket_details_unlink -> viewModel.navigation(
                    NavigationTicketDetails.Unlink,
                    isNetworkAvailable()
                )

                else -> {}
            }.run { true }
        } ?: false

    /**
     * An expanded bottom sheet is collapsed first, and only a sheet that is not expanded lets
     * closeDialog() reach the view model; the result is false in both cases.
     */
    private fun backPressed(): Boolean {
        val bottomSheetContainer = dataBinding.detailsBottomSheet.root
        val behavior = BottomSheetBehavior.from(bottomSheetContainer)
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) collapseBottomSheet(bottomSheetContainer)
        else viewModel.closeDialog()
        return false
    }

    private fun setDetailsInfo(details: TicketDetails) {
        Timber.d("================== set details info ")
        // When handleLoadErrors returns true, the method stops here and leaves the toolbar and
        // binding untouched.
        if (handleLoadErrors(dataBinding, details)) return
        val title = details.title(getString(R.string.no_title_default_text))
        setToolbarInfo(dataBinding, title, details.isInteractiveMode(), this)
        // A ticket without a uuid is shown as new: it is always interactive, only the toolbar
        // title is set, and no seen request is made.
        if (details.ticket.uuid.isEmpty()) {
            dataBinding.ticketDetailsToolbar.title = title
            dataBinding.interactiveMode = true
        } else {
            // An existing ticket triggers the one-time seen request, binds its title, details and
            // interactive flag, and passes the title to the media picker.
            ticketOneTimeTask(details)
            dataBinding.interactiveMode = details.isInteractiveMode()
            dataBinding.title = title
            dataBinding.ticket = details
            mediaPicker.setTicketTitle(title)
        }
    }

    private fun handleUI(state: TicketDetailsUIState) {
        // With no popup actions, the extra-action button is disabled and the sheet cannot be
        // dragged.
        val hasPopup = state.popup.isNotEmpty()
        dataBinding.detailsBottomSheet.extraActionButton.isEnabled = hasPopup
        BottomSheetBehavior.from(dataBinding.detailsBottomSheet.root).isDraggable = hasPopup
    }

    private fun handleMenu(state: TicketDetailsUIState) {
        val toolbar = dataBinding.ticketDetailsToolbar
        // The interactive state shows Save and hides Journal, PDF report and Cancel; the
        // non-interactive state does the reverse. Copy, lock, unlock, delete, link and unlink
        // follow their own flags in the state.
        toolbar.isVisible(
            R.id.menu_ticket_details_save,
            state.interactive
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_journal,
            !state.interactive
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_create_pdf_report,
            !state.interactive
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_copy,
            state.menuCopy
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_lock,
            state.menuLock
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_unlock,
            state.menuUnlock
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_delete,
            state.menuDelete
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_link,
            state.menuLink,
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_unlink,
            state.menuUnLink,
        )
        toolbar.isVisible(
            R.id.menu_ticket_details_cancel,
            !state.interactive
        )
        toolbar.invalidate()
        setStatusBarColor(state.colorStatus, R.color.white, true)
        dataBinding.setAppBarTheme(state.interactive, state.ticketStatus)
        // The collapsing toolbar is styled only in the non-interactive state.
        if (state.interactive.not()) {
            handleCollapseToolbar(
                dataBinding,
                state.ticketStatus
            )
        }
        dataBinding.fabImage.setVisibility(state.showFab)
    }

    private fun ticketOneTimeTask(details: TicketDetails) {
        // The flag is set before the request, so later details deliveries to this instance skip
        // it.
        if (mTicketInfoChecked.not()) {
            mTicketInfoChecked = true
            viewModel.requestSeenStatus(details)
        }
    }

    override fun onImageFileSelected(list: List<Media>) {
        // The images are attached only after getCurrentLocation supplies a latitude and longitude,
        // which are forwarded with the list.
        getCurrentLocation { lat, lon ->
            viewModel.requestImagesCreate(list, lat, lon)
        }
    }

    override fun onVideoFileSelected(uri: Uri, caption: String, urisToDelete: List<Uri>?) {
        // Same location step as for images; urisToDelete is forwarded as the thumbnails argument.
        getCurrentLocation { lat, lon ->
            viewModel.requestVideoCreate(caption, uri, lat, lon, thumbnails = urisToDelete)
        }
    }

    override fun onNewBarcodeScanned(uuid: String, positive: Boolean) {
        // Only switches the scanner to its success state.
        qrCodeScanner.displaySuccessState(QrCodeScannerSuccess())
    }

    override fun onLinkQrCode(uuid: String) {
        // Hands the scanned uuid to the view model's link request.
        viewModel.requestLinkQRCode(uuid)
    }

    private fun askForUnlink() {
        requireContext().showYesOrNoDialog(
            R.string.cell_item_qr_code_unlink_title,
            content = getString(R.string.unlink_qr_code_action),
        ) { viewModel.requestUnLinkQRCode() }
    }

    private fun showDocument(item: NavigationTicketDetails.Document) {
        // PDFs open in PdfViewerActivity, editable when DocumentPermissions built from the current
        // details allows editing; every other type opens in an external app, and a failure there
        // shows as a message.
        when (item.type) {

            DocumentType.PDF ->
                PdfViewerActivity.showPdf(
                    requireContext(),
                    PdfViewerData(
                        customerId = item.customerId,
                        projectId = item.projectId,
                        uuid = item.uuid,
                        title = item.title,
                        filePath = item.file.absolutePath,
                        editable = DocumentPermissions(viewModel.details()).canEdit
                    ),
                    isDocument = true
                )

            else ->
                item.file.openFileExternal(
                    requireContext()
                ) { dataBinding.showMessage(it, true) }
        }
    }

    /**
     * Builds the bottom menu from the two flags and always adds Cancel with id 2; for example,
     * create false and add true gives ids [1, 2]. Id 0 calls addSubTicket(true), id 1 calls
     * addSubTicket(false), and any other id does nothing.
     */
    fun addSubTicket(canCreateNewSubTicket: Boolean, canAddNewSubTicket: Boolean) {
        val menu = mutableListOf<BottomMenuModel>()
        if (canCreateNewSubTicket) {
            menu.add(
                BottomMenuModel(
                    uniqueId = 0,
                    imageResource = R.mipmap.icon_ticket,
                    title = R.string.create_sub_ticket,
                    titleColor = R.color.blue_text
                )
            )
        }
        if (canAddNewSubTicket) {
            menu.add(
                BottomMenuModel(
                    uniqueId = 1,
                    imageResource = R.drawable.icon_add,
                    title = R.string.add_sub_tickets,
                    titleColor = R.color.blue_text
                )
            )
        }
        menu.add(
            BottomMenuModel(
                uniqueId = 2,
                imageResource = R.mipmap.ic_close,
                title = R.string.dialog_cancel,
                titleColor = R.color.blue_text
            )
        )

        ListEndDialogFragment.Builder()
            .setItems(menu.toList())
            .setCallBackListener(this, object : BottomListDialogListener {

                override fun onBottomListListener(model: BottomMenuModel) {
                    when (model.uniqueId) {
                        0 -> viewModel.addSubTicket(true)

                        1 -> viewModel.addSubTicket(false)

                        else -> {}
                    }
                }
            })
            .show(parentFragmentManager)
    }

    private fun showIndeterminate(message: Int) {
        // Each call creates a new dialog and overwrites the field, so Default dismisses only the
        // latest one.
        indeterminateDialog = requireContext().getCancelableIndeterminateLoadingDialog(message)
        indeterminateDialog?.show()
    }
}
