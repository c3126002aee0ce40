/*
 * Drives a screen listing one project's site reports, with the customer and project ids taken from
 * saved state. onCreate loads the user's permission and identity, then writes them into the filter
 * flow and the UI state. Each new filter value restarts paged loading in _reports, which inserts
 * count-bearing header rows and is cached in viewModelScope. User actions run in viewModelScope
 * coroutines, and any failure replaces the UI state's status with ErrorStatus. Navigation targets
 * are posted once through _navigation, so reports load with the default ProjectReportLoad until
 * onCreate has set the filter.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ReportState
import com.core.dto.info.ProjectReportInfo
import com.core.useCase.UseCaseSiteReport
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.ErrorStatus
import com.core.widget.emptyPage.status
import com.allaNor.siteReports.dto.enums.ProjectReportMenu
import com.allaNor.siteReports.dto.navigation.NavigationProjectReport
import com.allaNor.siteReports.dto.navigation.NavigationProjectReport.CreateReport
import com.allaNor.siteReports.dto.navigation.NavigationProjectReport.DuplicateReport
import com.allaNor.siteReports.dto.navigation.NavigationProjectReport.ProjectReport
import com.allaNor.siteReports.dto.navigation.NavigationProjectReport.ProjectReportPdf
import com.allaNor.siteReports.dto.uiState.ProjectReportLoad
import com.allaNor.siteReports.dto.uiState.ProjectReportsUIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SiteReportsViewModelImpl @Inject constructor(handle: SavedStateHandle,
                               private val useCase: UseCaseSiteReport): SiteReportsViewModel() {

    /**
     * A missing key becomes an empty string, which is passed unchanged to every use case call that
     * takes these ids.
     */
    private val customerId: String = handle["customer_id_key"] ?: ""
   private val projectId: String = handle["project_id_key"] ?: ""

    private var reportsJob: Job? = null

    private val _navigation = SingleLiveEvent<NavigationProjectReport>()
    private val _uiState = MutableStateFlow(ProjectReportsUIState())
    /**
     * Each value written here cancels the running report load in _reports through flatMapLatest
     * and starts a new one.
     */
    private val _filter = MutableStateFlow(ProjectReportLoad())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // If either lookup fails, getOrThrow throws before anything is written, so the
                // filter keeps its default and only the error status is shown.
                val permission  = useCase.permission(customerId, projectId).getOrThrow()
                val identity = useCase.userIdentity(customerId).getOrThrow()
                // This replaces the whole filter, so any query typed earlier is reset to an empty
                // string.
                _filter.update { ProjectReportLoad("", identity, permission.viewMode) }
                _uiState.update { it.copy(
                    state = ProjectReportsUIState.emptyStatus(permission.create()),
                    userIdentity = identity,
                    permission = permission) }
            } catch (e: Exception) {
                _uiState.update { it.copy(state = ErrorStatus(e)) }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        reportsJob?.cancel()
    }

    override fun navigation(navigate: NavigationProjectReport) {
        viewModelScope.launch {
            try {
                // A ProjectReport is downloaded first when needed and then rebuilt with its draft,
                // and CreateReport is rebuilt with this model's ids. Every other target, such as
                // DuplicateReport or ProjectReportPdf, is posted as it came in.
                val final = when(navigate) {
                    is ProjectReport -> {
                        if (!navigate.info.tempDownloaded) {
                            download(navigate.info).getOrThrow()
                        }
                        val draft = useCase.draft(navigate.info).getOrThrow()
                        ProjectReport(navigate.info, draft)
                    }
                    is CreateReport ->
                        CreateReport(customerId, projectId)
                    else ->
                        navigate
                }
                // It is reached only when every step above succeeded, so a failed download or
                // draft lookup shows an error instead of navigating.
                _navigation.postValue(final)
            } catch (e: Exception) {
                _uiState.update { it.copy(state = ErrorStatus(e)) }
            }
        }
    }

    override fun searchMode(mode: Boolean) {
        _uiState.update { it.copy(searchMode = mode) }
    }

    override fun filter(query: String) {
        viewModelScope.launch  {
            // Two child coroutines update the state independently: the filter change reloads the
            // list, while userQuery only feeds the display.
            launch { _filter.update { it.copy(filter = query)} }
            launch { _uiState.update { it.copy(userQuery = query)} }
        }
    }

    override fun remove(info: ProjectReportInfo) {
        viewModelScope.launch {
            try {
                // The event is submitted before the removal, so it is recorded even when the
                // removal fails.
                submitEvent(AnalyticEvent.EVENT_DELETED_PROJECT_REPORT)
                useCase.remove(info).getOrThrow()
            } catch (e: Exception) {
                _uiState.update { it.copy(state = ErrorStatus(e)) }
            }
        }
    }
    
    override fun duplicated(info: ProjectReportInfo) {
        viewModelScope.launch {
            // navigation starts its own coroutine, and DuplicateReport passes through its else
            // branch unchanged.
            navigation(DuplicateReport(customerId, projectId, info.uuid))
        }
    }

    override fun upload(info: ProjectReportInfo) {
        viewModelScope.launch {
            try {
                useCase.upload(info).getOrThrow()
            } catch (e: Exception) {
                _uiState.update { it.copy(state = ErrorStatus(e)) }
            }
        }
    }

    override fun downloadWithImage(info: ProjectReportInfo) {
        viewModelScope.launch {
            try {
                val downloaded =
                    if (!info.pdfDownloaded) {
                        useCase.downloadReport(info.customerId, info.uuid).getOrThrow()
                        val draft = useCase.draft(info).getOrThrow()
                        ProjectReportPdf(info.copy(pdfDownloaded = true), draft)
                    }
                    else {
                        val draft = useCase.draft(info).getOrThrow()
                        ProjectReportPdf(info, draft)
                    }
                navigation(downloaded)
            } catch (e: Exception) {
                _uiState.update { it.copy(state = ErrorStatus(e)) }
            }
        }
    }

    private val _reports: Flow<PagingData<ProjectReportInfo>> = _filter.flatMapLatest {
        useCase.loadReports(
            customerId = customerId,
            projectId = projectId,
            userIdentity = it.userIdentity,
            viewMode = it.viewMode,
            filter = it.filter).mapLatest {  data ->
            // Section headers carrying the number of reports in the following state
            data.insertSeparators { before, after ->
                when {
                    // Trace for the items [Draft A, Draft B, Submitted C]: the first gap gets the
                    // drafts header, and the gap between A and B gets none. The gap between B and
                    // C gets the submitted header, and the end gets none because after is null.
                    // Once the item before a gap is not a Draft, no later header is added. A list
                    // starting with a Submitted item gets only the submitted header at its top.
                    before == null && after?.status == ReportState.Draft ->
                        ProjectReportInfo(
                            status = ReportState.HEADER_DRAFTS,
                            tickets = ticketSize(it.filter, ReportState.Draft))
                    before != null && before.status != ReportState.Draft -> null
                    after?.status == ReportState.Submitted ->
                        ProjectReportInfo(
                            status = ReportState.HEADER_SUBMITTED,
                            tickets = ticketSize(it.filter, ReportState.Submitted))
                    else -> null
                }
            }
        }
    }.cachedIn(viewModelScope)

    override fun reports(): Flow<PagingData<ProjectReportInfo>> = _reports

    override fun updateTitle(title: String, info: ProjectReportInfo) {
        viewModelScope.launch {
            try {
                useCase.updateTitle(title, info).getOrThrow()
            } catch (e: Exception) {
                _uiState.update { it.copy(state = ErrorStatus(e)) }
            }
        }
    }

    /**
     * This reads the current snapshot, so before onCreate finishes it uses the defaults of
     * ProjectReportsUIState.
     */
    override fun menu(info: ProjectReportInfo): List<ProjectReportMenu> =
        _uiState.value.let { info.menu(it.permission, it.userIdentity) }

    /**
     * The page count is stored as size and also passed to status, which derives the screen status
     * from the refresh LoadState, with emptyStatus as the fallback.
     */
    override fun setStatus(page: Int, refresh: LoadState) {
        _uiState.update { state ->
            state.copy(state = refresh.status(page, state.emptyStatus()), size = page)
        }
    }

    override fun uiState(): Flow<ProjectReportsUIState> = _uiState

    override fun navigation(): LiveData<NavigationProjectReport> = _navigation

    /**
     * A failed count shows as 0 instead of raising an error.
     */
    private suspend fun ticketSize(filter: String, status: ReportState): Int =
        useCase.countStatus(customerId, projectId, status, filter).getOrNull() ?: 0

    /**
     * A non-empty templateId selects the template download, and otherwise the report itself is
     * downloaded. The Result is returned rather than thrown, and the caller unwraps it with
     * getOrThrow.
     */
    private suspend fun download(info: ProjectReportInfo): Result<*> {
        val templateId = info.templateId
        return if (!templateId.isNullOrEmpty()) {
            useCase.downloadTemplate(info.customerId, templateId)
        } else {
            useCase.downloadReport(info.customerId, info.uuid)
        }
    }
}
