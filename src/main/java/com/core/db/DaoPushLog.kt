package com.core.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Comment
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.LogStatus
import com.core.dto.tables.PushLog
import com.core.dto.tables.QRCode
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.ReportTicket
import com.core.dto.tables.SiteReport
import com.core.dto.tables.VideoAsset

/**
 * DAO for the push_log upload queue. Status 3 marks a finished entry and 0 one waiting to be sent
 * again.
 */
@Dao
interface DaoPushLog {
    /**
     * An existing log entry for this uuid stops its ticket and media from being queued again.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM push_log WHERE uuid = :uuid)")
    abstract fun isLocked(uuid: String): Boolean

    @RawQuery
    abstract fun fetch(query: SimpleSQLiteQuery): PushLog?

    @Query("SELECT message FROM push_log WHERE uuid=:uuid")
    abstract fun getErrorMessage(uuid: String): String

    @Query("SELECT code FROM push_log WHERE uuid=:uuid")
    abstract fun getErrorCode(uuid: String): Int?

    @Query("UPDATE recurring_report SET localProcessStatus =0 WHERE localId IN (SELECT localId from recurring_report_push_pending_log WHERE uuid =:uuid AND pushId=4)")
    abstract fun updateTicketLocked(uuid: String)

    @Query("UPDATE push_log SET message = :message, code = :code, status = :status WHERE uuid = :uuid")
    abstract fun updateFailure(uuid: String, status: LogStatus, code: Int, message: String?)

    @Query("UPDATE push_log SET status = :status WHERE uuid = :uuid")
    abstract fun updateStatus(uuid: String, status: LogStatus)

    @Query("DELETE FROM push_log where uuid =:uuid")
    abstract fun delete(uuid: String)

    @Query("DELETE FROM push_log where parentId =:uuid")
    abstract fun deleteByParentId(uuid: String)

    @RawQuery
    abstract fun ticketReport(uuid: String): ReportTicket?

    @RawQuery
    abstract fun image(uuid: String): ImageAsset?

    @RawQuery
    abstract fun audio(uuid: String): AudioAsset?

    @RawQuery
    abstract fun video(uuid: String): VideoAsset?

    @RawQuery
    abstract fun document(uuid: String): DocumentAsset?

    @RawQuery
    abstract fun comment(uuid: String): Comment?

    @Query("SELECT count(uuid) FROM push_log where parentId =:uuid")
    abstract fun children(uuid: String): Long

    @RawQuery
    abstract fun siteReport(uuid: String): SiteReport?

    @RawQuery
    abstract fun reportPhoto(uuid: String): ReportPhoto?

    @RawQuery
    abstract fun qrCode(uuid: String): QRCode?

    @Transaction
    open suspend fun generatePush() {
        privateInsertTickets()
        privateInsertImages()
        privateInsertAudios()
        privateInsertVideos()
        privateInsertDocuments()
        privateInsertComments()
        privateInsertSiteReports()
        privateInsertReportPhotos()
        privateInsertComments()
        generateReportTickets()
        privateInsertQrCodes()
    }

    @Transaction
    open fun generatePush(uuid: String, dependency: Boolean) {

        // A uuid already in the log skips the ticket and its media. Comments and QR codes are
        // still queued, because they can be added later.
        if (!isLocked(uuid)) {
            // When the ticket is a dependency, only its children are queued, not the ticket
            // itself.
            if (!dependency) privateInsertTicket(uuid)
            privateInsertImage(uuid)
            privateInsertAudio(uuid)
            privateInsertVideo(uuid)
            privateInsertDocument(uuid)
        }
        privateInsertComment(uuid)
        privateInsertQrCode(uuid)
    }

    /**
     * Sends every entry that is not finished again.
     */
    @Query("UPDATE push_log SET status=0 WHERE status !=3")
    abstract fun updateRetry()

    @Query("UPDATE push_log SET status=0 WHERE status!=3 AND uuid=:uuid")
    abstract fun updateRetry(uuid: String)

    @Query("DELETE FROM push_log where status=3")
    abstract fun clearDone()

    /**
     * Entries with pushId 5 hold comments; only unfinished ones with result 1 are removed.
     */
    @Query("DELETE FROM push_log where pushId=5 AND result=1 AND status !=3")
    abstract fun clearComments()

    @Query("DELETE FROM push_log where pushId=5 AND parentId=:uuid AND result=1 AND status !=3")
    abstract fun clearComments(uuid: String)

    @Query("SELECT count(uuid) from push_log")
    abstract fun size(): Long

    @RawQuery
    abstract suspend fun privateInsertReportPhotos()

    @RawQuery
    abstract suspend fun privateInsertSiteReports()

    @RawQuery
    abstract suspend fun privateInsertTickets()

    @RawQuery
    abstract fun privateInsertTicket(uuid: String)

    @RawQuery
    abstract suspend fun privateInsertImages()

    @RawQuery
    abstract fun privateInsertImage(uuid: String)

    @RawQuery
    abstract suspend fun privateInsertAudios()

    @RawQuery
    abstract fun privateInsertAudio(uuid: String)

    @RawQuery
    abstract suspend fun privateInsertVideos()

    @RawQuery
    abstract fun privateInsertVideo(uuid: String)

    @RawQuery
    abstract suspend fun privateInsertDocuments()

    @RawQuery
    abstract fun privateInsertDocument(uuid: String)

    @RawQuery
    abstract suspend fun privateInsertComments()

    @RawQuery
    abstract fun privateInsertComment(uuid: String)

    @RawQuery
    abstract suspend fun generateReportTickets()

    @RawQuery
    abstract suspend fun privateInsertQrCodes()

    @RawQuery
    abstract fun privateInsertQrCode(uuid: String)
}
