/*
 * Builds SyncWorker objects by pairing a Context and WorkerParameters given at call time with a
 * SyncAccountManager taken from a Provider. create wraps the provider, and get draws one manager
 * per call and hands all three to newInstance.
 */
package com.core.worker.syncDb;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.core.worker.syncDb.SyncAccountManager;
import javax.inject.Provider;

/**
 * Combines the runtime context and parameters with the injected parts to build SyncWorker.
 */
public final class SyncWorker_Factory {
  private final Provider<SyncAccountManager> syncManagerProvider;

  public SyncWorker_Factory(Provider<SyncAccountManager> syncManagerProvider) {
    this.syncManagerProvider = syncManagerProvider;
  }

  public SyncWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is asked on every call, so whether workers share a manager depends on how it is
    // bound.
    return newInstance(appContext, workerParams, syncManagerProvider.get());
  }

  public static SyncWorker_Factory create(Provider<SyncAccountManager> syncManagerProvider) {
    return new SyncWorker_Factory(syncManagerProvider);
  }

  public static SyncWorker newInstance(Context appContext, WorkerParameters workerParams, SyncAccountManager syncManager) {
    return new SyncWorker(appContext, workerParams, syncManager);
  }
}
