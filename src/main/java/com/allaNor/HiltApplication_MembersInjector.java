/*
 * Fills a HiltApplication's fields from ten Dagger providers. The providers are stored once,
 * through the constructor or the static create method, and each injectMembers call invokes get()
 * on every one of them. Nine values go to the static setters of BaseApp_MembersInjector, which
 * assign fields the base type declares. The tenth, the worker factory, is written by this class's
 * own injectWorkerFactory. Whether a call returns a new or shared object depends on each
 * provider's scope, not on this class.
 */
package com.allaNor;

import androidx.hilt.work.HiltWorkerFactory;

import com.core.base.BaseApp_MembersInjector;
import com.core.repository.local.LocalRepositoryAssetImage;
import com.core.repository.local.LocalRepositoryAssetVideo;
import com.core.repository.local.LocalRepositoryCustomers;
import com.core.repository.remote.RepositoryAccount;
import com.core.repository.remote.RepositoryAsset;
import com.core.repository.remote.RepositoryPush;
import com.core.useCase.UseCaseCustomer;
import com.core.utils.helper.FileHelper;
import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiltApplication_MembersInjector implements MembersInjector<HiltApplication> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider;

  private final Provider<RepositoryAccount> repoAccountProvider;

  private final Provider<RepositoryPush> repoPushProvider;

  private final Provider<RepositoryAsset> repoAssetsProvider;

  private final Provider<LocalRepositoryAssetVideo> localAssetVideoProvider;

  private final Provider<LocalRepositoryAssetImage> localAssetImageProvider;

  private final Provider<UseCaseCustomer> useCaseCustomerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * Only stores each provider and never calls it, so no dependency is resolved until injectMembers
   * runs. Null providers are not checked here and would fail only at injection time.
   */
  public HiltApplication_MembersInjector(Provider<FileHelper> fileHelperProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider,
      Provider<RepositoryAccount> repoAccountProvider, Provider<RepositoryPush> repoPushProvider,
      Provider<RepositoryAsset> repoAssetsProvider,
      Provider<LocalRepositoryAssetVideo> localAssetVideoProvider,
      Provider<LocalRepositoryAssetImage> localAssetImageProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.localRepositoryCustomersProvider = localRepositoryCustomersProvider;
    this.repoAccountProvider = repoAccountProvider;
    this.repoPushProvider = repoPushProvider;
    this.repoAssetsProvider = repoAssetsProvider;
    this.localAssetVideoProvider = localAssetVideoProvider;
    this.localAssetImageProvider = localAssetImageProvider;
    this.useCaseCustomerProvider = useCaseCustomerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static entry point with the same parameters as the constructor. It returns the MembersInjector
   * interface so callers need not name this concrete class.
   */
  public static MembersInjector<HiltApplication> create(
      Provider<FileHelper> fileHelperProvider, Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider,
      Provider<RepositoryAccount> repoAccountProvider, Provider<RepositoryPush> repoPushProvider,
      Provider<RepositoryAsset> repoAssetsProvider,
      Provider<LocalRepositoryAssetVideo> localAssetVideoProvider,
      Provider<LocalRepositoryAssetImage> localAssetImageProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new HiltApplication_MembersInjector(fileHelperProvider, settingManagerProvider, localRepositoryCustomersProvider, repoAccountProvider, repoPushProvider, repoAssetsProvider, localAssetVideoProvider, localAssetImageProvider, useCaseCustomerProvider, workerFactoryProvider);
  }

  /**
   * Each call fetches every dependency again, so injecting the same instance twice replaces every
   * field with whatever the providers return on the second pass.
   */
  @Override
  public void injectMembers(HiltApplication instance) {
    // Base-type fields are set first, one at a time in this order. If any provider's get throws,
    // the fields after it stay unset.
    BaseApp_MembersInjector.injectFileHelper(instance, fileHelperProvider.get());
    BaseApp_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    BaseApp_MembersInjector.injectLocalRepositoryCustomers(instance, localRepositoryCustomersProvider.get());
    BaseApp_MembersInjector.injectRepoAccount(instance, repoAccountProvider.get());
    BaseApp_MembersInjector.injectRepoPush(instance, repoPushProvider.get());
    BaseApp_MembersInjector.injectRepoAssets(instance, repoAssetsProvider.get());
    BaseApp_MembersInjector.injectLocalAssetVideo(instance, localAssetVideoProvider.get());
    BaseApp_MembersInjector.injectLocalAssetImage(instance, localAssetImageProvider.get());
    BaseApp_MembersInjector.injectUseCaseCustomer(instance, useCaseCustomerProvider.get());
    // The worker factory is set by this class instead of the base injector because its field is
    // assigned on HiltApplication itself.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Static so other code holding a ready factory can set the field without a provider. It writes
   * the field directly, so the field must stay visible to this package.
   */
  public static void injectWorkerFactory(HiltApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
