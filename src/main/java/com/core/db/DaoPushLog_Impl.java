/*
 * Queues local changes for upload in the push_log table and then manages that queue. INSERT ...
 * SELECT statements copy flagged rows from tickets, the asset tables, comments, site reports,
 * report photos, report tickets and QR codes into push_log. Each entry is keyed by the source
 * row's uuid and carries a content label and a parent link, with retry, reported, status and code
 * set to 0 and errors empty. Update and delete methods then change entries by unique_id, parent or
 * status, count queries report on them, and lookup methods load the source row behind an entry.
 * Every write runs in its own transaction with a pooled statement, and generatePush wraps the
 * interface's default body so that all its writes commit or roll back together.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.embedded.Annotations;
import com.core.dto.embedded.KeyValues;
import com.core.dto.enums.DocumentType;
import com.core.dto.enums.LinkedToType;
import com.core.dto.enums.PushContent;
import com.core.dto.enums.ReportState;
import com.core.dto.tables.AudioAsset;
import com.core.dto.tables.Comment;
import com.core.dto.tables.DocumentAsset;
import com.core.dto.tables.ImageAsset;
import com.core.dto.tables.LogStatus;
import com.core.dto.tables.PushLog;
import com.core.dto.tables.QRCode;
import com.core.dto.tables.ReportPhoto;
import com.core.dto.tables.ReportTicket;
import com.core.dto.tables.SiteReport;
import com.core.dto.tables.VideoAsset;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the push_log upload queue: filling it from the rows with local
 * changes, the status and errors of its entries, and the rows an entry stands for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPushLog_Impl implements DaoPushLog {
  // The one database that every statement and query here runs against. It also provides the
  // beginTransaction, setTransactionSuccessful and endTransaction calls that each write wraps
  // around its statement, so a write made while an outer transaction is open nests inside it.
  public final RoomDatabase __db;

  // Shared converter instance. It maps LogStatus, PushContent, Date, ReportState, DocumentType,
  // KeyValues and Annotations to and from column values. Reads and writes pass these types through
  // it, never binding or reading them directly, so a change to how one of them is stored only has
  // to be made in the converter.
  public final Converters __converters = new Converters();

  // Pooled statement that sets is_locked on a row of tickets. It is the only statement in this
  // class that writes to a source table and not to push_log.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTicketLocked;

  // Pooled statement behind updateFailure. Its four placeholders are errors, code, status and
  // unique_id, in that order, which is not the order of the method's parameters. The binding code
  // has to follow the SQL order, not the signature.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFailure;

  // Pooled statement that changes the status of one entry and leaves retry, code and errors alone.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Pooled statement that removes one entry by unique_id. The source row with the same uuid is
  // kept.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pooled statement that removes every entry whose parent matches, such as all the asset and
  // comment entries queued under one ticket uuid.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  // Statement for the no-argument updateRetry. It resets the whole queue except rows at status 3.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRetry;

  // Statement for updateRetry(uuid). It is the same reset as the field above, plus a unique_id
  // filter, so the _1 suffix only marks the overload.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRetry_1;

  // Pooled statement that deletes entries at status 3. It covers exactly the rows that both
  // updateRetry statements leave alone.
  public final SharedSQLiteStatement __preparedStmtOfClearDone;

  // Statement for the no-argument clearComments. It removes every comment entry not at status 3.
  public final SharedSQLiteStatement __preparedStmtOfClearComments;

  // Statement for clearComments(uuid). It adds a parent filter so that only one ticket's comment
  // entries are dropped.
  public final SharedSQLiteStatement __preparedStmtOfClearComments_1;

  // Tickets, images, audio, video, documents, comments and QR codes each have two statements: a
  // bulk one without a placeholder and a single one that adds one filter column. Apart from that
  // filter, the two select the same columns and constants.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertTickets;

  // Single-ticket variant. Its placeholder is compared with tickets.uuid, the ticket's own id.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertTicket;

  // Bulk image statement. It queues every flagged, syncable image in image_assets.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertImages;

  // Per-ticket image statement. Its placeholder is the owning ticket's uuid, not an image uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertImage;

  // Bulk audio statement, built the same way as the image pair.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertAudios;

  // Per-ticket audio statement, filtered on ticket_uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertAudio;

  // Bulk video statement.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertVideos;

  // Per-ticket video statement, filtered on ticket_uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertVideo;

  // Bulk document statement.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertDocuments;

  // Per-ticket document statement, filtered on ticket_uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertDocument;

  // Bulk comment statement. Unlike the asset statements it filters on no flag at all.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertComments;

  // Per-ticket comment statement.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertComment;

  // Site reports, report photos and report tickets have only a bulk statement, and no method here
  // queues one of them by id.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertSiteReports;

  // Bulk report photo statement. Its entries are parented by the site report's uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertReportPhotos;

  // Bulk report ticket statement, used by generateReportTickets. It has its own selection rule in
  // place of the updated/syncable flags.
  public final SharedSQLiteStatement __preparedStmtOfGenerateReportTickets;

  // Bulk QR code statement. It only takes codes whose server_id equals their uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertQrCodes;

  // Per-link QR code statement. Its placeholder is compared with linkedId, not with the code's own
  // uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateInsertQrCode;

  // Only builds the statement holders. Each createQuery body supplies its SQL when Room first
  // compiles that statement on acquire, so the constructor itself touches no table.
  public DaoPushLog_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateTicketLocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null uuid is bound as NULL, and uuid = NULL is never true in SQL, so
        // updateTicketLocked(null) changes no row.
        final String _query = "UPDATE tickets SET is_locked = 1 WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFailure = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Retry is incremented inside the UPDATE, so each call adds exactly one to the stored
        // count: retry 2 becomes 3 after one failure and 4 after the next. If retry held NULL,
        // NULL + 1 stays NULL. code is overwritten, not accumulated.
        final String _query = "UPDATE push_log SET errors = ?, code = ?, status = ?, retry = retry + 1 WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes a single entry's status. With a NULL unique_id the statement matches nothing.
        final String _query = "UPDATE push_log SET status = ? WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the queue entry. The source row with the same uuid and its change flags are
        // untouched, so the next bulk insert can queue that row again.
        final String _query = "DELETE FROM push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Asset, comment and document entries store their ticket's uuid as parent, report photos
        // and report tickets store the site report uuid, and QR entries store linkedId. Passing a
        // ticket uuid therefore removes that ticket's child entries but not the ticket's own
        // entry, whose parent is its parent_id or ''.
        final String _query = "DELETE FROM push_log where parent = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status back to 0 on every entry not at 3 and leaves retry, code and errors as they
        // were. A NULL status is skipped as well, because NULL != 3 is not true. For example,
        // statuses 0, 1, 2, 3 and NULL become 0, 0, 0, 3 and NULL.
        final String _query = "UPDATE push_log SET status=0 WHERE status !=3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetry_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same reset limited to one unique_id. An entry at status 3 or with NULL status is not
        // changed even when the id matches.
        final String _query = "UPDATE push_log SET status=0 WHERE status!=3 AND unique_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the status 3 entries, which neither updateRetry statement touches. The two
        // methods therefore split the queue between them, and an entry with NULL status is left by
        // both.
        final String _query = "DELETE FROM push_log where status=3";
        return _query;
      }
    };
    this.__preparedStmtOfClearComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 'Comment' is the literal that the comment insert statements write into content, so only
        // entries they created match. Comment entries at status 3 remain until clearDone removes
        // them.
        final String _query = "DELETE FROM push_log where content = 'Comment' AND status !=3";
        return _query;
      }
    };
    this.__preparedStmtOfClearComments_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also filters by parent, so only comment entries queued under that ticket uuid and not at
        // status 3 are deleted.
        final String _query = "DELETE FROM push_log where content = 'Comment' AND parent=? AND status !=3";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parent falls back to '' so that top-level tickets store an empty string, not NULL.
        // is_created is (server_id != uuid): 0 when server_id 'a' and uuid 'a' are equal, 1 for
        // server_id 's7' and uuid 'a', and NULL if either is NULL. Only rows with
        // ticket_has_changed = 1 and syncable = 1 are copied. OR IGNORE skips a row that conflicts
        // with a push_log constraint and does not abort the rest.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ifnull(parent_id, ''), (server_id != uuid), 'Ticket', 0, 0, 0, 0, '' FROM tickets WHERE ticket_has_changed = 1 AND syncable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same selection as the bulk ticket statement plus uuid = ?. A ticket whose flags are not
        // both 1 is still skipped, so calling this for an unchanged ticket inserts nothing.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ifnull(parent_id, ''), (server_id != uuid), 'Ticket', 0, 0, 0, 0, '' FROM tickets WHERE ticket_has_changed = 1 AND syncable = 1 AND uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Asset entries use ticket_uuid as parent, which links them to the ticket for children and
        // deleteByParentId. The updated and syncable flags are read but not cleared here, so a
        // second call selects the same rows again. Whether that adds entries depends on push_log's
        // constraints through OR IGNORE.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'ImageAsset', 0, 0, 0, 0, '' FROM image_assets WHERE updated = 1 AND syncable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is ticket_uuid, not the image's own uuid, so one call queues every flagged
        // image of that ticket at once. For example, a ticket with two updated images and one
        // unchanged image gets two entries.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'ImageAsset', 0, 0, 0, 0, '' FROM image_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertAudios = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the image statement against audio_assets, with content 'AudioAsset'. fetch later
        // passes that text back through toPushContent, so the literal has to stay in step with the
        // converter.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'AudioAsset', 0, 0, 0, 0, '' FROM audio_assets WHERE updated = 1 AND syncable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertAudio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Per-ticket form of the audio statement. The argument is the owning ticket's uuid, and
        // rows must still have updated = 1 and syncable = 1.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'AudioAsset', 0, 0, 0, 0, '' FROM audio_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the image statement against video_assets, with content 'VideoAsset' and the same
        // flag filter and is_created rule.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'VideoAsset', 0, 0, 0, 0, '' FROM video_assets WHERE updated = 1 AND syncable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Per-ticket form of the video statement. A NULL argument matches no ticket_uuid, so
        // nothing is queued.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'VideoAsset', 0, 0, 0, 0, '' FROM video_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the image statement against document_assets, with content 'DocumentAsset'.
        // Parent is again ticket_uuid.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'DocumentAsset', 0, 0, 0, 0, '' FROM document_assets WHERE updated = 1 AND syncable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertDocument = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Per-ticket form of the document statement, filtered on ticket_uuid.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, (server_id != uuid), 'DocumentAsset', 0, 0, 0, 0, '' FROM document_assets WHERE updated = 1 AND syncable = 1 AND ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of comments is offered to the queue whatever its
        // state. is_created is the constant 0 here, not the server_id comparison the other
        // statements use, so each comment entry stores 0.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, 0, 'Comment', 0, 0, 0, 0, '' FROM comments";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Per-ticket form of the comment statement. Every comment of that ticket is offered, since
        // no flag is checked.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, ticket_uuid, 0, 'Comment', 0, 0, 0, 0, '' FROM comments WHERE ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertSiteReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parent is '', so site-report entries have no parent. A row needs has_Local_changes = 1
        // and a server_id other than the literal 'interactive'; a NULL server_id fails the != test
        // and is excluded too.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, '', (server_id != uuid), 'SiteReport', 0, 0, 0, 0, '' FROM site_reports WHERE has_Local_changes = 1 AND server_id != 'interactive'";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertReportPhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Report photos are parented by site_report_uuid, so deleteByParentId and children with a
        // site report uuid reach them. They are selected by the same updated and syncable flags as
        // the assets.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, site_report_uuid, (server_id != uuid), 'ReportPhoto', 0, 0, 0, 0, '' FROM site_report_photo WHERE updated = 1 AND syncable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfGenerateReportTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes a report ticket either when server_id equals uuid and job_id is NULL or '', or
        // when is_unlinked = 1. For example, server_id 'r1', uuid 'r1' and job_id NULL qualify
        // with is_created 0. server_id 's9', uuid 'r1' and is_unlinked 1 qualify with is_created
        // 1. server_id 's9' with is_unlinked 0 is skipped.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, site_report_uuid, (server_id != uuid), 'ReportTicket', 0, 0, 0, 0, '' FROM site_report_ticket WHERE (server_id = uuid AND ifnull(job_id, '') = '') OR is_unlinked = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertQrCodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because the filter requires server_id = uuid, (server_id != uuid) always evaluates to 0,
        // so every QR entry queued here has is_created 0. Parent is linkedId, the record the code
        // is linked to.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, linkedId, (server_id != uuid), 'QRCode', 0, 0, 0, 0, '' FROM qrcodes WHERE server_id = uuid AND syncable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateInsertQrCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Per-link form: the placeholder is compared with linkedId, so the argument is the linked
        // record's id, and every unsent QR code linked to it is queued.
        final String _query = "INSERT OR IGNORE INTO push_log (customer_id, project_id, unique_id, parent, is_created, content, retry, reported, status, code, errors) SELECT customer_id, project_id, uuid, linkedId, (server_id != uuid), 'QRCode', 0, 0, 0, 0, '' FROM qrcodes WHERE server_id = uuid AND syncable = 1 AND linkedId = ?";
        return _query;
      }
    };
  }

  // Runs the interface's default generatePush body with this DAO inside one blocking transaction.
  // The transaction is marked successful only if that body returns normally, so an exception rolls
  // back every write it made through this DAO. The nested transactions opened by the single-row
  // methods join this one.
  @Override
  public void generatePush(final String uuid, final boolean dependency) {
    __db.beginTransaction();
    try {
      DaoPushLog.DefaultImpls.generatePush(DaoPushLog_Impl.this, uuid, dependency);
      // Reached only when the body returns without throwing. If it is skipped, endTransaction
      // rolls back everything done since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so that the transaction is ended on both the success path and the
      // exception path.
      __db.endTransaction();
    }
  }

  // Coroutine form of generatePush. withTransaction runs the default body with the continuation,
  // commits when it completes and rolls back if it throws, so the bulk inserts it performs land
  // together or not at all.
  @Override
  public Object generatePush(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DaoPushLog.DefaultImpls.generatePush(DaoPushLog_Impl.this, __cont), $completion);
  }

  // Queues every flagged, syncable ticket. CoroutinesRoom.execute with inTransaction set to true
  // dispatches the callable onto Room's transaction dispatcher (the current transaction's when
  // called inside withTransaction), and the callable still opens its own transaction around the
  // single statement.
  @Override
  public Object privateInsertTickets(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one if another caller holds
        // it. The release in the outer finally hands it back even when the insert throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertTickets.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete runs the INSERT ... SELECT. The row count it returns is
            // discarded, so the caller cannot tell how many entries were added.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The suspending interface method has no result, so Unit is returned once the
            // transaction is marked successful.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertTickets.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking form for one ticket, run on the caller's thread. It binds the uuid as the single
  // placeholder and runs the insert in its own transaction, which nests when an outer transaction
  // such as generatePush's is open.
  @Override
  public void privateInsertTicket(final String uuid) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction while this thread holds no transaction, since the write would otherwise run
    // outside that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertTicket.acquire();
    int _argIndex = 1;
    // A Java null has to be bound with bindNull. The placeholder then compares as NULL, and uuid =
    // NULL matches no ticket, so a null argument queues nothing.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the pooled statement whatever happened in the transaction. If it were not
      // released, the next caller would compile a new statement each time.
      __preparedStmtOfPrivateInsertTicket.release(_stmt);
    }
  }

  // Suspending bulk insert for image_assets. It is dispatched and wrapped in a transaction the
  // same way as the ticket bulk insert.
  @Override
  public Object privateInsertImages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertImages.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returned only after the transaction is marked successful. An exception from the
            // insert skips this line and propagates to the awaiting coroutine after rollback.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertImages.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking per-ticket image queueing. The argument is matched against image_assets.ticket_uuid,
  // so it must be a ticket uuid.
  @Override
  public void privateInsertImage(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertImage.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release follows the transaction's finally, so the statement is returned after the
      // transaction has ended.
      __preparedStmtOfPrivateInsertImage.release(_stmt);
    }
  }

  // Suspending bulk insert for audio_assets, with the same dispatch and transaction handling as
  // the other bulk inserts.
  @Override
  public Object privateInsertAudios(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertAudios.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertAudios.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking per-ticket audio queueing. A null ticket uuid inserts nothing.
  @Override
  public void privateInsertAudio(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertAudio.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateInsertAudio.release(_stmt);
    }
  }

  // Suspending bulk insert for video_assets.
  @Override
  public Object privateInsertVideos(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertVideos.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertVideos.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking per-ticket video queueing, filtered on the ticket_uuid column.
  @Override
  public void privateInsertVideo(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertVideo.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateInsertVideo.release(_stmt);
    }
  }

  // Suspending bulk insert for document_assets.
  @Override
  public Object privateInsertDocuments(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertDocuments.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertDocuments.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking per-ticket document queueing. The insert's row count is dropped, as in the other
  // single-row methods.
  @Override
  public void privateInsertDocument(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertDocument.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateInsertDocument.release(_stmt);
    }
  }

  // Suspending insert of every comment row, since the underlying statement has no filter. Unsent
  // comment entries can be removed again with clearComments.
  @Override
  public Object privateInsertComments(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertComments.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertComments.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking queueing of every comment belonging to one ticket uuid, regardless of any flag on the
  // comment rows.
  @Override
  public void privateInsertComment(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertComment.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateInsertComment.release(_stmt);
    }
  }

  // Suspending bulk insert for site reports with local changes, excluding the 'interactive'
  // server_id. There is no per-report counterpart.
  @Override
  public Object privateInsertSiteReports(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertSiteReports.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertSiteReports.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending bulk insert for updated, syncable report photos, parented by their site report
  // uuid.
  @Override
  public Object privateInsertReportPhotos(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertReportPhotos.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertReportPhotos.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending bulk insert for report tickets that match the server_id/job_id or is_unlinked rule
  // in its SQL.
  @Override
  public Object generateReportTickets(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfGenerateReportTickets.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfGenerateReportTickets.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending bulk insert for QR codes whose server_id equals their uuid.
  @Override
  public Object privateInsertQrCodes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertQrCodes.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrivateInsertQrCodes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking QR queueing for one linked record. The argument is compared with linkedId, not with a
  // QR code's uuid.
  @Override
  public void privateInsertQrCode(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateInsertQrCode.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateInsertQrCode.release(_stmt);
    }
  }

  // Blocking write to tickets, not push_log. It sets is_locked on the ticket with this uuid inside
  // its own transaction and leaves that ticket's queue entry unchanged.
  @Override
  public void updateTicketLocked(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketLocked.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTicketLocked.release(_stmt);
    }
  }

  // Records a failed attempt on one entry in a single UPDATE: the message goes into errors, the
  // code into code, the status through the converter into status, and retry rises by one. For
  // example, an entry at retry 1 called with code 500 ends at retry 2 and code 500, with the new
  // status.
  @Override
  public void updateFailure(final String uuid, final LogStatus status, final int code, final String message) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailure.acquire();
    int _argIndex = 1;
    // A null message stores NULL in errors. getErrorMessage still reports it as '' because of its
    // ifnull.
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 2;
    // code is a primitive int, so it is always bound as a number and never as NULL.
    _stmt.bindLong(_argIndex, code);
    _argIndex = 3;
    // fromLogStatus yields the stored integer. If it yields null, status becomes NULL, and that
    // row is then skipped by updateRetry's status != 3 test and by clearDone.
    final Integer _tmp = __converters.fromLogStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // unique_id is the last placeholder, matching the WHERE clause, even though uuid is the
    // method's first parameter.
    _argIndex = 4;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFailure.release(_stmt);
    }
  }

  // Overwrites the status of one entry, using the converter's integer for the LogStatus. Retry,
  // code and errors are not touched, so an earlier failure message survives a status change.
  @Override
  public void updateStatus(final String uuid, final LogStatus status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // A null result from the converter is bound as NULL, with the same effect on updateRetry and
    // clearDone as in updateFailure.
    final Integer _tmp = __converters.fromLogStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Removes one queue entry by unique_id in its own transaction. Entries that name it as parent
  // are not removed with it; deleteByParentId handles those.
  @Override
  public void delete(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes all entries whose parent equals the argument. The entry whose unique_id equals it
  // stays, so a full cleanup calls both this method and delete.
  @Override
  public void deleteByParentId(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  // Resets every entry not at status 3, and not NULL, to status 0 in one statement. The retry
  // counter keeps its value, so the failure count is not lost.
  @Override
  public void updateRetry() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetry.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRetry.release(_stmt);
    }
  }

  // Resets a single entry to status 0 unless it is at status 3 or NULL. An unknown uuid changes
  // nothing.
  @Override
  public void updateRetry(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetry_1.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRetry_1.release(_stmt);
    }
  }

  // Deletes all status 3 entries in one transaction. Entries at other statuses, including NULL,
  // remain.
  @Override
  public void clearDone() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDone.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDone.release(_stmt);
    }
  }

  // Deletes every comment entry not at status 3, across all tickets.
  @Override
  public void clearComments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearComments.release(_stmt);
    }
  }

  // Deletes the comment entries under one parent that are not at status 3. Asset and ticket
  // entries under the same parent are kept.
  @Override
  public void clearComments(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComments_1.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearComments_1.release(_stmt);
    }
  }

  // Returns true when push_log holds an entry with this unique_id, regardless of its status or
  // content. EXISTS always yields one row of 0 or 1, so the else branch only covers a cursor with
  // no rows, and a null uuid gives false.
  @Override
  public boolean isLocked(final String uuid) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM push_log WHERE unique_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place (no copy, no cancellation signal) and is closed in the finally
    // below together with the released query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ifnull turns a NULL errors column into '', so null is returned only when no entry has this
  // unique_id. A freshly queued entry reads '' until updateFailure writes a message.
  @Override
  public String getErrorMessage(final String uuid) {
    final String _sql = "SELECT ifnull(errors, '') FROM push_log WHERE unique_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Kept as a guard: because of the ifnull in the SQL, this column is NULL only when
        // ifnull's fallback is itself NULL, which '' is not.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns code as an Integer: null when no entry matches or the column is NULL, and 0 for
  // entries written by the insert statements until updateFailure changes it.
  @Override
  public Integer getErrorCode(final String uuid) {
    final String _sql = "SELECT code FROM push_log WHERE unique_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the entries whose parent equals uuid. For example, a ticket with three queued images
  // and one comment gives 4. The ticket's own entry is not counted, and count(unique_id) leaves
  // out rows with a NULL unique_id.
  @Override
  public long children(final String uuid) {
    final String _sql = "SELECT count(unique_id) FROM push_log where parent =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count() returns one row even when nothing matches, so this branch is taken and reads 0 for
      // an empty match. The 0L fallback only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Total number of queue entries with a non-null unique_id, across all statuses and content
  // kinds.
  @Override
  public long size() {
    final String _sql = "SELECT count(unique_id) from push_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps only its first row to a PushLog, or returns null
  // when there is none. The SimpleSQLiteQuery is used as given and is not released here, unlike
  // the RoomSQLiteQuery objects in the other read methods.
  @Override
  public PushLog fetch(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing, so a query selecting
      // only some columns still maps. The missing ones become 0 for local_id, retry and code,
      // false for is_created and reported, and null for the strings, content and status.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "unique_id");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
      final int _cursorIndexOfIsCreated = CursorUtil.getColumnIndex(_cursor, "is_created");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfRetry = CursorUtil.getColumnIndex(_cursor, "retry");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndex(_cursor, "reported");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndex(_cursor, "errors");
      final PushLog _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        if (_cursorIndexOfLocalId == -1) {
          _tmpLocalId = 0L;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final String _tmpCustomerId;
        if (_cursorIndexOfCustomerId == -1) {
          _tmpCustomerId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
        }
        final String _tmpProjectId;
        if (_cursorIndexOfProjectId == -1) {
          _tmpProjectId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
          }
        }
        final String _tmpUniqueId;
        if (_cursorIndexOfUniqueId == -1) {
          _tmpUniqueId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
          }
        }
        final String _tmpParent;
        if (_cursorIndexOfParent == -1) {
          _tmpParent = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
          }
        }
        final boolean _tmpIsCreated;
        if (_cursorIndexOfIsCreated == -1) {
          _tmpIsCreated = false;
        } else {
          final int _tmp;
          // is_created is read with getInt and compared with 0, so the stored 0 and 1 map to false
          // and true.
          _tmp = _cursor.getInt(_cursorIndexOfIsCreated);
          _tmpIsCreated = _tmp != 0;
        }
        final PushContent _tmpContent;
        if (_cursorIndexOfContent == -1) {
          _tmpContent = null;
        } else {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfContent);
          }
          // The stored text, such as 'Ticket' or 'ImageAsset' from the insert statements, goes
          // through toPushContent, so every literal used in those statements must be one the
          // converter accepts.
          _tmpContent = __converters.toPushContent(_tmp_1);
        }
        final int _tmpRetry;
        if (_cursorIndexOfRetry == -1) {
          _tmpRetry = 0;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        final boolean _tmpReported;
        if (_cursorIndexOfReported == -1) {
          _tmpReported = false;
        } else {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfReported);
          _tmpReported = _tmp_2 != 0;
        }
        final LogStatus _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
          _tmpStatus = null;
        } else {
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
          }
          // The nullable integer is passed to toLogStatus, mirroring fromLogStatus on the write
          // side.
          _tmpStatus = __converters.toLogStatus(_tmp_3);
        }
        final int _tmpCode;
        if (_cursorIndexOfCode == -1) {
          _tmpCode = 0;
        } else {
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        }
        final String _tmpErrors;
        if (_cursorIndexOfErrors == -1) {
          _tmpErrors = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfErrors)) {
            _tmpErrors = null;
          } else {
            _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
          }
        }
        // The arguments follow PushLog's constructor order. Reordering either side would silently
        // swap fields of the same type, such as customer and project ids.
        _result = new PushLog(_tmpLocalId,_tmpCustomerId,_tmpProjectId,_tmpUniqueId,_tmpParent,_tmpIsCreated,_tmpContent,_tmpRetry,_tmpReported,_tmpStatus,_tmpCode,_tmpErrors);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Loads the image_assets row with this uuid, or returns null. getColumnIndexOrThrow makes a
  // missing column an IllegalArgumentException instead of the silent defaults used by fetch, and
  // only the first matching row is mapped.
  @Override
  public ImageAsset image(final String uuid) {
    final String _sql = "SELECT * FROM image_assets where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_updated_at");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      // The column name contains a hyphen, and the lookup uses that exact text.
      final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running-number");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_path");
      final int _cursorIndexOfThumbsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_size");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImageUrlThump = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_thumb");
      final int _cursorIndexOfImageUrlThumpWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_thumb_web");
      final int _cursorIndexOfCameraHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_heading");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_name");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_content_type");
      final int _cursorIndexOfImageFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_size");
      final int _cursorIndexOfAttemptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final ImageAsset _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
        }
        final Date _tmpImageUpdatedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfImageUpdatedAt);
        }
        // Dates are stored as numbers. The Long, or null for a NULL column, is handed to fromDate
        // to build the Date.
        _tmpImageUpdatedAt = __converters.fromDate(_tmp);
        final Date _tmpServerUpdatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _tmpServerUpdatedAt = __converters.fromDate(_tmp_1);
        final int _tmpRunningNumber;
        // Integer and long columns such as running-number, thumbs_size and image_type are read
        // with getInt or getLong without a null check, straight into primitives.
        _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
        final String _tmpTempPath;
        if (_cursor.isNull(_cursorIndexOfTempPath)) {
          _tmpTempPath = null;
        } else {
          _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
        }
        final long _tmpThumbsSize;
        _tmpThumbsSize = _cursor.getLong(_cursorIndexOfThumbsSize);
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpImageUrlThump;
        if (_cursor.isNull(_cursorIndexOfImageUrlThump)) {
          _tmpImageUrlThump = null;
        } else {
          _tmpImageUrlThump = _cursor.getString(_cursorIndexOfImageUrlThump);
        }
        final String _tmpImageUrlThumpWeb;
        if (_cursor.isNull(_cursorIndexOfImageUrlThumpWeb)) {
          _tmpImageUrlThumpWeb = null;
        } else {
          _tmpImageUrlThumpWeb = _cursor.getString(_cursorIndexOfImageUrlThumpWeb);
        }
        final String _tmpCameraHeading;
        if (_cursor.isNull(_cursorIndexOfCameraHeading)) {
          _tmpCameraHeading = null;
        } else {
          _tmpCameraHeading = _cursor.getString(_cursorIndexOfCameraHeading);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final long _tmpImageFileSize;
        _tmpImageFileSize = _cursor.getLong(_cursorIndexOfImageFileSize);
        final String _tmpAttemptedId;
        if (_cursor.isNull(_cursorIndexOfAttemptedId)) {
          _tmpAttemptedId = null;
        } else {
          _tmpAttemptedId = _cursor.getString(_cursorIndexOfAttemptedId);
        }
        // The constructor takes eighteen values. server_id, caption, created_by, customer_id,
        // processing, project_id, the coordinates, uuid, the flags, local_file and both dates are
        // read afterwards and set through setters.
        _result = new ImageAsset(_tmpLocalId,_tmpName,_tmpTicketId,_tmpTicket_uuid,_tmpImageUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpThumbsSize,_tmpImageType,_tmpImageUrl,_tmpImageUrlThump,_tmpImageUrlThumpWeb,_tmpCameraHeading,_tmpFileName,_tmpContentType,_tmpImageFileSize,_tmpAttemptedId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_2 != 0;
        _result.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_5 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_6 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final Date _tmpCreatedDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_8);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the audio_assets row with this uuid, or returns null. It is mapped like image, with
  // throwing column lookups and the first row only.
  @Override
  public AudioAsset audio(final String uuid) {
    final String _sql = "select * from audio_assets where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfAudioUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_updated_at");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running-number");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_path");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_name");
      // audio_content_type is read into the value passed as the audio type argument of the
      // constructor.
      final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_content_type");
      final int _cursorIndexOfAudioFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_size");
      final int _cursorIndexOfAttemptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final AudioAsset _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAudioUpdatedAt);
        }
        final Date _tmpAudioUpdatedAt;
        _tmpAudioUpdatedAt = __converters.fromDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Date _tmpServerUpdatedAt;
        _tmpServerUpdatedAt = __converters.fromDate(_tmp_1);
        final int _tmpRunningNumber;
        _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
        final String _tmpTempPath;
        if (_cursor.isNull(_cursorIndexOfTempPath)) {
          _tmpTempPath = null;
        } else {
          _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
        }
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
        }
        final String _tmpAudioFileName;
        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
          _tmpAudioFileName = null;
        } else {
          _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
        }
        final String _tmpAudioType;
        if (_cursor.isNull(_cursorIndexOfAudioType)) {
          _tmpAudioType = null;
        } else {
          _tmpAudioType = _cursor.getString(_cursorIndexOfAudioType);
        }
        final long _tmpAudioFileSize;
        _tmpAudioFileSize = _cursor.getLong(_cursorIndexOfAudioFileSize);
        final String _tmpAttemptedId;
        if (_cursor.isNull(_cursorIndexOfAttemptedId)) {
          _tmpAttemptedId = null;
        } else {
          _tmpAttemptedId = _cursor.getString(_cursorIndexOfAttemptedId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final boolean _tmpProcessing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_2 != 0;
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        // Unlike ImageAsset, this constructor also takes server_id, created_by, customer_id,
        // processing, audio_url and project_id. Only the coordinates, uuid, flags, local_file and
        // dates are applied through setters.
        _result = new AudioAsset(_tmpLocalId,_tmpServerId,_tmpName,_tmpCreatedBy,_tmpAudioUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpTicketId,_tmpTicket_uuid,_tmpAudioFileName,_tmpAudioType,_tmpAudioFileSize,_tmpAttemptedId,_tmpCustomerId,_tmpProcessing,_tmpAudioUrl,_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_5 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_6 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = __converters.fromDate(_tmp_8);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the video_assets row with this uuid, or returns null, with throwing column lookups and
  // the first row only.
  @Override
  public VideoAsset video(final String uuid) {
    final String _sql = "SELECT * FROM video_assets where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfScreenshotUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_url");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hls_url");
      final int _cursorIndexOfScreenshotFile = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_file");
      final int _cursorIndexOfScreenshotDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_downloaded");
      // Some column names here are camel case (downloadUrl, processFailed) while others use
      // underscores, and each lookup must use the exact stored name.
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfProcessFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "processFailed");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final VideoAsset _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpScreenshotUrl;
        if (_cursor.isNull(_cursorIndexOfScreenshotUrl)) {
          _tmpScreenshotUrl = null;
        } else {
          _tmpScreenshotUrl = _cursor.getString(_cursorIndexOfScreenshotUrl);
        }
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
        }
        final String _tmpHlsUrl;
        if (_cursor.isNull(_cursorIndexOfHlsUrl)) {
          _tmpHlsUrl = null;
        } else {
          _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
        }
        final String _tmpScreenshotFile;
        if (_cursor.isNull(_cursorIndexOfScreenshotFile)) {
          _tmpScreenshotFile = null;
        } else {
          _tmpScreenshotFile = _cursor.getString(_cursorIndexOfScreenshotFile);
        }
        final boolean _tmpScreenshotDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScreenshotDownloaded);
        _tmpScreenshotDownloaded = _tmp != 0;
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final boolean _tmpUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_1 != 0;
        final boolean _tmpProcessFailed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProcessFailed);
        _tmpProcessFailed = _tmp_2 != 0;
        // The constructor takes twelve video-specific values. The shared asset columns from
        // server_id onward are read after it and set through setters.
        _result = new VideoAsset(_tmpLocalId,_tmpDuration,_tmpVideoUrl,_tmpScreenshotUrl,_tmpTicketId,_tmpTicket_uuid,_tmpHlsUrl,_tmpScreenshotFile,_tmpScreenshotDownloaded,_tmpDownloadUrl,_tmpUploaded,_tmpProcessFailed);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_3 != 0;
        _result.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_4 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_5 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_6 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // The created and updated timestamps are converted by fromDate and passed straight to the
        // setters, without a local Date variable.
        _result.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmp_9));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the site_report_ticket row with this uuid, or returns null. This table's key column is
  // localId, not the local_id used by the asset tables.
  @Override
  public ReportTicket ticketReport(final String uuid) {
    final String _sql = "SELECT * from site_report_ticket WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfSiteReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfSiteReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_uuid");
      final int _cursorIndexOfTicketUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfIsUnlinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlinked");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final ReportTicket _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpSiteReportId;
        if (_cursor.isNull(_cursorIndexOfSiteReportId)) {
          _tmpSiteReportId = null;
        } else {
          _tmpSiteReportId = _cursor.getString(_cursorIndexOfSiteReportId);
        }
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final String _tmpSiteReportUUID;
        if (_cursor.isNull(_cursorIndexOfSiteReportUUID)) {
          _tmpSiteReportUUID = null;
        } else {
          _tmpSiteReportUUID = _cursor.getString(_cursorIndexOfSiteReportUUID);
        }
        final String _tmpTicketUUID;
        if (_cursor.isNull(_cursorIndexOfTicketUUID)) {
          _tmpTicketUUID = null;
        } else {
          _tmpTicketUUID = _cursor.getString(_cursorIndexOfTicketUUID);
        }
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        final boolean _tmpIsUnlinked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnlinked);
        _tmpIsUnlinked = _tmp != 0;
        // Eleven values go through the constructor, including job_id and is_unlinked, which the
        // report-ticket insert statement uses to decide what to queue. Only the two dates are set
        // afterwards.
        _result = new ReportTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpCustomerId,_tmpProjectId,_tmpSiteReportId,_tmpTicketId,_tmpSiteReportUUID,_tmpTicketUUID,_tmpJobId,_tmpIsUnlinked);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the site_reports row with this uuid, or returns null. It uses throwing column lookups
  // and maps every column through the constructor except the two dates.
  @Override
  public SiteReport siteReport(final String uuid) {
    final String _sql = "select * from site_reports where uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_url");
      final int _cursorIndexOfIsProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processing");
      final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields_values");
      final int _cursorIndexOfAnnotations = CursorUtil.getColumnIndexOrThrow(_cursor, "annotations");
      final int _cursorIndexOfTicketsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_count");
      final int _cursorIndexOfPhotosCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_count");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfHasLocalChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "has_Local_changes");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final SiteReport _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpSequentialId;
        _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
        final ReportState _tmpStatus;
        final int _tmp;
        // status is read as a primitive int and converted by toReportState. There is no null
        // check, unlike the nullable status in push_log.
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __converters.toReportState(_tmp);
        final String _tmpReport_url;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReport_url = null;
        } else {
          _tmpReport_url = _cursor.getString(_cursorIndexOfReportUrl);
        }
        final String _tmpPdf_url;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdf_url = null;
        } else {
          _tmpPdf_url = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        final boolean _tmpIsProcessing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessing);
        _tmpIsProcessing = _tmp_1 != 0;
        final KeyValues _tmpFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFields);
        }
        // fields_values and annotations are stored as text and rebuilt into KeyValues and
        // Annotations by the converter. A NULL column passes null to the converter.
        _tmpFields = __converters.toKeyValues(_tmp_2);
        final Annotations _tmpAnnotations;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnnotations)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnnotations);
        }
        _tmpAnnotations = __converters.toAnnotations(_tmp_3);
        final int _tmpTicketsCount;
        _tmpTicketsCount = _cursor.getInt(_cursorIndexOfTicketsCount);
        final int _tmpPhotosCount;
        _tmpPhotosCount = _cursor.getInt(_cursorIndexOfPhotosCount);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        final boolean _tmpHasLocalChanges;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasLocalChanges);
        _tmpHasLocalChanges = _tmp_4 != 0;
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final boolean _tmpUpgrade;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUpgrade);
        _tmpUpgrade = _tmp_6 != 0;
        final boolean _tmpDownloading;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_7 != 0;
        final boolean _tmpDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_8 != 0;
        // Twenty-four values go to the constructor in column order, ending with has_Local_changes,
        // is_deleted, upgrade and the two download flags.
        _result = new SiteReport(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpTemplateId,_tmpUuid,_tmpAuthorId,_tmpTitle,_tmpVersion,_tmpSequentialId,_tmpStatus,_tmpReport_url,_tmpPdf_url,_tmpIsProcessing,_tmpFields,_tmpAnnotations,_tmpTicketsCount,_tmpPhotosCount,_tmpLocalFile,_tmpHasLocalChanges,_tmpDeleted,_tmpUpgrade,_tmpDownloading,_tmpDownloaded);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = __converters.fromDate(_tmp_9);
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = __converters.fromDate(_tmp_10);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the qrcodes row with this uuid, or returns null. The linked type text is turned into a
  // LinkedToType by the switch at the end of this class.
  @Override
  public QRCode qrCode(final String uuid) {
    final String _sql = "select * from qrcodes where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLinkedId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedId");
      final int _cursorIndexOfLinkedToType = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_type");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final QRCode _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpLinkedId;
        if (_cursor.isNull(_cursorIndexOfLinkedId)) {
          _tmpLinkedId = null;
        } else {
          _tmpLinkedId = _cursor.getString(_cursorIndexOfLinkedId);
        }
        final LinkedToType _tmpLinkedToType;
        final String _tmp;
        // linked_to_type is read without an isNull check and passed on, so a NULL value reaches
        // the enum switch as a null String.
        _tmp = _cursor.getString(_cursorIndexOfLinkedToType);
        _tmpLinkedToType = __LinkedToType_stringToEnum(_tmp);
        final boolean _tmpSyncable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_1 != 0;
        // Eight values go through the constructor, including linkedId, which the QR insert
        // statements also use as the entry's parent. The dates are set afterwards.
        _result = new QRCode(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpCustomerId,_tmpProjectId,_tmpLinkedId,_tmpLinkedToType,_tmpSyncable);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the document_assets row with this uuid, or returns null, with throwing column lookups
  // and the first row only.
  @Override
  public DocumentAsset document(final String uuid) {
    final String _sql = "SELECT * FROM document_assets WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scanned");
      final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
      final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfTicket_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final DocumentAsset _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final DocumentType _tmpDocumentType;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDocumentType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDocumentType);
        }
        _tmpDocumentType = __converters.toDocumentType(_tmp);
        final boolean _tmpIsScanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsScanned);
        _tmpIsScanned = _tmp_1 != 0;
        final int _tmpRevision;
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        final int _tmpSequentialId;
        _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final boolean _tmpHasAccess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp_2 != 0;
        // The eleventh constructor argument is always false here, and no column is read for it.
        // The other eleven come from the row, and the shared columns from server_id onward are set
        // afterwards.
        _result = new DocumentAsset(_tmpLocalId,_tmpUrl,_tmpTitle,_tmpDocumentType,_tmpIsScanned,_tmpRevision,_tmpSequentialId,_tmpAuthorId,_tmpFileSize,_tmpComponentId,false,_tmpHasAccess);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final boolean _tmpIsProcessed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_3 != 0;
        _result.setProcessed(_tmpIsProcessed);
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicket_uuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicket_uuid);
        }
        _result.setTicket_uuid(_tmpTicket_uuid);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_4 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_5 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_6 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final Date _tmpCreatedDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_8);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_9);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the site_report_photo row with this uuid, or returns null. Its key column is localId, as
  // in the other site-report tables.
  @Override
  public ReportPhoto reportPhoto(final String uuid) {
    final String _sql = "select * from site_report_photo where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSiteReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_id");
      final int _cursorIndexOfSiteReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_uuid");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final ReportPhoto _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpSiteReportId;
        if (_cursor.isNull(_cursorIndexOfSiteReportId)) {
          _tmpSiteReportId = null;
        } else {
          _tmpSiteReportId = _cursor.getString(_cursorIndexOfSiteReportId);
        }
        final String _tmpSiteReportUUID;
        if (_cursor.isNull(_cursorIndexOfSiteReportUUID)) {
          _tmpSiteReportUUID = null;
        } else {
          _tmpSiteReportUUID = _cursor.getString(_cursorIndexOfSiteReportUUID);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        // Six report-specific values go through the constructor. Every other column, including
        // site_report_uuid's partner fields, the flags and the dates, is applied through setters.
        _result = new ReportPhoto(_tmpLocalId,_tmpSiteReportId,_tmpSiteReportUUID,_tmpImageUrl,_tmpMimeType,_tmpThumbnail);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp != 0;
        _result.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final boolean _tmpDownloading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_1 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_2 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _result.setUpdated(_tmpUpdated);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_6);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the comments row with this uuid, or returns null. Its ticket_uuid is the same column the
  // comment insert statements copy into the entry's parent.
  @Override
  public Comment comment(final String uuid) {
    final String _sql = "SELECT * FROM comments WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTicket_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Comment _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicket_uuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicket_uuid);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        // Seven values go through the constructor, including is_deleted. The two dates are set
        // afterwards.
        _result = new Comment(_tmpLocalId,_tmpUuid,_tmpCustomerId,_tmpProjectId,_tmpTicket_uuid,_tmpComment,_tmpIsDeleted);
        final Date _tmpCreatedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_1);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_2);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter instance has to be supplied from outside, since this class
  // creates its own Converters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the stored linked type text to LinkedToType by exact, case-sensitive match on "Ticket" or
  // "Document". Any other text throws IllegalArgumentException with the value in the message, and
  // a null argument makes the String switch throw NullPointerException.
  public final LinkedToType __LinkedToType_stringToEnum(final String _value) {
    switch (_value) {
      case "Ticket": return LinkedToType.Ticket;
      case "Document": return LinkedToType.Document;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
