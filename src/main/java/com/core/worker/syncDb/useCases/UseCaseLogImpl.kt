/*
 * Tracks a database sync run in a local sync-log store. A run is either created with its first
 * step queued, or, if a run is already in progress, resumed by setting it back to pending and
 * raising its try count. Workers then take pending log entries one at a time and update their
 * statuses singly or in bulk. At the end, finalize stores the run's start time, removes projects
 * with no display rights and subscribes to all projects. Work runs on the IO dispatcher or in the
 * caller's scope, and most failures come back as a Result.
 */
package com.core.worker.syncDb.useCases

import com.core.worker.syncDb.useCases.syncStatus as syncStatusOf
import com.core.api.APIProjects
import com.core.db.DaoCustomer
import com.core.db.DaoProject
import com.core.db.DaoSyncLog
import com.core.dto.enums.AccountSyncType
import com.core.dto.info.AccountSyncInfo
import com.core.dto.tables.LogStatus
import com.core.dto.tables.Project
import com.core.dto.tables.SyncLog
import com.core.dto.tables.SyncTrack
import com.core.repository.remote.RepositoryProject
import com.core.useCase.UseCasePushNotification
import com.core.useCase.UseCaseUploadDiagnosisFile
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class UseCaseLogImpl(
        private val apiProject: APIProjects,
        internal val daoLog: DaoSyncLog,
        internal val daoProject: DaoProject,
        private val daoCustomer: DaoCustomer,
        private val repository: RepositoryProject,
        private val notification: UseCasePushNotification,
        internal val uploadDiagnosis: UseCaseUploadDiagnosisFile,
) : UseCaseLog {

    override suspend fun accounts(): List<AccountSyncInfo> {
        return withContext(Dispatchers.IO) {
            try {
                daoCustomer.syncAccounts()
            } catch (e: Exception) {
                // Any exception gives an empty list, so callers cannot tell a failure apart from
                // having no accounts.
                Timber.e("=========== Sync log accounts ${e.message} ===========")
                return@withContext emptyList()
            }
        }
    }

    override suspend fun createOrGet(type: SyncType): Result<SyncTrack> = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            // A run found in progress keeps its stored type, so the type passed in is only used
            // when a new track is created.
            val existing = daoLog.inProgressSync()
            val track = existing ?: SyncTrack.create(type)
            if (existing != null) {
                // уже есть запись о запущенном воркере
                refreshProjects()
                daoLog.setPending(track.syncId)
                daoLog.increaseSyncTrackTry(track.syncId)
            } else {
                // первый запуск синхронизации.
                queue(track, type.steps().first())
                daoLog.insertTrack(track)
            }
            return@runCatching track
        }
    }

    override suspend fun getEntity(scope: CoroutineScope, track: SyncTrack): SyncLog? {
        return withContext(scope.coroutineContext) {
            // Returns null when no entry is pending. The returned object was read before its
            // status was set to Progress.
            val log = daoLog.pending(track.syncId)
            log?.let { daoLog.logStatus(it.localId, LogStatus.Progress) }
            Timber.d("=========== Sync log getEntity ${track.syncId} --- ${log?.content} ===========")
            return@withContext log
        }
    }

    override suspend fun getSyncSteps(track: SyncTrack): Result<List<SyncSteps>> {
        return withContext(Dispatchers.IO) {
            val items = daoLog.existSteps(track.syncId).orEmpty().sortedBy { it.level }
            // Returns the type's steps that have no log yet, kept in the type's order. For
            // example, steps [A, B, C] with existing [B] give [A, C].
            val diff = track.type.steps().mapNotNull { if (items.contains(it)) null else it }
            Result.success(diff)
        }
    }

    override suspend fun queue(track: SyncTrack, steps: SyncSteps): Result<Int> {
        return withContext(Dispatchers.IO) {
            // The arguments are swapped, so this calls the file-level queue function rather than
            // this member.
            queue(steps, track)
        }
    }

    override suspend fun setSyncStatus(scope: CoroutineScope, localId: Long, status: LogStatus): Result<Unit> {
        return withContext(scope.coroutineContext) {
            runCatching { daoLog.logStatus(localId, status) }
        }
    }

    override suspend fun syncLogs(scope: CoroutineScope, list: List<SyncLog>): Result<Unit> {
        return withContext(scope.coroutineContext) {
            // Exceptions from the DAO are thrown to the caller instead of being wrapped in a
            // Result.
            daoLog.syncLogs(list)
            Result.success(Unit)
        }
    }

    override suspend fun syncStatus(track: SyncTrack): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // The alias makes this call the file-level syncStatus function and not recurse into
            // this member.
            syncStatusOf(track)
        }
    }

    override suspend fun finalize(scope: CoroutineScope, track: SyncTrack): Result<Boolean> {
        return withContext(scope.coroutineContext) {
            runCatching {
                // проверим, что не осталось необработанных записей.
                val empty = daoLog.isDone(track.syncId)
                Timber.d("=========== Sync log finalize ${track.syncId} === done $empty ===========")
                // When nothing is left unprocessed, the run's start time becomes the sync time for
                // customers and projects. Otherwise it is stored only on this run's log entries.
                if (empty) {
                    daoCustomer.setSyncTime(track.start)
                    daoProject.updateSyncTime(track.start)
                } else {
                    daoLog.setSyncTime(track.syncId, track.start)
                    daoLog.setSyncProject(track.syncId, track.start)
                }
                // удаляем проекты, которые нет прав на отображение
                repository.removeDisableProjects()
                // подписка на все проекты
                notification.subscribeAllProjects()
                return@runCatching true
            }
        }
    }

    override suspend fun syncInfo(syncId: String): Result<SyncInfo> {
        return withContext(Dispatchers.IO) {
            return@withContext runCatching {
                val entity = daoLog.fetchSyncStatus(syncId)
                // A run with no stored status is reported as a fresh Database sync.
                return@runCatching entity?.toSyncInfo() ?: SyncInfo.start(AccountSyncType.Database)
            }
        }
    }

    suspend fun refreshProjects(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // получить список проектов, на которые не смогли подключиться.
                val errors = daoLog.error(403)
                errors.groupBy { item -> item.customerId }.forEach { map ->
                    val ids = map.value.map { item -> item.projectId }.toMutableList()
                    val result = apiProject.projectsV2(map.key, ids)
                    // Items in the response that are not Project are skipped, so their ids count
                    // as missing.
                    val fetched = result.data.filterIsInstance<Project>().map { it.serverId }
                    ids.filter { id -> !fetched.contains(id) }
                            .also { list ->
                                daoProject.removeProjects(map.key, list)
                                daoLog.clearProjectsLogs(map.key, list)
                            }
                }
            }
        }
    }
}
