/*
 * Stores TicketLayout objects in the ticket_layouts table and reads layout data back, mostly as
 * ViewTicketLayout rows from ticket_layout_view, plus a few single values from neighbouring
 * tables. Writes go through prepared adapters that bind each entity field to a fixed column
 * position. Reads bind their string arguments, using NULL for a null argument, then map the first
 * row or every row. Every path shares one RoomDatabase and one Converters instance, which turns
 * typed fields, static fields, string lists and dates into stored text or numbers and back again.
 * Several methods wrap their work in a transaction that is marked successful only after the result
 * is built, so an exception ends it without committing.
 */
package com.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.dbViews.ViewTicketLayout;
import com.core.dto.embedded.Capabilities;
import com.core.dto.embedded.StaticFields;
import com.core.dto.embedded.TypedField;
import com.core.dto.embedded.TypedFields;
import com.core.dto.tables.TicketLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds one database handle, three entity adapters, four shared single statements and one
 * converter instance. All of them are created in the constructor and reused by every call.
 */
public final class DaoTicketLayout_Impl implements DaoTicketLayout {
  /**
   * The database that every query, transaction and adapter in this class runs against. Several
   * methods call assertNotSuspendingTransaction on it before blocking work, and each
   * beginTransaction is paired with endTransaction in a finally block.
   */
  public final RoomDatabase __db;

  /**
   * Writes one row with INSERT OR IGNORE. When the new row clashes with an existing key or unique
   * constraint, SQLite skips it and insertAndReturnId gives -1 instead of a row id.
   */
  public final EntityInsertionAdapter<TicketLayout> __insertionAdapterOfTicketLayout;

  /**
   * Uses the same column list and binding as the adapter above, but with INSERT OR REPLACE. A
   * clashing row is deleted and the new one inserted, so the returned row id belongs to the fresh
   * row. privateInsertOrUpdate uses this adapter.
   */
  public final EntityInsertionAdapter<TicketLayout> __insertionAdapterOfTicketLayout_1;

  /**
   * Rewrites every column of the row whose local_id equals the entity's localId. OR REPLACE means
   * that a uniqueness clash with a different row deletes that other row instead of failing the
   * update.
   */
  public final EntityDeletionOrUpdateAdapter<TicketLayout> __updateAdapterOfTicketLayout;

  /**
   * Shared statement that sets last_sync_date on the customers table. Its SQL has no WHERE clause,
   * so one run writes the same bound value into every customers row.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  /**
   * Shared statement that deletes push_log rows whose unique_id equals its single bound argument.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  /**
   * Shared statement that updates one layout, found by customer_id and server_id, from 18 bound
   * values. The SQL below shows which columns it leaves untouched.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared statement that deletes every row of ticket_layouts with no condition at all.
   */
  public final SharedSQLiteStatement __preparedStmtOfTestRemoveForms;

  /**
   * The single converter instance shared by all three adapters and every read path. Write and read
   * sides must use matching pairs, such as fromTypedFields when binding and toTypedFields when
   * reading, so that what a bind stores is what a read expects.
   */
  public final Converters __converters = new Converters();

  /**
   * Builds every adapter and statement once, up front. Each of them keeps the passed database, so
   * their writes take part in the transactions that the methods below open on __db.
   */
  public DaoTicketLayout_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bound positions 1 to 23 in bind must follow the column order in createQuery exactly. Adding
    // a column means adding it to the SQL column list, adding one more ? in VALUES, and adding one
    // more bind in the matching slot.
    this.__insertionAdapterOfTicketLayout = new EntityInsertionAdapter<TicketLayout>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so an entity whose localId is 0 does not
        // insert the literal key 0. Any other localId is stored as given.
        return "INSERT OR IGNORE INTO `ticket_layouts` (`local_id`,`server_id`,`name`,`status`,`typed_fields`,`static_fields`,`form_decorators`,`description`,`author_id`,`customer_id`,`parent_ticket_editable`,`parent_ticket_visible`,`is_deleted`,`created_date`,`updated_date`,`has_media`,`has_plan_position`,`has_comments`,`has_recurring_reminders`,`store_geolocation_data`,`has_locking`,`has_signature`,`has_sign_as_someone_else`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayout value) {
        // localId is a primitive and is always bound as a number. The nullif in the SQL, not this
        // line, decides whether 0 becomes NULL.
        stmt.bindLong(1, value.getLocalId());
        // bindString cannot take null, so each nullable value is checked and bound with bindNull
        // instead. Every nullable column below follows this same check-then-bind pattern.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // status is an int and is always bound, so this adapter never writes NULL into the status
        // column. fetchName and fetchEditableParent later match only status 1.
        stmt.bindLong(4, value.getStatus());
        // Typed fields are turned into text by the shared converter. If the converter returns
        // null, the column is stored as NULL.
        final String _tmp = __converters.fromTypedFields(value.getTypedFields());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromStaticFields(value.getStaticFields());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Form decorators are held as TypedFields and serialised with the same fromTypedFields
        // converter. For that reason, the read paths parse form_decorators with toTypedFields.
        final String _tmp_2 = __converters.fromTypedFields(value.getFormDecorators());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerId());
        }
        if (value.getParentTicketEditable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentTicketEditable());
        }
        if (value.getParentTicketVisible() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentTicketVisible());
        }
        // Booleans are stored as 1 or 0. The read paths turn any non-zero integer back into true.
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // Here toDate maps the entity's Date to a Long for the integer column, and the read paths
        // call fromDate to go back. A null Long is stored as NULL, and updated_date below is
        // handled the same way.
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        // getCapabilities() is dereferenced without a null check, so the entity must carry a
        // Capabilities object. Its eight flags fill positions 16 to 23, in the same order as the
        // column list.
        final Capabilities _tmpCapabilities = value.getCapabilities();
        final int _tmp_6 = _tmpCapabilities.getHasMedia() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7 = _tmpCapabilities.getHasPlanPosition() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8 = _tmpCapabilities.getHasComments() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final int _tmp_9 = _tmpCapabilities.getHasRecurringReminders() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        final int _tmp_10 = _tmpCapabilities.getStoreGeolocationData() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
        final int _tmp_11 = _tmpCapabilities.getHasLocking() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        // getSignature() feeds the has_signature column at position 22. The getter name and column
        // name differ, so match them by position rather than by name.
        final int _tmp_12 = _tmpCapabilities.getSignature() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        final int _tmp_13 = _tmpCapabilities.getHasSignAsSomeoneElse() ? 1 : 0;
        stmt.bindLong(23, _tmp_13);
      }
    };
    // Identical bind body to the INSERT OR IGNORE adapter; only the conflict clause in createQuery
    // differs. Any column change must be made in step in both insert adapters and in the update
    // adapter.
    this.__insertionAdapterOfTicketLayout_1 = new EntityInsertionAdapter<TicketLayout>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that clashes on local_id or another unique
        // constraint before inserting. So for a localId that already exists, this overwrites that
        // row instead of leaving it alone.
        return "INSERT OR REPLACE INTO `ticket_layouts` (`local_id`,`server_id`,`name`,`status`,`typed_fields`,`static_fields`,`form_decorators`,`description`,`author_id`,`customer_id`,`parent_ticket_editable`,`parent_ticket_visible`,`is_deleted`,`created_date`,`updated_date`,`has_media`,`has_plan_position`,`has_comments`,`has_recurring_reminders`,`store_geolocation_data`,`has_locking`,`has_signature`,`has_sign_as_someone_else`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayout value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStatus());
        final String _tmp = __converters.fromTypedFields(value.getTypedFields());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromStaticFields(value.getStaticFields());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromTypedFields(value.getFormDecorators());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerId());
        }
        if (value.getParentTicketEditable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentTicketEditable());
        }
        if (value.getParentTicketVisible() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentTicketVisible());
        }
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Capabilities _tmpCapabilities = value.getCapabilities();
        final int _tmp_6 = _tmpCapabilities.getHasMedia() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7 = _tmpCapabilities.getHasPlanPosition() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8 = _tmpCapabilities.getHasComments() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final int _tmp_9 = _tmpCapabilities.getHasRecurringReminders() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        final int _tmp_10 = _tmpCapabilities.getStoreGeolocationData() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
        final int _tmp_11 = _tmpCapabilities.getHasLocking() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        final int _tmp_12 = _tmpCapabilities.getSignature() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        final int _tmp_13 = _tmpCapabilities.getHasSignAsSomeoneElse() ? 1 : 0;
        stmt.bindLong(23, _tmp_13);
      }
    };
    // Updates the row located by the entity's own localId. If no row has that key, nothing is
    // changed.
    this.__updateAdapterOfTicketLayout = new EntityDeletionOrUpdateAdapter<TicketLayout>(__db) {
      @Override
      public String createQuery() {
        // local_id appears both in SET and in WHERE, and both receive the same value, so the key
        // itself does not change. Unlike the inserts there is no nullif here, so a localId of 0
        // only matches a row actually stored with key 0.
        return "UPDATE OR REPLACE `ticket_layouts` SET `local_id` = ?,`server_id` = ?,`name` = ?,`status` = ?,`typed_fields` = ?,`static_fields` = ?,`form_decorators` = ?,`description` = ?,`author_id` = ?,`customer_id` = ?,`parent_ticket_editable` = ?,`parent_ticket_visible` = ?,`is_deleted` = ?,`created_date` = ?,`updated_date` = ?,`has_media` = ?,`has_plan_position` = ?,`has_comments` = ?,`has_recurring_reminders` = ?,`store_geolocation_data` = ?,`has_locking` = ?,`has_signature` = ?,`has_sign_as_someone_else` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayout value) {
        // Positions 1 to 23 mirror the insert adapters' binding exactly. Position 24 is the extra
        // WHERE argument, bound at the end.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStatus());
        final String _tmp = __converters.fromTypedFields(value.getTypedFields());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromStaticFields(value.getStaticFields());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromTypedFields(value.getFormDecorators());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerId());
        }
        if (value.getParentTicketEditable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentTicketEditable());
        }
        if (value.getParentTicketVisible() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentTicketVisible());
        }
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Capabilities _tmpCapabilities = value.getCapabilities();
        final int _tmp_6 = _tmpCapabilities.getHasMedia() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7 = _tmpCapabilities.getHasPlanPosition() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8 = _tmpCapabilities.getHasComments() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final int _tmp_9 = _tmpCapabilities.getHasRecurringReminders() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        final int _tmp_10 = _tmpCapabilities.getStoreGeolocationData() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
        final int _tmp_11 = _tmpCapabilities.getHasLocking() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        final int _tmp_12 = _tmpCapabilities.getSignature() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        final int _tmp_13 = _tmpCapabilities.getHasSignAsSomeoneElse() ? 1 : 0;
        stmt.bindLong(23, _tmp_13);
        // Binds the WHERE local_id parameter. It must stay last because it is the final ? in the
        // UPDATE text.
        stmt.bindLong(24, value.getLocalId());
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
        // unique_id is compared with =, so binding NULL matches no row and deletes nothing.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 16 set the columns, and positions 17 and 18 are customer_id and server_id
        // in the WHERE. It never sets has_locking, has_signature, has_sign_as_someone_else,
        // created_date or local_id, so those keep their stored values. Binding must follow this
        // order, which differs from the entity column order used by the adapters.
        final String _query = "UPDATE ticket_layouts SET has_media=?, has_plan_position=?, has_comments=?, has_recurring_reminders=?, store_geolocation_data=?, name=?, status=?, typed_fields=?, static_fields=?, form_decorators=?, author_id=?, is_deleted=?, description =?, parent_ticket_editable=?, parent_ticket_visible=?, updated_date=? WHERE customer_id=? and server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfTestRemoveForms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ticket_layouts";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one layout in its own transaction and returns the row id SQLite reports.
   * The assert first guards against blocking database access from a context that inherited a
   * suspending Room transaction.
   */
  @Override
  public long privateInsertOrUpdate(final TicketLayout ticketLayout) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTicketLayout_1.insertAndReturnId(ticketLayout);
      // Marked successful only after the insert returned. If it threw, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default body for the list inside one transaction. Either every write it
   * makes commits together, or, if it throws, none does. Unlike privateInsertOrUpdate, there is no
   * assertNotSuspendingTransaction call before beginning.
   */
  @Override
  public List<Long> insertOrUpdate(final List<TicketLayout> objects) {
    __db.beginTransaction();
    try {
      // Passing this instance means any DAO calls made by the default body run here and join the
      // transaction that is already open. The returned list comes straight from that body.
      List<Long> _result = DaoTicketLayout.DefaultImpls.insertOrUpdate(DaoTicketLayout_Impl.this, objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object variant with the same transaction wrapping around the default body. It returns
   * the long that body produces.
   */
  @Override
  public long insertOrUpdate(final TicketLayout subTable) {
    __db.beginTransaction();
    try {
      long _result = DaoTicketLayout.DefaultImpls.insertOrUpdate(DaoTicketLayout_Impl.this, subTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the default fetchTypedFields body in a transaction even though it only returns a map, so
   * every query it issues sees one consistent state of the database.
   */
  @Override
  public Map<String, TypedField> fetchTypedFields(final String customerId, final String formId) {
    __db.beginTransaction();
    try {
      // The map is built by the default body from this customer id and form id. This wrapper adds
      // no filtering of its own.
      Map<String, TypedField> _result = DaoTicketLayout.DefaultImpls.fetchTypedFields(DaoTicketLayout_Impl.this, customerId, formId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first matching user's first and last name joined by one space, or null when no
   * user matches.
   */
  @Override
  public String userFullName(final String customerId, final String currentUserId) {
    // SQLite's || yields NULL when either side is NULL. A user with first name 'A' and no last
    // name therefore gives NULL and the method returns null, not 'A '. With both set, 'A' and 'B'
    // give 'A B'.
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // acquire takes a query object from Room's shared pool, sized for two arguments. It must be
    // released in the finally block below so it can go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null customerId binds NULL, and customer_id = NULL is never true in SQL. So a null
    // argument finds no row, and the method returns null; the same holds for every bound id in
    // this class.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    // The assert runs after binding and before any database access, so misuse from a suspending
    // transaction fails before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal. The cursor
    // is read directly and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. If several users share this customer and server id, which one
      // is returned depends on SQLite's row order.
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
      // The cursor is closed before the statement is released, so the pooled query object goes
      // back to the pool only once nothing reads from it.
      _statement.release();
    }
  }

  /**
   * Returns the name of the first group matching the customer id and group server id. It returns
   * null both when no group matches and when the stored name is NULL.
   */
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The backticks keep the table name groups from being read as an SQL keyword.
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

  /**
   * Returns role_id of the first project matching the customer id and project server id. A missing
   * project and a NULL role_id both come back as null, so callers cannot tell them apart.
   */
  @Override
  public String roleId(final String customerId, final String projectId) {
    final String _sql = "select role_id from projects where customer_id=? and server_id=? ";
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

  /**
   * Returns the matching layout's name or an empty string. The null branches below are reached
   * only if the query yields no row or a NULL value, and its SQL rules out both.
   */
  @Override
  public String fetchName(final String customerId, final String formUid) {
    // Only rows with status 1 count. A layout that exists with any other status returns an empty
    // name, just like a missing one.
    final String _sql = "select coalesce((select name from ticket_layouts where  customer_id=? and server_id=? and status = 1), '')";
    // The outer select always produces exactly one row, and coalesce turns both a missing layout
    // and a NULL name into ''. If several rows match, the scalar subquery uses the first one
    // SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (formUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  /**
   * Builds a Capabilities object from the eight flag columns of the first layout matching the
   * customer id and server id. It returns null if none matches. status and is_deleted are not
   * checked, so a deleted layout still reports its flags.
   */
  @Override
  public Capabilities capabilities(final String customerId, final String serverId) {
    // The cursor below reads these columns by position 0 to 7. The select list order must
    // therefore match both those reads and the Capabilities constructor argument order.
    final String _sql = "select has_media, has_plan_position, has_comments,  has_recurring_reminders, store_geolocation_data, has_locking, has_signature, has_sign_as_someone_else from ticket_layouts where  customer_id=? and server_id=?";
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
      final Capabilities _result;
      if(_cursor.moveToFirst()) {
        final boolean _tmpHasMedia;
        // getInt gives 0 for a NULL column, so a NULL flag reads as false. Any non-zero value
        // reads as true.
        _tmpHasMedia = _cursor.getInt(0) != 0;
        final boolean _tmpHasPlanPosition;
        _tmpHasPlanPosition = _cursor.getInt(1) != 0;
        final boolean _tmpHasComments;
        _tmpHasComments = _cursor.getInt(2) != 0;
        final boolean _tmpHasRecurringReminders;
        _tmpHasRecurringReminders = _cursor.getInt(3) != 0;
        final boolean _tmpStoreGeolocationData;
        _tmpStoreGeolocationData = _cursor.getInt(4) != 0;
        final boolean _tmpHasLocking;
        _tmpHasLocking = _cursor.getInt(5) != 0;
        final boolean _tmpSignature;
        _tmpSignature = _cursor.getInt(6) != 0;
        final boolean _tmpHasSignAsSomeoneElse;
        _tmpHasSignAsSomeoneElse = _cursor.getInt(7) != 0;
        // Argument order is media, plan position, comments, recurring reminders, geolocation,
        // locking, signature, then sign as someone else. This equals the select order, unlike the
        // ViewTicketLayout constructor used by the list methods.
        _result = new Capabilities(_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpStoreGeolocationData,_tmpHasLocking,_tmpSignature,_tmpHasSignAsSomeoneElse);
      } else {
        // No matching layout gives null, so callers must handle a missing Capabilities object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the layouts of one customer and project from ticket_layout_view that are not marked
   * deleted, in any status. They are sorted by name ignoring ASCII case, so 'alpha', 'Beta',
   * 'gamma' come out in that order.
   */
  @Override
  public List<ViewTicketLayout> fetchViewWithDeactivated(final String customerId, final String serverId) {
    // Besides the two ids, is_deleted = 0 is the only row filter. Compare fetchEditableParent,
    // which also requires status = 1, and fetchTicketLayoutView, which keeps deleted rows too.
    final String _sql = "select * from ticket_layout_view where customer_id = ? and project_id = ? and is_deleted = 0 order by name COLLATE NOCASE ASC";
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
    // The read runs inside a transaction that is marked successful only after the whole list is
    // built. An exception while mapping leaves it unmarked, and endTransaction ends it without
    // committing.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up once, by name, before the loop. getColumnIndexOrThrow
        // throws if the view lacks any listed column, so a view change that drops or renames one
        // fails on the first call instead of silently yielding defaults.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
        // ticket_layout_project_id and project_id are separate view columns, both read as nullable
        // strings. The WHERE clause filters on project_id only.
        final int _cursorIndexOfTicketLayoutProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_layout_project_id");
        final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_fields");
        final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndexOrThrow(_cursor, "static_fields");
        final int _cursorIndexOfFormDecors = CursorUtil.getColumnIndexOrThrow(_cursor, "form_decorators");
        final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_editable");
        final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_visible");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "has_media");
        final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_plan_position");
        final int _cursorIndexOfHasComments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_comments");
        final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "has_recurring_reminders");
        final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "has_locking");
        final int _cursorIndexOfHasSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "has_signature");
        final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sign_as_someone_else");
        final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndexOrThrow(_cursor, "store_geolocation_data");
        // required_fields, collapsed_groups and can_change do not appear in the ticket_layouts
        // column lists written by this class's adapters. Their values therefore come only from the
        // view, never from these writes.
        final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndexOrThrow(_cursor, "required_fields");
        final int _cursorIndexOfCanChange = CursorUtil.getColumnIndexOrThrow(_cursor, "can_change");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_updated_date");
        final int _cursorIndexOfProjectUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_project_updated_date");
        // getCount sizes the list up front. An empty result gives an empty list, never null.
        final List<ViewTicketLayout> _result = new ArrayList<ViewTicketLayout>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ViewTicketLayout _item;
          final long _tmpLocalId;
          // local_id is read with getLong and no null check, so a NULL there would come back as 0.
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpTicketLayoutProjectId;
          if (_cursor.isNull(_cursorIndexOfTicketLayoutProjectId)) {
            _tmpTicketLayoutProjectId = null;
          } else {
            _tmpTicketLayoutProjectId = _cursor.getString(_cursorIndexOfTicketLayoutProjectId);
          }
          final List<String> _tmpCollapsedGroups;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCollapsedGroups);
          }
          // The collapsed_groups text, or null, is turned into a list by the shared converter.
          // What comes back for null is decided by that converter.
          _tmpCollapsedGroups = __converters.toStrings(_tmp);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpStatus;
          // status is read with getInt and no null check, so a NULL status becomes 0 here.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final TypedFields _tmpTypedFields;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTypedFields)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTypedFields);
          }
          // typed_fields and form_decorators both go through toTypedFields, matching the
          // fromTypedFields used when writing. static_fields uses toStaticFields instead.
          _tmpTypedFields = __converters.toTypedFields(_tmp_1);
          final StaticFields _tmpDefaultFields;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStaticFields)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStaticFields);
          }
          _tmpDefaultFields = __converters.toStaticFields(_tmp_2);
          final TypedFields _tmpFormDecorators;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFormDecors)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFormDecors);
          }
          _tmpFormDecorators = __converters.toTypedFields(_tmp_3);
          final String _tmpParentTicketEditable;
          if (_cursor.isNull(_cursorIndexOfParentTicketEditable)) {
            _tmpParentTicketEditable = null;
          } else {
            _tmpParentTicketEditable = _cursor.getString(_cursorIndexOfParentTicketEditable);
          }
          final String _tmpParentTicketVisible;
          if (_cursor.isNull(_cursorIndexOfParentTicketVisible)) {
            _tmpParentTicketVisible = null;
          } else {
            _tmpParentTicketVisible = _cursor.getString(_cursorIndexOfParentTicketVisible);
          }
          final String _tmpAuthorId;
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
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
          final boolean _tmpHasMedia;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasMedia);
          _tmpHasMedia = _tmp_4 != 0;
          final boolean _tmpHasPlanPosition;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
          _tmpHasPlanPosition = _tmp_5 != 0;
          final boolean _tmpHasComments;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasComments);
          _tmpHasComments = _tmp_6 != 0;
          final boolean _tmpHasRecurringReminders;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
          _tmpHasRecurringReminders = _tmp_7 != 0;
          final boolean _tmpHasLocking;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasLocking);
          _tmpHasLocking = _tmp_8 != 0;
          final boolean _tmpHasSignature;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasSignature);
          _tmpHasSignature = _tmp_9 != 0;
          final boolean _tmpHasSignAsSomeoneElse;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
          _tmpHasSignAsSomeoneElse = _tmp_10 != 0;
          final boolean _tmpStoreGeolocationData;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
          _tmpStoreGeolocationData = _tmp_11 != 0;
          final List<String> _tmpRequiredFields;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfRequiredFields);
          }
          _tmpRequiredFields = __converters.toStrings(_tmp_12);
          final boolean _tmpCanChange;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfCanChange);
          _tmpCanChange = _tmp_13 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_14 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Date _tmpUpdatedDate;
          final Long _tmp_15;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          // Here fromDate turns the stored Long back into a Date, the reverse of the adapters'
          // toDate call. form_updated_date feeds updatedDate and form_project_updated_date feeds
          // projectUpdateDate.
          _tmpUpdatedDate = __converters.fromDate(_tmp_15);
          final Date _tmpProjectUpdateDate;
          final Long _tmp_16;
          if (_cursor.isNull(_cursorIndexOfProjectUpdateDate)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getLong(_cursorIndexOfProjectUpdateDate);
          }
          _tmpProjectUpdateDate = __converters.fromDate(_tmp_16);
          // Constructor arguments are positional, and their order differs from the read order
          // above. collapsedGroups comes after requiredFields, and hasSignature comes before
          // hasLocking. Swapping two booleans would compile without error, so match each argument
          // carefully when editing.
          _item = new ViewTicketLayout(_tmpLocalId,_tmpServerId,_tmpTicketLayoutProjectId,_tmpName,_tmpStatus,_tmpTypedFields,_tmpDefaultFields,_tmpFormDecorators,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpAuthorId,_tmpCustomerId,_tmpProjectId,_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpHasSignature,_tmpHasLocking,_tmpHasSignAsSomeoneElse,_tmpStoreGeolocationData,_tmpRequiredFields,_tmpCollapsedGroups,_tmpCanChange,_tmpIsDeleted,_tmpDescription,_tmpUpdatedDate,_tmpProjectUpdateDate);
          _result.add(_item);
        }
        // Success is set only after the loop has finished reading. The cursor is closed and the
        // statement released before the outer finally runs endTransaction.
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

  /**
   * Lists status-1 layouts of one customer and project whose static_fields text contains
   * ParentTicket and whose parent_ticket_editable text contains roleId, sorted by name ignoring
   * ASCII case. Unlike fetchViewWithDeactivated, it runs without a transaction and does not filter
   * on is_deleted.
   */
  @Override
  public List<ViewTicketLayout> fetchEditableParent(final String customerId, final String serverId,
      final String roleId) {
    // Both LIKE tests are substring matches on stored text, and SQLite's LIKE ignores ASCII case.
    // For example, roleId '3' also matches '13,30', because '%3%' finds the digit anywhere. A null
    // roleId makes the pattern NULL, so no row matches, and a '%' or '_' inside roleId acts as a
    // wildcard.
    final String _sql = "select * from ticket_layout_view where customer_id = ? and project_id = ? and status = 1 and static_fields like '%ParentTicket%' and parent_ticket_editable like '%' || ? || '%' order by name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (roleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfTicketLayoutProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_layout_project_id");
      final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_fields");
      final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndexOrThrow(_cursor, "static_fields");
      final int _cursorIndexOfFormDecors = CursorUtil.getColumnIndexOrThrow(_cursor, "form_decorators");
      final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_editable");
      final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_visible");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "has_media");
      final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_plan_position");
      final int _cursorIndexOfHasComments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_comments");
      final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "has_recurring_reminders");
      final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "has_locking");
      final int _cursorIndexOfHasSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "has_signature");
      final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sign_as_someone_else");
      final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndexOrThrow(_cursor, "store_geolocation_data");
      final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndexOrThrow(_cursor, "required_fields");
      final int _cursorIndexOfCanChange = CursorUtil.getColumnIndexOrThrow(_cursor, "can_change");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_updated_date");
      final int _cursorIndexOfProjectUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_project_updated_date");
      final List<ViewTicketLayout> _result = new ArrayList<ViewTicketLayout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewTicketLayout _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpTicketLayoutProjectId;
        if (_cursor.isNull(_cursorIndexOfTicketLayoutProjectId)) {
          _tmpTicketLayoutProjectId = null;
        } else {
          _tmpTicketLayoutProjectId = _cursor.getString(_cursorIndexOfTicketLayoutProjectId);
        }
        final List<String> _tmpCollapsedGroups;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCollapsedGroups);
        }
        _tmpCollapsedGroups = __converters.toStrings(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final TypedFields _tmpTypedFields;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTypedFields)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTypedFields);
        }
        _tmpTypedFields = __converters.toTypedFields(_tmp_1);
        final StaticFields _tmpDefaultFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaticFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaticFields);
        }
        _tmpDefaultFields = __converters.toStaticFields(_tmp_2);
        final TypedFields _tmpFormDecorators;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFormDecors)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFormDecors);
        }
        _tmpFormDecorators = __converters.toTypedFields(_tmp_3);
        final String _tmpParentTicketEditable;
        if (_cursor.isNull(_cursorIndexOfParentTicketEditable)) {
          _tmpParentTicketEditable = null;
        } else {
          _tmpParentTicketEditable = _cursor.getString(_cursorIndexOfParentTicketEditable);
        }
        final String _tmpParentTicketVisible;
        if (_cursor.isNull(_cursorIndexOfParentTicketVisible)) {
          _tmpParentTicketVisible = null;
        } else {
          _tmpParentTicketVisible = _cursor.getString(_cursorIndexOfParentTicketVisible);
        }
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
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
        final boolean _tmpHasMedia;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMedia);
        _tmpHasMedia = _tmp_4 != 0;
        final boolean _tmpHasPlanPosition;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
        _tmpHasPlanPosition = _tmp_5 != 0;
        final boolean _tmpHasComments;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasComments);
        _tmpHasComments = _tmp_6 != 0;
        final boolean _tmpHasRecurringReminders;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
        _tmpHasRecurringReminders = _tmp_7 != 0;
        final boolean _tmpHasLocking;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasLocking);
        _tmpHasLocking = _tmp_8 != 0;
        final boolean _tmpHasSignature;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasSignature);
        _tmpHasSignature = _tmp_9 != 0;
        final boolean _tmpHasSignAsSomeoneElse;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
        _tmpHasSignAsSomeoneElse = _tmp_10 != 0;
        final boolean _tmpStoreGeolocationData;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
        _tmpStoreGeolocationData = _tmp_11 != 0;
        final List<String> _tmpRequiredFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfRequiredFields);
        }
        _tmpRequiredFields = __converters.toStrings(_tmp_12);
        final boolean _tmpCanChange;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanChange);
        _tmpCanChange = _tmp_13 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_14 != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpUpdatedDate;
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_15);
        final Date _tmpProjectUpdateDate;
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfProjectUpdateDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfProjectUpdateDate);
        }
        _tmpProjectUpdateDate = __converters.fromDate(_tmp_16);
        // Same positional argument order as in fetchViewWithDeactivated. Keep every view mapper in
        // this class in step when ViewTicketLayout changes.
        _item = new ViewTicketLayout(_tmpLocalId,_tmpServerId,_tmpTicketLayoutProjectId,_tmpName,_tmpStatus,_tmpTypedFields,_tmpDefaultFields,_tmpFormDecorators,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpAuthorId,_tmpCustomerId,_tmpProjectId,_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpHasSignature,_tmpHasLocking,_tmpHasSignAsSomeoneElse,_tmpStoreGeolocationData,_tmpRequiredFields,_tmpCollapsedGroups,_tmpCanChange,_tmpIsDeleted,_tmpDescription,_tmpUpdatedDate,_tmpProjectUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the number of view rows for one customer and project, counting every
   * status and deleted rows alike. The query reruns whenever Room reports a change to the tables
   * behind ticket_layout_view.
   */
  @Override
  public LiveData<Integer> countForms(final String customerId, final String projectId) {
    final String _sql = "select count(*) from ticket_layout_view where customer_id = ? and project_id = ?";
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
    // The statement is bound once here and reused on every rerun of the callable, so it is not
    // released after each query. false means the LiveData does not run its query inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ticket_layout_view"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens its own cursor on the shared statement and closes it in the finally
        // block. The bound arguments stay fixed for the LiveData's whole lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one row, so the value is a number, and 0 when nothing matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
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

      // finalize releases the pooled statement only when the callable itself is collected, because
      // every rerun needs it bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every row of ticket_layout_view for one customer and project, with no filter on status
   * or is_deleted. There is no ORDER BY, so order is whatever SQLite returns. The mapping matches
   * fetchViewWithDeactivated and also runs inside a transaction committed only on success.
   */
  @Override
  public List<ViewTicketLayout> fetchTicketLayoutView(final String customerId, final String projectId) {
    final String _sql = "select * from ticket_layout_view where customer_id = ? and project_id = ?";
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
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
        final int _cursorIndexOfTicketLayoutProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_layout_project_id");
        final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_fields");
        final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndexOrThrow(_cursor, "static_fields");
        final int _cursorIndexOfFormDecors = CursorUtil.getColumnIndexOrThrow(_cursor, "form_decorators");
        final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_editable");
        final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_visible");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "has_media");
        final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_plan_position");
        final int _cursorIndexOfHasComments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_comments");
        final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "has_recurring_reminders");
        final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "has_locking");
        final int _cursorIndexOfHasSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "has_signature");
        final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sign_as_someone_else");
        final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndexOrThrow(_cursor, "store_geolocation_data");
        final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndexOrThrow(_cursor, "required_fields");
        final int _cursorIndexOfCanChange = CursorUtil.getColumnIndexOrThrow(_cursor, "can_change");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_updated_date");
        final int _cursorIndexOfProjectUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_project_updated_date");
        final List<ViewTicketLayout> _result = new ArrayList<ViewTicketLayout>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ViewTicketLayout _item;
          final long _tmpLocalId;
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpTicketLayoutProjectId;
          if (_cursor.isNull(_cursorIndexOfTicketLayoutProjectId)) {
            _tmpTicketLayoutProjectId = null;
          } else {
            _tmpTicketLayoutProjectId = _cursor.getString(_cursorIndexOfTicketLayoutProjectId);
          }
          final List<String> _tmpCollapsedGroups;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCollapsedGroups);
          }
          _tmpCollapsedGroups = __converters.toStrings(_tmp);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final TypedFields _tmpTypedFields;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTypedFields)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTypedFields);
          }
          _tmpTypedFields = __converters.toTypedFields(_tmp_1);
          final StaticFields _tmpDefaultFields;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStaticFields)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStaticFields);
          }
          _tmpDefaultFields = __converters.toStaticFields(_tmp_2);
          final TypedFields _tmpFormDecorators;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFormDecors)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFormDecors);
          }
          _tmpFormDecorators = __converters.toTypedFields(_tmp_3);
          final String _tmpParentTicketEditable;
          if (_cursor.isNull(_cursorIndexOfParentTicketEditable)) {
            _tmpParentTicketEditable = null;
          } else {
            _tmpParentTicketEditable = _cursor.getString(_cursorIndexOfParentTicketEditable);
          }
          final String _tmpParentTicketVisible;
          if (_cursor.isNull(_cursorIndexOfParentTicketVisible)) {
            _tmpParentTicketVisible = null;
          } else {
            _tmpParentTicketVisible = _cursor.getString(_cursorIndexOfParentTicketVisible);
          }
          final String _tmpAuthorId;
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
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
          final boolean _tmpHasMedia;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasMedia);
          _tmpHasMedia = _tmp_4 != 0;
          final boolean _tmpHasPlanPosition;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
          _tmpHasPlanPosition = _tmp_5 != 0;
          final boolean _tmpHasComments;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasComments);
          _tmpHasComments = _tmp_6 != 0;
          final boolean _tmpHasRecurringReminders;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
          _tmpHasRecurringReminders = _tmp_7 != 0;
          final boolean _tmpHasLocking;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasLocking);
          _tmpHasLocking = _tmp_8 != 0;
          final boolean _tmpHasSignature;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasSignature);
          _tmpHasSignature = _tmp_9 != 0;
          final boolean _tmpHasSignAsSomeoneElse;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
          _tmpHasSignAsSomeoneElse = _tmp_10 != 0;
          final boolean _tmpStoreGeolocationData;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
          _tmpStoreGeolocationData = _tmp_11 != 0;
          final List<String> _tmpRequiredFields;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfRequiredFields);
          }
          _tmpRequiredFields = __converters.toStrings(_tmp_12);
          final boolean _tmpCanChange;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfCanChange);
          _tmpCanChange = _tmp_13 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_14 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Date _tmpUpdatedDate;
          final Long _tmp_15;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpUpdatedDate = __converters.fromDate(_tmp_15);
          final Date _tmpProjectUpdateDate;
          final Long _tmp_16;
          if (_cursor.isNull(_cursorIndexOfProjectUpdateDate)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getLong(_cursorIndexOfProjectUpdateDate);
          }
          _tmpProjectUpdateDate = __converters.fromDate(_tmp_16);
          _item = new ViewTicketLayout(_tmpLocalId,_tmpServerId,_tmpTicketLayoutProjectId,_tmpName,_tmpStatus,_tmpTypedFields,_tmpDefaultFields,_tmpFormDecorators,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpAuthorId,_tmpCustomerId,_tmpProjectId,_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpHasSignature,_tmpHasLocking,_tmpHasSignAsSomeoneElse,_tmpStoreGeolocationData,_tmpRequiredFields,_tmpCollapsedGroups,_tmpCanChange,_tmpIsDeleted,_tmpDescription,_tmpUpdatedDate,_tmpProjectUpdateDate);
          _result.add(_item);
        }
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

  /**
   * Runs a caller-built query and maps each row to ViewTicketLayout, tolerating columns the query
   * does not select. No transaction is opened here.
   */
  @Override
  public List<ViewTicketLayout> fetchViewsQuery(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given. Column names in its result, not its source table, decide
    // which fields get filled, so an aliased column such as x AS name fills name.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent, and each field
      // below checks for -1. For example, a query selecting only server_id and name yields items
      // with localId 0, status 0, every flag false and all other objects null.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
      final int _cursorIndexOfTicketLayoutProjectId = CursorUtil.getColumnIndex(_cursor, "ticket_layout_project_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndex(_cursor, "typed_fields");
      final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndex(_cursor, "static_fields");
      final int _cursorIndexOfFormDecors = CursorUtil.getColumnIndex(_cursor, "form_decorators");
      final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndex(_cursor, "parent_ticket_editable");
      final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndex(_cursor, "parent_ticket_visible");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(_cursor, "author_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
      final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndex(_cursor, "has_media");
      final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndex(_cursor, "has_plan_position");
      final int _cursorIndexOfHasComments = CursorUtil.getColumnIndex(_cursor, "has_comments");
      final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndex(_cursor, "has_recurring_reminders");
      final int _cursorIndexOfHasSignature = CursorUtil.getColumnIndex(_cursor, "has_signature");
      final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndex(_cursor, "has_locking");
      final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndex(_cursor, "has_sign_as_someone_else");
      final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndex(_cursor, "store_geolocation_data");
      final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndex(_cursor, "required_fields");
      final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndex(_cursor, "collapsed_groups");
      final int _cursorIndexOfCanChange = CursorUtil.getColumnIndex(_cursor, "can_change");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "form_updated_date");
      final int _cursorIndexOfProjectUpdateDate = CursorUtil.getColumnIndex(_cursor, "form_project_updated_date");
      // Sized from the cursor count, so an empty query result returns an empty list.
      final List<ViewTicketLayout> _result = new ArrayList<ViewTicketLayout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewTicketLayout _item;
        final long _tmpLocalId;
        // A missing local_id becomes 0, the same value the insert adapters send as NULL for a new
        // row.
        if (_cursorIndexOfLocalId == -1) {
          _tmpLocalId = 0;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final String _tmpServerId;
        if (_cursorIndexOfServerId == -1) {
          _tmpServerId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
        }
        final String _tmpTicketLayoutProjectId;
        if (_cursorIndexOfTicketLayoutProjectId == -1) {
          _tmpTicketLayoutProjectId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfTicketLayoutProjectId)) {
            _tmpTicketLayoutProjectId = null;
          } else {
            _tmpTicketLayoutProjectId = _cursor.getString(_cursorIndexOfTicketLayoutProjectId);
          }
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
          _tmpName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
        }
        final int _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
          _tmpStatus = 0;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final TypedFields _tmpTypedFields;
        // A missing column skips the converter and yields null. A present column, even one holding
        // NULL, is passed through toTypedFields.
        if (_cursorIndexOfTypedFields == -1) {
          _tmpTypedFields = null;
        } else {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTypedFields)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTypedFields);
          }
          _tmpTypedFields = __converters.toTypedFields(_tmp);
        }
        final StaticFields _tmpDefaultFields;
        if (_cursorIndexOfStaticFields == -1) {
          _tmpDefaultFields = null;
        } else {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStaticFields)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStaticFields);
          }
          _tmpDefaultFields = __converters.toStaticFields(_tmp_1);
        }
        final TypedFields _tmpFormDecorators;
        if (_cursorIndexOfFormDecors == -1) {
          _tmpFormDecorators = null;
        } else {
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfFormDecors)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfFormDecors);
          }
          _tmpFormDecorators = __converters.toTypedFields(_tmp_2);
        }
        final String _tmpParentTicketEditable;
        if (_cursorIndexOfParentTicketEditable == -1) {
          _tmpParentTicketEditable = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfParentTicketEditable)) {
            _tmpParentTicketEditable = null;
          } else {
            _tmpParentTicketEditable = _cursor.getString(_cursorIndexOfParentTicketEditable);
          }
        }
        final String _tmpParentTicketVisible;
        if (_cursorIndexOfParentTicketVisible == -1) {
          _tmpParentTicketVisible = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfParentTicketVisible)) {
            _tmpParentTicketVisible = null;
          } else {
            _tmpParentTicketVisible = _cursor.getString(_cursorIndexOfParentTicketVisible);
          }
        }
        final String _tmpAuthorId;
        if (_cursorIndexOfAuthorId == -1) {
          _tmpAuthorId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
          }
        }
        final String _tmpCustomerId;
        if (_cursorIndexOfCustomerId == -1) {
          _tmpCustomerId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
        }
        final String _tmpProjectId;
        if (_cursorIndexOfProjectId == -1) {
          _tmpProjectId = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
          }
        }
        final boolean _tmpHasMedia;
        final int _tmp_3;
        // A missing flag column counts as 0 and so reads as false, the same as a stored 0.
        if (_cursorIndexOfHasMedia == -1) {
          _tmp_3 = 0;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
        }
        _tmpHasMedia = _tmp_3 != 0;
        final boolean _tmpHasPlanPosition;
        final int _tmp_4;
        if (_cursorIndexOfHasPlanPosition == -1) {
          _tmp_4 = 0;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
        }
        _tmpHasPlanPosition = _tmp_4 != 0;
        final boolean _tmpHasComments;
        final int _tmp_5;
        if (_cursorIndexOfHasComments == -1) {
          _tmp_5 = 0;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasComments);
        }
        _tmpHasComments = _tmp_5 != 0;
        final boolean _tmpHasRecurringReminders;
        final int _tmp_6;
        if (_cursorIndexOfHasRecurringReminders == -1) {
          _tmp_6 = 0;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
        }
        _tmpHasRecurringReminders = _tmp_6 != 0;
        final boolean _tmpHasSignature;
        final int _tmp_7;
        if (_cursorIndexOfHasSignature == -1) {
          _tmp_7 = 0;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasSignature);
        }
        _tmpHasSignature = _tmp_7 != 0;
        final boolean _tmpHasLocking;
        final int _tmp_8;
        if (_cursorIndexOfHasLocking == -1) {
          _tmp_8 = 0;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasLocking);
        }
        _tmpHasLocking = _tmp_8 != 0;
        final boolean _tmpHasSignAsSomeoneElse;
        final int _tmp_9;
        if (_cursorIndexOfHasSignAsSomeoneElse == -1) {
          _tmp_9 = 0;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
        }
        _tmpHasSignAsSomeoneElse = _tmp_9 != 0;
        final boolean _tmpStoreGeolocationData;
        final int _tmp_10;
        if (_cursorIndexOfStoreGeolocationData == -1) {
          _tmp_10 = 0;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
        }
        _tmpStoreGeolocationData = _tmp_10 != 0;
        final List<String> _tmpRequiredFields;
        if (_cursorIndexOfRequiredFields == -1) {
          _tmpRequiredFields = null;
        } else {
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfRequiredFields);
          }
          _tmpRequiredFields = __converters.toStrings(_tmp_11);
        }
        final List<String> _tmpCollapsedGroups;
        if (_cursorIndexOfCollapsedGroups == -1) {
          _tmpCollapsedGroups = null;
        } else {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfCollapsedGroups);
          }
          _tmpCollapsedGroups = __converters.toStrings(_tmp_12);
        }
        final boolean _tmpCanChange;
        final int _tmp_13;
        if (_cursorIndexOfCanChange == -1) {
          _tmp_13 = 0;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfCanChange);
        }
        _tmpCanChange = _tmp_13 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_14;
        if (_cursorIndexOfIsDeleted == -1) {
          _tmp_14 = 0;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_14 != 0;
        final String _tmpDescription;
        if (_cursorIndexOfDescription == -1) {
          _tmpDescription = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
        }
        final Date _tmpUpdatedDate;
        if (_cursorIndexOfUpdatedDate == -1) {
          _tmpUpdatedDate = null;
        } else {
          final Long _tmp_15;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpUpdatedDate = __converters.fromDate(_tmp_15);
        }
        final Date _tmpProjectUpdateDate;
        if (_cursorIndexOfProjectUpdateDate == -1) {
          _tmpProjectUpdateDate = null;
        } else {
          final Long _tmp_16;
          if (_cursor.isNull(_cursorIndexOfProjectUpdateDate)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getLong(_cursorIndexOfProjectUpdateDate);
          }
          _tmpProjectUpdateDate = __converters.fromDate(_tmp_16);
        }
        // Same positional argument order as the other view mappers. has_signature is read before
        // has_locking here, which is harmless because each value goes to its own named local.
        _item = new ViewTicketLayout(_tmpLocalId,_tmpServerId,_tmpTicketLayoutProjectId,_tmpName,_tmpStatus,_tmpTypedFields,_tmpDefaultFields,_tmpFormDecorators,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpAuthorId,_tmpCustomerId,_tmpProjectId,_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpHasSignature,_tmpHasLocking,_tmpHasSignAsSomeoneElse,_tmpStoreGeolocationData,_tmpRequiredFields,_tmpCollapsedGroups,_tmpCanChange,_tmpIsDeleted,_tmpDescription,_tmpUpdatedDate,_tmpProjectUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed. Releasing or reusing sqLiteQuery is left to whoever built it.
      _cursor.close();
    }
  }

  /**
   * Reports no converters for Room to supply, because this class builds its own Converters
   * instance in the __converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
