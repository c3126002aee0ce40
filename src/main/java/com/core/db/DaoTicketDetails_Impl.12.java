package com.core.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.core.dto.MetaOptions;
import com.core.dto.dbViews.ViewTicketSubscribers;
import com.core.dto.embedded.InvolveType;
import com.core.dto.embedded.ValueInfo;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.tables.TempTicket;
import com.core.dto.tables.TicketLayoutProject;
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation for the ticket-details screen. Every query runs synchronously on the
 * calling thread against __db. Each cursor and statement is released in a finally block, including
 * when a column lookup or converter throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
    // Shared converters that turn stored TEXT and INTEGER columns into lists, enums, dates and
    // option objects. The same instance serves every query in this DAO.
    public final Converters __converters = new Converters();
    public final RoomDatabase __db;

    // Loads the temporary ticket whose uuid matches. Returns null when no row matches, including
    // when uuid is null.
    @Override
    public TempTicket fetchTicketTemp(final String uuid) {
        final String _sql = "select * from ticket_temp where uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding NULL makes the clause "uuid = NULL", which is never true in SQL. A null uuid
        // therefore yields no row and a null result rather than an exception.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // Room's guard that throws if a blocking query is issued from inside a coroutine
        // transaction on this thread, where it could deadlock.
        __db.assertNotSuspendingTransaction();
        // Runs without a cancellation signal and without copying the cursor into memory, so the
        // cursor stays tied to the database until it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are resolved by name, because the query uses "select *" and column
            // order follows the table definition. A column missing from ticket_temp makes this
            // throw before any row is read.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfTicketHasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_has_changed");
            final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfExtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_uri");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
            final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
            final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
            final int _cursorIndexOfUpdatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user_id");
            final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_user_id");
            final int _cursorIndexOfAssigneeType = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_type");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
            final int _cursorIndexOfExtensionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_date");
            final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
            final int _cursorIndexOfDueDateChangeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date_change_count");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfPlanX = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_x");
            final int _cursorIndexOfPlanY = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_y");
            final int _cursorIndexOfPlanZ = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_z");
            final int _cursorIndexOfIfcEntityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ifc_entity_uuid");
            final int _cursorIndexOfBimIfcModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "bim_ifc_model_id");
            final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_options");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
            final int _cursorIndexOfTypedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_value");
            final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
            final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
            final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
            final int _cursorIndexOfSiteViewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_thumb");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final TempTicket _result;
            // Only the first matching row is used. If uuid is not unique in ticket_temp, any
            // further rows are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpLocalId;
                // local_id is read with no NULL check. A NULL would come back as 0.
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
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final List<String> _tmpErrors;
                // A NULL errors column is passed on as null. Whether the list becomes null or
                // empty is up to toStrings.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfErrors)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfErrors);
                }
                _tmpErrors = __converters.toStrings(_tmp);
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                }
                // SQLite has no boolean type: any nonzero integer reads as true. A NULL reads as 0
                // and therefore false.
                final boolean _tmpTicketHasChanged;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfTicketHasChanged);
                _tmpTicketHasChanged = _tmp_1 != 0;
                final boolean _tmpSyncable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSyncable);
                _tmpSyncable = _tmp_2 != 0;
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final String _tmpExtUri;
                if (_cursor.isNull(_cursorIndexOfExtUri)) {
                    _tmpExtUri = null;
                } else {
                    _tmpExtUri = _cursor.getString(_cursorIndexOfExtUri);
                }
                // is_locked follows the same rule, so a NULL value means unlocked.
                final boolean _tmpIsLocked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp_3 != 0;
                // The status is stored as text and mapped to the enum by the converter. A NULL
                // column hands null to toTicketStatus.
                final TicketStatus _tmpStatusId;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStatusId)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfStatusId);
                }
                _tmpStatusId = __converters.toTicketStatus(_tmp_4);
                final TicketPriority _tmpPriorityId;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPriorityId)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPriorityId);
                }
                _tmpPriorityId = __converters.toTicketPriority(_tmp_5);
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
                // sequential_id is a primitive int with no NULL check, so a NULL column reads as
                // 0.
                final int _tmpSequentialId;
                _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
                final String _tmpComponentId;
                if (_cursor.isNull(_cursorIndexOfComponentId)) {
                    _tmpComponentId = null;
                } else {
                    _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
                }
                final String _tmpTicketTypeId;
                if (_cursor.isNull(_cursorIndexOfTicketTypeId)) {
                    _tmpTicketTypeId = null;
                } else {
                    _tmpTicketTypeId = _cursor.getString(_cursorIndexOfTicketTypeId);
                }
                final String _tmpAuthorUserId;
                if (_cursor.isNull(_cursorIndexOfAuthorUserId)) {
                    _tmpAuthorUserId = null;
                } else {
                    _tmpAuthorUserId = _cursor.getString(_cursorIndexOfAuthorUserId);
                }
                final String _tmpUpdatedByUserId;
                if (_cursor.isNull(_cursorIndexOfUpdatedByUserId)) {
                    _tmpUpdatedByUserId = null;
                } else {
                    _tmpUpdatedByUserId = _cursor.getString(_cursorIndexOfUpdatedByUserId);
                }
                final String _tmpAssignedToUserId;
                if (_cursor.isNull(_cursorIndexOfAssignedToUserId)) {
                    _tmpAssignedToUserId = null;
                } else {
                    _tmpAssignedToUserId = _cursor.getString(_cursorIndexOfAssignedToUserId);
                }
                final InvolveType _tmpAssigneeType;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfAssigneeType);
                }
                _tmpAssigneeType = __converters.toInvolveType(_tmp_6);
                // Dates are stored as integers and rebuilt by fromDate. A NULL column passes a
                // null Long instead of 0, so a missing due date stays distinct from the epoch.
                final Date _tmpDueDate;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfDueDate);
                }
                _tmpDueDate = __converters.fromDate(_tmp_7);
                final Date _tmpExtensionDate;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExtensionDate)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfExtensionDate);
                }
                _tmpExtensionDate = __converters.fromDate(_tmp_8);
                final Date _tmpServerUpdatedAt;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
                }
                _tmpServerUpdatedAt = __converters.fromDate(_tmp_9);
                // due_date_change_count and progress are boxed Integers, so NULL survives as null
                // instead of becoming 0.
                final Integer _tmpDueDateChangeCount;
                if (_cursor.isNull(_cursorIndexOfDueDateChangeCount)) {
                    _tmpDueDateChangeCount = null;
                } else {
                    _tmpDueDateChangeCount = _cursor.getInt(_cursorIndexOfDueDateChangeCount);
                }
                final Integer _tmpProgress;
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                } else {
                    _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                }
                // The plan coordinates are nullable Doubles. A ticket with no plan position keeps
                // null here rather than 0.0.
                final Double _tmpX;
                if (_cursor.isNull(_cursorIndexOfPlanX)) {
                    _tmpX = null;
                } else {
                    _tmpX = _cursor.getDouble(_cursorIndexOfPlanX);
                }
                final Double _tmpY;
                if (_cursor.isNull(_cursorIndexOfPlanY)) {
                    _tmpY = null;
                } else {
                    _tmpY = _cursor.getDouble(_cursorIndexOfPlanY);
                }
                final Double _tmpZ;
                if (_cursor.isNull(_cursorIndexOfPlanZ)) {
                    _tmpZ = null;
                } else {
                    _tmpZ = _cursor.getDouble(_cursorIndexOfPlanZ);
                }
                final String _tmpIfcEntityUuid;
                if (_cursor.isNull(_cursorIndexOfIfcEntityUuid)) {
                    _tmpIfcEntityUuid = null;
                } else {
                    _tmpIfcEntityUuid = _cursor.getString(_cursorIndexOfIfcEntityUuid);
                }
                final String _tmpBimIfcModelId;
                if (_cursor.isNull(_cursorIndexOfBimIfcModelId)) {
                    _tmpBimIfcModelId = null;
                } else {
                    _tmpBimIfcModelId = _cursor.getString(_cursorIndexOfBimIfcModelId);
                }
                final MetaOptions _tmpMetaOptions;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMetaOptions)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMetaOptions);
                }
                _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
                // read_status is read as a primitive int without a NULL check. A NULL column
                // reaches fromTicketReadStatus as 0.
                final TicketReadStatus _tmpReadStatus;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfReadStatus);
                _tmpReadStatus = __converters.fromTicketReadStatus(_tmp_11);
                // typed_value, subscribers, collapsed_groups and userInput are stored as single
                // TEXT columns and expanded into lists by the converters. A NULL column hands null
                // to each converter.
                final List<ValueInfo> _tmpTypedValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfTypedValue)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfTypedValue);
                }
                _tmpTypedValue = __converters.toValueInfo(_tmp_12);
                final List<ViewTicketSubscribers> _tmpSubscribers;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfSubscribers)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfSubscribers);
                }
                _tmpSubscribers = __converters.toSubscriber(_tmp_13);
                final List<String> _tmpCollapsedGroups;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfCollapsedGroups);
                }
                _tmpCollapsedGroups = __converters.toStrings(_tmp_14);
                final List<String> _tmpUserInput;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUserInput)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfUserInput);
                }
                _tmpUserInput = __converters.toStrings(_tmp_15);
                final String _tmpSiteViewThumb;
                if (_cursor.isNull(_cursorIndexOfSiteViewThumb)) {
                    _tmpSiteViewThumb = null;
                } else {
                    _tmpSiteViewThumb = _cursor.getString(_cursorIndexOfSiteViewThumb);
                }
                // The argument order must match the TempTicket constructor exactly. Several
                // neighbours share a type (String ids, Double coordinates), so a swap here would
                // still compile.
                _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType,_tmpDueDate,_tmpExtensionDate,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpX,_tmpY,_tmpZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpReadStatus,_tmpTypedValue,_tmpSubscribers,_tmpCollapsedGroups,_tmpUserInput,_tmpSiteViewThumb);
                // created_date and updated_date are not constructor parameters of TempTicket. They
                // are read after construction and applied through setters, so _result must exist
                // before these lines run.
                final Long _tmpCreatedDate;
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = _tmp_16;
                // A NULL created_date reaches the converter as a null Long. Whatever fromDate
                // returns for null is what the setter receives.
                _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
                final Long _tmpUpdatedDate;
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = _tmp_17;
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

    // Counts the assets of one ticket that have not reached the server yet. An unknown or null
    // uuid gives 0.
    @Override
    public int unSyncedAssets(final String uuid) {
        // Assets whose server_id still equals their local uuid have not been uploaded yet
        final String _sql = "SELECT ((SELECT count() from media_assets_view WHERE server_id == uuid AND ticket_uuid=?) + (SELECT count() from document_assets WHERE server_id == uuid AND ticket_uuid=?) + (SELECT count() from audio_assets WHERE uuid == server_id AND ticket_uuid=?)) as unsynced";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        _argIndex = 2;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        _argIndex = 3;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // Room's guard against blocking queries inside a coroutine transaction on this thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // A scalar SELECT always yields one row, so the 0 fallback is only a guard. getInt(0)
            // reads the single "unsynced" column.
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

    // Returns the customer id of the temporary ticket. A null result covers both "no such ticket"
    // and "ticket without customer_id"; callers cannot tell these apart.
    @Override
    public String customerId(final String uuid) {
        // Only the first matching row is read, so a duplicate uuid returns whichever row SQLite
        // yields first.
        final String _sql = "SELECT customer_id from ticket_temp WHERE uuid=?";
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

    // Loads the layout for one customer and server id. Both values must match, and a null in
    // either binds NULL, which matches nothing, so the result is then null.
    @Override
    public TicketLayoutProject fetchTicketLayoutProject(final String customerId,
            final String serverId) {
        final String _sql = "select * from ticket_layout_project where customer_id = ? and server_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (customerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customerId);
        }
        _argIndex = 2;
        if (serverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serverId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name because of "select *". A column missing from
            // ticket_layout_project throws here.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndexOrThrow(_cursor, "required_fields");
            final int _cursorIndexOfCanChange = CursorUtil.getColumnIndexOrThrow(_cursor, "can_change");
            final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final TicketLayoutProject _result;
            // Only the first row is used. If more than one layout shares the same customer_id and
            // server_id, any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpLocalId;
                // local_id has no NULL check, so a NULL reads as 0.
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
                final String _tmpTicketTypeId;
                if (_cursor.isNull(_cursorIndexOfTicketTypeId)) {
                    _tmpTicketTypeId = null;
                } else {
                    _tmpTicketTypeId = _cursor.getString(_cursorIndexOfTicketTypeId);
                }
                final String _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
                }
                // required_fields is one TEXT column turned into a list by toStrings. NULL is
                // passed through as null.
                final List<String> _tmpRequiredFields;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRequiredFields);
                }
                _tmpRequiredFields = __converters.toStrings(_tmp);
                // can_change is a nonzero-means-true flag, so a NULL column reads as false.
                final boolean _tmpCanChange;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanChange);
                _tmpCanChange = _tmp_1 != 0;
                final List<String> _tmpCollapsedGroups;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCollapsedGroups);
                }
                _tmpCollapsedGroups = __converters.toStrings(_tmp_2);
                // Like TempTicket, TicketLayoutProject gets its created and updated dates through
                // setters after construction, so these reads must follow the constructor call.
                _result = new TicketLayoutProject(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpTicketTypeId,_tmpProjectId,_tmpRequiredFields,_tmpCanChange,_tmpCollapsedGroups);
                final Long _tmpCreatedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = _tmp_3;
                _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
                final Long _tmpUpdatedDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = _tmp_4;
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
}
