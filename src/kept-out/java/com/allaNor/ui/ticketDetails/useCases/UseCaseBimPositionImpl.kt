/*
 * Wraps two DAOs in cold flows for BIM positioning: each call runs its DAO work on the IO
 * dispatcher, emits BaseResult.success, and turns any thrown error into a single
 * BaseResult.failure emission.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.base.BaseResult
import com.core.db.DaoBimIFCModel
import com.core.db.DaoTicketDetails
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.TempTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCaseBimPositionImpl(
    private val daoBimIFCModel: DaoBimIFCModel,
    private val daoTicketDetails: DaoTicketDetails,
) : UseCaseBimPosition {
    override fun componentName(
        customerId: String,
        componentId: String,
    ): Flow<BaseResult<String>> = flow {
        val temp = daoBimIFCModel.fetchComponentName(customerId, componentId)
        emit(BaseResult.success(temp))
    }.catch {
        emit(BaseResult.failure(it))
    }.flowOn(Dispatchers.IO)

    override fun loadBimIFCFiles(
        customerId: String,
        componentId: String,
    ): Flow<BaseResult<List<BimIFCFile>>> = flow {
        // Forwards every list the DAO flow emits, so a collector sees each update; an error ends
        // the stream with one failure.
        daoBimIFCModel.fetchIFCFiles(customerId, componentId)
            .collect { emit(BaseResult.success(it)) }
    }.catch {
        emit(BaseResult.failure(it))
    }.flowOn(Dispatchers.IO)

    override fun savePosition(
        ticket: TempTicket,
    ): Flow<BaseResult<TempTicket>> = flow {
        daoTicketDetails.detailsUpdateTicketTemp(ticket)
        // Emits the ticket that was passed in rather than reading it back after the update.
        emit(BaseResult.success(ticket))
    }.catch {
        emit(BaseResult.failure(it))
    }.flowOn(Dispatchers.IO)
}
