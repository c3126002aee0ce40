/*
 * Dagger factory that turns three providers into a RunUploadManager. get() pulls a value from each
 * provider and delegates to the RunFeature object's provider method. The static create() builds
 * the factory from providers. The static provider method can also be called directly with ready
 * instances. The factory itself caches nothing.
 */
package com.allaNor.siteView.di;

import android.app.Application;
import com.allaNor.siteView.useCases.UseCaseRunUpload;
import com.allaNor.siteView.worker.manager.RunUploadManager;
import com.core.db.AllaNorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the run upload manager from the module's provider method.
 */
public final class RunFeature_ProvideRunUploadManagerFactory implements Factory<RunUploadManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<AllaNorDatabase> dbProvider;
  private final Provider<UseCaseRunUpload> useCaseRunUploadProvider;

  public RunFeature_ProvideRunUploadManagerFactory(Provider<Application> applicationProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseRunUpload> useCaseRunUploadProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.useCaseRunUploadProvider = useCaseRunUploadProvider;
  }

  @Override
  public RunUploadManager get() {
    // Providers are resolved in parameter order on every call, and a new call reaches the module
    // method again.
    return provideRunUploadManager(applicationProvider.get(), dbProvider.get(), useCaseRunUploadProvider.get());
  }

  public static RunFeature_ProvideRunUploadManagerFactory create(Provider<Application> applicationProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseRunUpload> useCaseRunUploadProvider) {
    // Holds only the providers; nothing is resolved until get() is called.
    return new RunFeature_ProvideRunUploadManagerFactory(applicationProvider, dbProvider, useCaseRunUploadProvider);
  }

  public static RunUploadManager provideRunUploadManager(Application application, AllaNorDatabase db, UseCaseRunUpload useCaseRunUpload) {
    // Throws if the module method returns null, since a provider binding may not yield null.
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.provideRunUploadManager(application, db, useCaseRunUpload));
  }
}
