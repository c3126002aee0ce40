/*
 * Implements the DaoBimIFCNode queries on top of a RoomDatabase, over the bim_ifc_node table plus
 * one update of bim_ifc_model. The constructor builds an insert adapter and four reusable update
 * statements once. Each method then binds its arguments, does blocking work on the calling thread,
 * and releases what it acquired. Writes run inside a transaction so they commit fully or not at
 * all, while fetch returns a Flow that re-queries whenever bim_ifc_node changes. Booleans are
 * stored as 1/0, and NodeData and dates pass both ways through the shared Converters instance.
 */
package com.core.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.embedded.NodeData;
import com.core.dto.tables.BimIFCNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class DaoBimIFCNode_Impl implements DaoBimIFCNode {
  /**
   * The database that every statement and query runs against; it also supplies the transactions
   * and the table-change tracking that fetch relies on.
   */
  public final RoomDatabase __db;

  /**
   * Writes BimIFCNode rows with the INSERT OR REPLACE statement below; only insertWithReplace uses
   * it.
   */
  public final EntityInsertionAdapter<BimIFCNode> __insertionAdapterOfBimIFCNode;

  /**
   * One Converters instance shared by insert binding and fetch reading; it turns NodeData to and
   * from text and dates to and from a nullable Long.
   */
  public final Converters __converters = new Converters();

  /**
   * Each SharedSQLiteStatement compiles its UPDATE once and hands out the same statement through
   * acquire and release, so the matching method must release it after every use.
   */
  public final SharedSQLiteStatement __preparedStmtOfShowingNode;

  public final SharedSQLiteStatement __preparedStmtOfUpdateComponentNodeShown;

  public final SharedSQLiteStatement __preparedStmtOfUpdateNodeShown;

  public final SharedSQLiteStatement __preparedStmtOfUpdateModelNodesShown;

  public DaoBimIFCNode_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBimIFCNode = new EntityInsertionAdapter<BimIFCNode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that clashes on a unique key and writes the new one, so
        // re-inserting the same node overwrites it. nullif(?, 0) sends a local id of 0 as NULL, so
        // 0 is never written as the value. The fifteen placeholders map in order to the bind calls
        // below.
        return "INSERT OR REPLACE INTO `bim_ifc_node` (`local_id`,`server_id`,`model_id`,`component_id`,`project_id`,`customer_id`,`compressed_guid`,`is_showing`,`snapshot_url`,`snapshot_path`,`downloaded`,`path`,`data`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BimIFCNode value) {
        // The local id is a primitive long, so it is always bound; the nullif in the SQL handles
        // 0.
        stmt.bindLong(1, value.getLocalId());
        // Every nullable String column follows this pattern: null binds SQL NULL, anything else
        // binds the text.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getModelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelId());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComponentId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        if (value.getCompressedGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompressedGuid());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; fetch reads any
        // nonzero value back as true.
        _tmp = value.isShowing() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getSnapshotUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSnapshotUrl());
        }
        if (value.getSnapshotPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSnapshotPath());
        }
        final int _tmp_1;
        _tmp_1 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
        // NodeData is stored as text through the converter; a null result binds NULL in column 13.
        final String _tmp_2 = __converters.fromBimNodeData(value.getData());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // The converter's toDate turns the date into a Long, or into null, which binds NULL;
        // updated_date in column 15 works the same way.
        final Long _tmp_3 = __converters.toDate(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.toDate(value.getUpdatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfShowingNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_showing on every node of one model for one customer. A null id makes the "="
        // test unknown, so no row changes.
        final String _query = "update bim_ifc_node set is_showing=? WHERE customer_id=? and model_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComponentNodeShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same flag, but the rows are chosen by component instead of model.
        final String _query = "update bim_ifc_node set is_showing=? WHERE customer_id=? and component_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNodeShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The narrowest update: one node chosen by customer, model and server id.
        final String _query = "update bim_ifc_node set is_showing=? WHERE customer_id=? and model_id=? and server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModelNodesShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement targets bim_ifc_model, not the node table, and sets is_stories_shown; the
        // third placeholder is active_file and the fourth is component_id.
        final String _query = "update bim_ifc_model set is_stories_shown=? WHERE customer_id=? and active_file=? and component_id=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertWithReplace(final List<BimIFCNode> list) {
    // Room check that throws if this blocking call is made while a suspending transaction is open
    // on the database outside this thread.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back every row of the batch.
    __db.beginTransaction();
    try {
      // Returns the row ids in the same order as the list; an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfBimIFCNode.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void showingNode(final String customerId, final String modelId, final boolean isShowing) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally returns it through
    // release even if the update throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfShowingNode.acquire();
    // Placeholder 1 takes the new flag as 1/0, followed by the customer id and the model id in SQL
    // order.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isShowing ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (modelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modelId);
    }
    try {
      // The transaction commits only after executeUpdateDelete returns. The count of changed rows
      // is discarded, so a call that matches nothing fails silently.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfShowingNode.release(_stmt);
    }
  }

  @Override
  public void updateComponentNodeShown(final String customerId, final String componentId,
      final boolean isShowing) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as showingNode, with the component id in
    // place of the model id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComponentNodeShown.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isShowing ? 1 : 0;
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
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateComponentNodeShown.release(_stmt);
    }
  }

  @Override
  public void updateNodeShown(final String customerId, final String modelId, final String serverId,
      final boolean isShowing) {
    __db.assertNotSuspendingTransaction();
    // This statement has four placeholders: flag, customer, model and server id, bound in that
    // order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeShown.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isShowing ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (modelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modelId);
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
      __preparedStmtOfUpdateNodeShown.release(_stmt);
    }
  }

  @Override
  public void updateModelNodesShown(final String customerId, final String componentId,
      final String model, final boolean isShowing) {
    __db.assertNotSuspendingTransaction();
    // The arguments bind out of parameter order: model goes to placeholder 3 (active_file) and
    // componentId to placeholder 4 (component_id). For example, ("c1","comp7","fileA",true) sets
    // is_stories_shown=1 where customer_id='c1', active_file='fileA' and component_id='comp7'.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModelNodesShown.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isShowing ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    _argIndex = 4;
    if (componentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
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
      __preparedStmtOfUpdateModelNodesShown.release(_stmt);
    }
  }

  @Override
  public Flow<List<BimIFCNode>> fetch(final String customerId, final String modelId,
      final String criteria) {
    // criteria is a LIKE pattern matched against the stored NodeData text, so callers must supply
    // wildcards for a substring match, e.g. "%door%". A null criteria matches no row.
    final String _sql = "select * from bim_ifc_node where customer_id = ? and model_id=? and data like ?";
    // The query object is acquired once and reused by every re-run of the Flow, so it is released
    // only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (modelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelId);
    }
    _argIndex = 3;
    if (criteria == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, criteria);
    }
    // createFlow runs the Callable, emits its list, and runs it again whenever bim_ifc_node is
    // invalidated; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bim_ifc_node"}, new Callable<List<BimIFCNode>>() {
      @Override
      public List<BimIFCNode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; getColumnIndexOrThrow fails at once
          // if the result lacks a column.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCompressedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "compressed_guid");
          final int _cursorIndexOfIsShowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showing");
          final int _cursorIndexOfSnapshotUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_url");
          final int _cursorIndexOfSnapshotPath = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_path");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          // Sized to the row count; no match gives an empty list, never null.
          final List<BimIFCNode> _result = new ArrayList<BimIFCNode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BimIFCNode _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpModelId;
            if (_cursor.isNull(_cursorIndexOfModelId)) {
              _tmpModelId = null;
            } else {
              _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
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
            final String _tmpCompressedGuid;
            if (_cursor.isNull(_cursorIndexOfCompressedGuid)) {
              _tmpCompressedGuid = null;
            } else {
              _tmpCompressedGuid = _cursor.getString(_cursorIndexOfCompressedGuid);
            }
            final boolean _tmpIsShowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShowing);
            // Mirrors the 1/0 encoding on insert: 0 reads as false, any other value as true.
            _tmpIsShowing = _tmp != 0;
            final String _tmpSnapshotUrl;
            if (_cursor.isNull(_cursorIndexOfSnapshotUrl)) {
              _tmpSnapshotUrl = null;
            } else {
              _tmpSnapshotUrl = _cursor.getString(_cursorIndexOfSnapshotUrl);
            }
            final String _tmpSnapshotPath;
            if (_cursor.isNull(_cursorIndexOfSnapshotPath)) {
              _tmpSnapshotPath = null;
            } else {
              _tmpSnapshotPath = _cursor.getString(_cursorIndexOfSnapshotPath);
            }
            final boolean _tmpDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_1 != 0;
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final NodeData _tmpData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfData);
            }
            // The converter receives null when the data column is NULL.
            _tmpData = __converters.toBimNodeData(_tmp_2);
            // The constructor takes thirteen fields; the two dates are applied afterwards through
            // setters.
            _item = new BimIFCNode(_tmpLocalId,_tmpServerId,_tmpModelId,_tmpComponentId,_tmpProjectId,_tmpCustomerId,_tmpCompressedGuid,_tmpIsShowing,_tmpSnapshotUrl,_tmpSnapshotPath,_tmpDownloaded,_tmpPath,_tmpData);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // fromDate turns the stored Long, which may be null, back into the entity's date
            // value.
            _item.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
            final Long _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run even if mapping throws; the statement stays open for
          // the next emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query once the Callable is discarded, which ends its reuse.
        _statement.release();
      }
    });
  }

  @Override
  public int nodeSize(final String customerId, final String modelId) {
    // Blocking count of the nodes for one customer and model; it runs on the calling thread and
    // uses no transaction.
    final String _sql = "select count(*) from bim_ifc_node where customer_id = ? and model_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (modelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelId);
    }
    // Reads are not wrapped in a transaction, but this check still rejects use alongside an open
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback applies only if the cursor comes back
      // empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int floorPlansSize(final String customerId, final String componentId, final String modelId) {
    // Narrows the count to one component within a model; each of the three filters must match.
    final String _sql = "select count(*) from bim_ifc_node where customer_id=? and component_id=? and model_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (modelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public int floorPlansShowing(final String customerId, final String activeFile) {
    // activeFile is bound to model_id, and only nodes whose flag is 1 are counted: 5 nodes with 2
    // set showing gives 2.
    final String _sql = "select count(*) as showing from bim_ifc_node where customer_id=? and model_id=? and is_showing = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (activeFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activeFile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Empty because the only Converters instance is created inside this class, so nothing has to be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
