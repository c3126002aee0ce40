/*
 * Supplies a UseCaseCreateOrUpdateProjectReport from the database and a Retrofit client. get()
 * fetches both values on each call and passes them through the static method to
 * BackgroundModule.INSTANCE. The push-data factory receives this result as its siteReport
 * argument.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCreateOrUpdateProjectReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseCreateOrUpdateSiteReportFactory implements Factory<UseCaseCreateOrUpdateProjectReport> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BackgroundModule_ProvideUseCaseCreateOrUpdateSiteReportFactory(
      Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<Retrofit> retrofitProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UseCaseCreateOrUpdateProjectReport get() {
    // Both providers are asked on every call; this factory keeps no instance between calls.
    return provideUseCaseCreateOrUpdateSiteReport(allaNorDatabaseProvider.get(), retrofitProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseCreateOrUpdateSiteReportFactory create(
      Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<Retrofit> retrofitProvider) {
    // A new factory is built per create() call with the given providers.
    return new BackgroundModule_ProvideUseCaseCreateOrUpdateSiteReportFactory(allaNorDatabaseProvider, retrofitProvider);
  }

  public static UseCaseCreateOrUpdateProjectReport provideUseCaseCreateOrUpdateSiteReport(
      AllaNorDatabase db, Retrofit retrofit) {
    // The module method's result is checked here, and a null leads to a NullPointerException
    // instead of being handed out.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseCreateOrUpdateSiteReport(db, retrofit));
  }
}
