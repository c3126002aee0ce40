/*
 * Stores and reads rows of the dmsversion table through Room, mapping each row to a DMSVersion
 * object field by field. The constructor builds three reusable statements: an insert adapter, an
 * update adapter keyed by local_id, and a delete statement keyed by customer, project and version
 * uuid. Each write method wraps its statement in a database transaction, and the fetch method
 * turns the first matching row into a DMSVersion. Insert-or-update and delete-by-object take their
 * logic from the DaoDMSVersion interface's default bodies, which call back into the private
 * methods here.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.DMSVersion;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoDMSVersion_Impl implements DaoDMSVersion {
  // Database that every adapter and query in this class runs against; the constructor hands it to
  // each statement it builds.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DMSVersion> __insertionAdapterOfDMSVersion;

  public final EntityDeletionOrUpdateAdapter<DMSVersion> __updateAdapterOfDMSVersion;

  // One compiled DELETE statement kept and reused across calls; callers must acquire it, bind it,
  // and release it when done.
  public final SharedSQLiteStatement __preparedStmtOfPrivateDeleteDMSFile;

  public DaoDMSVersion_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDMSVersion = new EntityInsertionAdapter<DMSVersion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a local id of 0 as NULL, so a new object with localId 0 goes in
        // without an id of its own, while localId 7 is written as 7. OR IGNORE skips a row that
        // breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `dmsversion` (`local_id`,`customer_id`,`project_id`,`uuid_version`,`revision`,`node_id`,`mime_type`,`name`,`url`,`size`,`offline_patch`,`cached_path`,`meta_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMSVersion value) {
        // Binding order must match the column list in the query above: index 1 is local_id through
        // index 13 for meta_data. String fields bind NULL when null; revision and size are
        // primitives and always bind a number.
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
        if (value.getUuidVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuidVersion());
        }
        stmt.bindLong(5, value.getRevision());
        if (value.getNodeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNodeId());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMimeType());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        stmt.bindLong(10, value.getSize());
        if (value.getOfflinePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOfflinePath());
        }
        if (value.getCachePath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCachePath());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMetadata());
        }
      }
    };
    this.__updateAdapterOfDMSVersion = new EntityDeletionOrUpdateAdapter<DMSVersion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update go through when the new values clash with a unique constraint
        // on another row. SQLite then deletes the clashing row.
        return "UPDATE OR REPLACE `dmsversion` SET `local_id` = ?,`customer_id` = ?,`project_id` = ?,`uuid_version` = ?,`revision` = ?,`node_id` = ?,`mime_type` = ?,`name` = ?,`url` = ?,`size` = ?,`offline_patch` = ?,`cached_path` = ?,`meta_data` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMSVersion value) {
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
        if (value.getUuidVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuidVersion());
        }
        stmt.bindLong(5, value.getRevision());
        if (value.getNodeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNodeId());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMimeType());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        stmt.bindLong(10, value.getSize());
        if (value.getOfflinePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOfflinePath());
        }
        if (value.getCachePath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCachePath());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMetadata());
        }
        // Parameter 14 fills the WHERE clause, so the row is matched by the same local id that
        // parameter 1 writes back, and the id never changes.
        stmt.bindLong(14, value.getLocalId());
      }
    };
    this.__preparedStmtOfPrivateDeleteDMSFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dmsversion WHERE customer_id = ? AND project_id = ? AND uuid_version = ?";
        return _query;
      }
    };
  }

  @Override
  public long privateInsertDMSFile(DMSVersion dmsFile) {
    // Room throws here if the call comes from inside a suspending transaction, because this
    // blocking path must not mix with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room returns the row id of the new row. On Android, a row skipped by OR IGNORE gives -1.
      long _result = __insertionAdapterOfDMSVersion.insertAndReturnId(dmsFile);
      // Marking success before the finally block commits the insert. If the adapter throws, this
      // line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void privateUpdateDMSFile(DMSVersion dmsFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count from handle is dropped. A DMSVersion whose local id matches no row
      // updates nothing and raises no error.
      __updateAdapterOfDMSVersion.handle(dmsFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdateDMSFile(final DMSVersion dmsversion) {
    // The interface's default body may run several of this class's own calls. Wrapping them in one
    // transaction makes them commit or roll back together, and their own begin/end pairs nest
    // inside it.
    __db.beginTransaction();
    try {
      // Control passes to the interface body with this instance, so its calls come back to the
      // private methods here.
      long _result = DaoDMSVersion.DefaultImpls.insertOrUpdateDMSFile(DaoDMSVersion_Impl.this, dmsversion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DMSVersion fetchDMSFile(String customerId, String projectId, String uuidVersion) {
    final String _sql = "select * from dmsversion where customer_id = ? AND project_id = ? and uuid_version = ?";
    // The query is taken from Room's shared pool sized for three arguments and must be released,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Under "= ?", NULL matches no row, so that call returns null.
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
    if (uuidVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuidVersion);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument leaves cancellation off, and the cursor is read on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before reading. getColumnIndexOrThrow fails fast if the
      // table lacks a column this mapping expects.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUuidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_version");
      final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_patch");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_path");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final DMSVersion _result;
      // Only the first row is read. Any further rows with the same three keys are ignored, and no
      // match at all gives a null result.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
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
        final String _tmpUuidVersion;
        if (_cursor.isNull(_cursorIndexOfUuidVersion)) {
          _tmpUuidVersion = null;
        } else {
          _tmpUuidVersion = _cursor.getString(_cursorIndexOfUuidVersion);
        }
        final int _tmpRevision;
        // revision is read as an int and size as a long, matching the types bound in the write
        // adapters.
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        final String _tmpNodeId;
        if (_cursor.isNull(_cursorIndexOfNodeId)) {
          _tmpNodeId = null;
        } else {
          _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpOfflinePath;
        if (_cursor.isNull(_cursorIndexOfOfflinePath)) {
          _tmpOfflinePath = null;
        } else {
          _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
        }
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        // Arguments go in the table's column order, ending with metadata. A change to DMSVersion's
        // constructor must keep this order.
        _result = new DMSVersion(_tmpLocalId,_tmpCustomerId,_tmpProjectId,_tmpUuidVersion,_tmpRevision,_tmpNodeId,_tmpMimeType,_tmpName,_tmpUrl,_tmpSize,_tmpOfflinePath,_tmpCachePath,_tmpMetadata);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void privateDeleteDMSFile(final String customerId, final String projectId, final String uuidVersion) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding, and all three values are bound before the
    // transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateDeleteDMSFile.acquire();
    _stmt.bindString(1, customerId);
    _stmt.bindString(2, projectId);
    _stmt.bindString(3, uuidVersion);
    __db.beginTransaction();
    try {
      // Deletes every row matching all three keys; the number of rows removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction, in the finally block, so the shared statement goes back
      // for reuse even when the delete fails.
      __preparedStmtOfPrivateDeleteDMSFile.release(_stmt);
    }
  }

  @Override
  public void deleteDMSFile(DMSVersion dmsversion) {
    // Unlike insertOrUpdateDMSFile, this opens no transaction of its own. Each call the interface
    // body makes runs in its own transaction.
    DaoDMSVersion.DefaultImpls.deleteDMSFile(DaoDMSVersion_Impl.this, dmsversion);
  }

  // Room reads this list of type converters; it is empty because every column maps to a plain
  // long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
