package com.core.worker.syncDb;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;
import dagger.assisted.AssistedFactory;

/**
 * Lets WorkManager create SyncWorker with its two runtime arguments while other dependencies come
 * from the graph.
 */
@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<SyncWorker> {
  @Override
  SyncWorker create(Context appContext, WorkerParameters workerParams);
}
