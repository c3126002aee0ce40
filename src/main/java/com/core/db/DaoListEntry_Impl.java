/*
 * Reads and writes ListEntry rows in ticket_layout_list_entry through Room, and most statements
 * filter by customer_id. The insert adapter and four fixed is_selected updates are compiled once
 * in the constructor and reused. The two updates and the fetch that take a list of server ids
 * build their SQL on each call, with one placeholder per id. Every write runs in its own
 * transaction that ends in finally, and every method that opens a cursor closes it in finally. The
 * paging and flow methods run a query built by the caller and re-run it when the table changes,
 * and a tolerant converter maps rows whose columns may be missing.
 */
package com.core.db;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.info.ListEntryInfo;
import com.core.dto.tables.ListEntry;
import java.lang.Integer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the ticket_layout_list_entry table: a replacing insert, the entries
 * of a list, their selection flags, and paged or counted raw queries over the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoListEntry_Impl implements DaoListEntry {
  // Database that all statements, queries, paging sources and flows here run against.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ListEntry> __insertionAdapterOfListEntry;

  // Turns Date fields into the Long stored in created_date and updated_date (toDate) and turns the
  // Long back into a Date (fromDate).
  public final Converters __converters = new Converters();

  // Sets is_selected on one entry of one list, matched by customer, server id and list id.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelected;

  // Sets is_selected on entries with a given server id in any of the customer's lists, because
  // list_id is not in the WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelected_1;

  // Sets is_selected on every entry of one list of the customer.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectedByListId;

  // Sets is_selected on every entry the customer has, across all lists.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelected_2;

  public DaoListEntry_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListEntry = new EntityInsertionAdapter<ListEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a local id of 0 as NULL, so SQLite can assign the key when local_id
        // is the integer primary key. OR REPLACE deletes any existing row that clashes on a unique
        // or primary key and then inserts this one, so saving an entry again overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `ticket_layout_list_entry` (`local_id`,`server_id`,`customer_id`,`list_id`,`parent_id`,`name`,`path`,`order_index`,`is_selected`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ListEntry value) {
        // Arguments follow the column order of the INSERT. Nullable strings bind NULL explicitly
        // because bindString rejects null.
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
        // is_selected is stored as 1 or 0; the reads below treat any non-zero value as true.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // A null date becomes a null Long and is stored as NULL.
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
    this.__preparedStmtOfUpdateSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_layout_list_entry SET is_selected=? WHERE customer_id=? AND server_id=? AND list_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelected_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_layout_list_entry SET is_selected=? WHERE customer_id=? AND server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedByListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_layout_list_entry SET is_selected=? WHERE customer_id=? AND list_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelected_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_layout_list_entry SET is_selected=? WHERE customer_id=?";
        return _query;
      }
    };
  }

  @Override
  public long privateInsertOrUpdate(final ListEntry entity) {
    // Room's guard against running this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      final long _result = __insertionAdapterOfListEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // listId is the second parameter but binds to the fourth placeholder, after the server id, to
  // match the order of the WHERE clause. Swapping these binds would compare the list id against
  // server_id.
  @Override
  public void updateSelected(final String customerId, final String listId, final String layoutListEntryUUID, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelected.acquire();
    int _argIndex = 1;
    // The flag binds first because SET is_selected=? holds the first placeholder.
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (layoutListEntryUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layoutListEntryUUID);
    }
    _argIndex = 4;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    // The outer finally releases the shared statement even when the update or the transaction
    // throws, so later calls can reuse the compiled statement.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSelected.release(_stmt);
    }
  }

  // Unlike the four-argument overload, this one ignores list_id, so one call changes the same
  // server id in every list of the customer.
  @Override
  public void updateSelected(final String customerId, final String layoutListEntryUUID, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelected_1.acquire();
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (layoutListEntryUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layoutListEntryUUID);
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
      __preparedStmtOfUpdateSelected_1.release(_stmt);
    }
  }

  // Applies the flag to every entry of one list. A null customer id or list id binds NULL and so
  // changes no rows.
  @Override
  public void updateSelectedByListId(final String customerId, final String listId, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedByListId.acquire();
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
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
      __preparedStmtOfUpdateSelectedByListId.release(_stmt);
    }
  }

  // Applies the flag to all of the customer's entries in every list. A null customer id changes
  // nothing, because customer_id=NULL is never true.
  @Override
  public void updateSelected(final String customerId, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelected_2.acquire();
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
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
      __preparedStmtOfUpdateSelected_2.release(_stmt);
    }
  }

  // The SQL is built on each call because the IN list needs one placeholder per id. For three ids
  // it ends in IN (?,?,?), the flag binds to 1, the customer to 2 and the ids to 3, 4 and 5. An
  // empty list gives IN (), which SQLite accepts and which matches no rows. A null list throws at
  // size() before any SQL runs.
  @Override
  public void updateSelected(final String customerId, final List<String> listEntryUUID, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ticket_layout_list_entry SET is_selected=? WHERE customer_id=? AND server_id IN (");
    final int _inputSize = listEntryUUID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    // Compiled fresh on each call rather than taken from a shared statement, because the SQL text
    // changes with the size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex++;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex++;
    // A null element binds NULL, which the IN test never matches.
    for (String _item : listEntryUUID) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list overload, with a list_id filter placed after the IN list, so the list id
  // binds last. With two ids, the flag binds to 1, the customer to 2, the ids to 3 and 4, and
  // listId to 5.
  @Override
  public void updateSelected(final String customerId, final String listId, final List<String> listEntryUUID, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ticket_layout_list_entry SET is_selected=? WHERE customer_id=? AND server_id IN (");
    final int _inputSize = listEntryUUID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND list_id=?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex++;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex++;
    for (String _item : listEntryUUID) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // _argIndex already points one past the last id here, which is where list_id=? sits in the
    // SQL.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the server ids of the selected entries in one list, in whatever order SQLite yields
  // them, since there is no ORDER BY. A row whose server_id is NULL adds a null element. No match
  // gives an empty list, never null.
  @Override
  public List<String> fetchSelected(final String customerId, final String listId) {
    final String _sql = "SELECT server_id FROM ticket_layout_list_entry WHERE is_selected=1 AND customer_id=? AND list_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is taken from the cursor's row count, so the list does not need to grow.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every entry of one list for the customer as full ListEntry objects. There is no ORDER
  // BY, so order_index is carried on each entry but is not used to order the result.
  @Override
  public List<ListEntry> fetch(final String customerId, final String listId) {
    final String _sql = "SELECT * FROM ticket_layout_list_entry WHERE customer_id=? AND list_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing, unlike the tolerant converter at the
      // end of the class, which falls back to defaults.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final List<ListEntry> _result = new ArrayList<ListEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListEntry _item;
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
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        // The constructor has no date parameters, so the created and updated dates are set
        // afterwards; a NULL column passes null to fromDate.
        _item = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
        final Date _tmpCreatedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_1);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_2);
        _item.setUpdatedDate(_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The pooled query is acquired with 1 + n arguments. For two ids the SQL ends in IN (?,?), the
  // customer binds to 1 and the ids to 2 and 3. Ids with no matching row are simply absent from
  // the result, and a duplicate id in entryIds does not duplicate a row.
  @Override
  public List<ListEntry> fetch(final String customerId, final List<String> entryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_layout_list_entry WHERE customer_id=? AND server_id IN (");
    final int _inputSize = entryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    for (String _item : entryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final List<ListEntry> _result = new ArrayList<ListEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListEntry _item;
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
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
        final Date _tmpCreatedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_1);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_2);
        _item.setUpdatedDate(_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the customer's selected entries across all lists. The bare is_selected condition is
  // true for any non-zero value, while the other queries test is_selected=1; both match the 1 that
  // the binds here write.
  @Override
  public List<ListEntry> fetch(final String customerId) {
    final String _sql = "SELECT * FROM ticket_layout_list_entry WHERE is_selected AND customer_id=?";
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
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final List<ListEntry> _result = new ArrayList<ListEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListEntry _item;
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
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
        final Date _tmpCreatedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_1);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_2);
        _item.setUpdatedDate(_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectedSize(final String customerId, final String listId) {
    // COUNT(*) over the filtered subquery yields exactly one row, so the else branch that returns
    // 0 only covers an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM ticket_layout_list_entry WHERE is_selected=1 AND customer_id=? AND list_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  // LimitOffsetPagingSource runs the caller's query in pages using LIMIT and OFFSET, and
  // invalidates itself when ticket_layout_list_entry changes, so a change in selection reloads the
  // pages. Rows are mapped by the tolerant converter because the caller's query decides which
  // columns exist.
  @Override
  public PagingSource<Integer, ListEntry> pagingLayoutListEntry(final SupportSQLiteQuery query) {
    return new LimitOffsetPagingSource<ListEntry>(query, __db, "ticket_layout_list_entry") {
      @Override
      public List<ListEntry> convertRows(Cursor cursor) {
        final List<ListEntry> _result = new ArrayList<ListEntry>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ListEntry _item;
          // Called once per row after moveToNext; the converter looks up the column indexes again
          // for each row.
          _item = __entityCursorConverter_comCoreDtoTablesListEntry(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Like pagingLayoutListEntry, but maps each row into ListEntryInfo, whose selected and children
  // values must come from columns the caller's query produces. Only changes to
  // ticket_layout_list_entry invalidate this source, so a query that also reads other tables does
  // not refresh when only those tables change.
  @Override
  public PagingSource<Integer, ListEntryInfo> pagingLayoutListEntryInfo(final SupportSQLiteQuery query) {
    return new LimitOffsetPagingSource<ListEntryInfo>(query, __db, "ticket_layout_list_entry") {
      @Override
      public List<ListEntryInfo> convertRows(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column, and each field then falls back to 0,
        // null or false instead of throwing.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
        final int _cursorIndexOfListId = CursorUtil.getColumnIndex(cursor, "list_id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        // The path is read from a column named path_name, not from the table's path column, so the
        // caller's query has to alias it for the path to be filled.
        final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path_name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order_index");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(cursor, "is_selected");
        // selected and children are not among the columns the insert writes; when the query does
        // not produce them, they read as 0.
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "selected");
        final int _cursorIndexOfChildren = CursorUtil.getColumnIndex(cursor, "children");
        final List<ListEntryInfo> _result = new ArrayList<ListEntryInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ListEntryInfo _item;
          final long _tmpLocalId;
          if (_cursorIndexOfLocalId == -1) {
            _tmpLocalId = 0L;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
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
          final String _tmpListId;
          if (_cursorIndexOfListId == -1) {
            _tmpListId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = cursor.getString(_cursorIndexOfListId);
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
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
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
          final int _tmpOrder;
          if (_cursorIndexOfOrder == -1) {
            _tmpOrder = 0;
          } else {
            _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
          }
          final boolean _tmpIsSelected;
          if (_cursorIndexOfIsSelected == -1) {
            _tmpIsSelected = false;
          } else {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
          }
          final int _tmpSelected;
          if (_cursorIndexOfSelected == -1) {
            _tmpSelected = 0;
          } else {
            _tmpSelected = cursor.getInt(_cursorIndexOfSelected);
          }
          final int _tmpChildren;
          if (_cursorIndexOfChildren == -1) {
            _tmpChildren = 0;
          } else {
            _tmpChildren = cursor.getInt(_cursorIndexOfChildren);
          }
          _item = new ListEntryInfo(_tmpLocalId,_tmpCustomerId,_tmpServerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrder,_tmpIsSelected,_tmpSelected,_tmpChildren);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // createFlow runs the callable outside a transaction once when the flow is collected, and again
  // each time ticket_layout_list_entry is invalidated. Each run emits the first column of the
  // first row as an Integer, and emits null when there is no row or the value is NULL.
  @Override
  public Flow<Integer> flowEntriesAllSelected(final SimpleSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ticket_layout_list_entry"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Uses the query object as given, with its own bound arguments; no pooled statement is
        // acquired, so only the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
        }
      }
    });
  }

  // Runs the caller's query and returns the first column of the first row as an int. An empty
  // result gives 0.
  @Override
  public int fetchSelectedSize(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  // Joins the first and last name from the users table with one space between them. || makes the
  // result null if either part is NULL, and a missing user also gives null.
  @Override
  public String userFullName(final String customerId, final String userId) {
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

  // Reads a name from the groups table, not from this DAO's table. Null means either that no group
  // matched or that its name is NULL.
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

  // Maps the current cursor row without throwing on missing columns, for raw paging queries whose
  // columns the caller chooses. A missing number becomes 0, a missing string null and a missing
  // flag false. The row is read in place, so the caller must have moved the cursor to it first.
  public final ListEntry __entityCursorConverter_comCoreDtoTablesListEntry(final Cursor cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
    final int _cursorIndexOfListId = CursorUtil.getColumnIndex(cursor, "list_id");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndex(cursor, "order_index");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(cursor, "is_selected");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updated_date");
    final long _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = 0L;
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
    final String _tmpListId;
    if (_cursorIndexOfListId == -1) {
      _tmpListId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfListId)) {
        _tmpListId = null;
      } else {
        _tmpListId = cursor.getString(_cursorIndexOfListId);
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
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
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
    final int _tmpOrderIndex;
    if (_cursorIndexOfOrderIndex == -1) {
      _tmpOrderIndex = 0;
    } else {
      _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
    }
    final boolean _tmpIsSelected;
    if (_cursorIndexOfIsSelected == -1) {
      _tmpIsSelected = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
    }
    final ListEntry _entity = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
    final Date _tmpCreatedDate;
    // A date is set only when its column exists; otherwise it stays as the ListEntry constructor
    // left it.
    if (_cursorIndexOfCreatedDate != -1) {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _tmpCreatedDate = __converters.fromDate(_tmp_1);
      _entity.setCreatedDate(_tmpCreatedDate);
    }
    final Date _tmpUpdatedDate;
    if (_cursorIndexOfUpdatedDate != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      _tmpUpdatedDate = __converters.fromDate(_tmp_2);
      _entity.setUpdatedDate(_tmpUpdatedDate);
    }
    return _entity;
  }

  // Empty because Converters is created directly by the field, so nothing has to be provided when
  // the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
