/*
 * Maps Group objects to and from rows of the groups table through Room's SQLite layer. Each write
 * opens its own transaction, marks it successful only after the statement runs, and ends it in a
 * finally block, so an exception rolls the write back. The insert adapter and the update statement
 * are built once in the constructor and reused for every call. Each read acquires a pooled
 * RoomSQLiteQuery, walks the cursor, and closes the cursor and releases the query in finally. The
 * two insertOrUpdate overloads run the interface's default body inside one transaction, and
 * userFullName reads the users table rather than groups.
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
import com.core.dto.tables.Group;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation for the groups table: an ignoring insert, a look-up and an update by
 * customer and server id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoGroup_Impl implements DaoGroup {
  // Database that every statement, query and transaction here runs on; the insert adapter and the
  // shared update statement are bound to it in the constructor.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Converts between Date fields and the Long held in created_date and updated_date. toDate yields
  // the Long to bind, and fromDate rebuilds the Date when reading.
  public final Converters __converters = new Converters();

  // Compiled UPDATE that is reused across calls; update acquires it, binds all seven arguments and
  // releases it in finally so later calls can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public DaoGroup_Impl(final RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a local id of 0 as NULL, which lets SQLite assign the key when
        // local_id is the integer primary key. OR IGNORE skips a row that would break a uniqueness
        // constraint instead of failing the insert.
        return "INSERT OR IGNORE INTO `groups` (`local_id`,`server_id`,`name`,`customer_id`,`leader_id`,`created_by`,`users_in_group`,`assigned_to_project`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Group value) {
        // Placeholders are bound in the column order of the INSERT, and a wrong index would store
        // a value in the wrong column. Nullable strings bind NULL explicitly because bindString
        // rejects null.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getLeaderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLeaderId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedBy());
        }
        stmt.bindLong(7, value.getUserInGroup());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; fetch reads any non-zero
        // value back as true.
        final int _tmp = value.getAssignedToProject() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // A null date converts to a null Long and is stored as NULL.
        final Long _tmp_1 = __converters.toDate(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five SET values bind to arguments 1 to 5 and the two keys to 6 and 7, so update
        // binds customerId and serverId last even though they are its first parameters.
        final String _query = "UPDATE `groups` SET name = ?, leader_id = ?, created_by = ?, users_in_group = ?, assigned_to_project = ? WHERE customer_id = ? AND server_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long privateInsert(final Group entity) {
    // Room's guard against running this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because it clashed with an
      // existing one.
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String customerId, final String serverId, final String name, final String leaderId, final String createdBy, final int userInGroup, final boolean assignedToProject) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement; the outer finally releases it even if the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (leaderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, leaderId);
    }
    _argIndex = 3;
    if (createdBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdBy);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userInGroup);
    _argIndex = 5;
    final int _tmp = assignedToProject ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    // A null key binds NULL, and customer_id = NULL is never true in SQL, so such a call updates
    // no rows.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 7;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    try {
      __db.beginTransaction();
      try {
        // Updates every row that matches both keys; matching zero rows is not an error, and the
        // affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<Long> insertOrUpdate(final List<Group> groups) {
    __db.beginTransaction();
    try {
      // The interface's default body runs inside this transaction, so all its inserts and updates
      // commit together or roll back if it throws. Calls it makes that open their own transaction
      // nest inside this one.
      final List<Long> _result = DaoGroup.DefaultImpls.insertOrUpdate(DaoGroup_Impl.this, groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final Group group) {
    __db.beginTransaction();
    try {
      // Same wrapping for a single Group; the returned long is whatever the default body yields.
      final long _result = DaoGroup.DefaultImpls.insertOrUpdate(DaoGroup_Impl.this, group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Group fetch(final String customerId, final String serverId) {
    // server_id binds to argument 1 and customer_id to argument 2, the reverse of the parameter
    // order. A null id matches no row because = NULL is never true.
    final String _sql = "SELECT * FROM `groups` WHERE server_id = ? AND customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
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
      // getColumnIndexOrThrow throws if the result lacks any of these columns, rather than falling
      // back to a default.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "leader_id");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUserInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "users_in_group");
      final int _cursorIndexOfAssignedToProject = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_project");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Group _result;
      // Only the first row is read: extra matches are ignored, and no match returns null.
      if (_cursor.moveToFirst()) {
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
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpLeaderId;
        if (_cursor.isNull(_cursorIndexOfLeaderId)) {
          _tmpLeaderId = null;
        } else {
          _tmpLeaderId = _cursor.getString(_cursorIndexOfLeaderId);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final int _tmpUserInGroup;
        _tmpUserInGroup = _cursor.getInt(_cursorIndexOfUserInGroup);
        final boolean _tmpAssignedToProject;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAssignedToProject);
        _tmpAssignedToProject = _tmp != 0;
        // The constructor takes no dates, so both dates are set afterwards through their setters;
        // a NULL column passes null to fromDate.
        _result = new Group(_tmpLocalId,_tmpServerId,_tmpName,_tmpCustomerId,_tmpLeaderId,_tmpCreatedBy,_tmpUserInGroup,_tmpAssignedToProject);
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

  @Override
  public String userFullName(final String customerId, final String userId) {
    // || yields NULL if either part is NULL, so a user missing a first or last name gives null.
    // Otherwise a first name 'A' and a last name 'B' give 'A B'.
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
      // Null both when no user matches and when the concatenation is NULL.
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
      // Null both when no group matches and when the matching group's name is NULL, so a caller
      // cannot tell these two cases apart.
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

  // Empty because the Converters instance is created directly by the field above, so no converter
  // has to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
