/*
 * Writes form lists and their entries locally. Both methods pass the DAO's own reactive insert and
 * the caller's callbacks to the inherited addExecutorThreads, and success receives the List<Long>
 * that the DAO returns.
 */
package com.core.repository.local.impl

import com.core.db.DaoTicketLayoutList
import com.core.dto.tables.ListEntry
import com.core.dto.tables.TicketLayoutList
import com.core.repository.local.LocalRepositoryTicketLayoutList

class LocalRepositoryTicketLayoutListImpl(
    private val daoTicketLayoutList: DaoTicketLayoutList
) : LocalRepositoryTicketLayoutList() {

    override fun insertWithoutStrategy(
        values: List<TicketLayoutList>,
        success: (List<Long>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        addExecutorThreads(
            daoTicketLayoutList.insertWithoutStrategy(values),
            success,
            error
        )
    }

    /**
     * Entries are inserted by a separate call from the lists, and nothing here ties the two
     * together.
     */
    override fun insertEntryWithoutStrategy(
        values: List<ListEntry>,
        success: (List<Long>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        addExecutorThreads(
            daoTicketLayoutList.insertEntryWithoutStrategy(values),
            success,
            error
        )
    }
}
