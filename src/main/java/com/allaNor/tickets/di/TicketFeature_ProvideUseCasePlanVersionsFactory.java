/*
 * Dagger factory that turns the database provider into a UseCasePlanVersions through
 * TicketFeature, resolving the database each time get is called.
 */
package com.allaNor.tickets.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.tickets.useCases.UseCasePlanVersions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketFeature_ProvideUseCasePlanVersionsFactory implements Factory<UseCasePlanVersions> {
  private final Provider<AllaNorDatabase> dbProvider;

  public TicketFeature_ProvideUseCasePlanVersionsFactory(Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCasePlanVersions get() {
    return provideUseCasePlanVersions(dbProvider.get());
  }

  public static TicketFeature_ProvideUseCasePlanVersionsFactory create(
      Provider<AllaNorDatabase> dbProvider) {
    // Wraps the provider without resolving it.
    return new TicketFeature_ProvideUseCasePlanVersionsFactory(dbProvider);
  }

  public static UseCasePlanVersions provideUseCasePlanVersions(AllaNorDatabase db) {
    // The database is the only input; a null result from the module fails this null check.
    return Preconditions.checkNotNullFromProvides(TicketFeature.INSTANCE.provideUseCasePlanVersions(db));
  }
}
