package com.core.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.core.dto.dbViews.ViewTicketSubscribers;
import com.core.dto.embedded.InvolveType;
import com.core.dto.embedded.ProjectPermission;
import com.core.dto.embedded.ProjectTypedValues;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.ProjectReportViewMode;
import com.core.dto.tables.Project;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of DaoTicketDetails that maps rows by column name into DTOs. Every query
 * acquires a pooled statement and must release it in a finally block, so a failed read does not
 * leak the pooled statement.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
    public final RoomDatabase __db;
    public final Converters __converters = new Converters();

    @Override
    public Project privateProject(final String customerId, final String projectId) {
        final String _sql = "select * from projects where customer_id = ? and server_id = ?";
        // The statement comes from Room's shared pool and has two bind slots. It is released in
        // the finally block below and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL. Because "customer_id = NULL" is never true in SQLite, a
        // null customerId or projectId always returns null, even when rows with NULL in that
        // column exist.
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
        // Room throws here when called from a thread that is inside a suspending transaction.
        // Running this blocking query there could deadlock on the transaction's connection.
        __db.assertNotSuspendingTransaction();
        // The false flag asks Room not to copy the cursor into memory, so rows are read straight
        // from the open cursor. The cursor must stay open until the mapping below finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before any row is read. If the projects
            // table lacks any of these columns, the call throws IllegalArgumentException instead
            // of returning a partly built Project.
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
            final int _cursorIndexOfPublic_ = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customer");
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
            final int _cursorIndexOfRunFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "runs_filter");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIssueViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_view_mode");
            final int _cursorIndexOfIssueCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_creation_mode");
            final int _cursorIndexOfIssueEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_edit_mode");
            final int _cursorIndexOfIssueDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_delete_mode");
            final int _cursorIndexOfGanttTaskViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_view_mode");
            final int _cursorIndexOfGanttTaskManageMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_manage_mode");
            final int _cursorIndexOfProjectEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "project_view_edit_mode");
            final int _cursorIndexOfDocumentViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_view_mode");
            final int _cursorIndexOfDocumentCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_creation_mode");
            final int _cursorIndexOfDocumentEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_edit_mode");
            final int _cursorIndexOfDocumentDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_delete_mode");
            final int _cursorIndexOfSiteReportViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_view_mode");
            final int _cursorIndexOfSiteReportCreateMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_create_mode");
            final int _cursorIndexOfSiteReportEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_edit_mode");
            final int _cursorIndexOfSiteReportDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_delete_mode");
            final int _cursorIndexOfDmsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_view_mode");
            final int _cursorIndexOfDmsCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_creation_mode");
            final int _cursorIndexOfDmsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_edit_mode");
            final int _cursorIndexOfDmsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_delete_mode");
            final int _cursorIndexOfApprovalRequestViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_view_mode");
            final int _cursorIndexOfApprovalRequestCreateMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_creation_mode");
            final int _cursorIndexOfApprovalRequestEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_edit_mode");
            final int _cursorIndexOfApprovalRequestDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_delete_mode");
            final int _cursorIndexOfSiteViewCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_creation_mode");
            final int _cursorIndexOfSiteViewViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_view_mode");
            final int _cursorIndexOfSiteViewEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_edit_mode");
            final int _cursorIndexOfSiteViewDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_delete_mode");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final Project _result;
            // Only the first row is mapped. If several rows share the same customer and server id,
            // the rest are ignored without notice, and which one comes first depends on SQLite's
            // scan order.
            if (_cursor.moveToFirst()) {
                final long _tmpLocalId;
                // local_id is read as a primitive with no null check. A NULL there would come back
                // as 0.
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                final String _tmpServerId;
                // Text columns go through isNull first because getString alone would not tell a
                // stored NULL apart from text. The Java field then receives a real null.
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
                // status, running_number, runs_filter and the permission modes are primitive ints.
                // A NULL in any of them reads as 0 rather than failing.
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
                // Booleans are stored as integers, and any nonzero value counts as true. For
                // example, 1 and 2 both map to true, and only 0 maps to false.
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
                _tmp_1 = _cursor.getInt(_cursorIndexOfPublic_);
                _tmpIsPublic = _tmp_1 != 0;
                final boolean _tmpIsCustomer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCustomer);
                _tmpIsCustomer = _tmp_2 != 0;
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                // typed_fields holds text that the converter turns into a TypedFields. A NULL
                // column reaches the converter as null, so what comes back for an empty column
                // depends on Converters.
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTypedFields)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTypedFields);
                }
                final TypedFields _tmpTypedFields;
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
                // The dates are stored as long values. The boxed Long keeps a NULL column distinct
                // from 0, and 0 would otherwise become a real instant when converted.
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDrStartDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDrStartDate);
                }
                final Date _tmpDrStartDate;
                _tmpDrStartDate = __converters.fromDate(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDrEndDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDrEndDate);
                }
                final Date _tmpDrEndDate;
                _tmpDrEndDate = __converters.fromDate(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfProjectTypedValues)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfProjectTypedValues);
                }
                final ProjectTypedValues _tmpProjectTypedValues;
                _tmpProjectTypedValues = __converters.toProjectTypedValues(_tmp_6);
                // The three sync times are primitive longs, so a NULL reads as 0. Callers cannot
                // tell "never synced" from a stored 0.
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
                final int _tmpRunFilter;
                _tmpRunFilter = _cursor.getInt(_cursorIndexOfRunFilter);
                // The permission columns are embedded in the same row. They are gathered into one
                // ProjectPermission, which is passed to the Project constructor as a single
                // argument.
                final ProjectPermission _tmpProjectPermission;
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
                final int _tmpProjectEditMode;
                _tmpProjectEditMode = _cursor.getInt(_cursorIndexOfProjectEditMode);
                final int _tmpDocumentViewMode;
                _tmpDocumentViewMode = _cursor.getInt(_cursorIndexOfDocumentViewMode);
                final int _tmpDocumentCreationMode;
                _tmpDocumentCreationMode = _cursor.getInt(_cursorIndexOfDocumentCreationMode);
                final int _tmpDocumentEditMode;
                _tmpDocumentEditMode = _cursor.getInt(_cursorIndexOfDocumentEditMode);
                final int _tmpDocumentDeleteMode;
                _tmpDocumentDeleteMode = _cursor.getInt(_cursorIndexOfDocumentDeleteMode);
                // site_reports_view_mode is the only permission column converted to an enum. All
                // the other modes stay as raw ints.
                final ProjectReportViewMode _tmpSiteReportViewMode;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSiteReportViewMode);
                _tmpSiteReportViewMode = __converters.toProjectReportViewMode(_tmp_9);
                final int _tmpSiteReportCreateMode;
                _tmpSiteReportCreateMode = _cursor.getInt(_cursorIndexOfSiteReportCreateMode);
                final int _tmpSiteReportEditMode;
                _tmpSiteReportEditMode = _cursor.getInt(_cursorIndexOfSiteReportEditMode);
                final int _tmpSiteReportDeleteMode;
                _tmpSiteReportDeleteMode = _cursor.getInt(_cursorIndexOfSiteReportDeleteMode);
                final int _tmpDmsViewMode;
                _tmpDmsViewMode = _cursor.getInt(_cursorIndexOfDmsViewMode);
                final int _tmpDmsCreationMode;
                _tmpDmsCreationMode = _cursor.getInt(_cursorIndexOfDmsCreationMode);
                final int _tmpDmsEditMode;
                _tmpDmsEditMode = _cursor.getInt(_cursorIndexOfDmsEditMode);
                final int _tmpDmsDeleteMode;
                _tmpDmsDeleteMode = _cursor.getInt(_cursorIndexOfDmsDeleteMode);
                final int _tmpApprovalRequestViewMode;
                _tmpApprovalRequestViewMode = _cursor.getInt(_cursorIndexOfApprovalRequestViewMode);
                final int _tmpApprovalRequestCreateMode;
                _tmpApprovalRequestCreateMode = _cursor.getInt(_cursorIndexOfApprovalRequestCreateMode);
                final int _tmpApprovalRequestEditMode;
                _tmpApprovalRequestEditMode = _cursor.getInt(_cursorIndexOfApprovalRequestEditMode);
                final int _tmpApprovalRequestDeleteMode;
                _tmpApprovalRequestDeleteMode = _cursor.getInt(_cursorIndexOfApprovalRequestDeleteMode);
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
                // Arguments are positional and mostly int, so the compiler will not catch two
                // swapped modes. The order must match the ProjectPermission constructor exactly,
                // with role id last.
                _tmpProjectPermission = new ProjectPermission(_tmpIssueViewMode,_tmpIssueCreationMode,_tmpIssueEditMode,_tmpIssueDeleteMode,_tmpGanttTaskViewMode,_tmpGanttTaskManageMode,_tmpProjectEditMode,_tmpDocumentViewMode,_tmpDocumentCreationMode,_tmpDocumentEditMode,_tmpDocumentDeleteMode,_tmpSiteReportViewMode,_tmpSiteReportCreateMode,_tmpSiteReportEditMode,_tmpSiteReportDeleteMode,_tmpDmsViewMode,_tmpDmsCreationMode,_tmpDmsEditMode,_tmpDmsDeleteMode,_tmpApprovalRequestViewMode,_tmpApprovalRequestCreateMode,_tmpApprovalRequestEditMode,_tmpApprovalRequestDeleteMode,_tmpSiteViewCreationMode,_tmpSiteViewViewMode,_tmpSiteViewEditMode,_tmpSiteViewDeleteMode,_tmpRoleId);
                // Argument order must match the Project constructor. Note that the permission
                // object comes before author id and run filter, not in column order.
                _result = new Project(_tmpLocalId,_tmpServerId,_tmpName,_tmpCity,_tmpStreet,_tmpCountry,_tmpDescription,_tmpStatus,_tmpCustomerId,_tmpHomePage,_tmpProjectImage,_tmpImageDownloaded,_tmpImagePath,_tmpIsPublic,_tmpIsCustomer,_tmpIdentifier,_tmpTypedFields,_tmpRunningNumber,_tmpProjectNumber,_tmpZipCode,_tmpAccessToken,_tmpDrStartDate,_tmpDrEndDate,_tmpProjectTypedValues,_tmpSyncTime,_tmpSyncTimeAccessible,_tmpDocumentSyncTime,_tmpIsSelected,_tmpEnable,_tmpProjectPermission,_tmpAuthorId,_tmpRunFilter);
                // created_date and updated_date are applied through setters after construction
                // because they are not constructor parameters. Both accept null when the column is
                // NULL.
                final Long _tmp_10;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(__converters.fromDate(_tmp_10));
                final Long _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _result.setUpdatedDate(__converters.fromDate(_tmp_11));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both happen even
            // when mapping throws, including the column lookup failures above.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ViewTicketSubscribers> privateSubscribers(final String uuid) {
        final String _sql = "select * from ticket_subscriber_view where ticket_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        __db.assertNotSuspendingTransaction();
        // The read runs inside a transaction so that all rows of the view come from one consistent
        // state of the underlying tables. This holds even if other writers change them while the
        // cursor is walked.
        __db.beginTransaction();
        try {
            // This cursor is opened inside the transaction and closed in the inner finally, before
            // endTransaction runs. That order must be kept.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
                final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
                final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                // The view's server_id column is read into the user id field of
                // ViewTicketSubscribers.
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
                final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                // The list is presized from the row count. With zero rows, the loop never runs and
                // an empty list is returned.
                final List<ViewTicketSubscribers> _result = new ArrayList<ViewTicketSubscribers>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final ViewTicketSubscribers _item;
                    final long _tmpLocalId;
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                    final String _tmpTicketUuid;
                    if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
                        _tmpTicketUuid = null;
                    } else {
                        _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
                    }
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
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfType);
                    }
                    // type is stored as text and converted to InvolveType. A NULL column reaches
                    // the converter as null.
                    final InvolveType _tmpType;
                    _tmpType = __converters.toInvolveType(_tmp);
                    final String _tmpUserName;
                    if (_cursor.isNull(_cursorIndexOfUserName)) {
                        _tmpUserName = null;
                    } else {
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                    }
                    final String _tmpCompany;
                    if (_cursor.isNull(_cursorIndexOfCompany)) {
                        _tmpCompany = null;
                    } else {
                        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                    }
                    final String _tmpGroupName;
                    if (_cursor.isNull(_cursorIndexOfGroupName)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                    }
                    final boolean _tmpIsDeleted;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                    // is_deleted follows the same integer rule as other booleans: nonzero is true.
                    // Deleted subscribers are not filtered out, so callers receive them alongside
                    // active ones.
                    _tmpIsDeleted = _tmp_1 != 0;
                    // Constructor arguments are positional. Here the fourth value is the user id
                    // taken from server_id.
                    _item = new ViewTicketSubscribers(_tmpLocalId,_tmpTicketUuid,_tmpCustomerId,_tmpUserId,_tmpType,_tmpUserName,_tmpCompany,_tmpGroupName,_tmpIsDeleted);
                    _result.add(_item);
                }
                // The transaction is marked successful only after every row has been mapped. If
                // mapping throws, this line is skipped, and endTransaction then rolls back. The
                // query is a read, so nothing is undone, but the transaction is still closed.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            // The transaction always ends here, whether mapping succeeded or threw. Leaving it
            // open would keep the connection held and block later database work.
            __db.endTransaction();
        }
    }
}
