/*
 * Implements the site-report data access object over a Room database. The constructor builds the
 * insert, update and delete statements once, and the methods below reuse them. Write methods bind
 * their arguments, run the statement inside a transaction, and release the shared statement in a
 * finally block. Read methods map cursor rows into SiteReport, User, Project with its Customer,
 * ListEntry and view/info objects. Some interface methods are delegated to
 * DaoSiteReport.DefaultImpls inside one enclosing transaction. The paging methods hand a
 * caller-built query to LimitOffsetPagingSource, which reloads when the named tables change.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.dbViews.ViewProjectMemberShip;
import com.core.dto.embedded.Annotations;
import com.core.dto.embedded.CustomerPermission;
import com.core.dto.embedded.DeviceAPIKey;
import com.core.dto.embedded.KeyValues;
import com.core.dto.embedded.MappedFields;
import com.core.dto.embedded.MappedKeysData;
import com.core.dto.embedded.PaymentPlan;
import com.core.dto.embedded.Permissions;
import com.core.dto.embedded.ProjectPermission;
import com.core.dto.embedded.ProjectTypedValues;
import com.core.dto.embedded.SecurityOptions;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.ProjectReportViewMode;
import com.core.dto.enums.ReportState;
import com.core.dto.info.ProjectReportInfo;
import com.core.dto.relation.ProjectCustomer;
import com.core.dto.tables.CrossPlatform;
import com.core.dto.tables.Customer;
import com.core.dto.tables.ListEntry;
import com.core.dto.tables.Platform;
import com.core.dto.tables.Project;
import com.core.dto.tables.SiteReport;
import com.core.dto.tables.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every SQL string, column name and bind index in this class must stay in step with the database
 * schema. The column names are spelled exactly as stored, including the mixed-case
 * has_Local_changes. A renamed column surfaces only at run time, either as an exception from
 * getColumnIndexOrThrow or as a silent default where getColumnIndex is used.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSiteReport_Impl implements DaoSiteReport {
  // The one database that every statement, cursor and transaction in this class goes through. The
  // adapters and shared statements are tied to it when they are created in the constructor.
  public final RoomDatabase __db;

  // Insert adapter that writes all 26 site_reports columns with INSERT OR IGNORE. If a row would
  // violate the primary key or a unique constraint, SQLite skips it instead of failing. In that
  // case the returned row id is -1 rather than a new id.
  public final EntityInsertionAdapter<SiteReport> __insertionAdapterOfSiteReport;

  // Second insert adapter with exactly the same column list and binding as the one above, but
  // using INSERT OR REPLACE. When a new row conflicts with an existing one, SQLite deletes the
  // existing row and writes the new one in its place.
  public final EntityInsertionAdapter<SiteReport> __insertionAdapterOfSiteReport_1;

  // Update adapter that rewrites every column of the row whose localId equals the entity's
  // localId. update(SiteReport) runs it inside a transaction.
  public final EntityDeletionOrUpdateAdapter<SiteReport> __updateAdapterOfSiteReport;

  // A single Converters instance, shared by all binding and reading code here. It turns
  // ReportState, Date and the string-stored embedded types into column values and back. Reads and
  // writes must use matching converter pairs, or stored values would not round-trip.
  public final Converters __converters = new Converters();

  // Shared statement that sets last_sync_date on every row of customers, because its SQL has no
  // WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Shared statement that deletes the push_log rows whose unique_id equals the bound value.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Shared statement for the partial update by uuid; update(String, ...) binds its twelve
  // parameters.
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared statement that renames a report by uuid and also raises its local-change flag.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  // Shared statement that sets or clears has_Local_changes for the report with the given uuid.
  public final SharedSQLiteStatement __preparedStmtOfUpdateHasChanged;

  // Shared statement that turns syncable on for one report's photos in site_report_photo.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncable;

  // Shared statement that turns syncable on for the photos of every report whose server_id differs
  // from its uuid.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncableList;

  // Shared statement that writes a new server_id into the report row selected by uuid.
  public final SharedSQLiteStatement __preparedStmtOfUpdateServerId;

  // Shared statement that deletes a report row by uuid, whatever its server_id holds.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  // Shared statement that deletes a report row by uuid, but only while its server_id is the
  // literal 'interactive'.
  public final SharedSQLiteStatement __preparedStmtOfRemoveInteractive;

  // Shared statement that swaps the 'interactive' marker for the row's own uuid, for one report.
  public final SharedSQLiteStatement __preparedStmtOfUpdateInteractiveId;

  // Shared statement that swaps the 'interactive' marker for each row's own uuid, across all
  // reports.
  public final SharedSQLiteStatement __preparedStmtOfUpdateInteractiveIds;

  // Creates the adapters and shared statements against the given database. Their SQL comes from
  // createQuery, which runs when a statement is first acquired and compiled. So the constructor
  // itself runs no query and opens no transaction.
  public DaoSiteReport_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteReport = new EntityInsertionAdapter<SiteReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The VALUES placeholders are positional, so bind indexes 1 to 26 below must follow this
        // exact column order. nullif(?, 0) turns a localId of 0 into NULL and leaves any other
        // value unchanged. For example, an entity with localId 0 is written with NULL in localId,
        // while one with localId 7 is written with 7.
        return "INSERT OR IGNORE INTO `site_reports` (`localId`,`server_id`,`customer_id`,`project_id`,`template_id`,`uuid`,`author_id`,`title`,`version`,`sequential_id`,`status`,`report_url`,`pdf_url`,`is_processing`,`fields_values`,`annotations`,`tickets_count`,`photos_count`,`local_file`,`has_Local_changes`,`is_deleted`,`upgrade`,`is_downloading`,`pdf_downloaded`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the 26 placeholders. Each nullable reference becomes SQL NULL
      // rather than an empty string, and each boolean becomes 1 or 0.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SiteReport entity) {
        // localId is a primitive long and so never null, which is why no null check is needed
        // here. The nullif in the SQL handles the value 0.
        stmt.bindLong(1, entity.getLocalId());
        // A null server_id binds SQL NULL. A condition such as server_id = ? never matches NULL,
        // so such rows stay out of lookups by server id.
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getServerId());
        }
        if (entity.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProjectId());
        }
        if (entity.getTemplateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTemplateId());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUuid());
        }
        if (entity.getAuthorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAuthorId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTitle());
        }
        // version and sequential_id are primitive ints, bound as longs without any null handling.
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getSequentialId());
        // The status is stored as the long that fromReportState returns for the enum. select and
        // fetchReportStatus read it back through toReportState, so the two conversions must stay
        // inverse to each other.
        stmt.bindLong(11, __converters.fromReportState(entity.getStatus()));
        if (entity.getReport_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getReport_url());
        }
        if (entity.getPdf_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getPdf_url());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers in this
        // class treat any nonzero value as true.
        _tmp = entity.isProcessing() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // fields_values holds the string that the converter produces from the KeyValues. If the
        // converter returns null, the column is set to SQL NULL.
        final String _tmp_1 = __converters.fromKeyValues(entity.getFields());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // annotations are serialized the same way as fields, with a null converter result stored
        // as SQL NULL.
        final String _tmp_2 = __converters.fromAnnotations(entity.getAnnotations());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // tickets_count and photos_count are copied from the entity as given; nothing here
        // computes them from other tables.
        stmt.bindLong(17, entity.getTicketsCount());
        stmt.bindLong(18, entity.getPhotosCount());
        if (entity.getLocalFile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getLocalFile());
        }
        // The five flags from has_Local_changes through pdf_downloaded follow the same 1/0 rule,
        // in column order 20 to 24.
        final int _tmp_3;
        _tmp_3 = entity.getHasLocalChanges() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.getUpgrade() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getDownloading() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        // toDate produces the Long stored in created_date, and a null result stores SQL NULL. The
        // reading code passes that Long, or null, back through fromDate.
        final Long _tmp_8 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        // updated_date is converted and bound in the same way as created_date, as the last of the
        // 26 parameters.
        final Long _tmp_9 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
      }
    };
    // Used where an existing row should be overwritten rather than kept. Its createQuery differs
    // from the first adapter's only in the conflict clause.
    this.__insertionAdapterOfSiteReport_1 = new EntityInsertionAdapter<SiteReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes on the key or on a unique column is
        // deleted before this row is written. Without that clause, a clash would throw a
        // constraint exception.
        return "INSERT OR REPLACE INTO `site_reports` (`localId`,`server_id`,`customer_id`,`project_id`,`template_id`,`uuid`,`author_id`,`title`,`version`,`sequential_id`,`status`,`report_url`,`pdf_url`,`is_processing`,`fields_values`,`annotations`,`tickets_count`,`photos_count`,`local_file`,`has_Local_changes`,`is_deleted`,`upgrade`,`is_downloading`,`pdf_downloaded`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding must stay identical to the first adapter's bind, since both fill the same
      // 26-column list in the same order.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SiteReport entity) {
        // localId goes through the same nullif rule in this statement's SQL as in the first
        // adapter's, so 0 again becomes NULL.
        stmt.bindLong(1, entity.getLocalId());
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getServerId());
        }
        if (entity.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProjectId());
        }
        if (entity.getTemplateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTemplateId());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUuid());
        }
        if (entity.getAuthorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAuthorId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTitle());
        }
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getSequentialId());
        // The status uses the same converter as the other writers, so rows written by either
        // adapter read back identically.
        stmt.bindLong(11, __converters.fromReportState(entity.getStatus()));
        if (entity.getReport_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getReport_url());
        }
        if (entity.getPdf_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getPdf_url());
        }
        final int _tmp;
        _tmp = entity.isProcessing() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final String _tmp_1 = __converters.fromKeyValues(entity.getFields());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __converters.fromAnnotations(entity.getAnnotations());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindLong(17, entity.getTicketsCount());
        stmt.bindLong(18, entity.getPhotosCount());
        if (entity.getLocalFile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getLocalFile());
        }
        final int _tmp_3;
        _tmp_3 = entity.getHasLocalChanges() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.getUpgrade() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getDownloading() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        final Long _tmp_8 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
      }
    };
    // Used by update(SiteReport), which writes every column of one existing row in a single
    // statement.
    this.__updateAdapterOfSiteReport = new EntityDeletionOrUpdateAdapter<SiteReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites all 26 columns, including localId itself, and the 27th parameter picks the row
        // by its current localId. With OR REPLACE, new values that clash with another row's unique
        // constraint delete that other row instead of failing.
        return "UPDATE OR REPLACE `site_reports` SET `localId` = ?,`server_id` = ?,`customer_id` = ?,`project_id` = ?,`template_id` = ?,`uuid` = ?,`author_id` = ?,`title` = ?,`version` = ?,`sequential_id` = ?,`status` = ?,`report_url` = ?,`pdf_url` = ?,`is_processing` = ?,`fields_values` = ?,`annotations` = ?,`tickets_count` = ?,`photos_count` = ?,`local_file` = ?,`has_Local_changes` = ?,`is_deleted` = ?,`upgrade` = ?,`is_downloading` = ?,`pdf_downloaded` = ?,`created_date` = ?,`updated_date` = ? WHERE `localId` = ?";
      }

      // Parameters 1 to 26 follow the SET order, which mirrors the insert column order. The WHERE
      // key comes last, as parameter 27.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SiteReport entity) {
        // The entity's localId is bound both as the new value and, at 27, as the row selector. As
        // a result, this statement can never move a row to a different key.
        stmt.bindLong(1, entity.getLocalId());
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getServerId());
        }
        if (entity.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCustomerId());
        }
        if (entity.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProjectId());
        }
        if (entity.getTemplateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTemplateId());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUuid());
        }
        if (entity.getAuthorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAuthorId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTitle());
        }
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getSequentialId());
        stmt.bindLong(11, __converters.fromReportState(entity.getStatus()));
        if (entity.getReport_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getReport_url());
        }
        if (entity.getPdf_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getPdf_url());
        }
        final int _tmp;
        _tmp = entity.isProcessing() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final String _tmp_1 = __converters.fromKeyValues(entity.getFields());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __converters.fromAnnotations(entity.getAnnotations());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindLong(17, entity.getTicketsCount());
        stmt.bindLong(18, entity.getPhotosCount());
        if (entity.getLocalFile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getLocalFile());
        }
        final int _tmp_3;
        _tmp_3 = entity.getHasLocalChanges() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.getUpgrade() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getDownloading() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        final Long _tmp_8 = __converters.toDate(entity.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(entity.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        // WHERE localId uses the entity's own localId, so an entity whose localId matches no row
        // changes nothing.
        stmt.bindLong(27, entity.getLocalId());
      }
    };
    // Shared statements are compiled once and then reused. acquire hands out the cached statement
    // when it is free, and a fresh one when it is in use. Every acquire below is paired with a
    // release in a finally block so the cached statement becomes free again.
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so the bound value reaches every customers row.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only the push_log rows whose unique_id equals the bound value; SQL NULL matches
        // none.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven SET columns followed by the WHERE uuid make twelve parameters. ids, counters,
        // local flags and dates are not written. update(String, ...) binds them in exactly this
        // order.
        final String _query = "UPDATE site_reports SET template_id=?, author_id=?, title=?, version=?, sequential_id=?, status=?, report_url=?, pdf_url=?,is_processing=?, fields_values=?, annotations=? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // has_Local_changes is set to the constant 1 in the SQL itself, so every rename also marks
        // the report as changed.
        final String _query = "UPDATE site_reports SET title=?, has_Local_changes=1 WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHasChanged = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The flag value is a parameter here, so this statement can clear the mark that
        // updateTitle sets.
        final String _query = "UPDATE site_reports SET has_Local_changes=? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only photos still at syncable = 0 are changed. A second call with the same id therefore
        // finds no rows left to update.
        final String _query = "UPDATE site_report_photo SET syncable = 1 WHERE syncable = 0 and site_report_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncableList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery picks reports whose server_id differs from their uuid. A NULL server_id
        // makes the != test NULL, so such reports are left out, as are reports whose server_id
        // still equals their uuid.
        final String _query = "UPDATE site_report_photo SET syncable = 1 WHERE syncable = 0 and site_report_id IN (SELECT server_id FROM site_reports where server_id != uuid)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Looks the report up by uuid and overwrites its server_id with the bound value.
        final String _query = "UPDATE site_reports SET server_id = ? where uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by uuid alone; rows in other tables are not touched by this statement.
        final String _query = "Delete from site_reports WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveInteractive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches only while server_id holds the literal 'interactive'. After updateInteractiveId
        // has replaced that marker, the same call deletes nothing.
        final String _query = "Delete from site_reports WHERE uuid=? AND server_id = 'interactive'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInteractiveId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Copies the row's uuid into its server_id for one report. The marker condition limits the
        // change to rows still flagged 'interactive'.
        final String _query = "UPDATE site_reports SET server_id = uuid WHERE uuid=? AND server_id = 'interactive'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInteractiveIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same copy as above, applied to every report that still carries the 'interactive' marker.
        final String _query = "UPDATE site_reports SET server_id = uuid WHERE server_id = 'interactive'";
        return _query;
      }
    };
  }

  // Inserts with the OR IGNORE adapter in its own transaction. assertNotSuspendingTransaction
  // throws when this blocking call is made from inside a suspending Room transaction.
  @Override
  public long insert(final SiteReport report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If the conflict clause skipped the insert, it returns -1 instead,
      // so the caller can tell the two outcomes apart.
      long _result = __insertionAdapterOfSiteReport.insertAndReturnId(report);
      // Marking the transaction successful before endTransaction is what commits it. If an
      // exception is thrown before this point, the finally block ends the transaction without
      // committing, which rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the full-row update adapter in its own transaction. The number of changed rows is not
  // returned, so an unmatched localId fails silently.
  @Override
  public void update(final SiteReport report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSiteReport.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertOrUpdate with this DAO as its receiver, inside a single
  // transaction. Every write it makes commits together, or all are rolled back if it throws.
  @Override
  public long insertOrUpdate(final SiteReport report, final boolean synced, final boolean isList) {
    __db.beginTransaction();
    try {
      // Any calls the default body makes on this DAO open their own nested transactions. Those
      // nest inside this outer one, so only the outer end commits.
      long _result = DaoSiteReport.DefaultImpls.insertOrUpdate(DaoSiteReport_Impl.this, report, synced, isList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List variant of the same pattern: all reports are written under one transaction, and the
  // result list comes straight from the default body.
  @Override
  public List<Long> insertOrUpdate(final List<SiteReport> reports) {
    __db.beginTransaction();
    try {
      List<Long> _result = DaoSiteReport.DefaultImpls.insertOrUpdate(DaoSiteReport_Impl.this, reports);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The default fetchData body runs inside one transaction. Its separate reads therefore see the
  // same committed state of the database.
  @Override
  public MappedKeysData fetchData(final String customerId, final String projectId, final String templateId) {
    __db.beginTransaction();
    try {
      MappedKeysData _result = DaoSiteReport.DefaultImpls.fetchData(DaoSiteReport_Impl.this, customerId, projectId, templateId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes eleven report columns for the row whose uuid matches. A null uuid binds NULL, and uuid
  // = NULL matches no row, so nothing changes. This method ignores the version, unlike the full
  // update adapter which writes localId, server_id, customer_id and project_id.
  @Override
  public void update(final String uuid, final String title, final int version, final int sequentialId,
      final ReportState status, final String templateId, final String authorId,
      final String report_url, final String pdf_url, final boolean isProcessing,
      final KeyValues fields, final Annotations annotations) {
    // Throws when this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The outer finally releases the statement
    // even if the update or the transaction calls throw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Indexes 1 to 11 follow the SET clause and 12 is the WHERE uuid. Changing the SQL's column
    // order requires changing these indexes with it.
    int _argIndex = 1;
    if (templateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, templateId);
    }
    // author_id and title are bound as nullable strings, so null writes SQL NULL into those
    // columns.
    _argIndex = 2;
    if (authorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authorId);
    }
    _argIndex = 3;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    // version and sequential_id go in as longs; as primitives they can never be NULL.
    _argIndex = 4;
    _stmt.bindLong(_argIndex, version);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, sequentialId);
    _argIndex = 6;
    // The status uses the same fromReportState conversion as the insert adapters, keeping reads
    // through toReportState consistent.
    _stmt.bindLong(_argIndex, __converters.fromReportState(status));
    _argIndex = 7;
    if (report_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_url);
    }
    _argIndex = 8;
    if (pdf_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pdf_url);
    }
    // isProcessing is stored as 1 or 0, like every other flag in this table.
    _argIndex = 9;
    final int _tmp;
    _tmp = isProcessing ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // fields and annotations are serialized by their converters; a null result stores SQL NULL.
    _argIndex = 10;
    final String _tmp_1 = __converters.fromKeyValues(fields);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 11;
    final String _tmp_2 = __converters.fromAnnotations(annotations);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    // The uuid goes last because the WHERE clause comes after the SET list.
    _argIndex = 12;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The transaction sits inside the try that releases the statement. As a result the statement
    // is returned to the shared slot whether the update commits or throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which is discarded here. An
        // unknown uuid therefore goes unnoticed by callers.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Without this release, the shared statement would stay marked as in use. Each later call
      // would then compile a fresh statement.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Renames the report and sets has_Local_changes to 1 in the same statement. A renamed report
  // therefore stays flagged until updateHasChanged clears it.
  @Override
  public void updateTitle(final String uuid, final String newTitle) {
    __db.assertNotSuspendingTransaction();
    // Parameter 1 is the new title and parameter 2 is the uuid, following the order of the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
    int _argIndex = 1;
    if (newTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newTitle);
    }
    // A null uuid binds NULL and matches no row, so the title stays as it was.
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
      __preparedStmtOfUpdateTitle.release(_stmt);
    }
  }

  // Sets the local-change flag of one report: true is stored as 1 and false as 0.
  @Override
  public void updateHasChanged(final String uuid, final boolean hasChanged) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasChanged.acquire();
    int _argIndex = 1;
    // A boolean becomes 1 or 0 before binding, the same encoding the readers expect.
    final int _tmp;
    _tmp = hasChanged ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateHasChanged.release(_stmt);
    }
  }

  // Despite its parameter name, the value is compared with site_report_id in site_report_photo,
  // not with site_reports.uuid. Only photos still at syncable 0 change.
  @Override
  public void updateSyncable(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncable.acquire();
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
      __preparedStmtOfUpdateSyncable.release(_stmt);
    }
  }

  // No arguments to bind; the subquery in the SQL chooses the affected reports itself.
  @Override
  public void updateSyncableList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncableList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncableList.release(_stmt);
    }
  }

  // Deletes the report row by uuid regardless of its server_id, committing in its own transaction.
  @Override
  public void remove(final String uuid) {
    __db.assertNotSuspendingTransaction();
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

  // Deletes only when the row's server_id is still the 'interactive' marker, so a report that has
  // received any other server_id survives this call.
  @Override
  public void removeInteractive(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveInteractive.acquire();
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
      __preparedStmtOfRemoveInteractive.release(_stmt);
    }
  }

  // Suspending version. CoroutinesRoom.execute with inTransaction set to true runs the Callable on
  // Room's transaction executor and resumes the caller with Unit once it returns.
  @Override
  public Object updateInteractiveId(final String reportUUID,
      final Continuation<? super Unit> $completion) {
    // The uuid is captured by the Callable and bound on the executor thread, not the caller's.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire and bind happen inside call, so the statement is used only on the thread that
        // owns the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInteractiveId.acquire();
        int _argIndex = 1;
        if (reportUUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reportUUID);
        }
        // The release in the outer finally runs after endTransaction, whether the update commits
        // or throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning from inside the try still runs endTransaction, which commits because
            // success was marked just before.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateInteractiveId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending bulk version with no arguments: it replaces the marker on every matching row in one
  // transaction.
  @Override
  public Object updateInteractiveIds(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No binding is needed because the statement's SQL has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInteractiveIds.acquire();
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
          __preparedStmtOfUpdateInteractiveIds.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the server_id of the user flagged current_user = 1 for this customer. It returns null
  // when no row matches or the column is NULL. If several rows match, only the first row the
  // cursor yields is used.
  @Override
  public String userIdentity(final String customerId) {
    // current_user = 1 relies on the 1/0 flag encoding used throughout this database.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // This check sits after the query is built but before it runs; like the others, it throws only
    // when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so this read runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing row and a NULL column both lead to null, so callers cannot tell the two apart
      // from the return value.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      // Only the single value at column 0 is read, because the query selects one column.
      return _result;
    } finally {
      // The cursor and the pooled query are released in finally. An exception while reading
      // therefore leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a display name from first_name, a space and last_name. SQLite's || yields NULL if
  // either part is NULL. So first name X and last name Y give 'X Y', while X with a NULL last name
  // gives null, not 'X '.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // Both customer_id and server_id must match. The same user id under another customer is not
    // found.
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

  // Returns the name of the group with this server id under the given customer, or null when there
  // is no such row or the name is NULL.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The table name is written with backquotes in the SQL, exactly as the schema names it.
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

  // Maps the first users row flagged current_user = 1 for the customer into a User, or returns
  // null when there is none. getColumnIndexOrThrow makes any missing column an exception instead
  // of a silent default.
  @Override
  public User currentUser(final String customerId) {
    // select * ties this mapping to the users table's full column set, so a schema change must be
    // matched by the index lookups below.
    final String _sql = "select * from users where customer_id=? and current_user = 1";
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
      // All column positions are resolved once, before any row is read. They are valid for every
      // row of this cursor.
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
      final int _cursorIndexOfWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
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
      // Only the first row becomes the result; any further matching rows are ignored.
      final User _result;
      // An empty cursor yields null, so callers must handle a customer that has no current user.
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
        // newsletter, subcontractor and watcher are primitive booleans. A NULL column reads as 0
        // through getInt and so becomes false.
        final boolean _tmpNewsletter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewsletter);
        _tmpNewsletter = _tmp != 0;
        final boolean _tmpSubcontractor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubcontractor);
        _tmpSubcontractor = _tmp_1 != 0;
        final boolean _tmpWatcher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWatcher);
        _tmpWatcher = _tmp_2 != 0;
        // cross_platform is stored as one string, and the converter turns it back into the list.
        // The converter receives null when the column is NULL.
        final List<CrossPlatform> _tmpCrossPlatform;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCrossPlatform)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCrossPlatform);
        }
        // Whatever fromCrossPlatform returns for null is passed to the User as is.
        _tmpCrossPlatform = __converters.fromCrossPlatform(_tmp_3);
        final boolean _tmpCurrentUser;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCurrentUser);
        _tmpCurrentUser = _tmp_4 != 0;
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
        // device_api_key is held as a string and rebuilt into a DeviceAPIKey by the converter,
        // with NULL passed through as null.
        final DeviceAPIKey _tmpDeviceAPIKey;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeviceApiKey)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeviceApiKey);
        }
        // toDeviceAPIKey is the reading side for this column; any writer must store the same
        // string form.
        _tmpDeviceAPIKey = __converters.toDeviceAPIKey(_tmp_5);
        final String _tmpMailNotification;
        if (_cursor.isNull(_cursorIndexOfMailNotification)) {
          _tmpMailNotification = null;
        } else {
          _tmpMailNotification = _cursor.getString(_cursorIndexOfMailNotification);
        }
        // Nullable Boolean: SQL NULL stays null, and any other value is true when nonzero. For
        // example, a stored 2 reads as true and a stored 0 as false.
        final Boolean _tmpReadConfirmationStatus;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReadConfirmationStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfReadConfirmationStatus);
        }
        if (_tmp_6 == null) {
          _tmpReadConfirmationStatus = null;
        } else {
          _tmpReadConfirmationStatus = _tmp_6 != 0;
        }
        final Boolean _tmpEnablePhotoEditor;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEnablePhotoEditor)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfEnablePhotoEditor);
        }
        if (_tmp_7 == null) {
          _tmpEnablePhotoEditor = null;
        } else {
          _tmpEnablePhotoEditor = _tmp_7 != 0;
        }
        final Boolean _tmpOtpRequiredForLogin;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
        }
        if (_tmp_8 == null) {
          _tmpOtpRequiredForLogin = null;
        } else {
          _tmpOtpRequiredForLogin = _tmp_8 != 0;
        }
        // is_tel_verified is a primitive boolean, so a NULL value reads as false.
        final boolean _tmpIsTelVerified;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsTelVerified);
        _tmpIsTelVerified = _tmp_9 != 0;
        // The embedded Platform comes from the id, is_main and path columns of the same row.
        final Platform _tmpPlatform;
        // The Platform is null only when id, is_main and path are all NULL. If any one of them is
        // present, it is built. In that case a NULL id reads as 0, and a NULL is_main as false,
        // through getInt.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsMain) && _cursor.isNull(_cursorIndexOfPath)) {
          _tmpPlatform = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsMain;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsMain);
          _tmpIsMain = _tmp_10 != 0;
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          // Platform's constructor takes id, the main flag and path, in that order.
          _tmpPlatform = new Platform(_tmpId,_tmpIsMain,_tmpPath);
        }
        // The constructor takes the core columns. The ticket counters and the two dates are not
        // constructor arguments, so they are set on the new object afterwards.
        _result = new User(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpLogin,_tmpMail,_tmpCompany,_tmpLanguage,_tmpPosition,_tmpCity,_tmpStreet,_tmpFax,_tmpTel,_tmpNewsletter,_tmpSubcontractor,_tmpWatcher,_tmpPlatform,_tmpCrossPlatform,_tmpCurrentUser,_tmpZipCode,_tmpFirstName,_tmpLastName,_tmpAccountOwner,_tmpDeviceAPIKey,_tmpMailNotification,_tmpReadConfirmationStatus,_tmpEnablePhotoEditor,_tmpOtpRequiredForLogin,_tmpIsTelVerified);
        // createdTickets and assignedTickets are read with getInt, so NULL becomes 0.
        _result.setCreatedTickets(_cursor.getInt(_cursorIndexOfCreatedTickets));
        _result.setAssignedTickets(_cursor.getInt(_cursorIndexOfAssignedTickets));
        // Dates are stored as nullable Longs and turned back into Date by fromDate. NULL is passed
        // to the converter as null.
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        // The same fromDate converter serves created_date and updated_date, as in every mapper in
        // this class.
        _tmpCreatedDate = __converters.fromDate(_tmp_11);
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = __converters.fromDate(_tmp_12);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        // With no current user, no User is built and no setter runs.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the project with this customer and server id, loads its customer through the keyed
  // lookup, and returns both as a ProjectCustomer. It returns null when no project matches. Both
  // reads run in one transaction, so the project and the customer come from the same committed
  // state.
  @Override
  public ProjectCustomer projectCustomer(final String customerId, final String projectId) {
    // select * fixes the projects column set read below; every one of these columns must exist, or
    // getColumnIndexOrThrow throws.
    final String _sql = "select * from projects where customer_id =? and server_id =?";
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
    // Throws if called from inside a suspending Room transaction, before the blocking transaction
    // below is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction spans the project query and the customer lookup, so both read the same
    // state.
    __db.beginTransaction();
    try {
      // The cursor is closed and the query released in the inner finally. The transaction is ended
      // in the outer one.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfHomePage = CursorUtil.getColumnIndexOrThrow(_cursor, "homePage");
        final int _cursorIndexOfProjectImage = CursorUtil.getColumnIndexOrThrow(_cursor, "project_image");
        final int _cursorIndexOfImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_downloaded");
        final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
        final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
        final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customer");
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_fields");
        final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running_number");
        final int _cursorIndexOfProjectNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "project_number");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
        final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
        final int _cursorIndexOfDrStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dr_start_date");
        final int _cursorIndexOfDrEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dr_end_date");
        final int _cursorIndexOfProjectTypedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "project_typed_values");
        final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_time");
        final int _cursorIndexOfSyncTimeAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_time_accessible");
        final int _cursorIndexOfDocumentSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "document_sync_time");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
        final int _cursorIndexOfRunsFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "runs_filter");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
        final int _cursorIndexOfIssueViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_view_mode");
        final int _cursorIndexOfIssueCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_creation_mode");
        final int _cursorIndexOfIssueEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_edit_mode");
        final int _cursorIndexOfIssueDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_delete_mode");
        final int _cursorIndexOfGanttTaskViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_view_mode");
        final int _cursorIndexOfGanttTaskManageMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_manage_mode");
        final int _cursorIndexOfProjectViewEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "project_view_edit_mode");
        final int _cursorIndexOfDocumentViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_view_mode");
        final int _cursorIndexOfDocumentCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_creation_mode");
        final int _cursorIndexOfDocumentEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_edit_mode");
        final int _cursorIndexOfDocumentDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_delete_mode");
        final int _cursorIndexOfSiteReportsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_view_mode");
        final int _cursorIndexOfSiteReportsCreateMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_create_mode");
        final int _cursorIndexOfSiteReportsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_edit_mode");
        final int _cursorIndexOfSiteReportsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_delete_mode");
        final int _cursorIndexOfDmsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_view_mode");
        final int _cursorIndexOfDmsCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_creation_mode");
        final int _cursorIndexOfDmsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_edit_mode");
        final int _cursorIndexOfDmsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_delete_mode");
        final int _cursorIndexOfApprovalRequestsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_view_mode");
        final int _cursorIndexOfApprovalRequestsCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_creation_mode");
        final int _cursorIndexOfApprovalRequestsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_edit_mode");
        final int _cursorIndexOfApprovalRequestsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_delete_mode");
        final int _cursorIndexOfSiteViewCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_creation_mode");
        final int _cursorIndexOfSiteViewViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_view_mode");
        final int _cursorIndexOfSiteViewEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_edit_mode");
        final int _cursorIndexOfSiteViewDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_delete_mode");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        // First pass over all rows: each non-null customer_id becomes a key with a null
        // placeholder value. The relation loader later fills in those values, and a repeated id
        // collapses into one key.
        final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<>();
        // moveToNext from the initial position visits every row once. A row with a NULL
        // customer_id adds no key.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfCustomerId);
          }
          // NULL ids are skipped because the lookup can only match a real server_id.
          if (_tmpKey != null) {
            _collectionCustomer.put(_tmpKey, null);
          }
        }
        // Rewinds the cursor to before the first row after the key-collection pass, so the mapping
        // pass reads from the top.
        _cursor.moveToPosition(-1);
        // After this call each key maps to the Customer with that server_id. A key stays null when
        // no customers row has it.
        __fetchRelationshipcustomersAscomCoreDtoTablesCustomer(_collectionCustomer);
        final ProjectCustomer _result;
        // Only the first project row becomes the result, even when the first pass collected keys
        // from several rows.
        if (_cursor.moveToFirst()) {
          final Project _tmpProject;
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
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // status is a plain int here; unlike site_reports, no converter is applied to it.
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpHomePage;
          if (_cursor.isNull(_cursorIndexOfHomePage)) {
            _tmpHomePage = null;
          } else {
            _tmpHomePage = _cursor.getString(_cursorIndexOfHomePage);
          }
          final String _tmpProjectImage;
          if (_cursor.isNull(_cursorIndexOfProjectImage)) {
            _tmpProjectImage = null;
          } else {
            _tmpProjectImage = _cursor.getString(_cursorIndexOfProjectImage);
          }
          final boolean _tmpImageDownloaded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfImageDownloaded);
          _tmpImageDownloaded = _tmp != 0;
          final String _tmpImagePath;
          if (_cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
          }
          final boolean _tmpIsPublic;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
          _tmpIsPublic = _tmp_1 != 0;
          final boolean _tmpIsCustomer;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomer);
          _tmpIsCustomer = _tmp_2 != 0;
          final String _tmpIdentifier;
          if (_cursor.isNull(_cursorIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          }
          // typed_fields is stored as a string and rebuilt by toTypedFields, with NULL passed
          // through as null.
          final TypedFields _tmpTypedFields;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTypedFields)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTypedFields);
          }
          _tmpTypedFields = __converters.toTypedFields(_tmp_3);
          final int _tmpRunningNumber;
          _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
          final String _tmpProjectNumber;
          if (_cursor.isNull(_cursorIndexOfProjectNumber)) {
            _tmpProjectNumber = null;
          } else {
            _tmpProjectNumber = _cursor.getString(_cursorIndexOfProjectNumber);
          }
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpAccessToken;
          if (_cursor.isNull(_cursorIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
          }
          // dr_start_date and dr_end_date are nullable Longs converted with fromDate, so a NULL
          // gives whatever fromDate returns for null.
          final Date _tmpDrStartDate;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDrStartDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfDrStartDate);
          }
          _tmpDrStartDate = __converters.fromDate(_tmp_4);
          final Date _tmpDrEndDate;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDrEndDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfDrEndDate);
          }
          _tmpDrEndDate = __converters.fromDate(_tmp_5);
          final ProjectTypedValues _tmpProjectTypedValues;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfProjectTypedValues)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfProjectTypedValues);
          }
          _tmpProjectTypedValues = __converters.toProjectTypedValues(_tmp_6);
          // The three sync times are primitive longs, so a NULL value reads as 0.
          final long _tmpSyncTime;
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
          final long _tmpSyncTimeAccessible;
          _tmpSyncTimeAccessible = _cursor.getLong(_cursorIndexOfSyncTimeAccessible);
          final long _tmpDocumentSyncTime;
          _tmpDocumentSyncTime = _cursor.getLong(_cursorIndexOfDocumentSyncTime);
          final boolean _tmpIsSelected;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_7 != 0;
          final boolean _tmpEnable;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnable);
          _tmpEnable = _tmp_8 != 0;
          final String _tmpAuthorId;
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
          }
          final int _tmpRunsFilter;
          _tmpRunsFilter = _cursor.getInt(_cursorIndexOfRunsFilter);
          final int _tmpIssueViewMode;
          _tmpIssueViewMode = _cursor.getInt(_cursorIndexOfIssueViewMode);
          final int _tmpIssueCreationMode;
          _tmpIssueCreationMode = _cursor.getInt(_cursorIndexOfIssueCreationMode);
          final int _tmpIssueEditMode;
          _tmpIssueEditMode = _cursor.getInt(_cursorIndexOfIssueEditMode);
          final int _tmpIssueDeleteMode;
          _tmpIssueDeleteMode = _cursor.getInt(_cursorIndexOfIssueDeleteMode);
          final int _tmpGanttTaskViewMode;
          _tmpGanttTaskViewMode = _cursor.getInt(_cursorIndexOfGanttTaskViewMode);
          final int _tmpGanttTaskManageMode;
          _tmpGanttTaskManageMode = _cursor.getInt(_cursorIndexOfGanttTaskManageMode);
          final int _tmpProjectViewEditMode;
          _tmpProjectViewEditMode = _cursor.getInt(_cursorIndexOfProjectViewEditMode);
          final int _tmpDocumentViewMode;
          _tmpDocumentViewMode = _cursor.getInt(_cursorIndexOfDocumentViewMode);
          final int _tmpDocumentCreationMode;
          _tmpDocumentCreationMode = _cursor.getInt(_cursorIndexOfDocumentCreationMode);
          final int _tmpDocumentEditMode;
          _tmpDocumentEditMode = _cursor.getInt(_cursorIndexOfDocumentEditMode);
          final int _tmpDocumentDeleteMode;
          _tmpDocumentDeleteMode = _cursor.getInt(_cursorIndexOfDocumentDeleteMode);
          // Of all the permission columns, only site_reports_view_mode goes through a converter,
          // into ProjectReportViewMode. The others stay plain ints.
          final ProjectReportViewMode _tmpSiteReportsViewMode;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfSiteReportsViewMode);
          _tmpSiteReportsViewMode = __converters.toProjectReportViewMode(_tmp_9);
          final int _tmpSiteReportsCreateMode;
          _tmpSiteReportsCreateMode = _cursor.getInt(_cursorIndexOfSiteReportsCreateMode);
          final int _tmpSiteReportsEditMode;
          _tmpSiteReportsEditMode = _cursor.getInt(_cursorIndexOfSiteReportsEditMode);
          final int _tmpSiteReportsDeleteMode;
          _tmpSiteReportsDeleteMode = _cursor.getInt(_cursorIndexOfSiteReportsDeleteMode);
          final int _tmpDmsViewMode;
          _tmpDmsViewMode = _cursor.getInt(_cursorIndexOfDmsViewMode);
          final int _tmpDmsCreationMode;
          _tmpDmsCreationMode = _cursor.getInt(_cursorIndexOfDmsCreationMode);
          final int _tmpDmsEditMode;
          _tmpDmsEditMode = _cursor.getInt(_cursorIndexOfDmsEditMode);
          final int _tmpDmsDeleteMode;
          _tmpDmsDeleteMode = _cursor.getInt(_cursorIndexOfDmsDeleteMode);
          final int _tmpApprovalRequestsViewMode;
          _tmpApprovalRequestsViewMode = _cursor.getInt(_cursorIndexOfApprovalRequestsViewMode);
          final int _tmpApprovalRequestsCreationMode;
          _tmpApprovalRequestsCreationMode = _cursor.getInt(_cursorIndexOfApprovalRequestsCreationMode);
          final int _tmpApprovalRequestsEditMode;
          _tmpApprovalRequestsEditMode = _cursor.getInt(_cursorIndexOfApprovalRequestsEditMode);
          final int _tmpApprovalRequestsDeleteMode;
          _tmpApprovalRequestsDeleteMode = _cursor.getInt(_cursorIndexOfApprovalRequestsDeleteMode);
          final int _tmpSiteViewCreationMode;
          _tmpSiteViewCreationMode = _cursor.getInt(_cursorIndexOfSiteViewCreationMode);
          final int _tmpSiteViewViewMode;
          _tmpSiteViewViewMode = _cursor.getInt(_cursorIndexOfSiteViewViewMode);
          final int _tmpSiteViewEditMode;
          _tmpSiteViewEditMode = _cursor.getInt(_cursorIndexOfSiteViewEditMode);
          final int _tmpSiteViewDeleteMode;
          _tmpSiteViewDeleteMode = _cursor.getInt(_cursorIndexOfSiteViewDeleteMode);
          final String _tmpRoleId;
          if (_cursor.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
          }
          // The mode columns and role_id are gathered into the embedded ProjectPermission, which
          // is passed to Project as one value.
          final ProjectPermission _tmpPermission;
          _tmpPermission = new ProjectPermission(_tmpIssueViewMode,_tmpIssueCreationMode,_tmpIssueEditMode,_tmpIssueDeleteMode,_tmpGanttTaskViewMode,_tmpGanttTaskManageMode,_tmpProjectViewEditMode,_tmpDocumentViewMode,_tmpDocumentCreationMode,_tmpDocumentEditMode,_tmpDocumentDeleteMode,_tmpSiteReportsViewMode,_tmpSiteReportsCreateMode,_tmpSiteReportsEditMode,_tmpSiteReportsDeleteMode,_tmpDmsViewMode,_tmpDmsCreationMode,_tmpDmsEditMode,_tmpDmsDeleteMode,_tmpApprovalRequestsViewMode,_tmpApprovalRequestsCreationMode,_tmpApprovalRequestsEditMode,_tmpApprovalRequestsDeleteMode,_tmpSiteViewCreationMode,_tmpSiteViewViewMode,_tmpSiteViewEditMode,_tmpSiteViewDeleteMode,_tmpRoleId);
          // Project's constructor takes the embedded permission between enable and author_id; the
          // created and updated dates are set afterwards.
          _tmpProject = new Project(_tmpLocalId,_tmpServerId,_tmpName,_tmpCity,_tmpStreet,_tmpCountry,_tmpDescription,_tmpStatus,_tmpCustomerId,_tmpHomePage,_tmpProjectImage,_tmpImageDownloaded,_tmpImagePath,_tmpIsPublic,_tmpIsCustomer,_tmpIdentifier,_tmpTypedFields,_tmpRunningNumber,_tmpProjectNumber,_tmpZipCode,_tmpAccessToken,_tmpDrStartDate,_tmpDrEndDate,_tmpProjectTypedValues,_tmpSyncTime,_tmpSyncTimeAccessible,_tmpDocumentSyncTime,_tmpIsSelected,_tmpEnable,_tmpPermission,_tmpAuthorId,_tmpRunsFilter);
          // created_date and updated_date are read as nullable Longs and set through setters after
          // the project exists.
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          final Date _tmpCreatedDate;
          _tmpCreatedDate = __converters.fromDate(_tmp_10);
          _tmpProject.setCreatedDate(_tmpCreatedDate);
          final Long _tmp_11;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          final Date _tmpUpdatedDate;
          _tmpUpdatedDate = __converters.fromDate(_tmp_11);
          _tmpProject.setUpdatedDate(_tmpUpdatedDate);
          // The project's customer is found by reading customer_id again and looking it up in the
          // map filled above.
          final Customer _tmpCustomer;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerId);
          }
          // A NULL customer_id, or a key with no matching customers row, leaves the
          // ProjectCustomer with a null customer.
          if (_tmpKey_1 != null) {
            _tmpCustomer = _collectionCustomer.get(_tmpKey_1);
          } else {
            _tmpCustomer = null;
          }
          // The pair is built only after the customer lookup, so the project is returned together
          // with its customer, or with null.
          _result = new ProjectCustomer(_tmpProject,_tmpCustomer);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after mapping completes. It only reads, so
        // committing changes no data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ending the transaction here also covers the case where the query itself threw before the
      // inner try.
      __db.endTransaction();
    }
  }

  // Maps the first site_reports row with this uuid back into a SiteReport, or returns null. It
  // reverses the insert binding: the status goes through toReportState, fields and annotations
  // through their converters, 1/0 flags become booleans, and the two dates are set after
  // construction.
  @Override
  public SiteReport select(final String uuid) {
    final String _sql = "select * from site_reports where uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Throws if called from inside a suspending transaction, before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These column names must match the ones written by the adapters. A missing one makes
      // getColumnIndexOrThrow throw instead of returning a partial report.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_url");
      final int _cursorIndexOfIsProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processing");
      final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields_values");
      final int _cursorIndexOfAnnotations = CursorUtil.getColumnIndexOrThrow(_cursor, "annotations");
      final int _cursorIndexOfTicketsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_count");
      final int _cursorIndexOfPhotosCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_count");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfHasLocalChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "has_Local_changes");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final SiteReport _result;
      // Only the first matching row is mapped; a uuid shared by several rows would return just one
      // of them.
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
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpSequentialId;
        _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
        // The stored int is converted back with toReportState, the counterpart of the
        // fromReportState used when writing.
        final ReportState _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __converters.toReportState(_tmp);
        final String _tmpReport_url;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReport_url = null;
        } else {
          _tmpReport_url = _cursor.getString(_cursorIndexOfReportUrl);
        }
        final String _tmpPdf_url;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdf_url = null;
        } else {
          _tmpPdf_url = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        final boolean _tmpIsProcessing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessing);
        _tmpIsProcessing = _tmp_1 != 0;
        // fields_values is passed to toKeyValues, with NULL passed as null, mirroring
        // fromKeyValues on write.
        final KeyValues _tmpFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFields);
        }
        _tmpFields = __converters.toKeyValues(_tmp_2);
        final Annotations _tmpAnnotations;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnnotations)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnnotations);
        }
        _tmpAnnotations = __converters.toAnnotations(_tmp_3);
        final int _tmpTicketsCount;
        _tmpTicketsCount = _cursor.getInt(_cursorIndexOfTicketsCount);
        final int _tmpPhotosCount;
        _tmpPhotosCount = _cursor.getInt(_cursorIndexOfPhotosCount);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        // Each stored flag becomes true exactly when its value is nonzero; for example, 1 reads as
        // true and 0 as false.
        final boolean _tmpHasLocalChanges;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasLocalChanges);
        _tmpHasLocalChanges = _tmp_4 != 0;
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final boolean _tmpUpgrade;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUpgrade);
        _tmpUpgrade = _tmp_6 != 0;
        final boolean _tmpDownloading;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_7 != 0;
        final boolean _tmpDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_8 != 0;
        // SiteReport's constructor takes 24 values in column order, without the two dates.
        _result = new SiteReport(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpTemplateId,_tmpUuid,_tmpAuthorId,_tmpTitle,_tmpVersion,_tmpSequentialId,_tmpStatus,_tmpReport_url,_tmpPdf_url,_tmpIsProcessing,_tmpFields,_tmpAnnotations,_tmpTicketsCount,_tmpPhotosCount,_tmpLocalFile,_tmpHasLocalChanges,_tmpDeleted,_tmpUpgrade,_tmpDownloading,_tmpDownloaded);
        // The dates are set after construction, since they are not constructor arguments.
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = __converters.fromDate(_tmp_9);
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = __converters.fromDate(_tmp_10);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        // No matching row gives null, so callers must handle an unknown uuid.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns template_id for the report with this uuid. It gives null both when the report is
  // missing and when its template_id is NULL.
  @Override
  public String selectTemplate(final String uuid) {
    final String _sql = "select template_id from site_reports where uuid =?";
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

  // Reports whether the report's template allows ticket attachments. It returns false when no
  // template row matches.
  @Override
  public boolean fetchAllowTicketsAttachments(final String uuid) {
    // The join matches on both customer_id and the template's server_id. A template with the same
    // id under another customer is not used.
    final String _sql = "SELECT allow_tickets_attachments from site_report_temps t INNER JOIN site_reports s ON (t.customer_id = s.customer_id and t.server_id = s.template_id) WHERE s.uuid = ?";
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
      final boolean _result;
      // getInt reads a NULL allow_tickets_attachments as 0, so a NULL value also yields false.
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

  // Counts the reports of a customer and project that have this status.
  @Override
  public int fetchSizeStatus(final String customerId, final String projectId,
      final ReportState status) {
    // count(*) always returns exactly one row. The zero branch below therefore only guards against
    // an empty cursor.
    final String _sql = "select count(*) as num from site_reports where customer_id = ? and project_id =? and status = ?";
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
    // The status is bound through the same converter used when writing rows, so the comparison
    // matches stored values.
    _statement.bindLong(_argIndex, __converters.fromReportState(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is read from the single column at position 0.
      if (_cursor.moveToFirst()) {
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

  // Counts the reports of a customer, project and status whose title matches a LIKE pattern.
  @Override
  public int fetchSizeStatusFilter(final String customerId, final String projectId,
      final ReportState status, final String filter) {
    // The filter is used as given, so the caller supplies the wildcards. '%roof%' matches any
    // title containing roof, while 'roof' alone matches only that exact title. SQLite's LIKE
    // ignores case for ASCII letters. A null filter makes LIKE yield NULL, which gives a count of
    // 0.
    final String _sql = "select count(*) as num from site_reports where customer_id = ? and project_id =? and status = ? and title like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _statement.bindLong(_argIndex, __converters.fromReportState(status));
    // The pattern is the fourth parameter, after customer, project and status, following the order
    // of the SQL.
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns the converted mapped_fields of the template with this customer and server id. It
  // returns null when no template row exists. A NULL column is passed to toMappedFields as null.
  @Override
  public MappedFields templateMapped(final String customerId, final String templateId) {
    final String _sql = "select mapped_fields from site_report_temps WHERE customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MappedFields _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The converter result is returned as is, so the NULL-column case depends on what
        // toMappedFields returns for null.
        _result = __converters.toMappedFields(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every ticket_layout_list_entry row of the customer into ListEntry objects. The SQL has no
  // ORDER BY, so the order is whatever SQLite returns. An unknown customer gives an empty list,
  // never null.
  @Override
  public List<ListEntry> fetchList(final String customerId) {
    // Unlike the paged fetchList, this version needs every column and throws if one is missing.
    final String _sql = "select * from ticket_layout_list_entry where customer_id = ?";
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
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      // The list is presized to the cursor's row count, so it does not regrow while being filled.
      final List<ListEntry> _result = new ArrayList<ListEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListEntry _item;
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
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        // ListEntry's constructor takes nine values; the two dates are set afterwards through
        // setters.
        _item = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = __converters.fromDate(_tmp_1);
        _item.setCreatedDate(_tmpCreatedDate);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = __converters.fromDate(_tmp_2);
        _item.setUpdatedDate(_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of a report's server_id. CoroutinesRoom.execute runs it without a transaction.
  // The CancellationSignal lets the running query be aborted if the calling coroutine is
  // cancelled.
  @Override
  public Object fetchServerId(final String reportUUID,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT server_id from site_reports WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reportUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportUUID);
    }
    // The signal is created before execute, so the same object reaches both Room's coroutine
    // handling and the query call below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false because this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        // The query receives the cancellation signal, unlike the blocking reads in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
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
          // The pooled query is released inside call, after the cursor is read. It is not released
          // by the outer method, which returns before the work runs.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the status of the report with this uuid, converted by toReportState. It returns null
  // when no report has that uuid.
  @Override
  public ReportState fetchReportStatus(final String reportUUID) {
    final String _sql = "SELECT status FROM site_reports WHERE uuid = ?";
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
      final ReportState _result;
      // A NULL status column would read as 0 through getInt before conversion.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = __converters.toReportState(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts ticket links and photos of this report whose own server_id still equals their uuid
  // column. It returns true only when that total is 0. For example, 2 such tickets and 1 such
  // photo give 3 == 0, which SQLite evaluates to 0, so the method returns false.
  @Override
  public boolean canSubmit(final String uuid) {
    // server_id == uuid compares two columns of the same row. A NULL server_id makes the test
    // NULL, and such rows are not counted.
    final String _sql = "SELECT ((SELECT count(*) from site_report_ticket WHERE site_report_uuid = ? AND server_id == uuid) + (SELECT count(*) from site_report_photo WHERE site_report_uuid = ? and server_id == uuid)) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The same uuid is bound a second time because each subquery has its own placeholder.
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The SQL comparison yields 1 or 0, which is turned into a boolean. An empty cursor, which a
      // scalar SELECT does not produce, would give false.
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

  // Returns true when at least one site_report_ticket row of the report still has a server_id
  // equal to its uuid.
  @Override
  public boolean unSyncedTicketLinks(final String uuid) {
    // The outer SELECT turns the count into 1 or 0 with > 0. For example, a count of 2 gives 1, so
    // the method returns true.
    final String _sql = "SELECT (SELECT count(*) from site_report_ticket WHERE site_report_uuid = ? AND server_id == uuid) > 0";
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

  // Runs a query built by the caller and maps each row into ViewProjectMemberShip, inside a read
  // transaction. The caller owns the query object; only the cursor is closed here.
  @Override
  public List<ViewProjectMemberShip> memberProject(final SupportSQLiteQuery query) {
    // Throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No cancellation signal is passed, so the query runs to completion once started.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for an absent column. Each field then falls back to null,
        // false or 0. A query that selects only some columns therefore still maps, with defaults
        // filling the gaps.
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "role_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
        final int _cursorIndexOfMail = CursorUtil.getColumnIndex(_cursor, "mail");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndex(_cursor, "company");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
        final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndex(_cursor, "subcontractor");
        final int _cursorIndexOfWatcher = CursorUtil.getColumnIndex(_cursor, "watcher");
        final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndex(_cursor, "otp_required_for_login");
        final int _cursorIndexOfIsMobileSync = CursorUtil.getColumnIndex(_cursor, "is_mobile_sync");
        final int _cursorIndexOfProjectStatus = CursorUtil.getColumnIndex(_cursor, "project_status");
        final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndex(_cursor, "is_enable");
        final List<ViewProjectMemberShip> _result = new ArrayList<ViewProjectMemberShip>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ViewProjectMemberShip _item;
          final String _tmpServerId;
          // An absent column and a SQL NULL both give null for these text fields.
          if (_cursorIndexOfServerId == -1) {
            _tmpServerId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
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
          final String _tmpRoleId;
          if (_cursorIndexOfRoleId == -1) {
            _tmpRoleId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRoleId = null;
            } else {
              _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
            }
          }
          final String _tmpProjectId;
          if (_cursorIndexOfProjectId == -1) {
            _tmpProjectId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
          }
          final String _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
          }
          final String _tmpMail;
          if (_cursorIndexOfMail == -1) {
            _tmpMail = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
          }
          final String _tmpCompany;
          if (_cursorIndexOfCompany == -1) {
            _tmpCompany = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
          }
          final String _tmpFirstName;
          if (_cursorIndexOfFirstName == -1) {
            _tmpFirstName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
          }
          final String _tmpLastName;
          if (_cursorIndexOfLastName == -1) {
            _tmpLastName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
          }
          // subcontractor and otp_required_for_login are nullable Booleans: an absent column or
          // SQL NULL gives null, and otherwise nonzero is true. watcher, is_mobile_sync and
          // is_enable are primitives, so an absent column gives false and a NULL reads as 0, which
          // is also false.
          final Boolean _tmpSubcontractor;
          if (_cursorIndexOfSubcontractor == -1) {
            _tmpSubcontractor = null;
          } else {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubcontractor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubcontractor);
            }
            if (_tmp == null) {
              _tmpSubcontractor = null;
            } else {
              _tmpSubcontractor = _tmp != 0;
            }
          }
          // watcher is primitive here but a nullable Boolean-free primitive in User as well. An
          // absent watcher column defaults to false.
          final boolean _tmpWatcher;
          if (_cursorIndexOfWatcher == -1) {
            _tmpWatcher = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatcher);
            _tmpWatcher = _tmp_1 != 0;
          }
          final Boolean _tmpOtpRequiredForLogin;
          if (_cursorIndexOfOtpRequiredForLogin == -1) {
            _tmpOtpRequiredForLogin = null;
          } else {
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
            }
            if (_tmp_2 == null) {
              _tmpOtpRequiredForLogin = null;
            } else {
              _tmpOtpRequiredForLogin = _tmp_2 != 0;
            }
          }
          final boolean _tmpIsMobileSync;
          if (_cursorIndexOfIsMobileSync == -1) {
            _tmpIsMobileSync = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMobileSync);
            _tmpIsMobileSync = _tmp_3 != 0;
          }
          // An absent project_status column defaults to 0, and a NULL value also reads as 0
          // through getInt.
          final int _tmpProjectStatus;
          if (_cursorIndexOfProjectStatus == -1) {
            _tmpProjectStatus = 0;
          } else {
            _tmpProjectStatus = _cursor.getInt(_cursorIndexOfProjectStatus);
          }
          final boolean _tmpIsEnable;
          if (_cursorIndexOfIsEnable == -1) {
            _tmpIsEnable = false;
          } else {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnable);
            _tmpIsEnable = _tmp_4 != 0;
          }
          // The constructor receives the fifteen values in the order the columns were resolved
          // above.
          _item = new ViewProjectMemberShip(_tmpServerId,_tmpCustomerId,_tmpRoleId,_tmpProjectId,_tmpUserId,_tmpMail,_tmpCompany,_tmpFirstName,_tmpLastName,_tmpSubcontractor,_tmpWatcher,_tmpOtpRequiredForLogin,_tmpIsMobileSync,_tmpProjectStatus,_tmpIsEnable);
          _result.add(_item);
        }
        // The transaction only reads, so marking it successful commits nothing new. It makes sure
        // the end call closes it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Pages ListEntry rows of a caller-built query. LimitOffsetPagingSource adds LIMIT and OFFSET to
  // the query for each page. It invalidates itself when ticket_layout_list_entry changes. Changes
  // to any other table the query reads do not trigger a reload.
  @Override
  public PagingSource<Integer, ListEntry> fetchList(final SimpleSQLiteQuery query) {
    // The table name given here is the only table observed for invalidation.
    return new LimitOffsetPagingSource<ListEntry>(query,__db,"ticket_layout_list_entry") {
      @Override
      @NonNull
      public List<ListEntry> convertRows(@NonNull final Cursor cursor) {
        final List<ListEntry> _result = new ArrayList<ListEntry>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ListEntry _item;
          // Each row is mapped by the tolerant converter below, so queries that select only some
          // columns still produce entries.
          _item = __entityCursorConverter_comCoreDtoTablesListEntry(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages report summaries built by a caller query. The source reloads on changes to site_reports
  // or site_report_temps. Rows are mapped by column name, so the query may join and alias freely.
  // Columns such as author, template_name, photos or tickets that it leaves out become null, false
  // or 0.
  @Override
  public PagingSource<Integer, ProjectReportInfo> loadReportsPaging(final SimpleSQLiteQuery query) {
    // Both tables named here are observed. Changes to users, photos or tickets alone do not
    // refresh the pages.
    return new LimitOffsetPagingSource<ProjectReportInfo>(query,__db,"site_reports","site_report_temps") {
      @Override
      @NonNull
      public List<ProjectReportInfo> convertRows(@NonNull final Cursor cursor) {
        // Column positions are resolved once per page, by name. A -1 means the query did not
        // select that column.
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "project_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int _cursorIndexOfIsProcessing = CursorUtil.getColumnIndex(cursor, "is_processing");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(cursor, "author_id");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(cursor, "author");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(cursor, "template_id");
        final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(cursor, "template_name");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updated_date");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "created_date");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
        final int _cursorIndexOfHasLocalChanges = CursorUtil.getColumnIndex(cursor, "has_Local_changes");
        final int _cursorIndexOfPdfDownloaded = CursorUtil.getColumnIndex(cursor, "pdf_downloaded");
        final int _cursorIndexOfPdfDownloading = CursorUtil.getColumnIndex(cursor, "pdf_downloading");
        final int _cursorIndexOfTempDownloaded = CursorUtil.getColumnIndex(cursor, "temp_downloaded");
        final int _cursorIndexOfTempDownloading = CursorUtil.getColumnIndex(cursor, "temp_downloading");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndex(cursor, "photos");
        final int _cursorIndexOfTickets = CursorUtil.getColumnIndex(cursor, "tickets");
        final List<ProjectReportInfo> _result = new ArrayList<ProjectReportInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ProjectReportInfo _item;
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
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            }
          }
          final boolean _tmpIsProcessing;
          if (_cursorIndexOfIsProcessing == -1) {
            _tmpIsProcessing = false;
          } else {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsProcessing);
            _tmpIsProcessing = _tmp != 0;
          }
          final String _tmpAuthorId;
          if (_cursorIndexOfAuthorId == -1) {
            _tmpAuthorId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
            }
          }
          final String _tmpAuthor;
          if (_cursorIndexOfAuthor == -1) {
            _tmpAuthor = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
            }
          }
          final String _tmpTemplateId;
          if (_cursorIndexOfTemplateId == -1) {
            _tmpTemplateId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
            }
          }
          final String _tmpTemplateName;
          if (_cursorIndexOfTemplateName == -1) {
            _tmpTemplateName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = cursor.getString(_cursorIndexOfTemplateName);
            }
          }
          // Absent date columns give null without calling the converter. Present ones go through
          // fromDate, with NULL passed as null.
          final Date _tmpUpdatedDate;
          if (_cursorIndexOfUpdatedDate == -1) {
            _tmpUpdatedDate = null;
          } else {
            final Long _tmp_1;
            if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromDate(_tmp_1);
          }
          final Date _tmpCreatedDate;
          if (_cursorIndexOfCreatedDate == -1) {
            _tmpCreatedDate = null;
          } else {
            final Long _tmp_2;
            if (cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_2);
          }
          // An absent status column gives a null ReportState. A present one goes through
          // toReportState, and a NULL value reads as 0 first.
          final ReportState _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = __converters.toReportState(_tmp_3);
          }
          final boolean _tmpHasLocalChanges;
          if (_cursorIndexOfHasLocalChanges == -1) {
            _tmpHasLocalChanges = false;
          } else {
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfHasLocalChanges);
            _tmpHasLocalChanges = _tmp_4 != 0;
          }
          final boolean _tmpPdfDownloaded;
          if (_cursorIndexOfPdfDownloaded == -1) {
            _tmpPdfDownloaded = false;
          } else {
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfPdfDownloaded);
            _tmpPdfDownloaded = _tmp_5 != 0;
          }
          final boolean _tmpPdfDownloading;
          if (_cursorIndexOfPdfDownloading == -1) {
            _tmpPdfDownloading = false;
          } else {
            final int _tmp_6;
            _tmp_6 = cursor.getInt(_cursorIndexOfPdfDownloading);
            _tmpPdfDownloading = _tmp_6 != 0;
          }
          final boolean _tmpTempDownloaded;
          if (_cursorIndexOfTempDownloaded == -1) {
            _tmpTempDownloaded = false;
          } else {
            final int _tmp_7;
            _tmp_7 = cursor.getInt(_cursorIndexOfTempDownloaded);
            _tmpTempDownloaded = _tmp_7 != 0;
          }
          final boolean _tmpTempDownloading;
          if (_cursorIndexOfTempDownloading == -1) {
            _tmpTempDownloading = false;
          } else {
            final int _tmp_8;
            _tmp_8 = cursor.getInt(_cursorIndexOfTempDownloading);
            _tmpTempDownloading = _tmp_8 != 0;
          }
          // photos and tickets default to 0 when the query does not select them.
          final int _tmpPhotos;
          if (_cursorIndexOfPhotos == -1) {
            _tmpPhotos = 0;
          } else {
            _tmpPhotos = cursor.getInt(_cursorIndexOfPhotos);
          }
          final int _tmpTickets;
          if (_cursorIndexOfTickets == -1) {
            _tmpTickets = 0;
          } else {
            _tmpTickets = cursor.getInt(_cursorIndexOfTickets);
          }
          // ProjectReportInfo takes the twenty values in the order they were resolved above.
          _item = new ProjectReportInfo(_tmpCustomerId,_tmpProjectId,_tmpServerId,_tmpUuid,_tmpTitle,_tmpIsProcessing,_tmpAuthorId,_tmpAuthor,_tmpTemplateId,_tmpTemplateName,_tmpUpdatedDate,_tmpCreatedDate,_tmpStatus,_tmpHasLocalChanges,_tmpPdfDownloaded,_tmpPdfDownloading,_tmpTempDownloaded,_tmpTempDownloading,_tmpPhotos,_tmpTickets);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Declares no additional converter classes for this DAO, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of the map with the Customer whose server_id equals it, querying customers with
  // an IN list. Keys with no customers row keep their null value. Results are written into the map
  // the caller passed in.
  public final void __fetchRelationshipcustomersAscomCoreDtoTablesCustomer(
      @NonNull final ArrayMap<String, Customer> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so no query with an empty IN () is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Each chunk is a smaller map that runs through this same method. RelationUtil copies its
      // results back into _map, so the caller sees one filled map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipcustomersAscomCoreDtoTablesCustomer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The query is built as text because the number of placeholders depends on how many keys there
    // are.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of this SELECT list fixes positions 0 to 29 used below. Adding or moving a column
    // here means renumbering those constants.
    _stringBuilder.append("SELECT `local_id`,`unmask_id`,`platform_id`,`platform_is_main`,`platform_path`,`compare_url`,`last_sync_date`,`server_id`,`is_selected`,`country`,`expired`,`trial`,`security_options`,`higher_security_mode`,`payment_plan_type`,`company_name`,`enable_saml`,`owner_id`,`users_typed_fields`,`projects_typed_fields`,`is_enable`,`paymentPlan`,`created_date`,`updated_date`,`active`,`watcher`,`licensed`,`permissions`,`permission_type`,`subcontractor` FROM `customers` WHERE `server_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key. For example, with two keys the SQL ends in IN (?,?) and
    // _argCount is 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count holds only the key placeholders, because the fixed part of the SQL has none.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to the exact number of arguments bound below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder, starting at index 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs outside any transaction opened here. projectCustomer calls it while its own
    // transaction is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no server_id column, no row can be matched to a key, so the map is left
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "server_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are used because the SELECT list above spells out every column in this
      // order.
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfUnmaskId = 1;
      final int _cursorIndexOfPlatformId = 2;
      final int _cursorIndexOfIsMain = 3;
      final int _cursorIndexOfPath = 4;
      final int _cursorIndexOfCompareUrl = 5;
      final int _cursorIndexOfLastSyncDate = 6;
      final int _cursorIndexOfServerId = 7;
      final int _cursorIndexOfIsSelected = 8;
      final int _cursorIndexOfCountry = 9;
      final int _cursorIndexOfExpired = 10;
      final int _cursorIndexOfTrial = 11;
      final int _cursorIndexOfSecurityOptions = 12;
      final int _cursorIndexOfHigherSecurityMode = 13;
      final int _cursorIndexOfPaymentPlanType = 14;
      final int _cursorIndexOfCompanyName = 15;
      final int _cursorIndexOfEnableSaml = 16;
      final int _cursorIndexOfOwnerId = 17;
      final int _cursorIndexOfUsersTypedFields = 18;
      final int _cursorIndexOfProjectsTypedFields = 19;
      final int _cursorIndexOfIsEnable = 20;
      final int _cursorIndexOfPaymentPlan = 21;
      final int _cursorIndexOfCreatedDate = 22;
      final int _cursorIndexOfUpdatedDate = 23;
      final int _cursorIndexOfActive = 24;
      final int _cursorIndexOfWatcher = 25;
      final int _cursorIndexOfLicensed = 26;
      final int _cursorIndexOfPermissions = 27;
      final int _cursorIndexOfPermissionType = 28;
      final int _cursorIndexOfSubcontractor = 29;
      // Every returned row is checked against the map. Only rows whose server_id is one of the
      // requested keys produce a Customer.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A NULL server_id cannot match any key, so such a row is skipped.
        if (_tmpKey != null) {
          // Rows are matched back to keys by server_id. If two rows share a server_id, the one
          // read last wins.
          if (_map.containsKey(_tmpKey)) {
            final Customer _item_1;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpUnmaskId;
            if (_cursor.isNull(_cursorIndexOfUnmaskId)) {
              _tmpUnmaskId = null;
            } else {
              _tmpUnmaskId = _cursor.getString(_cursorIndexOfUnmaskId);
            }
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp != 0;
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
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
            final SecurityOptions _tmpSecurityOptions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSecurityOptions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOptions);
            }
            // security_options is stored as a string and rebuilt by toSecurityOptions; NULL is
            // passed as null.
            _tmpSecurityOptions = __converters.toSecurityOptions(_tmp_4);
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
            final TypedFields _tmpUsersTypedFields;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
            }
            _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
            final TypedFields _tmpProjectsTypedFields;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfProjectsTypedFields)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfProjectsTypedFields);
            }
            _tmpProjectsTypedFields = __converters.toTypedFields(_tmp_8);
            final boolean _tmpIsEnable;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
            _tmpIsEnable = _tmp_9 != 0;
            final PaymentPlan _tmpPaymentPlan;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
            }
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
            final Permissions _tmpPermissions;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
            }
            // permissions goes through fromPermissions as read from the column, with NULL passed
            // as null.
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
            final CustomerPermission _tmpPermission;
            // active, watcher, licensed, permissions, permission_type and subcontractor are
            // grouped into the embedded CustomerPermission, in that constructor order.
            _tmpPermission = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
            // Customer's constructor takes the embedded permission before the payment plan. The
            // dates are not among its arguments.
            _item_1 = new Customer(_tmpLocalId,_tmpUnmaskId,_tmpPlatformId,_tmpIsMain,_tmpPath,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOptions,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectsTypedFields,_tmpIsEnable,_tmpPermission,_tmpPaymentPlan);
            // created_date and updated_date are set after construction, as in the other mappers
            // here.
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            _tmpCreatedDate = __converters.fromDate(_tmp_16);
            _item_1.setCreatedDate(_tmpCreatedDate);
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = __converters.fromDate(_tmp_17);
            _item_1.setUpdatedDate(_tmpUpdatedDate);
            // Replaces the null placeholder for this key with the mapped Customer.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the current cursor row into a ListEntry by column name, without moving the cursor. Every
  // column is optional. An absent local_id or order_index gives 0, absent text gives null, and an
  // absent is_selected gives false.
  public final ListEntry __entityCursorConverter_comCoreDtoTablesListEntry(
      @NonNull final Cursor cursor) {
    // Positions are looked up by name on each call, so callers may pass cursors with any column
    // order or subset.
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
    final int _cursorIndexOfListId = CursorUtil.getColumnIndex(cursor, "list_id");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndex(cursor, "order_index");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(cursor, "is_selected");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updated_date");
    final long _tmpLocalId;
    // An absent local_id defaults to 0, which cannot be told apart from a stored 0.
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
    final String _tmpListId;
    if (_cursorIndexOfListId == -1) {
      _tmpListId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfListId)) {
        _tmpListId = null;
      } else {
        _tmpListId = cursor.getString(_cursorIndexOfListId);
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
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
    }
    // order_index and is_selected are primitives: an absent column gives 0 or false, and a NULL
    // value also reads as 0.
    final int _tmpOrderIndex;
    if (_cursorIndexOfOrderIndex == -1) {
      _tmpOrderIndex = 0;
    } else {
      _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
    }
    final boolean _tmpIsSelected;
    if (_cursorIndexOfIsSelected == -1) {
      _tmpIsSelected = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
    }
    // The constructor takes nine values; the dates are applied afterwards and only when their
    // column exists.
    final ListEntry _item = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
    // If created_date is not selected, the setter is not called, and the entity's created date is
    // left unset by this method.
    if (_cursorIndexOfCreatedDate != -1) {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfCreatedDate);
      }
      final Date _tmpCreatedDate;
      _tmpCreatedDate = __converters.fromDate(_tmp_1);
      _item.setCreatedDate(_tmpCreatedDate);
    }
    if (_cursorIndexOfUpdatedDate != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      final Date _tmpUpdatedDate;
      _tmpUpdatedDate = __converters.fromDate(_tmp_2);
      _item.setUpdatedDate(_tmpUpdatedDate);
    }
    return _item;
  }
}
