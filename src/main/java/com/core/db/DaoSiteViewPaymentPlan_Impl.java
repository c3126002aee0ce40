/*
 * Stores and reads SiteViewPaymentPlan objects in the site_view_payment_plan table of a Room
 * database, and looks up display names in the users and groups tables. The constructor builds the
 * insert, replace and update adapters and two shared statements, all tied to the same database.
 * Each adapter binds the same 14 columns in the same order, storing the boolean as 0/1 and the two
 * dates through one shared Converters instance. Writes run in a transaction that is always ended
 * in a finally block, so a thrown exception rolls the work back. Single-value lookups return null
 * when no row matches, while flowLimit returns a Flow that re-reads the plan whenever its table
 * changes.
 */
package com.core.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.dbViews.SiteViewPaymentPlan;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DaoSiteViewPaymentPlan over one RoomDatabase; every adapter and statement below holds
 * that same database and is created once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSiteViewPaymentPlan_Impl implements DaoSiteViewPaymentPlan {
  // Database that every query, statement and transaction in this class runs against.
  public final RoomDatabase __db;

  // Adapter whose INSERT OR IGNORE skips, without error, any row that breaks a uniqueness or key
  // constraint.
  public final EntityInsertionAdapter<SiteViewPaymentPlan> __insertionAdapterOfSiteViewPaymentPlan;

  // Shared by all three adapters and by flowLimit, so dates are written and read through the same
  // conversion.
  public final Converters __converters = new Converters();

  // Adapter whose INSERT OR REPLACE removes any conflicting row before inserting;
  // privateInsertOrUpdate uses it.
  public final EntityInsertionAdapter<SiteViewPaymentPlan> __insertionAdapterOfSiteViewPaymentPlan_1;

  // Adapter that updates the row whose local_id matches the entity's own local id.
  public final EntityDeletionOrUpdateAdapter<SiteViewPaymentPlan> __updateAdapterOfSiteViewPaymentPlan;

  // Has no WHERE clause, so running it sets last_sync_date on every row of customers at once.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Deletes the push_log rows whose unique_id equals the bound value.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Builds the adapters and statements but runs no SQL; each query string is only compiled when
  // first used.
  public DaoSiteViewPaymentPlan_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteViewPaymentPlan = new EntityInsertionAdapter<SiteViewPaymentPlan>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores a bound local id of 0 as NULL, so an entity whose localId is 0 is
        // inserted without an explicit key value.
        return "INSERT OR IGNORE INTO `site_view_payment_plan` (`local_id`,`server_id`,`customer_id`,`allowed_over_usage_minutes`,`renewal_date`,`total_package_minutes`,`remaining_package_minutes`,`status`,`trial_minutes`,`consumed_minutes`,`total_package_allowed`,`trial_package`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes must match the column order in createQuery; nullable strings are bound
      // as SQL NULL instead of being dropped.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SiteViewPaymentPlan value) {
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
        stmt.bindDouble(4, value.getAllowedOverUsageMinutes());
        if (value.getRenewalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRenewalDate());
        }
        stmt.bindDouble(6, value.getTotalPackageMinutes());
        stmt.bindDouble(7, value.getRemainingPackageMinutes());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        stmt.bindDouble(9, value.getTrialMinutes());
        stmt.bindDouble(10, value.getConsumedMinutes());
        stmt.bindDouble(11, value.getTotalPackageAllowed());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; flowLimit reads any
        // non-zero value back as true.
        _tmp = value.getTrialPackage() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // The created date is turned into a Long by the converter; a null result is stored as SQL
        // NULL rather than a number.
        final Long _tmp_1 = __converters.toDate(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
      }
    };
    // Same columns and binding as the ignore adapter; only the conflict rule in the SQL differs.
    this.__insertionAdapterOfSiteViewPaymentPlan_1 = new EntityInsertionAdapter<SiteViewPaymentPlan>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key or uniqueness conflict the old row is deleted and this one inserted, so the
        // returned row id can refer to a new row.
        return "INSERT OR REPLACE INTO `site_view_payment_plan` (`local_id`,`server_id`,`customer_id`,`allowed_over_usage_minutes`,`renewal_date`,`total_package_minutes`,`remaining_package_minutes`,`status`,`trial_minutes`,`consumed_minutes`,`total_package_allowed`,`trial_package`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SiteViewPaymentPlan value) {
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
        stmt.bindDouble(4, value.getAllowedOverUsageMinutes());
        if (value.getRenewalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRenewalDate());
        }
        stmt.bindDouble(6, value.getTotalPackageMinutes());
        stmt.bindDouble(7, value.getRemainingPackageMinutes());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        stmt.bindDouble(9, value.getTrialMinutes());
        stmt.bindDouble(10, value.getConsumedMinutes());
        stmt.bindDouble(11, value.getTotalPackageAllowed());
        final int _tmp;
        _tmp = value.getTrialPackage() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final Long _tmp_1 = __converters.toDate(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
      }
    };
    // Binds all 14 columns plus one extra value for the WHERE clause, so an update can also write
    // local_id itself.
    this.__updateAdapterOfSiteViewPaymentPlan = new EntityDeletionOrUpdateAdapter<SiteViewPaymentPlan>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `site_view_payment_plan` SET `local_id` = ?,`server_id` = ?,`customer_id` = ?,`allowed_over_usage_minutes` = ?,`renewal_date` = ?,`total_package_minutes` = ?,`remaining_package_minutes` = ?,`status` = ?,`trial_minutes` = ?,`consumed_minutes` = ?,`total_package_allowed` = ?,`trial_package` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SiteViewPaymentPlan value) {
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
        stmt.bindDouble(4, value.getAllowedOverUsageMinutes());
        if (value.getRenewalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRenewalDate());
        }
        stmt.bindDouble(6, value.getTotalPackageMinutes());
        stmt.bindDouble(7, value.getRemainingPackageMinutes());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        stmt.bindDouble(9, value.getTrialMinutes());
        stmt.bindDouble(10, value.getConsumedMinutes());
        stmt.bindDouble(11, value.getTotalPackageAllowed());
        final int _tmp;
        _tmp = value.getTrialPackage() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final Long _tmp_1 = __converters.toDate(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // Fifteenth placeholder is the WHERE local_id; it uses the same local id as placeholder 1,
        // so the row keeps its key.
        stmt.bindLong(15, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Called through acquire and release on the shared statement, so one compiled statement is
        // reused across calls.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no row has that unique_id, nothing is deleted and no error is raised.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId for the row written by the replace adapter.
  @NonNull
  @Override
  public long privateInsertOrUpdate(@NonNull final SiteViewPaymentPlan entity) {
    // Throws if called from inside a suspending Room transaction, where this blocking write is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful must run before endTransaction for the insert to commit; an
      // exception here skips it and the insert is rolled back.
      final long _result = __insertionAdapterOfSiteViewPaymentPlan_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default insertOrUpdate in one transaction, so everything it writes
  // commits or rolls back together.
  @NonNull
  @Override
  public long insertOrUpdate(@NonNull final SiteViewPaymentPlan siteViewPaymentPlan) {
    __db.beginTransaction();
    try {
      // Passes this object as the receiver, so DAO methods the default implementation calls run on
      // this class inside the open transaction.
      final long _result = DaoSiteViewPaymentPlan.DefaultImpls.insertOrUpdate(DaoSiteViewPaymentPlan_Impl.this, siteViewPaymentPlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first matching user's name, or null when no user matches.
  @Nullable
  @Override
  public String userFullName(@Nullable final String customerId, @Nullable final String userServerId) {
    // In SQLite, || gives NULL if either name is NULL, so a user with a missing first or last name
    // yields null; first_name Ann and last_name Lee give "Ann Lee".
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and customer_id = NULL is never true in SQL, so a null id
    // always gives a null result.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    __db.assertNotSuspendingTransaction();
    // The last argument passes no cancellation signal, so the query runs to completion on the
    // calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; if several users share the same customer and server ids, which
      // one is returned depends on SQLite's row order.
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
      // Cursor is closed and the pooled query returned in finally, so both are freed even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the name of the first group matching both ids, or null when none matches or either id
  // is null.
  @Nullable
  @Override
  public String groupName(@Nullable final String customerId, @Nullable final String groupId) {
    // Backticks quote the table name so it is always read as an identifier.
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

  // The query is acquired and bound once here, outside the Callable, and the same statement is
  // reused on every re-run of the Flow.
  @NonNull
  @Override
  public Flow<SiteViewPaymentPlan> flowLimit(@Nullable final String customerId) {
    final String _sql = "SELECT * FROM site_view_payment_plan WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // createFlow runs the Callable once when the Flow is collected and again each time
    // site_view_payment_plan changes; the false argument means no transaction wraps each read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"site_view_payment_plan"}, new Callable<SiteViewPaymentPlan>() {
      @Override
      public SiteViewPaymentPlan call() throws Exception {
        // Runs on whatever dispatcher createFlow picks, not on the collector's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * works whatever order the columns
          // have; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAllowedOverUsageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_usage_minutes");
          final int _cursorIndexOfRenewalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal_date");
          final int _cursorIndexOfTotalPackageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_package_minutes");
          final int _cursorIndexOfRemainingPackageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_package_minutes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTrialMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_minutes");
          final int _cursorIndexOfConsumedMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed_minutes");
          final int _cursorIndexOfTotalPackageAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "total_package_allowed");
          final int _cursorIndexOfTrialPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_package");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final SiteViewPaymentPlan _result;
          // Only the first row is mapped; if several plans share the customer id, the others are
          // ignored, and no row gives null.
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
            final double _tmpAllowedOverUsageMinutes;
            _tmpAllowedOverUsageMinutes = _cursor.getDouble(_cursorIndexOfAllowedOverUsageMinutes);
            final String _tmpRenewalDate;
            if (_cursor.isNull(_cursorIndexOfRenewalDate)) {
              _tmpRenewalDate = null;
            } else {
              _tmpRenewalDate = _cursor.getString(_cursorIndexOfRenewalDate);
            }
            final double _tmpTotalPackageMinutes;
            _tmpTotalPackageMinutes = _cursor.getDouble(_cursorIndexOfTotalPackageMinutes);
            final double _tmpRemainingPackageMinutes;
            _tmpRemainingPackageMinutes = _cursor.getDouble(_cursorIndexOfRemainingPackageMinutes);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final double _tmpTrialMinutes;
            _tmpTrialMinutes = _cursor.getDouble(_cursorIndexOfTrialMinutes);
            final double _tmpConsumedMinutes;
            _tmpConsumedMinutes = _cursor.getDouble(_cursorIndexOfConsumedMinutes);
            final double _tmpTotalPackageAllowed;
            _tmpTotalPackageAllowed = _cursor.getDouble(_cursorIndexOfTotalPackageAllowed);
            // Any stored non-zero integer, not only 1, becomes true.
            final boolean _tmpTrialPackage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTrialPackage);
            _tmpTrialPackage = _tmp != 0;
            // The constructor takes the first twelve columns; the two dates are not constructor
            // arguments and are set on the object afterwards.
            _result = new SiteViewPaymentPlan(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpAllowedOverUsageMinutes,_tmpRenewalDate,_tmpTotalPackageMinutes,_tmpRemainingPackageMinutes,_tmpStatus,_tmpTrialMinutes,_tmpConsumedMinutes,_tmpTotalPackageAllowed,_tmpTrialPackage);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            // A NULL column reaches the converter as a null Long, and whatever it returns becomes
            // the created date.
            _tmpCreatedDate = __converters.fromDate(_tmp_1);
            _result.setCreatedDate(_tmpCreatedDate);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = __converters.fromDate(_tmp_2);
            _result.setUpdatedDate(_tmpUpdatedDate);
          } else {
            // A null result is emitted as a null value of the Flow, so collectors must handle the
            // no-plan case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement can only be released when this Callable is garbage-collected, since
      // every re-run of the Flow uses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no converter has to be supplied from outside, as this class builds its own
  // Converters instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
