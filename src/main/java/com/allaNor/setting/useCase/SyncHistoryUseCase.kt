/*
 * Contract for removing one sync track and for observing the sync history list.
 */
package com.allaNor.setting.useCase

import com.core.dto.dbViews.ViewSyncTrack
import kotlinx.coroutines.flow.Flow

interface SyncHistoryUseCase {
    suspend fun remove(track: ViewSyncTrack): Result<Unit>
    fun history(): Flow<List<ViewSyncTrack>>
}
