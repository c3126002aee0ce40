/*
 * Stores and reads site report template rows in the site_report_temps table through Room, mapping
 * each SiteReportTemplate to 25 columns and back. Writes go through two statement adapters built
 * in the constructor, an insert that ignores conflicts and an update keyed on localId, plus two
 * reusable delete statements. All of them share the one RoomDatabase and the one Converters
 * instance that turns lists, embedded objects, enums and dates into column values. Reads either
 * run once and close their cursor, or hand a bound query to LiveData or a paging source that
 * re-runs it when the table changes. Every read that builds a full entity fills 23 values through
 * the constructor and sets the two dates afterwards, and the column lists in the INSERT and UPDATE
 * strings must stay in step with the positions used in bind.
 */
package com.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.embedded.FileData;
import com.core.dto.embedded.MappedFields;
import com.core.dto.enums.SiteReportImageSize;
import com.core.dto.enums.VisibilityStatus;
import com.core.dto.partial.ReportTemplateFile;
import com.core.dto.tables.SiteReportTemplate;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DaoSiteReportTemplate on top of one RoomDatabase. The adapters and shared statements
 * it holds are tied to the database passed to the constructor, so an instance serves only that
 * database.
 */
@SuppressWarnings("unchecked")
public final class DaoSiteReportTemplate_Impl implements DaoSiteReportTemplate {
  /**
   * Database every method runs against. It supplies transactions, cursors through DBUtil.query and
   * the invalidation tracker that the LiveData reads and paging sources watch.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter for whole entities. Its statement is prepared on first use and reused, and bind
   * fills the 25 placeholders in the column order written in createQuery.
   */
  public final EntityInsertionAdapter<SiteReportTemplate> __insertionAdapterOfSiteReportTemplate;

  /**
   * Single converter instance shared by both adapters and every row mapper. A value written
   * through one of its methods is read back through the matching method of the same object.
   */
  public final Converters __converters = new Converters();

  /**
   * Update adapter that rewrites every column of the row whose localId equals the entity's
   * localId.
   */
  public final EntityDeletionOrUpdateAdapter<SiteReportTemplate> __updateAdapterOfSiteReportTemplate;

  /**
   * Reusable delete-by-server_id statement. removeByIdRx acquires it for each run and releases it
   * afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByIdRx;

  /**
   * Reusable statement that deletes every row of site_report_temps and has no parameters to bind.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  /**
   * Only builds the adapters and shared statements. No SQL is prepared or run until a method first
   * uses one of them.
   */
  public DaoSiteReportTemplate_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteReportTemplate = new EntityInsertionAdapter<SiteReportTemplate>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a uniqueness or primary-key constraint instead
        // of failing, and insertAndReturnId then reports -1 rather than throwing. nullif(?, 0)
        // stores NULL when the entity's localId is 0, so an entity still holding 0 does not claim
        // key 0. How the NULL is turned into a stored value depends on the table's definition of
        // localId.
        return "INSERT OR IGNORE INTO `site_report_temps` (`localId`,`server_id`,`customer_id`,`uuid`,`visibility`,`author_id`,`title`,`version`,`is_active`,`fields`,`mapped_fields`,`sequential_id`,`limit_access`,`report_url`,`is_deleted`,`file_data`,`support_image_upload`,`allow_tickets_attachments`,`allowed_image_size`,`local_file`,`pdf_downloaded`,`downloading`,`projectIds`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteReportTemplate value) {
        // Position 1 is the argument of nullif. A localId of 0 becomes NULL in the stored row, and
        // any other value, for example 42, is stored as is.
        stmt.bindLong(1, value.getLocalId());
        // Nullable text columns bind SQL NULL explicitly, because bindString does not accept a
        // null string. The same pattern repeats for every nullable text column below.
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
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        // Visibility is stored as the integer code produced by the shared converter. toVisibility
        // on the same converter turns it back into the enum when rows are read.
        stmt.bindLong(5, __converters.fromVisibility(value.getVisibility()));
        if (value.getAuthorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        stmt.bindLong(8, value.getVersion());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, and the
        // count and list queries below compare is_active with exactly 1.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final String _tmp_1;
        // The fields list is flattened to one string by the converter. A null result from the
        // converter is stored as NULL rather than as text.
        _tmp_1 = __converters.fromStrings(value.getFields());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        // The embedded MappedFields object is serialised to text by the converter. A null result
        // leaves the column NULL, and toMappedFields receives that null on read.
        _tmp_2 = __converters.fromMappedFields(value.getMappedFields());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // sequential_id is a plain number with no null case, bound directly.
        stmt.bindLong(12, value.getSequentialId());
        final int _tmp_3;
        // limit_access decides whether the project filter in the queries below looks at
        // projectIds. A stored 0 makes the row visible for any project.
        _tmp_3 = value.getLimitAccess() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getReportUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportUrl());
        }
        // is_deleted is written as 1 or 0. None of the read queries in this class filter on it.
        final int _tmp_4;
        _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final String _tmp_5;
        // FileData is serialised to text by the converter. A null result is stored as NULL.
        _tmp_5 = __converters.fromFileData(value.getFileData());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        // The image-upload and ticket-attachment flags follow the same 1/0 encoding as the other
        // booleans.
        final int _tmp_6;
        _tmp_6 = value.getSupportImage() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAllowTickets() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        // The allowed image size enum is stored as the integer code from the shared converter.
        // toSiteReportImageSize reverses it on read.
        stmt.bindLong(19, __converters.fromSiteReportImageSize(value.getImageSize()));
        if (value.getLocalFile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalFile());
        }
        // The downloaded and downloading flags are the same columns privateFetch reads back by
        // position 3 and 4.
        final int _tmp_8;
        _tmp_8 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final String _tmp_10;
        // projectIds uses the same fromStrings converter as fields. The LIKE pattern given to
        // fetchSize, fetchSizeLive, fetch and fetchPaging is matched against exactly this stored
        // text.
        _tmp_10 = __converters.fromStrings(value.getProjectIds());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        final Long _tmp_11;
        // Dates are written as Long values obtained through toDate and read back through fromDate.
        // A null result leaves the column NULL, which puts the row last under the descending
        // updated_date order in fetch.
        _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
      }
    };
    // Update adapter. Its bind mirrors the insert adapter for positions 1 to 25 and adds the key
    // for the WHERE clause.
    this.__updateAdapterOfSiteReportTemplate = new EntityDeletionOrUpdateAdapter<SiteReportTemplate>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with a uniqueness constraint held
        // by another row, SQLite deletes that other row and then applies this update. The WHERE
        // clause matches on localId, so an entity whose localId is not in the table changes
        // nothing.
        return "UPDATE OR REPLACE `site_report_temps` SET `localId` = ?,`server_id` = ?,`customer_id` = ?,`uuid` = ?,`visibility` = ?,`author_id` = ?,`title` = ?,`version` = ?,`is_active` = ?,`fields` = ?,`mapped_fields` = ?,`sequential_id` = ?,`limit_access` = ?,`report_url` = ?,`is_deleted` = ?,`file_data` = ?,`support_image_upload` = ?,`allow_tickets_attachments` = ?,`allowed_image_size` = ?,`local_file` = ?,`pdf_downloaded` = ?,`downloading` = ?,`projectIds` = ?,`created_date` = ?,`updated_date` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteReportTemplate value) {
        // Binds the same 25 values in the same order as the insert adapter, including localId. The
        // key column is therefore set to the value it is matched on.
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
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        stmt.bindLong(5, __converters.fromVisibility(value.getVisibility()));
        if (value.getAuthorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        stmt.bindLong(8, value.getVersion());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromStrings(value.getFields());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromMappedFields(value.getMappedFields());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        stmt.bindLong(12, value.getSequentialId());
        final int _tmp_3;
        _tmp_3 = value.getLimitAccess() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getReportUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final String _tmp_5;
        _tmp_5 = __converters.fromFileData(value.getFileData());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getSupportImage() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAllowTickets() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        stmt.bindLong(19, __converters.fromSiteReportImageSize(value.getImageSize()));
        if (value.getLocalFile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalFile());
        }
        final int _tmp_8;
        _tmp_8 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final String _tmp_10;
        _tmp_10 = __converters.fromStrings(value.getProjectIds());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        final Long _tmp_11;
        _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
        // Position 26 is the WHERE localId. Because it is the same value as position 1, the update
        // keeps the row under its existing key.
        stmt.bindLong(26, value.getLocalId());
      }
    };
    // The delete-by-server_id statement is prepared once and shared across calls to removeByIdRx.
    this.__preparedStmtOfRemoveByIdRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // server_id = ? never matches a NULL parameter, so a null id deletes nothing.
        final String _query = "delete from site_report_temps where server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so every row of the table is removed in one
        // statement.
        final String _query = "delete from site_report_temps";
        return _query;
      }
    };
  }

  /**
   * Inserts one template in its own transaction and returns the new row id, or -1 when INSERT OR
   * IGNORE skipped it because of a conflict. The assertion rejects calls made from a coroutine
   * context inherited from a suspending Room transaction that is not active on the current thread.
   */
  @Override
  public long insertReport(final SiteReportTemplate reports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful runs only after the insert returns. If binding or the insert
    // throws, endTransaction in finally rolls the transaction back and the exception reaches the
    // caller.
    try {
      long _result = __insertionAdapterOfSiteReportTemplate.insertAndReturnId(reports);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter to one entity inside a transaction. The affected row count from
   * handle is discarded, so a localId with no row gives the caller no signal.
   */
  @Override
  public void update(final SiteReportTemplate report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSiteReportTemplate.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertOrUpdate logic for the whole list inside one outer
   * transaction, passing this instance as the receiver. Any DAO calls made by that logic begin
   * nested transactions inside this one. An exception that reaches this method therefore rolls
   * back every change made for the list.
   */
  @Override
  public List<Long> insertOrUpdate(final List<SiteReportTemplate> templates) {
    __db.beginTransaction();
    try {
      // The returned list comes from the default logic unchanged. This wrapper only adds the
      // transaction around it.
      List<Long> _result = DaoSiteReportTemplate.DefaultImpls.insertOrUpdate(DaoSiteReportTemplate_Impl.this, templates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapper as the list version, for a single template. The returned long is
   * whatever the default logic produces.
   */
  @Override
  public long insertOrUpdate(final SiteReportTemplate template) {
    __db.beginTransaction();
    try {
      long _result = DaoSiteReportTemplate.DefaultImpls.insertOrUpdate(DaoSiteReportTemplate_Impl.this, template);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a lazy Completable. Binding and the delete run only when it is subscribed, on the
   * subscribing thread unless a scheduler is applied, and again for each new subscription.
   * serverId is captured here and bound inside call.
   */
  @Override
  public Completable removeByIdRx(final String serverId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired per run and released in the outer finally even when the
        // transaction fails, so the next acquire can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByIdRx.acquire();
        // The only placeholder is position 1, the server id.
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, and that number is dropped.
            // Deleting nothing, for example for an unknown id, still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveByIdRx.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads only the five download-related columns for one template identified by customer and
   * server id, without building a full entity. It returns null when no row matches, which includes
   * any call with a null argument, since = NULL is never true. If several rows match, only the
   * first returned row is used.
   */
  @Override
  public ReportTemplateFile privateFetch(final String customerId, final String serverId) {
    final String _sql = "select localId, version, local_file, pdf_downloaded, downloading  from site_report_temps where customer_id = ? and server_id = ?";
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
    // Same coroutine-context check as insertReport, made before the query runs on the caller's
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ReportTemplateFile _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // Columns are read by position, 0 to 4, in the order of the select list. Reordering that
        // list means changing these indexes too.
        _tmpLocalId = _cursor.getLong(0);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(1);
        final String _tmpLocal_file;
        // local_file may be NULL and is checked before reading, while the integer columns below
        // are read directly.
        if (_cursor.isNull(2)) {
          _tmpLocal_file = null;
        } else {
          _tmpLocal_file = _cursor.getString(2);
        }
        final boolean _tmpPdf_downloaded;
        final int _tmp;
        _tmp = _cursor.getInt(3);
        // A stored 0 reads as false and any other number, such as 1, as true.
        _tmpPdf_downloaded = _tmp != 0;
        final boolean _tmpDownloading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(4);
        _tmpDownloading = _tmp_1 != 0;
        // Constructor arguments follow the select list order: id, version, file path, downloaded
        // flag, downloading flag.
        _result = new ReportTemplateFile(_tmpLocalId,_tmpVersion,_tmpLocal_file,_tmpPdf_downloaded,_tmpDownloading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the RoomSQLiteQuery to
      // Room's pool even when mapping throws. The statement is not used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole entity for a customer and server id pair, or null when nothing matches. Like
   * privateFetch, it takes the first row when more than one matches.
   */
  @Override
  public SiteReportTemplate select(final String customerId, final String serverId) {
    final String _sql = "select * from site_report_temps where customer_id = ? and server_id = ?";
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
      // Column indexes are looked up by name once before reading, so the column order of select *
      // does not matter. A missing column makes the lookup throw instead of reading the wrong
      // data.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
      final int _cursorIndexOfMappedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "mapped_fields");
      final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
      final int _cursorIndexOfLimitAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_access");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "file_data");
      final int _cursorIndexOfSupportImage = CursorUtil.getColumnIndexOrThrow(_cursor, "support_image_upload");
      final int _cursorIndexOfAllowTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_tickets_attachments");
      final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_image_size");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_downloaded");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "projectIds");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final SiteReportTemplate _result;
      // moveToFirst returns false on an empty result, which leads to the null branch at the end.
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final VisibilityStatus _tmpVisibility;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisibility);
        // The stored integer code is turned back into a VisibilityStatus by the same converter
        // instance that wrote it.
        _tmpVisibility = __converters.toVisibility(_tmp);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<String> _tmpFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFields);
        }
        // A NULL fields column is handed to toStrings as null. What comes back in that case is
        // decided by the converter.
        _tmpFields = __converters.toStrings(_tmp_2);
        final MappedFields _tmpMappedFields;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMappedFields)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMappedFields);
        }
        // mapped_fields text goes through toMappedFields. A NULL column reaches the converter as
        // null.
        _tmpMappedFields = __converters.toMappedFields(_tmp_3);
        final int _tmpSequentialId;
        _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
        final boolean _tmpLimitAccess;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLimitAccess);
        _tmpLimitAccess = _tmp_4 != 0;
        final String _tmpReportUrl;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReportUrl = null;
        } else {
          _tmpReportUrl = _cursor.getString(_cursorIndexOfReportUrl);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        final FileData _tmpFileData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFileData);
        }
        // file_data text is parsed back into FileData by the converter, with the same null
        // handling as the other converted columns.
        _tmpFileData = __converters.toFileData(_tmp_6);
        final boolean _tmpSupportImage;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSupportImage);
        _tmpSupportImage = _tmp_7 != 0;
        final boolean _tmpAllowTickets;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTickets);
        _tmpAllowTickets = _tmp_8 != 0;
        final SiteReportImageSize _tmpImageSize;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfImageSize);
        // The allowed image size code is mapped back to the enum through the converter.
        _tmpImageSize = __converters.toSiteReportImageSize(_tmp_9);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        final boolean _tmpDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_10 != 0;
        final boolean _tmpDownloading;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_11 != 0;
        final List<String> _tmpProjectIds;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfProjectIds)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfProjectIds);
        }
        _tmpProjectIds = __converters.toStrings(_tmp_12);
        // The constructor takes 23 values. The created and updated dates are not among them and
        // are filled by the setters below, so the entity is complete only after both setters run.
        _result = new SiteReportTemplate(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpUuid,_tmpVisibility,_tmpAuthorId,_tmpTitle,_tmpVersion,_tmpIsActive,_tmpFields,_tmpMappedFields,_tmpSequentialId,_tmpLimitAccess,_tmpReportUrl,_tmpIsDeleted,_tmpFileData,_tmpSupportImage,_tmpAllowTickets,_tmpImageSize,_tmpLocalFile,_tmpDownloaded,_tmpDownloading,_tmpProjectIds);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // The stored Long, or null for a NULL column, is passed through fromDate before being set.
        _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        // updated_date is restored the same way. It is the column fetch sorts on.
        _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
      } else {
        _result = null;
      }
      // The result is either the first matching row fully mapped, or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that re-runs the uuid query whenever site_report_temps is invalidated while
   * the LiveData is active. It emits the first matching entity, or null when none matches or uuid
   * is null.
   */
  @Override
  public LiveData<SiteReportTemplate> fetchByUUIDLive(final String uuid) {
    final String _sql = "select * from site_report_temps where uuid = ?";
    // The bound statement is kept for the life of the LiveData and reused for every re-query
    // rather than rebuilt.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Only site_report_temps is observed, so writes to other tables do not trigger a refresh. The
    // false flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"site_report_temps"}, false, new Callable<SiteReportTemplate>() {
      @Override
      public SiteReportTemplate call() throws Exception {
        // Each run opens and closes its own cursor, while the statement itself stays acquired
        // across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
          final int _cursorIndexOfMappedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "mapped_fields");
          final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
          final int _cursorIndexOfLimitAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_access");
          final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "file_data");
          final int _cursorIndexOfSupportImage = CursorUtil.getColumnIndexOrThrow(_cursor, "support_image_upload");
          final int _cursorIndexOfAllowTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_tickets_attachments");
          final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_image_size");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_downloaded");
          final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
          final int _cursorIndexOfProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "projectIds");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final SiteReportTemplate _result;
          // Same mapping as select: the first row only, with null when nothing matches.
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final VisibilityStatus _tmpVisibility;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisibility);
            _tmpVisibility = __converters.toVisibility(_tmp);
            final String _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final List<String> _tmpFields;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFields)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFields);
            }
            _tmpFields = __converters.toStrings(_tmp_2);
            final MappedFields _tmpMappedFields;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMappedFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMappedFields);
            }
            _tmpMappedFields = __converters.toMappedFields(_tmp_3);
            final int _tmpSequentialId;
            _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
            final boolean _tmpLimitAccess;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLimitAccess);
            _tmpLimitAccess = _tmp_4 != 0;
            final String _tmpReportUrl;
            if (_cursor.isNull(_cursorIndexOfReportUrl)) {
              _tmpReportUrl = null;
            } else {
              _tmpReportUrl = _cursor.getString(_cursorIndexOfReportUrl);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            final FileData _tmpFileData;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFileData)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFileData);
            }
            _tmpFileData = __converters.toFileData(_tmp_6);
            final boolean _tmpSupportImage;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSupportImage);
            _tmpSupportImage = _tmp_7 != 0;
            final boolean _tmpAllowTickets;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllowTickets);
            _tmpAllowTickets = _tmp_8 != 0;
            final SiteReportImageSize _tmpImageSize;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfImageSize);
            _tmpImageSize = __converters.toSiteReportImageSize(_tmp_9);
            final String _tmpLocalFile;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocalFile = null;
            } else {
              _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            }
            final boolean _tmpDownloaded;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_10 != 0;
            final boolean _tmpDownloading;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_11 != 0;
            final List<String> _tmpProjectIds;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfProjectIds)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfProjectIds);
            }
            _tmpProjectIds = __converters.toStrings(_tmp_12);
            // As in select, the dates are set after construction because the constructor does not
            // take them.
            _result = new SiteReportTemplate(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpUuid,_tmpVisibility,_tmpAuthorId,_tmpTitle,_tmpVersion,_tmpIsActive,_tmpFields,_tmpMappedFields,_tmpSequentialId,_tmpLimitAccess,_tmpReportUrl,_tmpIsDeleted,_tmpFileData,_tmpSupportImage,_tmpAllowTickets,_tmpImageSize,_tmpLocalFile,_tmpDownloaded,_tmpDownloading,_tmpProjectIds);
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

      @Override
      public void finalize() {
        // The pooled statement is released only when this callable is finalized by the garbage
        // collector, because every refresh of the LiveData still needs it.
        _statement.release();
      }
    });
  }

  /**
   * Counts active templates for one customer regardless of project. count() without GROUP BY
   * yields exactly one row, so a customer with no active rows gets 0 from that row. The else
   * branch is only a fallback.
   */
  @Override
  public int fetchSize(final String customerId) {
    // is_active = 1 matches the 1 written for true by the adapters. A row storing any other value
    // is not counted.
    final String _sql = "select count() as size from site_report_temps where customer_id = ? and is_active = 1";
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
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts active templates that are either open to every project (limit_access = 0) or whose
   * stored projectIds text matches the projectId pattern. The pattern is bound unchanged, so
   * wildcards such as % must already be in projectId. Example: three active rows for the customer,
   * one unrestricted and two restricted of which one matches, gives 2.
   */
  @Override
  public int fetchSize(final String customerId, final String projectId) {
    // With a null projectId the LIKE test is NULL, and the OR is true only for rows with
    // limit_access 0. Only unrestricted rows are then counted.
    final String _sql = "select count() as size from site_report_temps where customer_id = ? and is_active = 1 and (limit_access = 0 or projectIds like ?)";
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
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * LiveData form of the two-argument count, re-run on each change to site_report_temps. It emits
   * the boxed count. The null branches cover a missing row or a NULL value, which a count() query
   * does not produce.
   */
  @Override
  public LiveData<Integer> fetchSizeLive(final String customerId, final String projectId) {
    final String _sql = "select count() as size from site_report_temps where customer_id = ? and is_active = 1 and (limit_access = 0 or projectIds like ?)";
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
    // Same single-table observation and non-transactional query as fetchByUUIDLive.
    return __db.getInvalidationTracker().createLiveData(new String[]{"site_report_temps"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The value is checked for NULL because the result is a boxed Integer rather than an
            // int.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // As in fetchByUUIDLive, the statement is released only at finalization, since each
        // refresh reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Builds a DataSource.Factory for the same filter as the two-argument count, ordered newest
   * first by updated_date. The statement is bound once here and shared by every
   * LimitOffsetDataSource the factory creates. Each data source adds its own LIMIT and OFFSET when
   * loading a page.
   */
  @Override
  public DataSource.Factory<Integer, SiteReportTemplate> fetch(final String customerId,
      final String projectId) {
    // In descending order, rows with a NULL updated_date come last, because SQLite sorts NULL
    // below any number. Rows with equal dates have no defined order between them.
    final String _sql = "select * from site_report_temps where customer_id = ? and is_active = 1 and (limit_access = 0 or projectIds like ?) order by updated_date DESC";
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
    // A new data source is created each time the previous one is invalidated, and all of them read
    // the same bound arguments.
    return new DataSource.Factory<Integer, SiteReportTemplate>() {
      @Override
      public LimitOffsetDataSource<SiteReportTemplate> create() {
        // The flags run loads outside a transaction and register the table observer at once. Any
        // write to site_report_temps then invalidates the source and the factory is asked for a
        // fresh one.
        return new LimitOffsetDataSource<SiteReportTemplate>(__db, _statement, false, true, "site_report_temps") {
          @Override
          public List<SiteReportTemplate> convertRows(Cursor cursor) {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(cursor, "fields");
            final int _cursorIndexOfMappedFields = CursorUtil.getColumnIndexOrThrow(cursor, "mapped_fields");
            final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(cursor, "sequential_id");
            final int _cursorIndexOfLimitAccess = CursorUtil.getColumnIndexOrThrow(cursor, "limit_access");
            final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(cursor, "report_url");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(cursor, "file_data");
            final int _cursorIndexOfSupportImage = CursorUtil.getColumnIndexOrThrow(cursor, "support_image_upload");
            final int _cursorIndexOfAllowTickets = CursorUtil.getColumnIndexOrThrow(cursor, "allow_tickets_attachments");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(cursor, "allowed_image_size");
            final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(cursor, "local_file");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "pdf_downloaded");
            final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            final int _cursorIndexOfProjectIds = CursorUtil.getColumnIndexOrThrow(cursor, "projectIds");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
            // getCount sizes the list for the whole page up front. moveToNext starts before the
            // first row, so an empty page gives an empty list.
            final List<SiteReportTemplate> _result = new ArrayList<SiteReportTemplate>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SiteReportTemplate _item;
              final long _tmpLocalId;
              _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpServerId;
              if (cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = cursor.getString(_cursorIndexOfServerId);
              }
              final String _tmpCustomerId;
              if (cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpUuid;
              if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
              }
              final VisibilityStatus _tmpVisibility;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfVisibility);
              // Each row's integer codes and text columns go through the shared converter exactly
              // as in select.
              _tmpVisibility = __converters.toVisibility(_tmp);
              final String _tmpAuthorId;
              if (cursor.isNull(_cursorIndexOfAuthorId)) {
                _tmpAuthorId = null;
              } else {
                _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpVersion;
              _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final List<String> _tmpFields;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfFields)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfFields);
              }
              _tmpFields = __converters.toStrings(_tmp_2);
              final MappedFields _tmpMappedFields;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfMappedFields)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfMappedFields);
              }
              _tmpMappedFields = __converters.toMappedFields(_tmp_3);
              final int _tmpSequentialId;
              _tmpSequentialId = cursor.getInt(_cursorIndexOfSequentialId);
              final boolean _tmpLimitAccess;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfLimitAccess);
              _tmpLimitAccess = _tmp_4 != 0;
              final String _tmpReportUrl;
              if (cursor.isNull(_cursorIndexOfReportUrl)) {
                _tmpReportUrl = null;
              } else {
                _tmpReportUrl = cursor.getString(_cursorIndexOfReportUrl);
              }
              final boolean _tmpIsDeleted;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_5 != 0;
              final FileData _tmpFileData;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfFileData)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfFileData);
              }
              _tmpFileData = __converters.toFileData(_tmp_6);
              final boolean _tmpSupportImage;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfSupportImage);
              _tmpSupportImage = _tmp_7 != 0;
              final boolean _tmpAllowTickets;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfAllowTickets);
              _tmpAllowTickets = _tmp_8 != 0;
              final SiteReportImageSize _tmpImageSize;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfImageSize);
              _tmpImageSize = __converters.toSiteReportImageSize(_tmp_9);
              final String _tmpLocalFile;
              if (cursor.isNull(_cursorIndexOfLocalFile)) {
                _tmpLocalFile = null;
              } else {
                _tmpLocalFile = cursor.getString(_cursorIndexOfLocalFile);
              }
              final boolean _tmpDownloaded;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(_cursorIndexOfDownloaded);
              _tmpDownloaded = _tmp_10 != 0;
              final boolean _tmpDownloading;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfDownloading);
              _tmpDownloading = _tmp_11 != 0;
              final List<String> _tmpProjectIds;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfProjectIds)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfProjectIds);
              }
              _tmpProjectIds = __converters.toStrings(_tmp_12);
              // As in the single-row readers, the dates are not constructor arguments and are set
              // right after.
              _item = new SiteReportTemplate(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpUuid,_tmpVisibility,_tmpAuthorId,_tmpTitle,_tmpVersion,_tmpIsActive,_tmpFields,_tmpMappedFields,_tmpSequentialId,_tmpLimitAccess,_tmpReportUrl,_tmpIsDeleted,_tmpFileData,_tmpSupportImage,_tmpAllowTickets,_tmpImageSize,_tmpLocalFile,_tmpDownloaded,_tmpDownloading,_tmpProjectIds);
              final Long _tmpCreatedDate;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmpCreatedDate = null;
              } else {
                _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _item.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
              final Long _tmpUpdatedDate;
              if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmpUpdatedDate = null;
              } else {
                _tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              _item.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
              // Items are appended in cursor order, which keeps the updated_date DESC ordering of
              // the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging source for active templates of one customer whose title matches filter and that pass
   * the same project test as fetch, sorted by title. The binding order follows the placeholders in
   * the SQL, not the parameter list: filter goes to placeholder 2 and projectId to placeholder 3.
   */
  @Override
  public PagingSource<Integer, SiteReportTemplate> fetchPaging(final String customerId,
      final String projectId, final String filter) {
    // Both LIKE tests take their patterns as given. A null filter makes title like NULL unknown
    // for every row, so the source yields no rows at all. SQLite's LIKE ignores case only for
    // ASCII letters by default, and rows with a NULL title fail the title test.
    final String _sql = "select * from site_report_temps where customer_id = ? and title like ? and is_active = 1 and (limit_access = 0 or projectIds like ?) order by title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Placeholder 2 is the title pattern. Swapping it with projectId would filter titles by
    // project id.
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // LimitOffsetPagingSource counts the query and pages it with LIMIT and OFFSET. It invalidates
    // itself when site_report_temps changes, after which a new source must be created to see fresh
    // data.
    return new LimitOffsetPagingSource<SiteReportTemplate>(_statement, __db, "site_report_temps") {
      @Override
      public List<SiteReportTemplate> convertRows(Cursor cursor) {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
        final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(cursor, "fields");
        final int _cursorIndexOfMappedFields = CursorUtil.getColumnIndexOrThrow(cursor, "mapped_fields");
        final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(cursor, "sequential_id");
        final int _cursorIndexOfLimitAccess = CursorUtil.getColumnIndexOrThrow(cursor, "limit_access");
        final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(cursor, "report_url");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
        final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(cursor, "file_data");
        final int _cursorIndexOfSupportImage = CursorUtil.getColumnIndexOrThrow(cursor, "support_image_upload");
        final int _cursorIndexOfAllowTickets = CursorUtil.getColumnIndexOrThrow(cursor, "allow_tickets_attachments");
        final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(cursor, "allowed_image_size");
        final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(cursor, "local_file");
        final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "pdf_downloaded");
        final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
        final int _cursorIndexOfProjectIds = CursorUtil.getColumnIndexOrThrow(cursor, "projectIds");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
        // The list is sized to the page's row count, and moveToNext walks from before the first
        // row.
        final List<SiteReportTemplate> _result = new ArrayList<SiteReportTemplate>(cursor.getCount());
        while(cursor.moveToNext()) {
          final SiteReportTemplate _item;
          final long _tmpLocalId;
          _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpServerId;
          if (cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpCustomerId;
          if (cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpUuid;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = cursor.getString(_cursorIndexOfUuid);
          }
          final VisibilityStatus _tmpVisibility;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfVisibility);
          // The visibility code goes back through the shared converter, as in the other readers.
          _tmpVisibility = __converters.toVisibility(_tmp);
          final String _tmpAuthorId;
          if (cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final int _tmpVersion;
          _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_1 != 0;
          final List<String> _tmpFields;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfFields)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfFields);
          }
          _tmpFields = __converters.toStrings(_tmp_2);
          final MappedFields _tmpMappedFields;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfMappedFields)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfMappedFields);
          }
          _tmpMappedFields = __converters.toMappedFields(_tmp_3);
          final int _tmpSequentialId;
          _tmpSequentialId = cursor.getInt(_cursorIndexOfSequentialId);
          final boolean _tmpLimitAccess;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfLimitAccess);
          _tmpLimitAccess = _tmp_4 != 0;
          final String _tmpReportUrl;
          if (cursor.isNull(_cursorIndexOfReportUrl)) {
            _tmpReportUrl = null;
          } else {
            _tmpReportUrl = cursor.getString(_cursorIndexOfReportUrl);
          }
          final boolean _tmpIsDeleted;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_5 != 0;
          final FileData _tmpFileData;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfFileData)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfFileData);
          }
          _tmpFileData = __converters.toFileData(_tmp_6);
          final boolean _tmpSupportImage;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfSupportImage);
          _tmpSupportImage = _tmp_7 != 0;
          final boolean _tmpAllowTickets;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfAllowTickets);
          _tmpAllowTickets = _tmp_8 != 0;
          final SiteReportImageSize _tmpImageSize;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfImageSize);
          _tmpImageSize = __converters.toSiteReportImageSize(_tmp_9);
          final String _tmpLocalFile;
          if (cursor.isNull(_cursorIndexOfLocalFile)) {
            _tmpLocalFile = null;
          } else {
            _tmpLocalFile = cursor.getString(_cursorIndexOfLocalFile);
          }
          final boolean _tmpDownloaded;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfDownloaded);
          _tmpDownloaded = _tmp_10 != 0;
          final boolean _tmpDownloading;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfDownloading);
          _tmpDownloading = _tmp_11 != 0;
          final List<String> _tmpProjectIds;
          final String _tmp_12;
          if (cursor.isNull(_cursorIndexOfProjectIds)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = cursor.getString(_cursorIndexOfProjectIds);
          }
          _tmpProjectIds = __converters.toStrings(_tmp_12);
          // Construction uses the same 23 arguments as the other readers, with the dates set
          // afterwards.
          _item = new SiteReportTemplate(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpUuid,_tmpVisibility,_tmpAuthorId,_tmpTitle,_tmpVersion,_tmpIsActive,_tmpFields,_tmpMappedFields,_tmpSequentialId,_tmpLimitAccess,_tmpReportUrl,_tmpIsDeleted,_tmpFileData,_tmpSupportImage,_tmpAllowTickets,_tmpImageSize,_tmpLocalFile,_tmpDownloaded,_tmpDownloading,_tmpProjectIds);
          final Long _tmpCreatedDate;
          if (cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _item.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
          final Long _tmpUpdatedDate;
          if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null;
          } else {
            _tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _item.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
          // Each fully mapped item is appended, so the page keeps the query's order by title.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns an empty list of converter classes to be provided from outside. This class creates its
   * own Converters instance in a field initializer instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
