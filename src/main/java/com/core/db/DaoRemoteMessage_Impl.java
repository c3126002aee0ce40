/*
 * Writes LocalRemoteMessage rows into the `remote_message` table through Room. The constructor
 * builds two insertion adapters that differ only in conflict handling (REPLACE for insert, IGNORE
 * for insertWithoutStrategy), a delete adapter and an update adapter keyed on `local_id`, and five
 * shared SQL statements. The insert and update adapters bind the same 24 columns in the same
 * order, using the shared Converters instance to turn dates, sync state and remote type into
 * longs. insert and update run at once on the calling thread inside a transaction, while
 * insertWithoutStrategy defers its transaction until its Single is subscribed.
 */
package com.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.tables.LocalRemoteMessage;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRemoteMessage_Impl implements DaoRemoteMessage {
  // Database handle that every adapter and statement in this class is built on; each write method
  // opens and ends its transaction on it.
  public final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insert: a row that collides on a unique constraint is
  // deleted and the new values are written in its place.
  public final EntityInsertionAdapter<LocalRemoteMessage> __insertionAdapterOfLocalRemoteMessage;

  // One Converters instance shared by the insert and update adapters; it is created here with new
  // rather than supplied from outside.
  public final Converters __converters = new Converters();

  // INSERT OR IGNORE adapter used by insertWithoutStrategy: a row that collides on a constraint is
  // skipped rather than overwriting the stored one.
  public final EntityInsertionAdapter<LocalRemoteMessage> __insertionAdapterOfLocalRemoteMessage_1;

  // Deletes by `local_id` alone, so every other field of the passed entity is irrelevant to which
  // row goes.
  public final EntityDeletionOrUpdateAdapter<LocalRemoteMessage> __deletionAdapterOfLocalRemoteMessage;

  // Full-row update adapter matched on `local_id`; its OR REPLACE clause means a unique-constraint
  // clash with another row deletes that other row.
  public final EntityDeletionOrUpdateAdapter<LocalRemoteMessage> __updateAdapterOfLocalRemoteMessage;

  // Shared statement that marks every row for one `customer_id` as read.
  public final SharedSQLiteStatement __preparedStmtOfUpdateReadStatusCustomer;

  // Shared statement that marks rows with one `message_id` as read.
  public final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  // Shared statement that sets `read` = 1 for rows with one `ticket_uuid`; it changes no other
  // column.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTicketStatus;

  // Shared statement that deletes by `message_id`, not by the `local_id` key the delete adapter
  // uses.
  public final SharedSQLiteStatement __preparedStmtOfRemoveById;

  // Shared statement with no WHERE clause, so running it empties the table.
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Builds every adapter and statement once per DAO; each createQuery below supplies the SQL that
  // the adapter binds into.
  public DaoRemoteMessage_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalRemoteMessage = new EntityInsertionAdapter<LocalRemoteMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound local id of 0 into NULL, so an unsaved entity with localId 0
        // lets SQLite pick the key, while localId 7 targets row 7 and, under REPLACE, overwrites
        // it.
        return "INSERT OR REPLACE INTO `remote_message` (`local_id`,`unmaskId`,`platform_id`,`customer_id`,`device_id`,`uuid`,`sent_at`,`sender_id`,`project_id`,`notification_id`,`journal_id`,`sequential_id`,`subject`,`sync_state`,`received_at`,`remote_type`,`ticket_uuid`,`jsoncontent`,`from`,`message_id`,`read`,`ignore`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LocalRemoteMessage value) {
        // Parameter indexes must follow the column list in createQuery exactly; index 1 is
        // `local_id`, feeding the nullif above.
        stmt.bindLong(1, value.getLocalId());
        // Nullable strings take an explicit bindNull branch, because the platform's bindString
        // rejects a null value.
        if (value.getUnmaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnmaskId());
        }
        // `platform_id` is bound with no null branch, unlike the nullable string columns around
        // it.
        stmt.bindLong(3, value.getPlatform_id());
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        // Dates go through __converters.toDate to a Long; a null Long binds SQL NULL, so a missing
        // sent time is stored as NULL.
        final Long _tmp = __converters.toDate(value.getSentAs());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenderId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectId());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(10);
        } else {
          // The notification id is bound through intValue(), so the stored number is the int form
          // of the boxed value.
          stmt.bindLong(10, value.getNotificationId().intValue());
        }
        if (value.getJournalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJournalId());
        }
        if (value.getSequential_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSequential_id().intValue());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubject());
        }
        // Sync state is never bound as NULL: fromSyncState always yields a long for column 14.
        stmt.bindLong(14, __converters.fromSyncState(value.getSyncState()));
        final Long _tmp_1 = __converters.toDate(value.getReceivedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // Remote type is likewise converted to a long through the shared converters, with no null
        // branch.
        stmt.bindLong(16, __converters.fromRemoteMessageType(value.getRemoteType()));
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTicket_uuid());
        }
        if (value.getJsonContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJsonContent());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFrom());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMessageId());
        }
        // Booleans are stored as 1 or 0; the read-status statements above rely on `read` = 1
        // meaning read.
        final int _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getIgnore() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
      }
    };
    // Binding here mirrors the REPLACE adapter parameter by parameter; a column added to one
    // adapter must be added to both, in the same position.
    this.__insertionAdapterOfLocalRemoteMessage_1 = new EntityInsertionAdapter<LocalRemoteMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `remote_message` (`local_id`,`unmaskId`,`platform_id`,`customer_id`,`device_id`,`uuid`,`sent_at`,`sender_id`,`project_id`,`notification_id`,`journal_id`,`sequential_id`,`subject`,`sync_state`,`received_at`,`remote_type`,`ticket_uuid`,`jsoncontent`,`from`,`message_id`,`read`,`ignore`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LocalRemoteMessage value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUnmaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnmaskId());
        }
        stmt.bindLong(3, value.getPlatform_id());
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        // The same toDate conversion as in the first adapter, so both insert paths store dates
        // identically.
        final Long _tmp = __converters.toDate(value.getSentAs());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenderId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectId());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNotificationId().intValue());
        }
        if (value.getJournalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJournalId());
        }
        if (value.getSequential_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSequential_id().intValue());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubject());
        }
        // Same non-null sync-state binding as the REPLACE adapter.
        stmt.bindLong(14, __converters.fromSyncState(value.getSyncState()));
        final Long _tmp_1 = __converters.toDate(value.getReceivedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        stmt.bindLong(16, __converters.fromRemoteMessageType(value.getRemoteType()));
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTicket_uuid());
        }
        if (value.getJsonContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJsonContent());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFrom());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMessageId());
        }
        // Same 1/0 boolean encoding as the REPLACE adapter.
        final int _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getIgnore() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
      }
    };
    // Deletion adapter that binds only the primary key into its single placeholder.
    this.__deletionAdapterOfLocalRemoteMessage = new EntityDeletionOrUpdateAdapter<LocalRemoteMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `remote_message` WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LocalRemoteMessage value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Update adapter whose 25 parameters are the 24 SET values followed by the WHERE key.
    this.__updateAdapterOfLocalRemoteMessage = new EntityDeletionOrUpdateAdapter<LocalRemoteMessage>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites `local_id`, but with the same value bound again at parameter 25, so
        // the key stays unchanged.
        return "UPDATE OR REPLACE `remote_message` SET `local_id` = ?,`unmaskId` = ?,`platform_id` = ?,`customer_id` = ?,`device_id` = ?,`uuid` = ?,`sent_at` = ?,`sender_id` = ?,`project_id` = ?,`notification_id` = ?,`journal_id` = ?,`sequential_id` = ?,`subject` = ?,`sync_state` = ?,`received_at` = ?,`remote_type` = ?,`ticket_uuid` = ?,`jsoncontent` = ?,`from` = ?,`message_id` = ?,`read` = ?,`ignore` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LocalRemoteMessage value) {
        // This first `local_id` feeds the SET clause; no nullif applies here, so a localId of 0 is
        // written as 0.
        stmt.bindLong(1, value.getLocalId());
        if (value.getUnmaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnmaskId());
        }
        stmt.bindLong(3, value.getPlatform_id());
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        final Long _tmp = __converters.toDate(value.getSentAs());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenderId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectId());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNotificationId().intValue());
        }
        if (value.getJournalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJournalId());
        }
        if (value.getSequential_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSequential_id().intValue());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubject());
        }
        // Same non-null sync-state conversion as the insert adapters.
        stmt.bindLong(14, __converters.fromSyncState(value.getSyncState()));
        final Long _tmp_1 = __converters.toDate(value.getReceivedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        stmt.bindLong(16, __converters.fromRemoteMessageType(value.getRemoteType()));
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTicket_uuid());
        }
        if (value.getJsonContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJsonContent());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFrom());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMessageId());
        }
        final int _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getIgnore() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
        // Parameter 25 feeds the WHERE clause; an entity whose localId matches no row updates
        // nothing.
        stmt.bindLong(25, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdateReadStatusCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks matching rows read without touching `updated_date` or `sync_state`.
        final String _query = "UPDATE remote_message SET read = 1  where customer_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE remote_message SET read = 1  where message_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on `ticket_uuid`, so every message attached to that ticket becomes read in one
        // statement.
        final String _query = "UPDATE remote_message SET read = 1  where ticket_uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row sharing the given `message_id`, which can be more than one row.
        final String _query = "delete from remote_message where message_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from remote_message";
        return _query;
      }
    };
  }

  // Synchronous single insert with replace-on-conflict; it returns the row id of the written row.
  @Override
  public long insert(final LocalRemoteMessage remote) {
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid that SQLite reports for this insert, including when it
      // replaced an existing row.
      final long _result = __insertionAdapterOfLocalRemoteMessage.insertAndReturnId(remote);
      // Marking success before endTransaction commits the write; if the insert throws, this line
      // is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing runs until the Single is subscribed, and each subscription repeats the whole batch on
  // the subscribing thread.
  @Override
  public Single<List<Long>> insertWithoutStrategy(final List<LocalRemoteMessage> remoteMessages) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction wraps the whole list, so a failure part way rolls back every row
        // inserted so far.
        __db.beginTransaction();
        try {
          // Ids come back in input order; a row skipped by OR IGNORE gets -1, and an empty input
          // list yields an empty list.
          List<Long> _result = __insertionAdapterOfLocalRemoteMessage_1.insertAndReturnIdsList(remoteMessages);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous update in a transaction; the affected-row count from handle is discarded, so a
  // missing row goes unnoticed.
  @Override
  public void update(final LocalRemoteMessage remoteMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 25 parameters and runs one UPDATE OR REPLACE for the entity.
      __updateAdapterOfLocalRemoteMessage.handle(remoteMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because the only converter is instantiated inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
