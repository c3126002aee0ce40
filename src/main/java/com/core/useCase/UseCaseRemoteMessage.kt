/*
 * Declares how Firebase RemoteMessages are kept: insert takes an incoming message and returns a
 * LocalRemoteMessage for it, and update writes back a changed LocalRemoteMessage; both return a
 * Result.
 */
package com.core.useCase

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

interface UseCaseRemoteMessage {
    suspend fun insert(message: RemoteMessage): Result<LocalRemoteMessage>

    suspend fun update(message: LocalRemoteMessage): Result<Unit>

}
