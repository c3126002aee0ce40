/*
 * Manages a push_log work queue that a sync worker drains. generate asks the DAO to build push
 * rows. getEntity picks one eligible pending row and marks it Progress, and getBaseEntity loads
 * that row's payload according to its content. updateStatus records each outcome, and finalize
 * clears rows, then fails if errors or pending rows remain. Every method except getEntity wraps
 * its work in runCatching, so failures come back as a failed Result.
 */
package com.core.worker.syncDb.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoPushLog
import com.core.dto.enums.PushContent
import com.core.dto.enums.PushContent.AudioContent
import com.core.dto.enums.PushContent.DocumentContent
import com.core.dto.enums.PushContent.ImageContent
import com.core.dto.enums.PushContent.TicketContent
import com.core.dto.enums.PushContent.VideoContent
import com.core.dto.tables.LogStatus
import com.core.dto.tables.PushLog
import com.core.dto.tables.PushLogNotExistsException
import com.core.utils.exception.PushDataSyncException
import com.core.worker.syncDb.dto.SyncType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class UseCasePushLogsImpl(
    private val daoPushLog: DaoPushLog,
) : UseCasePushLogs {
    /**
     * A PushTicket sync generates rows for that ticket's uuid only, passing onlyAssets along; any
     * other type generates rows for everything. The Result holds the DAO's row count taken after
     * generation.
     */
    override suspend fun generate(type: SyncType) = withContext(IO) {
        runCatching {
            if (type is SyncType.PushTicket)
                daoPushLog.generatePush(type.uuid, type.onlyAssets)
            else
                daoPushLog.generatePush()
            daoPushLog.size()
        }
    }

    override suspend fun generateReportTickets() = withContext(IO) {
        runCatching {
            daoPushLog.generateReportTickets()
        }
    }

    override suspend fun size() = withContext(IO) {
        runCatching {
            daoPushLog.size()
        }
    }

    override suspend fun finalize(type: SyncType) = withContext(IO) {
        runCatching {
            // clearDone runs before the checks below, so the children and size counts only see
            // rows left after it.
            daoPushLog.clearDone()
            when (type) {
                is SyncType.PushTicket -> {
                    daoPushLog.clearComments(type.uuid)
                    daoPushLog.updateRetry(type.uuid)
                    // A stored error code for the ticket is rethrown as an HttpException carrying
                    // that code and the stored message; for example, a stored 423 surfaces as an
                    // HttpException with code 423.
                    daoPushLog.getErrorCode(type.uuid)?.let { code ->
                        val message = daoPushLog.getErrorMessage(type.uuid)
                        throw HttpException(Response.error<ResponseBody>(code, message.toResponseBody()))
                    }
                    // Child rows that are still present mean the ticket push is incomplete, so the
                    // Result fails with PushDataSyncException.
                    if (daoPushLog.children(type.uuid) > 0)
                        throw PushDataSyncException()
                }
                else -> {
                    daoPushLog.clearComments()
                    daoPushLog.updateRetry()
                    if (daoPushLog.size() > 0)
                        throw PushDataSyncException()
                }
            }
        }
    }

    /**
     * Builds raw SQL and runs it in the caller's scope context. It returns the row or null. There
     * is no runCatching here, so DAO errors propagate to the caller.
     */
    override suspend fun getEntity(
        scope: CoroutineScope,
        type: SyncType,
        content: PushContent,
    ) = withContext(scope.coroutineContext) {
        val strBuilder = StringBuilder()
        strBuilder.append("SELECT * FROM push_log WHERE ")
        // A row qualifies only if it has no parent, or if its parent row has status 3. If the
        // parent row is missing, the subquery gives null and ifnull turns it into 3, so the child
        // is still eligible.
        strBuilder.append(
            " (CASE WHEN ifnull(parent, '') != '' THEN ifnull(" +
                    "(SELECT status from push_log log WHERE log.unique_id = push_log.parent)" +
                    ", 3) ELSE 3 END) = 3 "
        )
        // Asking for TicketContent returns only ticket rows. Asking for any other content returns
        // any non-ticket row, so only the ticket value of content is used in the filter.
        when (content) {
            TicketContent -> strBuilder.append("  and  content = '${content.value}'")
            else -> strBuilder.append("  and  content != '${TicketContent.value}'")
        }
        strBuilder.append("  and  status = 0 ")
        // outside a normal sync, 4xx failures are only retried a limited number of times
        if (type !is SyncType.NormalSync && type !is SyncType.SyncTicket) {
            // 4xx rows stay eligible only while retry is below 4. For example, code 404 with retry
            // 3 is picked up, but code 404 with retry 4 is skipped.
            strBuilder.append("  and  ((code not between 400  and  499)")
            strBuilder.append(" OR ")
            strBuilder.append(" (retry < 4  and  code between 400  and  499))")
        }
        strBuilder.append(" limit 1")
        daoPushLog.fetch(SimpleSQLiteQuery(strBuilder.toString())).also {
            Timber.d(
                "=============== get entity ${it?.uniqueId} ==  query : $strBuilder"
            )
            // The fetched row goes to updateStatus with Progress before it is returned. That
            // call's Result is ignored, so a failed update still returns the row.
            it?.run { updateStatus(scope, this, LogStatus.Progress) }
        }
    }

    override suspend fun updateStatus(
        scope: CoroutineScope,
        log: PushLog,
        status: LogStatus,
    ) {
        return withContext(scope.coroutineContext) {
            runCatching {
                val uniqueId = log.uniqueId
                // A null parent becomes an empty string, so the 423 branch always passes a
                // non-null id to the DAO.
                val parent = log.parent ?: ""
                when (status) {
                    is LogStatus.Failed -> {
                        when {
                            // getBaseEntity raises this exception when a payload is missing. The
                            // row is then deleted instead of recorded as a failure.
                            status.error is PushLogNotExistsException -> daoPushLog.delete(uniqueId)
                            status.code() == 423                      -> when (log.content) {
                                // For a 423 on media, the parent ticket is marked locked and this
                                // row is removed, along with every row sharing the same parent.
                                ImageContent, AudioContent, VideoContent, DocumentContent -> {
                                    daoPushLog.updateTicketLocked(parent)
                                    daoPushLog.delete(uniqueId)
                                    daoPushLog.deleteByParentId(parent)
                                }
                                TicketContent                                             -> {
                                    // For a 423 on a ticket, the ticket locks itself and its own
                                    // row is deleted. A 423 on any other content is stored as an
                                    // ordinary failure.
                                    daoPushLog.updateTicketLocked(uniqueId)
                                    daoPushLog.delete(uniqueId)
                                }
                                else                                                      -> daoPushLog.updateFailure(
                                    uniqueId,
                                    status,
                                    status.code(),
                                    status.msg()
                                )
                            }
                            else                                      -> daoPushLog.updateFailure(uniqueId, status, status.code(), status.msg())
                        }
                    }
                    else               -> daoPushLog.updateStatus(uniqueId, status)
                }
            }
        }
    }

    /**
     * Each supported content type reads its payload through its own DAO query. A null result
     * becomes PushLogNotExistsException, which updateStatus handles by deleting the row.
     * Unsupported content raises IllegalArgumentException. Both exceptions end up in the returned
     * Result.
     */
    override suspend fun getBaseEntity(
        scope: CoroutineScope,
        log: PushLog,
    ) = withContext(scope.coroutineContext) {
        runCatching {
            val uniqueId = log.uniqueId
            when (val content = log.content) {
                PushContent.ImageContent -> daoPushLog.image(uniqueId)
                PushContent.AudioContent -> daoPushLog.audio(uniqueId)
                PushContent.VideoContent -> daoPushLog.video(uniqueId)
                PushContent.DocumentContent -> daoPushLog.document(uniqueId)
                PushContent.ReportPhotoContent -> daoPushLog.reportPhoto(uniqueId)
                PushContent.CommentContent -> daoPushLog.comment(uniqueId)
                PushContent.SiteReportContent -> daoPushLog.siteReport(uniqueId)
                PushContent.ReportTicketContent -> daoPushLog.ticketReport(uniqueId)
                PushContent.QrCodeContent -> daoPushLog.qrCode(uniqueId)
                else -> throw IllegalArgumentException("this type is not supported $content")
            } ?: throw PushLogNotExistsException(log)
        }
    }
}
