/*
 * Dispatches a stored push message to UseCaseRemoteMessageTypeHandler unless its ignore flag is
 * set. Messages flagged ignore stay stored but are never handled; PushMessageService calls this
 * after each insert.
 */
package com.core.services.push

import com.core.base.BaseObserver
import com.core.dto.tables.LocalRemoteMessage
import com.core.useCase.UseCaseRemoteMessageTypeHandler
import org.json.JSONException

class PushSyncWorker(
    private val useCaseRemoteMessageTypeHandler: UseCaseRemoteMessageTypeHandler
) : BaseObserver {

    @Throws(JSONException::class)
    suspend fun doWork(localRemoteMessage: LocalRemoteMessage) {
        if (!localRemoteMessage.ignore) {
            useCaseRemoteMessageTypeHandler.handleRemoteMessage(localRemoteMessage)
        }
    }

    companion object Companion
}
