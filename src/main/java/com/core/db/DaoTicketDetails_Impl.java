package com.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.core.dto.enums.ScreenshotUrl;
import com.core.dto.tables.TempTicket;
import com.core.dto.tables.TicketLayoutProject;
import com.core.dto.tables.Tickets;

/**
 * Data-access implementation for ticket details. Every adapter and shared statement here is built
 * once in the constructor and reused for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTicketDetails_Impl implements DaoTicketDetails {
  // All adapters and statements below run against this one database.
  public final RoomDatabase __db;

  // Plain insert for tickets. It uses INSERT OR IGNORE, so a row that hits a key or unique
  // conflict is skipped and the row already stored is kept as is.
  public final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets;

  // Second ticket insert that uses INSERT OR REPLACE. On a conflict the stored row is deleted and
  // this one is written in its place, so every column takes the new value. Choose between this and
  // the adapter above by whether incoming data should overwrite local data.
  public final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets_1;

  // Insert for the temporary ticket table. It replaces on conflict, so saving the same temporary
  // ticket again overwrites the earlier copy.
  public final EntityInsertionAdapter<TempTicket> __insertionAdapterOfTempTicket;

  // One converter instance is shared by every adapter below. It turns lists, enums, dates and
  // option objects into the string or long values the columns hold.
  public final Converters __converters = new Converters();

  public final EntityInsertionAdapter<TicketLayoutProject> __insertionAdapterOfTicketLayoutProject;

  // Updates a ticket row found by its local id. UPDATE OR REPLACE means that if the new values
  // collide with a unique key on another row, that other row is deleted rather than the update
  // failing.
  public final EntityDeletionOrUpdateAdapter<Tickets> __updateAdapterOfTickets;

  // Each SharedSQLiteStatement compiles its SQL once and reuses it. Arguments are bound fresh on
  // each call.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  public final SharedSQLiteStatement __preparedStmtOfDetailsRemoveTicketTemp;

  public final SharedSQLiteStatement __preparedStmtOfDeletePushLogTicket;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempHasChanged;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTempLayerId;

  // The column list in each createQuery and the bind index in the matching bind() must stay in the
  // same order. Adding, removing or moving a column means renumbering every bind call after it, or
  // values land in the wrong columns.
  public DaoTicketDetails_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTickets = new EntityInsertionAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // The first value is wrapped in nullif(?, 0), so a local id of 0 is stored as NULL. This
        // lets 0 mean "no local id yet". If local_id is an integer primary key, SQLite then picks
        // the next free id. The statement has 45 placeholders, matching the 45 columns listed.
        return "INSERT OR IGNORE INTO `tickets` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`is_deleted`,`has_access`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`site_view_thumb`,`created_date`,`updated_date`,`isometric`,`top`,`isometricFile`,`topFile`,`isometricDownload`,`topDownload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // The local id is bound as a plain long even when it is 0. The nullif in the SQL is what
        // turns 0 into NULL.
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
        // The errors list is stored as one string from the converter. A null result from the
        // converter becomes SQL NULL, not an empty string.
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
        // Booleans are stored as 1 for true and 0 for false. These fields are primitives, so they
        // never bind NULL.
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
        // Status and priority are stored as the converter's string form. If the converter returns
        // null, the column gets NULL.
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
        // The sequential id is bound directly as a long, so it never becomes NULL.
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
        // Dates go through toDate and are stored as a Long. A null date stays NULL in the column.
        // The same pattern applies to extension, server-update, created and updated dates.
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
        // The change count and progress are boxed numbers here. A null value stores NULL rather
        // than 0.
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
        // Meta options are stored as the converter's string. A null result becomes NULL.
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
        // The screenshot object is read without a null check, so a ticket passed in must carry a
        // non-null ScreenshotUrl. Its four strings and two flags fill columns 40 to 45.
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
        // The download flags are booleans stored as 1 or 0, like the other flags.
        final int _tmp_15 = _tmpScreenshotsUrl.getIsometricDownload() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16 = _tmpScreenshotsUrl.getTopDownload() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
      }
    };
    this.__insertionAdapterOfTickets_1 = new EntityInsertionAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the OR IGNORE insert. Only the conflict rule differs:
        // here an existing row is replaced. Keep both bind() bodies in step when the table
        // changes.
        return "INSERT OR REPLACE INTO `tickets` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`is_deleted`,`has_access`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`site_view_thumb`,`created_date`,`updated_date`,`isometric`,`top`,`isometricFile`,`topFile`,`isometricDownload`,`topDownload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // A local id of 0 again becomes NULL through the nullif in the SQL.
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
        // Same precondition as the other ticket adapters: the screenshot object must not be null.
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
    this.__insertionAdapterOfTempTicket = new EntityInsertionAdapter<TempTicket>(__db) {
      @Override
      public String createQuery() {
        // The temporary table has 42 columns. It has no is_deleted, has_access or screenshot
        // columns, and it adds read_status, typed_value, subscribers, collapsed_groups and
        // userInput. Its bind indices therefore differ from the ticket adapters, and the two must
        // not be copied across.
        return "INSERT OR REPLACE INTO `ticket_temp` (`local_id`,`server_id`,`uuid`,`subject`,`errors`,`lat`,`lng`,`ticket_has_changed`,`syncable`,`parent_id`,`ext_uri`,`is_locked`,`status_id`,`priority_id`,`customer_id`,`project_id`,`sequential_id`,`component_id`,`ticket_type_id`,`author_user_id`,`updated_by_user_id`,`assigned_to_user_id`,`assignee_type`,`due_date`,`extension_date`,`server_updated_at`,`due_date_change_count`,`progress`,`plan_x`,`plan_y`,`plan_z`,`ifc_entity_uuid`,`bim_ifc_model_id`,`meta_options`,`read_status`,`typed_value`,`subscribers`,`collapsed_groups`,`userInput`,`site_view_thumb`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempTicket value) {
        // A local id of 0 is stored as NULL by the nullif in the SQL.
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
        // Only the changed and syncable flags exist in this table, so the parent uuid moves up to
        // index 10.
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
        // Column 18 is component_id and is filled from getLayerId. Column 19 is ticket_type_id and
        // is filled from getFormId. The names differ from the ticket adapters, but the positions
        // follow the column list.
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
        // The read status is bound as a long with no null branch. The converter's return value
        // must therefore be a number that is never null.
        stmt.bindLong(35, __converters.toTicketReadStatus(value.getReadStatus()));
        // Typed values, subscribers, collapsed groups and user input are each stored as one
        // converter string. A null result becomes NULL.
        final String _tmp_12 = __converters.fromValueInfo(value.getTypedValues());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        final String _tmp_13 = __converters.fromSubscriber(value.getSubscribers());
        if (_tmp_13 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_13);
        }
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
    this.__insertionAdapterOfTicketLayoutProject = new EntityInsertionAdapter<TicketLayoutProject>(__db) {
      @Override
      public String createQuery() {
        // Layout rows replace on conflict, so storing a layout again overwrites the earlier one. A
        // local id of 0 becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `ticket_layout_project` (`local_id`,`server_id`,`customer_id`,`ticket_type_id`,`project_id`,`required_fields`,`can_change`,`collapsed_groups`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketLayoutProject value) {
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
        // Required fields and collapsed groups are stored as converter strings. A null result
        // becomes NULL.
        final String _tmp = __converters.fromStrings(value.getRequiredFields());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The change permission is stored as 1 or 0.
        final int _tmp_1 = value.getCanChange() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final String _tmp_2 = __converters.fromStrings(value.getCollapsedGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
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
    this.__updateAdapterOfTickets = new EntityDeletionOrUpdateAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // The SET list has 45 values and is followed by one more placeholder for WHERE local_id,
        // 46 in total. local_id is also rewritten in SET with the same value, so the row keeps its
        // key.
        return "UPDATE OR REPLACE `tickets` SET `local_id` = ?,`server_id` = ?,`uuid` = ?,`subject` = ?,`errors` = ?,`lat` = ?,`lng` = ?,`ticket_has_changed` = ?,`syncable` = ?,`is_deleted` = ?,`has_access` = ?,`parent_id` = ?,`ext_uri` = ?,`is_locked` = ?,`status_id` = ?,`priority_id` = ?,`customer_id` = ?,`project_id` = ?,`sequential_id` = ?,`component_id` = ?,`ticket_type_id` = ?,`author_user_id` = ?,`updated_by_user_id` = ?,`assigned_to_user_id` = ?,`assignee_type` = ?,`due_date` = ?,`extension_date` = ?,`server_updated_at` = ?,`due_date_change_count` = ?,`progress` = ?,`plan_x` = ?,`plan_y` = ?,`plan_z` = ?,`ifc_entity_uuid` = ?,`bim_ifc_model_id` = ?,`meta_options` = ?,`site_view_thumb` = ?,`created_date` = ?,`updated_date` = ?,`isometric` = ?,`top` = ?,`isometricFile` = ?,`topFile` = ?,`isometricDownload` = ?,`topDownload` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tickets value) {
        // Index 1 sets local_id in the SET list. Index 46, at the end, selects the row. Both come
        // from the same getLocalId.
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
        // The screenshot object must not be null here either, because its getters are called
        // directly.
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
        // Index 46 binds the WHERE local_id. If the id is 0 or not stored, no row matches and
        // nothing is updated.
        stmt.bindLong(46, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this writes the same last sync date into every customers
        // row.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the push log entries with the given unique id. If none match, nothing happens.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDetailsRemoveTicketTemp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every temporary ticket with the given uuid.
        final String _query = "DELETE FROM ticket_temp where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePushLogTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the push log removal above, kept under its own statement.
        final String _query = "DELETE FROM push_log WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempHasChanged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the changed flag on the temporary ticket with the given uuid. The first argument is
        // the flag value and the second is the uuid.
        final String _query = "UPDATE ticket_temp SET ticket_has_changed = ? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempLayerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes a new component_id and always sets the changed flag to 1 in the same statement. A
        // layer change therefore always marks the temporary ticket as changed.
        final String _query = "UPDATE ticket_temp SET component_id=?, ticket_has_changed = 1 WHERE uuid=?";
        return _query;
      }
    };
  }

}
