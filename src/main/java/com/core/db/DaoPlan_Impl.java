/*
 * Stores and reads rows of the plans table through Room, and looks up a few single values in the
 * users, groups and customers tables. Writes use objects built once in the constructor: an INSERT
 * OR REPLACE adapter for insert, an UPDATE OR REPLACE adapter keyed on local_id for both update
 * overloads, and shared DELETE statements for the three remove methods, each run in its own
 * transaction on the shared RoomDatabase. Blocking reads bind their String arguments, run one
 * query, and map each cursor row to a Plan from all 31 columns, using the shared Converters
 * instance for dates, tile hashes and plan scale. fetchDownloadList does the same as a suspending
 * call, flowActivePlan returns a Flow that re-queries when plans changes, and fetchInfo maps a
 * caller-built query to PlanInfo.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.info.PlanInfo;
import com.core.dto.tables.Plan;
import com.core.dto.tables.PlanScale;
import com.core.dto.tables.TileHashList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPlan_Impl implements DaoPlan {
  // Database that every statement, cursor and transaction in this class runs against. The
  // constructor binds each adapter and shared statement to it, so all of them share its connection
  // and transaction state.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan;

  // Single Converters instance used in both directions. When binding a Plan it turns Date into
  // Long and TileHashList and PlanScale into String. When reading rows it turns those stored
  // values back into objects. Because every bind and read path goes through this one field,
  // changing a converter changes what is written and what is parsed together.
  public final Converters __converters = new Converters();

  // Adapter behind insert(). Its INSERT OR REPLACE statement writes all 31 columns. If the new row
  // collides with an existing row on a primary or unique key, SQLite deletes the clashing row
  // first and then inserts, instead of failing.
  public final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan_1;

  // Adapter behind both update overloads. It rewrites every column of the row whose local_id
  // equals the Plan's local id. OR REPLACE lets the update remove any other row that the new
  // values would collide with on a unique constraint, instead of aborting.
  public final EntityDeletionOrUpdateAdapter<Plan> __updateAdapterOfPlan;

  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Shared DELETE used by removeById. It needs both customer_id and server_id to match, so the
  // same server id stored under another customer is left alone.
  public final SharedSQLiteStatement __preparedStmtOfRemoveById;

  // Shared DELETE used by removeByLayerId. The layer id is compared with the component_id column,
  // and every plan of that customer with that component is removed.
  public final SharedSQLiteStatement __preparedStmtOfRemoveByLayerId;

  // Shared DELETE used by removeByProjectId. Every plan of the customer in that project is removed
  // in one statement.
  public final SharedSQLiteStatement __preparedStmtOfRemoveByProjectId;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Builds each adapter and shared statement once against the given database. Their SQL is
  // compiled when a statement is first acquired, and the same objects are reused by every later
  // call on this DAO instance.
  public DaoPlan_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlan = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `"
            + "plans"
            + "` (`"
            + "local_id"
            + "`,`"
            + "server_id"
            + "`,`"
            + "name"
            + "`,`"
            + "width"
            + "`,`"
            + "height"
            + "`,`"
            + "active"
            + "`,`"
            + "zoom_level"
            + "`,`"
            + "raster_height"
            + "`,`"
            + "raster_width"
            + "`,`"
            + "client_plan_height"
            + "`,`"
            + "client_plan_width"
            + "`,`"
            + "plan_zip_url"
            + "`,`"
            + "plan_tiles_base_url"
            + "`,`"
            + "tile_columns"
            + "`,`"
            + "tile_rows"
            + "`,`"
            + "download_file_size"
            + "`,`"
            + "is_processed"
            + "`,`"
            + "has_failed"
            + "`,`"
            + "plan_file_updated"
            + "`,`"
            + "tile_image_type"
            + "`,`"
            + "tile_hash"
            + "`,`"
            + "is_demo"
            + "`,`"
            + "plan_scale"
            + "`,`"
            + "downloaded"
            + "`,`"
            + "component_id"
            + "`,`"
            + "project_id"
            + "`,`"
            + "customer_id"
            + "`,`"
            + "user_id"
            + "`,`"
            + "errorCount"
            + "`,`"
            + "created_date"
            + "`,`"
            + "updated_date"
            + "`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getWidth());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getZoomLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getZoomLevel());
        }
        stmt.bindLong(8, value.getRasterHeight());
        stmt.bindLong(9, value.getRasterWidth());
        stmt.bindLong(10, value.getClientPlanHeight());
        stmt.bindLong(11, value.getClientPlanWidth());
        if (value.getPlanZipUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanZipUrl());
        }
        if (value.getPlanTilesBaseUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlanTilesBaseUrl());
        }
        stmt.bindLong(14, value.getTileColumns());
        stmt.bindLong(15, value.getTileRows());
        stmt.bindLong(16, value.getDownloadFileSize());
        final int _tmp_1;
        _tmp_1 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = __converters.toDate(value.getPlanTileUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getImgType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImgType());
        }
        final String _tmp_4;
        _tmp_4 = __converters.fromTileHash(value.getTileHash());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isDemo() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __converters.fromPlanScale(value.getPlanScale());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        if (value.getComponentId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUserId());
        }
        stmt.bindLong(29, value.getErrorCount());
        final Long _tmp_8;
        _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_9);
        }
      }
    };
    // INSERT OR REPLACE adapter used by insert(). Its bind method fills the same 31 positions in
    // the same order as the update adapter below, which adds one extra key position.
    this.__insertionAdapterOfPlan_1 = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 31 placeholders must stay in the order used by the bind indexes
        // below. A mismatch would compile and silently write values into the wrong columns.
        // nullif(?, 0) turns a bound local id of 0 into NULL, so 0 means "no id yet" rather than a
        // literal key 0. For example, a Plan with localId 0 is written with local_id NULL, while
        // one with localId 12 is written as 12.
        return "INSERT OR REPLACE INTO `"
            + "plans"
            + "` (`"
            + "local_id"
            + "`,`"
            + "server_id"
            + "`,`"
            + "name"
            + "`,`"
            + "width"
            + "`,`"
            + "height"
            + "`,`"
            + "active"
            + "`,`"
            + "zoom_level"
            + "`,`"
            + "raster_height"
            + "`,`"
            + "raster_width"
            + "`,`"
            + "client_plan_height"
            + "`,`"
            + "client_plan_width"
            + "`,`"
            + "plan_zip_url"
            + "`,`"
            + "plan_tiles_base_url"
            + "`,`"
            + "tile_columns"
            + "`,`"
            + "tile_rows"
            + "`,`"
            + "download_file_size"
            + "`,`"
            + "is_processed"
            + "`,`"
            + "has_failed"
            + "`,`"
            + "plan_file_updated"
            + "`,`"
            + "tile_image_type"
            + "`,`"
            + "tile_hash"
            + "`,`"
            + "is_demo"
            + "`,`"
            + "plan_scale"
            + "`,`"
            + "downloaded"
            + "`,`"
            + "component_id"
            + "`,`"
            + "project_id"
            + "`,`"
            + "customer_id"
            + "`,`"
            + "user_id"
            + "`,`"
            + "errorCount"
            + "`,`"
            + "created_date"
            + "`,`"
            + "updated_date"
            + "`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies every Plan property into its numbered parameter. Nullable values are bound as SQL
      // NULL, booleans as 1/0, and Date, TileHashList and PlanScale go through the shared
      // converters first.
      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // Index 1 receives the raw local id. The nullif in the SQL, not this line, handles the 0
        // case.
        stmt.bindLong(1, value.getLocalId());
        // A null String is bound with bindNull because bindString does not accept null. The same
        // check guards every String and converted value below.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Width and height are bound as REAL. The readers use getDouble, so fractional sizes such
        // as 12.5 survive the round trip.
        stmt.bindDouble(4, value.getWidth());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Every reader in this class
        // treats any nonzero stored value as true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Zoom level is a nullable Integer, so a missing zoom is stored as NULL rather than 0.
        // This differs from the int raster and client plan sizes after it, which are always bound
        // as numbers.
        if (value.getZoomLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getZoomLevel());
        }
        // Raster and client plan sizes are plain ints, so they are bound directly with no null
        // case. A Plan always writes a number for them, even 0.
        stmt.bindLong(8, value.getRasterHeight());
        stmt.bindLong(9, value.getRasterWidth());
        stmt.bindLong(10, value.getClientPlanHeight());
        stmt.bindLong(11, value.getClientPlanWidth());
        if (value.getPlanZipUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanZipUrl());
        }
        if (value.getPlanTilesBaseUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlanTilesBaseUrl());
        }
        // Tile column and row counts and the download size are bound as integers. The size goes in
        // as a full long, so values above the int range are kept.
        stmt.bindLong(14, value.getTileColumns());
        stmt.bindLong(15, value.getTileRows());
        stmt.bindLong(16, value.getDownloadFileSize());
        final int _tmp_1;
        _tmp_1 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final Long _tmp_3;
        // The converter method named toDate takes the Date and returns a Long, or null, and that
        // Long is what position 19 stores. The readers reverse it with fromDate.
        _tmp_3 = __converters.toDate(value.getPlanTileUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        // The image type is stored as plain text, with no converter between the Plan property and
        // the tile_image_type column.
        if (value.getImgType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImgType());
        }
        final String _tmp_4;
        // The TileHashList is flattened into one String column by the converter. A null result
        // from the converter is stored as NULL.
        _tmp_4 = __converters.fromTileHash(value.getTileHash());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isDemo() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final String _tmp_6;
        // PlanScale is likewise stored as a String produced by the converter. The readers rebuild
        // it with toPlanScale.
        _tmp_6 = __converters.fromPlanScale(value.getPlanScale());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        // The four id strings, component, project, customer and user, fill positions 25 to 28.
        // These are the columns the delete statements and most read queries filter on.
        if (value.getComponentId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUserId());
        }
        // errorCount is a plain int with no null case, so a Plan always stores a count, starting
        // from whatever value the object holds.
        stmt.bindLong(29, value.getErrorCount());
        final Long _tmp_8;
        // The created and updated dates fill the last two positions, 30 and 31. They are not Plan
        // constructor arguments, which is why the readers assign them with setters after building
        // each object.
        _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
        final Long _tmp_9;
        // A null updated date is stored as NULL, not as 0. The readers therefore give back null
        // rather than a Date for that column.
        _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_9);
        }
      }
    };
    // Update adapter shared by update(Plan) and update(List). Each call reuses this one compiled
    // UPDATE statement.
    this.__updateAdapterOfPlan = new EntityDeletionOrUpdateAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // The statement sets all 31 columns, including local_id to its own value, and uses the key
        // again as parameter 32 in the WHERE clause. A Plan whose local_id matches no row updates
        // nothing, and no error is raised.
        return "UPDATE OR REPLACE `"
            + "plans"
            + "` SET `"
            + "local_id"
            + "` = ?,`"
            + "server_id"
            + "` = ?,`"
            + "name"
            + "` = ?,`"
            + "width"
            + "` = ?,`"
            + "height"
            + "` = ?,`"
            + "active"
            + "` = ?,`"
            + "zoom_level"
            + "` = ?,`"
            + "raster_height"
            + "` = ?,`"
            + "raster_width"
            + "` = ?,`"
            + "client_plan_height"
            + "` = ?,`"
            + "client_plan_width"
            + "` = ?,`"
            + "plan_zip_url"
            + "` = ?,`"
            + "plan_tiles_base_url"
            + "` = ?,`"
            + "tile_columns"
            + "` = ?,`"
            + "tile_rows"
            + "` = ?,`"
            + "download_file_size"
            + "` = ?,`"
            + "is_processed"
            + "` = ?,`"
            + "has_failed"
            + "` = ?,`"
            + "plan_file_updated"
            + "` = ?,`"
            + "tile_image_type"
            + "` = ?,`"
            + "tile_hash"
            + "` = ?,`"
            + "is_demo"
            + "` = ?,`"
            + "plan_scale"
            + "` = ?,`"
            + "downloaded"
            + "` = ?,`"
            + "component_id"
            + "` = ?,`"
            + "project_id"
            + "` = ?,`"
            + "customer_id"
            + "` = ?,`"
            + "user_id"
            + "` = ?,`"
            + "errorCount"
            + "` = ?,`"
            + "created_date"
            + "` = ?,`"
            + "updated_date"
            + "` = ? WHERE `"
            + "local_id"
            + "` = ?";
      }

      // Binds positions 1 to 31 exactly as the insert adapter does, then binds the WHERE key.
      // There is no nullif in this SQL, so a local id of 0 is written and matched as a literal 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // Position 1 here is the new value of local_id. It comes from the same getter as position
        // 32, so the matched row keeps its key.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getWidth());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // As in the insert binding, a null zoom level becomes SQL NULL, so an update can clear a
        // stored zoom.
        if (value.getZoomLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getZoomLevel());
        }
        stmt.bindLong(8, value.getRasterHeight());
        stmt.bindLong(9, value.getRasterWidth());
        stmt.bindLong(10, value.getClientPlanHeight());
        stmt.bindLong(11, value.getClientPlanWidth());
        if (value.getPlanZipUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanZipUrl());
        }
        if (value.getPlanTilesBaseUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlanTilesBaseUrl());
        }
        stmt.bindLong(14, value.getTileColumns());
        stmt.bindLong(15, value.getTileRows());
        stmt.bindLong(16, value.getDownloadFileSize());
        final int _tmp_1;
        _tmp_1 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final Long _tmp_3;
        // The Date-to-Long conversion matches the insert path, so a plan updated here reads back
        // the same Date as one inserted with that value.
        _tmp_3 = __converters.toDate(value.getPlanTileUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getImgType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImgType());
        }
        final String _tmp_4;
        _tmp_4 = __converters.fromTileHash(value.getTileHash());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isDemo() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __converters.fromPlanScale(value.getPlanScale());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        if (value.getComponentId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUserId());
        }
        stmt.bindLong(29, value.getErrorCount());
        final Long _tmp_8;
        _tmp_8 = __converters.toDate(value.getCreatedDate());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_9);
        }
        // Parameter 32 selects the row. Because both this value and position 1 come from
        // getLocalId, the SET of local_id never moves the matched row to another key.
        stmt.bindLong(32, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    // Values bound into this statement come only from removeById, one for customer_id and one for
    // server_id.
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from plans where customer_id=? and server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByLayerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from plans where customer_id=? and component_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from plans where customer_id=? and project_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from plans";
        return _query;
      }
    };
  }

  // Runs the OR REPLACE insert in its own transaction and returns the row id that SQLite reports
  // for the written row.
  @Override
  public long insert(final Plan item) {
    // Throws if a suspending (coroutine) transaction is active, which keeps this blocking call
    // from running inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is computed inside the try, so a failed insert throws before the transaction is
      // marked successful and endTransaction rolls it back.
      long _result = __insertionAdapterOfPlan_1.insertAndReturnId(item);
      // Marking success before the finally block is what makes endTransaction commit. Without it
      // the insert would be rolled back even though an id had already been returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. It commits if the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Updates one Plan, matched by local_id, inside a transaction. The count of affected rows from
  // handle is not returned, so callers cannot tell whether any row matched.
  @Override
  public void update(final Plan item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Plan into the shared UPDATE and executes it once.
      __updateAdapterOfPlan.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every Plan in the list with the same compiled statement inside one transaction. Either
  // all the updates commit, or, if one throws, the whole batch is rolled back. An empty list
  // commits an empty transaction.
  @Override
  public void update(final List<Plan> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the statement once per list element, in list order.
      __updateAdapterOfPlan.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Opens a transaction and runs the default body declared on the DaoPlan interface, passing this
  // instance so that body can call this DAO's own methods. Any writes made through those calls
  // nest inside this transaction and commit or roll back together with it.
  @Override
  public long insertOrUpdate(final Plan item) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default method body. Passing DaoPlan_Impl.this makes
      // that body operate on this DAO and its database.
      long _result = DaoPlan.DefaultImpls.insertOrUpdate(DaoPlan_Impl.this, item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertOrUpdate. The whole list is handled by the interface's default body inside
  // one outer transaction, and the id list returned is whatever that body produces.
  @Override
  public List<Long> insertOrUpdate(final List<Plan> items) {
    __db.beginTransaction();
    try {
      // The list result is taken before success is marked, so an exception from the default body
      // rolls back every write it made for this list.
      List<Long> _result = DaoPlan.DefaultImpls.insertOrUpdate(DaoPlan_Impl.this, items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one customer's plan by server id. The plan id is compared with server_id, not
  // local_id. Arguments are bound into the shared statement, the delete runs in a transaction, and
  // the statement is handed back in the outer finally.
  @Override
  public void removeById(final String customerId, final String planId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with release so that
    // later callers can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    // A null customer id is bound as NULL. Since NULL never equals anything in SQL, such a call
    // deletes no rows.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (planId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, planId);
    }
    // The transaction sits inside the try whose finally releases the statement. The statement is
    // therefore returned whether the delete commits or throws.
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded. Deleting a plan that does not exist behaves
        // like a successful call.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after endTransaction, so the statement is released only once the delete has been
      // committed or rolled back.
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  // Removes every plan of the customer whose component_id equals layerId. Several rows may go at
  // once, in a single transaction.
  @Override
  public void removeByLayerId(final String customerId, final String layerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByLayerId.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (layerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layerId);
    }
    try {
      __db.beginTransaction();
      try {
        // One execution deletes all matching rows. For example, three plans under the same
        // customer and component disappear together or not at all.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveByLayerId.release(_stmt);
    }
  }

  // Removes every plan of the customer in the given project, with the same bind, transaction and
  // release sequence as removeById.
  @Override
  public void removeByProjectId(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByProjectId.acquire();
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
        // All plans of the project are deleted in one statement, so a failure leaves none of them
        // removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveByProjectId.release(_stmt);
    }
  }

  // Returns "first_name last_name" for the users row matched by customer and server id. It returns
  // null when no row matches or when the concatenation is NULL.
  @Override
  public String userFullName(final String customerId, final String userId) {
    // SQLite's || yields NULL when either side is NULL. First name "A" and last name "B" give "A
    // B", but first name "A" with a NULL last name gives null, the same result as a missing user.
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
    // The cursor is read directly, without first copying it into memory, and no cancellation
    // signal is used. Both cursor and statement are released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. Column 0 is the concatenation expression, since the query
      // gives it no alias.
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

  // Returns the name of the first groups row matching the customer and server id, or null when
  // there is none or the name is NULL.
  @Override
  public String groupName(final String customerId, final String groupId) {
    // The table name is quoted with backticks so that groups is read as an identifier rather than
    // as an SQL keyword.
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

  // Looks up the customers row by its server_id alone, so the customerId argument is matched
  // against that table's own key. It returns null if there is no row or if compare_url is NULL.
  @Override
  public String compareUrl(final String customerId) {
    // A single placeholder, which is why the statement is acquired with an argument count of 1.
    final String _sql = "select compare_url from customers where server_id=?";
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

  // Returns every plan of one customer and project as a list, empty rather than null when nothing
  // matches. The row order is whatever SQLite produces, because the query has no ORDER BY.
  @Override
  public List<Plan> fetch(final String customerId, final String projectId) {
    // Both filters use SQL equality, so passing null for either id matches no rows and yields an
    // empty list.
    final String _sql = "select * from plans where customer_id = ? and project_id = ?";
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
    // Asserted after binding but before any database access, so a call made inside a suspending
    // transaction fails before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once, by name, before the loop. getColumnIndexOrThrow throws if
      // a name is missing, so a table lacking one of these 31 columns fails here instead of
      // producing partly filled Plans.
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
      final int _cursorIndexOfPlanTileUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_updated");
      final int _cursorIndexOfImgType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image_type");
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
      // The list is sized to the cursor's row count up front, so filling it never reallocates.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and
      // simply ends on an empty result.
      while(_cursor.moveToNext()) {
        final Plan _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpServerId;
        // Each nullable column is checked with isNull before it is read, so a stored NULL becomes
        // a Java null. The same test guards every String, Integer and Long column below.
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
        final double _tmpWidth;
        // Width and height are read as doubles, matching the bindDouble calls in the adapters.
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final boolean _tmpActive;
        final int _tmp;
        // A stored flag becomes a boolean by comparing it with 0, so stored values 1 and 2 both
        // read as true.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final Integer _tmpZoomLevel;
        if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
          _tmpZoomLevel = null;
        } else {
          // The zoom level stays null when the column is NULL, and is otherwise boxed into an
          // Integer.
          _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
        }
        final int _tmpRasterHeight;
        _tmpRasterHeight = _cursor.getInt(_cursorIndexOfRasterHeight);
        final int _tmpRasterWidth;
        _tmpRasterWidth = _cursor.getInt(_cursorIndexOfRasterWidth);
        final int _tmpClientPlanHeight;
        _tmpClientPlanHeight = _cursor.getInt(_cursorIndexOfClientPlanHeight);
        final int _tmpClientPlanWidth;
        _tmpClientPlanWidth = _cursor.getInt(_cursorIndexOfClientPlanWidth);
        final String _tmpPlanZipUrl;
        if (_cursor.isNull(_cursorIndexOfPlanZipUrl)) {
          _tmpPlanZipUrl = null;
        } else {
          _tmpPlanZipUrl = _cursor.getString(_cursorIndexOfPlanZipUrl);
        }
        final String _tmpPlanTilesBaseUrl;
        if (_cursor.isNull(_cursorIndexOfPlanTilesBaseUrl)) {
          _tmpPlanTilesBaseUrl = null;
        } else {
          _tmpPlanTilesBaseUrl = _cursor.getString(_cursorIndexOfPlanTilesBaseUrl);
        }
        final int _tmpTileColumns;
        // Tile counts and sizes are read with getInt, and the download size with getLong,
        // mirroring how each was bound.
        _tmpTileColumns = _cursor.getInt(_cursorIndexOfTileColumns);
        final int _tmpTileRows;
        _tmpTileRows = _cursor.getInt(_cursorIndexOfTileRows);
        final long _tmpDownloadFileSize;
        _tmpDownloadFileSize = _cursor.getLong(_cursorIndexOfDownloadFileSize);
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_1 != 0;
        final boolean _tmpHasFailed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_2 != 0;
        final Date _tmpPlanTileUpdated;
        final Long _tmp_3;
        // plan_file_updated holds the Long written by the toDate converter. fromDate is called
        // with null when the column is NULL.
        if (_cursor.isNull(_cursorIndexOfPlanTileUpdated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPlanTileUpdated);
        }
        // Rebuilds the Date through the shared converter, so this read uses the same converter
        // object as the write.
        _tmpPlanTileUpdated = __converters.fromDate(_tmp_3);
        final String _tmpImgType;
        if (_cursor.isNull(_cursorIndexOfImgType)) {
          _tmpImgType = null;
        } else {
          _tmpImgType = _cursor.getString(_cursorIndexOfImgType);
        }
        final TileHashList _tmpTileHash;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTileHash)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTileHash);
        }
        // toTileHash parses the stored String back into a TileHashList. It is called even when the
        // column is NULL, with a null argument.
        _tmpTileHash = __converters.toTileHash(_tmp_4);
        final boolean _tmpIsDemo;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDemo);
        _tmpIsDemo = _tmp_5 != 0;
        final PlanScale _tmpPlanScale;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlanScale)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlanScale);
        }
        // toPlanScale rebuilds the PlanScale from its stored String, or receives null for a NULL
        // column.
        _tmpPlanScale = __converters.toPlanScale(_tmp_6);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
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
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        // Plan takes 29 values in constructor order. Swapping two same-typed arguments, such as
        // raster height and width, would still compile but would fill the wrong fields.
        _item = new Plan(_tmpLocalId,_tmpServerId,_tmpName,_tmpWidth,_tmpHeight,_tmpActive,_tmpZoomLevel,_tmpRasterHeight,_tmpRasterWidth,_tmpClientPlanHeight,_tmpClientPlanWidth,_tmpPlanZipUrl,_tmpPlanTilesBaseUrl,_tmpTileColumns,_tmpTileRows,_tmpDownloadFileSize,_tmpIsProcessed,_tmpHasFailed,_tmpPlanTileUpdated,_tmpImgType,_tmpTileHash,_tmpIsDemo,_tmpPlanScale,_tmpDownloaded,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpUserId,_tmpErrorCount);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // created_date and updated_date are not constructor parameters, so they are assigned
        // through setters once the object exists.
        _item.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_9));
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor and releases the
      // statement, so callers receive plain objects with no open resources.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first active plan for a customer, project and component, or null if none matches.
  // If several rows have active = 1, the query has no ORDER BY, so which one is returned is not
  // fixed.
  @Override
  public Plan fetchActivePlan(final String customerId, final String projectId,
      final String componentId) {
    // Only rows whose active column is exactly 1 match. A row stored with another nonzero value
    // would read as active in a mapped Plan but is not found by this query.
    final String _sql = "select * from plans where customer_id = ? and project_id = ? and component_id = ? and active = 1";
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
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    // Three arguments are bound before this check, one per placeholder, in the order they appear
    // in the SQL.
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
      final int _cursorIndexOfPlanTileUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_updated");
      final int _cursorIndexOfImgType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image_type");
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
      // moveToFirst returns false on an empty result, which leads to the null return. Any rows
      // after the first are ignored.
      if(_cursor.moveToFirst()) {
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
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final Integer _tmpZoomLevel;
        if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
          _tmpZoomLevel = null;
        } else {
          _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
        }
        final int _tmpRasterHeight;
        _tmpRasterHeight = _cursor.getInt(_cursorIndexOfRasterHeight);
        final int _tmpRasterWidth;
        _tmpRasterWidth = _cursor.getInt(_cursorIndexOfRasterWidth);
        final int _tmpClientPlanHeight;
        _tmpClientPlanHeight = _cursor.getInt(_cursorIndexOfClientPlanHeight);
        final int _tmpClientPlanWidth;
        _tmpClientPlanWidth = _cursor.getInt(_cursorIndexOfClientPlanWidth);
        final String _tmpPlanZipUrl;
        if (_cursor.isNull(_cursorIndexOfPlanZipUrl)) {
          _tmpPlanZipUrl = null;
        } else {
          _tmpPlanZipUrl = _cursor.getString(_cursorIndexOfPlanZipUrl);
        }
        final String _tmpPlanTilesBaseUrl;
        if (_cursor.isNull(_cursorIndexOfPlanTilesBaseUrl)) {
          _tmpPlanTilesBaseUrl = null;
        } else {
          _tmpPlanTilesBaseUrl = _cursor.getString(_cursorIndexOfPlanTilesBaseUrl);
        }
        final int _tmpTileColumns;
        _tmpTileColumns = _cursor.getInt(_cursorIndexOfTileColumns);
        final int _tmpTileRows;
        _tmpTileRows = _cursor.getInt(_cursorIndexOfTileRows);
        final long _tmpDownloadFileSize;
        _tmpDownloadFileSize = _cursor.getLong(_cursorIndexOfDownloadFileSize);
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_1 != 0;
        final boolean _tmpHasFailed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_2 != 0;
        final Date _tmpPlanTileUpdated;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPlanTileUpdated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPlanTileUpdated);
        }
        _tmpPlanTileUpdated = __converters.fromDate(_tmp_3);
        final String _tmpImgType;
        if (_cursor.isNull(_cursorIndexOfImgType)) {
          _tmpImgType = null;
        } else {
          _tmpImgType = _cursor.getString(_cursorIndexOfImgType);
        }
        final TileHashList _tmpTileHash;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTileHash)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTileHash);
        }
        _tmpTileHash = __converters.toTileHash(_tmp_4);
        final boolean _tmpIsDemo;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDemo);
        _tmpIsDemo = _tmp_5 != 0;
        final PlanScale _tmpPlanScale;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlanScale)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlanScale);
        }
        _tmpPlanScale = __converters.toPlanScale(_tmp_6);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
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
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        // The same 29-argument constructor as in fetch. The two dates are again set afterwards
        // through setters.
        _result = new Plan(_tmpLocalId,_tmpServerId,_tmpName,_tmpWidth,_tmpHeight,_tmpActive,_tmpZoomLevel,_tmpRasterHeight,_tmpRasterWidth,_tmpClientPlanHeight,_tmpClientPlanWidth,_tmpPlanZipUrl,_tmpPlanTilesBaseUrl,_tmpTileColumns,_tmpTileRows,_tmpDownloadFileSize,_tmpIsProcessed,_tmpHasFailed,_tmpPlanTileUpdated,_tmpImgType,_tmpTileHash,_tmpIsDemo,_tmpPlanScale,_tmpDownloaded,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpUserId,_tmpErrorCount);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmp_9));
      } else {
        // Callers must handle null. It is returned both when nothing matches and when any of the
        // three ids is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one plan by customer and server id. It returns null when nothing matches or when either
  // id is null, since SQL equality with NULL is never true.
  @Override
  public Plan fetchPlan(final String customerId, final String serverId) {
    // No active filter is applied, so inactive plans are returned as well, unlike fetchActivePlan.
    final String _sql = "select * from plans where customer_id = ? and server_id = ?";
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
      final int _cursorIndexOfPlanTileUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_updated");
      final int _cursorIndexOfImgType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image_type");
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
      // If more than one row shares the customer and server id, only the first returned by SQLite
      // is mapped.
      if(_cursor.moveToFirst()) {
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
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final Integer _tmpZoomLevel;
        if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
          _tmpZoomLevel = null;
        } else {
          _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
        }
        final int _tmpRasterHeight;
        _tmpRasterHeight = _cursor.getInt(_cursorIndexOfRasterHeight);
        final int _tmpRasterWidth;
        _tmpRasterWidth = _cursor.getInt(_cursorIndexOfRasterWidth);
        final int _tmpClientPlanHeight;
        _tmpClientPlanHeight = _cursor.getInt(_cursorIndexOfClientPlanHeight);
        final int _tmpClientPlanWidth;
        _tmpClientPlanWidth = _cursor.getInt(_cursorIndexOfClientPlanWidth);
        final String _tmpPlanZipUrl;
        if (_cursor.isNull(_cursorIndexOfPlanZipUrl)) {
          _tmpPlanZipUrl = null;
        } else {
          _tmpPlanZipUrl = _cursor.getString(_cursorIndexOfPlanZipUrl);
        }
        final String _tmpPlanTilesBaseUrl;
        if (_cursor.isNull(_cursorIndexOfPlanTilesBaseUrl)) {
          _tmpPlanTilesBaseUrl = null;
        } else {
          _tmpPlanTilesBaseUrl = _cursor.getString(_cursorIndexOfPlanTilesBaseUrl);
        }
        final int _tmpTileColumns;
        _tmpTileColumns = _cursor.getInt(_cursorIndexOfTileColumns);
        final int _tmpTileRows;
        _tmpTileRows = _cursor.getInt(_cursorIndexOfTileRows);
        final long _tmpDownloadFileSize;
        _tmpDownloadFileSize = _cursor.getLong(_cursorIndexOfDownloadFileSize);
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_1 != 0;
        final boolean _tmpHasFailed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_2 != 0;
        final Date _tmpPlanTileUpdated;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPlanTileUpdated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPlanTileUpdated);
        }
        _tmpPlanTileUpdated = __converters.fromDate(_tmp_3);
        final String _tmpImgType;
        if (_cursor.isNull(_cursorIndexOfImgType)) {
          _tmpImgType = null;
        } else {
          _tmpImgType = _cursor.getString(_cursorIndexOfImgType);
        }
        final TileHashList _tmpTileHash;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTileHash)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTileHash);
        }
        _tmpTileHash = __converters.toTileHash(_tmp_4);
        final boolean _tmpIsDemo;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDemo);
        _tmpIsDemo = _tmp_5 != 0;
        final PlanScale _tmpPlanScale;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlanScale)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlanScale);
        }
        _tmpPlanScale = __converters.toPlanScale(_tmp_6);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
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
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        _result = new Plan(_tmpLocalId,_tmpServerId,_tmpName,_tmpWidth,_tmpHeight,_tmpActive,_tmpZoomLevel,_tmpRasterHeight,_tmpRasterWidth,_tmpClientPlanHeight,_tmpClientPlanWidth,_tmpPlanZipUrl,_tmpPlanTilesBaseUrl,_tmpTileColumns,_tmpTileRows,_tmpDownloadFileSize,_tmpIsProcessed,_tmpHasFailed,_tmpPlanTileUpdated,_tmpImgType,_tmpTileHash,_tmpIsDemo,_tmpPlanScale,_tmpDownloaded,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpUserId,_tmpErrorCount);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmp_9));
      } else {
        // The no-row case returns null rather than an empty Plan.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the plans of a customer and project whose is_processed flag is stored as 0. Every Plan
  // returned therefore has isProcessed false.
  @Override
  public List<Plan> fetchProcessingPlan(final String customerId, final String projectId) {
    // A row whose is_processed is NULL or any nonzero value is excluded. For example, a plan
    // stored with is_processed 1 is not listed.
    final String _sql = "select * from plans where customer_id = ? and project_id =? and is_processed = 0";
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
      final int _cursorIndexOfPlanTileUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_updated");
      final int _cursorIndexOfImgType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image_type");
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
      // An empty list, not null, is returned when no unprocessed plans exist.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plan _item;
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
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final Integer _tmpZoomLevel;
        if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
          _tmpZoomLevel = null;
        } else {
          _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
        }
        final int _tmpRasterHeight;
        _tmpRasterHeight = _cursor.getInt(_cursorIndexOfRasterHeight);
        final int _tmpRasterWidth;
        _tmpRasterWidth = _cursor.getInt(_cursorIndexOfRasterWidth);
        final int _tmpClientPlanHeight;
        _tmpClientPlanHeight = _cursor.getInt(_cursorIndexOfClientPlanHeight);
        final int _tmpClientPlanWidth;
        _tmpClientPlanWidth = _cursor.getInt(_cursorIndexOfClientPlanWidth);
        final String _tmpPlanZipUrl;
        if (_cursor.isNull(_cursorIndexOfPlanZipUrl)) {
          _tmpPlanZipUrl = null;
        } else {
          _tmpPlanZipUrl = _cursor.getString(_cursorIndexOfPlanZipUrl);
        }
        final String _tmpPlanTilesBaseUrl;
        if (_cursor.isNull(_cursorIndexOfPlanTilesBaseUrl)) {
          _tmpPlanTilesBaseUrl = null;
        } else {
          _tmpPlanTilesBaseUrl = _cursor.getString(_cursorIndexOfPlanTilesBaseUrl);
        }
        final int _tmpTileColumns;
        _tmpTileColumns = _cursor.getInt(_cursorIndexOfTileColumns);
        final int _tmpTileRows;
        _tmpTileRows = _cursor.getInt(_cursorIndexOfTileRows);
        final long _tmpDownloadFileSize;
        _tmpDownloadFileSize = _cursor.getLong(_cursorIndexOfDownloadFileSize);
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        // The flag is still read and mapped here, although the WHERE clause fixes it to false for
        // every row.
        _tmpIsProcessed = _tmp_1 != 0;
        final boolean _tmpHasFailed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_2 != 0;
        final Date _tmpPlanTileUpdated;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPlanTileUpdated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPlanTileUpdated);
        }
        _tmpPlanTileUpdated = __converters.fromDate(_tmp_3);
        final String _tmpImgType;
        if (_cursor.isNull(_cursorIndexOfImgType)) {
          _tmpImgType = null;
        } else {
          _tmpImgType = _cursor.getString(_cursorIndexOfImgType);
        }
        final TileHashList _tmpTileHash;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTileHash)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTileHash);
        }
        _tmpTileHash = __converters.toTileHash(_tmp_4);
        final boolean _tmpIsDemo;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDemo);
        _tmpIsDemo = _tmp_5 != 0;
        final PlanScale _tmpPlanScale;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlanScale)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlanScale);
        }
        _tmpPlanScale = __converters.toPlanScale(_tmp_6);
        final boolean _tmpDownloaded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_7 != 0;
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
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        _item = new Plan(_tmpLocalId,_tmpServerId,_tmpName,_tmpWidth,_tmpHeight,_tmpActive,_tmpZoomLevel,_tmpRasterHeight,_tmpRasterWidth,_tmpClientPlanHeight,_tmpClientPlanWidth,_tmpPlanZipUrl,_tmpPlanTilesBaseUrl,_tmpTileColumns,_tmpTileRows,_tmpDownloadFileSize,_tmpIsProcessed,_tmpHasFailed,_tmpPlanTileUpdated,_tmpImgType,_tmpTileHash,_tmpIsDemo,_tmpPlanScale,_tmpDownloaded,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpUserId,_tmpErrorCount);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending query. Instead of returning a list directly, it hands a Callable to
  // CoroutinesRoom.execute together with the caller's Continuation, and the list arrives when the
  // coroutine resumes. No customer or project filter is applied.
  @Override
  public Object fetchDownloadList(final Continuation<? super List<Plan>> continuation) {
    // Selects active plans that are not yet downloaded, newest created_date first. SQLite sorts
    // NULL below every value, so plans with no created date come last in this descending order.
    final String _sql = "select * from plans where downloaded = 0 and active = 1 order by created_date DESC";
    // The query has no placeholders, hence an argument count of 0 and no binding step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the coroutine triggers this signal. Because the signal is also passed to the
    // query, cancellation can abort the read while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable outside a transaction. Room runs it on its query
    // dispatcher rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Plan>>() {
      @Override
      public List<Plan> call() throws Exception {
        // The same cancellation signal is given to the cursor query, linking the coroutine's
        // cancellation to this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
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
          final int _cursorIndexOfPlanTileUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_updated");
          final int _cursorIndexOfImgType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image_type");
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
          // The list is sized by the row count, and each row is mapped with the same
          // column-by-column steps as fetch.
          final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plan _item;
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
            final double _tmpWidth;
            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            final double _tmpHeight;
            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final Integer _tmpZoomLevel;
            if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
              _tmpZoomLevel = null;
            } else {
              _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
            }
            final int _tmpRasterHeight;
            _tmpRasterHeight = _cursor.getInt(_cursorIndexOfRasterHeight);
            final int _tmpRasterWidth;
            _tmpRasterWidth = _cursor.getInt(_cursorIndexOfRasterWidth);
            final int _tmpClientPlanHeight;
            _tmpClientPlanHeight = _cursor.getInt(_cursorIndexOfClientPlanHeight);
            final int _tmpClientPlanWidth;
            _tmpClientPlanWidth = _cursor.getInt(_cursorIndexOfClientPlanWidth);
            final String _tmpPlanZipUrl;
            if (_cursor.isNull(_cursorIndexOfPlanZipUrl)) {
              _tmpPlanZipUrl = null;
            } else {
              _tmpPlanZipUrl = _cursor.getString(_cursorIndexOfPlanZipUrl);
            }
            final String _tmpPlanTilesBaseUrl;
            if (_cursor.isNull(_cursorIndexOfPlanTilesBaseUrl)) {
              _tmpPlanTilesBaseUrl = null;
            } else {
              _tmpPlanTilesBaseUrl = _cursor.getString(_cursorIndexOfPlanTilesBaseUrl);
            }
            final int _tmpTileColumns;
            _tmpTileColumns = _cursor.getInt(_cursorIndexOfTileColumns);
            final int _tmpTileRows;
            _tmpTileRows = _cursor.getInt(_cursorIndexOfTileRows);
            final long _tmpDownloadFileSize;
            _tmpDownloadFileSize = _cursor.getLong(_cursorIndexOfDownloadFileSize);
            final boolean _tmpIsProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
            _tmpIsProcessed = _tmp_1 != 0;
            final boolean _tmpHasFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasFailed);
            _tmpHasFailed = _tmp_2 != 0;
            final Date _tmpPlanTileUpdated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlanTileUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPlanTileUpdated);
            }
            _tmpPlanTileUpdated = __converters.fromDate(_tmp_3);
            final String _tmpImgType;
            if (_cursor.isNull(_cursorIndexOfImgType)) {
              _tmpImgType = null;
            } else {
              _tmpImgType = _cursor.getString(_cursorIndexOfImgType);
            }
            final TileHashList _tmpTileHash;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTileHash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTileHash);
            }
            _tmpTileHash = __converters.toTileHash(_tmp_4);
            final boolean _tmpIsDemo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDemo);
            _tmpIsDemo = _tmp_5 != 0;
            final PlanScale _tmpPlanScale;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPlanScale)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPlanScale);
            }
            _tmpPlanScale = __converters.toPlanScale(_tmp_6);
            final boolean _tmpDownloaded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_7 != 0;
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
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpErrorCount;
            _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
            _item = new Plan(_tmpLocalId,_tmpServerId,_tmpName,_tmpWidth,_tmpHeight,_tmpActive,_tmpZoomLevel,_tmpRasterHeight,_tmpRasterWidth,_tmpClientPlanHeight,_tmpClientPlanWidth,_tmpPlanZipUrl,_tmpPlanTilesBaseUrl,_tmpTileColumns,_tmpTileRows,_tmpDownloadFileSize,_tmpIsProcessed,_tmpHasFailed,_tmpPlanTileUpdated,_tmpImgType,_tmpTileHash,_tmpIsDemo,_tmpPlanScale,_tmpDownloaded,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpUserId,_tmpErrorCount);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_8));
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(__converters.fromDate(_tmp_9));
            _result.add(_item);
          }
          // The result is returned to CoroutinesRoom, which resumes the waiting coroutine with it.
          return _result;
        } finally {
          _cursor.close();
          // Releasing the statement inside the callable is enough here, because the callable runs
          // only once per call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the query when collected and again each time the plans table is
  // invalidated. Each run emits the mapped Plan, or null when no active plan exists. Unlike
  // fetchActivePlan, it does not filter by project.
  @Override
  public Flow<Plan> flowActivePlan(final String customerId, final String componentId) {
    // The same filter as fetchActivePlan without project_id. If one customer has active plans for
    // the same component in several projects, the first row returned is emitted.
    final String _sql = "select * from plans where customer_id = ? and component_id = ? and active = 1";
    // Arguments are bound once, when the Flow is created. Every later re-query reuses these
    // values, so changing filters means calling this method again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    // The array lists the tables to observe. Writes to plans re-run the query, while writes to
    // users, groups or customers do not.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"plans"}, new Callable<Plan>() {
      @Override
      public Plan call() throws Exception {
        // This runs on every re-emission. Only the cursor is closed in finally, because the same
        // bound statement must still be usable for the next re-query.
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
          final int _cursorIndexOfPlanTileUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_updated");
          final int _cursorIndexOfImgType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image_type");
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
          // An empty result sets null rather than throwing, so collectors see null when the active
          // plan is removed or deactivated.
          if(_cursor.moveToFirst()) {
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
            final double _tmpWidth;
            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            final double _tmpHeight;
            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final Integer _tmpZoomLevel;
            if (_cursor.isNull(_cursorIndexOfZoomLevel)) {
              _tmpZoomLevel = null;
            } else {
              _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
            }
            final int _tmpRasterHeight;
            _tmpRasterHeight = _cursor.getInt(_cursorIndexOfRasterHeight);
            final int _tmpRasterWidth;
            _tmpRasterWidth = _cursor.getInt(_cursorIndexOfRasterWidth);
            final int _tmpClientPlanHeight;
            _tmpClientPlanHeight = _cursor.getInt(_cursorIndexOfClientPlanHeight);
            final int _tmpClientPlanWidth;
            _tmpClientPlanWidth = _cursor.getInt(_cursorIndexOfClientPlanWidth);
            final String _tmpPlanZipUrl;
            if (_cursor.isNull(_cursorIndexOfPlanZipUrl)) {
              _tmpPlanZipUrl = null;
            } else {
              _tmpPlanZipUrl = _cursor.getString(_cursorIndexOfPlanZipUrl);
            }
            final String _tmpPlanTilesBaseUrl;
            if (_cursor.isNull(_cursorIndexOfPlanTilesBaseUrl)) {
              _tmpPlanTilesBaseUrl = null;
            } else {
              _tmpPlanTilesBaseUrl = _cursor.getString(_cursorIndexOfPlanTilesBaseUrl);
            }
            final int _tmpTileColumns;
            _tmpTileColumns = _cursor.getInt(_cursorIndexOfTileColumns);
            final int _tmpTileRows;
            _tmpTileRows = _cursor.getInt(_cursorIndexOfTileRows);
            final long _tmpDownloadFileSize;
            _tmpDownloadFileSize = _cursor.getLong(_cursorIndexOfDownloadFileSize);
            final boolean _tmpIsProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
            _tmpIsProcessed = _tmp_1 != 0;
            final boolean _tmpHasFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasFailed);
            _tmpHasFailed = _tmp_2 != 0;
            final Date _tmpPlanTileUpdated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlanTileUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPlanTileUpdated);
            }
            _tmpPlanTileUpdated = __converters.fromDate(_tmp_3);
            final String _tmpImgType;
            if (_cursor.isNull(_cursorIndexOfImgType)) {
              _tmpImgType = null;
            } else {
              _tmpImgType = _cursor.getString(_cursorIndexOfImgType);
            }
            final TileHashList _tmpTileHash;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTileHash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTileHash);
            }
            _tmpTileHash = __converters.toTileHash(_tmp_4);
            final boolean _tmpIsDemo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDemo);
            _tmpIsDemo = _tmp_5 != 0;
            final PlanScale _tmpPlanScale;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPlanScale)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPlanScale);
            }
            _tmpPlanScale = __converters.toPlanScale(_tmp_6);
            final boolean _tmpDownloaded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_7 != 0;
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
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpErrorCount;
            _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
            _result = new Plan(_tmpLocalId,_tmpServerId,_tmpName,_tmpWidth,_tmpHeight,_tmpActive,_tmpZoomLevel,_tmpRasterHeight,_tmpRasterWidth,_tmpClientPlanHeight,_tmpClientPlanWidth,_tmpPlanZipUrl,_tmpPlanTilesBaseUrl,_tmpTileColumns,_tmpTileRows,_tmpDownloadFileSize,_tmpIsProcessed,_tmpHasFailed,_tmpPlanTileUpdated,_tmpImgType,_tmpTileHash,_tmpIsDemo,_tmpPlanScale,_tmpDownloaded,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpUserId,_tmpErrorCount);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _result.setCreatedDate(__converters.fromDate(_tmp_8));
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _result.setUpdatedDate(__converters.fromDate(_tmp_9));
          } else {
            // A null emission is a normal value of this Flow, not an error.
            _result = null;
          }
          return _result;
        } finally {
          // The statement is deliberately kept open here. It is reused by the next run of this
          // callable.
          _cursor.close();
        }
      }

      // The bound statement is released only when this Callable is finalized, after the Flow and
      // its callable are no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a query built by the caller and maps each row to a PlanInfo, tolerating columns the query
  // does not select. The read is wrapped in a transaction, so all rows are read within one
  // transaction.
  @Override
  public List<PlanInfo> fetchInfo(final SimpleSQLiteQuery query) {
    // This is checked before the transaction opens, so a call made from inside a suspending
    // transaction fails without starting one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The caller's SimpleSQLiteQuery is run as given, with no binding done in this method; any
      // arguments must already be set in the query.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex, not the OrThrow form, returns -1 for a column that the query did not
        // select. A query selecting only server_id and name therefore yields PlanInfo objects with
        // null ids and date and false flags.
        final int _cursorIndexCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
        final int _cursorIndexProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
        final int _cursorIndexComponentId = CursorUtil.getColumnIndex(_cursor, "component_id");
        final int _cursorIndexServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
        final int _cursorIndexName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexIsProcessed = CursorUtil.getColumnIndex(_cursor, "is_processed");
        final int _cursorIndexHasFailed = CursorUtil.getColumnIndex(_cursor, "has_failed");
        final int _cursorIndexActive = CursorUtil.getColumnIndex(_cursor, "active");
        final int _cursorIndexCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
        // Sized by the row count. An empty result returns an empty list after committing the
        // transaction.
        final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlanInfo _item;
          final String _tmpCustomerId;
          // -1 means the column is absent from the result. It maps to null here, and to false for
          // the three flags below, never to an exception.
          if (_cursorIndexCustomerId == -1) {
            _tmpCustomerId = null;
          } else {
            if (_cursor.isNull(_cursorIndexCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexCustomerId);
            }
          }
          final String _tmpProjectId;
          if (_cursorIndexProjectId == -1) {
            _tmpProjectId = null;
          } else {
            if (_cursor.isNull(_cursorIndexProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexProjectId);
            }
          }
          final String _tmpComponentId;
          if (_cursorIndexComponentId == -1) {
            _tmpComponentId = null;
          } else {
            if (_cursor.isNull(_cursorIndexComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = _cursor.getString(_cursorIndexComponentId);
            }
          }
          final String _tmpServerId;
          if (_cursorIndexServerId == -1) {
            _tmpServerId = null;
          } else {
            if (_cursor.isNull(_cursorIndexServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexServerId);
            }
          }
          final String _tmpName;
          if (_cursorIndexName == -1) {
            _tmpName = null;
          } else {
            if (_cursor.isNull(_cursorIndexName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexName);
            }
          }
          // Missing flag columns default to false. Present ones follow the same nonzero-is-true
          // rule as the Plan readers.
          final boolean _tmpIsProcessed;
          if (_cursorIndexIsProcessed == -1) {
            _tmpIsProcessed = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexIsProcessed);
            _tmpIsProcessed = _tmp != 0;
          }
          final boolean _tmpHasFailed;
          if (_cursorIndexHasFailed == -1) {
            _tmpHasFailed = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexHasFailed);
            _tmpHasFailed = _tmp_1 != 0;
          }
          final boolean _tmpActive;
          if (_cursorIndexActive == -1) {
            _tmpActive = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexActive);
            _tmpActive = _tmp_2 != 0;
          }
          // created_date is the only date mapped into PlanInfo. A missing column and a NULL value
          // both give null.
          final Date _tmpCreatedDate;
          if (_cursorIndexCreatedDate == -1) {
            _tmpCreatedDate = null;
          } else {
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexCreatedDate);
            }
            // The same fromDate converter as in the Plan reads, so both kinds of result interpret
            // created_date alike.
            _tmpCreatedDate = __converters.fromDate(_tmp_3);
          }
          // PlanInfo takes nine values in this order. A query may supply any subset of the
          // matching columns in any order, since lookup is by name.
          _item = new PlanInfo(_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpServerId,_tmpName,_tmpIsProcessed,_tmpHasFailed,_tmpActive,_tmpCreatedDate);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. An exception during
        // mapping ends it unmarked, with the cursor closed first by the inner finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // Runs after the cursor is closed, ending the read transaction whether mapping succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  // Returns an empty list because the only converter class used here is instantiated directly in
  // the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
