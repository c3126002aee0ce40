/*
 * Backs the report attachments screen. It reads the customer, project and report ids from saved
 * state, and onCreate loads the report's permissions into a state flow and selects the photos
 * page. Page changes drive FAB visibility, and FAB and ticket clicks become navigation events
 * built from the ids and the current page. Every use case call sits in a try block that posts
 * failures to the error stream.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.core.utils.SingleLiveEvent
import com.core.utils.exception.ProjectReportAttachedTicketsLimitException
import com.allaNor.siteReports.dto.enums.ReportAttachmentPage
import com.allaNor.siteReports.dto.navigation.NavigationReportAttachment
import com.allaNor.siteReports.dto.uiState.ProjectReportAttachments
import com.allaNor.siteReports.useCases.UseCaseProjectReportPermissionState
import com.allaNor.siteReports.useCases.UseCaseReportPhoto
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets
import com.allanor.mediaPicker.dto.Media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectReportAttachmentsViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCasePhoto: UseCaseReportPhoto,
    private val permission: UseCaseProjectReportPermissionState,
    private val useCaseSiteReportTickets: UseCaseSiteReportTickets
) : ProjectReportAttachmentsViewModel() {

    /**
     * Missing saved-state keys yield empty strings. The three ids stay fixed for the view model's
     * lifetime and go into every use case call and ticket navigation.
     */
    private val customerId = handle.get<String>("customer_id_key").orEmpty()
    private val projectId = handle.get<String>("project_id_key").orEmpty()
    private val reportUUID = handle.get<String>("bundle_report_uuid_key").orEmpty()

    /**
     * The permission flags keep their ProjectReportAttachments defaults until onCreate copies them
     * in.
     */
    private val _state = MutableStateFlow(
        ProjectReportAttachments(
            customerId = customerId,
            projectId = projectId,
            reportUUID = reportUUID
        )
    )
    /**
     * Holds the last posted page; fabClick reads it and showFab maps it to FAB visibility.
     */
    private val _currentPage = SingleLiveEvent<ReportAttachmentPage>()
    private val _navigation = SingleLiveEvent<NavigationReportAttachment>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed permission result into an exception, so the catch
                // posts it as an error and no page is set.
                val state = permission(reportUUID).getOrThrow()
                _state.update {
                    it.copy(
                        editable = state.editable,
                        deletable = state.deletable,
                        supportImage = state.supportImage,
                        allowTickets = state.allowTickets
                    )
                }
                // Posted after the state update so that showFab, which reads _state when the page
                // emits, sees the loaded permissions for the first page.
                _currentPage.postValue(ReportAttachmentPage.PhotosPageReport)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun pageChanged(index: Int) {
        _currentPage.postValue(ReportAttachmentPage[index])
    }

    override fun navigate(navigation: NavigationReportAttachment) {
        viewModelScope.launch {
            try {
                _navigation.postValue(
                    when (navigation) {
                        is NavigationReportAttachment.FabButton -> fabClick()
                        is NavigationReportAttachment.AddNewTicket -> NavigationReportAttachment.AddNewTicket(
                            customerId,
                            projectId,
                            reportUUID
                        )
                        is NavigationReportAttachment.AddExistingTicket -> NavigationReportAttachment.AddExistingTicket(
                            customerId,
                            projectId,
                            reportUUID
                        )
                        else -> navigation
                    }
                )
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun createReportPhotos(list: List<Media>) {
        viewModelScope.launch {
            try {
                useCasePhoto.create(customerId, projectId, reportUUID, list).getOrThrow()
                // Sync is posted only after the photos are created; on failure only the error is
                // posted.
                _navigation.postValue(NavigationReportAttachment.Sync)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    @Throws(ProjectReportAttachedTicketsLimitException::class)
    private suspend fun fabClick(): NavigationReportAttachment {
        // Before any page is posted, the photos page is assumed, so the FAB opens the gallery.
        return when (_currentPage.value ?: ReportAttachmentPage.PhotosPageReport) {
            ReportAttachmentPage.PhotosPageReport -> NavigationReportAttachment.Gallery
            ReportAttachmentPage.TicketsPageReport -> {
                NavigationReportAttachment.Menu(
                    useCaseSiteReportTickets.menu(customerId, projectId, reportUUID).getOrThrow()
                )
            }
        }
    }

    override fun navigation(): LiveData<NavigationReportAttachment> {
        return this._navigation
    }

    override fun state(): Flow<ProjectReportAttachments> {
        return _state
    }

    /**
     * Recomputed only when the page changes; a later change to _state alone emits no new value.
     */
    override fun showFab(): LiveData<Boolean> = this._currentPage.map { page ->
        hasAddingPermission(page)
    }

    override fun error(): LiveData<Throwable> = this._error

    private fun hasAddingPermission(page: ReportAttachmentPage): Boolean {
        val value = _state.value
        // For example, editable false hides the FAB on both pages. With editable true, it shows on
        // the photos page when supportImage is true and on the tickets page when allowTickets is
        // true.
        return if (!value.editable) {
            false
        } else if (page == ReportAttachmentPage.PhotosPageReport) {
            value.supportImage
        } else {
            value.allowTickets
        }
    }
}
