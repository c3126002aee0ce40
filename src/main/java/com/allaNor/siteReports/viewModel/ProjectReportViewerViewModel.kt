/*
 * Defines the contract a PDF report viewer screen depends on. It exposes navigation, permission
 * state, mapped form fields, users and errors as LiveData, and takes PdfDocument instances for
 * loading, saving, creating and closing.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.embedded.MapField
import com.core.dto.embedded.MappedUsers
import com.core.dto.enums.ReportState
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.siteReports.dto.ProjectReportPermissionState
import com.allaNor.siteReports.dto.navigation.NavigationProjectReportViewer
import com.pspdfkit.document.PdfDocument

abstract class ProjectReportViewerViewModel : BaseViewModel() {

    abstract fun navigation(): LiveData<NavigationProjectReportViewer>
    abstract fun navigate(navigation: NavigationProjectReportViewer)
    abstract fun uiState(): LiveData<ProjectReportPermissionState>
    abstract fun linkTicket(ticketUUID: String)
    /**
     * Saving without an explicit state stores the report as a draft.
     */
    abstract fun saveChanges(document: PdfDocument?, state: ReportState = ReportState.Draft)
    abstract fun observableMappedFields(): LiveData<HashMap<String, MapField>?>
    abstract fun observableUsers(): LiveData<MappedUsers>
    abstract fun load(document: PdfDocument)
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun createDocument(document: PdfDocument?, action: CreateDocument)
    abstract fun close(document: PdfDocument?)
    /**
     * Returns a Boolean to the caller for the node, field and group it is given.
     */
    abstract fun selectedMappedFormField(nodeID: String, fieldName: String, groupId: String): Boolean
    abstract fun requestDownload()
}
