/*
 * Forwards each assisted create call to SyncWorker_Factory, and offers one adapter to the graph
 * through a Provider.
 */
package com.core.worker.syncDb;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the assisted factory interface to SyncWorker_Factory by forwarding both runtime arguments
 * unchanged.
 */
public final class SyncWorker_AssistedFactory_Impl implements SyncWorker_AssistedFactory {
  private final SyncWorker_Factory delegateFactory;

  public SyncWorker_AssistedFactory_Impl(SyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * InstanceFactory returns the same adapter from every get(), so this builds only one adapter per
   * call of this method.
   */
  public static Provider<SyncWorker_AssistedFactory> create(SyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
