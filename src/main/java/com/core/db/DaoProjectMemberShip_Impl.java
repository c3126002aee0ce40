/*
 * Stores and edits project membership rows and looks up single values from the users and groups
 * tables for one customer. Each write acquires a shared statement, binds its parameters in
 * placeholder order, runs it in its own transaction and releases the statement. The two
 * insertOrUpdate methods wrap the interface's default logic in one transaction. countUsers returns
 * LiveData that runs its query again whenever project_member_ship changes. The name and identity
 * lookups are blocking single-row queries.
 */
package com.core.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.tables.ProjectMemberShip;
import java.lang.Integer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the project_member_ship table: an ignoring insert, updates that
 * enable or disable members, and the live count of a project's enabled members.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoProjectMemberShip_Impl implements DaoProjectMemberShip {
  // Database that owns every statement, transaction and invalidation notice used here.
  public final RoomDatabase __db;

  // Insert adapter whose statement uses INSERT OR IGNORE, so a row that breaks a uniqueness
  // constraint is skipped instead of raising an error.
  public final EntityInsertionAdapter<ProjectMemberShip> __insertionAdapterOfProjectMemberShip;

  // Turns the entity's created and updated dates into nullable Long values for columns 10 and 11.
  public final Converters __converters = new Converters();

  // Soft-delete statement compiled once and reused; every acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  public final SharedSQLiteStatement __preparedStmtOfDisableMember;

  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public DaoProjectMemberShip_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectMemberShip = new EntityInsertionAdapter<ProjectMemberShip>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound local id of 0 into NULL, so a new entity that still has the default
        // id is not stored with key 0.
        return "INSERT OR IGNORE INTO `project_member_ship` (`local_id`,`server_id`,`customer_id`,`role_id`,`project_id`,`user_id`,`is_mobile_sync`,`project_status`,`is_enable`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ProjectMemberShip value) {
        // Bind indexes 1 to 11 follow the column list in createQuery, so reordering columns there
        // means renumbering every bind here.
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
        if (value.getRoleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoleId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        // Booleans are stored as 1 or 0, which is what the is_enable=1 filter in countUsers
        // compares against.
        final int _tmp = value.isMobileSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getProjectStatus());
        final int _tmp_1 = value.isEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // A date that converts to null is stored as SQL NULL, not as 0.
        final Long _tmp_2 = __converters.toDate(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removal only sets is_enable to 0 and keeps the row, so countUsers stops counting it
        // while later updates can still find it by server_id.
        final String _query = "UPDATE project_member_ship SET is_enable=0 WHERE customer_id = ? AND project_id = ? AND server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no server_id condition, so it disables every membership row of the project for that
        // customer.
        final String _query = "UPDATE project_member_ship SET is_enable=0 WHERE customer_id = ? AND project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order differs from the update method's parameter order: the five new values
        // come first and the three key columns come last, with serverId bound at position 8.
        final String _query = "update project_member_ship set role_id=?, user_id=?, is_enable=?, is_mobile_sync=?, project_status=? where customer_id=? and project_id=? and server_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProjectMemberShip projectMemberShip) {
    // Room check that this blocking write is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the insert.
      final long _result = __insertionAdapterOfProjectMemberShip.insertAndReturnId(projectMemberShip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdate(final String customerId, final String projectId,
      final List<ProjectMemberShip> projectMemberShip) {
    // One transaction around the default logic, so all of its writes commit together; if it
    // throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      // Runs the interface's default body and passes this DAO to it, so the calls it makes come
      // back to the methods in this class.
      final List<Long> _result = DaoProjectMemberShip.DefaultImpls.insertOrUpdate(DaoProjectMemberShip_Impl.this, customerId, projectId, projectMemberShip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final ProjectMemberShip member) {
    __db.beginTransaction();
    try {
      final long _result = DaoProjectMemberShip.DefaultImpls.insertOrUpdate(DaoProjectMemberShip_Impl.this, member);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String customerId, final String projectId, final String projectMyServerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and returned in the outer finally, even when the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and customer_id = NULL is never true, so the update then matches
    // no rows.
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
    if (projectMyServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectMyServerId);
    }
    try {
      // The write runs inside a transaction so that Room's invalidation tracking learns that
      // project_member_ship changed once the transaction commits.
      __db.beginTransaction();
      try {
        // The number of affected rows is discarded, so callers cannot tell whether any member
        // matched.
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
  public void disableMember(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release pattern as remove, with only two key parameters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableMember.acquire();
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
      __preparedStmtOfDisableMember.release(_stmt);
    }
  }

  @Override
  public void update(final String serverId, final String customerId, final String roleId, final String projectId, final String userId, final boolean mobileSync, final int projectStatus, final boolean enableOrDisable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (roleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // enableOrDisable true stores 1 (enabled) and false stores 0 (soft-removed).
    final int _tmp = enableOrDisable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = mobileSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // The int status is widened to long for binding.
    _stmt.bindLong(_argIndex, projectStatus);
    _argIndex = 6;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 7;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 8;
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
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> countUsers(final String customerId, final String projectId) {
    // count(user_id) skips rows whose user_id is NULL, and only enabled rows are counted.
    final String _sql = "select count(user_id) from project_member_ship where customer_id=? and project_id=? and is_enable=1";
    // Borrows a pooled query with room for two arguments. It is kept for the life of the LiveData,
    // not released after a single run.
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
    // The first argument lists the table to watch, and false means the query does not run inside a
    // transaction. The callable runs again after each change to that table while the LiveData has
    // active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"project_member_ship"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // For example, three enabled members with non-null user ids in the project give 3.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused for every run, so it goes back to the pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String userIdentity(final String customerId) {
    // Reads the users table: the server_id of the row marked as the current user for the customer.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Blocking read, so it must not run inside a suspending transaction.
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
        // No current-user row for the customer gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, in the finally block, so it goes back
      // to the pool even if reading fails.
      _statement.release();
    }
  }

  @Override
  public String userFullName(final String customerId, final String userId) {
    // SQL || joins the names with one space: first_name Ann and last_name Lee give "Ann Lee". If
    // either part is NULL the whole result is NULL and the method returns null.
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
        // An unknown customer and user pair also gives null, so callers cannot tell a missing user
        // from a missing name.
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
    // groups is quoted with backticks because GROUPS is also an SQL keyword.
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
        // No matching group gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. The Converters instance used by the insert adapter is created directly
  // in a field, not supplied through this list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
