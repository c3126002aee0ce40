/*
 * Produces the file use case from the Application, a base path string and the S3 download API.
 * get() reads the three providers in that order and delegates to FileFeatureModule. The path is
 * typed only as String, so which string arrives is decided by how basePathProvider is wired.
 */
package com.core.di;

import android.app.Application;

import com.core.api.ApiS3;
import com.core.useCase.UseCaseFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileFeatureModule_ProvideUseCaseFileFactory implements Factory<UseCaseFile> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> basePathProvider;

  /**
   * Supplies the ApiS3 client, which is passed on as the module's apiDownload parameter.
   */
  private final Provider<ApiS3> apiDownloadProvider;

  public FileFeatureModule_ProvideUseCaseFileFactory(Provider<Application> applicationProvider,
      Provider<String> basePathProvider, Provider<ApiS3> apiDownloadProvider) {
    this.applicationProvider = applicationProvider;
    this.basePathProvider = basePathProvider;
    this.apiDownloadProvider = apiDownloadProvider;
  }

  @Override
  public UseCaseFile get() {
    return provideUseCaseFile(applicationProvider.get(), basePathProvider.get(), apiDownloadProvider.get());
  }

  public static UseCaseFile provideUseCaseFile(Application application, String basePath,
      ApiS3 apiDownload) {
    return Preconditions.checkNotNullFromProvides(FileFeatureModule.INSTANCE.provideUseCaseFile(application, basePath, apiDownload));
  }
}
