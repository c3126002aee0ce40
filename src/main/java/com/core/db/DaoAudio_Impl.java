/*
 * Stores, changes and reads rows of the audio_assets table in a Room-backed SQLite database, and
 * also looks up a user's full name and a group's name in the users and groups tables. Outgoing
 * AudioAsset objects pass through adapters that bind the entity's 28 fields to numbered statement
 * parameters in the same order as each SQL column list, while queries read columns back by name
 * and rebuild an AudioAsset from 18 constructor arguments followed by 10 setter calls. Every
 * blocking write runs inside its own begin, mark-successful, end transaction, so an exception
 * rolls the change back. Reusable statements are acquired before use and handed back afterwards.
 * All date columns go through the single shared __converters instance as Long values, and booleans
 * are stored as 1 or 0.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.AudioAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DaoAudio against one RoomDatabase: the constructor builds every adapter and shared
 * statement once against the same database, so all operations on an instance share that database
 * and one converter object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAudio_Impl implements DaoAudio {
  // Database that opens and closes the transactions around writes and runs each query; flow() also
  // registers with it to learn when audio_assets changes.
  public final RoomDatabase __db;

  // Insert adapter with the OR IGNORE conflict rule: if a row would break a key or unique
  // constraint, the insert is skipped and the stored row keeps its values.
  public final EntityInsertionAdapter<AudioAsset> __insertionAdapterOfAudioAsset;

  // Insert adapter with the OR REPLACE conflict rule: a conflicting stored row is deleted first
  // and the new row is written in its place.
  public final EntityInsertionAdapter<AudioAsset> __insertionAdapterOfAudioAsset_1;

  // Update adapter that rewrites every column of the row whose local_id equals the entity's local
  // id.
  public final EntityDeletionOrUpdateAdapter<AudioAsset> __updateAdapterOfAudioAsset;

  // Statement with no WHERE clause, so a single run writes the same last_sync_date into every row
  // of the customers table.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Deletes push_log rows by unique_id; binding NULL matches no row, because a comparison with
  // NULL is never true in SQL.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Statement behind the eleven-argument update(): it sets ten named columns and leaves all other
  // columns of the matching rows as they were.
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Deletes every asset row belonging to one customer and project pair.
  public final SharedSQLiteStatement __preparedStmtOfRemoveBy;

  // Deletes the asset rows of one ticket, but only those whose server_id is NULL.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  // Deletes every row of audio_assets in one statement.
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Sets syncable to 1 on assets that still hold 0 and whose ticket_uuid is the uuid of a syncable
  // ticket with server_id different from uuid. A ticket with a NULL server_id is left out, because
  // NULL != uuid evaluates to NULL, not true.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncable;

  // Converter shared by every bind and read in this class: Date values go out through toDate as a
  // Long or null, and stored Long values come back through fromDate.
  public final Converters __converters = new Converters();

  // Wires up the three entity adapters and seven shared statements. Each one is tied to the given
  // database, so they are only valid for as long as that database is.
  public DaoAudio_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioAsset = new EntityInsertionAdapter<AudioAsset>(__db) {
      // The order of the column list fixes the parameter positions: local_id is ?1 and
      // updated_date is ?28, and bind below must follow that order exactly.
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local id of 0 into NULL, so SQLite assigns the key itself, while
        // any other id is written as given. For example, localId 0 lets the database choose the
        // next id, but localId 7 tries to write id 7 and is skipped if a row 7 already exists.
        return "INSERT OR IGNORE INTO `audio_assets` (`local_id`,`server_id`,`name`,`created_by`,`audio_updated_at`,`server_updated_at`,`running-number`,`temp_path`,`ticket_id`,`ticket_uuid`,`audio_file_name`,`audio_content_type`,`audio_file_size`,`attempt_id`,`customer_id`,`processing`,`audio_url`,`project_id`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 28 from the entity. Nullable references get bindNull, because the
      // bind calls take only non-null values, while primitive fields are bound directly and can
      // never be NULL in the row.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AudioAsset value) {
        // Bound as a plain long even when it is 0; the nullif in the SQL, not this code, turns 0
        // into NULL.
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
        if (value.getCreatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedBy());
        }
        // The Date is converted first, and a null result, whether from a null Date or from the
        // converter, is stored as SQL NULL.
        final Long _tmp = __converters.toDate(value.getAudioUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // running-number is a primitive int here, so it is always bound as a number, including 0.
        stmt.bindLong(7, value.getRunningNumber());
        if (value.getTempPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempPath());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTicket_uuid());
        }
        if (value.getAudioFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioFileName());
        }
        if (value.getAudioType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudioType());
        }
        stmt.bindLong(13, value.getAudioFileSize());
        if (value.getAttemptedId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAttemptedId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerId());
        }
        // Booleans are written as 1 or 0, and the readers below treat any nonzero value as true.
        final int _tmp_2 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getAudioUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAudioUrl());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        // Latitude and longitude are boxed Doubles, so a missing coordinate is stored as NULL
        // rather than 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuid());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        final int _tmp_5 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        final int _tmp_6 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        if (value.getLocalFile() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLocalFile());
        }
        // created_date and updated_date take the same Date to Long path as the two timestamps
        // above.
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_8);
        }
      }
    };
    // Uses the same column order and the same field-by-field binding as the OR IGNORE adapter and
    // differs only in what happens on conflict. For example, inserting an entity with local id 5
    // while row 5 exists replaces row 5 as a whole, and a local id of 0 still gets a fresh id from
    // nullif.
    this.__insertionAdapterOfAudioAsset_1 = new EntityInsertionAdapter<AudioAsset>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, every row that conflicts on the primary key or on any unique column is
        // removed before the insert, so a single call can delete more than one old row.
        return "INSERT OR REPLACE INTO `audio_assets` (`local_id`,`server_id`,`name`,`created_by`,`audio_updated_at`,`server_updated_at`,`running-number`,`temp_path`,`ticket_id`,`ticket_uuid`,`audio_file_name`,`audio_content_type`,`audio_file_size`,`attempt_id`,`customer_id`,`processing`,`audio_url`,`project_id`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Must match the column list of the query directly above position by position; this adapter
      // keeps its own copy of the binding, so a column added to one query has to be added to both.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AudioAsset value) {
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
        if (value.getCreatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedBy());
        }
        final Long _tmp = __converters.toDate(value.getAudioUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Primitive int and long fields such as this one and audio_file_size below are bound
        // straight from the getter, with no null branch.
        stmt.bindLong(7, value.getRunningNumber());
        if (value.getTempPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempPath());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTicket_uuid());
        }
        if (value.getAudioFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioFileName());
        }
        if (value.getAudioType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudioType());
        }
        stmt.bindLong(13, value.getAudioFileSize());
        if (value.getAttemptedId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAttemptedId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerId());
        }
        // Each boolean flag from processing to downloaded is stored as the integer 1 or 0.
        final int _tmp_2 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getAudioUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAudioUrl());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuid());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        final int _tmp_5 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        final int _tmp_6 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        if (value.getLocalFile() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLocalFile());
        }
        // Dates are converted on every bind, so a Date changed on the entity after the insert has
        // no effect on the stored row.
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_8);
        }
      }
    };
    // Update adapter whose handle method returns how many rows the statement changed, which is
    // what privateUpdate passes back to its caller.
    this.__updateAdapterOfAudioAsset = new EntityDeletionOrUpdateAdapter<AudioAsset>(__db) {
      @Override
      public String createQuery() {
        // Sets all 28 columns, local_id among them, and matches the row by the old local_id
        // through the final parameter. OR REPLACE means that if the new values clash with a unique
        // constraint on another row, that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `audio_assets` SET `local_id` = ?,`server_id` = ?,`name` = ?,`created_by` = ?,`audio_updated_at` = ?,`server_updated_at` = ?,`running-number` = ?,`temp_path` = ?,`ticket_id` = ?,`ticket_uuid` = ?,`audio_file_name` = ?,`audio_content_type` = ?,`audio_file_size` = ?,`attempt_id` = ?,`customer_id` = ?,`processing` = ?,`audio_url` = ?,`project_id` = ?,`latitude` = ?,`longitude` = ?,`uuid` = ?,`syncable` = ?,`updated` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      // Binds the new values into parameters 1 to 28 in column order, then the key for the WHERE
      // clause into parameter 29.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AudioAsset value) {
        // The SET value for local_id is the entity's own id, the same value bound at 29, so the
        // key of the updated row stays the same.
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
        if (value.getCreatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedBy());
        }
        final Long _tmp = __converters.toDate(value.getAudioUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The entity's current running number overwrites the stored one; this adapter cannot leave
        // a single column untouched.
        stmt.bindLong(7, value.getRunningNumber());
        if (value.getTempPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempPath());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTicket_uuid());
        }
        if (value.getAudioFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioFileName());
        }
        if (value.getAudioType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudioType());
        }
        stmt.bindLong(13, value.getAudioFileSize());
        if (value.getAttemptedId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAttemptedId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerId());
        }
        // A false processing flag writes 0 and replaces whatever value was stored before.
        final int _tmp_2 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getAudioUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAudioUrl());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuid());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        final int _tmp_5 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        final int _tmp_6 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        if (value.getLocalFile() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLocalFile());
        }
        // The two dates are converted the same way as on insert, and a null Date clears the stored
        // column to NULL.
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_8);
        }
        // Parameter 29 is the WHERE key: only the row whose local_id equals this value is changed.
        // If no row has that id, nothing changes and the count is 0.
        stmt.bindLong(29, value.getLocalId());
      }
    };
    // The shared statements below only provide their SQL text; callers acquire one, bind it, run
    // it and release it.
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every customer row receives the bound date.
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
        // running-number is wrapped in square brackets, SQLite's other identifier quoting, because
        // without quotes the hyphen would be read as a minus sign between two names. The row is
        // chosen by uuid, the eleventh parameter.
        final String _query = "update audio_assets SET name=?, created_by=?, audio_updated_at=?, server_updated_at=?, [running-number]=?, ticket_id=?, ticket_uuid=?, audio_file_name=?, processing=?, audio_url=? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so rows of the customer in other projects are kept.
        final String _query = "delete from audio_assets where customer_id = ? and project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The server_id IS NULL condition limits the delete to rows that have no server id. For a
        // ticket with three assets, two of which carry a server_id, one call deletes only the
        // third.
        final String _query = "delete from audio_assets where ticket_uuid = ? and server_id is null";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table, and nothing else in this class keeps its rows from being
        // deleted.
        final String _query = "delete from audio_assets";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks tickets that are syncable and whose server_id differs from their
        // uuid; only assets pointing at those tickets and still marked 0 are flipped to 1.
        final String _query = "UPDATE audio_assets SET syncable = 1 WHERE syncable = 0 and ticket_uuid IN (SELECT uuid FROM tickets where tickets.syncable = 1 and server_id != uuid)";
        return _query;
      }
    };
  }

  // Inserts one row under the OR IGNORE rule and returns the new row id. Through Android's
  // executeInsert, a row that was skipped because of a conflict yields -1 instead of an id.
  @Override
  public long privateInsert(final AudioAsset audioAsset) {
    // Room check that stops this blocking call from running while a coroutine-based transaction is
    // active in a way it cannot safely join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAudioAsset.insertAndReturnId(audioAsset);
      // The transaction is marked successful only after the insert has returned. If the insert
      // throws, the mark is skipped and the endTransaction in finally rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row by local id and returns the number of changed rows reported by the adapter,
  // which is 0 when no row carries that id.
  @Override
  public int privateUpdate(final AudioAsset audioAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total starts at 0 and is added to once, so the return value is exactly the adapter's
      // count.
      _total += __updateAdapterOfAudioAsset.handle(audioAsset);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same update as privateUpdate inside its own transaction, but the count of changed rows is
  // discarded.
  @Override
  public void update(final AudioAsset audioAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAudioAsset.handle(audioAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in the list in one transaction: if one update throws, none of the list's
  // changes are kept. An empty list just opens and commits an empty transaction.
  @Override
  public void update(final List<AudioAsset> audioAssets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAudioAsset.handleMultiple(audioAssets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertOrUpdate body with this instance as the receiver, inside a
  // transaction. Database calls that body makes through this object, which open nested
  // transactions of their own, therefore commit together or are rolled back together.
  @Override
  public long insertOrUpdate(final AudioAsset audio, final boolean synced) {
    __db.beginTransaction();
    try {
      // Passing DaoAudio_Impl.this makes the default body call back into the methods of this
      // class, not into another DaoAudio.
      long _result = DaoAudio.DefaultImpls.insertOrUpdate(DaoAudio_Impl.this, audio, synced);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertOrUpdate: the interface's default body runs once inside one outer
  // transaction, so a failure anywhere in it rolls back the whole list.
  @Override
  public List<Long> insertOrUpdate(final List<AudioAsset> audioAssets,
      final boolean synced) {
    __db.beginTransaction();
    try {
      List<Long> _result = DaoAudio.DefaultImpls.insertOrUpdate(DaoAudio_Impl.this, audioAssets, synced);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates ten columns of the row with the given uuid. The uuid comes first in the argument list
  // but is bound last, because it fills the WHERE parameter at the end of the SQL.
  @Override
  public void update(final String uuid, final String name, final String createdBy,
      final Date updatedAt, final Date sUpdatedAt, final int runningNumber,
      final String ticketId, final String ticketUUID, final String fileName,
      final boolean processing, final String audioUrl) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement belongs to this call until the release in the outer finally, and
    // every exit path reaches that release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Each argument goes to the position of its column in the SET list: name is 1, created_by 2,
    // the two dates 3 and 4, and so on up to audio_url at 10.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (createdBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdBy);
    }
    _argIndex = 3;
    // Both Date arguments are converted to a Long or null before binding, the same way the entity
    // adapters handle dates.
    final Long _tmp = __converters.toDate(updatedAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1 = __converters.toDate(sUpdatedAt);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    // runningNumber is a primitive int, so this call always writes a number into running-number.
    _stmt.bindLong(_argIndex, runningNumber);
    _argIndex = 6;
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketId);
    }
    _argIndex = 7;
    if (ticketUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketUUID);
    }
    _argIndex = 8;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 9;
    // The processing flag is written as 1 for true and 0 for false.
    final int _tmp_2 = processing ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 10;
    if (audioUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audioUrl);
    }
    // A null uuid is bound as NULL, and uuid = NULL matches no row, so the update then changes
    // nothing without an error.
    _argIndex = 11;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The transaction sits inside the try whose finally releases the statement, so the statement
    // is handed back even when the update or the commit throws.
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

  // Deletes the rows of one customer and project in one transaction. If either argument is null,
  // the comparison with NULL fails for every row and nothing is deleted.
  @Override
  public void removeBy(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBy.acquire();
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
      __preparedStmtOfRemoveBy.release(_stmt);
    }
  }

  // Deletes a ticket's rows that have no server id. Rows for the same ticket that already hold a
  // server_id are kept, and a null ticket uuid deletes nothing.
  @Override
  public void remove(final String ticket_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    if (ticket_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticket_uuid);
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

  // Returns first_name, a space and last_name joined by SQLite's || operator. If either part is
  // NULL, the whole expression is NULL: first_name 'x' with last_name NULL gives null, not 'x '.
  // Only the first matching row is read.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // The query has two parameters, customer_id first and server_id second, which is why 2 is
    // passed to acquire.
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
    // The check runs after binding and just before the query is executed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // With no matching user, moveToFirst returns false and the method returns null, the same
      // result as a match whose name evaluates to NULL.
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
      // The cursor is closed first and the pooled query is then released; the statement must not
      // be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the name of the group with the given customer and server id, or null when there is no
  // such row or its name is NULL.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The backticks make groups an identifier in the SQL, so it is not parsed as a keyword.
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

  // Collects the local_file values of every asset of one customer and project, in the order the
  // cursor returns them; an empty list means there were no rows.
  @Override
  public List<String> fetchFiles(final String customerId, final String projectId) {
    final String _sql = "select local_file from audio_assets where customer_id=? and project_id=?";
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
      // The list is sized from the cursor's row count, so building it needs no resizing.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL local_file becomes a null entry, not a skipped one, so the list size always
        // equals the number of rows returned.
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

  // Loads the asset with the given uuid, or null when none exists. Only the first row is read, so
  // if several rows share a uuid the rest are ignored.
  @Override
  public AudioAsset fetch(final String uuid) {
    final String _sql = "select * from audio_assets where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by position, so the order of select * does not
      // matter. A column missing from the table makes getColumnIndexOrThrow throw before any row
      // is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfAudioUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_updated_at");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running-number");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_path");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_name");
      final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_content_type");
      final int _cursorIndexOfAudioFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_size");
      final int _cursorIndexOfAttemptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final AudioAsset _result;
      // Only the first row is turned into an object; moveToFirst returns false on an empty result,
      // and the else branch then returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read with getLong and no null check, because the entity holds it as a
        // primitive long.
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
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        // Stored dates are read as a nullable Long and then passed to fromDate, so a NULL column
        // reaches the converter as null.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAudioUpdatedAt);
        }
        final Date _tmpAudioUpdatedAt;
        _tmpAudioUpdatedAt = __converters.fromDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Date _tmpServerUpdatedAt;
        _tmpServerUpdatedAt = __converters.fromDate(_tmp_1);
        final int _tmpRunningNumber;
        _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
        final String _tmpTempPath;
        if (_cursor.isNull(_cursorIndexOfTempPath)) {
          _tmpTempPath = null;
        } else {
          _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
        }
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
        }
        final String _tmpAudioFileName;
        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
          _tmpAudioFileName = null;
        } else {
          _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
        }
        final String _tmpAudioType;
        if (_cursor.isNull(_cursorIndexOfAudioType)) {
          _tmpAudioType = null;
        } else {
          _tmpAudioType = _cursor.getString(_cursorIndexOfAudioType);
        }
        final long _tmpAudioFileSize;
        _tmpAudioFileSize = _cursor.getLong(_cursorIndexOfAudioFileSize);
        final String _tmpAttemptedId;
        if (_cursor.isNull(_cursorIndexOfAttemptedId)) {
          _tmpAttemptedId = null;
        } else {
          _tmpAttemptedId = _cursor.getString(_cursorIndexOfAttemptedId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Booleans come back as integers, and any nonzero value becomes true: 1 gives true, 0
        // gives false.
        final boolean _tmpProcessing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_2 != 0;
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        // The constructor takes the first 18 columns in declaration order, from local id through
        // project id; the other ten fields are filled in by the setters that follow.
        _result = new AudioAsset(_tmpLocalId,_tmpServerId,_tmpName,_tmpCreatedBy,_tmpAudioUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpTicketId,_tmpTicket_uuid,_tmpAudioFileName,_tmpAudioType,_tmpAudioFileSize,_tmpAttemptedId,_tmpCustomerId,_tmpProcessing,_tmpAudioUrl,_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        // Latitude and longitude keep NULL as null instead of turning it into 0.0.
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // uuid, the key used by fetch and update, is set after construction, like the flags and
        // dates that follow.
        _result.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_5 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_6 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        // local_file is set as stored, null included, and no check is made that the file exists.
        _result.setLocalFile(_tmpLocalFile);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        // The created and updated dates go through the same NULL-aware conversion as the two
        // timestamps read before the constructor.
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = __converters.fromDate(_tmp_8);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether any asset row exists for a ticket: the argument is compared with ticket_uuid,
  // not with the asset's own uuid. EXISTS always returns one row holding 0 or 1.
  @Override
  public boolean hasAudio(final String uuid) {
    final String _sql = "SELECT EXISTS (SELECT ticket_uuid from audio_assets where ticket_uuid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The check and the query run only after the one parameter is bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always yields a row, so the else branch that returns false exists only as a
      // fallback.
      if(_cursor.moveToFirst()) {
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

  // Returns a Flow that emits the first asset of a ticket, or null, and emits again whenever Room
  // reports a change to audio_assets.
  @Override
  public Flow<AudioAsset> flow(final String ticket_uuid) {
    final String _sql = "select * from audio_assets where ticket_uuid = ?";
    // The query is acquired and bound once, outside the callable, and each re-run of the callable
    // reuses it, so it cannot be released at the end of a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticket_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticket_uuid);
    }
    // The false argument means the query is not wrapped in a transaction, and the table array
    // lists the only table whose changes make the Flow run the callable again; changes to other
    // tables do not re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"audio_assets"}, new Callable<AudioAsset>() {
      @Override
      public AudioAsset call() throws Exception {
        // Each run opens a new cursor on the shared query, and each emission holds a newly built
        // AudioAsset.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfAudioUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_updated_at");
          final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
          final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running-number");
          final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_path");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
          final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_name");
          final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_content_type");
          final int _cursorIndexOfAudioFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_size");
          final int _cursorIndexOfAttemptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final AudioAsset _result;
          // Only the first row becomes the emitted value. The query has no ORDER BY, so when
          // several assets share the ticket it does not fix which of them comes first.
          if(_cursor.moveToFirst()) {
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
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAudioUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAudioUpdatedAt);
            }
            final Date _tmpAudioUpdatedAt;
            _tmpAudioUpdatedAt = __converters.fromDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
            }
            final Date _tmpServerUpdatedAt;
            _tmpServerUpdatedAt = __converters.fromDate(_tmp_1);
            final int _tmpRunningNumber;
            _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
            final String _tmpTempPath;
            if (_cursor.isNull(_cursorIndexOfTempPath)) {
              _tmpTempPath = null;
            } else {
              _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
            }
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            final String _tmpTicket_uuid;
            if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
              _tmpTicket_uuid = null;
            } else {
              _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
            }
            final String _tmpAudioFileName;
            if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
              _tmpAudioFileName = null;
            } else {
              _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
            }
            final String _tmpAudioType;
            if (_cursor.isNull(_cursorIndexOfAudioType)) {
              _tmpAudioType = null;
            } else {
              _tmpAudioType = _cursor.getString(_cursorIndexOfAudioType);
            }
            final long _tmpAudioFileSize;
            _tmpAudioFileSize = _cursor.getLong(_cursorIndexOfAudioFileSize);
            final String _tmpAttemptedId;
            if (_cursor.isNull(_cursorIndexOfAttemptedId)) {
              _tmpAttemptedId = null;
            } else {
              _tmpAttemptedId = _cursor.getString(_cursorIndexOfAttemptedId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final boolean _tmpProcessing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
            _tmpProcessing = _tmp_2 != 0;
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            // The object is built from the 18 constructor columns in the same order as in fetch,
            // and the remaining ten fields are set below.
            _result = new AudioAsset(_tmpLocalId,_tmpServerId,_tmpName,_tmpCreatedBy,_tmpAudioUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpTicketId,_tmpTicket_uuid,_tmpAudioFileName,_tmpAudioType,_tmpAudioFileSize,_tmpAttemptedId,_tmpCustomerId,_tmpProcessing,_tmpAudioUrl,_tmpProjectId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final boolean _tmpSyncable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
            _tmpSyncable = _tmp_3 != 0;
            _result.setSyncable(_tmpSyncable);
            final boolean _tmpUpdated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_4 != 0;
            _result.setUpdated(_tmpUpdated);
            final boolean _tmpDownloading;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_5 != 0;
            _result.setDownloading(_tmpDownloading);
            final boolean _tmpDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_6 != 0;
            // The downloaded flag read here is the same column fetchDownloadList filters on, so an
            // emitted value with downloaded false is one that list would also return.
            _result.setDownloaded(_tmpDownloaded);
            final String _tmpLocalFile;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocalFile = null;
            } else {
              _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _result.setLocalFile(_tmpLocalFile);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            _tmpCreatedDate = __converters.fromDate(_tmp_7);
            _result.setCreatedDate(_tmpCreatedDate);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = __converters.fromDate(_tmp_8);
            _result.setUpdatedDate(_tmpUpdatedDate);
          } else {
            // An empty result emits null, which collectors receive as an ordinary value.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after each run frees its rows, while the bound query stays alive
          // for the next run.
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is finalized by the garbage
      // collector, which Java does not schedule at any fixed time after the Flow stops being used.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every asset with downloaded = 0, newest created_date first. SQLite sorts NULL below
  // every other value, so with DESC the rows without a created date come last.
  @Override
  public List<AudioAsset> fetchDownloadList() {
    final String _sql = "select * from audio_assets where downloaded = 0 order by created_date DESC";
    // The query has no parameters, so 0 is passed to acquire and nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfAudioUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_updated_at");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running-number");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_path");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_name");
      final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_content_type");
      final int _cursorIndexOfAudioFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_size");
      final int _cursorIndexOfAttemptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      // The list is sized from the row count, and an empty result returns an empty list, never
      // null.
      final List<AudioAsset> _result = new ArrayList<AudioAsset>(_cursor.getCount());
      // Each row goes through the same field-by-field mapping as fetch, with a new AudioAsset
      // built per row.
      while(_cursor.moveToNext()) {
        final AudioAsset _item;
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
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAudioUpdatedAt);
        }
        final Date _tmpAudioUpdatedAt;
        _tmpAudioUpdatedAt = __converters.fromDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Date _tmpServerUpdatedAt;
        _tmpServerUpdatedAt = __converters.fromDate(_tmp_1);
        final int _tmpRunningNumber;
        _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
        final String _tmpTempPath;
        if (_cursor.isNull(_cursorIndexOfTempPath)) {
          _tmpTempPath = null;
        } else {
          _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
        }
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final String _tmpTicket_uuid;
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicket_uuid = null;
        } else {
          _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
        }
        final String _tmpAudioFileName;
        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
          _tmpAudioFileName = null;
        } else {
          _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
        }
        final String _tmpAudioType;
        if (_cursor.isNull(_cursorIndexOfAudioType)) {
          _tmpAudioType = null;
        } else {
          _tmpAudioType = _cursor.getString(_cursorIndexOfAudioType);
        }
        final long _tmpAudioFileSize;
        _tmpAudioFileSize = _cursor.getLong(_cursorIndexOfAudioFileSize);
        final String _tmpAttemptedId;
        if (_cursor.isNull(_cursorIndexOfAttemptedId)) {
          _tmpAttemptedId = null;
        } else {
          _tmpAttemptedId = _cursor.getString(_cursorIndexOfAttemptedId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final boolean _tmpProcessing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_2 != 0;
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        // The constructor receives its 18 arguments in the same order as in fetch and flow;
        // changing the entity's constructor means changing all three places.
        _item = new AudioAsset(_tmpLocalId,_tmpServerId,_tmpName,_tmpCreatedBy,_tmpAudioUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpTicketId,_tmpTicket_uuid,_tmpAudioFileName,_tmpAudioType,_tmpAudioFileSize,_tmpAttemptedId,_tmpCustomerId,_tmpProcessing,_tmpAudioUrl,_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _item.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _item.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_5 != 0;
        _item.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_6 != 0;
        // Each row was selected because downloaded is 0, so this flag reads as false on every
        // returned item.
        _item.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocalFile(_tmpLocalFile);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        _item.setCreatedDate(_tmpCreatedDate);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = __converters.fromDate(_tmp_8);
        _item.setUpdatedDate(_tmpUpdatedDate);
        // Items are added in the cursor's order, which keeps the sort on created_date.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so the database builder does not have to supply any converter instance;
  // __converters is created directly in the field initializer instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
