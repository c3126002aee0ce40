/*
 * Implements DaoRunPoint on a Room database by mapping RunPoint objects to and from the 31 columns
 * of the run_points table, and also reads names from the users and groups tables. The constructor
 * builds three entity adapters once: an insert that skips conflicting rows, an insert that
 * replaces them, and an update keyed by local_id. It also builds shared single-statement queries,
 * each acquired, bound, run and released per call. Every write method shown runs in a transaction;
 * insertOrUpdate and updatePartial run the interface's default bodies inside one transaction so
 * their nested calls commit or roll back together. Reads bind arguments into pooled queries, use
 * at most the first row, and build a RunPoint with its constructor and then setters; flowPoint
 * repeats that read whenever run_points changes.
 */
package com.core.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.RunPoint;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRunPoint_Impl implements DaoRunPoint {
  // Single database handle shared by every adapter, shared statement and query in this class. All
  // transactions begin and end on it, so calls nested inside insertOrUpdate or updatePartial join
  // the same transaction.
  public final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR IGNORE. A row that collides with an existing primary
  // or unique key is skipped rather than overwriting the stored one. Used by privateInsert.
  public final EntityInsertionAdapter<RunPoint> __insertionAdapterOfRunPoint;

  // Second insert adapter over the same 31 columns, but with INSERT OR REPLACE. A conflicting row
  // is deleted and the new one written in its place. Used by privateInsertOrUpdate.
  public final EntityInsertionAdapter<RunPoint> __insertionAdapterOfRunPoint_1;

  // Update adapter that rewrites every column of the row whose local_id equals the point's local
  // id. Used by update.
  public final EntityDeletionOrUpdateAdapter<RunPoint> __updateAdapterOfRunPoint;

  // One Converters instance serves both directions. toDate turns the three date fields into Long
  // values when binding, and fromDate turns stored Longs back into Date values when reading rows.
  public final Converters __converters = new Converters();

  // The statement has no WHERE clause, so binding one value stamps the same last_sync_date onto
  // every row of customers.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Deletes the push_log rows whose unique_id equals the bound value. A NULL binding matches
  // nothing, because "= NULL" is never true in SQL.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Within one customer, project and component scope, sets selected to 1 on rows whose server id
  // matches and to 0 on every other row in that scope.
  public final SharedSQLiteStatement __preparedStmtOfUpdatePointSelected;

  // Partial update keyed by server_id. See updatePointPartial for the order its six placeholders
  // expect.
  public final SharedSQLiteStatement __preparedStmtOfUpdatePointPartial;

  // Removes every row of run_points in a single statement, with no filter.
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Only wires the adapters and statements to the database. Each object's createQuery supplies the
  // SQL it compiles when a statement is first needed.
  public DaoRunPoint_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRunPoint = new EntityInsertionAdapter<RunPoint>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a local id of 0 is stored as NULL
        // and any other value is stored as given. For example, a new point with localId 0 binds 0,
        // nullif yields NULL, and the table's key rules decide the stored id. The remaining 30
        // placeholders map in order to the column list.
        return "INSERT OR IGNORE INTO `run_points` (`local_id`,`server_id`,`run_id`,`path_s3`,`path_thumbnail_s3`,`component_id`,`project_id`,`customer_id`,`local_path`,`failed`,`selected`,`idx`,`x`,`y`,`ts`,`has_history`,`recent_in_history`,`angle_rad`,`view_angle_rad`,`current_angle_rad`,`aligned_angle_rad`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes must stay in step with the column list in createQuery. Adding a column
      // anywhere but the end shifts every later index, here and in the two other bind bodies.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final RunPoint value) {
        // The local id is bound with no null check. The nullif in the SQL handles the 0 case.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable text field is tested first, so a Java null reaches the column as SQL NULL
        // instead of being passed to bindString.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getRunId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRunId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getPathThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPathThumb());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalPath());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers below treat
        // any nonzero value as true.
        final int _tmp;
        _tmp = value.getFailed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // idx, x and y are bound with no null branch, so these columns always receive a number.
        stmt.bindLong(12, value.getIdx());
        stmt.bindDouble(13, value.getX());
        stmt.bindDouble(14, value.getY());
        // The timestamp goes through __converters.toDate. If that yields null the ts column gets
        // NULL; otherwise it gets the Long value.
        final Long _tmp_2 = __converters.toDate(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getHasHistory() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRecentInHistory() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // The angle, view angle and current angle bind with no null branch. The aligned angle at
        // index 21 is nullable and may be stored as NULL.
        stmt.bindDouble(18, value.getAngle());
        stmt.bindDouble(19, value.getViewAngle());
        stmt.bindDouble(20, value.getCurrentAngle());
        if (value.getAlignedAngle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getAlignedAngle());
        }
        // Latitude and longitude are nullable doubles, so a point without coordinates stores NULL
        // in both columns rather than 0.
        if (value.getLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUuid());
        }
        // The four sync and download flags use the same 1 or 0 encoding as failed and selected, in
        // columns 25 to 28.
        final int _tmp_5;
        _tmp_5 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        if (value.getLocalFile() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLocalFile());
        }
        // The created and updated dates take the same converter path as ts and go into columns 30
        // and 31, the last two placeholders of the insert.
        final Long _tmp_9 = __converters.toDate(value.getCreatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_9);
        }
        final Long _tmp_10 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_10);
        }
      }
    };
    // Same column mapping as the first adapter; only the conflict clause in createQuery differs. A
    // change to one bind body must be mirrored here and in the update adapter.
    this.__insertionAdapterOfRunPoint_1 = new EntityInsertionAdapter<RunPoint>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a primary or unique key before inserting.
        // The new row's values fully replace the old ones, including fields the caller left at
        // defaults.
        return "INSERT OR REPLACE INTO `run_points` (`local_id`,`server_id`,`run_id`,`path_s3`,`path_thumbnail_s3`,`component_id`,`project_id`,`customer_id`,`local_path`,`failed`,`selected`,`idx`,`x`,`y`,`ts`,`has_history`,`recent_in_history`,`angle_rad`,`view_angle_rad`,`current_angle_rad`,`aligned_angle_rad`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RunPoint value) {
        // Index 1 again passes through nullif, so localId 0 still becomes NULL in this replacing
        // insert.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getRunId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRunId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getPathThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPathThumb());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalPath());
        }
        final int _tmp;
        _tmp = value.getFailed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getIdx());
        stmt.bindDouble(13, value.getX());
        stmt.bindDouble(14, value.getY());
        final Long _tmp_2 = __converters.toDate(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getHasHistory() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRecentInHistory() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindDouble(18, value.getAngle());
        stmt.bindDouble(19, value.getViewAngle());
        stmt.bindDouble(20, value.getCurrentAngle());
        if (value.getAlignedAngle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getAlignedAngle());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUuid());
        }
        final int _tmp_5;
        _tmp_5 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        if (value.getLocalFile() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLocalFile());
        }
        final Long _tmp_9 = __converters.toDate(value.getCreatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_9);
        }
        final Long _tmp_10 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_10);
        }
      }
    };
    // Binds all 31 column values plus the key, and is applied one point at a time by handle in
    // update.
    this.__updateAdapterOfRunPoint = new EntityDeletionOrUpdateAdapter<RunPoint>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including local_id, and the WHERE clause takes the key again
        // as placeholder 32. If the new values collide with another row's unique constraint, OR
        // REPLACE deletes that other row so the update can proceed.
        return "UPDATE OR REPLACE `run_points` SET `local_id` = ?,`server_id` = ?,`run_id` = ?,`path_s3` = ?,`path_thumbnail_s3` = ?,`component_id` = ?,`project_id` = ?,`customer_id` = ?,`local_path` = ?,`failed` = ?,`selected` = ?,`idx` = ?,`x` = ?,`y` = ?,`ts` = ?,`has_history` = ?,`recent_in_history` = ?,`angle_rad` = ?,`view_angle_rad` = ?,`current_angle_rad` = ?,`aligned_angle_rad` = ?,`latitude` = ?,`longitude` = ?,`uuid` = ?,`syncable` = ?,`updated` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RunPoint value) {
        // Placeholder 1 sets local_id with no nullif, unlike the inserts, so a value of 0 is
        // written as 0.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getRunId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRunId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getPathThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPathThumb());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalPath());
        }
        final int _tmp;
        _tmp = value.getFailed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getIdx());
        stmt.bindDouble(13, value.getX());
        stmt.bindDouble(14, value.getY());
        final Long _tmp_2 = __converters.toDate(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getHasHistory() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRecentInHistory() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindDouble(18, value.getAngle());
        stmt.bindDouble(19, value.getViewAngle());
        stmt.bindDouble(20, value.getCurrentAngle());
        if (value.getAlignedAngle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getAlignedAngle());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUuid());
        }
        final int _tmp_5;
        _tmp_5 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        if (value.getLocalFile() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLocalFile());
        }
        final Long _tmp_9 = __converters.toDate(value.getCreatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_9);
        }
        final Long _tmp_10 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_10);
        }
        // Placeholders 1 and 32 both read getLocalId, so the matched row keeps its id. A point
        // whose id matches no row changes nothing.
        stmt.bindLong(32, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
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
    this.__preparedStmtOfUpdatePointSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The CASE and the WHERE each take their own copy of the scope ids, so callers bind
        // customer, project and component twice: seven placeholders in all. Example: rows A
        // (server id "a") and B ("b") share customer c, project p and component k. Binding c, p,
        // k, "b" and then c, p, k sets A.selected to 0 and B.selected to 1, while rows outside
        // that scope keep their value.
        final String _query = "UPDATE run_points SET selected = CASE WHEN customer_id == ? and project_id == ? and component_id == ? and server_id == ? THEN 1 ELSE 0 END WHERE customer_id=? and project_id=? and component_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePointPartial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is aligned angle, customer, project, component, has_history, then
        // server id. This is not the order of updatePointPartial's parameters.
        final String _query = "UPDATE run_points SET aligned_angle_rad = ?, customer_id=?, project_id=?, component_id = ?, has_history = ?  WHERE server_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from run_points";
        return _query;
      }
    };
  }

  // Runs the ignore-on-conflict insert in its own transaction and returns the row id of the new
  // row. Room reports -1 when the IGNORE clause skipped the row.
  @Override
  public long privateInsert(final RunPoint point) {
    // Room's guard against running this blocking call while a coroutine-based transaction is
    // active on the same database; it throws instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the point through the adapter's bind method, executes the insert
      // and returns the resulting row id.
      final long _result = __insertionAdapterOfRunPoint.insertAndReturnId(point);
      // Reached only if the insert did not throw. Without this mark, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits when the transaction is marked successful and rolls back otherwise,
      // so an exception leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // Same transaction shape as privateInsert but with the replacing adapter. The point is written
  // whether or not a conflicting row exists, and the id of the row now holding it is returned.
  @Override
  public long privateInsertOrUpdate(final RunPoint point) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRunPoint_1.insertAndReturnId(point);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to one point inside a transaction. handle returns the number of
  // rows changed, but that count is not passed back, so a point whose local id is absent has no
  // effect and raises no error.
  @Override
  public void update(final RunPoint point) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRunPoint.handle(point);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the DaoRunPoint interface's default insertOrUpdate body inside a transaction and returns
  // whatever that body returns.
  @Override
  public long insertOrUpdate(final RunPoint item) {
    // The outer transaction is opened before delegating. Calls made by the default body, which
    // begin their own transactions, nest inside it and are committed only when this one ends
    // successfully.
    __db.beginTransaction();
    try {
      // Passing this makes the default body call back into the methods of this class, so its
      // inserts and updates use the adapters above.
      long _result = DaoRunPoint.DefaultImpls.insertOrUpdate(this, item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default updatePartial body over the whole list in one transaction. If
  // that body throws, changes made for earlier items are rolled back too.
  @Override
  public void updatePartial(final List<RunPoint> items) {
    __db.beginTransaction();
    try {
      DaoRunPoint.DefaultImpls.updatePartial(this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the aligned angle, the three scope ids and has_history on every row whose server_id
  // equals serverId. It reuses one shared compiled statement rather than compiling SQL per call.
  @Override
  public void updatePointPartial(final String customerId, final String projectId,
      final String componentId, final String serverId, final double alignedAngle,
      final boolean hasHistory) {
    // Same blocking-call guard as the insert methods, checked before the shared statement is
    // taken.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is released in the outer finally below
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePointPartial.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the aligned angle, even though it is the fifth parameter of this method.
    _stmt.bindDouble(_argIndex, alignedAngle);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 4;
    if (componentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, componentId);
    }
    // has_history is encoded as 1 or 0, the same as the boolean columns in the adapters.
    _argIndex = 5;
    final int _tmp;
    _tmp = hasHistory ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The server id binds last because it feeds the WHERE clause. A null serverId matches no rows,
    // since server_id == NULL is never true.
    _argIndex = 6;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    // The inner try ends the transaction; the outer try returns the statement to its owner even
    // when the update or the commit throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed, which is not used here, so a
        // server id with no row simply changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePointPartial.release(_stmt);
    }
  }

  // Queries the users table, not run_points. Returns the first matching user's first name, a space
  // and last name, or null when no user matches.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // In SQLite, || with a NULL operand yields NULL. A user whose first name is set but whose last
    // name is NULL therefore returns null rather than a partial name.
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // Takes a pooled query object sized for two arguments. The finally block releases it back to
    // the pool after the cursor is closed.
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
    // The blocking-call guard runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the database with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. With several matches and no ORDER BY, SQLite decides which row
      // comes first.
      if (_cursor.moveToFirst()) {
        // Column 0 is the concatenated name; a NULL there, from either missing name, becomes a
        // null result.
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

  // Same shape as userFullName over the groups table. Returns the name of the first group matching
  // customer and group id, or null when there is none.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The backticks make the table name parse as an identifier.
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

  // Returns the run point with the given server id, or null if none exists. A null id always
  // yields null, because server_id = NULL matches no row.
  @Override
  public RunPoint fetchPoint(final String id) {
    // SELECT * returns every column, so the indexes below are looked up by name instead of assumed
    // by position.
    final String _sql = "SELECT * FROM run_points WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a named column, so a table missing any of
      // these 31 columns fails here rather than reading the wrong values.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "run_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final int _cursorIndexOfPathThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "path_thumbnail_s3");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "failed");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfHasHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "has_history");
      final int _cursorIndexOfRecentInHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_in_history");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_rad");
      final int _cursorIndexOfViewAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_angle_rad");
      final int _cursorIndexOfCurrentAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_angle_rad");
      final int _cursorIndexOfAlignedAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "aligned_angle_rad");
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
      final RunPoint _result;
      // moveToFirst is false for an empty result, which leads to the null at the end. Only the
      // first row is used, and there is no ORDER BY to choose among duplicates.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // The local id is read as a plain long with no null check.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpRunId;
        if (_cursor.isNull(_cursorIndexOfRunId)) {
          _tmpRunId = null;
        } else {
          _tmpRunId = _cursor.getString(_cursorIndexOfRunId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpPathThumb;
        if (_cursor.isNull(_cursorIndexOfPathThumb)) {
          _tmpPathThumb = null;
        } else {
          _tmpPathThumb = _cursor.getString(_cursorIndexOfPathThumb);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        // Stored flags are decoded as nonzero means true, so a stored 2 also reads as true.
        final boolean _tmpFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp != 0;
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        final double _tmpX;
        _tmpX = _cursor.getDouble(_cursorIndexOfX);
        final double _tmpY;
        _tmpY = _cursor.getDouble(_cursorIndexOfY);
        // A NULL ts becomes a null Long before conversion; otherwise the stored Long goes to
        // fromDate.
        final Date _tmpTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = __converters.fromDate(_tmp_2);
        final boolean _tmpHasHistory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasHistory);
        _tmpHasHistory = _tmp_3 != 0;
        final boolean _tmpRecentInHistory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecentInHistory);
        _tmpRecentInHistory = _tmp_4 != 0;
        final double _tmpAngle;
        _tmpAngle = _cursor.getDouble(_cursorIndexOfAngle);
        final double _tmpViewAngle;
        _tmpViewAngle = _cursor.getDouble(_cursorIndexOfViewAngle);
        final double _tmpCurrentAngle;
        _tmpCurrentAngle = _cursor.getDouble(_cursorIndexOfCurrentAngle);
        // Only the aligned angle among the four angles is nullable, mirroring the null branch used
        // when binding.
        final Double _tmpAlignedAngle;
        if (_cursor.isNull(_cursorIndexOfAlignedAngle)) {
          _tmpAlignedAngle = null;
        } else {
          _tmpAlignedAngle = _cursor.getDouble(_cursorIndexOfAlignedAngle);
        }
        // The constructor takes the first 21 columns, up to the aligned angle. The other ten
        // fields are applied with setters after construction, so their order here does not matter,
        // but each needs a setter on RunPoint.
        _result = new RunPoint(_tmpLocalId,_tmpServerId,_tmpRunId,_tmpPath,_tmpPathThumb,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpLocalPath,_tmpFailed,_tmpSelected,_tmpIdx,_tmpX,_tmpY,_tmpTimestamp,_tmpHasHistory,_tmpRecentInHistory,_tmpAngle,_tmpViewAngle,_tmpCurrentAngle,_tmpAlignedAngle);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        // Latitude and longitude stay null when the columns are NULL, rather than defaulting to 0.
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
        // The four sync and download flags are decoded with the same nonzero test and set one by
        // one.
        final boolean _tmpSyncable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_5 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_6 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_7 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_8 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        // The created and updated dates are rebuilt through fromDate, the inverse of the toDate
        // call used when binding.
        final Date _tmpCreatedDate;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_9);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_10);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that emits the run point matching all four ids and emits again whenever
  // run_points changes. It emits null while no row matches.
  @Override
  public Flow<RunPoint> flowPoint(final String customerId, final String projectId,
      final String componentId, final String serverId) {
    // All four conditions must hold. A null in any argument matches no rows, because comparing
    // with NULL is never true.
    final String _sql = "SELECT * FROM run_points WHERE customer_id == ? and project_id == ? and component_id == ? and server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex = 4;
    // The arguments are bound once here, before the Flow exists, so they stay fixed for the whole
    // life of the Flow.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // createFlow observes the run_points table and re-runs call after each change to it. Passing
    // false runs each query without wrapping it in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"run_points"}, new Callable<RunPoint>() {
      @Override
      public RunPoint call() throws Exception {
        // Each run reuses the same bound statement, opening a fresh cursor over the current table
        // contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every run, since each run gets a new cursor.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "run_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
          final int _cursorIndexOfPathThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "path_thumbnail_s3");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "failed");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
          final int _cursorIndexOfHasHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "has_history");
          final int _cursorIndexOfRecentInHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_in_history");
          final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_rad");
          final int _cursorIndexOfViewAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_angle_rad");
          final int _cursorIndexOfCurrentAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_angle_rad");
          final int _cursorIndexOfAlignedAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "aligned_angle_rad");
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
          final RunPoint _result;
          // Same row mapping as fetchPoint: only the first row is used, and the absence of a row
          // leads to a null emission.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpRunId;
            if (_cursor.isNull(_cursorIndexOfRunId)) {
              _tmpRunId = null;
            } else {
              _tmpRunId = _cursor.getString(_cursorIndexOfRunId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpPathThumb;
            if (_cursor.isNull(_cursorIndexOfPathThumb)) {
              _tmpPathThumb = null;
            } else {
              _tmpPathThumb = _cursor.getString(_cursorIndexOfPathThumb);
            }
            final String _tmpComponentId;
            if (_cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final boolean _tmpFailed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFailed);
            _tmpFailed = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final double _tmpX;
            _tmpX = _cursor.getDouble(_cursorIndexOfX);
            final double _tmpY;
            _tmpY = _cursor.getDouble(_cursorIndexOfY);
            final Date _tmpTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __converters.fromDate(_tmp_2);
            final boolean _tmpHasHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasHistory);
            _tmpHasHistory = _tmp_3 != 0;
            final boolean _tmpRecentInHistory;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecentInHistory);
            _tmpRecentInHistory = _tmp_4 != 0;
            final double _tmpAngle;
            _tmpAngle = _cursor.getDouble(_cursorIndexOfAngle);
            final double _tmpViewAngle;
            _tmpViewAngle = _cursor.getDouble(_cursorIndexOfViewAngle);
            final double _tmpCurrentAngle;
            _tmpCurrentAngle = _cursor.getDouble(_cursorIndexOfCurrentAngle);
            final Double _tmpAlignedAngle;
            if (_cursor.isNull(_cursorIndexOfAlignedAngle)) {
              _tmpAlignedAngle = null;
            } else {
              _tmpAlignedAngle = _cursor.getDouble(_cursorIndexOfAlignedAngle);
            }
            // As in fetchPoint, the first 21 columns go through the constructor and the remaining
            // ten through setters.
            _result = new RunPoint(_tmpLocalId,_tmpServerId,_tmpRunId,_tmpPath,_tmpPathThumb,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpLocalPath,_tmpFailed,_tmpSelected,_tmpIdx,_tmpX,_tmpY,_tmpTimestamp,_tmpHasHistory,_tmpRecentInHistory,_tmpAngle,_tmpViewAngle,_tmpCurrentAngle,_tmpAlignedAngle);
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
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSyncable);
            _tmpSyncable = _tmp_5 != 0;
            _result.setSyncable(_tmpSyncable);
            final boolean _tmpUpdated;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_6 != 0;
            _result.setUpdated(_tmpUpdated);
            final boolean _tmpDownloading;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_7 != 0;
            _result.setDownloading(_tmpDownloading);
            final boolean _tmpDownloaded;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_8 != 0;
            _result.setDownloaded(_tmpDownloaded);
            final String _tmpLocalFile;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocalFile = null;
            } else {
              _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _result.setLocalFile(_tmpLocalFile);
            final Date _tmpCreatedDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_9);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_10);
            _result.setUpdatedDate(_tmpUpdatedDate);
          } else {
            // When the matching row is deleted, the next run reaches this branch and the Flow
            // emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next re-query.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is finalized. After that point no further
      // re-query can run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no type converters have to be supplied from outside; this DAO
  // creates its own Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
