/*
 * Handles project and form events arriving as React Native data: each converts or takes the input,
 * syncs the affected project through syncAccount, and reports the outcome. Project events run
 * inside runCatching and return a Result, while form events return cold Flows that store the
 * layout link, sync, then emit a BaseResult on the IO dispatcher. Every path throws a failed sync
 * through getOrThrow, so a sync failure always becomes the returned failure.
 */
package com.core.useCase.impl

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

internal class UseCaseReactProjectDetailsImpl(
    private val daoProject: DaoProject,
    private val daoTicketLayoutProject: DaoTicketLayoutProject,
    private val syncAccount: SyncAccountManager,
    private val readableProjectMap: ReadableMapConverter<Project>,
) : UseCaseReactProjectDetails {

    override suspend fun projectHasBeenCreated(
        customerId: String,
        data: ReadableMap,
    ): Result<Project> {
        // Conversion errors and sync failures both end up as a failed Result here, rather than
        // propagating to the caller.
        return runCatching {
            val project = readableProjectMap.convert(data, listOf("attributes"))
            syncAccount.start(
                SyncType.Project(
                    customerId = customerId,
                    projectId = project.serverId
                )
            ).getOrThrow()
            // This runs only after a successful sync; a failed sync throws first, so the project
            // is never marked selected.
            daoProject.updateProjectSelected(customerId, project.serverId)
            project
        }
    }

    override suspend fun projectHasBeenEdited(
        customerId: String,
        data: ReadableMap,
    ): Result<Project> {
        return runCatching {
            // Unlike creation, this converts without the "attributes" list and leaves the selected
            // project unchanged.
            val project = readableProjectMap.convert(data)
            syncAccount.start(
                SyncType.Project(
                    customerId = customerId,
                    projectId = project.serverId
                )
            ).getOrThrow()
            project
        }
    }

    /**
     * The flow is cold: nothing is written or synced until it is collected, and each collection
     * repeats both steps.
     */
    override fun formHasBeenAddedToProject(ticketLayoutProject: TicketLayoutProject): Flow<BaseResult<Boolean>> {
        return flow<BaseResult<Boolean>> {
            // The row is written before the sync, so it stays stored even when the sync fails and
            // a failure is emitted.
            daoTicketLayoutProject.insertOrUpdate(ticketLayoutProject)
            // getOrThrow turns a failed sync Result into an exception, so catch emits the failure.
            syncAccount.start(
                SyncType.Project(
                    customerId = ticketLayoutProject.customerId,
                    projectId = ticketLayoutProject.projectId
                )
            ).getOrThrow()
            emit(BaseResult.success(true))
        }.catch {
            // This catch covers only upstream steps; exceptions thrown by the collector are not
            // turned into failures.
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The body matches formHasBeenAddedToProject step for step, so both events produce the same
     * storage and sync.
     */
    override fun formHasBeenUpdated(ticketLayoutProject: TicketLayoutProject): Flow<BaseResult<Boolean>> =
        flow<BaseResult<Boolean>> {
            daoTicketLayoutProject.insertOrUpdate(ticketLayoutProject)
            // As in formHasBeenAddedToProject, a failed sync Result is thrown and emitted as a
            // failure.
            syncAccount.start(
                SyncType.Project(
                    customerId = ticketLayoutProject.customerId,
                    projectId = ticketLayoutProject.projectId
                )
            ).getOrThrow()
            emit(BaseResult.success(true))
        }.catch {
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
}
