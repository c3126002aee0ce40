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
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;
import java.util.Date;
import java.util.List;

/**
 * Room-style DAO over ticket_temp and push_log. Every query borrows a RoomSQLiteQuery and opens a
 * cursor, and both are released in a finally block, so a thrown read still returns the statement
 * to the pool and closes the cursor.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  public final RoomDatabase __db;

  public final Converters __converters = new Converters();

  @Override
  public TempTicket fetchTempTicket(final String ticketUuid) {
    final String _sql = "select * from ticket_temp where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL, and "uuid = NULL" is never true in SQLite, so a null
    // argument always yields a null result rather than matching rows with a null uuid.
    if (ticketUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketUuid);
    }
    // Throws if called from inside a suspending transaction, where a blocking query on this thread
    // could deadlock the connection.
    __db.assertNotSuspendingTransaction();
    // The final false asks for no CancellationSignal handling and the query is not wrapped in a
    // transaction; a single SELECT reads a consistent snapshot on its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before reading the row; a renamed or dropped
      // column fails here with an exception instead of reading the wrong field.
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
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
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
      final int _cursorIndexOfMetaOption = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_options");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
      final int _cursorIndexOfTypedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_value");
      final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
      final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
      // This column name is camelCase while the others are snake_case; it must match the entity's
      // column name exactly or getColumnIndexOrThrow throws.
      final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
      final int _cursorIndexOfSiteViewThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_thumb");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final TempTicket _result;
      // Only the first row is used; uuid is expected to identify at most one temp ticket, and any
      // further rows are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read without a null check, so a NULL would come back as 0.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfErrors);
        }
        // The errors column holds a single encoded string that the converter expands into a list;
        // a NULL column reaches the converter as null.
        final List<String> _tmpErrors = __converters.toStrings(_tmp);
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
        final boolean _tmpTicketHasChanged;
        final int _tmp_1;
        // Booleans are stored as integers, and any non-zero value reads as true. A NULL reads as 0
        // and so as false.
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
        final boolean _tmpIsLocked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpIsLocked = _tmp_3 != 0;
        final TicketStatus _tmpStatusId;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatusId);
        }
        // Enum columns are stored as text and mapped by the converter; a NULL column passes null
        // through to it.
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
        final int _tmpSequentialId;
        // sequential_id is a primitive int with no null check, so a NULL column yields 0.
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
        final Date _tmpDueDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_7 = null;
        } else {
          // Dates are stored as epoch-based longs and rebuilt as Date by fromDate; the null check
          // keeps a NULL column from becoming the epoch instant.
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
        final Double _tmpPlanX;
        if (_cursor.isNull(_cursorIndexOfPlanX)) {
          _tmpPlanX = null;
        } else {
          _tmpPlanX = _cursor.getDouble(_cursorIndexOfPlanX);
        }
        final Double _tmpPlanY;
        if (_cursor.isNull(_cursorIndexOfPlanY)) {
          _tmpPlanY = null;
        } else {
          _tmpPlanY = _cursor.getDouble(_cursorIndexOfPlanY);
        }
        final Double _tmpPlanZ;
        if (_cursor.isNull(_cursorIndexOfPlanZ)) {
          _tmpPlanZ = null;
        } else {
          _tmpPlanZ = _cursor.getDouble(_cursorIndexOfPlanZ);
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
        final MetaOptions _tmpMetaOption;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMetaOption)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMetaOption);
        }
        _tmpMetaOption = __converters.toMetaOptions(_tmp_10);
        final TicketReadStatus _tmpIsRead;
        final int _tmp_11;
        // read_status is read as a primitive int, so a NULL column becomes 0 before conversion to
        // TicketReadStatus.
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = __converters.fromTicketReadStatus(_tmp_11);
        final List<ValueInfo> _tmpTypedValue;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTypedValue)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTypedValue);
        }
        // typed_value and subscribers are stored as serialized text and parsed by the converters
        // into lists.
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
        final String _tmpSiteViewThumbUrl;
        if (_cursor.isNull(_cursorIndexOfSiteViewThumbUrl)) {
          _tmpSiteViewThumbUrl = null;
        } else {
          _tmpSiteViewThumbUrl = _cursor.getString(_cursorIndexOfSiteViewThumbUrl);
        }
        // The constructor arguments follow the TempTicket constructor's parameter order; a swap
        // between fields of the same type, such as the many String ids, would compile but store
        // values in the wrong fields.
        _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType,_tmpDueDate,_tmpExtensionDate,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOption,_tmpIsRead,_tmpTypedValue,_tmpSubscribers,_tmpCollapsedGroups,_tmpUserInput,_tmpSiteViewThumbUrl);
        // created_date and updated_date are not constructor parameters, so they are set
        // afterwards; they must be applied after construction or the constructor would have
        // nothing to assign them to.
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
        // No temp ticket with this uuid exists, so the caller receives null rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String fetchErrors(final String uuid) {
    // ifnull maps a NULL errors column to an empty string, so a null result from this method means
    // no push_log row matched the uuid, while an empty string means a row exists with no errors
    // recorded.
    final String _sql = "SELECT ifnull(errors, '') from push_log WHERE unique_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in fetchTempTicket, binding NULL here can never match, so a null uuid always returns
    // null.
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
        final String _tmp;
        // Kept even though ifnull makes column 0 non-null whenever a row exists; it only guards a
        // NULL that SQLite would not produce for this query.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        // No row for this unique_id; distinct from the empty string ifnull yields for an existing
        // row with NULL errors.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int fetchErrorCode(final String uuid) {
    // ifnull turns a NULL code into 0, and the no-row branch below also returns 0, so callers
    // cannot tell a missing push_log row from a row with no code; treat 0 as "no error code" in
    // both cases.
    final String _sql = "SELECT ifnull(code, 0) from push_log WHERE unique_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid never matches under "=", so this path always returns 0.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No matching row yields 0, the same value ifnull gives for a NULL code.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
