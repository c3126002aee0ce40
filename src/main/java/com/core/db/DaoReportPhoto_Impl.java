/*
 * Stores ReportPhoto objects in the site_report_photo table through Room and reads them back as
 * lists, as single rows, or as a Flow that re-runs its query when the table changes. Inserts go
 * through an INSERT OR IGNORE adapter and whole-row updates through an adapter keyed on localId.
 * Narrower changes go through shared statements that update or delete by uuid, by customer and
 * project, or by report uuid. Every read maps a cursor row the same way: six columns through the
 * ReportPhoto constructor and the rest through setters, with booleans as 1 or 0 and dates
 * converted by the one Converters instance. Every write, and the select, fetchBy and fetchFlow
 * reads, run in their own transaction, and each statement or cursor is released in a finally
 * block, except the Flow's statement, which is released in finalize.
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
import com.core.dto.tables.ReportPhoto;
import java.lang.Double;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the site_report_photo table: an ignoring insert, updates by local id
 * and by uuid, the photos of a report or a project, and their removal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoReportPhoto_Impl implements DaoReportPhoto {
  // Database every statement here runs on. Its change tracking on site_report_photo is what drives
  // the Flow returned by fetchFlow.
  public final RoomDatabase __db;

  // Binds one ReportPhoto into the 22 parameters of the INSERT OR IGNORE. Used by privateInsert.
  public final EntityInsertionAdapter<ReportPhoto> __insertionAdapterOfReportPhoto;

  // Shared by every read and both adapters, for created_date and updated_date only: toDate when
  // binding and fromDate when mapping a cursor.
  public final Converters __converters = new Converters();

  // Binds all 22 columns, then localId again as parameter 23 for the WHERE clause. Used by
  // privateUpdate and both update overloads.
  public final EntityDeletionOrUpdateAdapter<ReportPhoto> __updateAdapterOfReportPhoto;

  // Updates six caption and file columns of the row matched by uuid. Used by updatePartial.
  public final SharedSQLiteStatement __preparedStmtOfUpdatePartial;

  // Deletes by uuid. Used by remove.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  // Deletes every photo of one customer's project. Used by removeBy.
  public final SharedSQLiteStatement __preparedStmtOfRemoveBy;

  // Deletes every photo of one report, matched by site_report_uuid. Used by removeByReport.
  public final SharedSQLiteStatement __preparedStmtOfRemoveByReport;

  public DaoReportPhoto_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The constructor only creates the adapters and shared statements; each compiles its SQL when
    // it is first acquired.
    this.__insertionAdapterOfReportPhoto = new EntityInsertionAdapter<ReportPhoto>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that clashes with an existing key or unique value is skipped and
        // the stored row is kept as it was, so unlike the reminder insert this never overwrites.
        // nullif(?, 0) writes NULL for a localId of 0, so with an integer key SQLite assigns the
        // next rowid.
        return "INSERT OR IGNORE INTO `site_report_photo` (`localId`,`site_report_id`,`site_report_uuid`,`image_url`,`mime_type`,`thumbnail`,`server_id`,`caption`,`uuid`,`created_by`,`customer_id`,`processing`,`project_id`,`latitude`,`longitude`,`downloading`,`downloaded`,`local_file`,`syncable`,`updated`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReportPhoto value) {
        // Positions 1 to 22 follow the column list in createQuery. The update adapter binds the
        // same order, so a schema change must touch both.
        stmt.bindLong(1, value.getLocalId());
        if (value.getSiteReportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteReportId());
        }
        if (value.getSiteReportUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteReportUUID());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaption());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerId());
        }
        // Primitive booleans are bound as 1 or 0 and never as NULL. processing, downloading,
        // downloaded, syncable and updated all go this way, which is why the readers call getInt
        // without a null check.
        final int _tmp = value.getProcessing() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getProjectId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProjectId());
        }
        // Latitude and longitude are nullable Doubles, so a missing coordinate is stored as NULL
        // rather than 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        final int _tmp_1 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2 = value.getDownloaded() ? 1 : 0;
        // downloaded is the flag that fetchDownloadList filters on. A photo stays in that list
        // until a whole-row update stores 1 here; updatePartial never touches this column.
        stmt.bindLong(17, _tmp_2);
        if (value.getLocalFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalFile());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        // Dates are bound as the Long from Converters.toDate, and a null result leaves the column
        // NULL.
        final Long _tmp_5 = __converters.toDate(value.getCreatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        final Long _tmp_6 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfReportPhoto = new EntityDeletionOrUpdateAdapter<ReportPhoto>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column of the row whose localId matches, so null or false
        // fields on the object overwrite the stored values. A constraint failure aborts only this
        // statement, and the exception then makes the surrounding transaction roll back. If no row
        // has that localId, nothing changes and the count is 0.
        return "UPDATE OR ABORT `site_report_photo` SET `localId` = ?,`site_report_id` = ?,`site_report_uuid` = ?,`image_url` = ?,`mime_type` = ?,`thumbnail` = ?,`server_id` = ?,`caption` = ?,`uuid` = ?,`created_by` = ?,`customer_id` = ?,`processing` = ?,`project_id` = ?,`latitude` = ?,`longitude` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`syncable` = ?,`updated` = ?,`created_date` = ?,`updated_date` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReportPhoto value) {
        // localId is bound twice, at 1 as the new value and at 23 in the WHERE clause. Because
        // both are the same value, the key of the row never changes.
        stmt.bindLong(1, value.getLocalId());
        if (value.getSiteReportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteReportId());
        }
        if (value.getSiteReportUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteReportUUID());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaption());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerId());
        }
        // Here processing and updated come from the object. updatePartial instead sets updated
        // from its own argument and leaves processing alone.
        final int _tmp = value.getProcessing() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getProjectId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProjectId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        final int _tmp_1 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getLocalFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalFile());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final Long _tmp_5 = __converters.toDate(value.getCreatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        final Long _tmp_6 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        // Parameter 23 feeds WHERE localId = ?. It must stay last to match the SQL.
        stmt.bindLong(23, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdatePartial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only caption, image_url, mime_type, thumbnail, downloading and updated change.
        // server_id, downloaded, syncable, local_file, the coordinates and both dates keep their
        // stored values.
        final String _query = "update site_report_photo set caption=?, image_url=?, mime_type=?, thumbnail=?, downloading=?, updated=? where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from site_report_photo where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from site_report_photo where customer_id=? and project_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from site_report_photo where site_report_uuid=?";
        return _query;
      }
    };
  }

  @Override
  public long privateInsert(final ReportPhoto entity) {
    // The insert runs in its own transaction. Returns the new rowid, or -1 when OR IGNORE skipped
    // the row because of a conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReportPhoto.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int privateUpdate(final ReportPhoto entity) {
    __db.assertNotSuspendingTransaction();
    // handle returns how many rows the UPDATE changed, so the result is 0 when no row has this
    // localId.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfReportPhoto.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReportPhoto entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same update as privateUpdate, but the changed-row count is dropped, so a missing row goes
      // unnoticed.
      __updateAdapterOfReportPhoto.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ReportPhoto> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each photo in list order within this one transaction. If any update
      // throws, endTransaction rolls back all of them; an empty list changes nothing.
      __updateAdapterOfReportPhoto.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePartial(final String uuid, final String caption, final String imageUrl, final String mimeType, final String thumbnail, final boolean downloading, final boolean updated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartial.acquire();
    // Arguments are bound in SQL order, not signature order: uuid is the first argument but fills
    // the last placeholder, 7.
    int _argIndex = 1;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 2;
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    _argIndex = 3;
    if (mimeType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mimeType);
    }
    _argIndex = 4;
    if (thumbnail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumbnail);
    }
    _argIndex = 5;
    // Booleans are stored as 1 or 0, the same encoding the adapters use, so the readers' non-zero
    // test treats them alike.
    final int _tmp = downloading ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    final int _tmp_1 = updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 7;
    // A null uuid is bound as NULL. uuid = NULL matches no row, so nothing is updated.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The outer finally returns the shared statement even if execution throws. The inner finally
    // rolls back unless setTransactionSuccessful ran.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePartial.release(_stmt);
    }
  }

  @Override
  public void remove(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Deletes every row with this uuid, however many there are. A null uuid deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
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
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public void removeBy(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    // customerId fills placeholder 1 and projectId placeholder 2, in signature order. A row must
    // match both, so a null for either deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBy.acquire();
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
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveBy.release(_stmt);
    }
  }

  @Override
  public void removeByReport(final String reportUUID) {
    __db.assertNotSuspendingTransaction();
    // Matches on site_report_uuid, not site_report_id, so photos that carry only a site_report_id
    // are left in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByReport.acquire();
    int _argIndex = 1;
    if (reportUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reportUUID);
    }
    // The shared statement goes back in the outer finally whether or not the delete committed.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveByReport.release(_stmt);
    }
  }

  @Override
  public List<ReportPhoto> fetchDownloadList() {
    // Selects photos that are not yet downloaded and have a URL. image_url != '' also leaves out
    // NULL URLs, because a comparison with NULL is never true. Unlike select and fetchBy, this
    // read opens no transaction.
    final String _sql = "select * from site_report_photo where downloaded = 0 and image_url != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if one is missing.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSiteReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_id");
      final int _cursorIndexOfSiteReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_uuid");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      // The list is sized from getCount and filled in cursor order. No rows gives an empty list,
      // never null.
      final List<ReportPhoto> _result = new ArrayList<ReportPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportPhoto _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpSiteReportId;
        if (_cursor.isNull(_cursorIndexOfSiteReportId)) {
          _tmpSiteReportId = null;
        } else {
          _tmpSiteReportId = _cursor.getString(_cursorIndexOfSiteReportId);
        }
        final String _tmpSiteReportUUID;
        if (_cursor.isNull(_cursorIndexOfSiteReportUUID)) {
          _tmpSiteReportUUID = null;
        } else {
          _tmpSiteReportUUID = _cursor.getString(_cursorIndexOfSiteReportUUID);
        }
        final String _tmpImageUrl;
        // Given the WHERE clause, this column is never NULL or empty here, but it still goes
        // through the shared null check.
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        // The constructor takes only localId, the report id and uuid, the image URL, the MIME type
        // and the thumbnail. The other sixteen columns are set through setters below.
        _item = new ReportPhoto(_tmpLocalId,_tmpSiteReportId,_tmpSiteReportUUID,_tmpImageUrl,_tmpMimeType,_tmpThumbnail);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp;
        // Any non-zero value becomes true. There is no NULL check because every write in this
        // class stores 1 or 0.
        _tmp = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp != 0;
        _item.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        // Coordinates read back as null Doubles when NULL, keeping the difference from 0.0 that
        // the binders preserve.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final boolean _tmpDownloading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_1 != 0;
        _item.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_2;
        // Because of the WHERE clause, every row here has downloaded = 0, so this always reads
        // false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_2 != 0;
        _item.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocalFile(_tmpLocalFile);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _item.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _item.setUpdated(_tmpUpdated);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // fromDate receives null when the column is NULL; what it returns for that is decided by
        // Converters.
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_6);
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
  public ReportPhoto select(final String uuid) {
    // Returns the first row with this uuid, or null when none matches or uuid is null.
    final String _sql = "select * from site_report_photo where uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the mapping sees one consistent state of the table.
    // endTransaction in the outer finally runs after the cursor is closed and the statement
    // released.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
        final int _cursorIndexOfSiteReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_id");
        final int _cursorIndexOfSiteReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_uuid");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
        final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
        final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
        final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
        final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
        final ReportPhoto _result;
        // moveToFirst is false on an empty cursor, which leads to the null result in the else
        // branch.
        if (_cursor.moveToFirst()) {
          final long _tmpLocalId;
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpSiteReportId;
          if (_cursor.isNull(_cursorIndexOfSiteReportId)) {
            _tmpSiteReportId = null;
          } else {
            _tmpSiteReportId = _cursor.getString(_cursorIndexOfSiteReportId);
          }
          final String _tmpSiteReportUUID;
          if (_cursor.isNull(_cursorIndexOfSiteReportUUID)) {
            _tmpSiteReportUUID = null;
          } else {
            _tmpSiteReportUUID = _cursor.getString(_cursorIndexOfSiteReportUUID);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          // Same mapping as fetchDownloadList: six constructor fields first, then setters for the
          // rest.
          _result = new ReportPhoto(_tmpLocalId,_tmpSiteReportId,_tmpSiteReportUUID,_tmpImageUrl,_tmpMimeType,_tmpThumbnail);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          _result.setServerId(_tmpServerId);
          final String _tmpCaption;
          if (_cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          _result.setCaption(_tmpCaption);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _result.setUuid(_tmpUuid);
          final String _tmpCreatedBy;
          if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
          }
          _result.setCreatedBy(_tmpCreatedBy);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _result.setCustomerId(_tmpCustomerId);
          final boolean _tmpProcessing;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProcessing);
          _tmpProcessing = _tmp != 0;
          _result.setProcessing(_tmpProcessing);
          final String _tmpProjectId;
          if (_cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
          }
          _result.setProjectId(_tmpProjectId);
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          _result.setLatitude(_tmpLatitude);
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _result.setLongitude(_tmpLongitude);
          final boolean _tmpDownloading;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDownloading);
          _tmpDownloading = _tmp_1 != 0;
          _result.setDownloading(_tmpDownloading);
          final boolean _tmpDownloaded;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
          _tmpDownloaded = _tmp_2 != 0;
          _result.setDownloaded(_tmpDownloaded);
          final String _tmpLocalFile;
          if (_cursor.isNull(_cursorIndexOfLocalFile)) {
            _tmpLocalFile = null;
          } else {
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
          }
          _result.setLocalFile(_tmpLocalFile);
          final boolean _tmpSyncable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
          _tmpSyncable = _tmp_3 != 0;
          _result.setSyncable(_tmpSyncable);
          final boolean _tmpUpdated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
          _tmpUpdated = _tmp_4 != 0;
          _result.setUpdated(_tmpUpdated);
          final Date _tmpCreatedDate;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = __converters.fromDate(_tmp_5);
          _result.setCreatedDate(_tmpCreatedDate);
          final Date _tmpUpdatedDate;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpUpdatedDate = __converters.fromDate(_tmp_6);
          _result.setUpdatedDate(_tmpUpdatedDate);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after mapping finished. An exception while
        // mapping skips this, and endTransaction then ends it without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ReportPhoto>> fetchFlow(final String reportUUID, final String query) {
    // query is used as a LIKE pattern exactly as given, so the caller adds any % or _ wildcards.
    // ifnull makes a NULL caption compare as '', so the pattern '%' returns every photo of the
    // report. SQLite's LIKE ignores ASCII case by default, so '%roof%' matches 'Roof leak'.
    final String _sql = "select * from site_report_photo where site_report_uuid=? and ifnull(caption, '') like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both arguments are bound once, here, and every re-run of the Flow's query reuses them. A
    // different report or search text needs a new call to fetchFlow.
    int _argIndex = 1;
    if (reportUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportUUID);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // createFlow runs the Callable when the Flow is collected and again whenever Room records a
    // write to the one listed table, site_report_photo. Writes to other tables do not trigger a
    // re-run. The true argument marks the query as transactional, in line with the begin and end
    // calls inside call().
    return CoroutinesRoom.createFlow(__db, true, new String[] {"site_report_photo"}, new Callable<List<ReportPhoto>>() {
      @Override
      public List<ReportPhoto> call() throws Exception {
        // Each run opens its own transaction and commits it once the whole list is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfSiteReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_id");
            final int _cursorIndexOfSiteReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_uuid");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
            final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            // A new list is built on every run, so each emission is a separate snapshot. A report
            // with no photos, or a pattern that matches nothing, emits an empty list.
            final List<ReportPhoto> _result = new ArrayList<ReportPhoto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReportPhoto _item;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpSiteReportId;
              if (_cursor.isNull(_cursorIndexOfSiteReportId)) {
                _tmpSiteReportId = null;
              } else {
                _tmpSiteReportId = _cursor.getString(_cursorIndexOfSiteReportId);
              }
              final String _tmpSiteReportUUID;
              if (_cursor.isNull(_cursorIndexOfSiteReportUUID)) {
                _tmpSiteReportUUID = null;
              } else {
                _tmpSiteReportUUID = _cursor.getString(_cursorIndexOfSiteReportUUID);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMimeType;
              if (_cursor.isNull(_cursorIndexOfMimeType)) {
                _tmpMimeType = null;
              } else {
                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              // Constructor and setter order are the same as in the other readers, so a column
              // added to the table must be mapped in all four copies.
              _item = new ReportPhoto(_tmpLocalId,_tmpSiteReportId,_tmpSiteReportUUID,_tmpImageUrl,_tmpMimeType,_tmpThumbnail);
              final String _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              _item.setServerId(_tmpServerId);
              final String _tmpCaption;
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpCaption = null;
              } else {
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              }
              _item.setCaption(_tmpCaption);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              _item.setCreatedBy(_tmpCreatedBy);
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              _item.setCustomerId(_tmpCustomerId);
              final boolean _tmpProcessing;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfProcessing);
              _tmpProcessing = _tmp != 0;
              _item.setProcessing(_tmpProcessing);
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
              }
              _item.setProjectId(_tmpProjectId);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _item.setLatitude(_tmpLatitude);
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _item.setLongitude(_tmpLongitude);
              final boolean _tmpDownloading;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDownloading);
              _tmpDownloading = _tmp_1 != 0;
              _item.setDownloading(_tmpDownloading);
              final boolean _tmpDownloaded;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
              _tmpDownloaded = _tmp_2 != 0;
              _item.setDownloaded(_tmpDownloaded);
              final String _tmpLocalFile;
              if (_cursor.isNull(_cursorIndexOfLocalFile)) {
                _tmpLocalFile = null;
              } else {
                _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
              }
              _item.setLocalFile(_tmpLocalFile);
              final boolean _tmpSyncable;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
              _tmpSyncable = _tmp_3 != 0;
              _item.setSyncable(_tmpSyncable);
              final boolean _tmpUpdated;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
              _tmpUpdated = _tmp_4 != 0;
              _item.setUpdated(_tmpUpdated);
              final Date _tmpCreatedDate;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCreatedDate = __converters.fromDate(_tmp_5);
              _item.setCreatedDate(_tmpCreatedDate);
              final Date _tmpUpdatedDate;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              _tmpUpdatedDate = __converters.fromDate(_tmp_6);
              _item.setUpdatedDate(_tmpUpdatedDate);
              _result.add(_item);
            }
            // The commit comes after the loop. A failure while mapping any row rolls back, and
            // that run produces no list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed on each run. The statement must stay bound for later runs,
            // so it is released in finalize instead.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound statement when the Callable is garbage-collected, which cannot happen
        // while the Flow still holds it.
        _statement.release();
      }
    });
  }

  @Override
  public List<ReportPhoto> fetchBy(final String customerId, final String projectId) {
    // Returns all photos of one customer's project. An empty list comes back when none match or
    // either argument is null.
    final String _sql = "select * from site_report_photo where customer_id=? and project_id=?";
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
    // Like select, the read is wrapped in a transaction that is committed only after the list is
    // built.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
        final int _cursorIndexOfSiteReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_id");
        final int _cursorIndexOfSiteReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_uuid");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
        final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
        final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
        final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
        final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
        // Capacity comes from getCount, so the list does not grow while rows are added.
        final List<ReportPhoto> _result = new ArrayList<ReportPhoto>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ReportPhoto _item;
          final long _tmpLocalId;
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpSiteReportId;
          if (_cursor.isNull(_cursorIndexOfSiteReportId)) {
            _tmpSiteReportId = null;
          } else {
            _tmpSiteReportId = _cursor.getString(_cursorIndexOfSiteReportId);
          }
          final String _tmpSiteReportUUID;
          if (_cursor.isNull(_cursorIndexOfSiteReportUUID)) {
            _tmpSiteReportUUID = null;
          } else {
            _tmpSiteReportUUID = _cursor.getString(_cursorIndexOfSiteReportUUID);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          // Rows are mapped exactly as in fetchDownloadList, but without that method's download
          // filter, so downloaded can be either value here.
          _item = new ReportPhoto(_tmpLocalId,_tmpSiteReportId,_tmpSiteReportUUID,_tmpImageUrl,_tmpMimeType,_tmpThumbnail);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          _item.setServerId(_tmpServerId);
          final String _tmpCaption;
          if (_cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          _item.setCaption(_tmpCaption);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpCreatedBy;
          if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
          }
          _item.setCreatedBy(_tmpCreatedBy);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _item.setCustomerId(_tmpCustomerId);
          final boolean _tmpProcessing;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProcessing);
          _tmpProcessing = _tmp != 0;
          _item.setProcessing(_tmpProcessing);
          final String _tmpProjectId;
          if (_cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
          }
          _item.setProjectId(_tmpProjectId);
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          _item.setLatitude(_tmpLatitude);
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _item.setLongitude(_tmpLongitude);
          final boolean _tmpDownloading;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDownloading);
          _tmpDownloading = _tmp_1 != 0;
          _item.setDownloading(_tmpDownloading);
          final boolean _tmpDownloaded;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
          _tmpDownloaded = _tmp_2 != 0;
          _item.setDownloaded(_tmpDownloaded);
          final String _tmpLocalFile;
          if (_cursor.isNull(_cursorIndexOfLocalFile)) {
            _tmpLocalFile = null;
          } else {
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
          }
          _item.setLocalFile(_tmpLocalFile);
          final boolean _tmpSyncable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
          _tmpSyncable = _tmp_3 != 0;
          _item.setSyncable(_tmpSyncable);
          final boolean _tmpUpdated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
          _tmpUpdated = _tmp_4 != 0;
          _item.setUpdated(_tmpUpdated);
          final Date _tmpCreatedDate;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = __converters.fromDate(_tmp_5);
          _item.setCreatedDate(_tmpCreatedDate);
          final Date _tmpUpdatedDate;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpUpdatedDate = __converters.fromDate(_tmp_6);
          _item.setUpdatedDate(_tmpUpdatedDate);
          _result.add(_item);
        }
        // Commits only after every row has been mapped. endTransaction runs in the outer finally,
        // after the cursor and statement have been released.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String userFullName(final String customerId, final String userId) {
    // Same lookup as in the reminder DAO: the name parts are joined by one space with ||. Returns
    // null when no user matches or either name part is NULL.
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
    // This lookup and groupName run without a transaction, so they see whatever is committed at
    // the moment of the query.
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
    // Group name by customer and server id. The backticks make SQLite read groups as a table name.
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
      // Only the first row is read. A missing row and a NULL name both give null.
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

  // Lists no converter classes, because this class creates its own Converters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
