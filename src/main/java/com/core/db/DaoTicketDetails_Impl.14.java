package com.core.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.core.dto.MetaOptions;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.dto.embedded.InvolveType;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.tables.ListEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads rows of the ticket marker view through a caller-supplied raw query and maps each row to a
 * ViewTicketMarker. The raw query may select any subset of columns; each column the query leaves
 * out gets a default value instead of an error.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  // Every query and transaction in this class runs on this database.
  public final RoomDatabase __db;

  // Holds the type conversions for enums, dates and MetaOptions. Every row in both mappers goes
  // through this one instance.
  public final Converters __converters = new Converters();

  // Returns a Flow that runs the query once when collected, then again each time Room reports a
  // change to "ticket_marker_view". The query must read from that view, or writes to its tables
  // will not bring a new list.
  @Override
  public Flow<List<ViewTicketMarker>> flowSubTickets(final SupportSQLiteQuery query) {
    // The second argument asks Room to run the read in a transaction. The table array decides
    // which changes re-run the query; a table left out here never triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ticket_marker_view"}, new Callable<List<ViewTicketMarker>>() {
      @Override
      public List<ViewTicketMarker> call() throws Exception {
        // Opening the transaction before the query means every row in one emitted list comes from
        // the same database state.
        __db.beginTransaction();
        try {
          // The last two arguments are false for the cursor flag and null for the cancellation
          // signal, so the cursor cannot be cancelled once the read has started.
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            // getColumnIndex returns -1 for a column the query did not select. Every field below
            // checks for -1 before it reads, so a narrow projection yields defaults rather than an
            // exception.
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
            final int _cursorIndexOfPlanX = CursorUtil.getColumnIndex(_cursor, "plan_x");
            final int _cursorIndexOfPlanY = CursorUtil.getColumnIndex(_cursor, "plan_y");
            final int _cursorIndexOfPlanZ = CursorUtil.getColumnIndex(_cursor, "plan_z");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndex(_cursor, "is_locked");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndex(_cursor, "status_id");
            final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndex(_cursor, "priority_id");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
            final int _cursorIndexOfTicketHasChanged = CursorUtil.getColumnIndex(_cursor, "ticket_has_changed");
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
            final int _cursorIndexOfBimIfcModelId = CursorUtil.getColumnIndex(_cursor, "bim_ifc_model_id");
            final int _cursorIndexOfSyncable = CursorUtil.getColumnIndex(_cursor, "syncable");
            final int _cursorIndexOfExtUri = CursorUtil.getColumnIndex(_cursor, "ext_uri");
            final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "server_updated_at");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
            // The list is sized to the row count up front. An empty result gives an empty list,
            // never null.
            final List<ViewTicketMarker> _result = new ArrayList<ViewTicketMarker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // local_id is read as a primitive with no isNull check. A SQL NULL reads as 0, the
              // same value used when the column is absent.
              final long _tmpLocalId;
              if (_cursorIndexOfLocalId == -1) {
                _tmpLocalId = 0L;
              } else {
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              }
              final String _tmpServerId;
              // For nullable text and number columns, a missing column and a SQL NULL both map to
              // null. The two cases cannot be told apart afterwards.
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
              final String _tmpTicketTypeId;
              if (_cursorIndexOfTicketTypeId == -1) {
                _tmpTicketTypeId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTicketTypeId)) {
                  _tmpTicketTypeId = null;
                } else {
                  _tmpTicketTypeId = _cursor.getString(_cursorIndexOfTicketTypeId);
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
              // Coordinates use Double rather than double, so an unset position stays null instead
              // of becoming 0.0, which would be a real point.
              final Double _tmpPlanX;
              if (_cursorIndexOfPlanX == -1) {
                _tmpPlanX = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfPlanX)) {
                  _tmpPlanX = null;
                } else {
                  _tmpPlanX = _cursor.getDouble(_cursorIndexOfPlanX);
                }
              }
              final Double _tmpPlanY;
              if (_cursorIndexOfPlanY == -1) {
                _tmpPlanY = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfPlanY)) {
                  _tmpPlanY = null;
                } else {
                  _tmpPlanY = _cursor.getDouble(_cursorIndexOfPlanY);
                }
              }
              final Double _tmpPlanZ;
              if (_cursorIndexOfPlanZ == -1) {
                _tmpPlanZ = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfPlanZ)) {
                  _tmpPlanZ = null;
                } else {
                  _tmpPlanZ = _cursor.getDouble(_cursorIndexOfPlanZ);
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
              // Flag columns are stored as integers: any non-zero value means true. There is no
              // isNull check, so a SQL NULL reads as 0 and the flag becomes false, the same as an
              // absent column.
              final boolean _tmpIsLocked;
              if (_cursorIndexOfIsLocked == -1) {
                _tmpIsLocked = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp != 0;
              }
              // The stored text, null included, goes to the converter. A missing column skips the
              // converter entirely and yields null. An unknown or null string is handled by the
              // converter, not here.
              final TicketStatus _tmpStatusId;
              if (_cursorIndexOfStatusId == -1) {
                _tmpStatusId = null;
              } else {
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStatusId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfStatusId);
                }
                _tmpStatusId = __converters.toTicketStatus(_tmp_1);
              }
              final TicketPriority _tmpPriorityId;
              if (_cursorIndexOfPriorityId == -1) {
                _tmpPriorityId = null;
              } else {
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPriorityId)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfPriorityId);
                }
                _tmpPriorityId = __converters.toTicketPriority(_tmp_2);
              }
              // progress is nullable, unlike sequential_id, so a ticket with no progress is not
              // shown as 0.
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
              // Same integer-to-flag rule as is_locked: only 0 and NULL read as false.
              final boolean _tmpTicketHasChanged;
              if (_cursorIndexOfTicketHasChanged == -1) {
                _tmpTicketHasChanged = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTicketHasChanged);
                _tmpTicketHasChanged = _tmp_3 != 0;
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
              // sequential_id is a primitive int, so NULL or an absent column both read as 0. A 0
              // here does not show that the value was actually stored.
              final int _tmpSequentialId;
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
              // Dates are stored as Long values and rebuilt by fromDate. The boxed Long keeps SQL
              // NULL distinct from 0, which would otherwise become a real instant.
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
              // meta_options is stored as text and parsed by the converter. A null column passes
              // null to the converter; an absent column skips parsing.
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
              final String _tmpBimIfcModelId;
              if (_cursorIndexOfBimIfcModelId == -1) {
                _tmpBimIfcModelId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfBimIfcModelId)) {
                  _tmpBimIfcModelId = null;
                } else {
                  _tmpBimIfcModelId = _cursor.getString(_cursorIndexOfBimIfcModelId);
                }
              }
              // syncable falls back to false when the query does not select it. A narrow
              // projection therefore makes every row look non-syncable.
              final boolean _tmpSyncable;
              if (_cursorIndexOfSyncable == -1) {
                _tmpSyncable = false;
              } else {
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfSyncable);
                _tmpSyncable = _tmp_11 != 0;
              }
              final String _tmpExtUri;
              if (_cursorIndexOfExtUri == -1) {
                _tmpExtUri = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfExtUri)) {
                  _tmpExtUri = null;
                } else {
                  _tmpExtUri = _cursor.getString(_cursorIndexOfExtUri);
                }
              }
              final Date _tmpServerUpdatedAt;
              if (_cursorIndexOfServerUpdatedAt == -1) {
                _tmpServerUpdatedAt = null;
              } else {
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
                }
                _tmpServerUpdatedAt = __converters.fromDate(_tmp_12);
              }
              // is_deleted defaults to false when absent. A query that omits it cannot tell
              // deleted rows from live ones.
              final boolean _tmpIsDeleted;
              if (_cursorIndexOfIsDeleted == -1) {
                _tmpIsDeleted = false;
              } else {
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_13 != 0;
              }
              // Arguments are positional and must match the ViewTicketMarker constructor order
              // exactly. Several neighbours share a type (String ids, Double coordinates, Date
              // fields), so swapping two of them still compiles and silently misassigns values.
              final ViewTicketMarker _item = new ViewTicketMarker(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketTypeId,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpProgress,_tmpTicketHasChanged,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpBimIfcModelId,_tmpSyncable,_tmpExtUri,_tmpServerUpdatedAt,_tmpIsDeleted);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. An exception in a converter skips
            // this line, and the transaction ends without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exception path.
            _cursor.close();
          }
        } finally {
          // Always runs, so the transaction opened above is closed even when the query or mapping
          // throws.
          __db.endTransaction();
        }
      }
    });
  }

  // Returns an empty list: this class creates its Converters directly rather than receiving them
  // from the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a ListEntry. It does not move the cursor, so the caller must
  // position it on a row first. Columns the cursor does not contain get defaults instead of
  // throwing.
  public final ListEntry __entityCursorConverter_comCoreDtoTablesListEntry(final Cursor cursor) {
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
    // local_id is a primitive long: NULL or an absent column both give 0.
    final long _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = 0L;
    } else {
      _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    }
    // Text columns map both SQL NULL and an absent column to null.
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
    // order_index is a primitive int, so NULL and an absent column both read as 0 and sort with
    // entries that really store 0.
    final int _tmpOrderIndex;
    if (_cursorIndexOfOrderIndex == -1) {
      _tmpOrderIndex = 0;
    } else {
      _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
    }
    // Any non-zero integer marks the entry selected. NULL reads as 0, so false.
    final boolean _tmpIsSelected;
    if (_cursorIndexOfIsSelected == -1) {
      _tmpIsSelected = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
    }
    // The constructor takes only the first nine fields. The two dates are applied afterwards
    // through setters.
    final ListEntry _entity = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
    final Date _tmpCreatedDate;
    // The setter runs only when the column is present. If the cursor lacks created_date, the
    // entity keeps whatever its constructor set, which is not necessarily null. When the column is
    // present, a SQL NULL passes null to the setter.
    if (_cursorIndexOfCreatedDate != -1) {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _tmpCreatedDate = __converters.fromDate(_tmp_1);
      _entity.setCreatedDate(_tmpCreatedDate);
    }
    final Date _tmpUpdatedDate;
    // Same rule as created_date: an absent updated_date column leaves the constructor's value
    // untouched, while a present NULL is passed on as null.
    if (_cursorIndexOfUpdatedDate != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      _tmpUpdatedDate = __converters.fromDate(_tmp_2);
      _entity.setUpdatedDate(_tmpUpdatedDate);
    }
    return _entity;
  }
}
