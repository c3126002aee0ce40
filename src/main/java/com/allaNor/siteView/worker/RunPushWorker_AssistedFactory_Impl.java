/*
 * Implements RunPushWorker_AssistedFactory by forwarding each create call to a
 * RunPushWorker_Factory. That factory adds the injected use case to the context and parameters
 * supplied at run time.
 */
package com.allaNor.siteView.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RunPushWorker_AssistedFactory_Impl implements RunPushWorker_AssistedFactory {
  private final RunPushWorker_Factory delegateFactory;

  public RunPushWorker_AssistedFactory_Impl(RunPushWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RunPushWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one implementation in an InstanceFactory, so every lookup through this provider returns
   * that same object.
   */
  public static Provider<RunPushWorker_AssistedFactory> create(
      RunPushWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RunPushWorker_AssistedFactory_Impl(delegateFactory));
  }
}
