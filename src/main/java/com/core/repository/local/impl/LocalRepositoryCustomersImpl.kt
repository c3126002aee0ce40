/*
 * Writes customers and reads customer facts through DaoCustomer, turning the DAO's reactive
 * results into callbacks through addExecutorThreads.
 */
package com.core.repository.local.impl

import com.core.db.DaoCustomer
import com.core.dto.tables.Customer
import com.core.repository.local.LocalRepositoryCustomers

internal class LocalRepositoryCustomersImpl(private val daoCustomer: DaoCustomer) : LocalRepositoryCustomers() {

    override fun insertWithoutStrategy(customers: List<Customer>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) { daoCustomer.insertWithoutStrategy(customers).addExecutorThreads(onSuccess, onError) }

    override suspend fun fetchLastSyncTime() = daoCustomer.time()

    override fun anyHighSecurityCustomers(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        // A null count is treated as 0, so the callback gets true only for a positive count: 2
        // gives true, and both 0 and null give false.
        daoCustomer.countHighSecurityCustomers().addExecutorThreads({ onSuccess?.invoke((it ?: 0) > 0) }, onError)
    }
}
