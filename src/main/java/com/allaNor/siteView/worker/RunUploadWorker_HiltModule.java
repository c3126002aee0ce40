/*
 * Adds RunUploadWorker's assisted factory to a singleton-wide map of worker factories, keyed by
 * the worker's full class name. The key string must match that class name exactly for the lookup
 * to find it.
 */
package com.allaNor.siteView.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
public interface RunUploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.allaNor.siteView.worker.RunUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RunUploadWorker_AssistedFactory factory);
}
