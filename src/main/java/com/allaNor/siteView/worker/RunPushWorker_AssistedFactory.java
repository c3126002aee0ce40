/*
 * Declares the assisted factory that Hilt's WorkManager integration uses to build RunPushWorker
 * from the context and parameters passed at run time.
 */
package com.allaNor.siteView.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RunPushWorker_AssistedFactory extends WorkerAssistedFactory<RunPushWorker> {
  @Override
  RunPushWorker create(Context appContext, WorkerParameters workerParams);
}
