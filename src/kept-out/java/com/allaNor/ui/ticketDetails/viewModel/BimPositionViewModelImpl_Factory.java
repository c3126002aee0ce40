/*
 * Builds BimPositionViewModelImpl instances for Dagger. The four providers are fixed at
 * construction. Each get() pulls one value from every provider in a set order: the handle, then
 * the BIM position use case, the map use case and the ticket details use case. It passes these to
 * newInstance, which calls the view model constructor. create is a static shortcut for the
 * constructor, and newInstance can also be called directly with ready-made values.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.tickets.useCases.UseCaseMap;
import com.allaNor.ui.ticketDetails.useCases.UseCaseBimPosition;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BimPositionViewModelImpl_Factory implements Provider<BimPositionViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseBimPosition> useCaseBimPositionProvider;

  private final Provider<UseCaseMap> useCaseMapProvider;

  private final Provider<UseCaseTicketDetails> useCaseTicketDetailsProvider;

  public BimPositionViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseBimPosition> useCaseBimPositionProvider,
      Provider<UseCaseMap> useCaseMapProvider,
      Provider<UseCaseTicketDetails> useCaseTicketDetailsProvider) {
    this.handleProvider = handleProvider;
    this.useCaseBimPositionProvider = useCaseBimPositionProvider;
    this.useCaseMapProvider = useCaseMapProvider;
    this.useCaseTicketDetailsProvider = useCaseTicketDetailsProvider;
  }

  @Override
  public BimPositionViewModelImpl get() {
    // Each call builds a new view model. The argument order must match the constructor's
    // parameters, so reordering them there means changing newInstance and this call together.
    return newInstance(handleProvider.get(), useCaseBimPositionProvider.get(), useCaseMapProvider.get(), useCaseTicketDetailsProvider.get());
  }

  public static BimPositionViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseBimPosition> useCaseBimPositionProvider,
      Provider<UseCaseMap> useCaseMapProvider,
      Provider<UseCaseTicketDetails> useCaseTicketDetailsProvider) {
    return new BimPositionViewModelImpl_Factory(handleProvider, useCaseBimPositionProvider, useCaseMapProvider, useCaseTicketDetailsProvider);
  }

  public static BimPositionViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseBimPosition useCaseBimPosition, UseCaseMap useCaseMap,
      UseCaseTicketDetails useCaseTicketDetails) {
    // No caching takes place, so repeated calls with the same arguments still give distinct
    // objects.
    return new BimPositionViewModelImpl(handle, useCaseBimPosition, useCaseMap, useCaseTicketDetails);
  }
}
