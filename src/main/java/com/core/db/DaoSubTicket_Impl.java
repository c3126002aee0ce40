/*
 * Implements the DaoSubTicket data-access contract on top of a Room database: two single-statement
 * writes attach a ticket to a parent or detach it, one lookup returns an enabled project, and two
 * flow methods turn a caller-built query into a live list of tickets paired with their asset
 * counts. The writes reuse pooled prepared statements held as fields, and each runs inside its own
 * short transaction. The lookup and the flows read cursor columns by name and convert stored
 * strings and longs into domain types through one shared Converters instance. The flows read in
 * two passes over the same cursor: first collecting ticket uuids, then filling a uuid-to-assets
 * map with one batched IN query, then building each result row with its matching assets. Both the
 * row query and the assets query run inside one transaction, so they see the same database state.
 */
package com.core.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.MetaOptions;
import com.core.dto.dbViews.ViewTicketAssets;
import com.core.dto.dbViews.ViewTicketWithSubTickets;
import com.core.dto.embedded.InvolveType;
import com.core.dto.embedded.ProjectPermission;
import com.core.dto.embedded.ProjectTypedValues;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.ProjectReportViewMode;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.relation.TicketListInfoWithSubTickets;
import com.core.dto.tables.Project;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data-access class for the tickets and Projects tables; the suppressed warnings cover the
 * raw casts and deprecated cursor calls used in the mapping code below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSubTicket_Impl implements DaoSubTicket {
  // Database this class reads and writes through; every query, transaction and prepared-statement
  // pool here is bound to it, so one instance must not be shared across different databases.
  public final RoomDatabase __db;

  // Pooled statement for unlink; SharedSQLiteStatement hands out one compiled statement at a time
  // and recompiles only when a second caller needs it concurrently.
  public final SharedSQLiteStatement __preparedStmtOfUnlink;

  // Pooled statement for linkTicket, kept separate from the unlink one because the SQL and its
  // bind count differ (three parameters here, one there).
  public final SharedSQLiteStatement __preparedStmtOfLinkTicket;

  // Single converter instance used by every read path to turn stored strings and epoch longs into
  // TypedFields, ProjectTypedValues, Date, enums and MetaOptions; it is built here directly
  // instead of being supplied to the database builder.
  public final Converters __converters = new Converters();

  // Only the database reference is stored; the two anonymous statement holders compile their SQL
  // lazily on first acquire, so constructing this object does not touch the database.
  public DaoSubTicket_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Holder whose createQuery supplies the unlink SQL; Room calls it when a statement is first
    // acquired.
    this.__preparedStmtOfUnlink = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes an empty string into parent_id rather than NULL, and sets ticket_has_changed to 1
        // so the row is marked as edited locally; the single placeholder is the ticket's uuid.
        final String _query = "update tickets set parent_id='', ticket_has_changed = 1 where uuid=?";
        return _query;
      }
    };
    // Holder whose createQuery supplies the link SQL; Room calls it when a statement is first
    // acquired.
    this.__preparedStmtOfLinkTicket = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three placeholders in order: the new parent id, the uuid used inside the syncable
        // subquery, and the uuid of the row being updated. The subquery reads from the same
        // tickets table, keyed on the same uuid, so callers pass the one ticket id for both of the
        // last two parameters.
        final String _query = "UPDATE tickets SET parent_id=?, ticket_has_changed=1,syncable=(SELECT (CASE WHEN (uuid != server_id) THEN syncable ELSE syncable END) as syncable from tickets WHERE  uuid=?) where uuid=?";
        return _query;
      }
    };
  }

  // Detaches one ticket from its parent by uuid; if no row has that uuid the update touches zero
  // rows and the call still returns normally with no error.
  @Override
  public void unlink(final String ticketId) {
    // Room throws here if the current thread is inside a coroutine-based transaction, because a
    // blocking call would use a different connection than that transaction holds.
    __db.assertNotSuspendingTransaction();
    // Takes the pooled statement; it must be handed back in the outer finally below even if
    // binding or execution throws, or the next caller would have to compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnlink.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and since uuid=NULL is never true in SQL, a null argument
    // updates no rows.
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketId);
    }
    // Outer try owns the statement lease; the inner try owns the transaction, so the transaction
    // always ends before the statement is released.
    try {
      // The single update is wrapped in a transaction so that, together with
      // setTransactionSuccessful, Room's invalidation tracker notices the write and any open flow
      // re-queries.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached if the update did not throw; without it endTransaction would roll the
        // change back.
        __db.setTransactionSuccessful();
      } finally {
        // Commits when marked successful, otherwise rolls back; runs on both paths.
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to its holder so the next unlink call can reuse the compiled SQL.
      __preparedStmtOfUnlink.release(_stmt);
    }
  }

  // Sets parentId as the parent of the ticket identified by ticketId and marks that ticket as
  // changed; follows the same acquire, transact and release order as unlink.
  @Override
  public void linkTicket(final String parentId, final String ticketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLinkTicket.acquire();
    // Parameter 1 is the parent id; a null parent is written as SQL NULL, which differs from the
    // empty string unlink stores.
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    // Parameter 2 is the ticket id used by the syncable subquery's WHERE uuid=?.
    _argIndex = 2;
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketId);
    }
    // Parameter 3 is the same ticket id again, this time for the outer UPDATE's WHERE; binding it
    // twice is required because each placeholder is separate.
    _argIndex = 3;
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketId);
    }
    // Same transaction and release nesting as unlink: the write is committed only if
    // executeUpdateDelete returns, and the pooled statement is released last.
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed, which is ignored; a ticket id with no matching row
        // is a silent no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfLinkTicket.release(_stmt);
    }
  }

  // Looks up one enabled project by customer id and server id and maps every column onto a
  // Project; returns null when no enabled row matches.
  @Override
  @Nullable
  public Project fetchProject(final String customerId, final String projectId) {
    // The enable = 1 filter means a disabled project is reported as absent, the same as a missing
    // one.
    final String _sql = "select * from Projects where customer_id = ? and server_id = ? and enable = 1";
    // Acquires a pooled query object sized for exactly two bind arguments; it is released in the
    // finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null customer id binds SQL NULL, and customer_id = NULL is never true, so a null argument
    // always yields a null result.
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
    // Same guard as the write methods: this blocking read must not run on a thread holding a
    // coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the cursor into memory, since this method reads at
    // most one row and never walks the cursor twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved once before reading; getColumnIndexOrThrow throws if the Projects
      // table lacks any listed column, so a schema change that drops one fails here rather than
      // returning a half-filled Project.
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
      // Assigned exactly once in one of the two branches below, which is why it can be final
      // without an initializer.
      final Project _result;
      // Only the first matching row is mapped; if customer_id and server_id match several enabled
      // rows, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read without a null check, so a NULL in that column would read as 0 on
        // Android cursors.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        // Nullable text columns follow the same pattern: check isNull first so a NULL becomes a
        // Java null instead of whatever getString would return.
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
        // status is read as a plain int with no null check; Project receives the raw number.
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
        // SQLite has no boolean type, so the flag is stored as an integer and any nonzero value
        // reads as true; for example 1 gives true and 0 gives false.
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
        // typed_fields is stored as text and turned into a TypedFields object by the converter; a
        // NULL column passes null into toTypedFields, whose handling of null is left to the
        // converter.
        final String _tmpTypedFields;
        if (_cursor.isNull(_cursorIndexOfTypedFields)) {
          _tmpTypedFields = null;
        } else {
          _tmpTypedFields = _cursor.getString(_cursorIndexOfTypedFields);
        }
        final TypedFields _tmpTypedFields_1;
        _tmpTypedFields_1 = __converters.toTypedFields(_tmpTypedFields);
        // running_number is read as an int with no null check, unlike project_number just below,
        // which is nullable text.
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
        // access_token is carried through as stored text; this class only copies it into the
        // Project.
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        // Dates are stored as epoch-millisecond longs; a NULL becomes a null Long, and fromDate
        // turns the Long into a java.util.Date for the constructor.
        final Long _tmpDrStartDate;
        if (_cursor.isNull(_cursorIndexOfDrStartDate)) {
          _tmpDrStartDate = null;
        } else {
          _tmpDrStartDate = _cursor.getLong(_cursorIndexOfDrStartDate);
        }
        final Date _tmpDrStartDate_1;
        _tmpDrStartDate_1 = __converters.fromDate(_tmpDrStartDate);
        final Long _tmpDrEndDate;
        if (_cursor.isNull(_cursorIndexOfDrEndDate)) {
          _tmpDrEndDate = null;
        } else {
          _tmpDrEndDate = _cursor.getLong(_cursorIndexOfDrEndDate);
        }
        final Date _tmpDrEndDate_1;
        _tmpDrEndDate_1 = __converters.fromDate(_tmpDrEndDate);
        // Like typed_fields, project_typed_values is stored as text and parsed by its own
        // converter method.
        final String _tmpProjectTypedValues;
        if (_cursor.isNull(_cursorIndexOfProjectTypedValues)) {
          _tmpProjectTypedValues = null;
        } else {
          _tmpProjectTypedValues = _cursor.getString(_cursorIndexOfProjectTypedValues);
        }
        final ProjectTypedValues _tmpProjectTypedValues_1;
        _tmpProjectTypedValues_1 = __converters.toProjectTypedValues(_tmpProjectTypedValues);
        // The three sync-time columns are primitive longs with no null check, so each always has a
        // numeric value in the Project.
        final long _tmpSyncTime;
        _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
        final long _tmpSyncTimeAccessible;
        _tmpSyncTimeAccessible = _cursor.getLong(_cursorIndexOfSyncTimeAccessible);
        final long _tmpDocumentSyncTime;
        _tmpDocumentSyncTime = _cursor.getLong(_cursorIndexOfDocumentSyncTime);
        // is_selected and enable are integer flags read the same way as image_downloaded; enable
        // is always true here because the WHERE clause only admits enable = 1.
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
        // The permission columns are kept as raw ints, read in the same order they will be passed
        // to ProjectPermission.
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
        // site_reports_view_mode is the one permission column converted to an enum
        // (ProjectReportViewMode) rather than kept as an int; the other permission modes stay as
        // raw ints.
        final ProjectReportViewMode _tmpSiteReportsViewMode_1;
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
        // role_id is nullable text and becomes the last argument of ProjectPermission.
        final String _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        }
        // The permission columns are grouped into one embedded ProjectPermission value; the
        // constructor argument order must match its parameter list exactly, since many adjacent
        // arguments share the int type and a swap would still compile.
        final ProjectPermission _tmpPermission;
        _tmpPermission = new ProjectPermission(_tmpIssueViewMode,_tmpIssueCreationMode,_tmpIssueEditMode,_tmpIssueDeleteMode,_tmpGanttTaskViewMode,_tmpGanttTaskManageMode,_tmpProjectViewEditMode,_tmpDocumentViewMode,_tmpDocumentCreationMode,_tmpDocumentEditMode,_tmpDocumentDeleteMode,_tmpSiteReportsViewMode_1,_tmpSiteReportsCreateMode,_tmpSiteReportsEditMode,_tmpSiteReportsDeleteMode,_tmpDmsViewMode,_tmpDmsCreationMode,_tmpDmsEditMode,_tmpDmsDeleteMode,_tmpApprovalRequestsViewMode,_tmpApprovalRequestsCreationMode,_tmpApprovalRequestsEditMode,_tmpApprovalRequestsDeleteMode,_tmpSiteViewCreationMode,_tmpSiteViewViewMode,_tmpSiteViewEditMode,_tmpSiteViewDeleteMode,_tmpRoleId);
        // Project is built from its constructor fields; the permission object is passed in the
        // thirtieth position between isEnable and authorId.
        _result = new Project(_tmpLocalId,_tmpServerId,_tmpName,_tmpCity,_tmpStreet,_tmpCountry,_tmpDescription,_tmpStatus,_tmpCustomerId,_tmpHomePage,_tmpProjectImage,_tmpIsImageDownloaded,_tmpImagePath,_tmpIsPublic,_tmpIsCustomer,_tmpIdentifier,_tmpTypedFields_1,_tmpRunningNumber,_tmpProjectNumber,_tmpZipCode,_tmpAccessToken,_tmpDrStartDate_1,_tmpDrEndDate_1,_tmpProjectTypedValues_1,_tmpSyncTime,_tmpSyncTimeAccessible,_tmpDocumentSyncTime,_tmpSelected,_tmpIsEnable,_tmpPermission,_tmpAuthorId,_tmpRunsFilter);
        // created_date and updated_date are not constructor parameters, so they are read after
        // construction and applied through setters.
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL created_date passes a null Long to fromDate; the resulting value is stored
        // through the setter.
        _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        // updated_date is applied the same way as created_date, after the object already exists.
        _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
      } else {
        // No enabled project matched both ids.
        _result = null;
      }
      // The return happens inside the try, so the finally below still closes the cursor and
      // releases the query object before the caller sees the result.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, because the open cursor may
      // still depend on it.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-supplied query and emits, as a Flow, each row mapped to a ticket with its
  // sub-ticket count plus its asset counts; the flow re-runs the same query whenever Room reports
  // a change in ticket_assets_view or ticket_sub_ticket_view.
  @Override
  public Flow<List<TicketListInfoWithSubTickets>> fetch(final SupportSQLiteQuery sql) {
    // The true argument makes every emission run inside a transaction; the string array lists the
    // views the flow watches for invalidation, so a change to a table outside them would not
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ticket_assets_view",
        "ticket_sub_ticket_view"}, new Callable<List<TicketListInfoWithSubTickets>>() {
      @Override
      @Nullable
      public List<TicketListInfoWithSubTickets> call() throws Exception {
        // The row query and the asset query below run in one transaction so both read the same
        // snapshot; without it a write between the two could leave a row pointing at assets that
        // no longer match it.
        __db.beginTransaction();
        try {
          // The query is supplied by the caller, so the selected column set is not fixed; every
          // index below is looked up with getColumnIndex so a column left out of the SELECT is
          // tolerated instead of throwing.
          final Cursor _cursor = DBUtil.query(__db, sql, true, null);
          try {
            // getColumnIndex returns -1 when the caller's query does not select the column; each
            // read below checks for -1 and falls back to 0, false or null for that field.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(_cursor, "component_id");
            final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndex(_cursor, "ticket_type_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfTicketLayoutName = CursorUtil.getColumnIndex(_cursor, "ticket_layout_name");
            final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndex(_cursor, "parent_ticket_editable");
            final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndex(_cursor, "parent_ticket_visible");
            final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "plan_x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "plan_y");
            final int _cursorIndexOfZ = CursorUtil.getColumnIndex(_cursor, "plan_z");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndex(_cursor, "is_locked");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status_id");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority_id");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
            final int _cursorIndexOfIsTicketModified = CursorUtil.getColumnIndex(_cursor, "ticket_has_changed");
            final int _cursorIndexOfDueDateChangeCount = CursorUtil.getColumnIndex(_cursor, "due_date_change_count");
            final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndex(_cursor, "assigned_to_user_id");
            final int _cursorIndexOfAssigneeType = CursorUtil.getColumnIndex(_cursor, "assignee_type");
            final int _cursorIndexOfAssigneeName = CursorUtil.getColumnIndex(_cursor, "assignee_name");
            final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndex(_cursor, "author_user_id");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_cursor, "author_name");
            final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndex(_cursor, "sequential_id");
            final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndex(_cursor, "has_access");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updated_date");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
            final int _cursorIndexOfUpdatedByUserId = CursorUtil.getColumnIndex(_cursor, "updated_by_user_id");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(_cursor, "due_date");
            final int _cursorIndexOfExtensionDate = CursorUtil.getColumnIndex(_cursor, "extension_date");
            final int _cursorIndexOfIfcEntityUuid = CursorUtil.getColumnIndex(_cursor, "ifc_entity_uuid");
            final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndex(_cursor, "meta_options");
            final int _cursorIndexOfSubTickets = CursorUtil.getColumnIndex(_cursor, "sub_tickets");
            // Maps ticket uuid to its assets; the first pass fills keys with null values, and the
            // relation fetch then replaces the null for each uuid it finds.
            final ArrayMap<String, ViewTicketAssets> _collectiontickets = new ArrayMap<String, ViewTicketAssets>();
            // First pass over the cursor: collects each distinct non-null uuid so the assets can
            // be loaded with one batched query instead of one query per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              }
              // Rows with a NULL uuid are skipped because they have nothing to join on; the
              // containsKey check keeps a uuid that appears in several rows from being added
              // twice, so three rows sharing one uuid produce one map entry.
              if (_tmpKey != null) {
                if (!_collectiontickets.containsKey(_tmpKey)) {
                  _collectiontickets.put(_tmpKey, null);
                }
              }
            }
            // Rewinds to before the first row so the second while loop starts at row 0; without
            // this the second pass would see no rows.
            _cursor.moveToPosition(-1);
            // Fills the map with assets for all collected uuids; after this call any uuid still
            // mapped to null has no row in ticket_assets_view.
            __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(_collectiontickets);
            // Pre-sizes the list to the cursor's row count, since the second pass adds exactly one
            // entry per row, including rows whose uuid is NULL.
            final List<TicketListInfoWithSubTickets> _result = new ArrayList<TicketListInfoWithSubTickets>(_cursor.getCount());
            // Second pass: maps each row to a ViewTicketWithSubTickets, then pairs it with the
            // assets found for its uuid.
            while(_cursor.moveToNext()) {
              final ViewTicketWithSubTickets _item;
              final long _tmpLocalId;
              // local_id falls back to 0 when the caller's query omits it; when present it is read
              // with no null check.
              if (_cursorIndexOfLocalId == -1) {
                _tmpLocalId = 0;
              } else {
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              }
              final String _tmpServerId;
              // Nullable text fields use a two-level check: -1 means the column was not selected,
              // isNull means it was selected but empty; both cases give null.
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
              final String _tmpComponentId;
              if (_cursorIndexOfComponentId == -1) {
                _tmpComponentId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfComponentId)) {
                  _tmpComponentId = null;
                } else {
                  _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
                }
              }
              final String _tmpTicketType;
              if (_cursorIndexOfTicketTypeId == -1) {
                _tmpTicketType = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTicketTypeId)) {
                  _tmpTicketType = null;
                } else {
                  _tmpTicketType = _cursor.getString(_cursorIndexOfTicketTypeId);
                }
              }
              final String _tmpUuid;
              if (_cursorIndexOfUuid == -1) {
                _tmpUuid = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
              }
              final String _tmpParentId;
              if (_cursorIndexOfParentId == -1) {
                _tmpParentId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                  _tmpParentId = null;
                } else {
                  _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
              }
              final String _tmpSubject;
              if (_cursorIndexOfSubject == -1) {
                _tmpSubject = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                  _tmpSubject = null;
                } else {
                  _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
              }
              final String _tmpTicketLayoutName;
              if (_cursorIndexOfTicketLayoutName == -1) {
                _tmpTicketLayoutName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTicketLayoutName)) {
                  _tmpTicketLayoutName = null;
                } else {
                  _tmpTicketLayoutName = _cursor.getString(_cursorIndexOfTicketLayoutName);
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
              // Plan coordinates and lat/lng are read as boxed Doubles so a missing or NULL value
              // stays null instead of turning into 0.0.
              final Double _tmpX;
              if (_cursorIndexOfX == -1) {
                _tmpX = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfX)) {
                  _tmpX = null;
                } else {
                  _tmpX = _cursor.getDouble(_cursorIndexOfX);
                }
              }
              final Double _tmpY;
              if (_cursorIndexOfY == -1) {
                _tmpY = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfY)) {
                  _tmpY = null;
                } else {
                  _tmpY = _cursor.getDouble(_cursorIndexOfY);
                }
              }
              final Double _tmpZ;
              if (_cursorIndexOfZ == -1) {
                _tmpZ = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfZ)) {
                  _tmpZ = null;
                } else {
                  _tmpZ = _cursor.getDouble(_cursorIndexOfZ);
                }
              }
              final Double _tmpLat;
              if (_cursorIndexOfLat == -1) {
                _tmpLat = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfLat)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
              }
              final Double _tmpLng;
              if (_cursorIndexOfLng == -1) {
                _tmpLng = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfLng)) {
                  _tmpLng = null;
                } else {
                  _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                }
              }
              // Integer flags read like the Project booleans (nonzero is true), but a column
              // absent from the query gives false.
              final boolean _tmpIsLocked;
              if (_cursorIndexOfIsLocked == -1) {
                _tmpIsLocked = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp != 0;
              }
              // status_id is stored as text and converted to the TicketStatus enum; both an
              // unselected column and a NULL value lead to a null status, the latter through
              // whatever toTicketStatus does with null.
              final TicketStatus _tmpStatus;
              if (_cursorIndexOfStatus == -1) {
                _tmpStatus = null;
              } else {
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __converters.toTicketStatus(_tmp_1);
              }
              // priority_id follows the same text-to-enum path through toTicketPriority.
              final TicketPriority _tmpPriority;
              if (_cursorIndexOfPriority == -1) {
                _tmpPriority = null;
              } else {
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __converters.toTicketPriority(_tmp_2);
              }
              // progress is a boxed Integer so that a NULL stays distinguishable from 0 percent.
              final Integer _tmpProgress;
              if (_cursorIndexOfProgress == -1) {
                _tmpProgress = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                  _tmpProgress = null;
                } else {
                  _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                }
              }
              final boolean _tmpIsTicketModified;
              if (_cursorIndexOfIsTicketModified == -1) {
                _tmpIsTicketModified = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketModified);
                _tmpIsTicketModified = _tmp_3 != 0;
              }
              // due_date_change_count is likewise boxed, so a NULL count stays null rather than
              // reading as zero changes.
              final Integer _tmpDueDateChangeCount;
              if (_cursorIndexOfDueDateChangeCount == -1) {
                _tmpDueDateChangeCount = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfDueDateChangeCount)) {
                  _tmpDueDateChangeCount = null;
                } else {
                  _tmpDueDateChangeCount = _cursor.getInt(_cursorIndexOfDueDateChangeCount);
                }
              }
              final String _tmpAssignedToUserId;
              if (_cursorIndexOfAssignedToUserId == -1) {
                _tmpAssignedToUserId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAssignedToUserId)) {
                  _tmpAssignedToUserId = null;
                } else {
                  _tmpAssignedToUserId = _cursor.getString(_cursorIndexOfAssignedToUserId);
                }
              }
              // assignee_type is stored as text and converted to InvolveType by the converter.
              final InvolveType _tmpAssigneeType;
              if (_cursorIndexOfAssigneeType == -1) {
                _tmpAssigneeType = null;
              } else {
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfAssigneeType);
                }
                _tmpAssigneeType = __converters.toInvolveType(_tmp_4);
              }
              final String _tmpAssigneeName;
              if (_cursorIndexOfAssigneeName == -1) {
                _tmpAssigneeName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAssigneeName)) {
                  _tmpAssigneeName = null;
                } else {
                  _tmpAssigneeName = _cursor.getString(_cursorIndexOfAssigneeName);
                }
              }
              final String _tmpAuthorUserId;
              if (_cursorIndexOfAuthorUserId == -1) {
                _tmpAuthorUserId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAuthorUserId)) {
                  _tmpAuthorUserId = null;
                } else {
                  _tmpAuthorUserId = _cursor.getString(_cursorIndexOfAuthorUserId);
                }
              }
              final String _tmpAuthorName;
              if (_cursorIndexOfAuthorName == -1) {
                _tmpAuthorName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                  _tmpAuthorName = null;
                } else {
                  _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
              }
              // sequential_id is a primitive int; an unselected column gives 0, and a selected
              // NULL reads as 0 on Android cursors.
              final int _tmpSequentialId;
              if (_cursorIndexOfSequentialId == -1) {
                _tmpSequentialId = 0;
              } else {
                _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
              }
              // has_access defaults to false when the column is not selected.
              final boolean _tmpHasAccess;
              if (_cursorIndexOfHasAccess == -1) {
                _tmpHasAccess = false;
              } else {
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasAccess);
                _tmpHasAccess = _tmp_5 != 0;
              }
              // The four date columns share one pattern: epoch-millisecond long, NULL to null
              // Long, then fromDate to Date; an unselected column skips the converter and gives
              // null directly.
              final Date _tmpUpdatedDate;
              if (_cursorIndexOfUpdatedDate == -1) {
                _tmpUpdatedDate = null;
              } else {
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = __converters.fromDate(_tmp_6);
              }
              final Date _tmpCreatedDate;
              if (_cursorIndexOfCreatedDate == -1) {
                _tmpCreatedDate = null;
              } else {
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = __converters.fromDate(_tmp_7);
              }
              final String _tmpUpdatedByUserId;
              if (_cursorIndexOfUpdatedByUserId == -1) {
                _tmpUpdatedByUserId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUpdatedByUserId)) {
                  _tmpUpdatedByUserId = null;
                } else {
                  _tmpUpdatedByUserId = _cursor.getString(_cursorIndexOfUpdatedByUserId);
                }
              }
              final Date _tmpDueDate;
              if (_cursorIndexOfDueDate == -1) {
                _tmpDueDate = null;
              } else {
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfDueDate);
                }
                _tmpDueDate = __converters.fromDate(_tmp_8);
              }
              final Date _tmpExtensionDate;
              if (_cursorIndexOfExtensionDate == -1) {
                _tmpExtensionDate = null;
              } else {
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfExtensionDate)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfExtensionDate);
                }
                _tmpExtensionDate = __converters.fromDate(_tmp_9);
              }
              final String _tmpIfcEntityUuid;
              if (_cursorIndexOfIfcEntityUuid == -1) {
                _tmpIfcEntityUuid = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfIfcEntityUuid)) {
                  _tmpIfcEntityUuid = null;
                } else {
                  _tmpIfcEntityUuid = _cursor.getString(_cursorIndexOfIfcEntityUuid);
                }
              }
              // meta_options is stored as text and parsed into a MetaOptions object by the
              // converter.
              final MetaOptions _tmpMetaOptions;
              if (_cursorIndexOfMetaOptions == -1) {
                _tmpMetaOptions = null;
              } else {
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMetaOptions)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfMetaOptions);
                }
                _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
              }
              // sub_tickets is a primitive int, so a query without that column reports 0
              // sub-tickets rather than unknown.
              final int _tmpSubTickets;
              if (_cursorIndexOfSubTickets == -1) {
                _tmpSubTickets = 0;
              } else {
                _tmpSubTickets = _cursor.getInt(_cursorIndexOfSubTickets);
              }
              // The argument order must match the ViewTicketWithSubTickets constructor; many
              // neighbours share a type (String, Double, Date), so a swap would still compile.
              _item = new ViewTicketWithSubTickets(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketType,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpX,_tmpY,_tmpZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpProgress,_tmpIsTicketModified,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpSubTickets);
              // The uuid is read again rather than reusing _tmpUuid because this read skips the -1
              // check and matches the first pass, which keyed the map the same way.
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
              }
              // A NULL uuid gets no assets; a uuid that had no row in ticket_assets_view finds the
              // null placed in the first pass, so it also gets null assets.
              final ViewTicketAssets _tmpViewTicketAssets;
              if (_tmpKey_1 != null) {
                _tmpViewTicketAssets = _collectiontickets.get(_tmpKey_1);
              } else {
                _tmpViewTicketAssets = null;
              }
              // Rows sharing a uuid each receive the same ViewTicketAssets instance from the map,
              // not separate copies.
              _result.add(new TicketListInfoWithSubTickets(_item,_tmpViewTicketAssets));
            }
            // Marks the read-only transaction successful so endTransaction commits instead of
            // rolling back; nothing was written, so both paths leave the data unchanged.
            __db.setTransactionSuccessful();
            // Returning inside the try still runs both finally blocks: the cursor closes first,
            // then the transaction ends.
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, as the cursor belongs to that
            // transaction's connection.
            _cursor.close();
          }
        } finally {
          // Runs even if mapping threw; in that case the transaction was never marked successful
          // and is rolled back.
          __db.endTransaction();
        }
      }
    });
  }

  // Same behaviour as fetch: the same watched views, the same two-pass mapping and the same
  // defaults for missing columns, under a second name in the DaoSubTicket interface.
  @Override
  public Flow<List<TicketListInfoWithSubTickets>> fetchQuery(final SupportSQLiteQuery sql) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ticket_assets_view",
        "ticket_sub_ticket_view"}, new Callable<List<TicketListInfoWithSubTickets>>() {
      @Override
      @Nullable
      public List<TicketListInfoWithSubTickets> call() throws Exception {
        // Opens the transaction that keeps the caller's query and the asset lookup consistent with
        // each other.
        __db.beginTransaction();
        try {
          // The caller's query is run with cursor copying allowed, since this cursor is walked
          // twice: once for keys and once for rows.
          final Cursor _cursor = DBUtil.query(__db, sql, true, null);
          try {
            // Any column the caller's SQL leaves out resolves to -1 and is replaced by a default
            // in the second pass.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(_cursor, "component_id");
            final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndex(_cursor, "ticket_type_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfTicketLayoutName = CursorUtil.getColumnIndex(_cursor, "ticket_layout_name");
            final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndex(_cursor, "parent_ticket_editable");
            final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndex(_cursor, "parent_ticket_visible");
            final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "plan_x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "plan_y");
            final int _cursorIndexOfZ = CursorUtil.getColumnIndex(_cursor, "plan_z");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndex(_cursor, "is_locked");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status_id");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority_id");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
            final int _cursorIndexOfIsTicketModified = CursorUtil.getColumnIndex(_cursor, "ticket_has_changed");
            final int _cursorIndexOfDueDateChangeCount = CursorUtil.getColumnIndex(_cursor, "due_date_change_count");
            final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndex(_cursor, "assigned_to_user_id");
            final int _cursorIndexOfAssigneeType = CursorUtil.getColumnIndex(_cursor, "assignee_type");
            final int _cursorIndexOfAssigneeName = CursorUtil.getColumnIndex(_cursor, "assignee_name");
            final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndex(_cursor, "author_user_id");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_cursor, "author_name");
            final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndex(_cursor, "sequential_id");
            final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndex(_cursor, "has_access");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updated_date");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
            final int _cursorIndexOfUpdatedByUserId = CursorUtil.getColumnIndex(_cursor, "updated_by_user_id");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(_cursor, "due_date");
            final int _cursorIndexOfExtensionDate = CursorUtil.getColumnIndex(_cursor, "extension_date");
            final int _cursorIndexOfIfcEntityUuid = CursorUtil.getColumnIndex(_cursor, "ifc_entity_uuid");
            final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndex(_cursor, "meta_options");
            final int _cursorIndexOfSubTickets = CursorUtil.getColumnIndex(_cursor, "sub_tickets");
            // Uuid-to-assets map; a key is added with a null value and stays null if
            // ticket_assets_view has no row for it.
            final ArrayMap<String, ViewTicketAssets> _collectiontickets = new ArrayMap<String, ViewTicketAssets>();
            // Key-collecting pass; for example rows with uuids A, B, A and NULL leave the map
            // holding A and B.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              }
              if (_tmpKey != null) {
                if (!_collectiontickets.containsKey(_tmpKey)) {
                  _collectiontickets.put(_tmpKey, null);
                }
              }
            }
            // Moves back before row 0 so the mapping loop re-reads every row from the start.
            _cursor.moveToPosition(-1);
            // Batched asset lookup; in the A, B, A, NULL example it runs one IN query with two
            // bound uuids.
            __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(_collectiontickets);
            // Capacity equals the row count; in the A, B, A, NULL example the list ends with four
            // entries.
            final List<TicketListInfoWithSubTickets> _result = new ArrayList<TicketListInfoWithSubTickets>(_cursor.getCount());
            // Builds one result per cursor row, in cursor order, so the caller's ORDER BY carries
            // through to the list.
            while(_cursor.moveToNext()) {
              final ViewTicketWithSubTickets _item;
              final long _tmpLocalId;
              // Primitive long with default 0 when local_id is not selected.
              if (_cursorIndexOfLocalId == -1) {
                _tmpLocalId = 0;
              } else {
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              }
              final String _tmpServerId;
              // Text columns become null both when not selected and when the stored value is NULL.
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
              final String _tmpComponentId;
              if (_cursorIndexOfComponentId == -1) {
                _tmpComponentId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfComponentId)) {
                  _tmpComponentId = null;
                } else {
                  _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
                }
              }
              final String _tmpTicketType;
              if (_cursorIndexOfTicketTypeId == -1) {
                _tmpTicketType = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTicketTypeId)) {
                  _tmpTicketType = null;
                } else {
                  _tmpTicketType = _cursor.getString(_cursorIndexOfTicketTypeId);
                }
              }
              final String _tmpUuid;
              if (_cursorIndexOfUuid == -1) {
                _tmpUuid = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
              }
              final String _tmpParentId;
              if (_cursorIndexOfParentId == -1) {
                _tmpParentId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                  _tmpParentId = null;
                } else {
                  _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
              }
              final String _tmpSubject;
              if (_cursorIndexOfSubject == -1) {
                _tmpSubject = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                  _tmpSubject = null;
                } else {
                  _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
              }
              final String _tmpTicketLayoutName;
              if (_cursorIndexOfTicketLayoutName == -1) {
                _tmpTicketLayoutName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTicketLayoutName)) {
                  _tmpTicketLayoutName = null;
                } else {
                  _tmpTicketLayoutName = _cursor.getString(_cursorIndexOfTicketLayoutName);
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
              final Double _tmpX;
              // Coordinates stay boxed Doubles, so a NULL remains null rather than 0.0.
              if (_cursorIndexOfX == -1) {
                _tmpX = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfX)) {
                  _tmpX = null;
                } else {
                  _tmpX = _cursor.getDouble(_cursorIndexOfX);
                }
              }
              final Double _tmpY;
              if (_cursorIndexOfY == -1) {
                _tmpY = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfY)) {
                  _tmpY = null;
                } else {
                  _tmpY = _cursor.getDouble(_cursorIndexOfY);
                }
              }
              final Double _tmpZ;
              if (_cursorIndexOfZ == -1) {
                _tmpZ = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfZ)) {
                  _tmpZ = null;
                } else {
                  _tmpZ = _cursor.getDouble(_cursorIndexOfZ);
                }
              }
              final Double _tmpLat;
              if (_cursorIndexOfLat == -1) {
                _tmpLat = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfLat)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
              }
              final Double _tmpLng;
              if (_cursorIndexOfLng == -1) {
                _tmpLng = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfLng)) {
                  _tmpLng = null;
                } else {
                  _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                }
              }
              final boolean _tmpIsLocked;
              // is_locked defaults to false when not selected and otherwise reads nonzero as true.
              if (_cursorIndexOfIsLocked == -1) {
                _tmpIsLocked = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp != 0;
              }
              final TicketStatus _tmpStatus;
              // Stored text is converted to TicketStatus; an unselected column gives null without
              // calling the converter.
              if (_cursorIndexOfStatus == -1) {
                _tmpStatus = null;
              } else {
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __converters.toTicketStatus(_tmp_1);
              }
              final TicketPriority _tmpPriority;
              if (_cursorIndexOfPriority == -1) {
                _tmpPriority = null;
              } else {
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __converters.toTicketPriority(_tmp_2);
              }
              // Boxed so that a NULL progress is not confused with zero.
              final Integer _tmpProgress;
              if (_cursorIndexOfProgress == -1) {
                _tmpProgress = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                  _tmpProgress = null;
                } else {
                  _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                }
              }
              final boolean _tmpIsTicketModified;
              if (_cursorIndexOfIsTicketModified == -1) {
                _tmpIsTicketModified = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketModified);
                _tmpIsTicketModified = _tmp_3 != 0;
              }
              final Integer _tmpDueDateChangeCount;
              if (_cursorIndexOfDueDateChangeCount == -1) {
                _tmpDueDateChangeCount = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfDueDateChangeCount)) {
                  _tmpDueDateChangeCount = null;
                } else {
                  _tmpDueDateChangeCount = _cursor.getInt(_cursorIndexOfDueDateChangeCount);
                }
              }
              final String _tmpAssignedToUserId;
              if (_cursorIndexOfAssignedToUserId == -1) {
                _tmpAssignedToUserId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAssignedToUserId)) {
                  _tmpAssignedToUserId = null;
                } else {
                  _tmpAssignedToUserId = _cursor.getString(_cursorIndexOfAssignedToUserId);
                }
              }
              // Stored text converted to InvolveType through the shared converter instance.
              final InvolveType _tmpAssigneeType;
              if (_cursorIndexOfAssigneeType == -1) {
                _tmpAssigneeType = null;
              } else {
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfAssigneeType);
                }
                _tmpAssigneeType = __converters.toInvolveType(_tmp_4);
              }
              final String _tmpAssigneeName;
              if (_cursorIndexOfAssigneeName == -1) {
                _tmpAssigneeName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAssigneeName)) {
                  _tmpAssigneeName = null;
                } else {
                  _tmpAssigneeName = _cursor.getString(_cursorIndexOfAssigneeName);
                }
              }
              final String _tmpAuthorUserId;
              if (_cursorIndexOfAuthorUserId == -1) {
                _tmpAuthorUserId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAuthorUserId)) {
                  _tmpAuthorUserId = null;
                } else {
                  _tmpAuthorUserId = _cursor.getString(_cursorIndexOfAuthorUserId);
                }
              }
              final String _tmpAuthorName;
              if (_cursorIndexOfAuthorName == -1) {
                _tmpAuthorName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                  _tmpAuthorName = null;
                } else {
                  _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
              }
              final int _tmpSequentialId;
              // Primitive int, 0 when not selected.
              if (_cursorIndexOfSequentialId == -1) {
                _tmpSequentialId = 0;
              } else {
                _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
              }
              final boolean _tmpHasAccess;
              if (_cursorIndexOfHasAccess == -1) {
                _tmpHasAccess = false;
              } else {
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasAccess);
                _tmpHasAccess = _tmp_5 != 0;
              }
              // Epoch long to Date through fromDate, null when the column is absent or NULL.
              final Date _tmpUpdatedDate;
              if (_cursorIndexOfUpdatedDate == -1) {
                _tmpUpdatedDate = null;
              } else {
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = __converters.fromDate(_tmp_6);
              }
              final Date _tmpCreatedDate;
              if (_cursorIndexOfCreatedDate == -1) {
                _tmpCreatedDate = null;
              } else {
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = __converters.fromDate(_tmp_7);
              }
              final String _tmpUpdatedByUserId;
              if (_cursorIndexOfUpdatedByUserId == -1) {
                _tmpUpdatedByUserId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUpdatedByUserId)) {
                  _tmpUpdatedByUserId = null;
                } else {
                  _tmpUpdatedByUserId = _cursor.getString(_cursorIndexOfUpdatedByUserId);
                }
              }
              final Date _tmpDueDate;
              if (_cursorIndexOfDueDate == -1) {
                _tmpDueDate = null;
              } else {
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfDueDate);
                }
                _tmpDueDate = __converters.fromDate(_tmp_8);
              }
              final Date _tmpExtensionDate;
              if (_cursorIndexOfExtensionDate == -1) {
                _tmpExtensionDate = null;
              } else {
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfExtensionDate)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfExtensionDate);
                }
                _tmpExtensionDate = __converters.fromDate(_tmp_9);
              }
              final String _tmpIfcEntityUuid;
              if (_cursorIndexOfIfcEntityUuid == -1) {
                _tmpIfcEntityUuid = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfIfcEntityUuid)) {
                  _tmpIfcEntityUuid = null;
                } else {
                  _tmpIfcEntityUuid = _cursor.getString(_cursorIndexOfIfcEntityUuid);
                }
              }
              // Stored text converted to MetaOptions; an unselected column gives null.
              final MetaOptions _tmpMetaOptions;
              if (_cursorIndexOfMetaOptions == -1) {
                _tmpMetaOptions = null;
              } else {
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMetaOptions)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfMetaOptions);
                }
                _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
              }
              final int _tmpSubTickets;
              // Count of sub-tickets, 0 when not selected.
              if (_cursorIndexOfSubTickets == -1) {
                _tmpSubTickets = 0;
              } else {
                _tmpSubTickets = _cursor.getInt(_cursorIndexOfSubTickets);
              }
              // Constructor call with the same argument order as in fetch.
              _item = new ViewTicketWithSubTickets(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketType,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpX,_tmpY,_tmpZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpProgress,_tmpIsTicketModified,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpSubTickets);
              final String _tmpKey_1;
              // Same key read as the first pass, so each row finds the entry its uuid created.
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
              }
              final ViewTicketAssets _tmpViewTicketAssets;
              if (_tmpKey_1 != null) {
                // Looks up the assets filled in by the relation fetch; null when that uuid had no
                // asset row.
                _tmpViewTicketAssets = _collectiontickets.get(_tmpKey_1);
              } else {
                _tmpViewTicketAssets = null;
              }
              // Pairs each row with its assets; rows with equal uuids share one ViewTicketAssets
              // object.
              _result.add(new TicketListInfoWithSubTickets(_item,_tmpViewTicketAssets));
            }
            // Commits the read-only transaction; reached only if every row mapped without
            // throwing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path, rolling back if an exception skipped
          // setTransactionSuccessful.
          __db.endTransaction();
        }
      }
    });
  }

  // Fills the given uuid-keyed map in place with rows from ticket_assets_view; keys with no
  // matching row keep their null value, and rows whose uuid is not a key are ignored.
  public final void __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(
      @NonNull final ArrayMap<String, ViewTicketAssets> _map) {
    // The key set is a live view of the map, so its iteration order is the order in which uuids
    // are bound to the placeholders below.
    final Set<String> __mapKeySet = _map.keySet();
    // No uuids means no query at all; this happens when the caller's query returned no rows or
    // only NULL uuids.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters per statement, and Room's constant for that
    // limit is 999; a larger map is split into smaller maps, each filled by a recursive call and
    // merged back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For example 2,500 uuids are handled as batches of 999, 999 and 502, each running its own
      // IN query; false tells Room each key holds one object rather than a collection.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The IN list is assembled at runtime because its length equals the number of keys.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The seven columns are listed explicitly, which fixes their positions 0 to 6 in the cursor
    // for the reads below.
    _stringBuilder.append("SELECT `uuid`,`subject`,`images`,`videos`,`audios`,`documents`,`qrCodes` FROM `ticket_assets_view` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key; with three keys the SQL ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every bind argument comes from the key set; there are no other parameters in this query.
    final int _argCount = 0 + _inputSize;
    // Sized to the placeholder count so each key has a bind slot.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys from index 1 upward in key-set order; the callers in this class never add a null
    // key, so bindNull is not expected to run from them.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without cursor copying, since the rows are read once in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched to the map
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the column order in the SELECT above; changing that column list
      // requires changing these indexes with it.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfImages = 2;
      final int _cursorIndexOfVideos = 3;
      final int _cursorIndexOfAudios = 4;
      final int _cursorIndexOfDocuments = 5;
      final int _cursorIndexOfQrCodes = 6;
      // Each asset row is matched back to a map key by its uuid.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read through the looked-up index, while the ViewTicketAssets uuid is read
        // through the fixed index 0 below; both point at the same uuid column.
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // Guards against rows whose uuid is not a key, such as rows from other batches in the
          // split case, so the map never gains new keys here.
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
            // The five media counts are primitive ints with no null check, so a NULL count reads
            // as 0 on Android cursors.
            final int _tmpImages;
            _tmpImages = _cursor.getInt(_cursorIndexOfImages);
            final int _tmpVideos;
            _tmpVideos = _cursor.getInt(_cursorIndexOfVideos);
            final int _tmpAudios;
            _tmpAudios = _cursor.getInt(_cursorIndexOfAudios);
            final int _tmpDocuments;
            _tmpDocuments = _cursor.getInt(_cursorIndexOfDocuments);
            final int _tmpQrCodes;
            _tmpQrCodes = _cursor.getInt(_cursorIndexOfQrCodes);
            // Builds the asset counts for one ticket in the view's column order: uuid, subject,
            // images, videos, audios, documents and QR codes.
            _item_1 = new ViewTicketAssets(_tmpUuid,_tmpSubject,_tmpImages,_tmpVideos,_tmpAudios,_tmpDocuments,_tmpQrCodes);
            // Replaces the null placeholder for this uuid; if the view returned two rows with the
            // same uuid, the later row overwrites the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the asset cursor on both the normal path and the early return when uuid is missing.
      _cursor.close();
    }
  }

  // Room asks this list for converters that must be supplied to the database builder; it is empty
  // because Converters is instantiated directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
