/*
 * Turns navigation requests, menu clicks and document-creation calls from the PDF screen into
 * values posted on two LiveData streams, one for navigation and one for errors. navigate,
 * createDocument and the share branch of menuHandler run in viewModelScope coroutines, call use
 * cases whose Result is unwrapped with getOrThrow, and post either the mapped navigation value or
 * the caught exception. Screen arguments are read once from the SavedStateHandle at construction.
 * The viewer data then lives in a MutableStateFlow that the Updated branch edits and that
 * ShareMenu, Save, BackPressed and the attach branches read.
 */
package com.allaNor.ui.pdf.viewModels

import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.useCase.UseCaseCreateDocument
import com.core.utils.SingleLiveEvent
import com.lorsarix.R
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.ui.pdf.dto.NavigationPdfViewer
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.AttachProjectLayers
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.AttachTicket
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.BackPressed
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Close
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Confirm
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Flatten
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Ignore
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Menu
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Message
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Save
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.ShareFile
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.ShareMenu
import com.allaNor.ui.pdf.dto.NavigationPdfViewer.Updated
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.allaNor.ui.pdf.useCases.UseCasePdfViewer
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.ui.PdfActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class PdfViewerViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    internal val useCase: UseCasePdfViewer,
    private val useCaseDocument: UseCaseCreateDocument
) : PdfViewerViewModel() {

    /**
     * These ids are used only by the permission lookup in menuHandler.
     */
    private val customerId = handle.get<String>("customer_id_key").orEmpty()
    private val projectId = handle.get<String>("project_id_key").orEmpty()

    /**
     * Document mode changes back handling and turns off the share-menu permission lookup; an
     * absent flag means false.
     */
    internal val isDocuments = handle.get<Boolean>("bundle_is_document_key") ?: false

    /**
     * Without saved viewer data a default PdfViewerData is used, so the state flow never starts
     * from null.
     */
    private val viewer = handle.get<PdfViewerData>("bundle_data_value_key") ?: PdfViewerData()

    internal val _error = SingleLiveEvent<Throwable>()
    internal val _navigate = SingleLiveEvent<NavigationPdfViewer>()
    /**
     * Current viewer state, seeded from the saved data and changed only in the Updated branch.
     */
    internal val _viewer = MutableStateFlow(viewer)

    override fun navigate(navigate: NavigationPdfViewer) {
        viewModelScope.launch {
            try {
                // Maps each request to the value to emit; a request type without its own branch is
                // re-emitted unchanged.
                val value = when (navigate) {
                    is ShareMenu -> {
                        val filename = _viewer.value.filename
                        ShareMenu(filename)
                    }

                    is Flatten -> {
                        // The document is exported through the use case, and the resulting file
                        // becomes a share request carrying the title.
                        val file = useCase.share(navigate.document).getOrThrow()
                        ShareFile(file, navigate.title)
                    }

                    is Save -> {
                        val uuid = _viewer.value.uuid
                        useCase.update(navigate.document, uuid).getOrThrow()
                        // Close is posted only after the update succeeds; a failed update reaches
                        // _error and no navigation is posted.
                        Close
                    }

                    is Updated -> {
                        // The update call replaces the state through copy, and Ignore is posted in
                        // place of a real navigation.
                        _viewer.update { it.copy(isChanged = navigate.isChanged) }
                        Ignore
                    }

                    is BackPressed -> when {
                        // In document mode with hasChanged() true, back yields Confirm so the user
                        // can decide; outside document mode back always yields Close.
                        isDocuments && _viewer.value.hasChanged() -> Confirm
                        else -> Close
                    }

                    is AttachTicket -> AttachTicket(_viewer.value)
                    is AttachProjectLayers -> AttachProjectLayers(_viewer.value)

                    else -> navigate
                }
                _navigate.postValue(value)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun createDocument(document: PdfDocument?, createDocument: CreateDocument) {
        viewModelScope.launch {
            try {
                // The wait message is posted before the export starts, and the success message
                // only after both the export and the document creation succeed; either failure
                // skips it and posts the error instead.
                _navigate.postValue(Message(R.string.pleasewait))
                val file = useCase.share(document).getOrThrow()

                useCaseDocument(createDocument, file).getOrThrow()
                _navigate.postValue(Message(R.string.document_attached_to_ticket))
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun menuHandler(item: MenuItem): Boolean {
        // Only the share item outside document mode is handled here: the permission lookup runs
        // asynchronously, its result arrives later as a Menu event, and the method returns false
        // right away.
        if (!isDocuments && item.itemId == PdfActivity.MENU_OPTION_SHARE) {
            viewModelScope.launch {
                try {
                    val documents = useCase.permission(customerId, projectId).getOrThrow()
                    _navigate.postValue(Menu(documents))
                } catch (e: Exception) {
                    _error.postValue(e)
                }
            }
            return false
        }
        // Every other item, and share in document mode, returns true.
        return true
    }

    /**
     * The backing events are exposed only through the read-only LiveData type.
     */
    override fun navigation(): LiveData<NavigationPdfViewer> = _navigate

    override fun errorHandler(): LiveData<Throwable> = _error
}
