/*
 * Pushes the queued logs to the server in three passes. start reads the queue size, then runs
 * pushStep once per PushStep. pushStep drains ticket logs on one thread and all other logs on a
 * pool of parallel workers. Every worker pulls one log at a time through the shared mutex and
 * hands it to pushEntity. pushEntity sends the log through the matching use case, marks it Done or
 * Failed and bumps the shared counter that drives progress, and finalize runs once after the last
 * pass.
 */
package com.core.worker.syncDb.impl

import com.core.dto.baseClasses.BaseAsset
import com.core.dto.enums.PushContent
import com.core.dto.tables.Comment
import com.core.dto.tables.LogStatus
import com.core.dto.tables.PushLog
import com.core.dto.tables.QRCode
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseAttachProjectReportTickets
import com.core.useCase.UseCaseCreateOrUpdateProjectReport
import com.core.useCase.UseCaseCreateUpdateTicket
import com.core.useCase.UseCaseLinks
import com.core.useCase.UseCaseTicket
import com.core.utils.exception.UnImplementedFeature
import com.core.worker.syncDb.SyncPushData
import com.core.worker.syncDb.dto.SyncType
import com.core.worker.syncDb.useCases.UseCasePushLogs
import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Order of the passes; start walks it front to back.
 */
val steps = listOf(
    PushStep.First,
    PushStep.Second,
    PushStep.Third
)

// Scales the progress of current out of count into this step's share of the overall percentage.
fun PushStep.percent(current: Int, count: Long) = start + (current * 100 / count.toInt()) * percent / 100

class SyncPushDataImpl(
    private val pushLogs: UseCasePushLogs,
    private val useCaseTicket: UseCaseTicket,
    private val createOrUpdateTicket: UseCaseCreateUpdateTicket,
    private val createOrUpdateReport: UseCaseCreateOrUpdateProjectReport,
    private val attachProjectReportTickets: UseCaseAttachProjectReportTickets,
    private val useCaseLinks: UseCaseLinks,
    private val useCaseAssets: UseCaseAssets,
    ): SyncPushData {

    /**
     * Shared by the ticket worker and all asset workers, so pushLogs.getEntity never runs in two
     * workers at once.
     */
    private val _mutex = Mutex()

    /**
     * Number of logs handled in the current start call, bumped from several threads at once.
     */
    private val _synced = AtomicInteger(0)

    private fun threads(): ExecutorService {
        return Executors.newFixedThreadPool(
            availableThreads(),
            ThreadFactoryBuilder().setPriority(Thread.MAX_PRIORITY).build()
        )
    }

    /**
     * Twice the core count minus four, clamped to 2..6: 2 cores give 0, raised to 2; 4 cores give
     * 4; 8 cores give 12, capped at 6.
     */
    private fun availableThreads() = (Runtime.getRuntime().availableProcessors() * 2 - 4)
        .coerceAtLeast(2).coerceAtMost(6)

    /**
     * Runs on IO and returns any failure as a failed Result instead of throwing.
     */
    override suspend fun generate(type: SyncType) = withContext(Dispatchers.IO) {
        runCatching { pushLogs.generate(type).getOrThrow() }
    }

    override suspend fun start(
        type: SyncType,
        onProgress: (Int) -> Unit
    ) = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // The counter is reset only here, so it keeps counting through all three passes of one
            // call.
            _synced.set(0)
            val size = pushLogs.size().getOrThrow()
            Timber.d("---------->>>>>>>>>>>>>>>>>>>>>> start sync $type ---- size $size")
            // An empty queue skips every pass and finalize. This check also keeps step.percent
            // from dividing by zero.
            if (size > 0) {
                steps.forEach { step ->
                    if (step == PushStep.Third)
                        pushLogs.generateReportTickets()

                    // pushStep returns only after all its workers finish, so the passes never
                    // overlap. For example, in First with size 10 and counter 5, progress is 0 +
                    // 50 * 50 / 100 = 25.
                    pushStep(type) {
                        val percent = step.percent(it, size)
                        Timber.d("---------->>>>>>>>>>>>>>>>>>>>>> progress value $percent")
                        onProgress(percent)
                    }
                }
                // Runs only after all three passes; if it fails, or if any earlier step throws,
                // start returns a failed Result.
                pushLogs.finalize(type).getOrThrow()
            }
            Timber.d("---------->>>>>>>>>>>>>>>>>>>>>> finished sync $type ---- size $size")
        }
    }

    /**
     * Its pool has availableThreads() threads and is built once, when the instance is created.
     */
    private val assetsScope = CoroutineScope(threads().asCoroutineDispatcher())

    /**
     * A single thread, so ticket pushes run strictly one after another.
     */
    private val ticketScope = CoroutineScope(
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    )

    // Tickets are pushed one by one on a single thread, all other entities by several parallel workers.
    private suspend fun pushStep(
        type: SyncType,
        onProgress: (Int) -> Unit
    ) = listOf(
        ticketScope.launch {
            // Keeps pulling ticket logs until getEntity returns null.
            var log: PushLog?
            do {
                log = getEntity(this, type, PushContent.TicketContent)
                if (log != null) pushEntity(this, log, onProgress)
            } while (log != null)
        }, assetsScope.launch {
            // Starts availableThreads() - 1 child workers (3 on a 4-thread pool); the outer job
            // completes only when all of them have, so joinAll waits for every child.
            repeat(availableThreads() - 1) {
                launch {
                    var log: PushLog?
                    do {
                        log = getEntity(this, type, PushContent.UndefineContent)
                        if (log != null) pushEntity(this, log, onProgress)
                    } while (log != null)
                }
            }
        }
    ).joinAll()

    // Entities are taken one at a time under the lock.
    private suspend fun getEntity(scope: CoroutineScope, type: SyncType, content: PushContent) = _mutex
        .withLock { pushLogs.getEntity(scope, type, content) }

    /**
     * Sends one log through the use case for its content type and always records an outcome and a
     * progress tick.
     */
    private suspend fun pushEntity(
        scope: CoroutineScope,
        log: PushLog,
        onProgress: (Int) -> Unit
    ) {

        // Any failure, including a cast to the wrong entity type or unsupported content, is caught
        // below, so the worker goes on to the next log.
        try {
            Timber.d("========================= push entity ${log.content} === ${log.uniqueId}")
            when (log.content) {
                PushContent.CommentContent -> {
                    val comment = pushLogs.getBaseEntity(scope, log).getOrThrow() as Comment
                    useCaseTicket.pushComment(comment).getOrThrow()
                }
                PushContent.ReportTicketContent -> attachProjectReportTickets.invoke(scope, log).getOrThrow()
                PushContent.SiteReportContent -> createOrUpdateReport.invoke(scope, log).getOrThrow()
                PushContent.QrCodeContent -> {
                    val code = pushLogs.getBaseEntity(scope, log).getOrThrow() as QRCode
                    useCaseLinks.linkQRCode(code.customerId, code).getOrThrow()
                }
                PushContent.ImageContent, PushContent.VideoContent, PushContent.DocumentContent,
                PushContent.AudioContent, PushContent.ReportPhotoContent -> {
                    val asset = pushLogs.getBaseEntity(scope, log).getOrThrow() as BaseAsset
                    useCaseAssets.uploadAssets(asset).getOrThrow()
                }
                PushContent.TicketContent -> createOrUpdateTicket.invoke(scope, log.uniqueId).getOrThrow()
                else -> throw UnImplementedFeature(log.content.name)
            }
            // Reached only after the push call returned success.
            pushLogs.updateStatus(scope, log, LogStatus.Done)
        } catch (e: Throwable) {
            // The caught exception is stored with the Failed status.
            pushLogs.updateStatus(scope, log, LogStatus.Failed(e))
        } finally {
            // Counts every log handled, whether it passed or failed, so progress still moves when
            // pushes fail.
            onProgress(_synced.addAndGet(1))
        }

    }

}
