/*
 * Supplies UseCaseTicketStatus by handing the database from its provider to the
 * TicketDetailsFeature module method, resolving it afresh on each get.
 */
package com.allaNor.ui.ticketDetails.di;

import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatus;
import com.core.db.AllaNorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCaseTicketStatus through TicketDetailsFeature.provideUseCaseTicketStatus.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketStatusFactory implements Factory<UseCaseTicketStatus> {
  private final Provider<AllaNorDatabase> dbProvider;

  public TicketDetailsFeature_ProvideUseCaseTicketStatusFactory(
      Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseTicketStatus get() {
    // No instance is kept, so each call resolves the database and asks the module again.
    return provideUseCaseTicketStatus(dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseTicketStatusFactory create(
      Provider<AllaNorDatabase> dbProvider) {
    return new TicketDetailsFeature_ProvideUseCaseTicketStatusFactory(dbProvider);
  }

  public static UseCaseTicketStatus provideUseCaseTicketStatus(AllaNorDatabase db) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketStatus(db));
  }
}
