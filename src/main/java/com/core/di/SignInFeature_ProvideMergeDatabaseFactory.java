/*
 * Builds a MergeDatabases object for Dagger from twenty-four dependencies: the Application, a
 * GsonBuilder, a FileHelper, a SettingManager, the AllaNorDatabase and nineteen types from the
 * local repository packages. The constructor only stores one Provider per dependency, and nothing
 * is resolved until get() runs. get() then pulls one instance from every provider, in parameter
 * order, and hands them to the static provideMergeDatabase. That method forwards to
 * SignInFeature.INSTANCE and rejects a null result. No instance is cached here, so each get() call
 * returns whatever the module method produces from a fresh round of dependency lookups.
 */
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

import javax.inject.Provider;

/**
 * There is no module field because the provide method is reached through the static
 * SignInFeature.INSTANCE. Every field holds a Provider rather than an instance, so building this
 * factory constructs none of the dependencies; that work waits until get().
 */
public final class SignInFeature_ProvideMergeDatabaseFactory implements Factory<MergeDatabases> {
  /**
   * Each Provider field is final and set once by the constructor. Its get() is called again on
   * every get() of this factory, so whether the same object comes back each time depends on how
   * that provider is bound, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GsonBuilder> mGsonProvider;

  private final Provider<FileHelper> mFileHelperProvider;

  private final Provider<SettingManager> mSettingProvider;

  /**
   * The database is injected as its own argument next to the repositories, so the module method
   * receives the database object and the repository objects directly.
   */
  private final Provider<AllaNorDatabase> mDatabaseProvider;

  /**
   * The repository providers are listed in the same order as the parameters of
   * provideMergeDatabase. get() relies on that order when it passes the resolved instances by
   * position.
   */
  private final Provider<LocalRepositoryAssetAudio> mLocalRepositoryAssetAudioProvider;

  private final Provider<LocalRepositoryAssetDocument> mLocalRepositoryAssetDocumentProvider;

  private final Provider<LocalRepositoryAssetImage> mLocalRepositoryAssetImageProvider;

  private final Provider<LocalRepositoryAssetVideo> mLocalRepositoryAssetVideoProvider;

  private final Provider<LocalRepositoryComponents> mLocalRepositoryComponentsProvider;

  private final Provider<LocalRepositoryCustomers> mLocalRepositoryCustomersProvider;

  private final Provider<LocalRepositoryFilters> mLocalRepositoryFiltersProvider;

  private final Provider<LocalRepositoryGroup> mLocalRepositoryGroupProvider;

  private final Provider<LocalRepositoryPlans> mLocalRepositoryPlansProvider;

  private final Provider<LocalRepositoryProjects> mLocalRepositoryProjectsProvider;

  private final Provider<LocalRepositoryUsers> mLocalRepositoryUsersProvider;

  private final Provider<LocalRepositoryProjectGroups> mLocalRepositoryProjectGroupsProvider;

  private final Provider<LocalProjectMemberShip> mLocalRepositoryProjectMemberShipProvider;

  private final Provider<LocalRepositoryTicket> mLocalRepositoryTicketsProvider;

  private final Provider<LocalRepositoryTicketLayoutProjects> mLocalRepositoryTicketLayoutProjectsProvider;

  private final Provider<LocalRepositoryTicketLayoutList> mLocalRepositoryTicketLayoutListProvider;

  private final Provider<LocalRepositoryRemoteMessage> mLocalRepositoryRemoteMessageProvider;

  /**
   * The two site-report providers come from the com.allaNor.siteReports package. They are resolved
   * and passed the same way as the core repositories and come last in the argument order.
   */
  private final Provider<LocalRepositorySiteReport> localRepositorySiteReportProvider;

  private final Provider<LocalRepositorySiteReportTemplate> localRepositorySiteReportTemplateProvider;

  /**
   * Stores each provider without calling it, so a dependency that fails to build cannot make
   * construction fail. A null provider passed here is only noticed later, as a
   * NullPointerException inside get().
   */
  public SignInFeature_ProvideMergeDatabaseFactory(Provider<Application> applicationProvider, Provider<GsonBuilder> mGsonProvider, Provider<FileHelper> mFileHelperProvider, Provider<SettingManager> mSettingProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<LocalRepositoryAssetAudio> mLocalRepositoryAssetAudioProvider, Provider<LocalRepositoryAssetDocument> mLocalRepositoryAssetDocumentProvider, Provider<LocalRepositoryAssetImage> mLocalRepositoryAssetImageProvider, Provider<LocalRepositoryAssetVideo> mLocalRepositoryAssetVideoProvider, Provider<LocalRepositoryComponents> mLocalRepositoryComponentsProvider, Provider<LocalRepositoryCustomers> mLocalRepositoryCustomersProvider, Provider<LocalRepositoryFilters> mLocalRepositoryFiltersProvider, Provider<LocalRepositoryGroup> mLocalRepositoryGroupProvider, Provider<LocalRepositoryPlans> mLocalRepositoryPlansProvider, Provider<LocalRepositoryProjects> mLocalRepositoryProjectsProvider, Provider<LocalRepositoryUsers> mLocalRepositoryUsersProvider, Provider<LocalRepositoryProjectGroups> mLocalRepositoryProjectGroupsProvider, Provider<LocalProjectMemberShip> mLocalRepositoryProjectMemberShipProvider, Provider<LocalRepositoryTicket> mLocalRepositoryTicketsProvider, Provider<LocalRepositoryTicketLayoutProjects> mLocalRepositoryTicketLayoutProjectsProvider, Provider<LocalRepositoryTicketLayoutList> mLocalRepositoryTicketLayoutListProvider, Provider<LocalRepositoryRemoteMessage> mLocalRepositoryRemoteMessageProvider, Provider<LocalRepositorySiteReport> localRepositorySiteReportProvider, Provider<LocalRepositorySiteReportTemplate> localRepositorySiteReportTemplateProvider) {
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.mFileHelperProvider = mFileHelperProvider;
    this.mSettingProvider = mSettingProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mLocalRepositoryAssetAudioProvider = mLocalRepositoryAssetAudioProvider;
    this.mLocalRepositoryAssetDocumentProvider = mLocalRepositoryAssetDocumentProvider;
    this.mLocalRepositoryAssetImageProvider = mLocalRepositoryAssetImageProvider;
    this.mLocalRepositoryAssetVideoProvider = mLocalRepositoryAssetVideoProvider;
    this.mLocalRepositoryComponentsProvider = mLocalRepositoryComponentsProvider;
    this.mLocalRepositoryCustomersProvider = mLocalRepositoryCustomersProvider;
    this.mLocalRepositoryFiltersProvider = mLocalRepositoryFiltersProvider;
    this.mLocalRepositoryGroupProvider = mLocalRepositoryGroupProvider;
    this.mLocalRepositoryPlansProvider = mLocalRepositoryPlansProvider;
    this.mLocalRepositoryProjectsProvider = mLocalRepositoryProjectsProvider;
    this.mLocalRepositoryUsersProvider = mLocalRepositoryUsersProvider;
    this.mLocalRepositoryProjectGroupsProvider = mLocalRepositoryProjectGroupsProvider;
    this.mLocalRepositoryProjectMemberShipProvider = mLocalRepositoryProjectMemberShipProvider;
    this.mLocalRepositoryTicketsProvider = mLocalRepositoryTicketsProvider;
    this.mLocalRepositoryTicketLayoutProjectsProvider = mLocalRepositoryTicketLayoutProjectsProvider;
    this.mLocalRepositoryTicketLayoutListProvider = mLocalRepositoryTicketLayoutListProvider;
    this.mLocalRepositoryRemoteMessageProvider = mLocalRepositoryRemoteMessageProvider;
    this.localRepositorySiteReportProvider = localRepositorySiteReportProvider;
    this.localRepositorySiteReportTemplateProvider = localRepositorySiteReportTemplateProvider;
  }

  /**
   * Java evaluates the arguments left to right, so applicationProvider is resolved first and
   * localRepositorySiteReportTemplateProvider last. If any provider throws, the ones after it are
   * never asked and no MergeDatabases is built. One call here makes 24 lookups before the module
   * method starts.
   */
  @Override
  public MergeDatabases get() {
    return provideMergeDatabase(applicationProvider.get(), mGsonProvider.get(), mFileHelperProvider.get(), mSettingProvider.get(), mDatabaseProvider.get(), mLocalRepositoryAssetAudioProvider.get(), mLocalRepositoryAssetDocumentProvider.get(), mLocalRepositoryAssetImageProvider.get(), mLocalRepositoryAssetVideoProvider.get(), mLocalRepositoryComponentsProvider.get(), mLocalRepositoryCustomersProvider.get(), mLocalRepositoryFiltersProvider.get(), mLocalRepositoryGroupProvider.get(), mLocalRepositoryPlansProvider.get(), mLocalRepositoryProjectsProvider.get(), mLocalRepositoryUsersProvider.get(), mLocalRepositoryProjectGroupsProvider.get(), mLocalRepositoryProjectMemberShipProvider.get(), mLocalRepositoryTicketsProvider.get(), mLocalRepositoryTicketLayoutProjectsProvider.get(), mLocalRepositoryTicketLayoutListProvider.get(), mLocalRepositoryRemoteMessageProvider.get(), localRepositorySiteReportProvider.get(), localRepositorySiteReportTemplateProvider.get());
  }

  /**
   * Static entry point that takes dependencies already built, so a caller that holds the instances
   * can skip the providers. It always delegates to SignInFeature.INSTANCE.provideMergeDatabase and
   * keeps the argument order unchanged.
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
    // checkNotNullFromProvides returns its argument unchanged when it is non-null. It throws
    // NullPointerException when SignInFeature's provide method returns null, so a caller on this
    // path never receives a null MergeDatabases.
    return Preconditions.checkNotNullFromProvides(SignInFeature.INSTANCE.provideMergeDatabase(application, mGson, mFileHelper, mSetting, mDatabase, mLocalRepositoryAssetAudio, mLocalRepositoryAssetDocument, mLocalRepositoryAssetImage, mLocalRepositoryAssetVideo, mLocalRepositoryComponents, mLocalRepositoryCustomers, mLocalRepositoryFilters, mLocalRepositoryGroup, mLocalRepositoryPlans, mLocalRepositoryProjects, mLocalRepositoryUsers, mLocalRepositoryProjectGroups, mLocalRepositoryProjectMemberShip, mLocalRepositoryTickets, mLocalRepositoryTicketLayoutProjects, mLocalRepositoryTicketLayoutList, mLocalRepositoryRemoteMessage, localRepositorySiteReport, localRepositorySiteReportTemplate));
  }
}
