package com.core.base;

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

/**
 * Fills the nine injected fields of the application base class; subclasses' injectors call the
 * static setters one by one.
 */
public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider;

  private final Provider<RepositoryAccount> repoAccountProvider;

  private final Provider<RepositoryPush> repoPushProvider;

  private final Provider<RepositoryAsset> repoAssetsProvider;

  private final Provider<LocalRepositoryAssetVideo> localAssetVideoProvider;

  private final Provider<LocalRepositoryAssetImage> localAssetImageProvider;

  private final Provider<UseCaseCustomer> useCaseCustomerProvider;

  public BaseApp_MembersInjector(Provider<FileHelper> fileHelperProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider,
      Provider<RepositoryAccount> repoAccountProvider, Provider<RepositoryPush> repoPushProvider,
      Provider<RepositoryAsset> repoAssetsProvider,
      Provider<LocalRepositoryAssetVideo> localAssetVideoProvider,
      Provider<LocalRepositoryAssetImage> localAssetImageProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.localRepositoryCustomersProvider = localRepositoryCustomersProvider;
    this.repoAccountProvider = repoAccountProvider;
    this.repoPushProvider = repoPushProvider;
    this.repoAssetsProvider = repoAssetsProvider;
    this.localAssetVideoProvider = localAssetVideoProvider;
    this.localAssetImageProvider = localAssetImageProvider;
    this.useCaseCustomerProvider = useCaseCustomerProvider;
  }

  public static MembersInjector<BaseApp> create(Provider<FileHelper> fileHelperProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider,
      Provider<RepositoryAccount> repoAccountProvider, Provider<RepositoryPush> repoPushProvider,
      Provider<RepositoryAsset> repoAssetsProvider,
      Provider<LocalRepositoryAssetVideo> localAssetVideoProvider,
      Provider<LocalRepositoryAssetImage> localAssetImageProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider) {
    return new BaseApp_MembersInjector(fileHelperProvider, settingManagerProvider, localRepositoryCustomersProvider, repoAccountProvider, repoPushProvider, repoAssetsProvider, localAssetVideoProvider, localAssetImageProvider, useCaseCustomerProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    injectFileHelper(instance, fileHelperProvider.get());
    injectSettingManager(instance, settingManagerProvider.get());
    injectLocalRepositoryCustomers(instance, localRepositoryCustomersProvider.get());
    injectRepoAccount(instance, repoAccountProvider.get());
    injectRepoPush(instance, repoPushProvider.get());
    injectRepoAssets(instance, repoAssetsProvider.get());
    injectLocalAssetVideo(instance, localAssetVideoProvider.get());
    injectLocalAssetImage(instance, localAssetImageProvider.get());
    injectUseCaseCustomer(instance, useCaseCustomerProvider.get());
  }

  public static void injectFileHelper(BaseApp instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }

  public static void injectSettingManager(BaseApp instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }

  public static void injectLocalRepositoryCustomers(BaseApp instance,
      LocalRepositoryCustomers localRepositoryCustomers) {
    instance.localRepositoryCustomers = localRepositoryCustomers;
  }

  public static void injectRepoAccount(BaseApp instance, RepositoryAccount repoAccount) {
    instance.repoAccount = repoAccount;
  }

  public static void injectRepoPush(BaseApp instance, RepositoryPush repoPush) {
    instance.repoPush = repoPush;
  }

  public static void injectRepoAssets(BaseApp instance, RepositoryAsset repoAssets) {
    instance.repoAssets = repoAssets;
  }

  public static void injectLocalAssetVideo(BaseApp instance,
      LocalRepositoryAssetVideo localAssetVideo) {
    instance.localAssetVideo = localAssetVideo;
  }

  public static void injectLocalAssetImage(BaseApp instance,
      LocalRepositoryAssetImage localAssetImage) {
    instance.localAssetImage = localAssetImage;
  }

  public static void injectUseCaseCustomer(BaseApp instance, UseCaseCustomer useCaseCustomer) {
    instance.useCaseCustomer = useCaseCustomer;
  }
}
