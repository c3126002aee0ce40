package com.core.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.core.dto.MetaOptions;
import com.core.dto.embedded.InvolveType;
import com.core.dto.enums.ScreenshotUrl;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.tables.Tickets;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of the ticket details DAO. Rows are mapped to typed values
 * through the converters and built into Tickets objects.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  /**
   * Database the query runs against; the statement and cursor are tied to it and the call checks
   * it is not inside a suspending transaction.
   */
  public final RoomDatabase __db;

  /**
   * Shared converter instance that turns stored strings and longs into lists, enums, dates and
   * meta options, so every row is mapped the same way.
   */
  public final Converters __converters = new Converters();

  /**
   * Returns the ticket whose uuid matches, or null when no row matches. If several rows match,
   * only the first one the cursor returns is used and the rest are ignored.
   */
  @Override
  public Tickets privateTicket(final String uuid) {
    final String _sql = "select * from tickets where uuid = ?";
    // The acquired statement comes from a pool and must be released once the cursor is done, which
    // the finally block does on both the normal and the exception path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. Since "uuid = NULL" is never true in SQL, a null argument
    // always yields no row and the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Blocking reads must not run inside a suspending transaction. This check fails fast rather
    // than letting the query run on the wrong context.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support (null signal) and the cursor is not copied, so
    // it must stay open until every column has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here, so renaming a table column without updating these names breaks the read
      // straight away.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTicketHasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_has_changed");
      final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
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
      final int _cursorIndexOfSiteViewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_thumb");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfIsometric = CursorUtil.getColumnIndexOrThrow(_cursor, "isometric");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      // The isometric and top file columns are stored under camelCase names, unlike the snake_case
      // columns above. They feed the embedded ScreenshotUrl rather than a field of their own.
      final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "isometricFile");
      final int _cursorIndexOfFileUriTop = CursorUtil.getColumnIndexOrThrow(_cursor, "topFile");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isometricDownload");
      final int _cursorIndexOfDownloadedTop = CursorUtil.getColumnIndexOrThrow(_cursor, "topDownload");
      final Tickets _result;
      // An empty result set leaves the cursor unmoved and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read without a null check; a NULL there would come back from getLong as 0.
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
        // The errors column holds one string that the converter splits into the list, and NULL is
        // passed to it as is. How NULL maps to a list is up to the converter.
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
        // Booleans are stored as integers. Any non-zero value reads as true, and a NULL reads as 0
        // and therefore false, since getInt is used without an isNull check.
        final boolean _tmpTicketHasChanged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTicketHasChanged);
        _tmpTicketHasChanged = _tmp_1 != 0;
        final boolean _tmpSyncable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_2 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        final boolean _tmpHasAccess;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp_4 != 0;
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
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_5 != 0;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStatusId);
        }
        // Status and priority are stored as id strings and mapped to enums by the converters; a
        // NULL id is handed on unchanged.
        final TicketStatus _tmpStatus = __converters.toTicketStatus(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPriorityId);
        }
        final TicketPriority _tmpPriority = __converters.toTicketPriority(_tmp_7);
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
        // sequential_id is a primitive int, so a NULL column reads as 0 rather than null.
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
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAssigneeType);
        }
        final InvolveType _tmpAssigneeType = __converters.toInvolveType(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        // Dates are stored as longs and rebuilt by the converter. The nullable Long keeps a NULL
        // column distinct from a stored value of 0.
        final Date _tmpDueDate = __converters.fromDate(_tmp_9);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExtensionDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfExtensionDate);
        }
        final Date _tmpExtensionDate = __converters.fromDate(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Date _tmpServerUpdatedAt = __converters.fromDate(_tmp_11);
        // Change count and progress use Integer so that a NULL column stays null and does not read
        // as 0.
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
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMetaOptions)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMetaOptions);
        }
        // meta_options is a serialized string decoded by the converter into MetaOptions.
        final MetaOptions _tmpMetaOptions = __converters.toMetaOptions(_tmp_12);
        final String _tmpSiteViewThumb;
        if (_cursor.isNull(_cursorIndexOfSiteViewThumb)) {
          _tmpSiteViewThumb = null;
        } else {
          _tmpSiteViewThumb = _cursor.getString(_cursorIndexOfSiteViewThumb);
        }
        final String _tmpIsometric;
        if (_cursor.isNull(_cursorIndexOfIsometric)) {
          _tmpIsometric = null;
        } else {
          _tmpIsometric = _cursor.getString(_cursorIndexOfIsometric);
        }
        final String _tmpTop;
        if (_cursor.isNull(_cursorIndexOfTop)) {
          _tmpTop = null;
        } else {
          _tmpTop = _cursor.getString(_cursorIndexOfTop);
        }
        final String _tmpFileUri;
        if (_cursor.isNull(_cursorIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
        }
        final String _tmpFileUriTop;
        if (_cursor.isNull(_cursorIndexOfFileUriTop)) {
          _tmpFileUriTop = null;
        } else {
          _tmpFileUriTop = _cursor.getString(_cursorIndexOfFileUriTop);
        }
        final boolean _tmpDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_13 != 0;
        final boolean _tmpDownloadedTop;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfDownloadedTop);
        _tmpDownloadedTop = _tmp_14 != 0;
        // The six screenshot columns are grouped into one ScreenshotUrl value and passed to the
        // constructor as a single argument.
        final ScreenshotUrl _tmpScreenshotUrl = new ScreenshotUrl(_tmpIsometric,_tmpTop,_tmpFileUri,_tmpFileUriTop,_tmpDownloaded,_tmpDownloadedTop);
        // The constructor argument order must match the Tickets constructor exactly. Adjacent
        // parameters of the same type, such as the many id strings, would swap silently if
        // reordered.
        _result = new Tickets(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpIsDeleted,_tmpHasAccess,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType,_tmpDueDate,_tmpExtensionDate,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpScreenshotUrl,_tmpSiteViewThumb);
        // created_date and updated_date are not constructor parameters, so they are set after
        // construction through setters.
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
      // The cursor is closed before the pooled statement is released, whether the mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

}
