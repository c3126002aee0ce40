package com.core.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.core.dto.MetaOptions;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.dto.embedded.InvolveType;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import java.util.Date;

/**
 * Room DAO implementation that maps rows of ticket_marker_view to ViewTicketMarker. Each column is
 * looked up by name, so the view's column order can change without breaking the mapping.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  /**
   * A single Converters instance serves every typed column in this DAO: status, priority, involve
   * type, dates and meta options.
   */
  public final Converters __converters = new Converters();

  public final RoomDatabase __db;

  /**
   * Reads the ticket marker view row with the given uuid, or returns null if there is none.
   */
  @Override
  public ViewTicketMarker privateTicketView(final String uuid) {
    final String _sql = "select * from ticket_marker_view where uuid = ?";
    // The statement comes from a shared pool sized for one bind argument. It must be released
    // exactly once, which the finally block does, and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. "uuid = NULL" is never true in SQLite, so this path finds
    // no row and the method returns null rather than matching rows whose uuid is NULL.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room throws here if the caller is inside a suspending transaction, because a blocking query
    // on that thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first. It stays open until the
    // finally block. The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the view lacks the column. Renaming a view
      // column without renaming it here therefore fails at query time, not silently.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTicketLayoutName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_layout_name");
      final int _cursorIndexOfPlanX = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_x");
      final int _cursorIndexOfPlanY = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_y");
      final int _cursorIndexOfPlanZ = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_z");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTicketHasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_has_changed");
      final int _cursorIndexOfDueDateChangeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date_change_count");
      final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_user_id");
      final int _cursorIndexOfAssigneeType = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_type");
      final int _cursorIndexOfAssigneeName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_name");
      final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfSequentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_id");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user_id");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfExtensionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_date");
      final int _cursorIndexOfIfcEntityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ifc_entity_uuid");
      final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_options");
      final int _cursorIndexOfBimIfcModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "bim_ifc_model_id");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfExtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_uri");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final ViewTicketMarker _result;
      // Only the first row is read. If several rows share the uuid, the rest are ignored, and
      // which row comes first is not defined without an ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read as a primitive long with no null check, so a NULL there arrives as 0.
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpTicketLayoutName;
        if (_cursor.isNull(_cursorIndexOfTicketLayoutName)) {
          _tmpTicketLayoutName = null;
        } else {
          _tmpTicketLayoutName = _cursor.getString(_cursorIndexOfTicketLayoutName);
        }
        final Double _tmpPlanX;
        if (_cursor.isNull(_cursorIndexOfPlanX)) {
          _tmpPlanX = null;
        } else {
          // Coordinates are boxed Doubles so a missing value stays null. Reading with getDouble
          // alone would turn NULL into 0.0, which is indistinguishable from a real origin
          // coordinate.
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
        final boolean _tmpIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
        // Booleans are stored as integers and any nonzero value counts as true. There is no null
        // check, so a NULL column reads as 0 and becomes false.
        _tmpIsLocked = _tmp != 0;
        final TicketStatus _tmpStatusId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusId);
        }
        // The converter receives null when the column is NULL. What enum results in that case is
        // up to Converters.toTicketStatus.
        _tmpStatusId = __converters.toTicketStatus(_tmp_1);
        final TicketPriority _tmpPriorityId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriorityId);
        }
        _tmpPriorityId = __converters.toTicketPriority(_tmp_2);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          // The Integer wrapper keeps "no progress recorded" (null) distinct from a stored 0.
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final boolean _tmpTicketHasChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTicketHasChanged);
        // Same integer-to-boolean rule as is_locked: nonzero is true, and NULL reads as false.
        _tmpTicketHasChanged = _tmp_3 != 0;
        final Integer _tmpDueDateChangeCount;
        if (_cursor.isNull(_cursorIndexOfDueDateChangeCount)) {
          _tmpDueDateChangeCount = null;
        } else {
          _tmpDueDateChangeCount = _cursor.getInt(_cursorIndexOfDueDateChangeCount);
        }
        final String _tmpAssignedToUserId;
        if (_cursor.isNull(_cursorIndexOfAssignedToUserId)) {
          _tmpAssignedToUserId = null;
        } else {
          _tmpAssignedToUserId = _cursor.getString(_cursorIndexOfAssignedToUserId);
        }
        final InvolveType _tmpAssigneeType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssigneeType);
        }
        // A NULL assignee_type is handed to the converter as null rather than being skipped.
        _tmpAssigneeType = __converters.toInvolveType(_tmp_4);
        final String _tmpAssigneeName;
        if (_cursor.isNull(_cursorIndexOfAssigneeName)) {
          _tmpAssigneeName = null;
        } else {
          _tmpAssigneeName = _cursor.getString(_cursorIndexOfAssigneeName);
        }
        final String _tmpAuthorUserId;
        if (_cursor.isNull(_cursorIndexOfAuthorUserId)) {
          _tmpAuthorUserId = null;
        } else {
          _tmpAuthorUserId = _cursor.getString(_cursorIndexOfAuthorUserId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final int _tmpSequentialId;
        // sequential_id is a primitive int with no null check, so NULL becomes 0.
        _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
        final boolean _tmpHasAccess;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAccess);
        // A NULL has_access reads as 0 and so becomes false.
        _tmpHasAccess = _tmp_5 != 0;
        final Date _tmpUpdatedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_6 = null;
        } else {
          // Dates are stored as Long values and turned into Date by fromDate. A NULL column passes
          // null to the converter instead of a 0 timestamp, so an unset date is not read as the
          // epoch.
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_6);
        final Date _tmpCreatedDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        final String _tmpUpdatedByUserId;
        if (_cursor.isNull(_cursorIndexOfUpdatedByUserId)) {
          _tmpUpdatedByUserId = null;
        } else {
          _tmpUpdatedByUserId = _cursor.getString(_cursorIndexOfUpdatedByUserId);
        }
        final Date _tmpDueDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _tmpDueDate = __converters.fromDate(_tmp_8);
        final Date _tmpExtensionDate;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExtensionDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfExtensionDate);
        }
        _tmpExtensionDate = __converters.fromDate(_tmp_9);
        final String _tmpIfcEntityUuid;
        if (_cursor.isNull(_cursorIndexOfIfcEntityUuid)) {
          _tmpIfcEntityUuid = null;
        } else {
          _tmpIfcEntityUuid = _cursor.getString(_cursorIndexOfIfcEntityUuid);
        }
        final MetaOptions _tmpMetaOptions;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMetaOptions)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMetaOptions);
        }
        // meta_options is stored as a string and parsed by toMetaOptions. A NULL column reaches
        // the converter as null.
        _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
        final String _tmpBimIfcModelId;
        if (_cursor.isNull(_cursorIndexOfBimIfcModelId)) {
          _tmpBimIfcModelId = null;
        } else {
          _tmpBimIfcModelId = _cursor.getString(_cursorIndexOfBimIfcModelId);
        }
        final boolean _tmpSyncable;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncable);
        // A NULL syncable reads as 0 and so becomes false.
        _tmpSyncable = _tmp_11 != 0;
        final String _tmpExtUri;
        if (_cursor.isNull(_cursorIndexOfExtUri)) {
          _tmpExtUri = null;
        } else {
          _tmpExtUri = _cursor.getString(_cursorIndexOfExtUri);
        }
        final Date _tmpServerUpdatedAt;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _tmpServerUpdatedAt = __converters.fromDate(_tmp_12);
        final boolean _tmpDeleted;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfDeleted);
        // A NULL is_deleted reads as 0 and so becomes false, meaning the ticket is treated as not
        // deleted.
        _tmpDeleted = _tmp_13 != 0;
        // Arguments are positional and must match the ViewTicketMarker constructor order exactly.
        // Many neighbours are Strings or Dates, so swapping two of them still compiles and
        // silently puts values in the wrong fields.
        _result = new ViewTicketMarker(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketTypeId,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpProgress,_tmpTicketHasChanged,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpBimIfcModelId,_tmpSyncable,_tmpExtUri,_tmpServerUpdatedAt,_tmpDeleted);
      } else {
        // Reached when no row matches, including every call with a null uuid.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both calls run even when
      // mapping throws, such as a missing column or a converter failure.
      _cursor.close();
      _statement.release();
    }
  }
}
