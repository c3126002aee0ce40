/*
 * Supplies UseCaseTicketForm from the database binding through TicketDetailsFeature. The provider
 * is stored at construction and resolved only when get runs.
 */
package com.allaNor.ui.ticketDetails.di;

import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketForm;
import com.core.db.AllaNorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCaseTicketForm through TicketDetailsFeature.provideUseCaseTicketForm.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketFormFactory implements Factory<UseCaseTicketForm> {
  private final Provider<AllaNorDatabase> dbProvider;

  public TicketDetailsFeature_ProvideUseCaseTicketFormFactory(
      Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseTicketForm get() {
    // A fresh database lookup and module call happen on every get.
    return provideUseCaseTicketForm(dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseTicketFormFactory create(
      Provider<AllaNorDatabase> dbProvider) {
    return new TicketDetailsFeature_ProvideUseCaseTicketFormFactory(dbProvider);
  }

  public static UseCaseTicketForm provideUseCaseTicketForm(AllaNorDatabase db) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketForm(db));
  }
}
