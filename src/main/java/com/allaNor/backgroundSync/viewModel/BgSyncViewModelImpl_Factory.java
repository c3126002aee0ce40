/*
 * Dagger factory that builds BgSyncViewModelImpl from providers of its three constructor
 * dependencies. create only wraps the providers. get resolves each one and passes the values to
 * newInstance, which calls the view model's constructor directly.
 */
package com.allaNor.backgroundSync.viewModel;

import com.core.worker.downloadAsset.DownloadManager;
import com.core.worker.syncDb.SyncAccountManager;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BgSyncViewModelImpl_Factory implements Factory<BgSyncViewModelImpl> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<SyncAccountManager> accountManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public BgSyncViewModelImpl_Factory(Provider<SettingManager> settingManagerProvider,
      Provider<SyncAccountManager> accountManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Every call resolves all three providers again and returns a new view model. Nothing is cached
   * here, so any reuse depends on the calling scope.
   */
  @Override
  public BgSyncViewModelImpl get() {
    return newInstance(settingManagerProvider.get(), accountManagerProvider.get(), downloadManagerProvider.get());
  }

  public static BgSyncViewModelImpl_Factory create(Provider<SettingManager> settingManagerProvider,
      Provider<SyncAccountManager> accountManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new BgSyncViewModelImpl_Factory(settingManagerProvider, accountManagerProvider, downloadManagerProvider);
  }

  /**
   * Static so callers that already hold the three values can build the view model without
   * providers. The argument order follows the constructor's.
   */
  public static BgSyncViewModelImpl newInstance(SettingManager settingManager,
      SyncAccountManager accountManager, DownloadManager downloadManager) {
    return new BgSyncViewModelImpl(settingManager, accountManager, downloadManager);
  }
}
