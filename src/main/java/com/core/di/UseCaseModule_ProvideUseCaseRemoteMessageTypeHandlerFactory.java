/*
 * Assembles a UseCaseRemoteMessageTypeHandler from fifteen dependencies through
 * UseCaseModule.provideUseCaseRemoteMessageTypeHandler. The dependencies are the Application and
 * SettingManager, three use cases, four repositories from the remote package and six from the
 * local package. The constructor stores one Provider per dependency. get() resolves all fifteen in
 * argument order and passes them on, and the static method rejects a null module result. The
 * factory takes no database or Retrofit provider; all data access arrives as repositories.
 */
package com.core.di;

import android.app.Application;

import com.core.repository.local.LocalProjectMemberShip;
import com.core.repository.local.LocalRepositoryAssetDocument;
import com.core.repository.local.LocalRepositoryAssetImage;
import com.core.repository.local.LocalRepositoryCustomers;
import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.remote.RepositoryAccount;
import com.core.repository.remote.RepositoryAsset;
import com.core.repository.remote.RepositoryComponent;
import com.core.repository.remote.RepositoryProject;
import com.core.useCase.UseCasePushNotification;
import com.core.useCase.UseCaseRemoteMessage;
import com.core.useCase.UseCaseRemoteMessageTypeHandler;
import com.lorsarix.ui.SettingManager;
import com.allaNor.reactNative.useCases.UseCaseProjectMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUseCaseRemoteMessageTypeHandlerFactory implements Factory<UseCaseRemoteMessageTypeHandler> {
  /**
   * The module is kept as an instance because provideUseCaseRemoteMessageTypeHandler is called on
   * it. The same module object is used for every handler built.
   */
  private final UseCaseModule module;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SettingManager> mSettingProvider;

  /**
   * This provider supplies a RepositoryAsset from the remote package. Its name,
   * repositoryAssignment, is carried unchanged into the parameter passed to the module call.
   */
  private final Provider<RepositoryAsset> repositoryAssignmentProvider;

  /**
   * Three use cases are injected: UseCasePushNotification, UseCaseProjectMember and
   * UseCaseRemoteMessage. Each is constructed inside this factory's get(), so a failure building
   * any of them stops the handler from being created.
   */
  private final Provider<UseCasePushNotification> useCasePushNotificationProvider;

  private final Provider<UseCaseProjectMember> useCaseProjectMemberProvider;

  private final Provider<UseCaseRemoteMessage> useCaseRemoteMessageProvider;

  /**
   * The remote account, project and component repositories are handed over as individual objects,
   * together with the asset one above and the six local repositories. The handler therefore works
   * with both remote and local data sources without a database handle.
   */
  private final Provider<RepositoryAccount> accountRepositoryProvider;

  private final Provider<RepositoryProject> repositoryProjectProvider;

  private final Provider<RepositoryComponent> repositoryComponentProvider;

  private final Provider<LocalRepositoryTicket> localRepositoryTicketProvider;

  private final Provider<LocalProjectMemberShip> localProjectMemberShipProvider;

  private final Provider<LocalRepositoryProjects> localRepositoryProjectsProvider;

  private final Provider<LocalRepositoryAssetDocument> localRepositoryAssetDocumentProvider;

  private final Provider<LocalRepositoryAssetImage> localRepositoryAssetImageProvider;

  private final Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider;

  /**
   * Stores all fifteen providers without resolving any, so creating this factory builds no
   * dependency. A null provider is only noticed when get() dereferences it.
   */
  public UseCaseModule_ProvideUseCaseRemoteMessageTypeHandlerFactory(UseCaseModule module, Provider<Application> mApplicationProvider, Provider<SettingManager> mSettingProvider, Provider<RepositoryAsset> repositoryAssignmentProvider, Provider<UseCasePushNotification> useCasePushNotificationProvider, Provider<UseCaseProjectMember> useCaseProjectMemberProvider, Provider<UseCaseRemoteMessage> useCaseRemoteMessageProvider, Provider<RepositoryAccount> accountRepositoryProvider, Provider<RepositoryProject> repositoryProjectProvider, Provider<RepositoryComponent> repositoryComponentProvider, Provider<LocalRepositoryTicket> localRepositoryTicketProvider, Provider<LocalProjectMemberShip> localProjectMemberShipProvider, Provider<LocalRepositoryProjects> localRepositoryProjectsProvider, Provider<LocalRepositoryAssetDocument> localRepositoryAssetDocumentProvider, Provider<LocalRepositoryAssetImage> localRepositoryAssetImageProvider, Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
    this.mSettingProvider = mSettingProvider;
    this.repositoryAssignmentProvider = repositoryAssignmentProvider;
    this.useCasePushNotificationProvider = useCasePushNotificationProvider;
    this.useCaseProjectMemberProvider = useCaseProjectMemberProvider;
    this.useCaseRemoteMessageProvider = useCaseRemoteMessageProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.repositoryProjectProvider = repositoryProjectProvider;
    this.repositoryComponentProvider = repositoryComponentProvider;
    this.localRepositoryTicketProvider = localRepositoryTicketProvider;
    this.localProjectMemberShipProvider = localProjectMemberShipProvider;
    this.localRepositoryProjectsProvider = localRepositoryProjectsProvider;
    this.localRepositoryAssetDocumentProvider = localRepositoryAssetDocumentProvider;
    this.localRepositoryAssetImageProvider = localRepositoryAssetImageProvider;
    this.localRepositoryCustomersProvider = localRepositoryCustomersProvider;
  }

  @Override
  public UseCaseRemoteMessageTypeHandler get() {
    // One call makes fifteen lookups, from mApplicationProvider through
    // localRepositoryCustomersProvider, before the module method runs. Any exception stops the
    // later lookups, and no handler is built. Nothing is cached, so repeated calls repeat the
    // whole sequence.
    return provideUseCaseRemoteMessageTypeHandler(module, mApplicationProvider.get(), mSettingProvider.get(), repositoryAssignmentProvider.get(), useCasePushNotificationProvider.get(), useCaseProjectMemberProvider.get(), useCaseRemoteMessageProvider.get(), accountRepositoryProvider.get(), repositoryProjectProvider.get(), repositoryComponentProvider.get(), localRepositoryTicketProvider.get(), localProjectMemberShipProvider.get(), localRepositoryProjectsProvider.get(), localRepositoryAssetDocumentProvider.get(), localRepositoryAssetImageProvider.get(), localRepositoryCustomersProvider.get());
  }

  public static UseCaseRemoteMessageTypeHandler provideUseCaseRemoteMessageTypeHandler(
      UseCaseModule instance, Application mApplication, SettingManager mSetting,
      RepositoryAsset repositoryAssignment, UseCasePushNotification useCasePushNotification,
      UseCaseProjectMember useCaseProjectMember, UseCaseRemoteMessage useCaseRemoteMessage,
      RepositoryAccount accountRepository, RepositoryProject repositoryProject,
      RepositoryComponent repositoryComponent, LocalRepositoryTicket localRepositoryTicket,
      LocalProjectMemberShip localProjectMemberShip, LocalRepositoryProjects localRepositoryProjects,
      LocalRepositoryAssetDocument localRepositoryAssetDocument,
      LocalRepositoryAssetImage localRepositoryAssetImage,
      LocalRepositoryCustomers localRepositoryCustomers) {
    // Returns the module's handler unchanged if it is non-null; otherwise throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseRemoteMessageTypeHandler(mApplication, mSetting, repositoryAssignment, useCasePushNotification, useCaseProjectMember, useCaseRemoteMessage, accountRepository, repositoryProject, repositoryComponent, localRepositoryTicket, localProjectMemberShip, localRepositoryProjects, localRepositoryAssetDocument, localRepositoryAssetImage, localRepositoryCustomers));
  }
}
