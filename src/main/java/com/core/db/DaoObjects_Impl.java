/*
 * Applies deletes, soft-delete flags and orphan sweeps to the local Room database, mostly on rows
 * keyed by customer_id and server_id, and reads one ticket layout project row. The constructor
 * builds one reusable SharedSQLiteStatement per write query and keeps it in a final field. Each
 * single-statement method checks it is not in a suspending transaction, acquires its statement,
 * binds the arguments, runs it in its own transaction and releases it. Four methods instead run
 * DaoObjects.DefaultImpls logic inside one transaction, so that logic commits or rolls back as a
 * unit. Forms and layers are removed in stages: markTicketLayoutAsRemoved or markAsRemoved sets
 * is_deleted, the update methods detach tickets, and the clear methods then delete flagged rows
 * that no ticket still references.
 */
package com.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.dto.responseModel.ResponseDeleteObject;
import com.core.dto.tables.TicketLayoutProject;

import java.util.Collections;
import java.util.List;

/**
 * Holds no per-call state beyond the statement cache, so one instance serves every caller of the
 * same RoomDatabase; all statements and the converter instance are created once in the constructor
 * and reused.
 */
public final class DaoObjects_Impl implements DaoObjects {
  /**
   * Every statement, transaction and query in this class runs against this database, and each
   * SharedSQLiteStatement below is bound to it at construction.
   */
  public final RoomDatabase __db;

  /**
   * Deletes ticket rows by the pair (customer_id, server_id); placeholder 1 is the customer and
   * placeholder 2 the server id, matching the bind order in removeTickets.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveTickets;

  /**
   * Parameterless sweep of typed_values rows whose ticket_uuid no longer matches any ticket; see
   * the query text for how NULL ticket_uuid rows behave.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearTicketTypedValues;

  public final SharedSQLiteStatement __preparedStmtOfClearTicketSubscribers;

  /**
   * Takes three placeholders in the order customer, project, form id, unlike the two-placeholder
   * statements around it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateRemovedProjectFormsTickets;

  public final SharedSQLiteStatement __preparedStmtOfRemoveTicketLayoutProject;

  public final SharedSQLiteStatement __preparedStmtOfRemoveList;

  public final SharedSQLiteStatement __preparedStmtOfRemoveListEntry;

  /**
   * The only write statement with a single placeholder: users are matched on server_id alone, with
   * no customer filter.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveUser;

  public final SharedSQLiteStatement __preparedStmtOfRemoveProjects;

  public final SharedSQLiteStatement __preparedStmtOfRemoveGroup;

  public final SharedSQLiteStatement __preparedStmtOfRemovePlan;

  public final SharedSQLiteStatement __preparedStmtOfRemoveBIMIFCModel;

  public final SharedSQLiteStatement __preparedStmtOfRemoveBIMIFCFile;

  public final SharedSQLiteStatement __preparedStmtOfRemoveImages;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAudios;

  /**
   * The SQL of this statement deletes from document_assets, and removeDocument is the method that
   * acquires and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveGroupMember;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMember;

  public final SharedSQLiteStatement __preparedStmtOfRemoveGroupProject;

  /**
   * Sets the is_deleted flag on a component instead of deleting it, so clearRemovedLayers can
   * decide later whether the row may go.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkAsRemoved;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRemovedLayerTickets;

  /**
   * Parameterless sweep that deletes flagged components only once no ticket of the same customer
   * points at them.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearRemovedLayers;

  /**
   * Flags a ticket layout with is_deleted, the first step before clearRemovedTicketLayouts may
   * delete it.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkTicketLayoutAsRemoved;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRemovedFormsTickets;

  /**
   * Parameterless sweep of flagged ticket layouts that no ticket of the same customer still uses
   * as its ticket_type_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearRemovedTicketLayouts;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSiteReportTemplate;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSiteReport;

  /**
   * Parameterless sweep of site_report_photo rows whose parent site report is gone.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearReportPhoto;

  /**
   * Parameterless sweep of site_report_ticket rows whose parent site report is gone.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearReportTicket;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSiteReportTicket;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSiteReportPhoto;

  public final SharedSQLiteStatement __preparedStmtOfRemoveVideo;

  public final SharedSQLiteStatement __preparedStmtOfRemoveGanttTask;

  public final SharedSQLiteStatement __preparedStmtOfRemoveQRCodeLink;

  public final SharedSQLiteStatement __preparedStmtOfRemoveFilter;

  /**
   * Targets the same table and the same (customer_id, server_id) filter as
   * __preparedStmtOfRemoveListEntry; removeListEntries is the method that uses this one.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveListEntries;

  public final SharedSQLiteStatement __preparedStmtOfRemoveRun;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSignature;

  /**
   * Turns stored text into string lists and stored longs into date values when
   * fetchTicketLayoutProject builds its result; it is created here, so nothing has to supply it
   * from outside.
   */
  public final Converters __converters = new Converters();

  /**
   * Each anonymous subclass only supplies its SQL through createQuery; SharedSQLiteStatement
   * compiles that text on demand and hands out the compiled statement through acquire, so no SQL
   * runs while the constructor executes.
   */
  public DaoObjects_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: removeTickets("c1", "s9") binds ?1 = "c1" and ?2 = "s9" and deletes only
        // tickets of customer c1 with server id s9; a row of another customer with the same server
        // id stays.
        final String _query = "delete from tickets where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTicketTypedValues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery is correlated: for each typed value it returns the ticket whose uuid equals
        // that row's ticket_uuid, so a row is deleted when no such ticket exists; a NULL
        // ticket_uuid matches nothing, the subquery is empty, NOT IN is true and that row is
        // deleted too.
        final String _query = "DELETE from typed_values where ticket_uuid NOT IN (SELECT uuid from tickets WHERE uuid = ticket_uuid)";
        return _query;
      }
    };
    this.__preparedStmtOfClearTicketSubscribers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same orphan rule as the typed values sweep, applied to ticket subscribers, including
        // deletion of rows with a NULL ticket_uuid.
        final String _query = "DELETE from ticket_subscribers where ticket_uuid NOT IN (SELECT uuid from tickets WHERE uuid = ticket_uuid)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemovedProjectFormsTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Tickets are kept, not deleted: only those in the given project that use the given form
        // lose their ticket_type_id and get syncable = 0; tickets of the same form in other
        // projects are untouched.
        final String _query = "UPDATE tickets SET syncable = 0, ticket_type_id = '' where customer_id=? and project_id=? and ticket_type_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveTicketLayoutProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the project link row of a ticket layout by customer and server id;
        // fetchTicketLayoutProject reads from the same table with the same filter.
        final String _query = "delete from ticket_layout_project where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a ticket layout list by customer and server id; its entries in
        // ticket_layout_list_entry are not touched by this statement.
        final String _query = "delete from ticket_layout_list where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveListEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a single list entry by customer and server id.
        final String _query = "delete from ticket_layout_list_entry where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because there is no customer_id condition, a server id shared by users of several
        // customers deletes every one of those rows.
        final String _query = "delete from users where server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveProjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a project row by customer and server id; rows in other tables that refer to the
        // project are not changed by this statement.
        final String _query = "delete from projects where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a group by customer and server id.
        final String _query = "delete from groups where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a plan by customer and server id.
        final String _query = "delete from plans where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBIMIFCModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a BIM IFC model row by customer and server id.
        final String _query = "delete from bim_ifc_model where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBIMIFCFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a BIM IFC file row by customer and server id.
        final String _query = "delete from bim_ifc_file where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes an image asset row by customer and server id.
        final String _query = "delete from image_assets where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAudios = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes an audio asset row by customer and server id.
        final String _query = "delete from audio_assets where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveGroupMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a document asset row by customer and server id; this is the statement
        // removeDocument runs.
        final String _query = "delete from document_assets where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a project membership row by customer and server id.
        final String _query = "delete from project_member_ship where customer_id = ? and server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveGroupProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a project-to-group link by customer and server id.
        final String _query = "delete from project_groups where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRemoved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the component stays in the table with is_deleted = 1 until
        // clearRemovedLayers finds no ticket referencing it.
        final String _query = "UPDATE components SET is_deleted = 1 where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemovedLayerTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Detaches tickets from a component: component_id becomes empty, the plan coordinates are
        // reset to 0.0 and syncable is set to 0; the second placeholder is matched against
        // tickets.component_id, not a ticket server id.
        final String _query = "UPDATE tickets SET syncable = 0, component_id = '', plan_x = 0.0, plan_y = 0.0, plan_z = 0.0 where customer_id = ? and component_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemovedLayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: component server_id "L1" of customer "c1" has is_deleted = 1 and two tickets
        // with component_id "L1", so the count is 2 and the row stays; after
        // updateRemovedLayerTickets("c1", "L1") empties those component_id values the count is 0
        // and the next sweep deletes it. Rows with is_deleted = 0 are never deleted here.
        final String _query = "DELETE from components where is_deleted = 1 and (SELECT count(*) from tickets WHERE tickets.customer_id = components.customer_id and tickets.component_id = components.server_id)  = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkTicketLayoutAsRemoved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete for forms: the layout stays with is_deleted = 1 until
        // clearRemovedTicketLayouts finds no ticket using it.
        final String _query = "UPDATE ticket_layouts SET is_deleted = 1 where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemovedFormsTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the project-scoped variant, this clears the form from every ticket of the
        // customer that uses it, in all projects, and sets syncable = 0 on them.
        final String _query = "UPDATE tickets SET syncable = 0, ticket_type_id = '' where customer_id=? and ticket_type_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemovedTicketLayouts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: layout "F1" of customer "c1" is flagged and one ticket still has ticket_type_id
        // "F1", so the count is 1 and it stays; after updateRemovedFormsTickets("c1", "F1") the
        // count drops to 0 and the layout is deleted by the next sweep.
        final String _query = "DELETE from ticket_layouts where is_deleted = 1 and (SELECT count(*) from tickets WHERE tickets.customer_id = ticket_layouts.customer_id and tickets.ticket_type_id = ticket_layouts.server_id)  = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSiteReportTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a site report template by customer and server id.
        final String _query = "delete from site_report_temps where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSiteReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a site report by customer and server id; its photos and tickets remain until
        // clearReportPhoto and clearReportTicket run.
        final String _query = "delete from site_reports where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearReportPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A photo is deleted when no site report has a uuid equal to its site_report_uuid; a NULL
        // site_report_uuid never matches, so such photos are deleted as well.
        final String _query = "DELETE from site_report_photo WHERE NOT EXISTS (SELECT localId from site_reports WHERE site_reports.uuid  = site_report_uuid)";
        return _query;
      }
    };
    this.__preparedStmtOfClearReportTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same NOT EXISTS rule as the photo sweep, applied to site report tickets.
        final String _query = "DELETE from site_report_ticket WHERE NOT EXISTS (SELECT localId from site_reports WHERE site_reports.uuid  = site_report_uuid)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSiteReportTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one site report ticket link by customer and server id.
        final String _query = "delete from site_report_ticket where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSiteReportPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one site report photo by customer and server id.
        final String _query = "delete from site_report_photo where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a video asset row by customer and server id.
        final String _query = "delete from video_assets where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveGanttTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a row from the schedule table by customer and server id.
        final String _query = "delete from schedule where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveQRCodeLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a QR code link by customer and server id.
        final String _query = "delete from qrcodes where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a saved filter by customer and server id.
        final String _query = "delete from filters where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveListEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same table and filter as the single-entry statement; despite the plural method name it
        // removes the rows whose server_id equals the one bound value.
        final String _query = "delete from ticket_layout_list_entry where customer_id = ? and server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a run by customer and server id.
        final String _query = "delete from runs where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSignature = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a signature by customer and server id.
        final String _query = "delete from signatures where customer_id = ? and server_id  = ?";
        return _query;
      }
    };
  }

  /**
   * The removal logic lives in DaoObjects.DefaultImpls and receives this instance, so any DAO
   * calls it makes come back to the methods of this class; the surrounding transaction makes all
   * of its statements commit together or roll back together if it throws.
   */
  @Override
  public void removeProjectTicketLayout(final String customerId, final String serverId) {
    __db.beginTransaction();
    try {
      DaoObjects.DefaultImpls.removeProjectTicketLayout(DaoObjects_Impl.this, customerId, serverId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the layer removal logic of DaoObjects.DefaultImpls as one transaction, so a failure part
   * way through leaves components and tickets as they were before the call.
   */
  @Override
  public void removeLayer(final String customerId, final String serverId) {
    __db.beginTransaction();
    try {
      DaoObjects.DefaultImpls.removeLayer(DaoObjects_Impl.this, customerId, serverId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the ticket layout removal logic of DaoObjects.DefaultImpls as one transaction; if it
   * throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
   */
  @Override
  public void removeTicketLayout(final String customerId, final String serverId) {
    __db.beginTransaction();
    try {
      DaoObjects.DefaultImpls.removeTicketLayout(DaoObjects_Impl.this, customerId, serverId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies whatever deletions the ResponseDeleteObject carries through DaoObjects.DefaultImpls,
   * scoped to customerId, inside a single transaction so a partly applied batch is never
   * committed.
   */
  @Override
  public void deleteObjects(final String customerId, final ResponseDeleteObject deleteObjects) {
    __db.beginTransaction();
    try {
      DaoObjects.DefaultImpls.deleteObjects(DaoObjects_Impl.this, customerId, deleteObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Shows the pattern that every single-statement write below follows: assert, acquire, bind each
   * argument or NULL, execute inside a transaction, release; the number of rows changed is
   * discarded and nothing is returned.
   */
  @Override
  public void removeTickets(final String customerId, final String serverId) {
    // Room throws here if the calling thread is inside a suspending transaction started from
    // coroutines, since this blocking call cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    // Acquire returns the cached compiled statement when it is free, or a new one if another
    // caller holds it, so concurrent callers do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTickets.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; since customer_id = NULL is never true in SQL, a null
    // customerId or serverId makes the delete match no rows instead of failing.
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
    // The outer try guarantees the statement goes back to the cache even when beginTransaction or
    // the delete throws.
    try {
      // If the caller already has a transaction open, this one nests inside it, and a failure here
      // also marks the outer transaction as failed.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Reached only when the delete returned normally; without this call endTransaction would
        // roll the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next call reuse the compiled SQL; forgetting it would
      // make every later acquire compile a fresh statement.
      __preparedStmtOfRemoveTickets.release(_stmt);
    }
  }

  /**
   * No binding step: the sweep query has no placeholders, so the cached statement runs as is.
   */
  @Override
  public void clearTicketTypedValues() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTicketTypedValues.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTicketTypedValues.release(_stmt);
    }
  }

  /**
   * Deletes subscriber rows left without a ticket; like the typed values sweep it takes no
   * arguments and can be run after any ticket deletion.
   */
  @Override
  public void clearTicketSubscribers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTicketSubscribers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTicketSubscribers.release(_stmt);
    }
  }

  /**
   * Binding order matters: customerId goes to placeholder 1, projectId to 2 and ticketLayoutId to
   * 3, matching the column order in the UPDATE.
   */
  @Override
  public void updateRemovedProjectFormsTickets(final String customerId, final String projectId,
      final String ticketLayoutId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemovedProjectFormsTickets.acquire();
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
    // The third placeholder is the form id compared with tickets.ticket_type_id.
    _argIndex = 3;
    if (ticketLayoutId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketLayoutId);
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
      __preparedStmtOfUpdateRemovedProjectFormsTickets.release(_stmt);
    }
  }

  /**
   * Removes one ticket_layout_project row; with a null argument nothing matches and the call
   * silently changes nothing.
   */
  @Override
  public void removeTicketLayoutProject(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTicketLayoutProject.acquire();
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
      __preparedStmtOfRemoveTicketLayoutProject.release(_stmt);
    }
  }

  /**
   * Removes one ticket layout list; entries keyed by their own server ids need removeListEntries.
   */
  @Override
  public void removeList(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveList.acquire();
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
      __preparedStmtOfRemoveList.release(_stmt);
    }
  }

  /**
   * Binds only placeholder 1, the server id, and removes the matching users of every customer.
   */
  @Override
  public void removeUser(final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUser.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfRemoveUser.release(_stmt);
    }
  }

  /**
   * Removes one project row by the customer and server id pair.
   */
  @Override
  public void removeProjects(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveProjects.acquire();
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
      __preparedStmtOfRemoveProjects.release(_stmt);
    }
  }

  /**
   * Removes one group row by the customer and server id pair.
   */
  @Override
  public void removeGroup(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGroup.acquire();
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
      __preparedStmtOfRemoveGroup.release(_stmt);
    }
  }

  /**
   * Removes one plan row by the customer and server id pair.
   */
  @Override
  public void removePlan(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePlan.acquire();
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
      __preparedStmtOfRemovePlan.release(_stmt);
    }
  }

  /**
   * Removes one BIM IFC model row by the customer and server id pair.
   */
  @Override
  public void removeBIMIFCModel(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBIMIFCModel.acquire();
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
      __preparedStmtOfRemoveBIMIFCModel.release(_stmt);
    }
  }

  /**
   * Removes one BIM IFC file row by the customer and server id pair.
   */
  @Override
  public void removeBIMIFCFile(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBIMIFCFile.acquire();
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
      __preparedStmtOfRemoveBIMIFCFile.release(_stmt);
    }
  }

  /**
   * Removes one image asset row by the customer and server id pair.
   */
  @Override
  public void removeImages(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveImages.acquire();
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
      __preparedStmtOfRemoveImages.release(_stmt);
    }
  }

  /**
   * Removes one audio asset row by the customer and server id pair.
   */
  @Override
  public void removeAudios(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAudios.acquire();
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
      __preparedStmtOfRemoveAudios.release(_stmt);
    }
  }

  /**
   * Removes one project membership row by the customer and server id pair.
   */
  @Override
  public void removeMember(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMember.acquire();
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
      __preparedStmtOfRemoveMember.release(_stmt);
    }
  }

  /**
   * Removes one project group link by the customer and server id pair.
   */
  @Override
  public void removeGroupProject(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGroupProject.acquire();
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
      __preparedStmtOfRemoveGroupProject.release(_stmt);
    }
  }

  /**
   * Runs the statement held in __preparedStmtOfRemoveGroupMember, which deletes from
   * document_assets; it must also release that same field so the cache stays balanced.
   */
  @Override
  public void removeDocument(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGroupMember.acquire();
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
      __preparedStmtOfRemoveGroupMember.release(_stmt);
    }
  }

  /**
   * Only flags the component; tickets still point at it until updateRemovedLayerTickets runs, and
   * it is deleted only by a later clearRemovedLayers.
   */
  @Override
  public void markAsRemoved(final String customerId, final String serverId) {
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

  /**
   * componentId is compared with tickets.component_id, so passing a component's server id detaches
   * every ticket of that customer placed on it.
   */
  @Override
  public void updateRemovedLayerTickets(final String customerId, final String componentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemovedLayerTickets.acquire();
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
      __preparedStmtOfUpdateRemovedLayerTickets.release(_stmt);
    }
  }

  /**
   * Deletes flagged components no ticket refers to; calling it before tickets are detached leaves
   * referenced components in place rather than failing.
   */
  @Override
  public void clearRemovedLayers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemovedLayers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRemovedLayers.release(_stmt);
    }
  }

  /**
   * Only flags the layout; the second argument is matched against ticket_layouts.server_id.
   */
  @Override
  public void markTicketLayoutAsRemoved(final String customerId, final String ticketLayoutId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkTicketLayoutAsRemoved.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (ticketLayoutId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketLayoutId);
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
      __preparedStmtOfMarkTicketLayoutAsRemoved.release(_stmt);
    }
  }

  /**
   * Clears the given form from every ticket of the customer that uses it, which is what lets
   * clearRemovedTicketLayouts drop the flagged layout afterwards.
   */
  @Override
  public void updateRemovedFormsTickets(final String customerId, final String ticketLayoutId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemovedFormsTickets.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (ticketLayoutId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketLayoutId);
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
      __preparedStmtOfUpdateRemovedFormsTickets.release(_stmt);
    }
  }

  /**
   * Deletes flagged layouts with no remaining tickets; unflagged layouts are never touched.
   */
  @Override
  public void clearRemovedTicketLayouts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemovedTicketLayouts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRemovedTicketLayouts.release(_stmt);
    }
  }

  /**
   * Removes one site report template by the customer and server id pair.
   */
  @Override
  public void removeSiteReportTemplate(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSiteReportTemplate.acquire();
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
      __preparedStmtOfRemoveSiteReportTemplate.release(_stmt);
    }
  }

  /**
   * Removes one site report; follow with clearReportPhoto and clearReportTicket to drop its child
   * rows.
   */
  @Override
  public void removeSiteReport(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSiteReport.acquire();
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
      __preparedStmtOfRemoveSiteReport.release(_stmt);
    }
  }

  /**
   * Deletes photos whose site_report_uuid no longer matches a site report uuid.
   */
  @Override
  public void clearReportPhoto() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReportPhoto.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearReportPhoto.release(_stmt);
    }
  }

  /**
   * Deletes site report tickets whose site_report_uuid no longer matches a site report uuid.
   */
  @Override
  public void clearReportTicket() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReportTicket.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearReportTicket.release(_stmt);
    }
  }

  /**
   * Removes one site report ticket link by the customer and server id pair.
   */
  @Override
  public void removeSiteReportTicket(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSiteReportTicket.acquire();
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
      __preparedStmtOfRemoveSiteReportTicket.release(_stmt);
    }
  }

  /**
   * Removes one site report photo by the customer and server id pair.
   */
  @Override
  public void removeSiteReportPhoto(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSiteReportPhoto.acquire();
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
      __preparedStmtOfRemoveSiteReportPhoto.release(_stmt);
    }
  }

  /**
   * Removes one video asset row by the customer and server id pair.
   */
  @Override
  public void removeVideo(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveVideo.acquire();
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
      __preparedStmtOfRemoveVideo.release(_stmt);
    }
  }

  /**
   * Removes one schedule row by the customer and server id pair.
   */
  @Override
  public void removeGanttTask(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGanttTask.acquire();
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
      __preparedStmtOfRemoveGanttTask.release(_stmt);
    }
  }

  /**
   * Removes one QR code link by the customer and server id pair.
   */
  @Override
  public void removeQRCodeLink(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveQRCodeLink.acquire();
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
      __preparedStmtOfRemoveQRCodeLink.release(_stmt);
    }
  }

  /**
   * Removes one filter by the customer and server id pair.
   */
  @Override
  public void removeFilter(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFilter.acquire();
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
      __preparedStmtOfRemoveFilter.release(_stmt);
    }
  }

  /**
   * Runs the list entry delete through its own statement field and releases that same field
   * afterwards.
   */
  @Override
  public void removeListEntries(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveListEntries.acquire();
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
      __preparedStmtOfRemoveListEntries.release(_stmt);
    }
  }

  /**
   * Removes one run by the customer and server id pair.
   */
  @Override
  public void removeRun(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRun.acquire();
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
      __preparedStmtOfRemoveRun.release(_stmt);
    }
  }

  /**
   * Removes one signature by the customer and server id pair.
   */
  @Override
  public void removeSignature(final String customerId, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSignature.acquire();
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
      __preparedStmtOfRemoveSignature.release(_stmt);
    }
  }

  /**
   * Returns the first ticket layout project row for the customer and server id pair, or null when
   * none matches; with a null argument the NULL comparison matches nothing and the result is null.
   */
  @Override
  public TicketLayoutProject fetchTicketLayoutProject(final String customerId,
      final String serverId) {
    final String _sql = "select * from ticket_layout_project where customer_id = ? and server_id  = ?";
    // Takes a pooled query object sized for two arguments; it must be given back with release,
    // which the finally block does.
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
    // Checked after binding but before the read, so a call from inside a suspending transaction
    // fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without cancellation support; the cursor is closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before reading, so the order produced by select * does
      // not matter; a missing column throws instead of reading the wrong field.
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
      // Only the first row is read; if several rows share the customer and server id, the others
      // are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        // local_id is read with getLong without a NULL check.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequiredFields)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequiredFields);
        }
        final List<String> _tmpRequiredFields;
        // The required_fields text, possibly null, is handed to the converter to become the list
        // passed to the constructor.
        _tmpRequiredFields = __converters.toStrings(_tmp);
        final boolean _tmpCanChange;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanChange);
        // Any non-zero stored value means true, so 1 gives true and 0 gives false.
        _tmpCanChange = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCollapsedGroups)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCollapsedGroups);
        }
        final List<String> _tmpCollapsedGroups;
        _tmpCollapsedGroups = __converters.toStrings(_tmp_2);
        // The constructor takes eight values; created_date and updated_date are not among them and
        // are set through setters just below.
        _result = new TicketLayoutProject(_tmpLocalId,_tmpServerId,_tmpCustomerId,_tmpTicketTypeId,_tmpProjectId,_tmpRequiredFields,_tmpCanChange,_tmpCollapsedGroups);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // created_date is stored as a long or NULL and passes through the converter before being
        // set.
        _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(__converters.fromDate(_tmpUpdatedDate));
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column lookup or
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instance has to be handed to this DAO from outside;
   * __converters is created inside the class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
