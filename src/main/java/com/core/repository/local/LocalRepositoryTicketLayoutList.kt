/*
 * Declares batch inserts for ticket layout lists and for their entries; each one reports either
 * the inserted row ids as a list or the failure through its callbacks.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.ListEntry
import com.core.dto.tables.TicketLayoutList

abstract class LocalRepositoryTicketLayoutList : BaseRepository() {
    abstract fun insertWithoutStrategy(listEntry: List<TicketLayoutList>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit)
    abstract fun insertEntryWithoutStrategy(listEntry: List<ListEntry>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit)
}
