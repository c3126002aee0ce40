/*
 * Stores and reads ticket layout list definitions and their list entries in SQLite through Room,
 * plus a few lookups in the users and groups tables. The constructor builds every insert, update
 * and delete statement once against the given database, and each DAO method then reuses those
 * objects. Write methods wrap their statement in a transaction opened and closed on the database,
 * so a failure inside rolls back every row in that call. Read methods bind their arguments into
 * pooled queries, read only the first result row, and return null (or false) when no row matches.
 */
package com.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.info.ListInfo;
import com.core.dto.tables.ListEntry;
import com.core.dto.tables.TicketLayoutList;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO interface over one RoomDatabase; all adapters below share that database, and
 * the class keeps no other mutable state.
 */
public final class DaoTicketLayoutList_Impl implements DaoTicketLayoutList {
  /**
   * Database used by every method here for queries and for beginTransaction,
   * setTransactionSuccessful and endTransaction.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter for layout lists that skips rows which would conflict (INSERT OR IGNORE); used
   * by insertWithoutStrategy.
   */
  public final EntityInsertionAdapter<TicketLayoutList> __insertionAdapterOfTicketLayoutList;

  /**
   * Insert adapter for layout lists that overwrites conflicting rows (INSERT OR REPLACE); used by
   * privateInsertOrUpdate.
   */
  public final EntityInsertionAdapter<TicketLayoutList> __insertionAdapterOfTicketLayoutList_1;

  /**
   * Insert adapter for list entries that replaces conflicting rows.
   */
  public final EntityInsertionAdapter<ListEntry> __insertionAdapterOfListEntry;

  /**
   * Insert adapter for list entries that ignores conflicting rows; used by
   * insertEntryWithoutStrategy.
   */
  public final EntityInsertionAdapter<ListEntry> __insertionAdapterOfListEntry_1;

  /**
   * Update adapter that rewrites every column of a layout list row found by its local id.
   */
  public final EntityDeletionOrUpdateAdapter<TicketLayoutList> __updateAdapterOfTicketLayoutList;

  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  /**
   * Compiled delete reused by deleteListEntry; acquire and release must be paired so the shared
   * statement is free for the next caller.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteListEntry;

  /**
   * Converts list items to and from one string column, and dates to and from nullable longs, for
   * every adapter and read method here.
   */
  public final Converters __converters = new Converters();

  /**
   * Only stores the adapters; no SQL runs here, since each adapter compiles its statement on first
   * use.
   */
  public DaoTicketLayoutList_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketLayoutList = new EntityInsertionAdapter<TicketLayoutList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a local id of 0 into NULL, so an object that has not been saved yet gets
        // its key from SQLite instead of inserting 0. The update adapter finds rows by this same
        // column. With OR IGNORE, a row that breaks a constraint is skipped rather than raising an
        // error, and on Android its returned id is -1.
        return "INSERT OR IGNORE INTO `ticket_layout_list` (`local_id`,`server_id`,`customer_id`,`list_id`,`is_hierarchy`,`field_name`,`list_items`,`project_id`,`ticket_layout_id`,`allow_extra_options`,`allow_multiple_selection`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayoutList value) {
        // Placeholders are bound in the order of the column list above, so adding a column means
        // changing the SQL and this method together. Nullable strings go in as SQL NULL, never as
        // the text "null".
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. The read methods turn any
        // nonzero value back into true.
        _tmp = value.isHierarchy() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFieldName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFieldName());
        }
        // The whole item list is packed into one text column by the converter; a null result
        // stores NULL.
        final String _tmp_1 = __converters.fromStrings(value.getListItems());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectId());
        }
        if (value.getTicketLayoutId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketLayoutId());
        }
        final int _tmp_2;
        _tmp_2 = value.getAllowExtraOptions() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAllowMultipleSelection() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // Dates become nullable longs through the converter; a null date leaves column 12 NULL.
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
    this.__insertionAdapterOfTicketLayoutList_1 = new EntityInsertionAdapter<TicketLayoutList>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the ignore adapter, but OR REPLACE deletes a conflicting row and
        // inserts this one, so the returned id always refers to the row just written.
        return "INSERT OR REPLACE INTO `ticket_layout_list` (`local_id`,`server_id`,`customer_id`,`list_id`,`is_hierarchy`,`field_name`,`list_items`,`project_id`,`ticket_layout_id`,`allow_extra_options`,`allow_multiple_selection`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayoutList value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
        final int _tmp;
        _tmp = value.isHierarchy() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFieldName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFieldName());
        }
        final String _tmp_1 = __converters.fromStrings(value.getListItems());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectId());
        }
        if (value.getTicketLayoutId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketLayoutId());
        }
        final int _tmp_2;
        _tmp_2 = value.getAllowExtraOptions() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAllowMultipleSelection() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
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
    this.__insertionAdapterOfListEntry = new EntityInsertionAdapter<ListEntry>(__db) {
      @Override
      public String createQuery() {
        // Entry rows use the same nullif rule on local_id; a conflict replaces the existing entry.
        return "INSERT OR REPLACE INTO `ticket_layout_list_entry` (`local_id`,`server_id`,`customer_id`,`list_id`,`parent_id`,`name`,`path`,`order_index`,`is_selected`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListEntry value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        // The order index is a primitive and is always bound, never NULL.
        stmt.bindLong(8, value.getOrderIndex());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Long _tmp_1 = __converters.toDate(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfListEntry_1 = new EntityInsertionAdapter<ListEntry>(__db) {
      @Override
      public String createQuery() {
        // Variant that skips entries which would conflict, so existing rows stay unchanged.
        return "INSERT OR IGNORE INTO `ticket_layout_list_entry` (`local_id`,`server_id`,`customer_id`,`list_id`,`parent_id`,`name`,`path`,`order_index`,`is_selected`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListEntry value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        stmt.bindLong(8, value.getOrderIndex());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Long _tmp_1 = __converters.toDate(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfTicketLayoutList = new EntityDeletionOrUpdateAdapter<TicketLayoutList>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 set the columns and placeholder 14 selects the row, so the local id
        // is bound twice. OR REPLACE also resolves unique conflicts that the new values cause by
        // removing the other row.
        return "UPDATE OR REPLACE `ticket_layout_list` SET `local_id` = ?,`server_id` = ?,`customer_id` = ?,`list_id` = ?,`is_hierarchy` = ?,`field_name` = ?,`list_items` = ?,`project_id` = ?,`ticket_layout_id` = ?,`allow_extra_options` = ?,`allow_multiple_selection` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayoutList value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
        final int _tmp;
        _tmp = value.isHierarchy() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFieldName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFieldName());
        }
        final String _tmp_1 = __converters.fromStrings(value.getListItems());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectId());
        }
        if (value.getTicketLayoutId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketLayoutId());
        }
        final int _tmp_2;
        _tmp_2 = value.getAllowExtraOptions() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAllowMultipleSelection() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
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
        // WHERE key: an object whose local id is 0 or unknown matches no row and changes nothing.
        stmt.bindLong(14, value.getLocalId());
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
    this.__preparedStmtOfDeleteListEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes layout list rows, not entry rows, matching all four columns. Binding a null
        // argument gives "= NULL", which SQLite never treats as true, so nothing is deleted.
        final String _query = "delete from ticket_layout_list WHERE customer_id =? AND project_id = ? AND ticket_layout_id = ? AND field_name = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one list with OR REPLACE inside its own transaction and returns the row id. For a new
   * object whose local id is 0, this is the key SQLite assigned.
   */
  @Override
  public long privateInsertOrUpdate(TicketLayoutList list) {
    // Throws if the calling thread holds a suspending Room transaction, because a blocking
    // transaction here would otherwise deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTicketLayoutList_1.insertAndReturnId(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertWithoutStrategy(final List<TicketLayoutList> ticketLayout) {
    // Nothing runs until the Single is subscribed, and the work runs on whatever scheduler the
    // subscriber uses. Each subscription inserts the list again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input item in list order, with -1 where OR IGNORE skipped a
          // conflicting row. For example, three items where only the second conflicts give [id1,
          // -1, id3].
          List<Long> _result = __insertionAdapterOfTicketLayoutList.insertAndReturnIdsList(ticketLayout);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertEntryWithoutStrategy(final List<ListEntry> entryList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole entry list is inserted in one transaction, so an exception rolls back
          // entries already written in this call.
          List<Long> _result = __insertionAdapterOfListEntry_1.insertAndReturnIdsList(entryList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertOrUpdate(final List<TicketLayoutList> items) {
    // Runs the interface's default implementation, passing this DAO, inside one transaction, so
    // every write it makes through this instance commits or rolls back together.
    __db.beginTransaction();
    try {
      List<Long> _result = DaoTicketLayoutList.DefaultImpls.insertOrUpdate(DaoTicketLayoutList_Impl.this, items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteListEntry(final String customerId, final String projectId,
      final String layoutId, final String fieldName) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement and binds the four arguments before the transaction
    // opens; release in the outer finally runs even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListEntry.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (fieldName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fieldName);
    }
    try {
      // The transaction is nested inside the try whose finally releases the statement, so the
      // statement is freed even if beginTransaction itself fails.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteListEntry.release(_stmt);
    }
  }

  @Override
  public String userFullName(final String customerId, final String userId) {
    // SQLite's || yields NULL if first_name or last_name is NULL, so the method then returns null.
    // With first name "A" and last name "B" it returns "A B".
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // Gets a pooled query sized for two arguments; release in the finally returns it to the pool.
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
    // Blocking read: checked against a suspending transaction on this thread before the cursor
    // opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result;
      // Returns null both when no user matches and when the concatenated name is NULL. Only the
      // first matching row is read.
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
      // The cursor is closed before the query returns to the pool, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String groupName(final String customerId, final String groupId) {
    // groups is quoted with backticks because GROUPS is a keyword in recent SQLite versions.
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
      String _result;
      // Null when no group matches or the name column is NULL; extra matches are ignored.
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

  @Override
  public TicketLayoutList fetchEntry(final String customerId, final String projectId,
      final String fieldId) {
    // Looks a list up by customer, project and field name; ticket_layout_id is not part of the
    // match. If several rows match, only the first one SQLite returns is mapped.
    final String _sql = "select * from ticket_layout_list where customer_id =? and project_id = ? and field_name =? ";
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
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so select * still works if the column order changes. A missing
      // column throws IllegalArgumentException instead of reading the wrong value.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfIsHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hierarchy");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "field_name");
      final int _cursorIndexOfListItems = CursorUtil.getColumnIndexOrThrow(_cursor, "list_items");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTicketLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_layout_id");
      final int _cursorIndexOfAllowExtraOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_extra_options");
      final int _cursorIndexOfAllowMultipleSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_multiple_selection");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final TicketLayoutList _result;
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
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        final boolean _tmpIsHierarchy;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHierarchy);
        // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
        _tmpIsHierarchy = _tmp != 0;
        final String _tmpFieldName;
        if (_cursor.isNull(_cursorIndexOfFieldName)) {
          _tmpFieldName = null;
        } else {
          _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
        }
        final List<String> _tmpListItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListItems);
        }
        // The converter gets null when the column is NULL and decides what list that becomes.
        _tmpListItems = __converters.toStrings(_tmp_1);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpTicketLayoutId;
        if (_cursor.isNull(_cursorIndexOfTicketLayoutId)) {
          _tmpTicketLayoutId = null;
        } else {
          _tmpTicketLayoutId = _cursor.getString(_cursorIndexOfTicketLayoutId);
        }
        final boolean _tmpAllowExtraOptions;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowExtraOptions);
        _tmpAllowExtraOptions = _tmp_2 != 0;
        final boolean _tmpAllowMultipleSelection;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowMultipleSelection);
        _tmpAllowMultipleSelection = _tmp_3 != 0;
        // The constructor takes everything except the two dates, which are read afterwards and set
        // through setters.
        _result = new TicketLayoutList(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpIsHierarchy,_tmpFieldName,_tmpListItems,_tmpProjectId,_tmpTicketLayoutId,_tmpAllowExtraOptions,_tmpAllowMultipleSelection);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL column passes null to fromDate, which turns the stored long back into the
        // entity's date.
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

  @Override
  public ListInfo fetchListInfo(final String customerId, final String projectId, final String fieldId) {
    // Reads only the four columns ListInfo needs, using the same match as fetchEntry, so columns
    // are addressed by position: 0 list_id, 1 list_items, 2 is_hierarchy, 3
    // allow_multiple_selection.
    final String _sql = "SELECT list_id, list_items, is_hierarchy, allow_multiple_selection  from ticket_layout_list where customer_id =? and project_id = ? and field_name =? ";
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
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ListInfo _result;
      // With no matching row the result is null, not an empty ListInfo.
      if (_cursor.moveToFirst()) {
        final String _tmpListId;
        if (_cursor.isNull(0)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(0);
        }
        final List<String> _tmpListItems;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        // Same string-to-list conversion as fetchEntry, so both methods decode list_items the same
        // way.
        _tmpListItems = __converters.toStrings(_tmp);
        final boolean _tmpIsHierarchy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(2);
        _tmpIsHierarchy = _tmp_1 != 0;
        final boolean _tmpAllowMultipleSelection;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(3);
        _tmpAllowMultipleSelection = _tmp_2 != 0;
        _result = new ListInfo(_tmpListId,_tmpListItems,_tmpIsHierarchy,_tmpAllowMultipleSelection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs caller-built SQL and treats the first column of the first row as a flag; for example,
   * SELECT COUNT(*) … gives true for 3 and false for 0.
   */
  @Override
  public boolean booleanCondition(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query belongs to the caller and is not pooled, so only the cursor is closed afterwards.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An empty result reads as false, the same as a zero value.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because this DAO creates its own Converters instance rather than asking
   * Room to supply one.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
