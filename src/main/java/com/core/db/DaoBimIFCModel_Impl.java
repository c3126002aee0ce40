/*
 * Keeps BIM model rows (bim_ifc_model) and IFC file rows (bim_ifc_file) in the local Room
 * database, and reads or writes a few columns of the components, tickets and ticket_temp tables.
 * Writes use three insertion adapters and a set of SharedSQLiteStatement objects, all built once
 * in the constructor. Each one-shot write binds its arguments, runs inside a transaction and
 * returns its statement in a finally block. Reads either run synchronously on the caller's thread,
 * run once as a suspend call on Room's query executor, or return a Flow that re-runs the query
 * whenever the watched table or view is invalidated. The insertOrUpdate, selection and screenshot
 * batch methods run the interface's default bodies inside one transaction, so the DAO calls those
 * bodies make commit or roll back together.
 */
package com.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.dbViews.ViewBimIFCModel;
import com.core.dto.partial.BimScreenshot;
import com.core.dto.tables.BimIFCFile;
import com.core.dto.tables.BimIFCModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DaoBimIFCModel against a single RoomDatabase. Every field is final and set in the
 * constructor, so the SQL text and the binding order live only in that constructor and in the
 * method bodies below.
 */
public final class DaoBimIFCModel_Impl implements DaoBimIFCModel {
  /**
   * Database handle used by every query, transaction and statement in this class. The insertion
   * adapters and shared statements are created against this same instance, so they run on its
   * connection and its transactions.
   */
  public final RoomDatabase __db;

  /**
   * Adapter behind insert(BimIFCModel). It uses INSERT OR IGNORE, so a row that collides with an
   * existing key is skipped rather than overwritten.
   */
  public final EntityInsertionAdapter<BimIFCModel> __insertionAdapterOfBimIFCModel;

  /**
   * Adapter behind insert(BimIFCFile). It also uses INSERT OR IGNORE, so it only adds file rows
   * and never changes an existing one.
   */
  public final EntityInsertionAdapter<BimIFCFile> __insertionAdapterOfBimIFCFile;

  /**
   * Second adapter for the same file table. It uses INSERT OR REPLACE and backs updateFiles, where
   * a colliding row must be overwritten instead of skipped.
   */
  public final EntityInsertionAdapter<BimIFCFile> __insertionAdapterOfBimIFCFile_1;

  /**
   * Date converter shared by all three adapters and all the row readers. toDate turns an entity's
   * date into a nullable Long for binding, and fromDate turns a nullable Long read from a cursor
   * back into the entity's date value.
   */
  public final Converters __converters = new Converters();

  /**
   * Each SharedSQLiteStatement field holds one fixed DELETE or UPDATE. acquire() hands out the
   * compiled statement and release() gives it back. For that reason every method below releases it
   * in a finally block, even when the transaction throws.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveModel;

  public final SharedSQLiteStatement __preparedStmtOfRemoveFile;

  /**
   * DELETE on bim_ifc_model, matched by customer and component_id. removeModelsByLayerId binds its
   * layerId argument into the component_id slot.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveModelsByLayerId;

  /**
   * DELETE on bim_ifc_file, matched by customer and component_id. removeFilesByLayerId uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveFilesByLayerId;

  /**
   * UPDATE that sets three status flags on every model row with a given server_id. updateModel
   * binds it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateModel;

  /**
   * UPDATE that rewrites the flags and path columns of every file row with a given server_id.
   * updateFile binds it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFile;

  public final SharedSQLiteStatement __preparedStmtOfShowingModel;

  /**
   * Sets is_stories_shown on every model row of one customer and component. showingModels binds
   * it.
   */
  public final SharedSQLiteStatement __preparedStmtOfShowingModels;

  /**
   * Sets is_selected on the file rows matching one uuid. updateModelSelection binds it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateModelSelection;

  /**
   * Sets is_selected on every file row of one customer and component. updateSelection binds it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelection;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

  /**
   * UPDATE on the tickets table that stores the two screenshot values, their file names and their
   * download flags for one uuid. updateScreenShot binds it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateScreenShot;

  /**
   * Builds the adapters and statements up front. Room calls each createQuery only when that
   * statement is first compiled, so no SQL runs during construction.
   */
  public DaoBimIFCModel_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBimIFCModel = new EntityInsertionAdapter<BimIFCModel>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind positions
        // below. nullif(?, 0) stores NULL in local_id when the bound value is 0, so an entity
        // whose local id is still 0 is inserted without an explicit key. Any other value is
        // written as given.
        return "INSERT OR IGNORE INTO `bim_ifc_model` (`local_id`,`server_id`,`uuid`,`title`,`active_file`,`is_stories_shown`,`is_active`,`processing_failed`,`is_processed`,`component_id`,`project_id`,`customer_id`,`user_id`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BimIFCModel value) {
        // Position 1 receives the raw local id. For example, localId 0 becomes NULL through
        // nullif, while localId 42 is written as 42; if a row with key 42 already exists, the OR
        // IGNORE clause skips the insert.
        statement.bindLong(1, value.getLocalId());
        // Every nullable String gets the same check, because bindString does not accept null on
        // Android. A null property is therefore stored as SQL NULL, and a non-null one is stored
        // as text.
        if (value.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUuid());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getActiveFile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getActiveFile());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers further down turn
        // any non-zero value back into true, so the two directions agree.
        final int _tmp = value.isStoriesShown() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.isActive() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getProcessingFailed() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isProcessed() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (value.getComponentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getUserId());
        }
        // Dates go through the converter first. A null result binds NULL, and a non-null result is
        // stored as an integer column value in position 14. updated_date follows the same rule in
        // position 15.
        final Long _tmp_4 = __converters.toDate(value.getCreatedDate());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfBimIFCFile = new EntityInsertionAdapter<BimIFCFile>(__db) {
      @Override
      public String createQuery() {
        // Same 25-column layout as the REPLACE adapter below; only the conflict clause differs.
        // The column order here fixes the bind positions 1 to 25 that follow, so both adapters
        // must change together when a column is added.
        return "INSERT OR IGNORE INTO `bim_ifc_file` (`local_id`,`server_id`,`uuid`,`ifc_models`,`is_active`,`is_selected`,`filename`,`model_url`,`glb_path`,`mobile_metadata_path`,`model_info_path`,`processing_failed`,`model_memory_size`,`model_no_combination_memory_size`,`glb_downloaded`,`metadata_downloaded`,`stories_downloaded`,`info_downloaded`,`error`,`user_id`,`project_id`,`customer_id`,`component_id`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BimIFCFile value) {
        // The local id goes through nullif exactly as it does for models: 0 becomes NULL, and any
        // other value is kept.
        statement.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUuid());
        }
        // The ifc_models column holds the model reference this file belongs to. removeFile deletes
        // by this column, so a file inserted with a null here is never matched by that method.
        if (value.getIfcModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIfcModel());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (value.getFilename() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFilename());
        }
        if (value.getModelUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getModelUrl());
        }
        if (value.getGlbPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getGlbPath());
        }
        if (value.getMobileMetadataPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMobileMetadataPath());
        }
        if (value.getModelInfoPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getModelInfoPath());
        }
        final int _tmp_2 = value.getProcessingFailed() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        // The two memory sizes are primitive longs, so they are bound without a null check. A
        // value of 0 is stored as 0 and is not turned into NULL, unlike the local id.
        statement.bindLong(13, value.getModelMemorySizeMB());
        statement.bindLong(14, value.getModelNoCombinationMemorySizeMB());
        // The four download flags are stored as 1 or 0. notDownloadedFiles selects a row when any
        // one of the stories, metadata or info flags is 0.
        final int _tmp_3 = value.isGlbDownloaded() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final int _tmp_4 = value.isMetadataDownloaded() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        final int _tmp_5 = value.isStoriesDownloaded() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        final int _tmp_6 = value.isInfoDownloaded() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (value.getError() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getError());
        }
        if (value.getUserId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getUserId());
        }
        if (value.getProjectId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getCustomerId());
        }
        if (value.getComponentId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getComponentId());
        }
        // Created and updated dates are converted with the shared converter; a null converter
        // result binds NULL in positions 24 and 25.
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_8);
        }
      }
    };
    this.__insertionAdapterOfBimIFCFile_1 = new EntityInsertionAdapter<BimIFCFile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: when the new row collides with a unique or primary key, SQLite
        // deletes the existing row and inserts this one. Every column therefore takes the entity's
        // value, including nulls and false flags, and nothing from the old row is kept.
        return "INSERT OR REPLACE INTO `bim_ifc_file` (`local_id`,`server_id`,`uuid`,`ifc_models`,`is_active`,`is_selected`,`filename`,`model_url`,`glb_path`,`mobile_metadata_path`,`model_info_path`,`processing_failed`,`model_memory_size`,`model_no_combination_memory_size`,`glb_downloaded`,`metadata_downloaded`,`stories_downloaded`,`info_downloaded`,`error`,`user_id`,`project_id`,`customer_id`,`component_id`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BimIFCFile value) {
        // The bindings match the IGNORE adapter position for position. With a non-zero local id,
        // REPLACE overwrites the row that has that key; with 0, nullif turns the key into NULL, so
        // the key cannot collide and the row is only replaced when another unique column matches.
        statement.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUuid());
        }
        if (value.getIfcModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIfcModel());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (value.getFilename() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFilename());
        }
        if (value.getModelUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getModelUrl());
        }
        if (value.getGlbPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getGlbPath());
        }
        if (value.getMobileMetadataPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMobileMetadataPath());
        }
        if (value.getModelInfoPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getModelInfoPath());
        }
        final int _tmp_2 = value.getProcessingFailed() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, value.getModelMemorySizeMB());
        statement.bindLong(14, value.getModelNoCombinationMemorySizeMB());
        final int _tmp_3 = value.isGlbDownloaded() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final int _tmp_4 = value.isMetadataDownloaded() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        final int _tmp_5 = value.isStoriesDownloaded() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        final int _tmp_6 = value.isInfoDownloaded() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (value.getError() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getError());
        }
        if (value.getUserId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getUserId());
        }
        if (value.getProjectId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getCustomerId());
        }
        if (value.getComponentId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getComponentId());
        }
        final Long _tmp_7 = __converters.toDate(value.getCreatedDate());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7);
        }
        final Long _tmp_8 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_8);
        }
      }
    };
    this.__preparedStmtOfRemoveModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the model rows whose customer_id and server_id both match. File rows are not
        // touched; removeFile deletes them separately.
        final String _query = "DELETE from bim_ifc_model WHERE customer_id=? and server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes file rows by customer and by the ifc_models reference, which is how files are
        // tied to a model.
        final String _query = "DELETE from bim_ifc_file WHERE customer_id=? and ifc_models=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveModelsByLayerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // component_id is the column the layerId argument is matched against, so this removes
        // every model of one layer for one customer.
        final String _query = "DELETE from bim_ifc_model WHERE customer_id=? and component_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFilesByLayerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The file-table counterpart of the statement above. It removes every file row of one
        // customer and component.
        final String _query = "DELETE from bim_ifc_file WHERE customer_id=? and component_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is is_active, is_processed, processing_failed, then server_id.
        // updateModel takes its booleans in a different order and must bind them to these
        // positions.
        final String _query = "UPDATE bim_ifc_model SET is_active = ?, is_processed = ?, processing_failed = ? WHERE server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites seven columns of every matching file row. The download flags, memory sizes,
        // ids and dates are not in the SET list, so they keep their stored values.
        final String _query = "UPDATE bim_ifc_file SET is_active = ?, is_selected = ?, filename = ?, model_url = ?, glb_path = ?, mobile_metadata_path = ?, model_info_path = ?, processing_failed = ? WHERE server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfShowingModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update bim_ifc_model set is_stories_shown=? WHERE customer_id=? and server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfShowingModels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_stories_shown for a whole component at once, scoped by customer.
        final String _query = "update bim_ifc_model set is_stories_shown=? WHERE customer_id=? and component_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModelSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches file rows by uuid alone, with no customer filter.
        final String _query = "UPDATE bim_ifc_file SET is_selected =? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one selection value on every file of a customer and component. A typical use is
        // clearing or setting the whole set at once.
        final String _query = "UPDATE bim_ifc_file SET is_selected =? WHERE customer_id=? and component_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket_temp SET plan_x=?, plan_y=?, plan_z=?, meta_options=? where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScreenShot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes into the tickets table rather than the BIM tables. All six columns are
        // overwritten for the row with the given uuid.
        final String _query = "update tickets SET isometric=?, top=?, isometricFile=?, topFile=?, isometricDownload=?, topDownload=? WHERE uuid =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BimIFCModel models) {
    // Blocking call. The assert makes Room throw if this is called from inside a suspending
    // withTransaction block on the wrong thread.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the new row id. Because the adapter uses OR IGNORE, a collision inserts nothing,
      // and the returned value is then -1 instead of an exception.
      final long _result = this.__insertionAdapterOfBimIFCModel.insertAndReturnId(models);
      this.__db.setTransactionSuccessful();
      // The return happens after the transaction is marked successful; endTransaction in the
      // finally block then commits. If insertAndReturnId throws, the successful mark is never
      // reached, so endTransaction rolls back.
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insert(final BimIFCFile models) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same flow as the model insert. Here a file row whose key already exists is skipped and
      // yields -1.
      final long _result = this.__insertionAdapterOfBimIFCFile.insertAndReturnId(models);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateFiles(final List<BimIFCFile> models) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Inserts each list element with the REPLACE adapter, all in one transaction. If any element
      // throws, no earlier element of the list is committed. An empty list runs an empty
      // transaction and changes nothing.
      this.__insertionAdapterOfBimIFCFile_1.insert(models);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final BimIFCModel model) {
    this.__db.beginTransaction();
    try {
      // Runs the interface's default body with this instance, so every DAO call that body makes
      // uses this database and joins the transaction opened above. The result is whatever the
      // default body returns.
      long _result = DaoBimIFCModel.DefaultImpls.insertOrUpdate(DaoBimIFCModel_Impl.this, model);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final BimIFCFile file) {
    this.__db.beginTransaction();
    try {
      // Same wrapping for a single file. The default body's reads and writes commit together or
      // not at all.
      long _result = DaoBimIFCModel.DefaultImpls.insertOrUpdate(DaoBimIFCModel_Impl.this, file);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdate(final List<BimIFCModel> bimModels) {
    this.__db.beginTransaction();
    try {
      // List version for models. The whole batch shares one transaction, so an exception on any
      // element rolls back the earlier ones.
      List<Long> _result = DaoBimIFCModel.DefaultImpls.insertOrUpdate(DaoBimIFCModel_Impl.this, bimModels);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdateFile(final List<BimIFCFile> ifcFiles) {
    this.__db.beginTransaction();
    try {
      // List version for files. It shares the same all-or-nothing transaction as the model batch.
      List<Long> _result = DaoBimIFCModel.DefaultImpls.insertOrUpdateFile(DaoBimIFCModel_Impl.this, ifcFiles);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object updateModelsSelection(final List<String> modelsId, final boolean selected,
      final Continuation<? super Unit> $completion) {
    // Suspend variant. withTransaction runs the interface's default body as a suspending block
    // inside one transaction and resumes the caller through $completion when it commits.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DaoBimIFCModel.DefaultImpls.updateModelsSelection(DaoBimIFCModel_Impl.this, modelsId, selected, __cont), $completion);
  }

  @Override
  public Object updateScreenshots(final List<BimScreenshot> screenshots,
      final Continuation<? super Unit> $completion) {
    // Same suspending transaction wrapper, used for a batch of screenshot records. Each screenshot
    // update made by the default body commits together with the rest.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DaoBimIFCModel.DefaultImpls.updateScreenshots(DaoBimIFCModel_Impl.this, screenshots, __cont), $completion);
  }

  @Override
  public void removeModel(final String customerId, final String serverId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveModel.acquire();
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
      this.__db.beginTransaction();
      try {
        // The affected-row count returned here is not used. Deleting a model that does not exist
        // is therefore silent.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // Returns the shared statement whether the delete succeeded or threw, so later calls can
      // reuse it.
      this.__preparedStmtOfRemoveModel.release(_stmt);
    }
  }

  @Override
  public void removeFile(final String customerId, final String modelId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveFile.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (modelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modelId);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfRemoveFile.release(_stmt);
    }
  }

  @Override
  public void removeModelsByLayerId(final String customerId, final String layerId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveModelsByLayerId.acquire();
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
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfRemoveModelsByLayerId.release(_stmt);
    }
  }

  @Override
  public void removeFilesByLayerId(final String customerId, final String layerId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveFilesByLayerId.acquire();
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
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfRemoveFilesByLayerId.release(_stmt);
    }
  }

  @Override
  public void updateModel(final String serverId, final boolean isActive,
      final boolean processingFailed, final boolean isProcessed) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateModel.acquire();
    int _argIndex = 1;
    final int _tmp = isActive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isProcessed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2 = processingFailed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    // server_id is the only filter, so every model row with this server id is updated, whatever
    // its customer.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateModel.release(_stmt);
    }
  }

  @Override
  public void updateFile(final String serverId, final boolean isActive, final boolean isSelected,
      final String filename, final String modelUrl, final String glbPath,
      final String mobileMetadataPath, final String modelInfoPath, final boolean processingFailed) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFile.acquire();
    int _argIndex = 1;
    final int _tmp = isActive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isSelected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    _argIndex = 4;
    if (modelUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modelUrl);
    }
    _argIndex = 5;
    if (glbPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, glbPath);
    }
    _argIndex = 6;
    if (mobileMetadataPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileMetadataPath);
    }
    _argIndex = 7;
    if (modelInfoPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modelInfoPath);
    }
    // Position 8 is processing_failed. fetchIFCFiles and the loadable-file queries skip any row
    // where it is 1.
    _argIndex = 8;
    final int _tmp_2 = processingFailed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 9;
    // The server id is bound last because it fills the WHERE placeholder that comes after the
    // eight SET values.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateFile.release(_stmt);
    }
  }

  @Override
  public void showingModels(final String customerId, final String componentId,
      final boolean showing) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfShowingModels.acquire();
    int _argIndex = 1;
    final int _tmp = showing ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (componentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, componentId);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfShowingModels.release(_stmt);
    }
  }

  @Override
  public void updateModelSelection(final String uuid, final boolean selected) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateModelSelection.acquire();
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateModelSelection.release(_stmt);
    }
  }

  @Override
  public void updateSelection(final String customerId, final String componentId,
      final boolean selected) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSelection.acquire();
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (componentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, componentId);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateSelection.release(_stmt);
    }
  }

  @Override
  public void updateScreenShot(final String isoMetric, final String top, final String isoFile,
      final String topFile, final boolean isoDownload, final boolean topDownload,
      final String uuid) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateScreenShot.acquire();
    int _argIndex = 1;
    if (isoMetric == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isoMetric);
    }
    _argIndex = 2;
    if (top == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, top);
    }
    _argIndex = 3;
    if (isoFile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isoFile);
    }
    _argIndex = 4;
    if (topFile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topFile);
    }
    _argIndex = 5;
    final int _tmp = isoDownload ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    final int _tmp_1 = topDownload ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 7;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateScreenShot.release(_stmt);
    }
  }

  @Override
  public Object fetchScreenshotList(final Continuation<? super List<BimScreenshot>> p1) {
    // A row qualifies when an image has a non-empty value but is not yet downloaded. ifNull(x, '')
    // != '' rejects both NULL and the empty string. Example: isometric set with isometricDownload
    // 0 is included; isometric NULL and top empty are excluded even though both flags are 0.
    final String _sql = "select customer_id, project_id, server_id, uuid, isometric, top, isometricFile, topFile, isometricDownload, topDownload, created_date, updated_date from tickets where ((isometricDownload = 0  and ifNull(isometric, '') != '') or (topDownload = 0 and ifNull(top, '') != '')) order by created_date DESC";
    // The second argument, 0, is the number of bind arguments; the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs on its own. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BimScreenshot>>() {
      @Override
      public List<BimScreenshot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // getCount sizes the list once. An empty result returns an empty list, not null.
          final List<BimScreenshot> _result = new ArrayList<BimScreenshot>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final String _tmpUuid;
            if (_cursor.isNull(3)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(3);
            }
            final String _tmpIsometric;
            if (_cursor.isNull(4)) {
              _tmpIsometric = null;
            } else {
              _tmpIsometric = _cursor.getString(4);
            }
            final String _tmpTop;
            if (_cursor.isNull(5)) {
              _tmpTop = null;
            } else {
              _tmpTop = _cursor.getString(5);
            }
            final String _tmpIsometricFile;
            if (_cursor.isNull(6)) {
              _tmpIsometricFile = null;
            } else {
              _tmpIsometricFile = _cursor.getString(6);
            }
            final String _tmpTopFile;
            if (_cursor.isNull(7)) {
              _tmpTopFile = null;
            } else {
              _tmpTopFile = _cursor.getString(7);
            }
            final boolean _tmpIsometricDownload;
            final int _tmp;
            // The download flags are read with getInt and no null check; any non-zero value counts
            // as downloaded.
            _tmp = _cursor.getInt(8);
            _tmpIsometricDownload = _tmp != 0;
            final boolean _tmpTopDownload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(9);
            _tmpTopDownload = _tmp_1 != 0;
            // The constructor takes the first ten columns. The two dates are applied afterwards
            // through setters, converted with fromDate, and a NULL column passes null to the
            // converter.
            final BimScreenshot _item = new BimScreenshot(_tmpCustomerId,_tmpProjectId,_tmpServerId,_tmpUuid,_tmpIsometric,_tmpTop,_tmpIsometricFile,_tmpTopFile,_tmpIsometricDownload,_tmpTopDownload);
            final Long _tmp_2;
            if (_cursor.isNull(10)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(10);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(11)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(11);
            }
            _item.setUpdatedDate(__converters.fromDate(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is single-use, so it is released once the cursor is closed.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object notDownloadedFiles(final Continuation<? super List<BimIFCFile>> p1) {
    final String _sql = "select * from bim_ifc_file where (stories_downloaded = 0 or metadata_downloaded = 0 or info_downloaded = 0) and is_active = 1 order by created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BimIFCFile>>() {
      @Override
      public List<BimIFCFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The lookups go by column name because the query selects *. getColumnIndexOrThrow fails
          // if the table lacks one of these columns, rather than reading the wrong one.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIfcModel = CursorUtil.getColumnIndexOrThrow(_cursor, "ifc_models");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfModelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_url");
          final int _cursorIndexOfGlbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "glb_path");
          final int _cursorIndexOfMobileMetadataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_metadata_path");
          final int _cursorIndexOfModelInfoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "model_info_path");
          final int _cursorIndexOfProcessingFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_failed");
          final int _cursorIndexOfModelMemorySizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "model_memory_size");
          final int _cursorIndexOfModelNoCombinationMemorySizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "model_no_combination_memory_size");
          final int _cursorIndexOfGlbDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "glb_downloaded");
          final int _cursorIndexOfMetadataDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_downloaded");
          final int _cursorIndexOfStoriesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "stories_downloaded");
          final int _cursorIndexOfInfoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "info_downloaded");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final List<BimIFCFile> _result = new ArrayList<BimIFCFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpLocalId;
            // local_id is read as a primitive long. A row read back therefore always has a numeric
            // id that can be passed to the REPLACE adapter.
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
            final String _tmpIfcModel;
            if (_cursor.isNull(_cursorIndexOfIfcModel)) {
              _tmpIfcModel = null;
            } else {
              _tmpIfcModel = _cursor.getString(_cursorIndexOfIfcModel);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final String _tmpModelUrl;
            if (_cursor.isNull(_cursorIndexOfModelUrl)) {
              _tmpModelUrl = null;
            } else {
              _tmpModelUrl = _cursor.getString(_cursorIndexOfModelUrl);
            }
            final String _tmpGlbPath;
            if (_cursor.isNull(_cursorIndexOfGlbPath)) {
              _tmpGlbPath = null;
            } else {
              _tmpGlbPath = _cursor.getString(_cursorIndexOfGlbPath);
            }
            final String _tmpMobileMetadataPath;
            if (_cursor.isNull(_cursorIndexOfMobileMetadataPath)) {
              _tmpMobileMetadataPath = null;
            } else {
              _tmpMobileMetadataPath = _cursor.getString(_cursorIndexOfMobileMetadataPath);
            }
            final String _tmpModelInfoPath;
            if (_cursor.isNull(_cursorIndexOfModelInfoPath)) {
              _tmpModelInfoPath = null;
            } else {
              _tmpModelInfoPath = _cursor.getString(_cursorIndexOfModelInfoPath);
            }
            final boolean _tmpProcessingFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProcessingFailed);
            _tmpProcessingFailed = _tmp_2 != 0;
            final long _tmpModelMemorySizeMB;
            _tmpModelMemorySizeMB = _cursor.getLong(_cursorIndexOfModelMemorySizeMB);
            final long _tmpModelNoCombinationMemorySizeMB;
            _tmpModelNoCombinationMemorySizeMB = _cursor.getLong(_cursorIndexOfModelNoCombinationMemorySizeMB);
            final boolean _tmpGlbDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfGlbDownloaded);
            _tmpGlbDownloaded = _tmp_3 != 0;
            final boolean _tmpMetadataDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMetadataDownloaded);
            _tmpMetadataDownloaded = _tmp_4 != 0;
            final boolean _tmpStoriesDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStoriesDownloaded);
            _tmpStoriesDownloaded = _tmp_5 != 0;
            final boolean _tmpInfoDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfInfoDownloaded);
            _tmpInfoDownloaded = _tmp_6 != 0;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
            final String _tmpComponentId;
            if (_cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
            }
            // The constructor receives 23 values in entity order, which differs from the lookup
            // order only where noted by name. The dates are set after construction because they
            // are not constructor arguments.
            final BimIFCFile _item = new BimIFCFile(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpIfcModel,_tmpIsActive,_tmpIsSelected,_tmpFilename,_tmpModelUrl,_tmpGlbPath,_tmpMobileMetadataPath,_tmpModelInfoPath,_tmpProcessingFailed,_tmpModelMemorySizeMB,_tmpModelNoCombinationMemorySizeMB,_tmpGlbDownloaded,_tmpMetadataDownloaded,_tmpStoriesDownloaded,_tmpInfoDownloaded,_tmpError,_tmpUserId,_tmpProjectId,_tmpCustomerId,_tmpComponentId);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(__converters.fromDate(_tmp_8));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public String fetchComponentName(final String customerId, final String serverId) {
    final String _sql = "select name from components where customer_id = ? and server_id=?";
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
    // The assert comes after binding but before the query runs on the calling thread; this method
    // does no thread switching of its own.
    this.__db.assertNotSuspendingTransaction();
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
  public Flow<List<BimIFCFile>> fetchIFCFiles(final String customerId, final String serverId) {
    final String _sql = "select * from bim_ifc_file where customer_id = ? and component_id=? and processing_failed = 0";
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
    // createFlow watches bim_ifc_file and re-runs call() after each change to that table. The
    // bound statement is reused for every run, which is why it is released in finalize and not
    // after each query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bim_ifc_file"}, new Callable<List<BimIFCFile>>() {
      @Override
      public List<BimIFCFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIfcModel = CursorUtil.getColumnIndexOrThrow(_cursor, "ifc_models");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfModelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_url");
          final int _cursorIndexOfGlbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "glb_path");
          final int _cursorIndexOfMobileMetadataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_metadata_path");
          final int _cursorIndexOfModelInfoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "model_info_path");
          final int _cursorIndexOfProcessingFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_failed");
          final int _cursorIndexOfModelMemorySizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "model_memory_size");
          final int _cursorIndexOfModelNoCombinationMemorySizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "model_no_combination_memory_size");
          final int _cursorIndexOfGlbDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "glb_downloaded");
          final int _cursorIndexOfMetadataDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_downloaded");
          final int _cursorIndexOfStoriesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "stories_downloaded");
          final int _cursorIndexOfInfoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "info_downloaded");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final List<BimIFCFile> _result = new ArrayList<BimIFCFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final String _tmpIfcModel;
            if (_cursor.isNull(_cursorIndexOfIfcModel)) {
              _tmpIfcModel = null;
            } else {
              _tmpIfcModel = _cursor.getString(_cursorIndexOfIfcModel);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final String _tmpModelUrl;
            if (_cursor.isNull(_cursorIndexOfModelUrl)) {
              _tmpModelUrl = null;
            } else {
              _tmpModelUrl = _cursor.getString(_cursorIndexOfModelUrl);
            }
            final String _tmpGlbPath;
            if (_cursor.isNull(_cursorIndexOfGlbPath)) {
              _tmpGlbPath = null;
            } else {
              _tmpGlbPath = _cursor.getString(_cursorIndexOfGlbPath);
            }
            final String _tmpMobileMetadataPath;
            if (_cursor.isNull(_cursorIndexOfMobileMetadataPath)) {
              _tmpMobileMetadataPath = null;
            } else {
              _tmpMobileMetadataPath = _cursor.getString(_cursorIndexOfMobileMetadataPath);
            }
            final String _tmpModelInfoPath;
            if (_cursor.isNull(_cursorIndexOfModelInfoPath)) {
              _tmpModelInfoPath = null;
            } else {
              _tmpModelInfoPath = _cursor.getString(_cursorIndexOfModelInfoPath);
            }
            final boolean _tmpProcessingFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProcessingFailed);
            _tmpProcessingFailed = _tmp_2 != 0;
            final long _tmpModelMemorySizeMB;
            _tmpModelMemorySizeMB = _cursor.getLong(_cursorIndexOfModelMemorySizeMB);
            final long _tmpModelNoCombinationMemorySizeMB;
            _tmpModelNoCombinationMemorySizeMB = _cursor.getLong(_cursorIndexOfModelNoCombinationMemorySizeMB);
            final boolean _tmpGlbDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfGlbDownloaded);
            _tmpGlbDownloaded = _tmp_3 != 0;
            final boolean _tmpMetadataDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMetadataDownloaded);
            _tmpMetadataDownloaded = _tmp_4 != 0;
            final boolean _tmpStoriesDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStoriesDownloaded);
            _tmpStoriesDownloaded = _tmp_5 != 0;
            final boolean _tmpInfoDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfInfoDownloaded);
            _tmpInfoDownloaded = _tmp_6 != 0;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
            final String _tmpComponentId;
            if (_cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
            }
            final BimIFCFile _item = new BimIFCFile(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpIfcModel,_tmpIsActive,_tmpIsSelected,_tmpFilename,_tmpModelUrl,_tmpGlbPath,_tmpMobileMetadataPath,_tmpModelInfoPath,_tmpProcessingFailed,_tmpModelMemorySizeMB,_tmpModelNoCombinationMemorySizeMB,_tmpGlbDownloaded,_tmpMetadataDownloaded,_tmpStoriesDownloaded,_tmpInfoDownloaded,_tmpError,_tmpUserId,_tmpProjectId,_tmpCustomerId,_tmpComponentId);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(__converters.fromDate(_tmp_8));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. Releasing the statement here would break the next
          // re-run of the Flow.
          _cursor.close();
        }
      }

      // Releases the reusable query once the Callable is garbage-collected, after the Flow can no
      // longer re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ViewBimIFCModel>> fetchIFCModels(final String customerId,
      final String serverId, final String query) {
    final String _sql = "select * from bim_ifc_model_view where customer_id = ? and component_id=? and title like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The Flow watches the view name; Room maps a view to the tables it reads, so changes to those
    // tables re-run this query. Passing true makes each run happen in the transaction opened
    // inside call().
    return CoroutinesRoom.createFlow(__db, true, new String[] {"bim_ifc_model_view"}, new Callable<List<ViewBimIFCModel>>() {
      @Override
      public List<ViewBimIFCModel> call() throws Exception {
        // The read runs inside its own transaction so all rows of the view come from one
        // consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfIsStoriesShown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stories_shown");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfProcessingFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_failed");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final List<ViewBimIFCModel> _result = new ArrayList<ViewBimIFCModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpModelId;
              if (_cursor.isNull(_cursorIndexOfModelId)) {
                _tmpModelId = null;
              } else {
                _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
              }
              final String _tmpFileId;
              if (_cursor.isNull(_cursorIndexOfFileId)) {
                _tmpFileId = null;
              } else {
                _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpFile;
              if (_cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
              }
              final boolean _tmpIsProcessed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsProcessed);
              _tmpIsProcessed = _tmp != 0;
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final boolean _tmpIsStoriesShown;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsStoriesShown);
              _tmpIsStoriesShown = _tmp_2 != 0;
              final Boolean _tmpIsSelected;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
              }
              // is_selected is the only flag kept nullable. A NULL in the view stays null, while
              // the other flags are read with getInt and become false.
              _tmpIsSelected = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfError);
              }
              final boolean _tmpProcessingFailed;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfProcessingFailed);
              _tmpProcessingFailed = _tmp_4 != 0;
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
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              // The constructor order differs from the column lookup order: error comes before
              // file, and the flags follow in a different sequence. Keep the arguments matched by
              // name when changing either side.
              _result.add(new ViewBimIFCModel(_tmpModelId,_tmpFileId,_tmpTitle,_tmpUuid,_tmpError,_tmpFile,_tmpIsActive,_tmpIsStoriesShown,_tmpIsSelected,_tmpFilename,_tmpProcessingFailed,_tmpIsProcessed,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpUserId));
            }
            // The transaction is marked successful only after every row has been read, so an
            // exception during mapping ends it without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<BimIFCFile>> flowLoadableIFCModels(final String customerId,
      final String serverId) {
    final String _sql = "select * from bim_ifc_file where customer_id = ? and component_id=? and processing_failed = 0 and is_active=1 order by server_id";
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
    // Passing true runs each query inside the transaction opened in call(). The Flow re-emits the
    // full list after any change to bim_ifc_file.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"bim_ifc_file"}, new Callable<List<BimIFCFile>>() {
      @Override
      public List<BimIFCFile> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfIfcModel = CursorUtil.getColumnIndexOrThrow(_cursor, "ifc_models");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfModelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_url");
            final int _cursorIndexOfGlbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "glb_path");
            final int _cursorIndexOfMobileMetadataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_metadata_path");
            final int _cursorIndexOfModelInfoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "model_info_path");
            final int _cursorIndexOfProcessingFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_failed");
            final int _cursorIndexOfModelMemorySizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "model_memory_size");
            final int _cursorIndexOfModelNoCombinationMemorySizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "model_no_combination_memory_size");
            final int _cursorIndexOfGlbDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "glb_downloaded");
            final int _cursorIndexOfMetadataDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_downloaded");
            final int _cursorIndexOfStoriesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "stories_downloaded");
            final int _cursorIndexOfInfoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "info_downloaded");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final List<BimIFCFile> _result = new ArrayList<BimIFCFile>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
              final String _tmpIfcModel;
              if (_cursor.isNull(_cursorIndexOfIfcModel)) {
                _tmpIfcModel = null;
              } else {
                _tmpIfcModel = _cursor.getString(_cursorIndexOfIfcModel);
              }
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final boolean _tmpIsSelected;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp_1 != 0;
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final String _tmpModelUrl;
              if (_cursor.isNull(_cursorIndexOfModelUrl)) {
                _tmpModelUrl = null;
              } else {
                _tmpModelUrl = _cursor.getString(_cursorIndexOfModelUrl);
              }
              final String _tmpGlbPath;
              if (_cursor.isNull(_cursorIndexOfGlbPath)) {
                _tmpGlbPath = null;
              } else {
                _tmpGlbPath = _cursor.getString(_cursorIndexOfGlbPath);
              }
              final String _tmpMobileMetadataPath;
              if (_cursor.isNull(_cursorIndexOfMobileMetadataPath)) {
                _tmpMobileMetadataPath = null;
              } else {
                _tmpMobileMetadataPath = _cursor.getString(_cursorIndexOfMobileMetadataPath);
              }
              final String _tmpModelInfoPath;
              if (_cursor.isNull(_cursorIndexOfModelInfoPath)) {
                _tmpModelInfoPath = null;
              } else {
                _tmpModelInfoPath = _cursor.getString(_cursorIndexOfModelInfoPath);
              }
              final boolean _tmpProcessingFailed;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfProcessingFailed);
              _tmpProcessingFailed = _tmp_2 != 0;
              final long _tmpModelMemorySizeMB;
              _tmpModelMemorySizeMB = _cursor.getLong(_cursorIndexOfModelMemorySizeMB);
              final long _tmpModelNoCombinationMemorySizeMB;
              _tmpModelNoCombinationMemorySizeMB = _cursor.getLong(_cursorIndexOfModelNoCombinationMemorySizeMB);
              final boolean _tmpGlbDownloaded;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfGlbDownloaded);
              _tmpGlbDownloaded = _tmp_3 != 0;
              final boolean _tmpMetadataDownloaded;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMetadataDownloaded);
              _tmpMetadataDownloaded = _tmp_4 != 0;
              final boolean _tmpStoriesDownloaded;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfStoriesDownloaded);
              _tmpStoriesDownloaded = _tmp_5 != 0;
              final boolean _tmpInfoDownloaded;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfInfoDownloaded);
              _tmpInfoDownloaded = _tmp_6 != 0;
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfError);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
              final String _tmpComponentId;
              if (_cursor.isNull(_cursorIndexOfComponentId)) {
                _tmpComponentId = null;
              } else {
                _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
              }
              final BimIFCFile _item = new BimIFCFile(_tmpLocalId,_tmpServerId,_tmpUuid,_tmpIfcModel,_tmpIsActive,_tmpIsSelected,_tmpFilename,_tmpModelUrl,_tmpGlbPath,_tmpMobileMetadataPath,_tmpModelInfoPath,_tmpProcessingFailed,_tmpModelMemorySizeMB,_tmpModelNoCombinationMemorySizeMB,_tmpGlbDownloaded,_tmpMetadataDownloaded,_tmpStoriesDownloaded,_tmpInfoDownloaded,_tmpError,_tmpUserId,_tmpProjectId,_tmpCustomerId,_tmpComponentId);
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _item.setCreatedDate(__converters.fromDate(_tmp_7));
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              _item.setUpdatedDate(__converters.fromDate(_tmp_8));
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> fetchLoadableIFCModelsIds(final String customerId, final String serverId) {
    final String _sql = "select uuid from bim_ifc_file where customer_id = ? and component_id=? and processing_failed = 0 and is_active=1 order by server_id";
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
    this.__db.assertNotSuspendingTransaction();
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

  @Override
  public Flow<ViewBimIFCModel> fetchIFCModel(final String customerId, final String serverId) {
    final String _sql = "select * from bim_ifc_model_view where customer_id = ? and model_id=?";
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
    return CoroutinesRoom.createFlow(__db, true, new String[] {"bim_ifc_model_view"}, new Callable<ViewBimIFCModel>() {
      @Override
      public ViewBimIFCModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfIsStoriesShown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stories_shown");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfProcessingFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_failed");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final ViewBimIFCModel _result;
            // Only the first row is mapped. Any further matches are ignored, and an empty result
            // sets the value to null instead of throwing.
            if (_cursor.moveToFirst()) {
              final String _tmpModelId;
              if (_cursor.isNull(_cursorIndexOfModelId)) {
                _tmpModelId = null;
              } else {
                _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
              }
              final String _tmpFileId;
              if (_cursor.isNull(_cursorIndexOfFileId)) {
                _tmpFileId = null;
              } else {
                _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpFile;
              if (_cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
              }
              final boolean _tmpIsProcessed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsProcessed);
              _tmpIsProcessed = _tmp != 0;
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final boolean _tmpIsStoriesShown;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsStoriesShown);
              _tmpIsStoriesShown = _tmp_2 != 0;
              final Boolean _tmpIsSelected;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
              }
              _tmpIsSelected = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfError);
              }
              final boolean _tmpProcessingFailed;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfProcessingFailed);
              _tmpProcessingFailed = _tmp_4 != 0;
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
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              _result = new ViewBimIFCModel(_tmpModelId,_tmpFileId,_tmpTitle,_tmpUuid,_tmpError,_tmpFile,_tmpIsActive,_tmpIsStoriesShown,_tmpIsSelected,_tmpFilename,_tmpProcessingFailed,_tmpIsProcessed,_tmpCustomerId,_tmpProjectId,_tmpComponentId,_tmpUserId);
            } else {
              _result = null;
            }
            // The transaction is marked successful even for the null result, so an empty read does
            // not count as a failure.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String ifcModelUUID(final String customerId, final String serverId) {
    final String _sql = "select uuid from bim_ifc_model where customer_id = ? and server_id=?";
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
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final String _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
        // The statement is released in the inner finally, before the transaction ends. The value
        // is returned only after the cursor and statement are done.
        _statement.release();
      }
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> fetchModels(final String customerId, final String componentId) {
    final String _sql = "select model_id from bim_ifc_model_view where customer_id = ? and component_id=? and processing_failed=0";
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
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
  public String[] fetchProcessing(final String customerId, final String componentId) {
    final String _sql = "SELECT server_id FROM bim_ifc_model WHERE customer_id = ? and component_id = ? and is_processed = 0 and is_active = 1 ";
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
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from getCount and filled in cursor order; for example, three matching
      // rows give an array of length 3, and no rows give an empty array. A NULL server_id is kept
      // as a null element.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: Converters is created directly in the field above rather than supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
