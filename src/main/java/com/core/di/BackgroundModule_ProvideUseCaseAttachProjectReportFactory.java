/*
 * Supplies a UseCaseAttachProjectReportTickets built from the database and a Retrofit client.
 * get() resolves both providers and asks BackgroundModule.INSTANCE to build the use case. The
 * push-data factory takes the result as its attachmentReportTickets argument.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAttachProjectReportTickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseAttachProjectReportFactory implements Factory<UseCaseAttachProjectReportTickets> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BackgroundModule_ProvideUseCaseAttachProjectReportFactory(
      Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<Retrofit> retrofitProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UseCaseAttachProjectReportTickets get() {
    // The database is resolved before Retrofit, matching the order of the static method's
    // parameters.
    return provideUseCaseAttachProjectReport(allaNorDatabaseProvider.get(), retrofitProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseAttachProjectReportFactory create(
      Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<Retrofit> retrofitProvider) {
    // Returns a fresh factory per call because each one holds its own providers.
    return new BackgroundModule_ProvideUseCaseAttachProjectReportFactory(allaNorDatabaseProvider, retrofitProvider);
  }

  public static UseCaseAttachProjectReportTickets provideUseCaseAttachProjectReport(
      AllaNorDatabase db, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseAttachProjectReport(db, retrofit));
  }
}
