/*
 * Drives a documents screen for one ticket, using customer, project, ticket and component ids and
 * permissions read from the saved state. onCreate checks the view permission and either shows a
 * loading state and posts the ticket UUID, which starts the list query behind documents(), or
 * shows the empty status. Commands launch coroutines in viewModelScope, unwrap use-case Results
 * with getOrThrow and send any exception to the error stream. Clicking a document opens its local
 * copy or starts a download.
 */
package com.allaNor.ui.documents.document.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.embedded.DocumentPermissions
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.DocumentType
import com.core.useCase.UseCaseAssets
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.ui.documents.dto.DocumentsUIState
import com.allaNor.ui.documents.dto.NavigationDocuments
import com.allaNor.ui.documents.useCases.UseCaseDocuments
import com.allaNor.ui.pdf.dto.PdfViewerData
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class DocumentViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseDocuments,
    private val useCaseAssets: UseCaseAssets,
) : DocumentViewModel() {

    private val _navigation = SingleLiveEvent<NavigationDocuments>()

    /**
     * Missing saved-state keys fall back to empty strings, so later calls receive empty ids rather
     * than failing here.
     */
    val customerId: String =
        handle["customer_id_key"] ?: ""
    val projectId: String =
        handle["project_id_key"] ?: ""
    val ticketUUID: String =
        handle["bundle_ticket_uuid_key"] ?: ""
    val componentId: String =
        handle["bundle_component_key"] ?: ""
    /**
     * Without a stored value a default DocumentPermissions is used, and its flags then gate
     * viewing, syncing and editing below.
     */
    val permission: DocumentPermissions =
        handle["bundle_permission_key"] ?: DocumentPermissions()

    /**
     * Carries the ticket UUID that documents() switches on; it only gets a value in onCreate when
     * viewing is allowed.
     */
    private val _uniqueId: SingleLiveEvent<String> = SingleLiveEvent()
    private val _error = SingleLiveEvent<Throwable>()

    private val _uiState: MutableStateFlow<DocumentsUIState> =
        MutableStateFlow(DocumentsUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Without view rights the UUID is never posted, so documents() never queries and the
        // screen stays on the empty status.
        if (permission.canView) {
            _uiState.update {
                DocumentsUIState(
                    LoadingStatus(0),
                    permission,
                )
            }
            _uniqueId.postValue(ticketUUID)
        } else {
            _uiState.update {
                DocumentsUIState(
                    DocumentsUIState.emptyStatus(permission),
                    permission,
                )
            }
        }
    }

    /**
     * Runs in a coroutine because a Click may suspend on a download; the resulting destination,
     * even Ignore, is posted to navigation, and any exception goes to error instead.
     */
    override fun navigate(navigation: NavigationDocuments) {
        viewModelScope.launch {
            try {
                _navigation.postValue(
                    when (navigation) {
                        is NavigationDocuments.Action.Click -> openDocument(navigation.document)
                        is NavigationDocuments.Action.MenuClick -> NavigationDocuments.Menu(
                            navigation.document,
                            permission,
                            navigation.position
                        )

                        is NavigationDocuments.Action.CreateDocument -> {
                            // The incoming action is replaced by one filled with this screen's
                            // ids, with componentId passed as layerId.
                            NavigationDocuments.Action.CreateDocument(
                                customerId = customerId,
                                projectId = projectId,
                                layerId = componentId,
                                ticketUUID = ticketUUID,
                            )
                        }

                        else -> NavigationDocuments.Ignore
                    }
                )
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun create(
        title: String,
        fileName: String,
        inputStream: InputStream
    ) {
        viewModelScope.launch {
            try {
                // The add event is submitted before the use case runs, so it is recorded even when
                // creation fails.
                submitEvent(AnalyticEvent.TRACKING_EVENT_ADD_DOCUMENT)

                // getOrThrow turns a failed Result into an exception for the catch below; syncable
                // follows canSync and the stream is set on the request before it is passed in.
                useCaseAssets.createDocument(
                    CreateDocument(
                        customerId = customerId,
                        projectId = projectId,
                        componentId = componentId,
                        ticketUUID = ticketUUID,
                        title = title,
                        filename = fileName,
                        syncable = permission.canSync
                    ).also {
                        it.inputStream = inputStream
                    }
                ).getOrThrow()
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun update(documentView: ViewDocuments, title: String) {
        viewModelScope.launch {
            try {
                // Ids come from the document itself rather than the saved state, so the update
                // targets the document's own customer and project.
                useCase.documentTitleUpdate(
                    customerId = documentView.customer_id,
                    projectId = documentView.project_id,
                    serverId = documentView.serverId,
                    uuid = documentView.uuid,
                    title = title,
                ).getOrThrow()
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun remove(documentView: ViewDocuments) {
        viewModelScope.launch {
            try {
                useCase.removeDocument(documentView).getOrThrow()
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * Recomputes the empty status from the new count and keeps the stored permission; setSize(0)
     * yields emptyStatus(permission, 0) with documents = 0.
     */
    override fun setSize(size: Int) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    state = DocumentsUIState.emptyStatus(
                        permission = state.permission,
                        documents = size,
                    ),
                    documents = size,
                )
            }
        }
    }

    /**
     * Each call builds a new switchMap; when _uniqueId gets a UUID, the source becomes the live
     * query for that ticket.
     */
    override fun documents(): LiveData<List<ViewDocuments>> = _uniqueId.switchMap {
        useCase.liveViewByTicketUUID(uuid = it)
    }

    override fun navigation(): LiveData<NavigationDocuments> = _navigation

    override fun uiState(): LiveData<DocumentsUIState> = _uiState.asLiveData()

    override fun error(): LiveData<Throwable> = _error

    // Opens the local copy when present, otherwise starts a download.
    private suspend fun openDocument(document: ViewDocuments): NavigationDocuments {
        // Both checks are needed: a document marked downloaded but lacking a local path takes the
        // download branch again.
        return if (document.downloaded && !document.localFile.isNullOrEmpty()) {
            submitEvent(AnalyticEvent.TRACKING_EVENT_OPEN_DOCUMENT)
            // PDFs go to the viewer with edit rights from canEdit; every other type is opened by
            // its file path.
            when (document.documentType) {
                DocumentType.PDF -> {
                    NavigationDocuments.ShowPdf(
                        pdf = PdfViewerData(
                            document,
                            permission.canEdit,
                        )
                    )
                }

                else -> NavigationDocuments.ShowFile(path = document.file())
            }
        } else {
            // Only starts the download and returns Ignore, so no screen opens from this click.
            useCase.download(
                customerId,
                projectId,
                document.uuid
            ).getOrThrow()

            NavigationDocuments.Ignore
        }
    }
}
