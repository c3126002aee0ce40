/*
 * Writes and deletes rows of the ticket_subscribers table through a Room database. The two insert
 * paths bind the same six columns from a TicketSubscribers object and differ only in their
 * conflict clause: insert replaces an existing row that has the same key, while insertDontReplace
 * keeps that row and drops the new one. clearSubscribersGroup deletes group subscriber rows for
 * one customer, project and group through a compiled statement that is reused across calls. Each
 * write runs in its own transaction, which is committed only when the statement finishes without
 * throwing.
 */
package com.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.TicketSubscribers;

import java.util.Collections;
import java.util.List;

public final class DaoTicketSubscribers_Impl implements DaoTicketSubscribers {
  public final RoomDatabase __db;

  /**
   * Binds a subscriber into an INSERT OR REPLACE statement and is used by insert.
   */
  public final EntityInsertionAdapter<TicketSubscribers> __insertionAdapterOfTicketSubscribers;

  /**
   * Uses the same binding as the adapter above but with INSERT OR IGNORE, and is used by
   * insertDontReplace, so a conflicting row stays as it was.
   */
  public final EntityInsertionAdapter<TicketSubscribers> __insertionAdapterOfTicketSubscribers_1;

  /**
   * Turns the subscriber's type into the string stored in the type column; both adapters share
   * this one instance.
   */
  public final Converters __converters = new Converters();

  public final SharedSQLiteStatement __preparedStmtOfClearSubscribersGroup;

  public DaoTicketSubscribers_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketSubscribers = new EntityInsertionAdapter<TicketSubscribers>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes a local id of 0 reach local_id as NULL, so 0 means no id yet. For
        // example, localId 0 writes NULL and localId 42 writes 42.
        return "INSERT OR REPLACE INTO `ticket_subscribers` (`local_id`,`ticket_uuid`,`server_id`,`type`,`is_deleted`,`customer_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSubscribers value) {
        // Parameter indexes 1 to 6 follow the column order in the query; changing one without the
        // other puts values into the wrong columns.
        stmt.bindLong(1, value.getLocalId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerId());
        }
        // A type that the converter maps to null is stored as NULL rather than as a string.
        final String _tmp = __converters.fromInvolveType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The deleted flag is stored as an integer: 1 for true and 0 for false.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
      }
    };
    this.__insertionAdapterOfTicketSubscribers_1 = new EntityInsertionAdapter<TicketSubscribers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_subscribers` (`local_id`,`ticket_uuid`,`server_id`,`type`,`is_deleted`,`customer_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSubscribers value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerId());
        }
        final String _tmp = __converters.fromInvolveType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
      }
    };
    // This statement is compiled once per DAO and reused, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfClearSubscribersGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The customer id is bound twice: once for the subscriber row and once for the ticket
        // lookup that limits the delete to tickets of one project. Only rows of type
        // 'LorsarixGroup' matching the group's server_id are removed.
        final String _query = "DELETE FROM ticket_subscribers WHERE customer_id = ? AND ticket_uuid IN (SELECT ticket_uuid FROM tickets where customer_id = ? AND project_id = ?) AND server_id = ? AND type = 'LorsarixGroup'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TicketSubscribers ticketSubscriber) {
    // This is Room's guard against running this blocking write on a thread that is held by a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketSubscribers.insert(ticketSubscriber);
      // Without this mark, endTransaction rolls the insert back; an exception from insert skips
      // the mark, so a failed insert leaves no change.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDontReplace(final TicketSubscribers ticketSubscriber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key conflict nothing is written and no exception is thrown, so callers can't tell
      // from this method whether a row was added.
      __insertionAdapterOfTicketSubscribers_1.insert(ticketSubscriber);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearSubscribersGroup(final String customerId, final String projectId,
      final String groupId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; if another caller already holds it, Room compiles a separate one
    // for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSubscribersGroup.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and since "= NULL" is never true in SQL, a null
    // customer, project or group id deletes no rows.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 4;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when nothing matched.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally so the statement is handed back even when the delete
      // or the transaction throws.
      __preparedStmtOfClearSubscribersGroup.release(_stmt);
    }
  }

  /**
   * Converters is created directly in this class, so no converter has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
