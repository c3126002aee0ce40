/*
 * Implements the schedule data-access interface over a Room database, writing Schedule rows and
 * reading them back as Schedule, MinMaxDate, ViewSchedule and ScheduleDetails objects. Writes go
 * through three entity adapters built once in the constructor: an insert that skips conflicts, an
 * insert that replaces, and an update keyed by local_id. Dates, TaskableType and ticket enums pass
 * through one shared Converters instance in both directions. One-shot lookups open a cursor, map
 * the first row and release their pooled query in a finally block, while the Flow and LiveData
 * readers keep their query alive and rerun it whenever a watched table changes. The paging reader
 * builds each page in two passes: it collects server ids, loads the matching progress-view rows in
 * a single IN query, and then attaches them to each item.
 */
package com.core.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.dbViews.ViewSchedule;
import com.core.dto.dbViews.ViewScheduleProgress;
import com.core.dto.embedded.InvolveType;
import com.core.dto.enums.TaskableType;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.relation.ScheduleDetails;
import com.core.dto.tables.MinMaxDate;
import com.core.dto.tables.Schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Each entity adapter and shared statement is created once against the same database and reused by
 * every call. The reader methods build their query per call instead, because their arguments
 * differ each time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSchedule_Impl implements DaoSchedule {
  // The single converter instance used by every bind and every read below. A change to how it maps
  // dates or enums changes both the stored form and the loaded form at once, while rows already on
  // disk keep the form they were written in.
  public final Converters __converters = new Converters();

  // The database that every statement, cursor and transaction in this class runs against. All
  // adapters and shared statements are bound to it in the constructor.
  public final RoomDatabase __db;

  // An insert that leaves the existing row alone when the new one conflicts with a key or unique
  // constraint. privateInsert uses it, so the returned row id shows whether anything was written.
  public final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  // Uses the same column list and binding as the adapter above, but with OR REPLACE. A conflicting
  // row is deleted and the new one takes its place instead of being skipped.
  public final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule_1;

  // An update keyed on local_id. Its bind must fill the 21 SET values and then the key as value
  // 22, so the column list and the bind order have to change together.
  public final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  // Writes one last_sync_date value into the customers table, reusing one compiled statement
  // across calls.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Deletes push_log entries by unique_id, with the id bound on each call.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Clears the whole schedule table, with no filter.
  public final SharedSQLiteStatement __preparedStmtOfTestRemoveAll;

  // Builds the three entity adapters and three shared statements up front. None of them compiles
  // SQL until first use, when createQuery is called, so construction itself touches no tables.
  public DaoSchedule_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) makes a local id of 0 reach SQLite as NULL, so an entity that was never
        // stored does not try to claim the literal key 0. Any other value is written as given and
        // can collide, in which case OR IGNORE skips the row without an error.
        return "INSERT OR IGNORE INTO `schedule` (`local_id`,`server_id`,`customer_id`,`project_id`,`user_id`,`title`,`uuid`,`path`,`start_date`,`end_date`,`task_order`,`taskable_id`,`taskable_type`,`parent_id`,`depth`,`progress_phase`,`custom_progress`,`is_auto`,`duration`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Schedule entity) {
        // Positions 1 to 21 must follow the column list in createQuery exactly. If two binds are
        // swapped, values land in the wrong columns with no error whenever their types happen to
        // fit.
        stmt.bindLong(1, entity.getLocalId());
        // Each nullable text field is bound as SQL NULL when absent, not as an empty string. A
        // later lookup of the form column = ? therefore never matches such a row.
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getServerId());
        }
        if (entity.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProjectId());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUserId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getTitle());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUuid());
        }
        if (entity.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPath());
        }
        // Dates go through the converter to a Long. Whenever the converter gives null, NULL is
        // stored, so the start, end, created and updated dates are all optional in the table.
        final Long _tmp = __converters.toDate(entity.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(entity.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // The entity's order value is stored in task_order, so queries and sorting must use that
        // column name.
        stmt.bindLong(11, entity.getOrder());
        if (entity.getTaskableId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getTaskableId());
        }
        // TaskableType is always stored as an integer code and never as NULL, because bindLong
        // takes a primitive. Reads turn it back with toTaskableType, so the two converter methods
        // must stay in step.
        stmt.bindLong(13, __converters.fromTaskableType(entity.getTaskableType()));
        if (entity.getParentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getParentId());
        }
        stmt.bindLong(15, entity.getDepth());
        // The entity's progress is written to the progress_phase column. The paging view later
        // exposes progress_phase and a separate nullable progress column side by side.
        stmt.bindLong(16, entity.getProgress());
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a stored
        // 2 would also read back as true.
        final int _tmp_2 = entity.getCustomProgress() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3 = entity.isAuto() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        stmt.bindLong(19, entity.getDuration());
        final Long _tmp_4 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfSchedule_1 = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted before this
        // row is inserted. Nothing from the old row is merged into the new one.
        return "INSERT OR REPLACE INTO `schedule` (`local_id`,`server_id`,`customer_id`,`project_id`,`user_id`,`title`,`uuid`,`path`,`start_date`,`end_date`,`task_order`,`taskable_id`,`taskable_type`,`parent_id`,`depth`,`progress_phase`,`custom_progress`,`is_auto`,`duration`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Schedule entity) {
        // Binds position for position like the insert-or-ignore adapter. Both adapters must change
        // together with the column list.
        stmt.bindLong(1, entity.getLocalId());
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getServerId());
        }
        if (entity.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProjectId());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUserId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getTitle());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUuid());
        }
        if (entity.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPath());
        }
        final Long _tmp = __converters.toDate(entity.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(entity.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        stmt.bindLong(11, entity.getOrder());
        if (entity.getTaskableId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getTaskableId());
        }
        stmt.bindLong(13, __converters.fromTaskableType(entity.getTaskableType()));
        if (entity.getParentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getParentId());
        }
        stmt.bindLong(15, entity.getDepth());
        stmt.bindLong(16, entity.getProgress());
        final int _tmp_2 = entity.getCustomProgress() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3 = entity.isAuto() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        stmt.bindLong(19, entity.getDuration());
        final Long _tmp_4 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `schedule` SET `local_id` = ?,`server_id` = ?,`customer_id` = ?,`project_id` = ?,`user_id` = ?,`title` = ?,`uuid` = ?,`path` = ?,`start_date` = ?,`end_date` = ?,`task_order` = ?,`taskable_id` = ?,`taskable_type` = ?,`parent_id` = ?,`depth` = ?,`progress_phase` = ?,`custom_progress` = ?,`is_auto` = ?,`duration` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Schedule entity) {
        // local_id is written back to itself at position 1 and used again at position 22 in the
        // WHERE clause, so this update never moves a row to a new key.
        stmt.bindLong(1, entity.getLocalId());
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getServerId());
        }
        if (entity.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProjectId());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUserId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getTitle());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUuid());
        }
        if (entity.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPath());
        }
        final Long _tmp = __converters.toDate(entity.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(entity.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        stmt.bindLong(11, entity.getOrder());
        if (entity.getTaskableId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getTaskableId());
        }
        stmt.bindLong(13, __converters.fromTaskableType(entity.getTaskableType()));
        if (entity.getParentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getParentId());
        }
        stmt.bindLong(15, entity.getDepth());
        stmt.bindLong(16, entity.getProgress());
        final int _tmp_2 = entity.getCustomProgress() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3 = entity.isAuto() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        stmt.bindLong(19, entity.getDuration());
        final Long _tmp_4 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        // Value 22 is the WHERE key. For a local id that matches no row, such as 0 for an unsaved
        // entity, nothing changes and handle counts 0.
        stmt.bindLong(22, entity.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so one call stamps the same last_sync_date on every
        // customers row.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every push_log row whose unique_id equals the bound value. A NULL binding
        // matches nothing, since = NULL is never true in SQL.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTestRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every schedule row in a single statement.
        final String _query = "delete from schedule";
        return _query;
      }
    };
  }

  // Inserts one Schedule with the skip-on-conflict adapter and returns the new row id. A row
  // skipped by OR IGNORE yields -1 instead, which lets a caller tell a real insert from a no-op.
  @Override
  public long privateInsert(final Schedule entity) {
    // Throws if the caller is inside a suspending, coroutine-run transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs. An exception from the insert
    // skips that call, so endTransaction in the finally block rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSchedule.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose local_id equals the entity's and returns how many rows changed, which is
  // 0 when no row has that id.
  @Override
  public int privateUpdate(final Schedule entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the entity, executes the update and returns the changed-row count, which is
      // added to the running total.
      _total += __updateAdapterOfSchedule.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insert-or-update logic inside one transaction. Every read and
  // write that logic makes commits together, or rolls back together on an exception. The returned
  // id is whatever that logic returns.
  @Override
  public long insertOrUpdate(final Schedule schedule) {
    __db.beginTransaction();
    try {
      // The default body receives this DAO as its receiver, so its own calls come back into the
      // methods of this class while the transaction is still open.
      long _result = DaoSchedule.DefaultImpls.insertOrUpdate(DaoSchedule_Impl.this, schedule);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list form of the same wrapper. The whole batch shares one transaction, so a failure
  // partway through leaves none of the list's changes in the table.
  @Override
  public List<Long> insertOrUpdate(final List<Schedule> schedules) {
    __db.beginTransaction();
    try {
      List<Long> _result = DaoSchedule.DefaultImpls.insertOrUpdate(DaoSchedule_Impl.this, schedules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a user's display name, built in SQL from first and last name, or null when no users
  // row matches both ids.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // || yields NULL if either part is NULL, so a user missing a first or last name also comes
    // back as null. A first name A and last name B give "A B".
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // Takes a pooled query sized for two arguments. The release in the finally block below returns
    // it to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as NULL, and customer_id = NULL is never true. A null argument therefore
    // always ends in a null result.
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
    // false tells Room not to copy the cursor into memory, and null means no cancellation signal
    // is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read, and any further matches are ignored. Which row comes first is
      // not fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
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
      // Both the close and the release sit in finally, so the cursor is closed and the query
      // returned to the pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a group's name by customer and server id. Returns null when nothing matches or when
  // the name is NULL.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The table name is quoted because GROUPS is also an SQLite keyword.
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
      if(_cursor.moveToFirst()) {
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

  // Maps a uuid to its local_id, or returns null when no schedule row has that uuid. A null uuid
  // also gives null, since uuid = NULL never matches.
  @Override
  public Long fetchLocalId(final String uuid) {
    final String _sql = "SELECT local_id FROM schedule where uuid = ?";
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
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Loads one full Schedule by uuid, or returns null when none matches.
  @Override
  public Schedule fetch(final String uuid) {
    final String _sql = "SELECT * from schedule WHERE uuid = ?";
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
      // Uses the OrThrow form, so SELECT * must return every listed column. A schema missing one
      // fails here with an exception instead of producing a half-filled Schedule.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "task_order");
      final int _cursorIndexOfTaskableId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskable_id");
      final int _cursorIndexOfTaskableType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskable_type");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_phase");
      final int _cursorIndexOfCustomProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_progress");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Schedule _result;
      if(_cursor.moveToFirst()) {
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
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Date _tmpStartDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromDate(_tmp);
        final Date _tmpEndDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromDate(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpTaskableId;
        if (_cursor.isNull(_cursorIndexOfTaskableId)) {
          _tmpTaskableId = null;
        } else {
          _tmpTaskableId = _cursor.getString(_cursorIndexOfTaskableId);
        }
        final TaskableType _tmpTaskableType;
        final int _tmp_2;
        // taskable_type is read as a primitive int with no NULL check. The insert and update binds
        // always write an integer code into this column.
        _tmp_2 = _cursor.getInt(_cursorIndexOfTaskableType);
        _tmpTaskableType = __converters.toTaskableType(_tmp_2);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final boolean _tmpCustomProgress;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCustomProgress);
        _tmpCustomProgress = _tmp_3 != 0;
        final boolean _tmpIsAuto;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAuto);
        _tmpIsAuto = _tmp_4 != 0;
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        // The constructor takes the first 19 columns. Created and updated dates are not
        // constructor arguments; they are set just after through setters.
        _result = new Schedule(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpTitle,_tmpUuid,_tmpPath,_tmpStartDate,_tmpEndDate,_tmpOrder,_tmpTaskableId,_tmpTaskableType,_tmpParentId,_tmpDepth,_tmpProgress,_tmpCustomProgress,_tmpIsAuto,_tmpDuration);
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

  // Uses the same row mapping as the uuid lookup, keyed by the customer and server id pair. If
  // several rows share that pair, only the first one returned is mapped.
  @Override
  public Schedule fetch(final String customerId, final String serverId) {
    final String _sql = "SELECT * from schedule WHERE customer_id = ? and server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "task_order");
      final int _cursorIndexOfTaskableId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskable_id");
      final int _cursorIndexOfTaskableType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskable_type");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_phase");
      final int _cursorIndexOfCustomProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_progress");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Schedule _result;
      if(_cursor.moveToFirst()) {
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
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Date _tmpStartDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromDate(_tmp);
        final Date _tmpEndDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromDate(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpTaskableId;
        if (_cursor.isNull(_cursorIndexOfTaskableId)) {
          _tmpTaskableId = null;
        } else {
          _tmpTaskableId = _cursor.getString(_cursorIndexOfTaskableId);
        }
        final TaskableType _tmpTaskableType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTaskableType);
        _tmpTaskableType = __converters.toTaskableType(_tmp_2);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final boolean _tmpCustomProgress;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCustomProgress);
        _tmpCustomProgress = _tmp_3 != 0;
        final boolean _tmpIsAuto;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAuto);
        _tmpIsAuto = _tmp_4 != 0;
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result = new Schedule(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpTitle,_tmpUuid,_tmpPath,_tmpStartDate,_tmpEndDate,_tmpOrder,_tmpTaskableId,_tmpTaskableType,_tmpParentId,_tmpDepth,_tmpProgress,_tmpCustomProgress,_tmpIsAuto,_tmpDuration);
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

  // Returns the parent_id of the schedule row that points at the given taskable item within one
  // customer. A null result means either no such row or a row with no parent.
  @Override
  public String taskableParent(final String customerId, final String taskableId) {
    // The alias a only qualifies customer_id; taskable_id comes from the same single table.
    final String _sql = "SELECT parent_id from schedule a  where a.customer_id = ? and taskable_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (taskableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskableId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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

  // Emits the latest end_date among a customer's project rows whose path matches a LIKE pattern,
  // and emits again each time the schedule table changes.
  @Override
  public Flow<Date> fetchMaxEnd(final String customerId, final String projectId, final String path) {
    // The caller supplies the pattern with its wildcards: "3.%" matches paths 3.1 and 3.1.2 but
    // not 3 itself. max over no matching rows still returns one row holding NULL, so the flow
    // emits the converter's result for null rather than nothing.
    final String _sql = "SELECT max(end_date) from schedule WHERE customer_id = ? AND project_id = ? AND path like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // false means the read is not wrapped in a transaction. The callable reruns on each
    // invalidation of the schedule table and reuses the same bound query every time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"schedule"}, new Callable<Date>() {
      @Override
      @Nullable
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = __converters.fromDate(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query serves every emission, so it cannot be released after a single run. It goes back
      // to the pool only when the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the earliest start and latest end across a customer's project rows that match the path
  // pattern, plus a created and an updated date. It emits again on every schedule change.
  @Override
  public Flow<MinMaxDate> fetchMinStartMaxEnd(final String customerId, final String projectId,
      final String path) {
    // created_date and updated_date are plain columns beside the aggregates, so SQLite fills them
    // from one of the matched rows rather than taking a min or max.
    final String _sql = "SELECT min(start_date) AS starting, max(end_date) AS ending, created_date, updated_date from schedule WHERE customer_id = ? AND project_id = ? AND path like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"schedule"}, new Callable<MinMaxDate>() {
      @Override
      @Nullable
      public MinMaxDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MinMaxDate _result;
          // An aggregate query without GROUP BY always yields exactly one row, so this branch runs
          // even with no matches. In that case all four columns are NULL and each date is built
          // from null.
          if(_cursor.moveToFirst()) {
            final Date _tmpStarting;
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _tmpStarting = __converters.fromDate(_tmp);
            final Date _tmpEnding;
            final Long _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(1);
            }
            _tmpEnding = __converters.fromDate(_tmp_1);
            // MinMaxDate takes the two aggregate dates in its constructor; the created and updated
            // dates are attached afterwards with setters.
            _result = new MinMaxDate(_tmpStarting,_tmpEnding);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(2);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_2);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(3);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_3);
            _result.setUpdatedDate(_tmpUpdatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Works like fetchMinStartMaxEnd, but is limited to the project's top-level rows and takes no
  // path argument.
  @Override
  public Flow<MinMaxDate> fetchRootMinMax(final String customerId, final String projectId) {
    // NOT LIKE '%.%' keeps only paths with no dot, so a path of 3 is included and 3.1 is not. A
    // NULL path is excluded too, since NOT LIKE on NULL gives NULL, not true.
    final String _sql = "SELECT min(start_date) AS starting, max(end_date) AS ending, created_date, updated_date from schedule WHERE customer_id = ? AND project_id = ? AND path NOT LIKE '%.%'";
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"schedule"}, new Callable<MinMaxDate>() {
      @Override
      @Nullable
      public MinMaxDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MinMaxDate _result;
          if(_cursor.moveToFirst()) {
            final Date _tmpStarting;
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _tmpStarting = __converters.fromDate(_tmp);
            final Date _tmpEnding;
            final Long _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(1);
            }
            _tmpEnding = __converters.fromDate(_tmp_1);
            _result = new MinMaxDate(_tmpStarting,_tmpEnding);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(2);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_2);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(3);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_3);
            _result.setUpdatedDate(_tmpUpdatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the is_auto flag of the schedule with this uuid and refreshes whenever the schedule
  // table changes.
  @Override
  public LiveData<Boolean> fetchScheduleMode(final String uuid) {
    final String _sql = "SELECT is_auto from schedule WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The tracker's LiveData reruns the callable after each invalidation of schedule while it has
    // active observers. false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedule"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // There are three outcomes: no row or a NULL is_auto gives null, 0 gives false, and
            // any other integer gives true.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a paging source for a caller-built query over the schedule views. Each page's rows
  // become ScheduleDetails objects with their progress rows attached.
  @Override
  public PagingSource<Integer, ScheduleDetails> fetch(final SimpleSQLiteQuery query) {
    // The last two arguments name the tables whose changes invalidate this source, so any write
    // that reaches schedule_progress_view or schedule_view makes the pager reload. Pages are cut
    // by a limit and offset applied around the caller's query.
    return new LimitOffsetPagingSource<ScheduleDetails>(query,__db,"schedule_progress_view","schedule_view") {
      @Override
      @NonNull
      public List<ScheduleDetails> convertRows(@NonNull final Cursor pagedCursor) {
        // The rows are read twice (keys for the relations, then the items); the paging cursor only moves forward.
        final Cursor cursor = PagedRows.copyRows(pagedCursor);
        // getColumnIndex returns -1 for a column the query does not select. Every field below then
        // falls back to 0, false or null instead of failing, so a query may select only the
        // columns it needs.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
        final int _cursorIndexOfItemKey = CursorUtil.getColumnIndex(cursor, "item_key");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "project_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
        final int _cursorIndexOfDepth = CursorUtil.getColumnIndex(cursor, "depth");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress_phase");
        final int _cursorIndexOfCustomProgress = CursorUtil.getColumnIndex(cursor, "custom_progress");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "start_date");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "end_date");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "task_order");
        final int _cursorIndexOfTaskableId = CursorUtil.getColumnIndex(cursor, "taskable_id");
        final int _cursorIndexOfTaskableType = CursorUtil.getColumnIndex(cursor, "taskable_type");
        final int _cursorIndexOfPhases = CursorUtil.getColumnIndex(cursor, "phases");
        final int _cursorIndexOfTicket = CursorUtil.getColumnIndex(cursor, "ticket");
        final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndex(cursor, "ticket_uuid");
        final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(cursor, "component_id");
        final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndex(cursor, "ticket_type_id");
        final int _cursorIndexOfTicketLayoutName = CursorUtil.getColumnIndex(cursor, "ticket_layout_name");
        final int _cursorIndexOfPlanX = CursorUtil.getColumnIndex(cursor, "plan_x");
        final int _cursorIndexOfPlanY = CursorUtil.getColumnIndex(cursor, "plan_y");
        final int _cursorIndexOfPlanZ = CursorUtil.getColumnIndex(cursor, "plan_z");
        final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndex(cursor, "sequential_id");
        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndex(cursor, "status_id");
        final int _cursorIndexOfProgress_1 = CursorUtil.getColumnIndex(cursor, "progress");
        final int _cursorIndexOfTicketHasChanged = CursorUtil.getColumnIndex(cursor, "ticket_has_changed");
        final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndex(cursor, "priority_id");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndex(cursor, "author_user_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(cursor, "author_name");
        final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndex(cursor, "assigned_to_user_id");
        final int _cursorIndexOfAssigneeType = CursorUtil.getColumnIndex(cursor, "assignee_type");
        final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndex(cursor, "assigned_user_name");
        final int _cursorIndexOfTicketCreatedDate = CursorUtil.getColumnIndex(cursor, "ticket_created_date");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(cursor, "due_date");
        final int _cursorIndexOfOverDueChildren = CursorUtil.getColumnIndex(cursor, "over_due_children");
        final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndex(cursor, "is_auto");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
        // Progress rows are grouped by the schedule's server id
        final ArrayMap<String, ArrayList<ViewScheduleProgress>> _collectionProgresses = new ArrayMap<String, ArrayList<ViewScheduleProgress>>();
        // In the first pass, every distinct non-null server_id gets one empty list. Repeated
        // server ids share that single entry, and rows with no server id get no entry at all.
        while (cursor.moveToNext()) {
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfServerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfServerId);
          }
          if (_tmpKey != null) {
            if (!_collectionProgresses.containsKey(_tmpKey)) {
              _collectionProgresses.put(_tmpKey, new ArrayList<ViewScheduleProgress>());
            }
          }
        }
        // Rewinds to before the first row so the second pass's moveToNext starts at row 0. Without
        // this, the second loop would find no rows and the page would come back empty.
        cursor.moveToPosition(-1);
        // Fills the lists in place. Afterwards each map value holds every schedule_progress_view
        // row whose parent_key equals that server id, or stays empty if there are none.
        __fetchRelationshipscheduleProgressViewAscomCoreDtoDbViewsViewScheduleProgress(_collectionProgresses);
        // Sized to the page's row count, since the second pass adds exactly one ScheduleDetails
        // per row.
        final List<ScheduleDetails> _result = new ArrayList<ScheduleDetails>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ViewSchedule _item;
          final long _tmpLocalId;
          if (_cursorIndexOfLocalId == -1) {
            _tmpLocalId = 0;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          }
          final String _tmpItemKey;
          if (_cursorIndexOfItemKey == -1) {
            _tmpItemKey = null;
          } else {
            if (cursor.isNull(_cursorIndexOfItemKey)) {
              _tmpItemKey = null;
            } else {
              _tmpItemKey = cursor.getString(_cursorIndexOfItemKey);
            }
          }
          final String _tmpServerId;
          if (_cursorIndexOfServerId == -1) {
            _tmpServerId = null;
          } else {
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
          final String _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = cursor.getString(_cursorIndexOfUserId);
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
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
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
          final String _tmpPath;
          if (_cursorIndexOfPath == -1) {
            _tmpPath = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = cursor.getString(_cursorIndexOfPath);
            }
          }
          final int _tmpDepth;
          if (_cursorIndexOfDepth == -1) {
            _tmpDepth = 0;
          } else {
            _tmpDepth = cursor.getInt(_cursorIndexOfDepth);
          }
          final int _tmpProgress;
          if (_cursorIndexOfProgress == -1) {
            _tmpProgress = 0;
          } else {
            _tmpProgress = cursor.getInt(_cursorIndexOfProgress);
          }
          final boolean _tmpCustomProgress;
          if (_cursorIndexOfCustomProgress == -1) {
            _tmpCustomProgress = false;
          } else {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfCustomProgress);
            _tmpCustomProgress = _tmp != 0;
          }
          final Date _tmpStartDate;
          if (_cursorIndexOfStartDate == -1) {
            _tmpStartDate = null;
          } else {
            final Long _tmp_1;
            if (cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.fromDate(_tmp_1);
          }
          final Date _tmpEndDate;
          if (_cursorIndexOfEndDate == -1) {
            _tmpEndDate = null;
          } else {
            final Long _tmp_2;
            if (cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.fromDate(_tmp_2);
          }
          final int _tmpOrder;
          if (_cursorIndexOfOrder == -1) {
            _tmpOrder = 0;
          } else {
            _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
          }
          final String _tmpTaskableId;
          if (_cursorIndexOfTaskableId == -1) {
            _tmpTaskableId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTaskableId)) {
              _tmpTaskableId = null;
            } else {
              _tmpTaskableId = cursor.getString(_cursorIndexOfTaskableId);
            }
          }
          // taskable_type becomes null only when the column is absent. When present, it is read as
          // an integer and mapped through the converter.
          final TaskableType _tmpTaskableType;
          if (_cursorIndexOfTaskableType == -1) {
            _tmpTaskableType = null;
          } else {
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfTaskableType);
            _tmpTaskableType = __converters.toTaskableType(_tmp_3);
          }
          final int _tmpPhases;
          if (_cursorIndexOfPhases == -1) {
            _tmpPhases = 0;
          } else {
            _tmpPhases = cursor.getInt(_cursorIndexOfPhases);
          }
          final int _tmpTicket;
          if (_cursorIndexOfTicket == -1) {
            _tmpTicket = 0;
          } else {
            _tmpTicket = cursor.getInt(_cursorIndexOfTicket);
          }
          final String _tmpTicketUuid;
          if (_cursorIndexOfTicketUuid == -1) {
            _tmpTicketUuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTicketUuid)) {
              _tmpTicketUuid = null;
            } else {
              _tmpTicketUuid = cursor.getString(_cursorIndexOfTicketUuid);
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
          final int _tmpSequentialId;
          if (_cursorIndexOfSequentialId == -1) {
            _tmpSequentialId = 0;
          } else {
            _tmpSequentialId = cursor.getInt(_cursorIndexOfSequentialId);
          }
          // Ticket status and priority are stored as strings and mapped by the converter. A NULL
          // column reaches the converter as null.
          final TicketStatus _tmpStatusId;
          if (_cursorIndexOfStatusId == -1) {
            _tmpStatusId = null;
          } else {
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfStatusId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfStatusId);
            }
            _tmpStatusId = __converters.toTicketStatus(_tmp_4);
          }
          // This is the view's separate progress column, which is nullable, unlike progress_phase,
          // which was read above into _tmpProgress.
          final Integer _tmpProgress_1;
          if (_cursorIndexOfProgress_1 == -1) {
            _tmpProgress_1 = null;
          } else {
            if (cursor.isNull(_cursorIndexOfProgress_1)) {
              _tmpProgress_1 = null;
            } else {
              _tmpProgress_1 = cursor.getInt(_cursorIndexOfProgress_1);
            }
          }
          final boolean _tmpTicketHasChanged;
          if (_cursorIndexOfTicketHasChanged == -1) {
            _tmpTicketHasChanged = false;
          } else {
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfTicketHasChanged);
            _tmpTicketHasChanged = _tmp_5 != 0;
          }
          final TicketPriority _tmpPriorityId;
          if (_cursorIndexOfPriorityId == -1) {
            _tmpPriorityId = null;
          } else {
            final String _tmp_6;
            if (cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getString(_cursorIndexOfPriorityId);
            }
            _tmpPriorityId = __converters.toTicketPriority(_tmp_6);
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
          final String _tmpAssignedToUserId;
          if (_cursorIndexOfAssignedToUserId == -1) {
            _tmpAssignedToUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAssignedToUserId)) {
              _tmpAssignedToUserId = null;
            } else {
              _tmpAssignedToUserId = cursor.getString(_cursorIndexOfAssignedToUserId);
            }
          }
          final InvolveType _tmpAssigneeType;
          if (_cursorIndexOfAssigneeType == -1) {
            _tmpAssigneeType = null;
          } else {
            final String _tmp_7;
            if (cursor.isNull(_cursorIndexOfAssigneeType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getString(_cursorIndexOfAssigneeType);
            }
            _tmpAssigneeType = __converters.toInvolveType(_tmp_7);
          }
          final String _tmpAssignedUserName;
          if (_cursorIndexOfAssignedUserName == -1) {
            _tmpAssignedUserName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAssignedUserName)) {
              _tmpAssignedUserName = null;
            } else {
              _tmpAssignedUserName = cursor.getString(_cursorIndexOfAssignedUserName);
            }
          }
          final Date _tmpTicketCreatedDate;
          if (_cursorIndexOfTicketCreatedDate == -1) {
            _tmpTicketCreatedDate = null;
          } else {
            final Long _tmp_8;
            if (cursor.isNull(_cursorIndexOfTicketCreatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getLong(_cursorIndexOfTicketCreatedDate);
            }
            _tmpTicketCreatedDate = __converters.fromDate(_tmp_8);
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
          final Date _tmpDueDate;
          if (_cursorIndexOfDueDate == -1) {
            _tmpDueDate = null;
          } else {
            final Long _tmp_9;
            if (cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = __converters.fromDate(_tmp_9);
          }
          final boolean _tmpOverDueChildren;
          if (_cursorIndexOfOverDueChildren == -1) {
            _tmpOverDueChildren = false;
          } else {
            final int _tmp_10;
            _tmp_10 = cursor.getInt(_cursorIndexOfOverDueChildren);
            _tmpOverDueChildren = _tmp_10 != 0;
          }
          final boolean _tmpIsAuto;
          if (_cursorIndexOfIsAuto == -1) {
            _tmpIsAuto = false;
          } else {
            final int _tmp_11;
            _tmp_11 = cursor.getInt(_cursorIndexOfIsAuto);
            _tmpIsAuto = _tmp_11 != 0;
          }
          final int _tmpDuration;
          if (_cursorIndexOfDuration == -1) {
            _tmpDuration = 0;
          } else {
            _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
          }
          // The 45 values must follow the ViewSchedule constructor's parameter order. Neighbours
          // of the same type, such as the three plan coordinates or lat and lng, would swap
          // silently if reordered.
          _item = new ViewSchedule(_tmpLocalId,_tmpItemKey,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpParentId,_tmpTitle,_tmpUuid,_tmpPath,_tmpDepth,_tmpProgress,_tmpCustomProgress,_tmpStartDate,_tmpEndDate,_tmpOrder,_tmpTaskableId,_tmpTaskableType,_tmpPhases,_tmpTicket,_tmpTicketUuid,_tmpComponentId,_tmpTicketTypeId,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpSequentialId,_tmpStatusId,_tmpProgress_1,_tmpTicketHasChanged,_tmpPriorityId,_tmpLat,_tmpLng,_tmpAuthorUserId,_tmpAuthorName,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssignedUserName,_tmpTicketCreatedDate,_tmpSubject,_tmpDueDate,_tmpOverDueChildren,_tmpIsAuto,_tmpDuration);
          final ArrayList<ViewScheduleProgress> _tmpProgressesCollection;
          final String _tmpKey_1;
          // The server id is read again here as the map key. Rows that share a server id receive
          // the same list instance, so both items see the same progress entries.
          if (cursor.isNull(_cursorIndexOfServerId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = cursor.getString(_cursorIndexOfServerId);
          }
          if (_tmpKey_1 != null) {
            _tmpProgressesCollection = _collectionProgresses.get(_tmpKey_1);
          } else {
            // A row with no server id had no map entry, so it gets its own empty list rather than
            // null.
            _tmpProgressesCollection = new ArrayList<ViewScheduleProgress>();
          }
          _result.add(new ScheduleDetails(_item, _tmpProgressesCollection));
        }
        return _result;
      }
    };
  }

  // Runs a caller-built query and maps each row to a Schedule with the lenient row converter, so
  // any columns the query leaves out take default values.
  @Override
  public List<Schedule> fetchList(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // An exception while mapping skips setTransactionSuccessful, so the transaction ends without a
    // commit.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // The list is presized from getCount, which counts the result rows before the loop begins.
        final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Schedule _item;
          _item = __entityCursorConverter_comCoreDtoTablesSchedule(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Observes a single number produced by a caller-built query: the first column of the first row.
  // The value is null when there is no row or the column holds NULL.
  @Override
  public LiveData<Long> fetchSchedulesCount(final SimpleSQLiteQuery query) {
    // Reruns when schedule_view or schedule_progress_view changes. true asks the tracker to run
    // the callable in a transaction, and the callable opens one of its own as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedule_view","schedule_progress_view"}, true, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            final Long _result;
            if(_cursor.moveToFirst()) {
              final Long _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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

  // Maps the cursor's current row to a Schedule without moving the cursor; the caller positions
  // it. Missing columns fall back to 0, false or null, which lets raw queries select only a subset
  // of columns.
  public final Schedule __entityCursorConverter_comCoreDtoTablesSchedule(@NonNull final Cursor cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "project_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "start_date");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "end_date");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "task_order");
    final int _cursorIndexOfTaskableId = CursorUtil.getColumnIndex(cursor, "taskable_id");
    final int _cursorIndexOfTaskableType = CursorUtil.getColumnIndex(cursor, "taskable_type");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
    final int _cursorIndexOfDepth = CursorUtil.getColumnIndex(cursor, "depth");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress_phase");
    final int _cursorIndexOfCustomProgress = CursorUtil.getColumnIndex(cursor, "custom_progress");
    final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndex(cursor, "is_auto");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updated_date");
    final Schedule _entity;
    final long _tmpLocalId;
    // A missing local_id gives 0, the same value the insert adapters turn into NULL through
    // nullif.
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = 0;
    } else {
      _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    }
    final String _tmpServerId;
    if (_cursorIndexOfServerId == -1) {
      _tmpServerId = null;
    } else {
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
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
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
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
    }
    final Date _tmpStartDate;
    if (_cursorIndexOfStartDate == -1) {
      _tmpStartDate = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfStartDate);
      }
      _tmpStartDate = __converters.fromDate(_tmp);
    }
    final Date _tmpEndDate;
    if (_cursorIndexOfEndDate == -1) {
      _tmpEndDate = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfEndDate);
      }
      _tmpEndDate = __converters.fromDate(_tmp_1);
    }
    final int _tmpOrder;
    if (_cursorIndexOfOrder == -1) {
      _tmpOrder = 0;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    }
    final String _tmpTaskableId;
    if (_cursorIndexOfTaskableId == -1) {
      _tmpTaskableId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskableId)) {
        _tmpTaskableId = null;
      } else {
        _tmpTaskableId = cursor.getString(_cursorIndexOfTaskableId);
      }
    }
    final TaskableType _tmpTaskableType;
    if (_cursorIndexOfTaskableType == -1) {
      _tmpTaskableType = null;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfTaskableType);
      _tmpTaskableType = __converters.toTaskableType(_tmp_2);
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
    final int _tmpDepth;
    if (_cursorIndexOfDepth == -1) {
      _tmpDepth = 0;
    } else {
      _tmpDepth = cursor.getInt(_cursorIndexOfDepth);
    }
    final int _tmpProgress;
    if (_cursorIndexOfProgress == -1) {
      _tmpProgress = 0;
    } else {
      _tmpProgress = cursor.getInt(_cursorIndexOfProgress);
    }
    final boolean _tmpCustomProgress;
    if (_cursorIndexOfCustomProgress == -1) {
      _tmpCustomProgress = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfCustomProgress);
      _tmpCustomProgress = _tmp_3 != 0;
    }
    final boolean _tmpIsAuto;
    if (_cursorIndexOfIsAuto == -1) {
      _tmpIsAuto = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsAuto);
      _tmpIsAuto = _tmp_4 != 0;
    }
    final int _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = 0;
    } else {
      _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
    }
    // TaskableType can be null here when the column is absent. The single-row fetches always read
    // it as an integer and never hand the constructor null this way.
    _entity = new Schedule(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpTitle,_tmpUuid,_tmpPath,_tmpStartDate,_tmpEndDate,_tmpOrder,_tmpTaskableId,_tmpTaskableType,_tmpParentId,_tmpDepth,_tmpProgress,_tmpCustomProgress,_tmpIsAuto,_tmpDuration);
    // The created and updated dates are set only when their column is present; otherwise the
    // Schedule keeps whatever its constructor gave those fields.
    if (_cursorIndexOfCreatedDate != -1) {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _entity.setCreatedDate(__converters.fromDate(_tmp_5));
    }
    if (_cursorIndexOfUpdatedDate != -1) {
      final Long _tmp_6;
      if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      _entity.setUpdatedDate(__converters.fromDate(_tmp_6));
    }
    return _entity;
  }

  // Loads the schedule_progress_view rows for every key in the map and appends each row to the
  // list stored under its parent_key. The map is changed in place and nothing is returned, and an
  // empty map returns at once without running a query.
  public final void __fetchRelationshipscheduleProgressViewAscomCoreDtoDbViewsViewScheduleProgress(
      @NonNull final ArrayMap<String, ArrayList<ViewScheduleProgress>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched recursively in smaller batches
    if (_map.size() > 999) {
      // 999 matches SQLite's default limit on bound parameters per statement. Each smaller batch
      // goes back through this same method.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipscheduleProgressViewAscomCoreDtoDbViewsViewScheduleProgress(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects six columns in a fixed order; the hard-coded indices below rely on that order.
    _stringBuilder.append("SELECT `level`,`parent_id`,`parent_key`,`server_id`,`progress`,`taskable_type` FROM `schedule_progress_view` WHERE `parent_key` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, separated by commas, so two keys give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one argument per key and no others. For 3 keys the statement takes 3 bound
    // values, filled in key-set order starting at index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // parent_key is looked up by name to match rows back to map keys, while the other columns
      // use the fixed positions 0 to 5 from the SELECT.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLevel = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfParentKey = 2;
      final int _cursorIndexOfServerId = 3;
      final int _cursorIndexOfProgress = 4;
      final int _cursorIndexOfTaskableType = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose parent_key is NULL or has no entry in the map are skipped. When several
          // rows share one key, all of them are appended in cursor order.
          final ArrayList<ViewScheduleProgress> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ViewScheduleProgress _item_1;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final TaskableType _tmpTaskableType;
            final int _tmp;
            // taskable_type is read as a primitive int, so it always reaches the converter as a
            // number.
            _tmp = _cursor.getInt(_cursorIndexOfTaskableType);
            _tmpTaskableType = __converters.toTaskableType(_tmp);
            _item_1 = new ViewScheduleProgress(_tmpLevel,_tmpParentId,_tmpParentKey,_tmpServerId,_tmpProgress,_tmpTaskableType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: this DAO needs no converter instance supplied from outside, because it
  // creates __converters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
