/*
 * Records sync runs and the work items inside them, and reads back their progress. A run is a
 * sync_track row keyed by sync_id, and its work items are sync_log rows that carry the same
 * sync_id and an integer status. Inserts go through two entity adapters, fixed updates and deletes
 * through shared prepared statements, and reads through pooled RoomSQLiteQuery objects; each
 * suspend method hands its work to CoroutinesRoom. The status column links the methods: pending
 * takes status 0, inProcessLogs counts 1, errors and error read 2, and setSyncTime, setSyncProject
 * and setPending treat 3 as finished, the value fetchSyncStatus labels done. All enum, date and
 * status values cross one shared Converters instance in both directions.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.dbViews.ViewSyncTrack;
import com.core.dto.tables.LogStatus;
import com.core.dto.tables.SyncLog;
import com.core.dto.tables.SyncStatus;
import com.core.dto.tables.SyncTrack;
import com.core.worker.syncDb.SyncLogType;
import com.core.worker.syncDb.dto.SyncError;
import com.core.worker.syncDb.dto.SyncSteps;
import com.core.worker.syncDb.dto.SyncType;
import java.lang.Boolean;
import java.lang.Integer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the sync_track and sync_log tables and the sync_track_view: a sync
 * run (track), the queue of its pages (logs) with their status, and the times a finished sync
 * leaves on customers and projects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSyncLog_Impl implements DaoSyncLog {
  // Database that every adapter, shared statement and query here compiles against, and whose
  // transactions the write methods open and close.
  public final RoomDatabase __db;

  // Inserts one SyncTrack per call and binds its eight fields in the column order of the INSERT.
  public final EntityInsertionAdapter<SyncTrack> __insertionAdapterOfSyncTrack;

  // One converter instance shared by both adapters and every read, so enums, dates and LogStatus
  // map the same way on write and read.
  public final Converters __converters = new Converters();

  // Inserts SyncLog rows; used by privateSyncLog for batches whose new row ids are returned.
  public final EntityInsertionAdapter<SyncLog> __insertionAdapterOfSyncLog;

  // Each shared statement is compiled once and reused: a method acquires it, binds fresh
  // arguments, runs it and releases it in finally, so the next call gets the same compiled
  // statement.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncProject;

  public final SharedSQLiteStatement __preparedStmtOfSetDebugUploadTime;

  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Full status update that also overwrites code and error; the _1 variant below changes status
  // alone.
  public final SharedSQLiteStatement __preparedStmtOfLogStatus;

  // Status-only update, which leaves any code and error already stored on the row untouched.
  public final SharedSQLiteStatement __preparedStmtOfLogStatus_1;

  public final SharedSQLiteStatement __preparedStmtOfIncreaseSyncTrackTry;

  public final SharedSQLiteStatement __preparedStmtOfSetEndTime;

  public final SharedSQLiteStatement __preparedStmtOfClearLogs;

  public final SharedSQLiteStatement __preparedStmtOfClearTrack;

  // Resets unfinished logs of a run so that pending serves them again.
  public final SharedSQLiteStatement __preparedStmtOfSetPending;

  // Sweeps logs whose sync_id matches no remaining track, for use after clearTrack.
  public final SharedSQLiteStatement __preparedStmtOfClearLogsWithoutTrack;

  // Builds every adapter and shared statement up front; none is compiled until its createQuery
  // first runs.
  public DaoSyncLog_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncTrack = new EntityInsertionAdapter<SyncTrack>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so a new, unsaved entity lets the database
        // pick local_id, while a nonzero id is inserted as given. OR ABORT makes a key conflict
        // throw and undo the statement.
        return "INSERT OR ABORT INTO `sync_track` (`local_id`,`sync_id`,`sync_type`,`start_time`,`end_time`,`retry`,`debug_uploaded`,`debug_upload_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SyncTrack value) {
        // Bind indexes follow the column list exactly; moving a column in the query without moving
        // its bind shifts every later value.
        stmt.bindLong(1, value.getLocalId());
        if (value.getSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncId());
        }
        // A null from the converter is bound as SQL NULL instead of being passed to bindString,
        // which would reject it.
        final String _tmp = __converters.fromSyncType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getStart());
        stmt.bindLong(5, value.getEnd());
        stmt.bindLong(6, value.getRetry());
        // The boolean is stored as 1 or 0; reads turn it back with != 0, so any nonzero value
        // reads as true.
        final int _tmp_1 = value.getDebugUploaded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getDebugUploadTime());
      }
    };
    this.__insertionAdapterOfSyncLog = new EntityInsertionAdapter<SyncLog>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as the track insert; fourteen columns, bound in this order by the
        // bind method below.
        return "INSERT OR ABORT INTO `sync_log` (`local_id`,`sync_id`,`type`,`step`,`customer_id`,`project_id`,`content`,`page`,`time`,`date`,`status`,`code`,`error`,`filter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SyncLog value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncId());
        }
        // type, step and content are each stored as the converter's string, and a null converter
        // result becomes SQL NULL.
        final String _tmp = __converters.fromSyncType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromSyncSteps(value.getStep());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectId());
        }
        // content holds a SyncLogType converted through fromSyncDataType, matching toSyncDataType
        // on read in pending.
        final String _tmp_2 = __converters.fromSyncDataType(value.getContent());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        stmt.bindLong(8, value.getPage());
        stmt.bindLong(9, value.getTime());
        // Date is stored as a Long through toDate and read back with fromDate, so a null Date
        // stays NULL in the column.
        final Long _tmp_3 = __converters.toDate(value.getDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // Status is stored as an integer from fromLogStatus; the queries below compare it with 0,
        // 1, 2 and 3.
        final Integer _tmp_4 = __converters.fromLogStatus(value.getStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        stmt.bindLong(12, value.getCode());
        if (value.getError() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getError());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilter());
        }
      }
    };
    this.__preparedStmtOfSetSyncProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stamps a project only when it appears in this run's logs and none of its logs in the run
        // has a status other than 3. Example: logs for project P with statuses 3 and 3 update P;
        // statuses 3 and 2 leave P unchanged. The run id is bound twice because it appears in both
        // subqueries.
        final String _query = "UPDATE projects SET sync_time = ? WHERE server_id IN (SELECT project_id FROM sync_log WHERE sync_id = ?) AND server_id NOT IN (SELECT project_id FROM sync_log WHERE sync_id = ? AND status != 3)";
        return _query;
      }
    };
    this.__preparedStmtOfSetDebugUploadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the debug upload on every track row with this sync_id and records its time.
        final String _query = "UPDATE sync_track SET debug_uploaded = 1, debug_upload_time = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same all-logs-finished rule as the project query, applied to customers through
        // customer_id: a customer with any log status other than 3 in this run keeps its old
        // last_sync_date.
        final String _query = "UPDATE customers SET last_sync_date = ? WHERE server_id IN (SELECT customer_id FROM sync_log WHERE sync_id = ?) AND server_id NOT IN (SELECT customer_id FROM sync_log WHERE sync_id = ? AND status != 3)";
        return _query;
      }
    };
    this.__preparedStmtOfLogStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is code, error, status, then local_id; the method binds them in that
        // order.
        final String _query = "UPDATE sync_log SET code = ?, error = ?, status = ? WHERE local_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLogStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sync_log SET status = ? WHERE local_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseSyncTrackTry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Increments in SQL, so no read-modify-write is needed and two calls add 2.
        final String _query = "UPDATE sync_track SET retry = retry + 1 WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A nonzero end_time takes the track out of inProgressSync, which only selects rows with
        // end_time = 0.
        final String _query = "UPDATE sync_track SET end_time = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only logs; the track row stays until clearTrack.
        final String _query = "DELETE FROM sync_log WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the track; its logs remain until clearLogs or clearLogsWithoutTrack.
        final String _query = "DELETE FROM sync_track WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with status 3 stay as they are; everything else goes back to 0. Example: a run with
        // statuses 1, 2, 3 ends with 0, 0, 3, and pending then returns the lower-id row of the two
        // zeros.
        final String _query = "UPDATE sync_log SET status = 0 WHERE sync_id = ? AND status != 3";
        return _query;
      }
    };
    this.__preparedStmtOfClearLogsWithoutTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A log whose own sync_id is NULL never matches NOT IN, because the comparison yields
        // NULL, so such rows are not deleted here.
        final String _query = "DELETE FROM sync_log WHERE sync_id NOT IN (SELECT sync_id FROM sync_track)";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction, so a conflict under OR ABORT ends the transaction
  // unmarked and nothing is kept.
  @Override
  public Object insertTrack(final SyncTrack syncTrack, final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable on its transaction dispatcher, which keeps this
    // write ordered with the other transactional calls.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncTrack.insert(syncTrack);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the batch and returns the new row ids in list order; an empty list returns an empty
  // list.
  @Override
  public Object privateSyncLog(final List<SyncLog> logs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure on any row throws before setTransactionSuccessful, so endTransaction rolls
          // back the rows already inserted in this batch.
          final List<Long> _result = __insertionAdapterOfSyncLog.insertAndReturnIdsList(logs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default syncLogs body inside withTransaction, so DAO calls made by that
  // body on this instance join one outer transaction and commit or roll back together.
  @Override
  public Object syncLogs(final List<SyncLog> logs, final Continuation<? super List<Long>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DaoSyncLog.DefaultImpls.syncLogs(DaoSyncLog_Impl.this, logs, __cont), $completion);
  }

  // Copies time into projects.sync_time under the all-logs-finished rule of its query; projects
  // that do not qualify keep their previous value.
  @Override
  public Object setSyncProject(final String trackId, final long value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSyncProject.acquire();
        // Argument 1 is the time; 2 and 3 are the same run id for the two subqueries, and a null
        // id binds NULL, so no project matches.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, value);
        _argIndex = 2;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
        _argIndex = 3;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
        // Binding happens before the try, but releasing in finally returns the shared statement
        // even when the update or the transaction throws.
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
          __preparedStmtOfSetSyncProject.release(_stmt);
        }
      }
    }, $completion);
  }

  // Updates every track row whose sync_id matches; a null id binds NULL, which matches nothing
  // under =.
  @Override
  public Object setDebugUploadTime(final String trackId, final long time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDebugUploadTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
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
          __preparedStmtOfSetDebugUploadTime.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same pattern as setSyncProject but writes customers.last_sync_date, with the run id bound
  // twice for the two subqueries.
  @Override
  public Object setSyncTime(final String trackId, final long time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSyncTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
        _argIndex = 3;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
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
          __preparedStmtOfSetSyncTime.release(_stmt);
        }
      }
    }, $completion);
  }

  // Records the outcome of one log by local_id: code, message and status are all overwritten, so a
  // null message clears any earlier error text.
  @Override
  public Object logStatus(final long id, final LogStatus status, final int code, final String message, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLogStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, code);
        _argIndex = 2;
        if (message == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, message);
        }
        _argIndex = 3;
        // A null from fromLogStatus is bound as NULL; later status = n filters then skip the row,
        // since NULL compares as unknown.
        final Integer _tmp = __converters.fromLogStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfLogStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overload that changes status only, keeping the row's earlier code and error; useful for moves
  // such as 0 to 1 where no result exists yet.
  @Override
  public Object logStatus(final long id, final LogStatus status, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLogStatus_1.acquire();
        int _argIndex = 1;
        final Integer _tmp = __converters.fromLogStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfLogStatus_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Bumps the retry counter of the run's track rows by one per call; no row changes when the id is
  // unknown.
  @Override
  public Object increaseSyncTrackTry(final String trackId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseSyncTrackTry.acquire();
        int _argIndex = 1;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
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
          __preparedStmtOfIncreaseSyncTrackTry.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the end time of the run; inProgressSync then no longer returns this track unless time
  // is 0.
  @Override
  public Object setEndTime(final String trackId, final long time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEndTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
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
          __preparedStmtOfSetEndTime.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every log of the run regardless of status.
  @Override
  public Object clearLogs(final String trackId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogs.acquire();
        int _argIndex = 1;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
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
          __preparedStmtOfClearLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the track of the run; its logs stay until they are cleared separately.
  @Override
  public Object clearTrack(final String trackId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrack.acquire();
        int _argIndex = 1;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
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
          __preparedStmtOfClearTrack.release(_stmt);
        }
      }
    }, $completion);
  }

  // Puts the run's unfinished logs back to status 0 so the queue restarts from the oldest of them.
  @Override
  public Object setPending(final String trackId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPending.acquire();
        int _argIndex = 1;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackId);
        }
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
          __preparedStmtOfSetPending.release(_stmt);
        }
      }
    }, $completion);
  }

  // Takes no arguments: the subquery decides which logs are orphaned at the time it runs.
  @Override
  public Object clearLogsWithoutTrack(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogsWithoutTrack.acquire();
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
          __preparedStmtOfClearLogsWithoutTrack.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one customer's logs for the given projects across all runs, since no sync_id filter is
  // applied.
  @Override
  public Object clearProjectsLogs(final String customerId, final List<String> projectIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the IN list needs one placeholder per project id; a
        // list of three gives "IN (?,?,?)" with arguments customer, p1, p2, p3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sync_log WHERE customer_id = ? AND project_id IN (");
        final int _inputSize = projectIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        // Compiled fresh rather than shared, since the placeholder count changes with the list
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        _argIndex++;
        // Ids are bound from index 2 onward in list order; an empty list yields "IN ()", which
        // SQLite accepts as matching nothing, so no row is deleted.
        for (String _item : projectIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs in its own transaction, so a failure leaves the logs as they were.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Counts the run's logs with status 2; a null id binds NULL and gives 0.
  @Override
  public Object errors(final String trackId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM sync_log WHERE status = 2 and sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    // The signal is cancelled if the calling coroutine is cancelled, which aborts the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _result;
          // count(*) always yields one row, so the 0 branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the run's logs with status 1; count(local_id) skips rows whose local_id is NULL.
  @Override
  public Object inProcessLogs(final String trackId, final Continuation<? super Integer> $completion) {
    // Both conditions are needed: without the sync_id filter rows from other runs would be
    // counted.
    final String _sql = "SELECT count(local_id) FROM sync_log WHERE status = 1 and sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the open run, or null when every track has a nonzero end_time.
  @Override
  public Object inProgressSync(final Continuation<? super SyncTrack> $completion) {
    // If several tracks are open, only the one with the latest start_time is returned.
    final String _sql = "SELECT * FROM sync_track WHERE end_time = 0 ORDER BY start_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncTrack>() {
      @Override
      public SyncTrack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are looked up by name, and getColumnIndexOrThrow throws if the table lacks any
          // of them, instead of reading a wrong column.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
          final int _cursorIndexOfDebugUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "debug_uploaded");
          final int _cursorIndexOfDebugUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "debug_upload_time");
          final SyncTrack _result;
          // Only the first row is read; the LIMIT 1 in the query makes it the only one.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final SyncType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toSyncType(_tmp);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final long _tmpRetry;
            _tmpRetry = _cursor.getLong(_cursorIndexOfRetry);
            final boolean _tmpDebugUploaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDebugUploaded);
            _tmpDebugUploaded = _tmp_1 != 0;
            final long _tmpDebugUploadTime;
            _tmpDebugUploadTime = _cursor.getLong(_cursorIndexOfDebugUploadTime);
            _result = new SyncTrack(_tmpLocalId,_tmpSyncId,_tmpType,_tmpStart,_tmpEnd,_tmpRetry,_tmpDebugUploaded,_tmpDebugUploadTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the next queued log of the run, or null when none has status 0.
  @Override
  public Object pending(final String trackId, final Continuation<? super SyncLog> $completion) {
    // Ordering by local_id ascending serves logs in insertion order, oldest first.
    final String _sql = "SELECT * FROM sync_log WHERE status = 0 and sync_id = ? ORDER BY local_id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncLog>() {
      @Override
      public SyncLog call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final SyncLog _result;
          // Each nullable column is checked with isNull before reading, so SQL NULL becomes a Java
          // null rather than 0 or an empty string.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final SyncType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toSyncType(_tmp);
            final SyncSteps _tmpStep;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStep);
            }
            _tmpStep = __converters.toSyncSteps(_tmp_1);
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
            final SyncLogType _tmpContent;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = __converters.toSyncDataType(_tmp_2);
            final long _tmpPage;
            _tmpPage = _cursor.getLong(_cursorIndexOfPage);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            // A NULL date column gives a null Long, which fromDate receives as is.
            _tmpDate = __converters.fromDate(_tmp_3);
            final LogStatus _tmpStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
            }
            // A NULL status reaches toLogStatus as a null Integer.
            _tmpStatus = __converters.toLogStatus(_tmp_4);
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            _result = new SyncLog(_tmpLocalId,_tmpSyncId,_tmpType,_tmpStep,_tmpCustomerId,_tmpProjectId,_tmpContent,_tmpPage,_tmpTime,_tmpDate,_tmpStatus,_tmpCode,_tmpError,_tmpFilter);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists each step the run has logs for once, with no defined order because the query has no
  // ORDER BY.
  @Override
  public Object existSteps(final String trackUid, final Continuation<? super List<? extends SyncSteps>> $completion) {
    // A NULL step forms its own distinct value and is passed to toSyncSteps as null.
    final String _sql = "SELECT DISTINCT step FROM sync_log WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyncSteps>>() {
      @Override
      public List<SyncSteps> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The list is presized from the cursor count, and each row adds one converted step.
          final List<SyncSteps> _result = new ArrayList<SyncSteps>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncSteps _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = __converters.toSyncSteps(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns customer, project and code of every failed log with this code, from all runs, since
  // the query has no sync_id filter.
  @Override
  public Object error(final int code, final Continuation<? super List<SyncError>> $completion) {
    // status = 2 is the failed state, the same value errors counts and fetchSyncStatus reports as
    // failed.
    final String _sql = "SELECT customer_id, project_id, code FROM sync_log WHERE status = 2 AND code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyncError>>() {
      @Override
      public List<SyncError> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final List<SyncError> _result = new ArrayList<SyncError>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncError _item;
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
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item = new SyncError(_tmpCustomerId,_tmpProjectId,_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable list of the 20 most recent runs from sync_track_view, newest first.
  @Override
  public Flow<List<ViewSyncTrack>> flowHistory() {
    // The view supplies done, failed and in_progress counts per run alongside the track columns.
    final String _sql = "SELECT * FROM sync_track_view ORDER BY start_time DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow re-runs the callable whenever Room invalidates the observed view, so each write
    // to the tables behind it can emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sync_track_view"}, new Callable<List<ViewSyncTrack>>() {
      @Override
      public List<ViewSyncTrack> call() throws Exception {
        // No cancellation signal is passed here; the flow's collector controls how long queries
        // keep running.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "failed");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "in_progress");
          final List<ViewSyncTrack> _result = new ArrayList<ViewSyncTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewSyncTrack _item;
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final SyncType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toSyncType(_tmp);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final long _tmpRetry;
            _tmpRetry = _cursor.getLong(_cursorIndexOfRetry);
            final int _tmpDone;
            _tmpDone = _cursor.getInt(_cursorIndexOfDone);
            final int _tmpFailed;
            _tmpFailed = _cursor.getInt(_cursorIndexOfFailed);
            final int _tmpInProgress;
            _tmpInProgress = _cursor.getInt(_cursorIndexOfInProgress);
            _item = new ViewSyncTrack(_tmpSyncId,_tmpType,_tmpStart,_tmpEnd,_tmpRetry,_tmpDone,_tmpFailed,_tmpInProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every re-run of the flow, so it is released only when the
      // callable itself is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Progress of the run's latest step: done, in-progress and failed counts for the step that holds
  // the most recently inserted log, or null when the run has no logs.
  @Override
  public Object fetchSyncStatus(final String trackId, final Continuation<? super SyncStatus> $completion) {
    // Groups by step and keeps the group with the highest local_id. Example: step A with ids 1 to
    // 3 and statuses 3, 3, 2, and step B with ids 4 and 5 and statuses 3, 0: B is chosen, giving
    // done 1, progress 1, failed 0. type is taken from one row of that group.
    final String _sql = "SELECT type, step, sum(status = 3) as done, sum(status = 0 OR status = 1) as progress, sum(status = 2) as failed FROM sync_log WHERE sync_id = ? GROUP BY step ORDER BY max(local_id) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncStatus>() {
      @Override
      public SyncStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "failed");
          final SyncStatus _result;
          // Each sum counts rows where its comparison is true, since SQLite evaluates a comparison
          // to 1 or 0; a NULL status adds to none of them.
          if (_cursor.moveToFirst()) {
            final SyncType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toSyncType(_tmp);
            final SyncSteps _tmpStep;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStep);
            }
            _tmpStep = __converters.toSyncSteps(_tmp_1);
            final int _tmpDone;
            _tmpDone = _cursor.getInt(_cursorIndexOfDone);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpFailed;
            _tmpFailed = _cursor.getInt(_cursorIndexOfFailed);
            _result = new SyncStatus(_tmpType,_tmpStep,_tmpDone,_tmpProgress,_tmpFailed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // True when no log of the run is still queued or running, that is, every status is 3 or 2.
  @Override
  public Object isDone(final String trackId, final Continuation<? super Boolean> $completion) {
    // NOT EXISTS yields 1 for a run with no logs at all, so an empty or unknown run reports done.
    // Rows with NULL status do not match NOT IN and so never hold the result at false.
    final String _sql = "SELECT NOT EXISTS (SELECT 1 FROM sync_log WHERE sync_id = ? AND status NOT IN (3, 2))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final boolean _result;
          // The single integer column becomes true for any nonzero value; an empty cursor would
          // give false.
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
    }, $completion);
  }

  // Returns an empty list, so no converter instance has to be supplied from outside; the
  // Converters used here is created by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
