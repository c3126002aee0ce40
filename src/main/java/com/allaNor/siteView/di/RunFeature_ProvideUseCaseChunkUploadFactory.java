/*
 * Dagger factory for UseCaseChunkUpload, depending on a Retrofit instance and a String base path.
 * get() resolves both providers on every call and hands them to the RunFeature object's provider
 * method. The result is checked for null and not cached.
 */
package com.allaNor.siteView.di;

import com.core.useCase.UseCaseChunkUpload;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the chunk upload use case over the same basePath as run upload.
 */
public final class RunFeature_ProvideUseCaseChunkUploadFactory implements Factory<UseCaseChunkUpload> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<String> basePathProvider;

  public RunFeature_ProvideUseCaseChunkUploadFactory(Provider<Retrofit> retrofitProvider,
      Provider<String> basePathProvider) {
    this.retrofitProvider = retrofitProvider;
    this.basePathProvider = basePathProvider;
  }

  @Override
  public UseCaseChunkUpload get() {
    // Both providers are resolved fresh on every call, so this factory holds no result.
    return provideUseCaseChunkUpload(retrofitProvider.get(), basePathProvider.get());
  }

  public static RunFeature_ProvideUseCaseChunkUploadFactory create(Provider<Retrofit> retrofitProvider,
      Provider<String> basePathProvider) {
    return new RunFeature_ProvideUseCaseChunkUploadFactory(retrofitProvider, basePathProvider);
  }

  public static UseCaseChunkUpload provideUseCaseChunkUpload(Retrofit retrofit, String basePath) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.provideUseCaseChunkUpload(retrofit, basePath));
  }
}
