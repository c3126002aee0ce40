/*
 * Wraps two DAOs so that callers get Result values instead of exceptions. Each suspend method runs
 * its DAO call on the IO dispatcher and turns any Throwable into Result.failure. The IFC file list
 * is streamed from the model DAO, and query errors are emitted as a failed Result before the flow
 * completes.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.useCases

import android.content.res.Resources
import com.core.db.DaoBimIFCModel
import com.core.db.DaoTicketDetails
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.TempTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UseCaseBimPositionImpl (
    private val daoBimIFCModel: DaoBimIFCModel,
    private val daoTicketDetails: DaoTicketDetails
) : UseCaseBimPosition {

    override suspend fun layerName(customerId: String, componentId: String): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                val layer = daoBimIFCModel.fetchComponentName(customerId, componentId)
                // A null component name becomes an empty string, so the call succeeds even when no
                // name is stored.
                Result.success(layer.orEmpty())
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    override suspend fun savePosition(ticket: TempTicket): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                daoTicketDetails.detailsUpdateTicketTemp(ticket)
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    override suspend fun fetchTicket(uuid: String): Result<TempTicket> =
        withContext(Dispatchers.IO) {
            try {
                // A missing ticket is thrown as NotFoundException so it reaches the caller as a
                // failure, not a null.
                val ticket = daoTicketDetails.fetchTempTicket(uuid) ?: throw Resources.NotFoundException()
                Result.success(ticket)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    override fun loadBimIFCFiles(
        customerId: String,
        componentId: String
    ): Flow<Result<List<BimIFCFile>>> = try {
        // flowOn only moves the upstream query to IO, so map and catch run in the collector's
        // context.
        daoBimIFCModel.fetchIFCFiles(customerId, componentId)
            .flowOn(Dispatchers.IO)
            .map { files -> Result.success(files) }
            .catch {
                // Errors from the query are emitted as a failed Result
                emit(Result.failure(it))
            }
    } catch (e: Exception) {
        // This covers only failures while building the flow, such as fetchIFCFiles throwing before
        // it returns, and reports them as a single failed Result.
        flowOf(Result.failure(e))
    }
}
