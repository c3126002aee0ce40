/*
 * Moves Comment objects in and out of the comments table and answers three single-value look-ups
 * in the users and groups tables. Writes go through two adapters built once in the constructor;
 * each binds fields in column order and runs inside its own transaction. Reads bind their
 * arguments, query through the shared RoomDatabase and build results column by column. They close
 * the cursor and release the statement in finally blocks even when mapping throws. Date columns
 * pass through the Converters instance as Long values.
 */
package com.core.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.tables.Comment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation for the comments table: a ticket's comments that are not deleted, a
 * delete by primary key and a replacing insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoComments_Impl implements DaoComments {
  public final RoomDatabase __db;

  // Prepared once; insertOrUpdate reuses it for every comment.
  public final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // One Converters instance serves both date columns, in bind on the way in and in fetch on the
  // way out.
  public final Converters __converters = new Converters();

  public final EntityDeletionOrUpdateAdapter<Comment> __deletionAdapterOfComment;

  public DaoComments_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local id of 0 into NULL, so a new comment with localId 0 gets a
        // fresh row id from SQLite. A non-zero id that already exists makes OR REPLACE swap out
        // the stored row with that key. Columns and placeholders must stay in the same order as
        // the bind indexes below.
        return "INSERT OR REPLACE INTO `comments` (`local_id`,`customer_id`,`project_id`,`uuid`,`ticket_uuid`,`comment`,`is_deleted`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicket_uuid());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        // Stored as 1 or 0; fetch reads any non-zero value back as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // toDate on the Converters turns the Date into a Long; a null result binds NULL, so a
        // missing date stays NULL in the row.
        final Long _tmp_1 = __converters.toDate(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // Matches on local_id alone, so only that field of the Comment passed to remove matters.
        return "DELETE FROM `comments` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
  }

  @Override
  public void remove(final Comment comment) {
    // Deletes inside its own transaction. setTransactionSuccessful before endTransaction commits;
    // an exception skips it and endTransaction rolls back. A local id with no row changes nothing
    // and throws nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComment.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final Comment comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite reports for the written row; with localId 0 it is
      // the newly assigned id.
      long _result = __insertionAdapterOfComment.insertAndReturnId(comment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Comment> fetch(final String uuid) {
    // LIKE rather than =, so in SQLite a % or _ inside uuid acts as a wildcard and ASCII letters
    // match regardless of case. Rows with is_deleted set to 1 are left out.
    final String _sql = "SELECT * FROM comments WHERE ticket_uuid LIKE ? AND is_deleted = 0";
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
      // Column positions are looked up by name once per query; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      // An empty cursor gives an empty list, never null.
      final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Comment _item;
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
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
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
        // The dates are not constructor arguments. They are set after construction from the stored
        // Longs, and a NULL column passes null to fromDate.
        _item = new Comment(_tmpLocalId,_tmpUuid,_tmpCustomerId,_tmpProjectId,_tmpTicket_uuid,_tmpComment,_tmpIsDeleted);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String userIdentity(final String customerId) {
    // Yields server_id from the first row whose current_user flag is 1 for the customer. The
    // result is null both when no row matches and when that value is NULL.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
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
  public String userFullName(final String customerId, final String userId) {
    // SQLite's || joins with a space: first "A", last "B" gives "A B". A NULL on either side makes
    // the whole value NULL, which comes back as null.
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
    // The result is null when no group with that customer and server id exists or its name is
    // NULL; only the first matching row is read.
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

  // This DAO asks the database for no converter classes; its Converters instance is created
  // directly in the field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
