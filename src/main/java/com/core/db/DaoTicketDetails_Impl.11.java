package com.core.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation that maps rows of ticket_temp to TempTicket. Column-to-field mapping and
 * converter use must stay in step with the TempTicket constructor order and the table schema.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {

  public final Converters __converters = new Converters();
  public final RoomDatabase __db;

  @Override
  public Flow<TempTicket> flowTicketTemp(final String uuid) {
    final String _sql = "select * from ticket_temp where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL, and "uuid = NULL" never matches, so the flow then emits
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The flow re-runs the query whenever ticket_temp is invalidated; tables read through this
    // query but not listed here would not trigger new emissions. The false flag means the read is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ticket_temp"}, new Callable<TempTicket>() {
      @Override
      public TempTicket call() throws Exception {
        // The cursor is opened on each invalidation and closed in the finally block, so it never
        // outlives a single emission even when a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column lookup throws if the column is missing, so a schema change that renames
          // or drops any of these fails at query time instead of yielding default values.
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
          final int _cursorIndexOfMetaOptions1 = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_options");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final int _cursorIndexOfTypedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_value");
          final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
          final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfSiteViewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_thumb");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final TempTicket _result;
          // Only the first row is read; if several rows shared a uuid, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            // local_id is read as a primitive long with no null check; a NULL value would come
            // back as 0.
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
            final String _tmpErrors;
            if (_cursor.isNull(_cursorIndexOfErrors)) {
              _tmpErrors = null;
            } else {
              _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
            }
            // The stored errors text is turned into a list by the shared converter; the same
            // converter also handles collapsed_groups and userInput.
            final List<String> _tmpErrors_1 = __converters.toStrings(_tmpErrors);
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
            // Booleans are stored as integers, and any non-zero value counts as true, so 2 or -1
            // also read as true. A NULL column reads as 0 and therefore as false.
            final boolean _tmpTicketHasChanged;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTicketHasChanged);
            _tmpTicketHasChanged = _tmp != 0;
            final boolean _tmpSyncable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncable);
            _tmpSyncable = _tmp_1 != 0;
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_2 != 0;
            final String _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
            }
            // Status and priority are kept as strings and resolved to enums by the converters,
            // which also receive null when the column is NULL.
            final TicketStatus _tmpStatusId_1 = __converters.toTicketStatus(_tmpStatusId);
            final String _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getString(_cursorIndexOfPriorityId);
            }
            final TicketPriority _tmpPriorityId_1 = __converters.toTicketPriority(_tmpPriorityId);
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
            // sequential_id is a primitive int with no null check, so a NULL value is read as 0.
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
            final String _tmpAssigneeType;
            if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
              _tmpAssigneeType = null;
            } else {
              _tmpAssigneeType = _cursor.getString(_cursorIndexOfAssigneeType);
            }
            final InvolveType _tmpAssigneeType_1 = __converters.toInvolveType(_tmpAssigneeType);
            // Dates are stored as long values and go through fromDate, which is passed null when
            // the column is NULL.
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Date _tmpDueDate_1 = __converters.fromDate(_tmpDueDate);
            final Long _tmpExtensionDate;
            if (_cursor.isNull(_cursorIndexOfExtensionDate)) {
              _tmpExtensionDate = null;
            } else {
              _tmpExtensionDate = _cursor.getLong(_cursorIndexOfExtensionDate);
            }
            final Date _tmpExtensionDate_1 = __converters.fromDate(_tmpExtensionDate);
            final Long _tmpServerUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmpServerUpdatedAt = null;
            } else {
              _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
            }
            final Date _tmpServerUpdatedAt_1 = __converters.fromDate(_tmpServerUpdatedAt);
            // The change count and progress use boxed Integer so that NULL stays distinct from 0.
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
            final String _tmpMetaOptions_1;
            if (_cursor.isNull(_cursorIndexOfMetaOptions1)) {
              _tmpMetaOptions_1 = null;
            } else {
              _tmpMetaOptions_1 = _cursor.getString(_cursorIndexOfMetaOptions1);
            }
            final MetaOptions _tmpMetaOptions = __converters.toMetaOptions(_tmpMetaOptions_1);
            final TicketReadStatus _tmpReadStatus;
            // read_status is read as a primitive int with no null check; a NULL value reaches the
            // converter as 0.
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReadStatus);
            _tmpReadStatus = __converters.fromTicketReadStatus(_tmp_3);
            final String _tmpTypedValue;
            if (_cursor.isNull(_cursorIndexOfTypedValue)) {
              _tmpTypedValue = null;
            } else {
              _tmpTypedValue = _cursor.getString(_cursorIndexOfTypedValue);
            }
            // The typed values and subscribers are stored as single text columns and expanded into
            // lists by the converters.
            final List<ValueInfo> _tmpTypedValue_1 = __converters.toValueInfo(_tmpTypedValue);
            final String _tmpSubscribers;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmpSubscribers = null;
            } else {
              _tmpSubscribers = _cursor.getString(_cursorIndexOfSubscribers);
            }
            final List<ViewTicketSubscribers> _tmpSubscribers_1 = __converters.toSubscriber(_tmpSubscribers);
            final String _tmpCollapsedGroups;
            if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
              _tmpCollapsedGroups = null;
            } else {
              _tmpCollapsedGroups = _cursor.getString(_cursorIndexOfCollapsedGroups);
            }
            final List<String> _tmpCollapsedGroups_1 = __converters.toStrings(_tmpCollapsedGroups);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<String> _tmpUserInput_1 = __converters.toStrings(_tmpUserInput);
            final String _tmpSiteViewThumb;
            if (_cursor.isNull(_cursorIndexOfSiteViewThumb)) {
              _tmpSiteViewThumb = null;
            } else {
              _tmpSiteViewThumb = _cursor.getString(_cursorIndexOfSiteViewThumb);
            }
            // Constructor arguments are positional and must follow TempTicket's parameter order
            // exactly; swapping two same-typed values such as the String ids would compile but
            // silently mix fields.
            _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors_1,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatusId_1,_tmpPriorityId_1,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType_1,_tmpDueDate_1,_tmpExtensionDate_1,_tmpServerUpdatedAt_1,_tmpDueDateChangeCount,_tmpProgress,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpReadStatus,_tmpTypedValue_1,_tmpSubscribers_1,_tmpCollapsedGroups_1,_tmpUserInput_1,_tmpSiteViewThumb);
            // created_date and updated_date are not constructor parameters, so they are applied
            // through setters after construction; reading them before this point would see the
            // object's own defaults.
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
        }
      }

      // The statement is acquired once and shared by every re-run of the query, so it is only
      // released when the callable itself is finalized, not after each emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
