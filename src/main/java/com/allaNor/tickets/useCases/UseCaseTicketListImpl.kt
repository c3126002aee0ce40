/*
 * Serves a ticket list screen from local database DAOs. It offers flows for the layer count, the
 * selected layer and the selected filter, a paged ticket list, and suspend calls for export,
 * permissions, project name and QR features. Ticket queries are built as raw SQL by
 * TicketQueryMaker from customer, project, layer, user identity, free text and filter, then run as
 * SimpleSQLiteQuery. The same builder yields full rows for paging, only UUIDs for export, or only
 * a count for the filter summary. Most database work is moved to Dispatchers.IO, and failures are
 * mostly returned as Result rather than thrown.
 */
package com.allaNor.tickets.useCases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.db.DaoComponent
import com.core.db.DaoCustomer
import com.core.db.DaoFilter
import com.core.db.DaoPlan
import com.core.db.DaoProject
import com.core.db.DaoTicket
import com.core.dto.ReportTemplate
import com.core.dto.dbViews.ViewQRCode
import com.core.dto.enums.UserType
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.relation.TicketListInfoWithMedia
import com.core.dto.tables.ExportPdf
import com.core.dto.tables.TempFilter
import com.core.useCase.UseCaseExportPdf
import com.core.useCase.UseCaseLinks
import com.core.utils.exception.NoLayerAvailableException
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.main.dto.TicketQueryItems
import com.lorsarix.ui.main.dto.TicketQueryMaker
import com.lorsarix.ui.main.dto.toQuery
import com.allaNor.tickets.dto.FilterInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import timber.log.Timber

class UseCaseTicketListImpl(
    val daoPlan: DaoPlan,
    val daoFilter: DaoFilter,
    val daoTicket: DaoTicket,
    val daoProject: DaoProject,
    val daoCustomer: DaoCustomer,
    val daoComponent: DaoComponent,
    val useCaseLinks: UseCaseLinks,
    val settingManager: SettingManager,
    val useCaseExportPdf: UseCaseExportPdf,
) : UseCaseTicketList {

    /**
     * The try/catch only guards building the flow; an error raised while the DAO flow is being
     * collected is not caught here and reaches the collector.
     */
    override fun selectLayerSize(
        customerId: String,
        projectId: String
    ): Flow<Result<Int>> =
        try {
            daoComponent.flowSize(customerId, projectId)
                .map {
                    Result.success(it)
                }.flowOn(Dispatchers.IO)
        } catch (error: Exception) {
            flowOf(Result.failure(error))
        }

    override fun ticketListPaging(
        customerId: String,
        projectId: String,
        componentId: String,
        userIdentity: String,
        userQuery: String,
        filter: TempFilter?
    ): Flow<PagingData<TicketListInfoWithMedia>> {

        // Pages hold 10 rows with no placeholders; the factory rebuilds the SQL from the captured
        // arguments each time the pager asks for a new paging source.
        return Pager(PagingConfig(pageSize = 10, enablePlaceholders = false), pagingSourceFactory = {
            if (customerId.isEmpty() && projectId.isEmpty()) {
                throw NullPointerException()
            } else {
                val simpleSQLiteQuery = TicketQueryMaker(
                    customerId = customerId,
                    projectId = projectId,
                    componentId = componentId,
                    userIdentity = userIdentity,
                    userQuery = userQuery,
                    filter = filter,
                ).toQuery(settingManager)

                Timber.d("==================== query ticket $simpleSQLiteQuery")

                daoTicket.pagingTicketListInfoWithMedia(SimpleSQLiteQuery(simpleSQLiteQuery))
            }
        }).flow
            .catch { Timber.e("==================== query ticket $it")
                // Any upstream error is logged and replaced by one empty PagingData, after which
                // the flow completes, so the list shows nothing instead of failing.
                emit(PagingData.empty()) }
            .flowOn(Dispatchers.IO)
    }

    override fun selectedLayer(
        customerId: String,
        projectId: String
    ): Flow<Result<SelectedLayerInfo?>> =
        flow {
            // The layer count is read once when collection starts; with zero layers the flow fails
            // with NoLayerAvailableException, which the catch below turns into Result.failure.
            val layerSize = daoComponent.fetchSize(customerId, projectId)
            if (layerSize != 0) {
                // Permission is read once and stamped onto every emitted layer, so a permission
                // change after collection starts is not picked up.
                val layerPermission = daoComponent.layerPermission(customerId, projectId)
                daoComponent.flowLayerSelected(customerId, projectId)
                    .distinctUntilChanged().collect {
                        // A null selection passes through as Result.success(null).
                        it?.layerPermission = layerPermission
                        emit(Result.success(it))
                    }
            } else {
                throw NoLayerAvailableException()
            }
        }.catch {
            emit(Result.failure(it))
        }.flowOn(Dispatchers.IO)

    override suspend fun exportTickets(
        customerId: String,
        projectId: String,
        query: String,
        name: String,
        template: ReportTemplate?
    ): Result<ExportPdf> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Export uses the stored selected filter, the stored user identity and the
                // selected layer, not values passed by the screen; a missing layer id becomes an
                // empty string.
                val filter = daoFilter.fetchFilterSelected(customerId)
                val ownerEmail = daoFilter.userIdentity(customerId)
                val layerId = daoComponent.fetchLayerSelectedId(customerId, projectId) ?: ""

                // OnlyUUID makes the query select only ticket UUIDs. getOrThrow turns an export
                // failure into an exception, which runCatching wraps back into a Result.
                val simpleSQLiteQuery = TicketQueryMaker(
                    customerId = customerId,
                    projectId = projectId,
                    componentId = layerId,
                    userIdentity = ownerEmail,
                    userQuery = query,
                    filter = filter,
                ).toQuery(settingManager, TicketQueryItems.OnlyUUID)

                val ticketUUIDs = daoTicket.fetchTicketUUID(SimpleSQLiteQuery(simpleSQLiteQuery))
                useCaseExportPdf.exportTickets(customerId, projectId, name, template, ticketUUIDs).getOrThrow()
            }
        }
    }

    override fun selectedFilter(
        customerId: String,
        projectId: String,
        componentId: String,
        userIdentity: String
    ): Flow<Result<FilterInfo?>> =
        try {
            // Each change of the selected filter reruns a count query with empty free text, so the
            // count reflects the filter alone.
            daoFilter.flowFilterSelected(customerId)
                .map {
                    if (it != null) {
                        val simpleSQLiteQuery = TicketQueryMaker(
                            customerId = customerId,
                            projectId = projectId,
                            componentId = componentId,
                            userIdentity = userIdentity,
                            userQuery = "",
                            filter = it
                        ).toQuery(settingManager, TicketQueryItems.OnlySize)

                        val ticketSize = daoTicket.fetchTicketSize(SimpleSQLiteQuery(simpleSQLiteQuery))
                        Result.success(FilterInfo(ticketSize, it))
                    } else {
                        // When no filter is selected the result is success(null), not a failure.
                        Result.success(null)
                    }

                }.catch {
                    emit(Result.failure(it))
                }.flowOn(Dispatchers.IO)
        } catch (error: Exception) {
            flowOf(Result.failure(error))
        }


    override suspend fun deactivateFilter(customerId: String): Result<Any> =
        withContext(Dispatchers.IO) {
            try {
                // The selection is cleared through the ticket DAO; the Any() success value carries
                // no data.
                daoTicket.removeFilterSelected(customerId)
                Result.success(Any())
            } catch (error: Exception) {
                Result.failure(error)
            }
        }


    override suspend fun createPermission(
        customerId: String,
        projectId: String,
        userIdentity: String
    ): Boolean =
        withContext(Dispatchers.IO) {
            try {
                // This is true only for NormalUser or Owner with a project flag equal to 1. For
                // other user types && skips the project lookup, and any exception yields false.
                val isProjectCreatePermission =
                    daoTicket.userType(customerId).let { type ->
                        (type == UserType.NormalUser || type == UserType.Owner) && daoProject.fetchCreateTicketPermission(
                            customerId,
                            projectId
                        ) == 1
                    }
                isProjectCreatePermission
            } catch (error: Exception) {
                false
            }
        }

    override suspend fun projectName(customerId: String, projectId: String): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                // A missing project name becomes a successful empty string.
                Result.success(daoProject.fetchProjectName(customerId, projectId) ?: "")
            } catch (error: Exception) {
                Result.failure(error)
            }
        }

    override suspend fun qrCodeFeature(customerId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            // The customer's payment plan must allow QR codes; only then is the QR setting read,
            // otherwise the result is false.
            val pro = daoCustomer.fetch(customerId).paymentPlan.can_access_qrcodes
            if (pro) {
                settingManager.getQREnable(true)
            } else {
                false
            }
        }
    }

    /**
     * This delegates without switching to Dispatchers.IO and rewraps the inner result, so a
     * failure from listQRCodes comes back as Result.failure.
     */
    override suspend fun qrCodeLinks(customerId: String): Result<List<ViewQRCode>> {
        return try {
            val qrCodes = useCaseLinks.listQRCodes(customerId).getOrThrow()
            Result.success(qrCodes)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    /**
     * A one-shot read of the selected filter; the value is null when none is selected, and a DAO
     * error is returned as Result.failure.
     */
    override suspend fun selectedFilter(customerId: String): Result<TempFilter?> {
        return withContext(Dispatchers.IO) {
            runCatching {
                daoFilter.fetchFilterSelected(customerId)
            }
        }
    }

    /**
     * The identity is read through the ticket DAO, while exportTickets reads it through the filter
     * DAO.
     */
    override suspend fun userIdentity(customerId: String): Result<String> {
        return withContext(Dispatchers.IO) {
            runCatching {
                daoTicket.userIdentity(customerId)
            }
        }

    }
}
