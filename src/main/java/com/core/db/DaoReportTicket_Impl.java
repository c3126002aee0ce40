/*
 * Implements the DaoReportTicket queries over a Room database, centred on the site_report_ticket
 * table, whose rows link a site report and a ticket by their local uuids and by their server ids.
 * Writes go through three entity adapters that bind a ReportTicket to 13 columns, and through
 * shared prepared statements that are acquired, bound, run inside a transaction and released in a
 * finally block. The single-row and list reads open a cursor, map its columns into ReportTicket
 * objects, strings or counts, then close the cursor and release the pooled query. The paging
 * source reads ticket marker rows from a query built by the caller and joins each row to its
 * ticket_assets_view row through a second, batched uuid lookup. One Converters instance is shared
 * by every method that turns dates, enum names and option text into Java values.
 */
package com.core.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.MetaOptions;
import com.core.dto.baseClasses.BaseEntity;
import com.core.dto.dbViews.ViewTicketAssets;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.dto.embedded.InvolveType;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.relation.TicketListInfo;
import com.core.dto.tables.ReportTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DaoReportTicket_Impl implements DaoReportTicket {
  /**
   * Database that every adapter, shared statement and query here is bound to; each write begins
   * and ends its transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR IGNORE: a row that breaks a unique or primary key constraint is
   * skipped instead of raising an error, and insertAndReturnId then yields -1 rather than a new
   * row id.
   */
  public final EntityInsertionAdapter<ReportTicket> __insertionAdapterOfReportTicket;

  /**
   * Converts between stored Long or String cells and Date, enum and MetaOptions fields. It is
   * created here rather than supplied by the database, matching the empty list from
   * getRequiredConverters.
   */
  public final Converters __converters = new Converters();

  /**
   * Second insert adapter over the same 13 columns, but with INSERT OR REPLACE: a row that
   * conflicts on a unique constraint is deleted and the new row is written in its place, rather
   * than the insert being skipped.
   */
  public final EntityInsertionAdapter<ReportTicket> __insertionAdapterOfReportTicket_1;

  /**
   * Update adapter that rewrites all 13 columns of the row whose localId equals the entity's. The
   * OR REPLACE clause removes any other row that the new values would collide with on a unique
   * constraint.
   */
  public final EntityDeletionOrUpdateAdapter<ReportTicket> __updateAdapterOfReportTicket;

  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  /**
   * Sets the three server id columns of one link, which is found by customer and by the local
   * uuids of its report and ticket.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateIds;

  /**
   * Delete statements keyed on a single uuid column each: the link's own uuid here, then the
   * report's uuid, then the ticket's uuid.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByReport;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByTicket;

  /**
   * Moves server ids onto a link that is found through the server ids of its report and ticket;
   * updateServerId shows the argument order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateServerId;

  /**
   * These two copy a report's or a ticket's server id onto every link row that points at that
   * local uuid.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateReportId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTicketId;

  /**
   * Builds every adapter and shared statement up front. A SharedSQLiteStatement compiles its SQL
   * on its first acquire and hands the same compiled statement back on later acquires while no
   * other caller holds it.
   */
  public DaoReportTicket_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportTicket = new EntityInsertionAdapter<ReportTicket>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL. If localId is the table's integer primary
        // key, SQLite then assigns the key for an entity that has not been stored yet, while a
        // nonzero localId is written as given.
        return "INSERT OR IGNORE INTO `site_report_ticket` (`localId`,`server_id`,`uuid`,`customer_id`,`project_id`,`site_report_id`,`ticket_id`,`site_report_uuid`,`ticket_uuid`,`job_id`,`is_unlinked`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ReportTicket entity) {
        // Binding order must match the column list in createQuery: indexes 1 to 13 run from
        // localId to updated_date. Nullable strings are bound as NULL explicitly because
        // bindString rejects a null value.
        statement.bindLong(1, entity.getLocalId());
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProjectId());
        }
        if (entity.getSiteReportId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSiteReportId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTicketId());
        }
        if (entity.getSiteReportUUID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSiteReportUUID());
        }
        if (entity.getTicketUUID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketUUID());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getJobId());
        }
        // The boolean is stored as 1 or 0; the readers below turn it back with a != 0 test.
        final int _tmp = entity.isUnlinked() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // toDate maps the entity's Date to the Long that is stored. A null result is written as
        // NULL, so a missing date stays missing rather than becoming 0.
        final Long _tmp_1 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfReportTicket_1 = new EntityInsertionAdapter<ReportTicket>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the ignore adapter; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `site_report_ticket` (`localId`,`server_id`,`uuid`,`customer_id`,`project_id`,`site_report_id`,`ticket_id`,`site_report_uuid`,`ticket_uuid`,`job_id`,`is_unlinked`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ReportTicket entity) {
        // The bindings are identical to the ignore adapter's, so a change to one column must be
        // made in all three adapters.
        statement.bindLong(1, entity.getLocalId());
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProjectId());
        }
        if (entity.getSiteReportId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSiteReportId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTicketId());
        }
        if (entity.getSiteReportUUID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSiteReportUUID());
        }
        if (entity.getTicketUUID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketUUID());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getJobId());
        }
        final int _tmp = entity.isUnlinked() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final Long _tmp_1 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfReportTicket = new EntityDeletionOrUpdateAdapter<ReportTicket>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause takes one more parameter than the SET list, so this statement has 14
        // placeholders.
        return "UPDATE OR REPLACE `site_report_ticket` SET `localId` = ?,`server_id` = ?,`uuid` = ?,`customer_id` = ?,`project_id` = ?,`site_report_id` = ?,`ticket_id` = ?,`site_report_uuid` = ?,`ticket_uuid` = ?,`job_id` = ?,`is_unlinked` = ?,`created_date` = ?,`updated_date` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ReportTicket entity) {
        // Parameters 1 to 13 set the columns, and parameter 14 repeats localId for the WHERE
        // clause. The row is found by the key it already has, and that key is written back
        // unchanged.
        statement.bindLong(1, entity.getLocalId());
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProjectId());
        }
        if (entity.getSiteReportId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSiteReportId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTicketId());
        }
        if (entity.getSiteReportUUID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSiteReportUUID());
        }
        if (entity.getTicketUUID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketUUID());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getJobId());
        }
        final int _tmp = entity.isUnlinked() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final Long _tmp_1 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        final Long _tmp_2 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_2);
        }
        statement.bindLong(14, entity.getLocalId());
      }
    };
    // Statements on other tables. This one sets last_sync_date on every customers row because it
    // has no WHERE clause; the next deletes push_log rows by unique_id.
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
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is ticket_id, site_report_id and server_id, then the three filters.
        // updateIds binds its arguments in that order, which differs from its own parameter order.
        final String _query = "UPDATE site_report_ticket SET ticket_id = ?, site_report_id = ?, server_id = ? WHERE customer_id = ? AND site_report_uuid = ? AND ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removing a link row only touches site_report_ticket; the report and ticket rows it
        // points at are not deleted here.
        final String _query = "DELETE FROM site_report_ticket WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM site_report_ticket WHERE site_report_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM site_report_ticket WHERE ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Eight parameters: four new values, then customer and server id for the site_reports
        // subquery, then customer and server id for the tickets subquery. A subquery that finds no
        // row yields NULL, and a comparison with NULL is never true, so nothing is updated in that
        // case.
        final String _query = "UPDATE site_report_ticket SET server_id=?, uuid=?, ticket_id=?, site_report_id = ? WHERE site_report_uuid = (SELECT uuid from site_reports WHERE customer_id = ? AND server_id =?)  AND ticket_uuid = (SELECT uuid from tickets WHERE customer_id = ? AND server_id =?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReportId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The report's server id is parameter 1 and the local uuid parameter 2, because SET comes
        // before WHERE.
        final String _query = "UPDATE site_report_ticket SET site_report_id=? WHERE site_report_uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE site_report_ticket SET ticket_id=? WHERE ticket_uuid=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one link with the IGNORE adapter inside its own transaction and returns the new row
   * id, or -1 when a conflicting row already exists. assertNotSuspendingTransaction fails fast if
   * this blocking call is made from inside a suspending Room transaction.
   */
  @Override
  public long privateInsert(final ReportTicket obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReportTicket.insertAndReturnId(obj);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // the finally block rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertOrUpdate for one entity inside a single transaction, so all
   * the database work that default does through this DAO commits together, or is rolled back
   * together if it throws. The returned id is whatever the default computes.
   */
  @Override
  public long insertOrUpdate(final ReportTicket o) {
    __db.beginTransaction();
    try {
      long _result = DaoReportTicket.DefaultImpls.insertOrUpdate(DaoReportTicket_Impl.this, o);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insertOrUpdate: the whole list is handled in one transaction, so an exception for
   * any element leaves none of the list's changes committed.
   */
  @Override
  public List<Long> insertOrUpdate(final List<ReportTicket> o) {
    __db.beginTransaction();
    try {
      List<Long> _result = DaoReportTicket.DefaultImpls.insertOrUpdate(DaoReportTicket_Impl.this, o);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending. withTransaction runs the interface's default updateServerIds for this customer and
   * these entities inside one suspending transaction, and the continuation receives the list of
   * exceptions that default returns.
   */
  @Override
  public Object updateServerIds(final String customerId, final List<? extends BaseEntity> entities,
      final Continuation<? super List<? extends Exception>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DaoReportTicket.DefaultImpls.updateServerIds(DaoReportTicket_Impl.this, customerId, entities, __cont), $completion);
  }

  /**
   * Sets a link's ticket_id, site_report_id and server_id, choosing the row by customer and by the
   * local uuids of its report and ticket, and returns the number of rows changed. For example,
   * customer c1, report r1 and ticket t1 update only rows holding all three values, so the result
   * is 0 when no such link exists. A null filter argument is bound as NULL, which never equals
   * anything in SQL, so it also changes nothing.
   */
  @Override
  public int updateIds(final String customerId, final String siteReportUuid,
      final String ticketUuid, final String serverId, final String ticketServerId,
      final String siteReportServerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement taken here must go back in the outer finally, even when execution
    // throws, so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIds.acquire();
    int _argIndex = 1;
    // ticketServerId takes parameter 1 because the SQL sets ticket_id first.
    if (ticketServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketServerId);
    }
    _argIndex = 2;
    if (siteReportServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, siteReportServerId);
    }
    _argIndex = 3;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 4;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 5;
    if (siteReportUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, siteReportUuid);
    }
    _argIndex = 6;
    if (ticketUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketUuid);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows changed, and that count becomes the method
        // result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIds.release(_stmt);
    }
  }

  /**
   * Deletes the link row whose own uuid matches. A uuid with no row deletes nothing without an
   * error, and a null uuid matches no row.
   */
  @Override
  public void remove(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction starts; only the execution itself runs inside the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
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
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  /**
   * Deletes every link of one report, chosen by the report's local uuid; how many rows went is not
   * returned.
   */
  @Override
  public void removeByReport(final String reportUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByReport.acquire();
    int _argIndex = 1;
    if (reportUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reportUuid);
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
      __preparedStmtOfRemoveByReport.release(_stmt);
    }
  }

  /**
   * Deletes every link of one ticket across all reports, chosen by the ticket's local uuid; how
   * many rows went is not returned.
   */
  @Override
  public void removeByTicket(final String ticketUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByTicket.acquire();
    int _argIndex = 1;
    if (ticketUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketUuid);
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
      __preparedStmtOfRemoveByTicket.release(_stmt);
    }
  }

  /**
   * Suspending update that finds links through server ids rather than local uuids. The report uuid
   * is looked up in site_reports by customer and siteReportServerId, and the ticket uuid in
   * tickets by customer and ticketServerId. The matching links then get server_id, uuid, ticket_id
   * and site_report_id from the arguments. CoroutinesRoom.execute with true runs the block on
   * Room's transaction executor and resumes with Unit.
   */
  @Override
  public Object updateServerId(final String customerId, final String serverId, final String uuid,
      final String ticketServerId, final String siteReportServerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerId.acquire();
        // Parameters 1 to 4 fill the SET list in order: server_id, uuid, ticket_id,
        // site_report_id.
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        _argIndex = 3;
        if (ticketServerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ticketServerId);
        }
        _argIndex = 4;
        if (siteReportServerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, siteReportServerId);
        }
        // customerId and siteReportServerId are bound again because each subquery has its own
        // placeholders: 5 and 6 feed site_reports, 7 and 8 feed tickets. For example, customer c1
        // with report server id 10 and ticket server id 20 binds c1, 10, c1, 20 in that order.
        _argIndex = 5;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        _argIndex = 6;
        if (siteReportServerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, siteReportServerId);
        }
        _argIndex = 7;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        _argIndex = 8;
        if (ticketServerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ticketServerId);
        }
        // The statement is released in the outer finally whether or not the transaction commits,
        // keeping the shared statement free for the next call.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateServerId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending. Copies siteReportServerId into site_report_id on every link whose site_report_uuid
   * equals uuid, so all links of that report receive the same value in one statement.
   */
  @Override
  public Object updateReportId(final String uuid, final String siteReportServerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportId.acquire();
        int _argIndex = 1;
        if (siteReportServerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, siteReportServerId);
        }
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateReportId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending. Copies ticketServerId into ticket_id on every link whose ticket_uuid equals uuid,
   * across all reports that contain that ticket.
   */
  @Override
  public Object updateTicketId(final String uuid, final String ticketServerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketId.acquire();
        int _argIndex = 1;
        if (ticketServerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ticketServerId);
        }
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTicketId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the first and last name joined by one space for the user with this server id under
   * this customer, so first name A and last name B give "A B". In SQLite, || yields NULL if either
   * part is NULL, so a missing first or last name gives null, as does a missing user.
   */
  @Override
  public String userFullName(final String customerId, final String userServerId) {
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    // The 2 tells the pooled query how many parameters to reserve; it must equal the number of
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    // The false flag leaves the cursor uncopied; it is read at once, then closed and the pooled
    // query released in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; if several users matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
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
   * Returns the name of the group with this server id under this customer, or null when no row
   * matches or the name is NULL. The table name is quoted because GROUPS is a keyword in SQLite.
   */
  @Override
  public String groupName(final String customerId, final String groupServerId) {
    final String _sql = "select name from `groups` where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (groupServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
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
   * Counts the linked tickets of one report: rows with this site_report_uuid and is_unlinked = 0.
   * count(uuid) skips rows whose uuid is NULL, so such rows are not counted even if linked.
   */
  @Override
  public int count(final String uuid) {
    final String _sql = "SELECT count(uuid) FROM site_report_ticket WHERE site_report_uuid = ? AND is_unlinked = 0";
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
      final int _result;
      // An aggregate without GROUP BY returns one row even when nothing matches, with a count of
      // 0, so the else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
   * Loads the link for one report and ticket pair by their local uuids, or null when none exists.
   * If several rows match, the first row the cursor returns is used.
   */
  @Override
  public ReportTicket fetch(final String siteReportUUID, final String ticketUUID) {
    final String _sql = "SELECT * from site_report_ticket WHERE site_report_uuid =? AND ticket_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (siteReportUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteReportUUID);
    }
    _argIndex = 2;
    if (ticketUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow turns a missing column into an exception, unlike the paging reader,
      // which falls back to defaults.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfSiteReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfSiteReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "site_report_uuid");
      final int _cursorIndexOfTicketUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfIsUnlinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlinked");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final ReportTicket _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // localId is a primitive long, read without a null check.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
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
        final String _tmpSiteReportId;
        if (_cursor.isNull(_cursorIndexOfSiteReportId)) {
          _tmpSiteReportId = null;
        } else {
          _tmpSiteReportId = _cursor.getString(_cursorIndexOfSiteReportId);
        }
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        final String _tmpSiteReportUUID;
        if (_cursor.isNull(_cursorIndexOfSiteReportUUID)) {
          _tmpSiteReportUUID = null;
        } else {
          _tmpSiteReportUUID = _cursor.getString(_cursorIndexOfSiteReportUUID);
        }
        final String _tmpTicketUUID;
        if (_cursor.isNull(_cursorIndexOfTicketUUID)) {
          _tmpTicketUUID = null;
        } else {
          _tmpTicketUUID = _cursor.getString(_cursorIndexOfTicketUUID);
        }
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        final boolean _tmpIsUnlinked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnlinked);
        // Any nonzero is_unlinked value reads as true.
        _tmpIsUnlinked = _tmp != 0;
        // The two dates are not constructor arguments, so they are set after the object exists;
        // fromDate turns the stored Long, or null, back into a Date.
        _result = new ReportTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpCustomerId,_tmpProjectId,_tmpSiteReportId,_tmpTicketId,_tmpSiteReportUUID,_tmpTicketUUID,_tmpJobId,_tmpIsUnlinked);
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
   * Returns the ticket uuids of a report's links whose server_id equals their own uuid and whose
   * job_id is NULL or empty; ifnull maps NULL to '' so both cases pass one test. If server_id or
   * uuid is NULL, the equality is NULL and the row is left out. The list is empty, never null,
   * when nothing matches.
   */
  @Override
  public List<String> fetchUpdated(final String reportUUID) {
    final String _sql = "SELECT ticket_uuid FROM site_report_ticket WHERE server_id == uuid AND ifnull(job_id, '') = '' AND site_report_uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reportUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount so the list does not grow while it fills; a NULL ticket_uuid adds a
      // null entry.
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
   * Suspending update that sets job_id on the links of one report whose ticket uuid is in
   * ticketUUIDs. The SQL is rebuilt on each call because the IN list needs one placeholder per
   * uuid, so it is compiled directly rather than through a shared statement.
   */
  @Override
  public Object updateJobIds(final String reportUUID, final List<String> ticketUUIDs,
      final String jobId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE site_report_ticket SET job_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE site_report_uuid = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ticket_uuid IN (");
        // With three ticket uuids, appendPlaceholders writes ?,?,? giving IN (?,?,?); jobId is
        // parameter 1, reportUUID parameter 2, and the uuids take 3, 4 and 5 in list order.
        final int _inputSize = ticketUUIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (jobId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, jobId);
        }
        _argIndex = 2;
        if (reportUUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reportUUID);
        }
        _argIndex = 3;
        // _argIndex advances once per list item and starts at 3, right after the two fixed
        // parameters.
        for (String _item : ticketUUIDs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction covers only the execution; building and binding the statement happen
        // before it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns a PagingSource that runs the caller's query with LIMIT and OFFSET for each page and
   * invalidates itself when ticket_assets_view or site_report_ticket change. The query must return
   * ticket marker columns; convertRows turns each page into TicketListInfo items, pairing every
   * marker with its asset counts.
   */
  @Override
  public PagingSource<Integer, TicketListInfo> pagingReportTicketsView(final SimpleSQLiteQuery query) {
    // The two table names are the ones watched for changes; a write to either one makes the source
    // invalid so the pager reloads.
    return new LimitOffsetPagingSource<TicketListInfo>(query, __db, "ticket_assets_view", "site_report_ticket") {
      @Override
      public List<TicketListInfo> convertRows(final Cursor pagedCursor) {
        // The rows are read twice (keys for the relations, then the items); the paging cursor only moves forward.
        final Cursor cursor = PagedRows.copyRows(pagedCursor);
        // getColumnIndex returns -1 for a column the query does not select. Each field below then
        // gets a default of null, 0 or false instead of failing, so the query may select only some
        // of these columns.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "project_id");
        final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(cursor, "component_id");
        final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndex(cursor, "ticket_type_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
        final int _cursorIndexOfTicketLayoutName = CursorUtil.getColumnIndex(cursor, "ticket_layout_name");
        final int _cursorIndexOfPlanX = CursorUtil.getColumnIndex(cursor, "plan_x");
        final int _cursorIndexOfPlanY = CursorUtil.getColumnIndex(cursor, "plan_y");
        final int _cursorIndexOfPlanZ = CursorUtil.getColumnIndex(cursor, "plan_z");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
        final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndex(cursor, "is_locked");
        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndex(cursor, "status_id");
        final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndex(cursor, "priority_id");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress");
        final int _cursorIndexOfTicketHasChanged = CursorUtil.getColumnIndex(cursor, "ticket_has_changed");
        final int _cursorIndexOfDueDateChangeCount = CursorUtil.getColumnIndex(cursor, "due_date_change_count");
        final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndex(cursor, "assigned_to_user_id");
        final int _cursorIndexOfAssigneeType = CursorUtil.getColumnIndex(cursor, "assignee_type");
        final int _cursorIndexOfAssigneeName = CursorUtil.getColumnIndex(cursor, "assignee_name");
        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndex(cursor, "author_user_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(cursor, "author_name");
        final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndex(cursor, "sequential_id");
        final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndex(cursor, "has_access");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updated_date");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "created_date");
        final int _cursorIndexOfUpdatedByUserId = CursorUtil.getColumnIndex(cursor, "updated_by_user_id");
        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(cursor, "due_date");
        final int _cursorIndexOfExtensionDate = CursorUtil.getColumnIndex(cursor, "extension_date");
        final int _cursorIndexOfIfcEntityUuid = CursorUtil.getColumnIndex(cursor, "ifc_entity_uuid");
        final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndex(cursor, "meta_options");
        final int _cursorIndexOfBimIfcModelId = CursorUtil.getColumnIndex(cursor, "bim_ifc_model_id");
        final int _cursorIndexOfSyncable = CursorUtil.getColumnIndex(cursor, "syncable");
        final int _cursorIndexOfExtUri = CursorUtil.getColumnIndex(cursor, "ext_uri");
        final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(cursor, "server_updated_at");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "is_deleted");
        // Keys for the relation lookup: one entry per distinct non-null ticket uuid on the page,
        // each mapped to null until the fetch fills it in. Duplicate uuids collapse into one key.
        final ArrayMap<String, ViewTicketAssets> _collectionTicketAssetsView = new ArrayMap<String, ViewTicketAssets>();
        while (cursor.moveToNext()) {
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfUuid);
          }
          // A row without a uuid adds no key and later gets no assets.
          if (_tmpKey != null) {
            _collectionTicketAssetsView.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0.
        cursor.moveToPosition(-1);
        // Fills the map in place with a ViewTicketAssets for each uuid found in
        // ticket_assets_view; uuids not found stay mapped to null.
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(_collectionTicketAssetsView);
        // One TicketListInfo per page row, in the same order the query returned them.
        final List<TicketListInfo> _result = new ArrayList<TicketListInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ViewTicketMarker _item;
          final long _tmpLocalId;
          // A present local_id is read without a null check, so a NULL there reads as 0, the same
          // as a missing column.
          if (_cursorIndexOfLocalId == -1) {
            _tmpLocalId = 0;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          }
          final String _tmpServerId;
          if (_cursorIndexOfServerId == -1) {
            _tmpServerId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = cursor.getString(_cursorIndexOfServerId);
            }
          }
          final String _tmpCustomerId;
          if (_cursorIndexOfCustomerId == -1) {
            _tmpCustomerId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
            }
          }
          final String _tmpProjectId;
          if (_cursorIndexOfProjectId == -1) {
            _tmpProjectId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
            }
          }
          final String _tmpComponentId;
          if (_cursorIndexOfComponentId == -1) {
            _tmpComponentId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = cursor.getString(_cursorIndexOfComponentId);
            }
          }
          final String _tmpTicketTypeId;
          if (_cursorIndexOfTicketTypeId == -1) {
            _tmpTicketTypeId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTicketTypeId)) {
              _tmpTicketTypeId = null;
            } else {
              _tmpTicketTypeId = cursor.getString(_cursorIndexOfTicketTypeId);
            }
          }
          final String _tmpUuid;
          if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = cursor.getString(_cursorIndexOfUuid);
            }
          }
          final String _tmpParentId;
          if (_cursorIndexOfParentId == -1) {
            _tmpParentId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = cursor.getString(_cursorIndexOfParentId);
            }
          }
          final String _tmpSubject;
          if (_cursorIndexOfSubject == -1) {
            _tmpSubject = null;
          } else {
            if (cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
            }
          }
          final String _tmpTicketLayoutName;
          if (_cursorIndexOfTicketLayoutName == -1) {
            _tmpTicketLayoutName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTicketLayoutName)) {
              _tmpTicketLayoutName = null;
            } else {
              _tmpTicketLayoutName = cursor.getString(_cursorIndexOfTicketLayoutName);
            }
          }
          // Plan coordinates and latitude and longitude keep NULL as null by using boxed Double
          // rather than reading 0.
          final Double _tmpPlanX;
          if (_cursorIndexOfPlanX == -1) {
            _tmpPlanX = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlanX)) {
              _tmpPlanX = null;
            } else {
              _tmpPlanX = cursor.getDouble(_cursorIndexOfPlanX);
            }
          }
          final Double _tmpPlanY;
          if (_cursorIndexOfPlanY == -1) {
            _tmpPlanY = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlanY)) {
              _tmpPlanY = null;
            } else {
              _tmpPlanY = cursor.getDouble(_cursorIndexOfPlanY);
            }
          }
          final Double _tmpPlanZ;
          if (_cursorIndexOfPlanZ == -1) {
            _tmpPlanZ = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlanZ)) {
              _tmpPlanZ = null;
            } else {
              _tmpPlanZ = cursor.getDouble(_cursorIndexOfPlanZ);
            }
          }
          final Double _tmpLat;
          if (_cursorIndexOfLat == -1) {
            _tmpLat = null;
          } else {
            if (cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = cursor.getDouble(_cursorIndexOfLat);
            }
          }
          final Double _tmpLng;
          if (_cursorIndexOfLng == -1) {
            _tmpLng = null;
          } else {
            if (cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = cursor.getDouble(_cursorIndexOfLng);
            }
          }
          // is_locked and the other boolean columns are not null-checked: getInt reads NULL as 0,
          // which becomes false.
          final boolean _tmpIsLocked;
          if (_cursorIndexOfIsLocked == -1) {
            _tmpIsLocked = false;
          } else {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp != 0;
          }
          final TicketStatus _tmpStatusId;
          if (_cursorIndexOfStatusId == -1) {
            _tmpStatusId = null;
          } else {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfStatusId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfStatusId);
            }
            // Status, priority and assignee type are stored as strings and turned into their enums
            // by the shared converters; the string handed over may be null.
            _tmpStatusId = __converters.toTicketStatus(_tmp_1);
          }
          final TicketPriority _tmpPriorityId;
          if (_cursorIndexOfPriorityId == -1) {
            _tmpPriorityId = null;
          } else {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfPriorityId);
            }
            _tmpPriorityId = __converters.toTicketPriority(_tmp_2);
          }
          // Progress and the due-date change count use boxed Integer, so a NULL stays null rather
          // than reading as 0.
          final Integer _tmpProgress;
          if (_cursorIndexOfProgress == -1) {
            _tmpProgress = null;
          } else {
            if (cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = cursor.getInt(_cursorIndexOfProgress);
            }
          }
          final boolean _tmpTicketHasChanged;
          if (_cursorIndexOfTicketHasChanged == -1) {
            _tmpTicketHasChanged = false;
          } else {
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfTicketHasChanged);
            _tmpTicketHasChanged = _tmp_3 != 0;
          }
          final Integer _tmpDueDateChangeCount;
          if (_cursorIndexOfDueDateChangeCount == -1) {
            _tmpDueDateChangeCount = null;
          } else {
            if (cursor.isNull(_cursorIndexOfDueDateChangeCount)) {
              _tmpDueDateChangeCount = null;
            } else {
              _tmpDueDateChangeCount = cursor.getInt(_cursorIndexOfDueDateChangeCount);
            }
          }
          final String _tmpAssignedToUserId;
          if (_cursorIndexOfAssignedToUserId == -1) {
            _tmpAssignedToUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAssignedToUserId)) {
              _tmpAssignedToUserId = null;
            } else {
              _tmpAssignedToUserId = cursor.getString(_cursorIndexOfAssignedToUserId);
            }
          }
          final InvolveType _tmpAssigneeType;
          if (_cursorIndexOfAssigneeType == -1) {
            _tmpAssigneeType = null;
          } else {
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfAssigneeType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfAssigneeType);
            }
            _tmpAssigneeType = __converters.toInvolveType(_tmp_4);
          }
          final String _tmpAssigneeName;
          if (_cursorIndexOfAssigneeName == -1) {
            _tmpAssigneeName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAssigneeName)) {
              _tmpAssigneeName = null;
            } else {
              _tmpAssigneeName = cursor.getString(_cursorIndexOfAssigneeName);
            }
          }
          final String _tmpAuthorUserId;
          if (_cursorIndexOfAuthorUserId == -1) {
            _tmpAuthorUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAuthorUserId)) {
              _tmpAuthorUserId = null;
            } else {
              _tmpAuthorUserId = cursor.getString(_cursorIndexOfAuthorUserId);
            }
          }
          final String _tmpAuthorName;
          if (_cursorIndexOfAuthorName == -1) {
            _tmpAuthorName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
            }
          }
          // sequential_id is a primitive int, 0 both when the column is absent and when its value
          // is NULL.
          final int _tmpSequentialId;
          if (_cursorIndexOfSequentialId == -1) {
            _tmpSequentialId = 0;
          } else {
            _tmpSequentialId = cursor.getInt(_cursorIndexOfSequentialId);
          }
          final boolean _tmpHasAccess;
          if (_cursorIndexOfHasAccess == -1) {
            _tmpHasAccess = false;
          } else {
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp_5 != 0;
          }
          // Date columns are stored as Long and passed through fromDate, which also receives null
          // for a NULL cell.
          final Date _tmpUpdatedDate;
          if (_cursorIndexOfUpdatedDate == -1) {
            _tmpUpdatedDate = null;
          } else {
            final Long _tmp_6;
            if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_6);
          }
          final Date _tmpCreatedDate;
          if (_cursorIndexOfCreatedDate == -1) {
            _tmpCreatedDate = null;
          } else {
            final Long _tmp_7;
            if (cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_7);
          }
          final String _tmpUpdatedByUserId;
          if (_cursorIndexOfUpdatedByUserId == -1) {
            _tmpUpdatedByUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfUpdatedByUserId)) {
              _tmpUpdatedByUserId = null;
            } else {
              _tmpUpdatedByUserId = cursor.getString(_cursorIndexOfUpdatedByUserId);
            }
          }
          final Date _tmpDueDate;
          if (_cursorIndexOfDueDate == -1) {
            _tmpDueDate = null;
          } else {
            final Long _tmp_8;
            if (cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = __converters.fromDate(_tmp_8);
          }
          final Date _tmpExtensionDate;
          if (_cursorIndexOfExtensionDate == -1) {
            _tmpExtensionDate = null;
          } else {
            final Long _tmp_9;
            if (cursor.isNull(_cursorIndexOfExtensionDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = cursor.getLong(_cursorIndexOfExtensionDate);
            }
            _tmpExtensionDate = __converters.fromDate(_tmp_9);
          }
          final String _tmpIfcEntityUuid;
          if (_cursorIndexOfIfcEntityUuid == -1) {
            _tmpIfcEntityUuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfIfcEntityUuid)) {
              _tmpIfcEntityUuid = null;
            } else {
              _tmpIfcEntityUuid = cursor.getString(_cursorIndexOfIfcEntityUuid);
            }
          }
          final MetaOptions _tmpMetaOptions;
          if (_cursorIndexOfMetaOptions == -1) {
            _tmpMetaOptions = null;
          } else {
            final String _tmp_10;
            if (cursor.isNull(_cursorIndexOfMetaOptions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getString(_cursorIndexOfMetaOptions);
            }
            // meta_options is stored as text and parsed by toMetaOptions into a MetaOptions value.
            _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
          }
          final String _tmpBimIfcModelId;
          if (_cursorIndexOfBimIfcModelId == -1) {
            _tmpBimIfcModelId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfBimIfcModelId)) {
              _tmpBimIfcModelId = null;
            } else {
              _tmpBimIfcModelId = cursor.getString(_cursorIndexOfBimIfcModelId);
            }
          }
          final boolean _tmpSyncable;
          if (_cursorIndexOfSyncable == -1) {
            _tmpSyncable = false;
          } else {
            final int _tmp_11;
            _tmp_11 = cursor.getInt(_cursorIndexOfSyncable);
            _tmpSyncable = _tmp_11 != 0;
          }
          final String _tmpExtUri;
          if (_cursorIndexOfExtUri == -1) {
            _tmpExtUri = null;
          } else {
            if (cursor.isNull(_cursorIndexOfExtUri)) {
              _tmpExtUri = null;
            } else {
              _tmpExtUri = cursor.getString(_cursorIndexOfExtUri);
            }
          }
          final Date _tmpServerUpdatedAt;
          if (_cursorIndexOfServerUpdatedAt == -1) {
            _tmpServerUpdatedAt = null;
          } else {
            final Long _tmp_12;
            if (cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getLong(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = __converters.fromDate(_tmp_12);
          }
          final boolean _tmpIsDeleted;
          if (_cursorIndexOfIsDeleted == -1) {
            _tmpIsDeleted = false;
          } else {
            final int _tmp_13;
            _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_13 != 0;
          }
          // Argument order must follow the ViewTicketMarker constructor: 40 values, from the local
          // id to the deleted flag.
          _item = new ViewTicketMarker(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketTypeId,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpProgress,_tmpTicketHasChanged,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpBimIfcModelId,_tmpSyncable,_tmpExtUri,_tmpServerUpdatedAt,_tmpIsDeleted);
          final ViewTicketAssets _tmpTicketAssetsView;
          final String _tmpKey_1;
          // The uuid is read again as the relation key without a -1 check, so this lookup relies
          // on the query selecting uuid.
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = cursor.getString(_cursorIndexOfUuid);
          }
          if (_tmpKey_1 != null) {
            _tmpTicketAssetsView = _collectionTicketAssetsView.get(_tmpKey_1);
          } else {
            _tmpTicketAssetsView = null;
          }
          // Each result pairs the marker with the assets for its uuid, or null when the uuid is
          // NULL or absent from ticket_assets_view; two rows with the same uuid share one
          // ViewTicketAssets instance.
          _result.add(new TicketListInfo(_item,_tmpTicketAssetsView));
        }
        return _result;
      }
    };
  }

  /**
   * Lists the type converters the database must supply from outside; none are needed because
   * Converters is created in a field here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads ticket_assets_view rows for every key in the map and stores each under its uuid,
   * replacing the null placeholders. The map is both input and output and is changed in place.
   */
  public final void __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(
      final ArrayMap<String, ViewTicketAssets> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty page needs no query; this return also keeps the SQL from ending in an empty IN
    // list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so a larger key set is split:
    // recursiveFetchArrayMap calls this method again with sub-maps of at most
    // MAX_BIND_PARAMETER_CNT keys and copies their results back into this map. With a limit of
    // 999, 1500 keys run as one query of 999 keys and one of 501.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(map);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes the constant indexes 0 to 6 used below; changing the SELECT list
    // means changing those indexes too.
    _stringBuilder.append("SELECT `uuid`,`subject`,`images`,`videos`,`audios`,`documents`,`qrCodes` FROM `ticket_assets_view` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list takes parameters, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; the order does not matter because rows are matched back by
    // uuid, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // Without a uuid column nothing can be matched, so the map keeps its null values.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfImages = 2;
      final int _cursorIndexOfVideos = 3;
      final int _cursorIndexOfAudios = 4;
      final int _cursorIndexOfDocuments = 5;
      final int _cursorIndexOfQrCodes = 6;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only uuids that were asked for are stored; if the view returned two rows for one uuid,
          // the later row would overwrite the earlier one.
          if (_map.containsKey(_tmpKey)) {
            final ViewTicketAssets _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final int _tmpImages;
            // The five counts are read as plain ints, so a NULL count becomes 0.
            _tmpImages = _cursor.getInt(_cursorIndexOfImages);
            final int _tmpVideos;
            _tmpVideos = _cursor.getInt(_cursorIndexOfVideos);
            final int _tmpAudios;
            _tmpAudios = _cursor.getInt(_cursorIndexOfAudios);
            final int _tmpDocuments;
            _tmpDocuments = _cursor.getInt(_cursorIndexOfDocuments);
            final int _tmpQrCodes;
            _tmpQrCodes = _cursor.getInt(_cursorIndexOfQrCodes);
            _item_1 = new ViewTicketAssets(_tmpUuid,_tmpSubject,_tmpImages,_tmpVideos,_tmpAudios,_tmpDocuments,_tmpQrCodes);
            // Replacing the value of an existing key does not change the key set, so the map can
            // be updated while its keys are no longer being iterated.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the query acquired above is not released in this method.
      _cursor.close();
    }
  }
}
