/*
 * Keeps tickets and their related rows in a local SQLite database through Room, and reads them
 * back as plain objects, live streams or pages. The constructor builds one insertion adapter for
 * each table and conflict policy, plus one reusable statement for each fixed UPDATE or DELETE.
 * Each public method binds its arguments to one of these or to a freshly acquired query. Writes
 * run between beginTransaction, setTransactionSuccessful and endTransaction, so a thrown error
 * rolls them back. Reads turn each cursor row into an object through the private
 * __entityCursorConverter_ methods. Reads that return tickets with related rows first collect the
 * ticket uuids, fill keyed maps through the __fetchRelationship methods, and then walk the rows a
 * second time to pair each ticket with its related data.
 */
package com.core.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;
import com.core.dto.MetaOptions;
import com.core.dto.baseClasses.BaseEntity;
import com.core.dto.baseClasses.Inserted;
import com.core.dto.dbViews.MediaType;
import com.core.dto.dbViews.ViewMediaAssets;
import com.core.dto.dbViews.ViewTicketAssets;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.dto.dbViews.ViewTicketSubscribers;
import com.core.dto.embedded.Capabilities;
import com.core.dto.embedded.DeviceAPIKey;
import com.core.dto.embedded.InvolveType;
import com.core.dto.embedded.ProjectPermission;
import com.core.dto.embedded.ProjectTypedValues;
import com.core.dto.embedded.StaticFields;
import com.core.dto.embedded.TypedFields;
import com.core.dto.embedded.ValueInfo;
import com.core.dto.enums.ProjectReportViewMode;
import com.core.dto.enums.ScreenshotUrl;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.enums.UserType;
import com.core.dto.info.ListInfo;
import com.core.dto.info.UpdateMetaData;
import com.core.dto.relation.TicketData;
import com.core.dto.relation.TicketExportAssets;
import com.core.dto.relation.TicketListInfo;
import com.core.dto.relation.TicketListInfoWithMedia;
import com.core.dto.tables.AudioAsset;
import com.core.dto.tables.CrossPlatform;
import com.core.dto.tables.ImageAsset;
import com.core.dto.tables.Platform;
import com.core.dto.tables.Project;
import com.core.dto.tables.TempTicket;
import com.core.dto.tables.TicketLayout;
import com.core.dto.tables.TicketSubscribers;
import com.core.dto.tables.Tickets;
import com.core.dto.tables.TypedValues;
import com.core.dto.tables.User;
import io.reactivex.Single;
import java.lang.Boolean;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the tickets table, its typed values, subscribers and temporary
 * (being edited) copies, and the ticket views the list and details screens read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicket_Impl implements DaoTicket {
  // The single database handle used by every adapter, statement, query and transaction in the
  // class. Each write and each multi-query read begins and ends its transaction on this handle.
  // Nested calls, such as the interface bodies run by insertOrUpdate, therefore join the caller's
  // transaction instead of opening a separate one.
  public final RoomDatabase __db;

  // Inserts a Tickets row with INSERT OR IGNORE. When the row conflicts with an existing unique or
  // primary key, SQLite skips it without an error, and the returned row id is -1 instead of the
  // new rowid. Both privateInsert and insert use this adapter, so they never overwrite an existing
  // ticket.
  public final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets;

  // Binds exactly the same 45 ticket columns as the IGNORE adapter, but uses INSERT OR ABORT, so a
  // conflicting row throws and the surrounding transaction rolls back. Only
  // insertTicketMigrationDBRx uses it. There the exception becomes the error of the returned
  // Single instead of a silent -1.
  public final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets_1;

  // Inserts typed_values rows with INSERT OR IGNORE, so privateInsertValues skips conflicting rows
  // and reports them as -1 in the id list instead of failing the whole batch.
  public final EntityInsertionAdapter<TypedValues> __insertionAdapterOfTypedValues;

  // Binds the same four typed_values columns with INSERT OR ABORT. Only
  // insertTypedValueMigrationDBRx uses it, so one conflicting row fails that whole list and rolls
  // back the rows already inserted in the same call.
  public final EntityInsertionAdapter<TypedValues> __insertionAdapterOfTypedValues_1;

  // Inserts ticket_subscribers rows with INSERT OR IGNORE for privateInsertSubscribers. A
  // conflicting subscriber row is skipped and its id is reported as -1.
  public final EntityInsertionAdapter<TicketSubscribers> __insertionAdapterOfTicketSubscribers;

  // Binds the same six ticket_subscribers columns with INSERT OR ABORT. Only
  // insertSubscriberMigrationDBRx uses it, so a conflict there throws and rolls back the whole
  // list.
  public final EntityInsertionAdapter<TicketSubscribers> __insertionAdapterOfTicketSubscribers_1;

  // Writes ticket_temp rows with INSERT OR REPLACE, so updateTemp both creates a temporary copy
  // and overwrites an existing copy that has the same key. SQLite performs the replace by deleting
  // the old row and inserting the new one, so every column comes from the passed object and none
  // survive from the old row.
  public final EntityInsertionAdapter<TempTicket> __insertionAdapterOfTempTicket;

  // Turns enums, dates, lists and embedded objects into column values and back. It is created here
  // rather than handed in by the database builder, which is why getRequiredConverters returns an
  // empty list.
  public final Converters __converters = new Converters();

  // Rewrites every column of one tickets row, matched by local_id, with UPDATE OR ABORT. The
  // update method uses it. A row whose new values break a constraint throws instead of being
  // skipped.
  public final EntityDeletionOrUpdateAdapter<Tickets> __updateAdapterOfTickets;

  // Each SharedSQLiteStatement field holds one fixed SQL text. acquire() hands out a compiled
  // statement, reusing the shared one when it is free, and release() gives it back. For that
  // reason, every method that uses one of these statements calls release in a finally block, even
  // when the update throws.
  public final SharedSQLiteStatement __preparedStmtOfRemoveFilterSelected;

  // Deletes one ticket row by uuid. It touches only the tickets table: the typed values and
  // subscribers of that ticket are removed only by the two statements that follow.
  public final SharedSQLiteStatement __preparedStmtOfPrivateRemoveTicket;

  // Deletes all typed_values rows whose ticket_uuid equals the bound uuid. A ticket with no typed
  // values is a no-op.
  public final SharedSQLiteStatement __preparedStmtOfPrivateRemoveTypedValues;

  // Deletes all ticket_subscribers rows whose ticket_uuid equals the bound uuid.
  public final SharedSQLiteStatement __preparedStmtOfPrivateRemoveSubscribers;

  // Overwrites most ticket columns by uuid and always resets ticket_has_changed to 0, whatever the
  // caller passes. See updateTicketPartial for the columns it leaves untouched.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTicketPartial;

  // Changes only is_locked of the ticket with the bound uuid and leaves ticket_has_changed as it
  // was.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLock;

  // Removes every row of image_assets, with no customer, project or ticket filter.
  public final SharedSQLiteStatement __preparedStmtOfClearImageAssets;

  // Removes every row of video_assets, with no filter.
  public final SharedSQLiteStatement __preparedStmtOfClearVideoAssets;

  // Removes every row of audio_assets, with no filter.
  public final SharedSQLiteStatement __preparedStmtOfClearAudioAssets;

  // Removes every row of document_assets, with no filter.
  public final SharedSQLiteStatement __preparedStmtOfClearDocuments;

  // Deletes every ticket whose has_access column is 0. LIKE compares the stored value as text, so
  // the stored 0 matches the pattern 0 and a stored 1 does not.
  public final SharedSQLiteStatement __preparedStmtOfPrivateClearTickets;

  // The temp statements from here on each change one or a few columns of a ticket_temp row chosen
  // by uuid. When no temporary copy exists for that uuid, they change nothing and report no error.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTempSubject;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempProgress;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempDueDate;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempExtensionDate;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempAssignee;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempPriority;

  public final SharedSQLiteStatement __preparedStmtOfPrivateUpdateTempInput;

  public final SharedSQLiteStatement __preparedStmtOfPrivateUpdateTempTypedValue;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempLocation;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempPlanPosition;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempReceiver;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempParent;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempLock;

  // Sets ticket_has_changed to 1 on the tickets row with the bound uuid. Despite the field name,
  // it does not touch the syncable column.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubTicketSyncable;

  // Clears the assignee of one ticket only when its customer, uuid and current assignee_type all
  // match. It also sets ticket_has_changed to 1 on that row.
  public final SharedSQLiteStatement __preparedStmtOfClearAssigneeGroup;

  // Builds every adapter and statement once, up front. createQuery only supplies the SQL text,
  // which Room compiles lazily on first use. Each bind method fills the numbered placeholders in
  // exactly the order of the column list in its SQL, so adding a column means changing the SQL and
  // the bind indexes together.
  public DaoTicket_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTickets = new EntityInsertionAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local id of 0 into NULL. A new ticket built with id 0 therefore
        // never stores 0 itself, and SQLite gives an integer primary key column that receives NULL
        // a fresh rowid. Any non-zero id is stored as given.
        return "INSERT OR IGNORE INTO `tickets` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`is_deleted`,`has_access`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`site_view_thumb`,`created_date`,`updated_date`,`isometric`,`top`,`isometricFile`,`topFile`,`isometricDownload`,`topDownload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // Parameter 1 feeds the nullif above. For example, local id 0 is stored as NULL, so a new
        // rowid is generated, while local id 42 is stored as 42.
        stmt.bindLong(1, value.getLocalId());
        // Every nullable string is bound through an explicit bindNull, because the platform
        // statement's bindString rejects a null argument.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        // The list of error strings is flattened into one string column by the converter. When the
        // converter gives null, the column is stored as NULL.
        final String _tmp = __converters.fromStrings(value.getErrors());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLng());
        }
        // Booleans are stored as 1 or 0, and the read converters turn any non-zero value back into
        // true.
        final int _tmp_1 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.is_deleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // The parent uuid goes into the parent_id column, so parent_id holds a ticket uuid rather
        // than a server id.
        if (value.getParent_uuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParent_uuid());
        }
        if (value.getExtUri() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtUri());
        }
        final int _tmp_5 = value.isLocked() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // Status and priority enums are stored as the strings the converter returns. A null enum,
        // or a converter result of null, stores NULL.
        final String _tmp_6 = __converters.fromTicketStatus(value.getStatusId());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __converters.fromTicketPriority(value.getPriorityId());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        // The sequential id is a primitive int and is always bound, so this column never receives
        // NULL from this adapter.
        stmt.bindLong(19, value.getSequentialId());
        if (value.getComponentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getComponentId());
        }
        if (value.getTicketTypeId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTicketTypeId());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAuthorId());
        }
        if (value.getUpdatedUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedUserId());
        }
        if (value.getAssignedUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAssignedUserId());
        }
        final String _tmp_8 = __converters.fromInvolveType(value.getAssigneeType());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        // Here toDate turns a Date into the Long that is stored; a null Date binds NULL. The read
        // side uses fromDate to turn the Long back into a Date.
        final Long _tmp_9 = __converters.toDate(value.getDueDate());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        final Long _tmp_10 = __converters.toDate(value.getExtensionDate());
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        // The due date change count and the progress are nullable Integers, so an unknown value
        // stays NULL rather than becoming 0.
        if (value.getDueDateChangeCount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDueDateChangeCount());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getProgress());
        }
        if (value.getPlanX() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getPlanX());
        }
        if (value.getPlanY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getPlanY());
        }
        if (value.getPlanZ() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getPlanZ());
        }
        if (value.getIfcEntityUUID() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIfcEntityUUID());
        }
        if (value.getBimIfcModelId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBimIfcModelId());
        }
        final String _tmp_12 = __converters.fromMetaOptions(value.getMetaOptions());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        if (value.getSiteViewThumb() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSiteViewThumb());
        }
        final Long _tmp_13 = __converters.toDate(value.getCreatedDate());
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_13);
        }
        final Long _tmp_14 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_14 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_14);
        }
        // The embedded ScreenshotUrl is read without a null check, so every ticket passed in must
        // carry a ScreenshotUrl object. Its string fields may be null and then bind NULL in
        // columns 40 to 43.
        final ScreenshotUrl _tmpScreenshotsUrl = value.getScreenshotsUrl();
        if (_tmpScreenshotsUrl.getIsometric() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmpScreenshotsUrl.getIsometric());
        }
        if (_tmpScreenshotsUrl.getTop() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmpScreenshotsUrl.getTop());
        }
        if (_tmpScreenshotsUrl.getIsometricFile() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpScreenshotsUrl.getIsometricFile());
        }
        if (_tmpScreenshotsUrl.getTopFile() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmpScreenshotsUrl.getTopFile());
        }
        // Both screenshot download flags are primitive booleans and always bind 1 or 0, in columns
        // 44 and 45.
        final int _tmp_15 = _tmpScreenshotsUrl.getIsometricDownload() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16 = _tmpScreenshotsUrl.getTopDownload() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
      }
    };
    // The bind method below repeats the IGNORE adapter's bind column for column. Only the conflict
    // clause differs, so any change to the tickets columns must be made here, in the IGNORE
    // adapter and in the update adapter alike.
    this.__insertionAdapterOfTickets_1 = new EntityInsertionAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tickets` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`is_deleted`,`has_access`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`site_view_thumb`,`created_date`,`updated_date`,`isometric`,`top`,`isometricFile`,`topFile`,`isometricDownload`,`topDownload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        final String _tmp = __converters.fromStrings(value.getErrors());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLng());
        }
        final int _tmp_1 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.is_deleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getParent_uuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParent_uuid());
        }
        if (value.getExtUri() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtUri());
        }
        final int _tmp_5 = value.isLocked() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final String _tmp_6 = __converters.fromTicketStatus(value.getStatusId());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __converters.fromTicketPriority(value.getPriorityId());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        stmt.bindLong(19, value.getSequentialId());
        if (value.getComponentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getComponentId());
        }
        if (value.getTicketTypeId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTicketTypeId());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAuthorId());
        }
        if (value.getUpdatedUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedUserId());
        }
        if (value.getAssignedUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAssignedUserId());
        }
        final String _tmp_8 = __converters.fromInvolveType(value.getAssigneeType());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(value.getDueDate());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        final Long _tmp_10 = __converters.toDate(value.getExtensionDate());
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        if (value.getDueDateChangeCount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDueDateChangeCount());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getProgress());
        }
        if (value.getPlanX() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getPlanX());
        }
        if (value.getPlanY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getPlanY());
        }
        if (value.getPlanZ() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getPlanZ());
        }
        if (value.getIfcEntityUUID() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIfcEntityUUID());
        }
        if (value.getBimIfcModelId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBimIfcModelId());
        }
        final String _tmp_12 = __converters.fromMetaOptions(value.getMetaOptions());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        if (value.getSiteViewThumb() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSiteViewThumb());
        }
        final Long _tmp_13 = __converters.toDate(value.getCreatedDate());
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_13);
        }
        final Long _tmp_14 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_14 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_14);
        }
        final ScreenshotUrl _tmpScreenshotsUrl = value.getScreenshotsUrl();
        if (_tmpScreenshotsUrl.getIsometric() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmpScreenshotsUrl.getIsometric());
        }
        if (_tmpScreenshotsUrl.getTop() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmpScreenshotsUrl.getTop());
        }
        if (_tmpScreenshotsUrl.getIsometricFile() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpScreenshotsUrl.getIsometricFile());
        }
        if (_tmpScreenshotsUrl.getTopFile() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmpScreenshotsUrl.getTopFile());
        }
        final int _tmp_15 = _tmpScreenshotsUrl.getIsometricDownload() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16 = _tmpScreenshotsUrl.getTopDownload() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
      }
    };
    // typed_values has four columns: local_id (through the same nullif rule), ticket_uuid,
    // field_id and value. Each row holds one field value of one ticket.
    this.__insertionAdapterOfTypedValues = new EntityInsertionAdapter<TypedValues>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `typed_values` (`local_id`,`ticket_uuid`,`field_id`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypedValues value) {
        // The value's getUuid() feeds the ticket_uuid column, so a TypedValues uuid is the owning
        // ticket's uuid and not an id of the value row.
        stmt.bindLong(1, value.getLocalId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // Same binding as the typed_values IGNORE adapter above, with ABORT on conflict.
    this.__insertionAdapterOfTypedValues_1 = new EntityInsertionAdapter<TypedValues>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `typed_values` (`local_id`,`ticket_uuid`,`field_id`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypedValues value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // ticket_subscribers stores one row per subscriber of a ticket: ticket_uuid, the subscriber's
    // server id, its involvement type, a deleted flag and the customer.
    this.__insertionAdapterOfTicketSubscribers = new EntityInsertionAdapter<TicketSubscribers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_subscribers` (`local_id`,`ticket_uuid`,`server_id`,`type`,`is_deleted`,`customer_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSubscribers value) {
        stmt.bindLong(1, value.getLocalId());
        // getUuid() on a subscriber is bound to ticket_uuid, which links the row to its ticket
        // rather than identifying the subscriber.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerId());
        }
        // The involvement type is stored as the converter's string. The same converter feeds
        // tickets.assignee_type, so clearAssigneeGroup must compare against strings in this form.
        final String _tmp = __converters.fromInvolveType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // A subscriber marked deleted is kept as a row with is_deleted = 1 rather than being
        // removed.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
      }
    };
    // Same binding as the subscribers IGNORE adapter above, with ABORT on conflict.
    this.__insertionAdapterOfTicketSubscribers_1 = new EntityInsertionAdapter<TicketSubscribers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ticket_subscribers` (`local_id`,`ticket_uuid`,`server_id`,`type`,`is_deleted`,`customer_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSubscribers value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerId());
        }
        final String _tmp = __converters.fromInvolveType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
      }
    };
    // ticket_temp has 42 columns. Unlike tickets, it has no is_deleted, has_access or screenshot
    // columns. It adds read_status, typed_value, subscribers, collapsed_groups and userInput,
    // which keep a ticket's edits in a single row.
    this.__insertionAdapterOfTempTicket = new EntityInsertionAdapter<TempTicket>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_temp` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`read_status`,`typed_value`,`subscribers`,`collapsed_groups`,`userInput`,`site_view_thumb`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempTicket value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        final String _tmp = __converters.fromStrings(value.getErrors());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLng());
        }
        final int _tmp_1 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getParent_uuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParent_uuid());
        }
        if (value.getExtUri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtUri());
        }
        final int _tmp_3 = value.isLocked() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __converters.fromTicketStatus(value.getStatusId());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __converters.fromTicketPriority(value.getPriorityId());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProjectId());
        }
        stmt.bindLong(17, value.getSequentialId());
        // On TempTicket, getLayerId() is bound to component_id and getFormId() is bound to
        // ticket_type_id. fetchTempFormId reads that same ticket_type_id column back.
        if (value.getLayerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLayerId());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFormId());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAuthorId());
        }
        if (value.getUpdatedUserId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdatedUserId());
        }
        if (value.getAssignedUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAssignedUserId());
        }
        final String _tmp_6 = __converters.fromInvolveType(value.getAssigneeType());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final Long _tmp_7 = __converters.toDate(value.getDueDate());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getExtensionDate());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        if (value.getDueDateChangeCount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getDueDateChangeCount());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getProgress());
        }
        if (value.getPlanX() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getPlanX());
        }
        if (value.getPlanY() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getPlanY());
        }
        if (value.getPlanZ() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getPlanZ());
        }
        if (value.getIfcEntityUUID() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIfcEntityUUID());
        }
        if (value.getBimIfcModelId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBimIfcModelId());
        }
        final String _tmp_10 = __converters.fromMetaOptions(value.getMetaOptions());
        if (_tmp_10 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_10);
        }
        // The read status always binds as a number and has no null branch. The read side turns the
        // stored int back through fromTicketReadStatus.
        stmt.bindLong(35, __converters.toTicketReadStatus(value.getReadStatus()));
        // The temp copy stores its typed values as one converted string in the typed_value column,
        // not as rows of typed_values. privateUpdateTempTypedValue rewrites this same column.
        final String _tmp_12 = __converters.fromValueInfo(value.getTypedValues());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        // Subscribers are likewise flattened into one string column. updateTempReceiver rewrites
        // the column with the same converter.
        final String _tmp_13 = __converters.fromSubscriber(value.getSubscribers());
        if (_tmp_13 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_13);
        }
        // Collapsed groups and user input are both string lists stored through fromStrings, and
        // both are read back with toStrings.
        final String _tmp_14 = __converters.fromStrings(value.getCollapsedGroups());
        if (_tmp_14 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_14);
        }
        final String _tmp_15 = __converters.fromStrings(value.getUserInput());
        if (_tmp_15 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_15);
        }
        if (value.getSiteViewThumb() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSiteViewThumb());
        }
        final Long _tmp_16 = __converters.toDate(value.getCreatedDate());
        if (_tmp_16 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_16);
        }
        final Long _tmp_17 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_17 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_17);
        }
      }
    };
    // The update has 46 placeholders: 45 SET values in the same order as the insert column list,
    // followed by local_id for the WHERE clause.
    this.__updateAdapterOfTickets = new EntityDeletionOrUpdateAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tickets` SET `local_id` = ?,`server_id` = ?,`uuid` = ?,`subject` = ?,`errors` = ?,`lat` = ?,`lng` = ?,`ticket_has_changed` = ?,`syncable` = ?,`is_deleted` = ?,`has_access` = ?,`parent_id` = ?,`ext_uri` = ?,`is_locked` = ?,`status_id` = ?,`priority_id` = ?,`customer_id` = ?,`project_id` = ?,`sequential_id` = ?,`component_id` = ?,`ticket_type_id` = ?,`author_user_id` = ?,`updated_by_user_id` = ?,`assigned_to_user_id` = ?,`assignee_type` = ?,`due_date` = ?,`extension_date` = ?,`server_updated_at` = ?,`due_date_change_count` = ?,`progress` = ?,`plan_x` = ?,`plan_y` = ?,`plan_z` = ?,`ifc_entity_uuid` = ?,`bim_ifc_model_id` = ?,`meta_options` = ?,`site_view_thumb` = ?,`created_date` = ?,`updated_date` = ?,`isometric` = ?,`top` = ?,`isometricFile` = ?,`topFile` = ?,`isometricDownload` = ?,`topDownload` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // Parameter 1 sets local_id to the entity's own id. The row therefore keeps its key, and
        // only the other columns change.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        final String _tmp = __converters.fromStrings(value.getErrors());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLng());
        }
        final int _tmp_1 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.is_deleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getParent_uuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParent_uuid());
        }
        if (value.getExtUri() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtUri());
        }
        final int _tmp_5 = value.isLocked() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final String _tmp_6 = __converters.fromTicketStatus(value.getStatusId());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __converters.fromTicketPriority(value.getPriorityId());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        stmt.bindLong(19, value.getSequentialId());
        if (value.getComponentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getComponentId());
        }
        if (value.getTicketTypeId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTicketTypeId());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAuthorId());
        }
        if (value.getUpdatedUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedUserId());
        }
        if (value.getAssignedUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAssignedUserId());
        }
        final String _tmp_8 = __converters.fromInvolveType(value.getAssigneeType());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        final Long _tmp_9 = __converters.toDate(value.getDueDate());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        final Long _tmp_10 = __converters.toDate(value.getExtensionDate());
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
        final Long _tmp_11 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        if (value.getDueDateChangeCount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDueDateChangeCount());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getProgress());
        }
        if (value.getPlanX() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getPlanX());
        }
        if (value.getPlanY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getPlanY());
        }
        if (value.getPlanZ() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getPlanZ());
        }
        if (value.getIfcEntityUUID() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIfcEntityUUID());
        }
        if (value.getBimIfcModelId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBimIfcModelId());
        }
        final String _tmp_12 = __converters.fromMetaOptions(value.getMetaOptions());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        if (value.getSiteViewThumb() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSiteViewThumb());
        }
        final Long _tmp_13 = __converters.toDate(value.getCreatedDate());
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_13);
        }
        final Long _tmp_14 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_14 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_14);
        }
        // As in the insert adapters, the embedded ScreenshotUrl must be non-null. Its six values
        // fill the SET parameters 40 to 45.
        final ScreenshotUrl _tmpScreenshotsUrl = value.getScreenshotsUrl();
        if (_tmpScreenshotsUrl.getIsometric() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmpScreenshotsUrl.getIsometric());
        }
        if (_tmpScreenshotsUrl.getTop() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmpScreenshotsUrl.getTop());
        }
        if (_tmpScreenshotsUrl.getIsometricFile() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpScreenshotsUrl.getIsometricFile());
        }
        if (_tmpScreenshotsUrl.getTopFile() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmpScreenshotsUrl.getTopFile());
        }
        final int _tmp_15 = _tmpScreenshotsUrl.getIsometricDownload() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16 = _tmpScreenshotsUrl.getTopDownload() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
        // The 46th parameter selects the row. For example, a ticket whose local id is 7 updates
        // only the row with local_id 7, and handle() counts 0 when no such row exists.
        stmt.bindLong(46, value.getLocalId());
      }
    };
    this.__preparedStmtOfRemoveFilterSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deselects every saved filter of one customer by setting is_selected to 0. The row count
        // is not returned.
        final String _query = "UPDATE temp_filters SET is_selected = 0 WHERE customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateRemoveTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tickets WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateRemoveTypedValues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM typed_values WHERE ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateRemoveSubscribers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_subscribers WHERE ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketPartial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The 31 placeholders are bound by position in updateTicketPartial, and uuid comes last.
        // Columns not listed here keep their values: local_id, server_id, errors, syncable,
        // is_deleted, has_access, customer_id, project_id, created_date, isometricFile, topFile
        // and both download flags.
        final String _query = "UPDATE tickets SET subject = ? , lat = ?,  lng = ?, parent_id = ?,ext_uri = ?,status_id = ?,priority_id = ?, sequential_id = ?,component_id = ?, ticket_type_id = ?, author_user_id = ?,updated_by_user_id = ?, assigned_to_user_id = ?,assignee_type = ?,due_date = ?, extension_date = ?, server_updated_at = ?,due_date_change_count = ?, progress = ?, plan_x = ?, plan_y = ?, plan_z = ?, ifc_entity_uuid = ?,bim_ifc_model_id = ?,meta_options = ?,isometric = ?,top = ?,is_locked = ?,updated_date = ?,site_view_thumb = ?,ticket_has_changed = 0 WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tickets SET is_locked = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearImageAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image_assets";
        return _query;
      }
    };
    this.__preparedStmtOfClearVideoAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_assets";
        return _query;
      }
    };
    this.__preparedStmtOfClearAudioAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audio_assets";
        return _query;
      }
    };
    this.__preparedStmtOfClearDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM document_assets";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateClearTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tickets WHERE has_access LIKE 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempSubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Temporary subject edits change only ticket_temp. The tickets row stays as it was until
        // other code copies the values over.
        final String _query = "UPDATE ticket_temp SET subject = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET progress = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET status_id = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempDueDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET due_date = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempExtensionDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET extension_date = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempAssignee = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The assignee id and the assignee type are set together so that the two columns always
        // describe the same assignee.
        final String _query = "UPDATE ticket_temp SET assigned_to_user_id = ?, assignee_type = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempPriority = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET priority_id = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateUpdateTempInput = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET userInput = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrivateUpdateTempTypedValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET typed_value = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Latitude and longitude are written together. Both values are primitive doubles in
        // updateTempLocation, so this path cannot clear them to NULL.
        final String _query = "UPDATE ticket_temp SET lat = ?, lng = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempPlanPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only plan_x, plan_y and ifc_entity_uuid change; plan_z keeps its old value.
        final String _query = "UPDATE ticket_temp SET plan_x = ?, plan_y = ?, ifc_entity_uuid = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempReceiver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET subscribers = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempParent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET parent_id = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET is_locked = ? WHERE `uuid` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubTicketSyncable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tickets SET `ticket_has_changed` = 1 WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAssigneeGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold. A ticket whose assignee_type differs from the given type
        // keeps its assignee, and the row count is then 0.
        final String _query = "UPDATE tickets SET assigned_to_user_id = NULL, assignee_type = NULL, ticket_has_changed = 1 WHERE customer_id = ? AND uuid = ? AND assignee_type = ?";
        return _query;
      }
    };
  }

  @Override
  public long privateInsert(final Tickets entity) {
    // Rejects the call when it comes from inside a suspending, coroutine-based Room transaction,
    // where this blocking call is not allowed. Every blocking method here starts with this check,
    // except the Rx methods and those that run interface bodies.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the IGNORE policy skipped a conflicting row. Callers
      // must check for -1 rather than expect an exception.
      final long _result = __insertionAdapterOfTickets.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Tickets ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and policy as privateInsert. A ticket that already exists is left untouched
      // and yields -1.
      final long _result = __insertionAdapterOfTickets.insertAndReturnId(ticket);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> privateInsertValues(final List<TypedValues> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in input order, with -1 at each skipped position. For example, three
      // values whose second conflicts give [id1, -1, id3]. All inserts share one transaction.
      final List<Long> _result = __insertionAdapterOfTypedValues.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> privateInsertSubscribers(final List<TicketSubscribers> subscribers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same rule as privateInsertValues: one id per subscriber, in input order, with -1 for each
      // conflicting row that was skipped.
      final List<Long> _result = __insertionAdapterOfTicketSubscribers.insertAndReturnIdsList(subscribers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemp(final TempTicket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the REPLACE adapter, so the call both creates a temp copy and replaces any
      // existing copy with the same key.
      __insertionAdapterOfTempTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Tickets ticket) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed, which is 1 when a row with the ticket's
      // local_id exists and 0 otherwise.
      _total += __updateAdapterOfTickets.handle(ticket);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertTicketMigrationDBRx(final List<Tickets> tickets) {
    // Single.fromCallable defers all work until subscription, and repeats it on each new
    // subscription. The thread it runs on is whatever scheduler the caller subscribes on.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list goes in one transaction. With the ABORT adapter, the first conflicting
        // ticket throws, endTransaction then rolls back the rows already inserted, and the Single
        // emits the error.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTickets_1.insertAndReturnIdsList(tickets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertTypedValueMigrationDBRx(final List<TypedValues> typedValues) {
    // Deferred in the same way as insertTicketMigrationDBRx: the typed values are inserted at
    // subscription time, in one transaction that rolls back on the first conflict.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTypedValues_1.insertAndReturnIdsList(typedValues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertSubscriberMigrationDBRx(final List<TicketSubscribers> subscribers) {
    // Deferred subscriber insert with the same all-or-nothing behaviour: one conflict fails the
    // Single and leaves no rows from this list.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTicketSubscribers_1.insertAndReturnIdsList(subscribers);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertOrUpdate(final Tickets ticket, final boolean local) {
    __db.beginTransaction();
    try {
      // Runs the interface's own body for insertOrUpdate (DaoTicket.DefaultImpls), passing this
      // object as the DAO. Every DAO call made inside that body joins this one transaction, so
      // they commit or roll back together.
      final long _result = DaoTicket.DefaultImpls.insertOrUpdate(DaoTicket_Impl.this, ticket, local);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncInsertOrUpdate(final String customerId, final List<? extends BaseEntity> items) {
    __db.beginTransaction();
    try {
      // Runs the interface's syncInsertOrUpdate body in a single transaction, so a failure partway
      // through the item list undoes the rows already written for that list.
      DaoTicket.DefaultImpls.syncInsertOrUpdate(DaoTicket_Impl.this, customerId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Inserted<Tickets> privateSyncInsert(final String customerId, final List<? extends BaseEntity> items) {
    __db.beginTransaction();
    try {
      // Runs the interface's privateSyncInsert body in one transaction and returns its Inserted
      // result unchanged.
      final Inserted<Tickets> _result = DaoTicket.DefaultImpls.privateSyncInsert(DaoTicket_Impl.this, customerId, items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Tickets> privateSyncUpdate(final List<Tickets> tickets) {
    __db.beginTransaction();
    try {
      // Runs the interface's privateSyncUpdate body in one transaction and returns its list
      // unchanged.
      final List<Tickets> _result = DaoTicket.DefaultImpls.privateSyncUpdate(DaoTicket_Impl.this, tickets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDisableTickets() {
    __db.beginTransaction();
    try {
      // Runs the interface's clearDisableTickets body in one transaction, so the deletes it
      // performs are applied together or not at all.
      DaoTicket.DefaultImpls.clearDisableTickets(DaoTicket_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> suggestedSubject(final SupportSQLiteQuery query) {
    // The caller builds the SQL. Only the first column of each row is read, and the list is
    // presized from the cursor's row count.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // NULL values are kept as null entries rather than dropped, so the list has exactly one
        // entry per row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<String> suggestedValues(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // Same handling as suggestedSubject: the first column of every row, in cursor order, with
    // nulls kept.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<String> fetchTicketUUID(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // Reads the first column of each row of the caller's query, expected to hold ticket uuids,
    // with NULL entries kept as null.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int fetchTicketSize(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      // Meant for count queries: it returns the first column of the first row. For example, SELECT
      // count(*) over 12 matching tickets returns 12, and a query that yields no row returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<ViewTicketMarker>> fetchViewTicketMarker(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The Flow re-runs the caller's query whenever the tickets table changes. Changes to any other
    // table the query reads do not trigger a new emission. The false argument means the query does
    // not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tickets"}, new Callable<List<ViewTicketMarker>>() {
      @Override
      public List<ViewTicketMarker> call() throws Exception {
        // The cursor is opened and closed on every emission, so each list the Flow emits is a
        // fresh snapshot.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ViewTicketMarker> _result = new ArrayList<ViewTicketMarker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewTicketMarker _item;
            _item = __entityCursorConverter_ViewTicketMarker(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<ViewTicketMarker>> ticketsView(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Observes tickets and typed_values, so changing a field value also re-emits, unlike
    // fetchViewTicketMarker.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tickets","typed_values"}, new Callable<List<ViewTicketMarker>>() {
      @Override
      public List<ViewTicketMarker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ViewTicketMarker> _result = new ArrayList<ViewTicketMarker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewTicketMarker _item;
            _item = __entityCursorConverter_ViewTicketMarker(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, ViewTicketMarker> fetchViewTicketMarkerPaging(final SupportSQLiteQuery query) {
    // LimitOffsetPagingSource adds LIMIT and OFFSET to the caller's query to load one page at a
    // time. The source invalidates itself when tickets changes, and the pager then asks for a new
    // source.
    return new LimitOffsetPagingSource<ViewTicketMarker>(query, __db, "tickets") {
      @Override
      public List<ViewTicketMarker> convertRows(final Cursor cursor) {
        // Receives only the rows of one page and maps each of them through the ViewTicketMarker
        // converter.
        final List<ViewTicketMarker> _result = new ArrayList<ViewTicketMarker>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ViewTicketMarker _item;
          _item = __entityCursorConverter_ViewTicketMarker(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, TicketListInfoWithMedia> pagingTicketListInfoWithMedia(final SupportSQLiteQuery query) {
    // The source invalidates when either asset view or tickets changes. Room tracks a view through
    // the tables it reads, so an asset change also refreshes the page.
    return new LimitOffsetPagingSource<TicketListInfoWithMedia>(query, __db, "ticket_assets_view", "media_assets_view", "tickets") {
      @Override
      public List<TicketListInfoWithMedia> convertRows(final Cursor pagedCursor) {
        // The rows are read twice (keys for the relations, then the items); the paging cursor only moves forward.
        final Cursor cursor = PagedRows.copyRows(pagedCursor);
        // Both relations are keyed by the ticket uuid found in the caller's result.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final ArrayMap<String, ViewTicketAssets> _collectionTicketAssets = new ArrayMap<String, ViewTicketAssets>();
        final ArrayMap<String, ArrayList<ViewMediaAssets>> _collectionMedias = new ArrayMap<String, ArrayList<ViewMediaAssets>>();
        // The first pass only gathers the uuids of this page. Nothing is built yet, because the
        // related rows must be loaded before any item can be assembled.
        while (cursor.moveToNext()) {
          final String _key;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _key = null;
          } else {
            _key = cursor.getString(_cursorIndexOfUuid);
          }
          if (_key != null) {
            // Ticket assets are single-valued: a null placeholder marks the key, and the fetch
            // replaces it with the view row. A uuid with no row in ticket_assets_view stays null.
            _collectionTicketAssets.put(_key, null);
            // The containsKey check keeps one shared list when two rows carry the same uuid. Each
            // media row is then added once and seen by both items.
            if (!_collectionMedias.containsKey(_key)) {
              _collectionMedias.put(_key, new ArrayList<ViewMediaAssets>());
            }
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts again at row
        // 0.
        cursor.moveToPosition(-1);
        // Loads the asset counts and the media lists for all collected uuids in batched IN
        // queries, instead of one query per ticket.
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(_collectionTicketAssets);
        __fetchRelationshipmediaAssetsViewAscomCoreDtoDbViewsViewMediaAssets(_collectionMedias);
        final List<TicketListInfoWithMedia> _result = new ArrayList<TicketListInfoWithMedia>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ViewTicketMarker _item;
          _item = __entityCursorConverter_ViewTicketMarker(cursor);
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfUuid);
          }
          final ViewTicketAssets _tmpViewTicketAssets;
          if (_tmpKey != null) {
            _tmpViewTicketAssets = _collectionTicketAssets.get(_tmpKey);
          } else {
            _tmpViewTicketAssets = null;
          }
          final ArrayList<ViewMediaAssets> _tmpMediasCollection;
          if (_tmpKey != null) {
            // Tickets with no media still get the empty list that was created in the first pass,
            // never null.
            _tmpMediasCollection = _collectionMedias.get(_tmpKey);
          } else {
            // A row whose uuid is NULL gets its own empty list and null assets, since no relation
            // can match it.
            _tmpMediasCollection = new ArrayList<ViewMediaAssets>();
          }
          final TicketListInfoWithMedia _item_1 = new TicketListInfoWithMedia(_item,_tmpViewTicketAssets,_tmpMediasCollection);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, TicketListInfo> fetchTicketListInfo(final SupportSQLiteQuery query) {
    return new LimitOffsetPagingSource<TicketListInfo>(query, __db, "ticket_assets_view", "tickets") {
      @Override
      public List<TicketListInfo> convertRows(final Cursor pagedCursor) {
        // The rows are read twice (keys for the relations, then the items); the paging cursor only moves forward.
        final Cursor cursor = PagedRows.copyRows(pagedCursor);
        // Same two-pass pairing as pagingTicketListInfoWithMedia, but only with ticket_assets_view
        // and without media.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final ArrayMap<String, ViewTicketAssets> _collectionTicketAssets = new ArrayMap<String, ViewTicketAssets>();
        while (cursor.moveToNext()) {
          final String _key;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _key = null;
          } else {
            _key = cursor.getString(_cursorIndexOfUuid);
          }
          if (_key != null) {
            // A placeholder of null marks the key; when the view has no row for that uuid, the
            // item's assets stay null.
            _collectionTicketAssets.put(_key, null);
          }
        }
        // Rewinds before the second pass that builds the items.
        cursor.moveToPosition(-1);
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(_collectionTicketAssets);
        final List<TicketListInfo> _result = new ArrayList<TicketListInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ViewTicketMarker _item;
          _item = __entityCursorConverter_ViewTicketMarker(cursor);
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfUuid);
          }
          final ViewTicketAssets _tmpViewTicketAssets;
          if (_tmpKey != null) {
            _tmpViewTicketAssets = _collectionTicketAssets.get(_tmpKey);
          } else {
            _tmpViewTicketAssets = null;
          }
          final TicketListInfo _item_1 = new TicketListInfo(_item,_tmpViewTicketAssets);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, TicketListInfo> failedListFlow(final String customerId) {
    // Lists only tickets of the customer that also have a row in ticket_temp. The customer id
    // therefore fills both placeholders, once for each table.
    final String _sql = "SELECT * FROM ticket_marker_view WHERE customer_id = ? AND uuid IN (SELECT uuid FROM ticket_temp WHERE customer_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Observing ticket_temp as well means that saving or removing a temporary copy makes a ticket
    // appear in or leave this list.
    return new LimitOffsetPagingSource<TicketListInfo>(_statement, __db, "ticket_assets_view", "ticket_marker_view", "ticket_temp") {
      @Override
      public List<TicketListInfo> convertRows(final Cursor pagedCursor) {
        // The rows are read twice (keys for the relations, then the items); the paging cursor only moves forward.
        final Cursor cursor = PagedRows.copyRows(pagedCursor);
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final ArrayMap<String, ViewTicketAssets> _collectionTicketAssets = new ArrayMap<String, ViewTicketAssets>();
        while (cursor.moveToNext()) {
          final String _key;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _key = null;
          } else {
            _key = cursor.getString(_cursorIndexOfUuid);
          }
          if (_key != null) {
            // Single-valued relation: the key starts as null, the fetch fills it, and it stays
            // null when the view has no row for the uuid.
            _collectionTicketAssets.put(_key, null);
          }
        }
        cursor.moveToPosition(-1);
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(_collectionTicketAssets);
        final List<TicketListInfo> _result = new ArrayList<TicketListInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ViewTicketMarker _item;
          _item = __entityCursorConverter_ViewTicketMarker(cursor);
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfUuid);
          }
          final ViewTicketAssets _tmpViewTicketAssets;
          if (_tmpKey != null) {
            _tmpViewTicketAssets = _collectionTicketAssets.get(_tmpKey);
          } else {
            _tmpViewTicketAssets = null;
          }
          final TicketListInfo _item_1 = new TicketListInfo(_item,_tmpViewTicketAssets);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public TicketData ticketData(final String uuid) {
    // Loads one ticket together with its typed values and its subscribers.
    final String _sql = "SELECT * FROM tickets WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The three queries (ticket, typed values, subscribers) run in one transaction, so they see
    // the same state of the database.
    __db.beginTransaction();
    try {
      // Passing true lets the helper copy the result before the cursor is walked a second time.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // OrThrow: the tickets table must have a uuid column, otherwise this throws before any row
        // is read.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final ArrayMap<String, ArrayList<TypedValues>> _collectionTypedValue = new ArrayMap<String, ArrayList<TypedValues>>();
        final ArrayMap<String, ArrayList<TicketSubscribers>> _collectionSubscribers = new ArrayMap<String, ArrayList<TicketSubscribers>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          if (_tmpKey != null) {
            // An empty list is created for each uuid before the fetches, so a ticket with no typed
            // values or subscribers gets an empty list rather than null.
            if (!_collectionTypedValue.containsKey(_tmpKey)) {
              _collectionTypedValue.put(_tmpKey, new ArrayList<TypedValues>());
            }
            if (!_collectionSubscribers.containsKey(_tmpKey)) {
              _collectionSubscribers.put(_tmpKey, new ArrayList<TicketSubscribers>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Both relation fetches run while the outer transaction is still open, before the result
        // is built.
        __fetchRelationshiptypedValuesAscomCoreDtoTablesTypedValues(_collectionTypedValue);
        __fetchRelationshipticketSubscribersAscomCoreDtoTablesTicketSubscribers(_collectionSubscribers);
        final TicketData _result;
        // Only the first row becomes the result. With no matching uuid, the method returns null,
        // after still marking the transaction successful.
        if (_cursor.moveToFirst()) {
          final Tickets _tmpTicket;
          _tmpTicket = __entityCursorConverter_Tickets(_cursor);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<TypedValues> _tmpTypedValueCollection;
          if (_tmpKey_1 != null) {
            _tmpTypedValueCollection = _collectionTypedValue.get(_tmpKey_1);
          } else {
            _tmpTypedValueCollection = new ArrayList<TypedValues>();
          }
          final ArrayList<TicketSubscribers> _tmpSubscribersCollection;
          if (_tmpKey_1 != null) {
            _tmpSubscribersCollection = _collectionSubscribers.get(_tmpKey_1);
          } else {
            _tmpSubscribersCollection = new ArrayList<TicketSubscribers>();
          }
          _result = new TicketData(_tmpTicket,_tmpTypedValueCollection,_tmpSubscribersCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TicketExportAssets> fetchTicketsExportAsset() {
    // Reads every ticket of every customer and project, each with its image and audio assets.
    // Video and document assets are not loaded.
    final String _sql = "SELECT * FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The ticket query and both asset fetches share one transaction, so the export reflects a
    // single state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final ArrayMap<String, ArrayList<ImageAsset>> _collectionImageAssets = new ArrayMap<String, ArrayList<ImageAsset>>();
        final ArrayMap<String, ArrayList<AudioAsset>> _collectionAudioAssets = new ArrayMap<String, ArrayList<AudioAsset>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          if (_tmpKey != null) {
            // Each uuid gets an empty image list and an empty audio list up front, so tickets
            // without assets export empty lists.
            if (!_collectionImageAssets.containsKey(_tmpKey)) {
              _collectionImageAssets.put(_tmpKey, new ArrayList<ImageAsset>());
            }
            if (!_collectionAudioAssets.containsKey(_tmpKey)) {
              _collectionAudioAssets.put(_tmpKey, new ArrayList<AudioAsset>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Loads images and audio for all tickets in batched IN queries that are keyed by
        // ticket_uuid.
        __fetchRelationshipimageAssetsAscomCoreDtoTablesImageAsset(_collectionImageAssets);
        __fetchRelationshipaudioAssetsAscomCoreDtoTablesAudioAsset(_collectionAudioAssets);
        final List<TicketExportAssets> _result = new ArrayList<TicketExportAssets>(_cursor.getCount());
        // The second pass builds one TicketExportAssets for each ticket row, in the order of the
        // table.
        while (_cursor.moveToNext()) {
          final Tickets _tmpTicket;
          _tmpTicket = __entityCursorConverter_Tickets(_cursor);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<ImageAsset> _tmpImageAssetsCollection;
          if (_tmpKey_1 != null) {
            _tmpImageAssetsCollection = _collectionImageAssets.get(_tmpKey_1);
          } else {
            _tmpImageAssetsCollection = new ArrayList<ImageAsset>();
          }
          final ArrayList<AudioAsset> _tmpAudioAssetsCollection;
          if (_tmpKey_1 != null) {
            _tmpAudioAssetsCollection = _collectionAudioAssets.get(_tmpKey_1);
          } else {
            _tmpAudioAssetsCollection = new ArrayList<AudioAsset>();
          }
          final TicketExportAssets _item = new TicketExportAssets(_tmpTicket,_tmpImageAssetsCollection,_tmpAudioAssetsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Tickets>> fetchTicketLocationLive(final String customerId, final String projectId) {
    // Matches project_id with LIKE, so the argument is a pattern: a value of % matches every
    // project of the customer, and % or _ inside an id act as wildcards. Tickets whose latitude or
    // longitude is NULL are left out.
    final String _sql = "SELECT * FROM tickets WHERE customer_id = ? AND project_id LIKE ? AND lat IS NOT NULL AND lng IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // The LiveData re-runs the query whenever tickets changes, while it is observed. The statement
    // is bound once, here, and reused on every run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<List<Tickets>>() {
      @Override
      public List<Tickets> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Tickets> _result = new ArrayList<Tickets>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tickets _item;
            // Each row becomes a full Tickets object through the shared converter, so the query
            // must select all ticket columns.
            _item = __entityCursorConverter_Tickets(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, because every
      // invalidation re-runs the same bound statement; releasing it after the first run would
      // break the later ones.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ViewMediaAssets>> mediaAssets(final String uuid) {
    // Returns every media row linked to one ticket. Since the Flow observes media_assets_view,
    // changes to the tables behind that view make it emit again.
    final String _sql = "SELECT * FROM media_assets_view WHERE ticket_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_assets_view"}, new Callable<List<ViewMediaAssets>>() {
      @Override
      public List<ViewMediaAssets> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ViewMediaAssets> _result = new ArrayList<ViewMediaAssets>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewMediaAssets _item;
            _item = __entityCursorConverter_ViewMediaAssets(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until the callable is collected, for the same reason as in fetchTicketLocationLive:
      // the bound statement is reused on every emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> flowFailedTicketSize(final String customerId) {
    // Counts the customer's temporary copies. The count is re-emitted on every change to
    // ticket_temp, including changes made for other customers.
    final String _sql = "SELECT count(*) FROM ticket_temp WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ticket_temp"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields one row, so the 0 fallback only guards against a cursor with no
          // rows at all.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UpdateMetaData fetchForUpdate(final String uuid) {
    // Reads just three columns, by position: uuid at 0, local_id at 1 and ticket_has_changed at 2.
    // Changing the column order of the SELECT breaks the reads below.
    final String _sql = "SELECT uuid, local_id, ticket_has_changed FROM tickets WHERE uuid = ?";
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
      final UpdateMetaData _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(0)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(0);
        }
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(1);
        final boolean _tmpHas_changed;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpHas_changed = _tmp != 0;
        _result = new UpdateMetaData(_tmpUuid,_tmpLocalId,_tmpHas_changed);
      } else {
        // A null result means no ticket has this uuid. Callers can use it to choose between insert
        // and update.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProjectPermission permission(final String customerId, final String projectId) {
    // Selects the whole project row only to extract its permission block, which is assembled
    // inside the Project converter.
    final String _sql = "SELECT * FROM projects WHERE customer_id = ? AND server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final ProjectPermission _result;
        if (_cursor.moveToFirst()) {
          // Only the first matching project is used. With no match, the method returns null rather
          // than default permissions.
          _result = __entityCursorConverter_Project(_cursor).getPermission();
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeIds(final String customerId, final String projectId, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the SQL at call time, because the number of uuid placeholders depends on the list.
    // For example, three ids give IN(?,?,?), then project_id at index 4 and customer_id at index
    // 5.
    _stringBuilder.append("DELETE FROM tickets WHERE uuid IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // project_id is matched with LIKE, so the argument acts as a pattern. customer_id IN (?) with
    // a single placeholder behaves as an equality test.
    _stringBuilder.append(") AND project_id LIKE ? AND customer_id IN (?)");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids fill indexes 1 to n in list order; a null id binds NULL, which matches no uuid.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The indexes after the list are computed from its size: with n ids, the project goes at n+1
    // and the customer at n+2.
    _argIndex = 1 + _inputSize;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 2 + _inputSize;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    // The delete runs in its own transaction. With an empty id list, SQLite accepts IN() as an
    // empty set, so no row is removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ListInfo privateListInfo(final String customerId, final String projectId, final String uuid) {
    // Looks up the list definition of a single layout field, and the third argument is matched
    // against field_name. Columns are read by position: list_id, list_items, is_hierarchy, then
    // allow_multiple_selection.
    final String _sql = "SELECT list_id, list_items, is_hierarchy, allow_multiple_selection  from ticket_layout_list where customer_id =? and project_id = ? and field_name =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ListInfo _result;
      if (_cursor.moveToFirst()) {
        final String _tmpListId;
        if (_cursor.isNull(0)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(0);
        }
        final List<String> _tmpListItems;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        // list_items is stored as one string and split back into a list by the converter. A NULL
        // column is passed to the converter as null.
        _tmpListItems = __converters.toStrings(_tmp);
        final boolean _tmpIsHierarchy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(2);
        _tmpIsHierarchy = _tmp_1 != 0;
        final boolean _tmpAllowMultipleSelection;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(3);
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


  @Override
  public void removeFilterSelected(final String customerId) {
    __db.assertNotSuspendingTransaction();
    // A statement is acquired per call and released in finally, so concurrent calls do not share
    // bound arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFilterSelected.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveFilterSelected.release(_stmt);
    }
  }

  @Override
  public void privateRemoveTicket(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Removes only the tickets row. Callers that want the typed values and subscribers gone as
    // well must also call privateRemoveTypedValues and privateRemoveSubscribers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateRemoveTicket.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateRemoveTicket.release(_stmt);
    }
  }

  @Override
  public void privateRemoveTypedValues(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Deletes every typed value of one ticket. A uuid with no rows changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateRemoveTypedValues.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateRemoveTypedValues.release(_stmt);
    }
  }

  @Override
  public void privateRemoveSubscribers(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Deletes every subscriber row of one ticket, including rows already flagged as deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateRemoveSubscribers.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateRemoveSubscribers.release(_stmt);
    }
  }

  @Override
  public int updateTicketPartial(final String uuid, final String subject, final Double lat, final Double lng, final String parentUuid, final String extUri, final TicketStatus statusId, final TicketPriority priorityId, final int sequentialId, final String componentId, final String ticketTypeId, final String authUserId, final String updatedUserId, final String assignedUserId, final InvolveType assignType, final Date dueDate, final Date extensionDate, final Date serverUpdatedAt, final int dueDateChangeCount, final Integer progress, final Double planX, final Double planY, final Double planZ, final String epRef, final String bimRef, final MetaOptions metaOptions, final String isometricUrl, final String topUrl, final boolean isLocked, final Date updatedDateDisplay, final String siteViewThumb) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound by position to the 31 placeholders of the partial UPDATE. epRef fills
    // ifc_entity_uuid, bimRef fills bim_ifc_model_id, updatedDateDisplay fills updated_date, and
    // uuid is the final WHERE argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketPartial.acquire();
    int _argIndex = 1;
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (lat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, lat);
    }
    _argIndex = 3;
    if (lng == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, lng);
    }
    _argIndex = 4;
    if (parentUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentUuid);
    }
    _argIndex = 5;
    if (extUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extUri);
    }
    _argIndex = 6;
    // A status or priority of null, or an unmapped value, is stored as NULL through the
    // converter's null result.
    final String _tmp6 = __converters.fromTicketStatus(statusId);
    if (_tmp6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp6);
    }
    _argIndex = 7;
    final String _tmp7 = __converters.fromTicketPriority(priorityId);
    if (_tmp7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp7);
    }
    _argIndex = 8;
    // sequentialId is a primitive int, so the sequential number is always overwritten, even with
    // 0.
    _stmt.bindLong(_argIndex, sequentialId);
    _argIndex = 9;
    if (componentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, componentId);
    }
    _argIndex = 10;
    if (ticketTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketTypeId);
    }
    _argIndex = 11;
    if (authUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authUserId);
    }
    _argIndex = 12;
    if (updatedUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedUserId);
    }
    _argIndex = 13;
    if (assignedUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assignedUserId);
    }
    _argIndex = 14;
    // The assignee type goes through the same converter as the subscriber type, so it is stored as
    // the same string form.
    final String _tmp14 = __converters.fromInvolveType(assignType);
    if (_tmp14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp14);
    }
    _argIndex = 15;
    final Long _tmp15 = __converters.toDate(dueDate);
    if (_tmp15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp15);
    }
    _argIndex = 16;
    final Long _tmp16 = __converters.toDate(extensionDate);
    if (_tmp16 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp16);
    }
    _argIndex = 17;
    final Long _tmp17 = __converters.toDate(serverUpdatedAt);
    if (_tmp17 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp17);
    }
    _argIndex = 18;
    // dueDateChangeCount is a primitive int here, although the column can hold NULL elsewhere.
    // This path always writes a number, such as 0.
    _stmt.bindLong(_argIndex, dueDateChangeCount);
    _argIndex = 19;
    if (progress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, progress);
    }
    _argIndex = 20;
    if (planX == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, planX);
    }
    _argIndex = 21;
    if (planY == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, planY);
    }
    _argIndex = 22;
    if (planZ == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, planZ);
    }
    _argIndex = 23;
    if (epRef == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, epRef);
    }
    _argIndex = 24;
    if (bimRef == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bimRef);
    }
    _argIndex = 25;
    final String _tmp25 = __converters.fromMetaOptions(metaOptions);
    if (_tmp25 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp25);
    }
    _argIndex = 26;
    // Only the isometric and top URLs are updated; the local file paths and download flags of the
    // screenshots keep their values.
    if (isometricUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isometricUrl);
    }
    _argIndex = 27;
    if (topUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topUrl);
    }
    _argIndex = 28;
    // The lock state is written as 1 or 0 together with the other fields.
    final int _tmp28 = isLocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp28);
    _argIndex = 29;
    final Long _tmp29 = __converters.toDate(updatedDateDisplay);
    if (_tmp29 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp29);
    }
    _argIndex = 30;
    if (siteViewThumb == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, siteViewThumb);
    }
    _argIndex = 31;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed: 0 means no ticket has this uuid, which lets the
        // caller fall back to an insert.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTicketPartial.release(_stmt);
    }
  }

  @Override
  public void updateLock(final String uuid, final boolean isLocked) {
    __db.assertNotSuspendingTransaction();
    // Binds the lock flag as 1 or 0 and then the uuid, matching the two placeholders of the
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLock.acquire();
    int _argIndex = 1;
    final int _tmp1 = isLocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp1);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLock.release(_stmt);
    }
  }

  @Override
  public void clearImageAssets() {
    __db.assertNotSuspendingTransaction();
    // Deletes every image asset row in the database, for all customers. Running it in a
    // transaction makes the delete atomic.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearImageAssets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearImageAssets.release(_stmt);
    }
  }

  @Override
  public void clearVideoAssets() {
    __db.assertNotSuspendingTransaction();
    // Deletes every video asset row, with no filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearVideoAssets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearVideoAssets.release(_stmt);
    }
  }

  @Override
  public void clearAudioAssets() {
    __db.assertNotSuspendingTransaction();
    // Deletes every audio asset row, with no filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAudioAssets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAudioAssets.release(_stmt);
    }
  }

  @Override
  public void clearDocuments() {
    __db.assertNotSuspendingTransaction();
    // Deletes every document asset row, with no filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDocuments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDocuments.release(_stmt);
    }
  }

  @Override
  public void privateClearTickets() {
    __db.assertNotSuspendingTransaction();
    // Removes every ticket whose has_access is 0. Their typed values and subscribers are not
    // touched by this statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateClearTickets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateClearTickets.release(_stmt);
    }
  }

  @Override
  public void updateTempSubject(final String uuid, final String subject) {
    __db.assertNotSuspendingTransaction();
    // Subject, then uuid: the arguments are bound in the order of the SET and WHERE placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempSubject.acquire();
    int _argIndex = 1;
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempSubject.release(_stmt);
    }
  }

  @Override
  public void updateTempProgress(final String uuid, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempProgress.acquire();
    int _argIndex = 1;
    // progress is a primitive int, so this path can set 0 but cannot clear the column to NULL.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempProgress.release(_stmt);
    }
  }

  @Override
  public void updateTempStatus(final String uuid, final TicketStatus statusId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempStatus.acquire();
    int _argIndex = 1;
    // The status goes through the converter, so a null status stores NULL.
    final String _tmp1 = __converters.fromTicketStatus(statusId);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp1);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempStatus.release(_stmt);
    }
  }

  @Override
  public void updateTempDueDate(final String uuid, final Date dueDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempDueDate.acquire();
    int _argIndex = 1;
    // A null due date binds NULL and clears the temporary due date.
    final Long _tmp1 = __converters.toDate(dueDate);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp1);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempDueDate.release(_stmt);
    }
  }

  @Override
  public void updateTempExtensionDate(final String uuid, final Date extensionDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempExtensionDate.acquire();
    int _argIndex = 1;
    // A null extension date binds NULL and clears the temporary extension date.
    final Long _tmp1 = __converters.toDate(extensionDate);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp1);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempExtensionDate.release(_stmt);
    }
  }

  @Override
  public void updateTempAssignee(final String uuid, final String assigneeId, final InvolveType type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempAssignee.acquire();
    int _argIndex = 1;
    // Passing a null assignee id together with a null type clears both columns of the temp copy.
    if (assigneeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assigneeId);
    }
    _argIndex = 2;
    final String _tmp2 = __converters.fromInvolveType(type);
    if (_tmp2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp2);
    }
    _argIndex = 3;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempAssignee.release(_stmt);
    }
  }

  @Override
  public void updateTempPriority(final String uuid, final TicketPriority priority) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempPriority.acquire();
    int _argIndex = 1;
    // The priority goes through the converter; null stores NULL.
    final String _tmp1 = __converters.fromTicketPriority(priority);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp1);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempPriority.release(_stmt);
    }
  }

  @Override
  public void privateUpdateTempInput(final String uuid, final List<String> userInput) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateUpdateTempInput.acquire();
    int _argIndex = 1;
    // The whole user input list is replaced by its converted string, not merged with the stored
    // one.
    final String _tmp1 = __converters.fromStrings(userInput);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp1);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateUpdateTempInput.release(_stmt);
    }
  }

  @Override
  public void privateUpdateTempTypedValue(final String uuid, final List<ValueInfo> typedValues) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrivateUpdateTempTypedValue.acquire();
    int _argIndex = 1;
    // Replaces the whole typed_value column of the temp copy with the converted list. Rows of the
    // typed_values table are not changed.
    final String _tmp1 = __converters.fromValueInfo(typedValues);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp1);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrivateUpdateTempTypedValue.release(_stmt);
    }
  }

  @Override
  public void updateTempLocation(final String uuid, final double lat, final double lng) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempLocation.acquire();
    int _argIndex = 1;
    // Both coordinates are primitive doubles, so the temp location can be moved but not cleared
    // through this method.
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, lng);
    _argIndex = 3;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempLocation.release(_stmt);
    }
  }

  @Override
  public void updateTempPlanPosition(final String uuid, final String entityUuid, final double planX, final double planY) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempPlanPosition.acquire();
    int _argIndex = 1;
    // The bind order is planX, planY, then entityUuid and uuid, matching the SET list. A null
    // entity uuid clears ifc_entity_uuid.
    _stmt.bindDouble(_argIndex, planX);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, planY);
    _argIndex = 3;
    if (entityUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityUuid);
    }
    _argIndex = 4;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempPlanPosition.release(_stmt);
    }
  }

  @Override
  public void updateTempReceiver(final String uuid, final List<ViewTicketSubscribers> users) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempReceiver.acquire();
    int _argIndex = 1;
    // A null list stores NULL. Any other list, including an empty one, is stored as the
    // converter's string.
    if (users == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, __converters.fromSubscriber(users));
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempReceiver.release(_stmt);
    }
  }

  @Override
  public void updateTempParent(final String uuid, final String parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempParent.acquire();
    int _argIndex = 1;
    // A null parent id clears parent_id on the temp copy.
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempParent.release(_stmt);
    }
  }

  @Override
  public void updateTempLock(final String uuid, final boolean isLocked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempLock.acquire();
    int _argIndex = 1;
    // The lock flag goes in as 1 or 0 on the temp copy only, while tickets.is_locked is changed by
    // updateLock.
    final int _tmp1 = isLocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp1);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempLock.release(_stmt);
    }
  }

  @Override
  public void updateSubTicketSyncable(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Marks the ticket with this uuid as changed; no other column is touched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubTicketSyncable.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSubTicketSyncable.release(_stmt);
    }
  }

  @Override
  public int clearAssigneeGroup(final String customerId, final String uuid, final String type) {
    __db.assertNotSuspendingTransaction();
    // type is a raw string compared with the stored assignee_type text, so it must match the form
    // the converter writes for an InvolveType.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAssigneeGroup.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 3;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows cleared. For example, a ticket assigned with a different type
        // gives 0 and keeps its assignee.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAssigneeGroup.release(_stmt);
    }
  }

  @Override
  public UserType userType(final String customerId) {
    // The role is derived from the customer row. For inhouse, the result is owner when the current
    // user's server id equals owner_id, otherwise inhouse. When permission_type is NULL or empty,
    // subcontractor = 1 gives subcontractor, then watcher = 1 gives watcher, then the owner check
    // applies. Any other permission_type is returned unchanged.
    final String _sql = "SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserType _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The converter maps the derived string to a UserType. With no customer row, the method
        // returns null without calling it.
        _result = __converters.toUserType(_tmp);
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
  public String userIdentity(final String customerId) {
    // Returns the server id of the user flagged as current for this customer. When several users
    // carry the flag, the first row returned wins.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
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

  @Override
  public User currentUser(final String customerId) {
    // Same selection as userIdentity, but the whole user row is returned.
    final String _sql = "select * from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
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
  public boolean isOwner(final String customerId) {
    // The customer id fills both placeholders: once to select the customer and once to find the
    // current user. count(*) > 0 always yields a row, so the false fallback is never reached
    // through a missing row.
    final String _sql = "select count(*) > 0 from customers where server_id = ? and owner_id = (select server_id from users where customer_id = ? and current_user = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String roleId(final String customerId, final String projectId) {
    // Returns the role of the given project within the customer. A missing project and a NULL role
    // both give null.
    final String _sql = "select role_id from projects where customer_id=? and server_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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

  @Override
  public boolean isAuthor(final String uuid) {
    // The result is true when the ticket row exists and author_user_id is not NULL. A missing
    // ticket gives false.
    final String _sql = "SELECT author_user_id IS NOT NULL FROM tickets WHERE uuid = ?";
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
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tickets fetch(final String uuid) {
    // Returns the first tickets row with this uuid, as a full entity without its relations, or
    // null when none exists.
    final String _sql = "SELECT * FROM tickets WHERE uuid = ?";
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
      final Tickets _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Tickets(_cursor);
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
  public String checksum(final String customerId, final String projectId) {
    // Joins the server ids of the project's tickets, sorted, with commas. For example, ids c, a
    // and b give "a,b,c". Rows whose server_id equals their uuid, or whose server_id is NULL, are
    // left out. When no row remains, group_concat yields NULL and the method returns null.
    final String _sql = "SELECT group_concat(server_id, ',') FROM (SELECT server_id FROM tickets WHERE customer_id = ? AND project_id = ? AND server_id != uuid ORDER BY server_id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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

  @Override
  public ViewTicketMarker fetchView(final String uuid) {
    // Reads one ticket through ticket_marker_view, which includes the derived name columns, or
    // returns null.
    final String _sql = "SELECT * FROM ticket_marker_view WHERE uuid = ?";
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
      final ViewTicketMarker _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ViewTicketMarker(_cursor);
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
  public String fetchServerId(final String uuid) {
    // Returns null both for a missing ticket and for a ticket whose server_id is NULL, so the
    // caller cannot tell these two cases apart.
    final String _sql = "SELECT server_id FROM tickets WHERE uuid = ?";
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

  @Override
  public String fetchTicketUUID(final String customerId, final String serverId) {
    // Resolves a server id to the local uuid within one customer; the first match wins.
    final String _sql = "SELECT uuid FROM tickets WHERE customer_id = ? AND server_id = ?";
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

  @Override
  public TicketLayout fetchTicketLayout(final String customerId, final String formId) {
    // Both ids are matched with LIKE, which in SQLite ignores ASCII case and treats % and _ as
    // wildcards.
    final String _sql = "SELECT * FROM ticket_layouts WHERE customer_id LIKE ? AND server_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TicketLayout _result;
      if (_cursor.moveToFirst()) {
        // The layout converter tolerates missing columns, so a view or partial schema still yields
        // a TicketLayout filled with default values.
        _result = __entityCursorConverter_TicketLayout(_cursor);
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
  public TempTicket fetchTempTicket(final String uuid) {
    // Returns the temporary copy of a ticket, or null when the ticket is not being edited.
    final String _sql = "SELECT * FROM ticket_temp WHERE uuid = ?";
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
      final TempTicket _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TempTicket(_cursor);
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
  public TicketStatus fetchTempStatus(final String uuid) {
    // Reads only the status of the temp copy. A missing copy and a NULL status both give null.
    final String _sql = "SELECT status_id FROM ticket_temp WHERE uuid = ?";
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
      final TicketStatus _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __converters.toTicketStatus(_tmp);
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
  public String fetchTempFormId(final String uuid) {
    // The form id lives in the ticket_type_id column of ticket_temp, the same column that
    // updateTemp fills from getFormId.
    final String _sql = "SELECT ticket_type_id FROM ticket_temp WHERE uuid = ?";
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

  @Override
  public Date fetchTempExtensionDate(final String uuid) {
    // Reads the stored Long and turns it into a Date through fromDate. A NULL column and a missing
    // row both give null.
    final String _sql = "SELECT extension_date FROM ticket_temp WHERE uuid = ?";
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
      final Date _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __converters.fromDate(_tmp);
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
  public Long fetchLocalId(final String uuid) {
    // Returns the local row id as a Long, or null when no ticket has this uuid.
    final String _sql = "SELECT local_id FROM tickets WHERE uuid = ?";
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
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  @Override
  public String userFullName(final String customerId, final String userId) {
    // Joins the two names with a space, so a first name A and a last name B give "A B". With the
    // || operator, a NULL first or last name makes the whole result NULL, and the method returns
    // null.
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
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

  @Override
  public String groupName(final String customerId, final String groupId) {
    // groups is quoted with backticks because it is an SQL keyword.
    final String _sql = "select name from `groups` where customer_id=? and server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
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

  // Maps a typed_values row. Each getColumnIndexOrThrow call fails when its column is absent, so
  // callers must select all four columns.
  private TypedValues __entityCursorConverter_TypedValues(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final TypedValues _entity;
    final long _tmpLocalId;
    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
    final String _tmpUuid;
    if (_cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpFieldId;
    if (_cursor.isNull(_cursorIndexOfFieldId)) {
      _tmpFieldId = null;
    } else {
      _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
    }
    final String _tmpValue;
    if (_cursor.isNull(_cursorIndexOfValue)) {
      _tmpValue = null;
    } else {
      _tmpValue = _cursor.getString(_cursorIndexOfValue);
    }
    _entity = new TypedValues(_tmpLocalId,_tmpUuid,_tmpFieldId,_tmpValue);
    return _entity;
  }

  // Maps a ticket_subscribers row. The type string goes back through toInvolveType, and is_deleted
  // becomes a boolean.
  private TicketSubscribers __entityCursorConverter_TicketSubscribers(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
    final TicketSubscribers _entity;
    final long _tmpLocalId;
    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
    final String _tmpUuid;
    if (_cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpServerId;
    if (_cursor.isNull(_cursorIndexOfServerId)) {
      _tmpServerId = null;
    } else {
      _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
    }
    final InvolveType _tmpType;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfType);
    }
    _tmpType = __converters.toInvolveType(_tmp);
    final boolean _tmpDeleted;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
    _tmpDeleted = _tmp_1 != 0;
    final String _tmpCustomerId;
    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    _entity = new TicketSubscribers(_tmpLocalId,_tmpUuid,_tmpServerId,_tmpType,_tmpDeleted,_tmpCustomerId);
    return _entity;
  }

  // Maps a full tickets row. Every column is looked up with OrThrow, so any query passed here must
  // select all 45 columns of tickets.
  private Tickets __entityCursorConverter_Tickets(@NonNull final Cursor _cursor) {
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
    final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "isometricFile");
    final int _cursorIndexOfFileUriTop = CursorUtil.getColumnIndexOrThrow(_cursor, "topFile");
    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isometricDownload");
    final int _cursorIndexOfDownloadedTop = CursorUtil.getColumnIndexOrThrow(_cursor, "topDownload");
    final Tickets _entity;
    final long _tmpLocalId;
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
    // The stored error string is split back into a list by the converter. A NULL column is handed
    // over as null.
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
    // The embedded ScreenshotUrl is always created, even when all its columns are NULL. A ticket
    // read here is therefore always safe to pass to the adapters above, which read it without a
    // null check.
    final ScreenshotUrl _tmpScreenshotUrl = new ScreenshotUrl(_tmpIsometric,_tmpTop,_tmpFileUri,_tmpFileUriTop,_tmpDownloaded,_tmpDownloadedTop);
    _entity = new Tickets(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpIsDeleted,_tmpHasAccess,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType,_tmpDueDate,_tmpExtensionDate,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpScreenshotUrl,_tmpSiteViewThumb);
    final Long _tmp_15;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmp_15 = null;
    } else {
      _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    // The created and updated dates are not constructor arguments, so they are set after
    // construction.
    _entity.setCreatedDate(__converters.fromDate(_tmp_15));
    final Long _tmp_16;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _entity.setUpdatedDate(__converters.fromDate(_tmp_16));
    return _entity;
  }

  // Maps a row of ticket_marker_view. Every list, paging and Flow method above passes its raw
  // query rows through here, so each such query must return all 40 of these columns, including
  // ticket_layout_name, assignee_name and author_name.
  private ViewTicketMarker __entityCursorConverter_ViewTicketMarker(@NonNull final Cursor _cursor) {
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
    final ViewTicketMarker _entity;
    final long _tmpLocalId;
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
    _tmpIsLocked = _tmp != 0;
    final TicketStatus _tmpStatusId;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfStatusId)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfStatusId);
    }
    // Status and priority go back to enums through the converters, from their stored strings.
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
      _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
    }
    final boolean _tmpTicketHasChanged;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfTicketHasChanged);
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
    _tmpSequentialId = _cursor.getInt(_cursorIndexOfSequentialId);
    final boolean _tmpHasAccess;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfHasAccess);
    _tmpHasAccess = _tmp_5 != 0;
    final Date _tmpUpdatedDate;
    final Long _tmp_6;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmp_6 = null;
    } else {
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
    _tmpDeleted = _tmp_13 != 0;
    // The view object receives every value through its constructor; no setters are used
    // afterwards.
    _entity = new ViewTicketMarker(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketTypeId,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpProgress,_tmpTicketHasChanged,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpBimIfcModelId,_tmpSyncable,_tmpExtUri,_tmpServerUpdatedAt,_tmpDeleted);
    return _entity;
  }

  // Maps a ticket_temp row, whose columns are read under different local names, such as ext_uri as
  // the local image path and sequential_id as the ticket number.
  private TempTicket __entityCursorConverter_TempTicket(@NonNull final Cursor _cursor) {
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
    final TempTicket _entity;
    final long _tmpLocalId;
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
    // read_status is read with getInt and no null check, so a NULL column arrives at the converter
    // as 0.
    _tmpReadStatus = __converters.fromTicketReadStatus(_cursor.getInt(_cursorIndexOfReadStatus));
    final String _tmp_11;
    if (_cursor.isNull(_cursorIndexOfTypedValue)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = _cursor.getString(_cursorIndexOfTypedValue);
    }
    final List<ValueInfo> _tmpTypedValue;
    // The typed values, subscribers, collapsed groups and user input are each rebuilt from their
    // single stored string.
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
    _entity = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpTicketSubject,_tmpTicketIssue,_tmpTicketLat,_tmpTicketLng,_tmpHasTicketChanged,_tmpIsSyncAble,_tmpParentId,_tmpLocalImagePath,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpCustomerId,_tmpProjectId,_tmpTicketNumber,_tmpComponentId,_tmpTypeId,_tmpCreatedBy,_tmpUpdatedByUserId,_tmpAssignedTo,_tmpAssignedToType,_tmpDueDate,_tmpDueDateExt,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpX,_tmpY,_tmpZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpReadStatus,_tmpTypedValue,_tmpSubscribers,_tmpCollapsedGroupIds,_tmpUserInput,_tmpSiteViewUri);
    final Long _tmp_15;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmp_15 = null;
    } else {
      _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    _entity.setCreatedDate(__converters.fromDate(_tmp_15));
    final Long _tmp_16;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _entity.setUpdatedDate(__converters.fromDate(_tmp_16));
    return _entity;
  }

  // Maps a full users row, including the embedded Platform columns id, is_main and path.
  private User __entityCursorConverter_User(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
    final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
    final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
    final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
    final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
    final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
    final int _cursorIndexOfIsWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
    final int _cursorIndexOfCrossPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_platform");
    final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user");
    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
    final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "account_owner");
    final int _cursorIndexOfDeviceApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "device_api_key");
    final int _cursorIndexOfMailNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_notification");
    final int _cursorIndexOfReadConfirmationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_confirmation_status");
    final int _cursorIndexOfEnablePhotoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_photo_editor");
    final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_required_for_login");
    final int _cursorIndexOfIsTelVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tel_verified");
    final int _cursorIndexOfCreatedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTickets");
    final int _cursorIndexOfAssignedTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTickets");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final User _entity;
    final long _tmpLocalId;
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
    final String _tmpLogin;
    if (_cursor.isNull(_cursorIndexOfLogin)) {
      _tmpLogin = null;
    } else {
      _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
    }
    final String _tmpMail;
    if (_cursor.isNull(_cursorIndexOfMail)) {
      _tmpMail = null;
    } else {
      _tmpMail = _cursor.getString(_cursorIndexOfMail);
    }
    final String _tmpCompany;
    if (_cursor.isNull(_cursorIndexOfCompany)) {
      _tmpCompany = null;
    } else {
      _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
    }
    final String _tmpLanguage;
    if (_cursor.isNull(_cursorIndexOfLanguage)) {
      _tmpLanguage = null;
    } else {
      _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
    }
    final String _tmpPosition;
    if (_cursor.isNull(_cursorIndexOfPosition)) {
      _tmpPosition = null;
    } else {
      _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
    }
    final String _tmpCity;
    if (_cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = _cursor.getString(_cursorIndexOfCity);
    }
    final String _tmpStreet;
    if (_cursor.isNull(_cursorIndexOfStreet)) {
      _tmpStreet = null;
    } else {
      _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
    }
    final String _tmpFax;
    if (_cursor.isNull(_cursorIndexOfFax)) {
      _tmpFax = null;
    } else {
      _tmpFax = _cursor.getString(_cursorIndexOfFax);
    }
    final String _tmpTel;
    if (_cursor.isNull(_cursorIndexOfTel)) {
      _tmpTel = null;
    } else {
      _tmpTel = _cursor.getString(_cursorIndexOfTel);
    }
    final boolean _tmpNewsletter;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfNewsletter);
    _tmpNewsletter = _tmp != 0;
    final boolean _tmpSubcontractor;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfSubcontractor);
    _tmpSubcontractor = _tmp_1 != 0;
    final boolean _tmpIsWatcher;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatcher);
    _tmpIsWatcher = _tmp_2 != 0;
    final Platform _tmpPlatform;
    int _cursorIndexOfId_1;
    _cursorIndexOfId_1 = _cursorIndexOfId;
    // The Platform is null only when all three of its columns are NULL. If any of them holds a
    // value, a Platform is built, and the NULL columns read as 0, false or null.
    if(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsMain) && _cursor.isNull(_cursorIndexOfPath)) {
      _tmpPlatform = null;
    }
    else {
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId_1);
      final boolean _tmpIs_main;
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfIsMain);
      _tmpIs_main = _tmp_3 != 0;
      final String _tmpPath;
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
      _tmpPlatform = new Platform(_tmpId,_tmpIs_main,_tmpPath);
    }
    final List<CrossPlatform> _tmpCrossPlatform;
    final String _tmp_4;
    if (_cursor.isNull(_cursorIndexOfCrossPlatform)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = _cursor.getString(_cursorIndexOfCrossPlatform);
    }
    // Despite its name, fromCrossPlatform here turns the stored string into the list of
    // CrossPlatform entries.
    _tmpCrossPlatform = __converters.fromCrossPlatform(_tmp_4);
    final boolean _tmpCurrentUser;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUser);
    _tmpCurrentUser = _tmp_5 != 0;
    final String _tmpZipCode;
    if (_cursor.isNull(_cursorIndexOfZipCode)) {
      _tmpZipCode = null;
    } else {
      _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
    }
    final String _tmpFirstName;
    if (_cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpAccountOwner;
    if (_cursor.isNull(_cursorIndexOfAccountOwner)) {
      _tmpAccountOwner = null;
    } else {
      _tmpAccountOwner = _cursor.getString(_cursorIndexOfAccountOwner);
    }
    final DeviceAPIKey _tmpDeviceApiKey;
    final String _tmp_6;
    if (_cursor.isNull(_cursorIndexOfDeviceApiKey)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = _cursor.getString(_cursorIndexOfDeviceApiKey);
    }
    _tmpDeviceApiKey = __converters.toDeviceAPIKey(_tmp_6);
    final String _tmpMailNotification;
    if (_cursor.isNull(_cursorIndexOfMailNotification)) {
      _tmpMailNotification = null;
    } else {
      _tmpMailNotification = _cursor.getString(_cursorIndexOfMailNotification);
    }
    final Boolean _tmpReadConfirmationStatus;
    final Integer _tmp_7;
    if (_cursor.isNull(_cursorIndexOfReadConfirmationStatus)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = _cursor.getInt(_cursorIndexOfReadConfirmationStatus);
    }
    // The three nullable Boolean flags keep NULL as null; only a stored number becomes true
    // (non-zero) or false (0).
    if(_tmp_7 == null) {
      _tmpReadConfirmationStatus = null;
    }
    else {
      _tmpReadConfirmationStatus = _tmp_7 != 0;
    }
    final Boolean _tmpEnablePhotoEditor;
    final Integer _tmp_8;
    if (_cursor.isNull(_cursorIndexOfEnablePhotoEditor)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePhotoEditor);
    }
    if(_tmp_8 == null) {
      _tmpEnablePhotoEditor = null;
    }
    else {
      _tmpEnablePhotoEditor = _tmp_8 != 0;
    }
    final Boolean _tmpOtpRequiredForLogin;
    final Integer _tmp_9;
    if (_cursor.isNull(_cursorIndexOfOtpRequiredForLogin)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
    }
    if(_tmp_9 == null) {
      _tmpOtpRequiredForLogin = null;
    }
    else {
      _tmpOtpRequiredForLogin = _tmp_9 != 0;
    }
    final boolean _tmpIsTelVerified;
    final int _tmp_10;
    _tmp_10 = _cursor.getInt(_cursorIndexOfIsTelVerified);
    _tmpIsTelVerified = _tmp_10 != 0;
    _entity = new User(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpLogin,_tmpMail,_tmpCompany,_tmpLanguage,_tmpPosition,_tmpCity,_tmpStreet,_tmpFax,_tmpTel,_tmpNewsletter,_tmpSubcontractor,_tmpIsWatcher,_tmpPlatform,_tmpCrossPlatform,_tmpCurrentUser,_tmpZipCode,_tmpFirstName,_tmpLastName,_tmpAccountOwner,_tmpDeviceApiKey,_tmpMailNotification,_tmpReadConfirmationStatus,_tmpEnablePhotoEditor,_tmpOtpRequiredForLogin,_tmpIsTelVerified);
    // The ticket counters and dates are set after construction, because User's constructor does
    // not take them.
    final int _tmpCreatedTickets;
    _tmpCreatedTickets = _cursor.getInt(_cursorIndexOfCreatedTickets);
    _entity.setCreatedTickets(_tmpCreatedTickets);
    final int _tmpAssignedTickets;
    _tmpAssignedTickets = _cursor.getInt(_cursorIndexOfAssignedTickets);
    _entity.setAssignedTickets(_tmpAssignedTickets);
    final Date _tmpCreatedDate;
    final Long _tmp_11;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    _tmpCreatedDate = __converters.fromDate(_tmp_11);
    _entity.setCreatedDate(_tmpCreatedDate);
    final Date _tmpUpdatedDate;
    final Long _tmp_12;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _tmpUpdatedDate = __converters.fromDate(_tmp_12);
    _entity.setUpdatedDate(_tmpUpdatedDate);
    return _entity;
  }

  // Uses getColumnIndex rather than OrThrow, so a missing column yields -1 and a default value:
  // false for flags, 0 for numbers, null for objects. For example, a query selecting only
  // server_id and name gives status 0 and all capabilities false.
  private TicketLayout __entityCursorConverter_TicketLayout(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndex(_cursor, "typed_fields");
    final int _cursorIndexOfStaticFields = CursorUtil.getColumnIndex(_cursor, "static_fields");
    final int _cursorIndexOfFormDecorators = CursorUtil.getColumnIndex(_cursor, "form_decorators");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(_cursor, "author_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
    final int _cursorIndexOfParentTicketEditable = CursorUtil.getColumnIndex(_cursor, "parent_ticket_editable");
    final int _cursorIndexOfParentTicketVisible = CursorUtil.getColumnIndex(_cursor, "parent_ticket_visible");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updated_date");
    final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndex(_cursor, "has_media");
    final int _cursorIndexOfHasPlanPosition = CursorUtil.getColumnIndex(_cursor, "has_plan_position");
    final int _cursorIndexOfHasComments = CursorUtil.getColumnIndex(_cursor, "has_comments");
    final int _cursorIndexOfHasRecurringReminders = CursorUtil.getColumnIndex(_cursor, "has_recurring_reminders");
    final int _cursorIndexOfStoreGeolocationData = CursorUtil.getColumnIndex(_cursor, "store_geolocation_data");
    final int _cursorIndexOfHasLocking = CursorUtil.getColumnIndex(_cursor, "has_locking");
    final int _cursorIndexOfSignature = CursorUtil.getColumnIndex(_cursor, "has_signature");
    final int _cursorIndexOfHasSignAsSomeoneElse = CursorUtil.getColumnIndex(_cursor, "has_sign_as_someone_else");
    final TicketLayout _entity;
    final boolean _tmpHasMedia;
    if (_cursorIndexOfHasMedia == -1) {
      _tmpHasMedia = false;
    } else {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfHasMedia);
      _tmpHasMedia = _tmp != 0;
    }
    final boolean _tmpHasPlanPosition;
    if (_cursorIndexOfHasPlanPosition == -1) {
      _tmpHasPlanPosition = false;
    } else {
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfHasPlanPosition);
      _tmpHasPlanPosition = _tmp_1 != 0;
    }
    final boolean _tmpHasComments;
    if (_cursorIndexOfHasComments == -1) {
      _tmpHasComments = false;
    } else {
      final int _tmp_2;
      _tmp_2 = _cursor.getInt(_cursorIndexOfHasComments);
      _tmpHasComments = _tmp_2 != 0;
    }
    final boolean _tmpHasRecurringReminders;
    if (_cursorIndexOfHasRecurringReminders == -1) {
      _tmpHasRecurringReminders = false;
    } else {
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfHasRecurringReminders);
      _tmpHasRecurringReminders = _tmp_3 != 0;
    }
    final boolean _tmpStoreGeolocationData;
    if (_cursorIndexOfStoreGeolocationData == -1) {
      _tmpStoreGeolocationData = false;
    } else {
      final int _tmp_4;
      _tmp_4 = _cursor.getInt(_cursorIndexOfStoreGeolocationData);
      _tmpStoreGeolocationData = _tmp_4 != 0;
    }
    final boolean _tmpHasLocking;
    if (_cursorIndexOfHasLocking == -1) {
      _tmpHasLocking = false;
    } else {
      final int _tmp_5;
      _tmp_5 = _cursor.getInt(_cursorIndexOfHasLocking);
      _tmpHasLocking = _tmp_5 != 0;
    }
    final boolean _tmpSignature;
    if (_cursorIndexOfSignature == -1) {
      _tmpSignature = false;
    } else {
      final int _tmp_6;
      _tmp_6 = _cursor.getInt(_cursorIndexOfSignature);
      _tmpSignature = _tmp_6 != 0;
    }
    final boolean _tmpHasSignAsSomeoneElse;
    if (_cursorIndexOfHasSignAsSomeoneElse == -1) {
      _tmpHasSignAsSomeoneElse = false;
    } else {
      final int _tmp_7;
      _tmp_7 = _cursor.getInt(_cursorIndexOfHasSignAsSomeoneElse);
      _tmpHasSignAsSomeoneElse = _tmp_7 != 0;
    }
    // The eight capability flags are collected into one embedded Capabilities object before the
    // layout itself is built.
    final Capabilities _tmpCapabilities = new Capabilities(_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpStoreGeolocationData,_tmpHasLocking,_tmpSignature,_tmpHasSignAsSomeoneElse);
    final long _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = 0L;
    } else {
      _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
    }
    final String _tmpServerId;
    if (_cursorIndexOfServerId == -1) {
      _tmpServerId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfServerId)) {
        _tmpServerId = null;
      } else {
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
    }
    final TypedFields _tmpTypedFields;
    if (_cursorIndexOfTypedFields == -1) {
      _tmpTypedFields = null;
    } else {
      final String _tmp_8;
      if (_cursor.isNull(_cursorIndexOfTypedFields)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _cursor.getString(_cursorIndexOfTypedFields);
      }
      // typed_fields and form_decorators both go through toTypedFields, so they share one stored
      // format.
      _tmpTypedFields = __converters.toTypedFields(_tmp_8);
    }
    final StaticFields _tmpStaticFields;
    if (_cursorIndexOfStaticFields == -1) {
      _tmpStaticFields = null;
    } else {
      final String _tmp_9;
      if (_cursor.isNull(_cursorIndexOfStaticFields)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _cursor.getString(_cursorIndexOfStaticFields);
      }
      _tmpStaticFields = __converters.toStaticFields(_tmp_9);
    }
    final TypedFields _tmpFormDecorators;
    if (_cursorIndexOfFormDecorators == -1) {
      _tmpFormDecorators = null;
    } else {
      final String _tmp_10;
      if (_cursor.isNull(_cursorIndexOfFormDecorators)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _cursor.getString(_cursorIndexOfFormDecorators);
      }
      _tmpFormDecorators = __converters.toTypedFields(_tmp_10);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
    }
    final String _tmpAuthorId;
    if (_cursorIndexOfAuthorId == -1) {
      _tmpAuthorId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAuthorId)) {
        _tmpAuthorId = null;
      } else {
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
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
    final String _tmpParentTicketEditable;
    if (_cursorIndexOfParentTicketEditable == -1) {
      _tmpParentTicketEditable = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfParentTicketEditable)) {
        _tmpParentTicketEditable = null;
      } else {
        _tmpParentTicketEditable = _cursor.getString(_cursorIndexOfParentTicketEditable);
      }
    }
    final String _tmpParentTicketVisible;
    if (_cursorIndexOfParentTicketVisible == -1) {
      _tmpParentTicketVisible = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfParentTicketVisible)) {
        _tmpParentTicketVisible = null;
      } else {
        _tmpParentTicketVisible = _cursor.getString(_cursorIndexOfParentTicketVisible);
      }
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp_11;
      _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_11 != 0;
    }
    _entity = new TicketLayout(_tmpLocalId,_tmpServerId,_tmpName,_tmpStatus,_tmpCapabilities,_tmpTypedFields,_tmpStaticFields,_tmpFormDecorators,_tmpDescription,_tmpAuthorId,_tmpCustomerId,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpIsDeleted);
    // The dates are applied only when their columns exist in the result, so an absent column
    // leaves the entity's own default in place.
    if (_cursorIndexOfCreatedDate != -1) {
      final Date _tmpCreatedDate;
      final Long _tmp_12;
      if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _tmpCreatedDate = __converters.fromDate(_tmp_12);
      _entity.setCreatedDate(_tmpCreatedDate);
    }
    if (_cursorIndexOfUpdatedDate != -1) {
      final Date _tmpUpdatedDate;
      final Long _tmp_13;
      if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      _tmpUpdatedDate = __converters.fromDate(_tmp_13);
      _entity.setUpdatedDate(_tmpUpdatedDate);
    }
    return _entity;
  }

  // Maps a row of media_assets_view. Six values go to the constructor, and the rest are applied
  // through setters afterwards.
  private ViewMediaAssets __entityCursorConverter_ViewMediaAssets(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
    final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
    final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
    final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
    final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
    final ViewMediaAssets _entity;
    final String _tmpTicket_uuid;
    if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
      _tmpTicket_uuid = null;
    } else {
      _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
    }
    final String _tmpImageUrl;
    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    }
    final MediaType _tmpMediaType;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfMediaType)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfMediaType);
    }
    // Despite its name, fromMediaType turns the stored string into a MediaType.
    _tmpMediaType = __converters.fromMediaType(_tmp);
    final String _tmpStreamUrl;
    if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
      _tmpStreamUrl = null;
    } else {
      _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final long _tmpLocalId;
    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
    _entity = new ViewMediaAssets(_tmpTicket_uuid,_tmpImageUrl,_tmpMediaType,_tmpStreamUrl,_tmpName,_tmpLocalId);
    final String _tmpServerId;
    if (_cursor.isNull(_cursorIndexOfServerId)) {
      _tmpServerId = null;
    } else {
      _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
    }
    _entity.setServerId(_tmpServerId);
    final String _tmpCustomerId;
    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    _entity.setCustomerId(_tmpCustomerId);
    final String _tmpProjectId;
    if (_cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
    }
    _entity.setProjectId(_tmpProjectId);
    final String _tmpUuid;
    if (_cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
    }
    _entity.setUuid(_tmpUuid);
    final String _tmpCaption;
    if (_cursor.isNull(_cursorIndexOfCaption)) {
      _tmpCaption = null;
    } else {
      _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
    }
    _entity.setCaption(_tmpCaption);
    final Double _tmpLatitude;
    if (_cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    _entity.setLatitude(_tmpLatitude);
    final Double _tmpLongitude;
    if (_cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    _entity.setLongitude(_tmpLongitude);
    final boolean _tmpDownloaded;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
    _tmpDownloaded = _tmp_1 != 0;
    _entity.setDownloaded(_tmpDownloaded);
    final String _tmpLocalFile;
    if (_cursor.isNull(_cursorIndexOfLocalFile)) {
      _tmpLocalFile = null;
    } else {
      _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
    }
    _entity.setLocalFile(_tmpLocalFile);
    final boolean _tmpSyncable;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfSyncable);
    _tmpSyncable = _tmp_2 != 0;
    _entity.setSyncable(_tmpSyncable);
    final boolean _tmpUpdated;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfUpdated);
    _tmpUpdated = _tmp_3 != 0;
    _entity.setUpdated(_tmpUpdated);
    final Date _tmpCreatedDate;
    final Long _tmp_4;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    _tmpCreatedDate = __converters.fromDate(_tmp_4);
    _entity.setCreatedDate(_tmpCreatedDate);
    final Date _tmpUpdatedDate;
    final Long _tmp_5;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _tmpUpdatedDate = __converters.fromDate(_tmp_5);
    _entity.setUpdatedDate(_tmpUpdatedDate);
    final String _tmpCreatedBy;
    if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
      _tmpCreatedBy = null;
    } else {
      _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    }
    _entity.setCreatedBy(_tmpCreatedBy);
    final boolean _tmpProcessing;
    final int _tmp_6;
    _tmp_6 = _cursor.getInt(_cursorIndexOfProcessing);
    _tmpProcessing = _tmp_6 != 0;
    _entity.setProcessing(_tmpProcessing);
    final boolean _tmpDownloading;
    final int _tmp_7;
    _tmp_7 = _cursor.getInt(_cursorIndexOfDownloading);
    _tmpDownloading = _tmp_7 != 0;
    _entity.setDownloading(_tmpDownloading);
    return _entity;
  }

  // Maps a full image_assets row. Note the hyphenated column name running-number, which must be
  // quoted in any handwritten SQL.
  private ImageAsset __entityCursorConverter_ImageAsset(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
    final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
    final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_updated_at");
    final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
    final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running-number");
    final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_path");
    final int _cursorIndexOfThumbsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_size");
    final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfImageUrlThump = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_thumb");
    final int _cursorIndexOfImageUrlThumpWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_thumb_web");
    final int _cursorIndexOfCameraHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_heading");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_name");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_content_type");
    final int _cursorIndexOfImageFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_size");
    final int _cursorIndexOfAttemptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
    final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
    final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
    final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
    final ImageAsset _entity;
    final long _tmpLocalId;
    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpTicketId;
    if (_cursor.isNull(_cursorIndexOfTicketId)) {
      _tmpTicketId = null;
    } else {
      _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
    }
    final String _tmpTicket_uuid;
    if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
      _tmpTicket_uuid = null;
    } else {
      _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
    }
    final Date _tmpImageUpdatedAt;
    final Long _tmp;
    if (_cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfImageUpdatedAt);
    }
    _tmpImageUpdatedAt = __converters.fromDate(_tmp);
    final Date _tmpServerUpdatedAt;
    final Long _tmp_1;
    if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
    }
    _tmpServerUpdatedAt = __converters.fromDate(_tmp_1);
    final int _tmpRunningNumber;
    _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
    final String _tmpTempPath;
    if (_cursor.isNull(_cursorIndexOfTempPath)) {
      _tmpTempPath = null;
    } else {
      _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
    }
    final long _tmpThumbsSize;
    _tmpThumbsSize = _cursor.getLong(_cursorIndexOfThumbsSize);
    final int _tmpImageType;
    _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
    final String _tmpImageUrl;
    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    }
    final String _tmpImageUrlThump;
    if (_cursor.isNull(_cursorIndexOfImageUrlThump)) {
      _tmpImageUrlThump = null;
    } else {
      _tmpImageUrlThump = _cursor.getString(_cursorIndexOfImageUrlThump);
    }
    final String _tmpImageUrlThumpWeb;
    if (_cursor.isNull(_cursorIndexOfImageUrlThumpWeb)) {
      _tmpImageUrlThumpWeb = null;
    } else {
      _tmpImageUrlThumpWeb = _cursor.getString(_cursorIndexOfImageUrlThumpWeb);
    }
    final String _tmpCameraHeading;
    if (_cursor.isNull(_cursorIndexOfCameraHeading)) {
      _tmpCameraHeading = null;
    } else {
      _tmpCameraHeading = _cursor.getString(_cursorIndexOfCameraHeading);
    }
    final String _tmpFileName;
    if (_cursor.isNull(_cursorIndexOfFileName)) {
      _tmpFileName = null;
    } else {
      _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
    }
    final String _tmpContentType;
    if (_cursor.isNull(_cursorIndexOfContentType)) {
      _tmpContentType = null;
    } else {
      _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
    }
    final long _tmpImageFileSize;
    _tmpImageFileSize = _cursor.getLong(_cursorIndexOfImageFileSize);
    final String _tmpAttemptedId;
    if (_cursor.isNull(_cursorIndexOfAttemptedId)) {
      _tmpAttemptedId = null;
    } else {
      _tmpAttemptedId = _cursor.getString(_cursorIndexOfAttemptedId);
    }
    // The constructor takes the first 18 columns, and the shared asset fields (server id, caption,
    // sync and download flags, dates) are set afterwards.
    _entity = new ImageAsset(_tmpLocalId,_tmpName,_tmpTicketId,_tmpTicket_uuid,_tmpImageUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpThumbsSize,_tmpImageType,_tmpImageUrl,_tmpImageUrlThump,_tmpImageUrlThumpWeb,_tmpCameraHeading,_tmpFileName,_tmpContentType,_tmpImageFileSize,_tmpAttemptedId);
    final String _tmpServerId;
    if (_cursor.isNull(_cursorIndexOfServerId)) {
      _tmpServerId = null;
    } else {
      _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
    }
    _entity.setServerId(_tmpServerId);
    final String _tmpCaption;
    if (_cursor.isNull(_cursorIndexOfCaption)) {
      _tmpCaption = null;
    } else {
      _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
    }
    _entity.setCaption(_tmpCaption);
    final String _tmpCreatedBy;
    if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
      _tmpCreatedBy = null;
    } else {
      _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    }
    _entity.setCreatedBy(_tmpCreatedBy);
    final String _tmpCustomerId;
    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    _entity.setCustomerId(_tmpCustomerId);
    final boolean _tmpProcessing;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
    _tmpProcessing = _tmp_2 != 0;
    _entity.setProcessing(_tmpProcessing);
    final String _tmpProjectId;
    if (_cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
    }
    _entity.setProjectId(_tmpProjectId);
    final Double _tmpLatitude;
    if (_cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    _entity.setLatitude(_tmpLatitude);
    final Double _tmpLongitude;
    if (_cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    _entity.setLongitude(_tmpLongitude);
    final String _tmpUuid;
    if (_cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
    }
    _entity.setUuid(_tmpUuid);
    final boolean _tmpSyncable;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
    _tmpSyncable = _tmp_3 != 0;
    _entity.setSyncable(_tmpSyncable);
    final boolean _tmpUpdated;
    final int _tmp_4;
    _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
    _tmpUpdated = _tmp_4 != 0;
    _entity.setUpdated(_tmpUpdated);
    final boolean _tmpDownloading;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
    _tmpDownloading = _tmp_5 != 0;
    _entity.setDownloading(_tmpDownloading);
    final boolean _tmpDownloaded;
    final int _tmp_6;
    _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
    _tmpDownloaded = _tmp_6 != 0;
    _entity.setDownloaded(_tmpDownloaded);
    final String _tmpLocalFile;
    if (_cursor.isNull(_cursorIndexOfLocalFile)) {
      _tmpLocalFile = null;
    } else {
      _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
    }
    _entity.setLocalFile(_tmpLocalFile);
    final Date _tmpCreatedDate;
    final Long _tmp_7;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    _tmpCreatedDate = __converters.fromDate(_tmp_7);
    _entity.setCreatedDate(_tmpCreatedDate);
    final Date _tmpUpdatedDate;
    final Long _tmp_8;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _tmpUpdatedDate = __converters.fromDate(_tmp_8);
    _entity.setUpdatedDate(_tmpUpdatedDate);
    return _entity;
  }

  // Maps a full audio_assets row. It uses the same split between constructor and setters as the
  // image assets, with location, uuid, flags, local file and dates set after construction.
  private AudioAsset __entityCursorConverter_AudioAsset(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
    final int _cursorIndexOfAudioUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_updated_at");
    final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
    final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running-number");
    final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_path");
    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
    final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
    final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_name");
    final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_content_type");
    final int _cursorIndexOfAudioFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_size");
    final int _cursorIndexOfAttemptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
    final int _cursorIndexOfProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "processing");
    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfSyncable = CursorUtil.getColumnIndexOrThrow(_cursor, "syncable");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
    final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading");
    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
    final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
    final AudioAsset _entity;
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
    final String _tmpCreatedBy;
    if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
      _tmpCreatedBy = null;
    } else {
      _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    }
    final Long _tmp;
    if (_cursor.isNull(_cursorIndexOfAudioUpdatedAt)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfAudioUpdatedAt);
    }
    final Date _tmpAudioUpdatedAt;
    _tmpAudioUpdatedAt = __converters.fromDate(_tmp);
    final Long _tmp_1;
    if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
    }
    final Date _tmpServerUpdatedAt;
    _tmpServerUpdatedAt = __converters.fromDate(_tmp_1);
    final int _tmpRunningNumber;
    _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
    final String _tmpTempPath;
    if (_cursor.isNull(_cursorIndexOfTempPath)) {
      _tmpTempPath = null;
    } else {
      _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
    }
    final String _tmpTicketId;
    if (_cursor.isNull(_cursorIndexOfTicketId)) {
      _tmpTicketId = null;
    } else {
      _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
    }
    final String _tmpTicket_uuid;
    if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
      _tmpTicket_uuid = null;
    } else {
      _tmpTicket_uuid = _cursor.getString(_cursorIndexOfTicketUuid);
    }
    final String _tmpAudioFileName;
    if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
      _tmpAudioFileName = null;
    } else {
      _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
    }
    final String _tmpAudioType;
    if (_cursor.isNull(_cursorIndexOfAudioType)) {
      _tmpAudioType = null;
    } else {
      _tmpAudioType = _cursor.getString(_cursorIndexOfAudioType);
    }
    final long _tmpAudioFileSize;
    _tmpAudioFileSize = _cursor.getLong(_cursorIndexOfAudioFileSize);
    final String _tmpAttemptedId;
    if (_cursor.isNull(_cursorIndexOfAttemptedId)) {
      _tmpAttemptedId = null;
    } else {
      _tmpAttemptedId = _cursor.getString(_cursorIndexOfAttemptedId);
    }
    final String _tmpCustomerId;
    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    final boolean _tmpProcessing;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
    _tmpProcessing = _tmp_2 != 0;
    final String _tmpAudioUrl;
    if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
      _tmpAudioUrl = null;
    } else {
      _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
    }
    final String _tmpProjectId;
    if (_cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
    }
    _entity = new AudioAsset(_tmpLocalId,_tmpServerId,_tmpName,_tmpCreatedBy,_tmpAudioUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpTicketId,_tmpTicket_uuid,_tmpAudioFileName,_tmpAudioType,_tmpAudioFileSize,_tmpAttemptedId,_tmpCustomerId,_tmpProcessing,_tmpAudioUrl,_tmpProjectId);
    final Double _tmpLatitude;
    if (_cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    _entity.setLatitude(_tmpLatitude);
    final Double _tmpLongitude;
    if (_cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    _entity.setLongitude(_tmpLongitude);
    final String _tmpUuid;
    if (_cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
    }
    _entity.setUuid(_tmpUuid);
    final boolean _tmpSyncable;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
    _tmpSyncable = _tmp_3 != 0;
    _entity.setSyncable(_tmpSyncable);
    final boolean _tmpUpdated;
    final int _tmp_4;
    _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
    _tmpUpdated = _tmp_4 != 0;
    _entity.setUpdated(_tmpUpdated);
    final boolean _tmpDownloading;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
    _tmpDownloading = _tmp_5 != 0;
    _entity.setDownloading(_tmpDownloading);
    final boolean _tmpDownloaded;
    final int _tmp_6;
    _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
    _tmpDownloaded = _tmp_6 != 0;
    _entity.setDownloaded(_tmpDownloaded);
    final String _tmpLocalFile;
    if (_cursor.isNull(_cursorIndexOfLocalFile)) {
      _tmpLocalFile = null;
    } else {
      _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
    }
    _entity.setLocalFile(_tmpLocalFile);
    final Long _tmp_7;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    final Date _tmpCreatedDate;
    _tmpCreatedDate = __converters.fromDate(_tmp_7);
    _entity.setCreatedDate(_tmpCreatedDate);
    final Long _tmp_8;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    final Date _tmpUpdatedDate;
    _tmpUpdatedDate = __converters.fromDate(_tmp_8);
    _entity.setUpdatedDate(_tmpUpdatedDate);
    return _entity;
  }

  // Maps a full projects row. The 27 permission modes and the role id are gathered into one
  // ProjectPermission, which is what the permission method returns.
  private Project __entityCursorConverter_Project(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
    final int _cursorIndexOfHomePage = CursorUtil.getColumnIndexOrThrow(_cursor, "homePage");
    final int _cursorIndexOfProjectImage = CursorUtil.getColumnIndexOrThrow(_cursor, "project_image");
    final int _cursorIndexOfIsImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_downloaded");
    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
    final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customer");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_fields");
    final int _cursorIndexOfRunningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "running_number");
    final int _cursorIndexOfProjectNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "project_number");
    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
    final int _cursorIndexOfDrStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dr_start_date");
    final int _cursorIndexOfDrEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dr_end_date");
    final int _cursorIndexOfProjectTypedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "project_typed_values");
    final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_time");
    final int _cursorIndexOfSyncTimeAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_time_accessible");
    final int _cursorIndexOfDocumentSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "document_sync_time");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
    final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
    final int _cursorIndexOfRunsFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "runs_filter");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
    final int _cursorIndexOfIssueViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_view_mode");
    final int _cursorIndexOfIssueCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_creation_mode");
    final int _cursorIndexOfIssueEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_edit_mode");
    final int _cursorIndexOfIssueDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_delete_mode");
    final int _cursorIndexOfGanttTaskViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_view_mode");
    final int _cursorIndexOfGanttTaskManageMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_manage_mode");
    final int _cursorIndexOfProjectViewEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "project_view_edit_mode");
    final int _cursorIndexOfDocumentViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_view_mode");
    final int _cursorIndexOfDocumentCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_creation_mode");
    final int _cursorIndexOfDocumentEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_edit_mode");
    final int _cursorIndexOfDocumentDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_delete_mode");
    final int _cursorIndexOfSiteReportsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_view_mode");
    final int _cursorIndexOfSiteReportsCreateMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_create_mode");
    final int _cursorIndexOfSiteReportsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_edit_mode");
    final int _cursorIndexOfSiteReportsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_delete_mode");
    final int _cursorIndexOfDmsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_view_mode");
    final int _cursorIndexOfDmsCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_creation_mode");
    final int _cursorIndexOfDmsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_edit_mode");
    final int _cursorIndexOfDmsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_delete_mode");
    final int _cursorIndexOfApprovalRequestsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_view_mode");
    final int _cursorIndexOfApprovalRequestsCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_creation_mode");
    final int _cursorIndexOfApprovalRequestsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_edit_mode");
    final int _cursorIndexOfApprovalRequestsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_delete_mode");
    final int _cursorIndexOfSiteViewCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_creation_mode");
    final int _cursorIndexOfSiteViewViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_view_mode");
    final int _cursorIndexOfSiteViewEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_edit_mode");
    final int _cursorIndexOfSiteViewDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_delete_mode");
    final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
    final Project _entity;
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
    final String _tmpCity;
    if (_cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = _cursor.getString(_cursorIndexOfCity);
    }
    final String _tmpStreet;
    if (_cursor.isNull(_cursorIndexOfStreet)) {
      _tmpStreet = null;
    } else {
      _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
    }
    final String _tmpCountry;
    if (_cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpDescription;
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final int _tmpStatus;
    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
    final String _tmpCustomerId;
    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
    }
    final String _tmpHomePage;
    if (_cursor.isNull(_cursorIndexOfHomePage)) {
      _tmpHomePage = null;
    } else {
      _tmpHomePage = _cursor.getString(_cursorIndexOfHomePage);
    }
    final String _tmpProjectImage;
    if (_cursor.isNull(_cursorIndexOfProjectImage)) {
      _tmpProjectImage = null;
    } else {
      _tmpProjectImage = _cursor.getString(_cursorIndexOfProjectImage);
    }
    final boolean _tmpIsImageDownloaded;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsImageDownloaded);
    _tmpIsImageDownloaded = _tmp != 0;
    final String _tmpImagePath;
    if (_cursor.isNull(_cursorIndexOfImagePath)) {
      _tmpImagePath = null;
    } else {
      _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
    }
    final boolean _tmpIsPublic;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
    _tmpIsPublic = _tmp_1 != 0;
    final boolean _tmpIsCustomer;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomer);
    _tmpIsCustomer = _tmp_2 != 0;
    final String _tmpIdentifier;
    if (_cursor.isNull(_cursorIndexOfIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
    }
    final String _tmpTypedFields;
    if (_cursor.isNull(_cursorIndexOfTypedFields)) {
      _tmpTypedFields = null;
    } else {
      _tmpTypedFields = _cursor.getString(_cursorIndexOfTypedFields);
    }
    final TypedFields _tmpTypedFields_1;
    _tmpTypedFields_1 = __converters.toTypedFields(_tmpTypedFields);
    final int _tmpRunningNumber;
    _tmpRunningNumber = _cursor.getInt(_cursorIndexOfRunningNumber);
    final String _tmpProjectNumber;
    if (_cursor.isNull(_cursorIndexOfProjectNumber)) {
      _tmpProjectNumber = null;
    } else {
      _tmpProjectNumber = _cursor.getString(_cursorIndexOfProjectNumber);
    }
    final String _tmpZipCode;
    if (_cursor.isNull(_cursorIndexOfZipCode)) {
      _tmpZipCode = null;
    } else {
      _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
    }
    final String _tmpAccessToken;
    if (_cursor.isNull(_cursorIndexOfAccessToken)) {
      _tmpAccessToken = null;
    } else {
      _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
    }
    final Long _tmpDrStartDate;
    if (_cursor.isNull(_cursorIndexOfDrStartDate)) {
      _tmpDrStartDate = null;
    } else {
      _tmpDrStartDate = _cursor.getLong(_cursorIndexOfDrStartDate);
    }
    final Date _tmpDrStartDate_1;
    _tmpDrStartDate_1 = __converters.fromDate(_tmpDrStartDate);
    final Long _tmpDrEndDate;
    if (_cursor.isNull(_cursorIndexOfDrEndDate)) {
      _tmpDrEndDate = null;
    } else {
      _tmpDrEndDate = _cursor.getLong(_cursorIndexOfDrEndDate);
    }
    final Date _tmpDrEndDate_1;
    _tmpDrEndDate_1 = __converters.fromDate(_tmpDrEndDate);
    final String _tmpProjectTypedValues;
    if (_cursor.isNull(_cursorIndexOfProjectTypedValues)) {
      _tmpProjectTypedValues = null;
    } else {
      _tmpProjectTypedValues = _cursor.getString(_cursorIndexOfProjectTypedValues);
    }
    final ProjectTypedValues _tmpProjectTypedValues_1;
    _tmpProjectTypedValues_1 = __converters.toProjectTypedValues(_tmpProjectTypedValues);
    final long _tmpSyncTime;
    _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
    final long _tmpSyncTimeAccessible;
    _tmpSyncTimeAccessible = _cursor.getLong(_cursorIndexOfSyncTimeAccessible);
    final long _tmpDocumentSyncTime;
    _tmpDocumentSyncTime = _cursor.getLong(_cursorIndexOfDocumentSyncTime);
    final boolean _tmpSelected;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfSelected);
    _tmpSelected = _tmp_3 != 0;
    final boolean _tmpIsEnable;
    final int _tmp_4;
    _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnable);
    _tmpIsEnable = _tmp_4 != 0;
    final String _tmpAuthorId;
    if (_cursor.isNull(_cursorIndexOfAuthorId)) {
      _tmpAuthorId = null;
    } else {
      _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
    }
    final int _tmpRunsFilter;
    _tmpRunsFilter = _cursor.getInt(_cursorIndexOfRunsFilter);
    final int _tmpIssueViewMode;
    _tmpIssueViewMode = _cursor.getInt(_cursorIndexOfIssueViewMode);
    final int _tmpIssueCreationMode;
    _tmpIssueCreationMode = _cursor.getInt(_cursorIndexOfIssueCreationMode);
    final int _tmpIssueEditMode;
    _tmpIssueEditMode = _cursor.getInt(_cursorIndexOfIssueEditMode);
    final int _tmpIssueDeleteMode;
    _tmpIssueDeleteMode = _cursor.getInt(_cursorIndexOfIssueDeleteMode);
    final int _tmpGanttTaskViewMode;
    _tmpGanttTaskViewMode = _cursor.getInt(_cursorIndexOfGanttTaskViewMode);
    final int _tmpGanttTaskManageMode;
    _tmpGanttTaskManageMode = _cursor.getInt(_cursorIndexOfGanttTaskManageMode);
    final int _tmpProjectViewEditMode;
    _tmpProjectViewEditMode = _cursor.getInt(_cursorIndexOfProjectViewEditMode);
    final int _tmpDocumentViewMode;
    _tmpDocumentViewMode = _cursor.getInt(_cursorIndexOfDocumentViewMode);
    final int _tmpDocumentCreationMode;
    _tmpDocumentCreationMode = _cursor.getInt(_cursorIndexOfDocumentCreationMode);
    final int _tmpDocumentEditMode;
    _tmpDocumentEditMode = _cursor.getInt(_cursorIndexOfDocumentEditMode);
    final int _tmpDocumentDeleteMode;
    _tmpDocumentDeleteMode = _cursor.getInt(_cursorIndexOfDocumentDeleteMode);
    final int _tmpSiteReportsViewMode;
    _tmpSiteReportsViewMode = _cursor.getInt(_cursorIndexOfSiteReportsViewMode);
    final ProjectReportViewMode _tmpSiteReportsViewMode_1;
    // Only the site reports view mode goes through a converter, into ProjectReportViewMode; the
    // other modes stay plain ints.
    _tmpSiteReportsViewMode_1 = __converters.toProjectReportViewMode(_tmpSiteReportsViewMode);
    final int _tmpSiteReportsCreateMode;
    _tmpSiteReportsCreateMode = _cursor.getInt(_cursorIndexOfSiteReportsCreateMode);
    final int _tmpSiteReportsEditMode;
    _tmpSiteReportsEditMode = _cursor.getInt(_cursorIndexOfSiteReportsEditMode);
    final int _tmpSiteReportsDeleteMode;
    _tmpSiteReportsDeleteMode = _cursor.getInt(_cursorIndexOfSiteReportsDeleteMode);
    final int _tmpDmsViewMode;
    _tmpDmsViewMode = _cursor.getInt(_cursorIndexOfDmsViewMode);
    final int _tmpDmsCreationMode;
    _tmpDmsCreationMode = _cursor.getInt(_cursorIndexOfDmsCreationMode);
    final int _tmpDmsEditMode;
    _tmpDmsEditMode = _cursor.getInt(_cursorIndexOfDmsEditMode);
    final int _tmpDmsDeleteMode;
    _tmpDmsDeleteMode = _cursor.getInt(_cursorIndexOfDmsDeleteMode);
    final int _tmpApprovalRequestsViewMode;
    _tmpApprovalRequestsViewMode = _cursor.getInt(_cursorIndexOfApprovalRequestsViewMode);
    final int _tmpApprovalRequestsCreationMode;
    _tmpApprovalRequestsCreationMode = _cursor.getInt(_cursorIndexOfApprovalRequestsCreationMode);
    final int _tmpApprovalRequestsEditMode;
    _tmpApprovalRequestsEditMode = _cursor.getInt(_cursorIndexOfApprovalRequestsEditMode);
    final int _tmpApprovalRequestsDeleteMode;
    _tmpApprovalRequestsDeleteMode = _cursor.getInt(_cursorIndexOfApprovalRequestsDeleteMode);
    final int _tmpSiteViewCreationMode;
    _tmpSiteViewCreationMode = _cursor.getInt(_cursorIndexOfSiteViewCreationMode);
    final int _tmpSiteViewViewMode;
    _tmpSiteViewViewMode = _cursor.getInt(_cursorIndexOfSiteViewViewMode);
    final int _tmpSiteViewEditMode;
    _tmpSiteViewEditMode = _cursor.getInt(_cursorIndexOfSiteViewEditMode);
    final int _tmpSiteViewDeleteMode;
    _tmpSiteViewDeleteMode = _cursor.getInt(_cursorIndexOfSiteViewDeleteMode);
    final String _tmpRoleId;
    if (_cursor.isNull(_cursorIndexOfRoleId)) {
      _tmpRoleId = null;
    } else {
      _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
    }
    final ProjectPermission _tmpPermission;
    _tmpPermission = new ProjectPermission(_tmpIssueViewMode,_tmpIssueCreationMode,_tmpIssueEditMode,_tmpIssueDeleteMode,_tmpGanttTaskViewMode,_tmpGanttTaskManageMode,_tmpProjectViewEditMode,_tmpDocumentViewMode,_tmpDocumentCreationMode,_tmpDocumentEditMode,_tmpDocumentDeleteMode,_tmpSiteReportsViewMode_1,_tmpSiteReportsCreateMode,_tmpSiteReportsEditMode,_tmpSiteReportsDeleteMode,_tmpDmsViewMode,_tmpDmsCreationMode,_tmpDmsEditMode,_tmpDmsDeleteMode,_tmpApprovalRequestsViewMode,_tmpApprovalRequestsCreationMode,_tmpApprovalRequestsEditMode,_tmpApprovalRequestsDeleteMode,_tmpSiteViewCreationMode,_tmpSiteViewViewMode,_tmpSiteViewEditMode,_tmpSiteViewDeleteMode,_tmpRoleId);
    _entity = new Project(_tmpLocalId,_tmpServerId,_tmpName,_tmpCity,_tmpStreet,_tmpCountry,_tmpDescription,_tmpStatus,_tmpCustomerId,_tmpHomePage,_tmpProjectImage,_tmpIsImageDownloaded,_tmpImagePath,_tmpIsPublic,_tmpIsCustomer,_tmpIdentifier,_tmpTypedFields_1,_tmpRunningNumber,_tmpProjectNumber,_tmpZipCode,_tmpAccessToken,_tmpDrStartDate_1,_tmpDrEndDate_1,_tmpProjectTypedValues_1,_tmpSyncTime,_tmpSyncTimeAccessible,_tmpDocumentSyncTime,_tmpSelected,_tmpIsEnable,_tmpPermission,_tmpAuthorId,_tmpRunsFilter);
    final Long _tmpCreatedDate;
    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmpCreatedDate = null;
    } else {
      _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
    }
    // The created and updated dates are set through setters after the project is built.
    _entity.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
    final Long _tmpUpdatedDate;
    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmpUpdatedDate = null;
    } else {
      _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
    }
    _entity.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
    return _entity;
  }

  // Fills the media list of each uuid key in the map with the matching rows of media_assets_view.
  // The map must already hold a list for each key, because rows whose key has no list are skipped.
  public final void __fetchRelationshipmediaAssetsViewAscomCoreDtoDbViewsViewMediaAssets(
      @NonNull final ArrayMap<String, ArrayList<ViewMediaAssets>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, so an empty page costs nothing.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys would exceed SQLite's limit on bound parameters. RelationUtil then splits the
    // map into smaller maps and calls this method again for each of them. The true flag marks the
    // values as lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipmediaAssetsViewAscomCoreDtoDbViewsViewMediaAssets(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds IN with one placeholder per key; for example, three keys give IN (?,?,?).
    _stringBuilder.append("SELECT * FROM `media_assets_view` WHERE `ticket_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs outside any transaction of its own, so consistency with the calling read depends on the
    // caller's transaction, where there is one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_uuid");
      // When the result has no ticket_uuid column, no row can be matched, so the method returns
      // and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<ViewMediaAssets> _tmpRelation = _map.get(_tmpKey);
          // Each row is added to the list of its ticket; a key with no list in the map is ignored.
          if (_tmpRelation != null) {
            final ViewMediaAssets _item_1;
            _item_1 = __entityCursorConverter_ViewMediaAssets(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Same batched IN fetch for typed_values, keyed by ticket_uuid. ticketData prepares an empty
  // list for each key so that every row has a place to go.
  public final void __fetchRelationshiptypedValuesAscomCoreDtoTablesTypedValues(
      @NonNull final ArrayMap<String, ArrayList<TypedValues>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys beyond the bind limit are split and fetched in smaller batches, in the same way as for
    // media.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptypedValuesAscomCoreDtoTablesTypedValues(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `typed_values` WHERE `ticket_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<TypedValues> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TypedValues _item_1;
            // Each matching typed_values row is converted and added to the list of its ticket, in
            // cursor order.
            _item_1 = __entityCursorConverter_TypedValues(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Same batched IN fetch for ticket_subscribers, keyed by ticket_uuid, used by ticketData.
  public final void __fetchRelationshipticketSubscribersAscomCoreDtoTablesTicketSubscribers(
      @NonNull final ArrayMap<String, ArrayList<TicketSubscribers>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipticketSubscribersAscomCoreDtoTablesTicketSubscribers(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `ticket_subscribers` WHERE `ticket_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<TicketSubscribers> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TicketSubscribers _item_1;
            // Rows flagged as deleted are included as well; nothing here filters on is_deleted.
            _item_1 = __entityCursorConverter_TicketSubscribers(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Same batched IN fetch for image_assets, keyed by ticket_uuid, used by the export read.
  public final void __fetchRelationshipimageAssetsAscomCoreDtoTablesImageAsset(
      @NonNull final ArrayMap<String, ArrayList<ImageAsset>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipimageAssetsAscomCoreDtoTablesImageAsset(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `image_assets` WHERE `ticket_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<ImageAsset> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ImageAsset _item_1;
            _item_1 = __entityCursorConverter_ImageAsset(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Same batched IN fetch for audio_assets, keyed by ticket_uuid, used by the export read.
  public final void __fetchRelationshipaudioAssetsAscomCoreDtoTablesAudioAsset(
      @NonNull final ArrayMap<String, ArrayList<AudioAsset>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipaudioAssetsAscomCoreDtoTablesAudioAsset(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `audio_assets` WHERE `ticket_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<AudioAsset> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AudioAsset _item_1;
            _item_1 = __entityCursorConverter_AudioAsset(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Fills a single ViewTicketAssets for each uuid key, replacing the null placeholder that the
  // caller put in the map. The false flag tells the splitter that each value is one object, not a
  // list.
  public final void __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(
      @NonNull final ArrayMap<String, ViewTicketAssets> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipticketAssetsViewAscomCoreDtoDbViewsViewTicketAssets(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the seven columns explicitly, so their positions are fixed at 0 to 6 and can be read
    // below without a lookup.
    _stringBuilder.append("SELECT `uuid`,`subject`,`images`,`videos`,`audios`,`documents`,`qrCodes` FROM `ticket_assets_view` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the order of the SELECT above; reordering that column list
      // breaks the mapping.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfImages = 2;
      final int _cursorIndexOfVideos = 3;
      final int _cursorIndexOfAudios = 4;
      final int _cursorIndexOfDocuments = 5;
      final int _cursorIndexOfQrCodes = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // Only keys already in the map are filled. Rows for other uuids are ignored.
          if (_map.containsKey(_tmpKey)) {
            final ViewTicketAssets _item_1;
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
            final int _tmpImages;
            _tmpImages = _cursor.getInt(_cursorIndexOfImages);
            final int _tmpVideos;
            _tmpVideos = _cursor.getInt(_cursorIndexOfVideos);
            final int _tmpAudios;
            _tmpAudios = _cursor.getInt(_cursorIndexOfAudios);
            final int _tmpDocuments;
            _tmpDocuments = _cursor.getInt(_cursorIndexOfDocuments);
            final int _tmpQrCodes;
            _tmpQrCodes = _cursor.getInt(_cursorIndexOfQrCodes);
            _item_1 = new ViewTicketAssets(_tmpUuid,_tmpSubject,_tmpImages,_tmpVideos,_tmpAudios,_tmpDocuments,_tmpQrCodes);
            // Replaces the null placeholder. If the view returned two rows for the same uuid, the
            // later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Returns an empty list because Converters is created inside this class, so the database builder
  // does not have to supply any converter instance for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
