/*
 * Stores and reads components for an Android Room database, together with related lookups in
 * users, groups, projects, customers, plans, tickets, push_log and the component_view view. Writes
 * go through three entity adapters (insert-or-ignore, insert-or-replace, and update by local_id)
 * or through shared prepared statements; each of these is acquired, bound, run in a short
 * transaction and then released. Reads take a pooled RoomSQLiteQuery, map cursor columns into
 * Component, ViewComponents, LayerInfo, SelectedLayerInfo or ProjectCustomer objects, and release
 * the query in a finally block. Several multi-step operations run DaoComponent.DefaultImpls inside
 * a transaction and pass this instance, so the default bodies call back into the methods here.
 * Flow and LiveData reads keep one bound query for every re-run and release it only when their
 * callable is finalized.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.dbViews.ViewComponents;
import com.core.dto.embedded.CustomerPermission;
import com.core.dto.embedded.PaymentPlan;
import com.core.dto.embedded.Permissions;
import com.core.dto.embedded.ProjectPermission;
import com.core.dto.embedded.ProjectTypedValues;
import com.core.dto.embedded.SecurityOptions;
import com.core.dto.embedded.TypedFields;
import com.core.dto.enums.LayerType;
import com.core.dto.enums.ProjectReportViewMode;
import com.core.dto.info.LayerInfo;
import com.core.dto.info.SelectedLayerInfo;
import com.core.dto.relation.ProjectCustomer;
import com.core.dto.tables.Calibration;
import com.core.dto.tables.Component;
import com.core.dto.tables.Customer;
import com.core.dto.tables.Project;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database handle plus adapters and statements that the constructor builds once and
 * every later call reuses. The instance is tied to the RoomDatabase passed in, and all state it
 * keeps is that shared set of reusable statements plus one converter instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoComponent_Impl implements DaoComponent {
  // Every adapter, shared statement, query, transaction and invalidation-tracker call in this
  // class goes through this handle, so all of them see the same connection pool and transaction
  // state.
  public final RoomDatabase __db;

  // Insert adapter whose SQL uses OR IGNORE. When a row conflicts on a key or unique constraint,
  // it is skipped and the stored row stays exactly as it was. insertWithoutStrategy and
  // insertComponent use this adapter.
  public final EntityInsertionAdapter<Component> __insertionAdapterOfComponent;

  // Insert adapter whose SQL uses OR REPLACE. A conflicting row is deleted and the new row is
  // written in its place, so all 26 columns take the entity's values, with no merging of the old
  // row.
  public final EntityInsertionAdapter<Component> __insertionAdapterOfComponent_1;

  // Update adapter that rewrites all 26 columns of the row whose local_id equals the entity's
  // local id. UPDATE OR REPLACE means any other row that the new values would collide with on a
  // unique constraint is deleted, not reported as an error.
  public final EntityDeletionOrUpdateAdapter<Component> __updateAdapterOfComponent;

  // Shared statements are compiled on first acquire and then cached. Only one caller holds the
  // cached copy at a time; a concurrent caller gets a freshly compiled statement until release
  // hands the cached one back. This statement stamps last_sync_date on customers.
  public final SharedSQLiteStatement __preparedStmtOfSetSyncTime;

  // Shared statement that removes push_log entries by their unique_id.
  public final SharedSQLiteStatement __preparedStmtOfRemovePushLog;

  // Shared statement for the field-by-field update that matches a component by customer_id and
  // server_id instead of local_id.
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared statement that deletes components no ticket points to.
  public final SharedSQLiteStatement __preparedStmtOfRemoveLayer;

  // Shared statement that empties the components table.
  public final SharedSQLiteStatement __preparedStmtOfTestRemoveLayers;

  // Shared statement holding the DELETE used by both markAsRemoved and privateRemove.
  public final SharedSQLiteStatement __preparedStmtOfMarkAsRemoved;

  // Shared statement that unlinks tickets from one component.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTicketsStatus;

  // Shared statement with the same DELETE text as __preparedStmtOfMarkAsRemoved, kept separately
  // so it has its own reuse slot.
  public final SharedSQLiteStatement __preparedStmtOfRemoveComponent;

  // Shared statement that deletes components flagged is_deleted that no ticket references.
  public final SharedSQLiteStatement __preparedStmtOfRemoveDeletedLayer;

  // Shared statement that turns components whose parent no longer exists into top-level
  // components.
  public final SharedSQLiteStatement __preparedStmtOfHandleRootNode;

  // Shared statement that moves is_selected to exactly the matching component within one customer
  // and project.
  public final SharedSQLiteStatement __preparedStmtOfUpdateComponentSelected;

  // Shared statement that does the same single-row selection for is_run_selected, which is tracked
  // separately from is_selected.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRunComponentSelected;

  // Shared statement that resets is_selected for a whole customer and project.
  public final SharedSQLiteStatement __preparedStmtOfClearSelectedLayer;

  // Shared statement that resets is_run_selected for a whole customer and project.
  public final SharedSQLiteStatement __preparedStmtOfClearRunSelectedLayer;

  // Shared statement that sets is_expanded on one component.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLayerExpanded;

  // Shared statement that resets is_expanded for a whole customer and project.
  public final SharedSQLiteStatement __preparedStmtOfCollapseLayers;

  // One converter instance shared by every adapter and row mapper. It turns LayerType into a long,
  // Calibration into a string and Date into a Long when writing. When reading, it maps those back
  // and decodes embedded values such as TypedFields, SecurityOptions, PaymentPlan and Permissions
  // from their stored strings.
  public final Converters __converters = new Converters();

  // Only creates the adapter and statement objects. None of their SQL is compiled until first use,
  // so building this DAO does not touch the database.
  public DaoComponent_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponent = new EntityInsertionAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 26 in bind() below. nullif(?, 0) writes
        // NULL instead of a local id of 0, so an entity that was never stored does not insert the
        // literal 0 as its key; any other id is inserted as given.
        return "INSERT OR IGNORE INTO `components` (`local_id`,`server_id`,`name`,`order`,`description`,`customer_id`,`project_id`,`user_id`,`parent_id`,`plan_file_name`,`is_processed`,`root_node`,`model_info_path`,`info_downloaded`,`component_type`,`has_failed`,`has_inactive_processed_plans`,`is_selected`,`is_deleted`,`is_expanded`,`is_run_selected`,`has_runs`,`ml_uuid`,`calibration`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // Position 1 feeds the nullif in the SQL. For example, local id 0 is stored as NULL and
        // local id 42 is stored as 42.
        stmt.bindLong(1, value.getLocalId());
        // Every position is bound on every call, NULL included. The reused statement keeps the
        // previous entity's bindings between executions, so skipping a null would store the last
        // entity's value instead.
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
        // order is a primitive int, so it is always bound and is never NULL.
        stmt.bindLong(4, value.getOrder());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentId());
        }
        if (value.getPlanFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanFileName());
        }
        final Integer _tmp;
        // is_processed has three states: null stays NULL, true is stored as 1 and false as 0. It
        // is the only nullable flag among the component columns.
        _tmp = value.isProcessed() == null ? null : (value.isProcessed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final int _tmp_1;
        // root_node and the other primitive flags below are stored as 1 for true and 0 for false,
        // matching how every reader in this class maps any nonzero value back to true.
        _tmp_1 = value.getRootNode() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getModelInfoPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModelInfoPath());
        }
        final int _tmp_2;
        _tmp_2 = value.isInfoDownloaded() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // The LayerType goes straight to fromLayerType with no null check, and the returned long
        // is bound directly into component_type.
        stmt.bindLong(15, __converters.fromLayerType(value.getComponentType()));
        final int _tmp_3;
        _tmp_3 = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHasInactiveProcessedPlan() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isRunSelected() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasRuns() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        if (value.getMluuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMluuid());
        }
        final String _tmp_10;
        // Calibration is stored as the string fromCalibration returns; a null result is stored as
        // NULL rather than an empty string.
        _tmp_10 = __converters.fromCalibration(value.getCalibration());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_10);
        }
        final Long _tmp_11;
        // __converters.toDate turns the entity's Date into a nullable Long, so created_date and
        // updated_date hold numbers, and a null Date leaves the column NULL.
        _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
      }
    };
    this.__insertionAdapterOfComponent_1 = new EntityInsertionAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // Uses the same 26 columns and bind positions as the IGNORE adapter; only the conflict
        // clause differs. Both bind() bodies must stay in step with this column list if a column
        // is added or moved.
        return "INSERT OR REPLACE INTO `components` (`local_id`,`server_id`,`name`,`order`,`description`,`customer_id`,`project_id`,`user_id`,`parent_id`,`plan_file_name`,`is_processed`,`root_node`,`model_info_path`,`info_downloaded`,`component_type`,`has_failed`,`has_inactive_processed_plans`,`is_selected`,`is_deleted`,`is_expanded`,`is_run_selected`,`has_runs`,`ml_uuid`,`calibration`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // A local id of 0 still becomes NULL here. A replacement by key therefore only happens for
        // a nonzero id, or through any other unique constraint the table may define.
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
        stmt.bindLong(4, value.getOrder());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentId());
        }
        if (value.getPlanFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanFileName());
        }
        final Integer _tmp;
        // Same three-state mapping for is_processed as in the IGNORE adapter: null, 1 or 0.
        _tmp = value.isProcessed() == null ? null : (value.isProcessed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getRootNode() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getModelInfoPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModelInfoPath());
        }
        final int _tmp_2;
        _tmp_2 = value.isInfoDownloaded() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // component_type is converted the same way as in the IGNORE adapter, so rows written by
        // either adapter decode identically.
        stmt.bindLong(15, __converters.fromLayerType(value.getComponentType()));
        final int _tmp_3;
        _tmp_3 = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHasInactiveProcessedPlan() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isRunSelected() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasRuns() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        if (value.getMluuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMluuid());
        }
        final String _tmp_10;
        _tmp_10 = __converters.fromCalibration(value.getCalibration());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_10);
        }
        final Long _tmp_11;
        _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
      }
    };
    this.__updateAdapterOfComponent = new EntityDeletionOrUpdateAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes local_id as well. The row is found by the 27th placeholder in WHERE,
        // which is bound to the same local id, so the key never changes through this path.
        return "UPDATE OR REPLACE `components` SET `local_id` = ?,`server_id` = ?,`name` = ?,`order` = ?,`description` = ?,`customer_id` = ?,`project_id` = ?,`user_id` = ?,`parent_id` = ?,`plan_file_name` = ?,`is_processed` = ?,`root_node` = ?,`model_info_path` = ?,`info_downloaded` = ?,`component_type` = ?,`has_failed` = ?,`has_inactive_processed_plans` = ?,`is_selected` = ?,`is_deleted` = ?,`is_expanded` = ?,`is_run_selected` = ?,`has_runs` = ?,`ml_uuid` = ?,`calibration` = ?,`created_date` = ?,`updated_date` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // Position 1 rewrites local_id with the value that position 27 also uses as the WHERE key,
        // so the two always agree.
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
        stmt.bindLong(4, value.getOrder());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentId());
        }
        if (value.getPlanFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanFileName());
        }
        final Integer _tmp;
        // Same nullable is_processed mapping as the insert adapters, so an update can also reset
        // the flag to NULL.
        _tmp = value.isProcessed() == null ? null : (value.isProcessed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getRootNode() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getModelInfoPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModelInfoPath());
        }
        final int _tmp_2;
        _tmp_2 = value.isInfoDownloaded() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // component_type takes the same converter path as the insert adapters, so an update cannot
        // change how the type is encoded.
        stmt.bindLong(15, __converters.fromLayerType(value.getComponentType()));
        final int _tmp_3;
        _tmp_3 = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHasInactiveProcessedPlan() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isRunSelected() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasRuns() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        if (value.getMluuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMluuid());
        }
        final String _tmp_10;
        _tmp_10 = __converters.fromCalibration(value.getCalibration());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_10);
        }
        final Long _tmp_11;
        _tmp_11 = __converters.toDate(value.getCreatedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
        // The WHERE key is bound last. An entity whose local id was never stored matches no row,
        // so the update quietly changes nothing.
        stmt.bindLong(27, value.getLocalId());
      }
    };
    this.__preparedStmtOfSetSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in customers gets the same last_sync_date value.
        final String _query = "UPDATE customers SET  last_sync_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePushLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every push_log row whose unique_id equals the bound value; no row matching is
        // not an error.
        final String _query = "DELETE from push_log where unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites twelve columns of the component found by customer_id and server_id. local_id,
        // user_id, project_id, root_node, info_downloaded, is_selected, is_deleted, is_expanded,
        // is_run_selected, has_runs and both dates keep their stored values.
        final String _query = "UPDATE components SET name=?, `order`=?, description=?, parent_id=?, model_info_path=?, plan_file_name=?, is_processed=?, has_failed=?, component_type=?, has_inactive_processed_plans=?, ml_uuid=?, calibration=? WHERE customer_id=? and server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every component, across all customers and projects, that no ticket references by
        // the pair (server_id, customer_id). A component is kept as long as at least one ticket
        // points to it.
        final String _query = "DELETE FROM components WHERE NOT EXISTS (SELECT uuid FROM tickets WHERE tickets.component_id = components.server_id and tickets.customer_id = components.customer_id);";
        return _query;
      }
    };
    this.__preparedStmtOfTestRemoveLayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of components with no filter at all.
        final String _query = "DELETE FROM components";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRemoved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright rather than setting is_deleted; the pair customer_id and
        // server_id picks the component.
        final String _query = "DELETE FROM components where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For one customer, detaches every ticket that pointed at the component. component_id
        // becomes an empty string, syncable becomes 0, and plan_x, plan_y and plan_z are reset to
        // 0.0.
        final String _query = "UPDATE tickets SET component_id = '', syncable = 0, plan_x = 0.0, plan_y = 0.0, plan_z = 0.0 where customer_id = ? and component_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveComponent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same DELETE as the markAsRemoved statement, held separately so callers of each do not
        // contend for one cached statement.
        final String _query = "delete from components where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveDeletedLayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower than the ticket-free delete above. Only rows flagged is_deleted = 1 are
        // candidates, and any of them still referenced by a ticket is kept.
        final String _query = "DELETE FROM components WHERE is_deleted = 1 and  NOT EXISTS (SELECT * FROM tickets WHERE tickets.component_id = components.server_id and tickets.customer_id = components.customer_id);";
        return _query;
      }
    };
    this.__preparedStmtOfHandleRootNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Within one customer and project, gives an empty parent_id to each component whose
        // non-empty parent_id matches no server_id in components. ifNull maps a NULL parent to ''
        // so those rows are left out. For example, parent 'p9' with no component 'p9' becomes ''.
        // The lookup spans every customer's components.
        final String _query = "update components SET parent_id = '' where customer_id = ? and project_id=? and parent_id not in (select server_id from components) and ifNull(parent_id, '') != ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComponentSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Within one customer and project, the CASE puts 1 on the row whose server_id matches and
        // 0 on every other row. For example, with rows A, B and C and server id B, the result is
        // A=0, B=1, C=0. An id that matches nothing clears them all.
        final String _query = "UPDATE components SET is_selected = CASE WHEN customer_id == ? and project_id == ? and server_id == ? THEN 1 ELSE 0 END WHERE customer_id=? and project_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRunComponentSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same single-selection rule for is_run_selected, so run selection and plain selection
        // can point at different components.
        final String _query = "UPDATE components SET is_run_selected = CASE WHEN customer_id == ? and project_id == ? and server_id == ? THEN 1 ELSE 0 END WHERE customer_id=? and project_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSelectedLayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_selected for every component of one customer and project, leaving other
        // projects unchanged.
        final String _query = "UPDATE components SET is_selected = 0 WHERE customer_id=? and project_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRunSelectedLayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_run_selected for every component of one customer and project.
        final String _query = "UPDATE components SET is_run_selected = 0 WHERE customer_id=? and project_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLayerExpanded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_expanded to the bound 1 or 0 on the single component matched by customer,
        // project and server id; sibling rows keep their state.
        final String _query = "UPDATE components SET is_expanded = ? WHERE customer_id == ? and project_id == ? and server_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfCollapseLayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Collapses a whole customer and project by setting is_expanded to 0 on all of its
        // components.
        final String _query = "UPDATE components SET is_expanded = 0 WHERE customer_id=? and project_id=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertWithoutStrategy(final List<Component> components) {
    // Fails fast when called from a coroutine context inherited from a suspending transaction
    // while on a thread outside that transaction. Then it inserts every element through the IGNORE
    // adapter in one transaction, so the list commits or rolls back as a whole.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order. For an element the IGNORE clause skipped, the Android SQLite
      // layer reports -1 instead of a row id.
      final List<Long> _result = __insertionAdapterOfComponent.insertAndReturnIdsList(components);
      // setTransactionSuccessful is reached only if every insert returned normally. If one throws,
      // endTransaction in finally rolls back the rows already inserted in this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertComponent(final Component components) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the IGNORE clause skipped the row because it conflicts
      // with one already stored.
      long _result = __insertionAdapterOfComponent.insertAndReturnId(components);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Component plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update adapter once and its affected-row count is discarded. A component
      // whose local id is not stored therefore passes without error and without effect.
      __updateAdapterOfComponent.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Component> plans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each element in turn inside this single transaction, so a failure
      // part way leaves none of the list applied.
      __updateAdapterOfComponent.handleMultiple(plans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdate(final String customerId, final String projectId,
      final boolean latestPage, final List<Component> components) {
    // Wraps the interface's own body in a transaction. The beginTransaction calls made by the DAO
    // methods it invokes nest inside this one, so all of their writes commit or roll back
    // together.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default body for this method. Passing this DAO as the
      // receiver makes every query and write it issues go through this class's adapters and
      // statements.
      List<Long> _result = DaoComponent.DefaultImpls.insertOrUpdate(DaoComponent_Impl.this,customerId,projectId,latestPage,components);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final Component component, final boolean handleRoot) {
    __db.beginTransaction();
    try {
      // The single-component variant runs its default body in its own transaction, so any root
      // handling it does commits only together with the insert or update.
      long _result = DaoComponent.DefaultImpls.insertOrUpdate(DaoComponent_Impl.this,component,handleRoot);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdate(final List<Component> components) {
    __db.beginTransaction();
    try {
      // The list variant's default body also runs in one transaction, so the whole list applies or
      // none of it does.
      List<Long> _result = DaoComponent.DefaultImpls.insertOrUpdate(DaoComponent_Impl.this,components);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String customerId, final String serverId) {
    __db.beginTransaction();
    try {
      // Whatever steps the default remove body takes, such as ticket and component changes, apply
      // atomically because they share this transaction.
      DaoComponent.DefaultImpls.remove(DaoComponent_Impl.this,customerId,serverId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean layerPermission(final String customerId, final String projectId) {
    __db.beginTransaction();
    try {
      // The default body is run inside a transaction, so all the queries it makes read one
      // consistent database state before the boolean is returned.
      boolean _result = DaoComponent.DefaultImpls.layerPermission(DaoComponent_Impl.this,customerId,projectId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String customerId, final String layerId, final String name,
      final int order, final String description, final String parentId, final String fileName,
      final String modelInfoPath, final boolean isProcessed, final LayerType componentType,
      final boolean hasFailed, final boolean hasInactivePlan, final String mluuid,
      final Calibration calibration) {
    // Updates one component found by customer and server id with the given values, leaving every
    // column outside the SET list unchanged.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement when it is free, or a freshly compiled one when
    // another caller still holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Bind positions follow the SQL text, not the parameter list. The signature names fileName
    // before modelInfoPath, but position 5 is model_info_path and position 6 is plan_file_name.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 3;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 4;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    _argIndex = 5;
    if (modelInfoPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modelInfoPath);
    }
    _argIndex = 6;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 7;
    final int _tmp;
    // Unlike the entity adapters, isProcessed is a primitive here, so this path can store only 1
    // or 0, never NULL.
    _tmp = isProcessed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 8;
    final int _tmp_1;
    _tmp_1 = hasFailed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 9;
    // component_type goes through fromLayerType exactly as the adapters do, so both write paths
    // store the same encoding.
    _stmt.bindLong(_argIndex, __converters.fromLayerType(componentType));
    _argIndex = 10;
    final int _tmp_2;
    _tmp_2 = hasInactivePlan ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 11;
    if (mluuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mluuid);
    }
    _argIndex = 12;
    final String _tmp_3;
    // Calibration is serialized the same way as in the adapters; a null result stores NULL in
    // calibration.
    _tmp_3 = __converters.fromCalibration(calibration);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 13;
    // Positions 13 and 14 fill the WHERE clause. layerId is compared with server_id, not with
    // local_id.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 14;
    if (layerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, layerId);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored, so an unknown customer or layer id leaves the table
        // unchanged without raising an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared slot in the outer finally, even when
      // beginTransaction or the update throws, so later callers can reuse it.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns a deferred delete: nothing touches the database until the Completable is subscribed,
  // and each subscription runs the DELETE again on the thread that subscribes.
  @Override
  public Completable markAsRemoved(final String customerId, final String serverId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), so each subscription binds its own copy of the
        // two ids.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRemoved.acquire();
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        _argIndex = 2;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // A Callable<Void> signals completion by returning null; Completable.fromCallable
            // ignores the value and completes. An exception instead reaches subscribers as an
            // error.
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAsRemoved.release(_stmt);
        }
      }
    });
  }

  @Override
  public void privateRemove(final String customerId, final String serverId) {
    // Synchronous counterpart of markAsRemoved. It uses the same shared DELETE statement but runs
    // on the calling thread and returns once the transaction ends.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRemoved.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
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
      __preparedStmtOfMarkAsRemoved.release(_stmt);
    }
  }

  // Runs the ticket-unlinking statement for one customer and component id in its own short
  // transaction. Tickets of other customers with the same component id are not touched.
  @Override
  public void updateTicketsStatus(final String customerId, final String componentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketsStatus.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (componentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // componentId is matched against tickets.component_id, so passing a component's server id
      // unlinks its tickets.
      _stmt.bindString(_argIndex, componentId);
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
      __preparedStmtOfUpdateTicketsStatus.release(_stmt);
    }
  }

  // Promotes orphaned components of one customer and project to top level. It suits running after
  // a batch of inserts or deletions has removed parents.
  @Override
  public void handleRootNode(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfHandleRootNode.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (projectId == null) {
      // The customer and project ids only narrow which rows may change; the parent lookup itself
      // checks server ids across the whole table.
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
      __preparedStmtOfHandleRootNode.release(_stmt);
    }
  }

  // Selects one component and deselects its siblings in a single UPDATE, so no reader can see two
  // selected rows or none mid-switch.
  @Override
  public void updateComponentSelected(final String customerId, final String projectId,
      final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComponentSelected.acquire();
    // customerId and projectId are bound twice because the SQL names them in both the CASE test
    // (positions 1 and 2) and the WHERE clause (positions 4 and 5). serverId fills position 3.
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
    _argIndex = 3;
    // A null serverId makes the CASE test evaluate to NULL, which falls to ELSE 0, so every row in
    // scope ends with is_selected 0.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 4;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 5;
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
      __preparedStmtOfUpdateComponentSelected.release(_stmt);
    }
  }

  // Same two-place binding as updateComponentSelected, but it writes is_run_selected, so the plain
  // selection stays where it was.
  @Override
  public void updateRunComponentSelected(final String customerId, final String projectId,
      final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRunComponentSelected.acquire();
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
    _argIndex = 3;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 4;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 5;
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
      __preparedStmtOfUpdateRunComponentSelected.release(_stmt);
    }
  }

  // Deselects every component of one customer and project in one statement; running it when
  // nothing is selected is harmless.
  @Override
  public void clearSelectedLayer(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectedLayer.acquire();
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
      __preparedStmtOfClearSelectedLayer.release(_stmt);
    }
  }

  // Run-selection counterpart of clearSelectedLayer, touching only is_run_selected.
  @Override
  public void clearRunSelectedLayer(final String customerId, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRunSelectedLayer.acquire();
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
      __preparedStmtOfClearRunSelectedLayer.release(_stmt);
    }
  }

  // Sets the expanded state of one component. Position 1 carries the flag and positions 2 to 4
  // carry the customer, project and server ids.
  @Override
  public void updateLayerExpanded(final String customerId, final String projectId,
      final String serverId, final boolean expanded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLayerExpanded.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = expanded ? 1 : 0;
    // The flag takes position 1 because is_expanded = ? appears before the WHERE clause in the
    // SQL.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 4;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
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
      __preparedStmtOfUpdateLayerExpanded.release(_stmt);
    }
  }

  @Override
  public String userIdentity(final String customerId) {
    // Returns the server_id of the user flagged current_user = 1 for this customer. No such row,
    // or a NULL id, gives null; with several, only the first row the cursor yields is used.
    final String _sql = "select server_id from users where customer_id=? and current_user = 1";
    // RoomSQLiteQuery objects come from a shared pool sized by argument count, and release at the
    // end returns this one to that pool.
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
      // moveToFirst returns false on an empty result, which is the no-user case.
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
      // After release the pooled query may be handed to another caller, so it must not be touched
      // again here.
      _statement.release();
    }
  }

  @Override
  public String userFullName(final String customerId, final String userId) {
    // In SQLite, || yields NULL if either operand is NULL. A user missing a first or last name
    // therefore gives null, not a half name; first name 'A' and last name 'B' give 'A B'.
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
    // `groups` is wrapped in backticks so SQLite reads it as a table name; the result is the first
    // matching group's name, or null.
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

  // Builds a ProjectCustomer from one project row plus the customer whose server_id equals the
  // project's customer_id. Both reads share one transaction so they see the same database state.
  @Override
  public ProjectCustomer projectCustomer(final String customerId, final String projectId) {
    final String _sql = "select * from projects where customer_id =? and server_id =?";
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
      // maybeCopy is true, so Room may copy the cursor into memory when its rows exceed one
      // window; the cursor is walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if select * does not return a listed column, so the
        // projects table must have every one of these columns.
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
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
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
        // Keys are customer server ids. Values start as null placeholders and are replaced by the
        // relation fetch, so an id with no customers row stays mapped to null.
        final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
        // The first pass only collects distinct non-null customer_id values; repeated ids collapse
        // into one map key and cost one lookup.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfCustomerId);
          }
          if (_tmpKey != null) {
            _collectionCustomer.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so that moveToFirst below starts the building pass from
        // the top.
        _cursor.moveToPosition(-1);
        // Resolves every collected key with one IN query, or with several when there are more than
        // 999 keys, writing each Customer back into the map.
        __fetchRelationshipcustomersAscomCoreDtoTablesCustomer(_collectionCustomer);
        final ProjectCustomer _result;
        // Only the first row becomes the result. If customer and server id match nothing, the
        // method returns null after still committing the read-only transaction.
        if (_cursor.moveToFirst()) {
          // _tmpCustomer holds the Project half of the result, built from the project columns
          // below.
          final Project _tmpCustomer;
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
          // Integer flag columns read as true for any nonzero value, mirroring the 1 or 0 the
          // write paths store.
          _tmpImageDownloaded = _tmp != 0;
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
          final TypedFields _tmpTypedFields;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTypedFields)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTypedFields);
          }
          // typed_fields is stored as a string and decoded by toTypedFields; a NULL column hands
          // null to the converter.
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
          final Date _tmpDrStartDate;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDrStartDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfDrStartDate);
          }
          // Date columns hold Long values decoded by fromDate; a NULL column hands a null Long to
          // the converter.
          _tmpDrStartDate = __converters.fromDate(_tmp_4);
          final Date _tmpDrEndDate;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDrEndDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfDrEndDate);
          }
          _tmpDrEndDate = __converters.fromDate(_tmp_5);
          final ProjectTypedValues _tmpProjectTypedValues;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfProjectTypedValues)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfProjectTypedValues);
          }
          // project_typed_values is decoded from its string by a separate converter,
          // toProjectTypedValues.
          _tmpProjectTypedValues = __converters.toProjectTypedValues(_tmp_6);
          final long _tmpSyncTime;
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
          final ProjectReportViewMode _tmpSiteReportsViewMode;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfSiteReportsViewMode);
          // site_reports_view_mode is the only permission column mapped to an enum,
          // ProjectReportViewMode; the other 26 modes stay plain ints.
          _tmpSiteReportsViewMode = __converters.toProjectReportViewMode(_tmp_20);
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
          final ProjectPermission _tmpPermissions;
          // The 27 mode columns plus role_id make up the embedded ProjectPermission, passed in the
          // constructor's order rather than the column order.
          _tmpPermissions = new ProjectPermission(_tmpIssueViewMode,_tmpIssueCreationMode,_tmpIssueEditMode,_tmpIssueDeleteMode,_tmpGanttTaskViewMode,_tmpGanttTaskManageMode,_tmpProjectViewEditMode,_tmpDocumentViewMode,_tmpDocumentCreationMode,_tmpDocumentEditMode,_tmpDocumentDeleteMode,_tmpSiteReportsViewMode,_tmpSiteReportsCreateMode,_tmpSiteReportsEditMode,_tmpSiteReportsDeleteMode,_tmpDmsViewMode,_tmpDmsCreationMode,_tmpDmsEditMode,_tmpDmsDeleteMode,_tmpApprovalRequestsViewMode,_tmpApprovalRequestsCreationMode,_tmpApprovalRequestsEditMode,_tmpApprovalRequestsDeleteMode,_tmpSiteViewCreationMode,_tmpSiteViewViewMode,_tmpSiteViewEditMode,_tmpSiteViewDeleteMode,_tmpRoleId);
          // Project takes the ProjectPermission between enable and author_id; created and updated
          // dates are not constructor arguments.
          _tmpCustomer = new Project(_tmpLocalId,_tmpServerId,_tmpName,_tmpCity,_tmpStreet,_tmpCountry,_tmpDescription,_tmpStatus,_tmpCustomerId,_tmpHomePage,_tmpProjectImage,_tmpImageDownloaded,_tmpImagePath,_tmpIsPublic,_tmpIsCustomer,_tmpIdentifier,_tmpTypedFields,_tmpRunningNumber,_tmpProjectNumber,_tmpZipCode,_tmpAccessToken,_tmpDrStartDate,_tmpDrEndDate,_tmpProjectTypedValues,_tmpSyncTime,_tmpSyncTimeAccessible,_tmpDocumentSyncTime,_tmpIsSelected,_tmpEnable,_tmpPermissions,_tmpAuthorId,_tmpRunsFilter);
          final Long _tmp_36;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          // Both timestamps are applied through setters after construction, because the
          // constructor does not take them.
          _tmpCustomer.setCreatedDate(__converters.fromDate(_tmp_36));
          final Long _tmp_37;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_37 = null;
          } else {
            _tmp_37 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpCustomer.setUpdatedDate(__converters.fromDate(_tmp_37));
          final Customer _tmpTypedObject;
          // customer_id is read again here to fetch the Customer the relation pass stored for this
          // project; a NULL id leaves the customer half null.
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerId);
          }
          if (_tmpKey_1 != null) {
            _tmpTypedObject = _collectionCustomer.get(_tmpKey_1);
          } else {
            _tmpTypedObject = null;
          }
          _result = new ProjectCustomer(_tmpCustomer,_tmpTypedObject);
        } else {
          _result = null;
        }
        // The transaction only read data; marking it successful lets endTransaction finish it
        // normally instead of reporting a rollback.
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

  // Suspending read. CoroutinesRoom.execute runs the callable off the caller's thread and returns
  // either the list or the coroutine suspension marker, which is why the return type is Object.
  @Override
  public Object notDownloadedFiles(
      final Continuation<? super List<Component>> continuation) {
    // Picks processed components that have a model_info_path that is not blank after trimming
    // spaces, but whose info is not downloaded yet. They come newest created_date first; with
    // DESC, rows with NULL created_date come last.
    final String _sql = "select * from components where model_info_path IS NOT NULL AND TRIM(model_info_path,' ') != '' AND info_downloaded = 0 and is_processed = 1 order by created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Component>>() {
      @Override
      public List<Component> call() throws Exception {
        // Here the statement is released in finally after this one run, because execute calls the
        // callable once, unlike the Flow reads that re-run it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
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
          final int _cursorIndexOfMluuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ml_uuid");
          final int _cursorIndexOfCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "calibration");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          // The list is presized to the cursor's row count so adding every row never grows it.
          final List<Component> _result = new ArrayList<Component>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Component _item;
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
            // is_processed is nullable on read as well: NULL stays null, and any nonzero value is
            // true.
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
            // component_type is read as an int and mapped back to LayerType by toLayerType, the
            // reverse of the write path's fromLayerType.
            _tmpComponentType = __converters.toLayerType(_tmp_3);
            final boolean _tmpHasFailed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasFailed);
            _tmpHasFailed = _tmp_4 != 0;
            final boolean _tmpHasInactiveProcessedPlan;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlans);
            _tmpHasInactiveProcessedPlan = _tmp_5 != 0;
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
            final String _tmpMluuid;
            if (_cursor.isNull(_cursorIndexOfMluuid)) {
              _tmpMluuid = null;
            } else {
              _tmpMluuid = _cursor.getString(_cursorIndexOfMluuid);
            }
            final Calibration _tmpCalibration;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCalibration)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCalibration);
            }
            // calibration is decoded from its stored string by toCalibration; a NULL column passes
            // null to the converter.
            _tmpCalibration = __converters.toCalibration(_tmp_11);
            // Component takes 24 values in its constructor; created_date and updated_date are
            // applied afterwards through setters.
            _item = new Component(_tmpLocalId,_tmpServerId,_tmpName,_tmpOrder,_tmpDescription,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpParentId,_tmpPlanFileName,_tmpIsProcessed,_tmpRootNode,_tmpModelInfoPath,_tmpInfoDownloaded,_tmpComponentType,_tmpHasFailed,_tmpHasInactiveProcessedPlan,_tmpIsSelected,_tmpIsDeleted,_tmpIsExpanded,_tmpIsRunSelected,_tmpHasRuns,_tmpMluuid,_tmpCalibration);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_12));
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(__converters.fromDate(_tmp_13));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts every component of one customer and project, including root and deleted ones.
  @Override
  public int fetchSize(final String customerId, final String projectId) {
    final String _sql = "select count(*) from components WHERE customer_id=? and project_id=?";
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
      final int _result;
      // count(*) always yields exactly one row, so the 0 fallback only covers an unexpectedly
      // empty cursor.
      if (_cursor.moveToFirst()) {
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

  // Emits the same count as fetchSize, then again each time Room's invalidation tracker sees a
  // write to components.
  @Override
  public Flow<Integer> flowSize(final String customerId, final String projectId) {
    final String _sql = "select count(*) from components WHERE customer_id=? and project_id=?";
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
    // inTransaction false means each re-run is a plain read; the statement bound above is reused
    // for every emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"components"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // The Integer is nullable to match the Flow type, though count(*) itself never returns
            // NULL.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, because every emission
      // re-runs the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the non-root, non-deleted components of one customer and project, highest `order`
  // first. For example, orders 1, 3, 2 come back as 3, 2, 1.
  @Override
  public List<Component> fetchLayer(final String customerId, final String projectId) {
    // `order` is wrapped in backticks because ORDER is an SQL keyword.
    final String _sql = "select * from components where customer_id =? and project_id = ? and root_node = 0 and is_deleted = 0 order by `order` DESC";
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
    // This is a one-shot blocking read outside a transaction, so the cursor is used directly
    // without an in-memory copy.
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
      final int _cursorIndexOfMluuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ml_uuid");
      final int _cursorIndexOfCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "calibration");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final List<Component> _result = new ArrayList<Component>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Component _item;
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
        // A NULL is_processed stays null in the Component, keeping the three-state meaning the
        // write paths give it.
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
        _tmpComponentType = __converters.toLayerType(_tmp_3);
        final boolean _tmpHasFailed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_4 != 0;
        final boolean _tmpHasInactiveProcessedPlan;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlans);
        _tmpHasInactiveProcessedPlan = _tmp_5 != 0;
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
        final String _tmpMluuid;
        if (_cursor.isNull(_cursorIndexOfMluuid)) {
          _tmpMluuid = null;
        } else {
          _tmpMluuid = _cursor.getString(_cursorIndexOfMluuid);
        }
        final Calibration _tmpCalibration;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCalibration)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCalibration);
        }
        _tmpCalibration = __converters.toCalibration(_tmp_11);
        // Field values go to the constructor in column order; the two dates follow through
        // setters.
        _item = new Component(_tmpLocalId,_tmpServerId,_tmpName,_tmpOrder,_tmpDescription,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpParentId,_tmpPlanFileName,_tmpIsProcessed,_tmpRootNode,_tmpModelInfoPath,_tmpInfoDownloaded,_tmpComponentType,_tmpHasFailed,_tmpHasInactiveProcessedPlan,_tmpIsSelected,_tmpIsDeleted,_tmpIsExpanded,_tmpIsRunSelected,_tmpHasRuns,_tmpMluuid,_tmpCalibration);
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_12));
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(__converters.fromDate(_tmp_13));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one non-deleted component by server id within a customer and project, or null. A row
  // flagged is_deleted = 1 is treated as absent.
  @Override
  public Component fetch(final String customerId, final String projectId, final String componentId) {
    // The ORDER BY only decides which row wins if more than one matches: the one with the highest
    // `order`.
    final String _sql = "select * from components where customer_id =? and project_id = ? and server_id = ? and is_deleted = 0 order by `order` DESC";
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
      final int _cursorIndexOfMluuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ml_uuid");
      final int _cursorIndexOfCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "calibration");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final Component _result;
      // moveToFirst returning false is the not-found case, which becomes null.
      if (_cursor.moveToFirst()) {
        final Component _tmpResult;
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
        _tmpComponentType = __converters.toLayerType(_tmp_3);
        final boolean _tmpHasFailed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp_4 != 0;
        final boolean _tmpHasInactiveProcessedPlan;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlans);
        _tmpHasInactiveProcessedPlan = _tmp_5 != 0;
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
        final String _tmpMluuid;
        if (_cursor.isNull(_cursorIndexOfMluuid)) {
          _tmpMluuid = null;
        } else {
          _tmpMluuid = _cursor.getString(_cursorIndexOfMluuid);
        }
        final Calibration _tmpCalibration;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCalibration)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCalibration);
        }
        _tmpCalibration = __converters.toCalibration(_tmp_11);
        _tmpResult = new Component(_tmpLocalId,_tmpServerId,_tmpName,_tmpOrder,_tmpDescription,_tmpCustomerId,_tmpProjectId,_tmpUserId,_tmpParentId,_tmpPlanFileName,_tmpIsProcessed,_tmpRootNode,_tmpModelInfoPath,_tmpInfoDownloaded,_tmpComponentType,_tmpHasFailed,_tmpHasInactiveProcessedPlan,_tmpIsSelected,_tmpIsDeleted,_tmpIsExpanded,_tmpIsRunSelected,_tmpHasRuns,_tmpMluuid,_tmpCalibration);
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpResult.setCreatedDate(__converters.fromDate(_tmp_12));
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpResult.setUpdatedDate(__converters.fromDate(_tmp_13));
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one row from component_view by customer and component id. Unlike the list reads, it does
  // not filter on is_deleted, so a deleted component is still returned.
  @Override
  public ViewComponents fetchViewComponent(final String customerId, final String componentId) {
    final String _sql = "select * from component_view where customer_id =? and component_id = ?";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column must exist in component_view, or getColumnIndexOrThrow throws before any row
      // is read.
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
      final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfRunSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "run_selected");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
      final int _cursorIndexOfPlanFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_name");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfIsDownloadedPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_failed");
      final int _cursorIndexOfHasInactiveProcessedPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_inactive_processed_plans");
      final int _cursorIndexOfIsProcessedPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfRootNode = CursorUtil.getColumnIndexOrThrow(_cursor, "root_node");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "run_count");
      final int _cursorIndexOfIsClosedTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_ticket");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final int _cursorIndexOfMluuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ml_uuid");
      final ViewComponents _result;
      if (_cursor.moveToFirst()) {
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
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
        final String _tmpComponentName;
        if (_cursor.isNull(_cursorIndexOfComponentName)) {
          _tmpComponentName = null;
        } else {
          _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
        }
        final LayerType _tmpComponentType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComponentType);
        _tmpComponentType = __converters.toLayerType(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        final boolean _tmpRunSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRunSelected);
        _tmpRunSelected = _tmp_3 != 0;
        final boolean _tmpIsExpanded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpanded);
        _tmpIsExpanded = _tmp_4 != 0;
        final String _tmpPlanFileName;
        if (_cursor.isNull(_cursorIndexOfPlanFileName)) {
          _tmpPlanFileName = null;
        } else {
          _tmpPlanFileName = _cursor.getString(_cursorIndexOfPlanFileName);
        }
        final int _tmpChildren;
        _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
        final int _tmpPlans;
        _tmpPlans = _cursor.getInt(_cursorIndexOfPlans);
        final String _tmpActivePlan;
        if (_cursor.isNull(_cursorIndexOfActivePlan)) {
          _tmpActivePlan = null;
        } else {
          _tmpActivePlan = _cursor.getString(_cursorIndexOfActivePlan);
        }
        final Boolean _tmpIsDownloadedPlan;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsDownloadedPlan)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloadedPlan);
        }
        // These view columns may be NULL and map to nullable Booleans: null stays null, and any
        // nonzero value is true.
        _tmpIsDownloadedPlan = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpHasFailed;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasFailed)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasFailed);
        }
        _tmpHasFailed = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpHasInactiveProcessedPlan;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHasInactiveProcessedPlan)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlan);
        }
        _tmpHasInactiveProcessedPlan = _tmp_7 == null ? null : _tmp_7 != 0;
        final Boolean _tmpIsProcessedPlan;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsProcessedPlan)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsProcessedPlan);
        }
        _tmpIsProcessedPlan = _tmp_8 == null ? null : _tmp_8 != 0;
        final int _tmpRootNode;
        // root_node stays an int in ViewComponents instead of a boolean.
        _tmpRootNode = _cursor.getInt(_cursorIndexOfRootNode);
        final int _tmpTicketCount;
        _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpRunCount;
        _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
        final int _tmpIsClosedTicket;
        _tmpIsClosedTicket = _cursor.getInt(_cursorIndexOfIsClosedTicket);
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        final String _tmpMluuid;
        if (_cursor.isNull(_cursorIndexOfMluuid)) {
          _tmpMluuid = null;
        } else {
          _tmpMluuid = _cursor.getString(_cursorIndexOfMluuid);
        }
        // Arguments follow the ViewComponents constructor, not the read order. is_selected and
        // run_selected come before is_deleted, and root_node comes after closed_ticket.
        _result = new ViewComponents(_tmpParentId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpComponentName,_tmpComponentType,_tmpIsSelected,_tmpRunSelected,_tmpIsDeleted,_tmpIsExpanded,_tmpPlanFileName,_tmpChildren,_tmpPlans,_tmpActivePlan,_tmpIsDownloadedPlan,_tmpHasFailed,_tmpHasInactiveProcessedPlan,_tmpIsProcessedPlan,_tmpTicketCount,_tmpRunCount,_tmpIsClosedTicket,_tmpRootNode,_tmpOrderIndex,_tmpMluuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData list of the non-deleted children of componentId in one customer and project. It
  // re-queries whenever Room reports a change to the tables behind component_view.
  @Override
  public LiveData<List<ViewComponents>> fetchViewByParentId(final String customerId,
      final String projectId, final String componentId) {
    // Children sort by order_index descending, with ties broken by name. For example, (2, 'B'),
    // (2, 'A'), (1, 'C') come back as A, B, C.
    final String _sql = "select * from component_view where customer_id = ? and project_id = ?  and parent_id = ? and is_deleted = 0 order by order_index DESC, component_name ASC";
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
    // Room's invalidation tracker maps the view name to the tables it reads, so a write to those
    // tables reruns this query. false means the rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"component_view"}, false, new Callable<List<ViewComponents>>() {
      @Override
      public List<ViewComponents> call() throws Exception {
        // Each rerun reads with the same bound statement. The cursor is closed every time, but the
        // statement is released only on finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
          final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfRunSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "run_selected");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
          final int _cursorIndexOfPlanFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_file_name");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
          final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
          final int _cursorIndexOfIsDownloadedPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_failed");
          final int _cursorIndexOfHasInactiveProcessedPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_inactive_processed_plans");
          final int _cursorIndexOfIsProcessedPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
          final int _cursorIndexOfRootNode = CursorUtil.getColumnIndexOrThrow(_cursor, "root_node");
          final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "run_count");
          final int _cursorIndexOfIsClosedTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_ticket");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
          final int _cursorIndexOfMluuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ml_uuid");
          final List<ViewComponents> _result = new ArrayList<ViewComponents>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewComponents _item;
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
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
            final String _tmpComponentName;
            if (_cursor.isNull(_cursorIndexOfComponentName)) {
              _tmpComponentName = null;
            } else {
              _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
            }
            final LayerType _tmpComponentType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComponentType);
            _tmpComponentType = __converters.toLayerType(_tmp);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final boolean _tmpIsSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_2 != 0;
            final boolean _tmpRunSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRunSelected);
            _tmpRunSelected = _tmp_3 != 0;
            final boolean _tmpIsExpanded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_4 != 0;
            final String _tmpPlanFileName;
            if (_cursor.isNull(_cursorIndexOfPlanFileName)) {
              _tmpPlanFileName = null;
            } else {
              _tmpPlanFileName = _cursor.getString(_cursorIndexOfPlanFileName);
            }
            final int _tmpChildren;
            _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
            final int _tmpPlans;
            _tmpPlans = _cursor.getInt(_cursorIndexOfPlans);
            final String _tmpActivePlan;
            if (_cursor.isNull(_cursorIndexOfActivePlan)) {
              _tmpActivePlan = null;
            } else {
              _tmpActivePlan = _cursor.getString(_cursorIndexOfActivePlan);
            }
            final Boolean _tmpIsDownloadedPlan;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDownloadedPlan)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloadedPlan);
            }
            _tmpIsDownloadedPlan = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpHasFailed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfHasFailed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasFailed);
            }
            _tmpHasFailed = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpHasInactiveProcessedPlan;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHasInactiveProcessedPlan)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlan);
            }
            _tmpHasInactiveProcessedPlan = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpIsProcessedPlan;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsProcessedPlan)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsProcessedPlan);
            }
            _tmpIsProcessedPlan = _tmp_8 == null ? null : _tmp_8 != 0;
            final int _tmpRootNode;
            _tmpRootNode = _cursor.getInt(_cursorIndexOfRootNode);
            final int _tmpTicketCount;
            _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpIsClosedTicket;
            _tmpIsClosedTicket = _cursor.getInt(_cursorIndexOfIsClosedTicket);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            final String _tmpMluuid;
            if (_cursor.isNull(_cursorIndexOfMluuid)) {
              _tmpMluuid = null;
            } else {
              _tmpMluuid = _cursor.getString(_cursorIndexOfMluuid);
            }
            // Same constructor order as fetchViewComponent, so both produce identical objects for
            // the same view row.
            _item = new ViewComponents(_tmpParentId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpComponentName,_tmpComponentType,_tmpIsSelected,_tmpRunSelected,_tmpIsDeleted,_tmpIsExpanded,_tmpPlanFileName,_tmpChildren,_tmpPlans,_tmpActivePlan,_tmpIsDownloadedPlan,_tmpHasFailed,_tmpHasInactiveProcessedPlan,_tmpIsProcessedPlan,_tmpTicketCount,_tmpRunCount,_tmpIsClosedTicket,_tmpRootNode,_tmpOrderIndex,_tmpMluuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the LiveData's callable is garbage collected, since reruns
      // need it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the component flagged is_selected in one customer and project, with plan details from
  // subqueries. It re-emits when plans or components change, and emits null when nothing is
  // selected.
  @Override
  public Flow<SelectedLayerInfo> flowLayerSelected(final String customerId,
      final String projectId) {
    // plan_size counts every plan of the component. active_plan and is_demo come from a plan with
    // active = 1 and are NULL when none is active. If several are active, each scalar subquery
    // takes its first row.
    final String _sql = "SELECT customer_id, project_id, server_id, name, component_type, ml_uuid, (SELECT count(*) from plans WHERE plans.component_id == components.server_id and plans.customer_id == components.customer_id) as plan_size, (SELECT name from plans WHERE plans.component_id == components.server_id and plans.customer_id == components.customer_id and plans.active = 1) as active_plan, has_failed, is_processed, has_inactive_processed_plans, (SELECT is_demo  from plans WHERE plans.component_id == components.server_id and plans.customer_id == components.customer_id and plans.active = 1) as is_demo from components WHERE customer_id = ? and project_id = ? and is_selected = 1";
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
    // Both plans and components are observed, because the row mixes component columns with plan
    // subqueries.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"plans","components"}, new Callable<SelectedLayerInfo>() {
      @Override
      public SelectedLayerInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SelectedLayerInfo _result;
          // Only the first selected row is used. If more than one row is flagged, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            // Columns are read by position, so indexes 0 to 11 must match the SELECT list. Here
            // has_failed is 8, is_processed 9, has_inactive_processed_plans 10 and is_demo 11.
            final String _tmpCustomerId;
            if (_cursor.isNull(0)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(0);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(1)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(1);
            }
            final String _tmpServerId;
            if (_cursor.isNull(2)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(2);
            }
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            final int _tmpComponentType;
            // component_type is kept as a raw int in SelectedLayerInfo instead of being converted
            // to LayerType.
            _tmpComponentType = _cursor.getInt(4);
            final String _tmpMluuid;
            if (_cursor.isNull(5)) {
              _tmpMluuid = null;
            } else {
              _tmpMluuid = _cursor.getString(5);
            }
            final int _tmpPlanSize;
            // plan_size is a count and never NULL, so a component without plans reads 0.
            _tmpPlanSize = _cursor.getInt(6);
            final String _tmpActivePlan;
            if (_cursor.isNull(7)) {
              _tmpActivePlan = null;
            } else {
              _tmpActivePlan = _cursor.getString(7);
            }
            final Boolean _tmpHasFailed;
            final Integer _tmp;
            if (_cursor.isNull(8)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(8);
            }
            _tmpHasFailed = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsProcessedPlan;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(9);
            // is_processed is read into a primitive boolean here, unlike the nullable flags around
            // it.
            _tmpIsProcessedPlan = _tmp_1 != 0;
            final Boolean _tmpHasInactiveProcessedPlan;
            final Integer _tmp_2;
            if (_cursor.isNull(10)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(10);
            }
            _tmpHasInactiveProcessedPlan = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsDemoPlan;
            final Integer _tmp_3;
            if (_cursor.isNull(11)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(11);
            }
            _tmpIsDemoPlan = _tmp_3 == null ? null : _tmp_3 != 0;
            _result = new SelectedLayerInfo(_tmpCustomerId,_tmpProjectId,_tmpServerId,_tmpName,_tmpComponentType,_tmpMluuid,_tmpPlanSize,_tmpActivePlan,_tmpHasFailed,_tmpIsProcessedPlan,_tmpHasInactiveProcessedPlan,_tmpIsDemoPlan);
          } else {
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

  // Counterpart of flowLayerSelected for the row with is_run_selected = 1, watching the same two
  // tables.
  @Override
  public Flow<SelectedLayerInfo> flowRunLayerSelected(final String customerId,
      final String projectId) {
    // In this SELECT, is_demo is at position 8, before has_failed (9), is_processed (10) and
    // has_inactive_processed_plans (11). The reads below therefore use different indexes from
    // flowLayerSelected.
    final String _sql = "SELECT customer_id, project_id, server_id, name, component_type, ml_uuid, (SELECT count(*) from plans WHERE plans.component_id == components.server_id and plans.customer_id == components.customer_id) as plan_size,  (SELECT name  from plans WHERE plans.component_id == components.server_id and plans.customer_id == components.customer_id and plans.active = 1) as active_plan, (SELECT is_demo  from plans WHERE plans.component_id == components.server_id and plans.customer_id == components.customer_id and plans.active = 1) as is_demo, has_failed, is_processed, has_inactive_processed_plans from components WHERE customer_id = ? and project_id = ? and is_run_selected = 1";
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"plans","components"}, new Callable<SelectedLayerInfo>() {
      @Override
      public SelectedLayerInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SelectedLayerInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCustomerId;
            if (_cursor.isNull(0)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(0);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(1)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(1);
            }
            final String _tmpServerId;
            if (_cursor.isNull(2)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(2);
            }
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            final int _tmpComponentType;
            _tmpComponentType = _cursor.getInt(4);
            final String _tmpMluuid;
            if (_cursor.isNull(5)) {
              _tmpMluuid = null;
            } else {
              _tmpMluuid = _cursor.getString(5);
            }
            final int _tmpPlanSize;
            _tmpPlanSize = _cursor.getInt(6);
            final String _tmpActivePlan;
            if (_cursor.isNull(7)) {
              _tmpActivePlan = null;
            } else {
              _tmpActivePlan = _cursor.getString(7);
            }
            final Boolean _tmpIsDemoPlan;
            final Integer _tmp;
            if (_cursor.isNull(8)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(8);
            }
            _tmpIsDemoPlan = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpHasFailed;
            final Integer _tmp_1;
            if (_cursor.isNull(9)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(9);
            }
            _tmpHasFailed = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpIsProcessedPlan;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(10);
            _tmpIsProcessedPlan = _tmp_2 != 0;
            final Boolean _tmpHasInactiveProcessedPlan;
            final Integer _tmp_3;
            if (_cursor.isNull(11)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(11);
            }
            _tmpHasInactiveProcessedPlan = _tmp_3 == null ? null : _tmp_3 != 0;
            // SelectedLayerInfo gets its values in the same order as in flowLayerSelected,
            // although the columns were read in a different order.
            _result = new SelectedLayerInfo(_tmpCustomerId,_tmpProjectId,_tmpServerId,_tmpName,_tmpComponentType,_tmpMluuid,_tmpPlanSize,_tmpActivePlan,_tmpHasFailed,_tmpIsProcessedPlan,_tmpHasInactiveProcessedPlan,_tmpIsDemoPlan);
          } else {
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

  // Returns only the server_id of the selected component in one customer and project, or null when
  // none is flagged.
  @Override
  public String fetchLayerSelectedId(final String customerId, final String projectId) {
    final String _sql = "SELECT server_id from components WHERE customer_id = ? and project_id = ? and is_selected = 1";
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

  // LiveData over a query the caller builds. Columns are looked up by name and may be absent, and
  // reruns follow changes to component_view.
  @Override
  public LiveData<List<ViewComponents>> fetchRootView(final SupportSQLiteQuery query) {
    // true means each rerun is wrapped in a transaction. call() opens it itself because the query
    // may touch several tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"component_view"}, true, new Callable<List<ViewComponents>>() {
      @Override
      public List<ViewComponents> call() throws Exception {
        __db.beginTransaction();
        try {
          // The caller owns query; it is not released here, and the same object is reused on every
          // rerun.
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            // getColumnIndex returns -1 for a column the query did not select. Each field below
            // then falls back to null, false or 0 instead of throwing.
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(_cursor, "component_id");
            final int _cursorIndexOfComponentName = CursorUtil.getColumnIndex(_cursor, "component_name");
            final int _cursorIndexOfComponentType = CursorUtil.getColumnIndex(_cursor, "component_type");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "is_selected");
            final int _cursorIndexOfRunSelected = CursorUtil.getColumnIndex(_cursor, "run_selected");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndex(_cursor, "is_expanded");
            final int _cursorIndexOfPlanFileName = CursorUtil.getColumnIndex(_cursor, "plan_file_name");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndex(_cursor, "children");
            final int _cursorIndexOfPlans = CursorUtil.getColumnIndex(_cursor, "plans");
            final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndex(_cursor, "active_plan");
            final int _cursorIndexOfIsDownloadedPlan = CursorUtil.getColumnIndex(_cursor, "downloaded");
            final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndex(_cursor, "has_failed");
            final int _cursorIndexOfHasInactiveProcessedPlan = CursorUtil.getColumnIndex(_cursor, "has_inactive_processed_plans");
            final int _cursorIndexOfIsProcessedPlan = CursorUtil.getColumnIndex(_cursor, "is_processed");
            final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndex(_cursor, "ticket_count");
            final int _cursorIndexOfRunCount = CursorUtil.getColumnIndex(_cursor, "run_count");
            final int _cursorIndexOfIsClosedTicket = CursorUtil.getColumnIndex(_cursor, "closed_ticket");
            final int _cursorIndexOfRootNode = CursorUtil.getColumnIndex(_cursor, "root_node");
            final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndex(_cursor, "order_index");
            final int _cursorIndexOfMluuid = CursorUtil.getColumnIndex(_cursor, "ml_uuid");
            final List<ViewComponents> _result = new ArrayList<ViewComponents>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ViewComponents _item;
              final String _tmpParentId;
              // For example, a query selecting only component_id and component_name yields
              // parent_id null, is_selected false and ticket_count 0.
              if (_cursorIndexOfParentId == -1 || _cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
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
              final String _tmpComponentId;
              if (_cursorIndexOfComponentId == -1 || _cursor.isNull(_cursorIndexOfComponentId)) {
                _tmpComponentId = null;
              } else {
                _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
              }
              final String _tmpComponentName;
              if (_cursorIndexOfComponentName == -1 || _cursor.isNull(_cursorIndexOfComponentName)) {
                _tmpComponentName = null;
              } else {
                _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
              }
              final LayerType _tmpComponentType;
              // A missing component_type gives a null LayerType without calling the converter,
              // whereas a present column always goes through toLayerType.
              if (_cursorIndexOfComponentType == -1) {
                _tmpComponentType = null;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfComponentType);
                _tmpComponentType = __converters.toLayerType(_tmp);
              }
              final boolean _tmpIsSelected;
              if (_cursorIndexOfIsSelected == -1) {
                _tmpIsSelected = false;
              } else {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_1 != 0;
              }
              final boolean _tmpRunSelected;
              if (_cursorIndexOfRunSelected == -1) {
                _tmpRunSelected = false;
              } else {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRunSelected);
                _tmpRunSelected = _tmp_2 != 0;
              }
              final boolean _tmpIsDeleted;
              if (_cursorIndexOfIsDeleted == -1) {
                _tmpIsDeleted = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_3 != 0;
              }
              final boolean _tmpIsExpanded;
              if (_cursorIndexOfIsExpanded == -1) {
                _tmpIsExpanded = false;
              } else {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpanded);
                _tmpIsExpanded = _tmp_4 != 0;
              }
              final String _tmpPlanFileName;
              if (_cursorIndexOfPlanFileName == -1 || _cursor.isNull(_cursorIndexOfPlanFileName)) {
                _tmpPlanFileName = null;
              } else {
                _tmpPlanFileName = _cursor.getString(_cursorIndexOfPlanFileName);
              }
              final int _tmpChildren;
              if (_cursorIndexOfChildren == -1) {
                _tmpChildren = 0;
              } else {
                _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
              }
              final int _tmpPlans;
              if (_cursorIndexOfPlans == -1) {
                _tmpPlans = 0;
              } else {
                _tmpPlans = _cursor.getInt(_cursorIndexOfPlans);
              }
              final String _tmpActivePlan;
              if (_cursorIndexOfActivePlan == -1 || _cursor.isNull(_cursorIndexOfActivePlan)) {
                _tmpActivePlan = null;
              } else {
                _tmpActivePlan = _cursor.getString(_cursorIndexOfActivePlan);
              }
              final Boolean _tmpIsDownloadedPlan;
              // Nullable flags separate a missing column (null) from a NULL value (also null) and
              // a stored 0 (false).
              if (_cursorIndexOfIsDownloadedPlan == -1) {
                _tmpIsDownloadedPlan = null;
              } else {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsDownloadedPlan)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloadedPlan);
                }
                _tmpIsDownloadedPlan = _tmp_5 == null ? null : _tmp_5 != 0;
              }
              final Boolean _tmpHasFailed;
              if (_cursorIndexOfHasFailed == -1) {
                _tmpHasFailed = null;
              } else {
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfHasFailed)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfHasFailed);
                }
                _tmpHasFailed = _tmp_6 == null ? null : _tmp_6 != 0;
              }
              final Boolean _tmpHasInactiveProcessedPlan;
              if (_cursorIndexOfHasInactiveProcessedPlan == -1) {
                _tmpHasInactiveProcessedPlan = null;
              } else {
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfHasInactiveProcessedPlan)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlan);
                }
                _tmpHasInactiveProcessedPlan = _tmp_7 == null ? null : _tmp_7 != 0;
              }
              final Boolean _tmpIsProcessedPlan;
              if (_cursorIndexOfIsProcessedPlan == -1) {
                _tmpIsProcessedPlan = null;
              } else {
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfIsProcessedPlan)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfIsProcessedPlan);
                }
                _tmpIsProcessedPlan = _tmp_8 == null ? null : _tmp_8 != 0;
              }
              final int _tmpTicketCount;
              if (_cursorIndexOfTicketCount == -1) {
                _tmpTicketCount = 0;
              } else {
                _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
              }
              final int _tmpRunCount;
              if (_cursorIndexOfRunCount == -1) {
                _tmpRunCount = 0;
              } else {
                _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
              }
              final int _tmpIsClosedTicket;
              if (_cursorIndexOfIsClosedTicket == -1) {
                _tmpIsClosedTicket = 0;
              } else {
                _tmpIsClosedTicket = _cursor.getInt(_cursorIndexOfIsClosedTicket);
              }
              final int _tmpRootNode;
              if (_cursorIndexOfRootNode == -1) {
                _tmpRootNode = 0;
              } else {
                _tmpRootNode = _cursor.getInt(_cursorIndexOfRootNode);
              }
              final int _tmpOrderIndex;
              if (_cursorIndexOfOrderIndex == -1) {
                _tmpOrderIndex = 0;
              } else {
                _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
              }
              final String _tmpMluuid;
              if (_cursorIndexOfMluuid == -1 || _cursor.isNull(_cursorIndexOfMluuid)) {
                _tmpMluuid = null;
              } else {
                _tmpMluuid = _cursor.getString(_cursorIndexOfMluuid);
              }
              _item = new ViewComponents(_tmpParentId,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpComponentName,_tmpComponentType,_tmpIsSelected,_tmpRunSelected,_tmpIsDeleted,_tmpIsExpanded,_tmpPlanFileName,_tmpChildren,_tmpPlans,_tmpActivePlan,_tmpIsDownloadedPlan,_tmpHasFailed,_tmpHasInactiveProcessedPlan,_tmpIsProcessedPlan,_tmpTicketCount,_tmpRunCount,_tmpIsClosedTicket,_tmpRootNode,_tmpOrderIndex,_tmpMluuid);
              _result.add(_item);
            }
            // Success is marked only after every row is mapped; an exception while mapping ends
            // the transaction without it.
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

  // Flow of LayerInfo rows from a query the caller builds, re-run in a transaction on every change
  // to components. Any column the query does not select falls back to 0, false or null.
  @Override
  public Flow<List<LayerInfo>> fetchLayerInfo(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"components"}, new Callable<List<LayerInfo>>() {
      @Override
      public List<LayerInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            // level, index_order, ticket_size, run_size, children and active_downloaded_plans are
            // not components columns. They are read only if the caller's SQL selects them under
            // these names; otherwise they read as 0.
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndex(_cursor, "children");
            final int _cursorIndexOfIndexOrder = CursorUtil.getColumnIndex(_cursor, "index_order");
            final int _cursorIndexOfComponentType = CursorUtil.getColumnIndex(_cursor, "component_type");
            final int _cursorIndexOfTicketSize = CursorUtil.getColumnIndex(_cursor, "ticket_size");
            final int _cursorIndexOfRunSize = CursorUtil.getColumnIndex(_cursor, "run_size");
            final int _cursorIndexOfPlanFileName = CursorUtil.getColumnIndex(_cursor, "plan_file_name");
            final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndex(_cursor, "has_failed");
            final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndex(_cursor, "is_processed");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndex(_cursor, "is_expanded");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "is_selected");
            final int _cursorIndexOfIsRunSelected = CursorUtil.getColumnIndex(_cursor, "is_run_selected");
            final int _cursorIndexOfActiveDownloadedPlans = CursorUtil.getColumnIndex(_cursor, "active_downloaded_plans");
            final int _cursorIndexOfHasInactiveProcessedPlans = CursorUtil.getColumnIndex(_cursor, "has_inactive_processed_plans");
            final int _cursorIndexOfMluuid = CursorUtil.getColumnIndex(_cursor, "ml_uuid");
            final int _cursorIndexOfCalibration = CursorUtil.getColumnIndex(_cursor, "calibration");
            final List<LayerInfo> _result = new ArrayList<LayerInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LayerInfo _item;
              final int _tmpLevel;
              if (_cursorIndexOfLevel == -1) {
                _tmpLevel = 0;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final long _tmpLocalId;
              if (_cursorIndexOfLocalId == -1) {
                _tmpLocalId = 0;
              } else {
                // A missing local_id reads as 0, the same value the insert adapters turn into
                // NULL.
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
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
              final String _tmpParentId;
              if (_cursorIndexOfParentId == -1 || _cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpServerId;
              if (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpChildren;
              if (_cursorIndexOfChildren == -1) {
                _tmpChildren = 0;
              } else {
                _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
              }
              final int _tmpIndexOrder;
              if (_cursorIndexOfIndexOrder == -1) {
                _tmpIndexOrder = 0;
              } else {
                _tmpIndexOrder = _cursor.getInt(_cursorIndexOfIndexOrder);
              }
              final LayerType _tmpComponentType;
              if (_cursorIndexOfComponentType == -1) {
                _tmpComponentType = null;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfComponentType);
                // component_type decodes through the shared converter only when the query selected
                // it; otherwise it is null.
                _tmpComponentType = __converters.toLayerType(_tmp);
              }
              final int _tmpTicketSize;
              if (_cursorIndexOfTicketSize == -1) {
                _tmpTicketSize = 0;
              } else {
                _tmpTicketSize = _cursor.getInt(_cursorIndexOfTicketSize);
              }
              final int _tmpRunSize;
              if (_cursorIndexOfRunSize == -1) {
                _tmpRunSize = 0;
              } else {
                _tmpRunSize = _cursor.getInt(_cursorIndexOfRunSize);
              }
              final String _tmpPlanFileName;
              if (_cursorIndexOfPlanFileName == -1 || _cursor.isNull(_cursorIndexOfPlanFileName)) {
                _tmpPlanFileName = null;
              } else {
                _tmpPlanFileName = _cursor.getString(_cursorIndexOfPlanFileName);
              }
              final Boolean _tmpHasFailed;
              if (_cursorIndexOfHasFailed == -1) {
                _tmpHasFailed = null;
              } else {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfHasFailed)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfHasFailed);
                }
                _tmpHasFailed = _tmp_1 == null ? null : _tmp_1 != 0;
              }
              final Boolean _tmpIsProcessed;
              if (_cursorIndexOfIsProcessed == -1) {
                _tmpIsProcessed = null;
              } else {
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsProcessed)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsProcessed);
                }
                _tmpIsProcessed = _tmp_2 == null ? null : _tmp_2 != 0;
              }
              final boolean _tmpIsExpanded;
              if (_cursorIndexOfIsExpanded == -1) {
                _tmpIsExpanded = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpanded);
                _tmpIsExpanded = _tmp_3 != 0;
              }
              final boolean _tmpIsSelected;
              if (_cursorIndexOfIsSelected == -1) {
                _tmpIsSelected = false;
              } else {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_4 != 0;
              }
              final boolean _tmpIsRunSelected;
              if (_cursorIndexOfIsRunSelected == -1) {
                _tmpIsRunSelected = false;
              } else {
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRunSelected);
                _tmpIsRunSelected = _tmp_5 != 0;
              }
              final int _tmpActiveDownloadedPlans;
              if (_cursorIndexOfActiveDownloadedPlans == -1) {
                _tmpActiveDownloadedPlans = 0;
              } else {
                _tmpActiveDownloadedPlans = _cursor.getInt(_cursorIndexOfActiveDownloadedPlans);
              }
              final Boolean _tmpHasInactiveProcessedPlans;
              if (_cursorIndexOfHasInactiveProcessedPlans == -1) {
                _tmpHasInactiveProcessedPlans = null;
              } else {
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfHasInactiveProcessedPlans)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfHasInactiveProcessedPlans);
                }
                _tmpHasInactiveProcessedPlans = _tmp_6 == null ? null : _tmp_6 != 0;
              }
              final String _tmpMluuid;
              if (_cursorIndexOfMluuid == -1 || _cursor.isNull(_cursorIndexOfMluuid)) {
                _tmpMluuid = null;
              } else {
                _tmpMluuid = _cursor.getString(_cursorIndexOfMluuid);
              }
              final Calibration _tmpCalibration;
              if (_cursorIndexOfCalibration == -1) {
                _tmpCalibration = null;
              } else {
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCalibration)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfCalibration);
                }
                // calibration is decoded by toCalibration when the column is present, so a NULL
                // value still reaches the converter as null.
                _tmpCalibration = __converters.toCalibration(_tmp_7);
              }
              _item = new LayerInfo(_tmpLevel,_tmpLocalId,_tmpCustomerId,_tmpProjectId,_tmpParentId,_tmpServerId,_tmpName,_tmpChildren,_tmpIndexOrder,_tmpComponentType,_tmpTicketSize,_tmpRunSize,_tmpPlanFileName,_tmpHasFailed,_tmpIsProcessed,_tmpIsExpanded,_tmpIsSelected,_tmpIsRunSelected,_tmpActiveDownloadedPlans,_tmpHasInactiveProcessedPlans,_tmpMluuid,_tmpCalibration);
              _result.add(_item);
            }
            // The transaction is read-only; marking it successful lets it end normally once every
            // row is mapped.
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

  // Returns an empty list: no converter has to be supplied from outside, since __converters is
  // created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place. For each customer server id key it finds the customers row with that
  // server_id and stores the decoded Customer as the value; keys with no row keep their null
  // value.
  public final void __fetchRelationshipcustomersAscomCoreDtoTablesCustomer(
      final ArrayMap<String, Customer> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means there is nothing to resolve, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's default limit on bound parameters is 999. Larger key sets are split by
    // RelationUtil, which calls back into this method per chunk and merges each chunk's results
    // into _map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipcustomersAscomCoreDtoTablesCustomer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, which fixes the positions 0 to 29 used below without name
    // lookups.
    _stringBuilder.append("SELECT `local_id`,`unmask_id`,`platform_id`,`platform_is_main`,`platform_path`,`compare_url`,`last_sync_date`,`server_id`,`is_selected`,`country`,`expired`,`trial`,`security_options`,`higher_security_mode`,`payment_plan_type`,`company_name`,`enable_saml`,`owner_id`,`users_typed_fields`,`projects_typed_fields`,`is_enable`,`paymentPlan`,`created_date`,`updated_date`,`active`,`watcher`,`licensed`,`permissions`,`permission_type`,`subcontractor` FROM `customers` WHERE `server_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated placeholder per key; two keys give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. The order does not affect the result, because rows are
    // matched back by server_id.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "server_id");
      // Without a server_id column the rows could not be matched to keys, so the method returns
      // and leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes come from the SELECT list order above and must move with it if a column is added
      // or reordered.
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfUnmaskId = 1;
      final int _cursorIndexOfPlatformId = 2;
      final int _cursorIndexOfPlatformIsMain = 3;
      final int _cursorIndexOfPlatformPath = 4;
      final int _cursorIndexOfCompareUrl = 5;
      final int _cursorIndexOfLastSyncDate = 6;
      final int _cursorIndexOfServerId = 7;
      final int _cursorIndexOfIsSelected = 8;
      final int _cursorIndexOfCountry = 9;
      final int _cursorIndexOfExpired = 10;
      final int _cursorIndexOfTrial = 11;
      final int _cursorIndexOfSecurityOptions = 12;
      final int _cursorIndexOfHigherSecurityMode = 13;
      final int _cursorIndexOfPaymentPlanType = 14;
      final int _cursorIndexOfCompanyName = 15;
      final int _cursorIndexOfEnableSaml = 16;
      final int _cursorIndexOfOwnerId = 17;
      final int _cursorIndexOfUsersTypedFields = 18;
      final int _cursorIndexOfProjectsTypedFields = 19;
      final int _cursorIndexOfIsEnable = 20;
      final int _cursorIndexOfPaymentPlan = 21;
      final int _cursorIndexOfCreatedDate = 22;
      final int _cursorIndexOfUpdatedDate = 23;
      final int _cursorIndexOfActive = 24;
      final int _cursorIndexOfWatcher = 25;
      final int _cursorIndexOfLicensed = 26;
      final int _cursorIndexOfPermissions = 27;
      final int _cursorIndexOfPermissionType = 28;
      final int _cursorIndexOfSubcontractor = 29;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A row is kept only when its server_id is one of the requested keys; a second row with
        // the same server_id overwrites the first.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final Customer _item_1;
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
          final SecurityOptions _tmpSecurityOptions;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSecurityOptions)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOptions);
          }
          // security_options is stored as a string and decoded by toSecurityOptions; a NULL column
          // hands null to the converter.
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
          final TypedFields _tmpUsersTypedFields;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
          }
          // users_typed_fields and projects_typed_fields both decode through toTypedFields into
          // separate TypedFields values.
          _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
          final TypedFields _tmpProjectsTypedFields;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfProjectsTypedFields)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfProjectsTypedFields);
          }
          _tmpProjectsTypedFields = __converters.toTypedFields(_tmp_8);
          final boolean _tmpIsEnable;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
          _tmpIsEnable = _tmp_9 != 0;
          final PaymentPlan _tmpPaymentPlan;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
          }
          // paymentPlan is a column name without underscores and is decoded by toPaymentPlan.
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
          final Permissions _tmpPermissions;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfPermissions)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
          }
          // The permissions string is decoded by fromPermissions into a Permissions value for the
          // embedded permission object.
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
          final CustomerPermission _tmpTypedObject;
          // active, watcher, licensed, permissions, permission_type and subcontractor form the
          // embedded CustomerPermission, which Customer takes before the payment plan.
          _tmpTypedObject = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
          _item_1 = new Customer(_tmpLocalId,_tmpUnmaskId,_tmpPlatformId,_tmpPlatformIsMain,_tmpPlatformPath,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOptions,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectsTypedFields,_tmpIsEnable,_tmpTypedObject,_tmpPaymentPlan);
          final Long _tmpCreatedDate;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          // Timestamps are applied through setters after construction, as for Project and
          // Component.
          _item_1.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
          final Long _tmpUpdatedDate;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null;
          } else {
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _item_1.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
          // Replaces the null placeholder for this key, which is how projectCustomer receives the
          // Customer it looks up afterwards.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if decoding a row throws, so a bad row does not leave the cursor
      // open.
      _cursor.close();
    }
  }
}
