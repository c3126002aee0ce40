package com.core.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.core.dto.embedded.InvolveType;
import com.core.dto.tables.Plan;
import com.core.dto.tables.PlanScale;
import com.core.dto.tables.RawSchedule;
import com.core.dto.tables.RecurringReminders;
import com.core.dto.tables.TileHashList;
import com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of the ticket details data access queries: lookups for a group
 * assignee, recurring reminders, a plan, and the typed values of a ticket.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  /**
   * Room database that every query here runs against; acquired statements return to its shared
   * pool on release.
   */
  public final RoomDatabase __db;

  public final Converters __converters = new Converters();

  @Override
  public AuthorOrAssignee privateGroup(final String id) {
    // Subtitle is selected as an empty string rather than NULL, so the mapped AuthorOrAssignee
    // gets "" for subtitle whenever a group row is found.
    final String _sql = "select server_id as id, \"LorsarixGroup\" as type, name as title, '' as subtitle from `groups` where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null id makes the WHERE clause compare with "= NULL", which is never true
    // in SQL, so a null id always yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Blocking query: throws if called from inside a suspending transaction, where it could
    // deadlock on the connection held by the coroutine.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AuthorOrAssignee _result;
      // Only the first matching row is read; if several groups share a server_id, the rest are
      // ignored, and no match returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpTypeString;
        if (_cursor.isNull(1)) {
          _tmpTypeString = null;
        } else {
          _tmpTypeString = _cursor.getString(1);
        }
        // The type column is the constant string from the SELECT, so every returned row carries
        // the same InvolveType; changing that literal changes what the converter receives.
        final InvolveType _tmpType = __converters.toInvolveType(_tmpTypeString);
        final String _tmpTitle;
        if (_cursor.isNull(2)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(2);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(3)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(3);
        }
        _result = new AuthorOrAssignee(_tmpId,_tmpType,_tmpTitle,_tmpSubtitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor is closed before the statement is released, and both run even when mapping throws,
      // so the pooled statement is never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<RecurringReminders> flow(final String customerId, final String ticketId) {
    final String _sql = "select * from recurring_reminder where customer_id =? AND ticket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (ticketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketId);
    }
    // The flow re-runs the callable whenever recurring_reminder is invalidated; a write to any
    // other table does not emit a new value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recurring_reminder"}, new Callable<RecurringReminders>() {
      @Override
      public RecurringReminders call() throws Exception {
        // The statement is bound once outside the callable and reused on every re-emission, so it
        // must not be released after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRawSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_schedule");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfNextRun = CursorUtil.getColumnIndexOrThrow(_cursor, "next_run");
          final int _cursorIndexOfLastRun = CursorUtil.getColumnIndexOrThrow(_cursor, "last_run");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "run_count");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final RecurringReminders _result;
          if (_cursor.moveToFirst()) {
            final long _tmpLocal_id;
            _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpServer_id;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServer_id = null;
            } else {
              _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRawSchedule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRawSchedule);
            }
            final RawSchedule _tmpRaw_schedule = __converters.fromRawSchedule(_tmp);
            final Integer _tmpIs_active;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIs_active = null;
            } else {
              _tmpIs_active = _cursor.getInt(_cursorIndexOfIsActive);
            }
            final Boolean _tmpIsActive;
            if (_tmpIs_active == null) {
              _tmpIsActive = null;
            } else {
              // Nullable integer column maps to a three-state Boolean: NULL stays null, 0 is
              // false, any other value (e.g. 2) is true.
              _tmpIsActive = _tmpIs_active != 0;
            }
            final String _tmpCustomer_id;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomer_id = null;
            } else {
              _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpProject_id;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProject_id = null;
            } else {
              _tmpProject_id = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpTicket_id;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicket_id = null;
            } else {
              _tmpTicket_id = _cursor.getString(_cursorIndexOfTicketId);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNextRun)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfNextRun);
            }
            final Date _tmpNext_run = __converters.fromDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastRun)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastRun);
            }
            final Date _tmpLast_run = __converters.fromDate(_tmp_2);
            final Integer _tmpRun_count;
            if (_cursor.isNull(_cursorIndexOfRunCount)) {
              _tmpRun_count = null;
            } else {
              _tmpRun_count = _cursor.getInt(_cursorIndexOfRunCount);
            }
            // Created and updated dates are not constructor arguments; they are set after
            // construction, so the object briefly holds whatever defaults the constructor leaves.
            _result = new RecurringReminders(_tmpLocal_id,_tmpServer_id,_tmpNotes,_tmpRaw_schedule,_tmpIsActive,_tmpCustomer_id,_tmpProject_id,_tmpTicket_id,_tmpNext_run,_tmpLast_run,_tmpRun_count);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreated_date;
            _tmpCreated_date = __converters.fromDate(_tmp_3);
            _result.setCreatedDate(_tmpCreated_date);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdated_date;
            _tmpUpdated_date = __converters.fromDate(_tmp_4);
            _result.setUpdatedDate(_tmpUpdated_date);
          } else {
            // No matching reminder emits null rather than ending the flow, so collectors must
            // handle null values.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first plan for the customer, project and component whose active flag matches, or
   * null when none does.
   */
  @Override
  public Plan privatePlan(final String customerId, final String projectId, final String componentId,
      final boolean active) {
    final String _sql = "select * from plans where customer_id =? and project_id = ? and component_id = ? and active = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex = 4;
    // Booleans are stored as integers, so active is bound as 1 or 0 to match the stored column
    // values.
    final int _tmp = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_level");
      final int _cursorIndexOfRasterHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "raster_height");
      final int _cursorIndexOfRasterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "raster_width");
      final int _cursorIndexOfClientPlanHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "client_plan_height");
      final int _cursorIndexOfClientPlanWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "client_plan_width");
      final int _cursorIndexOfPlanZipUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_zip_url");
      final int _cursorIndexOfPlanTilesBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_tiles_base_url");
      final int _cursorIndexOfTileColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_columns");
      final int _cursorIndexOfTileRows = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_rows");
      final int _cursorIndexOfDownloadFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_size");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_failed");
      final int _cursorIndexOfPlanFileUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_updated");
      final int _cursorIndexOfTileImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image_type");
      final int _cursorIndexOfTileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_hash");
      final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_demo");
      final int _cursorIndexOfPlanScale = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_scale");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Plan _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocal_id;
        _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpWidth;
        // Width and height are read without a null check, so a NULL in these columns reads as 0.0
        // per the Android cursor contract.
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final boolean _tmpActive;
        final int _tmp_1;
        // Non-null boolean columns treat any non-zero integer as true; NULL reads as 0 and becomes
        // false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Integer _tmpZoom_level;
        if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
          _tmpZoom_level = null;
        } else {
          _tmpZoom_level = _cursor.getInt(_cursorIndexOfZoomLevel);
        }
        final int _tmpRaster_height;
        // Raster, client plan and tile dimensions are primitive ints; a NULL stored value becomes
        // 0, not an absent value.
        _tmpRaster_height = _cursor.getInt(_cursorIndexOfRasterHeight);
        final int _tmpRaster_width;
        _tmpRaster_width = _cursor.getInt(_cursorIndexOfRasterWidth);
        final int _tmpClient_plan_height;
        _tmpClient_plan_height = _cursor.getInt(_cursorIndexOfClientPlanHeight);
        final int _tmpClient_plan_width;
        _tmpClient_plan_width = _cursor.getInt(_cursorIndexOfClientPlanWidth);
        final String _tmpPlan_zip_url;
        if (_cursor.isNull(_cursorIndexOfPlanZipUrl)) {
          _tmpPlan_zip_url = null;
        } else {
          _tmpPlan_zip_url = _cursor.getString(_cursorIndexOfPlanZipUrl);
        }
        final String _tmpPlan_tiles_base_url;
        if (_cursor.isNull(_cursorIndexOfPlanTilesBaseUrl)) {
          _tmpPlan_tiles_base_url = null;
        } else {
          _tmpPlan_tiles_base_url = _cursor.getString(_cursorIndexOfPlanTilesBaseUrl);
        }
        final int _tmpTile_columns;
        _tmpTile_columns = _cursor.getInt(_cursorIndexOfTileColumns);
        final int _tmpTile_rows;
        _tmpTile_rows = _cursor.getInt(_cursorIndexOfTileRows);
        final long _tmpDownload_file_size;
        _tmpDownload_file_size = _cursor.getLong(_cursorIndexOfDownloadFileSize);
        final boolean _tmpIs_processed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIs_processed = _tmp_2 != 0;
        final boolean _tmpHas_failed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHas_failed = _tmp_3 != 0;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPlanFileUpdated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPlanFileUpdated);
        }
        final Date _tmpPlan_file_updated;
        // A NULL plan_file_updated is passed on to the converter as a null Long, leaving the Date
        // conversion to decide the result.
        _tmpPlan_file_updated = __converters.fromDate(_tmp_4);
        final String _tmpTile_image_type;
        if (_cursor.isNull(_cursorIndexOfTileImageType)) {
          _tmpTile_image_type = null;
        } else {
          _tmpTile_image_type = _cursor.getString(_cursorIndexOfTileImageType);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTileHash)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTileHash);
        }
        final TileHashList _tmpTile_hash;
        _tmpTile_hash = __converters.toTileHash(_tmp_5);
        final boolean _tmpIs_demo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDemo);
        _tmpIs_demo = _tmp_6 != 0;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPlanScale)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPlanScale);
        }
        final PlanScale _tmpPlan_scale;
        _tmpPlan_scale = __converters.toPlanScale(_tmp_7);
        final boolean _tmpDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_8 != 0;
        final String _tmpComponent_id;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponent_id = null;
        } else {
          _tmpComponent_id = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpProject_id;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProject_id = null;
        } else {
          _tmpProject_id = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpErrorCount;
        // errorCount uses a camel-case column name unlike the other snake-case columns; renaming
        // either side breaks getColumnIndexOrThrow.
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        _result = new Plan(_tmpLocal_id,_tmpServer_id,_tmpName,_tmpWidth,_tmpHeight,_tmpActive,_tmpZoom_level,_tmpRaster_height,_tmpRaster_width,_tmpClient_plan_height,_tmpClient_plan_width,_tmpPlan_zip_url,_tmpPlan_tiles_base_url,_tmpTile_columns,_tmpTile_rows,_tmpDownload_file_size,_tmpIs_processed,_tmpHas_failed,_tmpPlan_file_updated,_tmpTile_image_type,_tmpTile_hash,_tmpIs_demo,_tmpPlan_scale,_tmpDownloaded,_tmpComponent_id,_tmpProject_id,_tmpCustomer_id,_tmpUser_id,_tmpErrorCount);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreated_date;
        _tmpCreated_date = __converters.fromDate(_tmp_9);
        _result.setCreatedDate(_tmpCreated_date);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdated_date;
        _tmpUpdated_date = __converters.fromDate(_tmp_10);
        _result.setUpdatedDate(_tmpUpdated_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a field_id to value map for one ticket, in the order rows come back from the query.
   */
  @Override
  public Map<String, String> privateTypedValues(final String ticketUUID) {
    final String _sql = "SELECT field_id, value from typed_values WHERE ticket_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticketUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // LinkedHashMap keeps the cursor's row order for iteration, though the SQL has no ORDER BY
      // to fix that order.
      final Map<String, String> _result = new LinkedHashMap<String, String>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // A NULL field_id becomes a null map key, which LinkedHashMap accepts, so all such rows
        // share a single entry.
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfFieldId);
        }
        // A NULL value is always put, overwriting any earlier entry for the same field_id, whereas
        // a non-null value only fills a key not yet present.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _result.put(_tmpKey, null);
        } else {
          final String _tmpValue_1;
          // This repeats the outer null check, so here the value is always read with getString.
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue);
          }
          // For duplicate field_ids the first non-null value wins, e.g. rows (a,"1"), (a,"2") give
          // a="1"; a later NULL row for a would still replace it with null.
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue_1);
          }
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
