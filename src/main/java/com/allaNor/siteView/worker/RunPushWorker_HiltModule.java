package com.allaNor.siteView.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Binds the push worker's assisted factory into the set of worker factories used to create
 * workers.
 */
public interface RunPushWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(RunPushWorker_AssistedFactory factory);
}
