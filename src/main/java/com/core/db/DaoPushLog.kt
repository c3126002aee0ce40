/*
 * Maintains the push_log queue of local changes and reads the rows each entry points to. The
 * generate methods copy changed rows from tickets, assets, comments, site reports, report photos,
 * report tickets and QR codes into push_log with INSERT OR IGNORE, so a source row that conflicts
 * with an existing entry is skipped rather than written twice. New entries start with status,
 * retry and code at 0; updateFailure records an error and bumps retry, and updateRetry puts
 * unfinished entries back to status 0. Entries with status 3 are the ones clearDone deletes and
 * that updateRetry and clearComments leave alone. The lookups fetch a source row by uuid, null
 * when it is missing.
 */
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
 * Declares no base interface, unlike the other DAOs here.
 */
@Dao
interface DaoPushLog {
    /**
     * True once any queue entry exists for the uuid; generatePush(uuid, dependency) then skips the
     * ticket and its assets.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM push_log WHERE unique_id = :uuid)")
    abstract fun isLocked(uuid: String): Boolean

    /**
     * Returns null when the caller's SQL matches no entry.
     */
    @RawQuery
    abstract fun fetch(query: SimpleSQLiteQuery): PushLog?

    @Query("SELECT ifnull(errors, '') FROM push_log WHERE unique_id=:uuid")
    abstract fun getErrorMessage(uuid: String): String

    /**
     * Null when the uuid has no entry.
     */
    @Query("SELECT code FROM push_log WHERE unique_id=:uuid")
    abstract fun getErrorCode(uuid: String): Int?

    @Query("UPDATE tickets SET is_locked = 1 WHERE uuid = :uuid")
    abstract fun updateTicketLocked(uuid: String)

    /**
     * Each call adds one to retry, so an entry at retry 2 moves to 3; status, code and message are
     * overwritten.
     */
    @Query("UPDATE push_log SET errors = :message, code = :code, status = :status, retry = retry + 1 WHERE unique_id = :uuid")
    abstract fun updateFailure(uuid: String, status: LogStatus, code: Int, message: String?)

    /**
     * Leaves retry, code and errors as they were.
     */
    @Query("UPDATE push_log SET status = :status WHERE unique_id = :uuid")
    abstract fun updateStatus(uuid: String, status: LogStatus)

    @Query("DELETE FROM push_log where unique_id = :uuid")
    abstract fun delete(uuid: String)

    /**
     * Removes only the children whose parent is the uuid, not the entry with that uuid itself.
     */
    @Query("DELETE FROM push_log where parent = :uuid")
    abstract fun deleteByParentId(uuid: String)

    /**
     * Null when no report ticket has that uuid.
     */
    @Query("SELECT * from site_report_ticket WHERE uuid = :uuid")
    abstract fun ticketReport(uuid: String): ReportTicket?

    @Query("SELECT * FROM image_assets where uuid = :uuid")
    abstract fun image(uuid: String): ImageAsset?

    @Query("select * from audio_assets where uuid = :uuid")
    abstract fun audio(uuid: String): AudioAsset?

    @Query("SELECT * FROM video_assets where uuid = :uuid")
    abstract fun video(uuid: String): VideoAsset?

    @Query("SELECT * FROM document_assets WHERE uuid = :uuid")
    abstract fun document(uuid: String): DocumentAsset?

    @Query("SELECT * FROM comments WHERE uuid = :uuid")
    abstract fun comment(uuid: String): Comment?

    @Query("SELECT count(unique_id) FROM push_log where parent =:uuid")
    abstract fun children(uuid: String): Long

    /**
     * Null when no site report has that uuid.
     */
    @Query("select * from site_reports where uuid =:uuid")
    abstract fun siteReport(uuid: String): SiteReport?

    @Query("select * from site_report_photo where uuid = :uuid")
    abstract fun reportPhoto(uuid: String): ReportPhoto?

    @Query("select * from qrcodes where uuid = :uuid")
    abstract fun qrCode(uuid: String): QRCode?

    @Transaction
    open suspend fun generatePush() {
        // All generators run in one transaction, so an exception discards every entry this pass
        // would have added.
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

    /**
     * Queues the changes belonging to one ticket uuid inside a single transaction.
     */
    @Transaction
    open fun generatePush(uuid: String, dependency: Boolean) {

        if (!isLocked(uuid)) {
            // With dependency true, the ticket itself is not queued but its changed assets are.
            if (!dependency) privateInsertTicket(uuid)
            privateInsertImage(uuid)
            privateInsertAudio(uuid)
            privateInsertVideo(uuid)
            privateInsertDocument(uuid)
        }
        // Comments and QR codes linked to the uuid are queued even when the ticket already has an
        // entry.
        privateInsertComment(uuid)
        privateInsertQrCode(uuid)
    }

    /**
     * Also resets failed entries, but leaves their retry count unchanged.
     */
    @Query("UPDATE push_log SET status=0 WHERE status !=3")
    abstract fun updateRetry()

    @Query("UPDATE push_log SET status=0 WHERE status!=3 AND unique_id=:uuid")
    abstract fun updateRetry(uuid: String)

    /**
     * Removes every entry with status 3, whatever its content.
     */
    @Query("DELETE FROM push_log where status=3")
    abstract fun clearDone()

    /**
     * Only unfinished comment entries are removed.
     */
    @Query("DELETE FROM push_log where content = 'Comment' AND status !=3")
    abstract fun clearComments()

    /**
     * Limited to comment entries whose parent is the given uuid.
     */
    @Query("DELETE FROM push_log where content = 'Comment' AND parent=:uuid AND status !=3")
    abstract fun clearComments(uuid: String)

    /**
     * Counts every entry, finished ones included.
     */
    @Query("SELECT count(unique_id) from push_log")
    abstract fun size(): Long

    /**
     * The parent column takes site_report_uuid, tying each photo entry to its report.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, site_report_uuid, (server_id != uuid), 'ReportPhoto', 0, 0, 0, 0, '' FROM site_report_photo WHERE updated = 1 AND syncable = 1")
    abstract suspend fun privateInsertReportPhotos()

    /**
     * Parent is always empty, and site reports with server_id 'interactive' are never queued.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, '', (server_id != uuid), 'SiteReport', 0, 0, 0, 0, '' FROM site_reports WHERE has_Local_changes = 1 AND server_id != 'interactive'")
    abstract suspend fun privateInsertSiteReports()

    /**
     * is_created stores (server_id != uuid): a row whose server_id equals its uuid gets 0, one
     * whose server_id differs gets 1. A NULL parent_id is stored as an empty parent.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ifnull(parent_id, ''), (server_id != uuid), 'Ticket', 0, 0, 0, 0, '' FROM tickets WHERE ticket_has_changed = 1 AND syncable = 1")
    abstract suspend fun privateInsertTickets()

    /**
     * Single-ticket form of privateInsertTickets, applying the same changed and syncable filters.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ifnull(parent_id, ''), (server_id != uuid), 'Ticket', 0, 0, 0, 0, '' FROM tickets WHERE ticket_has_changed = 1 AND syncable = 1 AND uuid = :uuid")
    abstract fun privateInsertTicket(uuid: String)

    /**
     * Each image entry's parent is its ticket's uuid.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'ImageAsset', 0, 0, 0, 0, '' FROM image_assets WHERE updated = 1 AND syncable = 1")
    abstract suspend fun privateInsertImages()

    /**
     * The uuid is matched against ticket_uuid, so every changed image of that ticket is queued.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'ImageAsset', 0, 0, 0, 0, '' FROM image_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = :uuid")
    abstract fun privateInsertImage(uuid: String)

    /**
     * Audio counterpart of privateInsertImages.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'AudioAsset', 0, 0, 0, 0, '' FROM audio_assets WHERE updated = 1 AND syncable = 1")
    abstract suspend fun privateInsertAudios()

    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'AudioAsset', 0, 0, 0, 0, '' FROM audio_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = :uuid")
    abstract fun privateInsertAudio(uuid: String)

    /**
     * Video counterpart of privateInsertImages.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'VideoAsset', 0, 0, 0, 0, '' FROM video_assets WHERE updated = 1 AND syncable = 1")
    abstract suspend fun privateInsertVideos()

    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'VideoAsset', 0, 0, 0, 0, '' FROM video_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = :uuid")
    abstract fun privateInsertVideo(uuid: String)

    /**
     * Document counterpart of privateInsertImages.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'DocumentAsset', 0, 0, 0, 0, '' FROM document_assets WHERE updated = 1 AND syncable = 1")
    abstract suspend fun privateInsertDocuments()

    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'DocumentAsset', 0, 0, 0, 0, '' FROM document_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = :uuid")
    abstract fun privateInsertDocument(uuid: String)

    /**
     * Has no change filter, so every comment row is offered; is_created is always 0.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, 0, 'Comment', 0, 0, 0, 0, '' FROM comments")
    abstract suspend fun privateInsertComments()

    /**
     * Only the comments whose ticket_uuid is the given uuid.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, 0, 'Comment', 0, 0, 0, 0, '' FROM comments WHERE ticket_uuid = :uuid")
    abstract fun privateInsertComment(uuid: String)

    /**
     * Rows picked because server_id = uuid always get is_created 0; an unlinked row whose
     * server_id differs gets 1.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, site_report_uuid, (server_id != uuid), 'ReportTicket', 0, 0, 0, 0, '' FROM site_report_ticket WHERE (server_id = uuid AND ifnull(job_id, '') = '') OR is_unlinked = 1")
    abstract suspend fun generateReportTickets()

    /**
     * Only rows with server_id = uuid qualify, so is_created is always 0 here; parent comes from
     * linkedId.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, linkedId, (server_id != uuid), 'QRCode', 0, 0, 0, 0, '' FROM qrcodes WHERE server_id = uuid AND syncable = 1")
    abstract suspend fun privateInsertQrCodes()

    /**
     * The uuid is matched against linkedId, selecting the codes linked to that item.
     */
    @Query("INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, linkedId, (server_id != uuid), 'QRCode', 0, 0, 0, 0, '' FROM qrcodes WHERE server_id = uuid AND syncable = 1 AND linkedId = :uuid")
    abstract fun privateInsertQrCode(uuid: String)
}
