package com.core.worker.downloadAsset;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;
import dagger.assisted.AssistedFactory;

/**
 * Lets WorkManager create DownloadWorker with its two runtime arguments while other dependencies come
 * from the graph.
 */
@AssistedFactory
public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory<DownloadWorker> {
  @Override
  DownloadWorker create(Context appContext, WorkerParameters workerParams);
}
