/*
 * Maps RecurringReminders objects to and from rows of the recurring_reminder table through Room,
 * and also looks up single values in the tickets, users and groups tables by customer id.
 * privateInsertOrUpdate writes a whole reminder and replaces any row it conflicts with, and remove
 * deletes a reminder by ticket and customer. Each read returns one RecurringReminders, one String,
 * or null. Every method uses the RoomDatabase passed to the constructor and the one Converters
 * instance for schedules and dates, and each statement or cursor the class acquires is released in
 * a finally block. Every database method first checks that it is not being called from inside a
 * suspending transaction.
 */
package com.core.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.tables.RawSchedule;
import com.core.dto.tables.RecurringReminders;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation for the recurring_reminder table: a replacing insert, the reminder of a
 * ticket, the ticket's server id and the removal of a ticket's reminder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRecurringReminder_Impl implements DaoRecurringReminder {
  // Database that every statement and query here runs on; it also provides the transactions that
  // the two writes open.
  public final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE when first used and binds one RecurringReminders into its 13
  // parameters. Only privateInsertOrUpdate uses it.
  public final EntityInsertionAdapter<RecurringReminders> __insertionAdapterOfRecurringReminders;

  // One Converters instance serves both directions: toRawSchedule and toDate when binding,
  // fromRawSchedule and fromDate when reading a row back.
  public final Converters __converters = new Converters();

  // Delete statement shared by all calls to remove. Each acquire hands out the cached compiled
  // statement, and it must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  public DaoRecurringReminder_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecurringReminders = new EntityInsertionAdapter<RecurringReminders>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with a primary or unique key, SQLite
        // deletes the old row and inserts this one, so the call works as insert-or-update.
        // nullif(?, 0) stores NULL in place of a local id of 0. With an integer primary key,
        // SQLite then assigns the next rowid, so a new reminder can carry 0.
        return "INSERT OR REPLACE INTO `recurring_reminder` (`local_id`,`server_id`,`notes`,`raw_schedule`,`is_active`,`customer_id`,`project_id`,`ticket_id`,`next_run`,`last_run`,`run_count`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RecurringReminders value) {
        // Parameter positions 1 to 13 follow the column list in createQuery, so adding or moving a
        // column means changing both. localId is a primitive long and is always bound as a number.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        // The schedule is turned into a String by the converter. Whether NULL is written depends
        // on the converter's result, not on the field.
        final String _tmp = __converters.toRawSchedule(value.getRawSchedule());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // A nullable Boolean is stored as 1, 0 or NULL: TRUE gives 1, FALSE gives 0, and null
        // leaves the column NULL rather than storing false.
        final Integer _tmp_1 = value.isActive() == null ? null : (value.isActive() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketId());
        }
        // Dates are bound as the Long that Converters.toDate returns, and a null result leaves the
        // column NULL. last_run, created_date and updated_date below take the same path.
        final Long _tmp_2 = __converters.toDate(value.getNextRun());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __converters.toDate(value.getLastRun());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getRunCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRunCount());
        }
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is ticket_id and placeholder 2 is customer_id, which is the reverse of the
        // argument order of remove.
        final String _query = "delete from recurring_reminder where ticket_id = ? and customer_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long privateInsertOrUpdate(final RecurringReminders entity) {
    // The single insert runs in its own transaction. If binding or execution throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back. Returns the rowid of the
    // row that was written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRecurringReminders.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String customerId, final String ticketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // ticketId fills placeholder 1 even though it is the second argument. A null argument is bound
    // as NULL, and ticket_id = NULL matches no row, so the delete then removes nothing.
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    // The outer finally returns the shared statement even when the delete or the transaction
    // throws. The inner finally ends the transaction and rolls it back unless
    // setTransactionSuccessful was reached.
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

  @Override
  public String fetchTicketUUId(final String customerId, final String ticketId) {
    // Reads the tickets table, not recurring_reminder: ticketId is matched against
    // tickets.server_id, and that row's uuid is returned.
    final String _sql = "select uuid from tickets where server_id = ? and customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ticketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. No matching row and a NULL uuid both give null, so a caller
      // cannot tell the two cases apart.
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

  @Override
  public RecurringReminders fetch(final String customerId, final String ticketId) {
    // Because this is select *, the column indexes below are looked up by name.
    // getColumnIndexOrThrow throws IllegalArgumentException if any of them is missing.
    final String _sql = "select * from recurring_reminder where ticket_id = ? and customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ticketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfRawSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_schedule");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfNextRun = CursorUtil.getColumnIndexOrThrow(_cursor, "next_run");
      final int _cursorIndexOfLastRun = CursorUtil.getColumnIndexOrThrow(_cursor, "last_run");
      final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "run_count");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final RecurringReminders _result;
      // Returns at most one reminder: the first matching row, or null when no row matches or
      // either argument is null.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final RawSchedule _tmpRawSchedule;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRawSchedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRawSchedule);
        }
        _tmpRawSchedule = __converters.fromRawSchedule(_tmp);
        final Boolean _tmpIsActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        // Any non-zero stored value reads back as true, and NULL reads back as null, so the three
        // states survive a round trip.
        _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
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
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final Date _tmpNextRun;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNextRun)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfNextRun);
        }
        _tmpNextRun = __converters.fromDate(_tmp_2);
        final Date _tmpLastRun;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastRun)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastRun);
        }
        _tmpLastRun = __converters.fromDate(_tmp_3);
        final Integer _tmpRunCount;
        if (_cursor.isNull(_cursorIndexOfRunCount)) {
          _tmpRunCount = null;
        } else {
          _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
        }
        // The constructor takes eleven fields. The created and updated dates are not among them
        // and are set through their setters afterwards.
        _result = new RecurringReminders(_tmpLocalId,_tmpServerId,_tmpNotes,_tmpRawSchedule,_tmpIsActive,_tmpCustomerId,_tmpProjectId,_tmpTicketId,_tmpNextRun,_tmpLastRun,_tmpRunCount);
        final Date _tmpCreatedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_4);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_5);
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

  @Override
  public String userFullName(final String customerId, final String userId) {
    // SQLite's || joins first and last name with one space; for example, 'A' and 'B' give 'A B'.
    // If either part is NULL the whole expression is NULL, and the method returns null.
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

  @Override
  public String groupName(final String customerId, final String groupId) {
    // The backticks make SQLite read groups as a table name. Returns the first match's name, or
    // null when there is no match.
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

  // Lists no converter classes, because this class creates its own Converters in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
