/*
 * Shows a PDF in a PSPDFKit viewer and routes every user action through a view model. The
 * companion's showPdf builds the viewer configuration and start intent. The activity then observes
 * the view model's navigation stream and turns each event into a dialog, a bottom sheet, a save, a
 * share or an exit. Back presses, toolbar display, signature picks and menu choices are sent back
 * to the view model as navigation events, so the view model decides what happens next. The
 * signature toolbar button is intercepted to open a custom signature picker, and the picked
 * signature is stamped onto the current page.
 */
package com.allaNor.ui.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.core.base.submitEvent
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.share
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.lorsarix.R
import com.lorsarix.ui.exportPdf.ExportAttachProjectLayer
import com.lorsarix.ui.exportPdf.ExportAttachTicketDialogFragment
import com.lorsarix.ui.exportPdf.dto.ExportCreateDocumentListener
import com.lorsarix.ui.main.dto.CreateDocument
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputText
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.bottomSheet.BottomMenuModel
import com.allaNor.ui.pdf.dto.NavigationPdfViewer
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.allaNor.ui.pdf.viewModels.PdfViewerViewModel
import com.allaNor.ui.pdf.viewModels.PdfViewerViewModelImpl
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.activity.ThumbnailBarMode
import com.pspdfkit.configuration.activity.UserInterfaceViewMode
import com.pspdfkit.configuration.forms.SignaturePickerOrientation
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.signatures.SignatureCertificateSelectionMode
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy
import com.pspdfkit.preferences.PSPDFKitPreferences
import com.pspdfkit.signatures.Signature
import com.pspdfkit.signatures.listeners.OnSignaturePickedListener
import com.pspdfkit.ui.PdfActivityIntentBuilder
import com.pspdfkit.ui.signatures.SignatureOptions
import com.pspdfkit.ui.signatures.SignaturePickerFragment
import com.pspdfkit.ui.toolbar.AnnotationCreationToolbar
import com.pspdfkit.ui.toolbar.ContextualToolbar
import com.pspdfkit.ui.toolbar.ContextualToolbarMenuItem
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Lint is silenced because onBackPressed below does not call super; the real back navigation
 * happens only when the view model emits Close or the user declines the overwrite dialog.
 */
@SuppressLint("MissingSuperCall")
@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity(), ToolbarCoordinatorLayout.OnContextualToolbarLifecycleListener,
    OnSignaturePickedListener, ExportCreateDocumentListener {
    /**
     * The interface type is backed by the Hilt-provided implementation class, and all navigation
     * and error state lives there.
     */
    val viewModel: PdfViewerViewModel by viewModels<PdfViewerViewModelImpl>()
    /**
     * Looks up the root view on each call, and only as the anchor for showMessage.
     */
    fun view(): View = findViewById<View>(R.id.main_constraint)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        // Errors from the view model are shown as messages on the root view.
        viewModel.errorHandler().observe(this) {
            view().showMessage(it)
        }
        // Central dispatcher: every NavigationPdfViewer event emitted by the view model is handled
        // here, and event types not listed are ignored.
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationPdfViewer.Close -> super.onBackPressed()
                is NavigationPdfViewer.ShareMenu -> {
                    // Pending edits are saved before the file name dialog so the later Flatten
                    // step works on the saved document.
                    saveIt()
                    dialogFileName(it)
                }
                is NavigationPdfViewer.Updated -> {}
                is NavigationPdfViewer.ShareFile -> {
                    // This is logged at error level even though it is not an error.
                    Timber.e("::: I AM IN SHARE FILE:::")
                    it.file.share(this, it.title)
                }
                is NavigationPdfViewer.Confirm -> {
                    // Negative leaves without saving through super.onBackPressed. Calling this
                    // class's onBackPressed instead would emit BackPressed again and loop.
                    // Positive asks the view model to save the current document.
                    showYesOrNoDialog(R.string.overwrite_pdf_document_title,
                        R.string.overwrite_pdf_document, onNegative = {
                            super.onBackPressed()
                        }, onPositive = {
                            viewModel.navigate(NavigationPdfViewer.Save(document))
                        })
                }
                is NavigationPdfViewer.Menu -> showMenu(it.menu())
                is NavigationPdfViewer.Message-> view().showMessage(getString(it.resource))
                is NavigationPdfViewer.AttachProjectLayers -> {
                    // As with sharing, the document is saved first so the attached export reflects
                    // the current edits.
                    saveIt()
                    ExportAttachProjectLayer.show(it.info, supportFragmentManager)
                }
                is NavigationPdfViewer.AttachTicket -> {
                    saveIt()
                    ExportAttachTicketDialogFragment.show(it.info, supportFragmentManager)
                }
                else -> {}
            }
        }

        // The toolbar lookup is nullable because the id may be absent from the custom layout, and
        // the icon and click handler are set only when it exists.
        val toolbar = findViewById<Toolbar?>(R.id.pspdf__toolbar_main)
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.white))
            toolbar.setNavigationOnClickListener {
                // The navigation icon runs through the overridden onBackPressed, so it goes
                // through the view model like the system back button.
                onBackPressed()
            }
        }

        // Without this registration the onPrepare, onDisplay and onRemove contextual toolbar
        // callbacks would not fire.
        setOnContextualToolbarLifecycleListener(this)
        // Reattaches this activity as the listener of a signature picker that survived recreation,
        // so picks and dismissals still reach it.
        SignaturePickerFragment.restore(supportFragmentManager, this)
    }

    /**
     * Save failures are only logged and not rethrown, so the navigation step that follows still
     * runs.
     */
    private fun saveIt() {
        try {
            Timber.d(":: SAVING IT ::::")
            pdfFragment?.save()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super implementation handles the item only when menuHandler returns true. Otherwise
        // the item is reported as not handled.
        if (viewModel.menuHandler(item)) return super.onOptionsItemSelected(item)
        return false
    }

    override fun onPrepareContextualToolbar(contextualToolbar: ContextualToolbar<*>) {
        // Only the annotation creation toolbar is customised; other contextual toolbars keep their
        // defaults.
        if (contextualToolbar is AnnotationCreationToolbar) {
            // Customize the annotation creation toolbar.
            contextualToolbar.position = ToolbarCoordinatorLayout.LayoutParams.Position.TOP
            contextualToolbar.isDraggable = true
            contextualToolbar.isAttached = true
            // The signature button is made non-selectable.
            var menuItems = contextualToolbar.menuItems
            for (item in menuItems) {
                if (item.id == R.id.pspdf__annotation_creation_toolbar_item_signature) {
                    item.isSelectable = false
                }
            }
            contextualToolbar.menuItems = menuItems

            // Set a listener so we can intercept the signature button for our custom presentation.
            contextualToolbar.onMenuItemClickListener =
                ContextualToolbar.OnMenuItemClickListener { toolbar: ContextualToolbar<*>?, menuItem: ContextualToolbarMenuItem ->
                    if (menuItem.id == R.id.pspdf__annotation_creation_toolbar_item_signature) {
                        // These options override the activity configuration from showPdf only for
                        // this picker. For example, certificate selection is IF_AVAILABLE here
                        // instead of ALWAYS, and orientation is UNLOCKED instead of AUTOMATIC or
                        // LOCKED_LANDSCAPE.
                        val signatureOptions = SignatureOptions.Builder()
                            .signatureSavingStrategy(SignatureSavingStrategy.SAVE_IF_SELECTED)
                            .signaturePickerOrientation(SignaturePickerOrientation.UNLOCKED)
                            .signatureCertificateSelectionMode(SignatureCertificateSelectionMode.IF_AVAILABLE)
                            .build()
                        SignaturePickerFragment.show(
                            supportFragmentManager,
                            this@PdfViewerActivity,
                            signatureOptions,
                            null
                        )

                        // Consume the event.
                        return@OnMenuItemClickListener true
                    }
                    // Continue presenting the rest of the menu items, as normal.
                    return@OnMenuItemClickListener false
                }
        }
    }

    override fun onDisplayContextualToolbar(contextualToolbar: ContextualToolbar<*>) {
        // Showing any contextual toolbar marks the document as updated in the view model.
        viewModel.navigate(NavigationPdfViewer.Updated(true))
    }

    override fun onRemoveContextualToolbar(contextualToolbar: ContextualToolbar<*>) {
        // No-op.
    }

    override fun onCreateDocument(create: CreateDocument) {
        // The export listener passes the create request on to the view model together with the
        // currently loaded document, which may be null.
        viewModel.createDocument(document, create)
    }

    override fun onSignaturePicked(signature: Signature) {
        // The picker is dismissed first, and the document is then flagged as updated before the
        // annotation is added.
        SignaturePickerFragment.dismiss(supportFragmentManager)
        viewModel.navigate(NavigationPdfViewer.Updated(true))

        val document = document
        if (document != null) {
            // A negative page index is clamped to 0; for example, -1 places the signature on the
            // first page.
            val initialPageIndex = if (pageIndex >= 0) pageIndex else 0
            // The ink annotation is placed at point (140, 200) on that page.
            val annotation = signature.toInkAnnotation(
                document, initialPageIndex,
                PointF(140f, 200f)
            )
            // The creator name is copied onto the annotation only when one is set in the
            // fragment's annotation preferences.
            if (pdfFragment?.annotationPreferences?.isAnnotationCreatorSet == true) {
                annotation.creator = pdfFragment?.annotationPreferences?.annotationCreator
            }
            pdfFragment?.addAnnotationToPage(annotation, true)

        }
    }

    override fun onBackPressed() {
        // Back is never handled directly. The view model answers with Close, Confirm or another
        // event, which the observer in onCreate handles.
        viewModel.navigate(NavigationPdfViewer.BackPressed)
    }

    override fun onDismiss() {
        // Called when the signature picker is dismissed without a pick.
        SignaturePickerFragment.dismiss(supportFragmentManager)
    }

    private fun dialogFileName(menu: NavigationPdfViewer.ShareMenu) {
        // The dialog is prefilled with the event's title. The entered name is sent with the
        // current document as a Flatten event, which the view model handles.
        val name = getString(R.string.template_file_name)
        val title = getString(R.string.share)
        DialogInputText(this, name, title, menu.title) {
            viewModel.navigate(NavigationPdfViewer.Flatten(it, document))
        }.show()
    }

    private fun showMenu(list: List<BottomMenuModel>) {
        ActionPopupBottomSheetFragment.show(list, supportFragmentManager, callback = {
            when (it.uniqueId) {
                R.id.attach_report_ticket -> {
                    viewModel.navigate(NavigationPdfViewer.AttachTicket())
                }

                R.id.attach_report_project_layer -> {
                    viewModel.navigate(NavigationPdfViewer.AttachProjectLayers())
                }

                else -> {
                    submitEvent(AnalyticEvent.EVENT_SHARED_PDF_EXPORT)
                    viewModel.navigate(NavigationPdfViewer.ShareMenu())
                }
            }


        })
    }

    companion object {
        @JvmStatic
        fun showPdf(
            context: Context,
            data: PdfViewerData,
            isDocument: Boolean = false
        ) {
            // Autosave is on only for non-documents; for example, isDocument = true gives
            // autosaveEnabled(false), so changes are saved only through the explicit save paths.
            // Only ink annotations are editable.
            val builder = PdfActivityConfiguration.Builder(context)
                .title(data.filename)
                .layout(R.layout.activity_pdf_report_export)
                .setThumbnailBarMode(ThumbnailBarMode.THUMBNAIL_BAR_MODE_NONE)
                .setUserInterfaceViewMode(UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_VISIBLE)
                .showPageLabels()
                .showThumbnailGrid()
                .showSettingsMenu()
                .defaultSigner(data.author)
                .scrollDirection(PageScrollDirection.VERTICAL)
                .autosaveEnabled(!isDocument)
                .signatureCertificateSelectionMode(SignatureCertificateSelectionMode.ALWAYS)
                .setSignaturePickerOrientation(SignaturePickerOrientation.AUTOMATIC)
                .signatureSavingStrategy(SignatureSavingStrategy.SAVE_IF_SELECTED)
                .editableAnnotationTypes(listOf(AnnotationType.INK))
                .layoutMode(PageLayoutMode.SINGLE)

            // On non-tablets, the orientation set above is replaced with LOCKED_LANDSCAPE, because
            // the later builder call overrides the earlier AUTOMATIC value.
            if (!isTablet(context)) {
                builder.setSignaturePickerOrientation(
                    SignaturePickerOrientation.LOCKED_LANDSCAPE
                )
            }

            // The creator name is stored in global preferences and written only when empty, so the
            // first username stays in place for later calls.
            if (!PSPDFKitPreferences.get(context).isAnnotationCreatorSet) {
                PSPDFKitPreferences.get(context).annotationCreator = data.username
            }

            // All four editing features follow data.editable together; none can be enabled on its
            // own here.
            if (data.editable) {
                builder.enableAnnotationEditing()
                builder.enableDocumentEditor()
                builder.enableFormEditing()
                builder.enableBookmarkEditing()
            } else {
                builder.disableAnnotationEditing()
                builder.disableDocumentEditor()
                builder.disableFormEditing()
                builder.disableBookmarkEditing()
            }

            val intent =
                PdfActivityIntentBuilder.fromUri(context, data.uri)
                    .configuration(builder.build())
                    .activityClass(PdfViewerActivity::class.java)
                    .build().apply {
                        // The extras travel with the start intent under these string keys, and the
                        // receiving side must read them with the same keys.
                        putExtra("customer_id_key", data.customerId)
                        putExtra("project_id_key", data.projectId)
                        putExtra("bundle_is_document_key", isDocument)
                        putExtra("bundle_data_value_key", data)
                    }

            context.startActivity(intent)
        }

        fun isTablet(context: Context): Boolean {
            // Infix and binds tighter than >=, so the size bits are masked before comparing. LARGE
            // (3) and XLARGE (4) count as tablet; NORMAL (2) does not.
            return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }
    }
}
