/*
 * Declares journal operations for a customer: a paged Flow of notifications, marking one or all
 * messages read, and fetching a ticket by UUID wrapped in Result.
 */
package com.core.useCase

import androidx.paging.PagingData
import com.core.dto.Notification
import com.core.dto.tables.Tickets
import kotlinx.coroutines.flow.Flow

interface UseCaseJournal {
    fun notifications(customerId: String): Flow<PagingData<Notification>>
    suspend fun markRead(customerId: String, messageId: String): Result<Any>
    suspend fun markReadAll(customerId: String): Result<Any>
    suspend fun ticket(uuid: String): Result<Tickets>
}
