/*
 * Supplies a UseCaseLog assembled from a Retrofit client, the database, a UseCasePushNotification,
 * a RepositoryProject and a UseCaseUploadDiagnosisFile. get() resolves the five providers in that
 * order and passes the values through the static method to BackgroundModule.INSTANCE. The upload
 * use case is the type built by the diagnosis-upload factory in this package, and the resulting
 * UseCaseLog is one input of the sync account manager factory.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.remote.RepositoryProject;
import com.core.useCase.UseCasePushNotification;
import com.core.useCase.UseCaseUploadDiagnosisFile;
import com.core.worker.syncDb.useCases.UseCaseLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseLogFactory implements Factory<UseCaseLog> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<UseCasePushNotification> useCasePushNotificationProvider;

  private final Provider<RepositoryProject> remoteRepositoryProvider;

  /**
   * Yields the UseCaseUploadDiagnosisFile type that the diagnosis-upload factory builds from the
   * Application, ApiS3, Retrofit and the database.
   */
  private final Provider<UseCaseUploadDiagnosisFile> useCaseUploadDiagnosisFileProvider;

  public BackgroundModule_ProvideUseCaseLogFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> databaseProvider,
      Provider<UseCasePushNotification> useCasePushNotificationProvider,
      Provider<RepositoryProject> remoteRepositoryProvider,
      Provider<UseCaseUploadDiagnosisFile> useCaseUploadDiagnosisFileProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
    this.useCasePushNotificationProvider = useCasePushNotificationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.useCaseUploadDiagnosisFileProvider = useCaseUploadDiagnosisFileProvider;
  }

  @Override
  public UseCaseLog get() {
    // All five providers are asked on every call, left to right; an exception from one of them
    // leaves the later ones unrequested.
    return provideUseCaseLog(retrofitProvider.get(), databaseProvider.get(), useCasePushNotificationProvider.get(), remoteRepositoryProvider.get(), useCaseUploadDiagnosisFileProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseLogFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider,
      Provider<UseCasePushNotification> useCasePushNotificationProvider,
      Provider<RepositoryProject> remoteRepositoryProvider,
      Provider<UseCaseUploadDiagnosisFile> useCaseUploadDiagnosisFileProvider) {
    // Returns a new factory per call, each holding its own five providers.
    return new BackgroundModule_ProvideUseCaseLogFactory(retrofitProvider, databaseProvider, useCasePushNotificationProvider, remoteRepositoryProvider, useCaseUploadDiagnosisFileProvider);
  }

  public static UseCaseLog provideUseCaseLog(Retrofit retrofit,
      AllaNorDatabase db, UseCasePushNotification notification,
      RepositoryProject repository, UseCaseUploadDiagnosisFile uploadDiagnosis) {
    // The module method sees the arguments in this order; a null result becomes a
    // NullPointerException instead of a null UseCaseLog.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseLog(retrofit, db, notification, repository, uploadDiagnosis));
  }
}
