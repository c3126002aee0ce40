/*
 * Stores and reads signature rows in the signatures table through Room, and looks up names and ids
 * in the users and groups tables. The constructor builds three entity adapters (an OR IGNORE
 * insert, an OR REPLACE insert and an OR REPLACE full-row update keyed by local_id) and seven
 * shared single-statement queries, all bound to the one RoomDatabase held in __db. Each write
 * method opens and closes its own transaction, and the three methods that delegate to
 * DaoSignature.DefaultImpls wrap the whole delegated call in one transaction. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, map the cursor by column name and release both in
 * finally blocks. flowByParentId instead returns a Flow that re-runs its query when the signatures
 * table changes. Dates pass through Converters as Long values, and SignatureType is stored as its
 * constant's name.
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

import com.core.dto.baseClasses.BaseEntity;
import com.core.dto.enums.SignatureType;
import com.core.dto.tables.Signatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DaoSignature against the RoomDatabase given to the constructor. The adapters and
 * shared statements are built once there and reused by every later call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSignature_Impl implements DaoSignature {
  // The database that every adapter, shared statement and query in this class runs against. The
  // write methods pair its beginTransaction and endTransaction calls.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Signatures> __insertionAdapterOfSignatures;

  // toDate turns Date fields into Long column values and fromDate turns them back. The binders and
  // readers treat a null result as SQL NULL.
  public final Converters __converters = new Converters();

  // Insert adapter with OR REPLACE, used by privateInsert. A row that clashes with an existing one
  // on a key or unique constraint replaces that row instead of being skipped.
  public final EntityInsertionAdapter<Signatures> __insertionAdapterOfSignatures_1;

  // Full-row update adapter keyed on local_id. Every column, local_id included, is rewritten from
  // the entity.
  public final EntityDeletionOrUpdateAdapter<Signatures> __updateAdapterOfSignatures;

  // Each shared statement below wraps one fixed SQL string set in the constructor. acquire hands
  // out the compiled statement, and release must follow in a finally block so that later calls can
  // reuse it.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePartially;

  public final SharedSQLiteStatement __preparedStmtOfUpdateServerId;

  public final SharedSQLiteStatement __preparedStmtOfRemove;

  public final SharedSQLiteStatement __preparedStmtOfClearSignatures;

  public final SharedSQLiteStatement __preparedStmtOfCreateSignatures;

  public DaoSignature_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter with OR IGNORE. A row that breaks a constraint is skipped rather than raising
    // an error, and insertAndReturnId then returns -1 instead of a row id.
    this.__insertionAdapterOfSignatures = new EntityInsertionAdapter<Signatures>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local id of 0 into NULL, so an entity whose id is still 0 is
        // written with NULL in local_id and SQLite picks the key when that column is the integer
        // primary key. Any other id is written as given.
        return "INSERT OR IGNORE INTO `signatures` (`local_id`,`server_id`,`customer_id`,`project_id`,`user_id`,`uuid`,`ticket_uuid`,`signer_name`,`sign_as_someone`,`someone_else_name`,`signature_text`,`signature_type`,`updated_at`,`image_url`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signatures value) {
        // Bound as a plain long. The nullif in the SQL, not this code, handles the 0 case.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable string field gets bindNull when it is null, because bindString does not
        // accept a null value.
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
        if (value.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getTicketUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketUUID());
        }
        if (value.getSignatureName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignatureName());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers map any
        // non-zero value back to true.
        _tmp = value.getSignAsSomeone() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getSomeoneElseName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSomeoneElseName());
        }
        if (value.getSignatureText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignatureText());
        }
        // The enum is stored as its constant's name, for example Upload as "Upload". A null type
        // makes the switch in __SignatureType_enumToString throw, so this column is never bound as
        // NULL.
        stmt.bindString(12, __SignatureType_enumToString(value.getSignatureType()));
        // toDate yields a Long for the Date. A null result is bound as NULL rather than 0, so a
        // missing date stays missing when read back.
        final Long _tmp_1 = __converters.toDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getLocalFile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalFile());
        }
        // Created and updated dates use the same Date-to-Long conversion as updated_at.
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
      }
    };
    // Binds exactly like the OR IGNORE adapter; only the conflict clause differs. A change to the
    // column list or bind order has to be made in both insert adapters and in the update adapter.
    this.__insertionAdapterOfSignatures_1 = new EntityInsertionAdapter<Signatures>(__db) {
      @Override
      public String createQuery() {
        // On a conflict SQLite deletes the existing row and inserts this one. Values of the old
        // row that this entity does not carry are therefore lost rather than merged.
        return "INSERT OR REPLACE INTO `signatures` (`local_id`,`server_id`,`customer_id`,`project_id`,`user_id`,`uuid`,`ticket_uuid`,`signer_name`,`sign_as_someone`,`someone_else_name`,`signature_text`,`signature_type`,`updated_at`,`image_url`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signatures value) {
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
        if (value.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getTicketUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketUUID());
        }
        if (value.getSignatureName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignatureName());
        }
        final int _tmp;
        _tmp = value.getSignAsSomeone() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getSomeoneElseName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSomeoneElseName());
        }
        if (value.getSignatureText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignatureText());
        }
        stmt.bindString(12, __SignatureType_enumToString(value.getSignatureType()));
        final Long _tmp_1 = __converters.toDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getLocalFile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalFile());
        }
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
      }
    };
    // Binds positions 1 to 19 exactly like the insert adapters, then binds local_id again at
    // position 20 for the WHERE clause.
    this.__updateAdapterOfSignatures = new EntityDeletionOrUpdateAdapter<Signatures>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so an entity with local id 0 matches only a row whose local_id
        // is 0. With OR REPLACE, new values that collide with another row's unique value delete
        // that other row instead of failing.
        return "UPDATE OR REPLACE `signatures` SET `local_id` = ?,`server_id` = ?,`customer_id` = ?,`project_id` = ?,`user_id` = ?,`uuid` = ?,`ticket_uuid` = ?,`signer_name` = ?,`sign_as_someone` = ?,`someone_else_name` = ?,`signature_text` = ?,`signature_type` = ?,`updated_at` = ?,`image_url` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signatures value) {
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
        if (value.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getTicketUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketUUID());
        }
        if (value.getSignatureName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignatureName());
        }
        final int _tmp;
        _tmp = value.getSignAsSomeone() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getSomeoneElseName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSomeoneElseName());
        }
        if (value.getSignatureText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignatureText());
        }
        stmt.bindString(12, __SignatureType_enumToString(value.getSignatureType()));
        final Long _tmp_1 = __converters.toDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getLocalFile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalFile());
        }
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        // Position 20 is the WHERE local_id, read from the same entity. The key written at
        // position 1 therefore equals the key matched, and the row keeps its id.
        stmt.bindLong(20, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it sets last_sync_date on every row of the customers table.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the push_log rows whose unique_id equals the bound value. A NULL binding matches
        // no row.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartially = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is server_id, image_url, then uuid for the WHERE. updatePartially binds
        // them in that order even though its own arguments come as uuid, serverId, url.
        final String _query = "UPDATE signatures SET server_id=?, image_url=? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only server_id for rows with the given uuid, leaving image_url and every other
        // column as they are.
        final String _query = "UPDATE signatures SET server_id=? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by uuid rather than by local_id, so every row carrying that uuid goes.
        final String _query = "DELETE from signatures WHERE uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSignatures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every signature attached to one ticket. clearSignatures binds its argument here.
        final String _query = "DELETE FROM signatures WHERE ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCreateSignatures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies each row's own uuid into its server_id for all signatures of the given ticket.
        // Afterwards server_id equals uuid for those rows.
        final String _query = "UPDATE signatures SET server_id = uuid WHERE ticket_uuid = ?";
        return _query;
      }
    };
  }

  // Runs the OR REPLACE insert in its own transaction. It returns the row id of the written row,
  // which replaces any row it conflicts with. Calling it from a suspending transaction fails the
  // assertion.
  @Override
  public long privateInsert(final Signatures signatures) {
    __db.assertNotSuspendingTransaction();
    // The transaction starts only after the assertion, so a failed check leaves no transaction
    // open.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSignatures_1.insertAndReturnId(signatures);
      // If the insert throws, this line is skipped and endTransaction in the finally block rolls
      // the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public long insertOrUpdate(final Signatures signature) {
    // Opened before the delegated call, so writes it makes through this DAO on the same thread
    // commit or roll back as one unit. Nested begin and end pairs inside it join this outer
    // transaction.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default body. Passing this lets that body call back
      // into the methods of this class.
      final long _result = DaoSignature.DefaultImpls.insertOrUpdate(this, signature);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of insertOrUpdate, which hands the customer and project ids to the delegated body
  // with the list. An exception anywhere in that call rolls back every row of the batch, not only
  // the failing one, and the id list is returned only after the transaction is marked successful.
  @Override
  public List<Long> insertOrUpdate(final String customerId, final String projectId,
      final List<? extends BaseEntity> signatures) {
    __db.beginTransaction();
    try {
      final List<Long> _result = DaoSignature.DefaultImpls.insertOrUpdate(this, customerId, projectId, signatures);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's updateUrls inside one transaction, so the list is applied as a
  // whole or, on an exception, not at all.
  @Override
  public void updateUrls(final List<Signatures> signatures) {
    __db.beginTransaction();
    try {
      DaoSignature.DefaultImpls.updateUrls(this, signatures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets server_id and image_url on rows whose uuid matches, in its own transaction. All three
  // arguments are bound into the shared statement before the transaction opens.
  @Override
  public void updatePartially(final String uuid, final String serverId, final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartially.acquire();
    int _argIndex = 1;
    // Null arguments bind NULL, so a null serverId or url clears that column on the matched rows.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 3;
    // A null uuid binds NULL. Because uuid = NULL is never true in SQL, the update then changes no
    // row.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded, so a uuid that matches nothing is not reported
        // to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the compiled statement goes back for reuse even when
      // beginTransaction or the update throws.
      __preparedStmtOfUpdatePartially.release(_stmt);
    }
  }

  // Deletes all signatures whose ticket_uuid equals the argument, in one transaction. The argument
  // named uuid is matched against ticket_uuid.
  @Override
  public void clearSignatures(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSignatures.acquire();
    int _argIndex = 1;
    // A null argument binds NULL and deletes nothing, because ticket_uuid = NULL matches no row.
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
      __preparedStmtOfClearSignatures.release(_stmt);
    }
  }

  // Returns the server_id of the customer's users row marked current_user = 1. It returns null
  // when no row matches or that server_id is NULL.
  @Override
  public String userIdentity(final String customerId) {
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    // Takes a pooled query sized for one argument. The finally block below hands it back with
    // release.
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
      // Only the first row is read. The SQL has no ORDER BY, so if several users match, which one
      // comes first is not fixed.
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
      // The cursor is closed and the pooled query released in finally, so both are returned even
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the name as first_name, a space, then last_name: first_name "A" and last_name "B" give
  // "A B". In SQLite, || with a NULL operand yields NULL, so a user missing either name returns
  // null, the same as no matching user.
  @Override
  public String userFullName(final String customerId, final String user_id) {
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // Two arguments: the customer id at position 1 and the user's server id at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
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

  // Looks up a group's name by customer and server id. It returns null when no row matches or the
  // name is NULL.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The table name is wrapped in backticks so SQLite reads groups as an identifier and not as a
    // keyword.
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

  // Uses the same concatenation as userFullName, but picks the customer's current_user = 1 row
  // instead of a given user id. A NULL first or last name again yields null.
  @Override
  public String userName(final String customerId) {
    final String _sql = "select (first_name || ' ' || last_name) from users where customer_id=? and current_user=1";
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

  // Returns a Flow of every signature for one ticket. Each collection runs the query, then runs it
  // again whenever Room reports a change to the signatures table.
  @Override
  public Flow<List<Signatures>> flowByParentId(final String parentTicketIdUUID) {
    final String _sql = "SELECT * From signatures WHERE ticket_uuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ticket uuid binds NULL, so the Flow then emits only empty lists.
    if (parentTicketIdUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentTicketIdUUID);
    }
    // The table array tells Room which invalidations trigger a new query, so changes to users or
    // groups do not. The false argument runs each query without wrapping it in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"signatures"}, new Callable<List<Signatures>>() {
      @Override
      public List<Signatures> call() throws Exception {
        // The same bound statement is reused on every re-run, which is why it is released in
        // finalize and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query uses SELECT *. A column missing from the
          // table makes getColumnIndexOrThrow fail here, before any row is read.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTicketUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
          final int _cursorIndexOfSignatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "signer_name");
          final int _cursorIndexOfSignAsSomeone = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_as_someone");
          final int _cursorIndexOfSomeoneElseName = CursorUtil.getColumnIndexOrThrow(_cursor, "someone_else_name");
          final int _cursorIndexOfSignatureText = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_text");
          final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          // getCount sizes the list to the number of result rows, so it does not grow while
          // filling.
          final List<Signatures> _result = new ArrayList<Signatures>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, and an empty
          // result yields an empty list.
          while(_cursor.moveToNext()) {
            final Signatures _item;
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
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTicketUUID;
            if (_cursor.isNull(_cursorIndexOfTicketUUID)) {
              _tmpTicketUUID = null;
            } else {
              _tmpTicketUUID = _cursor.getString(_cursorIndexOfTicketUUID);
            }
            final String _tmpSignatureName;
            if (_cursor.isNull(_cursorIndexOfSignatureName)) {
              _tmpSignatureName = null;
            } else {
              _tmpSignatureName = _cursor.getString(_cursorIndexOfSignatureName);
            }
            final boolean _tmpSignAsSomeone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSignAsSomeone);
            // Any non-zero stored value reads as true, matching the 1 the binders write.
            _tmpSignAsSomeone = _tmp != 0;
            final String _tmpSomeoneElseName;
            if (_cursor.isNull(_cursorIndexOfSomeoneElseName)) {
              _tmpSomeoneElseName = null;
            } else {
              _tmpSomeoneElseName = _cursor.getString(_cursorIndexOfSomeoneElseName);
            }
            final String _tmpSignatureText;
            if (_cursor.isNull(_cursorIndexOfSignatureText)) {
              _tmpSignatureText = null;
            } else {
              _tmpSignatureText = _cursor.getString(_cursorIndexOfSignatureText);
            }
            final SignatureType _tmpSignatureType;
            // The stored name goes through the exact-match switch. A NULL or unknown value throws
            // there, and the whole emission fails.
            _tmpSignatureType = __SignatureType_stringToEnum(_cursor.getString(_cursorIndexOfSignatureType));
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // fromDate turns the stored Long back into a Date. A NULL column reaches it as null.
            _tmpUpdatedAt = __converters.fromDate(_tmp_1);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // The constructor takes the first fourteen fields. downloading, downloaded, local_file
            // and the two row dates are set through setters after it.
            _item = new Signatures(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpUuid,_tmpTicketUUID,_tmpSignatureName,_tmpSignAsSomeone,_tmpSomeoneElseName,_tmpSignatureText,_tmpSignatureType,_tmpUpdatedAt,_tmpImageUrl);
            final boolean _tmpDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_2 != 0;
            _item.setDownloading(_tmpDownloading);
            final boolean _tmpDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_3 != 0;
            _item.setDownloaded(_tmpDownloaded);
            final String _tmpLocalFile;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocalFile = null;
            } else {
              _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item.setLocalFile(_tmpLocalFile);
            final Date _tmpCreatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_4);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_5);
            _item.setUpdatedDate(_tmpUpdatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the garbage collector finalizes the callable, which can
      // only happen once nothing refers to the Flow any more.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the first signature with the given uuid, mapped as in flowByParentId, or returns null
  // when none matches. A null uuid binds NULL and so returns null.
  @Override
  public Signatures fetch(final String uuid) {
    final String _sql = "SELECT * from signatures WHERE uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike flowByParentId, this runs once on the calling thread, and the assertion above forbids
    // calling it inside a suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTicketUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfSignatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "signer_name");
      final int _cursorIndexOfSignAsSomeone = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_as_someone");
      final int _cursorIndexOfSomeoneElseName = CursorUtil.getColumnIndexOrThrow(_cursor, "someone_else_name");
      final int _cursorIndexOfSignatureText = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_text");
      final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Signatures _result;
      // Only the first row is mapped. Further rows with the same uuid are ignored.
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
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTicketUUID;
        if (_cursor.isNull(_cursorIndexOfTicketUUID)) {
          _tmpTicketUUID = null;
        } else {
          _tmpTicketUUID = _cursor.getString(_cursorIndexOfTicketUUID);
        }
        final String _tmpSignatureName;
        if (_cursor.isNull(_cursorIndexOfSignatureName)) {
          _tmpSignatureName = null;
        } else {
          _tmpSignatureName = _cursor.getString(_cursorIndexOfSignatureName);
        }
        final boolean _tmpSignAsSomeone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSignAsSomeone);
        _tmpSignAsSomeone = _tmp != 0;
        final String _tmpSomeoneElseName;
        if (_cursor.isNull(_cursorIndexOfSomeoneElseName)) {
          _tmpSomeoneElseName = null;
        } else {
          _tmpSomeoneElseName = _cursor.getString(_cursorIndexOfSomeoneElseName);
        }
        final String _tmpSignatureText;
        if (_cursor.isNull(_cursorIndexOfSignatureText)) {
          _tmpSignatureText = null;
        } else {
          _tmpSignatureText = _cursor.getString(_cursorIndexOfSignatureText);
        }
        final SignatureType _tmpSignatureType;
        _tmpSignatureType = __SignatureType_stringToEnum(_cursor.getString(_cursorIndexOfSignatureType));
        final Date _tmpUpdatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.fromDate(_tmp_1);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // Built from fourteen columns, then the remaining five are copied in with setters, as in
        // the Flow mapper above.
        _result = new Signatures(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpUuid,_tmpTicketUUID,_tmpSignatureName,_tmpSignAsSomeone,_tmpSomeoneElseName,_tmpSignatureText,_tmpSignatureType,_tmpUpdatedAt,_tmpImageUrl);
        final boolean _tmpDownloading;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_2 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_3 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final Date _tmpCreatedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_4);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_5);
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

  // Returns an empty list: no converter instance has to be supplied from outside, because
  // __converters is constructed in its field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes a constant as its exact name, so Draw, Text and Upload become "Draw", "Text" and
  // "Upload". A null argument makes the switch throw NullPointerException. A constant without a
  // case here reaches the default and throws IllegalArgumentException, so a new SignatureType
  // constant needs a case both here and in __SignatureType_stringToEnum.
  public final String __SignatureType_enumToString(final SignatureType _value) {
    switch (_value) {
      case Draw: return "Draw";
      case Text: return "Text";
      case Upload: return "Upload";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __SignatureType_enumToString, with exact, case-sensitive matching: "Text" gives
  // SignatureType.Text while "text" throws IllegalArgumentException. A null string, as read from a
  // NULL column, makes the switch throw NullPointerException.
  public final SignatureType __SignatureType_stringToEnum(final String _value) {
    switch (_value) {
      case "Draw": return SignatureType.Draw;
      case "Text": return SignatureType.Text;
      case "Upload": return SignatureType.Upload;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
