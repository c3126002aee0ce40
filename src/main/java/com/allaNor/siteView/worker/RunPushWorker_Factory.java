/*
 * Builds RunPushWorker from the two run-time arguments plus a UseCaseRun taken from the injected
 * provider. get() asks the provider once for each worker it builds. newInstance() is the single
 * place that calls the worker's constructor, passing the arguments in the constructor's order.
 */
package com.allaNor.siteView.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.allaNor.siteView.useCases.UseCaseRun;

import javax.inject.Provider;

public final class RunPushWorker_Factory {
  private final Provider<UseCaseRun> useCaseRunProvider;

  public RunPushWorker_Factory(Provider<UseCaseRun> useCaseRunProvider) {
    this.useCaseRunProvider = useCaseRunProvider;
  }

  public RunPushWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, useCaseRunProvider.get());
  }

  public static RunPushWorker_Factory create(Provider<UseCaseRun> useCaseRunProvider) {
    return new RunPushWorker_Factory(useCaseRunProvider);
  }

  public static RunPushWorker newInstance(Context appContext, WorkerParameters workerParams,
      UseCaseRun useCaseRun) {
    return new RunPushWorker(appContext, workerParams, useCaseRun);
  }
}
