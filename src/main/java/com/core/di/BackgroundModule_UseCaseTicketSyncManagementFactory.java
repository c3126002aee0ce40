/*
 * Supplies a UseCaseTicketSyncManagement built from a Retrofit client and the database. get()
 * resolves both providers on each call and passes them to the module method of the same name on
 * BackgroundModule.INSTANCE.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.worker.syncDb.useCases.UseCaseTicketSyncManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_UseCaseTicketSyncManagementFactory implements Factory<UseCaseTicketSyncManagement> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  public BackgroundModule_UseCaseTicketSyncManagementFactory(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseTicketSyncManagement get() {
    // Retrofit is resolved before the database, following the parameter order of the static
    // method.
    return useCaseTicketSyncManagement(retrofitProvider.get(), databaseProvider.get());
  }

  public static BackgroundModule_UseCaseTicketSyncManagementFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    // create() returns a separate factory each time.
    return new BackgroundModule_UseCaseTicketSyncManagementFactory(retrofitProvider, databaseProvider);
  }

  public static UseCaseTicketSyncManagement useCaseTicketSyncManagement(
      Retrofit retrofit, AllaNorDatabase db) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException. The
    // non-null use case is one of the inputs of the sync account manager factory.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.useCaseTicketSyncManagement(retrofit, db));
  }
}
