/*
 * Runs data synchronization for a logged-in user. start picks a path by SyncType: it hands ticket
 * sync to a use case, pushes local changes, drains an explicit list of SyncLog entries, or runs a
 * full account sync. A full account sync validates when asked, creates or reuses a SyncTrack and
 * drains its queued SyncLog entries. It then runs each SyncSteps stage in turn, queuing and
 * draining that stage's entries. Each drained entry is dispatched by content type in syncEntity,
 * its follow-up pages are stored as new entries by handlePagination, and its status is recorded.
 * Progress lives in the shared counters _done and _allFiles and is reported to the single listener
 * on the main-thread scope.
 */
package com.core.worker.syncDb.impl

import androidx.work.Data
import com.core.dto.PagingResult
import com.core.dto.enums.AccountSyncType
import com.core.dto.info.AccountSyncInfo
import com.core.dto.tables.LogStatus
import com.core.dto.tables.SyncLog
import com.core.dto.tables.SyncTrack
import com.core.utils.exception.AuthorizationException
import com.core.worker.availableThreads
import com.core.worker.threads
import com.core.worker.syncDb.ChecksumData
import com.core.worker.syncDb.SyncAccountManager
import com.core.worker.syncDb.SyncLogType
import com.core.worker.syncDb.SyncPushData
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType
import com.core.worker.syncDb.useCases.UseCaseAccountManagement
import com.core.worker.syncDb.useCases.UseCaseLog
import com.core.worker.syncDb.useCases.UseCaseProjectManagement
import com.core.worker.syncDb.useCases.UseCaseTicketSyncManagement
import com.lorsarix.ui.SettingManager
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import retrofit2.HttpException
import timber.log.Timber

class SyncAccountManagerImpl(
    val settingManager: SettingManager,
    val useCaseLog: UseCaseLog,
    val syncPushData: SyncPushData,
    val checksumData: ChecksumData,
    val useCaseTickets: UseCaseTicketSyncManagement,
    val useCaseAccount: UseCaseAccountManagement,
    val useCaseProject: UseCaseProjectManagement
) : SyncAccountManager {

    /**
     * Holds the single status listener, and each onStatusChangedListener call replaces it. When it
     * is null, syncAccount skips both the start notification and the getInfo call that reloads the
     * counters.
     */
    var _listener: (suspend (CoroutineScope, SyncInfo) -> Unit)? = null
    /**
     * Scale for progress: threadAssigner reports done * 100 / total, and reports 100 when total is
     * zero.
     */
    val _percentage = 100
    /**
     * Total entries known for the current run. getInfo loads it, and it grows by each step's
     * queued count and by every follow-up page that handlePagination stores.
     */
    val _allFiles = AtomicInteger(0)
    /**
     * Entries processed so far, counted once per threadAssigner pass whether the entry succeeded
     * or failed. Only getInfo resets it.
     */
    val _done = AtomicInteger(0)
    /**
     * Serializes getEntity and getAccount against each other, so an entity fetch and an account
     * dequeue never run at the same time.
     */
    val _mutex = Mutex()
    /**
     * Separate lock for status writes, so setStatus calls serialize among themselves but may
     * overlap with an entity fetch.
     */
    val _setStatus = Mutex()
    /**
     * Main-thread scope used only for listener and progress callbacks; the sync work never waits
     * on these launches.
     */
    val _scope = CoroutineScope(Dispatchers.Main)
    /**
     * Accounts whose deleted objects are fetched before a checkObject push; they are taken one at
     * a time through getAccount.
     */
    var _accounts = ArrayDeque<AccountSyncInfo>()
    /**
     * Scope on the threads() dispatcher for sync work; nothing here cancels it, so it lives as
     * long as this instance.
     */
    val backgroundScope = CoroutineScope(threads().asCoroutineDispatcher())

    /**
     * Reads the requested SyncType from WorkManager input Data on the IO dispatcher.
     */
    override suspend fun type(data: Data): SyncType = withContext(Dispatchers.IO) {
        data.loadSyncType()
    }

    /**
     * Returns a failure with IllegalStateException when not logged in; otherwise the result comes
     * from whichever path matches the type.
     */
    override suspend fun start(type: SyncType): Result<Any> {
        val loggedIn = settingManager.loggedIn
        Timber.d("""${"---------->>>>>>>>>>>>>>>>>>>>>> start sync $type ---- loggedIn $loggedIn"}""")
        if (!loggedIn) return Result.failure(IllegalStateException())
        // Project becomes one SyncLog per item and Filters becomes a single ProjectFilter entry,
        // and both are drained through syncLogs. Any type not listed goes through a full account
        // sync.
        when (type) {
            is SyncType.Project -> return syncLogs(type.items.map { SyncLog(type, it) })
            is SyncType.Filters -> return syncLogs(
                listOf(
                    SyncLog(
                        type,
                        SyncLogType.ProjectFilter
                    )
                )
            )
            is SyncType.SyncTicket -> {
                // Ticket sync runs on backgroundScope and its Result is returned unchanged.
                return useCaseTickets.invoke(backgroundScope, type.uuid, type.items)
            }
            is SyncType.PushTicket,
            is SyncType.OnlyPush -> return onlyPush(type)
            else -> {
                // The type first passes through useCaseAccount.type, and the sync runs with
                // whatever type that returns.
                val newType = useCaseAccount.type(type)
                return syncAccount(newType)
            }
        }
    }

    /**
     * Removes and returns the next queued account, or null when the queue is empty; null is what
     * ends the loop in onlyPush.
     */
    suspend fun getAccount(): AccountSyncInfo? {
        _mutex.lock()
        return try {
            _accounts.removeFirstOrNull()
        } finally {
            _mutex.unlock()
        }
    }

    /**
     * Fetches a SyncLog for the track while holding _mutex; a null result is what ends
     * threadAssigner's loop.
     */
    suspend fun getEntity(scope: CoroutineScope, track: SyncTrack): SyncLog? {
        _mutex.lock()
        return try {
            useCaseLog.getEntity(scope, track)
        } finally {
            _mutex.unlock()
        }
    }

    /**
     * Records an entry's final status while holding _setStatus; handlePagination calls it with
     * Done or Failed.
     */
    suspend fun setStatus(scope: CoroutineScope, logId: Long, status: LogStatus) {
        _setStatus.lock()
        try {
            useCaseLog.setSyncStatus(scope, logId, status)
        } finally {
            _setStatus.unlock()
        }
    }

    override fun onStatusChangedListener(listener: suspend (CoroutineScope, SyncInfo) -> Unit) {
        _listener = listener
    }


    /**
     * Dispatches one SyncLog to the use case for its content type, passing the log's customer,
     * project, page and time as each call needs them. The when has no else, so it must cover every
     * SyncLogType value, and a new value needs its own branch here. handlePagination receives the
     * Result and turns a failure into a Failed status.
     */
    internal suspend fun syncEntity(
        scope: CoroutineScope,
        syncId: String,
        log: SyncLog
    ): Result<PagingResult> {
        val customerId = log.customerId
        val projectId = log.projectId
        val time = log.time
        val page = log.page
        return when (log.content) {
            SyncLogType.DeletedObjects -> useCaseAccount.deletedObjects(scope, customerId, time)
            SyncLogType.Groups -> useCaseAccount.groups(scope, syncId, customerId, page, time)
            SyncLogType.ProjectReportTemplate -> useCaseAccount.reportTemplate(
                scope,
                syncId,
                customerId,
                page,
                time
            )
            SyncLogType.UserCustomFields -> useCaseAccount.userCustomFields(
                scope,
                syncId,
                customerId
            )
            SyncLogType.PaymentPlan -> useCaseAccount.paymentPlan(scope, syncId, customerId)
            SyncLogType.Projects -> useCaseProject.projects(scope, syncId, customerId, page)
            SyncLogType.Project -> useCaseProject.project(scope, syncId, customerId, projectId)
            // Users makes no call and succeeds with a PagingResult built from the customer id
            // alone.
            SyncLogType.Users -> Result.success(
                PagingResult(
                    customerId, SyncLogType.Users
                )
            )
            SyncLogType.Links -> useCaseAccount.links(scope, syncId, customerId, page, time)
            SyncLogType.ListEntry -> useCaseAccount.listEntries(
                scope,
                syncId,
                customerId,
                page,
                time
            )
            SyncLogType.TicketLayout -> useCaseAccount.forms(scope, syncId, customerId, page, time)
            SyncLogType.TicketLayoutProject -> useCaseProject.ticketLayouts(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectMemberShip -> useCaseProject.members(
                scope,
                syncId,
                customerId,
                projectId,
                page
            )
            SyncLogType.ProjectComponent -> useCaseProject.layers(
                scope,
                syncId,
                customerId,
                projectId,
                time
            )
            // Tickets receive the whole log rather than its separate fields.
            SyncLogType.ProjectTickets -> useCaseProject.tickets(scope, log)
            SyncLogType.ProjectImageAsset -> useCaseProject.images(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectVideoAsset -> useCaseProject.videos(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectAudioAsset -> useCaseProject.audios(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectDocument -> useCaseProject.documents(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectReportPhotos -> useCaseProject.photoReports(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectReportTickets -> useCaseProject.projectReportsTickets(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectSignatures -> useCaseProject.signatures(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectPlan -> useCaseProject.plans(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectBIM -> useCaseProject.bims(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectGroups -> useCaseProject.projectGroups(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectTicketLayoutList -> useCaseProject.lists(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectFilter -> useCaseProject.filters(
                scope,
                syncId,
                customerId,
                page,
                time
            )
            SyncLogType.ProjectReport -> useCaseProject.projectReports(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectRecurringReminder -> useCaseProject.reminders(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectSchedules -> useCaseProject.schedules(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            SyncLogType.ProjectRuns -> useCaseProject.runs(
                scope,
                syncId,
                customerId,
                projectId,
                page,
                time
            )
            //Checksum
            SyncLogType.CheckSum -> useCaseProject.checkSum(scope, syncId, customerId, projectId)
            // Only CheckSum goes to useCaseProject; the per-asset checksum types go to
            // checksumData with the page but without the time.
            SyncLogType.CheckSumImage ->
                checksumData.images(scope, syncId, customerId, projectId, page)
            SyncLogType.CheckSumAudio -> checksumData.audios(scope, syncId, customerId, projectId, page)

            SyncLogType.CheckSumVideo -> checksumData.videos(
                scope, syncId, customerId, projectId, page
            )

            SyncLogType.CheckSumDocument -> checksumData.documents(
                scope, syncId, customerId, projectId, page
            )
        }
    }

    /**
     * Launches one job on backgroundScope and waits for it. Inside, threadAssigner is called
     * availableThreads() times, one after another, and each call keeps taking entries until
     * getEntity returns null. The steps value is only forwarded to the progress callback.
     */
    suspend fun syncEntities(track: SyncTrack, steps: SyncSteps = SyncSteps.CustomerBase) {
        val job = backgroundScope.launch {
            (0 until availableThreads()).forEach { _ ->
                threadAssigner(this, track, steps)
            }
        }
        job.join()
    }


    /**
     * Processes one entry and then calls itself, so the loop ends only when getEntity returns
     * null, and each entry adds one suspend call level.
     */
    suspend fun threadAssigner(scope: CoroutineScope, track: SyncTrack, steps: SyncSteps) {
        val log = getEntity(scope, track) ?: return
        val entity = syncEntity(scope, track.syncId, log)
        // Follow-up pages are stored as new entries and added to the total before the percentage
        // is computed.
        val pages = handlePagination(entity, scope, log)
        val done = _done.addAndGet(1)
        val total = _allFiles.addAndGet(pages)
        // Example: done 3 and total 12 gives 3 * 100 / 12 = 25. Integer division rounds down, and
        // an empty total reports 100.
        val percentage = if (total > 0) (done * _percentage / total) else _percentage
        // Progress is sent on the main scope without waiting, so delivery may lag behind the
        // counters.
        _scope.launch {
            threadAssignerProgress(this, track, steps, percentage)
        }
        threadAssigner(scope, track, steps)
    }

    /**
     * Runs a full sync and turns failures into a Result. A failure in validation, track creation,
     * step listing or the final status call ends the run. Failures of single entries are recorded
     * as log statuses instead. An HTTP 401 becomes AuthorizationException, while other HTTP errors
     * and any other Throwable are returned as they are.
     */
    private suspend fun syncAccount(type: SyncType): Result<Any> {
        return try {
            // Only types whose validation() is true announce a Database start and run account
            // validation; getOrThrow makes a failed validation stop the sync.
            if (type.validation()) {
                _scope.launch {
                    _listener?.invoke(this, SyncInfo.start(AccountSyncType.Database))
                }
                useCaseAccount.validation(backgroundScope, true).getOrThrow()
            }
            val track = useCaseLog.createOrGet(type).getOrThrow()
            // With a listener set, this reloads stored progress for the syncId into the counters
            // and sends it. Nothing awaits it, so syncEntities starts without waiting for the
            // reload.
            _scope.launch {
                val function = _listener ?: return@launch
                val info = getInfo(track.syncId)
                function.invoke(this, info)
            }
            // Drains the entries already queued for the track, with the default CustomerBase steps
            // value, before the step list is processed.
            syncEntities(track)
            val steps = useCaseLog.getSyncSteps(track).getOrThrow()
            // Steps run strictly in the order getSyncSteps returns them, and each finishes before
            // the next starts.
            steps.forEach {
                syncStep(track, it)
            }
            useCaseLog.syncStatus(track).getOrThrow()

            Result.success(Unit)
        } catch (e: HttpException) {
            if (e.code() == 401) Result.failure(AuthorizationException())
            else Result.failure(e)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Drains a given list of SyncLog entries under a fresh random sync id on a new single-thread
     * executor. The executor is shut down in finally, even when the wait is cancelled. The result
     * is success whenever join returns, whatever happened inside the job.
     */
    private suspend fun syncLogs(logs: List<SyncLog>): Result<Any> {
        val id = UUID.randomUUID().toString()
        val executor = Executors.newSingleThreadExecutor()
        val scope = CoroutineScope(executor.asCoroutineDispatcher())
        val job = scope.launch {
            logs.syncLogsJob(this@SyncAccountManagerImpl, scope, id)
        }
        try {
            job.join()
        } finally {
            executor.shutdown()
        }
        return Result.success(Any())
    }

    /**
     * Queue-based steps add their queued count to _allFiles before draining, so the percentage
     * denominator covers the step. PushData reuses onlyPush with the track's type and ignores its
     * Result. Finalize hands the track to useCaseLog, and any other step does nothing.
     */
    suspend fun syncStep(track: SyncTrack, steps: SyncSteps) {
        try {
            when (steps) {
                is SyncSteps.CustomerBase,
                is SyncSteps.CustomerPayments,
                is SyncSteps.ProjectsBase,
                is SyncSteps.ProjectsData,
                is SyncSteps.ProjectsPayments,
                is SyncSteps.CustomerFinalize,
                is SyncSteps.CheckSumTicket, is SyncSteps.CheckSumAssets -> {
                    val count = useCaseLog.queue(track, steps).getOrThrow()
                    _allFiles.addAndGet(count)
                    syncEntities(track, steps)
                }
                is SyncSteps.PushData -> onlyPush(track.type)
                is SyncSteps.Finalize -> useCaseLog.finalize(backgroundScope, track)
                else -> Unit
            }
        } catch (e: Exception) {
            // a failing step does not stop the remaining steps
        }
    }

    /**
     * Loads the stored progress for a sync id, falling back to a fresh Database start when none is
     * found. It overwrites both counters with that progress, so percentages continue from the
     * stored totals.
     */
    suspend fun getInfo(syncId: String): SyncInfo {
        val info = useCaseLog.syncInfo(syncId).getOrNull() ?: SyncInfo.start(AccountSyncType.Database)
        _allFiles.set(info.total)
        _done.set(info.done)
        return info
    }

    /**
     * Turns a sync result into the number of follow-up pages. Example: a success whose
     * nextPages(log) yields 2 logs stores them, marks the entry Done and returns 2. A failed
     * result, or an Exception while storing or marking, marks the entry Failed with that exception
     * and returns 0. An Error is not caught.
     */
    suspend fun handlePagination(
        o: Result<PagingResult>,
        scope: CoroutineScope,
        log: SyncLog
    ): Int {
        return try {
            o.getOrThrow().nextPages(log).run {
                // Storing is skipped when there are no further pages.
                if (isNotEmpty()) useCaseLog.syncLogs(scope, this)
                setStatus(scope, log.localId, LogStatus.Done)
                size
            }
        } catch (e: Exception) {
            setStatus(scope, log.localId, LogStatus.Failed(e))
            0
        }
    }

    /**
     * Pushes local changes for the type, returning success without pushing when generate reports
     * zero or fewer items. For an OnlyPush with checkObject, it first fetches deleted objects for
     * every stored account. Progress from syncPushData.start is sent on the main scope, and any
     * Throwable becomes a failure Result.
     */
    private suspend fun onlyPush(type: SyncType): Result<Unit> {
        return try {
            val result = syncPushData.generate(type).getOrThrow()
            if (result <= 0) return Result.success(Unit)
            if (type is SyncType.OnlyPush && type.checkObject) {
                _accounts.addAll(useCaseLog.accounts())
                val job = backgroundScope.launch {
                    // All queued accounts are handled, one after another in this single job; the
                    // loop stops once the queue is empty.
                    while (true) {
                        val account = getAccount() ?: break
                        // The Result of each deletedObjects call is ignored.
                        useCaseAccount.deletedObjects(backgroundScope, account.serverId,account.time)
                    }
                }
                // The push starts only after every queued account has been handled.
                job.join()
            }
            syncPushData.start(type) {
                _scope.launch {
                    onlyPushProgress(this, type, it)
                }
            }.getOrThrow()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
