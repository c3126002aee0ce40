/*
 * Implements the export-PDF data access interface on a Room database. It writes `export_pdf` rows
 * through insert, update and delete adapters, and reads data back as single strings, paged lists
 * or a Flow. The adapters and shared statements are built once in the constructor against the same
 * database and reused afterwards. Each write runs inside a transaction that commits only when
 * `setTransactionSuccessful` is reached before `endTransaction`. The `Converters` instance turns
 * dates and enum-like strings into stored values and back. The ticket paging query reads its rows
 * twice: first to gather ticket uuids, which the batched relation fetch at the end fills from
 * `ticket_assets_view`, then to build each `TicketListInfo` from its marker columns and the
 * matching assets.
 */
package com.core.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.MetaOptions;
import com.core.dto.dbViews.ViewTicketAssets;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.dto.embedded.InvolveType;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.relation.TicketListInfo;
import com.core.dto.tables.ExportPdf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete body of every `DaoExportPdf` method shown here. No field is reassigned after the
 * constructor, so every call reuses the same adapters, statements and converter instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoExportPdf_Impl implements DaoExportPdf {
  // The single database that every adapter, shared statement, query, transaction, paging source
  // and flow in this class runs against.
  public final RoomDatabase __db;

  // Inserts one `ExportPdf` with OR IGNORE. If the row breaks a primary key or unique constraint,
  // SQLite skips it and leaves the stored row as it was, instead of raising an error.
  // `privateInsert` uses this adapter.
  public final EntityInsertionAdapter<ExportPdf> __insertionAdapterOfExportPdf;

  // Second inserter over the same 25 columns with the same binding order. It differs only in
  // conflict handling: OR REPLACE deletes whichever row conflicts and then writes the new one.
  public final EntityInsertionAdapter<ExportPdf> __insertionAdapterOfExportPdf_1;

  // Deleter matched on `local_id` alone; every other field of the entity passed to it is ignored.
  public final EntityDeletionOrUpdateAdapter<ExportPdf> __deletionAdapterOfExportPdf;

  // Updater that rewrites all 25 columns of the row whose `local_id` equals the entity's local id.
  public final EntityDeletionOrUpdateAdapter<ExportPdf> __updateAdapterOfExportPdf;

  // Shared by every bind and row mapping in this class. `toDate` yields the stored `Long` for a
  // date field, and a null result is written as SQL NULL. `fromDate` turns a stored `Long`, or
  // null, back into a `Date`.
  public final Converters __converters = new Converters();

  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Pooled statement behind `markAsSeen`. Each `acquire` must be matched by a `release`, otherwise
  // the statement stays checked out and later calls compile a fresh copy.
  public final SharedSQLiteStatement __preparedStmtOfMarkAsSeen;

  public final SharedSQLiteStatement __preparedStmtOfTestRemoveAll;

  // Only builds the adapters and statement holders; no SQL runs here, so constructing the DAO
  // costs no database work.
  public DaoExportPdf_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExportPdf = new EntityInsertionAdapter<ExportPdf>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 25 placeholders are filled by position in `bind` below, so the column list and the
        // bind order must change together. `nullif(?, 0)` stores NULL instead of a local id of 0,
        // so an entity not yet saved does not write 0 as its key and lets SQLite pick one when the
        // column is an auto-assigned integer key.
        return "INSERT OR IGNORE INTO `export_pdf` (`local_id`,`name`,`is_seen`,`author_id`,`created_on`,`export_type`,`updated_on`,`generate_download_url`,`cancel_downloading`,`server_id`,`project_id`,`customer_id`,`is-processed`,`ticket_uuid`,`file_name`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExportPdf entity) {
        // Position 1 is always bound, even for 0, because the `nullif` in the SQL is what turns 0
        // into NULL.
        statement.bindLong(1, entity.getLocalId());
        // Each nullable string either binds its text or an explicit NULL. Binding NULL keeps the
        // column empty rather than leaving an earlier value on the reused statement.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Booleans are stored as 1 or 0; the readers below treat any non-zero value as true.
        final int _tmp = entity.isSeen() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getAuthorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthorId());
        }
        // `created_on` holds the number `toDate` returns for the creation date.
        final Long _tmp_1 = __converters.toDate(entity.getCreatedOn());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getExportType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExportType());
        }
        if (entity.getUpdatedOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedOn());
        }
        if (entity.getGenerateDownloadUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGenerateDownloadUrl());
        }
        // Position 9 is the `cancel_downloading` column even though the entity calls the flag
        // `getCanceled`; the mapping rests on position, not on the name.
        final int _tmp_2 = entity.getCanceled() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getServerId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getServerId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProjectId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerId());
        }
        // Position 13 is `is-processed`. The hyphen in that name is why every query back-quotes
        // its columns.
        final int _tmp_3 = entity.isProcessed() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (entity.getTicket_uuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTicket_uuid());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFileName());
        }
        // Latitude and longitude are nullable `Double`s. Storing NULL rather than 0.0 keeps a
        // missing position apart from a real coordinate of 0.
        if (entity.getLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getLongitude());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
        // Positions 19 to 22 are four plain flags, always bound as 1 or 0 and never NULL:
        // syncable, updated, downloading, downloaded.
        final int _tmp_4 = entity.getSyncable() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.getUpdated() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.getDownloading() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        final int _tmp_7 = entity.getDownloaded() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        if (entity.getLocalFile() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLocalFile());
        }
        // `created_date` and `updated_date` use the same date conversion as `created_on`, so all
        // three date columns hold comparable numbers.
        final Long _tmp_8 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_9);
        }
      }
    };
    this.__insertionAdapterOfExportPdf_1 = new EntityInsertionAdapter<ExportPdf>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an entity whose local id is already stored, say 7, replaces row 7 in
        // full. An entity with local id 0 still goes through `nullif` and is added as a new row.
        return "INSERT OR REPLACE INTO `export_pdf` (`local_id`,`name`,`is_seen`,`author_id`,`created_on`,`export_type`,`updated_on`,`generate_download_url`,`cancel_downloading`,`server_id`,`project_id`,`customer_id`,`is-processed`,`ticket_uuid`,`file_name`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExportPdf entity) {
        // Same binding sequence as the OR IGNORE adapter above; any new column must be added to
        // both lists and both bind methods in the same position.
        statement.bindLong(1, entity.getLocalId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.isSeen() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getAuthorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthorId());
        }
        final Long _tmp_1 = __converters.toDate(entity.getCreatedOn());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getExportType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExportType());
        }
        if (entity.getUpdatedOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedOn());
        }
        if (entity.getGenerateDownloadUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGenerateDownloadUrl());
        }
        final int _tmp_2 = entity.getCanceled() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getServerId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getServerId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProjectId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerId());
        }
        final int _tmp_3 = entity.isProcessed() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (entity.getTicket_uuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTicket_uuid());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFileName());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getLongitude());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
        final int _tmp_4 = entity.getSyncable() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.getUpdated() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.getDownloading() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        final int _tmp_7 = entity.getDownloaded() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        if (entity.getLocalFile() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLocalFile());
        }
        final Long _tmp_8 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_9);
        }
      }
    };
    this.__deletionAdapterOfExportPdf = new EntityDeletionOrUpdateAdapter<ExportPdf>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matching only the primary key means removing an entity whose `local_id` is not stored
        // changes nothing and raises no error.
        return "DELETE FROM `export_pdf` WHERE `local_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExportPdf entity) {
        // The entity's local id is the only value bound; for id 12 the statement becomes DELETE
        // ... WHERE `local_id` = 12.
        statement.bindLong(1, entity.getLocalId());
      }
    };
    this.__updateAdapterOfExportPdf = new EntityDeletionOrUpdateAdapter<ExportPdf>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE here means that if the new values clash with another row's unique column,
        // that other row is deleted so this update still succeeds. Without the clash, it is a
        // plain update of one row.
        return "UPDATE OR REPLACE `export_pdf` SET `local_id` = ?,`name` = ?,`is_seen` = ?,`author_id` = ?,`created_on` = ?,`export_type` = ?,`updated_on` = ?,`generate_download_url` = ?,`cancel_downloading` = ?,`server_id` = ?,`project_id` = ?,`customer_id` = ?,`is-processed` = ?,`ticket_uuid` = ?,`file_name` = ?,`latitude` = ?,`longitude` = ?,`uuid` = ?,`syncable` = ?,`updated` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExportPdf entity) {
        // Positions 1 to 25 fill the SET clause in the same order as the insert column list.
        statement.bindLong(1, entity.getLocalId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.isSeen() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getAuthorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthorId());
        }
        final Long _tmp_1 = __converters.toDate(entity.getCreatedOn());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getExportType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExportType());
        }
        if (entity.getUpdatedOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedOn());
        }
        if (entity.getGenerateDownloadUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGenerateDownloadUrl());
        }
        final int _tmp_2 = entity.getCanceled() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getServerId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getServerId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProjectId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerId());
        }
        final int _tmp_3 = entity.isProcessed() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (entity.getTicket_uuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTicket_uuid());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFileName());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getLongitude());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
        final int _tmp_4 = entity.getSyncable() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.getUpdated() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.getDownloading() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        final int _tmp_7 = entity.getDownloaded() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        if (entity.getLocalFile() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLocalFile());
        }
        final Long _tmp_8 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_9);
        }
        // Position 26 fills the WHERE clause with the same local id as position 1, so the key
        // never changes. For id 12: SET `local_id` = 12, ... WHERE `local_id` = 12.
        statement.bindLong(26, entity.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsSeen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Flags every export whose uuid equals the argument. A NULL argument never equals anything
        // in SQL, so it updates no row.
        final String _query = "UPDATE export_pdf SET is_seen=1 WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfTestRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from export_pdf";
        return _query;
      }
    };
  }

  // Blocking single insert in its own transaction. It returns the new row id, or -1 when OR IGNORE
  // skipped the row because of a conflict.
  @Override
  public long privateInsert(final ExportPdf entity) {
    // Fails at once if the caller sits inside a suspending transaction, which this blocking call
    // could not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfExportPdf.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reaching `endTransaction` without `setTransactionSuccessful` rolls back. If the insert
      // throws, the table is left exactly as before.
      __db.endTransaction();
    }
  }

  // Deletes by local id inside a transaction; the caller gets no signal whether a row was actually
  // removed.
  @Override
  public void remove(final ExportPdf exportPdf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by `handle` is dropped here.
      __deletionAdapterOfExportPdf.handle(exportPdf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update touched: 1 when a row with the entity's local id existed, 0
  // when none did.
  @Override
  public int privateUpdate(final ExportPdf entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handle` binds all 26 positions and runs the UPDATE once for this entity.
      _total += __updateAdapterOfExportPdf.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's own `insertOrUpdate` logic with this DAO as its receiver. DAO calls it
  // makes on this object open nested transactions inside this one, so all of them commit together
  // or all roll back.
  @Override
  public long insertOrUpdate(final ExportPdf exportPdf) {
    __db.beginTransaction();
    try {
      final long _result = DaoExportPdf.DefaultImpls.insertOrUpdate(DaoExportPdf_Impl.this, exportPdf);
      __db.setTransactionSuccessful();
      // The result is whatever that shared logic returned, passed through unchanged after the
      // commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAsSeen(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the pool and must reach the `release` in the outer finally on every
    // path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSeen.acquire();
    int _argIndex = 1;
    // A null uuid is bound as NULL, which makes the WHERE clause match no row instead of throwing.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      // The transaction sits inside the try whose finally releases the statement, so the statement
      // returns to the pool even if begin, execute or end fails.
      __db.beginTransaction();
      try {
        // The number of rows changed is ignored. A uuid with no stored export finishes silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAsSeen.release(_stmt);
    }
  }

  // Builds a user's display name in SQL from the `users` row with this customer and server id.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // SQLite's `||` returns NULL if either part is NULL. First name "Alpha" and last name "Beta"
    // give "Alpha Beta", but a missing last name makes the whole result null, not "Alpha ".
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // Two arguments are reserved, matching the two placeholders; the pooled query is released in
    // the finally below.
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
      final String _result;
      // Only the first row is read. No matching user gives null, and if several rows match,
      // whichever SQLite returns first wins.
      if (_cursor.moveToFirst()) {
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
      // The cursor is closed before the query goes back to the pool, on both the return and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup pattern as `userFullName`, applied to the `groups` table and returning its `name`
  // column.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The table name is back-quoted so SQLite reads `groups` as an identifier.
    final String _sql = "select name from `groups` where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    // A null group id binds NULL, and `server_id`=NULL never matches, so the method returns null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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

  // Pages through the exports of one customer and project, in whatever order SQLite returns them,
  // since the query has no ORDER BY.
  @Override
  @NonNull
  public PagingSource<Integer, ExportPdf> fetchPaging(final String customerId,
      final String projectId) {
    final String _sql = "select * from export_pdf where customer_id=? and project_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The paging source wraps the bound query with LIMIT and OFFSET per page. It invalidates
    // itself when `export_pdf` changes, so the paging layer must then request a fresh source from
    // this method.
    return new LimitOffsetPagingSource<ExportPdf>(_statement, __db, "export_pdf") {
      @Override
      @NonNull
      public List<ExportPdf> convertRows(@NonNull final Cursor cursor) {
        // Indexes are resolved once per page. `getColumnIndexOrThrow` fails loudly if `select *`
        // ever lacks one of these columns, rather than silently filling defaults.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(cursor, "is_seen");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "created_on");
        final int _cursorIndexOfExportType = CursorUtil.getColumnIndexOrThrow(cursor, "export_type");
        final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
        final int _cursorIndexOfGenerateDownloadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "generate_download_url");
        final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(cursor, "cancel_downloading");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
        final int _cursorIndexOfProcessed = CursorUtil.getColumnIndexOrThrow(cursor, "is-processed");
        final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(cursor, "ticket_uuid");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(cursor, "syncable");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
        final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
        final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(cursor, "local_file");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
        // The list is sized to the page's row count, which is at most the page's LIMIT.
        final List<ExportPdf> _result = new ArrayList<ExportPdf>(cursor.getCount());
        while (cursor.moveToNext()) {
          final long _tmpLocalId;
          // `local_id` is read without a NULL check because it is a primitive `long`.
          _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpIsSeen;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSeen);
          // Any non-zero stored value reads as true, so 1, 2 or -1 all mean seen.
          _tmpIsSeen = _tmp != 0;
          final String _tmpAuthorId;
          if (cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
          }
          final Date _tmpCreatedOn;
          final Long _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedOn)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getLong(_cursorIndexOfCreatedOn);
          }
          // The nullable stored number is passed through `fromDate`, whatever its value, to
          // rebuild the `Date`.
          _tmpCreatedOn = __converters.fromDate(_tmp_1);
          final String _tmpExportType;
          if (cursor.isNull(_cursorIndexOfExportType)) {
            _tmpExportType = null;
          } else {
            _tmpExportType = cursor.getString(_cursorIndexOfExportType);
          }
          final String _tmpUpdatedOn;
          if (cursor.isNull(_cursorIndexOfUpdatedOn)) {
            _tmpUpdatedOn = null;
          } else {
            _tmpUpdatedOn = cursor.getString(_cursorIndexOfUpdatedOn);
          }
          final String _tmpGenerateDownloadUrl;
          if (cursor.isNull(_cursorIndexOfGenerateDownloadUrl)) {
            _tmpGenerateDownloadUrl = null;
          } else {
            _tmpGenerateDownloadUrl = cursor.getString(_cursorIndexOfGenerateDownloadUrl);
          }
          final boolean _tmpCanceled;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfCanceled);
          _tmpCanceled = _tmp_3 != 0;
          // Only the first nine columns go through the constructor; the remaining sixteen are
          // applied with setters below, so their order there does not matter.
          final ExportPdf _item = new ExportPdf(_tmpLocalId,_tmpName,_tmpIsSeen,_tmpAuthorId,_tmpCreatedOn,_tmpExportType,_tmpUpdatedOn,_tmpGenerateDownloadUrl,_tmpCanceled);
          final String _tmpServerId;
          if (cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = cursor.getString(_cursorIndexOfServerId);
          }
          // Everything from `server_id` on is set after construction, which assumes `ExportPdf`
          // exposes a setter for each of these columns.
          _item.setServerId(_tmpServerId);
          final String _tmpProjectId;
          if (cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
          }
          _item.setProjectId(_tmpProjectId);
          final String _tmpCustomerId;
          if (cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
          }
          _item.setCustomerId(_tmpCustomerId);
          final boolean _tmpIsProcessed;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfProcessed);
          _tmpIsProcessed = _tmp_4 != 0;
          // `is-processed` comes back through `setProcessed`, mirroring `isProcessed` in the
          // binds.
          _item.setProcessed(_tmpIsProcessed);
          final String _tmpTicket_uuid;
          if (cursor.isNull(_cursorIndexOfTicketUuid)) {
            _tmpTicket_uuid = null;
          } else {
            _tmpTicket_uuid = cursor.getString(_cursorIndexOfTicketUuid);
          }
          _item.setTicket_uuid(_tmpTicket_uuid);
          final String _tmpFileName;
          if (cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          _item.setFileName(_tmpFileName);
          final Double _tmpLatitude;
          if (cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
          }
          // A NULL coordinate becomes a null `Double`, not 0.0, matching how the binds stored it.
          _item.setLatitude(_tmpLatitude);
          final Double _tmpLongitude;
          if (cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
          }
          _item.setLongitude(_tmpLongitude);
          final String _tmpUuid;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = cursor.getString(_cursorIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final boolean _tmpSyncable;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfSyncable);
          _tmpSyncable = _tmp_5 != 0;
          _item.setSyncable(_tmpSyncable);
          final boolean _tmpUpdated;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfUpdated);
          _tmpUpdated = _tmp_6 != 0;
          _item.setUpdated(_tmpUpdated);
          final boolean _tmpDownloading;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfDownloading);
          _tmpDownloading = _tmp_7 != 0;
          _item.setDownloading(_tmpDownloading);
          final boolean _tmpDownloaded;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfDownloaded);
          _tmpDownloaded = _tmp_8 != 0;
          _item.setDownloaded(_tmpDownloaded);
          final String _tmpLocalFile;
          if (cursor.isNull(_cursorIndexOfLocalFile)) {
            _tmpLocalFile = null;
          } else {
            _tmpLocalFile = cursor.getString(_cursorIndexOfLocalFile);
          }
          _item.setLocalFile(_tmpLocalFile);
          final Long _tmp_9;
          if (cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getLong(_cursorIndexOfCreatedDate);
          }
          // `created_date` and `updated_date` go through `fromDate` the same way as `created_on`
          // in the constructor.
          _item.setCreatedDate(__converters.fromDate(_tmp_9));
          final Long _tmp_10;
          if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _item.setUpdatedDate(__converters.fromDate(_tmp_10));
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages through a caller-built query and joins each ticket row with its assets. The source
  // invalidates when data behind `ticket_assets_view` or `ticket_marker_view` changes.
  @Override
  @NonNull
  public PagingSource<Integer, TicketListInfo> pagingTicketInfo(
      final SupportSQLiteQuery searchQuery) {
    return new LimitOffsetPagingSource<TicketListInfo>(searchQuery, __db, new String[] {"ticket_assets_view","ticket_marker_view"}) {
      @Override
      @NonNull
      public List<TicketListInfo> convertRows(@NonNull final Cursor pagedCursor) {
        // The rows are read twice (keys for the relations, then the items); the paging cursor only moves forward.
        final Cursor cursor = PagedRows.copyRows(pagedCursor);
        // `getColumnIndex` returns -1 instead of throwing. The caller's query may select only some
        // columns, and each missing one falls back to 0, false or null below.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "project_id");
        final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(cursor, "component_id");
        final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndex(cursor, "ticket_type_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
        final int _cursorIndexOfTicketLayoutName = CursorUtil.getColumnIndex(cursor, "ticket_layout_name");
        final int _cursorIndexOfPlanX = CursorUtil.getColumnIndex(cursor, "plan_x");
        final int _cursorIndexOfPlanY = CursorUtil.getColumnIndex(cursor, "plan_y");
        final int _cursorIndexOfPlanZ = CursorUtil.getColumnIndex(cursor, "plan_z");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
        final int _cursorIndexOfLocked = CursorUtil.getColumnIndex(cursor, "is_locked");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status_id");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority_id");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress");
        final int _cursorIndexOfHasChanged = CursorUtil.getColumnIndex(cursor, "ticket_has_changed");
        final int _cursorIndexOfDueDateChangeCount = CursorUtil.getColumnIndex(cursor, "due_date_change_count");
        final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndex(cursor, "assigned_to_user_id");
        final int _cursorIndexOfAssigneeType = CursorUtil.getColumnIndex(cursor, "assignee_type");
        final int _cursorIndexOfAssigneeName = CursorUtil.getColumnIndex(cursor, "assignee_name");
        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndex(cursor, "author_user_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(cursor, "author_name");
        final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndex(cursor, "sequential_id");
        final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndex(cursor, "has_access");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updated_date");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "created_date");
        final int _cursorIndexOfUpdatedByUserId = CursorUtil.getColumnIndex(cursor, "updated_by_user_id");
        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(cursor, "due_date");
        final int _cursorIndexOfExtensionDate = CursorUtil.getColumnIndex(cursor, "extension_date");
        final int _cursorIndexOfIfcEntityUuid = CursorUtil.getColumnIndex(cursor, "ifc_entity_uuid");
        final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndex(cursor, "meta_options");
        final int _cursorIndexOfBimIfcModelId = CursorUtil.getColumnIndex(cursor, "bim_ifc_model_id");
        final int _cursorIndexOfSyncable = CursorUtil.getColumnIndex(cursor, "syncable");
        final int _cursorIndexOfExtUri = CursorUtil.getColumnIndex(cursor, "ext_uri");
        final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(cursor, "server_updated_at");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "is_deleted");
        // One entry per distinct ticket uuid, with a null value until the relation fetch fills it.
        final ArrayMap<String, ViewTicketAssets> _collectionTicketAssets = new ArrayMap<String, ViewTicketAssets>();
        while (cursor.moveToNext()) {
          final String _key;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _key = null;
          } else {
            _key = cursor.getString(_cursorIndexOfUuid);
          }
          // Rows without a uuid get no key. Duplicate uuids collapse into one, so rows with uuids
          // a, b, a give keys {a, b} and the fetch binds two arguments.
          if (_key != null) {
            _collectionTicketAssets.put(_key, null);
          }
        }
        // Rewinds to before the first row so the second loop starts again from row one.
        cursor.moveToPosition(-1);
        // Must run before the second pass, which reads the filled values out of the map.
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(_collectionTicketAssets);
        final List<TicketListInfo> _result = new ArrayList<TicketListInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ViewTicketMarker _item;
          final long _tmpLocalId;
          // Primitive fields cannot be null, so an absent `local_id` column becomes 0 rather than
          // null.
          if (_cursorIndexOfLocalId == -1) {
            _tmpLocalId = 0;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          }
          final String _tmpServerId;
          if (_cursorIndexOfServerId == -1) {
            _tmpServerId = null;
          } else {
            // Two separate guards: the column may be missing from the query, or present with NULL
            // in this row; both give null.
            if (cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = cursor.getString(_cursorIndexOfServerId);
            }
          }
          final String _tmpCustomerId;
          if (_cursorIndexOfCustomerId == -1) {
            _tmpCustomerId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
            }
          }
          final String _tmpProjectId;
          if (_cursorIndexOfProjectId == -1) {
            _tmpProjectId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
            }
          }
          final String _tmpComponentId;
          if (_cursorIndexOfComponentId == -1) {
            _tmpComponentId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = cursor.getString(_cursorIndexOfComponentId);
            }
          }
          final String _tmpTicketTypeId;
          if (_cursorIndexOfTicketTypeId == -1) {
            _tmpTicketTypeId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTicketTypeId)) {
              _tmpTicketTypeId = null;
            } else {
              _tmpTicketTypeId = cursor.getString(_cursorIndexOfTicketTypeId);
            }
          }
          final String _tmpUuid;
          if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = cursor.getString(_cursorIndexOfUuid);
            }
          }
          final String _tmpParentId;
          if (_cursorIndexOfParentId == -1) {
            _tmpParentId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = cursor.getString(_cursorIndexOfParentId);
            }
          }
          final String _tmpSubject;
          if (_cursorIndexOfSubject == -1) {
            _tmpSubject = null;
          } else {
            if (cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
            }
          }
          final String _tmpTicketLayoutName;
          if (_cursorIndexOfTicketLayoutName == -1) {
            _tmpTicketLayoutName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTicketLayoutName)) {
              _tmpTicketLayoutName = null;
            } else {
              _tmpTicketLayoutName = cursor.getString(_cursorIndexOfTicketLayoutName);
            }
          }
          final Double _tmpPlanX;
          if (_cursorIndexOfPlanX == -1) {
            _tmpPlanX = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlanX)) {
              _tmpPlanX = null;
            } else {
              _tmpPlanX = cursor.getDouble(_cursorIndexOfPlanX);
            }
          }
          final Double _tmpPlanY;
          if (_cursorIndexOfPlanY == -1) {
            _tmpPlanY = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlanY)) {
              _tmpPlanY = null;
            } else {
              _tmpPlanY = cursor.getDouble(_cursorIndexOfPlanY);
            }
          }
          final Double _tmpPlanZ;
          if (_cursorIndexOfPlanZ == -1) {
            _tmpPlanZ = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlanZ)) {
              _tmpPlanZ = null;
            } else {
              _tmpPlanZ = cursor.getDouble(_cursorIndexOfPlanZ);
            }
          }
          final Double _tmpLat;
          if (_cursorIndexOfLat == -1) {
            _tmpLat = null;
          } else {
            if (cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = cursor.getDouble(_cursorIndexOfLat);
            }
          }
          final Double _tmpLng;
          if (_cursorIndexOfLng == -1) {
            _tmpLng = null;
          } else {
            if (cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = cursor.getDouble(_cursorIndexOfLng);
            }
          }
          final boolean _tmpIsLocked;
          // A missing `is_locked` column reads as false. A present one is read with `getInt` and
          // treated as true when non-zero.
          if (_cursorIndexOfLocked == -1) {
            _tmpIsLocked = false;
          } else {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfLocked);
            _tmpIsLocked = _tmp != 0;
          }
          final TicketStatus _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfStatus);
            }
            // The stored status text, or null, is handed to `toTicketStatus`; how unknown text
            // maps is decided there.
            _tmpStatus = __converters.toTicketStatus(_tmp_1);
          }
          final TicketPriority _tmpPriority;
          if (_cursorIndexOfPriority == -1) {
            _tmpPriority = null;
          } else {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfPriority);
            }
            // Priority text is turned into `TicketPriority` the same way status is.
            _tmpPriority = __converters.toTicketPriority(_tmp_2);
          }
          final Integer _tmpProgress;
          if (_cursorIndexOfProgress == -1) {
            _tmpProgress = null;
          } else {
            if (cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = cursor.getInt(_cursorIndexOfProgress);
            }
          }
          final boolean _tmpHasChanged;
          if (_cursorIndexOfHasChanged == -1) {
            _tmpHasChanged = false;
          } else {
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfHasChanged);
            _tmpHasChanged = _tmp_3 != 0;
          }
          final Integer _tmpDueDateChangeCount;
          if (_cursorIndexOfDueDateChangeCount == -1) {
            _tmpDueDateChangeCount = null;
          } else {
            if (cursor.isNull(_cursorIndexOfDueDateChangeCount)) {
              _tmpDueDateChangeCount = null;
            } else {
              _tmpDueDateChangeCount = cursor.getInt(_cursorIndexOfDueDateChangeCount);
            }
          }
          final String _tmpAssignedUserId;
          if (_cursorIndexOfAssignedUserId == -1) {
            _tmpAssignedUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAssignedUserId)) {
              _tmpAssignedUserId = null;
            } else {
              _tmpAssignedUserId = cursor.getString(_cursorIndexOfAssignedUserId);
            }
          }
          final InvolveType _tmpAssigneeType;
          if (_cursorIndexOfAssigneeType == -1) {
            _tmpAssigneeType = null;
          } else {
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfAssigneeType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfAssigneeType);
            }
            // The assignee type is stored as text and converted with `toInvolveType`.
            _tmpAssigneeType = __converters.toInvolveType(_tmp_4);
          }
          final String _tmpAssigneeName;
          if (_cursorIndexOfAssigneeName == -1) {
            _tmpAssigneeName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAssigneeName)) {
              _tmpAssigneeName = null;
            } else {
              _tmpAssigneeName = cursor.getString(_cursorIndexOfAssigneeName);
            }
          }
          final String _tmpAuthorUserId;
          if (_cursorIndexOfAuthorUserId == -1) {
            _tmpAuthorUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAuthorUserId)) {
              _tmpAuthorUserId = null;
            } else {
              _tmpAuthorUserId = cursor.getString(_cursorIndexOfAuthorUserId);
            }
          }
          final String _tmpAuthorName;
          if (_cursorIndexOfAuthorName == -1) {
            _tmpAuthorName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
            }
          }
          // `sequential_id` is a primitive `int`, so a missing column gives 0.
          final int _tmpSequentialId;
          if (_cursorIndexOfSequentialId == -1) {
            _tmpSequentialId = 0;
          } else {
            _tmpSequentialId = cursor.getInt(_cursorIndexOfSequentialId);
          }
          final boolean _tmpHasAccess;
          if (_cursorIndexOfHasAccess == -1) {
            _tmpHasAccess = false;
          } else {
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp_5 != 0;
          }
          final Date _tmpUpdatedDate;
          if (_cursorIndexOfUpdatedDate == -1) {
            _tmpUpdatedDate = null;
          } else {
            final Long _tmp_6;
            if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            // Date columns are stored as numbers and rebuilt with `fromDate`, exactly as in the
            // export mapping.
            _tmpUpdatedDate = __converters.fromDate(_tmp_6);
          }
          final Date _tmpCreatedDate;
          if (_cursorIndexOfCreatedDate == -1) {
            _tmpCreatedDate = null;
          } else {
            final Long _tmp_7;
            if (cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_7);
          }
          final String _tmpUpdatedByUserId;
          if (_cursorIndexOfUpdatedByUserId == -1) {
            _tmpUpdatedByUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfUpdatedByUserId)) {
              _tmpUpdatedByUserId = null;
            } else {
              _tmpUpdatedByUserId = cursor.getString(_cursorIndexOfUpdatedByUserId);
            }
          }
          final Date _tmpDueDate;
          if (_cursorIndexOfDueDate == -1) {
            _tmpDueDate = null;
          } else {
            final Long _tmp_8;
            if (cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = __converters.fromDate(_tmp_8);
          }
          final Date _tmpExtensionDate;
          if (_cursorIndexOfExtensionDate == -1) {
            _tmpExtensionDate = null;
          } else {
            final Long _tmp_9;
            if (cursor.isNull(_cursorIndexOfExtensionDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = cursor.getLong(_cursorIndexOfExtensionDate);
            }
            _tmpExtensionDate = __converters.fromDate(_tmp_9);
          }
          final String _tmpIfcEntityUuid;
          if (_cursorIndexOfIfcEntityUuid == -1) {
            _tmpIfcEntityUuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfIfcEntityUuid)) {
              _tmpIfcEntityUuid = null;
            } else {
              _tmpIfcEntityUuid = cursor.getString(_cursorIndexOfIfcEntityUuid);
            }
          }
          final MetaOptions _tmpMetaOptions;
          if (_cursorIndexOfMetaOptions == -1) {
            _tmpMetaOptions = null;
          } else {
            final String _tmp_10;
            if (cursor.isNull(_cursorIndexOfMetaOptions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getString(_cursorIndexOfMetaOptions);
            }
            // `meta_options` holds text that `toMetaOptions` turns into the `MetaOptions` object.
            _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
          }
          final String _tmpBimIfcModelId;
          if (_cursorIndexOfBimIfcModelId == -1) {
            _tmpBimIfcModelId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfBimIfcModelId)) {
              _tmpBimIfcModelId = null;
            } else {
              _tmpBimIfcModelId = cursor.getString(_cursorIndexOfBimIfcModelId);
            }
          }
          final boolean _tmpSyncable;
          if (_cursorIndexOfSyncable == -1) {
            _tmpSyncable = false;
          } else {
            final int _tmp_11;
            _tmp_11 = cursor.getInt(_cursorIndexOfSyncable);
            _tmpSyncable = _tmp_11 != 0;
          }
          final String _tmpExtUri;
          if (_cursorIndexOfExtUri == -1) {
            _tmpExtUri = null;
          } else {
            if (cursor.isNull(_cursorIndexOfExtUri)) {
              _tmpExtUri = null;
            } else {
              _tmpExtUri = cursor.getString(_cursorIndexOfExtUri);
            }
          }
          final Date _tmpServerUpdatedAt;
          if (_cursorIndexOfServerUpdatedAt == -1) {
            _tmpServerUpdatedAt = null;
          } else {
            final Long _tmp_12;
            if (cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getLong(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = __converters.fromDate(_tmp_12);
          }
          final boolean _tmpIsDeleted;
          if (_cursorIndexOfDeleted == -1) {
            _tmpIsDeleted = false;
          } else {
            final int _tmp_13;
            _tmp_13 = cursor.getInt(_cursorIndexOfDeleted);
            _tmpIsDeleted = _tmp_13 != 0;
          }
          // All 40 values are passed positionally, so this argument order must match the
          // `ViewTicketMarker` constructor exactly.
          _item = new ViewTicketMarker(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketTypeId,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpProgress,_tmpHasChanged,_tmpDueDateChangeCount,_tmpAssignedUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpBimIfcModelId,_tmpSyncable,_tmpExtUri,_tmpServerUpdatedAt,_tmpIsDeleted);
          final ViewTicketAssets _tmpViewTicketAssets;
          final String _tmpKey;
          // The key is read from the same `uuid` column as in the first pass, so every key found
          // here was also put in the map.
          if (_cursorIndexOfUuid == -1) {
            _tmpKey = null;
          } else {
            if (cursor.isNull(_cursorIndexOfUuid)) {
              _tmpKey = null;
            } else {
              _tmpKey = cursor.getString(_cursorIndexOfUuid);
            }
          }
          if (_tmpKey != null) {
            // A uuid with no row in `ticket_assets_view` keeps its null placeholder, so that
            // ticket pairs with null assets.
            _tmpViewTicketAssets = _collectionTicketAssets.get(_tmpKey);
          } else {
            _tmpViewTicketAssets = null;
          }
          // Each result row becomes exactly one `TicketListInfo`, so the list has as many items as
          // the page has rows.
          final TicketListInfo _item_1 = new TicketListInfo(_item,_tmpViewTicketAssets);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  // Emits the first column of the caller's query as a list of strings, once at start and again
  // each time the `tickets` table changes.
  @Override
  @NonNull
  public Flow<List<String>> flowTicketUUID(@NonNull final SupportSQLiteQuery searchQuery) {
    // Only `tickets` is observed, so a query that also reads other tables will not re-emit when
    // only those other tables change. The `Callable` runs off the caller's thread each time.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"tickets"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        // The read runs inside a transaction, so the whole cursor walk sees one state of the
        // database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, searchQuery, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              // Only column 0 is read. A NULL there is kept as a null element, so the list length
              // always equals the row count.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            // Success is marked only after every row has been copied, so an error mid-read ends
            // the transaction without commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Returns an empty list. `Converters` is created directly in the field above rather than
  // supplied to this class from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map with the assets of each ticket uuid key, splitting into batches above the bind parameter limit.
  public final void __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(
      @NonNull final ArrayMap<String, ViewTicketAssets> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, which avoids issuing `IN ()`.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: `RelationUtil` splits them into smaller maps, runs this
    // method on each and merges the filled values back into `_map`.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the positions 0 to 6 read below; reordering one
    // requires changing the other.
    _stringBuilder.append("SELECT `uuid`,`subject`,`images`,`videos`,`audios`,`documents`,`qrCodes` FROM `ticket_assets_view` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so three keys produce `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the uuids, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at position 1. The null branch covers a null key,
    // though the first pass above never inserts one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // If the result somehow lacks `uuid`, nothing can be matched, so every map value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are used here because the SELECT above spells out its columns.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfImages = 2;
      final int _cursorIndexOfVideos = 3;
      final int _cursorIndexOfAudios = 4;
      final int _cursorIndexOfDocuments = 5;
      final int _cursorIndexOfQrCodes = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only rows whose uuid is a requested key are stored. If the view returns two rows for one
        // uuid, the later one overwrites the earlier.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final ViewTicketAssets _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final int _tmpImages;
          // The five media columns are read as plain `int`s and passed to `ViewTicketAssets`
          // alongside uuid and subject.
          _tmpImages = _cursor.getInt(_cursorIndexOfImages);
          final int _tmpVideos;
          _tmpVideos = _cursor.getInt(_cursorIndexOfVideos);
          final int _tmpAudios;
          _tmpAudios = _cursor.getInt(_cursorIndexOfAudios);
          final int _tmpDocuments;
          _tmpDocuments = _cursor.getInt(_cursorIndexOfDocuments);
          final int _tmpQrCodes;
          _tmpQrCodes = _cursor.getInt(_cursorIndexOfQrCodes);
          _item_1 = new ViewTicketAssets(_tmpUuid,_tmpSubject,_tmpImages,_tmpVideos,_tmpAudios,_tmpDocuments,_tmpQrCodes);
          // Replaces the null placeholder for this uuid, which is what the second pass of
          // `pagingTicketInfo` later looks up.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the relation cursor even when the early return for a missing `uuid` column is
      // taken.
      _cursor.close();
    }
  }
}
