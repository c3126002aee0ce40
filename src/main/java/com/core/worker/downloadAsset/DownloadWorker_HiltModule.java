package com.core.worker.downloadAsset;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the worker's assisted factory into the map HiltWorkerFactory creates workers from, keyed
 * by the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface DownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.core.worker.downloadAsset.DownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadWorker_AssistedFactory factory);
}
