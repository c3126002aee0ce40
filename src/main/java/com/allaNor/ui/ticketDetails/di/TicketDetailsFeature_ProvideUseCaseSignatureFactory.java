/*
 * Builds UseCaseSignatures from five dependencies, the most of any factory in this set: a base
 * path String, a Retrofit client, an AllaNorDatabase, a UseCaseFile and a
 * UseCaseCreateUpdateTicket. Each is held as a provider and resolved by get() in that fixed order.
 * All five are then passed to TicketDetailsFeature.INSTANCE.provideUseCaseSignature, whose result
 * must not be null.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCreateUpdateTicket;
import com.core.useCase.UseCaseFile;
import com.allaNor.ui.ticketDetails.dialogs.signature.useCases.UseCaseSignatures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketDetailsFeature_ProvideUseCaseSignatureFactory implements Factory<UseCaseSignatures> {
  /**
   * This String provider is unqualified, as in the ticket location factory, so the binding it
   * receives is chosen by the component.
   */
  private final Provider<String> basePathProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  /**
   * Supplies the ticket create-or-update use case, which the signature use case receives as its
   * last argument.
   */
  private final Provider<UseCaseCreateUpdateTicket> createOrUpdateTicketProvider;

  public TicketDetailsFeature_ProvideUseCaseSignatureFactory(Provider<String> basePathProvider,
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseFile> useCaseFileProvider,
      Provider<UseCaseCreateUpdateTicket> createOrUpdateTicketProvider) {
    this.basePathProvider = basePathProvider;
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.useCaseFileProvider = useCaseFileProvider;
    this.createOrUpdateTicketProvider = createOrUpdateTicketProvider;
  }

  /**
   * Makes five provider lookups per call with no caching here. Each get() returns whatever the
   * feature method builds from that set of values.
   */
  @Override
  public UseCaseSignatures get() {
    return provideUseCaseSignature(basePathProvider.get(), retrofitProvider.get(), dbProvider.get(), useCaseFileProvider.get(), createOrUpdateTicketProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseSignatureFactory create(
      Provider<String> basePathProvider, Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider, Provider<UseCaseFile> useCaseFileProvider,
      Provider<UseCaseCreateUpdateTicket> createOrUpdateTicketProvider) {
    return new TicketDetailsFeature_ProvideUseCaseSignatureFactory(basePathProvider, retrofitProvider, dbProvider, useCaseFileProvider, createOrUpdateTicketProvider);
  }

  /**
   * Static path for callers that already hold concrete values; it raises an exception if the
   * feature method returns null.
   */
  public static UseCaseSignatures provideUseCaseSignature(String basePath, Retrofit retrofit,
      AllaNorDatabase db, UseCaseFile useCaseFile,
      UseCaseCreateUpdateTicket createOrUpdateTicket) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseSignature(basePath, retrofit, db, useCaseFile, createOrUpdateTicket));
  }
}
