/*
 * Supplies UseCaseTicketDetailsPopupMenu by passing the database from its one provider to the
 * TicketDetailsFeature module method. The database is resolved again on each get, and a null
 * result from the module becomes an exception.
 */
package com.allaNor.ui.ticketDetails.di;

import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsPopupMenu;
import com.core.db.AllaNorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCaseTicketDetailsPopupMenu through TicketDetailsFeature.provideUseCaseTicketDetailsPopupMenu.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketDetailsPopupMenuFactory implements Factory<UseCaseTicketDetailsPopupMenu> {
  private final Provider<AllaNorDatabase> dbProvider;

  public TicketDetailsFeature_ProvideUseCaseTicketDetailsPopupMenuFactory(
      Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseTicketDetailsPopupMenu get() {
    // Each call resolves the database and builds through the module method again; nothing is
    // cached here.
    return provideUseCaseTicketDetailsPopupMenu(dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseTicketDetailsPopupMenuFactory create(
      Provider<AllaNorDatabase> dbProvider) {
    return new TicketDetailsFeature_ProvideUseCaseTicketDetailsPopupMenuFactory(dbProvider);
  }

  public static UseCaseTicketDetailsPopupMenu provideUseCaseTicketDetailsPopupMenu(AllaNorDatabase db) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketDetailsPopupMenu(db));
  }
}
