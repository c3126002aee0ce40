/*
 * Supplies a UseCaseCreateUpdateTicket from a Retrofit client and the database. Unlike the report
 * factories, this one takes Retrofit first, and get() keeps that order when it calls the static
 * method and BackgroundModule.INSTANCE.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCreateUpdateTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseCreateUpdateTicketFactory implements Factory<UseCaseCreateUpdateTicket> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  public BackgroundModule_ProvideUseCaseCreateUpdateTicketFactory(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseCreateUpdateTicket get() {
    // Retrofit is resolved before the database, so an exception from the Retrofit provider means
    // the database is never requested.
    return provideUseCaseCreateUpdateTicket(retrofitProvider.get(), databaseProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseCreateUpdateTicketFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    // Each create() call returns a separate factory.
    return new BackgroundModule_ProvideUseCaseCreateUpdateTicketFactory(retrofitProvider, databaseProvider);
  }

  public static UseCaseCreateUpdateTicket provideUseCaseCreateUpdateTicket(
      Retrofit retrofit, AllaNorDatabase db) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseCreateUpdateTicket(retrofit, db));
  }
}
