/*
 * Stores Customer rows in the customers table and reads them back. It also runs status updates,
 * keyed by a customer id, on related tables: tickets, projects, the asset tables, site reports,
 * comments, sync_log and push_log. Writes go through insert and update adapters or shared
 * statements built once in the constructor, and each write opens and ends its own transaction.
 * Reads take a pooled RoomSQLiteQuery, map the cursor by hand and release both in finally. A
 * single Converters field turns embedded objects into column strings and dates into longs, and
 * back, for every write and read. Compound operations delegate to DaoCustomer.DefaultImpls inside
 * a transaction opened here, and two methods return streams that re-query when watched tables
 * change.
 */
package com.core.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.embedded.CustomerPermission;
import com.core.dto.embedded.PaymentPlan;
import com.core.dto.embedded.Permissions;
import com.core.dto.embedded.SecurityOptions;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.UserType;
import com.core.dto.info.AccountInfo;
import com.core.dto.info.AccountSyncInfo;
import com.core.dto.tables.Customer;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds no mutable state of its own beyond final fields assigned once in the constructor. Per-call
 * state lives in acquired statements, queries and cursors, which every method returns or closes in
 * a finally block, so an exception midway does not leave a pooled object checked out.
 */
public final class DaoCustomer_Impl implements DaoCustomer {
  /**
   * Every adapter, shared statement and query here runs against this database, and it also owns
   * the transactions. Android ties a transaction to the thread that began it, so each
   * beginTransaction below is matched by an endTransaction on the same thread inside a finally
   * block.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR IGNORE. A row whose key or unique columns clash with a
   * stored row is skipped and the stored row is left as it was. insert and insertWithoutStrategy
   * both write through this adapter.
   */
  public final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  /**
   * Has the same thirty bindings as the adapter above but uses INSERT OR REPLACE. On a clash,
   * SQLite deletes the stored row and writes the new one in its place instead of skipping it.
   */
  public final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer_1;

  /**
   * Rewrites all thirty columns of the row whose local_id equals the Customer's. With OR REPLACE,
   * if the new values clash with another row's unique column, SQLite removes that other row so the
   * update can go through.
   */
  public final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  /**
   * Each shared statement below compiles its SQL on first acquire and is reused after that.
   * acquire hands out the compiled statement and release gives it back, so every caller releases
   * it in finally, including when execution throws.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  /**
   * This one Converters instance serves every bind and every cursor mapping in the class. It turns
   * SecurityOptions, TypedFields, PaymentPlan and Permissions into the strings stored in their
   * columns, turns dates into stored longs, and reverses each of these on read.
   */
  public final Converters __converters = new Converters();

  /**
   * Deletes rows from push_log, not customers, matched by unique_id. A NULL binding matches no
   * row, because an SQL comparison with NULL is never true.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  /**
   * Backs update(...). It has thirteen placeholders, and is_enable = 1 is written into the SQL
   * itself, so any customer refreshed through it comes back enabled whatever it was before.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Backs updatePayment. It rewrites only the serialized paymentPlan column of the one customer
   * matched by server_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePayment;

  /**
   * Backs disableAll. It has no WHERE clause, so it clears is_enable on every customer row at
   * once.
   */
  public final SharedSQLiteStatement __preparedStmtOfDisableAll;

  /**
   * Backs updateFields. It has six placeholders and, like the full update, sets is_enable = 1
   * unconditionally on the matched row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFields;

  /**
   * Deletes every row of customers in one statement. Rows in related tables that carry a
   * customer_id are not touched by it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  /**
   * Deletes one customer's rows from sync_log, matched on customer_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearLogs;

  /**
   * Sets both syncable and has_access to 0 on one customer's tickets in a single statement, so the
   * two flags cannot end up out of step.
   */
  public final SharedSQLiteStatement __preparedStmtOfDisableTickets;

  /**
   * Clears the enable flag on one customer's projects. The rows stay in the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDisableProjects;

  /**
   * The four asset statements from here to the documents one only set syncable to 0 for the given
   * customer. No asset row is deleted.
   */
  public final SharedSQLiteStatement __preparedStmtOfDisableImages;

  public final SharedSQLiteStatement __preparedStmtOfDisableVideos;

  public final SharedSQLiteStatement __preparedStmtOfDisableAudios;

  public final SharedSQLiteStatement __preparedStmtOfDisableDocuments;

  /**
   * Sets syncable = 0 on the customer's site report photos, the same way the asset tables are
   * handled.
   */
  public final SharedSQLiteStatement __preparedStmtOfDisableSiteReportPhoto;

  /**
   * Site reports and, just below, comments are marked is_deleted = 1 rather than having a syncable
   * flag cleared as the asset tables do.
   */
  public final SharedSQLiteStatement __preparedStmtOfDisableSiteReports;

  public final SharedSQLiteStatement __preparedStmtOfDisableComments;

  /**
   * Backs updateAccountSelected. One statement rewrites is_selected on every row: 1 for the row
   * with the matching server_id and 0 for all others.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAccountSelected;

  /**
   * Builds the three adapters and every shared statement up front. No SQL is compiled here: each
   * createQuery runs only when its adapter or statement first needs a compiled statement.
   */
  public DaoCustomer_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns and thirty placeholders, in matching order. nullif(?, 0) stores a local
        // id of 0 as NULL. When local_id is the integer primary key, SQLite then assigns a fresh
        // rowid, while a nonzero id is inserted as given. Example: a Customer built with id 0 gets
        // a new key, and one with id 7 is written to key 7.
        return "INSERT OR IGNORE INTO `customers` (`local_id`,`unmask_id`,`platform_id`,`platform_is_main`,`platform_path`,`compare_url`,`last_sync_date`,`server_id`,`is_selected`,`country`,`expired`,`trial`,`security_options`,`higher_security_mode`,`payment_plan_type`,`company_name`,`enable_saml`,`owner_id`,`users_typed_fields`,`projects_typed_fields`,`is_enable`,`paymentPlan`,`created_date`,`updated_date`,`active`,`watcher`,`licensed`,`permissions`,`permission_type`,`subcontractor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds values by position, so the order must follow the column list in createQuery.
      // Nullable strings bind NULL, booleans bind 1 or 0, and a converter result of null binds
      // NULL. Example: a trial customer gives bindLong(12, 1).
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // The local id is bound exactly as it is. The 0-to-NULL step is done by nullif in the SQL,
        // not by this code.
        stmt.bindLong(1, value.getLocalId());
        if (value.getUnmaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnmaskId());
        }
        // platform_id comes from a primitive getter, so it is always bound as a number and never
        // as NULL.
        stmt.bindLong(3, value.getPlatform_id());
        final int _tmp;
        _tmp = value.getPlatform_is_main() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getPlatform_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlatform_path());
        }
        if (value.getCompareUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompareUrl());
        }
        if (value.getLastSyncDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastSyncDate());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServerId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        final int _tmp_2;
        _tmp_2 = value.getExpired() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTrial() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // fromSecurityOptions produces the string stored in security_options. When the converter
        // returns null, the column receives NULL.
        final String _tmp_4 = __converters.fromSecurityOptions(value.getSecurityOption());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getHigherSecurityMode() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getPaymentPlanType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaymentPlanType());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompanyName());
        }
        final int _tmp_6;
        _tmp_6 = value.getEnableSaml() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getOwnerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOwnerId());
        }
        // The typed fields for users and for projects go through the same converter but land in
        // separate columns, 19 and 20, so the two calls must not be swapped.
        final String _tmp_7 = __converters.fromTypedFields(value.getUsersTypedFields());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __converters.fromTypedFields(value.getProjectTypedFields());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isEnable() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        // The whole PaymentPlan is stored as one string in paymentPlan. This is a different column
        // from payment_plan_type, which is bound from a plain string at position 15.
        final String _tmp_10 = __converters.fromPaymentPlan(value.getPaymentPlan());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        // On write, toDate turns the Date-typed value into the Long that is stored. The read path
        // uses fromDate for the reverse, and a null date on either side stays NULL.
        final Long _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_11);
        }
        final Long _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_12);
        }
        // The embedded CustomerPermission is flattened into columns 25 to 30. Its getters are
        // called directly, so getCustomerPermission() must not return null here.
        final CustomerPermission customerPermission = value.getCustomerPermission();
        final int _tmp_13;
        _tmp_13 = customerPermission.getActive() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final int _tmp_14;
        _tmp_14 = customerPermission.getWatcher() ? 1 : 0;
        stmt.bindLong(26, _tmp_14);
        final int _tmp_15;
        _tmp_15 = customerPermission.getLicensed() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        // On write, Permissions go through toPermissions. The cursor mappers read them back with
        // fromPermissions, so the naming runs the other way from the other converter pairs.
        final String _tmp_16 = __converters.toPermissions(customerPermission.getPermissions());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_16);
        }
        if (customerPermission.getPermissionType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, customerPermission.getPermissionType());
        }
        final int _tmp_17;
        _tmp_17 = customerPermission.getSubcontractor() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
      }
    };
    this.__insertionAdapterOfCustomer_1 = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the IGNORE adapter; only the conflict clause differs. A
        // column added to or removed from customers therefore has to be changed in both insert
        // binds, in the update bind and in every cursor mapper below.
        return "INSERT OR REPLACE INTO `customers` (`local_id`,`unmask_id`,`platform_id`,`platform_is_main`,`platform_path`,`compare_url`,`last_sync_date`,`server_id`,`is_selected`,`country`,`expired`,`trial`,`security_options`,`higher_security_mode`,`payment_plan_type`,`company_name`,`enable_saml`,`owner_id`,`users_typed_fields`,`projects_typed_fields`,`is_enable`,`paymentPlan`,`created_date`,`updated_date`,`active`,`watcher`,`licensed`,`permissions`,`permission_type`,`subcontractor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUnmaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnmaskId());
        }
        stmt.bindLong(3, value.getPlatform_id());
        final int _tmp;
        _tmp = value.getPlatform_is_main() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getPlatform_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlatform_path());
        }
        if (value.getCompareUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompareUrl());
        }
        if (value.getLastSyncDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastSyncDate());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServerId());
        }
        final int _tmp_1;
        // is_selected is stored as 1 or 0 here. updateAccountSelected later rewrites this flag for
        // all rows in a single statement.
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        final int _tmp_2;
        _tmp_2 = value.getExpired() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTrial() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __converters.fromSecurityOptions(value.getSecurityOption());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getHigherSecurityMode() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getPaymentPlanType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaymentPlanType());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompanyName());
        }
        final int _tmp_6;
        _tmp_6 = value.getEnableSaml() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getOwnerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOwnerId());
        }
        final String _tmp_7 = __converters.fromTypedFields(value.getUsersTypedFields());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __converters.fromTypedFields(value.getProjectTypedFields());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final int _tmp_9;
        // is_enable at position 21 is the flag that fetchAll, fetchIds, disabledCustomers,
        // syncAccounts and fetchEnableId filter on.
        _tmp_9 = value.isEnable() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final String _tmp_10 = __converters.fromPaymentPlan(value.getPaymentPlan());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_11);
        }
        final Long _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_12);
        }
        final CustomerPermission customerPermission = value.getCustomerPermission();
        final int _tmp_13;
        _tmp_13 = customerPermission.getActive() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final int _tmp_14;
        _tmp_14 = customerPermission.getWatcher() ? 1 : 0;
        stmt.bindLong(26, _tmp_14);
        final int _tmp_15;
        _tmp_15 = customerPermission.getLicensed() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final String _tmp_16 = __converters.toPermissions(customerPermission.getPermissions());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_16);
        }
        if (customerPermission.getPermissionType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, customerPermission.getPermissionType());
        }
        final int _tmp_17;
        _tmp_17 = customerPermission.getSubcontractor() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
      }
    };
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Sets all thirty columns, including local_id to its own value, and then matches the row
        // through a thirty-first placeholder on local_id.
        return "UPDATE OR REPLACE `customers` SET `local_id` = ?,`unmask_id` = ?,`platform_id` = ?,`platform_is_main` = ?,`platform_path` = ?,`compare_url` = ?,`last_sync_date` = ?,`server_id` = ?,`is_selected` = ?,`country` = ?,`expired` = ?,`trial` = ?,`security_options` = ?,`higher_security_mode` = ?,`payment_plan_type` = ?,`company_name` = ?,`enable_saml` = ?,`owner_id` = ?,`users_typed_fields` = ?,`projects_typed_fields` = ?,`is_enable` = ?,`paymentPlan` = ?,`created_date` = ?,`updated_date` = ?,`active` = ?,`watcher` = ?,`licensed` = ?,`permissions` = ?,`permission_type` = ?,`subcontractor` = ? WHERE `local_id` = ?";
      }

      // Binds positions 1 to 30 exactly as the insert adapters do, and then binds the key a second
      // time at 31 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUnmaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnmaskId());
        }
        stmt.bindLong(3, value.getPlatform_id());
        final int _tmp;
        _tmp = value.getPlatform_is_main() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getPlatform_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlatform_path());
        }
        if (value.getCompareUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompareUrl());
        }
        if (value.getLastSyncDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastSyncDate());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServerId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        final int _tmp_2;
        _tmp_2 = value.getExpired() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTrial() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __converters.fromSecurityOptions(value.getSecurityOption());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getHigherSecurityMode() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getPaymentPlanType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaymentPlanType());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompanyName());
        }
        final int _tmp_6;
        _tmp_6 = value.getEnableSaml() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getOwnerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOwnerId());
        }
        final String _tmp_7 = __converters.fromTypedFields(value.getUsersTypedFields());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __converters.fromTypedFields(value.getProjectTypedFields());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isEnable() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final String _tmp_10 = __converters.fromPaymentPlan(value.getPaymentPlan());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_11);
        }
        final Long _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_12);
        }
        final CustomerPermission customerPermission = value.getCustomerPermission();
        final int _tmp_13;
        _tmp_13 = customerPermission.getActive() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final int _tmp_14;
        _tmp_14 = customerPermission.getWatcher() ? 1 : 0;
        stmt.bindLong(26, _tmp_14);
        final int _tmp_15;
        _tmp_15 = customerPermission.getLicensed() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final String _tmp_16 = __converters.toPermissions(customerPermission.getPermissions());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_16);
        }
        if (customerPermission.getPermissionType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, customerPermission.getPermissionType());
        }
        final int _tmp_17;
        _tmp_17 = customerPermission.getSubcontractor() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        // Position 31 fills the WHERE local_id placeholder. A Customer whose local id matches no
        // stored row updates nothing.
        stmt.bindLong(31, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every customer row, enabled or not and expired or not,
        // receives the same last_sync_date.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here decides the binding positions, not the parameter order of
        // update(...). expired is position 3 and enable_saml is position 4, even though the method
        // takes enable_saml first.
        final String _query = "UPDATE customers SET company_name = ?, country = ?, expired = ?, enable_saml = ?, security_options =?, payment_plan_type =?, owner_id =?, is_enable = 1, watcher=?, subcontractor=?,permissions=?, trial=?, permission_type=?  WHERE server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePayment = new SharedSQLiteStatement(__db) {
      // Only paymentPlan changes. payment_plan_type, the plain string column, is left as stored.
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET paymentPlan = ? WHERE server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET is_enable = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // users_typed_fields takes placeholder 1 and projects_typed_fields takes placeholder 2.
        // The row is found by server_id at placeholder 6.
        final String _query = "UPDATE customers SET users_typed_fields = ?, projects_typed_fields = ?, payment_plan_type =?, owner_id =?, expired=?, is_enable = 1 WHERE server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from customers";
        return _query;
      }
    };
    this.__preparedStmtOfClearLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sync_log where customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tickets SET syncable = 0, has_access = 0 where customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableProjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE projects set enable = 0 where customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  image_assets SET syncable = 0 where customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  video_assets SET syncable = 0 where customer_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAudios = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  audio_assets SET syncable = 0 where customer_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  document_assets SET syncable = 0 where customer_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableSiteReportPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  site_report_photo SET syncable = 0 where customer_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableSiteReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  site_reports SET is_deleted = 1 where customer_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  comments SET is_deleted = 1 where customer_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: rows with server_id A, B and C and a binding of B end with is_selected set to
        // 0, 1 and 0. A NULL binding compares as unknown, so every row falls to ELSE and all
        // become 0.
        final String _query = "UPDATE customers SET is_selected = CASE WHEN server_id = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
  }

  /**
   * Writes one Customer through the IGNORE adapter in its own transaction and returns what
   * insertAndReturnId reports as the row id. setTransactionSuccessful must run before
   * endTransaction, or ending the transaction rolls the insert back.
   */
  @Override
  public long insert(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCustomer.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing runs until the Single is subscribed, and then the work runs on the subscribing thread.
   * The whole list is inserted with OR IGNORE in one transaction and gives one id per input, in
   * order. If any insert throws, every row is rolled back and the Single signals the error.
   */
  @Override
  public Single<List<Long>> insertWithoutStrategy(final List<Customer> customer) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList reuses one compiled statement for the whole list. An empty
          // input list yields an empty result list.
          List<Long> _result = __insertionAdapterOfCustomer.insertAndReturnIdsList(customer);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs the interface's default insertOrUpdate inside a transaction opened here. Any DAO writes
   * it makes on this thread join that transaction and commit together. If it throws,
   * setTransactionSuccessful is skipped and endTransaction rolls everything back. The returned
   * long is whatever the default implementation returns.
   */
  @Override
  public long insertOrUpdate(final Customer customer, final boolean typedField) {
    __db.beginTransaction();
    try {
      long _result = DaoCustomer.DefaultImpls.insertOrUpdate(DaoCustomer_Impl.this, customer, typedField);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form follows the same pattern: the default implementation does the work, and this
   * wrapper makes all of its writes commit or roll back as one unit.
   */
  @Override
  public void insertOrUpdate(final List<Customer> customers) {
    __db.beginTransaction();
    try {
      DaoCustomer.DefaultImpls.insertOrUpdate(DaoCustomer_Impl.this, customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the default handleDisabledCustomers in one transaction, so whatever that method changes
   * for the customers it handles is applied together or not at all.
   */
  @Override
  public void handleDisabledCustomers() {
    __db.beginTransaction();
    try {
      DaoCustomer.DefaultImpls.handleDisabledCustomers(DaoCustomer_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the default disableAssets for one customer id in a transaction. If it calls the
   * single-table disable methods, those join this outer transaction instead of committing one by
   * one.
   */
  @Override
  public void disableAssets(final String customerId) {
    __db.beginTransaction();
    try {
      DaoCustomer.DefaultImpls.disableAssets(DaoCustomer_Impl.this, customerId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stamps time onto last_sync_date for every customer row, because the shared statement has no
   * WHERE clause. The outer finally releases the statement whether or not the update throws.
   */
  @Override
  public void setSyncTime(final long time) {
    // Room's check that this blocking call is not made inside a suspending transaction it cannot
    // join. If it is, the check throws IllegalStateException instead of waiting on the database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSyncTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetSyncTime.release(_stmt);
    }
  }

  /**
   * Refreshes one customer's account fields by server id and marks the row enabled. Booleans
   * become 1 or 0, SecurityOptions and Permissions go through the converters, and null strings
   * bind NULL. A null serverId binds NULL, and since server_id = NULL is never true, nothing is
   * updated.
   */
  @Override
  public void update(final String serverId, final String company, final String country,
      final boolean enable_saml, final boolean expired, final SecurityOptions securityOptions,
      final String paymentPlan, final String owner, final boolean watcher,
      final boolean subcontractor, final Permissions permissions, final boolean trial,
      final String permissionType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 2;
    if (country == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, country);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = expired ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = enable_saml ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // SecurityOptions is serialized with the same converter the insert adapters use, so the stored
    // form matches what toSecurityOptions reads back.
    final String _tmp_2 = __converters.fromSecurityOptions(securityOptions);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    if (paymentPlan == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentPlan);
    }
    _argIndex = 7;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 8;
    final int _tmp_3;
    _tmp_3 = watcher ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 9;
    final int _tmp_4;
    _tmp_4 = subcontractor ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 10;
    // Permissions use the write-side toPermissions here as well, matching the adapters.
    final String _tmp_5 = __converters.toPermissions(permissions);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_5);
    }
    _argIndex = 11;
    final int _tmp_6;
    _tmp_6 = trial ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_6);
    _argIndex = 12;
    if (permissionType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, permissionType);
    }
    // serverId is bound last, at position 13, because it fills the WHERE placeholder that follows
    // all the SET placeholders.
    _argIndex = 13;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    // The outer try makes sure the shared statement is released. The inner try makes sure the
    // transaction is ended, and it is committed only when executeUpdateDelete has returned.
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
   * Replaces the stored PaymentPlan of the customer whose server_id equals customerId. A converter
   * result of null stores NULL, and a null customerId matches no row.
   */
  @Override
  public void updatePayment(final String customerId, final PaymentPlan paymentPlan) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayment.acquire();
    int _argIndex = 1;
    final String _tmp = __converters.fromPaymentPlan(paymentPlan);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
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
      __preparedStmtOfUpdatePayment.release(_stmt);
    }
  }

  /**
   * Marks every customer disabled. fetchAll, fetchIds and fetchEnableId then return nothing until
   * update or updateFields sets is_enable back to 1 for a row.
   */
  @Override
  public void disableAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDisableAll.release(_stmt);
    }
  }

  /**
   * Refreshes the typed fields, plan type, owner and expired flag for one server id and re-enables
   * the row. The users' typed fields fill the first placeholder and the projects' typed fields the
   * second. A null converter result stores NULL in that column.
   */
  @Override
  public void updateFields(final String serverId, final TypedFields userTyped,
      final TypedFields projectTyped, final String paymentPlan, final String owner,
      final boolean expired) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFields.acquire();
    int _argIndex = 1;
    final String _tmp = __converters.fromTypedFields(userTyped);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __converters.fromTypedFields(projectTyped);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (paymentPlan == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentPlan);
    }
    _argIndex = 4;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = expired ? 1 : 0;
    // expired is stored as 1 or 0. fetchEnableId, syncAccounts, time and singleAccount all treat 0
    // as the usable state.
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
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
      __preparedStmtOfUpdateFields.release(_stmt);
    }
  }

  /**
   * Deletes the sync_log rows whose customer_id equals the argument. A null id deletes nothing,
   * because customer_id = NULL is never true.
   */
  @Override
  public void clearLogs(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogs.acquire();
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
      __preparedStmtOfClearLogs.release(_stmt);
    }
  }

  /**
   * Cuts sync and access for one customer's tickets in one statement and one transaction. Calling
   * it again leaves the same values, so repeat calls are harmless to the data.
   */
  @Override
  public void disableTickets(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableTickets.acquire();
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
      __preparedStmtOfDisableTickets.release(_stmt);
    }
  }

  /**
   * Clears enable on the customer's projects. The sync_time values on these rows are still read by
   * the syncAccounts subquery, which does not filter on enable.
   */
  @Override
  public void disableProjects(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableProjects.acquire();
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
      __preparedStmtOfDisableProjects.release(_stmt);
    }
  }

  /**
   * Stops one customer's image assets from syncing by setting syncable to 0. The rows themselves
   * remain in image_assets.
   */
  @Override
  public void disableImages(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableImages.acquire();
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
      __preparedStmtOfDisableImages.release(_stmt);
    }
  }

  /**
   * Works like disableImages, but on video_assets for the given customer id.
   */
  @Override
  public void disableVideos(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableVideos.acquire();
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
      __preparedStmtOfDisableVideos.release(_stmt);
    }
  }

  /**
   * Works like disableImages, but on audio_assets for the given customer id.
   */
  @Override
  public void disableAudios(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAudios.acquire();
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
      __preparedStmtOfDisableAudios.release(_stmt);
    }
  }

  /**
   * Works like disableImages, but on document_assets for the given customer id.
   */
  @Override
  public void disableDocuments(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableDocuments.acquire();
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
      __preparedStmtOfDisableDocuments.release(_stmt);
    }
  }

  /**
   * Sets syncable to 0 on the customer's rows in site_report_photo. A null id matches no row.
   */
  @Override
  public void disableSiteReportPhoto(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableSiteReportPhoto.acquire();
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
      __preparedStmtOfDisableSiteReportPhoto.release(_stmt);
    }
  }

  /**
   * Marks the customer's site reports with is_deleted = 1 instead of removing them. A second call
   * changes nothing further.
   */
  @Override
  public void disableSiteReports(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableSiteReports.acquire();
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
      __preparedStmtOfDisableSiteReports.release(_stmt);
    }
  }

  /**
   * Marks the customer's comments with is_deleted = 1, in the same way as disableSiteReports.
   */
  @Override
  public void disableComments(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableComments.acquire();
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
      __preparedStmtOfDisableComments.release(_stmt);
    }
  }

  /**
   * Makes serverId the only selected account. selectedCustomer reads this flag whenever more than
   * one customer row exists.
   */
  @Override
  public void updateAccountSelected(final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountSelected.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdateAccountSelected.release(_stmt);
    }
  }

  /**
   * Returns first_name, a space and last_name for the user with this server id under this
   * customer. SQLite's || yields NULL when either part is NULL, so a first name with a NULL last
   * name returns null, as does no match. When several rows match, only the first row is read.
   */
  @Override
  public String userFullName(final String customerId, final String userId) {
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // Taken from Room's query pool with room for two arguments. Both are bound before the query
    // runs, and release in finally returns the object to the pool.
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
    // The false argument means the cursor is not copied into memory first. It is read in place and
    // closed in finally before the query object is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, which maps to null. A NULL value in the
      // first row also maps to null.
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
   * Returns the name of the group with this server id under this customer, or null when there is
   * no match. The backquotes make SQLite read groups as a table name and not as a keyword.
   */
  @Override
  public String groupName(final String customerId, final String groupId) {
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
   * Returns the mail of the user flagged current_user = 1 under the customer. It returns null when
   * no such user exists or the mail column is NULL.
   */
  @Override
  public String email(final String customerId) {
    final String _sql = "select mail from users where customer_id=? and current_user=1";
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
   * Resolves the current user's role for one customer from permission_type, subcontractor, watcher
   * and owner_id in SQL, then maps the resulting string through toUserType. It returns null when
   * no customer row matches.
   */
  @Override
  public UserType userType(final String customerId) {
    // Order of resolution: 'inhouse' becomes 'owner' when the current user's server_id equals
    // owner_id. A NULL or empty type becomes 'subcontractor' if subcontractor = 1, otherwise
    // 'watcher' if watcher = 1, otherwise 'owner' for the owner or the stored type. Any other type
    // is returned unchanged. Example: type NULL, subcontractor 0 and watcher 1 gives 'watcher'.
    final String _sql = "SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor'\tWHEN (watcher = 1) THEN 'watcher'\tELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE server_id =?";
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
      final UserType _result;
      // With no current user, the inner subquery is NULL and the owner comparison is never true.
      // The CASE then falls through to the stored type, which reaches toUserType here.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __converters.toUserType(_tmp);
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
   * Loads the first customer whose server_id matches into a Customer, or returns null when none
   * matches.
   */
  @Override
  public Customer fetch(final String serverId) {
    final String _sql = "select * from customers where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name because the query is select *, so the physical column
      // order does not matter. A missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUnmaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask_id");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
      final int _cursorIndexOfPlatformIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_is_main");
      final int _cursorIndexOfPlatformPath = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_path");
      final int _cursorIndexOfCompareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compare_url");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfSecurityOption = CursorUtil.getColumnIndexOrThrow(_cursor, "security_options");
      final int _cursorIndexOfHigherSecurityMode = CursorUtil.getColumnIndexOrThrow(_cursor, "higher_security_mode");
      final int _cursorIndexOfPaymentPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_type");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfEnableSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_saml");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfUsersTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "users_typed_fields");
      final int _cursorIndexOfProjectTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "projects_typed_fields");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
      final int _cursorIndexOfPaymentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlan");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_type");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      final Customer _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocal_id;
        _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUnmaskId;
        if (_cursor.isNull(_cursorIndexOfUnmaskId)) {
          _tmpUnmaskId = null;
        } else {
          _tmpUnmaskId = _cursor.getString(_cursorIndexOfUnmaskId);
        }
        final int _tmpPlatform_id;
        _tmpPlatform_id = _cursor.getInt(_cursorIndexOfPlatformId);
        final boolean _tmpPlatform_is_main;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlatformIsMain);
        // Integer flags read back as true for any nonzero value, which mirrors the 1 or 0 written
        // by the adapters.
        _tmpPlatform_is_main = _tmp != 0;
        final String _tmpPlatform_path;
        if (_cursor.isNull(_cursorIndexOfPlatformPath)) {
          _tmpPlatform_path = null;
        } else {
          _tmpPlatform_path = _cursor.getString(_cursorIndexOfPlatformPath);
        }
        final String _tmpCompareUrl;
        if (_cursor.isNull(_cursorIndexOfCompareUrl)) {
          _tmpCompareUrl = null;
        } else {
          _tmpCompareUrl = _cursor.getString(_cursorIndexOfCompareUrl);
        }
        final Long _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        }
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final boolean _tmpExpired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_2 != 0;
        final boolean _tmpTrial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_3 != 0;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSecurityOption)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOption);
        }
        final SecurityOptions _tmpSecurityOption;
        // toSecurityOptions reverses the write-side fromSecurityOptions. A NULL column reaches it
        // as null.
        _tmpSecurityOption = __converters.toSecurityOptions(_tmp_4);
        final boolean _tmpHigherSecurityMode;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHigherSecurityMode);
        _tmpHigherSecurityMode = _tmp_5 != 0;
        final String _tmpPaymentPlanType;
        if (_cursor.isNull(_cursorIndexOfPaymentPlanType)) {
          _tmpPaymentPlanType = null;
        } else {
          _tmpPaymentPlanType = _cursor.getString(_cursorIndexOfPaymentPlanType);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final boolean _tmpEnableSaml;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnableSaml);
        _tmpEnableSaml = _tmp_6 != 0;
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
        }
        final TypedFields _tmpUsersTypedFields;
        // The same TypedFields converter decodes both the users and projects columns, read from
        // their own indices.
        _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProjectTypedFields)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProjectTypedFields);
        }
        final TypedFields _tmpProjectTypedFields;
        _tmpProjectTypedFields = __converters.toTypedFields(_tmp_8);
        final boolean _tmpIsEnable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
        _tmpIsEnable = _tmp_9 != 0;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
        }
        final PaymentPlan _tmpPaymentPlan;
        _tmpPaymentPlan = __converters.toPaymentPlan(_tmp_10);
        final boolean _tmpActive;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_11 != 0;
        final boolean _tmpWatcher;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatcher);
        _tmpWatcher = _tmp_12 != 0;
        final boolean _tmpLicensed;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp_13 != 0;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
        }
        final Permissions _tmpPermissions;
        // fromPermissions reads back what toPermissions wrote. Here the from and to names point
        // the other way compared with the other converter pairs.
        _tmpPermissions = __converters.fromPermissions(_tmp_14);
        final String _tmpPermissionType;
        if (_cursor.isNull(_cursorIndexOfPermissionType)) {
          _tmpPermissionType = null;
        } else {
          _tmpPermissionType = _cursor.getString(_cursorIndexOfPermissionType);
        }
        final boolean _tmpSubcontractor;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_15 != 0;
        final CustomerPermission _tmpCustomerPermission;
        // The six permission columns are gathered back into the embedded CustomerPermission before
        // the Customer is built.
        _tmpCustomerPermission = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
        // Constructor arguments follow Customer's own order, with the permission object before
        // paymentPlan. The created and updated dates are not constructor parameters, so they are
        // set just below.
        _result = new Customer(_tmpLocal_id,_tmpUnmaskId,_tmpPlatform_id,_tmpPlatform_is_main,_tmpPlatform_path,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOption,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectTypedFields,_tmpIsEnable,_tmpCustomerPermission,_tmpPaymentPlan);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // fromDate turns the stored Long back into the date type. A NULL column passes null
        // through.
        _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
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
   * Returns the server ids of enabled customers in the order SQLite returns them. A row with a
   * NULL server_id adds a null entry to the list.
   */
  @Override
  public List<String> fetchIds() {
    final String _sql = "select server_id from customers Where is_enable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The getCount value is only the initial capacity. An empty result gives an empty list,
      // never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the serverId argument against unmask_id, together with platform_path; both must be
   * equal. A null for either value binds NULL, so no row matches and the method returns null.
   */
  @Override
  public Customer fetchWithHost(final String serverId, final String platformPath) {
    final String _sql = "select * from customers where unmask_id = ? AND platform_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (platformPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platformPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based mapping as fetch. A change to Customer's columns has to be made
      // in each of the mappers in this class, which repeat this block.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUnmaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask_id");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
      final int _cursorIndexOfPlatformIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_is_main");
      final int _cursorIndexOfPlatformPath = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_path");
      final int _cursorIndexOfCompareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compare_url");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfSecurityOption = CursorUtil.getColumnIndexOrThrow(_cursor, "security_options");
      final int _cursorIndexOfHigherSecurityMode = CursorUtil.getColumnIndexOrThrow(_cursor, "higher_security_mode");
      final int _cursorIndexOfPaymentPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_type");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfEnableSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_saml");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfUsersTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "users_typed_fields");
      final int _cursorIndexOfProjectTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "projects_typed_fields");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
      final int _cursorIndexOfPaymentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlan");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_type");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      final Customer _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocal_id;
        _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUnmaskId;
        if (_cursor.isNull(_cursorIndexOfUnmaskId)) {
          _tmpUnmaskId = null;
        } else {
          _tmpUnmaskId = _cursor.getString(_cursorIndexOfUnmaskId);
        }
        final int _tmpPlatform_id;
        _tmpPlatform_id = _cursor.getInt(_cursorIndexOfPlatformId);
        final boolean _tmpPlatform_is_main;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlatformIsMain);
        _tmpPlatform_is_main = _tmp != 0;
        final String _tmpPlatform_path;
        if (_cursor.isNull(_cursorIndexOfPlatformPath)) {
          _tmpPlatform_path = null;
        } else {
          _tmpPlatform_path = _cursor.getString(_cursorIndexOfPlatformPath);
        }
        final String _tmpCompareUrl;
        if (_cursor.isNull(_cursorIndexOfCompareUrl)) {
          _tmpCompareUrl = null;
        } else {
          _tmpCompareUrl = _cursor.getString(_cursorIndexOfCompareUrl);
        }
        final Long _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        }
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final boolean _tmpExpired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_2 != 0;
        final boolean _tmpTrial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_3 != 0;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSecurityOption)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOption);
        }
        final SecurityOptions _tmpSecurityOption;
        _tmpSecurityOption = __converters.toSecurityOptions(_tmp_4);
        final boolean _tmpHigherSecurityMode;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHigherSecurityMode);
        _tmpHigherSecurityMode = _tmp_5 != 0;
        final String _tmpPaymentPlanType;
        if (_cursor.isNull(_cursorIndexOfPaymentPlanType)) {
          _tmpPaymentPlanType = null;
        } else {
          _tmpPaymentPlanType = _cursor.getString(_cursorIndexOfPaymentPlanType);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final boolean _tmpEnableSaml;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnableSaml);
        _tmpEnableSaml = _tmp_6 != 0;
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
        }
        final TypedFields _tmpUsersTypedFields;
        _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProjectTypedFields)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProjectTypedFields);
        }
        final TypedFields _tmpProjectTypedFields;
        _tmpProjectTypedFields = __converters.toTypedFields(_tmp_8);
        final boolean _tmpIsEnable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
        _tmpIsEnable = _tmp_9 != 0;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
        }
        final PaymentPlan _tmpPaymentPlan;
        _tmpPaymentPlan = __converters.toPaymentPlan(_tmp_10);
        final boolean _tmpActive;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_11 != 0;
        final boolean _tmpWatcher;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatcher);
        _tmpWatcher = _tmp_12 != 0;
        final boolean _tmpLicensed;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp_13 != 0;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
        }
        final Permissions _tmpPermissions;
        _tmpPermissions = __converters.fromPermissions(_tmp_14);
        final String _tmpPermissionType;
        if (_cursor.isNull(_cursorIndexOfPermissionType)) {
          _tmpPermissionType = null;
        } else {
          _tmpPermissionType = _cursor.getString(_cursorIndexOfPermissionType);
        }
        final boolean _tmpSubcontractor;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_15 != 0;
        final CustomerPermission _tmpCustomerPermission;
        _tmpCustomerPermission = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
        _result = new Customer(_tmpLocal_id,_tmpUnmaskId,_tmpPlatform_id,_tmpPlatform_is_main,_tmpPlatform_path,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOption,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectTypedFields,_tmpIsEnable,_tmpCustomerPermission,_tmpPaymentPlan);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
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
   * Reads only projects_typed_fields for one customer and decodes it. A missing row returns null,
   * and a NULL column is handed to toTypedFields as null.
   */
  @Override
  public TypedFields fetchProjectTyped(final String id) {
    final String _sql = "select projects_typed_fields from customers where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TypedFields _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __converters.toTypedFields(_tmp);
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
   * Returns every enabled customer, each mapped as in fetch. Disabled rows are read only through
   * disabledCustomers.
   */
  @Override
  public List<Customer> fetchAll() {
    final String _sql = "select * from customers where is_enable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUnmaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask_id");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
      final int _cursorIndexOfPlatformIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_is_main");
      final int _cursorIndexOfPlatformPath = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_path");
      final int _cursorIndexOfCompareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compare_url");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfSecurityOption = CursorUtil.getColumnIndexOrThrow(_cursor, "security_options");
      final int _cursorIndexOfHigherSecurityMode = CursorUtil.getColumnIndexOrThrow(_cursor, "higher_security_mode");
      final int _cursorIndexOfPaymentPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_type");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfEnableSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_saml");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfUsersTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "users_typed_fields");
      final int _cursorIndexOfProjectTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "projects_typed_fields");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
      final int _cursorIndexOfPaymentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlan");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_type");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      // moveToNext, starting from before the first row, visits each row once. An empty result
      // leaves the list empty.
      while(_cursor.moveToNext()) {
        final Customer _item;
        final long _tmpLocal_id;
        _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUnmaskId;
        if (_cursor.isNull(_cursorIndexOfUnmaskId)) {
          _tmpUnmaskId = null;
        } else {
          _tmpUnmaskId = _cursor.getString(_cursorIndexOfUnmaskId);
        }
        final int _tmpPlatform_id;
        _tmpPlatform_id = _cursor.getInt(_cursorIndexOfPlatformId);
        final boolean _tmpPlatform_is_main;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlatformIsMain);
        _tmpPlatform_is_main = _tmp != 0;
        final String _tmpPlatform_path;
        if (_cursor.isNull(_cursorIndexOfPlatformPath)) {
          _tmpPlatform_path = null;
        } else {
          _tmpPlatform_path = _cursor.getString(_cursorIndexOfPlatformPath);
        }
        final String _tmpCompareUrl;
        if (_cursor.isNull(_cursorIndexOfCompareUrl)) {
          _tmpCompareUrl = null;
        } else {
          _tmpCompareUrl = _cursor.getString(_cursorIndexOfCompareUrl);
        }
        final Long _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        }
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final boolean _tmpExpired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_2 != 0;
        final boolean _tmpTrial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_3 != 0;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSecurityOption)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOption);
        }
        final SecurityOptions _tmpSecurityOption;
        _tmpSecurityOption = __converters.toSecurityOptions(_tmp_4);
        final boolean _tmpHigherSecurityMode;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHigherSecurityMode);
        _tmpHigherSecurityMode = _tmp_5 != 0;
        final String _tmpPaymentPlanType;
        if (_cursor.isNull(_cursorIndexOfPaymentPlanType)) {
          _tmpPaymentPlanType = null;
        } else {
          _tmpPaymentPlanType = _cursor.getString(_cursorIndexOfPaymentPlanType);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final boolean _tmpEnableSaml;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnableSaml);
        _tmpEnableSaml = _tmp_6 != 0;
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
        }
        final TypedFields _tmpUsersTypedFields;
        _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProjectTypedFields)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProjectTypedFields);
        }
        final TypedFields _tmpProjectTypedFields;
        _tmpProjectTypedFields = __converters.toTypedFields(_tmp_8);
        final boolean _tmpIsEnable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
        _tmpIsEnable = _tmp_9 != 0;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
        }
        final PaymentPlan _tmpPaymentPlan;
        _tmpPaymentPlan = __converters.toPaymentPlan(_tmp_10);
        final boolean _tmpActive;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_11 != 0;
        final boolean _tmpWatcher;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatcher);
        _tmpWatcher = _tmp_12 != 0;
        final boolean _tmpLicensed;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp_13 != 0;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
        }
        final Permissions _tmpPermissions;
        _tmpPermissions = __converters.fromPermissions(_tmp_14);
        final String _tmpPermissionType;
        if (_cursor.isNull(_cursorIndexOfPermissionType)) {
          _tmpPermissionType = null;
        } else {
          _tmpPermissionType = _cursor.getString(_cursorIndexOfPermissionType);
        }
        final boolean _tmpSubcontractor;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_15 != 0;
        final CustomerPermission _tmpCustomerPermission;
        _tmpCustomerPermission = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
        // The permission object and the dates are attached exactly as in fetch, so each item in
        // the list is fully populated.
        _item = new Customer(_tmpLocal_id,_tmpUnmaskId,_tmpPlatform_id,_tmpPlatform_is_main,_tmpPlatform_path,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOption,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectTypedFields,_tmpIsEnable,_tmpCustomerPermission,_tmpPaymentPlan);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the number of enabled customers with higher_security_mode = 1, and emits again whenever
   * a write invalidates the customers table.
   */
  @Override
  public Observable<Long> countHighSecurityCustomers() {
    final String _sql = "SELECT count(*) FROM customers where higher_security_mode = 1 and is_enable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only customers is watched, so changes to other tables do not trigger a new count. The false
    // argument means the callable runs outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"customers"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) always yields exactly one non-NULL row, so the null branches do not come into
          // play for this query.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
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

      // The pooled query is released only when this callable is finalized, because the Observable
      // may run it any number of times while it is subscribed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the customers with is_enable = 0, mapped the same way as fetch.
   */
  @Override
  public List<Customer> disabledCustomers() {
    final String _sql = "SELECT * FROM customers where is_enable = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfUnmaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask_id");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
      final int _cursorIndexOfPlatformIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_is_main");
      final int _cursorIndexOfPlatformPath = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_path");
      final int _cursorIndexOfCompareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compare_url");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfSecurityOption = CursorUtil.getColumnIndexOrThrow(_cursor, "security_options");
      final int _cursorIndexOfHigherSecurityMode = CursorUtil.getColumnIndexOrThrow(_cursor, "higher_security_mode");
      final int _cursorIndexOfPaymentPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_type");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfEnableSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_saml");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfUsersTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "users_typed_fields");
      final int _cursorIndexOfProjectTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "projects_typed_fields");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
      final int _cursorIndexOfPaymentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlan");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_type");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      // An empty list comes back when no customer is disabled.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        final long _tmpLocal_id;
        _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpUnmaskId;
        if (_cursor.isNull(_cursorIndexOfUnmaskId)) {
          _tmpUnmaskId = null;
        } else {
          _tmpUnmaskId = _cursor.getString(_cursorIndexOfUnmaskId);
        }
        final int _tmpPlatform_id;
        _tmpPlatform_id = _cursor.getInt(_cursorIndexOfPlatformId);
        final boolean _tmpPlatform_is_main;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlatformIsMain);
        _tmpPlatform_is_main = _tmp != 0;
        final String _tmpPlatform_path;
        if (_cursor.isNull(_cursorIndexOfPlatformPath)) {
          _tmpPlatform_path = null;
        } else {
          _tmpPlatform_path = _cursor.getString(_cursorIndexOfPlatformPath);
        }
        final String _tmpCompareUrl;
        if (_cursor.isNull(_cursorIndexOfCompareUrl)) {
          _tmpCompareUrl = null;
        } else {
          _tmpCompareUrl = _cursor.getString(_cursorIndexOfCompareUrl);
        }
        final Long _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        }
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final boolean _tmpExpired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_2 != 0;
        final boolean _tmpTrial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_3 != 0;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSecurityOption)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOption);
        }
        final SecurityOptions _tmpSecurityOption;
        _tmpSecurityOption = __converters.toSecurityOptions(_tmp_4);
        final boolean _tmpHigherSecurityMode;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHigherSecurityMode);
        _tmpHigherSecurityMode = _tmp_5 != 0;
        final String _tmpPaymentPlanType;
        if (_cursor.isNull(_cursorIndexOfPaymentPlanType)) {
          _tmpPaymentPlanType = null;
        } else {
          _tmpPaymentPlanType = _cursor.getString(_cursorIndexOfPaymentPlanType);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final boolean _tmpEnableSaml;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnableSaml);
        _tmpEnableSaml = _tmp_6 != 0;
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
        }
        final TypedFields _tmpUsersTypedFields;
        _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProjectTypedFields)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProjectTypedFields);
        }
        final TypedFields _tmpProjectTypedFields;
        _tmpProjectTypedFields = __converters.toTypedFields(_tmp_8);
        final boolean _tmpIsEnable;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
        _tmpIsEnable = _tmp_9 != 0;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
        }
        final PaymentPlan _tmpPaymentPlan;
        _tmpPaymentPlan = __converters.toPaymentPlan(_tmp_10);
        final boolean _tmpActive;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_11 != 0;
        final boolean _tmpWatcher;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatcher);
        _tmpWatcher = _tmp_12 != 0;
        final boolean _tmpLicensed;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp_13 != 0;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
        }
        final Permissions _tmpPermissions;
        _tmpPermissions = __converters.fromPermissions(_tmp_14);
        final String _tmpPermissionType;
        if (_cursor.isNull(_cursorIndexOfPermissionType)) {
          _tmpPermissionType = null;
        } else {
          _tmpPermissionType = _cursor.getString(_cursorIndexOfPermissionType);
        }
        final boolean _tmpSubcontractor;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_15 != 0;
        final CustomerPermission _tmpCustomerPermission;
        _tmpCustomerPermission = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
        _item = new Customer(_tmpLocal_id,_tmpUnmaskId,_tmpPlatform_id,_tmpPlatform_is_main,_tmpPlatform_path,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOption,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectTypedFields,_tmpIsEnable,_tmpCustomerPermission,_tmpPaymentPlan);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks one enabled, unexpired customer's server id. With no ORDER BY, which qualifying row
   * SQLite returns first is not fixed. Returns null when no row qualifies.
   */
  @Override
  public String fetchEnableId() {
    final String _sql = "SELECT server_id FROM customers where expired = 0 and is_enable = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Decodes the permissions column of one customer with fromPermissions. Returns null when no row
   * matches.
   */
  @Override
  public Permissions fetchPermission(final String customerId) {
    final String _sql = "select permissions from customers where server_id = ?";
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
      final Permissions _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __converters.fromPermissions(_tmp);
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
   * Decodes the stored PaymentPlan string of one customer with toPaymentPlan. Returns null when no
   * row matches.
   */
  @Override
  public PaymentPlan fetchPaymentPlan(final String customerId) {
    final String _sql = "SELECT paymentPlan from customers where server_id=?";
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
      final PaymentPlan _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __converters.toPaymentPlan(_tmp);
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
   * The result depends on how many customer rows exist.
   */
  @Override
  public String singleAccount() {
    // Example: one row with expired 0 and server_id X gives X. One expired row makes the inner
    // subquery NULL, so the method returns null. Zero rows, or two or more rows, give an empty
    // string instead of null.
    final String _sql = "SELECT (CASE WHEN (SELECT count(*) from customers) == 1 THEN (SELECT server_id from customers WHERE expired = 0) ELSE '' END)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Returns one AccountSyncInfo per enabled, unexpired customer: its server id, last sync date,
   * the earliest sync_time among its projects, and its decoded PaymentPlan.
   */
  @Override
  public List<AccountSyncInfo> syncAccounts() {
    // The correlated subquery only looks at one customer's projects, so GROUP BY yields at most
    // one group. Example: projects with sync_time 300 and 120 give 120.
    final String _sql = "select server_id, last_sync_date, (select min(sync_time) from projects WHERE projects.customer_id = customers.server_id GROUP BY customer_id) as min_ticket_sync_time, paymentPlan FROM customers where expired = 0 and is_enable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AccountSyncInfo> _result = new ArrayList<AccountSyncInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountSyncInfo _item;
        final String _tmpServerId;
        if (_cursor.isNull(0)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(0);
        }
        final long _tmpLastSyncDate;
        // Positional reads follow the select list: 0 is server_id, 1 is last_sync_date, 2 is the
        // per-customer minimum and 3 is paymentPlan. Columns 1 and 2 are read as primitive longs
        // with no null branch.
        _tmpLastSyncDate = _cursor.getLong(1);
        final long _tmpMinTicketSyncTime;
        _tmpMinTicketSyncTime = _cursor.getLong(2);
        final PaymentPlan _tmpPaymentPlan;
        final String _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(3);
        }
        _tmpPaymentPlan = __converters.toPaymentPlan(_tmp);
        _item = new AccountSyncInfo(_tmpServerId,_tmpLastSyncDate,_tmpMinTicketSyncTime,_tmpPaymentPlan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the earliest last_sync_date among enabled, unexpired customers. SQL min skips NULLs,
   * so stored values of 500, NULL and 200 give 200.
   */
  @Override
  public long time() {
    final String _sql = "select min(last_sync_date) as last_sync_date FROM customers where expired = 0 and is_enable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate without GROUP BY always returns one row, so this branch is the one taken.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resolves the active customer id in SQL.
   */
  @Override
  public String selectedCustomer() {
    // Exactly one row gives its server_id whatever its is_selected value. Otherwise the first row
    // with is_selected = 1 is used. With no selected row, the subquery is NULL and the method
    // returns null.
    final String _sql = "SELECT (CASE WHEN ((select count(*) FROM customers) = 1) THEN (SELECT server_id FROM customers) ELSE (select server_id FROM customers where is_selected = 1) END) as customer_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Streams AccountInfo rows from a caller-supplied query. The query is re-run whenever customers
   * or tickets change.
   */
  @Override
  public Flow<List<AccountInfo>> flowAccounts(final SupportSQLiteQuery query) {
    // Only customers and tickets are watched, so changes to other tables that the query reads do
    // not trigger a new emission. The true argument means the callable runs inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"customers","tickets"}, new Callable<List<AccountInfo>>() {
      @Override
      public List<AccountInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            // getColumnIndex returns -1 for a column the caller's query does not select. The field
            // then takes a default: null for strings, dates and UserType, false for flags and 0
            // for failed_tickets.
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndex(_cursor, "company_name");
            final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndex(_cursor, "permission_type");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndex(_cursor, "expired");
            final int _cursorIndexOfHigherSecurityMode = CursorUtil.getColumnIndex(_cursor, "higher_security_mode");
            final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndex(_cursor, "last_sync_date");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "is_selected");
            final int _cursorIndexOfFailedTickets = CursorUtil.getColumnIndex(_cursor, "failed_tickets");
            final List<AccountInfo> _result = new ArrayList<AccountInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AccountInfo _item;
              final String _tmpServer_id;
              if (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServer_id = null;
              } else {
                _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
              }
              final String _tmpCompany_name;
              if (_cursorIndexOfCompanyName == -1 || _cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompany_name = null;
              } else {
                _tmpCompany_name = _cursor.getString(_cursorIndexOfCompanyName);
              }
              final UserType _tmpPermission_type;
              if (_cursorIndexOfPermissionType == -1) {
                _tmpPermission_type = null;
              } else {
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPermissionType)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfPermissionType);
                }
                _tmpPermission_type = __converters.toUserType(_tmp);
              }
              final boolean _tmpExpired;
              if (_cursorIndexOfExpired == -1) {
                _tmpExpired = false;
              } else {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_1 != 0;
              }
              final boolean _tmpHigher_security_mode;
              if (_cursorIndexOfHigherSecurityMode == -1) {
                _tmpHigher_security_mode = false;
              } else {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHigherSecurityMode);
                _tmpHigher_security_mode = _tmp_2 != 0;
              }
              final Long _tmpLast_sync_date;
              if (_cursorIndexOfLastSyncDate == -1 || _cursor.isNull(_cursorIndexOfLastSyncDate)) {
                _tmpLast_sync_date = null;
              } else {
                _tmpLast_sync_date = _cursor.getLong(_cursorIndexOfLastSyncDate);
              }
              final boolean _tmpIs_selected;
              if (_cursorIndexOfIsSelected == -1) {
                _tmpIs_selected = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIs_selected = _tmp_3 != 0;
              }
              final int _tmpFailed_tickets;
              if (_cursorIndexOfFailedTickets == -1) {
                _tmpFailed_tickets = 0;
              } else {
                _tmpFailed_tickets = _cursor.getInt(_cursorIndexOfFailedTickets);
              }
              // Constructor arguments follow AccountInfo's order. permission_type has already been
              // turned into a UserType by toUserType.
              _item = new AccountInfo(_tmpServer_id,_tmpCompany_name,_tmpPermission_type,_tmpExpired,_tmpHigher_security_mode,_tmpLast_sync_date,_tmpIs_selected,_tmpFailed_tickets);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. If
            // mapping throws, endTransaction ends it without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns an empty list because the Converters used here is created by the field initializer, so
   * no converter instance has to be supplied to the database from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
