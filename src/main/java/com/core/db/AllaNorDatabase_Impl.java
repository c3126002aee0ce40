package com.core.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllaNorDatabase_Impl extends AllaNorDatabase {
  // This field is volatile so a thread that reads it without the lock sees a fully constructed
  // DAO. The unlocked check in daoPlan depends on this.
  public volatile DaoPlan _daoPlan;

  // This field is volatile for the same reason as _daoPlan. The unlocked read in daoUser depends
  // on it.
  public volatile DaoUser _daoUser;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This map is empty, so no table is tracked through a shadow table. Every tracked name below
    // is watched directly.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Each view maps to the base tables it reads. A write to any listed table invalidates queries
    // that observe the view. The capacity of 26 equals the number of views registered below. Each
    // HashSet is likewise sized to the number of tables added to it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(26);
    HashSet<String> _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("customers");
    _shadowTablesTmp.add("projects");
    _shadowTablesTmp.add("site_report_temps");
    _viewTables.put("customer_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("document_assets");
    _shadowTablesTmp.add("projects");
    _shadowTablesTmp.add("components");
    _viewTables.put("document_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("bim_ifc_model");
    _shadowTablesTmp.add("bim_ifc_file");
    _viewTables.put("bim_ifc_model_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("project_groups");
    _shadowTablesTmp.add("groups");
    _shadowTablesTmp.add("users");
    _viewTables.put("view_project_group", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(6);
    _shadowTablesTmp.add("site_reports");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("audio_assets");
    _shadowTablesTmp.add("comments");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("document_assets");
    // push_data_view has the widest dependency set. A write to any of these six tables invalidates
    // observers of this view.
    _viewTables.put("push_data_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    // schedule_view_no_overdue, schedule_view and schedule_progress_view depend on the same four
    // tables. schedule_completed_view adds ticket_status to them.
    _viewTables.put("schedule_view_no_overdue", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("sync_log");
    _shadowTablesTmp.add("sync_track");
    _viewTables.put("sync_track_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("users");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("video_assets");
    _viewTables.put("media_assets_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("runs");
    _shadowTablesTmp.add("site_report_temps");
    _shadowTablesTmp.add("projects");
    _viewTables.put("project_info_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(7);
    _shadowTablesTmp.add("project_member_ship");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("document_assets");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("audio_assets");
    _shadowTablesTmp.add("site_report_temps");
    _shadowTablesTmp.add("projects");
    _viewTables.put("project_assets_info_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("project_member_ship");
    _shadowTablesTmp.add("users");
    _viewTables.put("project_member_ship_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("projects");
    _shadowTablesTmp.add("tickets");
    _viewTables.put("project_tickets_status_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(1);
    _shadowTablesTmp.add("typed_values");
    _viewTables.put("typed_values_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("ticket_layout_project");
    _viewTables.put("ticket_layout_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("groups");
    _shadowTablesTmp.add("users");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _viewTables.put("ticket_marker_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(6);
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("video_assets");
    _shadowTablesTmp.add("audio_assets");
    _shadowTablesTmp.add("qrcodes");
    _shadowTablesTmp.add("document_assets");
    _viewTables.put("ticket_assets_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("ticket_subscribers");
    _shadowTablesTmp.add("users");
    // This entry is written with brackets, "[groups]", while the other sets use plain "groups".
    // The tracker receives the name exactly as written here.
    _shadowTablesTmp.add("[groups]");
    _viewTables.put("ticket_subscriber_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("groups");
    _shadowTablesTmp.add("users");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _viewTables.put("ticket_sub_ticket_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(1);
    _shadowTablesTmp.add("components");
    _viewTables.put("layer_children_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("qrcodes");
    _shadowTablesTmp.add("tickets");
    _viewTables.put("qr_code_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("filters");
    _shadowTablesTmp.add("users");
    _viewTables.put("filter_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("runs");
    _shadowTablesTmp.add("components");
    _shadowTablesTmp.add("plans");
    _viewTables.put("run_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("plans");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("components");
    _shadowTablesTmp.add("runs");
    _viewTables.put("component_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    _viewTables.put("schedule_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(5);
    _shadowTablesTmp.add("ticket_status");
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    _viewTables.put("schedule_completed_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    _viewTables.put("schedule_progress_view", _shadowTablesTmp);
    // These are the tables the tracker watches. Observers of a table not in this list are never
    // notified of its changes. The names match the DELETE list in clearAllTables one for one, in
    // the same order. Add or remove a table in both places together.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "plans","users","groups","filters","tickets","projects","comments","customers","components","ticket_seen","ticket_status","journals","site_reports","site_report_photo","site_report_ticket","site_report_temps","video_assets","image_assets","audio_assets","document_assets","export_pdf","remote_message","ticket_temp","temp_filters","typed_values","ticket_layouts","ticket_layout_list","ticket_layout_list_entry","ticket_subscribers","ticket_layout_project","recurring_reminder","project_member_ship","project_groups","bim_ifc_model","bim_ifc_file","bim_ifc_node","machine_learning","schedule","qrcodes","dmsversion","push_log","sync_log","sync_track","runs","run_points","site_view_payment_plan","signatures");
  }

  @Override
  public void clearAllTables() {
    // Clearing every table is blocking disk work, so calling this on the main thread fails here
    // before any table is touched.
    super.assertNotMainThread();
    // The writable database is opened before the transaction begins. The same connection is later
    // used for the checkpoint and VACUUM outside the transaction.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is never
      // reached, endTransaction rolls back, and every table keeps its rows. No partial wipe is
      // committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `plans`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `filters`");
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `components`");
      _db.execSQL("DELETE FROM `ticket_seen`");
      _db.execSQL("DELETE FROM `ticket_status`");
      _db.execSQL("DELETE FROM `journals`");
      _db.execSQL("DELETE FROM `site_reports`");
      _db.execSQL("DELETE FROM `site_report_photo`");
      _db.execSQL("DELETE FROM `site_report_ticket`");
      _db.execSQL("DELETE FROM `site_report_temps`");
      _db.execSQL("DELETE FROM `video_assets`");
      _db.execSQL("DELETE FROM `image_assets`");
      _db.execSQL("DELETE FROM `audio_assets`");
      _db.execSQL("DELETE FROM `document_assets`");
      _db.execSQL("DELETE FROM `export_pdf`");
      _db.execSQL("DELETE FROM `remote_message`");
      _db.execSQL("DELETE FROM `ticket_temp`");
      _db.execSQL("DELETE FROM `temp_filters`");
      _db.execSQL("DELETE FROM `typed_values`");
      _db.execSQL("DELETE FROM `ticket_layouts`");
      _db.execSQL("DELETE FROM `ticket_layout_list`");
      _db.execSQL("DELETE FROM `ticket_layout_list_entry`");
      _db.execSQL("DELETE FROM `ticket_subscribers`");
      _db.execSQL("DELETE FROM `ticket_layout_project`");
      _db.execSQL("DELETE FROM `recurring_reminder`");
      _db.execSQL("DELETE FROM `project_member_ship`");
      _db.execSQL("DELETE FROM `project_groups`");
      _db.execSQL("DELETE FROM `bim_ifc_model`");
      _db.execSQL("DELETE FROM `bim_ifc_file`");
      _db.execSQL("DELETE FROM `bim_ifc_node`");
      _db.execSQL("DELETE FROM `machine_learning`");
      _db.execSQL("DELETE FROM `schedule`");
      _db.execSQL("DELETE FROM `qrcodes`");
      _db.execSQL("DELETE FROM `dmsversion`");
      _db.execSQL("DELETE FROM `push_log`");
      _db.execSQL("DELETE FROM `sync_log`");
      _db.execSQL("DELETE FROM `sync_track`");
      _db.execSQL("DELETE FROM `runs`");
      _db.execSQL("DELETE FROM `run_points`");
      _db.execSQL("DELETE FROM `site_view_payment_plan`");
      _db.execSQL("DELETE FROM `signatures`");
      // This is reached only after all 47 DELETE statements succeed. Without it, endTransaction
      // would roll back even a fully successful run.
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction is closed on both success and failure. The
      // checkpoint and the VACUUM check below also run after a failed, rolled-back clear.
      super.endTransaction();
      // The WAL checkpoint runs after endTransaction so the committed deletes are written back
      // into the main database file before VACUUM. VACUUM cannot run inside a transaction, so it
      // is skipped while an outer transaction on this connection is still open. In that case the
      // file keeps its size until a later vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the type-converter classes its implementation needs. A DAO
    // missing from this map has its converter needs left unchecked.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoPlan.class, DaoPlan_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoUser.class, DaoUser_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoGroup.class, DaoGroup_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicket.class, DaoTicket_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSubTicket.class, DaoSubTicket_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketDetails.class, DaoTicketDetails_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoFilter.class, DaoFilter_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoProject.class, DaoProject_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoComments.class, DaoComments_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoCustomer.class, DaoCustomer_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoComponent.class, DaoComponent_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRemoteMessage.class, DaoRemoteMessage_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketSeen.class, DaoTicketSeen_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoObjects.class, DaoObjects_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoJournal.class, DaoJournal_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoListEntry.class, DaoListEntry_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSiteReport.class, DaoSiteReport_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoReportPhoto.class, DaoReportPhoto_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoReportTicket.class, DaoReportTicket_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSiteReportTemplate.class, DaoSiteReportTemplate_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketLayout.class, DaoTicketLayout_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketLayoutList.class, DaoTicketLayoutList_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketSubscribers.class, DaoTicketSubscribers_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketLayoutProject.class, DaoTicketLayoutProject_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRecurringReminder.class, DaoRecurringReminder_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoProjectMemberShip.class, DaoProjectMemberShip_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoProjectGroups.class, DaoProjectGroups_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoBimIFCModel.class, DaoBimIFCModel_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoBimIFCNode.class, DaoBimIFCNode_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoMachineLearning.class, DaoMachineLearning_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoVideo.class, DaoVideo_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoImage.class, DaoImage_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoAudio.class, DaoAudio_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoDocument.class, DaoDocument_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoExportPdf.class, DaoExportPdf_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoChecksum.class, DaoChecksum_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSchedule.class, DaoSchedule_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoLinks.class, DaoLinks_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoDMSVersion.class, DaoDMSVersion_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRunPoint.class, DaoRunPoint_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRun.class, DaoRun_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoPushLog.class, DaoPushLog_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSyncLog.class, DaoSyncLog_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSiteViewPaymentPlan.class, DaoSiteViewPaymentPlan_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSignature.class, DaoSignature_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so this list is always empty. Any schema upgrade has to come
    // from migrations supplied elsewhere.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoPlan daoPlan() {
    // Fast path. Once the DAO exists, it is returned without taking the lock.
    if (_daoPlan != null) {
      return _daoPlan;
    } else {
      // Double-checked creation. The second null test inside the lock keeps two threads that both
      // saw null from each building a DAO. Only one DaoPlan_Impl is ever stored, and every caller
      // receives that instance.
      synchronized(this) {
        if(_daoPlan == null) {
          _daoPlan = new DaoPlan_Impl(this);
        }
        return _daoPlan;
      }
    }
  }

  @Override
  public DaoUser daoUser() {
    // This uses the same double-checked pattern as daoPlan. At most one DaoUser_Impl is created
    // per database instance.
    if (_daoUser != null) {
      return _daoUser;
    } else {
      synchronized(this) {
        if(_daoUser == null) {
          _daoUser = new DaoUser_Impl(this);
        }
        return _daoUser;
      }
    }
  }
  /**
   * Each DAO field starts null and is set at most once, under the lock on this database. The
   * volatile write publishes the fully built DAO to threads that read the field without the lock
   * in the fast path below.
   */
  public volatile DaoGroup _daoGroup;

  public volatile DaoTicket _daoTicket;

  public volatile DaoSubTicket _daoSubTicket;

  public volatile DaoTicketDetails _daoTicketDetails;

  public volatile DaoFilter _daoFilter;

  public volatile DaoProject _daoProject;

  public volatile DaoComments _daoComments;

  public volatile DaoCustomer _daoCustomer;

  public volatile DaoComponent _daoComponent;

  public volatile DaoRemoteMessage _daoRemoteMessage;

  public volatile DaoTicketSeen _daoTicketSeen;

  public volatile DaoObjects _daoObjects;

  public volatile DaoListEntry _daoListEntry;

  public volatile DaoSiteReport _daoSiteReport;

  public volatile DaoReportPhoto _daoReportPhoto;

  public volatile DaoReportTicket _daoReportTicket;

  public volatile DaoSiteReportTemplate _daoSiteReportTemplate;

  public volatile DaoTicketLayout _daoTicketLayout;

  public volatile DaoTicketLayoutList _daoTicketLayoutList;

  public volatile DaoTicketSubscribers _daoTicketSubscribers;

  public volatile DaoTicketLayoutProject _daoTicketLayoutProject;

  public volatile DaoRecurringReminder _daoRecurringReminder;

  public volatile DaoProjectMemberShip _daoProjectMemberShip;

  public volatile DaoProjectGroups _daoProjectGroups;

  public volatile DaoBimIFCModel _daoBimIFCModel;

  public volatile DaoBimIFCNode _daoBimIFCNode;

  public volatile DaoVideo _daoVideo;

  public volatile DaoImage _daoImage;

  public volatile DaoAudio _daoAudio;

  public volatile DaoDocument _daoDocument;

  public volatile DaoExportPdf _daoExportPdf;

  public volatile DaoChecksum _daoChecksum;

  public volatile DaoSchedule _daoSchedule;

  public volatile DaoLinks _daoLinks;

  public volatile DaoDMSVersion _daoDMSVersion;

  public volatile DaoRunPoint _daoRunPoint;

  public volatile DaoRun _daoRun;

  public volatile DaoPushLog _daoPushLog;

  public volatile DaoSyncLog _daoSyncLog;

  public volatile DaoSiteViewPaymentPlan _daoSiteViewPaymentPlan;

  public volatile DaoSignature _daoSignature;

  /**
   * All accessors in this class follow the same pattern. The first call creates the
   * implementation, and every later call returns that same cached object.
   */
  @Override
  public DaoGroup daoGroup() {
    // This is the fast path. Once the DAO exists, callers get it without taking the lock. This
    // relies on the volatile field. With a plain field, a thread could see a non-null reference
    // before the DAO's constructor writes were visible.
    if (_daoGroup != null) {
      return _daoGroup;
    } else {
      // The lock is the database instance itself, which every accessor in this class shares. Two
      // threads building different DAOs therefore wait on each other, but only until each field
      // has been set once.
      synchronized(this) {
        // The field is checked a second time because another thread may have created the DAO
        // between the unlocked check and acquiring the lock. Without this check, two instances
        // could be built, and callers could keep references to different DAOs.
        if(_daoGroup == null) {
          // Each DAO is built with this database, so every DAO from one database object works
          // against the same instance.
          _daoGroup = new DaoGroup_Impl(this);
        }
        // The return reads the field inside the lock, so it always yields the instance that this
        // or an earlier thread stored. It never returns null.
        return _daoGroup;
      }
    }
  }

  @Override
  public DaoTicket daoTicket() {
    // The same unlocked fast path as daoGroup applies here. Once a thread sees the field as
    // non-null, it skips synchronization entirely.
    if (_daoTicket != null) {
      return _daoTicket;
    } else {
      synchronized(this) {
        // The re-check under the lock ensures that only one DaoTicket_Impl is ever created, even
        // when several threads call this accessor at the same time.
        if(_daoTicket == null) {
          _daoTicket = new DaoTicket_Impl(this);
        }
        return _daoTicket;
      }
    }
  }

  @Override
  public DaoSubTicket daoSubTicket() {
    if (_daoSubTicket != null) {
      return _daoSubTicket;
    } else {
      synchronized(this) {
        // The single-creation rule holds here as well. Sub-ticket DAO creation is serialized with
        // all other DAO creation through the shared monitor.
        if(_daoSubTicket == null) {
          _daoSubTicket = new DaoSubTicket_Impl(this);
        }
        return _daoSubTicket;
      }
    }
  }

  @Override
  public DaoTicketDetails daoTicketDetails() {
    if (_daoTicketDetails != null) {
      return _daoTicketDetails;
    } else {
      synchronized(this) {
        if(_daoTicketDetails == null) {
          _daoTicketDetails = new DaoTicketDetails_Impl(this);
        }
        return _daoTicketDetails;
      }
    }
  }

  @Override
  public DaoFilter daoFilter() {
    if (_daoFilter != null) {
      return _daoFilter;
    } else {
      synchronized(this) {
        if(_daoFilter == null) {
          _daoFilter = new DaoFilter_Impl(this);
        }
        return _daoFilter;
      }
    }
  }

  @Override
  public DaoProject daoProject() {
    if (_daoProject != null) {
      return _daoProject;
    } else {
      synchronized(this) {
        if(_daoProject == null) {
          _daoProject = new DaoProject_Impl(this);
        }
        return _daoProject;
      }
    }
  }

  @Override
  public DaoComments daoComments() {
    if (_daoComments != null) {
      return _daoComments;
    } else {
      synchronized(this) {
        if(_daoComments == null) {
          _daoComments = new DaoComments_Impl(this);
        }
        return _daoComments;
      }
    }
  }

  @Override
  public DaoCustomer daoCustomer() {
    if (_daoCustomer != null) {
      return _daoCustomer;
    } else {
      synchronized(this) {
        if(_daoCustomer == null) {
          _daoCustomer = new DaoCustomer_Impl(this);
        }
        return _daoCustomer;
      }
    }
  }

  @Override
  public DaoComponent daoComponent() {
    if (_daoComponent != null) {
      return _daoComponent;
    } else {
      synchronized(this) {
        if(_daoComponent == null) {
          _daoComponent = new DaoComponent_Impl(this);
        }
        return _daoComponent;
      }
    }
  }

  @Override
  public DaoRemoteMessage daoRemoteMessage() {
    if (_daoRemoteMessage != null) {
      return _daoRemoteMessage;
    } else {
      synchronized(this) {
        if(_daoRemoteMessage == null) {
          _daoRemoteMessage = new DaoRemoteMessage_Impl(this);
        }
        return _daoRemoteMessage;
      }
    }
  }

  @Override
  public DaoTicketSeen daoTicketSeen() {
    if (_daoTicketSeen != null) {
      return _daoTicketSeen;
    } else {
      synchronized(this) {
        if(_daoTicketSeen == null) {
          _daoTicketSeen = new DaoTicketSeen_Impl(this);
        }
        return _daoTicketSeen;
      }
    }
  }

  /**
   * This accessor is named daoDeleteObjects but reads and fills the _daoObjects field with
   * DaoObjects_Impl. Overrides and callers must keep this pairing.
   */
  @Override
  public DaoObjects daoDeleteObjects() {
    if (_daoObjects != null) {
      return _daoObjects;
    } else {
      synchronized(this) {
        if(_daoObjects == null) {
          _daoObjects = new DaoObjects_Impl(this);
        }
        return _daoObjects;
      }
    }
  }

  @Override
  public DaoListEntry daoListEntry() {
    if (_daoListEntry != null) {
      return _daoListEntry;
    } else {
      synchronized(this) {
        if(_daoListEntry == null) {
          _daoListEntry = new DaoListEntry_Impl(this);
        }
        return _daoListEntry;
      }
    }
  }

  @Override
  public DaoSiteReport daoSiteReport() {
    if (_daoSiteReport != null) {
      return _daoSiteReport;
    } else {
      synchronized(this) {
        if(_daoSiteReport == null) {
          _daoSiteReport = new DaoSiteReport_Impl(this);
        }
        return _daoSiteReport;
      }
    }
  }

  @Override
  public DaoReportPhoto daoReportPhoto() {
    if (_daoReportPhoto != null) {
      return _daoReportPhoto;
    } else {
      synchronized(this) {
        if(_daoReportPhoto == null) {
          _daoReportPhoto = new DaoReportPhoto_Impl(this);
        }
        return _daoReportPhoto;
      }
    }
  }

  @Override
  public DaoReportTicket daoReportTicket() {
    if (_daoReportTicket != null) {
      return _daoReportTicket;
    } else {
      synchronized(this) {
        if(_daoReportTicket == null) {
          _daoReportTicket = new DaoReportTicket_Impl(this);
        }
        return _daoReportTicket;
      }
    }
  }

  @Override
  public DaoSiteReportTemplate daoSiteReportTemplate() {
    // The first call from any thread pays for acquiring the lock. Later calls on any thread cost
    // only a volatile read.
    if (_daoSiteReportTemplate != null) {
      return _daoSiteReportTemplate;
    } else {
      synchronized(this) {
        if(_daoSiteReportTemplate == null) {
          _daoSiteReportTemplate = new DaoSiteReportTemplate_Impl(this);
        }
        return _daoSiteReportTemplate;
      }
    }
  }

  @Override
  public DaoTicketLayout daoTicketLayout() {
    if (_daoTicketLayout != null) {
      return _daoTicketLayout;
    } else {
      synchronized(this) {
        if(_daoTicketLayout == null) {
          _daoTicketLayout = new DaoTicketLayout_Impl(this);
        }
        return _daoTicketLayout;
      }
    }
  }

  @Override
  public DaoTicketLayoutList daoTicketLayoutList() {
    if (_daoTicketLayoutList != null) {
      return _daoTicketLayoutList;
    } else {
      synchronized(this) {
        if(_daoTicketLayoutList == null) {
          _daoTicketLayoutList = new DaoTicketLayoutList_Impl(this);
        }
        return _daoTicketLayoutList;
      }
    }
  }

  @Override
  public DaoTicketSubscribers daoTicketSubscribers() {
    if (_daoTicketSubscribers != null) {
      return _daoTicketSubscribers;
    } else {
      synchronized(this) {
        if(_daoTicketSubscribers == null) {
          _daoTicketSubscribers = new DaoTicketSubscribers_Impl(this);
        }
        return _daoTicketSubscribers;
      }
    }
  }

  @Override
  public DaoTicketLayoutProject daoTicketLayoutProject() {
    if (_daoTicketLayoutProject != null) {
      return _daoTicketLayoutProject;
    } else {
      synchronized(this) {
        if(_daoTicketLayoutProject == null) {
          _daoTicketLayoutProject = new DaoTicketLayoutProject_Impl(this);
        }
        return _daoTicketLayoutProject;
      }
    }
  }

  @Override
  public DaoRecurringReminder daoRecurringReminder() {
    if (_daoRecurringReminder != null) {
      return _daoRecurringReminder;
    } else {
      synchronized(this) {
        if(_daoRecurringReminder == null) {
          _daoRecurringReminder = new DaoRecurringReminder_Impl(this);
        }
        return _daoRecurringReminder;
      }
    }
  }

  @Override
  public DaoProjectMemberShip daoProjectMemberShip() {
    if (_daoProjectMemberShip != null) {
      return _daoProjectMemberShip;
    } else {
      synchronized(this) {
        if(_daoProjectMemberShip == null) {
          _daoProjectMemberShip = new DaoProjectMemberShip_Impl(this);
        }
        return _daoProjectMemberShip;
      }
    }
  }

  @Override
  public DaoProjectGroups daoProjectGroups() {
    if (_daoProjectGroups != null) {
      return _daoProjectGroups;
    } else {
      synchronized(this) {
        if(_daoProjectGroups == null) {
          _daoProjectGroups = new DaoProjectGroups_Impl(this);
        }
        return _daoProjectGroups;
      }
    }
  }

  @Override
  public DaoBimIFCModel daoBimIFCModel() {
    if (_daoBimIFCModel != null) {
      return _daoBimIFCModel;
    } else {
      synchronized(this) {
        // A new DAO is stored only when the field is still null under the lock. An existing
        // instance is never replaced.
        if(_daoBimIFCModel == null) {
          _daoBimIFCModel = new DaoBimIFCModel_Impl(this);
        }
        return _daoBimIFCModel;
      }
    }
  }

  @Override
  public DaoBimIFCNode daoBimIFCNode() {
    if (_daoBimIFCNode != null) {
      return _daoBimIFCNode;
    } else {
      synchronized(this) {
        if(_daoBimIFCNode == null) {
          _daoBimIFCNode = new DaoBimIFCNode_Impl(this);
        }
        return _daoBimIFCNode;
      }
    }
  }

  /**
   * The accessor name ends in Asset, while the field and type are DaoVideo. The same holds for the
   * image, audio and document accessors that follow.
   */
  @Override
  public DaoVideo daoVideoAsset() {
    if (_daoVideo != null) {
      return _daoVideo;
    } else {
      synchronized(this) {
        if(_daoVideo == null) {
          _daoVideo = new DaoVideo_Impl(this);
        }
        return _daoVideo;
      }
    }
  }

  @Override
  public DaoImage daoImageAsset() {
    if (_daoImage != null) {
      return _daoImage;
    } else {
      synchronized(this) {
        if(_daoImage == null) {
          _daoImage = new DaoImage_Impl(this);
        }
        return _daoImage;
      }
    }
  }

  @Override
  public DaoAudio daoAudioAsset() {
    if (_daoAudio != null) {
      return _daoAudio;
    } else {
      synchronized(this) {
        if(_daoAudio == null) {
          _daoAudio = new DaoAudio_Impl(this);
        }
        return _daoAudio;
      }
    }
  }

  @Override
  public DaoDocument daoDocumentAsset() {
    if (_daoDocument != null) {
      return _daoDocument;
    } else {
      synchronized(this) {
        if(_daoDocument == null) {
          _daoDocument = new DaoDocument_Impl(this);
        }
        return _daoDocument;
      }
    }
  }

  @Override
  public DaoExportPdf daoExportPdf() {
    if (_daoExportPdf != null) {
      return _daoExportPdf;
    } else {
      synchronized(this) {
        if(_daoExportPdf == null) {
          _daoExportPdf = new DaoExportPdf_Impl(this);
        }
        return _daoExportPdf;
      }
    }
  }

  @Override
  public DaoChecksum daoChecksum() {
    if (_daoChecksum != null) {
      return _daoChecksum;
    } else {
      synchronized(this) {
        if(_daoChecksum == null) {
          _daoChecksum = new DaoChecksum_Impl(this);
        }
        return _daoChecksum;
      }
    }
  }

  /**
   * The plural accessor daoSchedules maps to the singular _daoSchedule field. Only one DaoSchedule
   * instance is ever created per database object.
   */
  @Override
  public DaoSchedule daoSchedules() {
    if (_daoSchedule != null) {
      return _daoSchedule;
    } else {
      synchronized(this) {
        if(_daoSchedule == null) {
          _daoSchedule = new DaoSchedule_Impl(this);
        }
        return _daoSchedule;
      }
    }
  }

  @Override
  public DaoLinks daoLinks() {
    if (_daoLinks != null) {
      return _daoLinks;
    } else {
      synchronized(this) {
        if(_daoLinks == null) {
          _daoLinks = new DaoLinks_Impl(this);
        }
        return _daoLinks;
      }
    }
  }

  /**
   * This accessor is named daoDMSFile but caches a DaoDMSVersion in _daoDMSVersion. The name and
   * the stored type differ, and both must stay as they are for the override to match.
   */
  @Override
  public DaoDMSVersion daoDMSFile() {
    if (_daoDMSVersion != null) {
      return _daoDMSVersion;
    } else {
      synchronized(this) {
        if(_daoDMSVersion == null) {
          _daoDMSVersion = new DaoDMSVersion_Impl(this);
        }
        return _daoDMSVersion;
      }
    }
  }

  @Override
  public DaoRunPoint daoRunPoint() {
    if (_daoRunPoint != null) {
      return _daoRunPoint;
    } else {
      synchronized(this) {
        if(_daoRunPoint == null) {
          _daoRunPoint = new DaoRunPoint_Impl(this);
        }
        return _daoRunPoint;
      }
    }
  }

  @Override
  public DaoRun daoRun() {
    if (_daoRun != null) {
      return _daoRun;
    } else {
      synchronized(this) {
        if(_daoRun == null) {
          _daoRun = new DaoRun_Impl(this);
        }
        return _daoRun;
      }
    }
  }

  @Override
  public DaoPushLog daoPushLog() {
    if (_daoPushLog != null) {
      return _daoPushLog;
    } else {
      synchronized(this) {
        if(_daoPushLog == null) {
          _daoPushLog = new DaoPushLog_Impl(this);
        }
        return _daoPushLog;
      }
    }
  }

  /**
   * This accessor is named daoLog, yet it fills _daoSyncLog with DaoSyncLog_Impl. It is separate
   * from daoPushLog, which has its own field.
   */
  @Override
  public DaoSyncLog daoLog() {
    if (_daoSyncLog != null) {
      return _daoSyncLog;
    } else {
      synchronized(this) {
        if(_daoSyncLog == null) {
          _daoSyncLog = new DaoSyncLog_Impl(this);
        }
        return _daoSyncLog;
      }
    }
  }

  @Override
  public DaoSiteViewPaymentPlan daoSiteViewPaymentPlan() {
    if (_daoSiteViewPaymentPlan != null) {
      return _daoSiteViewPaymentPlan;
    } else {
      synchronized(this) {
        // Creation happens only here, under the monitor. After creation, every caller shares one
        // DaoSiteViewPaymentPlan for the life of this database object.
        if(_daoSiteViewPaymentPlan == null) {
          _daoSiteViewPaymentPlan = new DaoSiteViewPaymentPlan_Impl(this);
        }
        return _daoSiteViewPaymentPlan;
      }
    }
  }

  @Override
  public DaoSignature daoSignature() {
    if (_daoSignature != null) {
      return _daoSignature;
    } else {
      synchronized(this) {
        // This is the last DAO in the class and follows the same rule. It is built at most once,
        // stored before the lock is released, and then returned from the field.
        if(_daoSignature == null) {
          _daoSignature = new DaoSignature_Impl(this);
        }
        return _daoSignature;
      }
    }
  }
}
