/*
 * Backs the PDF export screen. It reads customer, project, component and search values from saved
 * state, loads the matching ticket UUIDs and a paged ticket list, and turns user actions into
 * LiveData events. onCreate must run first, because it sends the first reload signal and starts
 * collecting UUIDs. selectTemplate posts a request that carries the project name, exportTickets
 * posts the created export, and failures from either go to the error stream.
 */
package com.allaNor.tickets.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.core.dto.DataRequest
import com.core.dto.ReportTemplate
import com.core.dto.enums.AnalyticEvent
import com.core.dto.relation.TicketListInfo
import com.core.dto.tables.ExportPdf
import com.core.useCase.UseCaseExportPdf
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.ErrorException
import com.lorsarix.R

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class ExportPdfViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseExportPdf
) : ExportPdfViewModel() {

    /**
     * A missing saved-state entry becomes an empty string, so the use case is still called with
     * that value.
     */
    val customerId: String = handle["customer_id_key"] ?: ""
    val projectId: String = handle["project_id_key"] ?: ""
    val componentId: String = handle["bundle_component_key"] ?: ""
    val userQuery: String = handle["user_query_bundle_key"] ?: ""

    // Each element sent here triggers a reload of the paged ticket list
    private val _loadTickets: Channel<Any> = Channel(Channel.CONFLATED)

    private val _ticketIds = SingleLiveEvent<List<String>>()
    private val _selectTemplate = SingleLiveEvent<DataRequest>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _export = SingleLiveEvent<ExportPdf>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The conflated channel takes this send without suspending, so the first list load is
        // queued before anyone collects the paged flow.
        _loadTickets.trySend(Any())

        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, and postValue lets each UUID list
            // arrive from a background thread.
            useCase.ticketsUUID(
                customerId = customerId,
                projectId = projectId,
                guid = componentId,
                search = userQuery
            ).collect { _ticketIds.postValue(it) }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observableTicketPagedList(): Flow<PagingData<TicketListInfo>> {
        // receiveAsFlow hands each reload signal to only one collector, so two collectors of this
        // method would split the signals between them.
        return _loadTickets
        .receiveAsFlow()
        .flatMapLatest {
            useCase.tickets(
                customerId = customerId,
                projectId = projectId,
                guid = componentId,
                search = userQuery
            ).cachedIn(viewModelScope)
        }
    }

    override fun observableExportTicket(): LiveData<ExportPdf> = _export
    override fun observableSelectTemplate(): LiveData<DataRequest> = _selectTemplate
    override fun observableErrorHandler(): LiveData<Throwable> = _error
    override fun observableTicketUUIDs(): LiveData<List<String>> = _ticketIds

    override fun selectTemplate(ids: List<String>) {
        viewModelScope.launch {
            // An empty selection posts the pdf_export_none error and skips the project lookup.
            if (ids.isEmpty()) {
                _error.postValue(ErrorException(R.string.pdf_export_none))
                return@launch
            }
            val projectName = useCase.projectName(customerId, projectId)
            _selectTemplate.postValue(
                DataRequest(
                    customerId = customerId,
                    projectId = projectId,
                    extraValue = projectName.getOrNull() ?: "",
                )
            )
        }
    }

    override fun exportTickets(ids: List<String>, name: String, template: ReportTemplate?) {
        viewModelScope.launch {
            try {
                // The analytics event is sent before the export call, so it is recorded even when
                // the export fails.
                submitEvent(AnalyticEvent.EVENT_CREATED_PDF_EXPORT)
                val export = useCase.exportTickets(
                    customerId = customerId,
                    projectId = projectId,
                    exportName = name,
                    template = template,
                    uuids = ids
                ).getOrThrow()
                _export.postValue(export)
            } catch (ex: Exception) {
                _error.postValue(ex)
            }
        }
    }
}
