/*
 * Maps User objects to and from the 34 columns of the users table and answers a few single-value
 * lookups on users and groups, all through the RoomDatabase passed to the constructor. Writes go
 * through three statement adapters built once in the constructor: insert-or-ignore,
 * insert-or-replace and update-by-local_id. All three bind the same 34 columns in the same order,
 * and the update binds local_id once more for its WHERE clause, so a column list and its bind
 * indices must always change together. Blocking reads acquire a pooled RoomSQLiteQuery, bind their
 * string arguments, map at most the first cursor row, and close the cursor and release the query
 * in finally blocks. Each write runs in a transaction, and insertOrUpdate wraps the interface's
 * default logic in one outer transaction. fetchByServerId instead returns LiveData that re-reads
 * the row whenever the users table is invalidated.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.embedded.DeviceAPIKey;
import com.core.dto.tables.CrossPlatform;
import com.core.dto.tables.Platform;
import com.core.dto.tables.User;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method reads or writes through the one database given to the constructor, so an instance
 * of this DAO is bound to that database for its whole life.
 */
@SuppressWarnings("unchecked")
public final class DaoUser_Impl implements DaoUser {
  /**
   * Shared by every adapter, shared statement and query below, so the transactions opened in the
   * write methods and the queries in the read methods all run against this same database.
   */
  public final RoomDatabase __db;

  /**
   * Adapter for INSERT OR IGNORE, used by both insertWithoutStrategy overloads. A User whose row
   * would break a key or unique constraint is skipped, and the existing row is left untouched
   * instead of being overwritten.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Second insert adapter. It binds exactly like the first, but its SQL uses INSERT OR REPLACE,
   * and only insertReplace writes through it.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser_1;

  /**
   * Turns the non-primitive User fields into column values and back: the cross-platform list, the
   * device API key and the two dates. Because it is created here in a field initializer rather
   * than supplied from outside, getRequiredConverters can return an empty list.
   */
  public final Converters __converters = new Converters();

  /**
   * Used only by update. It rewrites all 34 columns of the row whose local_id equals the User's
   * localId.
   */
  public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Reusable statement that writes one bound value into last_sync_date. The UPDATE has no WHERE
   * clause, so every row of the customers table receives the same value.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  /**
   * Reusable DELETE of push_log rows whose unique_id equals the single bound argument. A
   * SharedSQLiteStatement keeps one compiled statement and builds a fresh one only while the
   * cached one is still in use.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  /**
   * Reusable DELETE of users rows matched by both customer_id and server_id, the same pair that
   * select, fetchUser and exist use to identify one user.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  /**
   * Wires every adapter and shared statement to the given database. Each SQL string is compiled
   * only when its statement is first acquired, so building the DAO does no database work.
   */
  public DaoUser_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass: createQuery supplies the SQL, and bind fills one compiled statement per
    // User each time the adapter inserts.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) around the first placeholder sends a localId of 0 to the database as
        // NULL, which leaves local_id for the database to fill in instead of storing 0. Any other
        // localId is written as given. The 34 column names here fix the meaning of bind indices 1
        // to 34 below.
        return "INSERT OR IGNORE INTO `users` (`local_id`,`server_id`,`customer_id`,`login`,`mail`,`company`,`language`,`position`,`city`,`street`,`fax`,`tel`,`newsletter`,`subcontractor`,`watcher`,`cross_platform`,`current_user`,`zip_code`,`first_name`,`last_name`,`account_owner`,`device_api_key`,`mail_notification`,`read_confirmation_status`,`enable_photo_editor`,`otp_required_for_login`,`is_tel_verified`,`createdTickets`,`assignedTickets`,`created_date`,`updated_date`,`id`,`is_main`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per User by insertAndReturnId or insertAndReturnIdsList, with a statement
      // whose earlier bindings are about to be overwritten index by index. Every one of the 34
      // indices is set on every call.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Indices follow the column list one for one: 1 is local_id and 34 is path. Inserting or
        // moving a column means renumbering every later bind here and in the other two adapters.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable String binds NULL when absent, because bindString does not accept null.
        // The same if/else shape repeats for every text column from server_id through tel at index
        // 12.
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
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        if (value.getMail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMail());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPosition());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getFax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFax());
        }
        if (value.getTel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTel());
        }
        // Non-null booleans are stored as integers, true as 1 and false as 0. newsletter,
        // subcontractor, watcher, current_user and is_tel_verified all use this form and never
        // bind NULL.
        final int _tmp;
        _tmp = value.getNewsletter() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubcontractor() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWatcher() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // __converters.toCrossPlatform decides how the list becomes one text value. A null result,
        // whatever the converter produced it from, is stored as NULL at index 16.
        final String _tmp_3 = __converters.toCrossPlatform(value.getCrossPlatform());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // current_user is what userIdentity, user and fetchCurrentUserWithCreateDate filter on
        // with current_user = 1, so a true value here makes the row visible to those lookups.
        final int _tmp_4;
        _tmp_4 = value.getCurrentUser() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // zip_code through account_owner are plain nullable strings at indices 18 to 21, bound the
        // same way as the earlier text columns.
        if (value.getZipCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZipCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastName());
        }
        if (value.getAccountOwner() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccountOwner());
        }
        // The device API key goes through the converter into a text column at index 22. It binds
        // NULL when the converter yields null, which is how the readers hand null back to
        // toDeviceAPIKey.
        final String _tmp_5 = __converters.fromDeviceAPIKey(value.getDeviceApiKey());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        if (value.getMailNotification() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMailNotification());
        }
        // The three nullable Boolean flags keep three states: null binds NULL, true binds 1 and
        // false binds 0. This lets read_confirmation_status, enable_photo_editor and
        // otp_required_for_login tell an unset value apart from false.
        final Integer _tmp_6;
        if (value.getReadConfirmationStatus() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getReadConfirmationStatus() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getEnablePhotoEditor() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getEnablePhotoEditor() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getOtpRequiredForLogin() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getOtpRequiredForLogin() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        // is_tel_verified is a primitive flag, so it is always 0 or 1 and never NULL, unlike the
        // three flags just above.
        final int _tmp_9;
        _tmp_9 = value.isTelVerified() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        // Ticket counts are bound straight as integers at indices 28 and 29, with no null check
        // and no conversion.
        stmt.bindLong(28, value.getCreatedTickets());
        stmt.bindLong(29, value.getAssignedTickets());
        // __converters.toDate turns each Date into a Long. A null Long leaves created_date or
        // updated_date NULL, and fetchCurrentUserWithCreateDate skips any row whose created_date
        // is NULL.
        final Long _tmp_10 = __converters.toDate(value.getCreatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_11);
        }
        // Platform is flattened into the three trailing columns id, is_main and path. Example: a
        // Platform with id 7, is_main false and path null binds 7, 0 and NULL at indices 32, 33
        // and 34.
        final Platform _tmpPlatform = value.getPlatform();
        if (_tmpPlatform != null) {
          stmt.bindLong(32, _tmpPlatform.getId());
          final int _tmp_12;
          _tmp_12 = _tmpPlatform.is_main() ? 1 : 0;
          stmt.bindLong(33, _tmp_12);
          if (_tmpPlatform.getPath() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpPlatform.getPath());
          }
        } else {
          // A null Platform must write all three columns as NULL. The readers return a null
          // Platform only when id, is_main and path are all NULL, and build a Platform from
          // whatever is stored otherwise.
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // Same column list and the same binding as the first adapter; only the conflict clause of the
    // SQL differs.
    this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a key or unique constraint
        // and then inserts this one, so the old row is replaced in full rather than merged. A
        // localId of 0 still reaches the database as NULL through nullif.
        return "INSERT OR REPLACE INTO `users` (`local_id`,`server_id`,`customer_id`,`login`,`mail`,`company`,`language`,`position`,`city`,`street`,`fax`,`tel`,`newsletter`,`subcontractor`,`watcher`,`cross_platform`,`current_user`,`zip_code`,`first_name`,`last_name`,`account_owner`,`device_api_key`,`mail_notification`,`read_confirmation_status`,`enable_photo_editor`,`otp_required_for_login`,`is_tel_verified`,`createdTickets`,`assignedTickets`,`created_date`,`updated_date`,`id`,`is_main`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Must stay index-for-index identical to the INSERT OR IGNORE bind above. A change to one
      // has to be copied to the other and to the update adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Index 1 gets the raw localId; the nullif in the SQL, not this bind, decides whether 0
        // becomes NULL.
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
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        if (value.getMail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMail());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPosition());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getFax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFax());
        }
        if (value.getTel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTel());
        }
        // Boolean columns again bind 1 or 0 here, so rows written by either insert adapter read
        // back the same way.
        final int _tmp;
        _tmp = value.getNewsletter() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubcontractor() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWatcher() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // The cross-platform value is produced by the same converter instance the readers use to
        // decode it, so both directions stay in step.
        final String _tmp_3 = __converters.toCrossPlatform(value.getCrossPlatform());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getCurrentUser() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        if (value.getZipCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZipCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastName());
        }
        if (value.getAccountOwner() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccountOwner());
        }
        final String _tmp_5 = __converters.fromDeviceAPIKey(value.getDeviceApiKey());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        if (value.getMailNotification() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMailNotification());
        }
        // The three-state null, 1 or 0 encoding is repeated for the nullable flags, matching what
        // the readers expect.
        final Integer _tmp_6;
        if (value.getReadConfirmationStatus() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getReadConfirmationStatus() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getEnablePhotoEditor() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getEnablePhotoEditor() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getOtpRequiredForLogin() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getOtpRequiredForLogin() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isTelVerified() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        stmt.bindLong(28, value.getCreatedTickets());
        stmt.bindLong(29, value.getAssignedTickets());
        final Long _tmp_10 = __converters.toDate(value.getCreatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_11);
        }
        // Platform columns follow the same all-or-nothing NULL rule as in the first adapter.
        final Platform _tmpPlatform = value.getPlatform();
        if (_tmpPlatform != null) {
          stmt.bindLong(32, _tmpPlatform.getId());
          final int _tmp_12;
          _tmp_12 = _tmpPlatform.is_main() ? 1 : 0;
          stmt.bindLong(33, _tmp_12);
          if (_tmpPlatform.getPath() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpPlatform.getPath());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // EntityDeletionOrUpdateAdapter binds each User given to handle and executes the statement
    // once per entity.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row found by the trailing WHERE local_id.
        // If the new values clash with another row's unique constraint, that other row is deleted
        // instead of the update failing. local_id is itself in the SET list and is assigned its
        // own value.
        return "UPDATE OR REPLACE `users` SET `local_id` = ?,`server_id` = ?,`customer_id` = ?,`login` = ?,`mail` = ?,`company` = ?,`language` = ?,`position` = ?,`city` = ?,`street` = ?,`fax` = ?,`tel` = ?,`newsletter` = ?,`subcontractor` = ?,`watcher` = ?,`cross_platform` = ?,`current_user` = ?,`zip_code` = ?,`first_name` = ?,`last_name` = ?,`account_owner` = ?,`device_api_key` = ?,`mail_notification` = ?,`read_confirmation_status` = ?,`enable_photo_editor` = ?,`otp_required_for_login` = ?,`is_tel_verified` = ?,`createdTickets` = ?,`assignedTickets` = ?,`created_date` = ?,`updated_date` = ?,`id` = ?,`is_main` = ?,`path` = ? WHERE `local_id` = ?";
      }

      // Binds 35 values: the 34 SET columns in the insert adapters' order, then local_id again for
      // the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // There is no nullif in this SQL, so a localId of 0 is written and matched literally as 0.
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
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        if (value.getMail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMail());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPosition());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getFax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFax());
        }
        if (value.getTel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTel());
        }
        // The boolean and converter columns are bound exactly as in the insert adapters, so an
        // updated row reads back the same as a freshly inserted one.
        final int _tmp;
        _tmp = value.getNewsletter() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubcontractor() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWatcher() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final String _tmp_3 = __converters.toCrossPlatform(value.getCrossPlatform());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getCurrentUser() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        if (value.getZipCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZipCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastName());
        }
        if (value.getAccountOwner() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccountOwner());
        }
        final String _tmp_5 = __converters.fromDeviceAPIKey(value.getDeviceApiKey());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        if (value.getMailNotification() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMailNotification());
        }
        final Integer _tmp_6;
        if (value.getReadConfirmationStatus() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getReadConfirmationStatus() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getEnablePhotoEditor() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getEnablePhotoEditor() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getOtpRequiredForLogin() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getOtpRequiredForLogin() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isTelVerified() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        stmt.bindLong(28, value.getCreatedTickets());
        stmt.bindLong(29, value.getAssignedTickets());
        // Dates go through the same toDate converter as on insert, with NULL for a null result.
        final Long _tmp_10 = __converters.toDate(value.getCreatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_11);
        }
        // The Platform columns again follow the all-or-nothing NULL rule, so update can clear a
        // Platform by writing three NULLs.
        final Platform _tmpPlatform = value.getPlatform();
        if (_tmpPlatform != null) {
          stmt.bindLong(32, _tmpPlatform.getId());
          final int _tmp_12;
          _tmp_12 = _tmpPlatform.is_main() ? 1 : 0;
          stmt.bindLong(33, _tmp_12);
          if (_tmpPlatform.getPath() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpPlatform.getPath());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Index 35 fills the WHERE placeholder with the same localId bound at index 1, so the row
        // keeps its local_id and is located by it. A User with no stored row updates nothing and
        // raises no error.
        stmt.bindLong(35, value.getLocalId());
      }
    };
    // Like the adapters, each of the three shared statements compiles its query when first
    // acquired and reuses it afterwards.
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    // The single placeholder is the unique_id of the push_log rows to delete.
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    // Placeholder order is customer_id first and server_id second, the reverse of the order select
    // and fetchUser bind.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from users where customer_id = ? and server_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one User through the INSERT OR IGNORE adapter in a transaction of its own and returns
   * the new row id. When a conflict makes SQLite ignore the insert, the id is -1. Any exception
   * skips setTransactionSuccessful, so endTransaction rolls back.
   */
  @Override
  public long insertWithoutStrategy(final User the) {
    // Room's check that rejects this blocking call when a suspending transaction is in progress
    // but not on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's compiled statement, runs bind for this User,
      // executes the insert and releases the statement before returning.
      long _result = __insertionAdapterOfUser.insertAndReturnId(the);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first; otherwise the insert is
      // rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Returns a cold Single: nothing is written until it is subscribed, the insert runs on whatever
   * thread or scheduler the subscription uses, and each new subscription repeats the whole batch
   * in a fresh transaction.
   */
  @Override
  public Single<List<Long>> insertWithoutStrategy(final List<User> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction is opened inside call, so it runs on the subscribing thread rather than
        // on the thread that built the Single.
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so the batch commits together or not at all. The
          // result holds one id per input User in list order, with -1 wherever INSERT OR IGNORE
          // skipped a row. An empty list commits an empty transaction and yields an empty list.
          List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Rewrites the stored row of a User found by its localId, in a transaction of its own. The
   * number of rows changed is not returned, so a caller cannot see from here whether anything
   * matched.
   */
  @Override
  public void update(final User the) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes through the UPDATE adapter, so only an existing row with the same local_id changes
      __updateAdapterOfUser.handle(the);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert through the INSERT OR REPLACE adapter. It returns the row id of the inserted
   * row, and any row it conflicted with has already been deleted by the time the id comes back.
   */
  @Override
  public long insertReplace(final User the) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the second adapter; calling __insertionAdapterOfUser here instead would silently keep
      // the old row on a conflict.
      long _result = __insertionAdapterOfUser_1.insertAndReturnId(the);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads server_id of the row flagged current_user = 1 for one customer. It returns null both
   * when no such row exists and when that row's server_id is NULL, so the caller cannot tell the
   * two apart. If several rows match, only the first one the cursor yields is used.
   */
  @Override
  public String userIdentity(final String customerId) {
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    // acquire takes the SQL and its placeholder count and hands out a pooled query object. The
    // finally block must release it exactly once, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId binds NULL, and customer_id = NULL is never true in SQL, so the lookup
    // matches no row and returns null rather than finding rows whose customer_id is NULL.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument turns off DBUtil's optional in-memory copy of the cursor, and null passes
    // no cancellation signal. The query runs on the calling thread and outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty result, which together with a NULL column are the only
      // ways to get null back.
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
      // The cursor is closed before the statement is released, so the pooled query returns to the
      // pool only after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds "first last" in SQL with the || operator and one space between the names. Concatenation
   * with NULL gives NULL in SQLite, so a user missing either name yields null. For first_name A
   * and last_name B the result is "A B", and an empty first_name gives " B" with a leading space.
   */
  @Override
  public String userFullName(final String customerId, final String serverId) {
    // Only the first of several matching rows would be read; customer_id together with server_id
    // is the pair the other lookups also treat as one user.
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Placeholders are bound by position: index 1 is customer_id and index 2 is server_id,
    // matching their order in the WHERE clause.
    _argIndex = 2;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Because of the concatenation, this column is NULL whenever either first_name or
        // last_name is NULL.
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
   * Looks up one group's name by customer_id and the group's server_id. It returns null when
   * nothing matches, when either argument is null, or when the stored name is NULL.
   */
  @Override
  public String groupName(final String customerId, final String groupId) {
    // groups is written in backquotes so SQLite always reads it as a table name; without them the
    // query may fail to parse.
    final String _sql = "select name from `groups` where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    // groupId fills the server_id placeholder; groups are matched on their own server_id column,
    // not on users.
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

  /**
   * Returns LiveData holding the first users row whose server_id matches, regardless of customer,
   * or null when none does. Room runs the query off the main thread while the LiveData is active
   * and runs it again after each write to the users table.
   */
  @Override
  public LiveData<User> fetchByServerId(final String id) {
    // Unlike select and fetchUser, this filter has no customer_id term, so equal server_ids under
    // two customers resolve to whichever row the cursor yields first.
    final String _sql = "select * from users where server_id = ?";
    // This pooled query is bound once and then reused by every re-run of the Callable, so it is
    // released in finalize rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table array tells the invalidation tracker which writes trigger a re-run, and false
    // means the Callable runs outside a transaction. Any of the write methods above touching users
    // makes active observers receive a freshly built User.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each re-run opens a new cursor on the same bound statement, so the result reflects the
        // table as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws when
          // the result of select * lacks any of these 34 columns, so a missing column fails here
          // rather than producing a partly filled User.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
          final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
          final int _cursorIndexOfIsWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
          final int _cursorIndexOfCrossPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_platform");
          final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "account_owner");
          final int _cursorIndexOfDeviceApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "device_api_key");
          final int _cursorIndexOfMailNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_notification");
          final int _cursorIndexOfReadConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_confirmation_status");
          final int _cursorIndexOfEnablePhotoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_photo_editor");
          final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_required_for_login");
          final int _cursorIndexOfIsTelVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tel_verified");
          final int _cursorIndexOfCreatedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTickets");
          final int _cursorIndexOfAssignedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTickets");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final User _result;
          // Only the first row is mapped and any later matches are ignored; an empty result posts
          // null to observers.
          if(_cursor.moveToFirst()) {
            final long _tmpLocalId;
            // local_id is read without a null check, as a plain long.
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
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpFax;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(_cursorIndexOfFax);
            }
            final String _tmpTel;
            if (_cursor.isNull(_cursorIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(_cursorIndexOfTel);
            }
            // Non-null flags read as true for any non-zero integer, so a stored 2 would also read
            // as true and only 0 reads as false.
            final boolean _tmpNewsletter;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNewsletter);
            _tmpNewsletter = _tmp != 0;
            final boolean _tmpSubcontractor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubcontractor);
            _tmpSubcontractor = _tmp_1 != 0;
            final boolean _tmpIsWatcher;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatcher);
            _tmpIsWatcher = _tmp_2 != 0;
            // Platform is rebuilt only when at least one of id, is_main and path holds a value;
            // all three NULL means the writer bound a null Platform, so null is restored. Example:
            // id 7, is_main 1 and path NULL give a Platform of 7, true and a null path.
            final Platform _tmpPlatform;
            int _cursorIndexOfId_1;
            // _cursorIndexOfId_1 is only a copy of the id column's position, used for the null
            // test and the getInt below.
            _cursorIndexOfId_1 = _cursorIndexOfId;
            if(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsMain) && _cursor.isNull(_cursorIndexOfPath)) {
              _tmpPlatform = null;
            }
            else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId_1);
              final boolean _tmpIs_main;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMain);
              _tmpIs_main = _tmp_3 != 0;
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              _tmpPlatform = new Platform(_tmpId,_tmpIs_main,_tmpPath);
            }
            // The cross-platform list is decoded after Platform even though its column comes
            // earlier; the order of reads does not matter because every value is fetched by column
            // position.
            final List<CrossPlatform> _tmpCrossPlatform;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCrossPlatform)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCrossPlatform);
            }
            // Whatever text is stored, or null for a NULL column, goes to
            // __converters.fromCrossPlatform, which alone decides what a NULL column becomes.
            _tmpCrossPlatform = __converters.fromCrossPlatform(_tmp_4);
            final boolean _tmpCurrentUser;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUser);
            _tmpCurrentUser = _tmp_5 != 0;
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAccountOwner;
            if (_cursor.isNull(_cursorIndexOfAccountOwner)) {
              _tmpAccountOwner = null;
            } else {
              _tmpAccountOwner = _cursor.getString(_cursorIndexOfAccountOwner);
            }
            final DeviceAPIKey _tmpDeviceApiKey;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeviceApiKey)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeviceApiKey);
            }
            // The device API key is rebuilt by __converters.toDeviceAPIKey from the stored text,
            // with null passed to the converter for a NULL column.
            _tmpDeviceApiKey = __converters.toDeviceAPIKey(_tmp_6);
            final String _tmpMailNotification;
            if (_cursor.isNull(_cursorIndexOfMailNotification)) {
              _tmpMailNotification = null;
            } else {
              _tmpMailNotification = _cursor.getString(_cursorIndexOfMailNotification);
            }
            // Nullable flags read NULL as null, 0 as false and any other integer as true, the
            // reverse of the three-state binding in the adapters.
            final Boolean _tmpReadConfirmationStatus;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReadConfirmationStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfReadConfirmationStatus);
            }
            if(_tmp_7 == null) {
              _tmpReadConfirmationStatus = null;
            }
            else {
              _tmpReadConfirmationStatus = _tmp_7 != 0;
            }
            final Boolean _tmpEnablePhotoEditor;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnablePhotoEditor)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePhotoEditor);
            }
            if(_tmp_8 == null) {
              _tmpEnablePhotoEditor = null;
            }
            else {
              _tmpEnablePhotoEditor = _tmp_8 != 0;
            }
            final Boolean _tmpOtpRequiredForLogin;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
            }
            if(_tmp_9 == null) {
              _tmpOtpRequiredForLogin = null;
            }
            else {
              _tmpOtpRequiredForLogin = _tmp_9 != 0;
            }
            final boolean _tmpIsTelVerified;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsTelVerified);
            _tmpIsTelVerified = _tmp_10 != 0;
            // The constructor takes 28 values in exactly this order, with the Platform ahead of
            // the cross-platform list even though their columns run the other way round. The
            // ticket counts and dates are not constructor arguments and are set just after.
            _result = new User(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpLogin,_tmpMail,_tmpCompany,_tmpLanguage,_tmpPosition,_tmpCity,_tmpStreet,_tmpFax,_tmpTel,_tmpNewsletter,_tmpSubcontractor,_tmpIsWatcher,_tmpPlatform,_tmpCrossPlatform,_tmpCurrentUser,_tmpZipCode,_tmpFirstName,_tmpLastName,_tmpAccountOwner,_tmpDeviceApiKey,_tmpMailNotification,_tmpReadConfirmationStatus,_tmpEnablePhotoEditor,_tmpOtpRequiredForLogin,_tmpIsTelVerified);
            // The two ticket counts are read as ints with no null check; a NULL stored there is
            // not mapped to a distinct value.
            final int _tmpCreatedTickets;
            _tmpCreatedTickets = _cursor.getInt(_cursorIndexOfCreatedTickets);
            _result.setCreatedTickets(_tmpCreatedTickets);
            final int _tmpAssignedTickets;
            _tmpAssignedTickets = _cursor.getInt(_cursorIndexOfAssignedTickets);
            _result.setAssignedTickets(_tmpAssignedTickets);
            final Date _tmpCreatedDate;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // Dates go back through __converters.fromDate, the counterpart of the toDate used on
            // write, and a NULL column passes null to it.
            _tmpCreatedDate = __converters.fromDate(_tmp_11);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_12);
            _result.setUpdatedDate(_tmpUpdatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for the next
          // re-run.
          _cursor.close();
        }
      }

      // finalize releases the pooled statement when the garbage collector finalizes this Callable,
      // which happens only after the LiveData no longer holds it, at no set time.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the default insertOrUpdate logic from DaoUser.DefaultImpls against this DAO inside one
   * transaction, so any writes it makes through this instance commit or roll back together. Which
   * rows it inserts or updates, and the id it returns, are decided by that default body.
   */
  @Override
  public long insertOrUpdate(final User the) {
    __db.beginTransaction();
    try {
      // DaoUser_Impl.this is passed so the default body calls back into this object. Any
      // transaction those calls open nests inside this one, and only this outer endTransaction
      // commits; an inner one ending without success makes the whole outer transaction roll back.
      long _result = DaoUser.DefaultImpls.insertOrUpdate(DaoUser_Impl.this, the);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the same wrapper. All users in the list are handled inside one transaction, and
   * the returned list comes from the default body.
   */
  @Override
  public List<Long> insertOrUpdate(final List<User> list) {
    __db.beginTransaction();
    try {
      // If the default body throws partway through the list, setTransactionSuccessful is skipped
      // and the writes already made for earlier users are rolled back too.
      List<Long> _result = DaoUser.DefaultImpls.insertOrUpdate(DaoUser_Impl.this, list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the full User flagged current_user = 1 for the given customer, or null when there is
   * none. If the flag is set on more than one row for that customer, only the first is mapped.
   */
  @Override
  public User user(final String customerId) {
    final String _sql = "select * from users where customer_id=? and current_user=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId binds NULL, which matches no row, so the method returns null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread until the single row has been read and mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name, so the mapping below does not depend on the order in which
      // select * returns columns.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      final int _cursorIndexOfIsWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfCrossPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_platform");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "account_owner");
      final int _cursorIndexOfDeviceApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "device_api_key");
      final int _cursorIndexOfMailNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_notification");
      final int _cursorIndexOfReadConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_confirmation_status");
      final int _cursorIndexOfEnablePhotoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_photo_editor");
      final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_required_for_login");
      final int _cursorIndexOfIsTelVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tel_verified");
      final int _cursorIndexOfCreatedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTickets");
      final int _cursorIndexOfAssignedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTickets");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final User _result;
      // An empty result skips the whole mapping and returns null.
      if(_cursor.moveToFirst()) {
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
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpFax;
        if (_cursor.isNull(_cursorIndexOfFax)) {
          _tmpFax = null;
        } else {
          _tmpFax = _cursor.getString(_cursorIndexOfFax);
        }
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        // The same non-zero-is-true rule as in fetchByServerId applies to the five primitive
        // flags.
        final boolean _tmpNewsletter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewsletter);
        _tmpNewsletter = _tmp != 0;
        final boolean _tmpSubcontractor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_1 != 0;
        final boolean _tmpIsWatcher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatcher);
        _tmpIsWatcher = _tmp_2 != 0;
        // The same all-NULL test as in fetchByServerId decides whether a Platform is built or null
        // is returned for it.
        final Platform _tmpPlatform;
        int _cursorIndexOfId_1;
        _cursorIndexOfId_1 = _cursorIndexOfId;
        if(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsMain) && _cursor.isNull(_cursorIndexOfPath)) {
          _tmpPlatform = null;
        }
        else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          final boolean _tmpIs_main;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMain);
          _tmpIs_main = _tmp_3 != 0;
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPlatform = new Platform(_tmpId,_tmpIs_main,_tmpPath);
        }
        final List<CrossPlatform> _tmpCrossPlatform;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCrossPlatform)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCrossPlatform);
        }
        // The decoded list depends only on __converters.fromCrossPlatform, so a change to that
        // converter changes what every reader returns.
        _tmpCrossPlatform = __converters.fromCrossPlatform(_tmp_4);
        final boolean _tmpCurrentUser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUser);
        _tmpCurrentUser = _tmp_5 != 0;
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpAccountOwner;
        if (_cursor.isNull(_cursorIndexOfAccountOwner)) {
          _tmpAccountOwner = null;
        } else {
          _tmpAccountOwner = _cursor.getString(_cursorIndexOfAccountOwner);
        }
        final DeviceAPIKey _tmpDeviceApiKey;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDeviceApiKey)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDeviceApiKey);
        }
        _tmpDeviceApiKey = __converters.toDeviceAPIKey(_tmp_6);
        final String _tmpMailNotification;
        if (_cursor.isNull(_cursorIndexOfMailNotification)) {
          _tmpMailNotification = null;
        } else {
          _tmpMailNotification = _cursor.getString(_cursorIndexOfMailNotification);
        }
        // read_confirmation_status, enable_photo_editor and otp_required_for_login keep their
        // three states here as in the other readers.
        final Boolean _tmpReadConfirmationStatus;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReadConfirmationStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfReadConfirmationStatus);
        }
        if(_tmp_7 == null) {
          _tmpReadConfirmationStatus = null;
        }
        else {
          _tmpReadConfirmationStatus = _tmp_7 != 0;
        }
        final Boolean _tmpEnablePhotoEditor;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEnablePhotoEditor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePhotoEditor);
        }
        if(_tmp_8 == null) {
          _tmpEnablePhotoEditor = null;
        }
        else {
          _tmpEnablePhotoEditor = _tmp_8 != 0;
        }
        final Boolean _tmpOtpRequiredForLogin;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
        }
        if(_tmp_9 == null) {
          _tmpOtpRequiredForLogin = null;
        }
        else {
          _tmpOtpRequiredForLogin = _tmp_9 != 0;
        }
        final boolean _tmpIsTelVerified;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTelVerified);
        _tmpIsTelVerified = _tmp_10 != 0;
        // The argument order must match the User constructor exactly; when a field is added, the
        // other readers' constructor calls need the same change.
        _result = new User(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpLogin,_tmpMail,_tmpCompany,_tmpLanguage,_tmpPosition,_tmpCity,_tmpStreet,_tmpFax,_tmpTel,_tmpNewsletter,_tmpSubcontractor,_tmpIsWatcher,_tmpPlatform,_tmpCrossPlatform,_tmpCurrentUser,_tmpZipCode,_tmpFirstName,_tmpLastName,_tmpAccountOwner,_tmpDeviceApiKey,_tmpMailNotification,_tmpReadConfirmationStatus,_tmpEnablePhotoEditor,_tmpOtpRequiredForLogin,_tmpIsTelVerified);
        final int _tmpCreatedTickets;
        _tmpCreatedTickets = _cursor.getInt(_cursorIndexOfCreatedTickets);
        _result.setCreatedTickets(_tmpCreatedTickets);
        final int _tmpAssignedTickets;
        _tmpAssignedTickets = _cursor.getInt(_cursorIndexOfAssignedTickets);
        _result.setAssignedTickets(_tmpAssignedTickets);
        final Date _tmpCreatedDate;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // The dates are set through setters after construction, so a User built here carries them
        // even though the constructor does not take them.
        _tmpCreatedDate = __converters.fromDate(_tmp_11);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_12);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        // No matching current-user row, so the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closed before release, for the same reason as in userIdentity.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the first users row with the given server_id and customer_id into a User, or returns
   * null. It runs the same SQL as fetchUser and differs only in its parameter names.
   */
  @Override
  public User select(final String id, final String customerId) {
    final String _sql = "select * from users where server_id = ? AND customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id fills the server_id placeholder, which comes first in the SQL, and customerId fills the
    // second.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread like the other blocking reads; the assertion just above applies
    // the same suspending-transaction check.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      final int _cursorIndexOfIsWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfCrossPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_platform");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "account_owner");
      final int _cursorIndexOfDeviceApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "device_api_key");
      final int _cursorIndexOfMailNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_notification");
      final int _cursorIndexOfReadConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_confirmation_status");
      final int _cursorIndexOfEnablePhotoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_photo_editor");
      final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_required_for_login");
      final int _cursorIndexOfIsTelVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tel_verified");
      final int _cursorIndexOfCreatedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTickets");
      final int _cursorIndexOfAssignedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTickets");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final User _result;
      // With both a server_id and a customer_id in the filter, more than one row can still exist,
      // and only the first is mapped.
      if(_cursor.moveToFirst()) {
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
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpFax;
        if (_cursor.isNull(_cursorIndexOfFax)) {
          _tmpFax = null;
        } else {
          _tmpFax = _cursor.getString(_cursorIndexOfFax);
        }
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        final boolean _tmpNewsletter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewsletter);
        _tmpNewsletter = _tmp != 0;
        final boolean _tmpSubcontractor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_1 != 0;
        final boolean _tmpIsWatcher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatcher);
        _tmpIsWatcher = _tmp_2 != 0;
        final Platform _tmpPlatform;
        int _cursorIndexOfId_1;
        _cursorIndexOfId_1 = _cursorIndexOfId;
        // Platform mapping follows the same all-NULL rule as the other readers.
        if(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsMain) && _cursor.isNull(_cursorIndexOfPath)) {
          _tmpPlatform = null;
        }
        else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          final boolean _tmpIs_main;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMain);
          _tmpIs_main = _tmp_3 != 0;
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPlatform = new Platform(_tmpId,_tmpIs_main,_tmpPath);
        }
        final List<CrossPlatform> _tmpCrossPlatform;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCrossPlatform)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCrossPlatform);
        }
        _tmpCrossPlatform = __converters.fromCrossPlatform(_tmp_4);
        final boolean _tmpCurrentUser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUser);
        _tmpCurrentUser = _tmp_5 != 0;
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpAccountOwner;
        if (_cursor.isNull(_cursorIndexOfAccountOwner)) {
          _tmpAccountOwner = null;
        } else {
          _tmpAccountOwner = _cursor.getString(_cursorIndexOfAccountOwner);
        }
        final DeviceAPIKey _tmpDeviceApiKey;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDeviceApiKey)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDeviceApiKey);
        }
        _tmpDeviceApiKey = __converters.toDeviceAPIKey(_tmp_6);
        final String _tmpMailNotification;
        if (_cursor.isNull(_cursorIndexOfMailNotification)) {
          _tmpMailNotification = null;
        } else {
          _tmpMailNotification = _cursor.getString(_cursorIndexOfMailNotification);
        }
        final Boolean _tmpReadConfirmationStatus;
        final Integer _tmp_7;
        // A NULL column leaves the flag null rather than false.
        if (_cursor.isNull(_cursorIndexOfReadConfirmationStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfReadConfirmationStatus);
        }
        if(_tmp_7 == null) {
          _tmpReadConfirmationStatus = null;
        }
        else {
          _tmpReadConfirmationStatus = _tmp_7 != 0;
        }
        final Boolean _tmpEnablePhotoEditor;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEnablePhotoEditor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePhotoEditor);
        }
        if(_tmp_8 == null) {
          _tmpEnablePhotoEditor = null;
        }
        else {
          _tmpEnablePhotoEditor = _tmp_8 != 0;
        }
        final Boolean _tmpOtpRequiredForLogin;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
        }
        if(_tmp_9 == null) {
          _tmpOtpRequiredForLogin = null;
        }
        else {
          _tmpOtpRequiredForLogin = _tmp_9 != 0;
        }
        final boolean _tmpIsTelVerified;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTelVerified);
        _tmpIsTelVerified = _tmp_10 != 0;
        // Built in the same argument order as in user and fetchUser.
        _result = new User(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpLogin,_tmpMail,_tmpCompany,_tmpLanguage,_tmpPosition,_tmpCity,_tmpStreet,_tmpFax,_tmpTel,_tmpNewsletter,_tmpSubcontractor,_tmpIsWatcher,_tmpPlatform,_tmpCrossPlatform,_tmpCurrentUser,_tmpZipCode,_tmpFirstName,_tmpLastName,_tmpAccountOwner,_tmpDeviceApiKey,_tmpMailNotification,_tmpReadConfirmationStatus,_tmpEnablePhotoEditor,_tmpOtpRequiredForLogin,_tmpIsTelVerified);
        final int _tmpCreatedTickets;
        _tmpCreatedTickets = _cursor.getInt(_cursorIndexOfCreatedTickets);
        _result.setCreatedTickets(_tmpCreatedTickets);
        final int _tmpAssignedTickets;
        _tmpAssignedTickets = _cursor.getInt(_cursorIndexOfAssignedTickets);
        _result.setAssignedTickets(_tmpAssignedTickets);
        final Date _tmpCreatedDate;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // The created date comes back through fromDate and may be null when the column is NULL.
        _tmpCreatedDate = __converters.fromDate(_tmp_11);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_12);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        // No row matched both values, or one of the arguments was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Answers whether any users row has the given server_id and customer_id. EXISTS always yields
   * exactly one row holding 0 or 1, so moveToFirst succeeds in practice and the false branch is
   * only a fallback.
   */
  @Override
  public boolean exist(final String customerId, final String userId) {
    // The inner select only needs to find a row, not read it, so local_id is selected for no other
    // reason than to give EXISTS a column.
    final String _sql = "SELECT EXISTS( select local_id from users where server_id = ? AND customer_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // userId, the method's second parameter, is bound first because server_id comes first in the
    // SQL, and customerId goes second; swapping them would test the wrong columns.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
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
      // With EXISTS the cursor always has exactly one row, so this branch decides the answer from
      // its single value.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Any non-zero value counts as true; EXISTS itself produces only 0 or 1.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Reached only if the cursor has no row at all; the method then answers false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row flagged current_user = 1 that has a non-NULL created_date, whatever its
   * customer, or null. A current user stored without a created date is skipped.
   */
  @Override
  public User fetchCurrentUserWithCreateDate() {
    // created_date is NULL whenever the written User's date made __converters.toDate return null,
    // so such rows never match here.
    final String _sql = "select * from users where current_user=1 and created_date is not null";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      final int _cursorIndexOfIsWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfCrossPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_platform");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "account_owner");
      final int _cursorIndexOfDeviceApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "device_api_key");
      final int _cursorIndexOfMailNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_notification");
      final int _cursorIndexOfReadConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_confirmation_status");
      final int _cursorIndexOfEnablePhotoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_photo_editor");
      final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_required_for_login");
      final int _cursorIndexOfIsTelVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tel_verified");
      final int _cursorIndexOfCreatedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTickets");
      final int _cursorIndexOfAssignedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTickets");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final User _result;
      // With no customer filter, several current users across customers may match, and the first
      // one the cursor yields wins.
      if(_cursor.moveToFirst()) {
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
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpFax;
        if (_cursor.isNull(_cursorIndexOfFax)) {
          _tmpFax = null;
        } else {
          _tmpFax = _cursor.getString(_cursorIndexOfFax);
        }
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        final boolean _tmpNewsletter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewsletter);
        _tmpNewsletter = _tmp != 0;
        final boolean _tmpSubcontractor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_1 != 0;
        final boolean _tmpIsWatcher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatcher);
        _tmpIsWatcher = _tmp_2 != 0;
        final Platform _tmpPlatform;
        int _cursorIndexOfId_1;
        _cursorIndexOfId_1 = _cursorIndexOfId;
        // The same all-NULL rule rebuilds or nulls the Platform here.
        if(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsMain) && _cursor.isNull(_cursorIndexOfPath)) {
          _tmpPlatform = null;
        }
        else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          final boolean _tmpIs_main;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMain);
          _tmpIs_main = _tmp_3 != 0;
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPlatform = new Platform(_tmpId,_tmpIs_main,_tmpPath);
        }
        final List<CrossPlatform> _tmpCrossPlatform;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCrossPlatform)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCrossPlatform);
        }
        // The cross-platform list is decoded with the same converter as in every other reader.
        _tmpCrossPlatform = __converters.fromCrossPlatform(_tmp_4);
        final boolean _tmpCurrentUser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUser);
        _tmpCurrentUser = _tmp_5 != 0;
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpAccountOwner;
        if (_cursor.isNull(_cursorIndexOfAccountOwner)) {
          _tmpAccountOwner = null;
        } else {
          _tmpAccountOwner = _cursor.getString(_cursorIndexOfAccountOwner);
        }
        final DeviceAPIKey _tmpDeviceApiKey;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDeviceApiKey)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDeviceApiKey);
        }
        _tmpDeviceApiKey = __converters.toDeviceAPIKey(_tmp_6);
        final String _tmpMailNotification;
        if (_cursor.isNull(_cursorIndexOfMailNotification)) {
          _tmpMailNotification = null;
        } else {
          _tmpMailNotification = _cursor.getString(_cursorIndexOfMailNotification);
        }
        final Boolean _tmpReadConfirmationStatus;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReadConfirmationStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfReadConfirmationStatus);
        }
        if(_tmp_7 == null) {
          _tmpReadConfirmationStatus = null;
        }
        else {
          _tmpReadConfirmationStatus = _tmp_7 != 0;
        }
        final Boolean _tmpEnablePhotoEditor;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEnablePhotoEditor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePhotoEditor);
        }
        if(_tmp_8 == null) {
          _tmpEnablePhotoEditor = null;
        }
        else {
          _tmpEnablePhotoEditor = _tmp_8 != 0;
        }
        final Boolean _tmpOtpRequiredForLogin;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
        }
        if(_tmp_9 == null) {
          _tmpOtpRequiredForLogin = null;
        }
        else {
          _tmpOtpRequiredForLogin = _tmp_9 != 0;
        }
        final boolean _tmpIsTelVerified;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTelVerified);
        _tmpIsTelVerified = _tmp_10 != 0;
        // The same 28-argument constructor order as in the other readers.
        _result = new User(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpLogin,_tmpMail,_tmpCompany,_tmpLanguage,_tmpPosition,_tmpCity,_tmpStreet,_tmpFax,_tmpTel,_tmpNewsletter,_tmpSubcontractor,_tmpIsWatcher,_tmpPlatform,_tmpCrossPlatform,_tmpCurrentUser,_tmpZipCode,_tmpFirstName,_tmpLastName,_tmpAccountOwner,_tmpDeviceApiKey,_tmpMailNotification,_tmpReadConfirmationStatus,_tmpEnablePhotoEditor,_tmpOtpRequiredForLogin,_tmpIsTelVerified);
        final int _tmpCreatedTickets;
        _tmpCreatedTickets = _cursor.getInt(_cursorIndexOfCreatedTickets);
        _result.setCreatedTickets(_tmpCreatedTickets);
        final int _tmpAssignedTickets;
        _tmpAssignedTickets = _cursor.getInt(_cursorIndexOfAssignedTickets);
        _result.setAssignedTickets(_tmpAssignedTickets);
        final Date _tmpCreatedDate;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_11);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_12);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        // No current user with a created date exists, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the first users row with the given server_id and customer_id into a User, or returns
   * null; it runs the same SQL as select.
   */
  @Override
  public User fetchUser(final String serverId, final String customerId) {
    // Same WHERE clause as select, so both return the same row for the same pair of values.
    final String _sql = "select * from users where server_id = ? AND customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // serverId fills index 1 and customerId index 2, matching their order in the SQL.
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
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
      final int _cursorIndexOfIsWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
      final int _cursorIndexOfCrossPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_platform");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "account_owner");
      final int _cursorIndexOfDeviceApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "device_api_key");
      final int _cursorIndexOfMailNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_notification");
      final int _cursorIndexOfReadConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_confirmation_status");
      final int _cursorIndexOfEnablePhotoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_photo_editor");
      final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_required_for_login");
      final int _cursorIndexOfIsTelVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tel_verified");
      final int _cursorIndexOfCreatedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTickets");
      final int _cursorIndexOfAssignedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTickets");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final User _result;
      // An empty result skips mapping and yields null.
      if(_cursor.moveToFirst()) {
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
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpFax;
        if (_cursor.isNull(_cursorIndexOfFax)) {
          _tmpFax = null;
        } else {
          _tmpFax = _cursor.getString(_cursorIndexOfFax);
        }
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        final boolean _tmpNewsletter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewsletter);
        _tmpNewsletter = _tmp != 0;
        final boolean _tmpSubcontractor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_1 != 0;
        final boolean _tmpIsWatcher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatcher);
        _tmpIsWatcher = _tmp_2 != 0;
        final Platform _tmpPlatform;
        int _cursorIndexOfId_1;
        _cursorIndexOfId_1 = _cursorIndexOfId;
        // Platform mapping again follows the all-NULL rule, so a row written with a null Platform
        // reads back with a null Platform.
        if(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsMain) && _cursor.isNull(_cursorIndexOfPath)) {
          _tmpPlatform = null;
        }
        else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          final boolean _tmpIs_main;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMain);
          _tmpIs_main = _tmp_3 != 0;
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPlatform = new Platform(_tmpId,_tmpIs_main,_tmpPath);
        }
        final List<CrossPlatform> _tmpCrossPlatform;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCrossPlatform)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCrossPlatform);
        }
        _tmpCrossPlatform = __converters.fromCrossPlatform(_tmp_4);
        final boolean _tmpCurrentUser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUser);
        _tmpCurrentUser = _tmp_5 != 0;
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpAccountOwner;
        if (_cursor.isNull(_cursorIndexOfAccountOwner)) {
          _tmpAccountOwner = null;
        } else {
          _tmpAccountOwner = _cursor.getString(_cursorIndexOfAccountOwner);
        }
        final DeviceAPIKey _tmpDeviceApiKey;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDeviceApiKey)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDeviceApiKey);
        }
        // A NULL device_api_key column passes null to the converter, which decides the result.
        _tmpDeviceApiKey = __converters.toDeviceAPIKey(_tmp_6);
        final String _tmpMailNotification;
        if (_cursor.isNull(_cursorIndexOfMailNotification)) {
          _tmpMailNotification = null;
        } else {
          _tmpMailNotification = _cursor.getString(_cursorIndexOfMailNotification);
        }
        final Boolean _tmpReadConfirmationStatus;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReadConfirmationStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfReadConfirmationStatus);
        }
        if(_tmp_7 == null) {
          _tmpReadConfirmationStatus = null;
        }
        else {
          _tmpReadConfirmationStatus = _tmp_7 != 0;
        }
        final Boolean _tmpEnablePhotoEditor;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEnablePhotoEditor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePhotoEditor);
        }
        if(_tmp_8 == null) {
          _tmpEnablePhotoEditor = null;
        }
        else {
          _tmpEnablePhotoEditor = _tmp_8 != 0;
        }
        final Boolean _tmpOtpRequiredForLogin;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
        }
        if(_tmp_9 == null) {
          _tmpOtpRequiredForLogin = null;
        }
        else {
          _tmpOtpRequiredForLogin = _tmp_9 != 0;
        }
        final boolean _tmpIsTelVerified;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsTelVerified);
        _tmpIsTelVerified = _tmp_10 != 0;
        // The constructor order matches the other readers; the remaining fields are set just
        // below.
        _result = new User(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpLogin,_tmpMail,_tmpCompany,_tmpLanguage,_tmpPosition,_tmpCity,_tmpStreet,_tmpFax,_tmpTel,_tmpNewsletter,_tmpSubcontractor,_tmpIsWatcher,_tmpPlatform,_tmpCrossPlatform,_tmpCurrentUser,_tmpZipCode,_tmpFirstName,_tmpLastName,_tmpAccountOwner,_tmpDeviceApiKey,_tmpMailNotification,_tmpReadConfirmationStatus,_tmpEnablePhotoEditor,_tmpOtpRequiredForLogin,_tmpIsTelVerified);
        final int _tmpCreatedTickets;
        _tmpCreatedTickets = _cursor.getInt(_cursorIndexOfCreatedTickets);
        _result.setCreatedTickets(_tmpCreatedTickets);
        final int _tmpAssignedTickets;
        _tmpAssignedTickets = _cursor.getInt(_cursorIndexOfAssignedTickets);
        _result.setAssignedTickets(_tmpAssignedTickets);
        final Date _tmpCreatedDate;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // The updated date is set the same way on the next lines, and both may be null.
        _tmpCreatedDate = __converters.fromDate(_tmp_11);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_12);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        // Nothing matched the pair of ids, or one of them was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists converter classes that must be supplied to the database builder. It is empty because
   * __converters is created in a field initializer of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
