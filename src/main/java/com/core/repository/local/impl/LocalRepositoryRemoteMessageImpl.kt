/*
 * Inserts remote messages by passing the DAO's own reactive insert and the caller's callbacks to
 * the inherited addExecutorThreads, and success receives the List<Long> that the DAO returns.
 */
package com.core.repository.local.impl

import com.core.db.DaoRemoteMessage
import com.core.dto.tables.LocalRemoteMessage
import com.core.repository.local.LocalRepositoryRemoteMessage

class LocalRepositoryRemoteMessageImpl(private val daoRemoteMessage: DaoRemoteMessage) :
    LocalRepositoryRemoteMessage() {

    override fun insertWithoutStrategy(
        remoteMessages: List<LocalRemoteMessage>,
        success: (List<Long>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        addExecutorThreads(
            daoRemoteMessage.insertWithoutStrategy(remoteMessages),
            success,
            error
        )
    }
}
