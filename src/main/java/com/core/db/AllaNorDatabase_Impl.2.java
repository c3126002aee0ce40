package com.core.db;

/**
 * Lazily created accessor methods that return each data access object, using
 * double-checked locking on the volatile DAO fields.
 */
@SuppressWarnings("unchecked")
public final class AllaNorDatabase_Impl extends AllaNorDatabase {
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
