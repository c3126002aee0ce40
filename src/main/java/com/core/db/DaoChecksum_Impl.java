/*
 * Builds per-project checksum strings from four asset tables: documents, images, videos and audio.
 * Each method runs one blocking query that joins the chosen uuids with commas and returns that
 * text, or null when no row qualifies. Rows whose server_id equals their uuid are left out, and
 * image, video and audio rows also need processing = 0.
 */
package com.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

public final class DaoChecksum_Impl implements DaoChecksum {
  /**
   * The database used by every query. No statements are cached; each method acquires and releases
   * its own.
   */
  public final RoomDatabase __db;

  public DaoChecksum_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public String checksumDocument(final String customerId, final String projectId) {
    // A document asset counts when it is scanned, or when it is unscanned and authored by the
    // customer's current user. A row with a NULL server_id fails the "!=" test and is excluded.
    // The uuids are sorted ascending before group_concat, so "b","a" gives "a,b".
    final String _sql = "SELECT group_concat(uuid) FROM (SELECT uuid FROM document_assets WHERE customer_id = ? AND project_id =? AND (server_id != uuid) AND (is_scanned = 1 OR (is_scanned = 0 and author_id = (SELECT server_id FROM users WHERE customer_id=? and current_user = 1))) ORDER BY uuid ASC)";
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
    // customerId appears twice in the SQL, so it is bound at placeholder 1 and again at
    // placeholder 3 for the users subquery.
    _argIndex = 3;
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
        // group_concat over zero rows returns NULL, which comes back to the caller as a null
        // checksum.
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
  public String checksumImage(final String customerId, final String projectId) {
    // Only assets with processing = 0 are included, so items still being processed do not affect
    // the checksum.
    final String _sql = "SELECT group_concat(uuid) FROM (SELECT uuid FROM image_assets WHERE customer_id = ? AND project_id =? AND processing = 0 AND (server_id != uuid) ORDER BY uuid ASC)";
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
  public String checksumVideo(final String customerId, final String projectId) {
    final String _sql = "SELECT group_concat(uuid) FROM (SELECT uuid FROM video_assets WHERE customer_id = ? AND project_id =? AND processing = 0 AND (server_id != uuid) ORDER BY uuid ASC)";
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
  public String checksumAudio(final String customerId, final String projectId) {
    // Unlike the other three methods, this one orders the audio uuids by created_date, so the
    // string follows creation order rather than uuid order.
    final String _sql = "SELECT group_concat(uuid) FROM (SELECT uuid FROM audio_assets WHERE customer_id = ? AND project_id =? AND processing = 0 AND (server_id != uuid) ORDER BY created_date ASC)";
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

  /**
   * These queries need no type converters supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
