/*
 * Downloads a queue of entities from the download use case, saves the results to the database in
 * batches by type, and reports progress to an optional listener. start resets the counters and
 * batches, then hands the queue to a background coroutine that polls it under a mutex, downloads
 * each entity and passes the result to updateDatabase. A batch is written once it holds more than
 * updateSize entities; updateEntities flushes whatever remains after the queue is drained, and
 * cleanFiles runs last. Progress comes from two atomic counters and is sent by coroutines launched
 * on GlobalScope, which start does not wait for.
 */
package com.core.worker.downloadAsset

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.AccountSyncType
import com.core.dto.enums.FileType
import com.core.dto.partial.BimScreenshot
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.Component
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.Plan
import com.core.dto.tables.Project
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.VideoAsset
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseBim
import com.core.useCase.UseCaseLayer
import com.core.useCase.UseCasePlan
import com.core.useCase.UseCaseProject
import com.core.utils.extension.clearEmptyFolder
import com.core.worker.availableThreads
import com.core.worker.threads
import com.core.worker.syncDb.dto.SyncInfo

import java.util.PriorityQueue
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

import timber.log.Timber

class DownloadManagerImpl(
    private val basePath: String,
    private val useCase: UseCaseDownloadManager,
    private val useCaseBim: UseCaseBim,
    private val useCasePlan: UseCasePlan,
    private val useCaseLayer: UseCaseLayer,
    private val useCaseAssets: UseCaseAssets,
    private val useCaseProject: UseCaseProject
) : DownloadManager {

    /**
     * Read at each notification, so a listener set mid-run gets only the later updates; while
     * null, no progress is sent.
     */
    var _listener: (suspend (CoroutineScope, SyncInfo) -> Unit)? = null

    /**
     * A batch is written when its size goes past this, so the write happens on the 101st entity,
     * not the 100th.
     */
    private val updateSize = 100

    /**
     * Guards polling of the shared PriorityQueue, which is not thread-safe itself.
     */
    private val _mutex = Mutex()
    /**
     * Listener notifications launched here outlive the call that launched them and are never
     * joined.
     */
    private val scope = GlobalScope
    private val backgroundScope = CoroutineScope(threads().asCoroutineDispatcher())
    /**
     * allFiles is the run's total and done the running count; clearMemory resets both before each
     * run.
     */
    private val allFiles = AtomicInteger(0)
    private val done = AtomicInteger(0)

    /**
     * Pending batches, one per entity type, filled by updateDatabase and flushed by
     * updateEntities.
     */
    private val projects = mutableListOf<Project>()
    private val screenshots = mutableListOf<BimScreenshot>()
    private val plans = mutableListOf<Plan>()
    private val components = mutableListOf<Component>()
    private val bims = mutableListOf<BimIFCFile>()
    private val audios = mutableListOf<AudioAsset>()
    private val images = mutableListOf<ImageAsset>()
    private val videoScreenshot = mutableListOf<VideoAsset>()
    private val reportPhoto = mutableListOf<ReportPhoto>()

    override suspend fun start(): Result<Unit> {
        try {
            // start does not wait for this notification before fetching the queue.
            scope.launch {
                _listener?.let {
                    val info = SyncInfo.start(AccountSyncType.Download)
                    it.invoke(this, info)
                }
            }
            // A failed fetch throws here and returns as Result.failure from the catch below.
            val queue = useCase.downloadList().getOrThrow()
            Timber.d("=================== download started ${queue.size} ====")
            // Resets the counters and drops entities left over from a previous run so they are not
            // written again.
            clearMemory(queue.size)
            scope.launch {
                _listener?.let {
                    val info = SyncInfo(AccountSyncType.Download, 0, 0, queue.size)
                    it.invoke(this, info)
                }
            }
            // Suspends until the background job and its downloads have finished, so the flush
            // below sees every entity.
            download(queue)
            updateEntities()  // update the rest of data
            cleanFiles()
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    private suspend fun download(scope: CoroutineScope, queue: PriorityQueue<BaseEntity>) {
        pickEntity(queue)?.let { enitity ->
            var base: BaseEntity? = useCase.downloadEntity(scope, enitity).getOrNull()
            do {
                scope.launch {
                    val all = allFiles.get()
                    // addAndGet gives each processed entity its own count; with 250 queued, the
                    // third one reports done(3, 250).
                    val done = done.addAndGet(1)
                    // notify progress status
                    _listener?.let {
                        it.invoke(this, SyncInfo.done(done, all))
                    }
                }
                // update database
                base?.let { item -> updateDatabase(item) }
                // check for next entity
                val next = pickEntity(queue)
                next?.let {
                    base = useCase.downloadEntity(scope, next).getOrNull()
                } ?: break
            } while (true)
        }
    }

    /**
     * Returns null once the queue is empty, which ends the loop in download.
     */
    private suspend fun pickEntity(queue: PriorityQueue<BaseEntity>): BaseEntity? {
        _mutex.lock()
        try {
            return queue.poll()
        } finally {
            _mutex.unlock()
        }
    }

    private suspend fun download(queue: PriorityQueue<BaseEntity>) {
        backgroundScope.launch {
            // The per-worker loop is called this many times in sequence inside one coroutine; join
            // waits for all of it.
            val threads = availableThreads()
            repeat(threads) { download(this, queue) }
        }.join()
    }

    /**
     * Writes run in a fixed order; an exception from any of them is logged and skips every write
     * after it.
     */
    private suspend fun updateEntities() {
        try {
            // update all other entities
            if (projects.isNotEmpty()) {
                useCaseProject.update(projects)
            }
            if (images.isNotEmpty()) {
                useCaseAssets.update(images).getOrThrow()
                images.clear()
            }
            if (plans.isNotEmpty()) {
                useCasePlan.update(plans)
                plans.clear()
            }
            if (bims.isNotEmpty()) {
                useCase.updateDatabase(bims).getOrThrow()
                bims.clear()
            }
            if (components.isNotEmpty()) {
                useCase.updateDatabase(components).getOrThrow()
                components.clear()
            }
            if (audios.isNotEmpty()) {
                useCaseAssets.update(audios)
                audios.clear()
            }
            if (screenshots.isNotEmpty()) {
                useCaseBim.updateScreenshot(screenshots)
                screenshots.clear()
            }
            if (videoScreenshot.isNotEmpty()) {
                useCaseAssets.update(videoScreenshot)
                videoScreenshot.clear()
            }
            if (reportPhoto.isNotEmpty()) {
                useCaseAssets.update(reportPhoto)
                reportPhoto.clear()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** A written batch is emptied; one whose write failed keeps its entities for the next write. */
    private fun Result<*>.clearOnSuccess(batch: MutableList<*>) {
        onSuccess { batch.clear() }.onFailure { Timber.e(it) }
    }

    /**
     * Each entity goes to the batch for its type, and a write is attempted once that batch passes
     * updateSize. If the write fails, the batch keeps its entities and keeps growing, so the write
     * is tried again with each new entity of that type. Types with no branch here are dropped
     * without being saved.
     */
    private suspend fun updateDatabase(entity: BaseEntity) {
        when (entity) {
            is Project -> {
                projects.add(entity)
                if (projects.size > updateSize) {
                    useCaseProject.update(projects).clearOnSuccess(projects)
                }
            }
            is BimScreenshot -> {
                screenshots.add(entity)
                if (screenshots.size > updateSize) {
                    useCaseBim.updateScreenshot(screenshots).clearOnSuccess(screenshots)
                }
            }
            is Plan -> {
                plans.add(entity)
                if (plans.size > updateSize) {
                    useCasePlan.update(plans).clearOnSuccess(plans)
                }
            }
            is Component -> {
                components.add(entity)
                if (components.size > updateSize) {
                    useCaseLayer.update(components).clearOnSuccess(components)
                }
            }
            is BimIFCFile -> {
                bims.add(entity)
                if (bims.size > updateSize) {
                    useCase.updateDatabase(bims).clearOnSuccess(bims)
                }
            }
            is ImageAsset -> {
                images.add(entity)
                if (images.size > updateSize) {
                    useCaseAssets.update(images).clearOnSuccess(images)
                }
            }
            is AudioAsset -> {
                audios.add(entity)
                if (audios.size > updateSize) {
                    useCaseAssets.update(audios).clearOnSuccess(audios)
                }
            }
            is VideoAsset -> {
                videoScreenshot.add(entity)
                if (videoScreenshot.size > updateSize) {
                    useCaseAssets.update(videoScreenshot).clearOnSuccess(videoScreenshot)
                }
            }
            is ReportPhoto -> {
                reportPhoto.add(entity)
                if (reportPhoto.size > updateSize) {
                    useCaseAssets.update(reportPhoto).clearOnSuccess(reportPhoto)
                }
            }
        }
    }

    /**
     * Calls clearEmptyFolder against basePath for seven file types on the IO dispatcher, after
     * every database write has finished.
     */
    private suspend fun cleanFiles() = withContext(Dispatchers.IO) {
        FileType.AUDIOS.clearEmptyFolder(basePath)
        FileType.VIDEOS.clearEmptyFolder(basePath)
        FileType.IMAGES.clearEmptyFolder(basePath)
        FileType.DOCUMENTS.clearEmptyFolder(basePath)
        FileType.ReportPhoto.clearEmptyFolder(basePath)
        FileType.PLANS.clearEmptyFolder(basePath)
        FileType.BIMS.clearEmptyFolder(basePath)
    }

    private fun clearMemory(size: Int) {
        allFiles.set(size)
        done.set(0)
        projects.clear()
        screenshots.clear()
        plans.clear()
        components.clear()
        bims.clear()
        audios.clear()
        images.clear()
        videoScreenshot.clear()
        reportPhoto.clear()
    }

    /**
     * Only the most recent listener is kept; each call replaces the previous one.
     */
    override fun onStatusChangedListener(listener: suspend (CoroutineScope, SyncInfo) -> Unit) {
        _listener = listener
    }
}
