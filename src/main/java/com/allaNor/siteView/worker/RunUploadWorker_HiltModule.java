package com.allaNor.siteView.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Binds the upload worker's assisted factory into the set of worker factories used to create
 * workers.
 */
public interface RunUploadWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(RunUploadWorker_AssistedFactory factory);
}
