/*
 * Keeps rows in ticket_seen, each holding a ticket UUID, customer and project ids, and two dates
 * stored as longs through a shared Converters instance. Writes go through an insertion adapter or
 * shared compiled statements, each run inside its own transaction that commits only after the
 * write succeeds. fetchByProjectIdRx reads the other way, mapping cursor columns back into
 * TicketSeen objects and turning stored longs into dates with fromDate. The Single and Completable
 * methods run nothing until subscribed, while removeAll runs at once on the calling thread.
 */
package com.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.TicketSeen;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicketSeen_Impl implements DaoTicketSeen {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TicketSeen> __insertionAdapterOfTicketSeen;

  public final EntityDeletionOrUpdateAdapter<TicketSeen> __deletionAdapterOfTicketSeen;

  public final EntityDeletionOrUpdateAdapter<TicketSeen> __updateAdapterOfTicketSeen;

  // toDate turns each date into the long bound to a column, and fromDate turns a long read back
  // into a Date.
  public final Converters __converters = new Converters();

  public final SharedSQLiteStatement __preparedStmtOfRemoveByProjectId;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public DaoTicketSeen_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketSeen = new EntityInsertionAdapter<TicketSeen>(__db) {
      @Override
      public String createQuery() {
        // A local id of 0 becomes NULL so SQLite picks a new rowid; conflicting rows are replaced.
        return "INSERT OR REPLACE INTO `ticket_seen` (`local_id`,`time`,`lastUpdate`,`ticket_uuid`,`customerId`,`projectId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSeen value) {
        // Any local id other than 0 targets that exact rowid, and with REPLACE an existing row
        // with the same id is deleted and written again with these values.
        stmt.bindLong(1, value.getLocalId());
        // A null date, or a null returned by toDate, stores NULL instead of a number.
        final Long _tmp = __converters.toDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getLastUpdate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getTicketUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicketUUID());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectId());
        }
      }
    };
    this.__deletionAdapterOfTicketSeen = new EntityDeletionOrUpdateAdapter<TicketSeen>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket_seen` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSeen value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfTicketSeen = new EntityDeletionOrUpdateAdapter<TicketSeen>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ticket_seen` SET `local_id` = ?,`time` = ?,`lastUpdate` = ?,`ticket_uuid` = ?,`customerId` = ?,`projectId` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSeen value) {
        stmt.bindLong(1, value.getLocalId());
        final Long _tmp = __converters.toDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getLastUpdate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getTicketUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicketUUID());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectId());
        }
        stmt.bindLong(7, value.getLocalId());
      }
    };
    this.__preparedStmtOfRemoveByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ticket_seen where projectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ticket_seen";
        return _query;
      }
    };
  }

  // On each subscription, inserts the whole list in one transaction. If any row throws, the
  // transaction ends without being marked successful and every row rolls back.
  @Override
  public Single<List<Long>> insert(final List<TicketSeen> ticketsSeen) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order.
          List<Long> _result = __insertionAdapterOfTicketSeen.insertAndReturnIdsList(ticketsSeen);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred delete of all rows for one project, run in a transaction once subscribed. Passing
  // null binds NULL, and projectId = NULL matches no row, so nothing is removed.
  @Override
  public Completable removeByProjectId(final String projectId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByProjectId.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfRemoveByProjectId.release(_stmt);
        }
        return null;
      }
    });
  }

  // Runs immediately on the calling thread and empties the whole table in one transaction. The
  // statement is released in the outer finally even if the delete throws.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // The id is bound once, here, when the method is called, so every subscription to the returned
  // Single queries that same id. A null id matches no row and yields an empty list.
  @Override
  public Single<List<TicketSeen>> fetchByProjectIdRx(final String id) {
    final String _sql = "select * from ticket_seen where projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<List<TicketSeen>>() {
      @Override
      public List<TicketSeen> call() throws Exception {
        // The query runs only on subscription; the cursor is closed in finally whether the mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails at once if the result lacks one of these columns.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfTicketUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          // Sized to the row count so the list does not grow while filling; zero rows gives an
          // empty list rather than an error.
          final List<TicketSeen> _result = new ArrayList<TicketSeen>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketSeen _item;
            final long _tmpLocalId;
            // local_id is read as a primitive with no null check.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final Date _tmpTime;
            final Long _tmp;
            // getLong returns 0 for a NULL column, so isNull is checked first. Without it, a
            // missing time would reach fromDate as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.fromDate(_tmp);
            final Date _tmpLastUpdate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __converters.fromDate(_tmp_1);
            final String _tmpTicketUUID;
            if (_cursor.isNull(_cursorIndexOfTicketUUID)) {
              _tmpTicketUUID = null;
            } else {
              _tmpTicketUUID = _cursor.getString(_cursorIndexOfTicketUUID);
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
            // Values are passed to the constructor in table order: local id, time, last update,
            // UUID, customer, project.
            _item = new TicketSeen(_tmpLocalId,_tmpTime,_tmpLastUpdate,_tmpTicketUUID,_tmpCustomerId,_tmpProjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this Callable is finalized, so it stays valid for
      // every subscription while the Single is still reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
