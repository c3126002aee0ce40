/*
 * Stores and reads VideoAsset rows in the video_assets table through Room, and also runs a few
 * statements against the users, groups, customers, push_log and tickets tables. The constructor
 * builds three entity adapters and a set of reusable single-statement writers. The adapters all
 * bind the same 28 VideoAsset columns in one fixed order, and the public methods borrow them, bind
 * their arguments, and run inside a database transaction. The readers rebuild each VideoAsset from
 * a cursor row by passing the first twelve columns to the constructor and applying the rest with
 * setters. Booleans are stored as 0/1 integers, and the two dates pass through a shared Converters
 * instance. Most methods block the calling thread; removeByTicketUUID defers its delete to an
 * RxJava Completable, and fetchLocalDownloadedVideosWhichAreOnServer runs as a cancellable
 * coroutine query.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.VideoAsset;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements DaoVideo on one RoomDatabase. Every adapter and statement below is built once in the
 * constructor and reused for the life of the object, so a new instance builds its own set rather
 * than sharing them.
 */
public final class DaoVideo_Impl implements DaoVideo {
  /**
   * The database every query and transaction here runs against. Each write is wrapped in a
   * begin/end pair on it, so the write either commits as a whole or rolls back.
   */
  public final RoomDatabase __db;

  /**
   * Writes a VideoAsset with INSERT OR IGNORE and backs insert. A row whose key or another unique
   * column already exists is left untouched, and the insert then reports -1 instead of a new row
   * id.
   */
  public final EntityInsertionAdapter<VideoAsset> __insertionAdapterOfVideoAsset;

  /**
   * Binds exactly like the field above but uses INSERT OR REPLACE. The row that conflicts is
   * deleted and the new values are inserted in its place, instead of the write being skipped.
   */
  public final EntityInsertionAdapter<VideoAsset> __insertionAdapterOfVideoAsset_1;

  /**
   * Shared date converter. toDate turns an object's date into the Long stored in the created_date
   * or updated_date column, and fromDate turns a stored Long, or null, back into the object's date
   * type when reading.
   */
  public final Converters __converters = new Converters();

  /**
   * Rewrites all 28 columns of the row whose local_id equals the object's localId. updateVideo and
   * update(List) both route through it with handle and handleMultiple.
   */
  public final EntityDeletionOrUpdateAdapter<VideoAsset> __updateAdapterOfVideoAsset;

  /**
   * Sets last_sync_date on the customers table. Its SQL has no WHERE clause, so one call changes
   * every customers row to the same value.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  /**
   * Deletes push_log rows whose unique_id equals the bound value.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  /**
   * Backs update(customerId, serverId, ...), which overwrites nine descriptive columns on the rows
   * that match both customer_id and server_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Sets downloaded and local_file together on rows with a given uuid, so the flag and the file
   * path change in one statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  /**
   * Replaces only the caption of rows with a given uuid, leaving every other column as it was.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate_2;

  /**
   * Sets screenshot_downloaded and screenshot_file together on rows with a given uuid.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateScreenshot;

  /**
   * Clears screenshot state on every row flagged screenshot_downloaded = 1, setting the flag to 0
   * and screenshot_file to an empty string. Once it runs, those rows match
   * fetchDownloadScreenshotList again.
   */
  public final SharedSQLiteStatement __preparedStmtOfCheckScreenshot;

  /**
   * Deletes every video row whose ticket_uuid equals the bound value; removeByTicketUUID runs it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByTicketUUID;

  /**
   * Deletes rows by uuid; removeByUUID runs it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  /**
   * Deletes rows that match both customer_id and server_id, so a server_id shared across customers
   * only removes the given customer's row.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemove_1;

  /**
   * Deletes rows that match both customer_id and project_id; removeByProject runs it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByProject;

  /**
   * Empties video_assets in a single statement, with no filter at all.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  /**
   * Marks unsyncable videos as syncable when their ticket qualifies; the rule sits in the SQL
   * built in the constructor.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncable;

  /**
   * Builds each adapter and reusable statement up front. Each one keeps a reference to __db and
   * supplies its SQL text through createQuery.
   */
  public DaoVideo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoAsset = new EntityInsertionAdapter<VideoAsset>(__db) {
      @Override
      public String createQuery() {
        // The first value is wrapped in nullif(?, 0). A localId of 0 is stored as NULL, so the
        // database assigns the key, while a value such as 42 is inserted as given. A given value
        // can collide with an existing row, and OR IGNORE then skips the write.
        return "INSERT OR IGNORE INTO `video_assets` (`local_id`,`duration`,`video_url`,`screenshot_url`,`ticket_id`,`ticket_uuid`,`hls_url`,`screenshot_file`,`screenshot_downloaded`,`downloadUrl`,`uploaded`,`processFailed`,`server_id`,`caption`,`created_by`,`customer_id`,`processing`,`project_id`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 28 in the same column order as the INSERT text. Moving or adding a
      // column in one place but not the other shifts every later value into the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoAsset value) {
        // localId is a primitive long, so it is bound without a null check. A value of 0 becomes
        // NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable String is checked first because the statement's bindString does not accept
        // null. A null field is stored as SQL NULL instead.
        if (value.getDuration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDuration());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        if (value.getScreenshotUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenshotUrl());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicket_uuid());
        }
        if (value.getHlsUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHlsUrl());
        }
        if (value.getScreenshotFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScreenshotFile());
        }
        // Booleans are stored as integers, with true bound as 1 and false as 0. The readers below
        // turn any nonzero integer back into true.
        final int _tmp;
        _tmp = value.getScreenshotDownloaded() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getUploaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getProcessFailed() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getServerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCaption());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerId());
        }
        final int _tmp_3;
        _tmp_3 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        // Coordinates are nullable Doubles. A missing latitude is stored as NULL, not 0.0, so an
        // unknown position stays distinct from a real coordinate of zero.
        if (value.getLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuid());
        }
        final int _tmp_4;
        _tmp_4 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        if (value.getLocalFile() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLocalFile());
        }
        // The created date passes through Converters.toDate to become a Long. A null Long binds
        // NULL; any other value is stored as an integer in created_date.
        final Long _tmp_8;
        _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_8);
        }
        // The updated date follows the same toDate path as the created date and goes into the last
        // column, 28.
        final Long _tmp_9;
        _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_9);
        }
      }
    };
    // Binds exactly like the INSERT OR IGNORE adapter; only the conflict clause in createQuery
    // differs. Both bind methods have to change together when a column changes.
    this.__insertionAdapterOfVideoAsset_1 = new EntityInsertionAdapter<VideoAsset>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on the key or another unique column, then
        // inserts this object. Columns of the old row that the object leaves null or false are
        // therefore lost, not merged.
        return "INSERT OR REPLACE INTO `video_assets` (`local_id`,`duration`,`video_url`,`screenshot_url`,`ticket_id`,`ticket_uuid`,`hls_url`,`screenshot_file`,`screenshot_downloaded`,`downloadUrl`,`uploaded`,`processFailed`,`server_id`,`caption`,`created_by`,`customer_id`,`processing`,`project_id`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoAsset value) {
        // Same placeholder 1 as the insert-or-ignore adapter: a localId of 0 becomes NULL through
        // nullif, so a new key is assigned.
        stmt.bindLong(1, value.getLocalId());
        if (value.getDuration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDuration());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        if (value.getScreenshotUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenshotUrl());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicket_uuid());
        }
        if (value.getHlsUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHlsUrl());
        }
        if (value.getScreenshotFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScreenshotFile());
        }
        final int _tmp;
        _tmp = value.getScreenshotDownloaded() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getUploaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getProcessFailed() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getServerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCaption());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerId());
        }
        final int _tmp_3;
        _tmp_3 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuid());
        }
        final int _tmp_4;
        _tmp_4 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        if (value.getLocalFile() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLocalFile());
        }
        final Long _tmp_8;
        // Dates are converted with the same shared Converters instance as in the other adapters,
        // so every path stores dates in one format.
        _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_9);
        }
      }
    };
    // Update adapter that changes one row per object, chosen by local_id.
    this.__updateAdapterOfVideoAsset = new EntityDeletionOrUpdateAdapter<VideoAsset>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with a unique constraint on another row, that
        // other row is deleted so this update can complete. local_id appears in both SET and WHERE
        // with the same bound value, so the key itself never changes.
        return "UPDATE OR REPLACE `video_assets` SET `local_id` = ?,`duration` = ?,`video_url` = ?,`screenshot_url` = ?,`ticket_id` = ?,`ticket_uuid` = ?,`hls_url` = ?,`screenshot_file` = ?,`screenshot_downloaded` = ?,`downloadUrl` = ?,`uploaded` = ?,`processFailed` = ?,`server_id` = ?,`caption` = ?,`created_by` = ?,`customer_id` = ?,`processing` = ?,`project_id` = ?,`latitude` = ?,`longitude` = ?,`uuid` = ?,`syncable` = ?,`updated` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      // Placeholders 1 to 28 follow the same order as the insert adapters, and placeholder 29
      // feeds the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoAsset value) {
        // The first SET value is the same localId that placeholder 29 binds again for the WHERE
        // clause.
        stmt.bindLong(1, value.getLocalId());
        if (value.getDuration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDuration());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        if (value.getScreenshotUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenshotUrl());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicket_uuid());
        }
        if (value.getHlsUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHlsUrl());
        }
        if (value.getScreenshotFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScreenshotFile());
        }
        final int _tmp;
        _tmp = value.getScreenshotDownloaded() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getUploaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getProcessFailed() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getServerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCaption());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerId());
        }
        final int _tmp_3;
        _tmp_3 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuid());
        }
        final int _tmp_4;
        _tmp_4 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        if (value.getLocalFile() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLocalFile());
        }
        final Long _tmp_8;
        _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_9);
        }
        // Placeholder 29 picks the row: an object with localId 7 updates only local_id 7, and if
        // no such row exists nothing changes and no error is raised.
        stmt.bindLong(29, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every customers row receives the same last_sync_date.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind order is the nine SET values first, then customer_id and server_id. The update
        // method binds its arguments in this order, not in the order of its own parameters.
        final String _query = "UPDATE video_assets SET duration=?, video_url=?, caption=?, screenshot_url=?, ticket_id=?, ticket_uuid=?, hls_url=?, downloadUrl=?, local_file=? WHERE customer_id=? and server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The downloaded flag and local_file change together, so they never disagree after one
        // call.
        final String _query = "update video_assets SET downloaded = ?, local_file = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update video_assets SET caption = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScreenshot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the screenshot flag and its file path on the same rows in one statement.
        final String _query = "update video_assets SET screenshot_downloaded = ?, screenshot_file = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckScreenshot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All values are literals, so nothing is bound before running it. Every previously
        // downloaded screenshot loses its file path in one pass.
        final String _query = "UPDATE video_assets set screenshot_file = '', screenshot_downloaded = 0 where screenshot_downloaded = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByTicketUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from video_assets where ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from video_assets where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from video_assets where customer_id = ? and server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from video_assets where customer_id = ? and project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from video_assets";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets syncable = 1 on videos still at 0 whose ticket_uuid names a ticket that is syncable
        // and whose server_id differs from its uuid. A ticket with NULL server_id fails the !=
        // test, because a comparison with NULL is not true, so its videos stay at 0.
        final String _query = "UPDATE video_assets SET syncable = 1 WHERE syncable = 0 and ticket_uuid IN (SELECT uuid FROM tickets where tickets.syncable = 1 and server_id != uuid)";
        return _query;
      }
    };
  }

  /**
   * Inserts one asset inside its own transaction and returns the new row id. It returns -1 when a
   * conflict made INSERT OR IGNORE skip the row, so callers should check for that value.
   */
  @Override
  public long insert(final VideoAsset videoAsset) {
    // Room throws here if the thread belongs to a suspending coroutine transaction, because this
    // blocking call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs. An exception skips that call,
    // and endTransaction in finally then rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVideoAsset.insertAndReturnId(videoAsset);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one asset by localId in a transaction. handle returns the number of rows changed, but
   * that count is dropped, so a missing row goes unreported.
   */
  @Override
  public void updateVideo(final VideoAsset videoAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoAsset.handle(videoAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the whole list in one transaction, so if any item throws, none of the updates is kept.
   * An empty list runs no statement and simply commits.
   */
  @Override
  public void updateVideo(final List<VideoAsset> videoAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoAsset.handleMultiple(videoAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Does the same as updateVideo(List) through the same adapter: one transaction, one update per
   * list item, matched by localId.
   */
  @Override
  public void update(final List<VideoAsset> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoAsset.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertOrUpdate body from DefaultImpls inside one transaction.
   * Every insert and update that body makes through this object then commits or rolls back
   * together. The meaning of synced and of the returned ids comes from that body.
   */
  @Override
  public List<Long> insertOrUpdate(final List<VideoAsset> videoAssets, final boolean synced) {
    __db.beginTransaction();
    try {
      // DaoVideo_Impl.this is passed so the default body calls back into this class's own methods.
      // Their transactions nest inside the one opened above and become final only when the outer
      // one ends.
      List<Long> _result = DaoVideo.DefaultImpls.insertOrUpdate(DaoVideo_Impl.this, videoAssets, synced);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object version of the method above: the default body runs inside one transaction, and
   * its long result is returned after the commit.
   */
  @Override
  public long insertOrUpdate(final VideoAsset video, final boolean synced) {
    __db.beginTransaction();
    try {
      long _result = DaoVideo.DefaultImpls.insertOrUpdate(DaoVideo_Impl.this, video, synced);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites nine fields on the rows matching customerId and serverId. A null argument is
   * written as NULL, so passing null for caption clears it. A null customerId or serverId matches
   * no row, because "= NULL" is never true in SQL.
   */
  @Override
  public void update(final String customerId, final String serverId, final String duration,
      final String videoUrl, final String caption, final String screenshotUrl,
      final String ticketId, final String ticket_uuid, final String hlsUrl,
      final String downloadUrl, final String localFile) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement, and the outer finally returns it with
    // release even if the update throws. If it were not returned, later callers would keep
    // compiling fresh statements instead of reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, duration);
    }
    _argIndex = 2;
    if (videoUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoUrl);
    }
    _argIndex = 3;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 4;
    if (screenshotUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenshotUrl);
    }
    _argIndex = 5;
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketId);
    }
    _argIndex = 6;
    if (ticket_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticket_uuid);
    }
    _argIndex = 7;
    if (hlsUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hlsUrl);
    }
    _argIndex = 8;
    if (downloadUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadUrl);
    }
    _argIndex = 9;
    if (localFile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localFile);
    }
    // customerId and serverId are bound last, as placeholders 10 and 11, because they belong to
    // the WHERE clause after the nine SET values.
    _argIndex = 10;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 11;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows. It is ignored here, so an
        // update that matched nothing looks the same to the caller as one that succeeded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Returns a Completable instead of deleting right away. Nothing touches the database until it is
   * subscribed, each subscription runs the delete again, and a failure reaches the subscriber
   * through onError.
   */
  @Override
  public Completable removeByTicketUUID(final String ticket_uuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound inside call, at subscription time, so the database
        // work runs on whichever thread the Completable is subscribed on.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByTicketUUID.acquire();
        int _argIndex = 1;
        if (ticket_uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ticket_uuid);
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
          __preparedStmtOfRemoveByTicketUUID.release(_stmt);
        }
        // Callable<Void> must return a value, and returning null tells fromCallable the work
        // completed normally.
        return null;
      }
    });
  }

  /**
   * Deletes the rows whose uuid equals the argument, in its own transaction. removeByUUID(null)
   * binds NULL and so deletes nothing.
   */
  @Override
  public void removeByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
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
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  /**
   * Deletes a project's videos for one customer in a single transaction. If either argument is
   * null, nothing is deleted, since a NULL comparison is never true.
   */
  @Override
  public void removeByProject(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByProject.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    // projectId is bound second to match the order of the WHERE clause, customer_id first and
    // project_id second.
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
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
      __preparedStmtOfRemoveByProject.release(_stmt);
    }
  }

  /**
   * Returns the server_id of the row marked current_user = 1 for the customer, taken from the
   * first matching row only. It returns null both when no row matches and when that row's
   * server_id is NULL, so callers cannot tell those cases apart.
   */
  @Override
  public String userIdentity(final String customerId) {
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    // Borrows a pooled query object sized for one argument. The release in finally hands it back
    // for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // The last two arguments turn off cursor copying and cancellation, so this blocking read
    // cannot be interrupted from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result = null;
      // moveToFirst returns false on an empty result, and _result then stays null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both sit in finally, so an exception while
      // reading still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a "first last" name in SQL. SQLite's || gives NULL if either part is NULL, so
   * first_name 'A' with a NULL last_name returns null rather than "A ".
   */
  @Override
  public String userFullName(final String customerId, final String userId) {
    // The single space between the names is part of the SQL, so an empty last_name still yields a
    // trailing space, e.g. "A ".
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result = null;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the name of the group identified by customer and server id, or null when none matches
   * or the name is NULL.
   */
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The table name is quoted with backticks so SQLite reads groups as an identifier.
    final String _sql = "select name from `groups` where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result = null;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one asset by uuid, or returns null if none matches. If several rows share the uuid, only
   * the first one the cursor yields is used, with no defined order.
   */
  @Override
  public VideoAsset fetch(final String uuid) {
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
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a listed column is missing, so a schema mismatch fails here instead of yielding
      // shifted values.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfScreenshotUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_url");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hls_url");
      final int _cursorIndexOfScreenshotFile = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_file");
      final int _cursorIndexOfScreenshotDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_downloaded");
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
      // A false from moveToFirst means no row, which falls through to the null result in the else
      // branch.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read without a null check because it is the row key and maps to a primitive
        // long.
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
        // Any nonzero integer reads as true: stored 1 or 2 both give true, and 0 gives false. A
        // NULL in this column is read as an integer without a null check.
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
        // The constructor takes the first twelve columns in table order, from local_id through
        // processFailed. The remaining sixteen are applied with setters below, so each column is
        // set exactly once, and moving one between the two groups means changing both places.
        _result = new VideoAsset(_tmpLocalId,_tmpDuration,_tmpVideoUrl,_tmpScreenshotUrl,_tmpTicketId,_tmpTicket_uuid,_tmpHlsUrl,_tmpScreenshotFile,_tmpScreenshotDownloaded,_tmpDownloadUrl,_tmpUploaded,_tmpProcessFailed);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        // server_id may be NULL, and the object then keeps a null serverId.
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
        // isNull is checked before getDouble because getDouble returns a primitive and cannot
        // express a missing value. A NULL column becomes a null Double.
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
        // Dates are read as nullable Longs and handed to fromDate, the counterpart of the toDate
        // used when binding. A NULL column passes null to the converter.
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        // updated_date follows the same NULL-aware path as created_date.
        _result.setUpdatedDate(__converters.fromDate(_tmp_9));
      } else {
        // No row matched the uuid.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every asset with the given project and customer, ordered by created_date stored value
   * descending. Rows with NULL created_date come last, since SQLite sorts NULL below any value. No
   * match gives an empty list, never null, and a null argument matches nothing.
   */
  @Override
  public List<VideoAsset> fetchFiles(final String projectId, final String customerId) {
    final String _sql = "select * from video_assets where project_id = ? and customer_id = ? order by created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // A blocking read on the calling thread, with no cancellation signal.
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
      // The list is sized to the cursor's row count up front, so filling it does not need to grow
      // it.
      final List<VideoAsset> _result = new ArrayList<VideoAsset>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in query order
      // and the loop ends after the last one.
      while (_cursor.moveToNext()) {
        final VideoAsset _item;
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
        // Uses the same split as fetch: twelve constructor arguments, then sixteen setters.
        _item = new VideoAsset(_tmpLocalId,_tmpDuration,_tmpVideoUrl,_tmpScreenshotUrl,_tmpTicketId,_tmpTicket_uuid,_tmpHlsUrl,_tmpScreenshotFile,_tmpScreenshotDownloaded,_tmpDownloadUrl,_tmpUploaded,_tmpProcessFailed);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_3 != 0;
        _item.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_4 != 0;
        _item.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_5 != 0;
        _item.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_6 != 0;
        _item.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
        _item.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocalFile(_tmpLocalFile);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_9));
        // Items are appended in cursor order, which keeps the descending created_date order from
        // the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists assets whose screenshot_downloaded is 0, ordered by created_date descending. There is no
   * customer or project filter, so the list spans every customer in the table.
   */
  @Override
  public List<VideoAsset> fetchDownloadScreenshotList() {
    // A row whose screenshot_downloaded is NULL is not returned, since NULL = 0 is not true.
    // checkScreenshot's reset to 0 puts previously downloaded rows back into this list.
    final String _sql = "select * from video_assets where screenshot_downloaded = 0 order by created_date DESC";
    // The query has zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final List<VideoAsset> _result = new ArrayList<VideoAsset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoAsset _item;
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
        // Same constructor-then-setters construction as fetch and fetchFiles.
        _item = new VideoAsset(_tmpLocalId,_tmpDuration,_tmpVideoUrl,_tmpScreenshotUrl,_tmpTicketId,_tmpTicket_uuid,_tmpHlsUrl,_tmpScreenshotFile,_tmpScreenshotDownloaded,_tmpDownloadUrl,_tmpUploaded,_tmpProcessFailed);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_3 != 0;
        _item.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_4 != 0;
        _item.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_5 != 0;
        _item.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_6 != 0;
        _item.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
        _item.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocalFile(_tmpLocalFile);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_9));
        // An empty result leaves the list empty; this method never returns null.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend-style query: the Continuation parameter and the Object return type come from a Kotlin
   * suspend function, and the returned value is either the list or the coroutine suspension
   * marker. It selects rows flagged downloaded that have a non-empty local_file and a server_id
   * different from their uuid.
   */
  @Override
  public Object fetchLocalDownloadedVideosWhichAreOnServer(
      final Continuation<? super List<VideoAsset>> continuation) {
    // server_id <> uuid drops rows where the two are equal, and also rows where server_id is NULL,
    // because a comparison with NULL is not true. A row with server_id 'x', uuid 'y', downloaded 1
    // and local_file 'f' is returned.
    final String _sql = "SELECT * FROM video_assets WHERE downloaded = 1 AND server_id <> uuid AND local_file IS NOT NULL AND local_file <> ''";
    // The query object is acquired before the coroutine starts but released in call's finally, so
    // it stays held until the cursor has been read or the query has failed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is passed to the cursor query below, so cancelling the calling
    // coroutine can abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read without a wrapping transaction, on the database's query executor
    // instead of the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoAsset>>() {
      @Override
      public List<VideoAsset> call() throws Exception {
        // The cursor is opened with the cancellation signal, so a cancelled coroutine can end the
        // read early, in which case the finally block below still closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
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
          // Sized to the cursor count, as in the blocking list readers.
          final List<VideoAsset> _result = new ArrayList<VideoAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoAsset _item;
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
            // The constructor takes the first twelve columns, and the remaining sixteen are set
            // below.
            _item = new VideoAsset(_tmpLocalId,_tmpDuration,_tmpVideoUrl,_tmpScreenshotUrl,_tmpTicketId,_tmpTicket_uuid,_tmpHlsUrl,_tmpScreenshotFile,_tmpScreenshotDownloaded,_tmpDownloadUrl,_tmpUploaded,_tmpProcessFailed);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final boolean _tmpProcessing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProcessing);
            _tmpProcessing = _tmp_3 != 0;
            _item.setProcessing(_tmpProcessing);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final boolean _tmpSyncable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncable);
            _tmpSyncable = _tmp_4 != 0;
            _item.setSyncable(_tmpSyncable);
            final boolean _tmpUpdated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_5 != 0;
            _item.setUpdated(_tmpUpdated);
            final boolean _tmpDownloading;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_6 != 0;
            _item.setDownloading(_tmpDownloading);
            final boolean _tmpDownloaded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_7 != 0;
            _item.setDownloaded(_tmpDownloaded);
            final String _tmpLocalFile;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocalFile = null;
            } else {
              _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item.setLocalFile(_tmpLocalFile);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_8));
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(__converters.fromDate(_tmp_9));
            // Rows are appended in cursor order; the SQL has no ORDER BY, so that order is not
            // defined.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no type converter has to be supplied from outside. The Converters
   * used for dates is created directly in the __converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
