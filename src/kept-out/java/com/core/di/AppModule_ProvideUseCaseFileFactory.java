/*
 * Supplies a UseCaseFile by combining the Application, a base-path string and an ApiDownload
 * through AppModule.INSTANCE. No dependency is fetched until get() runs.
 */
package com.core.di;

import android.app.Application;

import com.core.api.ApiDownload;
import com.core.useCase.UseCaseFile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUseCaseFileFactory implements Provider<UseCaseFile> {
  private final Provider<Application> contextProvider;

  private final Provider<String> basePathProvider;

  private final Provider<ApiDownload> apiDownloadProvider;

  public AppModule_ProvideUseCaseFileFactory(Provider<Application> contextProvider,
      Provider<String> basePathProvider, Provider<ApiDownload> apiDownloadProvider) {
    this.contextProvider = contextProvider;
    this.basePathProvider = basePathProvider;
    this.apiDownloadProvider = apiDownloadProvider;
  }

  @Override
  public UseCaseFile get() {
    // Providers resolve left to right: context first, then basePath, then apiDownload.
    return provideUseCaseFile(contextProvider.get(), basePathProvider.get(),
        apiDownloadProvider.get());
  }

  public static UseCaseFile provideUseCaseFile(Application context, String basePath,
      ApiDownload apiDownload) {
    // Throws NullPointerException when the module method returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUseCaseFile(context, basePath, apiDownload));
  }
}
