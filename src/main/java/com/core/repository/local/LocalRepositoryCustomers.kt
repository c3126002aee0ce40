/*
 * Abstract local store for customers with a callback query, a suspending read and a bulk insert.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.Customer

abstract class LocalRepositoryCustomers : BaseRepository() {


    /**
     * The Boolean answer arrives through onSuccess rather than as a return value.
     */
    abstract fun anyHighSecurityCustomers(
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    )


    /**
     * Suspends and may return null, which callers must handle.
     */
    abstract suspend fun fetchLastSyncTime(): Long?

    abstract fun insertWithoutStrategy(
        customers: List<Customer>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
