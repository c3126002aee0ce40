/*
 * Dagger factory for UseCaseRun built from five dependencies: a Retrofit instance, the database,
 * the SiteViewManager, the run telemetry use case and the file use case. Each get() call resolves
 * all five providers and passes the results to the RunFeature object's provider method. The
 * factory stores no result between calls. create() is the way to build the factory from providers;
 * the static method serves callers that already hold the instances.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.useCases.UseCaseRun;
import com.allaNor.siteView.useCases.UseCaseRunTelemetry;
import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the run use case from the module's provider method each time get() is called.
 */
public final class RunFeature_ProvideRunUseCaseFactory implements Factory<UseCaseRun> {
  /**
   * One provider per parameter of provideRunUseCase, kept in the same order that the method takes
   * them.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AllaNorDatabase> dbProvider;
  private final Provider<SiteViewManager> siteViewManagerProvider;
  private final Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider;
  private final Provider<UseCaseFile> useCaseFileProvider;

  public RunFeature_ProvideRunUseCaseFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<SiteViewManager> siteViewManagerProvider,
      Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider,
      Provider<UseCaseFile> useCaseFileProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.siteViewManagerProvider = siteViewManagerProvider;
    this.useCaseRunTelemetryProvider = useCaseRunTelemetryProvider;
    this.useCaseFileProvider = useCaseFileProvider;
  }

  @Override
  public UseCaseRun get() {
    // Argument order must match the provider method's signature: retrofit, database, site view
    // manager, telemetry, file.
    return provideRunUseCase(retrofitProvider.get(), dbProvider.get(), siteViewManagerProvider.get(), useCaseRunTelemetryProvider.get(), useCaseFileProvider.get());
  }

  public static RunFeature_ProvideRunUseCaseFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<SiteViewManager> siteViewManagerProvider,
      Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider,
      Provider<UseCaseFile> useCaseFileProvider) {
    // Building the factory resolves nothing; dependencies are pulled only when get() runs.
    return new RunFeature_ProvideRunUseCaseFactory(retrofitProvider, dbProvider, siteViewManagerProvider, useCaseRunTelemetryProvider, useCaseFileProvider);
  }

  public static UseCaseRun provideRunUseCase(Retrofit retrofit, AllaNorDatabase db, SiteViewManager siteViewManager, UseCaseRunTelemetry useCaseRunTelemetry, UseCaseFile useCaseFile) {
    // A null result from the module method is rejected here with an exception instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.provideRunUseCase(retrofit, db, siteViewManager, useCaseRunTelemetry, useCaseFile));
  }
}
