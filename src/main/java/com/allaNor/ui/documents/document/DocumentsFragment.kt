/*
 * Shows a project's documents in a dialog fragment and drives create, edit-title, download and
 * delete actions for them. User input such as row clicks, the FAB and the empty-state button is
 * sent to the view model through navigate(). The view model answers through the navigation()
 * LiveData, which setObservers turns into menus, file viewers or the create dialog. The list, UI
 * state and errors also arrive as LiveData that the fragment's view lifecycle observes. Changes
 * chosen in dialogs go back to the view model's create, update and remove methods.
 */
package com.allaNor.ui.documents.document

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.embedded.DocumentPermissions
import com.core.dto.enums.AnalyticEvent
import com.core.services.DownloadAssetFileService
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showKeyboard
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.extension.openFileExternal
import com.core.utils.extension.setOnDelayClickListener
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogDocumentsBinding
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputText
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.documents.document.adapter.RvAdapterDocuments
import com.allaNor.ui.documents.document.dialog.DocumentsCreateDialog
import com.allaNor.ui.documents.document.viewModel.DocumentViewModel
import com.allaNor.ui.documents.document.viewModel.DocumentViewModelImpl
import com.allaNor.ui.documents.dto.NavigationDocuments
import com.allaNor.ui.pdf.PdfViewerActivity
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment<FragmentDialogDocumentsBinding>() {


    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    /**
     * Declared as the DocumentViewModel interface but built as DocumentViewModelImpl, scoped to
     * this fragment.
     */
    val viewModel: DocumentViewModel by viewModels<DocumentViewModelImpl>()
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle
    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_documents
    /**
     * Lazy so the adapter is built on first use after the view model is reachable; a row tap
     * becomes a navigation event rather than being handled here.
     */
    private val adapter: RvAdapterDocuments by lazy {
        RvAdapterDocuments { viewModel.navigate(it) }
    }

    companion object {
        @JvmStatic
        fun show(
            navigation: NavigationTicketDetails.Documents,
            fragmentManager: FragmentManager,
        ) = DocumentsFragment().apply {
            // The navigation object is turned into fragment arguments, so the view model can read
            // it from the saved state after recreation.
            arguments = navigation.toBundle()
            show(fragmentManager, DocumentsFragment::class.java.simpleName + "_ticket_details")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        initViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitEvent(AnalyticEvent.EVENT_SHOW_PROJECTS_DOCUMENTS)
        setViews()
        setObservers()
    }

    private fun setObservers() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not added twice when the view is rebuilt.
        viewModel.uiState().observe(viewLifecycleOwner) { dataBinding.state = it }
        viewModel.error().observe(viewLifecycleOwner) { dataBinding.showMessage(it) }
        viewModel.documents().observe(viewLifecycleOwner) {
            // The size is pushed before the list is submitted, so an empty list (size 0) can be
            // reflected in the UI state alongside the adapter update.
            viewModel.setSize(it.size)
            adapter.submitList(it)
        }
        viewModel.navigation().observe(viewLifecycleOwner) {
            when (it) {
                is NavigationDocuments.Menu -> showDocumentMenu(it.document, it.permission)
                is NavigationDocuments.ShowFile -> it.path.openFileExternal(requireContext()) { str ->
                    dataBinding.showMessage(str)
                }

                is NavigationDocuments.ShowPdf -> PdfViewerActivity.showPdf(requireContext(), it.pdf, true)

                is NavigationDocuments.Action.CreateDocument -> {
                    // The create dialog gives back a document whose stream may be null; only a
                    // non-null stream reaches viewModel.create, otherwise a "file not found"
                    // message is shown.
                    DocumentsCreateDialog.show(it, parentFragmentManager) { document ->
                        val file = document.inputStream
                        if (file != null) {
                            viewModel.create(document.title, document.fileName, file)
                        } else {
                            dataBinding.showMessage(getString(R.string.file_not_found))
                        }
                    }
                }
            }
        }
    }

    private fun setViews() {
        dataBinding.rvDocuments.adapter = adapter
        // The toolbar's close action dismisses the dialog even if its state has already been
        // saved.
        dataBinding.documentsTicketToolbar.initToolbar(color = R.color.white) {
            dismissAllowingStateLoss()
        }
        // The empty-state button and the FAB both go through navigate, so the create dialog is
        // always opened from the navigation observer.
        dataBinding.documentsListEmptyLayout.setActionClickListener { viewModel.navigate(NavigationDocuments.Action.CreateDocument()) }
        dataBinding.documentsListFabButton.setOnDelayClickListener { viewModel.navigate(NavigationDocuments.Action.CreateDocument()) }
    }

    private fun showDocumentMenu(document: ViewDocuments, permissions: DocumentPermissions) {
        // The menu items are filtered by permissions; an empty menu means no action is allowed, so
        // a permission error is shown instead of an empty sheet.
        val menu = document.menuItems(permissions)
        if (menu.isNotEmpty()) {
            ActionPopupBottomSheetFragment.show(
                document.title,
                R.mipmap.ic_document,
                menu,
                parentFragmentManager
            ) { bottom ->
                when (bottom.uniqueId) {
                    R.id.document_edit_title -> showEditTitleDialog(document)
                    R.id.document_download -> onRequestDownloadFile(document)
                    R.id.document_delete -> removeDocument(document)
                }
            }
        } else {
            dataBinding.showMessage(getString(R.string.error_permission))
        }
    }

    private fun onRequestDownloadFile(document: ViewDocuments) {
        // The download runs in a started service, which receives the file name, the type name and
        // the whole document object as intent extras.
        requireContext().startService(
            Intent(
                requireContext(), DownloadAssetFileService::class.java
            ).apply {
                putExtra(
                    "DOWNLOAD_ASSET_Name",
                    document.file_name
                )
                putExtra(
                    "DOWNLOAD_FILE_Type",
                    ViewDocuments::class.java.simpleName
                )
                putExtra("DOWNLOAD_FILE_OBJECT", document)
            })
    }

    private fun removeDocument(document: ViewDocuments) {
        requireContext().showYesOrNoDialog(
            R.string.delete_document,
            R.string.document_delete_content
        ) {
            // The analytics event fires only after the user confirms, just before the removal
            // request.
            submitEvent(AnalyticEvent.TRACKING_EVENT_DELETE_DOCUMENT)
            viewModel.remove(document)
        }
    }

    private fun showEditTitleDialog(document: ViewDocuments) {
        DialogInputText(
            requireContext(),
            getString(R.string.edit_title),
            getString(R.string.save),
            document.title
        ) {
            // The text the user entered replaces the title through the view model.
            viewModel.update(document, it)
        }.show()
        // The keyboard is requested right after the dialog is shown, so the title field is ready
        // for typing.
        showKeyboard(view)
    }

}
