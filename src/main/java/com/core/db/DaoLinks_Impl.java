/*
 * Maps rows of the qrcodes table to and from QRCode objects through Room, all on one shared
 * RoomDatabase. Each write that runs here goes through the insertion adapter, the update adapter
 * or a shared delete statement, inside a begin/setSuccessful/end transaction so that a throw rolls
 * it back. The combined insert-or-update calls hand off to DaoLinks.DefaultImpls while a
 * transaction opened here stays open. Reads bind arguments into a pooled RoomSQLiteQuery, find
 * column indexes by name and rebuild objects, turning linked_to_type text into the LinkedToType
 * enum and date columns through Converters. flowLinkedId reruns its query whenever the qrcodes
 * table changes.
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

import com.core.dto.dbViews.ViewQRCode;
import com.core.dto.enums.LinkedToType;
import com.core.dto.tables.QRCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class DaoLinks_Impl implements DaoLinks {
  /**
   * Database shared by every adapter, statement and query below; each write method opens and
   * closes its own transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Binds a QRCode into the INSERT OR IGNORE statement built in the constructor;
   * privateInsertQRCode uses it.
   */
  public final EntityInsertionAdapter<QRCode> __insertionAdapterOfQRCode;

  /**
   * Binds a QRCode into the UPDATE OR REPLACE statement keyed on local_id; privateUpdateQRCode
   * uses it.
   */
  public final EntityDeletionOrUpdateAdapter<QRCode> __updateAdapterOfQRCode;

  /**
   * Each SharedSQLiteStatement keeps one compiled delete that callers acquire, bind and release so
   * it can be reused; this one matches customer, uuid, type and linked id together.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteQRCode;

  /**
   * Deletes by uuid and linkedId only; this is the statement deleteQRCode acquires.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteQRCode_1;

  /**
   * Deletes every row of qrcodes and takes no arguments.
   */
  public final SharedSQLiteStatement __preparedStmtOfTestRemoveAll;

  /**
   * Converts between the entity's date values and the Long stored in created_date and
   * updated_date, in both directions.
   */
  public final Converters __converters = new Converters();

  public DaoLinks_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQRCode = new EntityInsertionAdapter<QRCode>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in local_id for an object whose localId is 0, while any other
        // id is written as given; OR IGNORE skips a row that would break a constraint instead of
        // throwing.
        return "INSERT OR IGNORE INTO `qrcodes` (`local_id`,`server_id`,`uuid`,`customer_id`,`project_id`,`linkedId`,`linked_to_type`,`syncable`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QRCode value) {
        // Placeholder numbers follow the column list, from 1 for local_id to 10 for updated_date;
        // nullable strings bind NULL instead of passing null to bindString.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        if (value.getLinkedId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkedId());
        }
        // linked_to_type is always bound as text, "Ticket" or "Document"; a null type makes the
        // switch in __LinkedToType_enumToString throw NullPointerException, so every entity must
        // carry a type.
        final String _tmp = __LinkedToType_enumToString(value.getLinkedToType());
        stmt.bindString(7, _tmp);
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp_1 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // A date the converter maps to null is stored as NULL; otherwise its Long is bound.
        final Long _tmp_2 = __converters.toDate(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfQRCode = new EntityDeletionOrUpdateAdapter<QRCode>(__db) {
      @Override
      public String createQuery() {
        // local_id appears twice: placeholder 1 sets it and placeholder 11 selects the row, both
        // from the same getLocalId, so the key itself never changes here; OR REPLACE lets SQLite
        // delete any other row whose unique constraint the new values would break.
        return "UPDATE OR REPLACE `qrcodes` SET `local_id` = ?,`server_id` = ?,`uuid` = ?,`customer_id` = ?,`project_id` = ?,`linkedId` = ?,`linked_to_type` = ?,`syncable` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QRCode value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        if (value.getLinkedId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkedId());
        }
        final String _tmp = __LinkedToType_enumToString(value.getLinkedToType());
        stmt.bindString(7, _tmp);
        final int _tmp_1 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2 = __converters.toDate(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // Binds the WHERE key; a localId that matches no row updates nothing and raises no error.
        stmt.bindLong(11, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteQRCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM qrcodes where customer_id = ? AND uuid = ? AND linked_to_type= ? AND linkedId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQRCode_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM qrcodes where uuid = ? AND linkedId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTestRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from qrcodes";
        return _query;
      }
    };
  }

  @Override
  public long privateInsertQRCode(final QRCode qrCode) {
    // Refuses to run inside a suspending coroutine transaction of this database, where this
    // blocking call would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert reports; the change commits only after
      // setTransactionSuccessful, and endTransaction in finally rolls it back if the insert threw.
      final long _result = __insertionAdapterOfQRCode.insertAndReturnId(qrCode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void privateUpdateQRCode(final QRCode qrCode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for one entity; its affected-row count is discarded, so callers
      // cannot tell whether a row matched.
      __updateAdapterOfQRCode.handle(qrCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdate(final List<QRCode> links) {
    // Any write that DefaultImpls makes back through this DAO nests inside this transaction, so
    // the whole list commits together or, if anything throws, is rolled back.
    __db.beginTransaction();
    try {
      // Passes this instance so the interface's shared logic can call back into the methods of
      // this DAO.
      final List<Long> _result = DaoLinks.DefaultImpls.insertOrUpdate(DaoLinks_Impl.this, links);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdateQRCode(final QRCode qrCode) {
    // Single-item form of insertOrUpdate with the same transaction wrapping; the long returned is
    // whatever DefaultImpls.insertOrUpdateQRCode yields.
    __db.beginTransaction();
    try {
      final long _result = DaoLinks.DefaultImpls.insertOrUpdateQRCode(DaoLinks_Impl.this, qrCode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQRCode(final String qrUUID, final String linkedToId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the pooled uuid-and-linkedId delete; the outer finally releases it even if
    // execution throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQRCode_1.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and since = NULL is never true in SQL, no rows are deleted for
    // it.
    if (qrUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, qrUUID);
    }
    _argIndex = 2;
    if (linkedToId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linkedToId);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes every row that matches both values, whatever its customer or linked_to_type; the
        // count returned is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQRCode_1.release(_stmt);
    }
  }

  @Override
  public QRCode fetchQRCode(final String customerId, final String qrUUID, final String linkedToId,
      final String linkedToType) {
    // All four values must match; linkedToType is compared as text, so callers pass the enum's
    // name, for example "Ticket".
    final String _sql = "select * from qrcodes where customer_id = ? AND uuid = ? AND linkedId = ? AND linked_to_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null in any argument binds NULL, which never equals a column value, so the method then
    // returns null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (qrUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrUUID);
    }
    _argIndex = 3;
    if (linkedToId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkedToId);
    }
    _argIndex = 4;
    if (linkedToType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkedToType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; false and null mean no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, and getColumnIndexOrThrow throws if the result lacks
      // a column.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLinkedId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedId");
      final int _cursorIndexOfLinkedToType = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_type");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final QRCode _result;
      // Only the first row is read; further matches are ignored, and with no match the result is
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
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
        final String _tmpLinkedId;
        if (_cursor.isNull(_cursorIndexOfLinkedId)) {
          _tmpLinkedId = null;
        } else {
          _tmpLinkedId = _cursor.getString(_cursorIndexOfLinkedId);
        }
        final LinkedToType _tmpLinkedToType;
        final String _tmp;
        // linked_to_type is read without a NULL check; __LinkedToType_stringToEnum throws for NULL
        // or for any text other than Ticket or Document.
        _tmp = _cursor.getString(_cursorIndexOfLinkedToType);
        _tmpLinkedToType = __LinkedToType_stringToEnum(_tmp);
        final boolean _tmpSyncable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncable);
        // Any nonzero integer reads as true, so 1 gives true and 0 gives false.
        _tmpSyncable = _tmp_1 != 0;
        // The constructor takes eight values; the two dates are applied afterwards through
        // setters.
        _result = new QRCode(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpCustomerId,_tmpProjectId,_tmpLinkedId,_tmpLinkedToType,_tmpSyncable);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL column passes null to fromDate, and the setter stores whatever it returns.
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
      // Closes the cursor and releases the pooled query on every path, including a throw from the
      // enum lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<QRCode> flowLinkedId(final String linkedId) {
    // The query is bound once here and reused for every run of the callable below, so it is
    // released only when the callable is finalized.
    final String _sql = "select * from qrcodes where linkedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (linkedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkedId);
    }
    // createFlow reruns the callable and emits its result each time the qrcodes table is
    // invalidated; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"qrcodes"}, new Callable<QRCode>() {
      @Override
      public QRCode call() throws Exception {
      // Each run opens a fresh cursor and closes it before returning, but keeps the bound
      // statement for the next run.
      Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLinkedId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedId");
      final int _cursorIndexOfLinkedToType = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_type");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final QRCode _result;
      // Emits the first row whose linkedId matches, or null when none does, so collectors must
      // handle a null value.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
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
        final String _tmpLinkedId;
        if (_cursor.isNull(_cursorIndexOfLinkedId)) {
          _tmpLinkedId = null;
        } else {
          _tmpLinkedId = _cursor.getString(_cursorIndexOfLinkedId);
        }
        final LinkedToType _tmpLinkedToType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLinkedToType);
        _tmpLinkedToType = __LinkedToType_stringToEnum(_tmp);
        final boolean _tmpSyncable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_1 != 0;
        _result = new QRCode(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpCustomerId,_tmpProjectId,_tmpLinkedId,_tmpLinkedToType,_tmpSyncable);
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
      }
      }

      // Releases the shared statement only when the callable is garbage-collected, since every
      // emission reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ViewQRCode> listQRLinks(final String uuid) {
    // Reads from the qr_code_view view, not the table, which also supplies a title column.
    final String _sql = "SELECT * from qr_code_view where uuid = ?";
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
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLinkedId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedId");
      final int _cursorIndexOfLinkedToType = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_to_type");
      // Presized from the row count; no match yields an empty list, never null.
      final List<ViewQRCode> _result = new ArrayList<ViewQRCode>(_cursor.getCount());
      // moveToNext walks every row from before the first one, adding one ViewQRCode per row in
      // cursor order.
      while(_cursor.moveToNext()) {
        final ViewQRCode _item;
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLinkedId;
        if (_cursor.isNull(_cursorIndexOfLinkedId)) {
          _tmpLinkedId = null;
        } else {
          _tmpLinkedId = _cursor.getString(_cursorIndexOfLinkedId);
        }
        final LinkedToType _tmpLinkedToType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLinkedToType);
        _tmpLinkedToType = __LinkedToType_stringToEnum(_tmp);
        _item = new ViewQRCode(_tmpServerId,_tmpUuid,_tmpTitle,_tmpLinkedId,_tmpLinkedToType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this DAO needs no type converters supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the enum constant's name as stored text; the default branch throws
   * IllegalArgumentException for a LinkedToType constant that has no case here.
   */
  public final String __LinkedToType_enumToString(final LinkedToType _value) {
    switch (_value) {
      case Ticket: return "Ticket";
      case Document: return "Document";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __LinkedToType_enumToString; matching is exact and case-sensitive, so "ticket"
   * throws IllegalArgumentException.
   */
  public final LinkedToType __LinkedToType_stringToEnum(final String _value) {
    switch (_value) {
      case "Ticket": return LinkedToType.Ticket;
      case "Document": return LinkedToType.Document;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
