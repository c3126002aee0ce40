/*
 * Builds RunUploadWorker from the two run-time arguments plus a RunUploadManager taken from the
 * injected provider. get() asks the provider once for each worker it builds, so whether workers
 * share one manager depends on how that provider is scoped. newInstance() is the single place that
 * calls the worker's constructor.
 */
package com.allaNor.siteView.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.allaNor.siteView.worker.manager.RunUploadManager;

import javax.inject.Provider;

public final class RunUploadWorker_Factory {
  private final Provider<RunUploadManager> runUploadManagerProvider;

  public RunUploadWorker_Factory(Provider<RunUploadManager> runUploadManagerProvider) {
    this.runUploadManagerProvider = runUploadManagerProvider;
  }

  public RunUploadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, runUploadManagerProvider.get());
  }

  public static RunUploadWorker_Factory create(
      Provider<RunUploadManager> runUploadManagerProvider) {
    return new RunUploadWorker_Factory(runUploadManagerProvider);
  }

  public static RunUploadWorker newInstance(Context appContext, WorkerParameters workerParams,
      RunUploadManager runUploadManager) {
    return new RunUploadWorker(appContext, workerParams, runUploadManager);
  }
}
