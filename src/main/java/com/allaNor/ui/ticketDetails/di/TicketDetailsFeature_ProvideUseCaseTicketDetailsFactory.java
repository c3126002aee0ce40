/*
 * Builds a UseCaseTicketDetails for the Dagger graph. It takes one value from each of eight
 * providers and passes them, in field order, to provideUseCaseTicketDetails on the
 * TicketDetailsFeature object. The constructor and create only store the providers, and nothing is
 * resolved until get runs. Every get asks all eight providers again and calls the module method
 * again, so this class holds no instance of its own. Whether each dependency is shared or new is
 * decided by that dependency's own binding.
 */
package com.allaNor.ui.ticketDetails.di;

import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails;
import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseCreateUpdateTicket;
import com.core.useCase.UseCaseUpdateStaticFields;
import com.core.useCase.UseCaseUpdateTypedFields;
import com.core.utils.helper.ClipboardHandler;
import com.core.utils.security.SecurityHelper;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCaseTicketDetails through TicketDetailsFeature.provideUseCaseTicketDetails.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketDetailsFactory implements Factory<UseCaseTicketDetails> {
  /**
   * Each of the eight provider fields is read only in get and matches one parameter of the module
   * method.
   */
  private final Provider<ClipboardHandler> clipboardHandlerProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  private final Provider<UseCaseUpdateTypedFields> typedFieldsProvider;

  private final Provider<UseCaseUpdateStaticFields> staticFieldsProvider;

  private final Provider<UseCaseCreateUpdateTicket> createUpdateTicketProvider;

  public TicketDetailsFeature_ProvideUseCaseTicketDetailsFactory(
      Provider<ClipboardHandler> clipboardHandlerProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseUpdateTypedFields> typedFieldsProvider,
      Provider<UseCaseUpdateStaticFields> staticFieldsProvider,
      Provider<UseCaseCreateUpdateTicket> createUpdateTicketProvider) {
    this.clipboardHandlerProvider = clipboardHandlerProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
    this.typedFieldsProvider = typedFieldsProvider;
    this.staticFieldsProvider = staticFieldsProvider;
    this.createUpdateTicketProvider = createUpdateTicketProvider;
  }

  @Override
  public UseCaseTicketDetails get() {
    // The providers are asked left to right, all before the module method runs. A provider that
    // throws stops the build before any use case is made.
    return provideUseCaseTicketDetails(clipboardHandlerProvider.get(), securityHelperProvider.get(), retrofitProvider.get(), dbProvider.get(), useCaseAssetsProvider.get(), typedFieldsProvider.get(), staticFieldsProvider.get(), createUpdateTicketProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseTicketDetailsFactory create(
      Provider<ClipboardHandler> clipboardHandlerProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseUpdateTypedFields> typedFieldsProvider,
      Provider<UseCaseUpdateStaticFields> staticFieldsProvider,
      Provider<UseCaseCreateUpdateTicket> createUpdateTicketProvider) {
    // Static entry point for the graph; it does the same as calling the constructor.
    return new TicketDetailsFeature_ProvideUseCaseTicketDetailsFactory(clipboardHandlerProvider, securityHelperProvider, retrofitProvider, dbProvider, useCaseAssetsProvider, typedFieldsProvider, staticFieldsProvider, createUpdateTicketProvider);
  }

  public static UseCaseTicketDetails provideUseCaseTicketDetails(ClipboardHandler clipboardHandler, SecurityHelper securityHelper, Retrofit retrofit, AllaNorDatabase db, UseCaseAssets useCaseAssets, UseCaseUpdateTypedFields typedFields, UseCaseUpdateStaticFields staticFields, UseCaseCreateUpdateTicket createUpdateTicket) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method returns either a use case or an exception.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketDetails(clipboardHandler, securityHelper, retrofit, db, useCaseAssets, typedFields, staticFields, createUpdateTicket));
  }
}
