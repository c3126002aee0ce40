/*
 * Declares how project and form changes are applied when they arrive as React Native ReadableMaps
 * or TicketLayoutProject rows. Project creation and edits take a customer id and the map, suspend,
 * and return the Project in a Result. The two form calls return a Flow of BaseResult<Boolean>
 * instead of suspending.
 */
package com.core.useCase

import com.core.base.BaseResult
import com.core.db.DaoProject
import com.core.db.DaoTicketLayoutProject
import com.core.dto.tables.Project
import com.core.dto.tables.TicketLayoutProject
import com.core.useCase.UseCaseReactProjectDetails
import com.core.utils.extension.ReadableMapConverter
import com.core.worker.syncDb.SyncAccountManager
import com.core.worker.syncDb.dto.SyncType
import com.facebook.react.bridge.ReadableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

interface UseCaseReactProjectDetails {
    suspend fun projectHasBeenCreated(customerId: String, data: ReadableMap): Result<Project>

    suspend fun projectHasBeenEdited(customerId: String, data: ReadableMap): Result<Project>

    fun formHasBeenAddedToProject(ticketLayoutProject: TicketLayoutProject): Flow<BaseResult<Boolean>>

    fun formHasBeenUpdated(ticketLayoutProject: TicketLayoutProject): Flow<BaseResult<Boolean>>

}
