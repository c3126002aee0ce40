/*
 * Maps ImageAsset objects to the image_assets table in a Room database and back, and also reads a
 * few lookups from the users, groups and media_assets_view tables. Writes go through three entity
 * adapters: insert-or-ignore, insert-or-replace, and update-or-replace keyed by local_id. Targeted
 * updates and deletes go through shared prepared statements. Reads bind their arguments into
 * pooled RoomSQLiteQuery objects, walk a Cursor, and rebuild entities column by column. A single
 * Converters instance turns Date and MediaType values into stored numbers and strings, and back
 * again. Each blocking write runs inside its own transaction that commits only if no exception
 * escapes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.baseClasses.BaseEntity;
import com.core.dto.dbViews.MediaType;
import com.core.dto.dbViews.ViewMediaAssets;
import com.core.dto.tables.ImageAsset;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DaoImage against one RoomDatabase. Every adapter and shared statement is bound to
 * that database in the constructor. Every method then reuses those fields, so one instance is
 * meant to serve the whole lifetime of the database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoImage_Impl implements DaoImage {
  // Database that owns every transaction, query and statement in this class. All methods call
  // beginTransaction and endTransaction on it, and the cursor queries run through it.
  public final RoomDatabase __db;

  // One converter shared by all three binders and every reader. toDate turns a Date into a Long
  // for storage, fromDate turns a stored Long back into a Date, and fromMediaType turns the view's
  // mediaType text into a MediaType.
  public final Converters __converters = new Converters();

  // Insert adapter whose statement uses OR IGNORE. A row whose key or unique column already exists
  // is left as it is, not overwritten. privateInsert uses this adapter.
  public final EntityInsertionAdapter<ImageAsset> __insertionAdapterOfImageAsset;

  // Insert adapter with the same 34 columns and binding as the one above, but using OR REPLACE. A
  // conflicting existing row is removed and this entity's values take its place.
  public final EntityInsertionAdapter<ImageAsset> __insertionAdapterOfImageAsset_1;

  // Update adapter that rewrites every column of the row whose local_id equals the entity's local
  // id. Both update overloads that take ImageAsset objects use it.
  public final EntityDeletionOrUpdateAdapter<ImageAsset> __updateAdapterOfImageAsset;

  // Sets last_sync_date on the customers table. Its SQL has no WHERE clause, so executing it
  // touches every customer row.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Deletes push_log rows whose unique_id equals the single bound argument.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Statement behind update(uuid, imageType, ...). It overwrites server-supplied fields only on
  // rows whose updated flag is 0.
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Statement with no arguments that marks unsyncable image rows as syncable when their ticket is
  // syncable. The ticket must also have a server_id different from its uuid.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncable;

  // Deletes every row of image_assets, with no arguments.
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Deletes all images attached to one ticket_uuid. removeByTicketUUID uses it.
  public final SharedSQLiteStatement __preparedStmtOfRemoveByTicketUUID;

  // Deletes by the image's own uuid. Both removeByUUID and remove share this one statement object.
  public final SharedSQLiteStatement __preparedStmtOfRemoveByUUID;

  // Deletes image rows whose server_id matches the bound value.
  public final SharedSQLiteStatement __preparedStmtOfRemoveById;

  // Deletes every image row for one customer_id and project_id pair. The method removeById uses
  // this statement, not __preparedStmtOfRemoveById.
  public final SharedSQLiteStatement __preparedStmtOfRemoveById_1;

  // Only builds the adapters and statement holders. No SQL is compiled or run here: each
  // statement's text comes from createQuery when it is first needed.
  public DaoImage_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageAsset = new EntityInsertionAdapter<ImageAsset>(__db) {
      @Override
      public String createQuery() {
        // Lists 34 columns with 34 placeholders. The order here must match the bind indexes below
        // exactly. nullif(?, 0) stores a bound local id of 0 as NULL, so an entity that has no
        // local id yet does not write the literal key 0.
        return "INSERT OR IGNORE INTO `image_assets` (`local_id`,`name`,`ticket_id`,`ticket_uuid`,`image_updated_at`,`server_updated_at`,`running-number`,`temp_path`,`thumbs_size`,`image_type`,`image_url`,`image_url_thumb`,`image_url_thumb_web`,`camera_heading`,`image_file_name`,`image_content_type`,`image_file_size`,`attempt_id`,`server_id`,`caption`,`created_by`,`customer_id`,`processing`,`project_id`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ImageAsset value) {
        // local_id is a primitive long, so it is always bound as a number. A value of 0 reaches
        // the nullif above and becomes NULL.
        stmt.bindLong(1, value.getLocalId());
        // Nullable text fields all follow this pattern. A null property binds SQL NULL, because
        // bindString cannot take a null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicket_uuid());
        }
        // Dates are stored as Long values from __converters.toDate. A null result binds NULL, so
        // an absent timestamp stays NULL and not 0.
        final Long _tmp = __converters.toDate(value.getImageUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The running number, thumbnail size, image type and file size are primitives. They are
        // bound directly and can never be NULL.
        stmt.bindLong(7, value.getRunningNumber());
        if (value.getTempPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempPath());
        }
        stmt.bindLong(9, value.getThumbsSize());
        stmt.bindLong(10, value.getImageType());
        if (value.getImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageUrl());
        }
        if (value.getImageUrlThump() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrlThump());
        }
        if (value.getImageUrlThumpWeb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrlThumpWeb());
        }
        if (value.getCameraHeading() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCameraHeading());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContentType());
        }
        stmt.bindLong(17, value.getImageFileSize());
        if (value.getAttemptedId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAttemptedId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCaption());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomerId());
        }
        // Booleans are stored as 1 or 0. For example, processing = true binds 1 at position 23.
        final int _tmp_2 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getProjectId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProjectId());
        }
        // Coordinates are boxed Doubles. A missing latitude or longitude stays NULL instead of
        // becoming 0.0, which would be a real position.
        if (value.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUuid());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(29, _tmp_4);
        final int _tmp_5 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(30, _tmp_5);
        final int _tmp_6 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(31, _tmp_6);
        if (value.getLocalFile() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocalFile());
        }
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_7);
        }
        // Position 34 is the last column. The count of bound values must equal the count of
        // placeholders in createQuery.
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_8);
        }
      }
    };
    this.__insertionAdapterOfImageAsset_1 = new EntityInsertionAdapter<ImageAsset>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling as the OR IGNORE adapter. With OR REPLACE, a clash
        // on a key or unique column deletes the old row first, so none of the old row's values
        // survive.
        return "INSERT OR REPLACE INTO `image_assets` (`local_id`,`name`,`ticket_id`,`ticket_uuid`,`image_updated_at`,`server_updated_at`,`running-number`,`temp_path`,`thumbs_size`,`image_type`,`image_url`,`image_url_thumb`,`image_url_thumb_web`,`camera_heading`,`image_file_name`,`image_content_type`,`image_file_size`,`attempt_id`,`server_id`,`caption`,`created_by`,`customer_id`,`processing`,`project_id`,`latitude`,`longitude`,`uuid`,`syncable`,`updated`,`downloading`,`downloaded`,`local_file`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ImageAsset value) {
        // The binding is identical to the first adapter. If a column is added to one, it must also
        // be added to the other and to the update adapter.
        stmt.bindLong(1, value.getLocalId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicket_uuid());
        }
        final Long _tmp = __converters.toDate(value.getImageUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getRunningNumber());
        if (value.getTempPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempPath());
        }
        stmt.bindLong(9, value.getThumbsSize());
        stmt.bindLong(10, value.getImageType());
        if (value.getImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageUrl());
        }
        if (value.getImageUrlThump() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrlThump());
        }
        if (value.getImageUrlThumpWeb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrlThumpWeb());
        }
        if (value.getCameraHeading() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCameraHeading());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContentType());
        }
        stmt.bindLong(17, value.getImageFileSize());
        if (value.getAttemptedId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAttemptedId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCaption());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomerId());
        }
        final int _tmp_2 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getProjectId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProjectId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUuid());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(29, _tmp_4);
        final int _tmp_5 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(30, _tmp_5);
        final int _tmp_6 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(31, _tmp_6);
        if (value.getLocalFile() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocalFile());
        }
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_8);
        }
      }
    };
    this.__updateAdapterOfImageAsset = new EntityDeletionOrUpdateAdapter<ImageAsset>(__db) {
      @Override
      public String createQuery() {
        // Has 35 placeholders: 34 SET values and then the WHERE local_id. OR REPLACE lets the
        // update remove any other row whose unique value the new data would collide with.
        return "UPDATE OR REPLACE `image_assets` SET `local_id` = ?,`name` = ?,`ticket_id` = ?,`ticket_uuid` = ?,`image_updated_at` = ?,`server_updated_at` = ?,`running-number` = ?,`temp_path` = ?,`thumbs_size` = ?,`image_type` = ?,`image_url` = ?,`image_url_thumb` = ?,`image_url_thumb_web` = ?,`camera_heading` = ?,`image_file_name` = ?,`image_content_type` = ?,`image_file_size` = ?,`attempt_id` = ?,`server_id` = ?,`caption` = ?,`created_by` = ?,`customer_id` = ?,`processing` = ?,`project_id` = ?,`latitude` = ?,`longitude` = ?,`uuid` = ?,`syncable` = ?,`updated` = ?,`downloading` = ?,`downloaded` = ?,`local_file` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ImageAsset value) {
        // Positions 1 to 34 follow the same order as the insert adapters. Here local_id is bound
        // without nullif, so the SET writes the entity's real id.
        stmt.bindLong(1, value.getLocalId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTicketId());
        }
        if (value.getTicket_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicket_uuid());
        }
        final Long _tmp = __converters.toDate(value.getImageUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.toDate(value.getServerUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getRunningNumber());
        if (value.getTempPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempPath());
        }
        stmt.bindLong(9, value.getThumbsSize());
        stmt.bindLong(10, value.getImageType());
        if (value.getImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageUrl());
        }
        if (value.getImageUrlThump() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrlThump());
        }
        if (value.getImageUrlThumpWeb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrlThumpWeb());
        }
        if (value.getCameraHeading() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCameraHeading());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContentType());
        }
        stmt.bindLong(17, value.getImageFileSize());
        if (value.getAttemptedId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAttemptedId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getServerId());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCaption());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreatedBy());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomerId());
        }
        final int _tmp_2 = value.getProcessing() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getProjectId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProjectId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLongitude());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUuid());
        }
        final int _tmp_3 = value.getSyncable() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        final int _tmp_4 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(29, _tmp_4);
        final int _tmp_5 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(30, _tmp_5);
        final int _tmp_6 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(31, _tmp_6);
        if (value.getLocalFile() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocalFile());
        }
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_8);
        }
        // Position 35 fills the WHERE clause. An entity with local id 12 runs SET local_id = 12 …
        // WHERE local_id = 12, so it rewrites its own row. A local id that matches no row changes
        // nothing.
        stmt.bindLong(35, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause and only one placeholder. Binding a date value would stamp that
        // date on every customer row at once.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder, for unique_id. A NULL argument matches nothing, because NULL =
        // NULL is not true in SQL.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 fill the SET list and 7 is the uuid. downloading is always reset to
        // 0. The updated = 0 condition means a locally edited row is left untouched.
        final String _query = "UPDATE image_assets SET image_type =?, image_url =?, image_url_thumb=?, image_url_thumb_web=?, caption=?, downloading = 0, server_id =? WHERE uuid = ?  and updated = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks syncable tickets whose server_id differs from their uuid. A ticket
        // with a NULL server_id fails the != test and is not picked. Only images currently at
        // syncable = 0 whose ticket_uuid is in that set become 1.
        final String _query = "UPDATE image_assets SET syncable = 1 WHERE syncable = 0 and ticket_uuid IN (SELECT uuid FROM tickets where tickets.syncable = 1 and server_id != uuid)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the whole table, with no arguments and no filter.
        final String _query = "delete from image_assets";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByTicketUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by ticket_uuid, so every image attached to that ticket goes at once.
        final String _query = "delete from image_assets where ticket_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the image's uuid, normally a single row.
        final String _query = "delete from image_assets where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on server_id, not on local_id.
        final String _query = "delete from image_assets where server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveById_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders must match for a row to be deleted. A NULL in either argument deletes
        // nothing.
        final String _query = "delete from image_assets where customer_id = ? and project_id =?";
        return _query;
      }
    };
  }

  // Inserts one image with OR IGNORE inside its own transaction and returns the id that
  // insertAndReturnId reports. Because of OR IGNORE, an image that clashes with an existing row
  // does not replace it.
  @Override
  public long privateInsert(final ImageAsset image) {
    // Stops this blocking call from running inside a coroutine-based Room transaction, where it
    // could block the transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is never reached. The finally block then ends the
      // transaction without committing.
      final long _result = __insertionAdapterOfImageAsset.insertAndReturnId(image);
      // Marks the transaction for commit. This must happen after the insert and before
      // endTransaction, or the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. It runs on both
      // the normal path and the exception path.
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the row whose local_id equals image's local id, inside one
  // transaction. The count of changed rows that handle returns is dropped, so a missing row fails
  // silently.
  @Override
  public void update(final ImageAsset image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageAsset.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same UPDATE once per list element inside one transaction. If any element throws, none
  // of the list's changes are committed. An empty list commits nothing.
  @Override
  public void update(final List<ImageAsset> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageAsset.handleMultiple(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default privateSyncInsert in one transaction, passing this DAO so the
  // calls inside it land on the methods here. Every write it makes commits together or not at all,
  // and its result list is returned only after the commit is marked.
  @Override
  public List<ImageAsset> privateSyncInsert(final String customerId, final String projectId,
      final List<? extends BaseEntity> list1) {
    __db.beginTransaction();
    try {
      // The default body gets this instance as its receiver, so its nested DAO calls run inside
      // the transaction opened just above.
      List<ImageAsset> _result = DaoImage.DefaultImpls.privateSyncInsert(DaoImage_Impl.this, customerId, projectId, list1);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the default privateSyncUpdate to the list inside one transaction. An exception from
  // any element rolls back the whole batch.
  @Override
  public void privateSyncUpdate(final List<ImageAsset> list1) {
    __db.beginTransaction();
    try {
      DaoImage.DefaultImpls.privateSyncUpdate(DaoImage_Impl.this, list1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default insertOrUpdateSingle in a transaction and returns the long it computes.
  // isFromServer is passed through unchanged.
  @Override
  public long insertOrUpdateSingle(final ImageAsset image, final boolean isFromServer) {
    __db.beginTransaction();
    try {
      // The returned value comes entirely from the default implementation. This wrapper only adds
      // the commit or rollback around it.
      long _result = DaoImage.DefaultImpls.insertOrUpdateSingle(DaoImage_Impl.this, image, isFromServer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default insertOrUpdate over the whole list in one transaction and returns its list of
  // longs. Any failure discards all rows written for this call.
  @Override
  public List<Long> insertOrUpdate(final List<ImageAsset> image, final boolean isFromServer) {
    __db.beginTransaction();
    try {
      List<Long> _result = DaoImage.DefaultImpls.insertOrUpdate(DaoImage_Impl.this, image, isFromServer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Copies server values onto the image with the given uuid, but only if that row's updated flag
  // is 0, and also clears downloading. It runs the shared update statement in its own transaction.
  @Override
  public void update(final String uuid, final int imageType, final String imageUrl,
      final String imageUrlThump, final String imageUrlWebThump, final String caption,
      final String serverId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a separate one if the shared statement
    // is already in use. It must be paired with the release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The bind indexes follow the placeholder order in the SQL, not the parameter order. imageType
    // is parameter 2 but placeholder 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, imageType);
    _argIndex = 2;
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    _argIndex = 3;
    if (imageUrlThump == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrlThump);
    }
    _argIndex = 4;
    if (imageUrlWebThump == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrlWebThump);
    }
    _argIndex = 5;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 6;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    // uuid is bound last because it fills the WHERE placeholder at position 7, even though it is
    // this method's first parameter.
    _argIndex = 7;
    // A null uuid binds NULL, and uuid = NULL is never true, so the update then changes no rows.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The outer try guarantees the statement is released even if beginTransaction or the update
    // throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement so later calls can reuse it. Skipping this would keep the shared
      // statement marked as in use.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns a Completable that deletes every image of the ticket when subscribed. Nothing runs at
  // call time, and each new subscription repeats the delete.
  @Override
  public Completable removeByTicketUUID(final String ticket_uuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound inside call(), so the work happens on whatever
        // thread the subscriber runs on.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByTicketUUID.acquire();
        int _argIndex = 1;
        if (ticket_uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ticket_uuid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning null tells Completable.fromCallable that the work finished. An exception
            // here makes the Completable emit an error, after the rollback.
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release happens after endTransaction, whether the delete succeeded or failed.
          __preparedStmtOfRemoveByTicketUUID.release(_stmt);
        }
      }
    });
  }

  // Deferred delete of one image by uuid. This reactive form runs when subscribed and signals
  // completion or error through the Completable.
  @Override
  public Completable removeByUUID(final String uuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This is the same shared statement that remove uses. acquire gives a second compiled copy
        // if the shared one is busy, so concurrent calls do not share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByUUID.acquire();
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
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveByUUID.release(_stmt);
        }
      }
    });
  }

  // Deletes every image of one customer and project in a single transaction. It uses the
  // customer_id and project_id statement, not the server_id one.
  @Override
  public void removeById(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    // Customer id goes to placeholder 1 and project id to placeholder 2. Swapping them would match
    // no rows or the wrong rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById_1.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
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
      __preparedStmtOfRemoveById_1.release(_stmt);
    }
  }

  // Blocking form of removeByUUID. It runs the delete immediately on the calling thread inside its
  // own transaction.
  @Override
  public void remove(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByUUID.acquire();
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
      __preparedStmtOfRemoveByUUID.release(_stmt);
    }
  }

  // Returns the server_id of a user in the given customer whose current_user flag is 1. It returns
  // null when no such user exists or when that column is NULL.
  @Override
  public String userIdentity(final String customerId) {
    // There is no ORDER BY, so if several users match, which row comes first is up to SQLite.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the query runs without a cancellation signal. The cursor must be
    // closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. An empty result and a NULL value both come back as null, so
      // callers cannot tell them apart.
      if(_cursor.moveToFirst()) {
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
      // release returns the query object to Room's shared pool, so _statement must not be used
      // after this.
      _statement.release();
    }
  }

  // Returns one user's name as a single string built by SQLite, or null.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // SQLite's || yields NULL if any operand is NULL. So a user with first_name 'A' and last_name
    // 'B' gives 'A B', but a NULL last_name makes the whole result null.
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
      if(_cursor.moveToFirst()) {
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

  // Returns the name of the group with this server_id within the customer, or null if none
  // matches.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // Backticks make SQLite read groups as a table name and not as a keyword.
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
      if(_cursor.moveToFirst()) {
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

  // Loads the full ImageAsset with this uuid, or null if none exists. Only the first matching row
  // is used.
  @Override
  public ImageAsset select(final String uuid) {
    final String _sql = "SELECT * FROM image_assets where uuid = ?";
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
      // Column positions are looked up by name once before reading. getColumnIndexOrThrow fails
      // fast if the table no longer has a column this mapping expects.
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
      final ImageAsset _result;
      // Reads at most one row. Any further rows with the same uuid are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id, running-number, thumbs_size, image_type and image_file_size are read as
        // primitives without a NULL check, matching how they are bound on write.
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
        // The stored Long, or null, is turned back into a Date by __converters.fromDate. This
        // mirrors toDate on the write side.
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
        // The constructor takes the first 18 columns in this order. Everything from server_id
        // onward is applied afterwards through setters.
        _result = new ImageAsset(_tmpLocalId,_tmpName,_tmpTicketId,_tmpTicket_uuid,_tmpImageUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpThumbsSize,_tmpImageType,_tmpImageUrl,_tmpImageUrlThump,_tmpImageUrlThumpWeb,_tmpCameraHeading,_tmpFileName,_tmpContentType,_tmpImageFileSize,_tmpAttemptedId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
        // Any nonzero integer reads as true. A stored 1 gives true and 0 gives false, matching the
        // 1 or 0 written by the adapters.
        _tmpProcessing = _tmp_2 != 0;
        _result.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        // Coordinates come back as boxed Doubles, so a NULL column stays null on the entity
        // instead of becoming 0.0.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _result.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _result.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_5 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_6 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocalFile(_tmpLocalFile);
        final Date _tmpCreatedDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_8);
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        // No row for this uuid, including a null uuid, yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool. This runs even if the
      // mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the local_file value of every image in one customer and project. Rows with no local
  // file add null entries.
  @Override
  public List<String> fetchFiles(final String customerId, final String projectId) {
    final String _sql = "select local_file from image_assets where customer_id = ? and project_id =?";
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
      // The cursor's row count sets the list's initial capacity, so the list does not grow while
      // it is filled.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected. A NULL local_file adds a null element and does not
        // skip the row.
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
      _statement.release();
    }
  }

  // Lists every image not yet marked downloaded, newest created_date first, as fully built
  // ImageAsset objects.
  @Override
  public List<ImageAsset> fetchDownloadList() {
    // In SQLite, NULLs sort as smaller than any value, so rows without a created_date come last
    // under DESC.
    final String _sql = "select * from image_assets where downloaded = 0 order by created_date DESC";
    // Zero means the query has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Rows are mapped in cursor order, so the list keeps the descending created_date order from
      // the SQL.
      final List<ImageAsset> _result = new ArrayList<ImageAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageAsset _item;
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
        // Each row builds a new ImageAsset from the first 18 columns, then applies the remaining
        // columns with setters, the same way select does.
        _item = new ImageAsset(_tmpLocalId,_tmpName,_tmpTicketId,_tmpTicket_uuid,_tmpImageUpdatedAt,_tmpServerUpdatedAt,_tmpRunningNumber,_tmpTempPath,_tmpThumbsSize,_tmpImageType,_tmpImageUrl,_tmpImageUrlThump,_tmpImageUrlThumpWeb,_tmpCameraHeading,_tmpFileName,_tmpContentType,_tmpImageFileSize,_tmpAttemptedId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final boolean _tmpProcessing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProcessing);
        _tmpProcessing = _tmp_2 != 0;
        _item.setProcessing(_tmpProcessing);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final boolean _tmpSyncable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncable);
        _tmpSyncable = _tmp_3 != 0;
        _item.setSyncable(_tmpSyncable);
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        _item.setUpdated(_tmpUpdated);
        final boolean _tmpDownloading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_5 != 0;
        _item.setDownloading(_tmpDownloading);
        final boolean _tmpDownloaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_6 != 0;
        _item.setDownloaded(_tmpDownloaded);
        final String _tmpLocalFile;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocalFile = null;
        } else {
          _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocalFile(_tmpLocalFile);
        final Date _tmpCreatedDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpUpdatedDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromDate(_tmp_8);
        _item.setUpdatedDate(_tmpUpdatedDate);
        // Only fully populated items are added. An exception on any row aborts the whole list and
        // still closes the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that emits the media rows for one ticket, newest first. It runs the query again
  // each time Room reports a change affecting media_assets_view.
  @Override
  public Flow<List<ViewMediaAssets>> flowViewMedia(final String ticket_uuid) {
    final String _sql = "SELECT * from media_assets_view where ticket_uuid=? order by created_date desc";
    // The argument is bound once, here. Every later run of the Flow reuses this same bound
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticket_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticket_uuid);
    }
    // The true argument runs each query in a transaction. The table array names media_assets_view
    // as the source whose invalidation triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"media_assets_view"}, new Callable<List<ViewMediaAssets>>() {
      @Override
      public List<ViewMediaAssets> call() throws Exception {
        // The transaction keeps the read consistent across the whole cursor walk.
        // setTransactionSuccessful is reached only after every row has been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_uuid");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            // The view exposes mediaType as text. It is decoded through __converters.fromMediaType
            // and not read as a raw string.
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
            final List<ViewMediaAssets> _result = new ArrayList<ViewMediaAssets>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ViewMediaAssets _item;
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
              // A NULL mediaType is passed to the converter as null, and the converter decides
              // what that becomes.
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
              // ViewMediaAssets is built from six values in this order, and the other columns are
              // applied with setters. Columns are found by name, so the view's column order does
              // not matter.
              _item = new ViewMediaAssets(_tmpTicket_uuid,_tmpImageUrl,_tmpMediaType,_tmpStreamUrl,_tmpName,_tmpLocalId);
              final String _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              _item.setServerId(_tmpServerId);
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              _item.setCustomerId(_tmpCustomerId);
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
              }
              _item.setProjectId(_tmpProjectId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              final String _tmpCaption;
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpCaption = null;
              } else {
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              }
              _item.setCaption(_tmpCaption);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _item.setLatitude(_tmpLatitude);
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _item.setLongitude(_tmpLongitude);
              final boolean _tmpDownloaded;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
              _tmpDownloaded = _tmp_1 != 0;
              _item.setDownloaded(_tmpDownloaded);
              final String _tmpLocalFile;
              if (_cursor.isNull(_cursorIndexOfLocalFile)) {
                _tmpLocalFile = null;
              } else {
                _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
              }
              _item.setLocalFile(_tmpLocalFile);
              final boolean _tmpSyncable;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfSyncable);
              _tmpSyncable = _tmp_2 != 0;
              _item.setSyncable(_tmpSyncable);
              final boolean _tmpUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUpdated);
              _tmpUpdated = _tmp_3 != 0;
              _item.setUpdated(_tmpUpdated);
              final Date _tmpCreatedDate;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCreatedDate = __converters.fromDate(_tmp_4);
              _item.setCreatedDate(_tmpCreatedDate);
              final Date _tmpUpdatedDate;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              _tmpUpdatedDate = __converters.fromDate(_tmp_5);
              _item.setUpdatedDate(_tmpUpdatedDate);
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              _item.setCreatedBy(_tmpCreatedBy);
              final boolean _tmpProcessing;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfProcessing);
              _tmpProcessing = _tmp_6 != 0;
              _item.setProcessing(_tmpProcessing);
              final boolean _tmpDownloading;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloading);
              _tmpDownloading = _tmp_7 != 0;
              _item.setDownloading(_tmpDownloading);
              _result.add(_item);
            }
            // Marks the read transaction successful before returning. The cursor is closed and the
            // transaction ended in the finally blocks that follow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound query back to Room's pool only when this Callable is finalized. That
      // lets every emission of the Flow reuse it until the Flow is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Hands the whole sync straight to the interface's default body, with this DAO as the receiver.
  // This method opens no transaction itself, so any atomicity comes from the methods the default
  // body calls.
  @Override
  public void syncInsertOrUpdate(final String customerId, final String projectId,
      final List<? extends BaseEntity> list1) {
    DaoImage.DefaultImpls.syncInsertOrUpdate(DaoImage_Impl.this, customerId, projectId, list1);
  }

  // Reports that this DAO needs no converters supplied from outside. Its Converters instance is
  // created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
