/*
 * Stores DocumentAsset rows in document_assets and reads them back, plus a live list from
 * document_view and the same three user and group look-ups as DaoComments_Impl. Whole-row writes
 * go through an ignoring insert adapter and an aborting update adapter keyed on local_id. Partial
 * writes use ten SharedSQLiteStatements, each acquired, bound, executed in a transaction and
 * released. Three partial updates suspend through CoroutinesRoom, and both insertOrUpdate variants
 * run the interface's default bodies inside one transaction. Reads map columns by name, and the
 * LiveData and Flow re-run their query when Room reports changes.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.dbViews.ViewDocuments;
import com.core.dto.enums.DocumentType;
import com.core.dto.tables.DocumentAsset;
import java.lang.Double;
import java.lang.Long;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the document_assets table and the document_view: an ignoring insert,
 * updates of the whole row, of its server fields and of its file, look-ups by uuid and ticket,
 * and removals by uuid, ticket, server id and project.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoDocument_Impl implements DaoDocument {
  // Shared by every method; each adapter and prepared statement below is built against it in the
  // constructor.
  public final RoomDatabase __db;

  // Used only by insert; with OR IGNORE a conflicting row is left as it is and nothing is written.
  public final EntityInsertionAdapter<DocumentAsset> __insertionAdapterOfDocumentAsset;

  public final Converters __converters = new Converters();

  // Used only by update(DocumentAsset): it overwrites all 27 columns of the row whose local_id
  // matches the object's.
  public final EntityDeletionOrUpdateAdapter<DocumentAsset> __updateAdapterOfDocumentAsset;

  // Prepared once. acquire hands out the compiled statement and release returns it, so every
  // method here releases in a finally block even when execution throws.
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByUUID;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByTicket;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFile;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRevision;

  public final SharedSQLiteStatement __preparedStmtOfRemove;

  public final SharedSQLiteStatement __preparedStmtOfUpdateServerId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateChanged;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByProjectId;

  public DaoDocument_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentAsset = new EntityInsertionAdapter<DocumentAsset>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for a local id of 0, so SQLite assigns a new row id. A non-zero
        // id that already exists, or any other conflict, makes OR IGNORE skip the row, and
        // insertAndReturnId then reports -1. Columns and placeholders must stay in the same order
        // as the bind indexes below.
        return "INSERT OR IGNORE INTO `document_assets` (`local_id`,`url`,`title`,`document_type`,`is_scanned`,`revision`,`sequential_id`,`author_id`,`file_size`,`component_id`,`has_access`,`server_id`,`project_id`,`customer_id`,`is_processed`,`ticket_uuid`,`file_name`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DocumentAsset value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // fromDocumentType turns the enum into an Integer; a null result stores NULL in
        // document_type rather than a number.
        final Integer _tmp = __converters.fromDocumentType(value.getDocumentType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Each Boolean column stores 1 for true and 0 for false; the readers below turn any
        // non-zero value back into true.
        final int _tmp_1 = value.isScanned() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // revision and sequential_id are primitive ints, so they are always bound, with no NULL
        // branch; a new asset stores whatever the object holds, 0 included.
        stmt.bindLong(6, value.getRevision());
        stmt.bindLong(7, value.getSequentialId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorId());
        }
        // file_size is a nullable Long: a missing size stores NULL, not 0, so readers can tell
        // "unknown" from an empty file.
        if (value.getFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFileSize());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComponentId());
        }
        final int _tmp_2 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getServerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerId());
        }
        final int _tmp_3 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTicket_uuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileName());
        }
        // Coordinates are optional doubles; a missing latitude or longitude stores NULL rather
        // than 0.0, which would be a real place.
        if (value.getLatitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUuid());
        }
        final int _tmp_4 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        if (value.getLocalFile() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocalFile());
        }
        // Dates become Longs through the Converters; each stores NULL when the converter gives
        // null.
        final Long _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_9);
        }
      }
    };
    this.__updateAdapterOfDocumentAsset = new EntityDeletionOrUpdateAdapter<DocumentAsset>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure aborts this statement with an exception, and update then
        // rolls back because setTransactionSuccessful is never reached. local_id is both set and
        // matched, so the key itself never changes.
        return "UPDATE OR ABORT `document_assets` SET `local_id` = ?,`url` = ?,`title` = ?,`document_type` = ?,`is_scanned` = ?,`revision` = ?,`sequential_id` = ?,`author_id` = ?,`file_size` = ?,`component_id` = ?,`has_access` = ?,`server_id` = ?,`project_id` = ?,`customer_id` = ?,`is_processed` = ?,`ticket_uuid` = ?,`file_name` = ?,`latitude` = ?,`longitude` = ?,`uuid` = ?,`syncable` = ?,`updated` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DocumentAsset value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final Integer _tmp = __converters.fromDocumentType(value.getDocumentType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1 = value.isScanned() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getRevision());
        stmt.bindLong(7, value.getSequentialId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorId());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFileSize());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComponentId());
        }
        final int _tmp_2 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getServerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerId());
        }
        final int _tmp_3 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTicket_uuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileName());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUuid());
        }
        final int _tmp_4 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        if (value.getLocalFile() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocalFile());
        }
        final Long _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_9);
        }
        // Placeholder 28 is the WHERE local_id. An id with no row updates nothing and raises no
        // error, so a caller cannot tell an update from a no-op here.
        stmt.bindLong(28, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Partial update by uuid of 13 columns. local_id, has_access, server_id, customer_id, the
        // coordinates, uuid, syncable, updated, downloading, downloaded, local_file and both dates
        // keep their stored values.
        final String _query = "UPDATE document_assets set title = ?, url = ?, document_type = ?, is_scanned = ?, revision = ?, sequential_id = ?, author_id = ?, file_name = ?, file_size = ?, is_processed = ?, ticket_uuid = ?, project_id = ?, component_id = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM document_assets WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every asset that belongs to one ticket in a single statement.
        final String _query = "DELETE FROM document_assets WHERE ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // downloaded is forced to 1 together with the new path, so recording a file always marks
        // the row downloaded.
        final String _query = "UPDATE document_assets SET downloaded = 1, local_file = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changing title and url also puts downloaded back to 0 and sets is_scanned, while
        // local_file keeps its old value.
        final String _query = "UPDATE document_assets SET title = ?, downloaded = 0, url = ?, is_scanned = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRevision = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE document_assets SET revision = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both customer and server id must match. Since = with NULL is never true in SQL, a null
        // argument deletes nothing.
        final String _query = "DELETE FROM document_assets WHERE customer_id = ? AND server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // server_id and the updated flag change together in one statement, so neither is written
        // without the other.
        final String _query = "UPDATE document_assets SET server_id = ?, updated = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChanged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE document_assets SET updated = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is project first, then customer; removeByProjectId binds in that order
        // even though its parameters come the other way round.
        final String _query = "DELETE FROM document_assets WHERE project_id = ? AND customer_id = ?";
        return _query;
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the row; the insert runs in its own
  // transaction.
  @Override
  public long insert(final DocumentAsset document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDocumentAsset.insertAndReturnId(document);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of affected rows is dropped, so a local_id with no row passes silently.
  @Override
  public void update(final DocumentAsset document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentAsset.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments bind in placeholder order, not parameter order. uuid comes first in the signature
  // but binds last, at 14, as the WHERE value. A null uuid binds NULL and so updates no row.
  @Override
  public void update(final String uuid, final String title, final String url, final DocumentType documentType, final boolean isScanned, final int revision, final int sequentialId, final String authorId, final String fileName, final Long fileSize, final boolean isProcessed, final String ticketUuid, final String projectId, final String componentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 3;
    // A null documentType, or one the converter maps to null, stores NULL.
    final Integer _tmp = __converters.fromDocumentType(documentType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final int _tmp_1 = isScanned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, revision);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, sequentialId);
    _argIndex = 7;
    if (authorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authorId);
    }
    _argIndex = 8;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 9;
    if (fileSize == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fileSize);
    }
    _argIndex = 10;
    final int _tmp_2 = isProcessed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 11;
    if (ticketUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketUuid);
    }
    _argIndex = 12;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 13;
    if (componentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, componentId);
    }
    _argIndex = 14;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The outer try returns the shared statement to its pool even if the transaction throws. The
    // inner try ends the transaction either way, committing only after setTransactionSuccessful.
    try {
      __db.beginTransaction();
      try {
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
  public long insertOrUpdate(final DocumentAsset document, final boolean mergeWithExisting, final boolean ignoreRevision) {
    __db.beginTransaction();
    try {
      // Runs the interface's default insertOrUpdate with this DAO as receiver, so all its reads
      // and writes commit together or roll back together; the id returned is whatever that default
      // gives.
      final long _result = DaoDocument.DefaultImpls.insertOrUpdate(DaoDocument_Impl.this, document, mergeWithExisting, ignoreRevision);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdate(final List<DocumentAsset> documentAssets) {
    __db.beginTransaction();
    try {
      // Same wrapping for a list: one transaction around the whole batch, so an exception part-way
      // undoes rows already written in this call.
      final List<Long> _result = DaoDocument.DefaultImpls.insertOrUpdate(DaoDocument_Impl.this, documentAssets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same acquire, bind, transact and release steps as update above, with uuid as the only
  // argument.
  @Override
  public void removeByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByUUID.acquire();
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
      __preparedStmtOfRemoveByUUID.release(_stmt);
    }
  }

  // A null ticketUuid binds NULL, which matches no row under =.
  @Override
  public void removeByTicket(final String ticketUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByTicket.acquire();
    int _argIndex = 1;
    if (ticketUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketUuid);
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
      __preparedStmtOfRemoveByTicket.release(_stmt);
    }
  }

  // Parameters are (uuid, file), but file binds to placeholder 1 and uuid to 2, following the
  // order in the SQL.
  @Override
  public void updateFile(final String uuid, final String file) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFile.acquire();
    int _argIndex = 1;
    if (file == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateFile.release(_stmt);
    }
  }

  // Example: updateTitle("u1", "T", "x", true) binds "T", "x", 1 and then "u1" as the WHERE value.
  @Override
  public void updateTitle(final String uuid, final String title, final String url, final boolean isScanned) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 3;
    final int _tmp = isScanned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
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
      __preparedStmtOfUpdateTitle.release(_stmt);
    }
  }

  @Override
  public Object updateRevision(final String uuid, final int revision, final Continuation<? super Unit> $completion) {
    // A suspending caller gets Unit back once the callable has run. The callable acquires the
    // shared statement, opens its own transaction around the update and releases the statement in
    // finally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRevision.acquire();
        int _argIndex = 1;
        // revision binds before uuid, matching the SET and then WHERE order of the SQL.
        _stmt.bindLong(_argIndex, revision);
        _argIndex = 2;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRevision.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void remove(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    // customerId binds first and serverId second, the same order as the parameters and the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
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
  public Object updateServerId(final String uuid, final String serverId, final boolean updated, final Continuation<? super Unit> $completion) {
    // Example: updateServerId("u1", "s9", true) sets server_id "s9" and updated 1 on the row whose
    // uuid is "u1"; other rows are untouched.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerId.acquire();
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
        final int _tmp = updated ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateServerId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChanged(final String uuid, final boolean changed, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChanged.acquire();
        int _argIndex = 1;
        // The changed argument is written to the updated column as 1 or 0; no other column moves.
        final int _tmp = changed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateChanged.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void removeByProjectId(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByProjectId.acquire();
    int _argIndex = 1;
    // projectId binds first and customerId second, matching the SQL rather than the parameter
    // list.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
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
      __preparedStmtOfRemoveByProjectId.release(_stmt);
    }
  }

  @Override
  public DocumentAsset fetchDocument(final String uuid) {
    // Gives null when no row has the uuid; if several share it, only the first cursor row is read.
    final String _sql = "SELECT * FROM document_assets WHERE uuid = ?";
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
      // Indexes are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scanned");
      final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
      final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfTicket_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final DocumentAsset _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final DocumentType _tmpDocumentType;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDocumentType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDocumentType);
        }
        _tmpDocumentType = __converters.toDocumentType(_tmp);
        final boolean _tmpIsScanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsScanned);
        _tmpIsScanned = _tmp_1 != 0;
        final int _tmpRevision;
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        final int _tmpSequentialId;
        _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final boolean _tmpHasAccess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp_2 != 0;
        // The constructor takes the first ten columns and has_access, with the constant false in
        // its eleventh place, read from no column. Every other column is set through setters
        // afterwards.
        _result = new DocumentAsset(_tmpLocalId,_tmpUrl,_tmpTitle,_tmpDocumentType,_tmpIsScanned,_tmpRevision,_tmpSequentialId,_tmpAuthorId,_tmpFileSize,_tmpComponentId,false,_tmpHasAccess);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final boolean _tmpIsProcessed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_3 != 0;
        _result.setProcessed(_tmpIsProcessed);
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicket_uuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicket_uuid);
        }
        _result.setTicket_uuid(_tmpTicket_uuid);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_4 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_5 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_6 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final Date _tmpCreatedDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // fromDate rebuilds the Date from the stored Long, receiving null for a NULL column.
        _tmpCreatedDate = __converters.fromDate(_tmp_8);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_9);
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
  public String fetchFilename(final String uuid) {
    // Gives null both when no row matches and when file_name is NULL, so a caller cannot tell
    // those apart.
    final String _sql = "SELECT file_name FROM document_assets WHERE uuid = ?";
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
  public String fetchUrl(final String uuid) {
    // Like fetchFilename: null for no matching row and for a NULL url alike, and only the first
    // row is read.
    final String _sql = "SELECT url FROM document_assets WHERE uuid = ?";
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
  public List<String> fetchFiles(final String customerId, final String projectId) {
    // One entry per matching row, including null for rows with no local_file; an empty list when
    // no asset matches.
    final String _sql = "SELECT local_file FROM document_assets WHERE customer_id = ? AND project_id = ?";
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

  @Override
  public LiveData<List<ViewDocuments>> liveViewByTicket(final String uuid) {
    final String _sql = "SELECT * FROM document_view WHERE ticket_uuid = ?";
    // The statement is bound once here and reused on every re-run; it goes back to the pool only
    // in finalize below, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Observes document_view: Room re-runs the callable on its own thread after changes it
    // reports, and false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"document_view"}, false, new Callable<List<ViewDocuments>>() {
      @Override
      public List<ViewDocuments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scanned");
          final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
          final int _cursorIndexOfFile_name = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfProject_id = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCustomer_id = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
          final int _cursorIndexOfTicket_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
          final int _cursorIndexOfComponent_id = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
          final List<ViewDocuments> _result = new ArrayList<ViewDocuments>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewDocuments _item;
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              // In the view local_id is read as a String, while DocumentAsset holds it as a long.
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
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
            final DocumentType _tmpDocumentType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDocumentType);
            }
            _tmpDocumentType = __converters.toDocumentType(_tmp);
            final boolean _tmpIsScanned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsScanned);
            _tmpIsScanned = _tmp_1 != 0;
            final boolean _tmpIsProcessed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsProcessed);
            _tmpIsProcessed = _tmp_2 != 0;
            final String _tmpFile_name;
            if (_cursor.isNull(_cursorIndexOfFile_name)) {
              _tmpFile_name = null;
            } else {
              _tmpFile_name = _cursor.getString(_cursorIndexOfFile_name);
            }
            final String _tmpProject_id;
            if (_cursor.isNull(_cursorIndexOfProject_id)) {
              _tmpProject_id = null;
            } else {
              _tmpProject_id = _cursor.getString(_cursorIndexOfProject_id);
            }
            final String _tmpCustomer_id;
            if (_cursor.isNull(_cursorIndexOfCustomer_id)) {
              _tmpCustomer_id = null;
            } else {
              _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomer_id);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final String _tmpTicket_uuid;
            if (_cursor.isNull(_cursorIndexOfTicket_uuid)) {
              _tmpTicket_uuid = null;
            } else {
              _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicket_uuid);
            }
            final String _tmpComponent_id;
            if (_cursor.isNull(_cursorIndexOfComponent_id)) {
              _tmpComponent_id = null;
            } else {
              _tmpComponent_id = _cursor.getString(_cursorIndexOfComponent_id);
            }
            final String _tmpComponentName;
            if (_cursor.isNull(_cursorIndexOfComponentName)) {
              _tmpComponentName = null;
            } else {
              _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
            }
            final boolean _tmpDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_3 != 0;
            final boolean _tmpUpdated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_4 != 0;
            final String _tmpLocalFile;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocalFile = null;
            } else {
              _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpDownloading;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_5 != 0;
            // ViewDocuments takes all 19 columns in one constructor call, in this order, with no
            // setters afterwards.
            _item = new ViewDocuments(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpTitle,_tmpDocumentType,_tmpIsScanned,_tmpIsProcessed,_tmpFile_name,_tmpProject_id,_tmpCustomer_id,_tmpProjectName,_tmpTicket_uuid,_tmpComponent_id,_tmpComponentName,_tmpDownloaded,_tmpUpdated,_tmpLocalFile,_tmpUrl,_tmpDownloading);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement bound in liveViewByTicket once nothing can re-run the query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DocumentAsset>> flowByTicket(final String ticketUuid) {
    // Newest revision first: revisions 3, 1 and 2 come out as 3, 2, 1.
    final String _sql = "SELECT * FROM document_assets WHERE document_assets.ticket_uuid = ? ORDER BY revision DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticketUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketUuid);
    }
    // The Flow emits a fresh list whenever Room reports a change to document_assets, and false
    // means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"document_assets"}, new Callable<List<DocumentAsset>>() {
      @Override
      public List<DocumentAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scanned");
          final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
          final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
          final int _cursorIndexOfTicket_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final List<DocumentAsset> _result = new ArrayList<DocumentAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentAsset _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DocumentType _tmpDocumentType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDocumentType);
            }
            _tmpDocumentType = __converters.toDocumentType(_tmp);
            final boolean _tmpIsScanned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsScanned);
            _tmpIsScanned = _tmp_1 != 0;
            final int _tmpRevision;
            _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
            final int _tmpSequentialId;
            _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
            final String _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpComponentId;
            if (_cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
            }
            final boolean _tmpHasAccess;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp_2 != 0;
            // Built like fetchDocument: the same constructor with false in eleventh place, then
            // setters for the remaining columns.
            _item = new DocumentAsset(_tmpLocalId,_tmpUrl,_tmpTitle,_tmpDocumentType,_tmpIsScanned,_tmpRevision,_tmpSequentialId,_tmpAuthorId,_tmpFileSize,_tmpComponentId,false,_tmpHasAccess);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final boolean _tmpIsProcessed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsProcessed);
            _tmpIsProcessed = _tmp_3 != 0;
            _item.setProcessed(_tmpIsProcessed);
            final String _tmpTicket_uuid;
            if (_cursor.isNull(_cursorIndexOfTicket_uuid)) {
              _tmpTicket_uuid = null;
            } else {
              _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicket_uuid);
            }
            _item.setTicket_uuid(_tmpTicket_uuid);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final boolean _tmpSyncable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncable);
            _tmpSyncable = _tmp_4 != 0;
            _item.setSyncable(_tmpSyncable);
            final boolean _tmpUpdated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_5 != 0;
            _item.setUpdated(_tmpUpdated);
            final boolean _tmpDownloading;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_6 != 0;
            _item.setDownloading(_tmpDownloading);
            final boolean _tmpDownloaded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_7 != 0;
            _item.setDownloaded(_tmpDownloaded);
            final String _tmpLocalFile;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocalFile = null;
            } else {
              _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item.setLocalFile(_tmpLocalFile);
            final Date _tmpCreatedDate;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_8);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_9);
            _item.setUpdatedDate(_tmpUpdatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement bound in flowByTicket once the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public String userIdentity(final String customerId) {
    // Same query and null rules as userIdentity in DaoComments_Impl: the first current user's
    // server_id for the customer, or null.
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
    // Like DaoComments_Impl: "A" and "B" give "A B", and a NULL on either side returns null.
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
    // null when no group with that customer and server id exists or its name is NULL.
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

  public static List<Class<?>> getRequiredConverters() {
    // This DAO asks the database for no converter classes; Converters is created directly in its
    // field.
    return Collections.emptyList();
  }
}
