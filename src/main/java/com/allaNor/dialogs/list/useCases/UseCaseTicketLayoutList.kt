/*
 * Declares the operations of a ticket-layout list dialog: loading a list's description, paging its
 * entries under an optional text query, watching whether every entry is selected, and writing back
 * values and selections. Each operation reports its outcome as a Result.
 */
package com.allaNor.dialogs.list.useCases

import androidx.paging.PagingData
import com.core.dto.tables.ListEntry
import com.core.dto.tables.TicketLayoutList
import kotlinx.coroutines.flow.Flow

interface UseCaseTicketLayoutList {

    suspend fun info(
        customerId: String,
        id: String,
        value: String
    ): Result<TicketLayoutList>

    /**
     * Unlike the suspend calls, this and allSelected return cold flows, so nothing runs until a
     * caller collects them.
     */
    fun listEntries(
        customerId: String,
        info:       TicketLayoutList,
        query:      String = ""
    ): Flow<PagingData<ListEntry>>

    /**
     * Emits a fresh Result each time the selection state it tracks is re-evaluated, rather than
     * answering once.
     */
    fun allSelected(
        customerId: String,
        info:       TicketLayoutList
    ): Flow<Result<Boolean>>

    suspend fun suggestions(
        customerId: String,
        key:        String,
        name:       String,
        list:       List<ListEntry>
    ): Result<List<ListEntry>>

    suspend fun save(
        customerId: String,
        listId: String,
        name: String,
        values: String
    ): Result<Unit>

    suspend fun done(
        customerId: String,
        name: String,
        value: String
    ): Result<Unit>

    suspend fun selectAll(
        customerId: String,
        listId: String,
        key: String,
        select: Boolean
    ): Result<Unit>

    suspend fun select(
        customerId: String,
        key: String,
        select: Boolean
    ): Result<Unit>
}
