package com.core.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.core.dto.dbViews.ViewTicketLayout;
import com.core.dto.embedded.InvolveType;
import com.core.dto.embedded.StaticFields;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.LayerType;
import com.core.dto.tables.Calibration;
import com.core.dto.tables.Component;
import com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  public final RoomDatabase __db;

  /**
   * This one converter instance serves every query in this class for text, integer and date
   * columns that map to richer types.
   */
  public final Converters __converters = new Converters();

  @Override
  public Component privateComponent(final String customerId, final String projectId,
      final String serverId) {
    // "order" is an SQL keyword. Selecting with * avoids having to quote it here, but any explicit
    // column list would need it quoted.
    final String _sql = "select * from components where customer_id = ? and project_id = ? and server_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding NULL makes "= ?" false for every row, so any null argument means no component is
    // found and null is returned.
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
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Room asserts that the calling thread is not inside a suspending transaction, because this
    // blocking query would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is consumed directly without copying, so it must be closed before returning. The
    // finally block below does that on every path, including when a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every lookup throws if the column is missing, so the components table must contain all of
      // these names for this mapping to work.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfPlanFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_name");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfRootNode = CursorUtil.getColumnIndexOrThrow(_cursor, "root_node");
      final int _cursorIndexOfModelInfoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "model_info_path");
      final int _cursorIndexOfInfoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "info_downloaded");
      final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_failed");
      final int _cursorIndexOfHasInactiveProcessedPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "has_inactive_processed_plans");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
      final int _cursorIndexOfIsRunSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_run_selected");
      final int _cursorIndexOfHasRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "has_runs");
      final int _cursorIndexOfMlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ml_uuid");
      final int _cursorIndexOfCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "calibration");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Component _result;
      // The query can match several rows, but only the first is returned. No match yields null.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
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
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpPlanFileName;
        if (_cursor.isNull(_cursorIndexOfPlanFileName)) {
          _tmpPlanFileName = null;
        } else {
          _tmpPlanFileName = _cursor.getString(_cursorIndexOfPlanFileName);
        }
        final Boolean _tmpIsProcessed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsProcessed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsProcessed);
        }
        // is_processed is the only flag kept three-valued: NULL maps to null, 0 to false, and any
        // other integer to true. The remaining flags are read without a NULL check.
        _tmpIsProcessed = _tmp == null ? null : _tmp != 0;
        final boolean _tmpRootNode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRootNode);
        _tmpRootNode = _tmp_1 != 0;
        final String _tmpModelInfoPath;
        if (_cursor.isNull(_cursorIndexOfModelInfoPath)) {
          _tmpModelInfoPath = null;
        } else {
          _tmpModelInfoPath = _cursor.getString(_cursorIndexOfModelInfoPath);
        }
        final boolean _tmpInfoDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInfoDownloaded);
        _tmpInfoDownloaded = _tmp_2 != 0;
        final LayerType _tmpComponentType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComponentType);
        // component_type is stored as an integer and mapped through the converter, so stored
        // numbers must stay in step with what toLayerType accepts.
        _tmpComponentType = __converters.toLayerType(_tmp_3);
        final boolean _tmpHasFailed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_4 != 0;
        final boolean _tmpHasInactiveProcessedPlans;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlans);
        _tmpHasInactiveProcessedPlans = _tmp_5 != 0;
        final boolean _tmpIsSelected;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_6 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_7 != 0;
        final boolean _tmpIsExpanded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsExpanded);
        _tmpIsExpanded = _tmp_8 != 0;
        final boolean _tmpIsRunSelected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsRunSelected);
        _tmpIsRunSelected = _tmp_9 != 0;
        final boolean _tmpHasRuns;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasRuns);
        _tmpHasRuns = _tmp_10 != 0;
        final String _tmpMlUuid;
        if (_cursor.isNull(_cursorIndexOfMlUuid)) {
          _tmpMlUuid = null;
        } else {
          _tmpMlUuid = _cursor.getString(_cursorIndexOfMlUuid);
        }
        final String _tmpCalibration;
        if (_cursor.isNull(_cursorIndexOfCalibration)) {
          _tmpCalibration = null;
        } else {
          _tmpCalibration = _cursor.getString(_cursorIndexOfCalibration);
        }
        final Calibration _tmpCalibration_1;
        // calibration is kept as serialized text, and the converter receives null when the column
        // is NULL.
        _tmpCalibration_1 = __converters.toCalibration(_tmpCalibration);
        // createdDate and updatedDate are not constructor arguments. They are applied through
        // setters after the object is built, so they must stay after this call.
        _result = new Component(_tmpLocalId,_tmpServerId,_tmpName,_tmpOrder,_tmpDescription,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpParentId,_tmpPlanFileName,_tmpIsProcessed,_tmpRootNode,_tmpModelInfoPath,_tmpInfoDownloaded,_tmpComponentType,_tmpHasFailed,_tmpHasInactiveProcessedPlans,_tmpIsSelected,_tmpIsDeleted,_tmpIsExpanded,_tmpIsRunSelected,_tmpHasRuns,_tmpMlUuid,_tmpCalibration_1);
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
      // The cursor is closed before the statement is released. After release the statement goes
      // back to Room's pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ViewTicketLayout privateForm(final String customerId, final String serverId) {
    final String _sql = "select * from ticket_layout_view where customer_id = ? and server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with the other queries, a null id binds NULL, which matches no row, so the method returns
    // null.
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
      // Each lookup throws if the view lacks the column, so ticket_layout_view must expose every
      // name listed here. Adding a field to ViewTicketLayout needs a matching column in the view.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfTicketLayoutProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_layout_project_id");
      final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_fields");
      final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndexOrThrow(_cursor, "static_fields");
      final int _cursorIndexOfFormDecorators = CursorUtil.getColumnIndexOrThrow(_cursor, "form_decorators");
      final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_editable");
      final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_visible");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "has_media");
      final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_plan_position");
      final int _cursorIndexOfHasComments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_comments");
      final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "has_recurring_reminders");
      final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "has_locking");
      final int _cursorIndexOfHasSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "has_signature");
      final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sign_as_someone_else");
      final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndexOrThrow(_cursor, "store_geolocation_data");
      final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndexOrThrow(_cursor, "required_fields");
      final int _cursorIndexOfCanChange = CursorUtil.getColumnIndexOrThrow(_cursor, "can_change");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFormUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_updated_date");
      final int _cursorIndexOfFormProjectUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "form_project_updated_date");
      final ViewTicketLayout _result;
      // Only the first matching row is mapped. If no layout matches both ids, the result is null.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpTicketLayoutProjectId;
        if (_cursor.isNull(_cursorIndexOfTicketLayoutProjectId)) {
          _tmpTicketLayoutProjectId = null;
        } else {
          _tmpTicketLayoutProjectId = _cursor.getString(_cursorIndexOfTicketLayoutProjectId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCollapsedGroups);
        }
        final List<String> _tmpCollapsedGroups;
        // collapsed_groups and required_fields are both stored as one string and expanded into a
        // list by the converter. A NULL column reaches the converter as null, and the converter
        // decides what list, if any, comes back.
        _tmpCollapsedGroups = __converters.toStrings(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        // status is read with getInt and is not checked for NULL, unlike the text columns.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTypedFields)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTypedFields);
        }
        final TypedFields _tmpTypedFields;
        _tmpTypedFields = __converters.toTypedFields(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaticFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaticFields);
        }
        final StaticFields _tmpStaticFields;
        _tmpStaticFields = __converters.toStaticFields(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFormDecorators)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFormDecorators);
        }
        final TypedFields _tmpFormDecorators;
        // form_decorators is decoded with the same converter as typed_fields, so both columns must
        // hold the same serialized shape.
        _tmpFormDecorators = __converters.toTypedFields(_tmp_3);
        final String _tmpParentTicketEditable;
        if (_cursor.isNull(_cursorIndexOfParentTicketEditable)) {
          _tmpParentTicketEditable = null;
        } else {
          _tmpParentTicketEditable = _cursor.getString(_cursorIndexOfParentTicketEditable);
        }
        final String _tmpParentTicketVisible;
        if (_cursor.isNull(_cursorIndexOfParentTicketVisible)) {
          _tmpParentTicketVisible = null;
        } else {
          _tmpParentTicketVisible = _cursor.getString(_cursorIndexOfParentTicketVisible);
        }
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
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
        final boolean _tmpHasMedia;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMedia);
        _tmpHasMedia = _tmp_4 != 0;
        final boolean _tmpHasPlanPosition;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
        _tmpHasPlanPosition = _tmp_5 != 0;
        final boolean _tmpHasComments;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasComments);
        _tmpHasComments = _tmp_6 != 0;
        final boolean _tmpHasRecurringReminders;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
        _tmpHasRecurringReminders = _tmp_7 != 0;
        final boolean _tmpHasLocking;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasLocking);
        _tmpHasLocking = _tmp_8 != 0;
        final boolean _tmpHasSignature;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasSignature);
        _tmpHasSignature = _tmp_9 != 0;
        final boolean _tmpHasSignAsSomeoneElse;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
        _tmpHasSignAsSomeoneElse = _tmp_10 != 0;
        final boolean _tmpStoreGeolocationData;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
        _tmpStoreGeolocationData = _tmp_11 != 0;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfRequiredFields);
        }
        final List<String> _tmpRequiredFields;
        _tmpRequiredFields = __converters.toStrings(_tmp_12);
        final boolean _tmpCanChange;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanChange);
        _tmpCanChange = _tmp_13 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_14 != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpFormUpdatedDate;
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfFormUpdatedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfFormUpdatedDate);
        }
        // Dates are stored as epoch-based longs. A NULL column is passed on as a null Long, and
        // the converter decides the resulting Date.
        _tmpFormUpdatedDate = __converters.fromDate(_tmp_15);
        final Date _tmpFormProjectUpdatedDate;
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfFormProjectUpdatedDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfFormProjectUpdatedDate);
        }
        _tmpFormProjectUpdatedDate = __converters.fromDate(_tmp_16);
        // The arguments follow the ViewTicketLayout constructor, not the cursor order. Note that
        // hasSignature comes before hasLocking, and collapsedGroups comes late, so reordering by
        // column position would silently swap values of the same type.
        _result = new ViewTicketLayout(_tmpLocalId,_tmpServerId,_tmpTicketLayoutProjectId,_tmpName,_tmpStatus,_tmpTypedFields,_tmpStaticFields,_tmpFormDecorators,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpAuthorId,_tmpCustomerId,_tmpProjectId,_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpHasSignature,_tmpHasLocking,_tmpHasSignAsSomeoneElse,_tmpStoreGeolocationData,_tmpRequiredFields,_tmpCollapsedGroups,_tmpCanChange,_tmpIsDeleted,_tmpDescription,_tmpFormUpdatedDate,_tmpFormProjectUpdatedDate);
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
  public AuthorOrAssignee privateUser(final String serverId) {
    // Columns are read back by position 0 to 3 below, so the select list must keep the order id,
    // type, title, subtitle. In SQLite, || yields NULL when either name is NULL, so title is null
    // for a user missing a first or last name.
    final String _sql = "select server_id as id, \"User\" as type, (first_name || '' || last_name) as title, company as subtitle from users where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "server_id = NULL" never matches in SQL, so a null argument always
    // gives a null result rather than finding rows with a missing id.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AuthorOrAssignee _result;
      // Only the first row is used. If no user has this server id, the method returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final InvolveType _tmpType;
        final String _tmpTypeRaw;
        if (_cursor.isNull(1)) {
          _tmpTypeRaw = null;
        } else {
          _tmpTypeRaw = _cursor.getString(1);
        }
        // The type column comes from the constant in the select list, and its text is handed to
        // the converter as is. Changing that literal changes which InvolveType comes out.
        _tmpType = __converters.toInvolveType(_tmpTypeRaw);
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
        // The argument order must follow the AuthorOrAssignee constructor, not the column order,
        // even though here the two agree.
        _result = new AuthorOrAssignee(_tmpId,_tmpType,_tmpTitle,_tmpSubtitle);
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
