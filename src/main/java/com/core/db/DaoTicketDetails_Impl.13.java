package com.core.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.core.dto.dbViews.ViewTicketLayout;
import com.core.dto.embedded.StaticFields;
import com.core.dto.embedded.TypedFields;
import com.core.dto.embedded.ValueInfo;
import com.core.dto.tables.ListEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Query methods that read ticket-related rows from the database cursor and map them into
 * value, layout and list objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  public final RoomDatabase __db;

  public final Converters __converters = new Converters();

  @Override
  public List<ValueInfo> privateTypedValuesQuery(final SupportSQLiteQuery query) {
    // Throws if called from inside a suspending transaction, because this method reads the cursor
    // synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    // The query is run without a cancellation signal, so it cannot be interrupted once started.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 when the raw query does not project a column; every read below
      // checks for -1 so a query may select any subset of these columns.
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndex(_cursor, "ticket_uuid");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndex(_cursor, "field_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndex(_cursor, "list_id");
      final int _cursorIndexOfIsHierarchy = CursorUtil.getColumnIndex(_cursor, "is_hierarchy");
      final int _cursorIndexOfAllowMultipleSelection = CursorUtil.getColumnIndex(_cursor, "allow_multiple_selection");
      // The list is sized from the cursor's row count; zero rows returns an empty list, never
      // null.
      final List<ValueInfo> _result = new ArrayList<ValueInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ValueInfo _item;
        final String _tmpTicketUuid;
        // A missing column and a SQL NULL value both map to null for strings.
        if (_cursorIndexOfTicketUuid == -1 || _cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicketUuid = null;
        } else {
          _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
        }
        final String _tmpFieldId;
        if (_cursorIndexOfFieldId == -1 || _cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpFieldId = null;
        } else {
          _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        final String _tmpValue;
        if (_cursorIndexOfValue == -1 || _cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpListId;
        if (_cursorIndexOfListId == -1 || _cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        final boolean _tmpIsHierarchy;
        final int _tmp;
        // Boolean columns have no null check: an absent column counts as false, and getInt on a
        // NULL cell also gives 0, so NULL reads as false too. Any nonzero value is true, for
        // example 2 reads as true.
        if (_cursorIndexOfIsHierarchy == -1) {
          _tmp = 0;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsHierarchy);
        }
        _tmpIsHierarchy = _tmp != 0;
        final boolean _tmpAllowMultipleSelection;
        final int _tmp_1;
        if (_cursorIndexOfAllowMultipleSelection == -1) {
          _tmp_1 = 0;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMultipleSelection);
        }
        _tmpAllowMultipleSelection = _tmp_1 != 0;
        // Argument order must match the ValueInfo constructor exactly, since several parameters
        // share the String type and a swap would still compile.
        _item = new ValueInfo(_tmpTicketUuid,_tmpFieldId,_tmpValue,_tmpListId,_tmpIsHierarchy,_tmpAllowMultipleSelection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ViewTicketLayout privateTicketLayoutView(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the read so every column of this single-row mapping, including the
    // converter-backed ones, comes from one consistent snapshot; it is marked successful only
    // after mapping finishes and is always ended in the outer finally.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // Column names must match the names projected by the raw query; a misspelt or renamed
        // column silently falls back to its default instead of failing.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
        final int _cursorIndexOfTicketLayoutProjectId = CursorUtil.getColumnIndex(_cursor, "ticket_layout_project_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
        final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndex(_cursor, "typed_fields");
        final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndex(_cursor, "static_fields");
        final int _cursorIndexOfFormDecorators = CursorUtil.getColumnIndex(_cursor, "form_decorators");
        final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndex(_cursor, "parent_ticket_editable");
        final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndex(_cursor, "parent_ticket_visible");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(_cursor, "author_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
        final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndex(_cursor, "has_media");
        final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndex(_cursor, "has_plan_position");
        final int _cursorIndexOfHasComments = CursorUtil.getColumnIndex(_cursor, "has_comments");
        final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndex(_cursor, "has_recurring_reminders");
        final int _cursorIndexOfHasSignature = CursorUtil.getColumnIndex(_cursor, "has_signature");
        final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndex(_cursor, "has_locking");
        final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndex(_cursor, "has_sign_as_someone_else");
        final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndex(_cursor, "store_geolocation_data");
        final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndex(_cursor, "required_fields");
        final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndex(_cursor, "collapsed_groups");
        final int _cursorIndexOfCanChange = CursorUtil.getColumnIndex(_cursor, "can_change");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
        final int _cursorIndexOfFormUpdatedDate = CursorUtil.getColumnIndex(_cursor, "form_updated_date");
        final int _cursorIndexOfFormProjectUpdatedDate = CursorUtil.getColumnIndex(_cursor, "form_project_updated_date");
        final ViewTicketLayout _result;
        // Only the first row is mapped; any further rows are ignored, and an empty result yields
        // null rather than an exception.
        if (_cursor.moveToFirst()) {
          final long _tmpLocalId;
          // A missing local_id column yields 0, which cannot be told apart from a stored zero.
          if (_cursorIndexOfLocalId == -1) {
            _tmpLocalId = 0L;
          } else {
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
          }
          final String _tmpServerId;
          if (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpTicketLayoutProjectId;
          if (_cursorIndexOfTicketLayoutProjectId == -1 || _cursor.isNull(_cursorIndexOfTicketLayoutProjectId)) {
            _tmpTicketLayoutProjectId = null;
          } else {
            _tmpTicketLayoutProjectId = _cursor.getString(_cursorIndexOfTicketLayoutProjectId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpStatus;
          // status is read as an int with no null check, so both an absent column and a NULL cell
          // read as 0.
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = 0;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          final TypedFields _tmpTypedFields;
          // A missing column gives null without calling the converter, while a present column
          // holding SQL NULL still passes null to toTypedFields, so the converter decides what
          // null maps to.
          if (_cursorIndexOfTypedFields == -1) {
            _tmpTypedFields = null;
          } else {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypedFields)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypedFields);
            }
            _tmpTypedFields = __converters.toTypedFields(_tmp);
          }
          final StaticFields _tmpStaticFields;
          if (_cursorIndexOfStaticFields == -1) {
            _tmpStaticFields = null;
          } else {
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStaticFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStaticFields);
            }
            _tmpStaticFields = __converters.toStaticFields(_tmp_1);
          }
          // form_decorators is stored in the same shape as typed_fields and is decoded with
          // toTypedFields, not a dedicated converter.
          final TypedFields _tmpFormDecorators;
          if (_cursorIndexOfFormDecorators == -1) {
            _tmpFormDecorators = null;
          } else {
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFormDecorators)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFormDecorators);
            }
            _tmpFormDecorators = __converters.toTypedFields(_tmp_2);
          }
          final String _tmpParentTicketEditable;
          if (_cursorIndexOfParentTicketEditable == -1 || _cursor.isNull(_cursorIndexOfParentTicketEditable)) {
            _tmpParentTicketEditable = null;
          } else {
            _tmpParentTicketEditable = _cursor.getString(_cursorIndexOfParentTicketEditable);
          }
          final String _tmpParentTicketVisible;
          if (_cursorIndexOfParentTicketVisible == -1 || _cursor.isNull(_cursorIndexOfParentTicketVisible)) {
            _tmpParentTicketVisible = null;
          } else {
            _tmpParentTicketVisible = _cursor.getString(_cursorIndexOfParentTicketVisible);
          }
          final String _tmpAuthorId;
          if (_cursorIndexOfAuthorId == -1 || _cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
          }
          final String _tmpCustomerId;
          if (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpProjectId;
          if (_cursorIndexOfProjectId == -1 || _cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
          }
          final boolean _tmpHasMedia;
          final int _tmp_3;
          if (_cursorIndexOfHasMedia == -1) {
            _tmp_3 = 0;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
          }
          _tmpHasMedia = _tmp_3 != 0;
          final boolean _tmpHasPlanPosition;
          final int _tmp_4;
          if (_cursorIndexOfHasPlanPosition == -1) {
            _tmp_4 = 0;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
          }
          _tmpHasPlanPosition = _tmp_4 != 0;
          final boolean _tmpHasComments;
          final int _tmp_5;
          if (_cursorIndexOfHasComments == -1) {
            _tmp_5 = 0;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasComments);
          }
          _tmpHasComments = _tmp_5 != 0;
          final boolean _tmpHasRecurringReminders;
          final int _tmp_6;
          if (_cursorIndexOfHasRecurringReminders == -1) {
            _tmp_6 = 0;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
          }
          _tmpHasRecurringReminders = _tmp_6 != 0;
          final boolean _tmpHasSignature;
          final int _tmp_7;
          if (_cursorIndexOfHasSignature == -1) {
            _tmp_7 = 0;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasSignature);
          }
          _tmpHasSignature = _tmp_7 != 0;
          final boolean _tmpHasLocking;
          final int _tmp_8;
          if (_cursorIndexOfHasLocking == -1) {
            _tmp_8 = 0;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasLocking);
          }
          _tmpHasLocking = _tmp_8 != 0;
          final boolean _tmpHasSignAsSomeoneElse;
          final int _tmp_9;
          if (_cursorIndexOfHasSignAsSomeoneElse == -1) {
            _tmp_9 = 0;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
          }
          _tmpHasSignAsSomeoneElse = _tmp_9 != 0;
          final boolean _tmpStoreGeolocationData;
          final int _tmp_10;
          if (_cursorIndexOfStoreGeolocationData == -1) {
            _tmp_10 = 0;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
          }
          _tmpStoreGeolocationData = _tmp_10 != 0;
          // Same pattern as typed_fields: absent column skips the converter, SQL NULL is handed to
          // toStrings.
          final List<String> _tmpRequiredFields;
          if (_cursorIndexOfRequiredFields == -1) {
            _tmpRequiredFields = null;
          } else {
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfRequiredFields);
            }
            _tmpRequiredFields = __converters.toStrings(_tmp_11);
          }
          final List<String> _tmpCollapsedGroups;
          if (_cursorIndexOfCollapsedGroups == -1) {
            _tmpCollapsedGroups = null;
          } else {
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCollapsedGroups);
            }
            _tmpCollapsedGroups = __converters.toStrings(_tmp_12);
          }
          final boolean _tmpCanChange;
          final int _tmp_13;
          if (_cursorIndexOfCanChange == -1) {
            _tmp_13 = 0;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanChange);
          }
          _tmpCanChange = _tmp_13 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_14;
          if (_cursorIndexOfIsDeleted == -1) {
            _tmp_14 = 0;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _tmpIsDeleted = _tmp_14 != 0;
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Date _tmpFormUpdatedDate;
          // Dates are stored as a Long and read with getLong; a NULL cell passes null to fromDate,
          // and an absent column yields null without calling it.
          if (_cursorIndexOfFormUpdatedDate == -1) {
            _tmpFormUpdatedDate = null;
          } else {
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfFormUpdatedDate)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfFormUpdatedDate);
            }
            _tmpFormUpdatedDate = __converters.fromDate(_tmp_15);
          }
          final Date _tmpFormProjectUpdatedDate;
          if (_cursorIndexOfFormProjectUpdatedDate == -1) {
            _tmpFormProjectUpdatedDate = null;
          } else {
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfFormProjectUpdatedDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfFormProjectUpdatedDate);
            }
            _tmpFormProjectUpdatedDate = __converters.fromDate(_tmp_16);
          }
          // Argument order must follow the ViewTicketLayout constructor; many neighbouring
          // parameters are Strings or booleans, so a swap would compile and silently mix fields.
          _result = new ViewTicketLayout(_tmpLocalId,_tmpServerId,_tmpTicketLayoutProjectId,_tmpName,_tmpStatus,_tmpTypedFields,_tmpStaticFields,_tmpFormDecorators,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpAuthorId,_tmpCustomerId,_tmpProjectId,_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpHasSignature,_tmpHasLocking,_tmpHasSignAsSomeoneElse,_tmpStoreGeolocationData,_tmpRequiredFields,_tmpCollapsedGroups,_tmpCanChange,_tmpIsDeleted,_tmpDescription,_tmpFormUpdatedDate,_tmpFormProjectUpdatedDate);
        } else {
          // Callers must handle null here: it means the query matched no row.
          _result = null;
        }
        // Marked successful only after the object is built, so a converter failure above leaves
        // the transaction unmarked before endTransaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, since this finally runs inside the
        // outer one.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ListEntry> privateLayoutListEntry(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The list read runs inside a transaction so all rows are mapped from one consistent snapshot;
    // if mapping throws, setTransactionSuccessful is skipped and endTransaction still runs.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // No rows gives an empty list, never null.
        final List<ListEntry> _result = new ArrayList<ListEntry>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ListEntry _item;
          // Each row is mapped by the shared entity converter for ListEntry, so the query must
          // project the columns that converter expects.
          _item = __entityCursorConverter_comCoreDtoTablesListEntry(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
