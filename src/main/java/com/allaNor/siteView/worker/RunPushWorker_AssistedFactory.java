package com.allaNor.siteView.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Lets WorkManager create RunPushWorker with its two runtime arguments while other dependencies
 * come from the graph.
 */
public interface RunPushWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
