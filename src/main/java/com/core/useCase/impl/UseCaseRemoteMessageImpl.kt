/*
 * Turns an incoming Firebase push message into a stored LocalRemoteMessage row and updates such
 * rows later. insert converts the payload's data map to JSON with Gson, parses it into the entity,
 * fills in derived and transport fields, and inserts it through the DAO. The new row id is written
 * back onto the entity, which the message handler uses for notification ids and updates. Both
 * methods run on the IO dispatcher and report any Throwable as Result.failure instead of throwing.
 */
package com.core.useCase.impl

import com.core.db.DaoRemoteMessage
import com.core.dto.enums.RemoteMessageType
import com.core.dto.tables.LocalRemoteMessage
import com.core.useCase.UseCaseRemoteMessage
import com.lorsarix.ui.SettingManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date

class UseCaseRemoteMessageImpl(
    private val gson: Gson,
    private val settingManager: SettingManager,
    private val daoRemoteMessage: DaoRemoteMessage,
) : UseCaseRemoteMessage {
    override suspend fun insert(
        message: RemoteMessage,
    ): Result<LocalRemoteMessage> {
        // Any exception from Gson or the DAO is caught below, so callers see failures only through
        // the returned Result.
        return withContext(Dispatchers.IO) {
            try {
                // The JSON round trip maps payload keys onto entity fields by Gson's name
                // matching; the same JSON string is kept in jsonContent for error reports.
                val json = gson.toJson(message.data)
                val remoteMessage: LocalRemoteMessage = gson.fromJson(
                    json,
                    LocalRemoteMessage::class.java
                )
                // Any value below 1, for example 0 or -3, is stored as 1.
                if (remoteMessage.platform_id < 1) {
                    remoteMessage.platform_id = 1
                }
                remoteMessage.customerId = remoteMessage.generateServerId()
                remoteMessage.receivedAt = Date()
                // The raw type string is resolved to the enum that handleRemoteMessage dispatches
                // on.
                remoteMessage.remoteType = RemoteMessageType.get(remoteMessage.type)
                remoteMessage.messageId = message.messageId
                remoteMessage.from = message.from
                remoteMessage.jsonContent = json
                // Kept on the row so notification extras can carry the ticket uuid.
                remoteMessage.ticket_uuid = remoteMessage.getMappedData("issue_uuid")
                // Messages sent from this device are ignored; messages sent by the current user count as read
                remoteMessage.ignore = settingManager.deviceId == remoteMessage.deviceId
                remoteMessage.read = settingManager.userIdentity == remoteMessage.senderId
                // The DAO returns the new row id; storing it in localId lets later update calls
                // target this same row.
                val id = daoRemoteMessage.insert(remoteMessage)
                Timber.d("<<<<<<<<<<<<<< remote type ${remoteMessage.type}  --- ${remoteMessage.remoteType.value} --- $id")
                remoteMessage.localId = id
                Result.success(remoteMessage)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    /**
     * Same IO dispatch and Result wrapping as insert; the entity must already carry its localId
     * for the DAO to match the row.
     */
    override suspend fun update(message: LocalRemoteMessage): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                daoRemoteMessage.update(message)
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }
}
