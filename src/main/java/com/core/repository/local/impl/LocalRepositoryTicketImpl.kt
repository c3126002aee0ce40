/*
 * Ticket store that mixes LiveData reads, callback-based migration inserts and a coroutine delete.
 * Each of the three migration inserts passes the DAO's own reactive source and the caller's
 * callbacks to addExecutorThreads, so success gets the List<Long> the DAO returns. Deleting a
 * ticket also asks RepositoryAsset to remove that ticket's assets.
 */
package com.core.repository.local.impl

import androidx.lifecycle.LiveData

import com.core.db.DaoTicket
import com.core.db.DaoTicketDetails
import com.core.dto.relation.TicketExportAssets
import com.core.dto.tables.TicketSubscribers
import com.core.dto.tables.Tickets
import com.core.dto.tables.TypedValues
import com.core.repository.local.LocalRepositoryTicket
import com.core.repository.remote.RepositoryAsset
import com.core.utils.extension.getDistinct
import com.lorsarix.ui.SettingManager

import io.reactivex.Single

class LocalRepositoryTicketImpl(
    private val daoTicket: DaoTicket,
    private val repositoryAsset: RepositoryAsset,
    private var settingManager: SettingManager,
    private val daoTicketDetails: DaoTicketDetails,
) : LocalRepositoryTicket() {

    override fun fetchLocation(
        customerId: String,
        projectId: String
    ): LiveData<List<Tickets>> {
        // The DAO's live list of ticket locations is passed through getDistinct before it reaches
        // observers.
        return daoTicket.fetchTicketLocationLive(customerId, projectId).getDistinct()
    }

    override fun insertTicketMigrationDB(
        tickets: List<Tickets>,
        success: (List<Long>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        addExecutorThreads(daoTicket.insertTicketMigrationDBRx(tickets), success, error)
    }

    override fun insertSubscriberMigrationDB(
        subscribers: List<TicketSubscribers>,
        success: (List<Long>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        addExecutorThreads(daoTicket.insertSubscriberMigrationDBRx(subscribers), success, error)
    }

    override fun insertTypedValueMigrationDB(
        typedValues: List<TypedValues>,
        success: (List<Long>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        addExecutorThreads(daoTicket.insertTypedValueMigrationDBRx(typedValues), success, error)
    }

    /**
     * The row goes first. If removeTicket throws, removeTicketAsset is skipped and the caller gets
     * a failed Result instead of an exception.
     */
    override suspend fun removeByUUID(uuid: String): Result<Unit> = runCatching {
        daoTicket.removeTicket(uuid)
        repositoryAsset.removeTicketAsset(uuid)
    }

    override fun fetchTicketExportAssets(): Single<List<TicketExportAssets>> {
        return Single.fromCallable { daoTicket.fetchTicketsExportAsset() }
    }
}
