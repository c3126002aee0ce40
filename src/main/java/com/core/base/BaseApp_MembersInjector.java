/*
 * Holds one static setter per injected field of BaseApp, and each setter writes the given object
 * straight into its field. The setters do no checks, so a null passed in is stored as it is. No
 * setter reads another field, so the order of calls does not change the result.
 */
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

import dagger.internal.InjectedFieldSignature;

/**
 * Static setters for the injected fields of BaseApp, called by the injector of the application
 * class that extends it.
 */
public final class BaseApp_MembersInjector {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private BaseApp_MembersInjector() {
  }

  /**
   * The annotation names the field each setter fills, which is how Dagger matches setters to
   * fields. Because the fields are written directly, they must be visible from this package.
   */
  @InjectedFieldSignature("com.core.base.BaseApp.fileHelper")
  public static void injectFileHelper(BaseApp instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }

  @InjectedFieldSignature("com.core.base.BaseApp.settingManager")
  public static void injectSettingManager(BaseApp instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }

  @InjectedFieldSignature("com.core.base.BaseApp.localRepositoryCustomers")
  public static void injectLocalRepositoryCustomers(BaseApp instance,
      LocalRepositoryCustomers localRepositoryCustomers) {
    instance.localRepositoryCustomers = localRepositoryCustomers;
  }

  @InjectedFieldSignature("com.core.base.BaseApp.repoAccount")
  public static void injectRepoAccount(BaseApp instance, RepositoryAccount repoAccount) {
    instance.repoAccount = repoAccount;
  }

  @InjectedFieldSignature("com.core.base.BaseApp.repoPush")
  public static void injectRepoPush(BaseApp instance, RepositoryPush repoPush) {
    instance.repoPush = repoPush;
  }

  @InjectedFieldSignature("com.core.base.BaseApp.repoAssets")
  public static void injectRepoAssets(BaseApp instance, RepositoryAsset repoAssets) {
    instance.repoAssets = repoAssets;
  }

  @InjectedFieldSignature("com.core.base.BaseApp.localAssetVideo")
  public static void injectLocalAssetVideo(BaseApp instance,
      LocalRepositoryAssetVideo localAssetVideo) {
    instance.localAssetVideo = localAssetVideo;
  }

  @InjectedFieldSignature("com.core.base.BaseApp.localAssetImage")
  public static void injectLocalAssetImage(BaseApp instance,
      LocalRepositoryAssetImage localAssetImage) {
    instance.localAssetImage = localAssetImage;
  }

  /**
   * Written like the others: nothing here checks that the earlier fields were set first.
   */
  @InjectedFieldSignature("com.core.base.BaseApp.useCaseCustomer")
  public static void injectUseCaseCustomer(BaseApp instance, UseCaseCustomer useCaseCustomer) {
    instance.useCaseCustomer = useCaseCustomer;
  }
}
