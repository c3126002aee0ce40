/*
 * Declares one suspend call that handles a stored LocalRemoteMessage and returns nothing.
 */
package com.core.useCase

import com.core.dto.tables.LocalRemoteMessage

interface UseCaseRemoteMessageTypeHandler {
    suspend fun handleRemoteMessage(localRemoteMessage: LocalRemoteMessage)
}
