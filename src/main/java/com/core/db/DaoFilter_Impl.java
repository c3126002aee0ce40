/*
 * Stores saved filters and their editable temporary copies through Room, and reads the
 * filter_view, ticket layouts, layout list fields, users and groups that screens need to build
 * filter criteria. Writes go through insert, update and delete adapters and shared prepared
 * statements built once in the constructor. Each write method acquires its statement, binds its
 * arguments, runs them in a transaction and releases the statement. Reads bind into a pooled
 * query, walk the cursor and rebuild objects column by column, turning stored text and numbers
 * back into objects through one shared Converters instance. Composite operations run a default
 * body from DaoFilter inside a single transaction, so the DAO calls that body makes commit or roll
 * back together. Three methods return Flows that run their query again whenever Room reports a
 * watched table or view as changed.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.dbViews.ViewFilter;
import com.core.dto.dbViews.ViewTicketLayout;
import com.core.dto.embedded.Capabilities;
import com.core.dto.embedded.FilterItems;
import com.core.dto.embedded.StaticFields;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.CriteriaType;
import com.core.dto.info.ListInfo;
import com.core.dto.tables.Filter;
import com.core.dto.tables.TempFilter;
import com.core.dto.tables.TicketLayout;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the filters and temp_filters tables and the filter_view: saved
 * filters, the temporary copy being edited and its selection, and the ticket layout look-ups that
 * build custom criteria.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoFilter_Impl implements DaoFilter {
  // Database that every adapter and shared statement is bound to. Each method opens its
  // transactions and runs its queries on it, so all work in this class shares that database's
  // connection and transaction state.
  public final RoomDatabase __db;

  // Inserts a Filter with INSERT OR IGNORE and serves insertFilter. A row that would break a
  // uniqueness or other constraint is skipped instead of raising an error, and the row id reported
  // for it is then -1.
  public final EntityInsertionAdapter<Filter> __insertionAdapterOfFilter;

  // Shared by every bind and every read in this class. It turns FilterItems, typed and static
  // fields, string lists and dates to and from the text and Long values the columns hold.
  // getRequiredConverters returns an empty list, so nothing outside has to supply it.
  public final Converters __converters = new Converters();

  // Uses the same column mapping as the first Filter adapter but with INSERT OR ABORT, and serves
  // insertWithoutStrategy. A constraint conflict throws instead of being skipped, and because the
  // transaction is then never marked successful, the whole batch is rolled back.
  public final EntityInsertionAdapter<Filter> __insertionAdapterOfFilter_1;

  // Inserts a TempFilter with INSERT OR REPLACE. A row whose key or unique columns clash with a
  // stored row replaces that row instead of failing, so writing the same temp filter twice leaves
  // one row.
  public final EntityInsertionAdapter<TempFilter> __insertionAdapterOfTempFilter;

  // Deletes one temp_filters row, matched on local_id alone. No other field of the passed object
  // is checked.
  public final EntityDeletionOrUpdateAdapter<TempFilter> __deletionAdapterOfTempFilter;

  // Rewrites every column of the temp_filters row whose local_id equals the object's own, and
  // aborts the statement on a constraint conflict.
  public final EntityDeletionOrUpdateAdapter<TempFilter> __updateAdapterOfTempFilter;

  // Updates a saved filter found by its uuid and serves the ten-placeholder update method.
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Updates the name, visibility and criteria of a saved filter found by server id and customer,
  // and serves the five-argument update method.
  public final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  // Deletes every temp_filters row for one server id and customer; serves removeTemp(String,
  // String).
  public final SharedSQLiteStatement __preparedStmtOfRemoveTemp;

  // Deletes each selected temp_filters row of one customer, whichever filter it belongs to.
  public final SharedSQLiteStatement __preparedStmtOfRemoveSelected;

  // Deletes saved filters rows by server id and customer. It leaves temp_filters untouched.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  // Sets the selected flag on the temp rows of one filter and customer. It does not clear the flag
  // on other rows.
  public final SharedSQLiteStatement __preparedStmtOfSetFilterSelected;

  // Clears the selected flag on all of one customer's temp rows, across every filter.
  public final SharedSQLiteStatement __preparedStmtOfSetFilterNotSelected;

  // Builds every adapter and shared statement once against the given database, so later calls
  // reuse them instead of creating new ones.
  public DaoFilter_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilter = new EntityInsertionAdapter<Filter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL whenever the object's local id is 0, so a Filter built with 0
        // reaches the table without a key value. Any other id is written as given. Column names,
        // including visibile_for_projects, must match the table exactly.
        return "INSERT OR IGNORE INTO `filters` (`local_id`,`server_id`,`name`,`uuid`,`visibility`,`filters`,`customer_id`,`user_id`,`project_id`,`visibile_for_projects`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Filter value) {
        // The local id is a primitive long and has no null case. The SQL itself maps 0 to NULL, so
        // no check is needed here.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable string is bound as SQL NULL when absent, because the statement's
        // bindString rejects a null value.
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
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        stmt.bindLong(5, value.getVisibility());
        // Criteria are stored as the text the converter produces for FilterItems. A null result
        // becomes NULL in column 6.
        final String _tmp = __converters.fromFilterItems(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Every reader in this class
        // treats any non-zero value as true.
        final int _tmp_1 = value.getVisibleForProjects() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The converter method named toDate turns the Date into a Long, and a null result is
        // stored as NULL. privateFetch and fetchTypedFields turn it back with fromDate.
        final Long _tmp_2 = __converters.toDate(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfFilter_1 = new EntityInsertionAdapter<Filter>(__db) {
      @Override
      public String createQuery() {
        // The bindings below match the IGNORE adapter column for column, so a change to the
        // filters columns has to be made in both.
        return "INSERT OR ABORT INTO `filters` (`local_id`,`server_id`,`name`,`uuid`,`visibility`,`filters`,`customer_id`,`user_id`,`project_id`,`visibile_for_projects`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Filter value) {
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
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        stmt.bindLong(5, value.getVisibility());
        final String _tmp = __converters.fromFilterItems(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectId());
        }
        final int _tmp_1 = value.getVisibleForProjects() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final Long _tmp_2 = __converters.toDate(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    // Builds the TempFilter insert adapter, whose placeholder layout differs from the Filter
    // adapters.
    this.__insertionAdapterOfTempFilter = new EntityInsertionAdapter<TempFilter>(__db) {
      @Override
      public String createQuery() {
        // The column order differs from filters: is_selected and has_changed sit at positions 7
        // and 8, and there are no date columns, so bind indices cannot be copied from the Filter
        // adapters. A local id of 0 again becomes NULL.
        return "INSERT OR REPLACE INTO `temp_filters` (`local_id`,`server_id`,`name`,`uuid`,`visibility`,`filters`,`is_selected`,`has_changed`,`customer_id`,`user_id`,`project_id`,`visibile_for_projects`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TempFilter value) {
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
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        stmt.bindLong(5, value.getVisibility());
        final String _tmp = __converters.fromFilterItems(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Both flags are written as 1 or 0. is_selected is what the selection queries and
        // statements filter on, and has_changed is what isCreated checks.
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        final int _tmp_3 = value.getVisibleForProjects() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    // Builds the delete adapter, whose only argument is the key.
    this.__deletionAdapterOfTempFilter = new EntityDeletionOrUpdateAdapter<TempFilter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `temp_filters` WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TempFilter value) {
        // Only the key is bound. handle returns the number of rows removed, which is 0 when no row
        // has this local id.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfTempFilter = new EntityDeletionOrUpdateAdapter<TempFilter>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites local_id, but with the same value that the WHERE clause
        // matches, so the key never changes through this statement.
        return "UPDATE OR ABORT `temp_filters` SET `local_id` = ?,`server_id` = ?,`name` = ?,`uuid` = ?,`visibility` = ?,`filters` = ?,`is_selected` = ?,`has_changed` = ?,`customer_id` = ?,`user_id` = ?,`project_id` = ?,`visibile_for_projects` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TempFilter value) {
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
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        stmt.bindLong(5, value.getVisibility());
        final String _tmp = __converters.fromFilterItems(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        final int _tmp_3 = value.getVisibleForProjects() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // Placeholder 13 is the WHERE key and is bound raw, without nullif. An object whose local
        // id is 0 therefore matches only a row that really stores 0.
        stmt.bindLong(13, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uuid appears in both SET and WHERE and gets the same argument, so it acts as the lookup
        // key and keeps its value. local_id and both date columns are left as stored.
        final String _query = "UPDATE filters SET server_id = ?, name = ?, uuid = ?, visibility = ?, filters = ?, customer_id = ?, user_id = ?, project_id = ?, visibile_for_projects = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // server_id is likewise set to the value it is matched on. customer, user, project and
        // both date columns keep what they hold.
        final String _query = "UPDATE filters SET server_id = ?, name = ?, visibility = ?, filters = ? WHERE server_id = ? AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveTemp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM temp_filters WHERE server_id = ? AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filtering on is_selected = 1 means unselected rows of the customer are never deleted
        // here.
        final String _query = "DELETE FROM temp_filters WHERE is_selected = 1 AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filters WHERE server_id = ? AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFilterSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching on both server id and customer keeps another customer's temp rows for the same
        // server id unselected.
        final String _query = "UPDATE temp_filters SET is_selected = 1 WHERE server_id = ? AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFilterNotSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching only rows with is_selected = 1 limits the write to rows whose value actually
        // changes.
        final String _query = "UPDATE temp_filters SET is_selected = 0 WHERE is_selected = 1 AND customer_id = ?";
        return _query;
      }
    };
  }

  // Inserts one filter in its own transaction and returns the new row id, or -1 when the IGNORE
  // clause skipped a conflicting row. Room's initial assertion rejects the call when it is made
  // from inside a suspending transaction.
  @Override
  public long insertFilter(final Filter filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns. A throw skips that
      // step, and endTransaction in the finally block rolls the write back.
      final long _result = __insertionAdapterOfFilter.insertAndReturnId(filter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing touches the database until the Single is subscribed, and each subscription runs the
  // whole batch in one transaction. Ids are returned in input order. For example, with three
  // filters where the second conflicts, the first insert succeeds, the second throws, and
  // endTransaction rolls the first back. The subscriber then gets the error instead of a list.
  @Override
  public Single<List<Long>> insertWithoutStrategy(final List<Filter> filters) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFilter_1.insertAndReturnIdsList(filters);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Returns the row id of the row written. On a clash, REPLACE removes the old row and this call
  // still reports the id of the row now stored.
  @Override
  public long insertTempFilter(final TempFilter tempFilter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTempFilter.insertAndReturnId(tempFilter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of rows whose local_id matched and were rewritten. The counter starts at 0,
  // so a missing row reports that nothing changed instead of failing.
  @Override
  public int updateTemp(final TempFilter tempFilter) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTempFilter.handle(tempFilter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by local id only. A copy whose id now belongs to another row removes that row,
  // whatever its server id or customer.
  @Override
  public void removeTemp(final TempFilter tempFilter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTempFilter.handle(tempFilter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds arguments in placeholder order from 1 to 10, with uuid bound twice: at 3 for SET and at
  // 10 for WHERE. Returns the number of filters changed, which is 0 when none has this uuid. A
  // null uuid matches nothing, because uuid = NULL is never true in SQL.
  @Override
  public int update(final String serverId, final String name, final String uuid, final int visibility, final FilterItems filters, final String customerId, final String userId, final String projectId, final boolean visibleForProjects) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the outer finally, so it goes back
    // to the pool even when the update or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, visibility);
    _argIndex = 5;
    // Criteria are stored as converter text, the same form the insert adapters write, and NULL
    // when the converter returns null.
    final String _tmp = __converters.fromFilterItems(filters);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 6;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 7;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 8;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 9;
    final int _tmp_1 = visibleForProjects ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 10;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The transaction opens only after every argument is bound, so a failure while binding never
    // leaves an open transaction behind.
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Parameters arrive as customer first, but the SQL wants server id first: serverId fills
  // placeholders 1 and 5, and customerId fills 6. Returns the number of rows changed, and a null
  // serverId or customerId matches none.
  @Override
  public int update(final String customerId, final String serverId, final String name, final int visibility, final FilterItems filters) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, visibility);
    _argIndex = 4;
    final String _tmp = __converters.fromFilterItems(filters);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 5;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 6;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of matched rows. A server id and customer pair
        // present in several rows updates all of them.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  // Runs DaoFilter's default body inside one transaction. The DAO calls it makes on this instance
  // open transactions nested in this one, so if the body throws, none of its writes are kept. The
  // result is whatever the default body returns.
  @Override
  public long insertOrUpdate(final Filter filter) {
    __db.beginTransaction();
    try {
      final long _result = DaoFilter.DefaultImpls.insertOrUpdate(DaoFilter_Impl.this, filter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same call. One transaction spans every filter, so a failure part way through
  // leaves none of the batch's writes behind.
  @Override
  public List<Long> insertOrUpdate(final List<Filter> filters) {
    __db.beginTransaction();
    try {
      final List<Long> _result = DaoFilter.DefaultImpls.insertOrUpdate(DaoFilter_Impl.this, filters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs DaoFilter's default body inside one transaction, so all the reads it makes share that
  // transaction. The resulting list is passed through unchanged.
  @Override
  public List<CriteriaType> fetchTypedFieldsCriteria(final String customerId, final String projectId) {
    __db.beginTransaction();
    try {
      final List<CriteriaType> _result = DaoFilter.DefaultImpls.fetchTypedFieldsCriteria(DaoFilter_Impl.this, customerId, projectId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default body in a transaction, so the temp filter it reads or writes and returns is
  // committed as one unit. A throw rolls the edit back.
  @Override
  public TempFilter addOrEditCriteria(final String customerId, final String projectId, final String filterId, final List<CriteriaType> items) {
    __db.beginTransaction();
    try {
      final TempFilter _result = DaoFilter.DefaultImpls.addOrEditCriteria(DaoFilter_Impl.this, customerId, projectId, filterId, items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default body the same way. It returns nothing, so a caller learns of a failure only
  // through the thrown exception, after the rollback.
  @Override
  public void updateTempCriteria(final String customerId, final String serverId, final String uniqueKey, final List<String> value) {
    __db.beginTransaction();
    try {
      DaoFilter.DefaultImpls.updateTempCriteria(DaoFilter_Impl.this, customerId, serverId, uniqueKey, value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keeps the fetch and any create in the default body within one transaction, so the returned
  // temp filter and the stored row come from the same committed state.
  @Override
  public TempFilter fetchOrCreate(final String customerId, final String projectId, final String filterId) {
    __db.beginTransaction();
    try {
      final TempFilter _result = DaoFilter.DefaultImpls.fetchOrCreate(DaoFilter_Impl.this, customerId, projectId, filterId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every temp row for this filter and customer, not only the newest one that
  // privateFetchTemp returns. The count of removed rows is discarded. Server id is bound first to
  // match the SQL.
  @Override
  public void removeTemp(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTemp.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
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
      __preparedStmtOfRemoveTemp.release(_stmt);
    }
  }

  // Removes all of the customer's selected temp rows. A null customerId matches nothing, because
  // customer_id = NULL is never true.
  @Override
  public void removeSelected(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSelected.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfRemoveSelected.release(_stmt);
    }
  }

  // Removes only the saved filter rows. The filter's temp_filters rows stay until removeTemp is
  // called for the same ids.
  @Override
  public void remove(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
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
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  // Sets is_selected on every temp row of this filter and customer without clearing others. For
  // example, with row A selected and row B not, calling setFilterNotSelected and then
  // setFilterSelected for B leaves only B selected, while setFilterSelected for B alone leaves
  // both selected.
  @Override
  public void setFilterSelected(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFilterSelected.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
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
      __preparedStmtOfSetFilterSelected.release(_stmt);
    }
  }

  // Clears the selection for the whole customer, across all filters. Rows already unselected are
  // not written, per the SQL's own condition.
  @Override
  public void setFilterNotSelected(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFilterNotSelected.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfSetFilterNotSelected.release(_stmt);
    }
  }

  // Returns the first filters row for this server id and customer, or null when none matches. The
  // read runs inside a transaction, and every mapped column must exist, because
  // getColumnIndexOrThrow throws for a missing one.
  @Override
  public Filter privateFetch(final String customerId, final String serverId) {
    final String _sql = "SELECT * FROM filters WHERE server_id = ? AND customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // The arguments are bound before the transaction opens, and the statement is released in the
    // inner finally together with the cursor.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
        final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfVisibleForProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "visibile_for_projects");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
        final Filter _result;
        // moveToFirst is false on an empty result, which yields null. Rows after the first are
        // never read.
        if (_cursor.moveToFirst()) {
          final long _tmpLocalId;
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpVisibility;
          _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
          final FilterItems _tmpFilters;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFilters)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFilters);
          }
          // A NULL criteria column is still handed to the converter, which decides what an absent
          // value becomes.
          _tmpFilters = __converters.toFilterItems(_tmp);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpProjectId;
          if (_cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
          }
          final boolean _tmpVisibleForProjects;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleForProjects);
          _tmpVisibleForProjects = _tmp_1 != 0;
          // The Filter constructor takes no dates, so the created and updated dates are applied
          // through setters after it is built.
          _result = new Filter(_tmpLocalId,_tmpServerId,_tmpName,_tmpUuid,_tmpVisibility,_tmpFilters,_tmpCustomerId,_tmpUserId,_tmpProjectId,_tmpVisibleForProjects);
          final Date _tmpCreatedDate;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          // fromDate turns the stored Long back into a Date. A NULL column is passed as a null
          // Long.
          _tmpCreatedDate = __converters.fromDate(_tmp_2);
          _result.setCreatedDate(_tmpCreatedDate);
          final Date _tmpUpdatedDate;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpUpdatedDate = __converters.fromDate(_tmp_3);
          _result.setUpdatedDate(_tmpUpdatedDate);
        } else {
          _result = null;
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

  // Returns the temp row with the highest local_id for this filter and customer, so when several
  // copies exist the one with the largest key wins. Returns null when there is none.
  @Override
  public TempFilter privateFetchTemp(final String customerId, final String serverId) {
    final String _sql = "SELECT * FROM temp_filters WHERE server_id = ? AND customer_id = ? ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query runs inside the transaction opened just above, and the cursor is closed before
      // the transaction ends.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
        final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
        final int _cursorIndexOfHasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "has_changed");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfVisibleForProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "visibile_for_projects");
        final TempFilter _result;
        if (_cursor.moveToFirst()) {
          final long _tmpLocalId;
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          final String _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpVisibility;
          _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
          final FilterItems _tmpFilters;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFilters)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFilters);
          }
          _tmpFilters = __converters.toFilterItems(_tmp);
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
          // is_selected and has_changed come back as integers, and any non-zero value reads as
          // true.
          _tmpIsSelected = _tmp_1 != 0;
          final boolean _tmpHasChanged;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasChanged);
          _tmpHasChanged = _tmp_2 != 0;
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpProjectId;
          if (_cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
          }
          final boolean _tmpVisibleForProjects;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleForProjects);
          _tmpVisibleForProjects = _tmp_3 != 0;
          // The constructor receives all twelve columns in table order, including both flags,
          // unlike Filter, which gets its dates afterwards.
          _result = new TempFilter(_tmpLocalId,_tmpServerId,_tmpName,_tmpUuid,_tmpVisibility,_tmpFilters,_tmpIsSelected,_tmpHasChanged,_tmpCustomerId,_tmpUserId,_tmpProjectId,_tmpVisibleForProjects);
        } else {
          _result = null;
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

  // Returns a Flow that runs the bound query when collected and again each time Room reports
  // temp_filters as changed. Each emission is the newest matching temp row, or null. Unlike
  // privateFetchTemp, the read is not wrapped in a transaction.
  @Override
  public Flow<TempFilter> flowFetchTemp(final String customerId, final String serverId) {
    final String _sql = "SELECT * FROM temp_filters WHERE server_id = ? AND customer_id = ? ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Only temp_filters is watched, so a change to any other table never triggers a new emission.
    // false means createFlow adds no transaction around the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"temp_filters"}, new Callable<TempFilter>() {
      @Override
      public TempFilter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfHasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "has_changed");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfVisibleForProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "visibile_for_projects");
          final TempFilter _result;
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVisibility;
            _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            final FilterItems _tmpFilters;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            _tmpFilters = __converters.toFilterItems(_tmp);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpHasChanged;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasChanged);
            _tmpHasChanged = _tmp_2 != 0;
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final boolean _tmpVisibleForProjects;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleForProjects);
            _tmpVisibleForProjects = _tmp_3 != 0;
            _result = new TempFilter(_tmpLocalId,_tmpServerId,_tmpName,_tmpUuid,_tmpVisibility,_tmpFilters,_tmpIsSelected,_tmpHasChanged,_tmpCustomerId,_tmpUserId,_tmpProjectId,_tmpVisibleForProjects);
          } else {
            _result = null;
          }
          // No transaction is committed here, since neither createFlow nor the callable opens one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused for every emission, so it is released only when the callable
      // is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Joins saved filters to their temp copies on server_id and emits the first joined row whose
  // temp copy is selected for this customer, or null. The inner join drops filters without a temp
  // copy, and temp rows with no saved filter of the same server id.
  @Override
  public Flow<TempFilter> flowFilterSelected(final String customerId) {
    final String _sql = "SELECT * FROM filters INNER JOIN temp_filters USING(server_id) WHERE temp_filters.is_selected = 1 AND temp_filters.customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Watches both joined tables with the transaction flag set, so an edit to either a saved
    // filter or its temp copy makes the query run again.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"filters","temp_filters"}, new Callable<TempFilter>() {
      @Override
      public TempFilter call() throws Exception {
        // The callable also opens its own transaction around the read and marks it successful only
        // after the row is mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfHasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "has_changed");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfVisibleForProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "visibile_for_projects");
            final TempFilter _result;
            if (_cursor.moveToFirst()) {
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpVisibility;
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
              final FilterItems _tmpFilters;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFilters)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFilters);
              }
              _tmpFilters = __converters.toFilterItems(_tmp);
              final boolean _tmpIsSelected;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp_1 != 0;
              final boolean _tmpHasChanged;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasChanged);
              _tmpHasChanged = _tmp_2 != 0;
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
              }
              final boolean _tmpVisibleForProjects;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleForProjects);
              _tmpVisibleForProjects = _tmp_3 != 0;
              // is_selected and has_changed exist only in temp_filters, so those values always
              // come from the temp side of the join.
              _result = new TempFilter(_tmpLocalId,_tmpServerId,_tmpName,_tmpUuid,_tmpVisibility,_tmpFilters,_tmpIsSelected,_tmpHasChanged,_tmpCustomerId,_tmpUserId,_tmpProjectId,_tmpVisibleForProjects);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A plain read without a transaction. Returns the first selected temp row of the customer, or
  // null. The SQL has no ORDER BY, so when several rows are selected, which one comes first is
  // left to SQLite.
  @Override
  public TempFilter fetchFilterSelected(final String customerId) {
    final String _sql = "SELECT * FROM temp_filters WHERE temp_filters.is_selected = 1 AND temp_filters.customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // The assertion runs only after binding, so a rejected call has already filled the pooled
    // statement. That statement is still released only in the finally block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfHasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "has_changed");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfVisibleForProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "visibile_for_projects");
      final TempFilter _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpVisibility;
        _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        final FilterItems _tmpFilters;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = __converters.toFilterItems(_tmp);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final boolean _tmpHasChanged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasChanged);
        _tmpHasChanged = _tmp_2 != 0;
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final boolean _tmpVisibleForProjects;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleForProjects);
        _tmpVisibleForProjects = _tmp_3 != 0;
        _result = new TempFilter(_tmpLocalId,_tmpServerId,_tmpName,_tmpUuid,_tmpVisibility,_tmpFilters,_tmpIsSelected,_tmpHasChanged,_tmpCustomerId,_tmpUserId,_tmpProjectId,_tmpVisibleForProjects);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // True only when a temp row of this filter and customer has has_changed = 1. An unchanged temp
  // copy, or no copy at all, gives false.
  @Override
  public boolean isCreated(final String customerId, final String serverId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM temp_filters WHERE server_id = ? AND customer_id = ? AND has_changed = 1 LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always yields exactly one row holding 0 or 1 in column 0, so the empty-cursor
      // branch only guards the mapping.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // filterId fills placeholder 1 as the server id, and customerId fills 2. Returns true when any
  // temp row of that filter is selected for the customer.
  @Override
  public boolean isFilterSelected(final String customerId, final String filterId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM temp_filters WHERE server_id = ? AND is_selected = 1 AND customer_id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the filter_view rows of one project and customer whose visibility is 1, and reads them
  // again whenever Room reports filter_view as changed. For example, for project P and customer C,
  // a row with P, C, visibility 1 and visibile_for_projects 0 is emitted, while the same row with
  // visibility 0 is not.
  @Override
  public Flow<List<ViewFilter>> fetchViewList(final String customerId, final String projectId) {
    final String _sql = "SELECT * FROM filter_view WHERE project_id = ? AND (visibile_for_projects = 1 OR (visibile_for_projects = 0 and customer_id = ?)) AND customer_id = ? AND visibility = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // customerId is bound a second time because the SQL names the customer in two separate
    // conditions, at placeholders 2 and 3.
    _argIndex = 3;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // The view name is the watched name, and the transaction flag plus the callable's own
    // transaction keep each list read consistent.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"filter_view"}, new Callable<List<ViewFilter>>() {
      @Override
      public List<ViewFilter> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfVisibleForProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "visibile_for_projects");
            final int _cursorIndexOfCreatorUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_user_name");
            // The list is sized from the cursor count and filled in cursor order. An empty result
            // gives an empty list, never null.
            final List<ViewFilter> _result = new ArrayList<ViewFilter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ViewFilter _item;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpVisibility;
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
              final FilterItems _tmpFilters;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFilters)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFilters);
              }
              _tmpFilters = __converters.toFilterItems(_tmp);
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
              }
              final boolean _tmpVisibleForProjects;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleForProjects);
              _tmpVisibleForProjects = _tmp_1 != 0;
              final String _tmpCreatorUserName;
              if (_cursor.isNull(_cursorIndexOfCreatorUserName)) {
                _tmpCreatorUserName = null;
              } else {
                _tmpCreatorUserName = _cursor.getString(_cursorIndexOfCreatorUserName);
              }
              // creator_user_name comes only from the view, while the other ten values mirror the
              // filters columns.
              _item = new ViewFilter(_tmpLocalId,_tmpServerId,_tmpName,_tmpUuid,_tmpVisibility,_tmpFilters,_tmpCustomerId,_tmpUserId,_tmpProjectId,_tmpVisibleForProjects,_tmpCreatorUserName);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a query built by the caller and maps its first row to a TicketLayout, or returns null
  // when there are no rows. Columns are looked up with getColumnIndex, which returns -1 for an
  // unselected column, so the query may select any subset of columns. No transaction is opened.
  @Override
  public TicketLayout fetchTypedFields(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndex(_cursor, "typed_fields");
      final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndex(_cursor, "static_fields");
      final int _cursorIndexOfFormDecorators = CursorUtil.getColumnIndex(_cursor, "form_decorators");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(_cursor, "author_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
      final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndex(_cursor, "parent_ticket_editable");
      final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndex(_cursor, "parent_ticket_visible");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updated_date");
      final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndex(_cursor, "has_media");
      final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndex(_cursor, "has_plan_position");
      final int _cursorIndexOfHasComments = CursorUtil.getColumnIndex(_cursor, "has_comments");
      final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndex(_cursor, "has_recurring_reminders");
      final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndex(_cursor, "store_geolocation_data");
      final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndex(_cursor, "has_locking");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndex(_cursor, "has_signature");
      final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndex(_cursor, "has_sign_as_someone_else");
      final TicketLayout _result;
      // Rows after the first are ignored, so a query that selects several layouts yields only the
      // first.
      if (_cursor.moveToFirst()) {
        final boolean _tmpHasMedia;
        // A value of -1 means the query did not select has_media, and the flag then defaults to
        // false, the same as a stored 0.
        if (_cursorIndexOfHasMedia == -1) {
          _tmpHasMedia = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasMedia);
          _tmpHasMedia = _tmp != 0;
        }
        final boolean _tmpHasPlanPosition;
        if (_cursorIndexOfHasPlanPosition == -1) {
          _tmpHasPlanPosition = false;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
          _tmpHasPlanPosition = _tmp_1 != 0;
        }
        final boolean _tmpHasComments;
        if (_cursorIndexOfHasComments == -1) {
          _tmpHasComments = false;
        } else {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasComments);
          _tmpHasComments = _tmp_2 != 0;
        }
        final boolean _tmpHasRecurringReminders;
        if (_cursorIndexOfHasRecurringReminders == -1) {
          _tmpHasRecurringReminders = false;
        } else {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
          _tmpHasRecurringReminders = _tmp_3 != 0;
        }
        final boolean _tmpStoreGeolocationData;
        if (_cursorIndexOfStoreGeolocationData == -1) {
          _tmpStoreGeolocationData = false;
        } else {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
          _tmpStoreGeolocationData = _tmp_4 != 0;
        }
        final boolean _tmpHasLocking;
        if (_cursorIndexOfHasLocking == -1) {
          _tmpHasLocking = false;
        } else {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasLocking);
          _tmpHasLocking = _tmp_5 != 0;
        }
        final boolean _tmpSignature;
        if (_cursorIndexOfSignature == -1) {
          _tmpSignature = false;
        } else {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfSignature);
          _tmpSignature = _tmp_6 != 0;
        }
        final boolean _tmpHasSignAsSomeoneElse;
        if (_cursorIndexOfHasSignAsSomeoneElse == -1) {
          _tmpHasSignAsSomeoneElse = false;
        } else {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
          _tmpHasSignAsSomeoneElse = _tmp_7 != 0;
        }
        // Capabilities takes the eight flags in this order: media, plan position, comments,
        // recurring reminders, geolocation, locking, signature, and sign as someone else.
        final Capabilities _tmpCapabilities = new Capabilities(_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpStoreGeolocationData,_tmpHasLocking,_tmpSignature,_tmpHasSignAsSomeoneElse);
        final long _tmpLocalId;
        if (_cursorIndexOfLocalId == -1) {
          // 0 stands for an unselected local_id column.
          _tmpLocalId = 0L;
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
          // An unselected status column reads as 0, the same value a stored 0 gives, so the two
          // cases cannot be told apart afterwards.
          _tmpStatus = 0;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final TypedFields _tmpTypedFields;
        if (_cursorIndexOfTypedFields == -1) {
          _tmpTypedFields = null;
        } else {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfTypedFields)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfTypedFields);
          }
          // A typed_fields column that is selected but NULL still goes through the converter. Only
          // an unselected column skips it and leaves null.
          _tmpTypedFields = __converters.toTypedFields(_tmp_8);
        }
        final StaticFields _tmpStaticFields;
        if (_cursorIndexOfStaticFields == -1) {
          _tmpStaticFields = null;
        } else {
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStaticFields)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStaticFields);
          }
          _tmpStaticFields = __converters.toStaticFields(_tmp_9);
        }
        final TypedFields _tmpFormDecorators;
        if (_cursorIndexOfFormDecorators == -1) {
          _tmpFormDecorators = null;
        } else {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfFormDecorators)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfFormDecorators);
          }
          // form_decorators is parsed with the same typed-field converter as typed_fields and
          // yields the same type.
          _tmpFormDecorators = __converters.toTypedFields(_tmp_10);
        }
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
        final boolean _tmpIsDeleted;
        if (_cursorIndexOfIsDeleted == -1) {
          _tmpIsDeleted = false;
        } else {
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_11 != 0;
        }
        // The constructor takes no dates, so both dates are applied afterwards, each one only if
        // the query selected its column.
        _result = new TicketLayout(_tmpLocalId,_tmpServerId,_tmpName,_tmpStatus,_tmpCapabilities,_tmpTypedFields,_tmpStaticFields,_tmpFormDecorators,_tmpDescription,_tmpAuthorId,_tmpCustomerId,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpIsDeleted);
        // When created_date is not selected, the layout keeps whatever created date its
        // constructor sets.
        if (_cursorIndexOfCreatedDate != -1) {
          final Date _tmpCreatedDate;
          final Long _tmp_12;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = __converters.fromDate(_tmp_12);
          _result.setCreatedDate(_tmpCreatedDate);
        }
        if (_cursorIndexOfUpdatedDate != -1) {
          final Date _tmpUpdatedDate;
          final Long _tmp_13;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpUpdatedDate = __converters.fromDate(_tmp_13);
          _result.setUpdatedDate(_tmpUpdatedDate);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Lists every ticket_layout_view row for a customer and project inside one read transaction.
  // Unlike fetchTypedFields, every column must be present, or getColumnIndexOrThrow throws.
  @Override
  public List<ViewTicketLayout> fetchTicketLayoutView(final String customerId, final String projectId) {
    // The customer is bound first and the project second, following the order of the placeholders
    // in this SQL.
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
        // The view's form_updated_date and form_project_updated_date columns supply the item's
        // updated date and project update date.
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_updated_date");
        final int _cursorIndexOfProjectUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_project_updated_date");
        // The result list is pre-sized from the cursor count and filled in cursor order, so no
        // rows give an empty list.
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
          // collapsed_groups is stored text that the converter turns into a string list. A NULL
          // column is passed on as null.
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
          // required_fields goes through the same string-list converter as collapsed_groups.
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
          // ViewTicketLayout takes signature before locking, while Capabilities above takes
          // locking first, so each constructor's own argument order must be followed when fields
          // are added.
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

  // Reads the first ticket_layout_list row for this customer, project and field name, or returns
  // null. Columns are read by position 0 to 3, so reordering the SELECT list would scramble the
  // mapping.
  @Override
  public ListInfo fetchListInfo(final String customerId, final String projectId, final String fieldId) {
    final String _sql = "SELECT list_id, list_items, is_hierarchy, allow_multiple_selection  from ticket_layout_list where customer_id =? and project_id = ? and field_name =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ListInfo _result;
      if (_cursor.moveToFirst()) {
        final String _tmpListId;
        if (_cursor.isNull(0)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(0);
        }
        final List<String> _tmpListItems;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        // The list_items text becomes the item strings through the converter, and a NULL column is
        // passed as null.
        _tmpListItems = __converters.toStrings(_tmp);
        final boolean _tmpIsHierarchy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(2);
        // is_hierarchy and allow_multiple_selection are integer flags, and any non-zero value
        // reads as true.
        _tmpIsHierarchy = _tmp_1 != 0;
        final boolean _tmpAllowMultipleSelection;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(3);
        _tmpAllowMultipleSelection = _tmp_2 != 0;
        _result = new ListInfo(_tmpListId,_tmpListItems,_tmpIsHierarchy,_tmpAllowMultipleSelection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the server id of the customer's user whose current_user is 1, the first one if several
  // are. Returns null when there is none or when that id is NULL.
  @Override
  public String userIdentity(final String customerId) {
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

  // SQLite's || operator joins first and last name with one space, so 'Ann' and 'Lee' give 'Ann
  // Lee'. If either name is NULL the whole expression is NULL, and the method returns null, the
  // same as for an unknown user.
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
    // groups is back-quoted because GROUPS is a keyword in SQLite's window syntax. Only the first
    // matching name is returned, or null when none matches.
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

  // The empty list means Room needs no converter instance from outside, since __converters is
  // created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
