/*
 * Implements the ticket details data access interface over a Room database. It has single-row
 * writes for tickets, ticket_temp drafts and per-project form settings, and many reads that turn
 * cursor rows into ticket, marker, customer, project, component, form, plan, reminder and value
 * objects. Writes use insertion or update adapters and shared statements that the constructor
 * builds once and each call acquires again. Reads take a pooled query, bind arguments in
 * placeholder order, map the cursor and release both in finally blocks. One Converters instance
 * encodes and decodes lists, enums, dates and nested objects, so each column must be written and
 * read with a matching converter pair. Several methods only wrap the interface's default
 * implementations in a transaction, and those defaults call back into the queries here; two
 * methods return Flows that rerun their query when a watched table changes.
 */
package com.core.db;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee;
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;
import com.core.dto.MetaOptions;
import com.core.dto.dbViews.ViewTicketLayout;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.dto.dbViews.ViewTicketSubscribers;
import com.core.dto.embedded.CustomerPermission;
import com.core.dto.embedded.InvolveType;
import com.core.dto.embedded.PaymentPlan;
import com.core.dto.embedded.Permissions;
import com.core.dto.embedded.ProjectPermission;
import com.core.dto.embedded.ProjectTypedValues;
import com.core.dto.embedded.SecurityOptions;
import com.core.dto.embedded.StaticFields;
import com.core.dto.embedded.TypedFields;
import com.core.dto.embedded.ValueInfo;
import com.core.dto.enums.LayerType;
import com.core.dto.enums.ProjectReportViewMode;
import com.core.dto.enums.ScreenshotUrl;
import com.core.dto.enums.TicketPriority;
import com.core.dto.enums.TicketStatus;
import com.core.dto.info.ListInfo;
import com.core.dto.info.TicketDetailsInfo;
import com.core.dto.relation.TicketDetails;
import com.core.dto.tables.Calibration;
import com.core.dto.tables.Component;
import com.core.dto.tables.Customer;
import com.core.dto.tables.ListEntry;
import com.core.dto.tables.Plan;
import com.core.dto.tables.PlanScale;
import com.core.dto.tables.Project;
import com.core.dto.tables.RawSchedule;
import com.core.dto.tables.RecurringReminders;
import com.core.dto.tables.TempTicket;
import com.core.dto.tables.TicketLayoutProject;
import com.core.dto.tables.Tickets;
import com.core.dto.tables.TileHashList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked and deprecation warnings for the whole class. Every field is final and
 * assigned once in the constructor, so a single instance can serve any number of calls. Each call
 * does its own binding on a freshly acquired statement or query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  // The database that every adapter, shared statement, cursor and transaction in this class runs
  // against. It is handed to each adapter in the constructor, so writes and reads all go through
  // the same database object and share its transaction state. A transaction begun here is the one
  // the adapters' writes join.
  public final RoomDatabase __db;

  // Insert adapter for the tickets table that uses INSERT OR IGNORE. When the new row would clash
  // with a stored row on a unique or primary key constraint, SQLite skips the new row and leaves
  // the stored one untouched. Inserting two objects with the same key therefore keeps the first
  // one.
  public final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets;

  // Second insert adapter for tickets, with the same column list and bind routine as the one
  // above. Only the conflict clause differs: OR REPLACE deletes any clashing stored row and writes
  // the new values, so of two objects with the same key the later one is kept.
  public final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets_1;

  // Insert-or-replace adapter for the ticket_temp table, the store for ticket drafts. Both
  // privateInsertTicketTemp and detailsUpdateTicketTemp write through it. Saving a draft whose key
  // clashes with a stored draft replaces that stored row in full.
  public final EntityInsertionAdapter<TempTicket> __insertionAdapterOfTempTicket;

  // The one converter object that every bind routine and every cursor mapping in this class uses.
  // Each write converter (fromStrings, toDate, fromMetaOptions and so on) must stay the inverse of
  // its read partner (toStrings, fromDate, toMetaOptions). If one side changes alone, a value that
  // is saved here reads back different.
  public final Converters __converters = new Converters();

  // Insert-or-replace adapter for ticket_layout_project rows, used by
  // privateTicketLayoutProjectInsert. A settings row that clashes with a stored one on a unique
  // key replaces it. fetchTicketLayoutProject reads the same columns back.
  public final EntityInsertionAdapter<TicketLayoutProject> __insertionAdapterOfTicketLayoutProject;

  // Update adapter for tickets. It rewrites all 45 columns of the row whose local_id equals the
  // entity's own local id. The OR REPLACE conflict clause makes SQLite delete any other row whose
  // unique values would clash with the updated row, instead of failing the update.
  public final EntityDeletionOrUpdateAdapter<Tickets> __updateAdapterOfTickets;

  // Shared statement that writes last_sync_date in the customers table. Its SQL has no WHERE
  // clause, so one execution sets the same value on every customers row.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Shared statement that deletes push_log rows whose unique_id equals the single bound value.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Shared statement behind removeTempTicket. It deletes every ticket_temp row whose uuid equals
  // the bound value.
  public final SharedSQLiteStatement __preparedStmtOfDetailsRemoveTicketTemp;

  // Shared statement behind deletePushLogTicket. It deletes push_log rows by unique_id with one
  // placeholder.
  public final SharedSQLiteStatement __preparedStmtOfDeletePushLogTicket;

  // Shared statement behind updateTempHasChanged. Parameter 1 is the changed flag as 1 or 0, and
  // parameter 2 is the draft uuid.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTempHasChanged;

  // Shared statement behind updateTempLayerId. In one update it writes the given layer id into
  // component_id and sets ticket_has_changed to 1.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTempLayerId;

  // Builds every adapter and shared statement once, from the database passed in. Each anonymous
  // subclass only supplies SQL text and, for adapters, a bind routine that copies one entity's
  // fields into numbered placeholders. Because the bind routines are fixed to these column lists,
  // a column added to an entity table needs changes in both the SQL string and the matching bind
  // positions.
  public DaoTicketDetails_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Ticket insert adapter with OR IGNORE semantics. Its bind routine, like the two other ticket
    // adapters, copies the entity into 45 positions that must line up with the column list in
    // createQuery.
    this.__insertionAdapterOfTickets = new EntityInsertionAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // The statement lists 45 columns and 45 placeholders, and the bind routine must fill
        // positions 1 to 45 in exactly this column order. nullif(?, 0) turns a local id of 0 into
        // NULL when the row is written, while any other id, for example 17, is written unchanged.
        return "INSERT OR IGNORE INTO `tickets` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`is_deleted`,`has_access`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`site_view_thumb`,`created_date`,`updated_date`,`isometric`,`top`,`isometricFile`,`topFile`,`isometricDownload`,`topDownload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills every placeholder from the ticket. Text and nullable numbers bind NULL when the
      // getter returns null, booleans bind 1 or 0, and lists, enums, dates and meta options go
      // through the converter first.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // local_id is a primitive long and is always bound as a number. Whether 0 turns into NULL
        // is decided by the nullif in the SQL, not here.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable text field follows the same two-way pattern. A null getter result binds
        // SQL NULL so the column holds no value. Anything else binds the string as it is.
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
        // The errors list is packed into one text column by fromStrings. privateTicket reads it
        // back with toStrings. If the converter returns null, the column is stored as NULL.
        final String _tmp = __converters.fromStrings(value.getErrors());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Latitude and longitude are nullable doubles. A missing coordinate is stored as NULL
        // rather than 0.0, so a ticket with no position stays distinct from one placed at 0, 0.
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
        // Booleans are written as integers. A changed ticket binds 1 at position 8 and an
        // unchanged one binds 0. Readers treat any non-zero value as true.
        final int _tmp_1 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The syncable flag follows the same 1 or 0 encoding, at position 9.
        final int _tmp_2 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // The deleted flag is stored at position 10 as 1 or 0. The ticket_temp adapter has no such
        // column, which shifts its later positions.
        final int _tmp_3 = value.is_deleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // has_access is stored at position 11 as 1 or 0. Like is_deleted, it exists only in the
        // tickets column list.
        final int _tmp_4 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // The value from getParent_uuid fills the parent_id column at position 12. privateTicket
        // hands parent_id back to the same constructor slot.
        if (value.getParent_uuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParent_uuid());
        }
        // ext_uri is a nullable text column at position 13.
        if (value.getExtUri() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtUri());
        }
        // The locked flag is a primitive boolean written as 1 or 0 at position 14.
        final int _tmp_5 = value.isLocked() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // Status is written as its converter text. A null status, or a status the converter maps
        // to null, is stored as NULL, and reads pass that back through toTicketStatus.
        final String _tmp_6 = __converters.fromTicketStatus(value.getStatusId());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // Priority follows the same path as status, through fromTicketPriority on write and
        // toTicketPriority on read.
        final String _tmp_7 = __converters.fromTicketPriority(value.getPriorityId());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        // customer_id and project_id at positions 17 and 18 are plain nullable text. Many reads
        // here filter on them together with a server id.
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
        // sequential_id comes from a primitive int and is bound with no null check. The column
        // therefore always gets a number.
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
        // Author, updater and assignee user ids at positions 22 to 24 are nullable text.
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
        // assignee_type holds the converter's text form of the involve type. privateUser and
        // privateGroup build their type values from text with toInvolveType as well.
        final String _tmp_8 = __converters.fromInvolveType(value.getAssigneeType());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        // The converter's toDate maps a Date to a Long, which is bound as an integer; null stays
        // NULL. Due, extension, server-updated, created and updated dates all go through this
        // step, and reads reverse it with fromDate.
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
        // due_date_change_count and progress are nullable integers. Null binds NULL, so an unset
        // progress is not stored as 0.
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
        // The plan coordinates x, y and z are nullable doubles at positions 31 to 33. Reads keep
        // them as Double so that NULL survives the round trip.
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
        // The model entity uuid and model id at positions 34 and 35 are nullable text.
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
        // Meta options are serialized into one text column by fromMetaOptions and decoded by
        // toMetaOptions when read.
        final String _tmp_12 = __converters.fromMetaOptions(value.getMetaOptions());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        // site_view_thumb at position 37 is plain nullable text.
        if (value.getSiteViewThumb() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSiteViewThumb());
        }
        // created_date is written through the same date converter at position 38, even though
        // readers set it after construction through a setter.
        final Long _tmp_13 = __converters.toDate(value.getCreatedDate());
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_13);
        }
        // updated_date at position 39 uses the same converter path as created_date.
        final Long _tmp_14 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_14 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_14);
        }
        // The screenshot object is read with no null check. A ticket passed to this adapter must
        // carry a non-null ScreenshotUrl, or binding stops with a NullPointerException inside the
        // caller's transaction. Its six fields are flattened into positions 40 to 45.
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
        // The two local file fields of the screenshot object go to isometricFile and topFile, both
        // nullable text.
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
        // The two download flags are booleans stored as 1 or 0 at positions 44 and 45.
        // privateTicket reads them back into the same ScreenshotUrl slots.
        final int _tmp_15 = _tmpScreenshotsUrl.getIsometricDownload() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16 = _tmpScreenshotsUrl.getTopDownload() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
      }
    };
    // Tickets insert adapter with OR REPLACE. Its bind routine is the same as the OR IGNORE
    // adapter's, one position for one position.
    this.__insertionAdapterOfTickets_1 = new EntityInsertionAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // If the new row clashes with a stored one on a unique key, SQLite deletes the stored row
        // and inserts this one. Afterwards the row holds exactly these 45 values, and columns not
        // set on the object become NULL or 0.
        return "INSERT OR REPLACE INTO `tickets` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`is_deleted`,`has_access`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`site_view_thumb`,`created_date`,`updated_date`,`isometric`,`top`,`isometricFile`,`topFile`,`isometricDownload`,`topDownload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 45 positions in the same order as the adapter above. A change to one ticket
      // bind routine has to be made in all three ticket adapters, or they will write different
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // Position 1 holds the local id, and nullif in the SQL turns 0 into NULL.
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
        // The deleted flag is written as 1 or 0 at position 10, as in the other ticket adapters.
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
        // As in the other ticket adapters, the screenshot object must be non-null because it is
        // read without a check.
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
        // Both download flags close the list at positions 44 and 45.
        final int _tmp_15 = _tmpScreenshotsUrl.getIsometricDownload() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16 = _tmpScreenshotsUrl.getTopDownload() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
      }
    };
    // Draft adapter for ticket_temp. Its column list is not the tickets list, so its positions do
    // not line up with the ticket adapters after position 9.
    this.__insertionAdapterOfTempTicket = new EntityInsertionAdapter<TempTicket>(__db) {
      @Override
      public String createQuery() {
        // The ticket_temp list has 42 columns. It lacks is_deleted, has_access and the screenshot
        // columns, and adds read_status, typed_value, subscribers, collapsed_groups and userInput.
        // nullif turns a draft local id of 0 into NULL.
        return "INSERT OR REPLACE INTO `ticket_temp` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`read_status`,`typed_value`,`subscribers`,`collapsed_groups`,`userInput`,`site_view_thumb`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds a draft in the order of the 42 columns above. The four readers of ticket_temp expect
      // the same encodings: toStrings, toValueInfo, toSubscriber and fromTicketReadStatus.
      @Override
      public void bind(SupportSQLiteStatement stmt, TempTicket value) {
        // A local id of 0 is passed through as 0 and turned into NULL by the SQL.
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
        // The errors list of the draft is packed by fromStrings, the same encoding tickets use.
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
        // The changed and syncable flags are written as 1 or 0 at positions 8 and 9.
        final int _tmp_1 = value.getHasChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // With no is_deleted or has_access columns, parent_id sits at position 10 here instead of
        // 12. Every later field is two positions lower than in the ticket adapters.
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
        // The locked flag is written at position 12 as 1 or 0.
        final int _tmp_3 = value.isLocked() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // Status and priority use the same text converters as tickets, at positions 13 and 14.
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
        // sequential_id is a primitive int bound at position 17 with no null check.
        stmt.bindLong(17, value.getSequentialId());
        // The draft's layer id is written into component_id and its form id into ticket_type_id.
        // The readers pass those two columns back into the same constructor slots, and
        // updateTempLayerId changes component_id the same way.
        if (value.getLayerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLayerId());
        }
        // A null form id stores NULL in ticket_type_id.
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
        // The assignee type becomes text at position 23.
        final String _tmp_6 = __converters.fromInvolveType(value.getAssigneeType());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        // The three dates at positions 24 to 26 go through toDate, and null stays NULL.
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
        // The nullable change count and progress bind NULL rather than 0 when absent.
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
        // Meta options are serialized to text at position 34.
        final String _tmp_10 = __converters.fromMetaOptions(value.getMetaOptions());
        if (_tmp_10 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_10);
        }
        // The read status is converted to a number and bound directly with bindLong. The converter
        // must return a number for every status a draft can hold. Readers decode it with
        // fromTicketReadStatus from getInt, so a NULL column reads as the status for 0.
        stmt.bindLong(35, __converters.toTicketReadStatus(value.getReadStatus()));
        // Typed values are stored as one text blob built by fromValueInfo. The readers decode it
        // with toValueInfo.
        final String _tmp_12 = __converters.fromValueInfo(value.getTypedValues());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        // The subscriber list is serialized by fromSubscriber and read back with toSubscriber.
        final String _tmp_13 = __converters.fromSubscriber(value.getSubscribers());
        if (_tmp_13 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_13);
        }
        // The ids of collapsed groups are packed by fromStrings, the same list encoding used for
        // errors.
        final String _tmp_14 = __converters.fromStrings(value.getCollapsedGroups());
        if (_tmp_14 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_14);
        }
        // userInput is another string list packed by fromStrings, at position 39.
        final String _tmp_15 = __converters.fromStrings(value.getUserInput());
        if (_tmp_15 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_15);
        }
        // site_view_thumb is plain nullable text at position 40.
        if (value.getSiteViewThumb() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSiteViewThumb());
        }
        // The created and updated dates close the list at positions 41 and 42.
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
    // Adapter for the per-project form settings row. It replaces any stored row it clashes with on
    // a unique key.
    this.__insertionAdapterOfTicketLayoutProject = new EntityInsertionAdapter<TicketLayoutProject>(__db) {
      @Override
      public String createQuery() {
        // Ten columns, with local id 0 turned into NULL as in the other adapters.
        return "INSERT OR REPLACE INTO `ticket_layout_project` (`local_id`,`server_id`,`customer_id`,`ticket_type_id`,`project_id`,`required_fields`,`can_change`,`collapsed_groups`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Copies one settings object into the ten placeholders in column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayoutProject value) {
        // The local id is bound raw and the nullif in the SQL handles 0.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getTicketTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicketTypeId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        // required_fields is a string list packed by fromStrings. fetchTicketLayoutProject unpacks
        // it with toStrings.
        final String _tmp = __converters.fromStrings(value.getRequiredFields());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // can_change is stored as 1 or 0.
        final int _tmp_1 = value.getCanChange() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The collapsed group ids use the same string-list encoding as required_fields.
        final String _tmp_2 = __converters.fromStrings(value.getCollapsedGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // The created and updated dates go through toDate and stay NULL when unset.
        final Long _tmp_3 = __converters.toDate(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
      }
    };
    // Ticket update adapter. Its bind routine fills the 45 SET values and then the key for the
    // WHERE clause.
    this.__updateAdapterOfTickets = new EntityDeletionOrUpdateAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // All 45 columns are set and the row is chosen by local_id. Parameter 46, after the SET
        // values, is the WHERE value.
        return "UPDATE OR REPLACE `tickets` SET `local_id` = ?,`server_id` = ?,`uuid` = ?,`subject` = ?,`errors` = ?,`lat` = ?,`lng` = ?,`ticket_has_changed` = ?,`syncable` = ?,`is_deleted` = ?,`has_access` = ?,`parent_id` = ?,`ext_uri` = ?,`is_locked` = ?,`status_id` = ?,`priority_id` = ?,`customer_id` = ?,`project_id` = ?,`sequential_id` = ?,`component_id` = ?,`ticket_type_id` = ?,`author_user_id` = ?,`updated_by_user_id` = ?,`assigned_to_user_id` = ?,`assignee_type` = ?,`due_date` = ?,`extension_date` = ?,`server_updated_at` = ?,`due_date_change_count` = ?,`progress` = ?,`plan_x` = ?,`plan_y` = ?,`plan_z` = ?,`ifc_entity_uuid` = ?,`bim_ifc_model_id` = ?,`meta_options` = ?,`site_view_thumb` = ?,`created_date` = ?,`updated_date` = ?,`isometric` = ?,`top` = ?,`isometricFile` = ?,`topFile` = ?,`isometricDownload` = ?,`topDownload` = ? WHERE `local_id` = ?";
      }

      // Positions 1 to 45 match the insert adapters exactly, and position 46 repeats the local id.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // Position 1 writes local_id with the same id that the WHERE clause selects by, so the key
        // of the updated row stays the same.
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
        // The deleted flag is rewritten on every update. An entity built with is_deleted false
        // clears the stored flag.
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
        // As in the insert adapters, the screenshot object must be non-null, and its fields fill
        // positions 40 to 45.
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
        // The row to update is chosen by the entity's local id. An entity whose id matches no row
        // updates nothing, and no exception is raised.
        stmt.bindLong(46, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder carries the new last_sync_date. With no WHERE clause, that value
        // reaches every customers row.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes push_log rows by unique_id. A null argument matches nothing, because a
        // comparison with NULL is never true.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDetailsRemoveTicketTemp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes drafts by uuid. Every ticket_temp row that has this uuid is removed.
        final String _query = "DELETE FROM ticket_temp where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePushLogTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The delete that deletePushLogTicket runs, with one unique_id placeholder.
        final String _query = "DELETE FROM push_log WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempHasChanged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag comes first and the uuid second. updateTempHasChanged binds them in that order.
        final String _query = "UPDATE ticket_temp SET ticket_has_changed = ? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempLayerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // component_id is set from the first parameter and ticket_has_changed is forced to 1.
        // Moving a draft to another layer therefore always marks it changed, even if the new id
        // equals the old one.
        final String _query = "UPDATE ticket_temp SET component_id=?, ticket_has_changed = 1 WHERE uuid=?";
        return _query;
      }
    };
  }

  // Writes one draft in its own transaction. assertNotSuspendingTransaction fails fast if this
  // blocking call is made inside a suspending Room transaction. If the insert throws,
  // setTransactionSuccessful is never reached and endTransaction in finally rolls the write back.
  @Override
  public void privateInsertTicketTemp(final TempTicket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTempTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter as privateInsertTicketTemp, so an update here is a full INSERT OR
  // REPLACE of the draft row. Fields left null on the passed object are stored as NULL and do not
  // keep their earlier values.
  @Override
  public void detailsUpdateTicketTemp(final TempTicket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTempTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one form settings row in a transaction. The replace semantics mean the stored row
  // afterwards holds exactly the passed object's ten values.
  @Override
  public void privateTicketLayoutProjectInsert(final TicketLayoutProject layout) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketLayoutProject.insert(layout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Opens a transaction and runs the interface's default privateValueInfo with this object. Every
  // query and write that the default makes through this class joins the same transaction. Its
  // result is committed and returned only if it finishes without throwing.
  @Override
  public List<ValueInfo> privateValueInfo(final TempTicket ticket, final ViewTicketLayout form,
      final boolean update) {
    __db.beginTransaction();
    try {
      final List<ValueInfo> _result = DaoTicketDetails.DefaultImpls.privateValueInfo(DaoTicketDetails_Impl.this, ticket, form, update);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default privateTicketLayout in one transaction. All reads it makes through this
  // class, such as the raw layout query, then see the database in a single state, and nested begin
  // and end calls inside join this outer one.
  @Override
  public ViewTicketLayout privateTicketLayout(final String customerId, final String projectId,
      final boolean isSubTicket, final String formId, final String roleId) {
    __db.beginTransaction();
    try {
      final ViewTicketLayout _result = DaoTicketDetails.DefaultImpls.privateTicketLayout(DaoTicketDetails_Impl.this, customerId, projectId, isSubTicket, formId, roleId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default fetchTicket inside a transaction. If it throws, endTransaction in finally
  // ends the transaction without the success mark, so any writes it made are rolled back.
  @Override
  public TempTicket fetchTicket(final String uuid) {
    __db.beginTransaction();
    try {
      final TempTicket _result = DaoTicketDetails.DefaultImpls.fetchTicket(DaoTicketDetails_Impl.this, uuid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default fetchErrorsMapped in a transaction and returns its map. The push_log reads
  // it may make through fetchErrors or fetchErrorCode then come from one database state.
  @Override
  public Map<String, String> fetchErrorsMapped(final String uuid) {
    __db.beginTransaction();
    try {
      final Map<String, String> _result = DaoTicketDetails.DefaultImpls.fetchErrorsMapped(DaoTicketDetails_Impl.this, uuid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default fetchTicketDetails for the given draft inside a transaction, so the several
  // row reads it makes through this class cannot see a write that lands between them.
  @Override
  public TicketDetails fetchTicketDetails(final TempTicket ticketTemp) {
    __db.beginTransaction();
    try {
      final TicketDetails _result = DaoTicketDetails.DefaultImpls.fetchTicketDetails(DaoTicketDetails_Impl.this, ticketTemp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever reads and writes the default fetchOrCreate makes through this class run in one
  // transaction. If it throws, all of them are rolled back together when endTransaction runs
  // without the success mark.
  @Override
  public TempTicket fetchOrCreate(final TicketDetailsInfo info) {
    __db.beginTransaction();
    try {
      final TempTicket _result = DaoTicketDetails.DefaultImpls.fetchOrCreate(DaoTicketDetails_Impl.this, info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default privateCreate in a transaction. Any insert it performs through the draft
  // adapter is committed only when the default method returns normally.
  @Override
  public TempTicket privateCreate(final TicketDetailsInfo info) {
    __db.beginTransaction();
    try {
      final TempTicket _result = DaoTicketDetails.DefaultImpls.privateCreate(DaoTicketDetails_Impl.this, info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default updateTempForm in a transaction. It returns nothing, so success shows only as
  // the absence of an exception; a throw rolls back its changes.
  @Override
  public void updateTempForm(final String uuid, final String formId) {
    __db.beginTransaction();
    try {
      DaoTicketDetails.DefaultImpls.updateTempForm(DaoTicketDetails_Impl.this, uuid, formId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default toggleGroupExpansion in a transaction. A read and a later write of the
  // draft's collapsed groups made through this class then commit together or not at all.
  @Override
  public void toggleGroupExpansion(final String uuid, final List<String> groups) {
    __db.beginTransaction();
    try {
      DaoTicketDetails.DefaultImpls.toggleGroupExpansion(DaoTicketDetails_Impl.this, uuid, groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default saveGroupExpansion in a transaction, keyed by customer and form id. Any
  // settings writes it makes commit as one unit.
  @Override
  public void saveGroupExpansion(final String customerId, final String formId,
      final List<String> groups) {
    __db.beginTransaction();
    try {
      DaoTicketDetails.DefaultImpls.saveGroupExpansion(DaoTicketDetails_Impl.this, customerId, formId, groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the uuid, runs the delete inside a transaction and, in the outer finally, releases the
  // shared statement even if the delete or commit throws. The release returns the statement so the
  // next caller can acquire it.
  @Override
  public void deletePushLogTicket(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePushLogTicket.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL. Because unique_id = NULL is never true, nothing is deleted and no
    // error is raised.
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
      __preparedStmtOfDeletePushLogTicket.release(_stmt);
    }
  }

  // Deletes the draft with this uuid in a transaction. The statement is acquired before binding
  // and released in the outer finally whatever happens.
  @Override
  public void removeTempTicket(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDetailsRemoveTicketTemp.acquire();
    int _argIndex = 1;
    // A null uuid deletes nothing, for the same NULL comparison reason as in deletePushLogTicket.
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
      __preparedStmtOfDetailsRemoveTicketTemp.release(_stmt);
    }
  }

  // Moves a draft to another layer by rewriting component_id and marking it changed, in a single
  // update statement run inside a transaction.
  @Override
  public void updateTempLayerId(final String uuid, final String layerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempLayerId.acquire();
    // The layer id is bound first, the ticket uuid second
    int _argIndex = 1;
    // A null layer id stores NULL in component_id, and the draft is still marked as changed.
    if (layerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layerId);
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
      __preparedStmtOfUpdateTempLayerId.release(_stmt);
    }
  }

  // Sets or clears the changed flag of one draft in a transaction. The flag is position 1 and the
  // uuid position 2.
  @Override
  public void updateTempHasChanged(final String uuid, final boolean hasChanged) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempHasChanged.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same encoding the readers decode with != 0.
    final int _tmp = hasChanged ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateTempHasChanged.release(_stmt);
    }
  }

  // Returns the server id of the user row flagged as current for the given customer, or null.
  @Override
  public String userIdentity(final String customerId) {
    // Matches rows with this customer_id and current_user = 1. With several matches the cursor's
    // first row is used. With none, or a NULL server_id, the method returns null.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // As in every blocking read here, the assertion comes after binding and before the query, so
    // the call fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, so the live cursor must be closed in
    // the finally block. The statement is released there too, back to the query pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // A matching row with a NULL server_id returns null just like a missing row, so a caller
        // cannot tell the two cases apart.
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

  // Returns the display name of one user of a customer, built in SQL from first and last name.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // SQLite's || yields NULL when either side is NULL, so a user with no last name returns null,
    // not just the first name. A first name X and last name Y give "X Y".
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

  // Returns the name of one group of a customer, or null when there is no match or the name is
  // NULL.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // groups is back-quoted because it is a keyword in SQLite. Without the quotes the table name
    // could fail to parse.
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

  // Returns role_id from the project row with this customer and server id. No row or a NULL role
  // gives null.
  @Override
  public String roleId(final String customerId, final String projectId) {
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

  // Reads one full tickets row by uuid and rebuilds the Tickets object, including its nested
  // screenshot object.
  @Override
  public Tickets privateTicket(final String uuid) {
    // The query selects every column. Positions are then looked up by name, so the table's column
    // order does not matter, but a missing column makes getColumnIndexOrThrow throw.
    final String _sql = "select * from tickets where uuid = ?";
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
      final Tickets _result;
      // Only the first row is mapped. If several rows share the uuid the rest are ignored, and
      // with none the method returns null.
      if (_cursor.moveToFirst()) {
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
        // toStrings unpacks the errors text into a list, the reverse of fromStrings in the ticket
        // adapters.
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
        // Boolean columns are read as ints and any non-zero value means true. A stored 1 gives
        // true, and 0 or NULL gives false.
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
        // Status and priority come back from their stored text through the converter. A NULL
        // column passes null into the converter.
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
        // sequential_id is read as a primitive int, so a NULL column reads as 0.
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
        // fromDate turns the stored Long back into a Date. A NULL column passes null, and whatever
        // the converter returns for null is used.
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
        // The six screenshot columns are regrouped into one ScreenshotUrl, the reverse of the
        // flattening the ticket adapters do on write.
        final ScreenshotUrl _tmpScreenshotUrl = new ScreenshotUrl(_tmpIsometric,_tmpTop,_tmpFileUri,_tmpFileUriTop,_tmpDownloaded,_tmpDownloadedTop);
        // The Tickets constructor takes 38 values in its own order, and created and updated dates
        // are not among them. Those two are set afterwards through setters.
        _result = new Tickets(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpIsDeleted,_tmpHasAccess,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType,_tmpDueDate,_tmpExtensionDate,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpScreenshotUrl,_tmpSiteViewThumb);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // The created and updated dates are read after construction and applied with setters. A
        // NULL column passes null to fromDate.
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

  /**
   * Reads the ticket marker view row with the given uuid, or returns null if there is none.
   */
  @Override
  public ViewTicketMarker privateTicketView(final String uuid) {
    final String _sql = "select * from ticket_marker_view where uuid = ?";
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
      // The marker view adds ticket_layout_name, assignee_name and author_name next to ticket
      // columns. All 40 are looked up by name, and any missing one throws.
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
      // When several view rows share the uuid, only the first becomes the result.
      if(_cursor.moveToFirst()) {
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
        // Locked, changed, access, syncable and deleted flags all use the != 0 rule, so NULL reads
        // as false.
        _tmpIsLocked = _tmp != 0;
        final TicketStatus _tmpStatusId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusId);
        }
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
        // The sequential id is read as a primitive int, and NULL reads as 0.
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
        // The arguments follow the marker type's constructor order, not the order the columns were
        // read in.
        _result = new ViewTicketMarker(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketTypeId,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpProgress,_tmpTicketHasChanged,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpBimIfcModelId,_tmpSyncable,_tmpExtUri,_tmpServerUpdatedAt,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads a draft by uuid from ticket_temp. fetchTempTicket, fetchTicketTemp and flowTicketTemp
  // repeat the same mapping, so a new ticket_temp column needs changes in all four readers and in
  // the draft adapter.
  @Override
  public TempTicket privateTempTicket(final String id) {
    final String _sql = "select * from ticket_temp where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 42 ticket_temp columns are looked up by name, so a renamed column throws here.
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
      // Only the first matching draft is mapped, and with no row the result is null.
      if(_cursor.moveToFirst()) {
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
        // toStrings unpacks the errors text written by fromStrings.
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
        // Flags read with != 0 turn NULL into false.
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
        // Status and priority text is decoded by the enum converters.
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
        // sequential_id is a primitive int, and NULL reads as 0.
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
        // The assignee type is decoded from its text with toInvolveType.
        _tmpAssignedToType = __converters.toInvolveType(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Date _tmpDueDate;
        // The three dates are decoded by fromDate, which receives null for NULL columns.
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
        // read_status is read with getInt and no null check, so a NULL column decodes as whatever
        // fromTicketReadStatus returns for 0.
        _tmpReadStatus = __converters.fromTicketReadStatus(_cursor.getInt(_cursorIndexOfReadStatus));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTypedValue)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTypedValue);
        }
        final List<ValueInfo> _tmpTypedValue;
        // The typed values text is decoded into a list of ValueInfo by toValueInfo, the partner of
        // fromValueInfo in the draft adapter.
        _tmpTypedValue = __converters.toValueInfo(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSubscribers)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSubscribers);
        }
        final List<ViewTicketSubscribers> _tmpSubscribers;
        // The subscribers text is decoded by toSubscriber.
        _tmpSubscribers = __converters.toSubscriber(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCollapsedGroupIds)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCollapsedGroupIds);
        }
        final List<String> _tmpCollapsedGroupIds;
        // Collapsed group ids and user input are unpacked with toStrings.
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
        // The TempTicket constructor takes 40 values. Created and updated dates are set afterwards
        // with setters.
        _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpTicketSubject,_tmpTicketIssue,_tmpTicketLat,_tmpTicketLng,_tmpHasTicketChanged,_tmpIsSyncAble,_tmpParentId,_tmpLocalImagePath,_tmpIsLocked,_tmpStatus,_tmpPriority,_tmpCustomerId,_tmpProjectId,_tmpTicketNumber,_tmpComponentId,_tmpTypeId,_tmpCreatedBy,_tmpUpdatedByUserId,_tmpAssignedTo,_tmpAssignedToType,_tmpDueDate,_tmpDueDateExt,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpX,_tmpY,_tmpZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpReadStatus,_tmpTypedValue,_tmpSubscribers,_tmpCollapsedGroupIds,_tmpUserInput,_tmpSiteViewUri);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // Created and updated dates are applied after construction, through fromDate.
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

  // Reads list settings for one form field of a project, or null when none match.
  @Override
  public ListInfo privateListInfo(final String customerId, final String projectId,
      final String fieldName) {
    // The SELECT names its four columns, so the mapping below reads fixed positions 0 to 3.
    // Reordering the column list without changing those positions would put values into the wrong
    // fields.
    final String _sql = "SELECT list_id, list_items, is_hierarchy, allow_multiple_selection  from ticket_layout_list WHERE customer_id = ? AND project_id = ? AND  field_name = ? ";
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
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The fixed positions follow the SELECT order: list_id, list_items, is_hierarchy,
      // allow_multiple_selection.
      final int _cursorIndexOfListId = 0;
      final int _cursorIndexOfListItems = 1;
      final int _cursorIndexOfIsHierarchy = 2;
      final int _cursorIndexOfAllowMultipleSelection = 3;
      final ListInfo _result;
      // Only the first matching row is used. A second row for the same customer, project and field
      // is ignored.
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
        // list_items is a packed string list, decoded with toStrings.
        _tmpListItems = __converters.toStrings(_tmp);
        final boolean _tmpIsHierarchy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHierarchy);
        // The hierarchy and multiple-selection flags read NULL or 0 as false.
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

    // Reads one customer row by server id and rebuilds the Customer, including an embedded
    // permission object.
    @Override
    public Customer privateCustomer(String id) {
        // Only server_id is matched. If two customers share it, the first cursor row is used.
        final String _sql = "select * from customers where server_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfUnmaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask_id");
            final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
            final int _cursorIndexOfPlatformIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_is_main");
            final int _cursorIndexOfPlatformPath = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_path");
            final int _cursorIndexOfCompareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compare_url");
            final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
            final int _cursorIndexOfSecurityOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "security_options");
            final int _cursorIndexOfHigherSecurityMode = CursorUtil.getColumnIndexOrThrow(_cursor, "higher_security_mode");
            final int _cursorIndexOfPaymentPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_type");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfEnableSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_saml");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfUsersTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "users_typed_fields");
            final int _cursorIndexOfProjectsTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "projects_typed_fields");
            final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
            final int _cursorIndexOfPaymentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlan");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
            final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_type");
            final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
            final Customer _result;
            // No matching row returns null.
            if(_cursor.moveToFirst()) {
                final long _tmpLocalId;
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                final String _tmpUnmaskId;
                if (_cursor.isNull(_cursorIndexOfUnmaskId)) {
                    _tmpUnmaskId = null;
                } else {
                    _tmpUnmaskId = _cursor.getString(_cursorIndexOfUnmaskId);
                }
                final int _tmpPlatformId;
                _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                final boolean _tmpPlatformIsMain;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlatformIsMain);
                _tmpPlatformIsMain = _tmp != 0;
                final String _tmpPlatformPath;
                if (_cursor.isNull(_cursorIndexOfPlatformPath)) {
                    _tmpPlatformPath = null;
                } else {
                    _tmpPlatformPath = _cursor.getString(_cursorIndexOfPlatformPath);
                }
                final String _tmpCompareUrl;
                if (_cursor.isNull(_cursorIndexOfCompareUrl)) {
                    _tmpCompareUrl = null;
                } else {
                    _tmpCompareUrl = _cursor.getString(_cursorIndexOfCompareUrl);
                }
                // last_sync_date stays a raw nullable Long. Unlike created_date it is not turned
                // into a Date.
                final Long _tmpLastSyncDate;
                if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
                    _tmpLastSyncDate = null;
                } else {
                    _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                }
                final String _tmpServerId;
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                    _tmpServerId = null;
                } else {
                    _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                }
                final boolean _tmpIsSelected;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_1 != 0;
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final boolean _tmpExpired;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_2 != 0;
                final boolean _tmpTrial;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTrial);
                _tmpTrial = _tmp_3 != 0;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSecurityOptions)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOptions);
                }
                final SecurityOptions _tmpSecurityOptions;
                // The security options text is decoded by toSecurityOptions.
                _tmpSecurityOptions = __converters.toSecurityOptions(_tmp_4);
                final boolean _tmpHigherSecurityMode;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHigherSecurityMode);
                _tmpHigherSecurityMode = _tmp_5 != 0;
                final String _tmpPaymentPlanType;
                if (_cursor.isNull(_cursorIndexOfPaymentPlanType)) {
                    _tmpPaymentPlanType = null;
                } else {
                    _tmpPaymentPlanType = _cursor.getString(_cursorIndexOfPaymentPlanType);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final boolean _tmpEnableSaml;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnableSaml);
                _tmpEnableSaml = _tmp_6 != 0;
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
                }
                final TypedFields _tmpUsersTypedFields;
                // Typed fields for users and for projects are both decoded by toTypedFields from
                // their own columns.
                _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfProjectsTypedFields)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfProjectsTypedFields);
                }
                final TypedFields _tmpProjectsTypedFields;
                _tmpProjectsTypedFields = __converters.toTypedFields(_tmp_8);
                final boolean _tmpIsEnable;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
                _tmpIsEnable = _tmp_9 != 0;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
                }
                final PaymentPlan _tmpPaymentPlan;
                // The payment plan text is decoded by toPaymentPlan.
                _tmpPaymentPlan = __converters.toPaymentPlan(_tmp_10);
                final boolean _tmpActive;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_11 != 0;
                final boolean _tmpWatcher;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfWatcher);
                _tmpWatcher = _tmp_12 != 0;
                final boolean _tmpLicensed;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfLicensed);
                _tmpLicensed = _tmp_13 != 0;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfPermissions)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
                }
                final Permissions _tmpPermissions;
                // Here the converter method named fromPermissions is the one that parses the
                // stored text into a Permissions object.
                _tmpPermissions = __converters.fromPermissions(_tmp_14);
                final String _tmpPermissionType;
                if (_cursor.isNull(_cursorIndexOfPermissionType)) {
                    _tmpPermissionType = null;
                } else {
                    _tmpPermissionType = _cursor.getString(_cursorIndexOfPermissionType);
                }
                final boolean _tmpSubcontractor;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfSubcontractor);
                _tmpSubcontractor = _tmp_15 != 0;
                final CustomerPermission _tmpCustomerPermissions;
                // Six columns, from active through subcontractor, form one CustomerPermission. The
                // Customer constructor takes it as a single argument.
                _tmpCustomerPermissions = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
                // The constructor takes 23 values. Created and updated dates are set afterwards.
                _result = new Customer(_tmpLocalId,_tmpUnmaskId,_tmpPlatformId,_tmpPlatformIsMain,_tmpPlatformPath,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOptions,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectsTypedFields,_tmpIsEnable,_tmpCustomerPermissions,_tmpPaymentPlan);
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                // The dates are applied after construction through fromDate.
                _result.setCreatedDate(__converters.fromDate(_tmp_16));
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _result.setUpdatedDate(__converters.fromDate(_tmp_17));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads one project of a customer by server id and builds the Project with its embedded
    // permission object.
    @Override
    public Project privateProject(final String customerId, final String projectId) {
        // Matches by both customer_id and server_id. The first row wins and no row gives null.
        final String _sql = "select * from projects where customer_id = ? and server_id = ?";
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
            final int _cursorIndexOfImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_downloaded");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            final int _cursorIndexOfPublic_ = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
            final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customer");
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
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfRunFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "runs_filter");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIssueViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_view_mode");
            final int _cursorIndexOfIssueCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_creation_mode");
            final int _cursorIndexOfIssueEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_edit_mode");
            final int _cursorIndexOfIssueDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_delete_mode");
            final int _cursorIndexOfGanttTaskViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_view_mode");
            final int _cursorIndexOfGanttTaskManageMode = CursorUtil.getColumnIndexOrThrow(_cursor, "gantt_task_manage_mode");
            final int _cursorIndexOfProjectEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "project_view_edit_mode");
            final int _cursorIndexOfDocumentViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_view_mode");
            final int _cursorIndexOfDocumentCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_creation_mode");
            final int _cursorIndexOfDocumentEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_edit_mode");
            final int _cursorIndexOfDocumentDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "document_delete_mode");
            final int _cursorIndexOfSiteReportViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_view_mode");
            final int _cursorIndexOfSiteReportCreateMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_create_mode");
            final int _cursorIndexOfSiteReportEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_edit_mode");
            final int _cursorIndexOfSiteReportDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_reports_delete_mode");
            final int _cursorIndexOfDmsViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_view_mode");
            final int _cursorIndexOfDmsCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_creation_mode");
            final int _cursorIndexOfDmsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_edit_mode");
            final int _cursorIndexOfDmsDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dms_delete_mode");
            final int _cursorIndexOfApprovalRequestViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_view_mode");
            final int _cursorIndexOfApprovalRequestCreateMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_creation_mode");
            final int _cursorIndexOfApprovalRequestEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_edit_mode");
            final int _cursorIndexOfApprovalRequestDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_requests_delete_mode");
            final int _cursorIndexOfSiteViewCreationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_creation_mode");
            final int _cursorIndexOfSiteViewViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_view_mode");
            final int _cursorIndexOfSiteViewEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_edit_mode");
            final int _cursorIndexOfSiteViewDeleteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_delete_mode");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final Project _result;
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
                final boolean _tmpImageDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImageDownloaded);
                _tmpImageDownloaded = _tmp != 0;
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                final boolean _tmpIsPublic;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPublic_);
                _tmpIsPublic = _tmp_1 != 0;
                final boolean _tmpIsCustomer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCustomer);
                _tmpIsCustomer = _tmp_2 != 0;
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTypedFields)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTypedFields);
                }
                final TypedFields _tmpTypedFields;
                // The typed fields text is decoded by toTypedFields.
                _tmpTypedFields = __converters.toTypedFields(_tmp_3);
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
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDrStartDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDrStartDate);
                }
                final Date _tmpDrStartDate;
                // The two date columns pass through fromDate, and NULL gives whatever the
                // converter returns for null.
                _tmpDrStartDate = __converters.fromDate(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDrEndDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDrEndDate);
                }
                final Date _tmpDrEndDate;
                _tmpDrEndDate = __converters.fromDate(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfProjectTypedValues)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfProjectTypedValues);
                }
                final ProjectTypedValues _tmpProjectTypedValues;
                // The project typed values text is decoded by toProjectTypedValues.
                _tmpProjectTypedValues = __converters.toProjectTypedValues(_tmp_6);
                final long _tmpSyncTime;
                // The three sync time columns are read as primitive longs, so NULL reads as 0.
                _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
                final long _tmpSyncTimeAccessible;
                _tmpSyncTimeAccessible = _cursor.getLong(_cursorIndexOfSyncTimeAccessible);
                final long _tmpDocumentSyncTime;
                _tmpDocumentSyncTime = _cursor.getLong(_cursorIndexOfDocumentSyncTime);
                final boolean _tmpIsSelected;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_7 != 0;
                final boolean _tmpEnable;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfEnable);
                _tmpEnable = _tmp_8 != 0;
                final String _tmpAuthorId;
                if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                    _tmpAuthorId = null;
                } else {
                    _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                }
                final int _tmpRunFilter;
                _tmpRunFilter = _cursor.getInt(_cursorIndexOfRunFilter);
                final ProjectPermission _tmpProjectPermission;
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
                final int _tmpProjectEditMode;
                _tmpProjectEditMode = _cursor.getInt(_cursorIndexOfProjectEditMode);
                final int _tmpDocumentViewMode;
                _tmpDocumentViewMode = _cursor.getInt(_cursorIndexOfDocumentViewMode);
                final int _tmpDocumentCreationMode;
                _tmpDocumentCreationMode = _cursor.getInt(_cursorIndexOfDocumentCreationMode);
                final int _tmpDocumentEditMode;
                _tmpDocumentEditMode = _cursor.getInt(_cursorIndexOfDocumentEditMode);
                final int _tmpDocumentDeleteMode;
                _tmpDocumentDeleteMode = _cursor.getInt(_cursorIndexOfDocumentDeleteMode);
                final ProjectReportViewMode _tmpSiteReportViewMode;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSiteReportViewMode);
                // Among the permission modes, only site_reports_view_mode is turned into an enum,
                // through toProjectReportViewMode. All other modes stay raw ints.
                _tmpSiteReportViewMode = __converters.toProjectReportViewMode(_tmp_9);
                final int _tmpSiteReportCreateMode;
                _tmpSiteReportCreateMode = _cursor.getInt(_cursorIndexOfSiteReportCreateMode);
                final int _tmpSiteReportEditMode;
                _tmpSiteReportEditMode = _cursor.getInt(_cursorIndexOfSiteReportEditMode);
                final int _tmpSiteReportDeleteMode;
                _tmpSiteReportDeleteMode = _cursor.getInt(_cursorIndexOfSiteReportDeleteMode);
                final int _tmpDmsViewMode;
                _tmpDmsViewMode = _cursor.getInt(_cursorIndexOfDmsViewMode);
                final int _tmpDmsCreationMode;
                _tmpDmsCreationMode = _cursor.getInt(_cursorIndexOfDmsCreationMode);
                final int _tmpDmsEditMode;
                _tmpDmsEditMode = _cursor.getInt(_cursorIndexOfDmsEditMode);
                final int _tmpDmsDeleteMode;
                _tmpDmsDeleteMode = _cursor.getInt(_cursorIndexOfDmsDeleteMode);
                final int _tmpApprovalRequestViewMode;
                _tmpApprovalRequestViewMode = _cursor.getInt(_cursorIndexOfApprovalRequestViewMode);
                final int _tmpApprovalRequestCreateMode;
                _tmpApprovalRequestCreateMode = _cursor.getInt(_cursorIndexOfApprovalRequestCreateMode);
                final int _tmpApprovalRequestEditMode;
                _tmpApprovalRequestEditMode = _cursor.getInt(_cursorIndexOfApprovalRequestEditMode);
                final int _tmpApprovalRequestDeleteMode;
                _tmpApprovalRequestDeleteMode = _cursor.getInt(_cursorIndexOfApprovalRequestDeleteMode);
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
                // Twenty-seven mode values plus role_id make up the embedded ProjectPermission, in
                // the order its constructor expects.
                _tmpProjectPermission = new ProjectPermission(_tmpIssueViewMode,_tmpIssueCreationMode,_tmpIssueEditMode,_tmpIssueDeleteMode,_tmpGanttTaskViewMode,_tmpGanttTaskManageMode,_tmpProjectEditMode,_tmpDocumentViewMode,_tmpDocumentCreationMode,_tmpDocumentEditMode,_tmpDocumentDeleteMode,_tmpSiteReportViewMode,_tmpSiteReportCreateMode,_tmpSiteReportEditMode,_tmpSiteReportDeleteMode,_tmpDmsViewMode,_tmpDmsCreationMode,_tmpDmsEditMode,_tmpDmsDeleteMode,_tmpApprovalRequestViewMode,_tmpApprovalRequestCreateMode,_tmpApprovalRequestEditMode,_tmpApprovalRequestDeleteMode,_tmpSiteViewCreationMode,_tmpSiteViewViewMode,_tmpSiteViewEditMode,_tmpSiteViewDeleteMode,_tmpRoleId);
                // The Project constructor takes 32 values. Created and updated dates are set
                // afterwards.
                _result = new Project(_tmpLocalId,_tmpServerId,_tmpName,_tmpCity,_tmpStreet,_tmpCountry,_tmpDescription,_tmpStatus,_tmpCustomerId,_tmpHomePage,_tmpProjectImage,_tmpImageDownloaded,_tmpImagePath,_tmpIsPublic,_tmpIsCustomer,_tmpIdentifier,_tmpTypedFields,_tmpRunningNumber,_tmpProjectNumber,_tmpZipCode,_tmpAccessToken,_tmpDrStartDate,_tmpDrEndDate,_tmpProjectTypedValues,_tmpSyncTime,_tmpSyncTimeAccessible,_tmpDocumentSyncTime,_tmpIsSelected,_tmpEnable,_tmpProjectPermission,_tmpAuthorId,_tmpRunFilter);
                final Long _tmp_10;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(__converters.fromDate(_tmp_10));
                final Long _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _result.setUpdatedDate(__converters.fromDate(_tmp_11));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads all subscriber rows for a ticket uuid from ticket_subscriber_view as a list.
    @Override
    public List<ViewTicketSubscribers> privateSubscribers(final String uuid) {
        final String _sql = "select * from ticket_subscriber_view where ticket_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // Unlike most single reads here, this query runs inside its own transaction. The list is
        // returned only after setTransactionSuccessful, and endTransaction in the outer finally
        // always runs.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
                final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
                final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                // The view's server_id column supplies the subscriber's user id.
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
                final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                // The list is sized from the cursor's row count. No rows gives an empty list,
                // never null.
                final List<ViewTicketSubscribers> _result = new ArrayList<ViewTicketSubscribers>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final ViewTicketSubscribers _item;
                    final long _tmpLocalId;
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                    final String _tmpTicketUuid;
                    if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
                        _tmpTicketUuid = null;
                    } else {
                        _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
                    }
                    final String _tmpCustomerId;
                    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                        _tmpCustomerId = null;
                    } else {
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                    }
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    }
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfType);
                    }
                    final InvolveType _tmpType;
                    // The subscriber type text is decoded by toInvolveType.
                    _tmpType = __converters.toInvolveType(_tmp);
                    final String _tmpUserName;
                    if (_cursor.isNull(_cursorIndexOfUserName)) {
                        _tmpUserName = null;
                    } else {
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                    }
                    final String _tmpCompany;
                    if (_cursor.isNull(_cursorIndexOfCompany)) {
                        _tmpCompany = null;
                    } else {
                        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                    }
                    final String _tmpGroupName;
                    if (_cursor.isNull(_cursorIndexOfGroupName)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                    }
                    final boolean _tmpIsDeleted;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                    // is_deleted reads NULL or 0 as false.
                    _tmpIsDeleted = _tmp_1 != 0;
                    _item = new ViewTicketSubscribers(_tmpLocalId,_tmpTicketUuid,_tmpCustomerId,_tmpUserId,_tmpType,_tmpUserName,_tmpCompany,_tmpGroupName,_tmpIsDeleted);
                    _result.add(_item);
                }
                // The success mark is set only after every row has been mapped. A mapping failure
                // ends the transaction unmarked.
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

  // Reads one component of a customer's project by server id.
  @Override
  public Component privateComponent(final String customerId, final String projectId,
      final String serverId) {
    // All three ids must match. The first matching row is mapped and no row gives null.
    final String _sql = "select * from components where customer_id = ? and project_id = ? and server_id =?";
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
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        // The order column is read as a primitive int, so NULL reads as 0.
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
        // is_processed is a nullable Boolean. NULL stays null, 0 gives false and any other number
        // true, so unknown stays apart from false.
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
        // component_type is stored as a number and mapped to a LayerType by toLayerType.
        _tmpComponentType = __converters.toLayerType(_tmp_3);
        final boolean _tmpHasFailed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_4 != 0;
        final boolean _tmpHasInactiveProcessedPlans;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlans);
        // The remaining flags, from has_failed to has_runs, use the != 0 rule.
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
        // The calibration text is decoded by toCalibration.
        _tmpCalibration_1 = __converters.toCalibration(_tmpCalibration);
        // The constructor takes 24 values. Created and updated dates are set afterwards.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one form by customer and server id from ticket_layout_view.
  @Override
  public ViewTicketLayout privateForm(final String customerId, final String serverId) {
    final String _sql = "select * from ticket_layout_view where customer_id = ? and server_id = ?";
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
      // All 28 view columns are looked up by name and must exist, or the lookup throws.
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
        // Collapsed groups come back as a list through toStrings.
        _tmpCollapsedGroups = __converters.toStrings(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        // status is read as a primitive int, so NULL reads as 0.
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
        // form_decorators is decoded with the same toTypedFields converter as typed_fields.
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
        // required_fields is unpacked with toStrings.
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
        // The two form dates are decoded with fromDate.
        _tmpFormUpdatedDate = __converters.fromDate(_tmp_15);
        final Date _tmpFormProjectUpdatedDate;
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfFormProjectUpdatedDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfFormProjectUpdatedDate);
        }
        _tmpFormProjectUpdatedDate = __converters.fromDate(_tmp_16);
        // The constructor expects has_signature before has_locking, the reverse of the read order
        // above. Arguments must follow the constructor order, not the column order.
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

  // Builds an author-or-assignee entry from one users row. The id is server_id, the type is the
  // fixed text User passed through toInvolveType, the title is first and last name joined by a
  // space, and the subtitle is the company.
  @Override
  public AuthorOrAssignee privateUser(final String serverId) {
    // The title is NULL when either name part is NULL, because || propagates NULL in SQLite. With
    // no matching user the method returns null.
    final String _sql = "select server_id as id, \"User\" as type, (first_name || ' ' || last_name) as title, company as subtitle from users where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AuthorOrAssignee _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // The columns are read by position 0 to 3, following the aliases in the SELECT, so the
        // order of that list must stay as it is.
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
        // The fixed type text goes through the same converter as stored assignee types. The
        // converter must understand it for the entry to get a type.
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
        // An entry is built from the first matching row only.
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

  // Builds an author-or-assignee entry from one group row. The id is server_id, the type is a
  // fixed group literal run through toInvolveType, the title is the group name, and the subtitle
  // is a constant empty text.
  @Override
  public AuthorOrAssignee privateGroup(final String id) {
    // groups is back-quoted as a keyword. The subtitle is an empty string literal, not NULL, so
    // its isNull branch below is never taken for a found row.
    final String _sql = "select server_id as id, \"LorsarixGroup\" as type, name as title, '' as subtitle from `groups` where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AuthorOrAssignee _result;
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
        // The fixed type text is decoded like stored assignee types, so the converter must
        // understand this literal.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that runs the reminder query when collected, and again each time the
  // recurring_reminder table is reported changed. The false argument means each run is not wrapped
  // in a transaction.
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
    // The arguments were bound once before the Flow was built, so every rerun queries the same
    // customer and ticket ids.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recurring_reminder"}, new Callable<RecurringReminders>() {
      @Override
      public RecurringReminders call() throws Exception {
        // Each run opens a new cursor over the same pooled statement and closes it in finally. The
        // statement itself stays bound.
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
          // Only the first reminder row is emitted. With no matching row the flow emits null.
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
            // The raw schedule text is decoded by the converter named fromRawSchedule.
            final RawSchedule _tmpRaw_schedule = __converters.fromRawSchedule(_tmp);
            final Integer _tmpIs_active;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIs_active = null;
            } else {
              _tmpIs_active = _cursor.getInt(_cursorIndexOfIsActive);
            }
            final Boolean _tmpIsActive;
            // is_active keeps three states: NULL stays null, 0 gives false and any other number
            // true.
            if (_tmpIs_active == null) {
              _tmpIsActive = null;
            } else {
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
            // Eleven values go into the constructor. Created and updated dates follow through
            // setters.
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable object is finalized, because the
      // Flow may run the callable many times. Releasing it after the first run would return a
      // statement that later runs still use.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one plan of a component, filtered by whether the plan is active.
  @Override
  public Plan privatePlan(final String customerId, final String projectId, final String componentId,
      final boolean active) {
    // There are four placeholders: customer, project, component and active flag. The first
    // matching plan is returned and no match gives null.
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
    // active is bound as 1 or 0, so true matches only rows stored with exactly 1. A row holding
    // another non-zero value would not match.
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
        // width and height are read as primitive doubles, so NULL reads as 0.0.
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Integer _tmpZoom_level;
        if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
          _tmpZoom_level = null;
        } else {
          _tmpZoom_level = _cursor.getInt(_cursorIndexOfZoomLevel);
        }
        final int _tmpRaster_height;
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
        // download_file_size is read as a primitive long.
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
        // plan_file_updated is decoded with fromDate.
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
        // The tile hash text is decoded into a TileHashList by toTileHash.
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
        // The plan scale text is decoded by toPlanScale.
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
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        // The constructor takes 29 values. Created and updated dates are set afterwards.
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

  // Reads the field_id and value pairs of one ticket from typed_values into a map.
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
      // LinkedHashMap keeps the field ids in the order the cursor returned their rows.
      final Map<String, String> _result = new LinkedHashMap<String, String>();
      // Each row adds at most one entry, keyed by field_id, and a NULL field_id becomes a null
      // key.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfFieldId);
        }
        // A NULL value is put for its key directly. A non-null value is put only if the key is not
        // in the map yet, so a field seen twice with values a then b keeps a.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _result.put(_tmpKey, null);
        } else {
          final String _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue);
          }
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue_1);
          }
        }
      }
      // No matching rows gives an empty map, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one draft by uuid with the same column mapping as privateTempTicket. The first row is
  // used and no row gives null.
  @Override
  public TempTicket fetchTempTicket(final String ticketUuid) {
    final String _sql = "select * from ticket_temp where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticketUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
      final int _cursorIndexOfSiteViewThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_thumb");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final TempTicket _result;
      if (_cursor.moveToFirst()) {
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
        // The errors text is unpacked with toStrings.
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
        // sequential_id is primitive, so NULL reads as 0.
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
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsRead);
        // read_status comes from getInt with no null check, so NULL decodes as the status for 0.
        _tmpIsRead = __converters.fromTicketReadStatus(_tmp_11);
        final List<ValueInfo> _tmpTypedValue;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTypedValue)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTypedValue);
        }
        // Typed values and subscribers are decoded from their serialized text.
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
        // Forty constructor values, followed by the two dates through setters.
        _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType,_tmpDueDate,_tmpExtensionDate,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOption,_tmpIsRead,_tmpTypedValue,_tmpSubscribers,_tmpCollapsedGroups,_tmpUserInput,_tmpSiteViewThumbUrl);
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
      _statement.release();
    }
  }

  // Returns the error text stored in push_log for this unique id.
  @Override
  public String fetchErrors(final String uuid) {
    // ifnull turns a NULL errors column into empty text, so a found row never yields null. The
    // method returns null only when no push_log row has this unique_id.
    final String _sql = "SELECT ifnull(errors, '') from push_log WHERE unique_id = ?";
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
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the numeric code stored in push_log for this unique id.
  @Override
  public int fetchErrorCode(final String uuid) {
    // ifnull(code, 0) together with the 0 fallback below means that a missing row, a NULL code and
    // a stored 0 all return 0.
    final String _sql = "SELECT ifnull(code, 0) from push_log WHERE unique_id = ?";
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
      final int _result;
      if (_cursor.moveToFirst()) {
        // The first row's code is returned, and any further rows with the same unique_id are
        // ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow of the draft with this uuid. It reruns whenever ticket_temp changes and emits
  // null while no such draft exists.
  @Override
  public Flow<TempTicket> flowTicketTemp(final String uuid) {
    final String _sql = "select * from ticket_temp where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Only ticket_temp is watched, and each run uses the same bound uuid.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ticket_temp"}, new Callable<TempTicket>() {
      @Override
      public TempTicket call() throws Exception {
        // Each run maps the first row with the same column rules as privateTempTicket and closes
        // its cursor in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          if (_cursor.moveToFirst()) {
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
            final String _tmpErrors;
            if (_cursor.isNull(_cursorIndexOfErrors)) {
              _tmpErrors = null;
            } else {
              _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
            }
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReadStatus);
            // read_status is decoded from getInt, so NULL maps to the status for 0.
            _tmpReadStatus = __converters.fromTicketReadStatus(_tmp_3);
            final String _tmpTypedValue;
            if (_cursor.isNull(_cursorIndexOfTypedValue)) {
              _tmpTypedValue = null;
            } else {
              _tmpTypedValue = _cursor.getString(_cursorIndexOfTypedValue);
            }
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
            // The draft is rebuilt with 40 constructor values, and its dates are set afterwards.
            _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors_1,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatusId_1,_tmpPriorityId_1,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType_1,_tmpDueDate_1,_tmpExtensionDate_1,_tmpServerUpdatedAt_1,_tmpDueDateChangeCount,_tmpProgress,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpReadStatus,_tmpTypedValue_1,_tmpSubscribers_1,_tmpCollapsedGroups_1,_tmpUserInput_1,_tmpSiteViewThumb);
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

      // The statement is released when the callable is finalized, since the Flow may run the query
      // again after any change to ticket_temp.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    // Another blocking reader of one ticket_temp row by uuid, with the same mapping as
    // privateTempTicket and fetchTempTicket.
    @Override
    public TempTicket fetchTicketTemp(final String uuid) {
        final String _sql = "select * from ticket_temp where uuid = ?";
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
            final int _cursorIndexOfMetaOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_options");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
            final int _cursorIndexOfTypedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typed_value");
            final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
            final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
            final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
            final int _cursorIndexOfSiteViewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "site_view_thumb");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final TempTicket _result;
            // The first matching row is mapped and no row gives null.
            if (_cursor.moveToFirst()) {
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
                final List<String> _tmpErrors;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfErrors)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfErrors);
                }
                _tmpErrors = __converters.toStrings(_tmp);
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
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp_3 != 0;
                final TicketStatus _tmpStatusId;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStatusId)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfStatusId);
                }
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
                final Double _tmpX;
                if (_cursor.isNull(_cursorIndexOfPlanX)) {
                    _tmpX = null;
                } else {
                    _tmpX = _cursor.getDouble(_cursorIndexOfPlanX);
                }
                final Double _tmpY;
                if (_cursor.isNull(_cursorIndexOfPlanY)) {
                    _tmpY = null;
                } else {
                    _tmpY = _cursor.getDouble(_cursorIndexOfPlanY);
                }
                final Double _tmpZ;
                if (_cursor.isNull(_cursorIndexOfPlanZ)) {
                    _tmpZ = null;
                } else {
                    _tmpZ = _cursor.getDouble(_cursorIndexOfPlanZ);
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
                final MetaOptions _tmpMetaOptions;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMetaOptions)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMetaOptions);
                }
                _tmpMetaOptions = __converters.toMetaOptions(_tmp_10);
                final TicketReadStatus _tmpReadStatus;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfReadStatus);
                // read_status is decoded from getInt, with NULL taken as 0.
                _tmpReadStatus = __converters.fromTicketReadStatus(_tmp_11);
                final List<ValueInfo> _tmpTypedValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfTypedValue)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfTypedValue);
                }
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
                final String _tmpSiteViewThumb;
                if (_cursor.isNull(_cursorIndexOfSiteViewThumb)) {
                    _tmpSiteViewThumb = null;
                } else {
                    _tmpSiteViewThumb = _cursor.getString(_cursorIndexOfSiteViewThumb);
                }
                // Forty constructor values, followed by the two dates through setters.
                _result = new TempTicket(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpSubject,_tmpErrors,_tmpLat,_tmpLng,_tmpTicketHasChanged,_tmpSyncable,_tmpParentId,_tmpExtUri,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpCustomerId,_tmpProjectId,_tmpSequentialId,_tmpComponentId,_tmpTicketTypeId,_tmpAuthorUserId,_tmpUpdatedByUserId,_tmpAssignedToUserId,_tmpAssigneeType,_tmpDueDate,_tmpExtensionDate,_tmpServerUpdatedAt,_tmpDueDateChangeCount,_tmpProgress,_tmpX,_tmpY,_tmpZ,_tmpIfcEntityUuid,_tmpBimIfcModelId,_tmpMetaOptions,_tmpReadStatus,_tmpTypedValue,_tmpSubscribers,_tmpCollapsedGroups,_tmpUserInput,_tmpSiteViewThumb);
                final Long _tmpCreatedDate;
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = _tmp_16;
                _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
                final Long _tmpUpdatedDate;
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = _tmp_17;
                _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts the ticket's pending media, document and audio assets in one query and returns the
    // sum. For example 2 media rows, 1 document row and 0 audio rows give 3.
    @Override
    public int unSyncedAssets(final String uuid) {
        // Assets whose server_id still equals their local uuid have not been uploaded yet
        final String _sql = "SELECT ((SELECT count() from media_assets_view WHERE server_id == uuid AND ticket_uuid=?) + (SELECT count() from document_assets WHERE server_id == uuid AND ticket_uuid=?) + (SELECT count() from audio_assets WHERE uuid == server_id AND ticket_uuid=?)) as unsynced";
        // The three sub-queries each have a ticket_uuid placeholder, so the same uuid is bound at
        // positions 1, 2 and 3. A null uuid matches nothing and the sum is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        _argIndex = 2;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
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
            final int _result;
            if (_cursor.moveToFirst()) {
                // count() gives 0 for a sub-query with no matches, so the sum is a number and not
                // NULL when nothing is pending.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the customer_id of the draft with this uuid. No draft or a NULL column gives null.
    @Override
    public String customerId(final String uuid) {
        final String _sql = "SELECT customer_id from ticket_temp WHERE uuid=?";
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

    // Reads the form settings row that privateTicketLayoutProjectInsert writes, matched by
    // customer and server id. The column set mirrors that adapter's insert list.
    @Override
    public TicketLayoutProject fetchTicketLayoutProject(final String customerId,
            final String serverId) {
        final String _sql = "select * from ticket_layout_project where customer_id = ? and server_id = ?";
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
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfRequiredFields = CursorUtil.getColumnIndexOrThrow(_cursor, "required_fields");
            final int _cursorIndexOfCanChange = CursorUtil.getColumnIndexOrThrow(_cursor, "can_change");
            final int _cursorIndexOfCollapsedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsed_groups");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final TicketLayoutProject _result;
            // The first matching row is mapped and no row gives null.
            if (_cursor.moveToFirst()) {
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
                final String _tmpTicketTypeId;
                if (_cursor.isNull(_cursorIndexOfTicketTypeId)) {
                    _tmpTicketTypeId = null;
                } else {
                    _tmpTicketTypeId = _cursor.getString(_cursorIndexOfTicketTypeId);
                }
                final String _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
                }
                final List<String> _tmpRequiredFields;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRequiredFields);
                }
                // Required fields and collapsed groups are unpacked with toStrings.
                _tmpRequiredFields = __converters.toStrings(_tmp);
                final boolean _tmpCanChange;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanChange);
                _tmpCanChange = _tmp_1 != 0;
                final List<String> _tmpCollapsedGroups;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCollapsedGroups);
                }
                _tmpCollapsedGroups = __converters.toStrings(_tmp_2);
                // Eight constructor values, followed by the two dates through setters.
                _result = new TicketLayoutProject(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpTicketTypeId,_tmpProjectId,_tmpRequiredFields,_tmpCanChange,_tmpCollapsedGroups);
                final Long _tmpCreatedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = _tmp_3;
                _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
                final Long _tmpUpdatedDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = _tmp_4;
                _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // Maps the rows of a query built by the caller into ValueInfo objects. getColumnIndex returns -1
  // for an absent column, so a column the query does not select gives null or false instead of an
  // exception.
  @Override
  public List<ValueInfo> privateTypedValuesQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query object, so only the cursor is closed here. No transaction is
    // opened.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndex(_cursor, "ticket_uuid");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndex(_cursor, "field_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndex(_cursor, "list_id");
      final int _cursorIndexOfIsHierarchy = CursorUtil.getColumnIndex(_cursor, "is_hierarchy");
      final int _cursorIndexOfAllowMultipleSelection = CursorUtil.getColumnIndex(_cursor, "allow_multiple_selection");
      // The list is sized from the row count. No rows gives an empty list.
      final List<ValueInfo> _result = new ArrayList<ValueInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ValueInfo _item;
        final String _tmpTicketUuid;
        // ticket_uuid is null both when the column is absent and when it holds NULL.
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
        // An absent is_hierarchy column counts as 0 and so false. A present NULL also reads as 0
        // through getInt.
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
        // Each row becomes one ValueInfo with six values in constructor order.
        _item = new ValueInfo(_tmpTicketUuid,_tmpFieldId,_tmpValue,_tmpListId,_tmpIsHierarchy,_tmpAllowMultipleSelection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the first row of a layout query built by the caller, inside a transaction. Columns are
  // optional and absent ones get defaults.
  @Override
  public ViewTicketLayout privateTicketLayoutView(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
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
        if (_cursor.moveToFirst()) {
          final long _tmpLocalId;
          // An absent local_id column gives 0 and an absent status gives 0.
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
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = 0;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          final TypedFields _tmpTypedFields;
          // When typed_fields is absent the converter is not called and the field is null. When it
          // is present but NULL, null is passed to toTypedFields and its result is kept.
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
          // Required fields and collapsed groups follow the same absent-or-NULL split before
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
          // Absent flag columns count as false.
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
          // The constructor order puts has_signature before has_locking, as in privateForm.
          _result = new ViewTicketLayout(_tmpLocalId,_tmpServerId,_tmpTicketLayoutProjectId,_tmpName,_tmpStatus,_tmpTypedFields,_tmpStaticFields,_tmpFormDecorators,_tmpParentTicketEditable,_tmpParentTicketVisible,_tmpAuthorId,_tmpCustomerId,_tmpProjectId,_tmpHasMedia,_tmpHasPlanPosition,_tmpHasComments,_tmpHasRecurringReminders,_tmpHasSignature,_tmpHasLocking,_tmpHasSignAsSomeoneElse,_tmpStoreGeolocationData,_tmpRequiredFields,_tmpCollapsedGroups,_tmpCanChange,_tmpIsDeleted,_tmpDescription,_tmpFormUpdatedDate,_tmpFormProjectUpdatedDate);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the row is mapped. No row still commits
        // and returns null.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Turns every row of a caller-built query into a ListEntry, inside a transaction, and returns
  // them in cursor order.
  @Override
  public List<ListEntry> privateLayoutListEntry(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // Sized from the row count, so no rows gives an empty list.
        final List<ListEntry> _result = new ArrayList<ListEntry>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ListEntry _item;
          // Each row goes through the shared entity mapper, which looks up the column positions
          // again for every row.
          _item = __entityCursorConverter_comCoreDtoTablesListEntry(_cursor);
          _result.add(_item);
        }
        // The list is committed and returned only after every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow of marker rows from a caller-built query, rerun when the data behind
  // ticket_marker_view changes. The true flag asks Room to run each query in a transaction. The
  // callable also begins one, which nests inside it.
  @Override
  public Flow<List<ViewTicketMarker>> flowSubTickets(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ticket_marker_view"}, new Callable<List<ViewTicketMarker>>() {
      @Override
      public List<ViewTicketMarker> call() throws Exception {
        __db.beginTransaction();
        try {
          // The caller's query object is reused for every run and is never released here.
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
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
            // Every column is optional. Absent text, number or converter columns give null, absent
            // flags false, and an absent local_id or sequential_id 0.
            final List<ViewTicketMarker> _result = new ArrayList<ViewTicketMarker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
              final boolean _tmpIsLocked;
              // An absent is_locked column gives false without reading the cursor. A present
              // column uses the != 0 rule.
              if (_cursorIndexOfIsLocked == -1) {
                _tmpIsLocked = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp != 0;
              }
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
                // The converter is called only when the status column exists, with null for a NULL
                // value.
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
              // sequential_id defaults to 0 when absent and is read as a primitive otherwise.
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
              final boolean _tmpIsDeleted;
              if (_cursorIndexOfIsDeleted == -1) {
                _tmpIsDeleted = false;
              } else {
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_13 != 0;
              }
              // The marker is built with 40 values in constructor order, the same order
              // privateTicketView uses.
              final ViewTicketMarker _item = new ViewTicketMarker(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpTicketTypeId,_tmpUuid,_tmpParentId,_tmpSubject,_tmpTicketLayoutName,_tmpPlanX,_tmpPlanY,_tmpPlanZ,_tmpLat,_tmpLng,_tmpIsLocked,_tmpStatusId,_tmpPriorityId,_tmpProgress,_tmpTicketHasChanged,_tmpDueDateChangeCount,_tmpAssignedToUserId,_tmpAssigneeType,_tmpAssigneeName,_tmpAuthorUserId,_tmpAuthorName,_tmpSequentialId,_tmpHasAccess,_tmpUpdatedDate,_tmpCreatedDate,_tmpUpdatedByUserId,_tmpDueDate,_tmpExtensionDate,_tmpIfcEntityUuid,_tmpMetaOptions,_tmpBimIfcModelId,_tmpSyncable,_tmpExtUri,_tmpServerUpdatedAt,_tmpIsDeleted);
              _result.add(_item);
            }
            // The transaction is marked successful after all rows are mapped, then ended in the
            // outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // No converter instances need to be supplied from outside. The Converters object this class
  // needs is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the row the cursor currently points at into a ListEntry without moving the cursor, since
  // the caller advances it. Absent columns get defaults: 0 for the local id and order index, null
  // for text, false for is_selected.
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
    final long _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = 0L;
    } else {
      // local_id is read as a primitive long, so NULL reads as 0.
      _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    }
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
    final int _tmpOrderIndex;
    if (_cursorIndexOfOrderIndex == -1) {
      _tmpOrderIndex = 0;
    } else {
      // order_index is read as a primitive int, so NULL reads as 0.
      _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
    }
    final boolean _tmpIsSelected;
    if (_cursorIndexOfIsSelected == -1) {
      _tmpIsSelected = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
    }
    // The constructor takes nine values. The dates are handled separately below.
    final ListEntry _entity = new ListEntry(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpListId,_tmpParentId,_tmpName,_tmpPath,_tmpOrderIndex,_tmpIsSelected);
    final Date _tmpCreatedDate;
    // created_date and updated_date are set only when their columns exist. Otherwise the setters
    // are not called and the entity keeps what its constructor gave it.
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
    // The mapped entity is returned. privateLayoutListEntry adds it to its result list.
    return _entity;
  }
}
