/*
 * Implements RunUploadWorker_AssistedFactory by forwarding each create call to a
 * RunUploadWorker_Factory. That factory adds the injected RunUploadManager to the context and
 * parameters supplied at run time.
 */
package com.allaNor.siteView.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RunUploadWorker_AssistedFactory_Impl implements RunUploadWorker_AssistedFactory {
  private final RunUploadWorker_Factory delegateFactory;

  public RunUploadWorker_AssistedFactory_Impl(RunUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RunUploadWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one implementation in an InstanceFactory, so every lookup through this provider returns
   * that same object.
   */
  public static Provider<RunUploadWorker_AssistedFactory> create(
      RunUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RunUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
