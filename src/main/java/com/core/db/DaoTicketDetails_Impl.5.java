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
import com.core.dto.info.ListInfo;
import com.core.dto.tables.TempTicket;
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation that reads a temporary ticket and a ticket layout list synchronously on
 * the calling thread. Each query acquires a pooled statement and always closes its cursor and
 * releases the statement in a finally block.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  public final RoomDatabase __db;

  public final Converters __converters = new Converters();

  @Override
  public TempTicket privateTempTicket(final String id) {
    final String _sql = "select * from ticket_temp where uuid = ?";
    // The argument count passed to acquire must equal the number of "?" placeholders, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and "uuid = NULL" matches no row, so the method then returns
    // null instead of throwing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This read blocks, so Room rejects it if it runs inside a suspending (coroutine) transaction
    // on this database.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed and the cursor is not copied, so the cursor stays open
    // until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query uses select *, so every column is looked up by name. If the ticket_temp schema
      // lacks any of these names, this throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTicketSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTicketIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfTicketLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfTicketLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfHasTicketChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_has_changed");
      final int _cursorIndexOfIsSyncAble = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_uri");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
      final int _cursorIndexOfUpdatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user_id");
      final int _cursorIndexOfAssignedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_user_id");
      final int _cursorIndexOfAssignedToType = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_type");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfDueDateExt = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_date");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfDueDateChangeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date_change_count");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_z");
      final int _cursorIndexOfIfcEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "ifc_entity_uuid");
      final int _cursorIndexOfIfcModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "bim_ifc_model_id");
      final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_options");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
      final int _cursorIndexOfTypedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_value");
      final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
      final int _cursorIndexOfCollapsedGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
      final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
      final int _cursorIndexOfSiteViewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_thumb");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final TempTicket _result;
      // Only the first matching row is mapped, and any further rows with the same uuid are
      // ignored. An empty result yields null, so callers must handle a missing temp ticket.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read as a primitive with no null check, so a NULL value would come back as
        // 0.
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
        final String _tmpTicketSubject;
        if (_cursor.isNull(_cursorIndexOfTicketSubject)) {
          _tmpTicketSubject = null;
        } else {
          _tmpTicketSubject = _cursor.getString(_cursorIndexOfTicketSubject);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTicketIssue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTicketIssue);
        }
        final List<String> _tmpTicketIssue;
        // The converter receives null when the errors column is NULL, and the resulting list may
        // be null depending on the converter.
        _tmpTicketIssue = __converters.toStrings(_tmp);
        final Double _tmpTicketLat;
        if (_cursor.isNull(_cursorIndexOfTicketLat)) {
          _tmpTicketLat = null;
        } else {
          _tmpTicketLat = _cursor.getDouble(_cursorIndexOfTicketLat);
        }
        final Double _tmpTicketLng;
        if (_cursor.isNull(_cursorIndexOfTicketLng)) {
          _tmpTicketLng = null;
        } else {
          _tmpTicketLng = _cursor.getDouble(_cursorIndexOfTicketLng);
        }
        // Flags are stored as integers: any non-zero value is true. getInt on a NULL column
        // returns 0, so a NULL flag reads as false.
        final boolean _tmpHasTicketChanged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasTicketChanged);
        _tmpHasTicketChanged = _tmp_1 != 0;
        final boolean _tmpIsSyncAble;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncAble);
        _tmpIsSyncAble = _tmp_2 != 0;
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpLocalImagePath;
        if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
          _tmpLocalImagePath = null;
        } else {
          _tmpLocalImagePath = _cursor.getString(_cursorIndexOfLocalImagePath);
        }
        final boolean _tmpIsLocked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_3 != 0;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        final TicketStatus _tmpStatus;
        _tmpStatus = __converters.toTicketStatus(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPriority);
        }
        final TicketPriority _tmpPriority;
        _tmpPriority = __converters.toTicketPriority(_tmp_5);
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
        final int _tmpTicketNumber;
        // The sequential number is a primitive int, so a NULL sequential_id reads as 0 rather than
        // null.
        _tmpTicketNumber = _cursor.getInt(_cursorIndexOfTicketNumber);
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpUpdatedByUserId;
        if (_cursor.isNull(_cursorIndexOfUpdatedByUserId)) {
          _tmpUpdatedByUserId = null;
        } else {
          _tmpUpdatedByUserId = _cursor.getString(_cursorIndexOfUpdatedByUserId);
        }
        final String _tmpAssignedTo;
        if (_cursor.isNull(_cursorIndexOfAssignedTo)) {
          _tmpAssignedTo = null;
        } else {
          _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssignedToType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssignedToType);
        }
        final InvolveType _tmpAssignedToType;
        _tmpAssignedToType = __converters.toInvolveType(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Date _tmpDueDate;
        // Dates are stored as Long values. A NULL column passes null to fromDate rather than a
        // zero timestamp.
        _tmpDueDate = __converters.fromDate(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDueDateExt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfDueDateExt);
        }
        final Date _tmpDueDateExt;
        _tmpDueDateExt = __converters.fromDate(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Date _tmpServerUpdatedAt;
        _tmpServerUpdatedAt = __converters.fromDate(_tmp_9);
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
        final Double _tmpX;
        if (_cursor.isNull(_cursorIndexOfX)) {
          _tmpX = null;
        } else {
          _tmpX = _cursor.getDouble(_cursorIndexOfX);
        }
        final Double _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getDouble(_cursorIndexOfY);
        }
        final Double _tmpZ;
        if (_cursor.isNull(_cursorIndexOfZ)) {
          _tmpZ = null;
        } else {
          _tmpZ = _cursor.getDouble(_cursorIndexOfZ);
        }
        final String _tmpIfcEntityUuid;
        if (_cursor.isNull(_cursorIndexOfIfcEntity)) {
          _tmpIfcEntityUuid = null;
        } else {
          _tmpIfcEntityUuid = _cursor.getString(_cursorIndexOfIfcEntity);
        }
        final String _tmpBimIfcModelId;
        if (_cursor.isNull(_cursorIndexOfIfcModelId)) {
          _tmpBimIfcModelId = null;
        } else {
          _tmpBimIfcModelId = _cursor.getString(_cursorIndexOfIfcModelId);
        }
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMetaOptions)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMetaOptions);
        }
        final MetaOptions _tmpMetaOptions;
        _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
        final TicketReadStatus _tmpReadStatus;
        // read_status is passed to the converter as a raw int with no null check, so a NULL column
        // reaches it as 0.
        _tmpReadStatus = __converters.fromTicketReadStatus(_cursor.getInt(_cursorIndexOfReadStatus));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTypedValue)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTypedValue);
        }
        final List<ValueInfo> _tmpTypedValue;
        _tmpTypedValue = __converters.toValueInfo(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSubscribers)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSubscribers);
        }
        final List<ViewTicketSubscribers> _tmpSubscribers;
        _tmpSubscribers = __converters.toSubscriber(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCollapsedGroupIds)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCollapsedGroupIds);
        }
        final List<String> _tmpCollapsedGroupIds;
        _tmpCollapsedGroupIds = __converters.toStrings(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUserInput)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfUserInput);
        }
        final List<String> _tmpUserInput;
        _tmpUserInput = __converters.toStrings(_tmp_14);
        final String _tmpSiteViewUri;
        if (_cursor.isNull(_cursorIndexOfSiteViewThumb)) {
          _tmpSiteViewUri = null;
        } else {
          _tmpSiteViewUri = _cursor.getString(_cursorIndexOfSiteViewThumb);
        }
        // The argument order must match the TempTicket constructor exactly. Most arguments share
        // types with their neighbours (String, Double, Integer, List<String>), so a swap would
        // still compile but map columns into the wrong fields.
        _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpTicketSubject,_tmpTicketIssue,_tmpTicketLat,_tmpTicketLng,_tmpHasTicketChanged,_tmpIsSyncAble,_tmpParentId,_tmpLocalImagePath,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpCustomerId,_tmpProjectId,_tmpTicketNumber,_tmpComponentId,_tmpTypeId,_tmpCreatedBy,_tmpUpdatedByUserId,_tmpAssignedTo,_tmpAssignedToType,_tmpDueDate,_tmpDueDateExt,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpX,_tmpY,_tmpZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpReadStatus,_tmpTypedValue,_tmpSubscribers,_tmpCollapsedGroupIds,_tmpUserInput,_tmpSiteViewUri);
        // created_date and updated_date are not constructor parameters. They are applied through
        // setters after construction, so they overwrite whatever the constructor set for them.
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_15));
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmp_16));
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
  public ListInfo privateListInfo(final String customerId, final String projectId,
      final String fieldName) {
    final String _sql = "SELECT list_id, list_items, is_hierarchy, allow_multiple_selection  from ticket_layout_list WHERE customer_id = ? AND project_id = ? AND  field_name = ? ";
    // Three placeholders are bound in order: customer_id, then project_id, then field_name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "column = NULL" never matches in SQLite, so any
    // null among the three arguments returns null rather than a row.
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
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are fixed positions in the SELECT list above: list_id 0, list_items 1,
      // is_hierarchy 2, allow_multiple_selection 3. Reordering or adding columns in the query
      // shifts them and must be mirrored here.
      final int _cursorIndexOfListId = 0;
      final int _cursorIndexOfListItems = 1;
      final int _cursorIndexOfIsHierarchy = 2;
      final int _cursorIndexOfAllowMultipleSelection = 3;
      final ListInfo _result;
      // Only the first matching layout list is used; no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListItems);
        }
        final List<String> _tmpListItems;
        _tmpListItems = __converters.toStrings(_tmp);
        // is_hierarchy and allow_multiple_selection read as false when 0 or NULL, and as true for
        // any other integer.
        final boolean _tmpIsHierarchy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHierarchy);
        _tmpIsHierarchy = _tmp_1 != 0;
        final boolean _tmpAllowMultipleSelection;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMultipleSelection);
        _tmpAllowMultipleSelection = _tmp_2 != 0;
        _result = new ListInfo(_tmpListId,_tmpListItems,_tmpIsHierarchy,_tmpAllowMultipleSelection);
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
