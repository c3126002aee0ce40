/*
 * Declares the contract for the report attachments screen. It takes page changes, navigation
 * requests and picked media as inputs, and exposes navigation events, a state flow, FAB visibility
 * and errors as outputs, as ProjectReportAttachmentsViewModelImpl implements them.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.allaNor.siteReports.dto.navigation.NavigationReportAttachment
import com.allaNor.siteReports.dto.uiState.ProjectReportAttachments
import com.allanor.mediaPicker.dto.Media

import kotlinx.coroutines.flow.Flow

abstract class ProjectReportAttachmentsViewModel : BaseViewModel() {
    abstract fun pageChanged(index: Int)
    abstract fun navigate(navigation: NavigationReportAttachment)
    abstract fun createReportPhotos(list: List<Media>)
    abstract fun navigation(): LiveData<NavigationReportAttachment>
    abstract fun state(): Flow<ProjectReportAttachments>
    abstract fun showFab(): LiveData<Boolean>
    abstract fun error(): LiveData<Throwable>
}
