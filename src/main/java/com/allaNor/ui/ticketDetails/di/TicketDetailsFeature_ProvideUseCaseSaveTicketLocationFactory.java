/*
 * Produces UseCaseSaveTicketLocation from a base path String and an AllaNorDatabase. get()
 * resolves both providers and forwards them through a not-null check to
 * TicketDetailsFeature.INSTANCE.provideUseCaseSaveTicketLocation.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.ui.geoLocation.UseCaseSaveTicketLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseSaveTicketLocationFactory implements Factory<UseCaseSaveTicketLocation> {
  /**
   * This String provider carries no qualifier in this class, so the component's wiring decides
   * which String binding arrives here.
   */
  private final Provider<String> basePathProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public TicketDetailsFeature_ProvideUseCaseSaveTicketLocationFactory(
      Provider<String> basePathProvider, Provider<AllaNorDatabase> dbProvider) {
    this.basePathProvider = basePathProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseSaveTicketLocation get() {
    return provideUseCaseSaveTicketLocation(basePathProvider.get(), dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseSaveTicketLocationFactory create(
      Provider<String> basePathProvider, Provider<AllaNorDatabase> dbProvider) {
    return new TicketDetailsFeature_ProvideUseCaseSaveTicketLocationFactory(basePathProvider, dbProvider);
  }

  /**
   * Static variant for callers that already hold the path and the database; it rejects a null
   * result.
   */
  public static UseCaseSaveTicketLocation provideUseCaseSaveTicketLocation(String basePath,
      AllaNorDatabase db) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseSaveTicketLocation(basePath, db));
  }
}
