package com.core.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.dbViews.ViewTicketLayout;
import com.core.dto.embedded.ValueInfo;
import com.core.dto.info.TicketDetailsInfo;
import com.core.dto.relation.TicketDetails;
import com.core.dto.tables.TempTicket;
import com.core.dto.tables.TicketLayoutProject;
import java.util.List;
import java.util.Map;

/**
 * Room DAO implementation. Every write runs in its own transaction, and the composite operations
 * delegate to the interface's default methods inside one transaction so their several reads and
 * writes commit or roll back together.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TempTicket> __insertionAdapterOfTempTicket;

  public final EntityInsertionAdapter<TicketLayoutProject> __insertionAdapterOfTicketLayoutProject;

  public final SharedSQLiteStatement __preparedStmtOfDetailsRemoveTicketTemp;

  public final SharedSQLiteStatement __preparedStmtOfDeletePushLogTicket;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempLayerId;

  @Override
  public void privateInsertTicketTemp(final TempTicket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTempTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void detailsUpdateTicketTemp(final TempTicket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Despite the name, this goes through the same insertion adapter as privateInsertTicketTemp,
      // so an update and an insert behave the same way. What happens on a key conflict depends on
      // that adapter's conflict strategy.
      __insertionAdapterOfTempTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void privateTicketLayoutProjectInsert(final TicketLayoutProject layout) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketLayoutProject.insert(layout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ValueInfo> privateValueInfo(final TempTicket ticket, final ViewTicketLayout form,
      final boolean update) {
    // Unlike the single-statement methods, this does not assert against a suspending transaction
    // before beginning.
    __db.beginTransaction();
    try {
      // The default method calls back into this DAO, so its nested DAO calls join this outer
      // transaction instead of committing on their own. Only if it returns without throwing is the
      // work marked successful.
      final List<ValueInfo> _result = DaoTicketDetails.DefaultImpls.privateValueInfo(DaoTicketDetails_Impl.this, ticket, form, update);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ViewTicketLayout privateTicketLayout(final String customerId, final String projectId,
      final boolean isSubTicket, final String formId, final String roleId) {
    __db.beginTransaction();
    try {
      final ViewTicketLayout _result = DaoTicketDetails.DefaultImpls.privateTicketLayout(DaoTicketDetails_Impl.this, customerId, projectId, isSubTicket, formId, roleId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TempTicket fetchTicket(final String uuid) {
    __db.beginTransaction();
    try {
      final TempTicket _result = DaoTicketDetails.DefaultImpls.fetchTicket(DaoTicketDetails_Impl.this, uuid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Map<String, String> fetchErrorsMapped(final String uuid) {
    __db.beginTransaction();
    try {
      final Map<String, String> _result = DaoTicketDetails.DefaultImpls.fetchErrorsMapped(DaoTicketDetails_Impl.this, uuid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TicketDetails fetchTicketDetails(final TempTicket ticketTemp) {
    __db.beginTransaction();
    try {
      final TicketDetails _result = DaoTicketDetails.DefaultImpls.fetchTicketDetails(DaoTicketDetails_Impl.this, ticketTemp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TempTicket fetchOrCreate(final TicketDetailsInfo info) {
    __db.beginTransaction();
    try {
      // Fetching and creating share one transaction, so a ticket inserted here is visible to the
      // rest of the call and is rolled back with it on failure.
      final TempTicket _result = DaoTicketDetails.DefaultImpls.fetchOrCreate(DaoTicketDetails_Impl.this, info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TempTicket privateCreate(final TicketDetailsInfo info) {
    __db.beginTransaction();
    try {
      final TempTicket _result = DaoTicketDetails.DefaultImpls.privateCreate(DaoTicketDetails_Impl.this, info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTempForm(final String uuid, final String formId) {
    __db.beginTransaction();
    try {
      DaoTicketDetails.DefaultImpls.updateTempForm(DaoTicketDetails_Impl.this, uuid, formId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void toggleGroupExpansion(final String uuid, final List<String> groups) {
    __db.beginTransaction();
    try {
      DaoTicketDetails.DefaultImpls.toggleGroupExpansion(DaoTicketDetails_Impl.this, uuid, groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGroupExpansion(final String customerId, final String formId,
      final List<String> groups) {
    __db.beginTransaction();
    try {
      DaoTicketDetails.DefaultImpls.saveGroupExpansion(DaoTicketDetails_Impl.this, customerId, formId, groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePushLogTicket(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the outer finally. Releasing
    // it on every path, including a failed delete, lets later calls reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePushLogTicket.acquire();
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. An equality match against NULL matches no row, so nothing
    // is deleted.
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
      __preparedStmtOfDeletePushLogTicket.release(_stmt);
    }
  }

  @Override
  public void removeTempTicket(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDetailsRemoveTicketTemp.acquire();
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
      __preparedStmtOfDetailsRemoveTicketTemp.release(_stmt);
    }
  }

  @Override
  public void updateTempLayerId(final String uuid, final String layerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempLayerId.acquire();
    // The layer id is bound first, the ticket uuid second
    int _argIndex = 1;
    if (layerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layerId);
    }
    // The uuid goes in the second placeholder. Swapping the two indexes would match the layer id
    // against the ticket key and update the wrong row, or none.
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
      __preparedStmtOfUpdateTempLayerId.release(_stmt);
    }
  }

  @Override
  public String userIdentity(final String customerId) {
    // Only the row flagged as the current user counts. If no row matches, or server_id is null,
    // the result is null.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Reads run outside an explicit transaction. The assertion guards against blocking a thread
    // that is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. If several users matched, which one is returned is not fixed
      // by the query.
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
      // The cursor is closed before the query is released back to Room's pool. Both happen even
      // when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String userFullName(final String customerId, final String userId) {
    // In SQLite, || yields NULL when either name is NULL. So a user missing a first or last name
    // gives null, not a partial name. For example, "Ann" and NULL give null, while "Ann" and "Lee"
    // give "Ann Lee".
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
    // The table name is back-quoted because GROUPS is an SQL keyword.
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

  @Override
  public String roleId(final String customerId, final String projectId) {
    // Returns null both when the project row is absent and when its role_id is null; callers
    // cannot tell the two apart.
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
}
