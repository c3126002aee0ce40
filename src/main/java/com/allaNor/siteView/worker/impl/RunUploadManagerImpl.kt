/*
 * Uploads runs one at a time for a requested scope and returns how many of those uploads failed.
 * start validates the work type and reads the cellular-only state. It then asks daoRun for run
 * identifiers for a single run, a customer or a project, and passes each one to useCaseRunUpload
 * as a SingleRun. The use case's progress events go to the listener stored by onProgressChanged,
 * which is read at each event, so the latest one registered receives them.
 */
package com.allaNor.siteView.worker.impl

import android.content.Context
import com.core.db.DaoRun
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.core.utils.extension.isCellularOnlyConnection
import com.allaNor.siteView.useCases.UseCaseRunUpload
import com.allaNor.siteView.worker.dto.RunWorkType
import com.allaNor.siteView.worker.dto.customer
import com.allaNor.siteView.worker.manager.RunUploadManager
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * [com.allaNor.siteView.worker.manager.RunUploadManager] implementation class
 * @param context used for checking for a cellular-only connection
 * @param daoRun use for accessing run table
 * @param useCaseRunUpload executing upload operation
 */
internal class RunUploadManagerImpl(
    private val context: Context,
    private val daoRun: DaoRun,
    private val useCaseRunUpload: UseCaseRunUpload,
) : RunUploadManager {

    /**
     * Null until onProgressChanged is called; progress events that arrive while it is null are
     * dropped.
     */
    private var _listener: (suspend (Run) -> Unit)? = null

    override fun onProgressChanged(listener: suspend (Run) -> Unit) {
        _listener = listener
    }

    override suspend fun start(type: RunWorkType): Result<Int> = runCatching {
        // Inside runCatching, this turns a failed validation into Result.failure with
        // IllegalArgumentException.
        if (!type.validate()) throw IllegalArgumentException()

        val cellularOnly = context.isCellularOnlyConnection()
        val items = when (type) {
            is RunWorkType.SingleRun -> daoRun
                .fetchRunUUIDByCellular(type.uuid, cellularOnly)

            is RunWorkType.Customer -> daoRun
                .fetchRunsUUIDByState(
                    type.customerId,
                    RunState.requireUploadStates(),
                    cellularOnly
                )

            is RunWorkType.Project -> daoRun
                .fetchRunsUUIDByState(
                    type.customerId,
                    type.projectId,
                    RunState.requireUploadStates(),
                    cellularOnly
                )

            is RunWorkType.OnlyPush -> emptyList()
        }

        // An empty selection, which every OnlyPush gives, returns success 0 before the use case
        // gets a progress hook.
        if (items.isEmpty()) return@runCatching 0

        useCaseRunUpload.onProgressChanged {
            _listener?.invoke(it)
        }

        // Failures are counted rather than thrown, so one bad run does not stop the rest; for
        // example, 5 runs with 2 failed results give success(2).
        var fails = 0
        for (item in items) {
            val singleType = RunWorkType.SingleRun(type.customer(), item)
            val running = useCaseRunUpload.invoke(singleType)
            val error = running.exceptionOrNull()
            // The use case turns a cancellation into a failed result; it ends the loop here.
            if (error is CancellationException) throw error

            if (error != null) {
                Timber.e(error)
                fails += 1
            }
        }
        // The onFailure that follows rethrows cancellation, so coroutine cancellation propagates
        // instead of coming back as a failed Result.
        fails
    }.onFailure { if (it is CancellationException) throw it }

}
