package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalProjectMemberShip;
import com.core.repository.local.LocalRepositoryAssetAudio;
import com.core.repository.local.LocalRepositoryAssetDocument;
import com.core.repository.local.LocalRepositoryAssetImage;
import com.core.repository.local.LocalRepositoryAssetVideo;
import com.core.repository.local.LocalRepositoryComponents;
import com.core.repository.local.LocalRepositoryCustomers;
import com.core.repository.local.LocalRepositoryFilters;
import com.core.repository.local.LocalRepositoryGroup;
import com.core.repository.local.LocalRepositoryPlans;
import com.core.repository.local.LocalRepositoryProjectGroups;
import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.local.LocalRepositoryRemoteMessage;
import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.local.LocalRepositoryTicketLayoutList;
import com.core.repository.local.LocalRepositoryTicketLayoutProjects;
import com.core.repository.local.LocalRepositoryUsers;
import com.core.utils.helper.FileHelper;
import com.core.worker.mergeDb.MergeDatabases;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the merge-database object built by SignInFeature. Every dependency arrives as
 * a parameter, so this class holds no state and adds no scoping of its own.
 */
public final class SignInFeature_ProvideMergeDatabaseFactory implements Factory<MergeDatabases> {
  /**
   * The parameter order must match SignInFeature.provideMergeDatabase exactly. Many arguments
   * share similar repository types, so swapping two of the same type would still compile but wire
   * the wrong repository.
   */
  public static MergeDatabases provideMergeDatabase(Application application, GsonBuilder mGson,
      FileHelper mFileHelper, SettingManager mSetting, AllaNorDatabase mDatabase,
      LocalRepositoryAssetAudio mLocalRepositoryAssetAudio,
      LocalRepositoryAssetDocument mLocalRepositoryAssetDocument,
      LocalRepositoryAssetImage mLocalRepositoryAssetImage,
      LocalRepositoryAssetVideo mLocalRepositoryAssetVideo,
      LocalRepositoryComponents mLocalRepositoryComponents,
      LocalRepositoryCustomers mLocalRepositoryCustomers,
      LocalRepositoryFilters mLocalRepositoryFilters, LocalRepositoryGroup mLocalRepositoryGroup,
      LocalRepositoryPlans mLocalRepositoryPlans,
      LocalRepositoryProjects mLocalRepositoryProjects,
      LocalRepositoryUsers mLocalRepositoryUsers,
      LocalRepositoryProjectGroups mLocalRepositoryProjectGroups,
      LocalProjectMemberShip mLocalRepositoryProjectMemberShip,
      LocalRepositoryTicket mLocalRepositoryTickets,
      LocalRepositoryTicketLayoutProjects mLocalRepositoryTicketLayoutProjects,
      LocalRepositoryTicketLayoutList mLocalRepositoryTicketLayoutList,
      LocalRepositoryRemoteMessage mLocalRepositoryRemoteMessage,
      LocalRepositorySiteReport localRepositorySiteReport,
      LocalRepositorySiteReportTemplate localRepositorySiteReportTemplate) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    // A missing merge object therefore fails here at injection time, not later inside the worker.
    return Preconditions.checkNotNullFromProvides(SignInFeature.INSTANCE.provideMergeDatabase(application, mGson, mFileHelper, mSetting, mDatabase, mLocalRepositoryAssetAudio, mLocalRepositoryAssetDocument, mLocalRepositoryAssetImage, mLocalRepositoryAssetVideo, mLocalRepositoryComponents, mLocalRepositoryCustomers, mLocalRepositoryFilters, mLocalRepositoryGroup, mLocalRepositoryPlans, mLocalRepositoryProjects, mLocalRepositoryUsers, mLocalRepositoryProjectGroups, mLocalRepositoryProjectMemberShip, mLocalRepositoryTickets, mLocalRepositoryTicketLayoutProjects, mLocalRepositoryTicketLayoutList, mLocalRepositoryRemoteMessage, localRepositorySiteReport, localRepositorySiteReportTemplate));
  }
}
