/*
 * Supplies UseCaseShortText instances. Each get() fetches an AllaNorDatabase from the provider and
 * passes it to TicketDetailsFeature.INSTANCE.provideShortTextUseCase.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.shortText.useCases.UseCaseShortText;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideShortTextUseCaseFactory implements Factory<UseCaseShortText> {
  private final Provider<AllaNorDatabase> databaseProvider;

  public TicketDetailsFeature_ProvideShortTextUseCaseFactory(
      Provider<AllaNorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseShortText get() {
    return provideShortTextUseCase(databaseProvider.get());
  }

  public static TicketDetailsFeature_ProvideShortTextUseCaseFactory create(
      Provider<AllaNorDatabase> databaseProvider) {
    return new TicketDetailsFeature_ProvideShortTextUseCaseFactory(databaseProvider);
  }

  /**
   * The static form lets callers pass a database directly. checkNotNullFromProvides throws if the
   * feature's provide method returns null, so null never reaches an injection site.
   */
  public static UseCaseShortText provideShortTextUseCase(AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideShortTextUseCase(database));
  }
}
