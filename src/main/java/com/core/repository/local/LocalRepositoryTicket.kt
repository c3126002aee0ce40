/*
 * Declares the contract for locally stored tickets and their related rows, using three async
 * styles: LiveData for an observed query, onSuccess/onError callbacks for batch inserts, and an Rx
 * Single for export assets.
 */
package com.core.repository.local

import androidx.lifecycle.LiveData
import com.core.base.BaseRepository
import com.core.dto.relation.TicketExportAssets
import com.core.dto.tables.TicketSubscribers
import com.core.dto.tables.Tickets
import com.core.dto.tables.TypedValues
import io.reactivex.Single

abstract class LocalRepositoryTicket : BaseRepository() {
    abstract fun fetchLocation(customer_id: String, project_id: String): LiveData<List<Tickets>>
    abstract fun insertTicketMigrationDB(val_tickets: List<Tickets>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit)
    abstract fun fetchTicketExportAssets(): Single<List<TicketExportAssets>>
    abstract fun insertTypedValueMigrationDB(typedValues: List<TypedValues>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit)
    abstract fun insertSubscriberMigrationDB(subscribers: List<TicketSubscribers>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit)
    /**
     * Suspends and returns the outcome as a Result value, so callers check that Result instead of
     * catching an exception.
     */
    abstract suspend fun removeByUUID(tickets_uuid: String): Result<Unit>
}
