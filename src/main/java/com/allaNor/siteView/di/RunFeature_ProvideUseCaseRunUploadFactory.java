/*
 * Dagger factory for UseCaseRunUpload, the factory with the widest set of dependencies among these
 * run bindings. It takes Retrofit, the database, the base path String, and the site view, chunk
 * upload and run telemetry use cases. get() resolves all six providers in signature order and
 * passes them to the RunFeature object's provider method. create() only captures the providers,
 * and the static method serves callers that already hold the instances.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.useCases.UseCaseRunTelemetry;
import com.allaNor.siteView.useCases.UseCaseRunUpload;
import com.allaNor.siteView.useCases.UseCaseSiteView;
import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseChunkUpload;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the run upload use case; basePath is the unqualified String binding.
 */
public final class RunFeature_ProvideUseCaseRunUploadFactory implements Factory<UseCaseRunUpload> {
  /**
   * Six providers, kept in the same order as the parameters of provideUseCaseRunUpload.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AllaNorDatabase> dbProvider;
  private final Provider<String> basePathProvider;
  private final Provider<UseCaseSiteView> useCaseSiteViewProvider;
  private final Provider<UseCaseChunkUpload> useCaseChunkUploadProvider;
  private final Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider;

  public RunFeature_ProvideUseCaseRunUploadFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<String> basePathProvider,
      Provider<UseCaseSiteView> useCaseSiteViewProvider,
      Provider<UseCaseChunkUpload> useCaseChunkUploadProvider,
      Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.basePathProvider = basePathProvider;
    this.useCaseSiteViewProvider = useCaseSiteViewProvider;
    this.useCaseChunkUploadProvider = useCaseChunkUploadProvider;
    this.useCaseRunTelemetryProvider = useCaseRunTelemetryProvider;
  }

  @Override
  public UseCaseRunUpload get() {
    // Swapping two providers of the same type would compile silently, so this order must track the
    // module method's signature exactly.
    return provideUseCaseRunUpload(retrofitProvider.get(), dbProvider.get(), basePathProvider.get(), useCaseSiteViewProvider.get(), useCaseChunkUploadProvider.get(), useCaseRunTelemetryProvider.get());
  }

  public static RunFeature_ProvideUseCaseRunUploadFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<String> basePathProvider,
      Provider<UseCaseSiteView> useCaseSiteViewProvider,
      Provider<UseCaseChunkUpload> useCaseChunkUploadProvider,
      Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider) {
    // Building the factory resolves nothing; every dependency is pulled only inside get().
    return new RunFeature_ProvideUseCaseRunUploadFactory(retrofitProvider, dbProvider, basePathProvider, useCaseSiteViewProvider, useCaseChunkUploadProvider, useCaseRunTelemetryProvider);
  }

  public static UseCaseRunUpload provideUseCaseRunUpload(Retrofit retrofit, AllaNorDatabase db, String basePath, UseCaseSiteView useCaseSiteView, UseCaseChunkUpload useCaseChunkUpload, UseCaseRunTelemetry useCaseRunTelemetry) {
    // A null result from the module method fails here instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.provideUseCaseRunUpload(retrofit, db, basePath, useCaseSiteView, useCaseChunkUpload, useCaseRunTelemetry));
  }
}
