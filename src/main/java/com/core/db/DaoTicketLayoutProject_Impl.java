/*
 * Stores and maintains ticket layout rows in ticket_layout_project, keeping one compiled statement
 * per write so that repeated calls reuse it. Inserts go through an insertion adapter that binds
 * each TicketLayoutProject field to a column. A shared Converters instance turns lists into
 * strings and dates into longs, and update uses it the same way. Every write runs inside its own
 * transaction, which commits only once setTransactionSuccessful is reached, so a failure leaves
 * the table unchanged. The Single and Completable methods do nothing until subscribed, and then
 * run on the subscribing thread.
 */
package com.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.TicketLayoutProject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicketLayoutProject_Impl implements DaoTicketLayoutProject {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TicketLayoutProject> __insertionAdapterOfTicketLayoutProject;

  // Shared by the insertion adapter and update, so a list or date is encoded the same way whether
  // a row is inserted or updated.
  public final Converters __converters = new Converters();

  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProjectLayoutMergeDatabase;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByProjectFormId;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public DaoTicketLayoutProject_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Conflicts are ignored rather than replaced, so inserting a row whose key already exists
    // leaves the stored row untouched, and the id reported for it is -1. A local id of 0 is sent
    // as NULL through nullif so that SQLite assigns a fresh rowid: a layout with localId 0 gets
    // the next free id, while localId 7 is stored as 7.
    this.__insertionAdapterOfTicketLayoutProject = new EntityInsertionAdapter<TicketLayoutProject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_layout_project` (`local_id`,`server_id`,`customer_id`,`ticket_type_id`,`project_id`,`required_fields`,`can_change`,`collapsed_groups`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayoutProject value) {
        // local_id is a primitive long, so it is bound without a null check; 0 is the value nullif
        // turns into NULL.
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
        if (value.getTicketTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicketTypeId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        // The required fields list is stored as one string; when the converter returns null, the
        // column is left NULL.
        final String _tmp = __converters.fromStrings(value.getRequiredFields());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_1 = value.getCanChange() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final String _tmp_2 = __converters.fromStrings(value.getCollapsedGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Dates are stored as the longs produced by toDate; a null result leaves the column NULL.
        final Long _tmp_3 = __converters.toDate(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
      }
    };
    // Placeholders 1 to 3 hold the new values and 4 to 6 the key. update binds in this order, not
    // in the order of its own parameters.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_layout_project SET required_fields=?, can_change=?, updated_date=? WHERE customer_id=? and project_id=? and ticket_type_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProjectLayoutMergeDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose server_id is NULL or starts with the literal prefix 'server_index' are
        // deleted; other layouts for the same triple are kept.
        final String _query = "delete from ticket_layout_project where customer_id =? and project_id =? and ticket_type_id =? and (server_id is null or server_id like 'server_index%')";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByProjectFormId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The form id passed to removeByProjectFormId is matched against server_id, together with
        // customer and project.
        final String _query = "delete from ticket_layout_project where customer_id =? and project_id =?  and server_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ticket_layout_project";
        return _query;
      }
    };
  }

  // Inserts one layout in its own transaction and returns its rowid, or -1 when INSERT OR IGNORE
  // skipped it because of a conflict. The assert rejects a call made from inside a suspending
  // transaction.
  @Override
  public long insertLayout(final TicketLayoutProject ticketLayout) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTicketLayoutProject.insertAndReturnId(ticketLayout);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // On each subscription, all layouts are inserted in one transaction, so either every row is
  // written or, if any bind or insert throws, none are. The ids returned keep input order, with -1
  // for each row ignored on conflict; an empty input yields an empty list.
  @Override
  public Single<List<Long>> insertMergeDb(final List<TicketLayoutProject> layouts) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTicketLayoutProject.insertAndReturnIdsList(layouts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Default methods not implemented by Dao interface
   */

  @Override
  public long insertOrUpdate(TicketLayoutProject layout) {
    // Runs the interface's default insertOrUpdate, passing this instance so its calls come back to
    // these methods. It sits inside one enclosing transaction, so all its steps commit or roll
    // back together.
    long _result = 0;
    __db.beginTransaction();
    try {
      _result = DaoTicketLayoutProject.DefaultImpls.insertOrUpdate(DaoTicketLayoutProject_Impl.this, layout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<Long> insertOrUpdate(List<TicketLayoutProject> layouts) {
    List<Long> _result = null;
    __db.beginTransaction();
    try {
      _result = DaoTicketLayoutProject.DefaultImpls.insertOrUpdate(DaoTicketLayoutProject_Impl.this, layouts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  // Rewrites required_fields, can_change and updated_date on every row matching the customer,
  // project and ticket type. A null key is bound as NULL, and column = NULL is never true in SQL,
  // so such a call updates no rows.
  @Override
  public void update(final String customerId, final String projectId, final String ticketTypeId,
      final List<String> requiredFields, final boolean canChange, final Date updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final String _tmp = __converters.fromStrings(requiredFields);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final int _tmp_1 = canChange ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final Long _tmp_2 = __converters.toDate(updatedAt);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 5;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 6;
    if (ticketTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketTypeId);
    }
    // The statement is released in the outer finally, so it goes back for reuse even when
    // execution or the transaction throws.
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

  // Synchronous delete in its own transaction for one customer, project and ticket type. As with
  // update, any null argument makes the WHERE match nothing.
  @Override
  public void deleteProjectLayoutMergeDatabase(final String customerId, final String projectId,
      final String ticketTypeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectLayoutMergeDatabase.acquire();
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
    _argIndex = 3;
    if (ticketTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketTypeId);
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
      __preparedStmtOfDeleteProjectLayoutMergeDatabase.release(_stmt);
    }
  }

  // Deferred: the statement is acquired, bound and run only on subscription, and each new
  // subscription deletes again. Errors from SQLite reach the subscriber through onError instead of
  // being thrown here.
  @Override
  public Completable removeByProjectFormId(final String customerId, final String projectId,
      final String projectFormId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByProjectFormId.acquire();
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
        _argIndex = 3;
        if (projectFormId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, projectFormId);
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
          __preparedStmtOfRemoveByProjectFormId.release(_stmt);
        }
        // Completable discards the callable's value, so null is enough.
        return null;
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
