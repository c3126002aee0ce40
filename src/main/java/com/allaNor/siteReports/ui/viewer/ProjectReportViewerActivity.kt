/*
 * Opens a project report PDF in a customised PSPDFKit viewer where the user can fill its text form
 * fields, sign it, and save it as a draft or submit it. showReport builds the viewer configuration
 * and the launch intent. onCreate then subscribes to the view model's live data; its navigation
 * events open pickers and dialogs whose results come back through setFormFieldValue into the
 * loaded document. The document reaches the view model through onDocumentLoaded. The permission
 * state it emits drives initLayout, which shows or hides the draft, submit and attachment controls
 * and hooks form-element clicks. Closing, saving, exporting and ticket linking are passed to the
 * view model together with the current document.
 */
package com.allaNor.siteReports.ui.viewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.core.base.submitEvent
import com.core.dto.embedded.MapField
import com.core.dto.enums.ReportState
import com.core.utils.extension.init
import com.core.utils.extension.keyboardListener
import com.core.utils.extension.showAlertDialog
import com.core.utils.extension.showCancelOkDialog
import com.core.utils.extension.showPositiveOrNegativeDialog
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.extension.toDate
import com.core.utils.extension.toStringFormat
import com.core.utils.extension.share
import com.core.utils.extension.showMessage
import com.core.utils.widget.ButtonCustom
import com.core.worker.syncDb.SyncWorker
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.lorsarix.ui.dialog.UserSelectionDialogFragment
import com.lorsarix.ui.dialog.date.DateDialog
import com.lorsarix.ui.exportPdf.ExportAttachProjectLayer
import com.lorsarix.ui.exportPdf.ExportAttachTicketDialogFragment
import com.lorsarix.ui.exportPdf.dto.ExportCreateDocumentListener
import com.lorsarix.ui.main.dto.CreateDocument
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputText
import com.allaNor.dialogs.listEntry.ListEntryDialogFragment
import com.allaNor.dialogs.time.TimeDialogFragment
import com.allaNor.siteReports.dto.ProjectReportPermissionState
import com.allaNor.siteReports.dto.navigation.NavigationProjectReportViewer
import com.allaNor.siteReports.ui.ProjectReportAttachmentsFragment
import com.allaNor.siteReports.ui.TicketSelectionDialogFragment
import com.allaNor.siteReports.viewModel.ProjectReportViewerViewModel
import com.allaNor.siteReports.viewModel.ProjectReportViewerViewModelImpl
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.allaNor.ui.ticketDetails.dto.TicketDetailsListener
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.activity.ThumbnailBarMode
import com.pspdfkit.configuration.activity.UserInterfaceViewMode
import com.pspdfkit.configuration.forms.SignaturePickerOrientation
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.signatures.SignatureCertificateSelectionMode
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.forms.TextFormElement
import com.pspdfkit.forms.TextInputFormat
import com.pspdfkit.preferences.PSPDFKitPreferences
import com.pspdfkit.signatures.Signature
import com.pspdfkit.signatures.listeners.OnSignaturePickedListener
import com.pspdfkit.ui.PdfActivity
import com.pspdfkit.ui.PdfActivityIntentBuilder
import com.pspdfkit.ui.signatures.SignatureOptions
import com.pspdfkit.ui.signatures.SignaturePickerFragment
import com.pspdfkit.ui.toolbar.AnnotationCreationToolbar
import com.pspdfkit.ui.toolbar.ContextualToolbar
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Acts as its own contextual-toolbar lifecycle listener, signature-picker listener,
 * document-export listener and ticket-details listener, so each of those features reports back
 * into this activity.
 */
@AndroidEntryPoint
class ProjectReportViewerActivity : Hilt_ProjectReportViewerActivity(),
    ToolbarCoordinatorLayout.OnContextualToolbarLifecycleListener,
    OnSignaturePickedListener, ExportCreateDocumentListener, TicketDetailsListener {

    companion object {
        /**
         * Builds a single-page, vertically scrolling viewer with no thumbnail bar, autosave turned
         * off and only ink annotations editable. It then launches this activity on data.uri, with
         * the report's ids and edit flag added as intent extras.
         */
        @JvmStatic //++== Java COde Compatible
        fun showReport(context: Context, data: PdfViewerData) {
            val builder = PdfActivityConfiguration.Builder(context)
                .title(data.title)
                .layout(R.layout.activity_pdf_custom)
                .setThumbnailBarMode(ThumbnailBarMode.THUMBNAIL_BAR_MODE_NONE)
                .setUserInterfaceViewMode(UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_VISIBLE)
                .showPageLabels()
                .showThumbnailGrid()
                .showSettingsMenu()
                .defaultSigner(data.author)
                .scrollDirection(PageScrollDirection.VERTICAL)
                .autosaveEnabled(false)
                .signatureCertificateSelectionMode(SignatureCertificateSelectionMode.ALWAYS)
                .setSignaturePickerOrientation(SignaturePickerOrientation.AUTOMATIC)
                .signatureSavingStrategy(SignatureSavingStrategy.SAVE_IF_SELECTED)
                .editableAnnotationTypes(listOf(AnnotationType.INK))
                .layoutMode(PageLayoutMode.SINGLE)

            // The annotation creator is set to the current user's name whenever the stored one
            // differs, so signatures and ink annotations carry the name of the user who signs.
            if (PSPDFKitPreferences.get(context).annotationCreator != data.username)
                PSPDFKitPreferences.get(context).setAnnotationCreator(data.username)

            // Both branches set all four editors explicitly, so neither read-only nor editable
            // mode depends on the library defaults.
            if (!data.editable) {
                builder.disableDocumentEditor()
                builder.disableFormEditing()
                builder.disableBookmarkEditing()
                builder.disableAnnotationEditing()
            } else {
                builder.enableDocumentEditor()
                builder.enableFormEditing()
                builder.enableBookmarkEditing()
                builder.enableAnnotationEditing()
            }

            // activityClass makes the library start this subclass instead of a plain PdfActivity,
            // so the overrides below apply to the opened report.
            val intent = PdfActivityIntentBuilder.fromUri(context, data.uri)
                .configuration(builder.build())
                .activityClass(ProjectReportViewerActivity::class.java)
                .build()
            // The extra keys are plain string literals; any code that reads them must use exactly
            // the same strings.
            intent.putExtra("customer_id_key", data.customerId)
            intent.putExtra("project_id_key", data.projectId)
            intent.putExtra("bundle_report_uuid_key", data.uuid)
            intent.putExtra("bundle_is_editable_mode_key", data.editable)
            context.startActivity(intent)
        }
    }

    /**
     * Declared as the interface but created as ProjectReportViewerViewModelImpl through the
     * viewModels delegate, so the instance is kept across configuration changes.
     */
    val viewModel: ProjectReportViewerViewModel by viewModels<ProjectReportViewerViewModelImpl>()

    /**
     * True only when the report is in Draft state and also editable. It is set in initLayout and
     * read by the keyboard listener and the share menu handling.
     */
    private var isDraft = false
    /**
     * These views are looked up in initLayout and stay null until the first permission state
     * arrives, which is why every use goes through a safe call.
     */
    private var draftButton: View? = null
    private var submitButton: View? = null
    private var loading: View? = null
    private var editableView: View? = null
    private var mappedKeys: HashMap<String, MapField> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the view model as an observer lets it receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.observableMappedFields().observe(this) {
            // A null emission is replaced with an empty map, so the field always holds a map.
            mappedKeys = it ?: hashMapOf()
        }
        viewModel.eventSubmit.observe(this) {
            submitEvent(it.first, it.second)
        }
        viewModel.observableErrorHandler().observe(this) {
            // Until initLayout has found editableView, this safe call is skipped, so errors
            // emitted before then show no message.
            editableView?.showMessage(it)
        }
        viewModel.observableUsers().observe(this) {
            // Shows a user picker for the tapped field, and the chosen user is written into the
            // field named by the event's key. When the key carries no MapField, a default MapField
            // supplies mapped_to.
            UserSelectionDialogFragment.show(
                it.value,
                it.list,
                (it.key.data ?: MapField()).mapped_to,
                { user ->
                    setFormFieldValue(it.key.key, user)
                },
                supportFragmentManager
            )
        }
        viewModel.uiState().observe(this) {
            // Every emission of the permission state reruns initLayout against that state.
            initLayout(it)
        }

        // Routes each navigation event to a dialog, a sync or finishing the screen. Event types
        // not listed here reach the empty else branch and do nothing in this activity.
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationProjectReportViewer.Time -> {
                    // The chosen time is not written here. It returns through the fragment result
                    // listener registered in fragmentResultListeners.
                    TimeDialogFragment.show(it, supportFragmentManager)
                }
                is NavigationProjectReportViewer.Date -> {
                    // The date picker writes back directly through onSaveTime. A null date sets
                    // the field to an empty string; otherwise the date is formatted with the
                    // field's own format string.
                    DateDialog.newInstance(this, "", it.value.toDate(), null, null, true, true,
                        onSaveTime = { dateTime ->
                            setFormFieldValue(it.uniqueId, dateTime?.toStringFormat(it.format(this)) ?: "")
                        }
                    )
                }
                is NavigationProjectReportViewer.Boolean -> {
                    // The answer is stored as the localized yes or no string, so the text written
                    // into the field depends on the device language.
                    showPositiveOrNegativeDialog(it.title,
                        onPositive = {
                            setFormFieldValue(it.uniqueId, getString(com.lorsarix.R.string.yes))
                        },
                        onNegative = {
                            setFormFieldValue(it.uniqueId, getString(com.lorsarix.R.string.no))
                        })
                }
                is NavigationProjectReportViewer.Sync -> {
                    // Queues a push-only background sync and keeps the viewer open.
                    SyncWorker.startSyncWorker(this, SyncType.OnlyPush(false))
                }
                is NavigationProjectReportViewer.Close -> {
                    // Starts the same push-only sync before finishing, so the upload is queued as
                    // the screen closes.
                    SyncWorker.startSyncWorker(this, SyncType.OnlyPush(false))
                    finish()
                }
                is NavigationProjectReportViewer.CloseConfirmation -> {
                    showYesOrNoDialog(
                        R.string.warning,
                        R.string.project_report_has_changed,
                        R.string.save_changes,
                        R.string.project_report_change_discard,
                        onPositive = {
                            viewModel.navigate(NavigationProjectReportViewer.DiscardChanges)
                        },
                        onNegative = {
                            viewModel.saveChanges(document, ReportState.Draft)
                        })
                }
                is NavigationProjectReportViewer.ListEntry -> {
                    // The picked entry comes back through the "list_entry_call_back_key" result
                    // listener, not through a callback.
                    ListEntryDialogFragment.show(it.list, fragmentManager = supportFragmentManager)
                }
                is NavigationProjectReportViewer.Tickets -> {
                    TicketSelectionDialogFragment.show(it, fragmentManager = supportFragmentManager)
                }
                is NavigationProjectReportViewer.PopupMenu -> {
                    // The picked item is sent back to the view model as a Share event that carries
                    // the same share payload and the item's uniqueId, so the view model decides
                    // what each menu entry does.
                    ActionPopupBottomSheetFragment.show(it.menu(), supportFragmentManager) { item ->
                        viewModel.navigate(NavigationProjectReportViewer.Share(it.share, item.uniqueId))
                    }
                }
                is NavigationProjectReportViewer.ShareReport -> {
                    val defaultTitle = "${getString(com.lorsarix.R.string.template_file_name)}"
                    // The file is shared only from the input dialog's confirm callback, under the
                    // title the user entered there.
                    DialogInputText(this, defaultTitle, getString(com.lorsarix.R.string.share), it.title){ title ->
                        it.file.share(this, title)
                    }.show()
                }

                is NavigationProjectReportViewer.AttachTicket -> {
                    ExportAttachTicketDialogFragment.show(it.share, supportFragmentManager)
                }
                is NavigationProjectReportViewer.AttachProjectLayer -> {
                    ExportAttachProjectLayer.show(it.share, supportFragmentManager)
                }
                is NavigationProjectReportViewer.Message -> {
                    // Like the error messages, this is shown only once editableView has been
                    // found.
                    editableView?.showMessage(getString(it.resource))
                }

                is NavigationProjectReportViewer.Attachments -> {
                    ProjectReportAttachmentsFragment.show(it, supportFragmentManager)
                }
                else -> {}
            }
        }

        // The result listeners are registered during onCreate, so results delivered after the
        // activity is recreated still reach it.
        fragmentResultListeners()
        setOnContextualToolbarLifecycleListener(this)

        // Reattaches a signature picker that survived recreation to this activity, so
        // onSignaturePicked and onDismiss still arrive here.
        SignaturePickerFragment.restore(supportFragmentManager, this)
    }

    override fun onDocumentLoaded(document: PdfDocument) {
        Timber.d(":::::::::::::::${" onDocumentLoaded " }")
        // The view model receives the document only once the viewer has loaded it. Calls made
        // before this point pass a null document.
        viewModel.load(document)
    }

    override fun onDocumentLoadFailed(exception: Throwable) {
        // A failed load shows the exception message, or the exception's text when there is no
        // message, and closes the viewer when the user confirms.
        showAlertDialog(
            R.string.error,
            exception.localizedMessage ?: exception.toString(),
            com.lorsarix.R.string.dialog_ok
        ) {
            finish()
        }
    }

    private fun fragmentResultListeners() {
        // Time results arrive as a bundle with the field's key and the formatted value. A missing
        // entry becomes an empty string before it is written.
        supportFragmentManager.setFragmentResultListener(
            NavigationProjectReportViewer.Time.callBack(),
            this
        ) { _, bundle ->
            val key = bundle.getString("bundle_unique_value_key") ?: ""
            val value = bundle.getString("bundle_data_value_key") ?: ""
            setFormFieldValue(key, value)
        }
        // List-entry results name the field under "bundle_selected_item_Key" but use the same
        // value key as the time result.
        supportFragmentManager.setFragmentResultListener(
            "list_entry_call_back_key",
            this
        ) { _, bundle ->
            val key = bundle.getString("bundle_selected_item_Key") ?: ""
            val value = bundle.getString("bundle_data_value_key") ?: ""
            setFormFieldValue(key, value)
        }
    }

    private fun initLayout(state: ProjectReportPermissionState) {
        // Draft mode needs both the Draft state and the editable flag; a Draft that is not
        // editable is treated as read-only.
        isDraft = state.state == ReportState.Draft && state.editable

        (findViewById<Toolbar>(com.lorsarix.R.id.pspdf__toolbar_main))?.init(
            iconRes = com.lorsarix.R.mipmap.icon_back,
            onClick = {
                viewModel.close(document)
            }
        )

        val supportImage = state.supportImage
        val allowTickets = state.allowTickets

        val addMediaButton = findViewById<View>(com.lorsarix.R.id.add_media_imageView)
        // The attachment button appears when either images or tickets are allowed, and it opens
        // the attachments screen through the view model.
        addMediaButton?.visibility =
            if (supportImage || allowTickets) View.VISIBLE else View.GONE
        addMediaButton?.setOnClickListener {
            viewModel.navigate(NavigationProjectReportViewer.Attachments())
        }

        // The draft button saves at once with the Draft state. Like the submit button, it is shown
        // only in draft mode.
        draftButton = findViewById<ButtonCustom>(com.lorsarix.R.id.pspdf__save_draft_button)?.apply {
            visibility = if (isDraft) View.VISIBLE else View.GONE
            setOnDelayClickListener {
                viewModel.saveChanges(document, ReportState.Draft)
            }
        }

        // Submit asks for confirmation first and saves with the Submitted state only from the
        // positive callback.
        submitButton = findViewById<ButtonCustom>(com.lorsarix.R.id.pspdf__submit_button)?.apply {
            visibility = if (isDraft) View.VISIBLE else View.GONE
            setOnDelayClickListener {
                showCancelOkDialog(com.lorsarix.R.string.warning, com.lorsarix.R.string.report_submit_warning,
                    onPositive = {
                        viewModel.saveChanges(document, ReportState.Submitted)
                    })
            }
        }

        loading = findViewById(com.lorsarix.R.id.pspdf__loading_progress)
        editableView = findViewById<View>(com.lorsarix.R.id.pspdf__editable_constraint)?.apply {
            // The editing bar stays visible when draft mode, image support or tickets allow it.
            // The keyboard listener below restores it with the same rule.
            visibility = if (isDraft || supportImage || allowTickets) View.VISIBLE else View.GONE
        }
        // Returning true marks the click as handled. Only text fields are handled here: date
        // fields open the date picker, other text fields are handled only if the view model says
        // so, and other element types return false.
        pdfFragment?.addOnFormElementClickedListener { formElement ->
            var result = false
            if (formElement is TextFormElement) {
                val fullyQualifiedName = formElement.fullyQualifiedName
                val fieldName = formElement.name
                val value = formElement.text.toString()

                if (formElement.inputFormat == TextInputFormat.DATE) {
                    // A date field without a format string returns false at once, so the viewer's
                    // default handling takes the click.
                    val format = formElement.formatString ?: return@addOnFormElementClickedListener false
                    viewModel.navigate(
                        NavigationProjectReportViewer.Date(
                            fullyQualifiedName,
                            value,
                            format
                        )
                    )
                    result = true
                } else {
                    // The view model decides from the fully qualified name, the short name and the
                    // current text whether it handles this field, for example by opening a picker.
                    result =
                        viewModel.selectedMappedFormField(fullyQualifiedName, fieldName, value)
                }
            }
            result
        }

        Timber.d(":::::::::::::::${" initLayout "}")
        val keyboardLayout = findViewById<ViewGroup>(com.lorsarix.R.id.root_layout)
        // Hide the editing bar while the soft keyboard is open
        keyboardLayout.keyboardListener { isKeyboardOpen ->
            if (isKeyboardOpen) {
                editableView?.visibility = View.GONE
            } else {
                editableView?.visibility =
                    if (isDraft || supportImage || allowTickets) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Writes text into the field whose fully qualified name matches. Nothing happens if no
     * document is loaded, there is no form provider or field list, no field matches, or the match
     * is not a text field. If several fields share the name, only the first one is written.
     */
    internal fun setFormFieldValue(fullyQualifiedName: String, value: String) {
        val document = document
        if (document != null) {
            val formProvider = document.formProvider
            if (formProvider != null) {
                val formFields = formProvider.formFields
                if (formFields != null) {
                    val formField = formFields.firstOrNull {
                        it.fullyQualifiedName == fullyQualifiedName
                    }
                    if (formField != null) {
                        val formElement = formField.formElement
                        if (formElement is TextFormElement) {
                            formElement.text = value
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // In draft mode the viewer's own share handling runs; otherwise the view model's
            // download request runs instead. Both paths report the item as handled.
            MENU_OPTION_SHARE -> {
                if (isDraft) super.onOptionsItemSelected(item) else viewModel.requestDownload()
                true
            } else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onDisplayContextualToolbar(contextualToolbar: ContextualToolbar<*>) {}

    /**
     * Pins the annotation creation toolbar to the top, draggable and attached, and takes over its
     * signature item. That item is made non-selectable, and tapping it opens this activity's
     * signature picker.
     */
    override fun onPrepareContextualToolbar(contextualToolbar: ContextualToolbar<*>) {
        if (contextualToolbar is AnnotationCreationToolbar) {
            contextualToolbar.position = ToolbarCoordinatorLayout.LayoutParams.Position.TOP
            contextualToolbar.isDraggable = true
            contextualToolbar.isAttached = true
            val items = contextualToolbar.menuItems
            for (item in items) {
                if (item.id == R.id.pspdf__annotation_creation_toolbar_item_signature) {
                    item.isSelectable = false
                }
            }
            // The edited list is assigned back so the toolbar uses the changed items.
            contextualToolbar.menuItems = items

            contextualToolbar.setOnMenuItemClickListener(
                ContextualToolbar.OnMenuItemClickListener { _, menuItem ->
                    if (menuItem.id == R.id.pspdf__annotation_creation_toolbar_item_signature) {
                        // These picker options differ from the activity configuration: the
                        // orientation is unlocked and a certificate is asked for only if one is
                        // available.
                        val signatureOptions = SignatureOptions.Builder()
                            .signatureSavingStrategy(SignatureSavingStrategy.SAVE_IF_SELECTED)
                            .signaturePickerOrientation(SignaturePickerOrientation.UNLOCKED)
                            .signatureCertificateSelectionMode(SignatureCertificateSelectionMode.IF_AVAILABLE)
                            .build()
                        SignaturePickerFragment.show(
                            supportFragmentManager,
                            this@ProjectReportViewerActivity,
                            signatureOptions,
                            null
                        )
                        return@OnMenuItemClickListener true
                    }
                    // Every other item returns false and is handled by the toolbar itself.
                    false
                })
        }
    }

    override fun onRemoveContextualToolbar(contextualToolbar: ContextualToolbar<*>) {

    }

    /**
     * Places the signature as an ink annotation at point (140, 200) on the current page, or on
     * page 0 when pageIndex is negative.
     */
    override fun onSignaturePicked(signature: Signature) {
        SignaturePickerFragment.dismiss(supportFragmentManager)
        // The picker is dismissed before this check, so it closes even when no document is loaded
        // and nothing is placed.
        val document = document ?: return
        val inkAnnotation = signature.toInkAnnotation(
            document, if (pageIndex >= 0) pageIndex else 0, PointF(140f, 200f)
        )
        // The creator is copied onto the annotation only when one is set in the annotation
        // preferences; otherwise the annotation's creator is left as it is.
        val isAnnotationCreatorSet = pdfFragment?.annotationPreferences?.isAnnotationCreatorSet == true
        if (isAnnotationCreatorSet) {
            inkAnnotation.creator = pdfFragment?.annotationPreferences?.annotationCreator
        }
        // The true argument asks the fragment to select the new annotation once it has been added.
        pdfFragment?.addAnnotationToPage(inkAnnotation, true)
    }

    override fun onDismiss() {
        SignaturePickerFragment.dismiss(supportFragmentManager)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back does not finish the activity directly. It goes through the view model's close with
        // the current document, the same path as the toolbar's back icon.
        viewModel.close(document)
    }

    override fun onCreateDocument(create: CreateDocument) {
        // The current document, which may still be null, is passed with the create request so the
        // view model can build the export.
        viewModel.createDocument(document, create)
    }

    /**
     * The NFC and QR callbacks from the ticket-details listener do nothing in this viewer.
     */
    override fun startNFCWriter(uuid: String) {}

    override fun startQrCodeScanner(enabled: Boolean) {}

    override fun closeTicketDetails(customerId: String, uuid: String) {
        // An empty uuid means there is no ticket, so only a non-empty uuid is passed to the view
        // model for linking.
        if (uuid.isNotEmpty()) {
            viewModel.linkTicket(uuid)
        }
    }

}
