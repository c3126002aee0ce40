/*
 * Builds a DownloadWorker from the caller's context and parameters plus a SettingManager and a
 * DownloadManager taken from providers. create builds the factory, get fills in the dependencies,
 * and newInstance does the construction.
 */
package com.core.worker.downloadAsset;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.lorsarix.ui.SettingManager;
import com.core.worker.downloadAsset.DownloadManager;
import javax.inject.Provider;

/**
 * Combines the runtime context and parameters with the injected parts to build DownloadWorker.
 */
public final class DownloadWorker_Factory {
  private final Provider<SettingManager> settingManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadWorker_Factory(Provider<SettingManager> settingManagerProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Both providers are asked on every call, so whether workers share a SettingManager or
   * DownloadManager depends on how those providers are scoped.
   */
  public DownloadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, settingManagerProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadWorker_Factory create(Provider<SettingManager> settingManagerProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadWorker_Factory(settingManagerProvider, downloadManagerProvider);
  }

  /**
   * Usable with dependencies that are already resolved, which skips the providers.
   */
  public static DownloadWorker newInstance(Context appContext, WorkerParameters workerParams, SettingManager settingManager, DownloadManager downloadManager) {
    return new DownloadWorker(appContext, workerParams, settingManager, downloadManager);
  }
}
