/*
 * Stores project rows and reads them back for the rest of the app. Whole Project objects go in
 * through two adapters that bind every column by position. Single flags are changed through shared
 * prepared statements, and reads come back as plain values, lists, Flows, LiveData, a paging
 * source or suspend results. Every read of a full project row or of a view goes through a private
 * cursor converter. One Converters instance is shared by the binding code and those converters, so
 * a value must come back out the same way it went in. Blocking methods must not be called inside a
 * suspending transaction.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.dbViews.ViewProjectAssetsInfo;
import com.core.dto.dbViews.ViewProjectGroup;
import com.core.dto.dbViews.ViewProjectMemberShip;
import com.core.dto.dbViews.ViewProjectTicketsStatus;
import com.core.dto.embedded.CustomerPermission;
import com.core.dto.embedded.PaymentPlan;
import com.core.dto.embedded.PermissionDocuments;
import com.core.dto.embedded.PermissionProjectMenu;
import com.core.dto.embedded.PermissionTickets;
import com.core.dto.embedded.Permissions;
import com.core.dto.embedded.ProjectPermission;
import com.core.dto.embedded.ProjectReportPermission;
import com.core.dto.embedded.ProjectTypedValues;
import com.core.dto.embedded.SecurityOptions;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.ProjectReportViewMode;
import com.core.dto.enums.UserType;
import com.core.dto.info.ProfileInfo;
import com.core.dto.info.ProjectInfo;
import com.core.dto.relation.ProjectCustomer;
import com.core.dto.tables.Customer;
import com.core.dto.tables.Project;
import com.core.dto.tables.ProjectUpdate;
import com.core.worker.syncDb.dto.ProjectSync;
import java.lang.Boolean;
import java.lang.Integer;
import java.lang.Long;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the projects table, the project views (groups, members, ticket
 * status and asset counts) and the permission and sync-time reads taken from project rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoProject_Impl implements DaoProject {
  // Database that every statement, query and transaction in this class runs against. The
  // constructor ties the adapters and shared statements to this same instance, so they cannot be
  // reused with another database.
  public final RoomDatabase __db;

  // Writes a whole Project in one INSERT. It binds 61 values, one per placeholder. privateInsert
  // is its only caller, and that call runs inside a transaction.
  public final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  // Does the type conversions in both directions. The bind methods turn Dates, typed fields and
  // the report view mode into column values, and the cursor converters turn those values back. If
  // a conversion is changed in one direction only, rows already stored can no longer be read back
  // into the same objects.
  public final Converters __converters = new Converters();

  // Rewrites every column of an existing row, matching it by local_id. It binds the same 61 values
  // as the insertion adapter, plus a 62nd for the WHERE key. privateUpdate is its only caller.
  public final EntityDeletionOrUpdateAdapter<Project> __updateAdapterOfProject;

  // Reusable statement for disableTickets. Each shared statement below must be taken with acquire
  // and handed back with release in a finally block, or the next caller cannot reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDisableTickets;

  // Reusable soft-delete statement for remove. It clears the enable flag and keeps the row in the
  // table.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  // Reusable statement for updateSyncTime. It has one placeholder, the new time.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncTime;

  // Reusable statement for updateProjectRunFilter, with three placeholders: the filter value, the
  // server id and the customer id.
  public final SharedSQLiteStatement __preparedStmtOfUpdateProjectRunFilter;

  // Reusable statement for updateProjectSelected. It changes is_selected across all of one
  // customer's projects in a single pass.
  public final SharedSQLiteStatement __preparedStmtOfUpdateProjectSelected;

  // Only builds the adapters and statement holders; nothing here touches the database. Each object
  // returns its SQL from createQuery, and the statement is compiled from that text when it is
  // first acquired.
  public DaoProject_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness or primary key constraint is skipped
        // silently instead of raising an error. nullif turns a bound local id of 0 into NULL, so a
        // Project that has not been saved yet, with local id 0, does not take 0 as its key.
        // Placeholder N here matches column N in the list above.
        return "INSERT OR IGNORE INTO `projects` (`local_id`,`server_id`,`name`,`city`,`street`,`country`,`description`,`status`,`customer_id`,`homePage`,`is_public`,`is_customer`,`identifier`,`typed_fields`,`running_number`,`project_number`,`zip_code`,`access_token`,`dr_start_date`,`dr_end_date`,`project_typed_values`,`sync_time`,`sync_time_accessible`,`enable`,`created_date`,`updated_date`,`issue_view_mode`,`issue_creation_mode`,`issue_edit_mode`,`issue_delete_mode`,`project_view_edit_mode`,`document_view_mode`,`document_creation_mode`,`document_edit_mode`,`document_delete_mode`,`site_reports_view_mode`,`site_reports_create_mode`,`site_reports_edit_mode`,`site_reports_delete_mode`,`role_id`,`author_id`,`project_image`,`image_downloaded`,`image_path`,`gantt_task_view_mode`,`gantt_task_manage_mode`,`dms_view_mode`,`dms_creation_mode`,`dms_edit_mode`,`dms_delete_mode`,`approval_requests_view_mode`,`approval_requests_creation_mode`,`approval_requests_edit_mode`,`approval_requests_delete_mode`,`is_selected`,`document_sync_time`,`runs_filter`,`site_view_creation_mode`,`site_view_view_mode`,`site_view_edit_mode`,`site_view_delete_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // Indexes follow the column order in createQuery, not the field order of Project. If a
        // column is added, the list, the number of placeholders and every index after it must all
        // change together, and the update adapter must match.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable String column follows this pattern: a null value binds SQL NULL, because
        // bindString does not accept null.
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
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // Status is a primitive and is always bound as a number, so the column never receives NULL
        // from this adapter.
        stmt.bindLong(8, value.getStatus());
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerId());
        }
        if (value.getHomePage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomePage());
        }
        // Booleans are stored as 1 or 0. The cursor converters read any non-zero value as true.
        final int _tmp_11 = value.isPublic() ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        final int _tmp_12 = value.isCustomer() ? 1 : 0;
        stmt.bindLong(12, _tmp_12);
        if (value.getIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdentifier());
        }
        // The typed-fields converter runs even when the field is null. Whatever String it returns,
        // null included, decides between bindString and bindNull.
        final String _tmp_14 = __converters.fromTypedFields(value.getTypedFields());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
        stmt.bindLong(15, value.getRunningNumber());
        if (value.getProjectNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProjectNumber());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAccessToken());
        }
        // A Date is turned into a Long by the converter before it is bound. If the result is null,
        // the column is stored as NULL. The readers turn the Long back with fromDate.
        final Long _tmp_19 = __converters.toDate(value.getDrStartDate());
        if (_tmp_19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_19);
        }
        final Long _tmp_20 = __converters.toDate(value.getDrEndDate());
        if (_tmp_20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_20);
        }
        if (value.getProjectTypedValues() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, __converters.fromProjectTypedValues(value.getProjectTypedValues()));
        }
        // sync_time is the value that updateSyncTime later changes for all enabled rows, and that
        // the profile query tests for 0 to set forceSync.
        stmt.bindLong(22, value.getSyncTime());
        // The tickets sync time is written to the sync_time_accessible column. fetchProjectUpdate
        // reads that column back as ticketsSyncTime, and projectSyncs reads it as ticketTime.
        stmt.bindLong(23, value.getTicketsSyncTime());
        final int _tmp_24 = value.getEnable() ? 1 : 0;
        stmt.bindLong(24, _tmp_24);
        final Long _tmp_25 = __converters.toDate(value.getCreatedDate());
        if (_tmp_25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_25);
        }
        final Long _tmp_26 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_26);
        }
        // The permission object is dereferenced for each mode without a null check, so every
        // Project passed in must carry a non-null permission. The modes are plain ints written
        // straight into their columns.
        stmt.bindLong(27, value.getPermission().getIssue_view_mode());
        stmt.bindLong(28, value.getPermission().getIssue_creation_mode());
        stmt.bindLong(29, value.getPermission().getIssue_edit_mode());
        stmt.bindLong(30, value.getPermission().getIssue_delete_mode());
        stmt.bindLong(31, value.getPermission().getProject_view_edit_mode());
        stmt.bindLong(32, value.getPermission().getDocument_view_mode());
        stmt.bindLong(33, value.getPermission().getDocument_creation_mode());
        stmt.bindLong(34, value.getPermission().getDocument_edit_mode());
        stmt.bindLong(35, value.getPermission().getDocument_delete_mode());
        // The report view mode is an enum, so the converter turns it into a number before it is
        // bound. When a row is read, toProjectReportViewMode turns that number back into the enum.
        stmt.bindLong(36, __converters.fromProjectReportViewMode(value.getPermission().getSiteReportsViewMode()));
        stmt.bindLong(37, value.getPermission().getSite_reports_create_mode());
        stmt.bindLong(38, value.getPermission().getSite_reports_edit_mode());
        stmt.bindLong(39, value.getPermission().getSite_reports_delete_mode());
        // role_id lives inside the permission object but is a nullable column, so it follows the
        // null-or-string pattern rather than the int pattern used for the modes.
        if (value.getPermission().getRole_id() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPermission().getRole_id());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAuthorId());
        }
        if (value.getProjectImage() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getProjectImage());
        }
        // A stored 0 puts the row in the set fetchDownloadList returns, as long as project_image
        // is not empty and the project is enabled.
        final int _tmp_43 = value.getImageDownloaded() ? 1 : 0;
        stmt.bindLong(43, _tmp_43);
        if (value.getImagePath() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getImagePath());
        }
        stmt.bindLong(45, value.getPermission().getGantt_task_view_mode());
        stmt.bindLong(46, value.getPermission().getGantt_task_manage_mode());
        stmt.bindLong(47, value.getPermission().getDms_view_mode());
        stmt.bindLong(48, value.getPermission().getDms_creation_mode());
        stmt.bindLong(49, value.getPermission().getDms_edit_mode());
        stmt.bindLong(50, value.getPermission().getDms_delete_mode());
        stmt.bindLong(51, value.getPermission().getApproval_requests_view_mode());
        stmt.bindLong(52, value.getPermission().getApproval_requests_creation_mode());
        stmt.bindLong(53, value.getPermission().getApproval_requests_edit_mode());
        stmt.bindLong(54, value.getPermission().getApproval_requests_delete_mode());
        // Written here as it stands on the object. Afterwards updateProjectSelected changes it for
        // all of the customer's rows at once.
        final int _tmp_55 = value.isSelected() ? 1 : 0;
        stmt.bindLong(55, _tmp_55);
        // document_sync_time is separate from sync_time and sync_time_accessible.
        // fetchProjectUpdate reads it back as documentsSyncTime.
        stmt.bindLong(56, value.getDocumentsSyncTime());
        // The same column that updateProjectRunFilter sets for a single project.
        stmt.bindLong(57, value.getRunsFilter());
        stmt.bindLong(58, value.getPermission().getSite_view_creation_mode());
        stmt.bindLong(59, value.getPermission().getSite_view_view_mode());
        stmt.bindLong(60, value.getPermission().getSite_view_edit_mode());
        stmt.bindLong(61, value.getPermission().getSite_view_delete_mode());
      }
    };
    this.__updateAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, local_id included, and the row is found by its local_id. OR
        // ABORT means a constraint violation stops this one statement, undoes its changes and
        // raises an exception. The surrounding transaction in privateUpdate then ends without
        // being marked successful.
        return "UPDATE OR ABORT `projects` SET `local_id` = ?,`server_id` = ?,`name` = ?,`city` = ?,`street` = ?,`country` = ?,`description` = ?,`status` = ?,`customer_id` = ?,`homePage` = ?,`is_public` = ?,`is_customer` = ?,`identifier` = ?,`typed_fields` = ?,`running_number` = ?,`project_number` = ?,`zip_code` = ?,`access_token` = ?,`dr_start_date` = ?,`dr_end_date` = ?,`project_typed_values` = ?,`sync_time` = ?,`sync_time_accessible` = ?,`enable` = ?,`created_date` = ?,`updated_date` = ?,`issue_view_mode` = ?,`issue_creation_mode` = ?,`issue_edit_mode` = ?,`issue_delete_mode` = ?,`project_view_edit_mode` = ?,`document_view_mode` = ?,`document_creation_mode` = ?,`document_edit_mode` = ?,`document_delete_mode` = ?,`site_reports_view_mode` = ?,`site_reports_create_mode` = ?,`site_reports_edit_mode` = ?,`site_reports_delete_mode` = ?,`role_id` = ?,`author_id` = ?,`project_image` = ?,`image_downloaded` = ?,`image_path` = ?,`gantt_task_view_mode` = ?,`gantt_task_manage_mode` = ?,`dms_view_mode` = ?,`dms_creation_mode` = ?,`dms_edit_mode` = ?,`dms_delete_mode` = ?,`approval_requests_view_mode` = ?,`approval_requests_creation_mode` = ?,`approval_requests_edit_mode` = ?,`approval_requests_delete_mode` = ?,`is_selected` = ?,`document_sync_time` = ?,`runs_filter` = ?,`site_view_creation_mode` = ?,`site_view_view_mode` = ?,`site_view_edit_mode` = ?,`site_view_delete_mode` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // Bindings 1 to 61 repeat the insertion adapter's bind exactly. A change to either column
        // list must be made in both.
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
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerId());
        }
        if (value.getHomePage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomePage());
        }
        final int _tmp_11 = value.isPublic() ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        final int _tmp_12 = value.isCustomer() ? 1 : 0;
        stmt.bindLong(12, _tmp_12);
        if (value.getIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdentifier());
        }
        final String _tmp_14 = __converters.fromTypedFields(value.getTypedFields());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
        stmt.bindLong(15, value.getRunningNumber());
        if (value.getProjectNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProjectNumber());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAccessToken());
        }
        final Long _tmp_19 = __converters.toDate(value.getDrStartDate());
        if (_tmp_19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_19);
        }
        final Long _tmp_20 = __converters.toDate(value.getDrEndDate());
        if (_tmp_20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_20);
        }
        if (value.getProjectTypedValues() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, __converters.fromProjectTypedValues(value.getProjectTypedValues()));
        }
        stmt.bindLong(22, value.getSyncTime());
        stmt.bindLong(23, value.getTicketsSyncTime());
        final int _tmp_24 = value.getEnable() ? 1 : 0;
        stmt.bindLong(24, _tmp_24);
        final Long _tmp_25 = __converters.toDate(value.getCreatedDate());
        if (_tmp_25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_25);
        }
        final Long _tmp_26 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_26);
        }
        stmt.bindLong(27, value.getPermission().getIssue_view_mode());
        stmt.bindLong(28, value.getPermission().getIssue_creation_mode());
        stmt.bindLong(29, value.getPermission().getIssue_edit_mode());
        stmt.bindLong(30, value.getPermission().getIssue_delete_mode());
        stmt.bindLong(31, value.getPermission().getProject_view_edit_mode());
        stmt.bindLong(32, value.getPermission().getDocument_view_mode());
        stmt.bindLong(33, value.getPermission().getDocument_creation_mode());
        stmt.bindLong(34, value.getPermission().getDocument_edit_mode());
        stmt.bindLong(35, value.getPermission().getDocument_delete_mode());
        stmt.bindLong(36, __converters.fromProjectReportViewMode(value.getPermission().getSiteReportsViewMode()));
        stmt.bindLong(37, value.getPermission().getSite_reports_create_mode());
        stmt.bindLong(38, value.getPermission().getSite_reports_edit_mode());
        stmt.bindLong(39, value.getPermission().getSite_reports_delete_mode());
        if (value.getPermission().getRole_id() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPermission().getRole_id());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAuthorId());
        }
        if (value.getProjectImage() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getProjectImage());
        }
        final int _tmp_43 = value.getImageDownloaded() ? 1 : 0;
        stmt.bindLong(43, _tmp_43);
        if (value.getImagePath() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getImagePath());
        }
        stmt.bindLong(45, value.getPermission().getGantt_task_view_mode());
        stmt.bindLong(46, value.getPermission().getGantt_task_manage_mode());
        stmt.bindLong(47, value.getPermission().getDms_view_mode());
        stmt.bindLong(48, value.getPermission().getDms_creation_mode());
        stmt.bindLong(49, value.getPermission().getDms_edit_mode());
        stmt.bindLong(50, value.getPermission().getDms_delete_mode());
        stmt.bindLong(51, value.getPermission().getApproval_requests_view_mode());
        stmt.bindLong(52, value.getPermission().getApproval_requests_creation_mode());
        stmt.bindLong(53, value.getPermission().getApproval_requests_edit_mode());
        stmt.bindLong(54, value.getPermission().getApproval_requests_delete_mode());
        final int _tmp_55 = value.isSelected() ? 1 : 0;
        stmt.bindLong(55, _tmp_55);
        stmt.bindLong(56, value.getDocumentsSyncTime());
        stmt.bindLong(57, value.getRunsFilter());
        stmt.bindLong(58, value.getPermission().getSite_view_creation_mode());
        stmt.bindLong(59, value.getPermission().getSite_view_view_mode());
        stmt.bindLong(60, value.getPermission().getSite_view_edit_mode());
        stmt.bindLong(61, value.getPermission().getSite_view_delete_mode());
        // The key for the WHERE clause is the same local id as placeholder 1, so an update never
        // moves a row to another key. Example: a Project with local id 7 becomes SET local_id = 7,
        // … WHERE local_id = 7.
        stmt.bindLong(62, value.getLocalId());
      }
    };
    this.__preparedStmtOfDisableTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement changes the tickets table, not projects: it clears has_access on every
        // ticket of one project. The first placeholder is the project id and the second is the
        // customer id.
        final String _query = "UPDATE tickets SET has_access = 0 WHERE project_id = ? AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays in the table with enable set to 0. Reads that filter on
        // enable = 1 stop returning it, while fetch() and fetchDisableProjects still do.
        final String _query = "UPDATE projects SET enable = 0 WHERE server_id = ? AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one timestamp on all enabled projects of all customers in a single statement. Rows
        // with enable = 0 keep the time they had.
        final String _query = "UPDATE projects SET sync_time = ? WHERE enable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectRunFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes runs_filter for exactly the project matching the server id and customer id.
        // Other projects of the same customer are left alone.
        final String _query = "UPDATE projects SET runs_filter = ? WHERE server_id = ? AND customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects one project and clears the rest in a single pass over the customer's rows.
        // Example: customer C has P1 (selected) and P2, and the call passes P2. P1 becomes 0 and
        // P2 becomes 1. Other customers' rows are outside the WHERE clause and keep their value.
        final String _query = "UPDATE projects SET is_selected = CASE WHEN server_id = ? THEN 1 ELSE 0 END WHERE customer_id = ?";
        return _query;
      }
    };
  }

  // Inserts through the adapter and returns the new row id. If OR IGNORE skipped the row, the id
  // is -1.
  @Override
  public long privateInsert(final Project entity) {
    // Fails at once if the current thread is inside a suspending transaction. Each blocking method
    // in this class starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read here but returned only after setTransactionSuccessful. Leaving that call
      // out would make endTransaction roll the insert back.
      final long _result = __insertionAdapterOfProject.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed: 0 when no row has the Project's local id.
  @Override
  public int privateUpdate(final Project entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProject.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query built by the caller and maps every row to a group view. The converter looks
  // columns up by name and fills in defaults for any it cannot find, so the query may select only
  // some of the view's columns.
  @Override
  public List<ViewProjectGroup> fetchGroups(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // The last two arguments ask for no cursor copy and no cancellation signal. The cursor is
    // closed in the finally block even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // getCount presizes the list. An empty result gives an empty list, never null.
      final List<ViewProjectGroup> _result = new ArrayList<ViewProjectGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ViewProjectGroup _item;
        _item = __entityCursorConverter_ViewProjectGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same caller-query pattern for memberships. Absent columns get null, false or 0 as listed in
  // the membership converter.
  @Override
  public List<ViewProjectMemberShip> fetchUsers(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<ViewProjectMemberShip> _result = new ArrayList<ViewProjectMemberShip>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ViewProjectMemberShip _item;
        _item = __entityCursorConverter_ViewProjectMemberShip(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the caller's query. If the query returns no rows, the result is
  // null.
  @Override
  public ProjectInfo fetchProjectInfo(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, which is marked successful just before the result is
    // returned. The cursor is closed before the transaction ends, because the inner finally runs
    // before the outer one.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final ProjectInfo _result;
        if (_cursor.moveToFirst()) {
          _result = __entityCursorConverter_ProjectInfo(_cursor);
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

  // Pages through the caller's project query. The paging source adds LIMIT and OFFSET itself and
  // invalidates when the projects table changes.
  @Override
  public PagingSource<Integer, Project> fetchPaging(final SupportSQLiteQuery query) {
    return new LimitOffsetPagingSource<Project>(query, __db, "projects") {
      @Override
      public List<Project> convertRows(final Cursor cursor) {
        final List<Project> _result = new ArrayList<Project>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Project _item;
          _item = __entityCursorConverter_Project(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Emits the first column of the first row as an int, and emits again each time the projects
  // table is invalidated. Changes to any other table do not cause a new emission.
  @Override
  public Flow<Integer> flowTicketSize(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"projects"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
          // An empty result gives 0, so collectors cannot tell "no row" from a real count of 0.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same shape as flowTicketSize: one integer taken from column 0 of the first row, 0 when there
  // are no rows, and a re-run on each change to projects.
  @Override
  public Flow<Integer> flowExportPdfSize(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"projects"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<ProjectInfo> flowProjectInfo(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // true makes the flow run each query inside a transaction, and the callable also opens its own
    // transaction around the cursor. The result is the first row, or null when nothing matches.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"projects"}, new Callable<ProjectInfo>() {
      @Override
      public ProjectInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final ProjectInfo _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_ProjectInfo(_cursor);
            } else {
              _result = null;
            }
            // Marked successful only after the row has been mapped. If the converter throws,
            // endTransaction rolls back instead.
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

  // Maps every row of the caller's query to ProjectInfo, and re-runs whenever projects changes.
  // With no matching rows it emits an empty list.
  @Override
  public Flow<List<ProjectInfo>> flowProjectsInfo(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"projects"}, new Callable<List<ProjectInfo>>() {
      @Override
      public List<ProjectInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ProjectInfo> _result = new ArrayList<ProjectInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectInfo _item;
            _item = __entityCursorConverter_ProjectInfo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<ViewProjectTicketsStatus>> flowProjectStatic(final String customerId, final String projectId) {
    // The placeholders follow the SQL order, customer_id first and then project_id, which here is
    // also the parameter order.
    final String _sql = "SELECT * FROM project_tickets_status_view WHERE customer_id = ? AND project_id = ?";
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
    // The statement is bound once, before the flow exists, and every re-run of the query uses that
    // same bound statement. The watched name is the view itself.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"project_tickets_status_view"}, new Callable<List<ViewProjectTicketsStatus>>() {
      @Override
      public List<ViewProjectTicketsStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ViewProjectTicketsStatus> _result = new ArrayList<ViewProjectTicketsStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewProjectTicketsStatus _item;
            _item = __entityCursorConverter_ViewProjectTicketsStatus(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every emission, so it cannot be released after the first query.
      // It goes back to the pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The parameter order is project then customer, the reverse of flowProjectStatic, and the
  // bindings follow the SQL order. The flow emits one row as ViewProjectAssetsInfo, or null when
  // the view has no matching row.
  @Override
  public Flow<ViewProjectAssetsInfo> flowProjectAssets(final String projectId, final String customerId) {
    final String _sql = "SELECT * FROM project_assets_info_view WHERE project_id = ? AND customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    return CoroutinesRoom.createFlow(__db, false, new String[] {"project_assets_info_view"}, new Callable<ViewProjectAssetsInfo>() {
      @Override
      public ViewProjectAssetsInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ViewProjectAssetsInfo _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ViewProjectAssetsInfo(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ProfileInfo> flowSyncTime() {
    // Three scalar subqueries give one row. name is the current user's first and last name joined
    // by a space. It becomes '' when there is no current user, or when either part is NULL,
    // because || with NULL yields NULL. lastSync is the oldest last_sync_date among enabled
    // customers, or 0: values 500 and 300 give 300. forceSync is 1 when any enabled project still
    // has sync_time 0.
    final String _sql = "SELECT ifnull((SELECT first_name || ' ' || last_name FROM users WHERE current_user = 1 LIMIT 1), '') AS name, ifnull((SELECT min(last_sync_date) FROM customers WHERE is_enable = 1), 0) AS lastSync, (SELECT count(*) > 0 FROM projects WHERE enable = 1 AND sync_time = 0) AS forceSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches all three tables read by the subqueries, so a change to users, customers or projects
    // emits a fresh ProfileInfo.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users","customers","projects"}, new Callable<ProfileInfo>() {
      @Override
      public ProfileInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProfileInfo _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ProfileInfo(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Disables every project of the customer whose server id is not in the list. The SQL is built
  // per call because the number of placeholders depends on the list size.
  @Override
  public void removeProjects(final String customerId, final List<String> serverIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE projects SET enable = 0 WHERE customer_id = ? AND server_id NOT IN (");
    // A null list still gets one placeholder, which is bound to NULL below. Example: ["a","b"]
    // gives "NOT IN (?,?)", with the customer at index 1 and a and b at 2 and 3.
    final int _inputSize = serverIds == null ? 1 : serverIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call instead of using a SharedSQLiteStatement,
    // because its text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    // With a null list the clause becomes NOT IN (NULL), which is never true in SQL, so no row
    // changes. An empty list gives NOT IN (), which SQLite treats as true, so every project of the
    // customer is disabled.
    if (serverIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : serverIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Only the execution sits inside the transaction. Building and binding the statement happen
    // outside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keeps enabled only the customer's projects whose server ids are listed, and clears enable on
  // all the others. Example: selected ["p1"] with rows p1, p2 and p3 leaves p2 and p3 at 0. A null
  // or empty list behaves as in removeProjects.
  @Override
  public void disableProjects(final String customerId, final List<String> selectedServerIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE projects SET enable = 0 WHERE customer_id = ? AND server_id NOT IN (");
    // As above, a null list still yields one placeholder, so the SQL always has at least one value
    // inside the parentheses.
    final int _inputSize = selectedServerIds == null ? 1 : selectedServerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (selectedServerIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : selectedServerIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData that emits the project with its customer, or null when no project matches. It
  // recomputes when either the customers table or the projects table changes.
  @Override
  public LiveData<ProjectCustomer> fetchProjectWithRelationCustomer(final String customerId, final String serverId) {
    final String _sql = "select * from projects where server_id=? and customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The server id goes to placeholder 1 and the customer id to placeholder 2, following the
    // WHERE clause rather than the parameter order.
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
    // true runs the computation inside a transaction, so the project row and its customer row are
    // read together. The callable also opens a transaction of its own.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customers","projects"}, true, new Callable<ProjectCustomer>() {
      @Override
      public ProjectCustomer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final ProjectCustomer _result;
            if (_cursor.moveToFirst()) {
              final Project _tmpProject;
              _tmpProject = __entityCursorConverter_Project(_cursor);
              final Customer _tmpCustomer;
              // The customer is found through the project's own customer_id column, not through
              // the method's customerId parameter. If no customer row matches, the pair holds a
              // null customer.
              _tmpCustomer = __fetchCustomer(_tmpProject.getCustomerId());
              _result = new ProjectCustomer(_tmpProject,_tmpCustomer);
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
        // The bound statement serves every recomputation of the LiveData, so it is released only
        // when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Blocking version of fetchProjectWithRelationCustomer, without observation. Because the
  // statement is used once, it is released in the same finally block that closes the cursor.
  @Override
  public ProjectCustomer fetchProjectWithRelationCustomerDirect(final String customerId, final String serverId) {
    final String _sql = "select * from projects where server_id=? and customer_id=?";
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
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final ProjectCustomer _result;
        if (_cursor.moveToFirst()) {
          final Project _tmpProject;
          _tmpProject = __entityCursorConverter_Project(_cursor);
          final Customer _tmpCustomer;
          _tmpCustomer = __fetchCustomer(_tmpProject.getCustomerId());
          _result = new ProjectCustomer(_tmpProject,_tmpCustomer);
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

  // Loads the first customer whose server_id equals the argument, or null. With a null argument
  // the clause becomes server_id = NULL, which matches nothing, so the result is null.
  public final Customer __fetchCustomer(final String serverId) {
    final String _sql = "SELECT * FROM `customers` WHERE `server_id` = ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    if (serverId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, serverId);
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // The full Customer converter reads every column by name and throws if one is absent, so
        // the SELECT * above is required.
        return __entityCursorConverter_Customer(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Suspend read of enabled projects whose image is still to be downloaded. It returns an empty
  // list when there are none.
  @Override
  public Object fetchDownloadList(final Continuation<? super List<Project>> $completion) {
    // ifnull turns a NULL project_image into '', so NULL and empty values both fail the != ''
    // test. Only enabled rows with image_downloaded = 0 and a non-empty image pass.
    final String _sql = "select * from projects where image_downloaded = 0 AND ifnull(project_image, '') != '' AND enable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed into the query, so cancelling the coroutine can stop a long-running
    // cursor.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Project _item;
              _item = __entityCursorConverter_Project(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This statement serves a single execution, so it is released together with the
            // cursor. Observing flows, by contrast, release theirs only on finalize.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProjectSelected(final String customerId, final String serverId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectSelected.acquire();
        int _argIndex = 1;
    // The server id fills placeholder 1, the CASE test, and the customer id fills placeholder 2,
    // the WHERE clause. Swapping them would select nothing and clear every flag.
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally hands the shared statement back even when the transaction throws.
          // Otherwise later calls could not reuse it.
          __preparedStmtOfUpdateProjectSelected.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears ticket access for one project of a customer. It writes only to the tickets table; the
  // project row itself is untouched.
  @Override
  public void disableTickets(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableTickets.acquire();
    int _argIndex = 1;
    // The serverId parameter is bound to the tickets table's project_id column.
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
      __preparedStmtOfDisableTickets.release(_stmt);
    }
  }

  // Soft-deletes one project by setting enable to 0. If no row matches the ids, nothing changes
  // and no error is raised.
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

  // Puts the same time into sync_time on every enabled project. After the call, fetchSyncTime
  // reports forceSync as false unless updatedAt itself is 0.
  @Override
  public void updateSyncTime(final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedAt);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncTime.release(_stmt);
    }
  }

  // Binds in SQL order: the filter value first, then the server id, then the customer id, whatever
  // order the parameters come in.
  @Override
  public void updateProjectRunFilter(final String customerId, final String serverId, final int reportUserFilter) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectRunFilter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, reportUserFilter);
    _argIndex = 2;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateProjectRunFilter.release(_stmt);
    }
  }

  // Works out the current user's role for one customer and turns the string into a UserType. If no
  // customers row matches, it returns null without calling the converter.
  @Override
  public UserType userType(final String customerId) {
    // An 'inhouse' type becomes 'owner' when the current user's server_id equals owner_id, and
    // stays 'inhouse' otherwise. A NULL or empty type is resolved in order: subcontractor = 1,
    // then watcher = 1, then the owner test. If none of those holds, the raw value is returned.
    // Any other type passes through unchanged. Example: type '' with subcontractor 0 and watcher 1
    // gives 'watcher'. With no current user the owner test compares against NULL and fails.
    final String _sql = "SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE server_id = ?";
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
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // A NULL from the CASE, such as a NULL permission_type that failed every test, reaches the
        // converter as null.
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

  // Returns the server id of the user row flagged current_user for this customer, which is the
  // value the role CASE compares with owner_id. It returns null when there is no such row.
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

  @Override
  public String userName(final String customerId) {
    // || returns NULL when either name part is NULL, so a user with only a first name gives null
    // here, not a half name.
    final String _sql = "select (first_name || ' ' || last_name) from users where customer_id=? and current_user=1";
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

  // Looks up a project by server id and customer id whatever its enable value. fetchProject also
  // requires enable = 1.
  @Override
  public Project fetch(final String customerId, final String serverId) {
    final String _sql = "select * from projects where server_id=? and customer_id=?";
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
      final Project _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Project(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the project's issue creation mode, or 0 when no project matches. Callers cannot tell a
  // missing project from a stored 0.
  @Override
  public int fetchCreateTicketPermission(final String customerId, final String projectId) {
    final String _sql = "SELECT issue_creation_mode FROM projects WHERE customer_id = ? AND server_id = ?";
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

  // Returns the name of the first matching project, or null when there is no row or the name is
  // NULL.
  @Override
  public String fetchProjectName(final String customerId, final String projectId) {
    final String _sql = "SELECT name FROM projects WHERE customer_id = ? AND server_id = ?";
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

  // Returns only soft-deleted projects, the rows that remove, removeProjects or disableProjects
  // have set to 0.
  @Override
  public List<Project> fetchDisableProjects() {
    final String _sql = "select * from projects where enable = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        _item = __entityCursorConverter_Project(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every project row, enabled or not, with the full converter. If the table is empty, so
  // is the list.
  @Override
  public List<Project> fetch() {
    final String _sql = "SELECT * FROM projects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        _item = __entityCursorConverter_Project(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as fetch(customerId, serverId), plus the enable = 1 condition, so a soft-deleted
  // project comes back as null.
  @Override
  public Project fetchProject(final String customerId, final String serverId) {
    final String _sql = "select * from projects where server_id=? and customer_id=? and enable = 1";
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
      final Project _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Project(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up any user of the customer by server id, not only the current one. The same NULL rule
  // as userName applies to the joined name.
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
    // The table name is quoted in backticks so that SQLite does not read it as the GROUPS keyword.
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

  // Has three outcomes: null when no project matches or enable is NULL, otherwise true for any
  // non-zero value and false for 0.
  @Override
  public Boolean isEnable(final String customerId, final String serverId) {
    final String _sql = "select enable from projects where server_id=? and customer_id=?";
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
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0) != 0;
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
  public PermissionProjectMenu fetchProjectMenuPermission(final String customerId, final String serverId) {
    // The aliases name each menu entry, but the reader below ignores them and goes by position 0
    // to 6. Reordering the SELECT list would mix up the fields.
    final String _sql = "SELECT issue_view_mode AS ticket, gantt_task_view_mode AS gantt, project_view_edit_mode AS project, document_view_mode AS document, approval_requests_view_mode AS approvalRequests, site_reports_view_mode AS projectReport, dms_view_mode AS dms FROM projects WHERE server_id = ? AND customer_id = ?";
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
      final PermissionProjectMenu _result;
      if (_cursor.moveToFirst()) {
        final PermissionProjectMenu _item;
        final int _tmpTicket;
        _tmpTicket = _cursor.getInt(0);
        final int _tmpGantt;
        _tmpGantt = _cursor.getInt(1);
        final int _tmpProject;
        _tmpProject = _cursor.getInt(2);
        final int _tmpDocument;
        _tmpDocument = _cursor.getInt(3);
        final int _tmpApprovalRequests;
        _tmpApprovalRequests = _cursor.getInt(4);
        final ProjectReportViewMode _tmpProjectReport;
        final Integer _tmp_5;
        if (_cursor.isNull(5)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(5);
        }
        // A NULL report view mode is passed to the converter as null. If the converter gives null
        // back, CreatedByMe is used, so the menu always gets a mode.
        final ProjectReportViewMode _conv_5 = __converters.toProjectReportViewMode(_tmp_5);
        _tmpProjectReport = _conv_5 == null ? ProjectReportViewMode.CreatedByMe : _conv_5;
        final int _tmpDms;
        _tmpDms = _cursor.getInt(6);
        _item = new PermissionProjectMenu(_tmpTicket,_tmpGantt,_tmpProject,_tmpDocument,_tmpApprovalRequests,_tmpProjectReport,_tmpDms);
        _result = _item;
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
  public PermissionTickets fetchPermissionTickets(final String customerId, final String serverId) {
    // Columns 0 to 3 hold the view, creation, edit and delete modes, and are read by position into
    // PermissionTickets in that order.
    final String _sql = "SELECT issue_view_mode AS viewMode, issue_creation_mode AS creationMode, issue_edit_mode AS editMode, issue_delete_mode AS deleteMode FROM projects WHERE server_id = ? AND customer_id = ?";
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
      final PermissionTickets _result;
      if (_cursor.moveToFirst()) {
        final PermissionTickets _item;
        final int _tmpViewMode;
        _tmpViewMode = _cursor.getInt(0);
        final int _tmpCreationMode;
        _tmpCreationMode = _cursor.getInt(1);
        final int _tmpEditMode;
        _tmpEditMode = _cursor.getInt(2);
        final int _tmpDeleteMode;
        _tmpDeleteMode = _cursor.getInt(3);
        _item = new PermissionTickets(_tmpViewMode,_tmpCreationMode,_tmpEditMode,_tmpDeleteMode);
        _result = _item;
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
  public PermissionDocuments fetchPermissionDocuments(final String customerId, final String serverId) {
    // Same four-column layout as the ticket permissions, read from the document mode columns.
    final String _sql = "SELECT document_view_mode AS viewMode, document_creation_mode AS creationMode, document_edit_mode AS editMode, document_delete_mode AS deleteMode FROM projects WHERE server_id = ? AND customer_id = ?";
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
      final PermissionDocuments _result;
      if (_cursor.moveToFirst()) {
        final PermissionDocuments _item;
        final int _tmpViewMode;
        _tmpViewMode = _cursor.getInt(0);
        final int _tmpCreationMode;
        _tmpCreationMode = _cursor.getInt(1);
        final int _tmpEditMode;
        _tmpEditMode = _cursor.getInt(2);
        final int _tmpDeleteMode;
        _tmpDeleteMode = _cursor.getInt(3);
        _item = new PermissionDocuments(_tmpViewMode,_tmpCreationMode,_tmpEditMode,_tmpDeleteMode);
        _result = _item;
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
  public ProjectUpdate fetchProjectUpdate(final String customerId, final String serverId) {
    // Reads a light subset of the row: ids, flags, image fields, two view modes and the three sync
    // times. The reader uses positions 0 to 11 in SELECT order, not the aliases.
    final String _sql = "SELECT local_id AS localId, server_id AS serverId, customer_id AS customerId, is_selected AS isSelected, project_image AS projectImage, image_path AS imagePath, issue_view_mode AS issueViewMode, document_view_mode AS documentViewMode, image_downloaded AS imageDownloaded, sync_time AS syncTime, document_sync_time AS documentsSyncTime, sync_time_accessible AS ticketsSyncTime FROM projects WHERE server_id = ? AND customer_id = ?";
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
      final ProjectUpdate _result;
      if (_cursor.moveToFirst()) {
        final ProjectUpdate _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(0);
        final String _tmpServerId;
        if (_cursor.isNull(1)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(1);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(2)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(2);
        }
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(3);
        _tmpIsSelected = _tmp_3 != 0;
        final String _tmpProjectImage;
        if (_cursor.isNull(4)) {
          _tmpProjectImage = null;
        } else {
          _tmpProjectImage = _cursor.getString(4);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(5)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(5);
        }
        final int _tmpIssueViewMode;
        _tmpIssueViewMode = _cursor.getInt(6);
        final int _tmpDocumentViewMode;
        _tmpDocumentViewMode = _cursor.getInt(7);
        final boolean _tmpImageDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(8);
        _tmpImageDownloaded = _tmp_8 != 0;
        final long _tmpSyncTime;
        _tmpSyncTime = _cursor.getLong(9);
        final long _tmpDocumentsSyncTime;
        _tmpDocumentsSyncTime = _cursor.getLong(10);
        final long _tmpTicketsSyncTime;
        // Position 11 is sync_time_accessible, the column the adapters fill from
        // getTicketsSyncTime.
        _tmpTicketsSyncTime = _cursor.getLong(11);
        _item = new ProjectUpdate(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpIsSelected,_tmpProjectImage,_tmpImagePath,_tmpIssueViewMode,_tmpDocumentViewMode,_tmpImageDownloaded,_tmpSyncTime,_tmpDocumentsSyncTime,_tmpTicketsSyncTime);
        _result = _item;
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
  public ProjectReportPermission fetchProjectReportPermission(final String customerId, final String serverId) {
    // For each matching project, a correlated subquery runs the same role CASE as userType against
    // the customer row whose server_id equals the project's customer_id. The result is returned
    // next to the four site report modes.
    final String _sql = "SELECT site_reports_view_mode AS viewMode, site_reports_create_mode AS createMode, site_reports_edit_mode AS editMode, site_reports_delete_mode AS deleteMode, (SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE customers.server_id = projects.customer_id) AS userType FROM projects WHERE server_id = ? AND customer_id = ?";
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
      final ProjectReportPermission _result;
      if (_cursor.moveToFirst()) {
        final ProjectReportPermission _item;
        final ProjectReportViewMode _tmpViewMode;
        final Integer _tmp_0;
        if (_cursor.isNull(0)) {
          _tmp_0 = null;
        } else {
          _tmp_0 = _cursor.getInt(0);
        }
        final ProjectReportViewMode _conv_0 = __converters.toProjectReportViewMode(_tmp_0);
        // A NULL view mode, or one the converter cannot map, falls back to CreatedByMe.
        _tmpViewMode = _conv_0 == null ? ProjectReportViewMode.CreatedByMe : _conv_0;
        final int _tmpCreateMode;
        _tmpCreateMode = _cursor.getInt(1);
        final int _tmpEditMode;
        _tmpEditMode = _cursor.getInt(2);
        final int _tmpDeleteMode;
        _tmpDeleteMode = _cursor.getInt(3);
        final UserType _tmpUserType;
        final String _tmp_4;
        if (_cursor.isNull(4)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(4);
        }
        final UserType _conv_4 = __converters.toUserType(_tmp_4);
        // When no customer row matches, the subquery yields NULL. If the converter then returns
        // null, the user type falls back to Watcher.
        _tmpUserType = _conv_4 == null ? UserType.Watcher : _conv_4;
        _item = new ProjectReportPermission(_tmpViewMode,_tmpCreateMode,_tmpEditMode,_tmpDeleteMode,_tmpUserType);
        _result = _item;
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
  public List<ProjectSync> projectSyncs() {
    // Builds one row per enabled project that has a customer row. The INNER JOIN leaves out
    // projects whose customer_id matches no customer. accountTime is the customer's last sync
    // date, or 0 when it is NULL. userType uses the same role CASE as userType(), matched on
    // p.customer_id.
    final String _sql = "SELECT p.customer_id AS customerId, p.server_id AS projectId, (SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE customers.server_id = p.customer_id) AS userType, p.sync_time AS projectSyncTime, p.sync_time_accessible AS ticketTime, p.document_sync_time AS documentTime, ifnull(c.last_sync_date, 0) AS accountTime, p.issue_view_mode AS ticketView, p.document_view_mode AS documentView, p.gantt_task_view_mode AS scheduleView, p.site_view_view_mode, c.paymentPlan AS paymentPlan FROM projects p INNER JOIN customers c ON c.server_id = p.customer_id WHERE p.enable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProjectSync> _result = new ArrayList<ProjectSync>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectSync _item;
        final String _tmpCustomerId;
        if (_cursor.isNull(0)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(0);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(1)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(1);
        }
        final UserType _tmpUserType;
        final String _tmp_2;
        if (_cursor.isNull(2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(2);
        }
        final UserType _conv_2 = __converters.toUserType(_tmp_2);
        // As in fetchProjectReportPermission, a null user type becomes Watcher.
        _tmpUserType = _conv_2 == null ? UserType.Watcher : _conv_2;
        final long _tmpProjectSyncTime;
        _tmpProjectSyncTime = _cursor.getLong(3);
        final long _tmpTicketTime;
        _tmpTicketTime = _cursor.getLong(4);
        final long _tmpDocumentTime;
        _tmpDocumentTime = _cursor.getLong(5);
        final long _tmpAccountTime;
        _tmpAccountTime = _cursor.getLong(6);
        final int _tmpTicketView;
        _tmpTicketView = _cursor.getInt(7);
        final int _tmpDocumentView;
        _tmpDocumentView = _cursor.getInt(8);
        final int _tmpScheduleView;
        _tmpScheduleView = _cursor.getInt(9);
        final int _tmpSite_view_view_mode;
        // site_view_view_mode has no alias, but it is read by position, so the name has no effect.
        _tmpSite_view_view_mode = _cursor.getInt(10);
        final PaymentPlan _tmpPaymentPlan;
        final String _tmp_11;
        if (_cursor.isNull(11)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(11);
        }
        // The payment plan string is converted only when it is non-null. A NULL column, or a null
        // result, becomes a new empty PaymentPlan, so ProjectSync never holds null here.
        final PaymentPlan _conv_11 = _tmp_11 == null ? null : __converters.toPaymentPlan(_tmp_11);
        _tmpPaymentPlan = _conv_11 == null ? new PaymentPlan() : _conv_11;
        _item = new ProjectSync(_tmpCustomerId,_tmpProjectId,_tmpUserType,_tmpProjectSyncTime,_tmpTicketTime,_tmpDocumentTime,_tmpAccountTime,_tmpTicketView,_tmpDocumentView,_tmpScheduleView,_tmpSite_view_view_mode,_tmpPaymentPlan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking form of flowSyncTime, using the same SQL. It reads the single row by position instead
  // of through the name-based ProfileInfo converter.
  @Override
  public ProfileInfo fetchSyncTime() {
    final String _sql = "SELECT ifnull((SELECT first_name || ' ' || last_name FROM users WHERE current_user = 1 LIMIT 1), '') AS name, ifnull((SELECT min(last_sync_date) FROM customers WHERE is_enable = 1), 0) AS lastSync, (SELECT count(*) > 0 FROM projects WHERE enable = 1 AND sync_time = 0) AS forceSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ProfileInfo _result;
      if (_cursor.moveToFirst()) {
        final ProfileInfo _item;
        final String _tmpName;
        if (_cursor.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(0);
        }
        final long _tmpLastSync;
        // lastSync never arrives as NULL, because ifnull supplies 0 when no customer is enabled or
        // every last_sync_date is NULL.
        _tmpLastSync = _cursor.getLong(1);
        final boolean _tmpForceSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(2);
        // count(*) > 0 yields 0 or 1, so forceSync is true exactly when some enabled project has
        // sync_time 0.
        _tmpForceSync = _tmp_2 != 0;
        _item = new ProfileInfo(_tmpName,_tmpLastSync,_tmpForceSync);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps one row of a group query by column name. Each lookup returns -1 when the caller's query
  // did not select that column.
  private ViewProjectGroup __entityCursorConverter_ViewProjectGroup(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "group_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfLeaderId = CursorUtil.getColumnIndex(_cursor, "leader_id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndex(_cursor, "company");
    final int _cursorIndexOfUsersInGroup = CursorUtil.getColumnIndex(_cursor, "users_in_group");
    final ViewProjectGroup _entity;
    final String _tmpCustomerId;
    // A column that is absent (-1) or NULL gives null. Each String field below follows this rule.
    if (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    final String _tmpProjectId;
    if (_cursorIndexOfProjectId == -1 || _cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
    }
    final String _tmpGroupId;
    if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpLeaderId;
    if (_cursorIndexOfLeaderId == -1 || _cursor.isNull(_cursorIndexOfLeaderId)) {
      _tmpLeaderId = null;
    } else {
      _tmpLeaderId = _cursor.getString(_cursorIndexOfLeaderId);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpCompany;
    if (_cursorIndexOfCompany == -1 || _cursor.isNull(_cursorIndexOfCompany)) {
      _tmpCompany = null;
    } else {
      _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
    }
    final int _tmpUsersInGroup;
    // An absent users_in_group gives 0. If the column is present it is read with getInt directly,
    // with no separate NULL check.
    if (_cursorIndexOfUsersInGroup == -1) {
      _tmpUsersInGroup = 0;
    } else {
      _tmpUsersInGroup = _cursor.getInt(_cursorIndexOfUsersInGroup);
    }
    _entity = new ViewProjectGroup(_tmpCustomerId,_tmpProjectId,_tmpGroupId,_tmpName,_tmpLeaderId,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpUsersInGroup);
    return _entity;
  }

  // Maps a project summary row. Several field names differ from column names: name comes from
  // project_name, imageUrl from project_image, and isEnable from enable. A query must use these
  // column names for the values to be filled.
  private ProjectInfo __entityCursorConverter_ProjectInfo(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndex(_cursor, "company_name");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "project_name");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "project_image");
    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndex(_cursor, "image_downloaded");
    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndex(_cursor, "image_path");
    final int _cursorIndexOfTicketSize = CursorUtil.getColumnIndex(_cursor, "ticket_size");
    final int _cursorIndexOfRunSize = CursorUtil.getColumnIndex(_cursor, "run_size");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "is_selected");
    final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndex(_cursor, "enable");
    final ProjectInfo _entity;
    final String _tmpCustomerId;
    if (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    final String _tmpCompanyName;
    if (_cursorIndexOfCompanyName == -1 || _cursor.isNull(_cursorIndexOfCompanyName)) {
      _tmpCompanyName = null;
    } else {
      _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
    }
    final String _tmpProjectId;
    if (_cursorIndexOfProjectId == -1 || _cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpImageUrl;
    if (_cursorIndexOfImageUrl == -1 || _cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    }
    final boolean _tmpDownloaded;
    // An absent flag column gives false. A present column is true for any non-zero value.
    if (_cursorIndexOfDownloaded == -1) {
      _tmpDownloaded = false;
    } else {
      _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded) != 0;
    }
    final String _tmpImagePath;
    if (_cursorIndexOfImagePath == -1 || _cursor.isNull(_cursorIndexOfImagePath)) {
      _tmpImagePath = null;
    } else {
      _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
    }
    final int _tmpTicketSize;
    // The counts ticket_size and run_size default to 0 when the query does not select them.
    if (_cursorIndexOfTicketSize == -1) {
      _tmpTicketSize = 0;
    } else {
      _tmpTicketSize = _cursor.getInt(_cursorIndexOfTicketSize);
    }
    final int _tmpRunSize;
    if (_cursorIndexOfRunSize == -1) {
      _tmpRunSize = 0;
    } else {
      _tmpRunSize = _cursor.getInt(_cursorIndexOfRunSize);
    }
    final boolean _tmpIsSelected;
    if (_cursorIndexOfIsSelected == -1) {
      _tmpIsSelected = false;
    } else {
      _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
    }
    final boolean _tmpIsEnable;
    if (_cursorIndexOfIsEnable == -1) {
      _tmpIsEnable = false;
    } else {
      _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable) != 0;
    }
    _entity = new ProjectInfo(_tmpCustomerId,_tmpCompanyName,_tmpProjectId,_tmpName,_tmpImageUrl,_tmpDownloaded,_tmpImagePath,_tmpTicketSize,_tmpRunSize,_tmpIsSelected,_tmpIsEnable);
    return _entity;
  }

  // Maps one row of the tickets status view. Absent text columns give null and an absent
  // type_count gives 0.
  private ViewProjectTicketsStatus __entityCursorConverter_ViewProjectTicketsStatus(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfStatusId = CursorUtil.getColumnIndex(_cursor, "status_id");
    final int _cursorIndexOfTypeCount = CursorUtil.getColumnIndex(_cursor, "type_count");
    final ViewProjectTicketsStatus _entity;
    final String _tmpCustomerId;
    if (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    final String _tmpProjectId;
    if (_cursorIndexOfProjectId == -1 || _cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpStatusId;
    if (_cursorIndexOfStatusId == -1 || _cursor.isNull(_cursorIndexOfStatusId)) {
      _tmpStatusId = null;
    } else {
      _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
    }
    final int _tmpTypeCount;
    if (_cursorIndexOfTypeCount == -1) {
      _tmpTypeCount = 0;
    } else {
      _tmpTypeCount = _cursor.getInt(_cursorIndexOfTypeCount);
    }
    _entity = new ViewProjectTicketsStatus(_tmpCustomerId,_tmpProjectId,_tmpName,_tmpStatusId,_tmpTypeCount);
    return _entity;
  }

  // Maps one row of the assets view. Each count defaults to 0 and enable to false when its column
  // is absent.
  private ViewProjectAssetsInfo __entityCursorConverter_ViewProjectAssetsInfo(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfUserCount = CursorUtil.getColumnIndex(_cursor, "user_count");
    final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndex(_cursor, "ticket_count");
    final int _cursorIndexOfDocuments = CursorUtil.getColumnIndex(_cursor, "documents");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
    final int _cursorIndexOfAudios = CursorUtil.getColumnIndex(_cursor, "audios");
    final int _cursorIndexOfTemps = CursorUtil.getColumnIndex(_cursor, "temps");
    final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndex(_cursor, "enable");
    final ViewProjectAssetsInfo _entity;
    final String _tmpCustomerId;
    if (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    final String _tmpProjectId;
    if (_cursorIndexOfProjectId == -1 || _cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final int _tmpUserCount;
    if (_cursorIndexOfUserCount == -1) {
      _tmpUserCount = 0;
    } else {
      _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
    }
    final int _tmpTicketCount;
    if (_cursorIndexOfTicketCount == -1) {
      _tmpTicketCount = 0;
    } else {
      _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
    }
    final int _tmpDocuments;
    if (_cursorIndexOfDocuments == -1) {
      _tmpDocuments = 0;
    } else {
      _tmpDocuments = _cursor.getInt(_cursorIndexOfDocuments);
    }
    final int _tmpImages;
    if (_cursorIndexOfImages == -1) {
      _tmpImages = 0;
    } else {
      _tmpImages = _cursor.getInt(_cursorIndexOfImages);
    }
    final int _tmpAudios;
    if (_cursorIndexOfAudios == -1) {
      _tmpAudios = 0;
    } else {
      _tmpAudios = _cursor.getInt(_cursorIndexOfAudios);
    }
    final int _tmpTemps;
    if (_cursorIndexOfTemps == -1) {
      _tmpTemps = 0;
    } else {
      _tmpTemps = _cursor.getInt(_cursorIndexOfTemps);
    }
    final boolean _tmpIsEnable;
    if (_cursorIndexOfIsEnable == -1) {
      _tmpIsEnable = false;
    } else {
      _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable) != 0;
    }
    _entity = new ViewProjectAssetsInfo(_tmpCustomerId,_tmpProjectId,_tmpName,_tmpUserCount,_tmpTicketCount,_tmpDocuments,_tmpImages,_tmpAudios,_tmpTemps,_tmpIsEnable);
    return _entity;
  }

  // Maps a full projects row. Unlike the view converters, every lookup here throws if the column
  // is absent, so only SELECT * or an equivalent complete column list may feed it.
  private Project __entityCursorConverter_Project(@NonNull final Cursor _cursor) {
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
    final int _cursorIndexOfIsImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_downloaded");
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
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
    final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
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
    final Project _entity;
    final long _tmpLocalId;
    // local_id is read as a long. This is the key that privateUpdate matches on.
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
    final boolean _tmpIsImageDownloaded;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsImageDownloaded);
    _tmpIsImageDownloaded = _tmp != 0;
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
    final String _tmpTypedFields;
    if (_cursor.isNull(_cursorIndexOfTypedFields)) {
      _tmpTypedFields = null;
    } else {
      _tmpTypedFields = _cursor.getString(_cursorIndexOfTypedFields);
    }
    // The typed-fields converter gets the raw String, null included, mirroring how the bind step
    // writes it.
    final TypedFields _tmpTypedFields_1;
    _tmpTypedFields_1 = __converters.toTypedFields(_tmpTypedFields);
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
    final Long _tmpDrStartDate;
    if (_cursor.isNull(_cursorIndexOfDrStartDate)) {
      _tmpDrStartDate = null;
    } else {
      _tmpDrStartDate = _cursor.getLong(_cursorIndexOfDrStartDate);
    }
    final Date _tmpDrStartDate_1;
    // The stored Long is turned back into a Date by fromDate. A NULL column reaches the converter
    // as null.
    _tmpDrStartDate_1 = __converters.fromDate(_tmpDrStartDate);
    final Long _tmpDrEndDate;
    if (_cursor.isNull(_cursorIndexOfDrEndDate)) {
      _tmpDrEndDate = null;
    } else {
      _tmpDrEndDate = _cursor.getLong(_cursorIndexOfDrEndDate);
    }
    final Date _tmpDrEndDate_1;
    _tmpDrEndDate_1 = __converters.fromDate(_tmpDrEndDate);
    final String _tmpProjectTypedValues;
    if (_cursor.isNull(_cursorIndexOfProjectTypedValues)) {
      _tmpProjectTypedValues = null;
    } else {
      _tmpProjectTypedValues = _cursor.getString(_cursorIndexOfProjectTypedValues);
    }
    final ProjectTypedValues _tmpProjectTypedValues_1;
    _tmpProjectTypedValues_1 = __converters.toProjectTypedValues(_tmpProjectTypedValues);
    final long _tmpSyncTime;
    _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
    final long _tmpSyncTimeAccessible;
    _tmpSyncTimeAccessible = _cursor.getLong(_cursorIndexOfSyncTimeAccessible);
    final long _tmpDocumentSyncTime;
    _tmpDocumentSyncTime = _cursor.getLong(_cursorIndexOfDocumentSyncTime);
    final boolean _tmpSelected;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfSelected);
    _tmpSelected = _tmp_3 != 0;
    final boolean _tmpIsEnable;
    final int _tmp_4;
    _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnable);
    _tmpIsEnable = _tmp_4 != 0;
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
    final int _tmpSiteReportsViewMode;
    _tmpSiteReportsViewMode = _cursor.getInt(_cursorIndexOfSiteReportsViewMode);
    final ProjectReportViewMode _tmpSiteReportsViewMode_1;
    // Here the report view mode is read with getInt and converted with no fallback. The projection
    // readers use CreatedByMe when the converter gives null; this one does not.
    _tmpSiteReportsViewMode_1 = __converters.toProjectReportViewMode(_tmpSiteReportsViewMode);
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
    // Every permission mode and role_id is gathered into one object, the same one that the bind
    // methods take apart again into columns 27 to 61.
    final ProjectPermission _tmpPermission;
    _tmpPermission = new ProjectPermission(_tmpIssueViewMode,_tmpIssueCreationMode,_tmpIssueEditMode,_tmpIssueDeleteMode,_tmpGanttTaskViewMode,_tmpGanttTaskManageMode,_tmpProjectViewEditMode,_tmpDocumentViewMode,_tmpDocumentCreationMode,_tmpDocumentEditMode,_tmpDocumentDeleteMode,_tmpSiteReportsViewMode_1,_tmpSiteReportsCreateMode,_tmpSiteReportsEditMode,_tmpSiteReportsDeleteMode,_tmpDmsViewMode,_tmpDmsCreationMode,_tmpDmsEditMode,_tmpDmsDeleteMode,_tmpApprovalRequestsViewMode,_tmpApprovalRequestsCreationMode,_tmpApprovalRequestsEditMode,_tmpApprovalRequestsDeleteMode,_tmpSiteViewCreationMode,_tmpSiteViewViewMode,_tmpSiteViewEditMode,_tmpSiteViewDeleteMode,_tmpRoleId);
    // created_date and updated_date are not constructor arguments, so they are set through setters
    // once the Project exists.
    _entity = new Project(_tmpLocalId,_tmpServerId,_tmpName,_tmpCity,_tmpStreet,_tmpCountry,_tmpDescription,_tmpStatus,_tmpCustomerId,_tmpHomePage,_tmpProjectImage,_tmpIsImageDownloaded,_tmpImagePath,_tmpIsPublic,_tmpIsCustomer,_tmpIdentifier,_tmpTypedFields_1,_tmpRunningNumber,_tmpProjectNumber,_tmpZipCode,_tmpAccessToken,_tmpDrStartDate_1,_tmpDrEndDate_1,_tmpProjectTypedValues_1,_tmpSyncTime,_tmpSyncTimeAccessible,_tmpDocumentSyncTime,_tmpSelected,_tmpIsEnable,_tmpPermission,_tmpAuthorId,_tmpRunsFilter);
    final Long _tmpCreatedDate;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmpCreatedDate = null;
    } else {
      _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    _entity.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
    final Long _tmpUpdatedDate;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmpUpdatedDate = null;
    } else {
      _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _entity.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
    return _entity;
  }

  // Maps a full customers row for __fetchCustomer. Every column must be present, because each
  // lookup throws when one is absent.
  private Customer __entityCursorConverter_Customer(@NonNull final Cursor _cursor) {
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
    final Customer _entity;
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
    // last_sync_date stays a nullable Long. This is the value the sync queries wrap in ifnull(…,
    // 0).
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
    // The security options String goes through the converter, null included.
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
    // The payment plan String is passed to the converter even when it is null. Unlike
    // projectSyncs, no empty PaymentPlan is put in its place.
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
    // fromPermissions turns the stored String into a Permissions object here. This is the reading
    // direction, whatever the method name suggests.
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
    // Six values (active, watcher, licensed, permissions, permission_type, subcontractor) are
    // gathered into one CustomerPermission. permission_type, subcontractor and watcher are the
    // columns the role CASE in the SQL queries tests.
    final CustomerPermission _tmpCustomerPermission;
    _tmpCustomerPermission = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
    _entity = new Customer(_tmpLocal_id,_tmpUnmaskId,_tmpPlatform_id,_tmpPlatform_is_main,_tmpPlatform_path,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOption,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectTypedFields,_tmpIsEnable,_tmpCustomerPermission,_tmpPaymentPlan);
    final Long _tmpCreatedDate;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmpCreatedDate = null;
    } else {
      _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    _entity.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
    final Long _tmpUpdatedDate;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmpUpdatedDate = null;
    } else {
      _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _entity.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
    return _entity;
  }

  // Maps a membership row. Each column is first checked for absence (-1) and then for NULL.
  private ViewProjectMemberShip __entityCursorConverter_ViewProjectMemberShip(@NonNull final Cursor _cursor) {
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
    final ViewProjectMemberShip _entity;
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
    // subcontractor is a nullable Boolean. An absent column or a NULL value gives null, so false
    // is kept only for a stored 0.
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
    // watcher is a primitive boolean. An absent column gives false, and a present one is read with
    // getInt with no NULL check.
    final boolean _tmpWatcher;
    if (_cursorIndexOfWatcher == -1) {
      _tmpWatcher = false;
    } else {
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfWatcher);
      _tmpWatcher = _tmp_1 != 0;
    }
    // otp_required_for_login follows the same three-state rule as subcontractor.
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
    // An absent project_status gives 0.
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
    _entity = new ViewProjectMemberShip(_tmpServerId,_tmpCustomerId,_tmpRoleId,_tmpProjectId,_tmpUserId,_tmpMail,_tmpCompany,_tmpFirstName,_tmpLastName,_tmpSubcontractor,_tmpWatcher,_tmpOtpRequiredForLogin,_tmpIsMobileSync,_tmpProjectStatus,_tmpIsEnable);
    return _entity;
  }

  // Maps the profile row for flowSyncTime by column name. An absent lastSync gives 0, an absent
  // forceSync gives false, and name is null when absent or NULL.
  private ProfileInfo __entityCursorConverter_ProfileInfo(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfLastSync = CursorUtil.getColumnIndex(_cursor, "lastSync");
    final int _cursorIndexOfForceSync = CursorUtil.getColumnIndex(_cursor, "forceSync");
    final ProfileInfo _entity;
    final String _tmpName;
    if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final long _tmpLastSync;
    if (_cursorIndexOfLastSync == -1) {
      _tmpLastSync = 0;
    } else {
      _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
    }
    final boolean _tmpForceSync;
    if (_cursorIndexOfForceSync == -1) {
      _tmpForceSync = false;
    } else {
      _tmpForceSync = _cursor.getInt(_cursorIndexOfForceSync) != 0;
    }
    _entity = new ProfileInfo(_tmpName,_tmpLastSync,_tmpForceSync);
    return _entity;
  }

  // Reports no type converters to be supplied from outside, because this DAO creates its own
  // Converters instance in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
