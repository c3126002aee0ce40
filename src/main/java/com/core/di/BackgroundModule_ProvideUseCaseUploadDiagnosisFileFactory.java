/*
 * Supplies a UseCaseUploadDiagnosisFile built from the Application, an ApiS3 client, a Retrofit
 * client and the database. get() resolves the four providers in that order and passes them to
 * BackgroundModule.INSTANCE through the static method. The result is one input of the log use-case
 * factory.
 */
package com.core.di;

import android.app.Application;

import com.core.api.ApiS3;
import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseUploadDiagnosisFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseUploadDiagnosisFileFactory implements Factory<UseCaseUploadDiagnosisFile> {
  private final Provider<Application> appProvider;

  /**
   * ApiS3 is a separate dependency from the Retrofit provider below, and both reach the module
   * method.
   */
  private final Provider<ApiS3> apiS3Provider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  public BackgroundModule_ProvideUseCaseUploadDiagnosisFileFactory(Provider<Application> appProvider,
      Provider<ApiS3> apiS3Provider, Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> databaseProvider) {
    this.appProvider = appProvider;
    this.apiS3Provider = apiS3Provider;
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseUploadDiagnosisFile get() {
    // Every call asks all four providers again; if the Application provider throws, the other
    // three are not requested.
    return provideUseCaseUploadDiagnosisFile(appProvider.get(), apiS3Provider.get(), retrofitProvider.get(), databaseProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseUploadDiagnosisFileFactory create(
      Provider<Application> appProvider, Provider<ApiS3> apiS3Provider,
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    // Returns a new factory for each call.
    return new BackgroundModule_ProvideUseCaseUploadDiagnosisFileFactory(appProvider, apiS3Provider, retrofitProvider, databaseProvider);
  }

  public static UseCaseUploadDiagnosisFile provideUseCaseUploadDiagnosisFile(
      Application application, ApiS3 apiS3, Retrofit retrofit,
      AllaNorDatabase db) {
    // The arguments reach the module in declaration order, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseUploadDiagnosisFile(application, apiS3, retrofit, db));
  }
}
