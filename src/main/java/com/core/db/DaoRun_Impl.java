package com.core.db;

import android.database.Cursor;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.dbViews.ViewRun;
import com.core.dto.tables.Run;
import com.core.dto.tables.RunState;
import com.core.dto.tables.UserMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DaoRun against a single RoomDatabase. Every field is final and is set in the
 * constructor or its initializer, so nothing in this class changes after construction. The
 * statements and pooled queries hold the per-call binding state. The suppressed unchecked and
 * deprecation warnings cover the generic Room adapters and helper calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRun_Impl implements DaoRun {
  // The database that every adapter, shared statement, query, transaction and invalidation
  // observer in this class runs against. beginTransaction on it nests inside any transaction the
  // calling thread already holds, so these methods can be called from a wider transaction and will
  // commit with it.
  public final RoomDatabase __db;

  // Writes a whole Run with INSERT OR IGNORE. When the new row would break a key or uniqueness
  // rule, SQLite skips the row instead of raising an error, and insertAndReturnId then reports -1
  // rather than a row id.
  public final EntityInsertionAdapter<Run> __insertionAdapterOfRun;

  // Writes a whole Run with INSERT OR REPLACE and is the adapter behind both insert and
  // privateInsertOrUpdate. When the new row clashes with a stored row on its key or a unique
  // column, SQLite deletes the stored row and inserts the new one in its place.
  public final EntityInsertionAdapter<Run> __insertionAdapterOfRun_1;

  // Rewrites every column of the row picked by local_id. Because the statement is UPDATE OR
  // REPLACE, a clash with a different row on a unique column deletes that other row instead of
  // failing the update.
  public final EntityDeletionOrUpdateAdapter<Run> __updateAdapterOfRun;

  // One converter instance serves both directions for every read and write here. It handles
  // RunState to and from an int, Date to and from a Long, List<Double> to and from a string, and
  // UserMeta to and from a string.
  public final Converters __converters = new Converters();

  // Shared statement that stamps the sync time on the customers table. It takes one parameter, the
  // date value.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Shared statement that deletes entries from push_log by their unique_id. It takes one
  // parameter.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Shared statement behind remove. It takes one parameter, the uuid.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  // Shared statement that empties the runs table. Its SQL has no parameters.
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Shared statement behind updatePartially. It binds the title, file size, camera file, end time
  // and meta as parameters 1 to 5, then the uuid as parameter 6.
  public final SharedSQLiteStatement __preparedStmtOfUpdatePartially;

  // Shared statement that changes only the path of one run. It binds the path first and the uuid
  // second.
  public final SharedSQLiteStatement __preparedStmtOfUpdatePartially_1;

  // Shared statement behind updateState. It binds the state code first and the uuid second.
  public final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Shared statement behind updateStateTransferringToRequireTransfer. Both state codes are fixed
  // in its SQL, so nothing is bound.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStateTransferringToRequireTransfer;

  // Shared statement that replaces start_point for one uuid. Elsewhere in this class, start_point
  // is written only through __converters.fromList.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStartPosition;

  // Shared statement behind setRunCellularEnabled. It sets the flag to 1 and has no way to set it
  // back to 0.
  public final SharedSQLiteStatement __preparedStmtOfSetRunCellularEnabled;

  // Shared statement behind updateRunTitle. It writes the run_name column, which the Run readers
  // load as the title.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRunTitle;

  // Shared statement behind updateOutdoorRun. It binds the flag as 1 or 0 first and the uuid
  // second.
  public final SharedSQLiteStatement __preparedStmtOfUpdateOutdoorRun;

  // Shared statement behind updateDiskAvailableSpaceForRun. It writes space_available, which the
  // Run readers turn back into a nullable Long.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDiskAvailableSpaceForRun;

  // Shared statement behind resetUploadStatus. It zeroes the two progress counters and sets the
  // new state in one UPDATE, so no reader can see zeroed counters next to the old state.
  public final SharedSQLiteStatement __preparedStmtOfResetUploadStatus;

  // Shared statement behind setFileChecksum. It binds the checksum first and the uuid second.
  public final SharedSQLiteStatement __preparedStmtOfSetFileChecksum;

  // Shared statement that records one more uploaded chunk for a run. It binds the byte count, then
  // the uploading time, then the uuid.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRunUploadProgress;

  // Shared statement behind updateRunPartially. It binds six column values and then the uuid as
  // parameter 7.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRunPartially;

  // Creates each adapter and shared statement once against the given database. Room compiles their
  // SQL on the first acquire, so building this object does not itself run anything against the
  // database.
  public DaoRun_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRun = new EntityInsertionAdapter<Run>(__db) {
      @Override
      public String createQuery() {
        // The column list follows bind indexes 1 to 37 in order, so adding or moving a column
        // means editing the list, the VALUES placeholders and every bind index together. nullif(?,
        // 0) turns a local id of 0 into NULL. Inserting NULL into an integer key column lets
        // SQLite choose a new key, so a Run that was never stored does not claim key 0.
        return "INSERT OR IGNORE INTO `runs` (`local_id`,`server_id`,`layer_id`,`uuid`,`component_id`,`project_id`,`customer_id`,`run_name`,`path`,`resolution`,`start_point`,`fps`,`is_valid`,`is_outdoor`,`start_ts`,`end_ts`,`start_angle_rad`,`duration`,`state`,`file_uuid`,`file_cam`,`file_size`,`file_path`,`file_name`,`file_checksum`,`start_time`,`is_uploaded`,`is_failed`,`chunks_uploaded`,`chunks_count`,`bytes_uploaded`,`uploading_time`,`cellular_enabled`,`space_available`,`meta`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Run value) {
        // The local id is bound without a null check and feeds the nullif above: 0 means no key
        // yet, and any other value asks for that exact key.
        stmt.bindLong(1, value.getLocalId());
        // Nullable text fields at indexes 2 to 9 bind NULL when they are absent, so the column
        // holds SQL NULL. The readers test isNull before getString and restore these fields as
        // null.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLayerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerId());
        }
        // Index 8 carries the Run's title but lands in the run_name column. The Run readers map
        // run_name back to the title.
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        final String _tmp;
        // The resolution list is flattened to text by __converters.fromList. When the converter
        // returns null, the column is stored as NULL.
        _tmp = __converters.fromList(value.getResolution());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        // start_point at index 11 is stored the same way as resolution, and both are read back
        // through __converters.toList.
        _tmp_1 = __converters.fromList(value.getStartPoint());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // fps at 12 and start_angle_rad at 17 are bound with no null branch, so rows written here
        // always carry a number in them. The readers load them with getDouble and no isNull check.
        stmt.bindDouble(12, value.getFps());
        final int _tmp_2;
        // Booleans are stored as 1 or 0. The readers turn any non-zero value back into true, so 1
        // is the only true value written from here.
        _tmp_2 = value.isValid() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOutdoor() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final Long _tmp_4;
        // start_ts goes through __converters.toDate to become a Long. end_ts at index 16 is
        // already a Long on the model and is bound as it is, so on read start_ts comes back as a
        // Date and end_ts as a Long.
        _tmp_4 = __converters.toDate(value.getStartTs());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        // The end time is nullable, so a run still recording, or one with no end, stores NULL here
        // instead of 0.
        if (value.getEndRecordingTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEndRecordingTime());
        }
        stmt.bindDouble(17, value.getStartAngleRad());
        // duration is a nullable Double, so a run with no measured duration keeps NULL. The
        // readers return that NULL as a null Double.
        if (value.getDurationInSeconds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getDurationInSeconds());
        }
        // The state is always stored as the int from __converters.fromRunState and has no NULL
        // branch. Queries below compare that int directly, for example state = 1 or state IN
        // (...).
        stmt.bindLong(19, __converters.fromRunState(value.getState()));
        if (value.getFileUUID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFileUUID());
        }
        if (value.getFileOnCam() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFileOnCam());
        }
        // file_size is bound with no null check. The Run readers load it with getLong and no
        // isNull check either.
        stmt.bindLong(22, value.getFileSize());
        if (value.getFilePath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFilePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFileName());
        }
        if (value.getFileChecksum() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFileChecksum());
        }
        // start_time at 26 is a plain long, separate from the converted start_ts at 15, and is
        // written as it stands.
        stmt.bindLong(26, value.getStartTime());
        final int _tmp_5;
        // is_uploaded and is_failed at 27 and 28 are stored as 1 or 0. fetchRunRequirePush selects
        // only rows with is_uploaded = 1.
        _tmp_5 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(27, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFailed() ? 1 : 0;
        stmt.bindLong(28, _tmp_6);
        // The upload counters at 29 to 32 (chunks uploaded, chunk count, bytes uploaded, uploading
        // time) are written as they stand on the model. The shared progress statement later
        // increments chunks_uploaded and bytes_uploaded in place, so writing a stale Run back
        // replaces that progress.
        stmt.bindLong(29, value.getChunksUploaded());
        stmt.bindLong(30, value.getChunksCount());
        stmt.bindLong(31, value.getBytesUploaded());
        stmt.bindLong(32, value.getUploadingTime());
        final int _tmp_7;
        // cellular_enabled at 33 is stored as 1 or 0. The cellular filters in
        // fetchRunUUIDByCellular and fetchRunsUUIDByState compare it with the bound flag.
        _tmp_7 = value.getCellularEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        // Along with end_ts at 16 and duration at 18, space_available at 34 is one of the nullable
        // numbers bound directly. The readers check isNull and give back a null Long.
        if (value.getCameraSpaceAvailableForRun() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCameraSpaceAvailableForRun());
        }
        final String _tmp_8;
        // UserMeta is stored as the string from __converters.fromMeta, or NULL when that returns
        // null. Readers decode it with __converters.toMeta.
        _tmp_8 = __converters.fromMeta(value.getUserMeta());
        if (_tmp_8 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_8);
        }
        final Long _tmp_9;
        // created_date and updated_date use the same Date-to-Long conversion as start_ts. On read
        // they are applied through setters after the Run is built, not passed to its constructor.
        _tmp_9 = __converters.toDate(value.getCreatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_10);
        }
      }
    };
    this.__insertionAdapterOfRun_1 = new EntityInsertionAdapter<Run>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column list and parameter layout as the OR IGNORE adapter; only the
        // conflict clause differs. With OR REPLACE, a Run whose local id or unique columns match a
        // stored row replaces that row whole, and insertAndReturnId returns the id of the newly
        // written row.
        return "INSERT OR REPLACE INTO `runs` (`local_id`,`server_id`,`layer_id`,`uuid`,`component_id`,`project_id`,`customer_id`,`run_name`,`path`,`resolution`,`start_point`,`fps`,`is_valid`,`is_outdoor`,`start_ts`,`end_ts`,`start_angle_rad`,`duration`,`state`,`file_uuid`,`file_cam`,`file_size`,`file_path`,`file_name`,`file_checksum`,`start_time`,`is_uploaded`,`is_failed`,`chunks_uploaded`,`chunks_count`,`bytes_uploaded`,`uploading_time`,`cellular_enabled`,`space_available`,`meta`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Run value) {
        // A Run that already carries a non-zero local id makes this insert aim at that exact key.
        // Under OR REPLACE that overwrites the existing row rather than adding a new one.
        stmt.bindLong(1, value.getLocalId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLayerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        final String _tmp;
        // The list fields, resolution at 10 and start_point at 11, are flattened to text by the
        // converter before binding, exactly as in the other two adapters.
        _tmp = __converters.fromList(value.getResolution());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromList(value.getStartPoint());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // fps, the two booleans and the converted start_ts fill indexes 12 to 15 in the same order
        // as the column list above.
        stmt.bindDouble(12, value.getFps());
        final int _tmp_2;
        _tmp_2 = value.isValid() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOutdoor() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = __converters.toDate(value.getStartTs());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        if (value.getEndRecordingTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEndRecordingTime());
        }
        stmt.bindDouble(17, value.getStartAngleRad());
        if (value.getDurationInSeconds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getDurationInSeconds());
        }
        // The state code at 19 is what fetchRecordingRun, fetchProcessingRuns and the state-list
        // readers later compare against.
        stmt.bindLong(19, __converters.fromRunState(value.getState()));
        if (value.getFileUUID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFileUUID());
        }
        if (value.getFileOnCam() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFileOnCam());
        }
        stmt.bindLong(22, value.getFileSize());
        if (value.getFilePath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFilePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFileName());
        }
        if (value.getFileChecksum() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFileChecksum());
        }
        // start_time, the upload flags and the four counters fill indexes 26 to 32 unchanged from
        // the model.
        stmt.bindLong(26, value.getStartTime());
        final int _tmp_5;
        _tmp_5 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(27, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFailed() ? 1 : 0;
        stmt.bindLong(28, _tmp_6);
        stmt.bindLong(29, value.getChunksUploaded());
        stmt.bindLong(30, value.getChunksCount());
        stmt.bindLong(31, value.getBytesUploaded());
        stmt.bindLong(32, value.getUploadingTime());
        final int _tmp_7;
        _tmp_7 = value.getCellularEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        // space_available at 34 keeps SQL NULL when the model has no value, so the readers return
        // null rather than 0.
        if (value.getCameraSpaceAvailableForRun() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCameraSpaceAvailableForRun());
        }
        final String _tmp_8;
        _tmp_8 = __converters.fromMeta(value.getUserMeta());
        if (_tmp_8 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __converters.toDate(value.getCreatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_9);
        }
        // updated_date at 37 is the last insert parameter. This adapter has no WHERE clause and no
        // 38th parameter.
        final Long _tmp_10;
        _tmp_10 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_10);
        }
      }
    };
    this.__updateAdapterOfRun = new EntityDeletionOrUpdateAdapter<Run>(__db) {
      @Override
      public String createQuery() {
        // Sets all 37 columns, local_id included, on the row whose local_id equals parameter 38.
        // Both values come from getLocalId, so this path never changes a row's key. A Run with
        // local id 0 updates nothing unless a stored row really has key 0.
        return "UPDATE OR REPLACE `runs` SET `local_id` = ?,`server_id` = ?,`layer_id` = ?,`uuid` = ?,`component_id` = ?,`project_id` = ?,`customer_id` = ?,`run_name` = ?,`path` = ?,`resolution` = ?,`start_point` = ?,`fps` = ?,`is_valid` = ?,`is_outdoor` = ?,`start_ts` = ?,`end_ts` = ?,`start_angle_rad` = ?,`duration` = ?,`state` = ?,`file_uuid` = ?,`file_cam` = ?,`file_size` = ?,`file_path` = ?,`file_name` = ?,`file_checksum` = ?,`start_time` = ?,`is_uploaded` = ?,`is_failed` = ?,`chunks_uploaded` = ?,`chunks_count` = ?,`bytes_uploaded` = ?,`uploading_time` = ?,`cellular_enabled` = ?,`space_available` = ?,`meta` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Run value) {
        // Parameter 1 writes local_id back to its own value. Here it is bound plainly, without the
        // nullif used by the inserts.
        stmt.bindLong(1, value.getLocalId());
        // Every nullable field overwrites the stored value even when it is null. A Run that was
        // built with missing fields and then passed to this update therefore clears those columns.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLayerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        final String _tmp;
        _tmp = __converters.fromList(value.getResolution());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromList(value.getStartPoint());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        stmt.bindDouble(12, value.getFps());
        final int _tmp_2;
        _tmp_2 = value.isValid() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOutdoor() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = __converters.toDate(value.getStartTs());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        if (value.getEndRecordingTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEndRecordingTime());
        }
        stmt.bindDouble(17, value.getStartAngleRad());
        if (value.getDurationInSeconds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getDurationInSeconds());
        }
        // The state code is replaced with whatever the model holds, which can undo a state change
        // made in the meantime through updateState.
        stmt.bindLong(19, __converters.fromRunState(value.getState()));
        if (value.getFileUUID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFileUUID());
        }
        if (value.getFileOnCam() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFileOnCam());
        }
        stmt.bindLong(22, value.getFileSize());
        if (value.getFilePath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFilePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFileName());
        }
        if (value.getFileChecksum() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFileChecksum());
        }
        // The counters are overwritten too, which can undo increments made by the shared progress
        // statement after this Run was read.
        stmt.bindLong(26, value.getStartTime());
        final int _tmp_5;
        _tmp_5 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(27, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFailed() ? 1 : 0;
        stmt.bindLong(28, _tmp_6);
        stmt.bindLong(29, value.getChunksUploaded());
        stmt.bindLong(30, value.getChunksCount());
        stmt.bindLong(31, value.getBytesUploaded());
        stmt.bindLong(32, value.getUploadingTime());
        final int _tmp_7;
        _tmp_7 = value.getCellularEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        if (value.getCameraSpaceAvailableForRun() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCameraSpaceAvailableForRun());
        }
        final String _tmp_8;
        _tmp_8 = __converters.fromMeta(value.getUserMeta());
        if (_tmp_8 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __converters.toDate(value.getCreatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_10 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_10);
        }
        // Parameter 38 picks the row by local_id. Room's update adapter sums the rows each
        // execution changed, so 0 means no row had this key.
        stmt.bindLong(38, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL has no WHERE clause, so executing it sets last_sync_date on every row of
        // customers at once.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // unique_id is compared with '='. A NULL binding matches no row, so binding null deletes
        // nothing.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every runs row with the bound uuid, or nothing when no row has it.
        final String _query = "delete from runs where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties runs in one statement. Observers of runs, such as the Flow from flowRun, re-run
        // their query after it commits.
        final String _query = "delete from runs";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartially = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each listed column takes its bound value, NULL included. Nothing keeps the old value, so
        // a caller that passes null for a field clears that column for the matched uuid.
        final String _query = "UPDATE runs SET run_name = ?, file_size = ?, file_cam = ?, end_ts = ?, meta = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartially_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only path changes. Every other column of the matched run keeps its value.
        final String _query = "UPDATE runs SET path = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uuid alone, not by their current state, so this statement can move a
        // run from any state to any other.
        final String _query = "UPDATE runs SET state = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateTransferringToRequireTransfer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In one statement, every row whose stored state is 3 becomes 2, whatever its uuid,
        // customer or project. Rows in any other state are left alone.
        final String _query = "UPDATE runs SET state = 2 WHERE state = 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only start_point changes, to the bound text. The Run readers decode it with
        // __converters.toList.
        final String _query = "UPDATE runs SET start_point = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRunCellularEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets cellular_enabled to 1 for the uuid. Running it again leaves the row the same.
        final String _query = "UPDATE runs SET cellular_enabled = 1 WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRunTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes run_name for one uuid. No other column changes.
        final String _query = "UPDATE runs SET run_name = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOutdoorRun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_outdoor takes the bound 1 or 0 for the matched uuid.
        final String _query = "UPDATE runs SET is_outdoor = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDiskAvailableSpaceForRun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // space_available takes the bound long. Rows written by the adapters can still hold NULL
        // here when the model had no value.
        final String _query = "UPDATE runs SET space_available = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes chunks_uploaded and bytes_uploaded and sets the state in the same UPDATE.
        // chunks_count and uploading_time keep their old values.
        final String _query = "UPDATE runs SET chunks_uploaded = 0, bytes_uploaded = 0, state = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFileChecksum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // file_checksum is replaced by the bound value; a null binding stores NULL.
        final String _query = "UPDATE runs SET file_checksum = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRunUploadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds exactly one chunk per execution, adds the bound byte count to bytes_uploaded, and
        // overwrites uploading_time rather than adding to it. For example, with chunks_uploaded 3
        // and bytes_uploaded 3000, binding 1000 and 42 leaves 4, 4000 and 42.
        final String _query = "UPDATE runs SET chunks_uploaded = chunks_uploaded + 1, bytes_uploaded = bytes_uploaded + ?, uploading_time = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRunPartially = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the server id, layer id, state, validity flag and both dates for one uuid.
        // Columns not listed, such as the file and upload fields, keep their values.
        final String _query = "UPDATE runs SET server_id = ?, layer_id = ?, state = ?, is_valid = ?, created_date = ?, updated_date = ? WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the Converters used here is created by this class's own field
  // initializer; it is not supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the Run through the OR REPLACE adapter in its own transaction and returns the written
  // row's id. setTransactionSuccessful is reached only when insertAndReturnId returns; an
  // exception skips it, and endTransaction in finally rolls the write back. The assert call fails
  // fast if this blocking method is called from inside a suspending Room transaction.
  @Override
  public long privateInsertOrUpdate(final Run run) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRun_1.insertAndReturnId(run);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Takes the same path as privateInsertOrUpdate: OR REPLACE, its own transaction, and the row id
  // as the result. A Run with a stored local id therefore replaces that row instead of failing.
  @Override
  public long insert(final Run run) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRun_1.insertAndReturnId(run);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the DaoRun interface's default implementation for the list inside one transaction. All of
  // its writes for the list commit together, or none do if it throws, and the returned ids are
  // whatever that implementation collects.
  @Override
  public List<Long> insertOrUpdate(final List<Run> list) {
    __db.beginTransaction();
    try {
      List<Long> _result = DaoRun.DefaultImpls.insertOrUpdate(DaoRun_Impl.this, list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the single-Run default implementation of insertOrUpdate in a transaction, so any reads
  // and writes it makes see one consistent state and commit together.
  @Override
  public long insertOrUpdate(final Run run) {
    __db.beginTransaction();
    try {
      long _result = DaoRun.DefaultImpls.insertOrUpdate(DaoRun_Impl.this, run);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes runs by uuid. The outer finally returns the shared statement to Room even when the
  // transaction throws. The commit happens only after executeUpdateDelete returns, and the count
  // of deleted rows is discarded.
  @Override
  public void remove(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. If another caller is using it, Room creates
    // a fresh one, so the release below must always follow.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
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
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  // Sets title, size, camera file, end time and meta for every run with this uuid and returns the
  // number of rows changed. The result is 0 when no run has the uuid or the uuid is null. A null
  // argument writes NULL instead of leaving the column untouched.
  @Override
  public int updatePartially(final String uuid, final String title, final Long size,
      final String fileOnCam, final Long finishTime, final UserMeta meta) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartially.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    // A null size stores NULL in file_size rather than keeping the old size.
    if (size == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, size);
    }
    _argIndex = 3;
    if (fileOnCam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileOnCam);
    }
    _argIndex = 4;
    if (finishTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, finishTime);
    }
    _argIndex = 5;
    final String _tmp;
    // meta is turned into text by the same fromMeta the adapters use, so readers can decode it
    // with toMeta either way.
    _tmp = __converters.fromMeta(meta);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 6;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The transaction commits only after executeUpdateDelete returns. The changed-row count is
    // returned from inside the try, so endTransaction and release both still run.
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePartially.release(_stmt);
    }
  }

  // Converts the RunState to its stored int and writes it to the runs with this uuid. It returns
  // the number of rows changed, 0 when none match.
  @Override
  public int updateState(final String uuid, final RunState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, __converters.fromRunState(state));
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  // Returns how many rows moved from stored state 3 to 2; 0 means none were in state 3. Nothing is
  // bound, so the shared statement is executed as acquired.
  @Override
  public int updateStateTransferringToRequireTransfer() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateTransferringToRequireTransfer.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStateTransferringToRequireTransfer.release(_stmt);
    }
  }

  // Sets cellular_enabled to 1 for the uuid and returns the matched-row count. SQLite counts a row
  // as changed even when it already held 1, so a repeat call still returns 1 for an existing run.
  @Override
  public int setRunCellularEnabled(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRunCellularEnabled.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetRunCellularEnabled.release(_stmt);
    }
  }

  // Renames one run by writing run_name and returns the rows changed. A null title stores NULL.
  @Override
  public int updateRunTitle(final String uuid, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRunTitle.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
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
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRunTitle.release(_stmt);
    }
  }

  // Stores the outdoor flag as 1 or 0 for the uuid and returns the rows changed.
  @Override
  public int updateOutdoorRun(final String uuid, final boolean isOutdoor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOutdoorRun.acquire();
    int _argIndex = 1;
    final int _tmp = isOutdoor ? 1 : 0;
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
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOutdoorRun.release(_stmt);
    }
  }

  // Stores the available-space value for the uuid and returns the rows changed. The value is a
  // primitive long here, so this path always writes a number.
  @Override
  public int updateDiskAvailableSpaceForRun(final String uuid, final long availableSpace) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDiskAvailableSpaceForRun.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, availableSpace);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDiskAvailableSpaceForRun.release(_stmt);
    }
  }

  // Resets upload progress and sets the state for the uuid in one UPDATE. The row count is
  // discarded, so a missing uuid goes unnoticed.
  @Override
  public void resetUploadStatus(final String uuid, final RunState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUploadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, __converters.fromRunState(state));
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
      __preparedStmtOfResetUploadStatus.release(_stmt);
    }
  }

  // Stores the checksum for the uuid with no return value. A null checksum clears the column.
  @Override
  public void setFileChecksum(final String uuid, final String checksum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFileChecksum.acquire();
    int _argIndex = 1;
    if (checksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checksum);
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
      __preparedStmtOfSetFileChecksum.release(_stmt);
    }
  }

  // Applies server-side identifiers, state, validity and dates to one run by uuid. The parameter
  // order is serverId, layerId, state code, validity flag, created date, updated date, then uuid
  // as parameter 7.
  @Override
  public void updateRunPartially(final String uuid, final String serverId, final String layerId,
      final RunState runState, final boolean isValid, final Date createdDate,
      final Date updatedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRunPartially.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (layerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layerId);
    }
    _argIndex = 3;
    // The RunState goes through the same fromRunState as the adapters, so the stored code matches
    // what the readers decode.
    _stmt.bindLong(_argIndex, __converters.fromRunState(runState));
    _argIndex = 4;
    final int _tmp = isValid ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final Long _tmp_1;
    // Dates go through toDate to a Long. When the converter returns null, NULL is bound and the
    // column is cleared.
    _tmp_1 = __converters.toDate(createdDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    final Long _tmp_2;
    _tmp_2 = __converters.toDate(updatedDate);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 7;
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
      __preparedStmtOfUpdateRunPartially.release(_stmt);
    }
  }

  // Returns the server_id of the users row for this customer that has current_user = 1. It returns
  // null when no row matches, when the value is NULL, or when customerId is null, since '= NULL'
  // matches nothing. If several rows match, only the first is read.
  @Override
  public String userIdentity(final String customerId) {
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it reads from the live statement.
    // It must be closed before the query is released, which the finally block does in that order.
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

  // Joins first_name and last_name with one space in SQL; for example 'X' and 'Y' give 'X Y'. In
  // SQLite, || yields NULL when either side is NULL, so a user missing either name returns null,
  // just as when no user matches.
  @Override
  public String userFullName(final String customerId, final String serverId) {
    final String _sql = "select first_name || ' ' || last_name from users where customer_id=? and server_id=?";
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

  // Returns the name of the group with this customer and server id, or null. The table name is
  // backquoted because GROUPS is an SQL keyword.
  @Override
  public String groupName(final String customerId, final String serverId) {
    final String _sql = "select name from `groups` where customer_id=? and server_id=?";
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

  // Builds the same space-joined full name as userFullName, but for the row marked current_user=1
  // instead of a given server id. It returns null when either name part is NULL or no row matches.
  @Override
  public String userName(final String customerId) {
    final String _sql = "select (first_name || ' ' || last_name) from users where customer_id=? and current_user=1";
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

  // Returns a PagingSource over run_view for one project, optionally narrowed to one component,
  // newest start_ts first. Rows whose state is -1 or 1 are left out.
  @Override
  public PagingSource<Integer, ViewRun> fetchLayerRuns(final String projectId,
      final String componentId) {
    // The CASE applies the component filter only when componentId is neither NULL nor empty. A
    // null or '' componentId gives ELSE 1, so every component of the project is listed; 'C' keeps
    // only rows with component = 'C'.
    final String _sql = "SELECT * FROM run_view where project_id = ? AND (CASE WHEN ? IS NOT NULL AND ? != '' THEN component = ? ELSE 1 END) AND (state != -1 AND state != 1) ORDER BY start_ts DESC";
    // Four parameters: the project id, then componentId three times for the three places the CASE
    // uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    // componentId is bound at 2, 3 and 4 with the same null handling, so all three uses in the
    // CASE see the same value.
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex = 3;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex = 4;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    // The paging source adds LIMIT and OFFSET to this query for each page and invalidates itself
    // when Room reports a change behind run_view. The statement stays with the source instead of
    // being released here.
    return new LimitOffsetPagingSource<ViewRun>(_statement, __db, "run_view") {
      @Override
      public List<ViewRun> convertRows(Cursor cursor) {
        // Column indexes are looked up by name on each page's cursor. getColumnIndexOrThrow throws
        // if run_view lacks a column, so renaming a view column breaks this mapping at run time.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
        final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(cursor, "layer_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfCameraRunId = CursorUtil.getColumnIndexOrThrow(cursor, "file_cam");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
        final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(cursor, "component");
        final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(cursor, "is_valid");
        final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(cursor, "is_failed");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(cursor, "chunks_count");
        final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "chunks_uploaded");
        final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "start_ts");
        final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(cursor, "is_demo");
        // The list is pre-sized to the page's row count, and the cursor starts before its first
        // row, so moveToNext visits each row of the page once.
        final List<ViewRun> _result = new ArrayList<ViewRun>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ViewRun _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLayer_id;
          if (cursor.isNull(_cursorIndexOfLayerId)) {
            _tmpLayer_id = null;
          } else {
            _tmpLayer_id = cursor.getString(_cursorIndexOfLayerId);
          }
          final String _tmpUuid;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpFileOnCam;
          if (cursor.isNull(_cursorIndexOfCameraRunId)) {
            _tmpFileOnCam = null;
          } else {
            _tmpFileOnCam = cursor.getString(_cursorIndexOfCameraRunId);
          }
          final String _tmpCustomer_id;
          if (cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpProject_id;
          if (cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProject_id = null;
          } else {
            _tmpProject_id = cursor.getString(_cursorIndexOfProjectId);
          }
          final String _tmpComponent;
          if (cursor.isNull(_cursorIndexOfComponentId)) {
            _tmpComponent = null;
          } else {
            _tmpComponent = cursor.getString(_cursorIndexOfComponentId);
          }
          final boolean _tmpIsValid;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfValid);
          // is_valid, is_failed and is_demo become true for any non-zero value and false for 0.
          _tmpIsValid = _tmp != 0;
          final boolean _tmpIs_failed;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfFailed);
          _tmpIs_failed = _tmp_1 != 0;
          final RunState _tmpState;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfState);
          // The stored state int goes back through toRunState, the pair of the fromRunState used
          // on write.
          _tmpState = __converters.toRunState(_tmp_2);
          final int _tmpChunks_count;
          _tmpChunks_count = cursor.getInt(_cursorIndexOfChunksCount);
          final int _tmpChunks_uploaded;
          _tmpChunks_uploaded = cursor.getInt(_cursorIndexOfChunksUploaded);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (cursor.isNull(_cursorIndexOfStartTimeStamp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getLong(_cursorIndexOfStartTimeStamp);
          }
          // start_ts is the value passed to ViewRun as its creation time. A NULL column stays null
          // before reaching fromDate.
          _tmpCreatedAt = __converters.fromDate(_tmp_3);
          final boolean _tmpIs_demo;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsDemo);
          _tmpIs_demo = _tmp_4 != 0;
          // ViewRun takes is_demo ninth, ahead of is_valid and is_failed, which is not the order
          // the columns are read in. The arguments are positional, so this call must stay in step
          // with the ViewRun constructor.
          _item = new ViewRun(_tmpId,_tmpLayer_id,_tmpUuid,_tmpTitle,_tmpFileOnCam,_tmpCustomer_id,_tmpProject_id,_tmpComponent,_tmpIs_demo,_tmpIsValid,_tmpIs_failed,_tmpCreatedAt,_tmpState,_tmpChunks_count,_tmpChunks_uploaded);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Matches the one argument against both server_id and uuid, so a caller can pass either
  // identifier. Only the first matching row is mapped, and null comes back when none matches. The
  // query has no ORDER BY, so if one run's server id equals another's uuid, which row is returned
  // is up to SQLite.
  @Override
  public Run fetchRun(final String uuid) {
    final String _sql = "SELECT * FROM runs WHERE server_id = ? OR uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // The query is bound before the assert. If the assert throws, the cursor is never opened, and
    // the finally block below is not reached.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 37 column indexes are resolved by name before any row is read, so a missing column
      // throws before a Run is built.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfStartPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdoor");
      final int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "start_ts");
      final int _cursorIndexOfEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "end_ts");
      final int _cursorIndexOfStartAngleRad = CursorUtil.getColumnIndexOrThrow(_cursor, "start_angle_rad");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uuid");
      final int _cursorIndexOfFileOnCam = CursorUtil.getColumnIndexOrThrow(_cursor, "file_cam");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_checksum");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
      final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_uploaded");
      final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_count");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_time");
      final int _cursorIndexOfCellularEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_enabled");
      final int _cursorIndexOfCameraDiskAvailableSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space_available");
      final int _cursorIndexOfUserMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Run _result;
      // moveToFirst is false for an empty result, and the method then returns null instead of a
      // Run.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLayerId;
        if (_cursor.isNull(_cursorIndexOfLayerId)) {
          _tmpLayerId = null;
        } else {
          _tmpLayerId = _cursor.getString(_cursorIndexOfLayerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final List<Double> _tmpResolution;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResolution);
        }
        // resolution goes back from text to List<Double> through toList. A NULL column reaches the
        // converter as null.
        _tmpResolution = __converters.toList(_tmp);
        final List<Double> _tmpStartPoint;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartPoint)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartPoint);
        }
        _tmpStartPoint = __converters.toList(_tmp_1);
        final double _tmpFps;
        // Fields bound without a NULL branch on write, such as fps, are read without an isNull
        // check.
        _tmpFps = _cursor.getDouble(_cursorIndexOfFps);
        final boolean _tmpIsValid;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_2 != 0;
        final boolean _tmpIsOutdoor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutdoor);
        _tmpIsOutdoor = _tmp_3 != 0;
        final Date _tmpStartTs;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartTs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartTs);
        }
        // start_ts becomes a Date through fromDate, while end_ts just below stays a raw Long,
        // matching how the adapters wrote them.
        _tmpStartTs = __converters.fromDate(_tmp_4);
        final Long _tmpEndTs;
        if (_cursor.isNull(_cursorIndexOfEndTs)) {
          _tmpEndTs = null;
        } else {
          _tmpEndTs = _cursor.getLong(_cursorIndexOfEndTs);
        }
        final double _tmpStartAngleRad;
        _tmpStartAngleRad = _cursor.getDouble(_cursorIndexOfStartAngleRad);
        final Double _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        }
        final RunState _tmpState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfState);
        // The state int is decoded once per row with toRunState.
        _tmpState = __converters.toRunState(_tmp_5);
        final String _tmpFileUUID;
        if (_cursor.isNull(_cursorIndexOfFileUUID)) {
          _tmpFileUUID = null;
        } else {
          _tmpFileUUID = _cursor.getString(_cursorIndexOfFileUUID);
        }
        final String _tmpFileOnCam;
        if (_cursor.isNull(_cursorIndexOfFileOnCam)) {
          _tmpFileOnCam = null;
        } else {
          _tmpFileOnCam = _cursor.getString(_cursorIndexOfFileOnCam);
        }
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileChecksum;
        if (_cursor.isNull(_cursorIndexOfFileChecksum)) {
          _tmpFileChecksum = null;
        } else {
          _tmpFileChecksum = _cursor.getString(_cursorIndexOfFileChecksum);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final boolean _tmpIsUploaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_6 != 0;
        final boolean _tmpFailed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_7 != 0;
        final int _tmpChunksUploaded;
        _tmpChunksUploaded = _cursor.getInt(_cursorIndexOfChunksUploaded);
        final int _tmpChunksCount;
        _tmpChunksCount = _cursor.getInt(_cursorIndexOfChunksCount);
        final long _tmpBytesUploaded;
        _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
        final int _tmpUploadingTime;
        _tmpUploadingTime = _cursor.getInt(_cursorIndexOfUploadTime);
        final boolean _tmpCellularEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCellularEnabled);
        _tmpCellularEnabled = _tmp_8 != 0;
        final Long _tmpCameraAvailableSpace;
        if (_cursor.isNull(_cursorIndexOfCameraDiskAvailableSpace)) {
          _tmpCameraAvailableSpace = null;
        } else {
          // space_available keeps its null when the column is NULL, so callers can tell no value
          // from 0.
          _tmpCameraAvailableSpace = _cursor.getLong(_cursorIndexOfCameraDiskAvailableSpace);
        }
        final UserMeta _tmpUserMeta;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserMeta)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUserMeta);
        }
        _tmpUserMeta = __converters.toMeta(_tmp_9);
        // The constructor takes 35 values. created_date and updated_date are not among them and
        // are set through setters just below, so they must stay after this call.
        _result = new Run(_tmpLocalId,_tmpId,_tmpLayerId,_tmpUuid,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpTitle,_tmpPath,_tmpResolution,_tmpStartPoint,_tmpFps,_tmpIsValid,_tmpIsOutdoor,_tmpStartTs,_tmpEndTs,_tmpStartAngleRad,_tmpDuration,_tmpState,_tmpFileUUID,_tmpFileOnCam,_tmpFileSize,_tmpFilePath,_tmpFileName,_tmpFileChecksum,_tmpStartTime,_tmpIsUploaded,_tmpFailed,_tmpChunksUploaded,_tmpChunksCount,_tmpBytesUploaded,_tmpUploadingTime,_tmpCellularEnabled,_tmpCameraAvailableSpace,_tmpUserMeta);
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

  // Reads the run_view row whose server_id or uuid equals the argument, first row only, or null
  // when none matches. Unlike fetchRun it returns the 15-column ViewRun, which includes is_demo;
  // the runs table has no such column.
  @Override
  public ViewRun fetchViewRun(final String uuid) {
    final String _sql = "SELECT * FROM run_view WHERE server_id = ? OR uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // Binding is done before the assert and the cursor opens after it, the same order as the other
    // blocking readers.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCameraRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_cam");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_count");
      final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_uploaded");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_ts");
      final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_demo");
      final ViewRun _result;
      // Only the first row is mapped. A second row matching by the other identifier is ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLayerId;
        if (_cursor.isNull(_cursorIndexOfLayerId)) {
          _tmpLayerId = null;
        } else {
          _tmpLayerId = _cursor.getString(_cursorIndexOfLayerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpFileOnCam;
        if (_cursor.isNull(_cursorIndexOfCameraRunId)) {
          _tmpFileOnCam = null;
        } else {
          _tmpFileOnCam = _cursor.getString(_cursorIndexOfCameraRunId);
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
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValid);
        _tmpIsValid = _tmp != 0;
        final boolean _tmpIs_failed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpIs_failed = _tmp_1 != 0;
        final RunState _tmpState;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfState);
        _tmpState = __converters.toRunState(_tmp_2);
        final int _tmpChunks_count;
        _tmpChunks_count = _cursor.getInt(_cursorIndexOfChunksCount);
        final int _tmpChunks_uploaded;
        _tmpChunks_uploaded = _cursor.getInt(_cursorIndexOfChunksUploaded);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartTimeStamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        }
        _tmpCreatedAt = __converters.fromDate(_tmp_3);
        final boolean _tmpIs_demo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDemo);
        _tmpIs_demo = _tmp_4 != 0;
        // The arguments follow the same positional order as in the paging mappers, with is_demo
        // before the validity and failure flags.
        _result = new ViewRun(_tmpId,_tmpLayerId,_tmpUuid,_tmpTitle,_tmpFileOnCam,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpIs_demo,_tmpIsValid,_tmpIs_failed,_tmpCreatedAt,_tmpState,_tmpChunks_count,_tmpChunks_uploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds 'uuid IN (?,?,…)' with one placeholder per list element, so the SQL text changes with
  // the list's length. For example, three uuids give IN (?,?,?) and bind indexes 1 to 3. Rows come
  // back in the order SQLite chooses, not the input order, and uuids with no row are simply
  // absent.
  @Override
  public List<Run> fetchRuns(final List<String> uuid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM runs WHERE uuid IN (");
    // size() is called on the list directly, so it must not be null. An empty list gives IN (),
    // which SQLite treats as matching nothing, so the result is empty.
    final int _inputSize = uuid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is 0 plus the list size because the uuids are the only parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which IN never matches, so it adds no row.
    for (String _item : uuid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfStartPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdoor");
      final int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "start_ts");
      final int _cursorIndexOfEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "end_ts");
      final int _cursorIndexOfStartAngleRad = CursorUtil.getColumnIndexOrThrow(_cursor, "start_angle_rad");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uuid");
      final int _cursorIndexOfFileOnCam = CursorUtil.getColumnIndexOrThrow(_cursor, "file_cam");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_checksum");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
      final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_uploaded");
      final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_count");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_time");
      final int _cursorIndexOfCellularEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_enabled");
      final int _cursorIndexOfCameraDiskAvailableSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space_available");
      final int _cursorIndexOfUserMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      // The result list is sized to the cursor's row count, and each row becomes one Run in cursor
      // order.
      final List<Run> _result = new ArrayList<Run>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Run _item_1;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLayerId;
        if (_cursor.isNull(_cursorIndexOfLayerId)) {
          _tmpLayerId = null;
        } else {
          _tmpLayerId = _cursor.getString(_cursorIndexOfLayerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final List<Double> _tmpResolution;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResolution);
        }
        _tmpResolution = __converters.toList(_tmp);
        final List<Double> _tmpStartPoint;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartPoint)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartPoint);
        }
        _tmpStartPoint = __converters.toList(_tmp_1);
        final double _tmpFps;
        _tmpFps = _cursor.getDouble(_cursorIndexOfFps);
        final boolean _tmpIsValid;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_2 != 0;
        final boolean _tmpIsOutdoor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutdoor);
        _tmpIsOutdoor = _tmp_3 != 0;
        final Date _tmpStartTs;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartTs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartTs);
        }
        _tmpStartTs = __converters.fromDate(_tmp_4);
        final Long _tmpEndTs;
        if (_cursor.isNull(_cursorIndexOfEndTs)) {
          _tmpEndTs = null;
        } else {
          _tmpEndTs = _cursor.getLong(_cursorIndexOfEndTs);
        }
        final double _tmpStartAngleRad;
        _tmpStartAngleRad = _cursor.getDouble(_cursorIndexOfStartAngleRad);
        final Double _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        }
        final RunState _tmpState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfState);
        _tmpState = __converters.toRunState(_tmp_5);
        final String _tmpFileUUID;
        if (_cursor.isNull(_cursorIndexOfFileUUID)) {
          _tmpFileUUID = null;
        } else {
          _tmpFileUUID = _cursor.getString(_cursorIndexOfFileUUID);
        }
        final String _tmpFileOnCam;
        if (_cursor.isNull(_cursorIndexOfFileOnCam)) {
          _tmpFileOnCam = null;
        } else {
          _tmpFileOnCam = _cursor.getString(_cursorIndexOfFileOnCam);
        }
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileChecksum;
        if (_cursor.isNull(_cursorIndexOfFileChecksum)) {
          _tmpFileChecksum = null;
        } else {
          _tmpFileChecksum = _cursor.getString(_cursorIndexOfFileChecksum);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final boolean _tmpIsUploaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_6 != 0;
        final boolean _tmpFailed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_7 != 0;
        final int _tmpChunksUploaded;
        _tmpChunksUploaded = _cursor.getInt(_cursorIndexOfChunksUploaded);
        final int _tmpChunksCount;
        _tmpChunksCount = _cursor.getInt(_cursorIndexOfChunksCount);
        final long _tmpBytesUploaded;
        _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
        final int _tmpUploadingTime;
        _tmpUploadingTime = _cursor.getInt(_cursorIndexOfUploadTime);
        final boolean _tmpCellularEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCellularEnabled);
        _tmpCellularEnabled = _tmp_8 != 0;
        final Long _tmpCameraAvailableSpace;
        if (_cursor.isNull(_cursorIndexOfCameraDiskAvailableSpace)) {
          _tmpCameraAvailableSpace = null;
        } else {
          _tmpCameraAvailableSpace = _cursor.getLong(_cursorIndexOfCameraDiskAvailableSpace);
        }
        final UserMeta _tmpUserMeta;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserMeta)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUserMeta);
        }
        _tmpUserMeta = __converters.toMeta(_tmp_9);
        // The 35 constructor values come first, then the two dates through setters, the same
        // two-step build as in fetchRun.
        _item_1 = new Run(_tmpLocalId,_tmpId,_tmpLayerId,_tmpUuid,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpTitle,_tmpPath,_tmpResolution,_tmpStartPoint,_tmpFps,_tmpIsValid,_tmpIsOutdoor,_tmpStartTs,_tmpEndTs,_tmpStartAngleRad,_tmpDuration,_tmpState,_tmpFileUUID,_tmpFileOnCam,_tmpFileSize,_tmpFilePath,_tmpFileName,_tmpFileChecksum,_tmpStartTime,_tmpIsUploaded,_tmpFailed,_tmpChunksUploaded,_tmpChunksCount,_tmpBytesUploaded,_tmpUploadingTime,_tmpCellularEnabled,_tmpCameraAvailableSpace,_tmpUserMeta);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(__converters.fromDate(_tmp_10));
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item_1.setUpdatedDate(__converters.fromDate(_tmp_11));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first run whose stored state is 1, or null when none is. If several rows have that
  // state, only one is returned, and the SQL does not fix which.
  @Override
  public Run fetchRecordingRun() {
    final String _sql = "SELECT * FROM runs WHERE state = 1";
    // Zero arguments: the state code is fixed in the SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfStartPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdoor");
      final int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "start_ts");
      final int _cursorIndexOfEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "end_ts");
      final int _cursorIndexOfStartAngleRad = CursorUtil.getColumnIndexOrThrow(_cursor, "start_angle_rad");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uuid");
      final int _cursorIndexOfFileOnCam = CursorUtil.getColumnIndexOrThrow(_cursor, "file_cam");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_checksum");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
      final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_uploaded");
      final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_count");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_time");
      final int _cursorIndexOfCellularEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_enabled");
      final int _cursorIndexOfCameraDiskAvailableSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space_available");
      final int _cursorIndexOfUserMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Run _result;
      // moveToFirst reads a single row even when more match; callers get one Run or null.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLayerId;
        if (_cursor.isNull(_cursorIndexOfLayerId)) {
          _tmpLayerId = null;
        } else {
          _tmpLayerId = _cursor.getString(_cursorIndexOfLayerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final List<Double> _tmpResolution;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResolution);
        }
        _tmpResolution = __converters.toList(_tmp);
        final List<Double> _tmpStartPoint;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartPoint)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartPoint);
        }
        _tmpStartPoint = __converters.toList(_tmp_1);
        final double _tmpFps;
        _tmpFps = _cursor.getDouble(_cursorIndexOfFps);
        final boolean _tmpIsValid;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_2 != 0;
        final boolean _tmpIsOutdoor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutdoor);
        _tmpIsOutdoor = _tmp_3 != 0;
        final Date _tmpStartTs;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartTs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartTs);
        }
        _tmpStartTs = __converters.fromDate(_tmp_4);
        final Long _tmpEndTs;
        if (_cursor.isNull(_cursorIndexOfEndTs)) {
          _tmpEndTs = null;
        } else {
          _tmpEndTs = _cursor.getLong(_cursorIndexOfEndTs);
        }
        final double _tmpStartAngleRad;
        _tmpStartAngleRad = _cursor.getDouble(_cursorIndexOfStartAngleRad);
        final Double _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        }
        final RunState _tmpState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfState);
        _tmpState = __converters.toRunState(_tmp_5);
        final String _tmpFileUUID;
        if (_cursor.isNull(_cursorIndexOfFileUUID)) {
          _tmpFileUUID = null;
        } else {
          _tmpFileUUID = _cursor.getString(_cursorIndexOfFileUUID);
        }
        final String _tmpFileOnCam;
        if (_cursor.isNull(_cursorIndexOfFileOnCam)) {
          _tmpFileOnCam = null;
        } else {
          _tmpFileOnCam = _cursor.getString(_cursorIndexOfFileOnCam);
        }
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileChecksum;
        if (_cursor.isNull(_cursorIndexOfFileChecksum)) {
          _tmpFileChecksum = null;
        } else {
          _tmpFileChecksum = _cursor.getString(_cursorIndexOfFileChecksum);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final boolean _tmpIsUploaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_6 != 0;
        final boolean _tmpFailed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_7 != 0;
        final int _tmpChunksUploaded;
        _tmpChunksUploaded = _cursor.getInt(_cursorIndexOfChunksUploaded);
        final int _tmpChunksCount;
        _tmpChunksCount = _cursor.getInt(_cursorIndexOfChunksCount);
        final long _tmpBytesUploaded;
        _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
        final int _tmpUploadingTime;
        _tmpUploadingTime = _cursor.getInt(_cursorIndexOfUploadTime);
        final boolean _tmpCellularEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCellularEnabled);
        _tmpCellularEnabled = _tmp_8 != 0;
        final Long _tmpCameraAvailableSpace;
        if (_cursor.isNull(_cursorIndexOfCameraDiskAvailableSpace)) {
          _tmpCameraAvailableSpace = null;
        } else {
          _tmpCameraAvailableSpace = _cursor.getLong(_cursorIndexOfCameraDiskAvailableSpace);
        }
        final UserMeta _tmpUserMeta;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserMeta)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUserMeta);
        }
        _tmpUserMeta = __converters.toMeta(_tmp_9);
        _result = new Run(_tmpLocalId,_tmpId,_tmpLayerId,_tmpUuid,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpTitle,_tmpPath,_tmpResolution,_tmpStartPoint,_tmpFps,_tmpIsValid,_tmpIsOutdoor,_tmpStartTs,_tmpEndTs,_tmpStartAngleRad,_tmpDuration,_tmpState,_tmpFileUUID,_tmpFileOnCam,_tmpFileSize,_tmpFilePath,_tmpFileName,_tmpFileChecksum,_tmpStartTime,_tmpIsUploaded,_tmpFailed,_tmpChunksUploaded,_tmpChunksCount,_tmpBytesUploaded,_tmpUploadingTime,_tmpCellularEnabled,_tmpCameraAvailableSpace,_tmpUserMeta);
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

  // Returns a Flow that runs the query when collected and again each time Room reports a write to
  // runs, emitting the first matching Run or null each time. Customer and project must match as
  // well, so the same id under another project yields null. The last argument is matched against
  // both server_id and uuid.
  @Override
  public Flow<Run> flowRun(final String customerId, final String projectId, final String uuid) {
    final String _sql = "SELECT * FROM runs WHERE customer_id = ? AND project_id = ? AND (server_id = ? OR uuid = ?)";
    // Four parameters: customer, project, then the id twice for the server_id-or-uuid test.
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
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // false means the query does not run inside a transaction. The table array names what Room
    // observes, so writes to other tables do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"runs"}, new Callable<Run>() {
      @Override
      public Run call() throws Exception {
        // The callable may run many times on Room's query executor. Each run opens and closes its
        // own cursor but reuses the one bound statement, so it does not re-bind anything.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfStartPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point");
          final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final int _cursorIndexOfIsOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdoor");
          final int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "start_ts");
          final int _cursorIndexOfEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "end_ts");
          final int _cursorIndexOfStartAngleRad = CursorUtil.getColumnIndexOrThrow(_cursor, "start_angle_rad");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfFileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uuid");
          final int _cursorIndexOfFileOnCam = CursorUtil.getColumnIndexOrThrow(_cursor, "file_cam");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_checksum");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
          final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_uploaded");
          final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_count");
          final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_time");
          final int _cursorIndexOfCellularEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_enabled");
          final int _cursorIndexOfCameraDiskAvailableSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space_available");
          final int _cursorIndexOfUserMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final Run _result;
          // Each run emits one value: the mapped first row, or null when the run has been deleted
          // or no longer matches.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLayerId;
            if (_cursor.isNull(_cursorIndexOfLayerId)) {
              _tmpLayerId = null;
            } else {
              _tmpLayerId = _cursor.getString(_cursorIndexOfLayerId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpComponentId;
            if (_cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final List<Double> _tmpResolution;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toList(_tmp);
            final List<Double> _tmpStartPoint;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartPoint)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartPoint);
            }
            _tmpStartPoint = __converters.toList(_tmp_1);
            final double _tmpFps;
            _tmpFps = _cursor.getDouble(_cursorIndexOfFps);
            final boolean _tmpIsValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_2 != 0;
            final boolean _tmpIsOutdoor;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutdoor);
            _tmpIsOutdoor = _tmp_3 != 0;
            final Date _tmpStartTs;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartTs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfStartTs);
            }
            _tmpStartTs = __converters.fromDate(_tmp_4);
            final Long _tmpEndTs;
            if (_cursor.isNull(_cursorIndexOfEndTs)) {
              _tmpEndTs = null;
            } else {
              _tmpEndTs = _cursor.getLong(_cursorIndexOfEndTs);
            }
            final double _tmpStartAngleRad;
            _tmpStartAngleRad = _cursor.getDouble(_cursorIndexOfStartAngleRad);
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final RunState _tmpState;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfState);
            _tmpState = __converters.toRunState(_tmp_5);
            final String _tmpFileUUID;
            if (_cursor.isNull(_cursorIndexOfFileUUID)) {
              _tmpFileUUID = null;
            } else {
              _tmpFileUUID = _cursor.getString(_cursorIndexOfFileUUID);
            }
            final String _tmpFileOnCam;
            if (_cursor.isNull(_cursorIndexOfFileOnCam)) {
              _tmpFileOnCam = null;
            } else {
              _tmpFileOnCam = _cursor.getString(_cursorIndexOfFileOnCam);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileChecksum;
            if (_cursor.isNull(_cursorIndexOfFileChecksum)) {
              _tmpFileChecksum = null;
            } else {
              _tmpFileChecksum = _cursor.getString(_cursorIndexOfFileChecksum);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final boolean _tmpIsUploaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp_6 != 0;
            final boolean _tmpFailed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
            _tmpFailed = _tmp_7 != 0;
            final int _tmpChunksUploaded;
            _tmpChunksUploaded = _cursor.getInt(_cursorIndexOfChunksUploaded);
            final int _tmpChunksCount;
            _tmpChunksCount = _cursor.getInt(_cursorIndexOfChunksCount);
            final long _tmpBytesUploaded;
            _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
            final int _tmpUploadingTime;
            _tmpUploadingTime = _cursor.getInt(_cursorIndexOfUploadTime);
            final boolean _tmpCellularEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCellularEnabled);
            _tmpCellularEnabled = _tmp_8 != 0;
            final Long _tmpCameraAvailableSpace;
            if (_cursor.isNull(_cursorIndexOfCameraDiskAvailableSpace)) {
              _tmpCameraAvailableSpace = null;
            } else {
              _tmpCameraAvailableSpace = _cursor.getLong(_cursorIndexOfCameraDiskAvailableSpace);
            }
            final UserMeta _tmpUserMeta;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUserMeta)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUserMeta);
            }
            _tmpUserMeta = __converters.toMeta(_tmp_9);
            // The same 35-value construction as the blocking readers, followed by the two date
            // setters.
            _result = new Run(_tmpLocalId,_tmpId,_tmpLayerId,_tmpUuid,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpTitle,_tmpPath,_tmpResolution,_tmpStartPoint,_tmpFps,_tmpIsValid,_tmpIsOutdoor,_tmpStartTs,_tmpEndTs,_tmpStartAngleRad,_tmpDuration,_tmpState,_tmpFileUUID,_tmpFileOnCam,_tmpFileSize,_tmpFilePath,_tmpFileName,_tmpFileChecksum,_tmpStartTime,_tmpIsUploaded,_tmpFailed,_tmpChunksUploaded,_tmpChunksCount,_tmpBytesUploaded,_tmpUploadingTime,_tmpCellularEnabled,_tmpCameraAvailableSpace,_tmpUserMeta);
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
        }
      }

      // The statement is released only when this callable is finalized, because every re-run of
      // the Flow reuses it. Releasing it after one call would return it to the pool while later
      // emissions still read from it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the uuid, in a list, when the run exists and passes the cellular test, and an empty
  // list otherwise.
  @Override
  public List<String> fetchRunUUIDByCellular(final String uuid, final boolean includeCellular) {
    // With includeCellular false, '0 == 0' is true and the cellular column is not checked. With
    // true, '1 == 0' is false, so only rows with cellular_enabled = 1 pass. For example, a run
    // with cellular_enabled 0 is returned for false and left out for true.
    final String _sql = "SELECT uuid FROM runs WHERE uuid = ? AND (? == 0 OR cellular_enabled = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    // The flag is bound twice as 1 or 0, once for the '== 0' switch and once for the comparison
    // with cellular_enabled.
    final int _tmp = includeCellular ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = includeCellular ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      _statement.release();
    }
  }

  // Pages run_view rows for one project, optionally narrowed by component, a state filter and a
  // title search, newest start_ts first. The five int arguments supply the state codes the SQL
  // compares against, so the caller's values set the filtering rules rather than numbers fixed in
  // the SQL.
  @Override
  public PagingSource<Integer, ViewRun> fetchFilteredRuns(final String projectId,
      final String componentId, final String searchText, final Integer filter,
      final int pendingValue, final int processesValue, final int failedValue,
      final int undefinedValue, final int recordingValue) {
    // With filter NULL, the query drops rows whose state is undefinedValue or recordingValue. With
    // filter equal to pendingValue, it drops rows in processesValue or failedValue. Any other
    // filter keeps only rows whose state equals filter and whose is_valid is 1. For example, with
    // pendingValue 10, processesValue 11 and failedValue 12: filter 10 keeps states other than 11
    // and 12, and filter 11 keeps valid rows in state 11.
    final String _sql = "\n"
            + "    SELECT * FROM run_view \n"
            + "    WHERE project_id = ? \n"
            + "    AND (CASE WHEN ? IS NOT NULL AND ? != '' THEN component = ? ELSE 1 END)\n"
            + "    AND (\n"
            + "        CASE \n"
            + "            WHEN ? IS NOT NULL THEN \n"
            + "                CASE \n"
            + "                    WHEN ? = ? THEN (state != ? AND state != ?)\n"
            + "                    ELSE (state = ? AND is_valid = 1) \n"
            + "                END\n"
            + "            ELSE (state != ? AND state != ?)\n"
            + "        END\n"
            + "    )\n"
            + "    AND (? IS NULL OR title LIKE '%' || ? || '%')\n"
            + "    ORDER BY start_ts DESC\n";
    // 14 parameters in order: project 1; component 2 to 4; filter 5 and 6; pendingValue 7;
    // processesValue 8; failedValue 9; filter 10; undefinedValue 11; recordingValue 12; searchText
    // 13 and 14.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex = 3;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex = 4;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex = 5;
    // filter is bound at 5 for the IS NOT NULL test, at 6 for the comparison with pendingValue,
    // and at 10 for the state equality, each with the same null handling.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, filter);
    }
    _argIndex = 6;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, filter);
    }
    _argIndex = 7;
    // pendingValue is compared with the filter, not with a row's state, so it only chooses which
    // branch applies.
    _statement.bindLong(_argIndex, pendingValue);
    _argIndex = 8;
    _statement.bindLong(_argIndex, processesValue);
    _argIndex = 9;
    _statement.bindLong(_argIndex, failedValue);
    _argIndex = 10;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, filter);
    }
    _argIndex = 11;
    // undefinedValue and recordingValue take effect only when filter is null; otherwise they are
    // bound but never reached.
    _statement.bindLong(_argIndex, undefinedValue);
    _argIndex = 12;
    _statement.bindLong(_argIndex, recordingValue);
    _argIndex = 13;
    // A null searchText skips the title test entirely. Any other text keeps titles that contain
    // it, so 'ab' matches 'cab'. An empty string still drops rows whose title is NULL, and a % or
    // _ typed in the text acts as a LIKE wildcard.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 14;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The source holds the 14-parameter statement for its lifetime and re-queries when Room
    // reports a change behind run_view.
    return new LimitOffsetPagingSource<ViewRun>(_statement, __db, "run_view") {
      @Override
      public List<ViewRun> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
        final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(cursor, "layer_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfCameraRunId = CursorUtil.getColumnIndexOrThrow(cursor, "file_cam");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
        final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(cursor, "component");
        final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(cursor, "is_valid");
        final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(cursor, "is_failed");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(cursor, "chunks_count");
        final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "chunks_uploaded");
        final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "start_ts");
        final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(cursor, "is_demo");
        final List<ViewRun> _result = new ArrayList<ViewRun>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ViewRun _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLayer_id;
          if (cursor.isNull(_cursorIndexOfLayerId)) {
            _tmpLayer_id = null;
          } else {
            _tmpLayer_id = cursor.getString(_cursorIndexOfLayerId);
          }
          final String _tmpUuid;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpFileOnCam;
          if (cursor.isNull(_cursorIndexOfCameraRunId)) {
            _tmpFileOnCam = null;
          } else {
            _tmpFileOnCam = cursor.getString(_cursorIndexOfCameraRunId);
          }
          final String _tmpCustomer_id;
          if (cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpProject_id;
          if (cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProject_id = null;
          } else {
            _tmpProject_id = cursor.getString(_cursorIndexOfProjectId);
          }
          final String _tmpComponent;
          if (cursor.isNull(_cursorIndexOfComponentId)) {
            _tmpComponent = null;
          } else {
            _tmpComponent = cursor.getString(_cursorIndexOfComponentId);
          }
          final boolean _tmpIsValid;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfValid);
          _tmpIsValid = _tmp != 0;
          final boolean _tmpIs_failed;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfFailed);
          _tmpIs_failed = _tmp_1 != 0;
          final RunState _tmpState;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfState);
          _tmpState = __converters.toRunState(_tmp_2);
          final int _tmpChunks_count;
          _tmpChunks_count = cursor.getInt(_cursorIndexOfChunksCount);
          final int _tmpChunks_uploaded;
          _tmpChunks_uploaded = cursor.getInt(_cursorIndexOfChunksUploaded);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (cursor.isNull(_cursorIndexOfStartTimeStamp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getLong(_cursorIndexOfStartTimeStamp);
          }
          _tmpCreatedAt = __converters.fromDate(_tmp_3);
          final boolean _tmpIs_demo;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsDemo);
          _tmpIs_demo = _tmp_4 != 0;
          // ViewRun is built with the same positional order as in fetchLayerRuns, so both paging
          // lists hold identical items for identical rows.
          _item = new ViewRun(_tmpId,_tmpLayer_id,_tmpUuid,_tmpTitle,_tmpFileOnCam,_tmpCustomer_id,_tmpProject_id,_tmpComponent,_tmpIs_demo,_tmpIsValid,_tmpIs_failed,_tmpCreatedAt,_tmpState,_tmpChunks_count,_tmpChunks_uploaded);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns every run of the given customer and project that is in exactly the given state, in no
  // fixed order. A null customerId or projectId binds NULL, which '=' never matches, so the result
  // is empty.
  @Override
  public List<Run> fetchProcessingRuns(final String customerId, final String projectId,
      final RunState state) {
    final String _sql = "SELECT * FROM runs WHERE state = ? AND customer_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The state code is bound first, ahead of the customer and project ids, matching the order of
    // the WHERE clause.
    _statement.bindLong(_argIndex, __converters.fromRunState(state));
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfStartPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdoor");
      final int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "start_ts");
      final int _cursorIndexOfEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "end_ts");
      final int _cursorIndexOfStartAngleRad = CursorUtil.getColumnIndexOrThrow(_cursor, "start_angle_rad");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uuid");
      final int _cursorIndexOfFileOnCam = CursorUtil.getColumnIndexOrThrow(_cursor, "file_cam");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_checksum");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
      final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_uploaded");
      final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_count");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_time");
      final int _cursorIndexOfCellularEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_enabled");
      final int _cursorIndexOfCameraDiskAvailableSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space_available");
      final int _cursorIndexOfUserMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final List<Run> _result = new ArrayList<Run>(_cursor.getCount());
      // Every matching row becomes one Run, built with the same two-step construction used by the
      // single-row readers.
      while(_cursor.moveToNext()) {
        final Run _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLayerId;
        if (_cursor.isNull(_cursorIndexOfLayerId)) {
          _tmpLayerId = null;
        } else {
          _tmpLayerId = _cursor.getString(_cursorIndexOfLayerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final List<Double> _tmpResolution;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResolution);
        }
        _tmpResolution = __converters.toList(_tmp);
        final List<Double> _tmpStartPoint;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartPoint)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartPoint);
        }
        _tmpStartPoint = __converters.toList(_tmp_1);
        final double _tmpFps;
        _tmpFps = _cursor.getDouble(_cursorIndexOfFps);
        final boolean _tmpIsValid;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_2 != 0;
        final boolean _tmpIsOutdoor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutdoor);
        _tmpIsOutdoor = _tmp_3 != 0;
        final Date _tmpStartTs;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartTs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartTs);
        }
        _tmpStartTs = __converters.fromDate(_tmp_4);
        final Long _tmpEndTs;
        if (_cursor.isNull(_cursorIndexOfEndTs)) {
          _tmpEndTs = null;
        } else {
          _tmpEndTs = _cursor.getLong(_cursorIndexOfEndTs);
        }
        final double _tmpStartAngleRad;
        _tmpStartAngleRad = _cursor.getDouble(_cursorIndexOfStartAngleRad);
        final Double _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        }
        final RunState _tmpState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfState);
        _tmpState = __converters.toRunState(_tmp_5);
        final String _tmpFileUUID;
        if (_cursor.isNull(_cursorIndexOfFileUUID)) {
          _tmpFileUUID = null;
        } else {
          _tmpFileUUID = _cursor.getString(_cursorIndexOfFileUUID);
        }
        final String _tmpFileOnCam;
        if (_cursor.isNull(_cursorIndexOfFileOnCam)) {
          _tmpFileOnCam = null;
        } else {
          _tmpFileOnCam = _cursor.getString(_cursorIndexOfFileOnCam);
        }
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileChecksum;
        if (_cursor.isNull(_cursorIndexOfFileChecksum)) {
          _tmpFileChecksum = null;
        } else {
          _tmpFileChecksum = _cursor.getString(_cursorIndexOfFileChecksum);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final boolean _tmpIsUploaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_6 != 0;
        final boolean _tmpFailed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_7 != 0;
        final int _tmpChunksUploaded;
        _tmpChunksUploaded = _cursor.getInt(_cursorIndexOfChunksUploaded);
        final int _tmpChunksCount;
        _tmpChunksCount = _cursor.getInt(_cursorIndexOfChunksCount);
        final long _tmpBytesUploaded;
        _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
        final int _tmpUploadingTime;
        _tmpUploadingTime = _cursor.getInt(_cursorIndexOfUploadTime);
        final boolean _tmpCellularEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCellularEnabled);
        _tmpCellularEnabled = _tmp_8 != 0;
        final Long _tmpCameraAvailableSpace;
        if (_cursor.isNull(_cursorIndexOfCameraDiskAvailableSpace)) {
          _tmpCameraAvailableSpace = null;
        } else {
          _tmpCameraAvailableSpace = _cursor.getLong(_cursorIndexOfCameraDiskAvailableSpace);
        }
        final UserMeta _tmpUserMeta;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserMeta)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUserMeta);
        }
        _tmpUserMeta = __converters.toMeta(_tmp_9);
        _item = new Run(_tmpLocalId,_tmpId,_tmpLayerId,_tmpUuid,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpTitle,_tmpPath,_tmpResolution,_tmpStartPoint,_tmpFps,_tmpIsValid,_tmpIsOutdoor,_tmpStartTs,_tmpEndTs,_tmpStartAngleRad,_tmpDuration,_tmpState,_tmpFileUUID,_tmpFileOnCam,_tmpFileSize,_tmpFilePath,_tmpFileName,_tmpFileChecksum,_tmpStartTime,_tmpIsUploaded,_tmpFailed,_tmpChunksUploaded,_tmpChunksCount,_tmpBytesUploaded,_tmpUploadingTime,_tmpCellularEnabled,_tmpCameraAvailableSpace,_tmpUserMeta);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_10));
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_11));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like fetchProcessingRuns, but it also requires is_uploaded = 1, so runs in the state that have
  // not been marked uploaded are left out.
  @Override
  public List<Run> fetchRunRequirePush(final String customerId, final String projectId,
      final RunState state) {
    // is_uploaded is compared with the literal 1, so only rows the adapters wrote with the flag
    // set, stored as 1, qualify.
    final String _sql = "SELECT * FROM runs WHERE state = ? AND is_uploaded = 1 AND customer_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __converters.fromRunState(state));
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfStartPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdoor");
      final int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "start_ts");
      final int _cursorIndexOfEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "end_ts");
      final int _cursorIndexOfStartAngleRad = CursorUtil.getColumnIndexOrThrow(_cursor, "start_angle_rad");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uuid");
      final int _cursorIndexOfFileOnCam = CursorUtil.getColumnIndexOrThrow(_cursor, "file_cam");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_checksum");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
      final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_uploaded");
      final int _cursorIndexOfChunksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chunks_count");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_time");
      final int _cursorIndexOfCellularEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_enabled");
      final int _cursorIndexOfCameraDiskAvailableSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space_available");
      final int _cursorIndexOfUserMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final List<Run> _result = new ArrayList<Run>(_cursor.getCount());
      // The loop maps each matching row in cursor order. An empty result gives an empty list,
      // never null.
      while(_cursor.moveToNext()) {
        final Run _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLayerId;
        if (_cursor.isNull(_cursorIndexOfLayerId)) {
          _tmpLayerId = null;
        } else {
          _tmpLayerId = _cursor.getString(_cursorIndexOfLayerId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final List<Double> _tmpResolution;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResolution);
        }
        _tmpResolution = __converters.toList(_tmp);
        final List<Double> _tmpStartPoint;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartPoint)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartPoint);
        }
        _tmpStartPoint = __converters.toList(_tmp_1);
        final double _tmpFps;
        _tmpFps = _cursor.getDouble(_cursorIndexOfFps);
        final boolean _tmpIsValid;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_2 != 0;
        final boolean _tmpIsOutdoor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutdoor);
        _tmpIsOutdoor = _tmp_3 != 0;
        final Date _tmpStartTs;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartTs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartTs);
        }
        _tmpStartTs = __converters.fromDate(_tmp_4);
        final Long _tmpEndTs;
        if (_cursor.isNull(_cursorIndexOfEndTs)) {
          _tmpEndTs = null;
        } else {
          _tmpEndTs = _cursor.getLong(_cursorIndexOfEndTs);
        }
        final double _tmpStartAngleRad;
        _tmpStartAngleRad = _cursor.getDouble(_cursorIndexOfStartAngleRad);
        final Double _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        }
        final RunState _tmpState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfState);
        _tmpState = __converters.toRunState(_tmp_5);
        final String _tmpFileUUID;
        if (_cursor.isNull(_cursorIndexOfFileUUID)) {
          _tmpFileUUID = null;
        } else {
          _tmpFileUUID = _cursor.getString(_cursorIndexOfFileUUID);
        }
        final String _tmpFileOnCam;
        if (_cursor.isNull(_cursorIndexOfFileOnCam)) {
          _tmpFileOnCam = null;
        } else {
          _tmpFileOnCam = _cursor.getString(_cursorIndexOfFileOnCam);
        }
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileChecksum;
        if (_cursor.isNull(_cursorIndexOfFileChecksum)) {
          _tmpFileChecksum = null;
        } else {
          _tmpFileChecksum = _cursor.getString(_cursorIndexOfFileChecksum);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final boolean _tmpIsUploaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_6 != 0;
        final boolean _tmpFailed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_7 != 0;
        final int _tmpChunksUploaded;
        _tmpChunksUploaded = _cursor.getInt(_cursorIndexOfChunksUploaded);
        final int _tmpChunksCount;
        _tmpChunksCount = _cursor.getInt(_cursorIndexOfChunksCount);
        final long _tmpBytesUploaded;
        _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
        final int _tmpUploadingTime;
        _tmpUploadingTime = _cursor.getInt(_cursorIndexOfUploadTime);
        final boolean _tmpCellularEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCellularEnabled);
        _tmpCellularEnabled = _tmp_8 != 0;
        final Long _tmpCameraAvailableSpace;
        if (_cursor.isNull(_cursorIndexOfCameraDiskAvailableSpace)) {
          _tmpCameraAvailableSpace = null;
        } else {
          _tmpCameraAvailableSpace = _cursor.getLong(_cursorIndexOfCameraDiskAvailableSpace);
        }
        final UserMeta _tmpUserMeta;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserMeta)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUserMeta);
        }
        _tmpUserMeta = __converters.toMeta(_tmp_9);
        _item = new Run(_tmpLocalId,_tmpId,_tmpLayerId,_tmpUuid,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpTitle,_tmpPath,_tmpResolution,_tmpStartPoint,_tmpFps,_tmpIsValid,_tmpIsOutdoor,_tmpStartTs,_tmpEndTs,_tmpStartAngleRad,_tmpDuration,_tmpState,_tmpFileUUID,_tmpFileOnCam,_tmpFileSize,_tmpFilePath,_tmpFileName,_tmpFileChecksum,_tmpStartTime,_tmpIsUploaded,_tmpFailed,_tmpChunksUploaded,_tmpChunksCount,_tmpBytesUploaded,_tmpUploadingTime,_tmpCellularEnabled,_tmpCameraAvailableSpace,_tmpUserMeta);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_10));
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_11));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the uuids of a customer's runs whose state is in the given list, optionally only those
  // allowed on cellular. Results are sorted by stored state code descending, then by start_ts
  // ascending.
  @Override
  public List<String> fetchRunsUUIDByState(final String customerId, final List<? extends RunState> state,
      final boolean includeCellular) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT uuid FROM runs WHERE state in (");
    // The list must not be null. An empty list gives 'state in ()', which matches nothing, so the
    // result is empty.
    final int _inputSize = state.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND customer_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" == 0 OR cellular_enabled = ");
    _stringBuilder.append("?");
    // For example, state codes 2 and 5 list the state-5 runs first, oldest start first, then the
    // state-2 runs.
    _stringBuilder.append(") ORDER BY state DESC, start_ts ASC");
    final String _sql = _stringBuilder.toString();
    // The state placeholders come first, followed by three fixed parameters: customer, the
    // cellular switch and the cellular value.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (RunState _item : state) {
      // Each RunState is encoded with fromRunState, the same encoding used when rows are written.
      _statement.bindLong(_argIndex, __converters.fromRunState(_item));
      _argIndex++;
    }
    // The fixed parameters follow the state list. With two states, the customer is at 3 and the
    // cellular flags are at 4 and 5, five parameters in all.
    _argIndex = 1 + _inputSize;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2 + _inputSize;
    // The cellular flag is bound twice, as in fetchRunUUIDByCellular: false turns the cellular
    // test off, and true keeps only rows with cellular_enabled = 1.
    final int _tmp = includeCellular ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    final int _tmp_1 = includeCellular ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the customer-only overload, with the project added to the filter. Sorting and the
  // cellular switch are unchanged.
  @Override
  public List<String> fetchRunsUUIDByState(final String customerId, final String projectId,
      final List<? extends RunState> state, final boolean includeCellular) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT uuid FROM runs WHERE state in (");
    final int _inputSize = state.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND customer_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND project_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" == 0 OR cellular_enabled = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY state DESC, start_ts ASC");
    final String _sql = _stringBuilder.toString();
    // Four fixed parameters follow the state placeholders. With two states, the customer is at 3,
    // the project at 4 and the cellular flags at 5 and 6, six in all.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (RunState _item : state) {
      _statement.bindLong(_argIndex, __converters.fromRunState(_item));
      _argIndex++;
    }
    // Each fixed index is computed from the list size, so it stays correct for any number of
    // states.
    _argIndex = 1 + _inputSize;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2 + _inputSize;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 3 + _inputSize;
    final int _tmp = includeCellular ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4 + _inputSize;
    final int _tmp_1 = includeCellular ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query the caller built and returns column 0 of its first row as an int, or 0 when the
  // query returns no rows. The read runs inside a transaction that is marked successful before
  // returning. The caller owns the query object, so it is not released here.
  @Override
  public int fetchRunSize(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false means the cursor is read directly from the live query rather than from a copy, and
      // it is closed before the transaction ends.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        int _result = 0;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          // Only column 0 of the first row is read; any further rows or columns are ignored.
          _tmp = _cursor.getInt(0);
          _result = _tmp;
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
