/*
 * Turns each assisted create call into a call on DownloadWorker_Factory, and wraps one adapter in
 * a Provider for the graph to hand out.
 */
package com.core.worker.downloadAsset;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the assisted factory interface to DownloadWorker_Factory by forwarding both runtime arguments
 * unchanged.
 */
public final class DownloadWorker_AssistedFactory_Impl implements DownloadWorker_AssistedFactory {
  private final DownloadWorker_Factory delegateFactory;

  public DownloadWorker_AssistedFactory_Impl(DownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Each call builds a new adapter, and InstanceFactory returns that same instance from every
   * get() of the Provider it returns.
   */
  public static Provider<DownloadWorker_AssistedFactory> create(DownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
