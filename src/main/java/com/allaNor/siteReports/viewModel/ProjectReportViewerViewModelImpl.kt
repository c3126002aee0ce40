/*
 * Backs a PDF report viewer, taking customer, project and report ids from saved state and running
 * each user action as a coroutine in viewModelScope through injected use cases. Each action
 * unwraps a Result with getOrThrow, then posts a navigation target to a single-shot stream or
 * posts the caught exception to the error stream. Permission state is fetched in onCreate and
 * exposed as LiveData. load fills a shared map of mapped form fields that selectedMappedFormField
 * reads later, so field taps resolve only after a load has finished.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.embedded.MapField
import com.core.dto.embedded.MappedField
import com.core.dto.embedded.MappedLists
import com.core.dto.embedded.MappedUsers
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.DataType
import com.core.dto.enums.MappedKeys
import com.core.dto.enums.ReportState
import com.core.useCase.UseCaseCreateDocument
import com.core.useCase.UseCaseSiteReport
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.EntityNotFoundException
import com.core.utils.exception.PermissionException
import com.core.utils.exception.ProjectReportConfirmException
import com.core.utils.exception.ProjectReportSubmittedAttachmentException
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.siteReports.dto.ProjectReportPermissionState
import com.allaNor.siteReports.dto.enums.ReportCloseStatus
import com.allaNor.siteReports.dto.navigation.NavigationProjectReportViewer
import com.allaNor.siteReports.useCases.UseCaseProjectReportPermissionState
import com.allaNor.siteReports.useCases.UseCasePsPDF
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets
import com.pspdfkit.document.PdfDocument
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectReportViewerViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCasePsPDF,
    private val useCaseSiteReport: UseCaseSiteReport,
    private val useCaseCreateDocument: UseCaseCreateDocument,
    private val useCaseSiteReportTickets: UseCaseSiteReportTickets,
    private val permission: UseCaseProjectReportPermissionState
) : ProjectReportViewerViewModel() {

    /**
     * A missing saved-state key becomes an empty string rather than null, so later use-case calls
     * receive an empty id instead of failing here.
     */
    private val customerId = handle.get<String>("customer_id_key") ?: ""

    private val projectId = handle.get<String>("project_id_key") ?: ""

    private val reportUUID = handle.get<String>("bundle_report_uuid_key") ?: ""

    /**
     * These three single-shot streams carry errors, user lists and navigation, and every handler
     * below writes them with postValue from inside a coroutine.
     */
    private val _error = SingleLiveEvent<Throwable>()

    private val _users = SingleLiveEvent<MappedUsers>()

    private val _nav = SingleLiveEvent<NavigationProjectReportViewer>()

    private val _mappedFields = MutableLiveData<HashMap<String, MapField>?>()

    /**
     * Maps a form field key to its mapping. load replaces the map and selectedMappedFormField
     * reads it synchronously. It starts empty, so taps before a load completes return false.
     */
    private val _mappedKey = MutableStateFlow(hashMapOf<String, MapField>())

    /**
     * Holds the default ProjectReportPermissionState until the permission use case answers.
     */
    private val _uiState = MutableStateFlow(ProjectReportPermissionState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // If the permission lookup fails, the default state stays in place and the
                // exception goes to the error stream.
                val permissionState = permission.invoke(reportUUID).getOrThrow()
                _uiState.update { permissionState }
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun load(document: PdfDocument) {
        viewModelScope.launch {
            try {
                // The mapped field list from the loaded report is passed to loadMappedKeys for
                // this customer. The resulting map then replaces _mappedKey as a whole.
                val data = useCase.load(reportUUID, document).getOrThrow()
                val mappedFields = useCase.loadMappedKeys(customerId, data.mappedFields).getOrThrow()
                // tryEmit on a MutableStateFlow never suspends and always succeeds, so the new map
                // is visible at once to the next field tap.
                _mappedKey.tryEmit(mappedFields.listMappedField())
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun saveChanges(document: PdfDocument?, state: ReportState) {
        viewModelScope.launch {
            try {
                // A null document throws at document!! and ends in the generic Exception branch as
                // an error. On success, the returned event code is passed to submitEvent before
                // the viewer is told to close.
                val eventCode = useCase.saveChanges(reportUUID, state, document!!).getOrThrow()
                submitEvent(eventCode)
                _nav.postValue(NavigationProjectReportViewer.Close)
            }
            catch (error: ProjectReportConfirmException) {
                _nav.postValue(NavigationProjectReportViewer.CloseConfirmation)
            }
            catch (error: ProjectReportSubmittedAttachmentException) {
                // An attachment exception triggers a sync navigation and also reports the
                // exception to the error stream.
                _nav.postValue(NavigationProjectReportViewer.Sync)
                _error.postValue(error)
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun close(document: PdfDocument?) {
        viewModelScope.launch {
            try {
                // hasChanged picks how closing proceeds. A null document throws here and reaches
                // the error stream.
                val status = useCase.hasChanged(reportUUID, document!!).getOrThrow()
                val nav = when(status) {
                    ReportCloseStatus.SaveWithoutConfirm -> {
                        // saveChanges launches its own coroutine and posts Close itself once the
                        // draft save finishes; a failed save reaches the error stream, and a
                        // confirm exception there posts CloseConfirmation instead.
                        saveChanges(document, ReportState.Draft)
                        // Returning from the coroutine skips the postValue below, so this branch
                        // posts no second navigation event.
                        return@launch
                    }
                    ReportCloseStatus.Confirmation -> NavigationProjectReportViewer.CloseConfirmation
                    ReportCloseStatus.Close -> NavigationProjectReportViewer.Close
                }
                _nav.postValue(nav)
            }
            catch (error: EntityNotFoundException) {
                // If the report cannot be found, there is nothing to save, so the viewer simply
                // closes.
                _nav.postValue(NavigationProjectReportViewer.Close)
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * Answers synchronously whether this tap is handled here, while the navigation itself is
     * posted later from a coroutine. An empty key, or a key missing from _mappedKey, returns false
     * without launching anything. For example, a CustomerProjectField of TimeType returns true and
     * later posts Time. Any other mapped_to value returns true.
     */
    override fun selectedMappedFormField(key: String, name: String, value: String): Boolean {
        if (key.isEmpty()){
            return false
        }

        val field = _mappedKey.value[key]?: return false

        viewModelScope.launch {
            try {
                when(field.mapped_to){
                    MappedKeys.UserName, MappedKeys.UserEmail, MappedKeys.UserNameCompany -> {
                        // For user-type fields, the project's users are fetched and posted with
                        // the current value and the field. Ignore is then posted so navigation
                        // observers take no action.
                        val users = useCase.users(customerId, projectId).getOrThrow()
                        _users.postValue(MappedUsers(value, MappedField(key, field), users))
                        _nav.postValue(NavigationProjectReportViewer.Ignore)
                    }
                    MappedKeys.ListName -> {
                        val data = MappedLists(customerId, name, value, MappedField(key, field))
                        _nav.postValue(NavigationProjectReportViewer.ListEntry(data))
                    }
                    MappedKeys.AttachedTickets -> {
                        _nav.postValue(NavigationProjectReportViewer.Tickets(customerId, projectId, reportUUID, key, value))
                    }
                    MappedKeys.Date -> {
                        _nav.postValue(NavigationProjectReportViewer.Date(key, value))
                    }
                    MappedKeys.CustomerProjectField -> {
                        // Customer project fields are routed by data type. Types without a branch
                        // post Ignore, which matches the false returned below.
                        val nav = when(field.type) {
                            DataType.DateType -> {
                                NavigationProjectReportViewer.Date(key, value)
                            }
                            DataType.TimeType -> {
                                NavigationProjectReportViewer.Time(key, value)
                            }
                            DataType.ListType -> {
                                NavigationProjectReportViewer.ListEntry(MappedLists(customerId, name, value, MappedField(key, field)))
                            }
                            DataType.BooleanType -> {
                                NavigationProjectReportViewer.Boolean(key, name, value)
                            }
                            else -> {
                                NavigationProjectReportViewer.Ignore
                            }
                        }
                        _nav.postValue(nav)
                    }
                    else -> {
                        _nav.postValue(NavigationProjectReportViewer.Ignore)
                    }
                }
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }

        // This value must agree with the branches above. It is true for the four
        // CustomerProjectField types that open an editor and false for other such types. All other
        // mappings return true, including the else branch that posts Ignore.
        return when (field.mapped_to) {
            MappedKeys.CustomerProjectField -> {
                when (field.type) {
                    DataType.DateType,
                    DataType.BooleanType,
                    DataType.TimeType,
                    DataType.ListType -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            else -> true
        }
    }

    override fun requestDownload() {
        viewModelScope.launch {
            try {
                // The popup menu needs both the downloaded report file and the project's document
                // permission. If either call fails, no menu is posted.
                val file = useCaseSiteReport.downloadReport(customerId, reportUUID).getOrThrow()
                val permission = useCaseSiteReport.documentPermission(customerId, projectId).getOrThrow()
                _nav.postValue(NavigationProjectReportViewer.PopupMenu(file, permission))
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun linkTicket(uuid: String) {
        viewModelScope.launch {
            try {
                // The single uuid is wrapped in a list for the link call. Only after a successful
                // link is the analytics event submitted and a sync requested.
                useCaseSiteReportTickets.linkTickets(customerId, projectId, reportUUID, listOf(uuid)).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_LINK_NEW_CREATED_REPORT_TICKET)
                _nav.postValue(NavigationProjectReportViewer.Sync)
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun createDocument(document: PdfDocument?, createDocument: CreateDocument) {
        viewModelScope.launch {
            try {
                // The wait message is posted before any work starts, so a failure shows this
                // message and then an error.
                _nav.postValue(NavigationProjectReportViewer.Message(com.lorsarix.R.string.pleasewait))
                val path = createDocument.filePath?: ""
                // A non-empty filePath on the request is used as the file directly. Otherwise the
                // current document, which may be null, is exported through share.
                val share = if(path.isNotEmpty()) File(path) else useCase.share(document).getOrThrow()
                useCaseCreateDocument.invoke(createDocument, share).getOrThrow()

                _nav.postValue(NavigationProjectReportViewer.Message(com.lorsarix.R.string.document_attached_to_ticket))
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun navigate(navigate: NavigationProjectReportViewer) {
        viewModelScope.launch {
            try {
                // Some requests are rewritten before posting. DiscardChanges discards the report
                // and then closes. Attachments is rebuilt with this screen's ids. Any other
                // request passes through unchanged.
                val nav = when(navigate){
                    is NavigationProjectReportViewer.DiscardChanges -> {
                        useCase.discardChanges(reportUUID).getOrThrow()
                        NavigationProjectReportViewer.Close
                    }
                    is NavigationProjectReportViewer.Attachments -> {
                        NavigationProjectReportViewer.Attachments(customerId, projectId, reportUUID)
                    }
                    is NavigationProjectReportViewer.Share -> {
                        // The share target is chosen by menu item id. Any unlisted id needs a
                        // payment plan with layer access, and without it a PermissionException is
                        // reported to the error stream.
                        when(navigate.selected) {
                            com.lorsarix.R.id.attach_report_ticket -> {
                                NavigationProjectReportViewer.AttachTicket(navigate.share)
                            }
                            com.lorsarix.R.id.share_report -> {
                                NavigationProjectReportViewer.ShareReport(navigate.share.title, File(navigate.share.file))
                            }
                            else -> {
                                val paymentPlan = useCase.paymentPlan(customerId).getOrThrow()
                                if (paymentPlan.can_access_documents_by_layer) {
                                    NavigationProjectReportViewer.AttachProjectLayer(navigate.share)
                                }
                                else {
                                    throw PermissionException()
                                }
                            }
                        }
                    }
                    else -> navigate
                }

                _nav.postValue(nav)
            }
            catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun observableMappedFields() : LiveData<HashMap<String, MapField>?> = _mappedFields

    override fun navigation(): LiveData<NavigationProjectReportViewer> = _nav

    /**
     * asLiveData wraps the flow in a new LiveData on every call, so an observer should get it once
     * and keep that instance.
     */
    override fun uiState() = _uiState.asLiveData()

    override fun observableErrorHandler(): LiveData<Throwable> = _error

    override fun observableUsers(): LiveData<MappedUsers> = _users
}
