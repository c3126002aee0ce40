/*
 * Implements project-group data access on top of a Room database. Entity adapters turn
 * ProjectGroups objects into bound INSERT, UPDATE and DELETE statements, shared prepared
 * statements handle the targeted updates and deletes, and one-shot queries read display names from
 * the users and groups tables. Every write method here runs inside its own
 * beginTransaction/endTransaction pair, so a failure before setTransactionSuccessful rolls the
 * change back. The adapters and statements are built once in the constructor and reused by every
 * call on the same instance. countGroups returns LiveData that re-runs its count whenever
 * project_groups changes.
 */
package com.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.ProjectGroups;
import com.core.utils.exception.CustomerIdFormatException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DaoProjectGroups_Impl implements DaoProjectGroups {
  /**
   * Turns the entity's created and updated dates into Long values for parameters 8 and 9; when it
   * yields null the column is bound as SQL NULL.
   */
  public final Converters __converters = new Converters();

  public final RoomDatabase __db;

  /**
   * Backs both privateInsert overloads; INSERT OR IGNORE skips a row that breaks a constraint
   * instead of throwing.
   */
  public final EntityInsertionAdapter<ProjectGroups> __insertionAdapterOfProjectGroups;

  /**
   * Binds exactly like the ignore adapter, but INSERT OR REPLACE deletes any conflicting row and
   * then writes the new one.
   */
  public final EntityInsertionAdapter<ProjectGroups> __insertionAdapterOfProjectGroups_1;

  /**
   * Deletes by local_id alone; no other field of the passed entity takes part in the match.
   */
  public final EntityDeletionOrUpdateAdapter<ProjectGroups> __deletionAdapterOfProjectGroups;

  public final EntityDeletionOrUpdateAdapter<ProjectGroups> __updateAdapterOfProjectGroups;

  /**
   * The query has no WHERE clause, so each execution sets last_sync_date on every row of the
   * customers table.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRole;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByProjectId;

  /**
   * Matches on group_id alone, across all customers and projects.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByGroupId;

  /**
   * Also requires customer_id and project_id to match; this is the statement the three-argument
   * removeByGroupId binds.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByGroupId_1;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public DaoProjectGroups_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectGroups = new EntityInsertionAdapter<ProjectGroups>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a local id of 0 into NULL, so an entity not yet stored gets no explicit
        // key: localId 0 binds NULL, while localId 12 binds 12.
        return "INSERT OR IGNORE INTO `project_groups` (`local_id`,`server_id`,`project_id`,`group_id`,`role_id`,`customer_id`,`users_in_group`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectGroups value) {
        // Parameters 1 to 9 follow the column list of the query; each nullable string is bound as
        // SQL NULL when it is null.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        // users_in_group is stored as an integer taken straight from getUserInGroup.
        stmt.bindLong(7, value.getUserInGroup());
        final Long _tmp;
        _tmp = __converters.toDate(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfProjectGroups_1 = new EntityInsertionAdapter<ProjectGroups>(__db) {
      @Override
      public String createQuery() {
        // Because REPLACE removes the conflicting row first, its old values, including any columns
        // not in this list, are gone after the insert.
        return "INSERT OR REPLACE INTO `project_groups` (`local_id`,`server_id`,`project_id`,`group_id`,`role_id`,`customer_id`,`users_in_group`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectGroups value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        stmt.bindLong(7, value.getUserInGroup());
        final Long _tmp;
        _tmp = __converters.toDate(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfProjectGroups = new EntityDeletionOrUpdateAdapter<ProjectGroups>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `project_groups` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectGroups value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfProjectGroups = new EntityDeletionOrUpdateAdapter<ProjectGroups>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a unique constraint on another row,
        // that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `project_groups` SET `local_id` = ?,`server_id` = ?,`project_id` = ?,`group_id` = ?,`role_id` = ?,`customer_id` = ?,`users_in_group` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectGroups value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        stmt.bindLong(7, value.getUserInGroup());
        final Long _tmp;
        _tmp = __converters.toDate(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Parameter 10 is the WHERE key and takes the same value as parameter 1, so local_id is
        // rewritten to itself: local id 7 gives SET local_id = 7 ... WHERE local_id = 7.
        stmt.bindLong(10, value.getLocalId());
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
        // Touches the push_log table, not project_groups, even though it is held by this class.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters must be bound in this SQL order (users, role, group, customer, server), which
        // differs from the order of update's arguments.
        final String _query = "UPDATE project_groups SET users_in_group=?, role_id=?, group_id=? WHERE customer_id=? and server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE project_groups SET role_id=? WHERE customer_id=? and project_id=? and group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from project_groups where project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from project_groups where group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroupId_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from project_groups where group_id = ? and customer_id = ? and project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from project_groups";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id; a row skipped by OR IGNORE is reported by the Android insert call as
   * -1.
   */
  @Override
  public long privateInsert(ProjectGroups projectGroups) {
    // Room check that rejects this blocking call while a coroutine-based transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProjectGroups.insertAndReturnId(projectGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per entity in input order, with -1 for each ignored row; the single transaction
   * means an exception part-way through rolls back the inserts already made in the batch.
   */
  @Override
  public List<Long> privateInsert(List<? extends ProjectGroups> projectGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProjectGroups.insertAndReturnIdsList(projectGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's default body; wrapping it in one transaction makes every read and
   * write that body performs commit or roll back together, and a CustomerIdFormatException it
   * throws skips setTransactionSuccessful, so the work is rolled back.
   */
  @Override
  public long insertOrUpdate(final ProjectGroups projectGroups) throws
      CustomerIdFormatException {
    __db.beginTransaction();
    try {
      long _result = DaoProjectGroups.DefaultImpls.insertOrUpdate(DaoProjectGroups_Impl.this, projectGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the single-entity form, but the whole list is handled in one transaction, so a failure
   * on any element undoes all of them.
   */
  @Override
  public List<Long> insertOrUpdate(final List<ProjectGroups> projectGroups) {
    __db.beginTransaction();
    try {
      List<Long> _result = DaoProjectGroups.DefaultImpls.insertOrUpdate(DaoProjectGroups_Impl.this, projectGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds rows by customer and server id and overwrites users count, role and group; the number of
   * rows changed is discarded.
   */
  @Override
  public void update(final String serverId, final String customerId, final String groupId,
      final String roleId, final int usersInGroup) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Binding follows the placeholder order of the SQL, so usersInGroup goes first and serverId
    // last even though serverId is the first argument.
    _stmt.bindLong(_argIndex, usersInGroup);
    _argIndex = 2;
    if (roleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roleId);
    }
    _argIndex = 3;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 4;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 5;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    // The outer finally returns the statement to its shared owner even if beginTransaction itself
    // throws, so later calls can acquire it again.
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

  /**
   * Returns the number of rows changed. A null customerId, projectId or groupId matches nothing and
   * returns 0.
   */
  @Override
  public int updateRole(final String customerId, final String projectId, final String groupId,
      final String roleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRole.acquire();
    int _argIndex = 1;
    if (roleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roleId);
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
        // executeUpdateDelete reports rows changed, e.g. 2 when two rows share the same customer,
        // project and group.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRole.release(_stmt);
    }
  }

  /**
   * Deletes rows only when all three keys match and returns how many were removed; 0 means nothing
   * matched.
   */
  @Override
  public int removeByGroupId(final String groupId, final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroupId_1.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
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
    try {
      __db.beginTransaction();
      try {
        // A null in any of the three keys is bound as NULL, and an equality test against NULL is
        // never true in SQL, so such a call deletes nothing.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveByGroupId_1.release(_stmt);
    }
  }

  /**
   * Builds the display name in SQL: first name Ann and last name Lee come back as "Ann Lee".
   */
  @Override
  public String userFullName(final String customerId, final String userId) {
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
    // The check runs after binding but before the query, so a rejected call has not read anything
    // yet.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; with no matching user the method returns null.
      if(_cursor.moveToFirst()) {
        // In SQLite, || yields NULL if either operand is NULL, so a user missing either name part
        // also comes back as null.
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
    // The table name is quoted because GROUPS is an SQL keyword in SQLite.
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
      // As with userFullName, no match or a NULL name both return null.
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
   * The bound statement is kept for the life of the LiveData, because each re-run of the count
   * reuses it.
   */
  @Override
  public LiveData<Integer> countGroups(final String customerId, final String projectId) {
    final String _sql = "select count(*) from project_groups where customer_id =? and project_id=?";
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
    // Room re-runs the callable whenever project_groups is invalidated by a write; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"project_groups"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns exactly one non-null row, e.g. 0 when nothing matches, so this
          // query never reaches the null branches.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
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

      // The statement is released only when the callable is finalized, because it is reused by
      // every re-run and cannot be released after the first query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: no converters have to be supplied from outside, since Converters is
   * created directly in the __converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
